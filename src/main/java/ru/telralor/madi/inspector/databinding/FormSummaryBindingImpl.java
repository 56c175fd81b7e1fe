/*
 * Fills the form_summary layout from a FormSummaryViewModel: the name shows the label, and the
 * value appears either as plain text or in a NumberPlateView, depending on isNumberPlate. setVm,
 * invalidateAll and onFieldChange set bits in mDirtyFlags under synchronized(this).
 * executeBindings takes and clears those bits, rereads only the inputs the bits cover, and keeps
 * the two LiveData registrations pointed at the current view model's objects.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;

public class FormSummaryBindingImpl extends FormSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.telralor.pakpm.shared.ui.views.NumberPlateView mboundView3;

    public FormSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold the root LinearLayout, the name, the value text and the number plate
        // view, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 for the value ReferenceLiveData and 1 for isNumberPlate.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask (0xd, 0xe and 0xc), so a full invalidate refreshes all
                // views.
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
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is also in every mask, so a new view model rereads value, plate mode and label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the value and case 1 is isNumberPlate. Any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmValue((ru.telralor.madi.inspector.vm.forms.livedata.ReferenceLiveData) object, fieldId);
            case 1 :
                return onChangeVmIsNumberPlate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValue(ru.telralor.madi.inspector.vm.forms.livedata.ReferenceLiveData VmValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNumberPlate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNumberPlate, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNumberPlate = null;
        boolean vmIsNumberPlateGetValue = false;
        java.lang.String vmValueGetValue = null;
        boolean vmIsNumberPlateInverseVmIsNumberPlateGetValue = false;
        ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel vm = mVm;
        java.lang.String vmLabel = null;
        ru.telralor.madi.inspector.vm.forms.livedata.ReferenceLiveData vmValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNumberPlate = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: the value changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.value
                        vmValue = vm.getValue();
                    }
                    // Slot 0 is registered again before reading, so a new view model's value
                    // LiveData is observed and the old one is dropped.
                    updateLiveDataRegistration(0, vmValue);


                    if (vmValue != null) {
                        // read vm.value.getValue()
                        vmValueGetValue = vmValue.getValue();
                    }
            }
            // 0xe covers flags 1, 2 and 3. safeUnbox maps a null LiveData or value to false. For
            // example, if isNumberPlate is null, the plate flag is false and its inverse is true.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isNumberPlate
                        vmIsNumberPlate = vm.isNumberPlate();
                    }
                    updateLiveDataRegistration(1, vmIsNumberPlate);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNumberPlate.getValue())
                    vmIsNumberPlateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNumberPlate != null ? vmIsNumberPlate.getValue() : null);


                    // read !(vm.isNumberPlate.getValue())
                    vmIsNumberPlateInverseVmIsNumberPlateGetValue = !(vmIsNumberPlateGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(vm.isNumberPlate.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNumberPlate = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNumberPlateInverseVmIsNumberPlateGetValue);
            }
            // The label is a plain value, so it is only reread when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (vm != null) {
                        // read vm.label
                        vmLabel = vm.getLabel();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // goneIf gets opposite values for the two views. With isNumberPlate true, the plate
            // gets false and the text value gets true; with false, it is the reverse.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmIsNumberPlate);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.value, vmIsNumberPlateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views get the same string, so switching isNumberPlate only changes goneIf and
            // needs no reread of the value.
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.mboundView3, vmValueGetValue, "", 0.7f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, vmValueGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.value
        flag 1 (0x2L): vm.isNumberPlate
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
