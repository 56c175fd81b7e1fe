/*
 * Binds a photo-delay condition view-model to a counter text and to the visibility of the layout's
 * root container. Two LiveData values, isValid and timeLeft, are watched in slots 0 and 1. setVm,
 * invalidateAll and onFieldChange set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits under a lock and updates only the views whose mask
 * they hit. A null view-model or LiveData gives a null counter text and a false validity value.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;

public class IncludeConditionPhotoDelayBindingImpl extends IncludeConditionPhotoDelayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views found only by id, so both lookups are
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeConditionPhotoDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root container, index 1 the counter text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeConditionPhotoDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.counterTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the first pass reads counterTextView and
        // mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind flag. No block runs on it alone, but both view masks, 0xe
                // and 0xd, contain it, so one full pass refreshes the text and the visibility.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel Vm) {
        // mVm is set before flag 0x4, which is part of both masks, so a new view-model re-reads
        // both values and moves both LiveData registrations.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isValid and slot 1 is timeLeft; true means a bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTimeLeft((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        // Only a whole-object change (BR._all) marks isValid dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeLeft(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimeLeft, int fieldId) {
        // Same rule for timeLeft, marking flag 0x2.
        if (fieldId == BR._all) {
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
        // Copy and clear in one locked step, so changes made during the pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValid = null;
        boolean vmIsValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimeLeft = null;
        ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel vm = mVm;
        java.lang.String vmTimeLeftGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is timeLeft (0x2) plus vm (0x4) plus full bind (0x8); an isValid change alone
            // (0x1) skips this read.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.timeLeft
                    vmTimeLeft = vm.getTimeLeft();
                }
                // Registered even when the LiveData is null, so slot 1 follows the current
                // view-model.
                updateLiveDataRegistration(1, vmTimeLeft);


                if (vmTimeLeft != null) {
                    // read vm.timeLeft.getValue()
                    vmTimeLeftGetValue = vmTimeLeft.getValue();
                }
            }
            // 0xd is isValid (0x1) plus vm plus full bind. Example: a timeLeft change alone gives
            // dirty 0x2, which passes 0xe but not 0xd, so only the counter text is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid();
                    }
                    updateLiveDataRegistration(0, vmIsValid);


                    // read vm.isValid.getValue()
                    vmIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValid != null ? vmIsValid.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterTextView, vmTimeLeftGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The validity value is passed to goneIf for the root container, so it controls the
            // visibility of the whole included layout.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView0, vmIsValidGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isValid
        flag 1 (0x2L): vm.timeLeft
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
