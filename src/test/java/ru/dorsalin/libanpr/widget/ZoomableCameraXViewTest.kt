package ru.dorsalin.libanpr.widget

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class ZoomableCameraXViewTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun zoomRatioScalesTheLevelUpToTheBackCameraMaximum() {
        val view = ZoomableCameraXView(context)
        view.setZoom(0.5f)
        // No back camera: the ratio stays 1.
        assertEquals(1f, view.zoomRatio)

        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)

        // 1 + 0.5 * (4 - 1)
        assertEquals(2.5f, view.zoomRatio)
        // The level is clamped to 1 and the maximum to 6.
        view.setZoom(3f)
        assertEquals(4f, view.zoomRatio)
    }
}
