package ru.telralor.pakpm.data.network

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlin.math.abs
import org.junit.Test
import ru.renviria.moshelper.AppTest

/** Server time: asked at the app's start and again when the device's time or time zone changes. */
class TimeRequestTest : AppTest() {
    @Test
    fun timeChangeAsksTheServerTimeAgain() {
        launch()
        val app = ApplicationProvider.getApplicationContext<Context>()
        val time = app.getSharedPreferences("ServerTime", Context.MODE_PRIVATE)
        waitFor("the start's time request") { time.getLong("ping", -1).takeIf { it >= 0 } }
        waitFor("the start's time difference") { time.getLong("time_diff", 0).takeIf { abs(it) < 5_000 } }
        // The device's clock moves by an hour: the difference kept so far is stale.
        time.edit().putLong("time_diff", 3_600_000).putLong("ping", -1).commit()
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        waitFor("a new time request") { time.getLong("ping", -1).takeIf { it >= 0 } }
        waitFor("the new time difference") { time.getLong("time_diff", 0).takeIf { abs(it) < 5_000 } }
    }
}
