package ru.dorsalin.libanpr.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Size
import logging.ErrorLogger
import java.io.ByteArrayOutputStream

/**
 * Turns NV21 preview frames into bitmaps.
 */
class FrameConverter(@Suppress("UNUSED_PARAMETER") context: Context) {

    /**
     * The frame of [size] as a bitmap turned by [rotation] degrees; null when it cannot be decoded.
     */
    fun getBitmapFromFrame(data: ByteArray, size: Size, rotation: Int): Bitmap? =
        try {
            val jpeg = ByteArrayOutputStream().use { out ->
                YuvImage(data, ImageFormat.NV21, size.width, size.height, null)
                    .compressToJpeg(Rect(0, 0, size.width, size.height), 90, out)
                out.toByteArray()
            }
            val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
            if (rotation % 360 == 0) bitmap
            else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                Matrix().apply { postRotate(rotation.toFloat()) }, true).also { bitmap.recycle() }
        } catch (e: Exception) {
            ErrorLogger.error(e)
            null
        }
}
