package ru.telralor.pakpm.shared.vm.conditions

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import androidx.test.core.app.ApplicationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding

/** The shared location permission condition as a screen shows it: its layout, binding and view model. */
@RunWith(RobolectricTestRunner::class)
class GpsPermissionConditionLayoutTest {
    @Test
    fun theConditionAsksForLocationAndHidesOnceAllowed() {
        // PermissionUtil keeps its first-time flags in the preferences of the context Koin holds
        startKoin { androidContext(ApplicationProvider.getApplicationContext()) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val binding = IncludeConditionGpsPermissionBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        binding.lifecycleOwner = activity
        binding.vm = GpsPermissionConditionViewModel(activity, activity.lifecycle)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.root.visibility)

        // the button asks for the permission
        (binding.root as ViewGroup).getChildAt(1).performClick()
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // granted: back on the screen, the condition is met and leaves it
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller.pause().resume()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)
    }

    @After
    fun stop() = stopKoin()
}
