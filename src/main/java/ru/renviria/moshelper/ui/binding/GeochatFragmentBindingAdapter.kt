/*
 * Binding adapters that feed geochat photo data and settings into an ImageAttachmentsView. The
 * images adapter clears the view and adds one image per photo, built from its full and thumbnail
 * URIs. The other two adapters copy the delete permission and a weakly held lifecycle owner onto
 * the view.
 */
package ru.renviria.moshelper.ui.binding

import android.net.Uri

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner

import logging.ErrorLogger

import java.lang.ref.WeakReference

import ru.renviria.moshelper.ui.view.ImageAttachmentsView
import ru.telralor.pakpm.data.models.GeochatObject

@BindingAdapter("images")
fun bindAttachmentImages(view: ImageAttachmentsView, list: List<GeochatObject.Photo>?) {
	// Clearing first means each rebind replaces the previous images instead of adding to them; a
	// null list leaves the view empty.
	view.removeAllImages()
	list?.forEach { photo ->
		try {
			val image = ImageAttachmentsView.Image(Uri.parse(photo.full), Uri.parse(photo.thumb))
			view.addImage(image)
		} catch (e: Exception) {
			ErrorLogger.log(e)
		}
	}
}

@BindingAdapter("canDeleteImages")
fun bindCanDeleteImages(view: ImageAttachmentsView, canDelete: Boolean) {
	view.canDeletePhotos = canDelete
}

@BindingAdapter("lifecycleOwner")
fun bindLifecycleOwner(view: ImageAttachmentsView, lifecycleOwner: WeakReference<LifecycleOwner?>?) {
	// A null reference keeps whatever owner the view already holds.
	if (lifecycleOwner != null) view.lifecycleOwner = lifecycleOwner
}
