/*
 * Records MPEG-4 H.264 video through a MediaRecorder that borrows the camera held by the
 * CameraView base class. startRecording configures the recorder and stamps the start time. The
 * session ends through stopRecording, onPause or the recorder reaching its maximum duration, and
 * each of these freezes the elapsed time. The start timestamp also acts as the recording flag, so
 * each end path must read duration before zeroing it.
 */
package ru.dorsalin.libanpr.widget

import android.content.Context
import android.media.MediaRecorder
import android.util.AttributeSet
import logging.ErrorLogger
import ru.dorsalin.libanpr.utils.CameraUtil

class VideoCameraView : CameraView {

    /**
     * Called from the recorder's info listener only when the maximum duration ends a recording,
     * never from stopRecording.
     */
    interface VideoCallback {
        fun onVideoCreated()
    }

    /**
     * Wall-clock start in milliseconds; zero means not recording, which is what isProcessing
     * checks.
     */
    private var mStartUTC: Long = 0
    /**
     * Length of the last finished recording, reported once mStartUTC is zero.
     */
    private var mDuration: Long = 0
    private var mRecorder: MediaRecorder? = null

    val isProcessing: Boolean
        get() = mStartUTC > 0

    /**
     * Live while recording, e.g. started at 1000 and now 4000 gives 3000; otherwise the frozen
     * last value.
     */
    val duration: Long
        get() = if (isProcessing) System.currentTimeMillis() - mStartUTC else mDuration

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)

    override fun onPause() {
        // Recording stops first, so the recorder releases the camera before the base class pauses.
        stopRecording()
        super.onPause()
    }

    /**
     * With no recorder this does nothing; otherwise reset and release errors are ignored and the
     * camera is relocked, undoing the unlock MediaRecorder needed.
     */
    private fun releaseRecorder() {
        if (mRecorder != null) {
            try {
                mRecorder!!.reset()
                mRecorder!!.release()
            } catch (e: Exception) {

            }
            mRecorder = null
            try {
                camera!!.lock()
            } catch (e: Exception) {

            }
        }
    }

    private fun startRecordingInternal(outputPath: String, frameRate: Int, maxDuration: Int, callback: VideoCallback): Boolean {
        if (isActive && isSurfaceCreated && isSurfaceConfigured && isCameraOpened) {
            // Clears any earlier recorder and the timing, so a failed attempt leaves isProcessing
            // false.
            releaseRecorder()
            mStartUTC = 0
            mDuration = 0
            val params = camera!!.parameters
            camera!!.parameters ?: return false

            var sizes = params.supportedVideoSizes
            // Falls back to preview sizes when the camera lists no separate video sizes.
            if (sizes == null) {
                sizes = ArrayList(params.supportedPreviewSizes);
            }
            val videoSize = chooseOptimalSize(sizes, previewSize.width, previewSize.height, 720, 480, true)

            try {
                // MediaRecorder can only use the camera after it is unlocked; if unlocking fails,
                // the attempt is abandoned.
                camera!!.unlock()
            } catch (e: Exception) {
                ErrorLogger.logException(e, "startRecording: Exception")
                releaseRecorder()
                return false
            }

            mRecorder = MediaRecorder()
            mRecorder!!.setCamera(camera)
            mRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mRecorder!!.setVideoFrameRate(frameRate)
            mRecorder!!.setVideoEncodingBitRate(512000)
            mRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            mRecorder!!.setVideoSize(videoSize.width, videoSize.height)
            mRecorder!!.setOutputFile(outputPath)
            mRecorder!!.setMaxDuration(maxDuration)
            mRecorder!!.setOrientationHint(CameraUtil.getCameraOrientation(context, 0))
            // When the max duration is reached, duration is read while mStartUTC is still set, so
            // the elapsed time is kept before the flag clears.
            mRecorder!!.setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    mDuration = duration
                    mStartUTC = 0
                    callback.onVideoCreated()
                }
            }

            try {
                mRecorder!!.prepare()
                mRecorder!!.start()
                // The start time is set only after start succeeds; a prepare or start failure
                // releases the recorder and returns false.
                mStartUTC = System.currentTimeMillis()
                return true
            } catch (e: Exception) {
                releaseRecorder()
                return false
            }

        } else return false
    }

    fun startRecording(outputPath: String, maxDurationMillis: Int, callback: VideoCallback): Boolean {
        // Tries 15 fps first, retries once at 30 fps if setup fails, and returns whether either
        // attempt started.
        return if (startRecordingInternal(outputPath, 15, maxDurationMillis, callback)) true
        else startRecordingInternal(outputPath, 30, maxDurationMillis, callback)
    }

    fun stopRecording() {
        // stop is attempted only while recording, and its exceptions are ignored; the recorder is
        // released either way.
        if (mRecorder != null && isProcessing)
            try {
                mRecorder!!.stop()
            } catch (e: Exception) {

            }
        releaseRecorder()
        // Must run before mStartUTC is cleared, because duration reads it.
        mDuration = duration
        mStartUTC = 0
    }

    companion object {
        private val TAG = "VideoCameraView"
    }

}
