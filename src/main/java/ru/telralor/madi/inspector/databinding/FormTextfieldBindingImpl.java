package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;

/**
 * Two-way binds vm.text to the input, shows the placeholder as hint and vm.error under it, and
 * follows vm.isEnabled. Dirty bits: 0x1 text, 0x2 error, 0x4 isEnabled, 0x8 vm, 0x10 full
 * invalidate.
 */
public class FormTextfieldBindingImpl extends FormTextfieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_field, 1);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes every edit back into vm.text; with no vm or no LiveData the edit is dropped.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textField);
            ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel vm = mVm;
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmText = null;
            if ((vm) != (null)) {
                vmText = vm.getText();
                if ((vmText) != (null)) {
                    vmText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FormTextfieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormTextfieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setVm((ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsEnabled((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MediatorLiveData<java.lang.String> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmText = null;
        java.lang.String vmTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        java.lang.String vmErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabled = null;
        java.lang.Boolean vmIsEnabledGetValue = null;
        boolean vmIsEnabledGetValueBoolean = false;
        java.lang.String vmPlaceholder = null;
        int vmInputType = 0;
        ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel vm = mVm;

        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.getText
                    vmText = vm.getText();
                }
                updateLiveDataRegistration(0, vmText);

                if (vmText != null) {
                    // read vm.getText.getValue()
                    vmTextGetValue = vmText.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.getError
                    vmError = vm.getError();
                }
                updateLiveDataRegistration(1, vmError);

                if (vmError != null) {
                    // read vm.getError.getValue()
                    vmErrorGetValue = vmError.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.isEnabled
                    vmIsEnabled = vm.isEnabled();
                }
                updateLiveDataRegistration(2, vmIsEnabled);

                if (vmIsEnabled != null) {
                    // read vm.isEnabled.getValue()
                    vmIsEnabledGetValue = vmIsEnabled.getValue();
                }
                vmIsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.placeholder
                    vmPlaceholder = vm.getPlaceholder();
                    vmInputType = vm.getInputType();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setHint(vmPlaceholder);
            this.textField.setInputType(vmInputType);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView0.setEnabled(vmIsEnabledGetValueBoolean);
            this.textField.setEnabled(vmIsEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindError(this.mboundView0, vmErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, vmTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textField, null, null, null, textFieldandroidTextAttrChanged);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.error
        flag 2 (0x4L): vm.isEnabled
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
