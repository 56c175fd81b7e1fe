package ru.dorsalin.libanpr.gen

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetectorsTest {

    init {
        // DetectManager loads it the same way before creating the detectors.
        System.loadLibrary("anpr")
    }

    private val frame = CMat(ByteArray(720 * 720 * 3 / 2), 720, 720, 0, 0)

    @Test
    fun detectorsTakeFramesAndRecogniseNothing() {
        CNumberDetector.setNumberPattern("[0-9]{3}", "taxi")
        CSettings.setNumberMatCropX(0.5f)
        CSettings.setTempDirectory("/tmp")

        val number = CNumberDetector.create(ByteArray(4), ByteArray(4), ByteArray(4), ByteArray(4))
        repeat(3) { number.pushFrame(frame) }
        assertEquals("", number.number)
        assertEquals("", number.type)
        assertEquals(0f, number.precision)
        assertArrayEquals(ByteArray(0), number.numberImage)
        assertArrayEquals(ByteArray(0), number.cropFrame(frame))
        number.reset()

        val sign = CSignDetector.create(ByteArray(4))
        sign.pushFrame(frame)
        assertEquals("", sign.sign)
        assertEquals(0f, sign.precision)
        sign.reset()
    }
}
