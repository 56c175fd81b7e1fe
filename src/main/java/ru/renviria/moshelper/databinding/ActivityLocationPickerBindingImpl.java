package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.BR;

/**
 * Maps the location picker views. The activity animates the pin and reads the map itself, so vm is only held.
 */
public class ActivityLocationPickerBindingImpl extends ActivityLocationPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.map_view, 1);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.location_pin_shadow, 2);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.location_pin, 3);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.complete_button, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityLocationPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLocationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.yandex.mapkit.mapview.MapView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setVm((ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.address, slot 1 the address LiveData it holds now.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel vm = mVm;
        if ((dirtyFlags & 0xfL) != 0) {
            // read vm.address.value.value
            androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.String>> vmAddress = vm != null ? vm.getAddress() : null;
            updateLiveDataRegistration(0, vmAddress);
            androidx.lifecycle.LiveData<java.lang.String> vmAddressValue = vmAddress != null ? vmAddress.getValue() : null;
            updateLiveDataRegistration(1, vmAddressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAddressValue != null ? vmAddressValue.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm.address.value
    flag mapping end*/
}
