/*
 * Loads the native "anpr" library when the object is first used, then on the first init reads five
 * raw resources into byte arrays and builds one number detector and one sign detector from them.
 * Both create methods call init first and return these shared instances after reset.
 */
package ru.dorsalin.libanpr

import android.content.Context
import androidx.annotation.RawRes
import ru.dorsalin.libanpr.gen.CNumberDetector
import ru.dorsalin.libanpr.gen.CSignDetector

object DetectManager {

    private var numberDetector: CNumberDetector? = null
    private var signDetector: CSignDetector? = null
    /**
     * Makes init do its work only on the first call; later calls return at once.
     */
    private var isInit = false

    /**
     * Runs on first access to the object, so the native library is loaded before any detector is
     * created.
     */
    init {
        System.loadLibrary("anpr")
    }

    fun init(context: Context) {
        if (isInit) {
            return
        } else {
            isInit = true
        }

        numberDetector = CNumberDetector.create(
                readData(context, R.raw.p),
                readData(context, R.raw.pc),
                readData(context, R.raw.pn),
                readData(context, R.raw.pnc)
        )
        signDetector = CSignDetector.create(
                readData(context, R.raw.s)
        )
    }

    /**
     * Sizes the array from available() and fills it with a single read.
     */
    private fun readData(context:Context, @RawRes resourceId: Int):ByteArray {
        val inputStream = context.resources.openRawResource(resourceId)
        val data = ByteArray(inputStream.available())
        inputStream.read(data)
        inputStream.close()
        return data
    }

    fun createNumberDetector(context: Context): CNumberDetector {
        init(context)
        // Each call returns the same shared instance after resetting it, so every caller gets one
        // common detector.
        return numberDetector!!.apply { reset() }
    }

    fun createSignDetector(context: Context): CSignDetector {
        init(context)
        return signDetector!!.apply { reset() }
    }
}
