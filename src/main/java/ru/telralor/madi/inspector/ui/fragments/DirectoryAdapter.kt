/*
 * Maps DirectoryItemViewModel items to the cell_directory layout, binding each item to the
 * layout's vm variable, for the directory list.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.fragment.app.FragmentActivity
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.telralor.madi.inspector.BR
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.vm.DirectoryItemViewModel

class DirectoryAdapter(activity: FragmentActivity) : RecyclerAdapter(activity) {
    init {
        this.cell(DirectoryItemViewModel::class.java, R.layout.cell_directory, BR.vm)
    }
}
