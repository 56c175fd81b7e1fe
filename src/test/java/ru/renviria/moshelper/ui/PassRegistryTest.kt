package ru.renviria.moshelper.ui

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R

/** A pass-registry type: the plate entered by hand has no valid pass, and the user records the violation. */
class PassRegistryTest : FixationTest() {
    @Test
    fun violationWithoutPassReachesTheServer() {
        val types = openTypes()
        // The user has passed the traffic-rules test this type asks for.
        val http = URL("http://127.0.0.1:$port/api/test").openConnection() as HttpURLConnection
        http.requestMethod = "POST"; http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("X-Session-ID", ApplicationProvider.getApplicationContext<App>().getSharedPreferences("session", 0).getString("session", null))
        http.outputStream.use { it.write("""{"type":5,"answers":[${(1..10).joinToString { """{"qNum":$it,"isCorrect":1}""" }}]}""".toByteArray()) }
        assertEquals(200, http.responseCode)
        at(55.7575, 37.6130)
        waitFor("types loaded") { if (find(types, "Загружаем доступные нарушения…") == null) true else null }
        tap(types, "Въезд в зону без пропуска")
        val numberScreen = follow(types)
        at(55.7575, 37.6130)
        surfaces(numberScreen)
        numberScreen.findViewById<View>(R.id.btn_manual1).performClick()
        val entry = waitFor("entry dialog") { ShadowDialog.getLatestDialog() as? AlertDialog }
        all(entry.window!!.decorView, EditText::class.java).first().setText("В456ОР199")
        entry.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The pass has expired: the answer offers to record the violation.
        val answer = waitFor("answer") { at(55.7575, 37.6130); Thread.sleep(30); (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== entry && it.isShowing } }
        record(numberScreen, "pass-answer")
        answer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val fix = waitFor("fix dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== answer } }
        fix.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An empty comment is refused.
        assertEquals(true, fix.isShowing)
        all(fix.window!!.decorView, EditText::class.java).first().setText("Пропуск просрочен")
        fix.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val offense = waitFor("violation on the server") { at(55.7575, 37.6130); Thread.sleep(30); server("api/journal").firstOrNull() }
        // The plate as the manual entry corrects it (Latin letters of the same look).
        assertEquals("B456OP199", offense["auto_number"].asText())
        assertEquals(5, offense["type"].asInt())
    }
}
