/*
 * Routes every click through one listener whose branch is chosen by id, with host and data cast to
 * different types in each branch. Branch 0 removes a photo path from an image picker's selection
 * lists and folders and refreshes its counter and views. Branches 1 to 3 crop a photo, open a
 * folder's photos in the picker, or advance a tutorial pager. Branches 4 and 5 run a job or close
 * a dialog only while their activity is not finishing. Branch 6 forwards a home item click, and
 * every other id drives the splash screen.
 */
package app.ui

import album.PhotoFolder
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.app.AppCompatActivity as HostActivity
import com.airbnb.lottie.LottieAnimationView
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model.GalleryData
import com.velnorex.eye.color.changer.lense.photoeditor.views.ToturialActivity
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.PreviewActivityModelX
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment
import app.dialogs.DialogHolder
import folders.FolderAdapter
import folders.FolderViewHolder
import app.clicks.PhotoViewHolder as GalleryAdapter
import home.HomeAdapter
import home.HomeViewHolder
import app.storage.PreferenceStore
import splash.SplashBinding
import tutorialbinding.TutorialBinding

/**
 * Because host and data are cast per branch in onClick, the id must match the pair passed in; a
 * mismatch throws ClassCastException only at click time.
 */
class ClickHandler(
    val host: Any?,
    val id: Int,
    val data: Any?
) : View.OnClickListener {

    /**
     * Builds a branch 4 handler: the activity is host, and job is data, run on click.
     */
    constructor(dialog: HostActivity, job: () -> Unit) : this(dialog, 4, job)

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val photoAddInterface = host as ImagePickerActivity
                val getImagePath = data as String

                photoAddInterface.selectedAdapter?.let { photoPickerAdapter ->
                    val list = photoPickerAdapter.selectedPhotos
                    // 9999 marks no match; the loop keeps the last matching index, so if the same
                    // path appears twice only its last entry is removed.
                    var selectedPosition = 9999 // Default invalid position

                    // Find the position of the selected image in the photoList
                    for ((index, selectedPhotoModel) in list.withIndex()) {
                        if (selectedPhotoModel.selectedPaths.contentEquals(getImagePath)) {
                            selectedPosition = index
                        }
                    }

                    // If a valid position is found, remove it from photoList and update the adapter
                    if (selectedPosition != 9999) {
                        list.removeAt(selectedPosition)
                    }
                    // Runs even when no match was found, so the adapter redraws on every click.
                    photoPickerAdapter.notifyDataSetChanged() // Update the adapter to reflect changes
                }

                // Check and remove from final up photo list if necessary
                if (photoAddInterface.selectedUris.contains(getImagePath)) {
                    var selectedFinalUpPosition = 9999
                    // Same last-match search as above, but over the activity's own selectedPhotos
                    // list.
                    for ((index, selectedPhotoModel) in photoAddInterface.selectedPhotos.withIndex()) {
                        if (selectedPhotoModel.selectedPaths.contentEquals(getImagePath)) {
                            selectedFinalUpPosition = index
                        }
                    }

                    if (selectedFinalUpPosition != 9999) {
                        photoAddInterface.selectedPhotos.removeAt(selectedFinalUpPosition)
                        // The path leaves selectedUris only when a matching entry was also found
                        // in selectedPhotos.
                        photoAddInterface.selectedUris.remove(getImagePath)
                        // Loop through the folder list and clear the selection of the specific image
                        photoAddInterface.folders.forEachIndexed { index, upData ->
                            upData.photos.forEachIndexed { detailIndex, data ->
                                if (data.photoUri.contentEquals(getImagePath)) {
                                    // Every photo with this path in every folder loses both flags,
                                    // not just the first match.
                                    data.isSelected = false
                                    data.isEnabled = false
                                }
                            }
                        }
                    }
                }

                // Update UI based on the size of the final up photo list
                if (photoAddInterface.selectedPhotos.size == 0) {

                    // With no selections left, the title is cleared and the cancel, next and
                    // selected-list views are hidden.
                    val selecttitlee = photoAddInterface.findViewById<TextView>(R.id.tv_s2_selected)
                    selecttitlee.text = ""

                    val selectText = photoAddInterface.findViewById<TextView>(R.id.text_cancel)
                    selectText.visibility = View.GONE

                    val doneText3 = photoAddInterface.findViewById<TextView>(R.id.text_next)
                    doneText3.visibility = View.GONE

                    val revealView = photoAddInterface.findViewById<ConstraintLayout>(R.id.layout_selected)
                    // Started before the visibility changes below, so those changes animate with
                    // fadeAnimator.
                    TransitionManager.beginDelayedTransition(
                        revealView.parent as ViewGroup,
                        photoAddInterface.fadeAnimator
                    )

                    val doneText = photoAddInterface.findViewById<TextView>(R.id.text_next)
                    doneText.visibility = View.GONE

                    val recyclerView = photoAddInterface.findViewById<RecyclerView>(R.id.rv_main_selected)
                    recyclerView.visibility = View.GONE
                } else {
                    // The counter is rebuilt from selectedPhotos after the removals above, so it
                    // shows the size left after this click.
                    val selecttitlee = photoAddInterface.findViewById<TextView>(R.id.tv_s2_selected)
                    // Padded to two digits. For example, 3 items gives "03 Photos" and 12 "12 Photos".
                    selecttitlee.text = "${photoAddInterface.selectedPhotos.size.toString().padStart(2, '0')} Photos"
                }

                // Notify UI adapter of changes
                photoAddInterface.adController?.notifyDataSetChanged()
            }

            1 -> {
                // Crops the tapped photo by passing its photoUri to the host's cropHelper.
                val context = host as GalleryAdapter
                val getPhotoUri = data as GalleryData

                context.cropHelper.performCrop(getPhotoUri.photoUri)
            }

            2 -> {
                val upperFolderPressedInterface = host as FolderAdapter
                val holder = data as FolderViewHolder

                val dialog = upperFolderPressedInterface.listener

                // holder.b() is the index into the adapter's folder list, and that entry must be a
                // PhotoFolder or the cast throws.
                val folder = upperFolderPressedInterface.folders[holder.b()] as PhotoFolder
                dialog.findViewById<TextView>(R.id.folderName).text =
                    folder.name  // Folder name
                // Fills adController with the folder's photos, the current selectedUris and
                // allowMultiple before setting it on the list; if adController is null, this is
                // skipped and the list gets a null adapter.
                dialog.adController?.populateItems(
                    dialog.selectedUris,
                    folder.photos,
                    dialog,
                    dialog.allowMultiple
                )
                dialog.findViewById<RecyclerView>(R.id.rv_view_photos).adapter = dialog.adController
                // Called last, after the list holds the new folder's photos.
                dialog.toggleAlbumView()
            }

            3 -> {
                val bind = host as TutorialBinding
                val toturialActivity = data as ToturialActivity
                // On page index 2 the click calls goNext; on any other page the pager moves
                // forward by one.
                if ((bind.viewPager as ViewPager).currentItem == 2) {
                    toturialActivity.goNext()
                } else {
                    // Otherwise, just move to the next page
                    (bind.viewPager as ViewPager).currentItem = (bind.viewPager as ViewPager).currentItem + 1
                }
            }

            4 -> {
                val savingBottomSheetDialog = host as HostActivity
                val okkJobToCall = data as () -> Unit
                // While the activity is finishing, the click does nothing: the job does not run
                // and no dialog is dismissed.
                if (!savingBottomSheetDialog.isFinishing) {
                    okkJobToCall()
                    // Closes whichever dialog DialogHolder currently holds, or nothing when it
                    // holds none.
                    DialogHolder.currentDialog?.dismiss()
                }
            }

            5 -> {
                // A null dialog is accepted; it is dismissed only when non-null and the preview
                // activity is not finishing.
                val toSkip = host as AlertDialog?
                val previewActivity = data as PreviewActivityModelX
                if (toSkip != null) {
                    if (!previewActivity.isFinishing) {
                        toSkip.dismiss()
                    }
                }
            }

            6 -> {
                val homeAdapter = host as HomeAdapter
                val homeHolder = data as HomeViewHolder
                // Exceptions from onItemClick are caught and ignored, so a failing item click
                // leaves no trace.
                try {
                    homeAdapter.onItemClick(homeHolder.b())
                } catch (_: Exception) {

                }
            }

            else -> {
                // Every id not matched above, including negative values and values above 6, ends
                // here and expects a SplashBinding host with a SplashFragment as data.
                val binding = host as SplashBinding
                val splashFragment = data as SplashFragment

                // While the progress bar is visible, the click only shows a short processing toast
                // and the splash stays as it is.
                if ((binding.progressBar as ProgressBar).visibility != View.VISIBLE) {
                    // Stores FirstTimeDisplayed as true before the content is hidden, the Lottie
                    // animation is shown and played, and proceedAfterSplash is called.
                    PreferenceStore.get(splashFragment.p()).putBoolean("FirstTimeDisplayed", true)
                    (binding.contentLayout as ConstraintLayout).visibility = View.INVISIBLE
                    (binding.animationView as LottieAnimationView).apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                    splashFragment.proceedAfterSplash()
                } else {
                    Toast.makeText(
                        splashFragment.p(),
                        splashFragment.w(R.string.processing),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
