/*
 * Shows a one-column RecyclerView whose adapter is built from the string stored under "id" in the
 * fragment arguments. onCreateView inflates the layout, finds the list and then fills it through
 * getData. The id must therefore be in the arguments before the view is created.
 */
package com.caltabex.file.data.remover.cleaner.media.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.adapter.MyAdapter
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData

class CommonFragment : Fragment() {
    private var title:String ? = null
    private var id:String ? = null
    private var ll_main: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("id", "id"+GlobalData.selected_tab)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_one, container, false)
        // Throws if the fragment was created without arguments, and replaces any value set earlier
        // through setId.
        id=arguments!!.getString("id")
        findView(view)
        initAction()

        getData()
        return view
    }

    private fun findView(v: View){
        ll_main= v.findViewById<RecyclerView>(R.id.ll_main)
    }
    private fun initAction(){

    }
     fun getData() {
        ll_main!!.layoutManager = GridLayoutManager(lifecycleActivity, 1)
        // Needs findView to have run first, since both ll_main and id are dereferenced with !!.
        ll_main!!.adapter = MyAdapter(lifecycleActivity!!.applicationContext, id!!)

    }
    public  fun getId_2() :String?{
        return id
    }
    public  fun setId( id: String?){
        this.id = id
    }
    public  fun setTitle( title: String?){
        this.title= title
    }

}
