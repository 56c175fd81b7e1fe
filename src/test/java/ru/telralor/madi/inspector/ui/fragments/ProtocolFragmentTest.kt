package ru.telralor.madi.inspector.ui.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.telralor.madi.inspector.InspectorTest
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.ui.activities.ProtocolActivity

/** The protocol of a fixation: its type, the form, sending, the menu's AP protocol and cancelling. */
class ProtocolFragmentTest : InspectorTest() {
    @Test
    fun filledProtocolIsSentWithItsMedia() {
        val protocol = fixate(openInspector(), "Стоянка на озеленённой территории")
        fillProtocol(protocol)
        assertTrue(waitFor("the draft") { fixations().single().protocolDraft.takeIf { "Иван" in it } }.contains("Иванов"))
        page(protocol, 2)
        record(protocol, "protocol-summary")
        click(root(protocol), "Отправить")
        waitFor("the sent protocol") { protocol.isFinishing.takeIf { it } }
        val doc = state("documents").elements().asSequence().last()
        assertEquals("ap", doc["method"].asText())
        assertEquals("Иванов", doc["body"]["violator"]["Surname"].asText())
        assertEquals("Москва, Тверская, 1", doc["body"]["place"]["address"].asText())
        assertEquals("A123BC77", doc["body"]["vehs"]["regno"].asText())
        val media = state("mediaBatches").elements().asSequence().single { it["caseId"] == doc["caseId"] }
        assertEquals(listOf("photo_1", "photo_2", "video"), media["files"].fieldNames().asSequence().toList())
        assertEquals("Протокол успешно отправлен.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun summaryStaysShutWhileAMandatoryFieldIsEmpty() {
        val protocol = fixate(openInspector(), "Стоянка на озеленённой территории")
        fillProtocol(protocol, name = "")
        page(protocol, 2)
        assertEquals("Заполните, пожалуйста, все обязательные поля", ShadowToast.getTextOfLatestToast())
        assertTrue(protocol.findViewById<ViewPager>(R.id.view_pager).currentItem != 2)
        type(root(protocol), "Имя", "Иван")
        page(protocol, 2)
        assertEquals(2, protocol.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun typeIsChosenThenTheMenuGoesToApAndCancelsWithAReason() {
        val types = fixate(openInspector(), "Места для инвалидов")
        val texts = record(types, "protocol-types")
        assertTrue("Протокол об административном правонарушении" in texts)
        click(root(types), "Протокол задержания транспортного средства")
        idle(20)
        assertEquals(5, fixations().single().protocolId)
        types.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_protolcol_goto_ap, 0)
        val ap = follow(types) as ProtocolActivity
        idle(20)
        assertEquals(1, fixations().single().protocolId)
        assertTrue("Протокол об административном правонарушении" in record(ap, "protocol-ap"))

        fillProtocol(ap)
        ap.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_protolcol_cancel, 0)
        idle()
        click(dialog(), "Другая причина")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.EditText>(R.id.edit_text).setText("Ошибка в номере")
        idle()
        click(dialog(), "Подтвердить")
        waitFor("the cancelled protocol") { ap.isFinishing.takeIf { it } }
        val doc = state("documents").elements().asSequence().last()
        assertEquals("Ошибка в номере", doc["body"]["reason"].asText())
        assertEquals("Иванов", doc["body"]["violator"]["Surname"].asText())
        assertEquals(101, fixations().single().state.toInt())
    }

    @Test
    fun taxiProtocolGetsTheLicenceAndOffersALinkedOne() {
        val protocol = fixate(openInspector(), "Такси", "К321МН777", types = arrayOf("Нет разрешения на перевозку"))
        assertEquals("МСК-012345", waitFor("the licence") { field(root(protocol), "Номер разрешения").ifEmpty { null } })
        assertEquals("01.03.2022 00:00", field(root(protocol), "Действует с"))
        fillProtocol(protocol)
        page(protocol, 2)
        click(root(protocol), "Отправить")
        waitFor("the follow-up") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        click(dialog(), "Не выдан кассовый чек")
        click(dialog(), "Да")
        val linked = follow(protocol) as ProtocolActivity
        idle(20)
        record(linked, "protocol-taxi-linked")
        val copy = fixations().single { it.id != fixations().minOf { f -> f.id!! } }
        assertEquals("402", copy.offenses)
        assertEquals(4, copy.protocolId)
        assertEquals("МСК-012345", state("documents").elements().asSequence().last()["body"]["license"]["number"].asText())
    }

    @Test
    fun detentionProtocolIsFilledFromTheDictionariesAndSent() {
        val protocol = fixate(openInspector(), "Места для инвалидов")
        click(root(protocol), "Протокол задержания транспортного средства")
        idle(20)
        type(root(protocol), "Адрес места нарушения", "Москва, Тверская, 13")
        choose(protocol, "Район", "Тверской", typed = "Тв")
        choose(protocol, "Улица", "Тверская", typed = "Тв")
        pickDate(protocol, "Дата и время задержания", 2026, 3, 17, 12, 30)
        assertEquals("17.04.2026 12:30", field(root(protocol), "Дата и время задержания"))
        choose(protocol, "Специализированная стоянка", "Спецстоянка, Тверская улица")
        type(root(protocol), "Госномер эвакуатора", "А001АА77")
        page(protocol, 1)
        choose(protocol, "Марка", "ЛАДА", typed = "лад")
        choose(protocol, "Модель", "VESTA", typed = "V")
        choose(protocol, "Цвет", "Белый")
        page(protocol, 2)
        assertEquals(2, protocol.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertTrue(protocol.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.badge?.isVisible != true)
        record(protocol, "protocol-pzts-summary")
        click(root(protocol), "Отправить")
        val body = waitFor("the sent protocol") {
            state("documents").elements().asSequence().lastOrNull()?.takeIf { it["method"].asText() == "pzts" }
        }["body"]
        assertEquals("Тверской", body["place"]["rayonName"].asText())
        assertEquals("Тверская", body["place"]["streetName"].asText())
        assertEquals("2026-04-17 12:30:00", body["evac"]["date"].asText())
        assertEquals("Спецстоянка, Тверская улица", body["impound"].asText())
        assertEquals("ЛАДА", body["vehs"]["markaAvto"].asText())
        assertEquals("VESTA", body["vehs"]["modavtoName"].asText())
        assertEquals("Белый", body["vehs"]["color"].asText())
    }

    /** Opens the list of the field [hint], typing [typed] first in an editable one, and taps [entry] in it. */
    private fun choose(protocol: Activity, hint: String, entry: String, typed: String? = null) {
        val field = views(root(protocol)).filterIsInstance<TextInputLayout>().first { it.hint?.toString() == hint }.editText as AutoCompleteTextView
        field.requestFocus()
        typed?.let { field.setText(it) }
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        val position = waitFor("\"$entry\" in the list \"$hint\"") {
            // The host's window has no focus, which the filtered list waits for to show itself.
            if (!field.isPopupShowing && (field.adapter?.count ?: 0) > 0) field.showDropDown()
            val list = popup.listView
            (0 until (list?.childCount ?: 0)).firstOrNull { list!!.getItemAtPosition(it).toString() == entry }
        }
        popup.performItemClick(position)
        idle()
    }

    /** Picks the date and then the time in the pickers that the field [hint]'s calendar icon opens. */
    private fun pickDate(protocol: Activity, hint: String, year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        views(root(protocol)).filterIsInstance<TextInputLayout>().first { it.hint?.toString() == hint }
            .findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}

/** The summary page shows the typed address as it is, "$" included. */
class ProtocolSummaryAddressTest : InspectorTest() {
    @Test
    fun addressWithADollarSignIsShownInTheSummary() {
        val protocol = fixate(openInspector(), "Стоянка на озеленённой территории")
        fillProtocol(protocol)
        type(root(protocol), "Адрес места нарушения", "Москва, Тверская, 1, офис \$2")
        page(protocol, 2)
        val texts = record(protocol, "protocol-summary-dollar")
        assertEquals("Москва, Тверская, 1, офис \$2", texts[texts.indexOf("Место") + 1])
    }
}
