package ru.telralor.pakpm.shared.ui.views.states

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.telralor.pakpm.shared.R

@RunWith(RobolectricTestRunner::class)
class LoadingErrorStateViewTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun errorTextAndRetryReachTheInflatedLayout() {
        val view = LoadingErrorStateView(context)
        // item_loading_error is inflated in the processed data binding form
        assertEquals("layout/item_loading_error_0", view.getChildAt(0).tag)
        val retry = view.findViewById<Button>(R.id.retry_button)
        assertEquals(View.GONE, retry.visibility)

        view.setError("Нет соединения")
        assertEquals("Нет соединения", view.findViewById<TextView>(R.id.error_text_view).text.toString())

        var retries = 0
        view.setOnRetryClickListener { retries++ }
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        assertEquals(1, retries)
    }
}
