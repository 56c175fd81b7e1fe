/*
 * Scans camera preview frames for QR codes and publishes each decoded text to qrCode. openCamera
 * gives the camera a single buffer. Each preview frame queues frameProcessor on a single-thread
 * executor, which decodes that buffer and then hands it back to the camera on the main thread, so
 * no new frame is delivered until the previous one is processed. Decoding uses the Play Services
 * barcode detector when it is operational and falls back to ZXing otherwise. Autofocus is
 * requested at most once every two seconds.
 */
package ru.renviria.moshelper.ui.view

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.hardware.Camera.Parameters.FOCUS_MODE_AUTO
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import logging.ErrorLogger
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.dorsalin.libanpr.camera.CameraError
import ru.dorsalin.libanpr.utils.CameraUtil
import ru.dorsalin.libanpr.widget.CameraView

class QrCodeCameraView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CameraView(context, attrs, defStyleAttr), Camera.PreviewCallback {

    private var executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A shut-down executor cannot accept tasks again, so a view that is re-attached after a
        // detach needs a fresh executor.
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor()
        }
    }

    override fun onDetachedFromWindow() {
        // Tasks already queued still finish, and later frames are dropped by the check in
        // onPreviewFrame.
        executor.shutdown()
        super.onDetachedFromWindow()
    }

    private val uiHandler = Handler(Looper.getMainLooper())
    val qrCode: MutableLiveData<String> = MutableLiveData()
    // Its backing array is the one buffer handed to the camera, so it is also the frame data that
    // frameProcessor reads.
    private lateinit var callbackBuffer: ByteBuffer
    private var lastFrameMs: Long = 0

    private val frameProcessor = object : Runnable {
        private val barcodeDetector = BarcodeDetector.Builder(context)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()
        private val reader = QRCodeReader()
        override fun run() {
            try {

                if (barcodeDetector.isOperational) {
                    val frame = Frame.Builder()
                        .setImageData(callbackBuffer, previewSize.width, previewSize.height, ImageFormat.NV21)
                        .build()
                    val barcodes = barcodeDetector.detect(frame)
                    if (barcodes.size() > 0) {
                        // Only the first detected code is reported, and the value is posted from
                        // the main thread.
                        barcodes.valueAt(0).rawValue.let {
                            uiHandler.post { qrCode.postValue(it) }
                        }
                    }
                } else {
                    val data = callbackBuffer.array()
                    // The luminance source reads the first width × height bytes, which in NV21
                    // form the Y plane, over the full frame with no crop or mirroring.
                    val source = PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height, 0, 0, previewSize.width, previewSize.height, false)
                    val imageBitmap = BinaryBitmap(HybridBinarizer(source))
                    // No code found in this frame is not an error
                    val result = try {
                        reader.decode(imageBitmap)
                    } catch (e: NotFoundException) {
                        null
                    } finally {
                        // Resetting after every attempt keeps the reader's state from carrying
                        // over into the next frame.
                        reader.reset()
                    }
                    result?.let {
                        qrCode.postValue(it.text)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
            // This line sits outside the try so the buffer goes back to the camera even after a
            // failed decode; without it, the camera would stop delivering frames.
            uiHandler.post { camera?.addCallbackBuffer(callbackBuffer.array()) }
        }
    }

    override fun openCamera(): Boolean {
        val result = super.openCamera()
        if (!result) return false
        try {
            // Buffer size is pixel count × bits per pixel / 8. For example, a 640×480 NV21 preview
            // at 12 bits gives 307200 × 12 / 8 = 460800 bytes.
            val size = camera!!.parameters.previewSize.width * camera!!.parameters.previewSize.height
            val bitsPerPixel = ImageFormat.getBitsPerPixel(camera!!.parameters.previewFormat)
            callbackBuffer = ByteBuffer.allocate(size * bitsPerPixel / 8)
            CameraUtil.getCameraParameters(camera!!)?.let {
                it.focusMode = getBestFocusMode(camera!!)
                camera!!.parameters = it
            }
            camera!!.setPreviewCallbackWithBuffer(this)
            camera!!.addCallbackBuffer(callbackBuffer.array())
        } catch (e: Exception) {
            // Setup failures are reported through cameraError, but the method still returns true
            // because the camera itself opened.
            cameraError(CameraError.CAMERA_UNKNOWN_ERROR)
        }
        return true
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        // Frames that arrive after detach are ignored, since execute on a shut-down executor would
        // throw.
        if (executor.isShutdown) return
        executor.execute(frameProcessor)
        val timestamp = System.currentTimeMillis()
        // lastFrameMs starts at 0, so the first frame triggers focus. After a focus at time t, the
        // next one comes with the first frame later than t + 2000 ms.
        if (this.lastFrameMs + 2_000 < timestamp) {
            this.lastFrameMs = timestamp
            focus()
        }
    }

    private fun focus() {
        try {
            // The focus result is ignored. Exceptions from autoFocus are logged instead of
            // escaping the preview callback.
            camera?.autoFocus { success, camera -> { } }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    // Returns FOCUS_MODE_AUTO when the camera lists it, and otherwise the first mode listed.
    private fun getBestFocusMode(camera: Camera): String {
        val supported = camera.parameters.supportedFocusModes
        var bestMode = supported[0]

        for (mode in supported) {
            if (mode == FOCUS_MODE_AUTO) {
                bestMode = FOCUS_MODE_AUTO
                break
            }
        }

        return bestMode
    }
}
