/*
 * Keeps the offense stage whose photos are being viewed, publishes the tapped photo's view and
 * file, and opens a zoomable full-screen viewer over the stage's photos that decode.
 * onPhotoSelected has to run first, because it stores the stage that getOffensePhotoBitmaps reads.
 * Until then the bitmap map is empty and openOffensePhotoViewer shows nothing. Photo files come
 * from OffenseStageHelper, looked up by each PhotoName's string value.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import resource.ImageViewer
import ru.renviria.moshelper.R
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.shared.vm.BaseViewModel

class OffenseDialogConfirmViewModel : BaseViewModel() {

    private val helper = OffenseStageHelper
    private var stage: OffenseStage? = null

    val selectedPhoto = MutableLiveData<Pair<View, File>>()

    /**
     * Decodes as ARGB_8888; any exception while opening or decoding is logged through Timber and
     * returns null rather than propagating.
     */
    private fun getBitmapFromFile(imgFile: File): Bitmap? {
        val bmOptions = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return try {
            val stream = FileInputStream(imgFile)
            BitmapFactory.decodeStream(stream, null, bmOptions)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun getOffensePhotoBitmaps(): Map<File, Bitmap> {
        return stage?.let { stage ->
            val photos = listOf(
                getPhoto(stage, PhotoName.PHOTO_1),
                getPhoto(stage, PhotoName.PHOTO_2),
                getPhoto(stage, PhotoName.PHOTO_3)
            )
            // Pairs each file with its bitmap or null; if two names resolve to equal files, toMap
            // keeps the later pair.
            val photoMap = photos.map { it to getBitmapFromFile(it) }.toMap()
            // Only photos that could be decoded are shown
            photoMap
                .filter { m -> m.value != null } as Map<File, Bitmap>
        } ?: emptyMap()
    }

    fun getPhoto(stage: OffenseStage?, name: PhotoName): File {
        return helper.getPhoto(stage, name.value)!!
    }

    fun hasPhoto(stage: OffenseStage?, name: PhotoName) : Boolean {
        return helper.hasPhoto(stage, name.value)
    }

    /**
     * Stores the stage for later viewer calls, then publishes with postValue, which delivers
     * asynchronously and so can be called off the main thread.
     */
    fun onPhotoSelected(view: View, name: PhotoName, stage: OffenseStage) {
        this.stage = stage
        val info = Pair(view, getPhoto(stage, name))
        selectedPhoto.postValue(info)
    }

    /**
     * The start position is the file's index among the decoded photos only; e.g. if photo1 fails
     * to decode and file is photo2, the viewer starts at 0. photoView must be an ImageView or the
     * cast throws.
     */
    fun openOffensePhotoViewer(context: Context, photoView: View, file: File?) {
        val photos = getOffensePhotoBitmaps()
        if (file != null && photos.isNotEmpty()) {
            ImageViewer.Builder<File>(
                context,
                photos.keys.toList()
            ) { v: ImageView, image: File -> v.setImageBitmap(photos[image]) }
                .setStartPosition(photos.keys.indexOf(file))
                .setOverlayColorRes(R.color.semitransparent)
                .setDarkTheme(false)
                .setZoomingAllowed(true)
                .setSwipeToDismissAllowed(true)
                .setTransitionView(photoView as ImageView)
                .setDismissListener { }
                .show()
        }
    }


    /**
     * Each value is the name string passed to the helper's getPhoto and hasPhoto.
     */
    enum class PhotoName(val value: String) {
        PHOTO_1("photo1"),
        PHOTO_2("photo2"),
        PHOTO_3("photo3")
    }
}
