/*
 * Shows the same one-column list layout as a home page and always builds its adapter with the
 * fixed key "Home". getInstance creates the fragment and writes the position both to the shared
 * GlobalData.position and to the arguments bundle. Once the view exists, onViewCreated looks up
 * the list, fills it and makes it visible.
 */
package com.caltabex.file.data.remover.cleaner.media.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.adapter.MyAdapter
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData

class HomeFragment : Fragment() {
    private var ll_main: RecyclerView? = null
    private var position: Int = 0
    companion object{
        public fun getInstance(position: Int ):Fragment{
            val  homeFragment = HomeFragment()
            val args = Bundle()
            // Each call overwrites this shared value, so it holds the position of the most
            // recently created instance rather than the one on screen.
            GlobalData.position= position
            args.putInt("position",  position)
            homeFragment.arguments=args
            return homeFragment
        }
    }

    private var title:String ? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ll_main= view.findViewById<RecyclerView>(R.id.ll_main)
       // Must follow the findViewById above, because getData dereferences ll_main with !!.
       getData()

        setContentView()
    }
    private fun setContentView(){

        // Forces the list visible, whatever visibility the inflated layout gave it.
        ll_main!!.visibility=View.VISIBLE
    }
     fun getData() {
        ll_main!!.layoutManager = GridLayoutManager(lifecycleActivity, 1)
        ll_main!!.adapter = MyAdapter(lifecycleActivity!!.applicationContext, "Home")

    }

    public  fun getTitle() :String?{
        return title
    }
    public  fun setTitle( title: String?){
        this.title= title
    }
}
