/*
 * Binds a fixed list of Info options to home-screen tiles, showing each option's string resource
 * and thumbnail, and reports a tapped tile's position to the RVClickListener.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.databinding.RawMainScreenItemBinding
import com.caltabex.file.data.remover.cleaner.media.utils.Info
import com.caltabex.file.data.remover.cleaner.media.utils.loadImage
import com.example.jdrodi.callback.RVClickListener

/**
 * One home tile per option: its icon and label. A tap hands the position to the listener.
 */
class MainBackupAdapter(
    private val mContext: Context,
    private val optionList: List<Info>,
    private val listener: RVClickListener
) : RecyclerView.Adapter<MainBackupAdapter.ViewHolder>() {

    override fun getItemCount(): Int = optionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val option = optionList[position]
            // option.name is passed to getString as a string resource id, not as ready text.
            tvTitle.text = mContext.getString(option.name)
            mContext.loadImage(option.thumb, ivThumb, null)
            // bindingAdapterPosition is read at tap time, so the reported position stays right if
            // rows move after binding.
            root.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RawMainScreenItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(val binding: RawMainScreenItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
