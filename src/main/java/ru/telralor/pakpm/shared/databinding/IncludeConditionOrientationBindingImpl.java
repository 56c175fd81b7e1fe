/*
 * Keeps the include_condition_orientation views in step with an OrientationConditionViewModel.
 * setVm, a whole-value change of the model's isValid LiveData, and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings clears the mask under a lock, reads isValid
 * again and passes its unboxed value to goneIf on the root FrameLayout. The alert text's font is
 * applied only on a full invalidation.
 */
package ru.telralor.pakpm.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.telralor.pakpm.shared.BR;

public class IncludeConditionOrientationBindingImpl extends IncludeConditionOrientationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeConditionOrientationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root FrameLayout at 0 and the alert text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeConditionOrientationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable slot and the mapped text view at index 1, which the parent stores
        // as alertTextView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.alertTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x4, which replaces the all-ones start value, so the next pass updates
                // both the font and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only when the id is BR.vm, so any other variable is reported as not
            // taken.
            return variableSet;
    }

    public void setVm(@Nullable ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch isValid from the model just set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        // Sets bit 0x1 and requests a rebind only on a whole-value change (BR._all). Other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads the pending bits and zeroes them in one locked step, so a change made during
            // the update waits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValid = null;
        java.lang.Boolean VmIsValidGetValue = null;
        ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel Vm = mVm;

        // Any of the three bits triggers the read. For example, mask 0x4 from invalidateAll gives
        // 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.isValid
                    VmIsValid = Vm.isValid();
                }
                // With no model, VmIsValid stays null, and slot 0 gets nothing to watch.
                updateLiveDataRegistration(0, VmIsValid);


                if (VmIsValid != null) {
                    // read Vm.isValid.getValue()
                    VmIsValidGetValue = VmIsValid.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.alertTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null isValid value or a missing model reaches goneIf as false through safeUnbox.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(VmIsValidGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.isValid
        flag 1 (0x2L): Vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
