/*
 * Adds licence-plate detection on top of the zoomable Camera2 view. onCameraSelected builds a
 * FrameReader from the preview size and sensor orientation, and getSurfaceList adds that reader's
 * input surface to the capture targets, so onCameraSelected must run first. Each frame the reader
 * delivers is pushed into a lazily created number detector. detectLicensePlateAsync arms a
 * one-shot callback: once precision reaches 0.85 with a non-empty number, the listener is cleared,
 * the torch is switched off, and the plate bitmap and number are delivered on the main thread.
 */
package ru.dorsalin.libanpr.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Size
import android.view.Surface

import java.nio.ByteBuffer
import java.util.Locale

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import ru.dorsalin.libanpr.DetectManager
import ru.dorsalin.libanpr.FrameReader
import ru.dorsalin.libanpr.gen.CMat
import ru.dorsalin.libanpr.gen.CNumberDetector
import ru.dorsalin.libanpr.widget.CameraView.ICameraListener
import ru.dorsalin.libanpr.widget.DetectCameraView.DetectCallback

class DetectCamera2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZoomableCamera2View(context, attrs, defStyleAttr) {
    @Volatile
    var skipDetection: Boolean = false

    /**
     * Stored here so a FrameReader created later in onCameraSelected starts with any value set
     * earlier through setCutSize.
     */
    private var cutWidth = 1.0f

    private var detectListener: DetectCallback? = null

    private var frameReader: FrameReader? = null

    /**
     * Updated on every processed frame, including frames below the acceptance threshold.
     */
    var detectionStatusPercent: Float = 0.0f
        private set

    /**
     * The detector is created on the first frame processed while a listener is armed.
     */
    private val detector: CNumberDetector by lazy { DetectManager.createNumberDetector(context) }

    private suspend fun onFrameAvailable(data: ByteBuffer, size: Size) {
        // Frames are dropped without touching the detector until detectLicensePlateAsync arms a
        // listener.
        if (detectListener == null) return

        detector.pushFrame(CMat(data.array(), size.width, size.height, 0, 0))

        detectionStatusPercent = detector.precision

        // Accept the recognized number only above the minimum precision
        if (detectionStatusPercent < 0.85 || detector.number.isEmpty()) return

        // For example, precision 0.9 with a number passes and reaches this line, while 0.84
        // returns early and keeps the listener armed for later frames.
        setFlashlight(false)

        detectListener?.apply {
            // Clearing the listener before delivery makes detection one-shot, and later frames
            // return at the first check until a new listener is set.
            detectListener = null
            val jpegBytes = detector.numberImage
            val number = detector.number.uppercase(Locale.getDefault())
            val type = detector.type
            // With no image bytes this returns with the listener already cleared, so this
            // detection produces no callback.
            if (jpegBytes.isEmpty()) return
            val bm = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
            // Decoding runs in the caller's coroutine context, and only the two callbacks switch
            // to the main thread.
            withContext(Dispatchers.Main) {
                onNumberPlateImageCaptured(bm)
                onLicensePlateDetected(number, type)
            }
        }
    }

    fun detectLicensePlateAsync(listener: DetectCallback) {
        detectListener = listener
    }

    override fun getSurfaceList(): MutableList<Surface> {
        return super.getSurfaceList().apply {
            // Throws if onCameraSelected has not created the frame reader yet.
            add(frameReader!!.inputSurface)
        }
    }

    override fun onCameraSelected() {
        super.onCameraSelected()

        frameReader = FrameReader(
            context,
            previewSize!!,
            sensorOrientation,
            Size(300, 300),
            cutWidth, true,
            object : FrameReader.Listener {
                override suspend fun onFrameAvailable(data: ByteBuffer, size: Size) {
                    this@DetectCamera2View.onFrameAvailable(data, size)
                }
            }
        )
    }

    fun setCameraListener(listener: ICameraListener) {
    }

    /**
     * Updates both the stored value and any reader that already exists, so the change reaches
     * frames that are already streaming.
     */
    fun setCutSize(cutSize: Float) {
        this.cutWidth = cutSize

        frameReader?.cutWidth = cutSize
    }
}
