/*
 * Hosts a SurfaceView and drives the legacy android.hardware.Camera behind it. The back camera is
 * opened only when the view is active and its surface has been created and sized. Opening picks
 * preview and picture sizes, rescales the surface to the preview aspect and starts the preview,
 * and each failure is reported to the listener as a CameraError. Pinch gestures and setZoom map a
 * 0..1 value onto the camera's zoom indices. takePhotoAsync focuses, captures a JPEG, restarts the
 * preview and hands a bitmap to its callback, while onPause and surfaceDestroyed release the
 * camera.
 */
package ru.dorsalin.libanpr.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.hardware.Camera
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.UiThread
import logging.ErrorLogger
import java.util.Collections
import ru.dorsalin.libanpr.R
import ru.dorsalin.libanpr.camera.CameraError
import ru.dorsalin.libanpr.camera.CameraState
import ru.dorsalin.libanpr.utils.CameraUtil

open class CameraView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SurfaceHolder.Callback, ScaleGestureDetector.OnScaleGestureListener {

    // Set by openCamera once Camera.open succeeds and cleared by releaseCamera, and every other
    // method reads it from here.
    protected var camera: Camera? = null
    protected val surfaceView: SurfaceView
    protected val surfaceHolder: SurfaceHolder
    // Set by onResume and cleared by onPause and surfaceDestroyed; openCamera refuses to run while
    // it is false.
    protected var isActive: Boolean = false
    protected var isSurfaceCreated: Boolean = false
    protected var isSurfaceConfigured: Boolean = false
    // Becomes true only at the end of a fully successful openCamera, which lets surfaceChanged
    // skip a second open.
    protected var isCameraOpened: Boolean = false
    // Set while takePhotoAsync waits for focus or the picture callback, and reset on every exit
    // path there and in releaseCamera.
    protected var isInProgress: Boolean = false
    protected var isPreviewSizeInited: Boolean = false
    protected var mCameraListener: ICameraListener? = null
    // Only the first surfaceChanged fills these, because openCamera resizes surfaceView later and
    // the resized surface would otherwise overwrite the original size.
    protected var surfaceHeight: Int = 0
    protected var surfaceWidth: Int = 0
    // Stretch factors for the surface, recomputed in openCamera and passed to
    // CameraUtil.getBitmapFromCameraData so the bitmap matches what was shown.
    protected var surfaceScaleX = 1f
    protected var surfaceScaleY = 1f
    protected lateinit var previewSize: Camera.Size
    protected lateinit var pictureSize: Camera.Size
    // Normalised zoom in 0..1, kept even while no camera is open so openCamera can reapply it.
    protected var cameraZoom = 0f
    protected val scaleGestureDetector: ScaleGestureDetector
    // Entry taken from Camera.Parameters.getZoomRatios, which uses hundredths, so 100 means 1x.
    protected var cameraZoomRatio = 1

    var isZoomEnabled: Boolean = false

    val zoom: Float
        get() = cameraZoom

    val zoomRatio: Double
        get() = cameraZoomRatio / 100.0

    interface ICameraListener {

        fun onError(error: CameraError)

        fun onStateChanged(state: CameraState)
    }

    init {
        // Inflates the layout that must contain surface_view; registering the holder callback lets
        // the surface lifecycle drive opening.
        View.inflate(context, R.layout.view_camera_surface, this)

        surfaceView = findViewById(R.id.surface_view)

        scaleGestureDetector = ScaleGestureDetector(context, this)

        surfaceHolder = surfaceView.holder
        surfaceHolder.addCallback(this)
    }

    @UiThread
    open fun onPause() {
        // Clearing the flag first stops surfaceChanged from reopening the camera after it is
        // released.
        isActive = false
        releaseCamera()
    }

    @UiThread
    fun onResume() {
        isActive = true

        // If the surface is not ready yet, opening waits until surfaceChanged, which checks
        // isActive.
        if (isSurfaceCreated && isSurfaceConfigured) {
            openCamera()
        }
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Adds the gesture's relative change, so cameraZoom 0.3 with scaleFactor 1.2 becomes 0.5,
        // which is then clamped to 0..1.
        cameraZoom += detector.scaleFactor - 1

        if (cameraZoom < 0) {
            cameraZoom = 0f
        }
        if (cameraZoom > 1) {
            cameraZoom = 1f
        }

        setZoom(cameraZoom)

        return true
    }

    // Returning false while zoom is disabled means the detector never calls onScale for that
    // gesture.
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = isZoomEnabled

    override fun onScaleEnd(detector: ScaleGestureDetector) = Unit

    override fun onTouchEvent(event: MotionEvent) = scaleGestureDetector.onTouchEvent(event)

    // Runs its preconditions in a fixed order, so only the first failing one is reported, and then
    // configures and starts the camera step by step. Each step has its own error code, and the
    // method returns true only after the preview has started.
    @UiThread
    protected open fun openCamera(): Boolean {
        ErrorLogger.debug("openCamera")

        if (!isActive) {
            cameraError(CameraError.CAMERA_ENVIRONMENT_IS_NOT_ACTIVE_ERROR)

            return false
        }

        if (!isSurfaceCreated) {
            cameraError(CameraError.CAMERA_NO_SURFACE_ERROR)

            return false
        }

        if (!isSurfaceConfigured) {
            cameraError(CameraError.CAMERA_NO_SURFACE_CONFIG_ERROR)

            return false
        }

        if (isCameraOpened) {
            cameraError(CameraError.CAMERA_ALREADY_OPENED_ERROR)

            return false
        }

        // Takes the first camera facing back; getCameraId returns CAMERA_NO_ID when none is found
        // or the query throws.
        val cameraId = getCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
        if (CAMERA_NO_ID == cameraId) {
            cameraError(CameraError.CAMERA_ID_ERROR)

            return false
        }

        try {
            camera = Camera.open(cameraId)
        } catch (ex: Exception) {
            try {
                ErrorLogger.error(ex)
                cameraError(CameraError.CAMERA_OPEN_ERROR)

                return false
            } catch (e: Exception) {
                ErrorLogger.error(e)
                cameraError(CameraError.CAMERA_UNKNOWN_ERROR)

                return false
            }
        }

        try {
            CameraUtil.setCameraDisplayOrientation(context, Camera.CameraInfo.CAMERA_FACING_BACK, camera!!)
        } catch (e: Exception) {
            try {
                cameraError(CameraError.CAMERA_DISPLAY_ORIENTATION_ERROR)

                return false
            } catch (ex: Exception) {
                ErrorLogger.error(ex)
                cameraError(CameraError.CAMERA_UNKNOWN_ERROR)

                return false
            }
        }

        try {
            val cp = CameraUtil.getCameraParameters(camera!!)
            if (cp == null) {
                cameraError(CameraError.CAMERA_RETRIEVE_PARAMETERS_ERROR)

                return false
            }

            // In portrait the surface height is passed as the target width, so the camera sizes
            // are matched against the rotated surface.
            val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

            // The preview size ignores aspect ratio and is capped by maxPreviewSize, while the
            // picture size must have exactly the preview's aspect and be at least the preview's
            // size.
            previewSize = chooseOptimalSize(cp.supportedPreviewSizes,
                    if (isPortrait) surfaceHeight else surfaceWidth,
                    if (isPortrait) surfaceWidth else surfaceHeight,
                    maxPreviewSize, maxPreviewSize,
                    false)
            isPreviewSizeInited = true

            pictureSize = chooseOptimalSize(cp.supportedPictureSizes,
                    previewSize.width,
                    previewSize.height,
                    maxPhotoSize, maxPhotoSize,
                    true)

            // Example: a portrait surface 1080x1920 gives screenRatio 1.778, and a preview of
            // 1440x1080 gives 1.333. surfaceScaleY is then 0.75 and the surface becomes 1080x1440,
            // which matches the preview aspect.
            val screenRatio = if (isPortrait) 1.0f * surfaceHeight / surfaceWidth else 1.0f * surfaceWidth / surfaceHeight
            val previewRatio = 1.0f * previewSize.width / previewSize.height

            surfaceScaleX = 1f
            surfaceScaleY = 1f
            if (isPortrait) {
                surfaceScaleY = previewRatio / screenRatio
            } else {
                surfaceScaleX = previewRatio / screenRatio
            }

            var lp = surfaceView.layoutParams
            lp.width = (surfaceWidth * surfaceScaleX).toInt()
            lp.height = (surfaceHeight * surfaceScaleY).toInt()
            surfaceView.layoutParams = lp

            // The focus mode is applied only when CameraUtil returns a non-empty mode, otherwise
            // the camera default stays.
            val focusMode = CameraUtil.getFocusMode(cp)
            if (!TextUtils.isEmpty(focusMode)) {
                cp.focusMode = focusMode
            }
            // The returned flag is ignored, and a failure here is only logged inside
            // enableShutterSound.
            enableShutterSound(false)

            cp.setPreviewSize(previewSize.width, previewSize.height)
            cp.setPictureSize(pictureSize.width, pictureSize.height)

            try {
                // The slider position 0..1 maps onto zoom indices 1..getMaxZoom(). For example,
                // max index 9 and cameraZoom 0.5 give 1 + 8 * 0.5 = 5, so zoomRatios[5] is used.
                // Any exception here is only logged, so a zoom failure never aborts opening.
                val zoom = (1 + (getMaxZoom() - 1) * cameraZoom).toInt()
                cameraZoomRatio = cp.zoomRatios[zoom]
                cp.zoom = zoom

                camera!!.parameters = cp
            } catch (e: Exception) {
                ErrorLogger.error(e)
            }

            // Unlike the zoom block above, a failure to apply the parameters here aborts opening.
            try {
                camera!!.parameters = cp
            } catch (e: Exception) {
                ErrorLogger.error(e)
                cameraError(CameraError.CAMERA_APPLYING_PARAMETERS_ERROR)

                return false
            }
            try {
                camera!!.setPreviewDisplay(surfaceHolder)
            } catch (e: Exception) {
                ErrorLogger.error(e)
                cameraError(CameraError.CAMERA_PREVIEW_DISPLAY_ERROR)

                return false
            }

            try {
                camera!!.startPreview()
            } catch (e: Exception) {
                ErrorLogger.error(e)
                cameraError(CameraError.CAMERA_START_PREVIEW_DISPLAY_ERROR)

                return false
            }

        } catch (e: Exception) {
            ErrorLogger.error(e)
            cameraError(CameraError.CAMERA_UNKNOWN_ERROR)

            return false
        }

        // The state event is sent only after startPreview has returned.
        isCameraOpened = true

        cameraState(CameraState.CAMERA_IS_OPENED_STATE)

        return true
    }

    // Releases the camera, reports the closed state, and always drops the reference even if
    // release throws. The flags are reset even when no camera was held.
    protected fun releaseCamera() {
        ErrorLogger.debug("releaseCamera")

        camera?.let {
            try {
                it.release()

                cameraState(CameraState.CAMERA_IS_CLOSED_STATE)
            } catch (ex: Exception) {
                cameraError(CameraError.CAMERA_CLOSING_ERROR)
            }

            camera = null
        }

        isCameraOpened = false
        // A released camera delivers no further focus or picture callback, so a capture still in
        // progress ends here.
        isInProgress = false
    }

    // Returns the index of the first camera with the given facing, and CAMERA_NO_ID when none
    // matches or the camera service throws.
    private fun getCameraId(facing: Int): Int {
        val info = Camera.CameraInfo()
        try {
            val count = Camera.getNumberOfCameras()
            for (i in 0 until count) {
                Camera.getCameraInfo(i, info)
                if (info.facing == facing) {
                    return i
                }
            }
        } catch (ex: Exception) {
            ErrorLogger.error(ex)
        }

        return CAMERA_NO_ID
    }

    // Returns false when the camera is null or the call throws, and the error is only logged.
    private fun enableShutterSound(value: Boolean): Boolean {
        try {
            return camera!!.enableShutterSound(value)
        } catch (e: Exception) {
            ErrorLogger.error(e)
        }

        return false
    }

    fun setCameraListener(listener: ICameraListener?) {
        mCameraListener = listener
    }

    // With no listener set, errors and states are dropped silently.
    protected fun cameraError(error: CameraError) {
        mCameraListener?.onError(error)
    }

    protected fun cameraState(state: CameraState) {
        mCameraListener?.onStateChanged(state)
    }

    // Switches between torch and off; with no open camera the exception is logged and nothing else
    // happens.
    fun setFlashlight(turnOn: Boolean) {
        try {
            val parameters = camera!!.parameters
            parameters.flashMode = if (turnOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            camera!!.parameters = parameters
        } catch (e: Exception) {
            ErrorLogger.errorWithMessage(e, "Exception")
        }
    }

    // cameraZoom is stored before touching the camera, so a call without an open camera still sets
    // the zoom that openCamera applies later. Example: getMaxZoom 9 and zoom 1 give index 9.
    // Returns false if anything throws.
    fun setZoom(zoom: Float): Boolean {
        try {
            cameraZoom = zoom

            val parameters = camera!!.parameters
            val z = (1 + (getMaxZoom() - 1) * zoom).toInt()
            cameraZoomRatio = parameters.zoomRatios[z]

            parameters.zoom = z
            camera!!.parameters = parameters
        } catch (e: Exception) {
            ErrorLogger.error(e)
            return false
        }

        return true
    }

    // Index of the last zoom ratio that does not exceed 800 (8x)
    protected fun getMaxZoom(): Int {
        // Example: ratios 100, 200, 400, 800, 1000 give 3. It returns 0 when there is no camera or
        // the parameters cannot be read.
        try {
            val zoomRatios = camera!!.parameters.zoomRatios
            var maxIndex = 0
            for (i in zoomRatios.indices) {
                if (zoomRatios[i] > 800) {
                    break
                }
                maxIndex = i
            }
            return maxIndex
        } catch (ignored: Exception) {
        }

        return 0
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        ErrorLogger.debug("surfaceChanged")
        // The camera is opened here rather than in surfaceCreated because the size is known only
        // now, and this also completes an onResume that arrived before the surface.
        if (surfaceWidth == 0) {
            surfaceWidth = width
            surfaceHeight = height
        }

        isSurfaceConfigured = true

        if (isActive && !isCameraOpened) {
            openCamera()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        ErrorLogger.debug("surfaceCreated")
        // Only records creation, since openCamera also needs isSurfaceConfigured from
        // surfaceChanged.
        isSurfaceCreated = true
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        ErrorLogger.debug("surfaceDestroyed")
        isSurfaceCreated = false
        isSurfaceConfigured = false

        // isActive is cleared as well, so a new surface does not reopen the camera until onResume
        // is called.
        if (isActive) {
            isActive = false

            releaseCamera()
        }
    }

    // When a capture is running or no camera is open, the call returns and the callback is never
    // invoked.
    fun takePhotoAsync(callback: (bitmap: Bitmap) -> Unit, returnSquareImage: Boolean) {
        // isInProgress blocks overlapping captures until the capture finishes or fails.
        if (isInProgress || camera == null) {
            return
        }
        isInProgress = true

        camera!!.autoFocus { success, camera ->
            if (this@CameraView.camera == null) {
                isInProgress = false
                return@autoFocus
            }

            this@CameraView.camera!!.cancelAutoFocus()

            try {
                // This overload takes shutter, raw, postview and JPEG callbacks in that order, so
                // data holds the JPEG bytes.
                this@CameraView.camera!!.takePicture(null, null, null) { data, cam ->
                    isInProgress = false

                    if (!isActive)
                        return@takePicture

                    // The preview stops after takePicture, so it is restarted here, and the zoom
                    // is reapplied 100 ms later on the view's message queue.
                    cam.startPreview()

                    postDelayed({ setZoom(cameraZoom) }, 100)

                    if (data == null)
                        return@takePicture

                    val bitmap = CameraUtil.getBitmapFromCameraData(CameraUtil.getCameraOrientation(context, Camera.CameraInfo.CAMERA_FACING_BACK),
                                                                    data,
                                                                    surfaceScaleX,
                                                                    surfaceScaleY)

                    if (bitmap.isRecycled)
                        return@takePicture

                    // In square mode the original bitmap is recycled after the callback returns,
                    // so the callback only owns the squared copy. In the other branch the caller
                    // owns the bitmap it receives.
                    if (returnSquareImage)
                    {
                        callback(CameraUtil.squareBitmap(bitmap))
                        bitmap.recycle()
                    }
                    else
                        callback(bitmap)
                }
            } catch (e: Exception) {
                isInProgress = false
                ErrorLogger.errorWithMessage(e, "takePhotoAsync: takePicture failed")
            }
        }
    }

    // Orders sizes by pixel area, computed in Long.
    class CompareSizesByArea : Comparator<Camera.Size> {

        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            // We cast here to ensure the multiplications won't overflow
            return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
        }

    }

    // Example: choices 640x480, 1920x1080 and 3840x2160, target 1920x1080 and max 1920. 3840x2160
    // is skipped, and the smallest big enough is 1920x1080. A size is skipped only when both sides
    // exceed the max, and choices must be non-empty for the fallback to work.
    protected fun chooseOptimalSize(
            choices: List<Camera.Size>,
            textureViewWidth: Int,
            textureViewHeight: Int,
            maxWidth: Int,
            maxHeight: Int,
            filterByTextureAspect: Boolean = false): Camera.Size {

        // Collect the supported resolutions that are at least as big as the preview Surface
        val bigEnough = ArrayList<Camera.Size>()
        // Collect the supported resolutions that are smaller than the preview Surface
        val notBigEnough = ArrayList<Camera.Size>()

        val filteredChoices = ArrayList<Camera.Size>()

        for (option in choices) {
            // The aspect test is an exact float comparison, so only sizes with precisely the same
            // ratio pass.
            if (!filterByTextureAspect || option.width.toFloat() / option.height == textureViewWidth.toFloat() / textureViewHeight) {
                filteredChoices.add(option)
            }
        }

        for (option in filteredChoices) {
            if (option.width > maxWidth && option.height > maxHeight) {
                continue
            }
            if (option.width >= textureViewWidth && option.height >= textureViewHeight) {
                bigEnough.add(option)
            } else {
                notBigEnough.add(option)
            }
        }

        // Pick the smallest of those big enough. If there is no one big enough, pick the
        // largest of those not big enough.
        return if (bigEnough.size > 0) {
            Collections.min(bigEnough, CompareSizesByArea())
        } else if (notBigEnough.size > 0) {
            Collections.max(notBigEnough, CompareSizesByArea())
        } else {
            ErrorLogger.warning("Couldn't find any suitable preview size")
            choices[0]
        }

    }

    companion object {

        /**
         * Sentinel returned by getCameraId, since valid camera indices start at 0.
         */
        private const val CAMERA_NO_ID = -1

        /**
         * Shared by all instances and read each time openCamera runs, so changes take effect on
         * the next open.
         */
        var maxPreviewSize = 1920
        var maxPhotoSize = 1920
    }
}
