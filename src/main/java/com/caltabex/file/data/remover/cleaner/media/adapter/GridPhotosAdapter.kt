/*
 * Shows one group of duplicate photos as a grid of thumbnails with checkboxes, and keeps the
 * shared deletion list and its running size in step with what the user ticks. getView builds or
 * reuses a row through ViewHolder, wires the thumbnail to open PreviewPhotosActivity, and wires
 * the checkbox to the selection logic. Each tick or untick updates GlobalVarsAndFunctions, tells
 * imagesMarkedListener to refresh, and sets the group's parentCheckbox and individualGroupPhotos
 * flag. Thumbnails are loaded by GridviewLoader, which receives the shared imageLoader and
 * options.
 */
package com.caltabex.file.data.remover.cleaner.media.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewPhotosActivity
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GridviewLoader
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Adapter over one group's image list; the ArrayAdapter base is given the same list, but the count
 * and items are served by the overrides below.
 */
class GridPhotosAdapter(
    private val gridMediaAdapterContext: Context,
    private val gridMediaAdapterActivity: Activity,
    private val imagesMarkedListener: ImagesMarkedListener,
    private val individualGroupPhotos: IndividualGroupPhotos,
    image: List<ImageItem>,
    private val parentCheckbox: CheckBox,
    private val imageLoader: ImageLoader,
    private val options: DisplayImageOptions
) : ArrayAdapter<Any>(gridMediaAdapterContext, 0, image
) {

    private val image: List<ImageItem>
    private val inflater: LayoutInflater
    /**
     * Sent to the preview screen as the totalNumberOfFiles extra; nothing in this class assigns it
     * after its initial 0.
     */
    private var totalNumberOffilesInSet: Int = 0

    init {
        this.image = image
        this.inflater = gridMediaAdapterContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    }


    override fun getCount(): Int {
        return image.size
    }

    /**
     * Returns the position itself, not the ImageItem, so code that needs the item reads
     * image[position].
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    @SuppressLint("WrongConstant")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = image[position]
        var convertViewnew = convertView
        val holder: ViewHolder
        // The checkbox state and tag are set only when a row is first inflated; a recycled row
        // reuses the holder stored in its tag as it is.
        if (convertViewnew == null) {
            convertViewnew = inflater.inflate(R.layout.group_of_images, parent, false)
            holder = ViewHolder(convertViewnew)


            with(holder.checkBox) {
                isChecked = item.isImageCheckBox
                tag = position
            }
            convertViewnew.tag = holder

        } else {
            holder = convertViewnew.tag as ViewHolder
        }

        // Tapping anywhere on the row's layout forwards to the checkbox, so it runs the same
        // selection handling as a direct tap.
        holder.llselectall.setOnClickListener {
            holder.checkBox.performClick()
        }

        // Opens the preview for this image, passing the ImageItem as a Serializable extra under
        // the key imageItem.
        holder.img_duplicate_image!!.setOnClickListener {

            val intent = Intent(gridMediaAdapterActivity, PreviewPhotosActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                "imageItem", image[position]
            )
            intent.putExtras(bundle)
            intent.putExtra("totalNumberOfFiles", totalNumberOffilesInSet)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            ActivityOptionsCompat.makeSceneTransitionAnimation(
                gridMediaAdapterActivity,
                holder.img_duplicate_image!!,
                gridMediaAdapterContext.getString(R.string.transition_string)
            )

                // On API levels above Lollipop the start goes through ContextCompat with a null
                // options bundle; otherwise the activity starts it directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    ContextCompat.startActivity(gridMediaAdapterActivity, intent, null);
                } else {
                    gridMediaAdapterActivity.startActivity(intent);
                }



        }



        // Each check change installs a fresh click listener that captures the new isChecked;
        // because a CheckBox toggles before dispatching its click, that listener then handles the
        // same tap.
        holder.checkBox.setOnCheckedChangeListener { checkBox, isChecked ->

            checkBox.setOnClickListener {
                var count_of_selected = 0
                val item = image[position]
                item.isImageCheckBox = isChecked

                var checkedPhotosInSet = 0

                val total_files_images = count

                // The loop counts checked items across the whole group, this one included; in a
                // group of 4 where this tick makes 3, count_of_selected is 3, so the item joins
                // the deletion list and its size is added to the total.
                if (item.isImageCheckBox) {
                    if (count > 0) {
                        val totalfilesInSet = count
                        var count_files = 0
                        do {
                            val imageItem = image[count_files]
                            if (imageItem.isImageCheckBox) {
                                count_of_selected += 1
                            }
                            checkedPhotosInSet = count_of_selected
                            count_files++
                        } while (count_files < totalfilesInSet)
                    }
                    // When this tick would mark every photo in the group, nothing is added here;
                    // the check further down reverts the tick instead.
                    if (count_of_selected != total_files_images) {
                        GlobalVarsAndFunctions.file_to_be_deleted_images.add(item)
                        GlobalVarsAndFunctions.addSizeImages(item.sizeOfTheFile)
                        imagesMarkedListener.updateMarkedImages()
                        parentCheckbox.isChecked = true
                        individualGroupPhotos.setCheckBox(true)
                    }

                } else {
                    GlobalVarsAndFunctions.file_to_be_deleted_images.remove(item)
                    GlobalVarsAndFunctions.subSizeImages(item.sizeOfTheFile)
                    imagesMarkedListener.updateMarkedImages()
                }


                // The parent box stays on while at most one photo is left unmarked: with 4 photos,
                // 3 checked keeps it on and 2 turns it off. On the untick path checkedPhotosInSet
                // stays 0, so in groups of two or more the parent is cleared.
                if (checkedPhotosInSet < total_files_images - 1) {
                    parentCheckbox.isChecked = false
                    individualGroupPhotos.setCheckBox(false)
                } else {
                    parentCheckbox.isChecked = true
                    individualGroupPhotos.setCheckBox(true)
                }



                // Marking the whole group is refused: a message is shown and this item is unticked
                // again, so at least one photo of the set is always kept.
                if (total_files_images == checkedPhotosInSet) {
                    CommonlyUsed.showToastMsg(
                        gridMediaAdapterContext,
                        "All photos of the same group can not be selected."
                    )
                    item.isImageCheckBox = false
                    holder.checkBox.setChecked(false)

                } else {
                    item.isImageCheckBox = isChecked
                }
            }
        }
        // Starts a thumbnail load for this item, handing the loader the holder's image view and
        // checkbox.
        if(holder.img_duplicate_image != null ) {
            GridviewLoader(
                gridMediaAdapterContext,
                holder.img_duplicate_image,
                holder.checkBox,
                imageLoader,
                options
            ).execute(item)
        }

        return convertViewnew!!
    }


    /**
     * Holds the row's looked-up views; it is kept in the row's tag so recycled rows skip the
     * findViewById calls.
     */
    inner class ViewHolder(view: View) {

        var checkBox: CheckBox
        var img_duplicate_image: ImageView?
        var llselectall: LinearLayout

        init {
            checkBox = view.findViewById<CheckBox>(R.id.individualcheckbox)
            img_duplicate_image = view.findViewById<ImageView>(R.id.img_duplicate_image)
            llselectall = view.findViewById<LinearLayout>(R.id.llselectall);
        }
    }

}
