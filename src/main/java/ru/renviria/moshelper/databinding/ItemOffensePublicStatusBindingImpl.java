/*
 * Binds one status row of the public offense list. The status title and colour come from two
 * observable fields of a PublicOffenseStatusViewModel, and an icon's visibility comes from the
 * offense the view model holds. setVm and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings copies and clears the bits under the lock, then updates only the views
 * whose inputs changed. A tap on the root row calls the view model's onClick when one is bound.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOffensePublicStatusBindingImpl extends ItemOffensePublicStatusBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    public ItemOffensePublicStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root row, the status text and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOffensePublicStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match ids 0 and 1, which updateRegistration uses for offenseStatus
        // and offenseStatusColor.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // This sets mDirtyFlags to 0x8, which every mask in executeBindings contains, so the first
        // pass reads and applies everything.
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
        // Only id 50 is routed to setVm. Other ids return false, so the caller can tell the
        // variable does not belong to this layout.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 means the vm was replaced. It appears in masks 0xc, 0xd and 0xe, so a new vm
            // refreshes the icon, the title and the colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is offenseStatus and 1 is offenseStatusColor, as registered in
        // executeBindings. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffenseStatus((androidx.databinding.ObservableField<ru.telralor.pakpm.data.models.OffenseStatus>) object, fieldId);
            case 1 :
                return onChangeVmOffenseStatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOffenseStatus(androidx.databinding.ObservableField<ru.telralor.pakpm.data.models.OffenseStatus> VmOffenseStatus, int fieldId) {
        // Only fieldId 0, an ObservableField's whole-value change, marks the status as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffenseStatusColor(androidx.databinding.ObservableField<java.lang.Integer> VmOffenseStatusColor, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseStatusViewModel Vm = mVm;
        int vmOffense$yourFix = 0;
        boolean javaLangIntegerVmOffense$yourFixInt1 = false;
        ru.telralor.pakpm.data.models.OffenseStatus VmOffenseStatusGet = null;
        java.lang.String vmOffenseStatusGetTitle = null;
        ru.telralor.pakpm.data.network2.models.PublicOffense vmOffense = null;
        androidx.databinding.ObservableField<java.lang.Integer> VmOffenseStatusColor = null;
        int VmOffenseStatusColorGet = 0;
        androidx.databinding.ObservableField<ru.telralor.pakpm.data.models.OffenseStatus> VmOffenseStatus = null;

        // 0xf is every bit. For example, a colour change alone gives dirtyFlags 0x2, which only
        // matches 0xe, so only the text colour and background are applied again.
        if ((dirtyFlags & 0xfL) != 0) {


            // The offense is not observed, so it is read again only for a new vm (0x4) or a full
            // invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {



                    // read Vm.offense
                    vmOffense = (Vm != null) ? Vm.getOffense() : null;

                // A null offense or a null integer value unboxes to 0, so the comparison with 1 is
                // false.
                if ((dirtyFlags & 0xcL) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.offense.yourFix)
                        vmOffense$yourFix = androidx.databinding.ViewDataBinding.safeUnbox(vmOffense != null ? vmOffense.getYourFix() : null);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(Vm.offense.yourFix)) == (1)
                    javaLangIntegerVmOffense$yourFixInt1 = (vmOffense$yourFix) == (1);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    // read Vm.offenseStatus
                    VmOffenseStatus = (Vm != null) ? Vm.getOffenseStatus() : null;
                    // Registering at slot 0 moves the listener to the current vm's offenseStatus
                    // and drops any earlier one.
                    updateRegistration(0, VmOffenseStatus);
                    // read Vm.offenseStatus.get()
                    VmOffenseStatusGet = (VmOffenseStatus != null) ? VmOffenseStatus.get() : null;


                    // read Vm.offenseStatus.get().title
                    vmOffenseStatusGetTitle = (VmOffenseStatusGet != null) ? VmOffenseStatusGet.getTitle() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read Vm.offenseStatusColor
                    VmOffenseStatusColor = (Vm != null) ? Vm.getOffenseStatusColor() : null;
                    // safeUnbox below turns a null colour into 0, which as an Android colour int
                    // is fully transparent.
                    updateRegistration(1, VmOffenseStatusColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.offenseStatusColor.get())
                    VmOffenseStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox((VmOffenseStatusColor != null) ? VmOffenseStatusColor.get() : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon view is passed to goneIfNot with true only when the offense's integer
            // equals 1.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView2, javaLangIntegerVmOffense$yourFixInt1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and font are set only on a full invalidation (0x8), since neither
            // depends on the vm.
            this.mboundView0.setOnClickListener(mCallback3);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.statusTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text colour and the background receive the same colour int, and both get 0 when
            // vm or its colour value is null.
            this.statusTextView.setTextColor(VmOffenseStatusColorGet);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffensePublicBackground(this.statusTextView, VmOffenseStatusColorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null status, or a status whose title is null, passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, vmOffenseStatusGetTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseStatusViewModel vm = mVm;



        // mVm was read once into a local, so the null test and the onClick call see the same
        // object. Without a vm, the tap is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.offenseStatus
        flag 1 (0x2L): vm.offenseStatusColor
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
