/*
 * Binds the dialog's RadioGroup to a CreateProtocolDialogViewModel. The view model's segments map
 * and the inverse listener go to bindSegments, while its selectedSegment LiveData, holding a
 * key/value Map.Entry, is pushed to the group by setSelectedSegment. Setting the view model or a
 * change in selectedSegment sets bits in mDirtyFlags. executeBindings reads and clears those bits
 * and makes only the adapter calls whose masks match. The group's selection flows back through
 * mboundView1selectedSegmentAttrChanged into selectedSegment.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;

public class DialogCreateProtocolBindingImpl extends DialogCreateProtocolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;

    public DialogCreateProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root FrameLayout and 1 is the RadioGroup both adapters
        // act on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogCreateProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, 0, for vm.selectedSegment.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit; it lies in both masks 0x7 and 0x6, so a full
                // invalidation re-runs both adapter calls.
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
            setVm((ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks the view model itself; both masks include it, so a new view model
            // re-applies segments and selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedSegment((androidx.lifecycle.MutableLiveData<java.util.Map.Entry<java.lang.String,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedSegment(androidx.lifecycle.MutableLiveData<java.util.Map.Entry<java.lang.String,java.lang.String>> VmSelectedSegment, int fieldId) {
        // Only a whole-value change marks selectedSegment dirty (0x1); returning true lets the
        // base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.Map.Entry<java.lang.String,java.lang.String>> vmSelectedSegment = null;
        java.util.Map.Entry<java.lang.String,java.lang.String> vmSelectedSegmentGetValue = null;
        java.util.Map<java.lang.String,java.lang.String> vmSegments = null;
        ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel vm = mVm;

        // 0x7 covers all three flags, so the inner test below has the same result as this one.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.selectedSegment
                        vmSelectedSegment = vm.getSelectedSegment();
                    }
                    // Registration also runs with null, so a replaced or cleared view model stops
                    // being observed in slot 0.
                    updateLiveDataRegistration(0, vmSelectedSegment);


                    if (vmSelectedSegment != null) {
                        // read vm.selectedSegment.getValue()
                        vmSelectedSegmentGetValue = vmSelectedSegment.getValue();
                    }
            }
            // 0x6 is vm plus all. segments is read without any LiveData registration, so it is
            // read again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.segments
                        vmSegments = vm.getSegments();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This also runs with a null entry when the view model or its value is null.
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.setSelectedSegment(this.mboundView1, vmSelectedSegmentGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The inverse listener is handed over here, so the adapter can report user selection
            // changes back into selectedSegment.
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindSegments(this.mboundView1, vmSegments, mboundView1selectedSegmentAttrChanged);
        }
    }
    /**
     * This reads the group's selected entry through getSelectedSegment and stores it in
     * vm.selectedSegment; nothing is written if the view model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1selectedSegmentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.selectedSegment.getValue()
            java.util.Map.Entry<java.lang.String,java.lang.String> vmSelectedSegmentGetValue = ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.getSelectedSegment(mboundView1);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.selectedSegment
            androidx.lifecycle.MutableLiveData<java.util.Map.Entry<java.lang.String,java.lang.String>> vmSelectedSegment = null;
            // vm
            ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel vm = mVm;
            // vm.selectedSegment != null
            boolean vmSelectedSegmentJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmSelectedSegment = vm.getSelectedSegment();

                vmSelectedSegmentJavaLangObjectNull = (vmSelectedSegment) != (null);
                if (vmSelectedSegmentJavaLangObjectNull) {




                    vmSelectedSegment.setValue(((java.util.Map.Entry<java.lang.String, java.lang.String>) (vmSelectedSegmentGetValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedSegment
        flag 1 (0x2L): vm
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
