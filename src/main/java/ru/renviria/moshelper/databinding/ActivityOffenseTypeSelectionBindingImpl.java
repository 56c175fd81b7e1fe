/*
 * Hands three GPS condition view models to three included condition layouts of the offense-type
 * selection layout, and does no other data work. Each setter stores its view model, sets one dirty
 * bit, notifies its variable id and requests a rebind. executeBindings then calls setVm only on
 * the included binding whose bit, or the full-rebind bit 0x8, is set. Nothing is observed locally,
 * and all further updates happen inside the included bindings, which this class invalidates,
 * checks and rebinds along with itself.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityOffenseTypeSelectionBindingImpl extends ActivityOffenseTypeSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slot 0 is the root and slot 1 is the frame holding the three
        // included layouts at slots 2, 3 and 4. Slots 5 to 9 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_condition_gps_accuracy", "include_condition_gps_enabled", "include_condition_gps_permission"},
            new int[] {2, 3, 4},
            new int[] {ru.renviria.moshelper.R.layout.include_condition_gps_accuracy,
                ru.renviria.moshelper.R.layout.include_condition_gps_enabled,
                ru.renviria.moshelper.R.layout.include_condition_gps_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.app_bar_layout, 5);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.toolbar, 6);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.recycler_view, 7);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.loading_state_view, 8);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.loading_error_state_view, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding mboundView11;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding mboundView12;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding mboundView13;

    public ActivityOffenseTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOffenseTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables of its own, which
        // is why onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView) bindings[9]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding) bindings[2];
        // Each included binding becomes a child, so its pending changes are run from
        // executeBindingsOn in executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // Starts with the full-rebind flag, so the first pass hands all three view models, null or
        // not, to the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their own views are refreshed on the next
        // pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three included ones still has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 16 and 17 map to the accuracy, enabled and permission setters, and each id
        // matches at most one branch. Unknown ids return false.
        if (16 == variableId) {
            setGpsEnabledConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel) variable);
        }
        else if (17 == variableId) {
            setGpsPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel) variable);
        }
        else if (15 == variableId) {
            setGpsAccuracyConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGpsAccuracyConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel GpsAccuracyConditionViewModel) {
        this.mGpsAccuracyConditionViewModel = GpsAccuracyConditionViewModel;
        synchronized(this) {
            // Accuracy uses bit 0x4 while enabled and permission use 0x1 and 0x2, so the bit order
            // does not follow the variable ids. The masks in executeBindings rely on this mapping.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setGpsEnabledConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel GpsEnabledConditionViewModel) {
        this.mGpsEnabledConditionViewModel = GpsEnabledConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setGpsPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel GpsPermissionConditionViewModel) {
        this.mGpsPermissionConditionViewModel = GpsPermissionConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Propagates the owner so that each included binding follows the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are registered, so there is nothing to mark dirty here.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel gpsEnabledConditionViewModel = mGpsEnabledConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel gpsPermissionConditionViewModel = mGpsPermissionConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel = mGpsAccuracyConditionViewModel;

        // For example, after setGpsEnabledConditionViewModel the flags are 0x1. Both 0x1 & 0xc and
        // 0x1 & 0xa are 0, so only the 0x9 test passes and only mboundView12 receives a view
        // model. After invalidateAll (0x8), all three tests pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setVm(gpsAccuracyConditionViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView12.setVm(gpsEnabledConditionViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView13.setVm(gpsPermissionConditionViewModel);
        }
        // Runs each included binding's pending work even when none of the setVm calls above
        // happened.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gpsEnabledConditionViewModel
        flag 1 (0x2L): gpsPermissionConditionViewModel
        flag 2 (0x4L): gpsAccuracyConditionViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
