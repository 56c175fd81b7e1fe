package ru.telralor.madi.inspector.ui.fragments

import androidx.navigation.findNavController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import ru.telralor.madi.inspector.InspectorTest
import ru.telralor.madi.inspector.ui.activities.ProtocolActivity
import ru.telralor.madi.inspector.ui.activities.ProtocolActivityArgs
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao

/** The documents page: the day's fixations, reopened; interrupted ones cancelled on reload. */
class DocumentsFragmentTest : InspectorTest() {
    @Test
    fun documentsListTheDaysFixationsAndReopenThem() {
        val main = openInspector()
        fixate(main, "Стоянка на озеленённой территории").finish()
        click(root(main), "Документы")
        idle(10)
        val texts = record(main, "documents")
        assertTrue(texts.toString(), "Стоянка на газоне" in texts && "Черновик" in texts && "123" in texts)
        click(root(main), "Стоянка на газоне")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ProtocolActivity::class.java.name, started.component!!.className)
        assertEquals(fixations().single().id, ProtocolActivityArgs.fromBundle(started.extras!!).fixationId)
    }

    @Test
    fun reloadCancelsInterruptedFixations() {
        val main = openInspector()
        // Left on the photo step: the fixation stays unfinished.
        fixate(main, "Стоянка на озеленённой территории", photos = 1).finish()
        click(root(main), "Документы")
        val interrupted = waitFor("the interrupted fixation") { state("interrupted").elements().asSequence().lastOrNull() }
        assertEquals(fixations().single().uuid, interrupted["body"]["uuid"].asText())
        assertEquals(50, fixations().single().state.toInt())
        assertTrue("Стоянка на газоне" !in record(main, "documents-interrupted"))
    }
}

/** A stored fixation whose offense code the app no longer knows is still listed. */
class DocumentsUnknownOffenseTest : InspectorTest() {
    @Test
    fun fixationOfAnUnknownOffenseIsListed() {
        val main = openInspector()
        fixate(main, "Стоянка на озеленённой территории").finish()
        idle()
        // As left by an earlier version of the app's offense list.
        runBlocking { GlobalContext.get().get<OffenseFixationsDao>().save(fixations().single().apply { offenses = "999" }) }
        click(root(main), "Документы")
        idle(10)
        val texts = record(main, "documents-unknown-offense")
        assertTrue(texts.toString(), "Черновик" in texts && "123" in texts)
    }
}
