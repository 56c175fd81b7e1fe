package ru.renviria.moshelper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.koin.core.context.stopKoin
import android.provider.Settings
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.ui.LauncherActivity
import ru.renviria.moshelper.ui.OnboardingActivity
import ru.telralor.helper.backend.BackendServer

/**
 * The app's start as Android runs it: App from the manifest, then LauncherActivity and the screens
 * it opens, against the stand-in backend on this machine. Each test leaves a screenshot and the
 * visible texts of the screen it reaches in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            port = BackendServer.start(0)
            // A device has an ANDROID_ID, which App's device id reads; Robolectric leaves it empty.
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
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


    /** Follows every activity the current one starts, and returns the last one. */
    private fun follow(first: Activity): Activity {
        var current = first
        while (true) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(current).nextStartedActivity ?: return current
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun record(activity: Activity, name: String): List<String> {
        val root = activity.window.decorView
        val dir = File("target/start").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        texts(root, texts)
        File(dir, "$name.txt").writeText("${activity.javaClass.name}\n" + texts.joinToString("\n") + "\n")
        return texts
    }

    @Test
    fun newUserIsSentToOnboarding() {
        val shown = follow(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
        record(shown, "new-user")
        assertEquals(OnboardingActivity::class.java, shown.javaClass)
    }
}
