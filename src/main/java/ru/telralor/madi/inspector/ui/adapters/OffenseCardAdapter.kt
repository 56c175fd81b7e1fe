/*
 * Supplies a RecyclerAdapter that shows OffenseCardViewModel items using cell_offense_card,
 * binding each view model to the vm variable.
 */
package ru.telralor.madi.inspector.ui.adapters

import androidx.lifecycle.LifecycleOwner
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.telralor.madi.inspector.BR
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.vm.OffenseCardViewModel

class OffenseCardAdapter(owner: LifecycleOwner? = null) : RecyclerAdapter(owner) {
    init {
        cell(OffenseCardViewModel::class.java, R.layout.cell_offense_card, BR.vm)
    }
}
