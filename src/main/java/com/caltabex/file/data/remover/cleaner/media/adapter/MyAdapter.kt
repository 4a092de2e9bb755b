/*
 * Builds the tile list once, when the adapter is created, from five fixed scan types filtered by
 * id, so changing what is shown takes a new adapter. An id that is neither "Home" nor any of the
 * keys leaves no tiles. Binding sets each tile's title and icon and a tap that starts the tile's
 * scanning activity.
 */
package com.caltabex.file.data.remover.cleaner.media.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.ScaninngAudioActivity
import com.caltabex.file.data.remover.cleaner.media.activity.ScaninngDocumentActivity
import com.caltabex.file.data.remover.cleaner.media.activity.ScaninngOtherActivity
import com.caltabex.file.data.remover.cleaner.media.activity.ScanningImageActivity
import com.caltabex.file.data.remover.cleaner.media.activity.ScanningVideoActivity
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.databinding.RawMainScreenItemBinding

/**
 * The tiles of the older home: "Home" lists every duplicate scan, any other id (one of the
 * GlobalData img keys) only its own. A tile starts its scanning screen.
 */
class MyAdapter(private val context: Context, id: String) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    /**
     * key is matched against id; screen is the activity class that a tap starts.
     */
    private class Tile(val key: String, val title: String, val icon: Int, val screen: Class<*>)

    /**
     * The order here is the order of the tiles on screen.
     */
    private val tiles = listOf(
        Tile(GlobalData.imgImage, "Images", R.drawable.ic_home_image, ScanningImageActivity::class.java),
        Tile(GlobalData.imgVideo, "Videos", R.drawable.ic_home_video, ScanningVideoActivity::class.java),
        Tile(GlobalData.imgAudio, "Audios", R.drawable.ic_home_audio, ScaninngAudioActivity::class.java),
        Tile(GlobalData.imgDoc, "Documents", R.drawable.ic_home_documents, ScaninngDocumentActivity::class.java),
        Tile(GlobalData.imgOther, "Others", R.drawable.ic_home_other_files, ScaninngOtherActivity::class.java)
    ).filter { id == "Home" || it.key == id }

    class ViewHolder(val binding: RawMainScreenItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with the parent's context and not attached, because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RawMainScreenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tiles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tile = tiles[position]
        holder.binding.tvTitle.text = tile.title
        holder.binding.ivThumb.setImageResource(tile.icon)
        holder.binding.root.setOnClickListener {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity when context is not an
            // Activity.
            context.startActivity(Intent(context, tile.screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
