package ru.renviria.moshelper.ui

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel
import ru.telralor.pakpm.data.models.OffenseTypeMeta

/** A pass-registry type: the plate entered by hand has an expired pass, and the user records the violation. */
class PassRegistryTest : ManualEntryTest() {
    @Test
    fun violationWithAnExpiredPassReachesTheServer() {
        val numberScreen = passScreen()
        val entry = enter(numberScreen, R.id.btn_manual1, "В456ОР199")
        // The pass has expired: the answer offers to record the violation.
        val answer = waitFor("answer") { at(55.7575, 37.6130); Thread.sleep(30); (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== entry && it.isShowing } }
        record(numberScreen, "pass-answer")
        // The registered pass (written in Cyrillic) is found for the plate sent in Latin letters.
        val texts = all(answer.window!!.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(texts.toString(), "Пропуск недействителен" in texts)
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

/** Without a welcome text, the number screen's caption names what the type's camera scans. */
class PassScanCaptionTest : ManualEntryTest() {
    @Test
    fun captionNamesTheOneKindScanned() {
        val screen = passScreen()
        val meta = ViewModelProvider(screen as ViewModelStoreOwner)[AutoNumberDetectActivityViewModel::class.java].offenseTypeMeta
        val caption = screen.findViewById<TextView>(R.id.tv_card_caption)
        meta.value = OffenseTypeMeta(welcomeText = "", npScan = true, qrScan = false)
        assertEquals("Наведите камеру на номер \nавтомобиля для автоматического сканирования.", caption.text.toString())
        meta.value = OffenseTypeMeta(welcomeText = "", npScan = false, qrScan = true)
        assertEquals("Наведите камеру на QR-код для сканирования.", caption.text.toString())
    }
}
