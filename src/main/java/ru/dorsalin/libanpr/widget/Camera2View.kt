package ru.dorsalin.libanpr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import logging.ErrorLogger

/**
 * Back camera preview on the camera2 API. onResume opens the camera once the view's texture is
 * ready, onPause closes it. Subclasses add output surfaces (getSurfaceList) and request settings
 * (configureRequestBuilder); onCameraSelected runs once previewSize and sensorOrientation are known.
 */
open class Camera2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    protected val textureView = TextureView(context)

    private var cameraId: String? = null
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var captureRequestBuilder: CaptureRequest.Builder? = null
    private var isActive = false
    private var flashlight = false

    /**
     * The preview size chosen for the selected camera, at most [MAX_PREVIEW_SIZE] on each side.
     */
    var previewSize: Size? = null
        private set

    /**
     * Clockwise degrees by which the sensor's image must turn to be upright in portrait.
     */
    var sensorOrientation: Int = 0
        private set

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = this
    }

    fun getCameraManager(): CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    fun getCameraId(): String? = cameraId

    fun getCaptureRequestBuilder(): CaptureRequest.Builder? = captureRequestBuilder

    fun getCaptureSession(): CameraCaptureSession? = captureSession

    fun onResume() {
        isActive = true
        if (textureView.isAvailable) openCamera()
    }

    fun onPause() {
        isActive = false
        closeCamera()
    }

    protected open fun onCameraSelected() = Unit

    /**
     * The session's output surfaces; here the preview texture at [previewSize].
     */
    protected open fun getSurfaceList(): MutableList<Surface> {
        val texture = textureView.surfaceTexture!!
        previewSize?.let { texture.setDefaultBufferSize(it.width, it.height) }
        return mutableListOf(Surface(texture))
    }

    protected open fun configureRequestBuilder(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        builder.set(
            CaptureRequest.FLASH_MODE,
            if (flashlight) CameraMetadata.FLASH_MODE_TORCH else CameraMetadata.FLASH_MODE_OFF
        )
    }

    fun setFlashlight(turnOn: Boolean) {
        flashlight = turnOn
        val builder = captureRequestBuilder ?: return
        try {
            configureRequestBuilder(builder)
            captureSession?.setRepeatingRequest(builder.build(), null, null)
        } catch (e: Exception) {
            ErrorLogger.error(e)
        }
    }

    private fun selectCamera(): Boolean {
        val manager = getCameraManager()
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_BACK
        } ?: return false
        val characteristics = manager.getCameraCharacteristics(id)
        val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(SurfaceTexture::class.java) ?: return false
        cameraId = id
        sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        previewSize = sizes.filter { it.width <= MAX_PREVIEW_SIZE && it.height <= MAX_PREVIEW_SIZE }
            .maxByOrNull { it.width.toLong() * it.height } ?: sizes.first()
        onCameraSelected()
        return true
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        if (cameraDevice != null) return
        try {
            if (!selectCamera()) {
                ErrorLogger.warning("No back camera")
                return
            }
            getCameraManager().openCamera(cameraId!!, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    // Paused while opening: the camera is handed back at once.
                    if (isActive) startPreview(camera) else closeCamera()
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    if (cameraDevice == camera) cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    ErrorLogger.warning("Camera error %d", error)
                    onDisconnected(camera)
                }
            }, null)
        } catch (e: Exception) {
            ErrorLogger.error(e)
        }
    }

    @Suppress("DEPRECATION")
    private fun startPreview(camera: CameraDevice) {
        val surfaces = getSurfaceList()
        camera.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                if (cameraDevice != camera) return
                try {
                    val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    surfaces.forEach { builder.addTarget(it) }
                    configureRequestBuilder(builder)
                    session.setRepeatingRequest(builder.build(), null, null)
                    captureSession = session
                    captureRequestBuilder = builder
                } catch (e: Exception) {
                    ErrorLogger.error(e)
                }
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                ErrorLogger.warning("Camera session configuration failed")
            }
        }, null)
    }

    private fun closeCamera() {
        captureSession?.close()
        captureSession = null
        captureRequestBuilder = null
        cameraDevice?.close()
        cameraDevice = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (isActive) openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        closeCamera()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    companion object {
        private const val MAX_PREVIEW_SIZE = 1920
    }
}
