package ru.dorsalin.libanpr.utils

import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class YuvConverterTest {
    @Test
    fun probe() {
        val w = 64; val h = 48
        val data = ByteArray(w * h * 3 / 2) { i -> if (i < w * h) (if (i % w < w / 2) 235 else 16).toByte() else 128.toByte() }
        val c = YuvConverter(ApplicationProvider.getApplicationContext(), data.size, w, h, 90, 32, 32, true)
        val out = c.convert(data, 1f)
        println("OUT ${out.size} " + (0 until 32).map { r -> out[r * 32 + 16].toInt() and 255 } + " " + (0 until 32).map { col -> out[16 * 32 + col].toInt() and 255 })
    }
}
