/*
 * Binds the journal screen's views to a JournalFragmentViewModel and keeps them up to date. The
 * constructor takes the views from an 11-slot array and schedules a full pass. After that, setVm
 * and changes in the model's isFavoritesEnabled and isGridEnabled LiveData set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then
 * recomputes and applies only the parts whose bits are set: click listeners, icon visibility and
 * the favourites icon tint. Clicks on the two switch views come back through
 * _internalCallbackOnClick, which forwards them to the current model.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class FragmentJournalBindingImpl extends FragmentJournalBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tab strip and the pager are looked up by resource id, at slots 9 and 10;
        // mapBindings fills the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView gridIcon;
    @NonNull
    private final android.widget.ImageView listIcon;
    @NonNull
    private final android.widget.ImageView favoriteIcon;
    @NonNull
    private final android.widget.FrameLayout searchButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
        /**
         * Each listener is kept per binding and reused on every rebind; setValue swaps in the
         * current model instead of allocating a new listener.
         */
        private ru.renviria.moshelper.databinding.FragmentJournalBindingImpl.OnClickListenerImpl searchListener;
        private ru.renviria.moshelper.databinding.FragmentJournalBindingImpl.OnClickListenerImpl1 offenseTypeListener;

    public FragmentJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into 11 slots, 0 to 10, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching registration ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Each tag is cleared once its view has been captured from the bindings array.
        this.fab.setTag(null);
        this.journalFavoriteSwitch.setTag(null);
        this.journalViewSwitch.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.gridIcon = (android.widget.ImageView) bindings[3];
        this.gridIcon.setTag(null);
        this.listIcon = (android.widget.ImageView) bindings[4];
        this.listIcon.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[6];
        this.favoriteIcon.setTag(null);
        this.searchButton = (android.widget.FrameLayout) bindings[7];
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 choose the branch in _internalCallbackOnClick: 1 is attached to
        // journalViewSwitch and 2 to journalFavoriteSwitch.
        mCallback1 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // This runs after the views and callbacks are assigned, because the pass it schedules uses
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone gives a full rebind, since every mask tested in executeBindings
                // (0xf, 0xd, 0xc, 0xe, 0x8) contains it. Assigning instead of OR-ing only drops
                // bits that 0x8 already covers.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is recognised and routed to setVm; any other id changes nothing and
        // returns false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced, so executeBindings re-reads both
            // LiveData fields and rebuilds the click listeners.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 50 that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 is
        // isFavoritesEnabled and 1 is isGridEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFavoritesEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsGridEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFavoritesEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFavoritesEnabled, int fieldId) {
        // Only fieldId 0 counts as a change; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGridEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGridEnabled, int fieldId) {
        // Same rule as the favourites handler, but it marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives during
            // this pass sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsFavoritesEnabledGetValue = null;
        boolean vmIsFavoritesEnabledSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsFavoritesEnabled = null;
        int vmIsFavoritesEnabledJavaLangBooleanFalseFavoriteIconAndroidColorGrey500FavoriteIconAndroidColorPrimary = 0;
        ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel vm = mVm;
        java.lang.Boolean vmIsGridEnabledGetValue = null;
        boolean vmIsGridEnabledSafeUnbox = false;
        ru.renviria.moshelper.databinding.FragmentJournalBindingImpl.OnClickListenerImpl vmVm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsGridEnabled = null;
        ru.renviria.moshelper.databinding.FragmentJournalBindingImpl.OnClickListenerImpl1 vmVmVm = null;

        // 0xf is the union of every bit that feeds a computed value.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: a full pass, a new model or a favourites change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isFavoritesEnabled
                        vmIsFavoritesEnabled = vm.isFavoritesEnabled();
                    }
                    // This is called even when the LiveData is null, so slot 0 always follows
                    // whatever the current model returns, including nothing.
                    updateLiveDataRegistration(0, vmIsFavoritesEnabled);


                    // A null model, a null LiveData or a null value all unbox to false, so the
                    // icon falls back to grey_500.
                    if (vmIsFavoritesEnabled != null) {
                        // read vm.isFavoritesEnabled.getValue()
                        vmIsFavoritesEnabledGetValue = vmIsFavoritesEnabled.getValue();
                    }

                    // read safeUnbox(vm.isFavoritesEnabled.getValue())
                    vmIsFavoritesEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFavoritesEnabledGetValue);

                    if((dirtyFlags & 0xdL) != 0) {
                        // These bits exist only in the local copy and record which colour branch
                        // was taken.
                        if(vmIsFavoritesEnabledSafeUnbox) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }




                        // read safeUnbox(vm.isFavoritesEnabled.getValue()) ? @color/primary : @color/grey_500
                        vmIsFavoritesEnabledJavaLangBooleanFalseFavoriteIconAndroidColorGrey500FavoriteIconAndroidColorPrimary = ((vmIsFavoritesEnabledSafeUnbox)?(getColorFromResource(favoriteIcon, R.color.primary)):(getColorFromResource(favoriteIcon, R.color.grey_500)));
            }
            // 0xc is 0x8 | 0x4: listeners are rebuilt only on a full pass or a new model, never on
            // a LiveData change.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model both listener locals stay null, so the fab and the search
                // button end up with no click listener.
                if (vm != null) {
                    // read vm::showSearch
                    if (searchListener == null) {
                        searchListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself when the model is non-null.
                    vmVm = searchListener.setValue(vm);
                    // read vm::showOffenseTypeSelection
                    if (offenseTypeListener == null) {
                        offenseTypeListener = new OnClickListenerImpl1();
                    }
                    vmVmVm = offenseTypeListener.setValue(vm);
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2; as with favourites, a missing model or value unboxes to
            // false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isGridEnabled
                        vmIsGridEnabled = vm.isGridEnabled();
                    }
                    // Slot 1 is the registration whose changes reach onChangeVmIsGridEnabled.
                    updateLiveDataRegistration(1, vmIsGridEnabled);


                    if (vmIsGridEnabled != null) {
                        // read vm.isGridEnabled.getValue()
                        vmIsGridEnabledGetValue = vmIsGridEnabled.getValue();
                    }

                    // read safeUnbox(vm.isGridEnabled.getValue())
                    vmIsGridEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGridEnabledGetValue);
            }
        }
        // Example: after setVm the bits are 0x4, so this block, the grid block and the tint block
        // run, while the 0x8 block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.fab.setOnClickListener(vmVmVm);
            this.searchButton.setOnClickListener(vmVm);
        }
        // Only invalidateAll sets bit 0x8 here, so the fixed callbacks and the title font are
        // applied on full passes only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.journalFavoriteSwitch.setOnClickListener(mCallback2);
            this.journalViewSwitch.setOnClickListener(mCallback1);
            // Passes a fixed font name string to bindFont for the title.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleView, "moscow-sans");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both icons get the same flag, through the opposite helpers goneIfNot and goneIf.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.gridIcon, vmIsGridEnabledSafeUnbox);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.listIcon, vmIsGridEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.favoriteIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsFavoritesEnabledJavaLangBooleanFalseFavoriteIconAndroidColorGrey500FavoriteIconAndroidColorPrimary));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the view switch, 2
        // for the favourites switch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local, so the null check and the call see the same model
                // even if setVm runs at the same time; with no model the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.changeView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same pattern; a click on the favourites switch calls changeJournal.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.changeJournal();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the model for the fab's click and is overwritten on every pass that rebuilds
         * listeners.
         */
        private ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel value;
        public OnClickListenerImpl1 setValue(ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel value) {
            this.value = value;
            // A null model yields a null listener, which is what ends up set on the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOffenseTypeSelection(arg0);
        }
    }
    /**
     * Same scheme as OnClickListenerImpl1, but for the search button, calling showSearch.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel value;
        public OnClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSearch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isFavoritesEnabled
        flag 1 (0x2L): vm.isGridEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isFavoritesEnabled.getValue() is false
        flag 5 (0x20L): vm.isFavoritesEnabled.getValue() is true
    flag mapping end*/
}
