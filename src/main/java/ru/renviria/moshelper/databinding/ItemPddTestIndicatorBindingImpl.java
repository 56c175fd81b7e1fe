/*
 * Binds the PDD test indicator item, a FrameLayout around one ImageView, to a
 * PddTestIndicatorsViewModel. executeBindings reads the model's status ObservableField, registers
 * as its observer in slot 0, and passes the unboxed integer to bindTestPddStatus for the image.
 * When that field changes, onFieldChange sets bit 0x1 and returns true, and the base class then
 * schedules another rebind. setVm sets bit 0x2 and invalidateAll sets 0x4. Each of the three bits
 * leads to the same full refresh.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.ui.viewmodel.PddTestIndicatorsViewModel;

public class ItemPddTestIndicatorBindingImpl extends ItemPddTestIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPddTestIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPddTestIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which vm.status uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit. Because the mask below is
                // 0x7, nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((PddTestIndicatorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PddTestIndicatorsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so other indexes report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatus((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatus(ObservableField<java.lang.Integer> VmStatus, int fieldId) {
        // ObservableField.set reports its change with field id 0. Returning true tells the base
        // class to request a rebind.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        java.lang.Integer vmStatusGet = null;
        ObservableField<java.lang.Integer> vmStatus = null;
        ru.renviria.moshelper.ui.viewmodel.PddTestIndicatorsViewModel vm = mVm;

        // For example, flags 0x2 from setVm or 0x1 from a status change both pass this 0x7 mask.
        // The status field is then re-read and re-registered either way.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                // Registering null when there is no model or no field removes the observer left
                // from an earlier model, so its old field stops triggering rebinds.
                updateRegistration(0, vmStatus);


                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null status into 0, so the adapter receives 0 whenever the model
            // or its value is missing.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindTestPddStatus(this.ivIndicator, androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.status
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
