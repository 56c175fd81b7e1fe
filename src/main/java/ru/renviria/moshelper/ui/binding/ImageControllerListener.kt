/*
 * A Fresco controller listener that reports to the journal view model whether an image finished
 * loading. hasImage becomes true once the final image is set and false when the load fails.
 */
package ru.renviria.moshelper.ui.binding

import android.graphics.drawable.Animatable

import com.facebook.drawee.controller.BaseControllerListener

import com.facebook.imagepipeline.image.ImageInfo

import ru.renviria.moshelper.ui.viewmodel.journal.JournalViewModel

internal class ImageControllerListener(private val vm: JournalViewModel) :
	BaseControllerListener<ImageInfo>() {
	override fun onFinalImageSet(
		id: String?,
		imageInfo: ImageInfo?,
		animatable: Animatable?,
	) {
		vm.hasImage.set(true)
	}
	
	override fun onFailure(id: String?, throwable: Throwable?) {
		vm.hasImage.set(false)
	}
}
