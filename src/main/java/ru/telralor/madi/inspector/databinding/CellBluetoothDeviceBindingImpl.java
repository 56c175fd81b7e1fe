/*
 * Binds one Bluetooth device row to a BluetoothDeviceViewModel. The name goes to the text view,
 * the selected flag goes to the icon's visibility helper, and a click on the row calls onSelected
 * on the current model. No LiveData or observable field is registered, so values are read only
 * when setVm or invalidateAll marks the binding dirty; later changes inside the model reach the
 * views only through another setVm. Bit 0x1 means a new model, and bit 0x2 means a full refresh
 * that also installs the click listener and the font.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;

public class CellBluetoothDeviceBindingImpl extends CellBluetoothDeviceBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found through their binding tags, so no id-only views are listed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public CellBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the icon at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test, so the first pass writes the name, the
                // icon, the listener and the font.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.BluetoothDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.telralor.madi.inspector.vm.BluetoothDeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing is registered for observation.
        switch (localFieldId) {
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
        java.lang.String vmName = null;
        boolean vmSelected = false;
        ru.telralor.madi.inspector.vm.BluetoothDeviceViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name stays null and selected stays false, so the icon is
                // treated as not selected.
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.selected
                    vmSelected = vm.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.imageView, vmSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
        }
        // Listener and font are set only on a full refresh. A new model needs no new listener
        // because the click handler reads mVm itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView2, "mosow-sans");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.telralor.madi.inspector.vm.BluetoothDeviceViewModel vm = mVm;



        // sourceId is not checked, since 1 is the only source created here. A click with no model
        // set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
