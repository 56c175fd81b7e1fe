/*
 * Connects the journal search layout to a JournalSearchViewModel, so that typing in the search
 * field is passed to the view model. The constructor fills the view references from a positional
 * array, marks everything dirty and asks for a rebind. setVm stores the model, raises dirty bit
 * 0x1 and asks for another rebind. executeBindings takes and clears the dirty bits under the lock,
 * then fits the search field with a text watcher. That watcher sends each text change through one
 * reused OnTextChangedImpl to the current model.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class FragmentJournalSearchBindingImpl extends FragmentJournalSearchBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array the private constructor reads. Slots 0 and 1
        // have no entry here; the constructor reads them as the root FrameLayout and the search
        // EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.initial_state_view, 5);
        sViewsWithIds.put(R.id.loading_state_view, 6);
        sViewsWithIds.put(R.id.loading_error_state_view, 7);
        sViewsWithIds.put(R.id.loading_empty_state_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;
    // listeners
    private ru.renviria.moshelper.databinding.FragmentJournalSearchBindingImpl.OnTextChangedImpl onTextChangedListener;

    public FragmentJournalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8, which matches the highest index, 8, put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJournalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView) bindings[8]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView) bindings[7]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.searchQueryEditText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs the watcher block even if setVm was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing and so drops any pending 0x1. This makes no difference,
                // because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setVm, counts as pending work until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the property id used for vm; any other id returns false, telling the caller this
        // binding does not hold that variable.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock the setters use. A change arriving
            // mid-binding sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel vm = mVm;
        ru.renviria.moshelper.databinding.FragmentJournalSearchBindingImpl.OnTextChangedImpl vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Worked case: setVm(vm) sets 0x1, and 0x1 & 0x3 is nonzero, so the listener is wrapped
        // around vm. A null vm skips the wrapping and leaves the local listener null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // The listener object is created once and kept in onTextChangedListener; later
                    // passes only swap the model it points at.
                    vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((onTextChangedListener == null) ? (onTextChangedListener = new ru.renviria.moshelper.databinding.FragmentJournalSearchBindingImpl.OnTextChangedImpl()) : onTextChangedListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the text-changed callback is passed; the before, after and inverse callbacks
            // are null. When vm is null the callback argument is null too.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchQueryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel value;
        public OnTextChangedImpl setValue(ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no callback rather than one
            // that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the CharSequence and the three counts to the model unchanged.
            value.onTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
