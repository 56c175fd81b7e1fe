package ru.renviria.moshelper.ui.viewmodel.journal

import java.util.Date

/**
 * Интерфейс для элементов журнала
 */
interface IJournalItem {
    /**
     * Дата создания/начала фиксации
     */
    val date: Date

    /**
     * Writable, unlike date, so it can be reassigned after the item exists.
     */
    var columnIndex: Int

    /**
     * Создаёт ViewModel для элемента
     */
    fun getViewModel(cacheable: Boolean): IJournalViewModel
}
