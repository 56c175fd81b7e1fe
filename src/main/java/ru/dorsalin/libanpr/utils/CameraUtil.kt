@file:Suppress("DEPRECATION")

package ru.dorsalin.libanpr.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager
import logging.ErrorLogger
import kotlin.math.min

/**
 * Helpers for the android.hardware.Camera API.
 */
object CameraUtil {

    /**
     * Clockwise degrees by which the camera's image must turn to appear upright on the current
     * display rotation. The same value serves as preview display orientation and as recording
     * orientation hint.
     */
    fun getCameraOrientation(context: Context, cameraId: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        val degrees = when (rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera's preview is mirrored, so its turn runs the other way.
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    fun setCameraDisplayOrientation(context: Context, cameraId: Int, camera: Camera) {
        camera.setDisplayOrientation(getCameraOrientation(context, cameraId))
    }

    /**
     * The camera's parameters, or null when the camera cannot report them.
     */
    fun getCameraParameters(camera: Camera): Camera.Parameters? =
        try {
            camera.parameters
        } catch (e: Exception) {
            ErrorLogger.error(e)
            null
        }

    /**
     * Continuous picture focus if supported, else auto focus, else null (keep the camera's mode).
     */
    fun getFocusMode(parameters: Camera.Parameters): String? {
        val modes = parameters.supportedFocusModes ?: return null
        return listOf(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, Camera.Parameters.FOCUS_MODE_AUTO)
            .firstOrNull { it in modes }
    }

    fun hasBackCamera(): Boolean {
        val info = Camera.CameraInfo()
        return (0 until Camera.getNumberOfCameras()).any {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        }
    }

    /**
     * Decodes a JPEG picture, turns it by [orientation] degrees and keeps the centred part that
     * was visible on screen: a surface stretched by [scaleX] x [scaleY] beyond the view shows
     * 1 / scale of each side.
     */
    fun getBitmapFromCameraData(orientation: Int, data: ByteArray, scaleX: Float, scaleY: Float): Bitmap {
        val source = BitmapFactory.decodeByteArray(data, 0, data.size)
        val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height,
            Matrix().apply { postRotate(orientation.toFloat()) }, true)
        if (rotated !== source) source.recycle()
        val width = min(rotated.width, (rotated.width / scaleX).toInt())
        val height = min(rotated.height, (rotated.height / scaleY).toInt())
        if (width == rotated.width && height == rotated.height) return rotated
        return Bitmap.createBitmap(rotated, (rotated.width - width) / 2, (rotated.height - height) / 2, width, height)
            .also { rotated.recycle() }
    }

    /**
     * A new bitmap with the centred square of [bitmap].
     */
    fun squareBitmap(bitmap: Bitmap): Bitmap {
        // A new bitmap even for a square one: the caller recycles the one it passed.
        if (bitmap.width == bitmap.height) return bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val size = min(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
    }
}
