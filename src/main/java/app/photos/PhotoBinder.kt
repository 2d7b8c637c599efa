/*
 * Binds one gallery photo tile in a picker list by fetching the tile's views, loading the photo
 * with Glide, attaching a click handler and showing a selection badge. The three lateinit fields
 * must be assigned before bind is called, or reading them throws. Selection state is read from the
 * ImagePickerActivity that owns the item view, not from the selectedPhotos field.
 */
package app.photos

import android.util.Log
import android.view.View
import app.adapters.BaseBinder
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseHolder
import app.ui.ClickHandler
import app.clicks.PhotoViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model.GalleryData
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity

class PhotoBinder : BaseBinder() {
    /**
     * Returns the fixed view type 1 for photo tiles.
     */
    override fun getItemViewType(): Int {
        return 1
    }

    lateinit var selectedPhotos: ArrayList<String>
    lateinit var galleryData: GalleryData
    lateinit var photoAddInterface: ImagePickerActivity
    override fun bind(holder: BaseHolder) {
        // Holders of any other type are left untouched.
        when (holder) {
            is PhotoViewHolder -> {
                bindPhoto(
                    holder,
                    selectedPhotos,
                    galleryData,
                    photoAddInterface,
                )
            }
        }

    }

    private fun bindPhoto(
        holder: PhotoViewHolder,
        selectedPhotos: ArrayList<String>,
        galleryData: GalleryData,
        mPhotoAdd: ImagePickerActivity,
        ) {
        val position = selectedPhotos.size

        holder.apply {
            // Views are looked up again on every bind, so a recycled holder gets them refreshed.
            holder.mItemLayout = itemView.findViewById(R.id.itemLay)
            holder.mItemImage = itemView.findViewById(R.id.itemImage)
            holder.mSelectedNumber = itemView.findViewById(R.id.tv_selected_number)
            holder.mSelector = itemView.findViewById(R.id.foreground)
            // The non-null assertion throws if the item image view is missing from the layout.
            Glide.with(itemView.context).asBitmap().load(galleryData.photoUri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(holder.mItemImage!!)

            holder.mItemImage?.setOnClickListener(
                ClickHandler(
                    holder,
                    1,
                    galleryData
                )
            )

            // Requires the item view's context to be an ImagePickerActivity, or the cast throws.
            if ((itemView.context as ImagePickerActivity).selectedUris.contains(galleryData.photoUri)) {
                holder.mSelectedNumber?.visibility = View.VISIBLE
                // The badge shows how many entries in selectedUris match this photo, so a URI
                // selected twice shows "2".
                holder.mSelectedNumber?.text =
                    (itemView.context as ImagePickerActivity).selectedUris.count { it.contentEquals(galleryData.photoUri) }
                        .toString()
                holder.mSelector.visibility = View.VISIBLE
            } else {
                Log.i("TAG", "bindPhoto: not contain")
                // This branch hides the badge and foreground and sets the unselected background,
                // so a recycled tile keeps no earlier selection state.
                holder.mItemLayout?.setBackgroundResource(R.color.picker_tile_unselected)
                holder.mSelectedNumber?.visibility = View.GONE
                holder.mSelector.visibility = View.GONE
            }

        }

    }
}
