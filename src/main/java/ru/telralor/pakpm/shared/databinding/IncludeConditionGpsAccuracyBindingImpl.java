package ru.telralor.pakpm.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.pakpm.shared.BR;
import ru.telralor.pakpm.shared.R;

/**
 * Hides the alert while vm.isValid is true and shows the text resource vm.messageStringRes.
 */
public class IncludeConditionGpsAccuracyBindingImpl extends IncludeConditionGpsAccuracyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeConditionGpsAccuracyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeConditionGpsAccuracyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.alertTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMessageStringRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessageStringRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMessageStringRes, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValid = null;
        java.lang.Boolean vmIsValidGetValue = null;
        boolean vmIsValidGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMessageStringRes = null;
        java.lang.Integer vmMessageStringResGetValue = null;
        int vmMessageStringResGetValueInt = 0;
        ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel vm = mVm;

        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isValid
                    vmIsValid = vm.isValid();
                }
                updateLiveDataRegistration(0, vmIsValid);

                if (vmIsValid != null) {
                    // read vm.isValid.getValue()
                    vmIsValidGetValue = vmIsValid.getValue();
                }
                vmIsValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.getMessageStringRes
                    vmMessageStringRes = vm.getMessageStringRes();
                }
                updateLiveDataRegistration(1, vmMessageStringRes);

                if (vmMessageStringRes != null) {
                    // read vm.getMessageStringRes.getValue()
                    vmMessageStringResGetValue = vmMessageStringRes.getValue();
                }
                vmMessageStringResGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmMessageStringResGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.alertTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The alert is hidden while the condition holds.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView0, vmIsValidGetValueBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.alertTextView.setText(vmMessageStringResGetValueInt);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isValid
        flag 1 (0x2L): vm.messageStringRes
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
