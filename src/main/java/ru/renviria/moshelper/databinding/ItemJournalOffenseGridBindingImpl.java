/*
 * Implements the grid tile binding, which shows the nested image layout and makes the tile
 * clickable. It keeps two dirty bits: 0x1 for a replaced model and 0x2 for a full pass. setVm sets
 * 0x1 and requests a rebind. executeBindings clears the flags under the lock, passes the model to
 * the nested binding, and installs or removes the click listener. On a full pass it also turns on
 * the nested image placeholder, and the tile itself reacts only to setVm and invalidation.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJournalOffenseGridBindingImpl extends ItemJournalOffenseGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root at 0 and the nested image binding at 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_journal_offense_image"},
            new int[] {1},
            new int[] {ru.renviria.moshelper.R.layout.view_journal_offense_image});
        // No view needs an id-only mapping here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.renviria.moshelper.ui.view.SquareFrameLayout rootLayout;
    @Nullable
    private final ru.renviria.moshelper.databinding.ViewJournalOffenseImageBinding include;
    // variables
    private OnClickListenerImpl vmShowOffenseClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemJournalOffenseGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemJournalOffenseGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registrations: the tile observes no fields, so onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
        );
        // The nested binding is kept in a private field here rather than exposed by the base
        // class.
        this.include = (ru.renviria.moshelper.databinding.ViewJournalOffenseImageBinding) bindings[1];
        setContainedBinding(this.include);
        this.rootLayout = (ru.renviria.moshelper.ui.view.SquareFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in both masks tested in executeBindings, so a full pass sets the
                // placeholder, the model and the listener.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 matches only mask 0x3, so swapping the model updates the model and the listener
            // but does not set the placeholder again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is registered; every call returns false and so requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel vm = mVm;
        OnClickListenerImpl vmShowOffenseClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused; with no model the local stays
                // null, and the tile's click listener is cleared.
                if (vm != null) {
                    // read vm::showOffense
                    vmShowOffenseClickListener = (((this.vmShowOffenseClickListener == null) ? (this.vmShowOffenseClickListener = new OnClickListenerImpl()) : this.vmShowOffenseClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full pass, never on a plain model swap.
            this.include.setShowImagePlaceholder(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.include.setVm(vm);
            this.rootLayout.setOnClickListener(vmShowOffenseClickListener);
        }
        // Applies the nested binding's pending updates, including the model and placeholder that
        // were just set.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwarding target for clicks; setValue returns null for a null model, so no listener is
         * installed.
         */
        private ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel value;
        public OnClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last pass that had one.
            this.value.showOffense(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
