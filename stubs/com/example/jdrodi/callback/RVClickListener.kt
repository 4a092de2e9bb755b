// Stand-in for the maker's utility library's RecyclerView click callback (com.example.jdrodi).
package com.example.jdrodi.callback

interface RVClickListener {
    fun onItemClick(position: Int)
}
