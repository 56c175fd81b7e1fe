/*
 * Watches a zoomable CameraX preview for vehicle number plates with a native detector. Each
 * analyzed frame's crop is repacked from its YUV planes into one buffer, converted to a bitmap at
 * one of three crop widths in turn, and pushed to the detector. When precision reaches 0.85 and
 * the same non-empty number appears on two frames in a row, the flashlight is turned off and the
 * armed callback gets the plate image and number on the main thread. detectLicensePlateAsync arms
 * that callback, and it is cleared after one report.
 */
package ru.dorsalin.libanpr.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import java.util.Locale
import ru.dorsalin.libanpr.DetectManager
import ru.dorsalin.libanpr.gen.CMat
import ru.dorsalin.libanpr.gen.CNumberDetector
import ru.dorsalin.libanpr.utils.YuvConverter

class DetectCameraXView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoomableCameraXView(context, attrs, defStyleAttr) {

    /**
     * getUseCaseList appends this to the parent's list, so it must be assigned before that list is
     * requested.
     */
    private var analyzerUseCase: ImageAnalysis? = null

    /**
     * Holds the detector's precision from the last pushed frame. A plate is reported only once
     * this reaches 0.85.
     */
    var detectionStatusPercent: Float = 0.0f
        private set

    /**
     * When true, a frame whose cropped region decodes to a bitmap goes straight to the callback
     * without detection. If decoding gives null, the frame is detected as usual.
     */
    var skipDetection = false

    private val detector: CNumberDetector = DetectManager.createNumberDetector(context)

    /**
     * The converter and buffer are built from the first frame and reused. The crop-width rotation
     * and the previous number carry over between frames.
     */
    inner class DetectionAnalyzer : ImageAnalysis.Analyzer {
        private val cutMultiplierList = listOf(1f, 0.75f, 0.5f);
        private var currentCutMultiplierIndex: Int = 0
        private var lastNumber: String = ""
        private var converter: YuvConverter? = null
        private var byteBuffer: ByteBuffer? = null
        // Writes the full Y plane, then V at even and U at odd offsets (NV21 order). For a 640x480
        // crop that is 307200 luma bytes plus 153600 chroma bytes, 460800 in total.
        private fun imageToByteBuffer(image: ImageProxy) {
            val crop = image.cropRect
            val width = crop.width()
            val height = crop.height()
            val planes: Array<ImageProxy.PlaneProxy> = image.planes
            val rowData = ByteArray(planes[0].rowStride)
            val imageSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8

            // The buffer is sized once from the first frame's crop, so later crops are expected to
            // match it.
            if (byteBuffer == null) {
                byteBuffer = ByteBuffer.allocateDirect(imageSize);
            }

            var channelOffset = 0
            var outputStride = 0
            for (planeIndex in 0 until 3) {
                if (planeIndex == 0) {
                    channelOffset = 0
                    outputStride = 1
                } else if (planeIndex == 1) {
                    // U starts one byte past the luma block and V starts at its end. Both step by
                    // two, so they interleave.
                    channelOffset = width * height + 1
                    outputStride = 2
                } else if (planeIndex == 2) {
                    channelOffset = width * height
                    outputStride = 2
                }
                val buffer: ByteBuffer = planes[planeIndex].buffer
                val rowStride: Int = planes[planeIndex].rowStride
                val pixelStride: Int = planes[planeIndex].pixelStride
                // Chroma planes are halved in both directions, so their size and crop origin shift
                // right by one.
                val shift = if (planeIndex == 0) 0 else 1
                val widthShifted = width shr shift
                val heightShifted = height shr shift
                buffer.position(
                    rowStride * (crop.top shr shift) + pixelStride * (crop.left shr shift)
                )
                for (row in 0 until heightShifted) {
                    var length: Int
                    if (pixelStride == 1 && outputStride == 1) {
                        length = widthShifted
                        buffer[byteBuffer!!.array(), channelOffset, length]
                        channelOffset += length
                    } else {
                        // The read stops at the last needed sample. With 320 samples at
                        // pixelStride 2 it reads 639 bytes, so it never runs past the plane.
                        length = (widthShifted - 1) * pixelStride + 1
                        buffer[rowData, 0, length]
                        for (col in 0 until widthShifted) {
                            byteBuffer!!.array()[channelOffset] = rowData[col * pixelStride]
                            channelOffset += outputStride
                        }
                    }
                    // The position is not moved after the last row, because the plane may end
                    // right after its final sample.
                    if (row < heightShifted - 1) {
                        buffer.position(buffer.position() + rowStride - length)
                    }
                }
            }
        }

        override fun analyze(imageProxy: ImageProxy?, rotationDegrees: Int) {
            // Blocks the analyzer thread until the main-thread callbacks return, so frames are
            // handled one at a time.
            runBlocking {
                if (imageProxy == null) {
                    return@runBlocking
                }
                try {
                    imageToByteBuffer(imageProxy)
                    // Created once from the full image size and the first frame's rotation, with a
                    // 720 by 720 output.
                    if (converter == null) {
                        converter = YuvConverter(
                            context, imageProxy.width * imageProxy.height * ImageFormat.getBitsPerPixel(
                                ImageFormat.YUV_420_888
                            ) / 8, imageProxy.width, imageProxy.height, rotationDegrees, 720, 720, true
                        )
                    }

                    // Cycles through 1, 0.75, 0.5, so successive frames use different crop widths.
                    val cutMultiplier = cutMultiplierList[currentCutMultiplierIndex++]
                    currentCutMultiplierIndex %= cutMultiplierList.size;

                    val bitmap = converter!!.convert(byteBuffer!!.array(), cutWidth * cutMultiplier)

                    val mat = CMat(
                        bitmap, converter!!.outputWidth, converter!!.outputHeight, 0, 0
                    )

                    if (skipDetection) {
                        val frame = detector.cropFrame(mat)
                        val img = BitmapFactory.decodeByteArray(frame, 0, frame.size)
                        if (img != null) {
                            withContext(Dispatchers.Main) {
                                detectListener?.onNumberPlateImageCaptured(img)
                            }
                            return@runBlocking
                        }
                    }

                    detector.pushFrame(mat)
                    detectionStatusPercent = detector.precision
                } catch (e: Exception){
                    ErrorLogger.log(e, "Exception");
                }
                
                // Continues only when precision is at least 0.85 and the previous frame gave the
                // same non-empty number. Otherwise the number is stored for the next comparison.
                if (detectionStatusPercent < 0.85 || detector.number.isEmpty() || detector.number != lastNumber) {
                    lastNumber = detector.number
                    return@runBlocking
                }

                setFlashlight(false)
                // The listener is cleared before the callbacks, so later matching frames do not
                // report the plate again.
                val listener = detectListener
                detectListener = null
                if (listener != null) {
                    val rawNumberImage = detector.getNumberImage()
                    val number = detector.number.toUpperCase(Locale.getDefault())
                    val type = detector.type
                    // Both callbacks run only when the detector returns image bytes.
                    if (rawNumberImage.isNotEmpty()) {
                        val image = BitmapFactory.decodeByteArray(rawNumberImage, 0, rawNumberImage.size)
                        withContext(Dispatchers.Main) {
                            listener.onNumberPlateImageCaptured(image)
                            listener.onLicensePlateDetected(number, type)
                        }
                    }
                }
            }
        }
    }

    private val detectionAnalyzer = DetectionAnalyzer()

    override fun configureUseCases() {
    }

    override fun getUseCaseList(): MutableList<UseCase> {
        return super.getUseCaseList().apply { add(analyzerUseCase!!) }
    }

    /**
     * Sets the base crop width, which each frame scales by the current multiplier.
     */
    fun setCutSize(cutSize: Float) {
        cutWidth = cutSize
    }

    private var detectListener: DetectCameraView.DetectCallback? = null;

    private var cutWidth: Float = 1f;

    /**
     * Arms one report. A new callback replaces any that has not fired yet.
     */
    fun detectLicensePlateAsync(detectCallback: DetectCameraView.DetectCallback) {
        detectListener = detectCallback
    }

    // Camera events are not forwarded by this view.
    fun setCameraListener(listener: CameraView.ICameraListener) {
    }

    companion object {
        /**
         * A single background looper shared by every instance, started when the companion object
         * is initialized.
         */
        private val analyzerThread: HandlerThread = HandlerThread("DetectionAnalyzer")
            .also { it.start() }
        private val analyzerHandler = Handler(analyzerThread.looper)
    }
}
