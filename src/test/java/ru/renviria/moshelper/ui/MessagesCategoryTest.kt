package ru.renviria.moshelper.ui

import android.content.pm.ShortcutManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

/** Picking a message's category: promoted ones, the category tree, favourites and search. */
class MessagesCategoryTest : AppTest() {

    /** The titles a list shows once the taps' delays and the next frames have passed. */
    private fun RecyclerView.titles(): List<String> {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.title_text_view)?.text?.toString() }
    }

    private fun RecyclerView.row(title: String): View = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.title_text_view)?.text?.toString() == title }

    private fun RecyclerView.tap(title: String, id: Int = View.NO_ID) =
        row(title).let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()

    private fun openCategories(): MessagesCategoryActivity {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.messages
        waitFor("the new message button") { main.findViewById<View>(R.id.new_message_button) }.performClick()
        return follow(main) as MessagesCategoryActivity
    }

    @Test
    fun categoryIsPickedFromTheTreeAndFavourites() {
        val screen = openCategories()
        val promoted = screen.findViewById<ViewGroup>(R.id.promoted_container)
        assertEquals("Дороги", promoted.getChildAt(0).findViewById<TextView>(R.id.title_text_view).text.toString())
        assertEquals(1, promoted.childCount)
        assertEquals("3", screen.findViewById<TextView>(R.id.categories_number_text_view).text.toString())

        // other categories: groups first, the hidden one left out; a group opens its children
        screen.findViewById<View>(R.id.other_categories_button).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.categories_recycler_view)
        assertEquals(listOf("Благоустройство", "Парковка"), list.titles())
        list.tap("Благоустройство")
        assertEquals(listOf("Мусор во дворе", "Освещение"), list.titles().sorted())
        record(screen, "messages-category-tree")

        // a favourite outlasts the list: back twice closes the tree, and the favourites list holds it
        list.tap("Освещение", R.id.favorite_buttons)
        screen.finish()
        assertEquals(listOf("Благоустройство", "Парковка"), list.titles())
        screen.finish()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("1", screen.findViewById<TextView>(R.id.favorite_number_text_view).text.toString())
        screen.findViewById<View>(R.id.favorite_button).performClick()
        assertEquals(listOf("Освещение"), list.titles())
        list.tap("Освещение")
        val form = follow(screen)
        assertEquals("Освещение", form.title)
        record(form, "messages-category-picked")
    }

    @Test
    fun searchFindsLeafCategoriesWithTheirParents() {
        val screen = openCategories()
        shadowOf(screen).clickMenuItem(R.id.action_search)
        screen.findViewById<EditText>(R.id.search_edit_text).setText("ОСВЕЩ")
        val results = screen.findViewById<RecyclerView>(R.id.search_recycler_view)
        assertEquals(listOf("Освещение"), results.titles())
        assertEquals("Благоустройство", results.row("Освещение").findViewById<TextView>(R.id.parents_text_view).text.toString())
        // groups never match, leaves do whatever their level
        screen.findViewById<EditText>(R.id.search_edit_text).setText("о")
        assertEquals(listOf("Мусор во дворе", "Освещение", "Парковка", "Ямы и выбоины"), results.titles().sorted())
        results.tap("Парковка")
        assertEquals("Парковка", follow(screen).title)
    }

    @Test
    fun theCreateMessageShortcutOpensTheCategories() {
        val main = signIn()
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts
            .first { it.id == "SHORTCUT_CREATE_MESSAGE" }
        val opened = Robolectric.buildActivity(MessagesCategoryActivity::class.java, shortcut.intent).setup().get()
        assertEquals(listOf("Дороги"), (0 until opened.findViewById<ViewGroup>(R.id.promoted_container).childCount)
            .map { opened.findViewById<ViewGroup>(R.id.promoted_container).getChildAt(it).findViewById<TextView>(R.id.title_text_view).text.toString() })
    }
}
