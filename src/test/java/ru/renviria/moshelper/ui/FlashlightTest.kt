package ru.renviria.moshelper.ui

import android.app.Activity
import android.hardware.Camera
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dorsalin.libanpr.widget.CameraView
import ru.renviria.moshelper.R

/** The flashlight button of the number and photo screens: the camera's torch follows it, and the choice is kept. */
class FlashlightTest : FixationTest() {
    private fun flashMode(activity: Activity): String? {
        val view = all(activity.window.decorView, CameraView::class.java).single()
        val camera = CameraView::class.java.getDeclaredMethod("getCamera").apply { isAccessible = true }.invoke(view) as Camera
        return camera.parameters.flashMode
    }

    private fun tapFlashlight(activity: Activity) =
        waitFor("the flashlight button") { activity.findViewById<View>(R.id.action_flashlight) }.performClick()

    @Test
    fun torchFollowsTheFlashlightButton() {
        val number = numberScreen("Стоянка на газоне")
        tapFlashlight(number)
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, waitFor("torch") { flashMode(number).takeIf { it == Camera.Parameters.FLASH_MODE_TORCH } })
        record(number, "flashlight-number")
        tapFlashlight(number)
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode(number))
        tapFlashlight(number)
        // The photo screen opens with the torch the user left on.
        val photo = recognise(number, "А123ВС777")
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode(photo))
        tapFlashlight(photo)
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode(photo))
        at(55.75, 37.62)
        record(photo, "flashlight-photo")
    }
}
