package ru.dorsalin.libanpr.utils

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.ScriptIntrinsicYuvToRGB
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * The camera library's frame path: an NV21 preview frame, as the camera gives it, turned, scaled
 * and made grey for the detectors. RenderScript is a device driver Robolectric does not run, so
 * the two shadows below stand in for it: allocations keep their bytes, and the YUV intrinsic
 * converts NV21 to RGBA as the device's would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [YuvConverterTest.ShadowAllocation::class, YuvConverterTest.ShadowYuvToRgb::class])
class YuvConverterTest {

    @Implements(Allocation::class)
    class ShadowAllocation {
        var bytes: ByteArray? = null
        var pixels: IntArray? = null

        @Implementation
        fun copyFrom(d: ByteArray) { bytes = d.copyOf() }

        @Implementation
        fun copyTo(b: Bitmap) { b.setPixels(pixels!!, 0, b.width, 0, 0, b.width, b.height) }
    }

    @Implements(ScriptIntrinsicYuvToRGB::class)
    class ShadowYuvToRgb {
        private var input: Allocation? = null

        @Implementation
        fun setInput(a: Allocation) { input = a }

        @Implementation
        fun forEach(out: Allocation) {
            val w = out.type.x
            val h = out.type.y
            val nv21 = Shadow.extract<ShadowAllocation>(input).bytes!!
            Shadow.extract<ShadowAllocation>(out).pixels = IntArray(w * h) { i ->
                val x = i % w
                val y = i / w
                val luma = 1.164f * ((nv21[i].toInt() and 255) - 16)
                val uv = w * h + (y / 2) * w + (x / 2) * 2
                val v = (nv21[uv].toInt() and 255) - 128
                val u = (nv21[uv + 1].toInt() and 255) - 128
                fun c(f: Float) = f.toInt().coerceIn(0, 255)
                (255 shl 24) or (c(luma + 1.596f * v) shl 16) or (c(luma - 0.813f * v - 0.391f * u) shl 8) or c(luma + 2.018f * u)
            }
        }
    }

    private fun white(grey: Byte) = (grey.toInt() and 255) > 200

    @Test
    fun aPreviewFrameIsTurnedUprightAndMadeGrey() {
        // 64x48 NV21: the left quarter white, the rest black, no colour
        val w = 64
        val h = 48
        val frame = ByteArray(w * h * 3 / 2) { i -> if (i >= w * h) 128.toByte() else if (i % w < w / 4) 235.toByte() else 16 }
        val converter = YuvConverter(ApplicationProvider.getApplicationContext(), frame.size, w, h, 90, 48, 64, true)
        val grey = converter.convert(frame, 1f)

        // one byte a pixel; a sensor turned 90° puts the frame's left edge on top
        assertEquals(48 * 64, grey.size)
        assertEquals(listOf(true, false, false), listOf(4, 24, 60).map { white(grey[it * 48 + 24]) })
        // cutting the width in half doubles the scale and crops the ends: the white edge is gone
        val cut = converter.convert(frame, 0.5f)
        assertEquals(listOf(false, false), listOf(4, 60).map { white(cut[it * 48 + 24]) })
    }
}
