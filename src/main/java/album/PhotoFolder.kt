package album

import com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model.GalleryData

/** One album of the device's gallery: its folder name and its photos. */
class PhotoFolder(val name: String, val photos: ArrayList<GalleryData>)
