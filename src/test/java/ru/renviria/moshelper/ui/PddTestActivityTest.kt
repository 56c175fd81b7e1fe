package ru.renviria.moshelper.ui

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.telralor.pakpm.data.models.OffenseType

/**
 * The traffic-rules test an untested offense type opens (type 5 asks for one in the stand-in's
 * task zones). Robolectric's WebView runs no page: the test plays the page's part, telling the
 * activity's client that the start page has loaded and calling the page's androidFunction bridge
 * with each answer, as the page's script does.
 */
class PddTestActivityTest : AppTest() {
    private fun settle(ms: Long = 800) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
    }

    /** Opens the test for type 5 as the type selection does and answers it; returns the result screen. */
    private fun takeTest(main: Activity, answers: List<Boolean>): Activity {
        OffenseStageHelper.startPddTest(OffenseType.withId(5))
        val test = follow(main)
        assertEquals(PddTestActivity::class.java, test.javaClass)
        val web = shadowOf(test.findViewById<WebView>(R.id.webView))
        assertTrue(web.lastLoadedUrl.endsWith("/api/test/start?type=5"))
        web.webViewClient.onPageFinished(test.findViewById(R.id.webView), web.lastLoadedUrl)
        test.findViewById<View>(R.id.fab).performClick()
        settle()
        assertEquals(answers.size, test.findViewById<RecyclerView>(R.id.rvIndicators).adapter!!.itemCount)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("\"title\":\"Разрешена ли стоянка на тротуаре"))
        val bridge = web.getJavascriptInterface("androidFunction")
        for (answer in answers) {
            bridge.javaClass.getMethod("onCallback", Boolean::class.java).apply { isAccessible = true }.invoke(bridge, answer)
            settle(200)
            test.findViewById<View>(R.id.nextButton).performClick()
            settle(200)
        }
        assertTrue(web.lastLoadedUrl.endsWith("/api/test/end?type=5"))
        return test
    }

    private fun verdict(login: String): String {
        var http = URL("http://127.0.0.1:$port/auth/login?login=$login").openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        val session = Regex("session=([^&]+)").find(http.getHeaderField("Location"))!!.groupValues[1]
        http = URL("http://127.0.0.1:$port/api/test/end?type=5").openConnection() as HttpURLConnection
        http.setRequestProperty("X-Session-ID", session)
        return http.inputStream.readBytes().decodeToString()
    }

    @Test
    fun passingTheTestSendsTheAnswersAndContinuesTheFixation() {
        val main = signIn("pasha")
        settle()
        val test = takeTest(main, listOf(true, true, true, true))
        record(test, "pdd-test-passed")
        assertEquals(View.GONE, test.findViewById<View>(R.id.tvTestResult).visibility)

        test.findViewById<View>(R.id.fab).performClick()
        settle(1500)
        assertTrue(verdict("pasha").contains("Тест пройден"))
        assertTrue(test.isFinishing)
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(test).nextStartedActivity
        assertEquals(AutoNumberDetectActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theTestPassValueDecidesThePassOrTheFail() {
        val main = signIn("rita")
        settle()
        // 3 of 4 right is 0.75, above the server's test_pass_value of 0.6.
        val passed = takeTest(main, listOf(true, false, true, true))
        assertEquals(View.GONE, passed.findViewById<View>(R.id.tvTestResult).visibility)
        passed.finish()

        // 2 of 4 is 0.5, below it: the result says so, and so does the server.
        val failed = takeTest(main, listOf(true, false, false, true))
        record(failed, "pdd-test-failed")
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.tvTestResult).visibility)
        assertEquals(failed.getString(R.string.test_fail), (failed.findViewById<View>(R.id.tvTestResult) as android.widget.TextView).text.toString())
        failed.findViewById<View>(R.id.fab).performClick()
        settle(1500)
        assertTrue(verdict("rita").contains("Тест не пройден"))
    }
}
