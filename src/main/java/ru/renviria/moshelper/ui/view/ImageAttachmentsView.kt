/*
 * A compound view that keeps image attachments in its own ImageAttachementsViewModel and shows up
 * to three of them as thumbnails. addPhoto reserves a cache file for a camera shot and hands its
 * content URI to the view model, while addImage adds an image that already exists. Nothing updates
 * on screen, and no preview opens, until lifecycleOwner is assigned, because that setter binds the
 * layout and subscribes to the photo list and to selection events.
 */
package ru.renviria.moshelper.ui.view

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import logging.ErrorLogger
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ViewAttachmentImagePreviewBinding
import ru.renviria.moshelper.databinding.ViewImageAttachmentsBinding
import ru.renviria.moshelper.ui.viewmodel.ImageAttachementsViewModel
import ru.renviria.moshelper.util.Utils

class ImageAttachmentsView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // thumb defaults to image, so a single URI can serve as both the full image and its thumbnail.
    class Image(
            val image: Uri,
            val thumb: Uri = image
    )


    private val photoDir: File by lazy {
        Utils.getCacheDir(context, "problems")
    }

    // Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
    private val binding = ViewImageAttachmentsBinding.inflate(LayoutInflater.from(context), this, true)

    private val viewModel = ImageAttachementsViewModel()

    init {
        binding.vm = viewModel
    }

    private fun createPhotoFile(): File {
        // Create an image file name
        val photosCount = viewModel.photos.value?.size ?: 0
        // The prefix is the current count plus one: with two photos it is "photo_3".
        // createTempFile adds random characters to the name, so repeated prefixes still give
        // distinct files.
        return File.createTempFile("photo_${photosCount + 1}", ".jpg", photoDir)
    }

    // The layout is inflated with no parent because the dialog owns it. The OK button has a null
    // listener, so it only dismisses the dialog.
    private fun newImagePreviewDialog(photo: Uri): Dialog {
        val b = DataBindingUtil.inflate<ViewAttachmentImagePreviewBinding>(LayoutInflater.from(context), R.layout.view_attachment_image_preview, null, false)
        b.imageSimpleDraweeView.setImageURI(photo)

        return AlertDialog.Builder(context)
                .setTitle(R.string.attachment)
                .setView(b.root)
                .setPositiveButton(R.string.ok, null)
                .create()
    }

    // Returns a FileProvider content URI for the new file and stages it with setImagePhoto. If the
    // file cannot be created, the error is logged, nothing is staged and Uri.EMPTY is returned.
    fun addPhoto(): Uri {
        // Create the File where the photo should go
        var photoFile: File?

        try {
            photoFile = createPhotoFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            photoFile = null
            ErrorLogger.log(ex)
        }

        if (photoFile != null) {
            val photoURI = FileProvider.getUriForFile(context, "ru.telralor.helper.file_provider", photoFile)


            viewModel.setImagePhoto(photoURI)
            return photoURI
        }
        return Uri.EMPTY
    }

    fun addImage(image: Image) {
        viewModel.addImage(image)
    }

    fun addImagePhoto() {
        viewModel.addImagePhoto()
    }

    val photos: LiveData<List<Image>> = viewModel.photos

    // The binding's owner is set even when the reference is empty. Observers are attached only
    // when it still holds an owner.
    var lifecycleOwner = WeakReference<LifecycleOwner?>(null)
        set(value) {
            field = value
            binding.lifecycleOwner = value.get()
            val owner = value.get() ?: return

            // Show up to three thumbnails; unused slots stay invisible
            viewModel.photos.observe(owner, {
                // Every slot is hidden first and then one slot is shown per item. With two items,
                // slots 1 and 2 show and slot 3 stays hidden; items after the third are never
                // shown.
                binding.photo1SquareFrameLayout.visibility = View.INVISIBLE
                binding.photo2SquareFrameLayout.visibility = View.INVISIBLE
                binding.photo3SquareFrameLayout.visibility = View.INVISIBLE

                if (it.size > 0) {
                    binding.photo1SquareFrameLayout.visibility = View.VISIBLE
                    binding.photo1SimpleDraweeView.setImageURI(it[0].thumb)
                }
                if (it.size > 1) {
                    binding.photo2SquareFrameLayout.visibility = View.VISIBLE
                    binding.photo2SimpleDraweeView.setImageURI(it[1].thumb)
                }
                if (it.size > 2) {
                    binding.photo3SquareFrameLayout.visibility = View.VISIBLE
                    binding.photo3SimpleDraweeView.setImageURI(it[2].thumb)
                }
            })
            viewModel.itemSelectListener.observe(owner) {
                val selected = it.contentIfNotHandled
                // A preview dialog opens only when contentIfNotHandled yields a non-null URI.
                selected?.let {
                    newImagePreviewDialog(it).show()
                }
            }
        }

    var canDeletePhotos: Boolean = true
        set(value) {
            field = value
            // The default of true reaches the view model only once this property is assigned.
            viewModel.canDeletePhotos.value = value
        }

    fun removeAllImages() {
        viewModel.removeAllImages()
    }


}
