package ru.renviria.moshelper.ui

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R

/** The manual-entry dialog of the number screen, on the pass type whose meta offers plate, code and text entry. */
abstract class ManualEntryTest : FixationTest() {

    /** Opens the pass type's number screen for a user who has passed its traffic-rules test. */
    fun passScreen(): Activity {
        val types = openTypes()
        val http = URL("http://127.0.0.1:$port/api/test").openConnection() as HttpURLConnection
        http.requestMethod = "POST"; http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("X-Session-ID", ApplicationProvider.getApplicationContext<App>().getSharedPreferences("session", 0).getString("session", null))
        http.outputStream.use { it.write("""{"type":5,"answers":[${(1..10).joinToString { """{"qNum":$it,"isCorrect":1}""" }}]}""".toByteArray()) }
        assertEquals(200, http.responseCode)
        at(55.7575, 37.6130)
        waitFor("types loaded") { if (find(types, "Загружаем доступные нарушения…") == null) true else null }
        tap(types, "Въезд в зону без пропуска")
        val screen = follow(types)
        at(55.7575, 37.6130)
        surfaces(screen)
        return screen
    }

    /** Taps the manual button [id], types [code] and sends it; returns the entry dialog. */
    fun enter(screen: Activity, id: Int, code: String?): AlertDialog {
        screen.findViewById<View>(id).performClick()
        val entry = waitFor("entry dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        code?.let { field(entry).editText!!.setText(it) }
        entry.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        return entry
    }

    fun field(dialog: AlertDialog) = all(dialog.window!!.decorView, TextInputLayout::class.java).first()

    /** The server's answer dialog shown after [entry]; returns its texts. */
    fun answer(entry: AlertDialog): List<String> {
        val answer = waitFor("answer") { at(55.7575, 37.6130); Thread.sleep(30); (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== entry && it.isShowing } }
        val texts = all(answer.window!!.decorView, TextView::class.java).map { it.text.toString() }
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return texts
    }
}

/** A plate typed by hand is checked before any search (one class per job: the type dictionary stays between tests). */
class ManualNumberEntryTest : ManualEntryTest() {
    @Test
    fun emptyOrMalformedPlateIsRefused() {
        val screen = passScreen()
        val empty = enter(screen, R.id.btn_manual1, null)
        assertEquals("Введите код.", field(empty).error?.toString())
        // Letters no plate has are all dropped, so nothing is left to search for.
        val malformed = enter(screen, R.id.btn_manual1, "ЖЖЖ")
        assertEquals("Допустимые символы 0123456789ABEKMHOPCTYX-.,/:", field(malformed).error?.toString())
        assertTrue(malformed.isShowing)
        record(screen, "manual-plate-refused")
        repeat(20) { at(55.7575, 37.6130); Thread.sleep(30) }
        assertTrue("no search was sent", ShadowDialog.getLatestDialog() === malformed)
    }
}

/** The code and text modes search the registry by the pass's code and by its owner. */
class ManualCodeEntryTest : ManualEntryTest() {
    @Test
    fun codeAndTextEntrySearchPassesByTheirOwnKeys() {
        val screen = passScreen()
        // The code as printed on the pass; the dialog's mask puts in the dashes.
        val byCode = answer(enter(screen, R.id.btn_manual2, "PASS0001"))
        assertTrue(byCode.toString(), "Пропуск действителен" in byCode)
        // The owner's surname finds the other pass, which has expired.
        val byOwner = answer(enter(screen, R.id.btn_manual3, "Петрова"))
        assertTrue(byOwner.toString(), "Пропуск недействителен" in byOwner && byOwner.any { "PASS-0002" in it })
    }
}
