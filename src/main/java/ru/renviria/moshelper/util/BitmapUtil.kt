package ru.renviria.moshelper.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.io.ByteArrayOutputStream

/**
 * A new [width] x [height] bitmap holding this one scaled into it and cut to the inscribed oval.
 */
fun Bitmap.createCircleBitmap(width: Int, height: Int): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    canvas.drawOval(RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, null, Rect(0, 0, width, height), paint)
    return output
}

/**
 * The bitmap encoded as PNG.
 */
fun Bitmap.toByteArray(): ByteArray =
    ByteArrayOutputStream().use { out ->
        compress(Bitmap.CompressFormat.PNG, 100, out)
        out.toByteArray()
    }

/**
 * Turns the (mutable) bitmap grey in place, with luminance weights .3, .59, .11; alpha stays.
 */
fun Bitmap.grayscale() {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    for (i in pixels.indices) {
        val c = pixels[i]
        val y = (.3f * Color.red(c) + .59f * Color.green(c) + .11f * Color.blue(c)).toInt()
        pixels[i] = Color.argb(Color.alpha(c), y, y, y)
    }
    setPixels(pixels, 0, width, 0, 0, width, height)
}

/**
 * The drawable tinted with the colour resource, drawn at its intrinsic size.
 */
fun getDrawableAsBitmap(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Bitmap {
    val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)!!).mutate()
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes))
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
