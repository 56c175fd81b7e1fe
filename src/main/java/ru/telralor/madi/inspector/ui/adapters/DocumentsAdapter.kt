/*
 * Supplies a RecyclerAdapter that shows DocumentItemViewModel items, each inflated from
 * cell_document with the view model bound to the layout's vm variable.
 */
package ru.telralor.madi.inspector.ui.adapters

import androidx.lifecycle.LifecycleOwner
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.telralor.madi.inspector.BR
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.vm.DocumentItemViewModel

/**
 * Адаптер для отображения документов
 */
class DocumentsAdapter(owner: LifecycleOwner? = null) : RecyclerAdapter(owner) {
    init {
        cell(DocumentItemViewModel::class.java, R.layout.cell_document, BR.vm)
    }
}
