/*
 * Runs a gallery picker. A cursor loader reads every device image from the media store, and
 * onLoadFinished turns the rows into grid items and per-folder albums. Picks go into
 * selectedPhotos, which feeds the horizontal selected strip. onCreate must run first: it builds
 * the views, the adapters and the Slide transition that addSelectedPhoto uses, and starts the
 * loader. onActivityResult sorts returns by request code to open the next screen, finish, refresh
 * after a camera shot or rebuild the selection from a returned list.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX

import callbacks.CallbackRunnable
import receivers.FinishReceiver
import app.ui.PhotoPickerAdapter
import app.ui.SelectedPhotosAdapter
import album.AlbumAdapter
import ads.BannerType as BannerAdType
import app.listeners.ImageCaptureAction
import app.listeners.PickerActionClickListener
import com.velnorex.eye.color.changer.lense.photoeditor.apputils.FileUtils
import androidx.appcompat.app.AppCompatActivity as DialogCallback
import databinding.ActivityBinding
import app.storage.PreferenceStore
import android.database.Cursor
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.velnorex.eye.color.changer.lense.photoeditor.R
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes
import com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model.GalleryData
import com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model.SelectedPhotoModel
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager
import com.velnorex.eye.color.changer.lense.photoeditor.views.ToturialActivity
import album.PhotoFolder
import java.io.File

class ImagePickerActivity : DialogCallback(), LoaderManager.LoaderCallbacks<Cursor> {


    /**
     * Grid adapter; onLoadFinished hands it every loaded image together with selectedUris and
     * allowMultiple.
     */
    var adController: PhotoPickerAdapter? = null
    /**
     * Adapter of the horizontal selected strip; addSelectedPhoto passes it the whole
     * selectedPhotos list after each add.
     */
    var selectedAdapter: SelectedPhotosAdapter? = null
    private var albumAdapter: AlbumAdapter? =null
    lateinit var toast: Toast
    private var binding: ActivityBinding? = null

    /**
     * Paths passed on from this screen; a shared image replaces its contents with that one path,
     * and request code 4 empties it.
     */
    @JvmField var pickedPaths = ArrayList<String>()
    /**
     * Paths that count as selected; onLoadFinished marks a loaded image selected when its path is
     * in here, and request code 4 refills it with at most 15 entries.
     */
    val selectedUris = ArrayList<String>()
    val tag = "ImagePickerActivity"

    /**
     * Doubled in onCreate, so the photo grid has 4 spans.
     */
    @JvmField val columnCount = 2
    lateinit var gridLayoutManager: GridLayoutManager

    @JvmField val selectedPhotos = ArrayList<SelectedPhotoModel>()
    /**
     * Chooses which cap addSelectedPhoto applies; request code 4 sets it to false.
     */
    var allowMultiple = true

    private val fileUtils = FileUtils(2)

    /**
     * Every loaded image path in cursor order, newest first; index i matches folderList[i].
     */
    private val pendingPaths = ArrayList<String>()

    /**
     * The list returned under "Updated_list" for request code 4; null when that extra is absent.
     */
    private var updatedPaths: ArrayList<String>? = null

    /**
     * Distinct folder names in first-seen order; toggleAlbumView gives this list to a new
     * AlbumAdapter when opening.
     */
    private val albumList = ArrayList<String>()
    /**
     * Folder name of each loaded image, parallel to pendingPaths, so a name repeats once per
     * image.
     */
    val folderList = ArrayList<String>()

    /**
     * Set only when a camera result (request code 3) comes back OK.
     */
    private lateinit var currentPhotoPath: String
    /**
     * Read by request code 3, both to build the new photo's path and to find the media store row
     * to delete when the shot is cancelled.
     */
    @JvmField var cameraImageUri: Uri? = null
    /**
     * The same id goes to initLoader and restartLoader, so a restart replaces this loader rather
     * than adding a second one.
     */
    private val loaderId = 2 // Id of the gallery loader
    /**
     * A Slide transition; onCreate limits it to the selected layout and strip with a 700 ms
     * duration, and addSelectedPhoto runs it through beginDelayedTransition.
     */
    val fadeAnimator = Slide()
    /** The gallery's albums, as the loader found them. */
    val folders = ArrayList<PhotoFolder>()


    /**
     * Adds one photo to the selected strip. It shows Next, hides Cancel and slides the strip into
     * view. In multi mode it stops at 9 entries, in single mode at 15 with a toast.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("SetTextI18n")
    fun addSelectedPhoto(data: GalleryData) {
        var model: SelectedPhotoModel

        findViewById<TextView>(R.id.text_next).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_cancel).visibility = View.GONE


        val parent = findViewById<ViewGroup>(R.id.parent_layout)

        // Must come before the visibility changes below so the transition records the old state
        // and slides the strip in.
        TransitionManager.beginDelayedTransition(parent, fadeAnimator)

        findViewById<ConstraintLayout>(R.id.layout_selected).visibility = View.VISIBLE

        findViewById<RecyclerView>(R.id.rv_main_selected).visibility = View.VISIBLE
        model = SelectedPhotoModel()

        // Only the path is copied; the strip entry keeps no link back to the GalleryData.
        model.selectedPaths = data.photoUri

        // Only logs whether an equal model is already present, once per existing entry; nothing is
        // logged for an empty strip, and the add below runs either way.
        for (i in selectedPhotos.indices) {
            if (selectedPhotos.contains(model)) {
                Log.i("selected path", "contain" + selectedPhotos.size)
            } else {
                Log.i("selected path", "not contain " + selectedPhotos.size)
            }
        }

        if (allowMultiple) {
            if (selectedPhotos.size < 9) {
                // The label is set before the add, so it already shows the count after it: with 3
                // photos selected it reads "4 Photos".
                findViewById<TextView>(R.id.tv_s2_selected).text =
                    (selectedPhotos.size + 1).toString() + " Photos"


                selectedPhotos.add(model)
                Log.i("selected", "path of getphoto " + selectedPhotos.size)

                selectedAdapter?.setSelectedPhotos(selectedPhotos)
                try {
                    // Scrolls to the entry just added, at index size - 1.
                    findViewById<RecyclerView>(R.id.rv_main_selected).smoothScrollToPosition(selectedPhotos.size - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }



            } else {
                // At 9 entries the photo is dropped without a message to the user.
                Log.i("selected", "photo of size greater  " + selectedPhotos.size)

            }


        }
        // A separate if rather than else; allowMultiple does not change between the two checks, so
        // only one branch runs per call.
        if (!allowMultiple) {
            if (selectedPhotos.size < 15) {
                Log.i(tag, "getPhoto: $allowMultiple")
                findViewById<TextView>(R.id.tv_s2_selected).text =
                    (selectedPhotos.size + 1).toString() + " Photos"
                selectedPhotos.add(model)
                selectedAdapter?.setSelectedPhotos(selectedPhotos)

                try {
                    findViewById<RecyclerView>(R.id.rv_main_selected).smoothScrollToPosition(selectedPhotos.size - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                toast.cancel()
                toast = Toast.makeText(this, "only 15 images are allowed to pick", Toast.LENGTH_SHORT)
                toast.show()

                Log.i("selected", "photo of size greater  " + selectedPhotos.size)

            }


        }


    }


    private fun setupListeners() {


        // Next is handled by PickerActionClickListener; the arrow opens or closes the album list.
        findViewById<TextView>(R.id.tv_next).setOnClickListener(PickerActionClickListener(this, 2))
        findViewById<ImageView>(R.id.toggle_album_list).setOnClickListener { toggleAlbumView() }


    }


    /**
     * Opens or closes the album list. rv_album_list must already hold an AlbumAdapter, or the
     * cast throws.
     */
    fun toggleAlbumView() {
        findViewById<ImageView>(R.id.toggle_album_list).animate()
            .rotationBy(0f)
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .start()
        // The adapter holds no albums in the closed state, because onCreate and the close branch
        // both install an empty AlbumAdapter, so true here means the list should now open.
        val isVisible = findViewById<RecyclerView>(R.id.rv_album_list).adapter.let {
            it as AlbumAdapter
        }.albums.isEmpty()


        if (isVisible) {
            // Opening builds a fresh adapter over albumList, which onLoadFinished fills.
            albumAdapter = AlbumAdapter(albumList, this, this)
            findViewById<RecyclerView>(R.id.rv_album_list).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_album_list).adapter = albumAdapter
            findViewById<ImageView>(R.id.toggle_album_list).setImageResource(R.drawable.arrow_up_gallery_opened)
            try {
                // Next is disabled and hidden while the album list covers the grid.
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<TextView>(R.id.tv_next).visibility = View.GONE

        } else {
            findViewById<RecyclerView>(R.id.rv_album_list).visibility = View.GONE
            // Closing installs an empty adapter, and that emptiness is what the next call reads as
            // the closed state.
            albumAdapter = AlbumAdapter(ArrayList(), this, this)
            findViewById<RecyclerView>(R.id.rv_album_list).adapter = albumAdapter
            findViewById<ImageView>(R.id.toggle_album_list).setImageResource(R.drawable.toogle_album)
            findViewById<TextView>(R.id.tv_next).isEnabled = true
        }
    }


    /**
     * Order matters: binding and views first, then adapters and the loader; the receiver
     * registered at the end pairs with unregisterReceiver in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        MonetizationManager.ourInstance.loadAdmobBannerAd(this,binding?.adContainer,getString(R.string.adsb_imagepicking), BannerAdType.BOTTOM_COLLAPSIBLE_BANNER)

        adController = PhotoPickerAdapter(CallbackRunnable(this, 10))
        Glide.with(this)
        if (Intent.ACTION_SEND == intent.action && intent.type != null) {
            val type = intent.type
            if (type!!.startsWith("image/") && intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) != null) {
                val imageUri: Uri? = intent?.getParcelableExtra(Intent.EXTRA_STREAM)
                if (imageUri != null) {
                    val data = GalleryData()
                    // The Uri is turned into a file path; if getPath returns null, toString()
                    // stores the text "null".
                    data.photoUri = fileUtils.getPath(this,imageUri).toString()
                    data.setSelected(true)

                    this.addSelectedPhoto(data)

                    // pickedPaths is reset so that it holds only the shared image's path.
                    pickedPaths.clear()
                    pickedPaths.add(data.photoUri!!)
                }
            }
        }
        Log.i(tag, "check gallery status else 0")
        findViewById<TextView>(R.id.tv_next).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.layout_selected).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_main_selected).visibility = View.GONE

        // Starts as an empty Toast so that addSelectedPhoto's cancel() always has an object to
        // call on.
        toast = Toast(this)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Add back action

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = ""

        // Cleared so that no stale paths remain before the loader fills these lists.
        pendingPaths.clear()
        albumList.clear()
        folderList.clear()
        gridLayoutManager = GridLayoutManager(this, columnCount * 2)
        // With no item animator, rebinding grid items after a selection change plays no change
        // animation.
        findViewById<RecyclerView>(R.id.rv_view_photos).itemAnimator = null
        findViewById<RecyclerView>(R.id.rv_view_photos).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.rv_view_photos).adapter = adController
        findViewById<RecyclerView>(R.id.rv_album_list).layoutManager = LinearLayoutManager(this)
        // Starts with an empty adapter, which toggleAlbumView reads as the closed state and which
        // its cast needs.
        findViewById<RecyclerView>(R.id.rv_album_list).adapter = AlbumAdapter(ArrayList(), this, this)

        // Initialize the loader
        val loaderManager = LoaderManager.getInstance(this)
        // On first use initLoader calls onCreateLoader and delivers the cursor to onLoadFinished;
        // if a loader with this id already exists, it is reused.
        loaderManager.initLoader(loaderId, null, this)
        // Initial animation prep
        fadeAnimator.apply {
            // Only these two views take part in the slide.
            addTarget(findViewById<View>(R.id.layout_selected))
            addTarget(findViewById<View>(R.id.rv_main_selected))
            setDuration(700)
        }
        findViewById<RecyclerView>(R.id.rv_main_selected)
            .layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        selectedAdapter = SelectedPhotosAdapter(this)
        findViewById<RecyclerView>(R.id.rv_main_selected).adapter = selectedAdapter
        setupListeners()

        // From API 33 the receiver is registered as not exported, so other apps can't send it
        // "finish_activity".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                finishReceiver,
                IntentFilter("finish_activity"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(finishReceiver, IntentFilter("finish_activity"))
        }
    }
    /**
     * Created during construction, before onCreate registers it; onDestroy unregisters this same
     * instance.
     */
    private val finishReceiver = FinishReceiver(this, 2)




    val clickHandler = ImageCaptureAction(this)








    override fun onDestroy() {
        // Unregisters the receiver that onCreate registered, before the activity is torn down.
        unregisterReceiver(finishReceiver)
        super.onDestroy()
    }




    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

            // 101 is checked on its own; the chain below tests 1 to 4, none of which match 101.
            if (requestCode == 101 ) {
                // Until "is_first_time_user" is set, a picked image goes to the tutorial and this screen
                // finishes. After that it goes to ActivityLocateEyes and this screen stays on the
                // stack.
                if (!PreferenceStore.getInstance(this).getBoolean("is_first_time_user")) {

                    if (resultCode == RESULT_OK) {
                        val intentToturial = Intent(this, ToturialActivity::class.java)
                        var selectedImage: Uri? = null
                        if (imageReturnedIntent != null) {
                            selectedImage = imageReturnedIntent.data
                        }
                        var imPath: String? = null
                        if (selectedImage != null) {
                            imPath = selectedImage.path

                        }
                        intentToturial.putExtra("iin_imfile", imPath)
                        // The flag goes as the string "true", not a boolean.
                        intentToturial.putExtra("isFromGallery", "true")
                        startActivity(intentToturial)
                        finish()
                    }
                } else {
                    if (resultCode == RESULT_OK) {
                        val intent = Intent(this, ActivityLocateEyes::class.java)
                        var selectedImage: Uri? = null
                        if (imageReturnedIntent != null) {
                            selectedImage = imageReturnedIntent.data
                        }
                        var imPath: String? = null
                        if (selectedImage != null) {
                            imPath = selectedImage.path
                        }
                        intent.putExtra("iin_imfile", imPath)
                        startActivity(intent)
                    }
                }
            }


            // Codes 1 and 2 finish this screen only when the result is OK and carries an Intent.
            if (requestCode == 1) {
                if (resultCode == RESULT_OK && imageReturnedIntent != null) {
                    finish()
                }
            }


           else if (requestCode == 2) {
                if (resultCode == RESULT_OK && imageReturnedIntent != null) {
                    finish()
                }
            }

            else  if (requestCode == 3) {
                if (resultCode == RESULT_OK) {
                    // Re-initialize lists
                    pendingPaths.clear()
                    albumList.clear()
                    folderList.clear()
                    val loaderManager = LoaderManager.getInstance(this)
                    // restartLoader drops the old cursor and queries again so that the new camera
                    // photo appears; onLoadFinished then rebuilds the lists cleared above.
                    loaderManager.restartLoader(loaderId, null, this)





                    // A null cameraImageUri or a null path becomes the text "null" through
                    // toString().
                    currentPhotoPath = cameraImageUri?.let { fileUtils.getPath(this, it) }.toString()
                    val data = GalleryData()
                    data.photoUri = currentPhotoPath


                } else {
                    // Remove the unused camera image from the media store
                    val file = File(cameraImageUri?.let { fileUtils.getPath(this, it) }.toString())
                    val context = applicationContext
                    // Selects the row whose _data column equals the file's absolute path, filled
                    // into the ? of the where clause below.
                    var selectionArgs = arrayOf(file.absolutePath)
                    val resolver = context.contentResolver
                    val contentUri: Uri?
                    if (Build.VERSION.SDK_INT >= 29) {
                        // From API 29 the images table is used; below that, the general external
                        // files table.
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        selectionArgs = arrayOf(file.absolutePath)
                    } else {
                        contentUri = MediaStore.Files.getContentUri("external")
                    }
                    // contentUri is assigned on both branches, so the !! does not throw.
                    resolver.delete(contentUri!!, "_data=?", selectionArgs)
                    file.exists()
                }

            }



            else if (requestCode == 4) {
                if (resultCode == RESULT_OK) {
                    updatedPaths?.clear()
                    // All selection lists are cleared before the returned list is applied, so it
                    // replaces the old selection rather than adding to it.
                    selectedPhotos.clear()
                    selectedUris.clear()
                    pickedPaths.clear()
                    updatedPaths = imageReturnedIntent?.getStringArrayListExtra("Updated_list")
                    Log.i(tag, "Size: " + (updatedPaths?.size ?: "null"))

                    // A null or empty list recreates the activity, which starts again with an
                    // empty selection and reloads the gallery.
                    if (updatedPaths == null || updatedPaths!!.isEmpty()) {
                        try {
                            recreate()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // Single mode makes addSelectedPhoto apply the 15 cap: with 17 paths, the
                        // first 15 join the strip and the 16th and 17th only show the toast.
                        allowMultiple = false
                        for (path in updatedPaths!!) {
                            val data = GalleryData()
                            data.photoUri = path
                            addSelectedPhoto(data)
                            // selectedUris also stops at 15 entries; a later path is marked
                            // selected only if it is already in it, as a repeated path would be.
                            if (selectedUris.size < 15) {
                                data.setSelected(true)
                                selectedUris.add(data.photoUri!!)
                            } else {
                                val contains = selectedUris.contains(data.photoUri!!)
                                data.setSelected(contains)
                            }
                        }

                    }

                    // Both adapters rebind after the selection lists change.
                    adController?.notifyDataSetChanged()
                    albumAdapter?.notifyDataSetChanged()
                    // "fromShare" set to true in the result intent closes this screen as well; with
                    // no result intent the screen stays.
                    if (imageReturnedIntent?.getBooleanExtra("fromShare",false) == true) {
                        finish() // Finish current activity
                    }
                }
            }
        }












    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home closes the album list if it is open and finishes otherwise; in both cases the
            // result of super is returned.
            android.R.id.home -> {
                // Check the visibility of the album RecyclerView
                if (findViewById<RecyclerView>(R.id.rv_album_list).visibility == View.VISIBLE) {
                    // If visible, hide it
                    toggleAlbumView()
                } else {
                    // If already hidden, finish the activity
                    finish()
                }
                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /** The device's images, newest first, with their folders: what the gallery loader reads. */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
        CursorLoader(
            this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )

    /** Lists the loaded images in the grid (the camera tile first) and their folders as the albums. */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        pendingPaths.clear()
        folderList.clear()
        albumList.clear()
        folders.clear()
        val photos = ArrayList<GalleryData>()
        // A null cursor skips the loop, which leaves empty lists and an empty grid.
        while (data != null && data.moveToNext()) {
            // Columns follow the projection: 0 is DATA and 1 is BUCKET_DISPLAY_NAME; rows with no
            // path are skipped, and images with no folder go into an album named "".
            val path = data.getString(0) ?: continue
            val folder = data.getString(1) ?: ""
            val photo = GalleryData()
            photo.photoUri = path
            // Selection marks come from selectedUris, so they survive a reload such as the restart
            // after a camera shot.
            photo.isSelected = selectedUris.contains(path)
            pendingPaths.add(path)
            folderList.add(folder)
            photos.add(photo)
            // A linear search per row groups images by folder name. Example, newest first: a in
            // Camera, b in Screenshots, c in Camera gives the albums Camera [a, c] and Screenshots
            // [b], in that order.
            var album = folders.firstOrNull { it.name == folder }
            if (album == null) {
                album = PhotoFolder(folder, ArrayList())
                folders.add(album)
                albumList.add(folder)
            }
            album.photos.add(photo)
        }
        // The grid gets the photos only after the whole cursor has been read.
        adController?.populateItems(selectedUris, photos, this, allowMultiple)
    }

    /**
     * Nothing to release here: only strings were copied out of the cursor.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    companion object {
        const val initialCount = 0
    }

}
