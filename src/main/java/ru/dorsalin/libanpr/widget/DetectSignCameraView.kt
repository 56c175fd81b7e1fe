/*
 * Feeds camera preview frames through a YUV converter into a native sign detector and reports the
 * detector's precision and any detected sign to a callback on the main thread. openCamera
 * allocates a single NV21 buffer and registers the view as the preview callback. onPreviewFrame
 * then processes each frame on a one-thread dispatcher and hands the buffer back to the camera
 * afterwards, so only one frame is in flight at a time. detectSignAsync resets the detector and
 * installs the callback on that same dispatcher, and frames are skipped while no callback is set.
 */
package ru.dorsalin.libanpr.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.Camera
import android.util.AttributeSet
import logging.ErrorLogger
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.dorsalin.libanpr.DetectManager
import ru.dorsalin.libanpr.camera.CameraError
import ru.dorsalin.libanpr.gen.CMat
import ru.dorsalin.libanpr.gen.CSignDetector
import ru.dorsalin.libanpr.utils.CameraUtil
import ru.dorsalin.libanpr.utils.YuvConverter

/**
 * Camera view with auto detect sign number
 */
class DetectSignCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CameraView(
    context,
    attrs,
    defStyleAttr
), Camera.PreviewCallback, CoroutineScope {

    // One frame at a time on the shared pool, so no thread is left behind with the view
    override val coroutineContext: CoroutineContext = Dispatchers.IO.limitedParallelism(1)

    private val detector: CSignDetector = DetectManager.createSignDetector(getContext())

    /**
     * Lazy because it needs buffer and previewSize, which exist only after openCamera; the first
     * use in processFrame builds it, and touching it before openCamera would throw at buffer!!.
     */
    private val yuvConverter: YuvConverter by lazy {
        YuvConverter(
            context = context,
            inputDataSize = buffer!!.capacity(),
            inputWidth = previewSize.width,
            inputHeight = previewSize.height,
            cameraOrientation = cameraOrientation,
            outputWidth = IMAGE_SIZE,
            outputHeight = IMAGE_SIZE,
            grayscale = false
        )
    }

    private var detectCallback: DetectCallback? = null

    private var cameraOrientation = 0

    private var buffer: ByteBuffer? = null
    /**
     * Fraction of the frame width passed to the converter, kept within 0.1 to 1 by setCutSize.
     */
    private var cutWidth: Float = 1f

    override fun openCamera(): Boolean {
        val result = super.openCamera()
        if (!result) {
            return false
        }
        try {
            cameraOrientation = CameraUtil.getCameraOrientation(context, Camera.CameraInfo.CAMERA_FACING_BACK)
            // NV21 uses 12 bits per pixel, so a 1280x720 preview needs 1280*720*12/8 = 1,382,400
            // bytes.
            buffer = ByteBuffer.allocate(previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8)
            camera!!.setPreviewCallbackWithBuffer(this)
            // The camera delivers frames only into queued buffers, so this one buffer must be
            // re-added after every frame or the preview callbacks stop.
            camera!!.addCallbackBuffer(buffer!!.array())
        } catch (e: Exception) {
            ErrorLogger.error(e, "openCamera: Exception")
            cameraError(CameraError.CAMERA_UNKNOWN_ERROR)
        }
        // Returns true once super.openCamera succeeds, even when the setup above failed; that
        // failure is reported through cameraError instead.
        return true
    }

    private suspend fun processFrame(nv21: ByteArray) {
        try {
            val input = CMat(
                yuvConverter.convert(nv21, cutWidth),
                yuvConverter.outputWidth,
                yuvConverter.outputHeight,
                24,
                3
            )
            detector.pushFrame(input)
        } catch (e: Exception) {
            // A failed conversion or push is only logged, and the precision is still reported
            // below.
            ErrorLogger.warn(e, "Exception")
        }

        withContext(Dispatchers.Main) {
            detectCallback?.onPrecisionChanged(detector.precision)
        }

        // With precision 0.9 and a non-empty sign, the flashlight is turned off and the callback
        // fires; at 0.84 nothing happens.
        if (detector.precision >= 0.85 && detector.sign.isNotEmpty()) {
            setFlashlight(false)
            if (detectCallback != null) {
                // Read in the detection task, before the detector can see another frame.
                val sign = detector.sign
                val bitmapTmp = yuvConverter.getBitmap(nv21)
                withContext(Dispatchers.Main) {
                    detectCallback?.onSignDetected(sign, bitmapTmp)
                }
            }
        }
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        launch {
            if (detectCallback != null) {
                val start = System.currentTimeMillis()
                processFrame(data)
                ErrorLogger.debug("Process frame measure: %dms", System.currentTimeMillis() - start)
            }
            // With no callback set, the buffer goes back after 1000 ms, which limits idle frames
            // to about one per second; while detecting, it goes back 10 ms after processing.
            val timeDelay = if (detectCallback != null) 10L else 1000L
            delay(timeDelay)
            withContext(Dispatchers.Main) {
                // Camera calls are made on the main thread, and a camera that has already been
                // released (null) is skipped.
                this@DetectSignCameraView.camera?.addCallbackBuffer(data)
            }
        }
    }

    fun detectSignAsync(detectCallback: DetectCallback?) {
        // Clears earlier detector state so old frames do not count toward the new result.
        // Runs on coroutineContext so the detector is never used from two threads at once.
        launch {
            detector.reset()
            this@DetectSignCameraView.detectCallback = detectCallback
        }
    }

    fun setCutSize(size: Float) {
        // Clamps the value, so 1.5 becomes 1, 0.05 becomes 0.1, and 0.5 is kept.
        cutWidth = max(0.1f, min(1f, size))
    }

    interface DetectCallback {
        fun onSignDetected(sign: String, bitmap: Bitmap)
        fun onPrecisionChanged(precision: Float)
    }

    companion object {
        /**
         * Width and height of the square image the converter produces for the detector.
         */
        private const val IMAGE_SIZE = 720
    }
}
