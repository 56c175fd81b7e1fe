/*
 * Loads a String URI or a File into a SimpleDraweeView through Fresco, asking for automatic
 * rotation, progressive rendering and a downscaled decode; any other value, null included, clears
 * the image.
 */
package ru.telralor.pakpm.shared.binding

import android.net.Uri

import androidx.databinding.BindingAdapter

import com.facebook.imagepipeline.request.ImageRequestBuilder

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

import java.io.File

import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.RotationOptions

@BindingAdapter("android:src")
fun loadImage(view: SimpleDraweeView, image: Any?) {
    val imageUri = when(image) {
        is String -> Uri.parse(image)
        is File -> Uri.fromFile(image)
        else -> null
    }

    if (imageUri == null) {
        view.setImageURI(null as String?)
        return
    }

    // The decode size is the measured size capped at 480 by 720; a dimension that is still zero,
    // as before layout, falls back to the cap, so an unmeasured view decodes at 480x720.
    val dwidth = Math.min(480, view.measuredWidth)
    val dheight = Math.min(720, view.measuredHeight)
    val width = if (dwidth != 0) dwidth else 480
    val height = if (dheight != 0) dheight else 720;

    val request = ImageRequestBuilder.newBuilderWithSource(imageUri).setRotationOptions(
        RotationOptions.autoRotate()).setProgressiveRenderingEnabled(
        true).setResizeOptions(
        ResizeOptions(width, height)).build()

    // Handing over the previous controller lets Fresco reuse it instead of building a fresh one.
    view.controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(view.controller)
        .build()
}
