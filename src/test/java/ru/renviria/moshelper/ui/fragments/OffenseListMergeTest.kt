package ru.renviria.moshelper.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.dao.OffensesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage

/**
 * My fixations' merge of the local stages with the server's journal. A class of its own: the
 * broadcast receivers register once per process, on the first App (each test class has its JVM).
 */
class OffenseListMergeTest : JournalAppTest() {
    @Test
    fun localStagesMergeAboveTheServersOffensesOnTheStageBroadcast() {
        sendOffense(session("lena"), "Р456РР77")
        val main = journal("lena")
        val dao = GlobalContext.get().get<OffenseStagesDao>()
        runBlocking {
            dao.save(OffenseStage().apply { state = 50; autoNumber = "Т111ТТ77" })
            dao.save(OffenseStage().apply { state = 60; autoNumber = "У222УУ77" })
        }
        BroadcastHelper.sendOffenseStageChanged(main, OffenseStage().apply { id = 1 })
        settle(1500)
        record(main, "journal-merged")
        val list = find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView
        val kinds = (0 until list.adapter!!.itemCount).map { main.resources.getResourceEntryName(list.adapter!!.getItemViewType(it)) }
        assertEquals(listOf("item_journal_header", "item_journal_deferred", "item_journal_header",
            "item_journal_offense_stage", "item_journal_offense"), kinds)
    }
}

/** The journal's load keeps each of the server's offenses in the local table under its own id. */
class JournalOffenseCacheTest : JournalAppTest() {
    @Test
    fun loadedOffensesAreKeptUnderTheirIds() {
        val s = session("nina")
        val ids = listOf(sendOffense(s, "А111АА77"), sendOffense(s, "В222ВВ77"))
        journal("nina")
        val dao = GlobalContext.get().get<OffensesDao>()
        for (id in ids) assertEquals(id, runBlocking { dao.withId(id) }?.id)
    }
}
