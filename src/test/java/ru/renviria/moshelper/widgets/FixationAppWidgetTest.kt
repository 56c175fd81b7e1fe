package ru.renviria.moshelper.widgets

import android.appwidget.AppWidgetManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.renviria.moshelper.App
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.OffenseTypeSelectionActivity

class FixationAppWidgetTest : AppTest() {
    @Test
    fun widgetOpensTheTypeSelection() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The home screen places the widget the manifest declares and taps it.
        val id = widgets.createWidget(FixationAppWidget::class.java, R.layout.fixation_app_widget)
        widgets.getViewFor(id).findViewById<android.view.View>(R.id.widget_layout).performClick()
        assertEquals(OffenseTypeSelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
