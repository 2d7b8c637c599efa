package folders

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity

/** The picker's album list: the picker it shows albums for, and the albums (album.PhotoFolder) by row. */
interface FolderAdapter {
    val listener: ImagePickerActivity
    /**
     * Rows take their albums by position, in this list's order.
     */
    val folders: List<*>
}
