package ru.telralor.pakpm.data.domain

import android.location.Location
import android.os.SystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import ru.telralor.pakpm.data.services.SettingsService

@RunWith(RobolectricTestRunner::class)
class ValidateLocationUseCaseTest {
    private val minAccuracy = SettingsService.gpsOffenseMinAccuracy.toFloat()

    init {
        // Robolectric's clock starts near zero; fixes need room to be older.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
    }

    private fun fix(accuracy: Float, ageSeconds: Long = 0) = Location("gps").also {
        it.accuracy = accuracy
        it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() - TimeUnit.SECONDS.toNanos(ageSeconds)
    }

    @Test
    fun fixMustBeFreshAndAccurateEnough() {
        val check = ValidateLocationUseCase(debugMode = false)
        val tooOld = SettingsService.gpsLocationValidityInSeconds + 1L

        assertEquals(true, check.execute(fix(minAccuracy)))
        assertEquals(false, check.execute(fix(minAccuracy + 1)))
        assertEquals(false, check.execute(fix(minAccuracy, tooOld)))
        assertEquals(false, check.execute(null))
        // Without the offense accuracy check only the 1500 m limit and the age count.
        assertEquals(true, check.execute(fix(1500f), checkOffenseAccuracy = false))
        assertEquals(false, check.execute(fix(1501f), checkOffenseAccuracy = false))
        // Debug mode allows five times the radius.
        assertEquals(true, ValidateLocationUseCase(debugMode = true).execute(fix(minAccuracy * 5)))
    }
}
