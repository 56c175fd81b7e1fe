/*
 * Keeps a list of at most three image attachments and publishes it through LiveData for a view to
 * observe. A camera photo is added in two steps: setImagePhoto stores the pending Uri, then
 * addImagePhoto appends it and clears the pending value. Every change to the list republishes it
 * and recomputes canAddPhoto.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ru.renviria.moshelper.ui.view.ImageAttachmentsView
import ru.telralor.pakpm.shared.livedata.Event

class ImageAttachementsViewModel {

    /**
     * photos is given this same list object on each change, not a copy.
     */
    private val images = mutableListOf<ImageAttachmentsView.Image>()

    val canDeletePhotos = MutableLiveData<Boolean>(true)

    val canAddPhoto = MutableLiveData<Boolean>(true)

    val photos = MutableLiveData<List<ImageAttachmentsView.Image>>()

    val itemSelectListener = MutableLiveData<Event<Uri>>()

    private var photoImageUri: Uri = Uri.EMPTY

    fun addImage(image: ImageAttachmentsView.Image) {
        if (this.images.size < MAX_IMAGES) {
            this.images.add(image)
            this.photos.setValue(this.images)
            this.canAddPhoto.setValue(this.images.size < MAX_IMAGES)
        }
    }

    fun addImagePhoto() {
        // The pending Uri is cleared even when addImage ignores the image at the limit, so that
        // photo is dropped.
        addImage(ImageAttachmentsView.Image(this.photoImageUri))
        this.photoImageUri = Uri.EMPTY
    }

    fun removeAllImages() {
        this.images.clear()
        this.photos.setValue(this.images)
        this.canAddPhoto.setValue(this.images.size < MAX_IMAGES)
        this.photoImageUri = Uri.EMPTY
    }

    fun removePhoto(position: Int) {
        if (isValidPhotoIndex(position)) {
            this.images.removeAt(position)
            this.photos.setValue(this.images)
            this.canAddPhoto.setValue(this.images.size < MAX_IMAGES)
        }
    }

    /**
     * Returns false, storing nothing, once three images are attached.
     */
    fun setImagePhoto(imageUri: Uri): Boolean {
        if (this.images.size >= MAX_IMAGES) return false
        this.photoImageUri = imageUri
        return true
    }

    fun showPhoto(position: Int) {
        if (isValidPhotoIndex(position)) {
            this.itemSelectListener.setValue(Event(this.images.get(position).image))
        }
    }

    private fun isValidPhotoIndex(index: Int): Boolean {
        return index >= 0 && index < this.images.size
    }

    companion object {
        private const val MAX_IMAGES = 3
    }
}
