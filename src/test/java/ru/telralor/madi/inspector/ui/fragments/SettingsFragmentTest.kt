package ru.telralor.madi.inspector.ui.fragments

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import ru.telralor.madi.inspector.InspectorTest
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.services.InspectorService

/** The inspector's settings: switches kept, cache cleared, the call centre and the support site. */
class SettingsFragmentTest : InspectorTest() {
    @Test
    fun settingsKeepTheChoicesAndOpenTheCallCentreAndTheSite() {
        val main = openInspector()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        idle(10)
        record(main, "settings")
        val service = GlobalContext.get().get<InspectorService>()
        click(root(main), "Вибрация")
        click(root(main), "Ночной режим")
        assertTrue(service.isVibrationEnabled)
        assertTrue(service.isNightModeEnabled)

        val cached = File(main.cacheDir, "madi/fixations/old.jpeg").apply { parentFile!!.mkdirs(); writeText("x") }
        click(root(main), "Очистить кэш")
        assertFalse(cached.exists())

        click(root(main), "+7 000 000-00-00")
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:+7 000 000-00-00").schemeSpecificPart, dial.data!!.schemeSpecificPart)
        click(root(main), "Сайт поддержки")
        assertEquals("https://support.example", shadowOf(main).nextStartedActivity.data.toString())
    }
}
