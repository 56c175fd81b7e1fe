package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;

/**
 * Marks the fixation point on the map, ties the map to the screen lifecycle and shows the geocoded
 * address. Dirty bits: 0x1 address, 0x2 lifecycle, 0x4 vm, 0x8 full invalidate.
 */
public class FormMapBindingImpl extends FormMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.map_view, 1);
    }

    public FormMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.yandex.mapkit.mapview.MapView) bindings[1]
            );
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
            setVm((ru.telralor.madi.inspector.vm.forms.FormMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormMapViewModel Vm) {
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
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLifecycle((androidx.lifecycle.LiveData<androidx.lifecycle.Lifecycle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLifecycle(androidx.lifecycle.LiveData<androidx.lifecycle.Lifecycle> VmLifecycle, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        java.lang.String vmAddressGetValue = null;
        androidx.lifecycle.LiveData<androidx.lifecycle.Lifecycle> vmLifecycle = null;
        androidx.lifecycle.Lifecycle vmLifecycleGetValue = null;
        com.yandex.mapkit.geometry.Point vmMarkPoint = null;
        java.lang.String vmMapStyle = null;
        ru.telralor.madi.inspector.vm.forms.FormMapViewModel vm = mVm;

        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.getAddress
                    vmAddress = vm.getAddress();
                }
                updateLiveDataRegistration(0, vmAddress);

                if (vmAddress != null) {
                    // read vm.getAddress.getValue()
                    vmAddressGetValue = vmAddress.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.getLifecycle
                    vmLifecycle = vm.getLifecycle();
                }
                updateLiveDataRegistration(1, vmLifecycle);

                if (vmLifecycle != null) {
                    // read vm.getLifecycle.getValue()
                    vmLifecycleGetValue = vmLifecycle.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.markPoint and vm.mapStyle
                    vmMarkPoint = vm.getMarkPoint();
                    vmMapStyle = vm.getMapStyle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, vmAddressGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindLifecycle(this.mapView, vmLifecycleGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.setLocation(this.mapView, vmMarkPoint, vmMapStyle);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.address
        flag 1 (0x2L): vm.lifecycle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
