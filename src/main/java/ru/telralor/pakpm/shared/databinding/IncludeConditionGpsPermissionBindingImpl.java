/*
 * Drives the include_condition_gps_permission views from a GpsPermissionConditionViewModel using a
 * three-bit dirty mask. Three events set bits in the mask: a new model from setVm, a whole-value
 * change of the model's isValid LiveData, and invalidateAll. Each event then requests a rebind.
 * executeBindings swaps the mask for zero under the lock, fetches isValid again, re-registers it
 * in slot 0 and feeds its unboxed value to goneIf on the root layout. Fonts and the button
 * listener are set only when bit 0x4 is present, and clicks reach the model's grandGpsAccess.
 */
package ru.telralor.pakpm.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.telralor.pakpm.shared.BR;
import ru.telralor.pakpm.shared.generated.callback.OnClickListener;

public class IncludeConditionGpsPermissionBindingImpl extends IncludeConditionGpsPermissionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public IncludeConditionGpsPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapBindings collects: the root layout, the text view and
        // the button, in that order of index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeConditionGpsPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which is used for the isValid LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view, so that bind on the same view returns it again.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.telralor.pakpm.shared.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing exactly 0x4, rather than OR-ing it in, overwrites the all-ones field
                // start value. Bit 0x4 makes the next pass apply every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model. A mask of zero means nothing is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only BR.vm is accepted. For every other id this returns false and leaves the binding
            // unchanged.
            return variableSet;
    }

    public void setVm(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 tells the next pass that the model changed, so isValid has to be looked up
            // on the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValid, int fieldId) {
        // Marks bit 0x1 only when the LiveData reports a whole-value change. Returning true
        // requests a rebind, and false for any other id leaves the binding alone.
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
            // Copy and reset happen under one lock, so a bit set by another thread after this
            // point is kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsValid = null;
        java.lang.Boolean VmIsValidGetValue = null;
        ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel Vm = mVm;

        // Bits 0x1, 0x2 and 0x4 all fall in 0x7. For example, a LiveData change leaves the mask at
        // 0x1, and 0x1 & 0x7 is non-zero, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.isValid
                    VmIsValid = Vm.isValid();
                }
                // Re-registering on each pass follows a model swap: the LiveData from the current
                // model becomes slot 0's source.
                updateLiveDataRegistration(0, VmIsValid);


                if (VmIsValid != null) {
                    // read Vm.isValid.getValue()
                    VmIsValidGetValue = VmIsValid.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model or a null LiveData value reaches goneIf as false by way of
            // safeUnbox.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(VmIsValidGetValue));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "moscow-sans");
            // Set once on the 0x4 pass, because mCallback2 is final and does not change.
            this.mboundView2.setOnClickListener(mCallback2);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView2, "moscow-sans");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel Vm = mVm;
        // Vm.grandGpsAccess(button)
        boolean vmNotNull = false;
        // Copying mVm to a local first keeps the check and the call on the same model if setVm
        // runs in between. The click is dropped when no model is set.
        vmNotNull = (Vm) != (null);
        if (vmNotNull) {




            Vm.grandGpsAccess(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.isValid
        flag 1 (0x2L): Vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
