package ru.renviria.moshelper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Optional
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.ui.LauncherActivity
import ru.renviria.moshelper.ui.OnboardingActivity
import ru.telralor.helper.backend.BackendServer

/**
 * Base of the tests that run the app as Android starts it: App from the manifest, LauncherActivity
 * and the screens it opens, against the stand-in backend on this machine. [record] leaves a
 * screenshot and the visible texts of a screen in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    companion object {
        var port = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            port = BackendServer.start(0)
            ShadowLog.stream = System.out
            // A device has an ANDROID_ID, which App.onCreate's device id reads, and a mock location
            // setting; Robolectric's settings have neither, and are reset to their defaults before each test.
            val defaults = Class.forName("org.robolectric.shadows.ShadowSettings\$ShadowSecure")
                .getDeclaredField("SECURE_DEFAULTS").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            val device = mapOf(Settings.Secure.ANDROID_ID to "0123456789abcdef", Settings.Secure.ALLOW_MOCK_LOCATION to "0")
            for ((name, value) in device) {
                (defaults.get(null) as MutableMap<String, Optional<String>>)[name] = Optional.of(value)
                Settings.Secure.putString(null, name, value)
            }
            System.setProperty("server_url", "http://127.0.0.1:$port")
            System.setProperty("inspector_url", "http://127.0.0.1:$port/admPM/pm/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            BackendServer.stop()
            System.clearProperty("server_url")
            System.clearProperty("inspector_url")
        }
    }

    @After
    fun stopApp() = stopKoin()

    /** Runs the main looper until [check] gives a value (background work posts back to it). */
    fun <T> waitFor(what: String, check: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            check()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Follows every activity the current one starts, and returns the last one. */
    fun follow(first: Activity): Activity {
        var current = first
        while (true) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(current).nextStartedActivity ?: return current
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    fun launch(): Activity = follow(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())

    /**
     * Signs in as a user does: the onboarding's sign-in button asks the server for the sign-in
     * page and opens it in the browser; the browser (here a plain HTTP client) signs in as [login]
     * with [access] and follows the redirects to the app's deep link, which Android hands back to
     * OnboardingActivity. Returns the screen the app then shows.
     */
    fun signIn(login: String = "user", access: String = ""): Activity {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val onboarding = controller.get()
        onboarding.findViewById<View>(R.id.auth_button).performClick()
        val page = waitFor("the sign-in page") { shadowOf(onboarding).nextStartedActivity }.data!!
        var url = "$page&login=$login&access=$access"
        while (!url.startsWith("pakpm:")) {
            val http = URL(url).openConnection() as HttpURLConnection
            http.instanceFollowRedirects = false
            val location = http.getHeaderField("Location") ?: throw AssertionError("no redirect from $url")
            url = if (location.startsWith("pakpm:")) location else URL(URL(url), location).toString()
        }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return follow(onboarding)
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    fun record(activity: Activity, name: String): List<String> = record(activity.window.decorView, activity.javaClass.name, name)

    /** The same for a dialog's window, which the activity's screenshot leaves out. */
    fun record(dialog: android.app.Dialog, name: String): List<String> = record(dialog.window!!.decorView, dialog.javaClass.name, name)

    private fun record(root: View, title: String, name: String): List<String> {
        val dir = File("target/start").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        texts(root, texts)
        File(dir, "$name.txt").writeText("$title\n" + texts.joinToString("\n") + "\n")
        return texts
    }
}
