/*
 * Turns free-typed vehicle plate text into upper-case Latin letters and digits, then checks it
 * against a plain and a taxi plate pattern. parse is the only entry point. Empty input, or input
 * left empty after filtering, gives a default invalid result of type "1".
 */
package ru.telralor.pakpm.shared.util

import android.text.TextUtils

object AutoNumberParser {
    private const val sAutoNumberFilter = "[^ABEKMHOPCTYX\\d]"
    private const val sPlainAutoNumberFormat = "([ABEKMHOPCTYX]\\d{3}[ABEKMHOPCTYX]{2}\\d{2,3})"
    private const val sTaxiAutoNumberFormat = "([ABEKMHOPCTYX]{2}\\d{3}\\d{2,3})"

    class AutoNumber(
        val autoNumber: String = "",
        val numberType: String = "1",
        val isValid: Boolean = false
    )

    fun parse(number: String): AutoNumber {
        if (TextUtils.isEmpty(number)) {
            return AutoNumber()
        }
        val res = StringBuilder(number.length)
        for (c in number.uppercase()) {
            // Cyrillic letters that look like Latin ones are replaced by the Latin letters
            val i = "АВЕКМНОРСТУХ".indexOf(c)
            val nc = if (i >= 0) "ABEKMHOPCTYX"[i] else c
            res.append(nc)
        }
        /**
         * Filtering runs after the Cyrillic mapping, so look-alike letters survive. For example,
         * Cyrillic "а 123 вс 77" becomes "A123BC77".
         */
        val autoNumber = res.toString().replace(sAutoNumberFilter.toRegex(), "")
        if (TextUtils.isEmpty(autoNumber)) {
            return AutoNumber()
        }
        /**
         * Validity and type are decided separately. Text that matches neither pattern keeps type
         * "1" with isValid false. "AB12377" matches only the taxi form, so it gets "1B".
         */
        val isValid = autoNumber.matches("$sPlainAutoNumberFormat|$sTaxiAutoNumberFormat".toRegex())
        val isTaxi = autoNumber.matches(sTaxiAutoNumberFormat.toRegex())
        val numberType = when {
            isTaxi -> "1B"
            else -> "1"
        }
        return AutoNumber(autoNumber, numberType, isValid)
    }
}
