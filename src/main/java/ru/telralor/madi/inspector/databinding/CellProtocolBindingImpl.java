/*
 * Binds one protocol cell to an OffenseProtocolViewModel. Dirty bits set by setVm, by changes in
 * the model's isSelected LiveData, or by invalidateAll decide which views executeBindings
 * refreshes. The title and icon description come from vm.protocol.title, the icon from vm.iconId,
 * and the card's selected state from isSelected. Taps go through mCallback1 to the model's
 * OnCardClickListener.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;

/**
 * The callback Listener interface lets mCallback1 deliver card clicks to _internalCallbackOnClick
 * with source id 1.
 */
public class CellProtocolBindingImpl extends CellProtocolBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.isSelected
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public CellProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views: root frame, card, icon and title, at indices 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observer slot 0 for the isSelected LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind right after the views are captured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because every mask in executeBindings includes that
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.OffenseProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.OffenseProtocolViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x7 and 0x6 but not 0x4, so the listener and font are not
            // reapplied for a new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelected, int fieldId) {
        // Only BR._all marks the selection dirty, and true tells the base class to schedule a
        // rebind.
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
            // Copying and clearing under the lock means changes made during binding set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSelectedGetValue = null;
        ru.telralor.madi.inspector.vm.OffenseProtocolViewModel vm = mVm;
        java.lang.Integer vmIconId = null;
        ru.telralor.madi.inspector.models.Offenses.Protocol vmProtocol = null;
        java.lang.String vmProtocolTitle = null;
        boolean androidDataBindingUtilSafeUnbox = false;

        // Runs for every dirty bit. For example, a selection change sets 0x1, so only this block
        // and setSelected run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelectedGetValue = vm.isSelected();
                }
            // Points observer slot 0 at the current LiveData. A null vm passes null and stops
            // observing the previous one.
            updateLiveDataRegistration(0, vmIsSelectedGetValue);


            // safeUnbox turns a missing value into false, so the card starts unselected.
            if (vmIsSelectedGetValue != null) {
                // read vm.isSelected.getValue()
                androidDataBindingUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectedGetValue.getValue());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.iconId
                    vmIconId = vm.getIconId();
                    // read vm.protocol
                    vmProtocol = vm.getProtocol();
                }


                // A null protocol leaves the title null, which clears both the text and the icon's
                // content description.
                if (vmProtocol != null) {
                    // read vm.protocol.title
                    vmProtocolTitle = vmProtocol.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is applied only when the build SDK is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(vmProtocolTitle);
            }
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindImage(this.icon, vmIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmProtocolTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on a full rebind, since neither the listener nor the font depends on
            // vm.
            this.mboundView1.setOnClickListener(mCallback1);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.title, "mosow-sans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Unlike the offense card, this cell shows its state through the view's selected flag
            // rather than a checking adapter.
            this.mboundView1.setSelected(androidDataBindingUtilSafeUnbox);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        ru.telralor.madi.inspector.vm.OffenseProtocolViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onClickListener
        ru.telralor.madi.inspector.vm.OffenseProtocolViewModel.OnCardClickListener vmOnClickListener = null;
        // vm.onClickListener != null
        boolean vmOnClickListenerJavaLangObjectNull = false;



        // mVm is read once, so the checks and the call use the same model. A null vm or listener
        // means the tap does nothing. sourceId is ignored because there is only one callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmOnClickListener = vm.getOnClickListener();

            vmOnClickListenerJavaLangObjectNull = ((vmOnClickListener) != (null));
            if (vmOnClickListenerJavaLangObjectNull) {


                vmOnClickListener.onCardClicked(view, vm);
            }
        }
    }
}
