/*
 * Binds a document list cell to a DocumentItemViewModel. executeBindings reads the model's texts,
 * state colour, icon id and plate data and pushes them into the TextViews, the NumberPlateView and
 * the ImageView. Fonts and the click listener are applied only on a full invalidation. setVm and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind, and
 * executeBindings takes and clears those bits in one locked step before choosing branches. A click
 * on the inner ConstraintLayout reaches the current model's onSelected through
 * _internalCallbackOnClick.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;

public class CellDocumentBindingImpl extends CellDocumentBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CellDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are indices 0 to 9: 0 is the FrameLayout, 1 the ConstraintLayout, 2 to 8
        // the bound views and 9 the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots to base fields: protocol is 2, vehicle 3, icon 4, offenses 5, date
        // 6, plate 7, state 8 and barrier 9. These indices must match the layout's binding order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared after mapping. The barrier is skipped because it was found by id, not
        // by tag.
        this.documentDate.setTag(null);
        this.documentOffenses.setTag(null);
        this.documentProtocol.setTag(null);
        this.documentState.setTag(null);
        this.documentVehicle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.numberPlateView.setTag(null);
        this.offenseTypeIconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1 without loss, because the 0x3 mask also
                // fires on 0x2.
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
        // Only BR.vm is handled. Other ids return false with no effect, and a value that is not a
        // DocumentItemViewModel throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.DocumentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.DocumentItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.telralor.madi.inspector.vm.DocumentItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reading mVm once keeps the null check and the call on the same object. With no model
        // set, a click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSelected();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a concurrent setVm leaves a new bit for
        // the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ru.telralor.madi.inspector.vm.DocumentItemViewModel vm = mVm;
        // vm.getAutoNumber()
        java.lang.String vmGetAutoNumber = null;
        // safeUnbox(vm.getStateColor())
        int vmStateColorValue = 0;
        // vm.getStateColor()
        java.lang.Integer vmGetStateColor = null;
        // vm.getVehicle()
        java.lang.String vmGetVehicle = null;
        // vm.getOffenses()
        java.lang.String vmGetOffenses = null;
        // vm.getNumberType()
        java.lang.String vmGetNumberType = null;
        // vm.getDate()
        java.lang.String vmGetDate = null;
        // vm.getStateName()
        java.lang.String vmGetStateName = null;
        // vm.getIconResourceId()
        int vmGetIconResourceId = 0;
        // vm.getProtocolName()
        java.lang.String vmGetProtocolName = null;

        // Both a new model (0x1) and a full invalidation (0x2) reach this branch. With a null
        // model every local keeps its default, so all texts are cleared and the icon id passed on
        // is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.numberType
                    vmGetNumberType = vm.getNumberType();
                    // read vm.vehicle
                    vmGetVehicle = vm.getVehicle();
                    // read vm.offenses
                    vmGetOffenses = vm.getOffenses();
                    // read vm.protocolName
                    vmGetProtocolName = vm.getProtocolName();
                    // read vm.date
                    vmGetDate = vm.getDate();
                    // read vm.iconResourceId
                    vmGetIconResourceId = vm.getIconResourceId();
                    // read vm.stateColor
                    vmGetStateColor = vm.getStateColor();
                    // read vm.autoNumber
                    vmGetAutoNumber = vm.getAutoNumber();
                    // read vm.stateName
                    vmGetStateName = vm.getStateName();
                }


                // read safeUnbox(vm.stateColor)
                vmStateColorValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGetStateColor);
        }
        // Every value below comes from the single read above, so the texts, the colour, the plate
        // and the icon always describe the same model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentDate, vmGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentOffenses, vmGetOffenses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentProtocol, vmGetProtocolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentState, vmGetStateName);
            // safeUnbox turns a null state colour into 0, so a model without a colour, or no model
            // at all, sets the state text to colour 0, which is fully transparent in ARGB.
            this.documentState.setTextColor(vmStateColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentVehicle, vmGetVehicle);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.documentVehicle, vmGetVehicle);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.numberPlateView, vmGetAutoNumber);
            // The plate number and number type reach the plate view together, alongside the
            // constant 0.5f. goneIfNot on the line above receives the same number string.
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.numberPlateView, vmGetAutoNumber, vmGetNumberType, 0.5f);
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindImage(this.offenseTypeIconView, vmGetIconResourceId);
        }
        // Only a full invalidation reaches this branch, so setVm never reapplies the fonts or the
        // listener. The listener sits on the inner ConstraintLayout, not the root FrameLayout.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.documentDate, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.documentOffenses, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.documentProtocol, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.documentState, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.documentVehicle, "moscow-sans");
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
