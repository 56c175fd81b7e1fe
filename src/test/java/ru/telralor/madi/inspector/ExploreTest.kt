package ru.telralor.madi.inspector

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
class ExploreTest : InspectorTest() {
    @Test
    fun explore() {
        val main = openInspector()
        val cards = main.findViewById<RecyclerView>(R.id.recycler_view)
        click(cards.getChildAt(0), "Стоянка на озеленённой территории")
        val fixation = follow(main)
        record(fixation, "x-fix1")
        showSurfaces(fixation)
        reportLocation()
        record(fixation, "x-fix2")
        click(fixation.window.decorView, "Ввести вручную")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_text).setText("А123ВС77")
        record(fixation, "x-fix3")
        click(dialog.window!!.decorView, "Готово")
        record(fixation, "x-fix4")
        click(fixation.window.decorView, "Подтвердить")
        showSurfaces(fixation)
        record(fixation, "x-fix5")
        click(fixation.window.decorView, "Снять")
        deliverPicture(fixation)
        idle(20)
        click(fixation.window.decorView, "Снять")
        deliverPicture(fixation)
        idle(20)
        record(fixation, "x-fix6")
        println("PHOTOS " + fixation.findViewById<RecyclerView>(R.id.photo_recycler_view).adapter!!.itemCount)
        click(fixation.window.decorView, "Готово")
        showSurfaces(fixation)
        record(fixation, "x-fix7")
        fixation.findViewById<android.view.View>(R.id.record_button).performClick()
        idle(10)
        val recorder = org.robolectric.shadows.ShadowMediaRecorder::class.java
        record(fixation, "x-fix8")
        val rec = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowMediaRecorder>(
            ru.dorsalin.libanpr.widget.VideoCameraView::class.java.getDeclaredField("mRecorder").apply { isAccessible = true }
                .get(views(fixation.window.decorView).filterIsInstance<ru.dorsalin.libanpr.widget.VideoCameraView>().first()))
        java.io.File(rec.outputPath).writeBytes(ByteArray(100))
        rec.infoListener.onInfo(null, android.media.MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0)
        idle(20)
        val protocol = follow(fixation)
        idle(40)
        record(protocol, "x-prot1")
        val root = protocol.window.decorView
        type(root, "Адрес места нарушения", "Москва, Тверская, 1")
        type(root, "Фамилия", "Иванов")
        val pager = protocol.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        pager.currentItem = 2
        idle(10)
        record(protocol, "x-prot2")
        type(root, "Имя", "Иван")
        idle(10)
        pager.currentItem = 1
        idle(10)
        record(protocol, "x-prot3")
        pager.currentItem = 2
        idle(10)
        record(protocol, "x-prot4")
        click(root, "Отправить")
        idle(40)
        println("DOCS " + ru.telralor.helper.backend.BackendServer.state("documents"))
        println("BATCHES " + ru.telralor.helper.backend.BackendServer.state("mediaBatches"))
    }

    @Test
    fun explore2() {
        val main = openInspector()
        val root = main.window.decorView
        click(root, "Остановка и стоянка")
        idle(10)
        record(main, "y-type")
        main.onBackPressed(); idle(10)
        click(root, "Справочник")
        idle(30)
        record(main, "y-dir")
        click(root, "Памятка инспектора")
        idle(40)
        record(main, "y-pdf")
        main.onBackPressed(); idle(10)
        click(root, "Документы")
        idle(30)
        record(main, "y-docs")
        click(root, "Настройки")
        idle(30)
        record(main, "y-settings")
    }
}
