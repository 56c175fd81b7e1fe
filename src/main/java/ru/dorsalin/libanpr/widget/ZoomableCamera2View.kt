/*
 * Adds pinch-to-zoom to Camera2View by cropping the sensor's active array. When zoomEnabled is
 * set, pinch gestures adjust a zoom level kept in 0..1. That level maps to a ratio between 1 and
 * the smaller of 8 and the camera's maximum digital zoom. setZoom pushes the crop into the
 * repeating request at once, and configureRequestBuilder adds it to requests the base class
 * configures.
 */
package ru.dorsalin.libanpr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import logging.ErrorLogger

open class ZoomableCamera2View : Camera2View, ScaleGestureDetector.OnScaleGestureListener {

    private val scaleGestureDetector: ScaleGestureDetector
    /**
     * Normalised level: 0 is no zoom and 1 is the capped maximum.
     */
    private var zoomLevel: Float = 0.toFloat()
    var zoomEnabled: Boolean = false

    /**
     * Computes the current camera zoom ratio (1 - maxZoom)
     * @return current camera zoom ratio
     */
    val zoomRatio: Float
        get() {
            // Example: maxZoom 4 and level 0.5 give 1 + 0.5 × 3 = 2.5; any lookup failure reports
            // 1.
            try {
                val characteristics = getCameraManager().getCameraCharacteristics(getCameraId()!!)
                val maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)!!
                val max = Math.min(8f, maxZoom)
                return 1 + Math.max(0f, Math.min(1f, zoomLevel)) * (max - 1)
            } catch (e: Exception) {
                return 1f
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        scaleGestureDetector = ScaleGestureDetector(getContext(), this)
    }

    /**
     * Centered crop shrunk by the zoom ratio, e.g. a 4000×3000 array at ratio 2 gives 2000×1500 at
     * left 1000, top 750; throws if the id or characteristics are missing.
     */
    private fun getZoomRect(): Rect {
        val characteristics = getCameraManager().getCameraCharacteristics(getCameraId()!!)
        val cameraRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
        val maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)!!

        val max = Math.min(8f, maxZoom)
        val zoom = 1 + Math.max(0f, Math.min(1f, zoomLevel)) * (max - 1)
        val width = Math.floor((cameraRect.width() / zoom).toDouble()).toFloat().toInt()
        val height = Math.floor((cameraRect.height() / zoom).toDouble()).toFloat().toInt()
        val left = (cameraRect.width() - width) / 2
        val top = (cameraRect.height() - height) / 2
        return Rect(left, top, left + width, top + height)
    }

    override fun configureRequestBuilder(builder: CaptureRequest.Builder) {
        super.configureRequestBuilder(builder)
        try {
            // A failure is logged and leaves the request without a crop region from this class.
            builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect())
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    override fun onScale(scaleGestureDetector: ScaleGestureDetector?): Boolean {
        if (scaleGestureDetector == null) return false
        // scaleFactor is relative to the previous event, so 1.1 adds 0.1 to the level before
        // clamping.
        zoomLevel += scaleGestureDetector.scaleFactor - 1
        if (zoomLevel < 0) zoomLevel = 0f
        if (zoomLevel > 1) zoomLevel = 1f

        setZoom(zoomLevel)
        return true
    }

    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector?): Boolean {
        // Returning false makes the detector ignore the gesture, so pinching does nothing unless
        // zoomEnabled.
        return zoomEnabled
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector?) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Every touch goes only to the scale detector.
        return scaleGestureDetector.onTouchEvent(motionEvent)
    }

    fun setZoom(zoomLevel: Float) {
        this.zoomLevel = zoomLevel
        // Without a builder or session the level is only stored, and it takes effect when a
        // request is next configured.
        val builder = getCaptureRequestBuilder() ?: return
        val session = getCaptureSession() ?: return
        try {
            builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect())
            session.setRepeatingRequest(builder.build(), null, null)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

}
