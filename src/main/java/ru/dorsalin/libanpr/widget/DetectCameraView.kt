/*
 * Feeds camera preview frames through an optional QR/Aztec scan and then a license plate detector,
 * and reports results to callbacks on the main thread. onPreviewFrame queues each frame onto a
 * single-threaded coroutine context, processFrame does the work, and the same byte array is handed
 * back to the camera after a delay. openCamera must succeed first, because it sets the buffer size
 * and camera orientation that the converters read. detectLicensePlateAsync arms a one-shot
 * callback, and processFrame clears it once it reports a plate.
 */
package ru.dorsalin.libanpr.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Size
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.Barcode
import barcode.BarcodeScannerOptions
import barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.dorsalin.libanpr.DetectManager
import ru.dorsalin.libanpr.camera.CameraError
import ru.dorsalin.libanpr.gen.CMat
import ru.dorsalin.libanpr.utils.CameraUtil
import ru.dorsalin.libanpr.utils.FrameConverter
import ru.dorsalin.libanpr.utils.YuvConverter
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min

class DetectCameraView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CameraView(context, attrs, defStyleAttr), Camera.PreviewCallback, CoroutineScope {

    private val detector = DetectManager.createNumberDetector(context)

    /**
     * Built on first access, which happens only when a QR callback is set and a frame is converted
     * to a bitmap.
     */
    private val scanner by lazy {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_AZTEC
            )
            .build()
        BarcodeScanning.getClient(options)
    }

    /**
     * Cycles 0, 1, 2 so that successive frames use the full, three-quarter and half cut width in
     * turn.
     */
    private var currentCutMultiplierIndex = 0

    private var detectCallback: DetectCallback? = null
    private var detectQrCallback: DetectQRCallback? = null

    /**
     * Lazy, so it reads buffer and previewSize on first use and keeps that cameraOrientation
     * afterwards; touching it before openCamera allocates the buffer throws.
     */
    private val yuvConverter by lazy { YuvConverter(context, buffer!!.capacity(), previewSize.width, previewSize.height, cameraOrientation, 720, 720, true) }
    private val frameConverter by lazy { FrameConverter(context) }
    /**
     * Holds the detector's last precision, and processFrame reports a plate only once this reaches
     * 0.85.
     */
    var detectionStatusPercent = 0f
        private set

    private var buffer: ByteBuffer? = null
    private var cameraOrientation: Int = 0

    /**
     * When true, processFrame crops and reports the current frame without feeding it to the
     * detector.
     */
    @Volatile
    var skipDetection = false

    private var cutWidth = 1f
    private val cutMultiplierList = listOf(1f, .75f, .5f)

    private suspend fun processFrame(data: ByteArray) {
        try {
            // For example, with a cut width of 0.8, consecutive frames use 0.8, 0.6 and 0.4, then
            // repeat.
            val cutWidth = cutWidth * cutMultiplierList[currentCutMultiplierIndex++]
            currentCutMultiplierIndex %= cutMultiplierList.size

            // A QR result with a raw value ends this frame before plate detection; otherwise the
            // frame goes on to plate detection.
            detectQrCallback?.let { callback ->
                frameConverter.getBitmapFromFrame(data, Size(previewSize.width, previewSize.height), rotation.toInt())?.let { bitmap ->
                    val image = InputImage.fromBitmap(bitmap, 0)
                    val result = Tasks.await(scanner.process(image))
                    result.firstOrNull()?.let {
                        ErrorLogger.debug("TTR Qr Found: ${it.rawValue} bounds${it.boundingBox?.toShortString()}")
                        it.rawValue?.let { code ->
                            withContext(Dispatchers.Main) {
                                callback.onQrCodeDetected(code)
                            }
                            return
                        }
                    }
                    bitmap.recycle()
                }
            }
            val yuv = yuvConverter.convert(data, cutWidth)
            val mat = CMat(yuv, yuvConverter.outputWidth, yuvConverter.outputHeight, 0, 0)
            // Returns only if the cropped plate bytes decode; if decoding fails, the frame is
            // pushed to the detector as usual.
            if (skipDetection) {
                val numberImage = detector.cropFrame(mat)
                val convert = YuvConverter(context, buffer!!.capacity(), previewSize.width, previewSize.height, cameraOrientation, NOTIFY_IMAGE_MAX_WIDTH, 200, false)
                val bitmap = convert.getBitmap(data)
                BitmapFactory.decodeByteArray(numberImage, 0, numberImage.size)?.let { bitmapNumberPlate ->
                    withContext(Dispatchers.Main) {
                        detectCallback?.onBumperImageCaptured(bitmap)
                        detectCallback?.onNumberPlateImageCaptured(bitmapNumberPlate)
                    }
                    return
                }
            }
            detector.pushFrame(mat)
            detectionStatusPercent = detector.precision
        } catch (t: Exception) {
            ErrorLogger.exception(t, "Exception")
        }
        // Also reached after a caught exception, so the precision from the previous frame decides.
        if (detectionStatusPercent < .85) return

        val number = detector.number
        if (number.isEmpty()) return

        setFlashlight(false)

        // The callback is copied and then cleared so the plate is reported once; later frames see
        // no callback, and onPreviewFrame stops processing them.
        val callbackCopy = detectCallback

        detectCallback = null

        if (callbackCopy == null) return

        val numberImage = detector.numberImage
        val numberString = detector.number.uppercase(Locale.getDefault())
        val numberType = detector.type

        if (numberImage.isEmpty()) return

        // The bumper image keeps the plate's aspect ratio at 1048 px wide, capped at 1048 px high;
        // for example, a 520x110 plate gives a height of 110*1048/520 = 221 after integer
        // division.
        val bitmapNumberPlate = BitmapFactory.decodeByteArray(numberImage, 0, numberImage.size)
        // Capture the bumper image
        val notifyImageHeight = min(
            NOTIFY_IMAGE_MAX_WIDTH, bitmapNumberPlate.height * NOTIFY_IMAGE_MAX_WIDTH / bitmapNumberPlate.width
        )
        // The detector's vertical offset is scaled by the output width to position the bumper
        // crop.
        val bitmap = YuvConverter(context, buffer!!.capacity(), previewSize.width, previewSize.height, cameraOrientation, NOTIFY_IMAGE_MAX_WIDTH, notifyImageHeight, false).getBitmap(data, detector.verticalCenterOffset * NOTIFY_IMAGE_MAX_WIDTH)

        // Callbacks run in this order: bumper image, plate image, then the plate text and type.
        withContext(Dispatchers.Main) {
            callbackCopy.onBumperImageCaptured(bitmap)
            callbackCopy.onNumberPlateImageCaptured(bitmapNumberPlate)
            callbackCopy.onLicensePlateDetected(numberString, numberType)
        }
    }

    /**
     * Passing null stops processing, since onPreviewFrame processes frames only while a callback
     * is set.
     */
    fun detectLicensePlateAsync(detectCallback: DetectCallback?) {
        // Reset so precision built up in an earlier session cannot trigger an immediate result.
        // Runs on coroutineContext so the detector is never used from two threads at once.
        launch {
            detector.reset()
            this@DetectCameraView.detectCallback = detectCallback
        }
    }

    fun detectQrAsync(detectCallback: DetectQRCallback?) {
        detectQrCallback = detectCallback
    }

    // One frame at a time on the shared pool, so no thread is left behind with the view.
    override val coroutineContext: CoroutineContext = Dispatchers.IO.limitedParallelism(1)

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        // Runs on coroutineContext, so frames are processed one at a time and the detector is
        // never used from two threads at once.
        launch {
            if (detectCallback != null) {
                val startTime = System.currentTimeMillis()
                processFrame(data)
                ErrorLogger.debug("Process frame measure: %dms", System.currentTimeMillis() - startTime)
            }
            // Idle frames wait 1000 ms before the buffer is returned, and detecting frames wait 10
            // ms, which limits how fast the camera delivers frames.
            val callbackTimout = if (detectCallback == null) 1000L else 10L
            delay(callbackTimout)
            // The camera can deliver the next frame only after this array is added back, because
            // the preview callback uses buffers.
            withContext(Dispatchers.Main) {
                this@DetectCameraView.camera?.addCallbackBuffer(data)
            }
        }
    }

    override fun openCamera(): Boolean {
        if (!super.openCamera()) return false

        try {
            cameraOrientation = CameraUtil.getCameraOrientation(context, 0)

            // NV21 uses 12 bits per pixel, so a 1280x720 preview needs 1280*720*12/8 = 1,382,400
            // bytes.
            buffer = ByteBuffer.allocate(previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8)
            camera!!.setPreviewCallbackWithBuffer(this)
            camera!!.addCallbackBuffer(buffer!!.array())
        } catch (t: Exception) {
            ErrorLogger.error(t, "openCamera: Exception")
            // Errors are reported through cameraError, but the method still returns true because
            // super already opened the camera.
            cameraError(CameraError.CAMERA_UNKNOWN_ERROR)
        }

        return true
    }

    fun setCutSize(width: Float) {
        // Clamps the value to the range 0.1 to 1; for example, 1.5 becomes 1 and 0.05 becomes 0.1.
        this.cutWidth = max(.1f, min(1f, width))
    }

    interface DetectCallback {
        fun onLicensePlateDetected(licensePlate: String, numberType: String)
        fun onBumperImageCaptured(bitmap: Bitmap)
        /**
         * The bitmap is nullable here, but processFrame passes the decoded plate bitmap.
         */
        fun onNumberPlateImageCaptured(bitmap: Bitmap?)
    }

    interface DetectQRCallback {
        fun onQrCodeDetected(rawCode: String)
    }

    companion object {
        /**
         * Output width in pixels for the bumper images built in processFrame.
         */
        private const val NOTIFY_IMAGE_MAX_WIDTH = 1048
    }

}
