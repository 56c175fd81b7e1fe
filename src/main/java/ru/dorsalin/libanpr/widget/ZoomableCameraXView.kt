/*
 * Adds pinch-to-zoom to CameraXView by passing a centered crop rectangle to the preview use case's
 * zoom call. The zoom level lives in 0..1 and maps to a ratio between 1 and the smaller of 6 and
 * the maximum digital zoom of the back camera. That maximum is read through the camera2
 * CameraManager, using the id CameraX gives for the back lens. Gestures work only while
 * zoomEnabled is set. setZoom applies the crop at once, and configureUseCases reapplies the stored
 * level after the base class sets up its use cases.
 */
package ru.dorsalin.libanpr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.camera.core.CameraX
import logging.ErrorLogger

open class ZoomableCameraXView : CameraXView, ScaleGestureDetector.OnScaleGestureListener {

    private val scaleGestureDetector: ScaleGestureDetector
    private var zoomLevel: Float = 0.toFloat()
    /**
     * Read by onScaleBegin; while false, pinches are ignored, but setZoom still applies.
     */
    var zoomEnabled: Boolean = false

    /**
     * Computes the current camera zoom ratio (1 - maxZoom)
     * @return current camera zoom ratio
     */
    val zoomRatio: Float
        @SuppressLint("RestrictedApi")
        get() {
            // The back-facing camera is always queried; e.g. maxZoom 10 is capped to 6, so level
            // 0.4 gives 1 + 0.4 × 5 = 3, and failures give 1.
            try {
                val cameraId = CameraX.getCameraWithLensFacing(CameraX.LensFacing.BACK)!!
                val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val characteristics = manager.getCameraCharacteristics(cameraId)
                val maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)!!
                val max = Math.min(6f, maxZoom)
                return 1 + Math.max(0f, Math.min(1f, zoomLevel)) * (max - 1)
            } catch (e: Exception) {
                return 1f
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        scaleGestureDetector = ScaleGestureDetector(getContext(), this)
    }

    @SuppressLint("RestrictedApi")
    private fun getZoomRect(): Rect {
        val cameraId = CameraX.getCameraWithLensFacing(CameraX.LensFacing.BACK)!!
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = manager.getCameraCharacteristics(cameraId)
        val cameraRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
        val maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)!!

        val max = Math.min(6f, maxZoom)
        val zoom = 1 + Math.max(0f, Math.min(1f, zoomLevel)) * (max - 1)
        val width = Math.floor((cameraRect.width() / zoom).toDouble()).toFloat().toInt()
        val height = Math.floor((cameraRect.height() / zoom).toDouble()).toFloat().toInt()
        val left = (cameraRect.width() - width) / 2
        val top = (cameraRect.height() - height) / 2
        return Rect(left, top, left + width, top + height)
    }

    override fun configureUseCases() {
        super.configureUseCases()
        // Posted so the crop is applied on a later UI-thread pass, after the base setup has
        // returned; errors are logged.
        post {
            try {
                previewUseCase?.zoom(getZoomRect())
            } catch (e: Exception) {
                ErrorLogger.logThrowable(e)
            }
        }
    }

    /**
     * Returns the normalised level, not the ratio that zoomRatio gives.
     */
    fun getZoom(): Float {
        return zoomLevel
    }

    override fun onScale(scaleGestureDetector: ScaleGestureDetector?): Boolean {
        if (scaleGestureDetector == null) return false
        // A relative factor such as 0.9 takes 0.1 off the level, which is then clamped to 0..1.
        zoomLevel += scaleGestureDetector.scaleFactor - 1
        if (zoomLevel < 0) zoomLevel = 0f
        if (zoomLevel > 1) zoomLevel = 1f

        setZoom(zoomLevel)
        return true
    }

    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector?): Boolean {
        return zoomEnabled
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector?) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return scaleGestureDetector.onTouchEvent(motionEvent)
    }

    fun setZoom(zoomLevel: Float) {
        // The level is stored even with no preview use case, so configureUseCases can apply it
        // later; lookup or zoom failures are logged.
        this.zoomLevel = zoomLevel
        try {
            previewUseCase?.zoom(getZoomRect())
        } catch (e: Exception) {
            ErrorLogger.logThrowable(e)
        }
    }
}
