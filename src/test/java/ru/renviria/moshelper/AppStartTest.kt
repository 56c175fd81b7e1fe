package ru.renviria.moshelper

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.renviria.moshelper.ui.MainActivity
import ru.renviria.moshelper.ui.OnboardingActivity

/** The app's start: the launcher's route, sign-in, the main screen for each role, and logout. */
class AppStartTest : AppTest() {
    private val session get() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("session", 0).getString("session", null)

    private fun tabs(main: AppCompatActivity): BottomNavigationView = main.findViewById(R.id.bottom_navigation_view)

    private fun shownGraph(main: AppCompatActivity) =
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.graph.id

    @Test
    fun newUserIsSentToOnboarding() {
        val shown = launch()
        record(shown, "new-user")
        assertEquals(OnboardingActivity::class.java, shown.javaClass)
    }

    @Test
    fun signInOpensTheMainScreen() {
        val shown = signIn()
        record(shown, "signed-in")
        assertEquals(MainActivity::class.java, shown.javaClass)
        assertEquals(MainActivity::class.java, launch().javaClass)
    }

    @Test
    fun holdingTheAuthButtonOpensTheAlternativeSignIn() {
        val onboarding = launch()
        val button = onboarding.findViewById<View>(R.id.auth_button)
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Thread.sleep(5_000)
        val page = waitFor("the alternative sign-in page") { shadowOf(onboarding).nextStartedActivity }.data!!
        assertTrue(page.toString(), page.toString().contains("provider=altauth"))
    }

    @Test
    fun citizenGetsTheMessagesTab() {
        val citizen = signIn("citizen") as MainActivity
        val nav = tabs(citizen)
        assertEquals(listOf(R.id.journal, R.id.map, R.id.messages, R.id.profile), (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        assertEquals(R.id.journal, shownGraph(citizen))
        nav.selectedItemId = R.id.messages
        waitFor("the messages tab") { shownGraph(citizen).takeIf { it == R.id.messages } }
        record(citizen, "citizen-messages")
    }

    @Test
    fun madiUserOpensOnTheInspectorTab() {
        val madi = signIn("inspector", "madi") as MainActivity
        val nav = tabs(madi)
        assertEquals(listOf(R.id.journal, R.id.map, R.id.inspector, R.id.profile), (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        assertEquals(R.id.inspector, nav.selectedItemId)
        assertEquals(R.id.inspector, shownGraph(madi))
        record(madi, "madi-main")
    }

    @Test
    fun sessionUnknownToTheServerLogsOut() {
        signIn("expired")
        // The session ends on the server's side (e.g. signed out on another device).
        val http = URL("http://127.0.0.1:$port/api/auth").openConnection() as HttpURLConnection
        http.requestMethod = "DELETE"
        http.setRequestProperty("X-Session-ID", session)
        assertEquals(200, http.responseCode)
        // The user comes back: the main screen's first call gets 403, and the app restarts at the launcher.
        var shown = launch()
        waitFor("the onboarding after logout") { follow(shown).also { shown = it } as? OnboardingActivity }
        assertNull(session)
    }
}
