package ru.renviria.moshelper.util

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureUtilsTest {

    @Test
    fun signingKeepsTheImageBytes() {
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())
        assertArrayEquals(jpeg, SecureUtils.insertSignature(jpeg.copyOf(), 42L))
    }
}
