/*
 * Shows a protocol form as a RecyclerView list of field view models, with each kind of field
 * mapped to its own layout and bound through the vm variable. The exposed itemDecoration reads the
 * adapter's items to find group headers. It adds space above each header and paints a grey
 * background behind it, so the host RecyclerView must attach it. Item identity for diffing and ids
 * comes from each form field's counterId, which lets edits and moves animate as updates rather
 * than replacements.
 */
package ru.telralor.madi.inspector.ui.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.telralor.madi.inspector.BR
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.vm.forms.BaseFormFieldViewModel
import ru.telralor.madi.inspector.vm.forms.FormAutocompleteFieldViewModel
import ru.telralor.madi.inspector.vm.forms.FormButtonViewModel
import ru.telralor.madi.inspector.vm.forms.FormCheckboxViewModel
import ru.telralor.madi.inspector.vm.forms.FormDateTimeFieldViewModel
import ru.telralor.madi.inspector.vm.forms.FormDropdownViewModel
import ru.telralor.madi.inspector.vm.forms.FormGroupViewModel
import ru.telralor.madi.inspector.vm.forms.FormMapViewModel
import ru.telralor.madi.inspector.vm.forms.FormNumberPlateViewModel
import ru.telralor.madi.inspector.vm.forms.FormSegmentedViewModel
import ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel
import ru.telralor.madi.inspector.vm.forms.FormTextAreaViewModel
import ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel
import ru.telralor.pakpm.shared.extentions.getDp

class ProtocolFormAdapter(owner: LifecycleOwner? = null) : RecyclerAdapter(owner) {

    init {
        // привязать к адаптеру все типы элементов формы
        cell(FormGroupViewModel::class.java, R.layout.form_group, BR.vm)
        cell(FormTextFieldViewModel::class.java, R.layout.form_textfield, BR.vm)
        cell(FormTextAreaViewModel::class.java, R.layout.form_textarea, BR.vm)
        cell(FormAutocompleteFieldViewModel::class.java, R.layout.form_autocompletetextfield, BR.vm)
        cell(FormDropdownViewModel::class.java, R.layout.form_dropdown, BR.vm)
        cell(FormCheckboxViewModel::class.java, R.layout.form_checkbox, BR.vm)
        cell(FormSegmentedViewModel::class.java, R.layout.form_segmented, BR.vm)
        cell(FormDateTimeFieldViewModel::class.java, R.layout.form_datetimefield, BR.vm)
        cell(FormNumberPlateViewModel::class.java, R.layout.form_numberplate, BR.vm)
        cell(FormButtonViewModel::class.java, R.layout.form_button, BR.vm)
        cell(FormSummaryViewModel::class.java, R.layout.form_summary, BR.vm)

        cell(FormMapViewModel::class.java, R.layout.form_map, BR.vm)

        // включить обнаружение перемещений при расчёте изменений списка
        detectDiffMoves = true
    }

    // отступы и фон для заголовков групп полей
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            // Position 0 gets no gap, so the first header sits at the top, and every later header
            // gets 32dp above it. A view without an adapter position reports -1, which this check
            // also excludes.
            if (pos > 0 && items[pos] is FormGroupViewModel) {
                outRect.top = 32.getDp()
            }
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)
            val paint = Paint()
            paint.color = parent.context.resources.getColor(R.color.grey_100)
            parent.children.forEach {
                val pos = parent.getChildAdapterPosition(it)
                // The range check skips children with no adapter position (-1), such as views
                // being removed, as well as positions beyond the current items.
                if (pos in 0 until items.size && items[pos] is FormGroupViewModel) {
                    val rect = Rect()
                    parent.getDecoratedBoundsWithMargins(it, rect)
                    // Copying the child's alpha makes the background fade together with the header
                    // during item animations.
                    paint.alpha = (it.alpha * 255).toInt()

                    // The decorated bounds ignore translationY, so shifting by it keeps the
                    // background under a header that is animating into place.
                    rect.top += it.translationY.toInt()
                    rect.bottom += it.translationY.toInt()
                    rect.left -= 8.getDp()
                    rect.right += 8.getDp()

                    // The decorated bounds include the 32dp top offset from getItemOffsets, so the
                    // fill starts below that gap. For example, a decorated top of 100px is painted
                    // from 100px plus 32dp.
                    if (pos > 0) rect.top += 32.getDp()

                    canvas.drawRect(rect, paint)
                }
            }
        }
    }

    /**
     * Items that are not form fields never count as the same item, so the diff replaces them
     * instead of updating them in place.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem !is BaseFormFieldViewModel) {
            return false
        }
        if (newItem !is BaseFormFieldViewModel) {
            return false
        }

        return oldItem.field.counterId == newItem.field.counterId // сравнение по идентификатору поля формы
    }

    /**
     * Field items return the same counterId that areItemsTheSame compares, so a field keeps its id
     * when it moves.
     */
    override fun getItemId(position: Int): Long {
        return (items[position] as? BaseFormFieldViewModel)?.field?.counterId ?: position.toLong() // идентификатор поля или позиция
    }

    // получить поле формы из ViewModel по позиции
    fun getViewModelField(position: Int): ProtocolForm.Field {
        // The hard cast throws if the item at this position is not a BaseFormFieldViewModel, so
        // callers must pass positions of field items only.
        return (super.getViewModel(position) as BaseFormFieldViewModel).field
    }
}
