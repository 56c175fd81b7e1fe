/*
 * Shows one page of a protocol form as a two-column grid of item view models supplied by a
 * PageItemsLiveData. createBindings wires the list observer, the grid layout and the child attach
 * listener; each attached item backed by a BaseFormFieldViewModel gets this fragment as focus
 * listener on its text_field. Gaining focus clears the field's error and, for text fields, picks
 * the keyboard action from the visibility of the next field; losing focus calls the field's
 * setErrors. For a page of type general, the page's completion state is added as a source of the
 * shared completion live data.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentProtocolPageBinding
import ru.telralor.madi.inspector.ui.adapters.ProtocolFormAdapter
import ru.telralor.madi.inspector.vm.ProtocolPageFragmentViewModel
import ru.telralor.madi.inspector.vm.forms.BaseFormFieldViewModel
import ru.telralor.madi.inspector.vm.forms.FormCheckboxViewModel
import ru.telralor.madi.inspector.vm.forms.FormGroupViewModel
import ru.telralor.madi.inspector.vm.forms.FormSegmentedViewModel
import ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel
import ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel
import ru.telralor.madi.inspector.vm.forms.livedata.PageItemsLiveData
import ru.telralor.pakpm.shared.livedata.AuditorLiveData
import app.viewmodel.android.fragmentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.parametersOf

class ProtocolPageFragment(
    val iconId: Int,
    val itemsLiveData: PageItemsLiveData,
    private val isProtocolCompleted: AuditorLiveData
) : BaseFragment<FragmentProtocolPageBinding>(), View.OnFocusChangeListener,
        RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Resolved on first access without synchronization, so it should be first touched from a
     * single thread; itemsLiveData.fields is handed over as the creation parameter.
     */
    val viewModel: ProtocolPageFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragmentViewModel(
            this,
            null,
            null,
            { ViewModelOwner.from(this, this) },
            ProtocolPageFragmentViewModel::class,
            {
                parametersOf(itemsLiveData.fields)
            }
        )
    }

    override fun createBindings() = FragmentProtocolPageBinding.inflate(layoutInflater).apply {
        // Only the general page feeds the shared completion flag; completion on other pages is not
        // reported there.
        if (itemsLiveData.type == "general") {
            isProtocolCompleted.addSource(viewModel.isProtocolPageCompleted)
        }
        // The activity is the lifecycle owner, so updates keep arriving while the activity lives,
        // not just while this view exists; each emission replaces the adapter's whole item array.
        itemsLiveData.observe(requireActivity()) {
            adapter.items = it.toTypedArray()
        }
        // Two spans per row: SpanSizeLookup gives full-width items both spans and fields with a
        // float value one.
        recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = SpanSizeLookup()
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(adapter.itemDecoration)
        recyclerView.addOnChildAttachStateChangeListener(this@ProtocolPageFragment)
    }

    private val adapter by lazy {
        ProtocolFormAdapter(activity)
    }

    /**
     * Positions outside the item array, such as -1 for a view not yet bound, are ignored.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        val itemPosition: Int = binding.recyclerView.getChildAdapterPosition(view)
        if (itemPosition < 0 || itemPosition >= adapter.items.size) {
            return
        }
        val itemViewModel: Any = adapter.items[itemPosition]
        if (itemViewModel is BaseFormFieldViewModel) {
            // Only items whose layout has an EditText with id text_field get the listener; other
            // field views are left untouched.
            view.findViewById<EditText>(R.id.text_field)
                ?.onFocusChangeListener = this
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view == null) {
            return
        }
        // Walk up to the view that is the RecyclerView item
        var viewOfItem: View = view.parent as View
        // Climbs from the parent until the view laid out directly by the RecyclerView, which is
        // the item root; the focused EditText is expected to sit below it.
        while (viewOfItem.layoutParams !is RecyclerView.LayoutParams) {
            viewOfItem = viewOfItem.parent as View
        }
        val itemPosition = binding.recyclerView.getChildAdapterPosition(viewOfItem)
        if (itemPosition < 0 || itemPosition >= adapter.items.size) {
            return
        }
        val itemViewModel = adapter.items[itemPosition]
        val model = itemViewModel as? BaseFormFieldViewModel
            ?: return
        if (hasFocus) {
            // postValue hands the cleared error to the main thread later instead of setting it
            // immediately.
            model.error.postValue(null)
            if (model is FormTextFieldViewModel) {
                // The IME action depends on whether the next form field is visible
                for (i in itemPosition until adapter.items.size - 1) {
                    val nextModel = adapter.items[i + 1]
                    if (nextModel is BaseFormFieldViewModel && (nextModel !is FormGroupViewModel ||
                            nextModel !is FormSegmentedViewModel || nextModel !is FormCheckboxViewModel ||
                            nextModel !is FormSummaryViewModel)
                    ) {
                        // A null visibility counts as visible, so IME_NULL is used; only an
                        // explicit false selects IME_ACTION_DONE.
                        if (nextModel.isVisible.value != false) {
                            (view as EditText).imeOptions = EditorInfo.IME_NULL
                        } else {
                            (view as EditText).imeOptions = EditorInfo.IME_ACTION_DONE
                        }
                        break
                    }
                }
            }
        } else {
            // Leaving the field runs its setErrors, so validation errors appear once the user
            // moves away.
            model.setErrors()
        }
    }

    private inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A field with an empty or null float value takes both spans; one with a float value
            // takes a single span, so two such fields share a row.
            return if (adapter.getViewModelField(position).float.isNullOrEmpty()) {
                2
            } else {
                1
            }
        }
    }
}
