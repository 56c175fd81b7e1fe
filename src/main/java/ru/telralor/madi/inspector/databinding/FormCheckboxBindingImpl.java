/*
 * Binds a FormCheckboxViewModel to a SwitchMaterial inside a FrameLayout, in both directions. The
 * view model's value and isEnabled LiveData are observed in slots 0 and 1, setting bits 0x1 and
 * 0x2. setVm sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears these bits,
 * re-reads the affected values, and updates the switch. Toggles made by the user return through
 * mboundView1androidCheckedAttrChanged, which the 0x8 pass installs as the switch's change
 * listener.
 */
package ru.telralor.madi.inspector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.BR;

public class FormCheckboxBindingImpl extends FormCheckboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the switch's checked state and writes it into vm.getValue(). It reads mVm at call
        // time, so it follows the current view model.
        @Override
        public void onChange() {
            // Inverse of vm.getValue().getValue()
            //         is vm.getValue().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // vm
            ru.telralor.madi.inspector.vm.forms.FormCheckboxViewModel vm = mVm;
            // vm.getValue()
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmValue = null;
            // vm.getValue() != null
            boolean vmValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getValue().setValue((boolean) callbackArg_0)
            boolean vmValueSetValueCallbackArg_0 = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);




            vmValueSetValueCallbackArg_0 = callbackArg_0;
            // With no view model, or with a null value LiveData, the toggle is not stored.
            if (vmJavaLangObjectNull) {
                vmValue = vm.getValue();
                // vm.getValue() != null
                vmValueJavaLangObjectNull = (vmValue) != (null);


                if (vmValueJavaLangObjectNull) {
                    // The write fires the slot 0 observer (bit 0x1). The next pass calls
                    // setChecked with the same state, which the adapter skips, so the round trip
                    // does not loop.
                    vmValue.setValue(vmValueSetValueCallbackArg_0);
                }
            }
        }
    };

    public FormCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views: the frame and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: value in slot 0 and isEnabled in slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets every value and installs the change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 passes every mask (0xd, 0xc, 0xe, 0x8), so one pass
                // refreshes everything and reinstalls the listener.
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

    /**
     * Only BR.vm belongs to this layout; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.forms.FormCheckboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormCheckboxViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in 0xd, 0xc and 0xe but not in 0x8, so a new view model refreshes the
            // values but keeps the existing listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls. A true result means a bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmValue((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabled((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValue(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> Vm, int fieldId) {
        // Only BR._all notifications mark the value dirty, using bit 0x1. onChangeVmIsEnabled
        // below does the same with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(ru.telralor.pakpm.shared.livedata.AuditorLiveData Vm, int fieldId) {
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
        // Taking and clearing the flags under the lock lets changes arriving mid-pass start
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmValueValue = null;
        java.lang.String vmLabel = null;
        boolean vmIsEnabledValue = false;
        boolean vmValueValueRoot = false;
        ru.telralor.madi.inspector.vm.forms.FormCheckboxViewModel vm = mVm;
        java.lang.Boolean vmIsEnabledValueRoot = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the value bit plus the vm and invalidate bits.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmValue = null;

                    if (vm != null) {
                        // read vm.getValue()
                        vmValue = vm.getValue();
                    }
                    // Re-registering slot 0 follows the current LiveData; null drops the previous
                    // observation.
                    updateLiveDataRegistration(0, vmValue);

                    if (vmValue != null) {
                        // read vm.getValue().getValue()
                        vmValueValue = vmValue.getValue();
                    }
                    // safeUnbox turns null into false, so the switch shows unchecked when there is
                    // no view model or no value.
                    vmValueValueRoot = androidx.databinding.ViewDataBinding.safeUnbox(vmValueValue);
            }
            // The label is a plain getter with no observer, read only on 0xc passes (view model
            // replaced or everything invalidated).
            if ((dirtyFlags & 0xcL) != 0) {


                    if (vm != null) {
                        // read vm.getLabel()
                        vmLabel = vm.getLabel();
                    }
            }
            // 0xe is the isEnabled bit plus the vm and invalidate bits. A null value unboxes to
            // false, disabling the switch.
            if ((dirtyFlags & 0xeL) != 0) {
                    ru.telralor.pakpm.shared.livedata.AuditorLiveData vmIsEnabled = null;

                    if (vm != null) {
                        // read vm.isEnabled()
                        vmIsEnabled = vm.isEnabled();
                    }
                    updateLiveDataRegistration(1, vmIsEnabled);

                    if (vmIsEnabled != null) {
                        // read vm.isEnabled().getValue()
                        vmIsEnabledValueRoot = (java.lang.Boolean) vmIsEnabled.getValue();
                    }
                    vmIsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledValueRoot);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setEnabled(vmIsEnabledValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the switch alone when it already has
            // that state, which avoids re-firing the change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmValueValueRoot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The label is shown as the switch's own text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on 0x8 passes. No user listener is passed, so only the inverse
            // listener receives toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.value
        flag 1 (0x2L): vm.isEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
