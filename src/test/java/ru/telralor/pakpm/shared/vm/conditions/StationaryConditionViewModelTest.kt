package ru.telralor.pakpm.shared.vm.conditions

import android.hardware.Sensor
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class StationaryConditionViewModelTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle() = registry
    }
    private val viewModel = StationaryConditionViewModel(ApplicationProvider.getApplicationContext(), owner.lifecycle)
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    private fun reading(vararg values: Float): Boolean? {
        viewModel.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build())
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.isValid.value
    }

    @Test
    fun twoStillReadingsMakeItValidAndAJoltMakesItInvalid() {
        reading(0f, 0f, 9.8f)
        assertEquals(false, reading(0.1f, 0f, 9.8f))
        assertEquals(true, reading(0f, 0.1f, 9.8f))
        // More than 3 m/s² away from a stored reading counts as movement.
        assertEquals(false, reading(4f, 0f, 9.8f))
    }
}
