package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;

/**
 * Draws vm.number as a number plate of vm.type at vm.scale. Dirty bits: 0x1 number, 0x2 type, 0x4
 * scale, 0x8 vm, 0x10 full invalidate.
 */
public class FormNumberplateBindingImpl extends FormNumberplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_plate_view, 1);
    }

    public FormNumberplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormNumberplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[1]
            );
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
            setVm((ru.telralor.madi.inspector.vm.forms.FormNumberPlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormNumberPlateViewModel Vm) {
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
                return onChangeVmNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmScale((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.String> VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScale(androidx.lifecycle.MutableLiveData<java.lang.Float> VmScale, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNumber = null;
        java.lang.String vmNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmType = null;
        java.lang.String vmTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmScale = null;
        java.lang.Float vmScaleGetValue = null;
        ru.telralor.madi.inspector.vm.forms.FormNumberPlateViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.getNumber
                    vmNumber = vm.getNumber();
                }
                updateLiveDataRegistration(0, vmNumber);

                if (vmNumber != null) {
                    // read vm.getNumber.getValue()
                    vmNumberGetValue = vmNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.getType
                    vmType = vm.getType();
                }
                updateLiveDataRegistration(1, vmType);

                if (vmType != null) {
                    // read vm.getType.getValue()
                    vmTypeGetValue = vmType.getValue();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.getScale
                    vmScale = vm.getScale();
                }
                updateLiveDataRegistration(2, vmScale);

                if (vmScale != null) {
                    // read vm.getScale.getValue()
                    vmScaleGetValue = vmScale.getValue();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.numberPlateView, vmNumberGetValue, vmTypeGetValue, androidx.databinding.ViewDataBinding.safeUnbox(vmScaleGetValue));
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.number
        flag 1 (0x2L): vm.type
        flag 2 (0x4L): vm.scale
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
