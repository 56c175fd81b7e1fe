/*
 * Stores the offset between the server clock and the device clock, and realTime adds it to the
 * local clock. For example, a server time of 1000 s against a local 999000 ms gives an offset of
 * 1000 and a realTime of now plus 1000 ms. A null time keeps the previous offset.
 */
package ru.telralor.pakpm.data.common

import android.content.Context
import ru.telralor.pakpm.data.util.extensions.long

class ServerTime(context: Context) {
    private val prefs by lazy {
        context.getSharedPreferences("ServerTime", Context.MODE_PRIVATE)
    }
    private var serverPing by prefs.long(0L, "ping")
    private var serverTimeDiff by prefs.long(0L, "time_diff")

    val realTime: Long get() = System.currentTimeMillis() + serverTimeDiff

    fun saveTimeDiff(time: Long?, ping: Long) {
        serverPing = ping
        val curTime = System.currentTimeMillis()
        time?.let { setServerTimeDiff(it * 1000, curTime) }
    }

    private fun setServerTimeDiff(value: Long, curTime: Long) {
        serverTimeDiff = value - curTime
    }
}
