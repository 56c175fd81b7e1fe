/*
 * Binds a PublicOffenseInfoViewModel to a row made of a LinearLayout root, a status TextView and
 * an ImageView. Setting the view model, or a change in either of its two observed fields, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views that depend on them. Clicks on the root go through
 * mCallback71 to _internalCallbackOnClick, which forwards them to the view model.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.pakpm.shared.binding.FontBindingsKt;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

public class ItemOffensePublicInfoBindingImpl extends ItemOffensePublicInfoBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings collects the 3 views into an array indexed by binding position; with no included
     * layouts or extra id views, both static tables stay null.
     */
    public ItemOffensePublicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOffensePublicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 is offenseInfo and
        // slot 1 is iconMoreVisability, matching onFieldChange and the updateRegistration calls.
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
        mCallback71 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Runs last so that all views are assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 lies inside masks 0xd, 0xe and 0xc as well as
                // its own test, so a full invalidation reruns every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id for vm; any other id returns false, telling the caller this layout
        // has no such variable.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xe and 0xc, so a new view model refreshes all three
            // vm-driven updates and moves both field registrations to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true only when a bit was
        // set is what schedules the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffenseInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIconMoreVisability((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOffenseInfo(androidx.databinding.ObservableField<java.lang.String> VmOffenseInfo, int fieldId) {
        // Field id 0 is the whole-value change notification; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconMoreVisability(androidx.databinding.ObservableField<java.lang.Boolean> VmIconMoreVisability, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOffenseInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOffenseInfo = null;
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseInfoViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIconMoreVisability = null;
        java.lang.Boolean vmIconMoreVisabilityGet = null;
        boolean iconMoreVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is offenseInfo, vm and the initial bit. Example: offenseInfo.set(...) sets only
            // 0x1; 0x1 & 0xd is nonzero, but 0x1 & 0xe and 0x1 & 0xc are zero, so only setText
            // runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.offenseInfo
                        vmOffenseInfo = vm.getOffenseInfo();
                    }
                    // Called even with null, so that a listener left on a field from an earlier
                    // view model is released.
                    updateRegistration(0, vmOffenseInfo);


                    if (vmOffenseInfo != null) {
                        // read vm.offenseInfo.get()
                        vmOffenseInfoGet = vmOffenseInfo.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.iconMoreVisability
                        vmIconMoreVisability = vm.getIconMoreVisability();
                    }
                    updateRegistration(1, vmIconMoreVisability);


                    if (vmIconMoreVisability != null) {
                        // read vm.iconMoreVisability.get()
                        vmIconMoreVisabilityGet = vmIconMoreVisability.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.iconMoreVisability.get())
                    iconMoreVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIconMoreVisabilityGet);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback71);
            // The font is applied only on a pass that includes the initial bit 0x8.
            FontBindingsKt.bindFont(this.statusTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingsKt.goneIfNot(this.mboundView2, iconMoreVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, vmOffenseInfoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs after setText in the same pass and only when vm or the initial bit is dirty, so
            // it acts on the text that was just set.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffensePublicInfo(this.statusTextView, vm);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseInfoViewModel vm = mVm;
        // vm != null
        boolean vmNotNull = false;



        // mVm is read once into a local, so a concurrent setVm cannot clear it between the null
        // check and the call.
        vmNotNull = ((vm) != (null));
        if (vmNotNull) {


            vm.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.offenseInfo
        flag 1 (0x2L): vm.iconMoreVisability
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
