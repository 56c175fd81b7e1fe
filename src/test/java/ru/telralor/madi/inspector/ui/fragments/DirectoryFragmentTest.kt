package ru.telralor.madi.inspector.ui.fragments

import androidx.appcompat.widget.Toolbar
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renviria.moshelper.util.Utils
import ru.telralor.madi.inspector.InspectorTest
import ru.telralor.madi.inspector.R

/** The directory page: the server's documents, downloaded and shown in the PDF screen. */
class DirectoryFragmentTest : InspectorTest() {
    @Test
    fun directoryListsTheServerDocumentsAndOpensThem() {
        val main = openInspector()
        click(root(main), "Справочник")
        waitFor("the directory") { views(root(main)).firstOrNull { it is android.widget.TextView && it.text == "Памятка инспектора" } }
        click(root(main), "Памятка инспектора")
        val file = File(Utils.getCacheDir(main, DirectoryFragment.DIRECTORIES_PATH), "memo.pdf")
        waitFor("the download") { file.takeIf { it.exists() && it.length() > 0 } }
        idle(10)
        record(main, "directory-pdf")
        val served = javaClass.getResourceAsStream("/backend/docs/memo.pdf")!!.readBytes()
        assertArrayEquals(served, file.readBytes())
        assertEquals("Памятка инспектора", main.findViewById<Toolbar>(R.id.toolbar).title)
    }
}
