package ru.renviria.moshelper.ui.binding

import android.graphics.drawable.Animatable

import g0.c_2

import y0.g_2

import ru.renviria.moshelper.ui.viewmodel.journal.JournalViewModel

/**
 * hasImage is true once the final image is set and false after a failure.
 */
internal class ImageControllerListener(private val vm: JournalViewModel) :
	c_2<g_2>() {
	override fun onFinalImageSet(
		id: String?,
		imageInfo: g_2?,
		animatable: Animatable?,
	) {
		vm.hasImage.set(true)
	}
	
	override fun onFailure(id: String?, throwable: Throwable?) {
		vm.hasImage.set(false)
	}
}
