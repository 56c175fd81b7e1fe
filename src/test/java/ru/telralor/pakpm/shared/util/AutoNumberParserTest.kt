package ru.telralor.pakpm.shared.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoNumberParserTest {

    @Test
    fun cyrillicPlateWithSeparatorsBecomesLatinAndValid() {
        val number = AutoNumberParser.parse("а 123 вс-77")
        assertEquals("A123BC77", number.autoNumber)
        assertEquals("1", number.numberType)
        assertTrue(number.isValid)
    }

    @Test
    fun taxiPlateGetsTypeOneB() {
        val number = AutoNumberParser.parse("АВ123 777")
        assertEquals("AB123777", number.autoNumber)
        assertEquals("1B", number.numberType)
        assertTrue(number.isValid)
    }

    @Test
    fun lettersNotUsedOnPlatesAreDroppedAndLeaveItInvalid() {
        val number = AutoNumberParser.parse("Q123ZZ77")
        assertEquals("12377", number.autoNumber)
        assertEquals("1", number.numberType)
        assertFalse(number.isValid)
    }
}
