/*
 * Turns raw camera YUV frames into RGB with a RenderScript intrinsic, then rotates, scales and
 * centres the picture into a fixed-size output frame, grayscale if requested. Both public methods
 * run the same path: YUV bytes go into inAllocation, the intrinsic fills outAllocation, that is
 * copied into tmpBitmap and then drawn through a matrix onto tmpFrame. All of these buffers are
 * shared, so each call overwrites what the previous one left.
 */
package ru.dorsalin.libanpr.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import java.nio.ByteBuffer

@Suppress("DEPRECATION")
class YuvConverter(
    context: Context,
    inputDataSize: Int,
    private val inputWidth: Int,
    private val inputHeight: Int,
    private val cameraOrientation: Int,
    val outputWidth: Int,
    val outputHeight: Int,
    grayscale: Boolean
) {

    private val renderScript = RenderScript.create(context)

    private val tmpBitmap by lazy {
        Bitmap.createBitmap(inputWidth, inputHeight, Bitmap.Config.ARGB_8888)
    }

    /**
     * ALPHA_8 keeps one byte per pixel, so a grayscale frame's buffer is outputWidth *
     * outputHeight bytes instead of four times that.
     */
    private val tmpFrame by lazy {
        val config = if (grayscale) {
            Bitmap.Config.ALPHA_8
        } else {
            Bitmap.Config.ARGB_8888
        }
        Bitmap.createBitmap(outputWidth, outputHeight, config)
    }

    private val tmpFrameCanvas by lazy {
        Canvas(tmpFrame)
    }

    private val tmpFramePaint = Paint()

    /**
     * Sized to tmpFrame.byteCount so copyPixelsToBuffer fills it exactly. convert returns its
     * backing array, which the next call overwrites.
     */
    private val frameBuffer by lazy {
        ByteBuffer.allocate(tmpFrame.byteCount)
    }

    private val yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB
        .create(renderScript, Element.U8_4(renderScript))

    /**
     * Each call copies raw YUV bytes into this one-dimensional buffer of inputDataSize bytes.
     */
    private val inAllocation = Allocation.createTyped(
        renderScript, Type.Builder(renderScript, Element.U8(renderScript))
            .setX(inputDataSize)
            .create(), Allocation.USAGE_SCRIPT
    )

    /**
     * Has the unrotated input size, matching tmpBitmap for the copyTo in both methods.
     */
    private val outAllocation = Allocation.createTyped(
        renderScript, Type.Builder(renderScript, Element.RGBA_8888(renderScript))
            .setX(inputWidth)
            .setY(inputHeight)
            .create(), Allocation.USAGE_SCRIPT
    )

    init {
        if (grayscale) {
            // Every row, alpha included, computes 0.3R + 0.59G + 0.11B, and with ALPHA_8 only that
            // alpha survives. Pure red 255 gives about 76.
            val grayscaleMauritius = ColorMatrix(
                floatArrayOf(
                    0.3f, 0.59f, 0.11f, 0f, 0f,
                    0.3f, 0.59f, 0.11f, 0f, 0f,
                    0.3f, 0.59f, 0.11f, 0f, 0f,
                    0.3f, 0.59f, 0.11f, 0f, 0f
                )
            )
            tmpFramePaint.colorFilter = ColorMatrixColorFilter(grayscaleMauritius)
        }
    }

    fun convert(data: ByteArray, cutWidth: Float): ByteArray {
        inAllocation.copyFrom(data)
        yuvToRgbIntrinsic.setInput(inAllocation)
        yuvToRgbIntrinsic.forEach(outAllocation)
        outAllocation.copyTo(tmpBitmap)

        // Orientations of 90 or 270 degrees fit inputHeight to the output width.
        // For example, 640x480 input into a 320-wide frame gives 320 / 480 ≈ 0.667. A cutWidth of
        // 0.5 doubles that, keeping only the centre half.
        val scale = (if (cameraOrientation % 180 != 0) {
            tmpFrame.width.toFloat() / inputHeight
        } else {
            tmpFrame.width.toFloat() / inputWidth
        }) / cutWidth

        // Moving the input centre to the origin before rotating and scaling keeps the picture
        // centred in the output at any orientation.
        val matrix = Matrix().apply {
            preTranslate(-inputWidth / 2f, -inputHeight / 2f)
            postRotate(cameraOrientation.toFloat())
            postScale(scale, scale)
            postTranslate(tmpFrame.width / 2f, tmpFrame.height / 2f)
        }
        // Clearing first stops areas the drawn image doesn't cover from keeping the previous
        // frame.
        tmpFrameCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
        tmpFrameCanvas.drawBitmap(tmpBitmap, matrix, tmpFramePaint)
        // Resets the position to zero so the pixel copy starts at the array's beginning.
        frameBuffer.clear()
        tmpFrame.copyPixelsToBuffer(frameBuffer)
        return frameBuffer.array()
    }

    fun getBitmap(data: ByteArray, verticalOffset: Float = 0f): Bitmap {
        inAllocation.copyFrom(data)
        yuvToRgbIntrinsic.setInput(inAllocation)
        yuvToRgbIntrinsic.forEach(outAllocation)
        outAllocation.copyTo(tmpBitmap)

        // There is no cutWidth here, so the full input width is fitted.
        val scale = if (cameraOrientation % 180 != 0) {
            tmpFrame.width.toFloat() / inputHeight
        } else {
            tmpFrame.width.toFloat() / inputWidth
        }

        val matrix = Matrix().apply {
            preTranslate(-inputWidth / 2f, -inputHeight / 2f)
            postRotate(cameraOrientation.toFloat())
            postScale(scale, scale)
            // A positive verticalOffset moves the image down by that many output pixels.
            postTranslate(tmpFrame.width / 2f, tmpFrame.height / 2f + verticalOffset)
        }
        tmpFrameCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
        tmpFrameCanvas.drawBitmap(tmpBitmap, matrix, tmpFramePaint)

        // Returns an immutable copy, so later calls don't change the caller's bitmap.
        return tmpFrame.copy(tmpFrame.config, false)
    }

}
