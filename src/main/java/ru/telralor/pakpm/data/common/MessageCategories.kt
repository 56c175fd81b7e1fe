/*
 * Keeps an in-memory map of visible categories by id, which update rebuilds as a tree, plus a list
 * of promoted categories. Favorite flags live in private shared preferences under favorite_<id>,
 * so they survive update calls. The favorite list and count only report ids that are currently in
 * the map.
 */
package ru.telralor.pakpm.data.common

import android.content.Context
import androidx.core.content.edit
import ru.telralor.pakpm.data.models.MessageCategory
import java.util.Hashtable
import java.util.LinkedList

class MessageCategories(context: Context) {
    private val preferences =
            context.getSharedPreferences("message_categories", Context.MODE_PRIVATE)

    private val categories = Hashtable<Long, MessageCategory>()

    val promotedCategories = LinkedList<MessageCategory>()

    fun getCategoryById(id: Long): MessageCategory? {
        return categories[id] ?: categories[id + 1000000L]//Заменить на более правильное решение
    }

    fun getFavoriteList(): List<MessageCategory> {
        return categories.values.filterTo(LinkedList()) { isFavorite(it.id) }
    }

    fun getFavoriteListSize(): Int {
        return categories.values.count { isFavorite(it.id) }
    }

    fun isFavorite(categoryId: Long): Boolean {
        return preferences.getBoolean("favorite_$categoryId", false)
    }

    fun setIsFavorite(categoryId: Long, isFavorite: Boolean) {
        preferences.edit {
            putBoolean("favorite_$categoryId", isFavorite)
        }
    }

    /**
     * Clears and refills the map, first adding a synthetic root with id 0 so that categories whose
     * parentId is 0 attach to it. Hidden categories are skipped, and their children then find no
     * parent.
     */
    fun update(messageCategories: List<MessageCategory>) {
        categories.clear()
        promotedCategories.clear()

        run {
            val rootCategory = MessageCategory()
            rootCategory.id = 0L
            rootCategory.name = ""
            categories.put(0, rootCategory)
        }

        for (cat in messageCategories) {
            if (cat.isHidden) {
                continue
            }
            categories.put(cat.id, cat)

            if (cat.isPromoted) {
                promotedCategories.add(cat)
            }
        }

        // Children are linked only after every category is in the map, so the input order does not
        // matter.
        for (cat in categories.values) {
            if (cat.id == 0L) {
                continue
            }
            val parentCat = categories[cat.parentId]
            if (parentCat != null) {
                parentCat.childs.add(cat)
                ++parentCat.innerCategoriesNumber
            }
        }
    }
}
