/*
 * Turns camera frames that arrive on a RenderScript YUV surface into fixed-size pixel buffers and
 * hands them to a listener. The camera writes to inputSurface, and each buffer triggers
 * onBufferAvailable. That method converts YUV to RGBA in tmpBitmap, then draws it rotated, scaled
 * and centred into tmpFrame, optionally through a grayscale filter. A copy of the pixels goes to
 * an actor that calls the listener one frame at a time on a dedicated thread. The method also logs
 * the frame rate about once per second.
 */
package ru.dorsalin.libanpr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import android.util.Size
import android.view.Surface

import timber.log.Timber

import java.nio.ByteBuffer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.newSingleThreadContext

class FrameReader(context: Context,
                  private val inputSize: Size,
                  private val cameraOrientation: Int,
                  private val outputSize: Size,
                  cutWidth: Float,
                  grayscale: Boolean,
                  val listener: Listener
) : Allocation.OnBufferAvailableListener, CoroutineScope {

    /**
     * Frame-rate counters, reset each time the summed intervals reach 1000 ms.
     */
    private var callsNumber = 0L
    private var elapsedTime = 0L
    private var lastCallUTC = 0L

    /**
     * Divides the scale, so 0.5 doubles it and only the central half of the rotated source width
     * fills the output.
     */
    @Volatile
    var cutWidth: Float = cutWidth

    @ObsoleteCoroutinesApi
    override val coroutineContext: CoroutineContext = newSingleThreadContext("FrameReader")

    private val renderScript: RenderScript = RenderScript.create(context)

    @ObsoleteCoroutinesApi
    private val listenerActor: SendChannel<ByteBuffer> = actor<ByteBuffer>(coroutineContext) {
        channel.consumeEach {
            listener.onFrameAvailable(it, outputSize)
        }
    }
    private val yuvToRgbIntrinsic: ScriptIntrinsicYuvToRGB = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript))
    /**
     * The camera must deliver frames of exactly inputSize.
     */
    private val yuvType: Type.Builder = Type.Builder(renderScript, Element.YUV(renderScript))
            .setX(inputSize.width)
            .setY(inputSize.height)
            .setYuvFormat(ImageFormat.YUV_420_888)
    /**
     * USAGE_IO_INPUT gives the allocation a Surface for a producer; registering this object makes
     * each incoming buffer call onBufferAvailable.
     */
    private val inAllocation: Allocation = Allocation.createTyped(renderScript, yuvType.create(), Allocation.USAGE_IO_INPUT or Allocation.USAGE_SCRIPT).apply {
        setOnBufferAvailableListener(this@FrameReader)
    }
    private val rgbaType: Type.Builder = Type.Builder(renderScript, Element.RGBA_8888(renderScript))
            .setX(inputSize.width)
            .setY(inputSize.height)
    private val outAllocation: Allocation = Allocation.createTyped(renderScript, rgbaType.create(), Allocation.USAGE_SCRIPT)
    private val tmpBitmap: Bitmap = Bitmap.createBitmap(inputSize.width, inputSize.height, Bitmap.Config.ARGB_8888)
    /**
     * ALPHA_8 stores one byte per pixel and ARGB_8888 four, and frameBuffer is sized to match.
     */
    private val tmpFrame: Bitmap = Bitmap.createBitmap(outputSize.width, outputSize.height, if (grayscale) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888)
    private val tmpFrameCanvas = Canvas(tmpFrame)
    private val frameBuffer: ByteBuffer = ByteBuffer.allocate(tmpFrame.byteCount)
    /**
     * Every channel, alpha included, becomes 0.3R+0.59G+0.11B, so with ALPHA_8 each byte holds the
     * luminance.
     */
    private val tmpFramePaint = Paint().apply {
        if (grayscale) {
            // Luminance weights applied to every output channel
            ColorMatrix(
                    floatArrayOf(.3f, .59f, .11f, 0f, 0f,
                            .3f, .59f, .11f, 0f, 0f,
                            .3f, .59f, .11f, 0f, 0f,
                            .3f, .59f, .11f, 0f, 0f)
            ).apply { colorFilter = ColorMatrixColorFilter(this) }
        }
    }

    val inputSurface: Surface get() = inAllocation.surface!!

    override fun onBufferAvailable(allocation: Allocation?) {
        // Latches the newest camera buffer into inAllocation before conversion.
        inAllocation.ioReceive()
        yuvToRgbIntrinsic.setInput(inAllocation)
        yuvToRgbIntrinsic.forEach(outAllocation)
        outAllocation.copyTo(tmpBitmap)
        // At 90 or 270 degrees the source height lies across after rotation. For example, a
        // 640x480 input with a 320-wide output gives 320/480 ≈ 0.667, or 1.333 at cutWidth 0.5.
        val scale = (if (cameraOrientation % 180 != 0) {
            tmpFrame.width.toFloat() / inputSize.height
        } else {
            tmpFrame.width.toFloat() / inputSize.width
        }) / cutWidth
        // The matrix moves the source centre to the origin, rotates, scales, then moves it to the
        // output centre, so anything outside is cropped.
        val matrix = Matrix().apply {
            preTranslate(-inputSize.width / 2f, -inputSize.height / 2f)
            postRotate(cameraOrientation.toFloat())
            postScale(scale, scale)
            postTranslate(tmpFrame.width / 2f, tmpFrame.height / 2f)
        }
        // Clears the frame so uncovered areas keep nothing from the previous frame.
        tmpFrameCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        tmpFrameCanvas.drawBitmap(tmpBitmap, matrix, tmpFramePaint)
        // Resets the position so the copy starts at index 0.
        frameBuffer.clear()
        // The array is copied before sending because frameBuffer is reused, and the copy keeps the
        // post-write position.
        tmpFrame.copyPixelsToBuffer(frameBuffer)
        // trySend does not suspend; if the actor has not taken the previous frame, this one is
        // dropped.
        listenerActor.trySend(ByteBuffer.wrap(frameBuffer.array().copyOf()).apply { position(frameBuffer.position()) })
        // The first call only records the time. For example, 30 intervals totalling 1000 ms log 30
        // fps and 33 ms avg.
        val now = System.currentTimeMillis()
        if (lastCallUTC != 0L) {
            elapsedTime += (now - lastCallUTC)
            lastCallUTC = now
            ++callsNumber
            if (elapsedTime >= 1000L) {
                val fps = 1000 * callsNumber / elapsedTime
                val msavg = elapsedTime / callsNumber
                Timber.d("%d fps, %d ms avg", fps, msavg)
                elapsedTime = 0L
                callsNumber = 0L
            }
        } else {
            lastCallUTC = now
        }
    }

    /**
     * Called on the FrameReader thread; data's position is at the end of the pixels, so readers
     * must rewind it.
     */
    interface Listener {
        suspend fun onFrameAvailable(data: ByteBuffer, size: Size)
    }
}
