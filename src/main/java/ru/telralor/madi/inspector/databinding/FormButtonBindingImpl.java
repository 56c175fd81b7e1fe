/*
 * Binds a FormButtonViewModel to a Button inside a FrameLayout, showing the label as the button
 * text and sending clicks to the view model's listener. No fields are observed, so passes come
 * only from setVm (bit 0x1) and invalidateAll (bit 0x2). The label is therefore refreshed only
 * when the view model is set or everything is invalidated. mCallback5 is a single proxy created in
 * the constructor with source id 1; it calls _internalCallbackOnClick, which reads mVm at click
 * time.
 */
package ru.telralor.madi.inspector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.vm.forms.FormButtonViewModel;

public class FormButtonBindingImpl extends FormButtonBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FormButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks in executeBindings (0x3 and 0x2), so the label and the
                // click listener are both set.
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
            setVm((ru.telralor.madi.inspector.vm.forms.FormButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormButtonViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 refreshes the label but does not reinstall the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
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
        java.lang.String vmLabel = null;
        ru.telralor.madi.inspector.vm.forms.FormButtonViewModel vm = mVm;

        // 0x3 means the view model was set or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.getLabel()
                    vmLabel = vm.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The proxy is installed once. Because the callback reads mVm at click time, replacing
            // the view model needs no new listener.
            this.mboundView1.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vm
        FormButtonViewModel vm = mVm;
        // A click with no view model, or with a null listener, does nothing.
        if (vm != null) {
            // vm.getOnClickListener()
            android.view.View.OnClickListener vmOnClickListener = vm.getOnClickListener();
            if (vmOnClickListener != null) {
                vmOnClickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
