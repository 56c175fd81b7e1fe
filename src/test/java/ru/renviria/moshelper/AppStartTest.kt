package ru.renviria.moshelper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.ui.LauncherActivity
import ru.renviria.moshelper.ui.MainActivity
import ru.renviria.moshelper.ui.OnboardingActivity
import ru.telralor.helper.backend.BackendServer

/**
 * The app's start as Android runs it: App from the manifest, then LauncherActivity and the screens
 * it opens, against the stand-in backend on this machine. Each test leaves a screenshot and the
 * visible texts of the last screen in target/start/. -Dstart.signedIn=true (the README's start
 * command) signs in first through the sign-in redirect and the login callback.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            port = BackendServer.start(0)
            System.setProperty("server_url", "http://127.0.0.1:$port")
            System.setProperty("inspector_url", "http://127.0.0.1:$port/admPM/pm/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = BackendServer.stop()
    }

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

    /** The login callback that the stand-in's sign-in redirects to, as the browser would hand it on. */
    private fun signInCallback(login: String, access: String): Uri {
        val connection = URL("http://127.0.0.1:$port/mosru").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val signIn = connection.getHeaderField("Location")
        val login2 = URL(URL("http://127.0.0.1:$port/"), "$signIn&login=$login&access=$access")
            .openConnection() as HttpURLConnection
        login2.instanceFollowRedirects = false
        return Uri.parse(login2.getHeaderField("Location"))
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

    @Test
    fun signInCallbackOpensMainScreen() {
        val callback = Intent(Intent.ACTION_VIEW, signInCallback("user", "citizen"))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, callback).setup().get()
        val shown = follow(onboarding)
        record(shown, "signed-in")
        assertEquals(MainActivity::class.java, shown.javaClass)
    }
}
