/*
 * Binds the stream confirmation dialog's views to a StreamConfirmViewModel and routes the reset
 * and send buttons to a StreamConfirmDialog. Setters and LiveData change callbacks OR bits into a
 * shared dirty mask under the binding's lock and request a rebind. executeBindings then takes and
 * clears that mask, re-reads only the LiveData whose bits are set, re-registers observers for
 * them, and pushes the results into the matching views. The two click listeners forward a source
 * id to _internalCallbackOnClick, which reads mDialog at click time, so setDialog can be called
 * before or after inflation.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public class DialogStreamConfirmBindingImpl extends DialogStreamConfirmBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout has its own binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found by id; the other bound views are located by their binding
        // tags, and slot 11 is the last index of the twelve-slot array.
        sViewsWithIds.put(R.id.title_text_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public DialogStreamConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[12]: slot 0 is the root, slots 1 to 10 are the views
        // carrying expressions, slot 11 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogStreamConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the parent constructor, not the
        // slot order; for example errorStateView comes first but reads bindings[10].
        super(bindingComponent, root, 4
            , (ru.telralor.pakpm.shared.ui.views.states.DialogErrorStateView) bindings[10]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[9]
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's binding tag is cleared once it has been mapped, so later lookups on
        // these views do not see it.
        this.errorStateView.setTag(null);
        this.loadingStateView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberPlateView.setTag(null);
        this.photo1SimpleDraweeView.setTag(null);
        this.photo2SimpleDraweeView.setTag(null);
        this.photo3SimpleDraweeView.setTag(null);
        this.resetButton.setTag(null);
        this.sendButton.setTag(null);
        this.typeIconDrawee.setTag(null);
        this.typeTextView.setTag(null);
        // Stores this binding on root so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback19 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback18 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation, because the rebind it schedules attaches mCallback18
        // and mCallback19 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit that only a full invalidation sets; it is the sole bit that
                // attaches the click listeners, and it is included in every value mask as well, so
                // one full rebind refreshes everything.
                mDirtyFlags = 0x40L;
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
        // Id 50 routes to setVm and id 11 to setDialog; any other id leaves everything unchanged
        // and returns false, so a caller can tell the variable was not taken.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.StreamConfirmViewModel) variable);
        }
        else if (11 == variableId) {
            setDialog((ru.renviria.moshelper.ui.dialog.StreamConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.StreamConfirmViewModel Vm) {
        // The field is written outside the lock; only the dirty mask is guarded.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of masks 0x51, 0x52, 0x54 and 0x58, so a new view model re-reads all
            // four LiveData on the next rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        // Rebinding is requested even when the same object is set again.
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable ru.renviria.moshelper.ui.dialog.StreamConfirmDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings, so a new dialog changes no view; it only
            // changes what the click handlers will call.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isLoading, 1
        // offenseType, 2 isError, 3 offenseStage; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOffenseType((androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.OffenseType>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOffenseStage((androidx.lifecycle.LiveData<ru.telralor.pakpm.data.room.entities.OffenseStage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffenseType(androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.OffenseType> VmOffenseType, int fieldId) {
        // Sets bit 0x2, which selects only the offense type icon and title on the next rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        // Sets bit 0x4, which selects only the error view on the next rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffenseStage(androidx.lifecycle.LiveData<ru.telralor.pakpm.data.room.entities.OffenseStage> VmOffenseStage, int fieldId) {
        // Sets bit 0x8, which selects the number plate and the three photos on the next rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives during
            // the rebind sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsLoadingGetValue = null;
        ru.renviria.moshelper.ui.viewmodel.StreamConfirmViewModel vm = mVm;
        androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.OffenseType> vmOffenseType = null;
        java.lang.String vmOffenseTypeIcon = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        boolean vmIsErrorGetValue1 = false;
        boolean vmIsLoadingGetValue1 = false;
        ru.telralor.pakpm.data.room.entities.OffenseStage vmOffenseStageValue = null;
        ru.telralor.pakpm.data.models.OffenseType vmOffenseTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.String vmOffenseStageNumberType = null;
        java.lang.String vmOffenseStageAutoNumber = null;
        java.io.File vmOffenseStageImage3 = null;
        java.lang.String vmOffenseTypeTitle = null;
        androidx.lifecycle.LiveData<ru.telralor.pakpm.data.room.entities.OffenseStage> vmOffenseStage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        java.lang.String vmOffenseStageStreamFirstPhoto = null;
        java.io.File vmOffenseStageImage2 = null;

        // 0x5f is every bit except 0x20 (dialog), so a dirty mask of only 0x20 skips all value
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is 0x40 | 0x10 | 0x1: a full invalidation, a new vm, or an isLoading change.
            // For example, if isError alone fires, the mask is 0x4 and this branch is skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Runs even when vmIsLoading is null, so replacing the vm with null drops the
                    // observer on the old LiveData in slot 0.
                    updateLiveDataRegistration(0, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }
                    // read vm.isLoading.getValue().booleanValue()
                    vmIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.offenseType
                        vmOffenseType = vm.getOffenseType();
                    }
                    // Re-registering slot 1 swaps the observer to whatever LiveData the current vm
                    // returns.
                    updateLiveDataRegistration(1, vmOffenseType);


                    if (vmOffenseType != null) {
                        // read vm.offenseType.getValue()
                        vmOffenseTypeValue = vmOffenseType.getValue();
                    }


                    // When the LiveData has no value, the title and icon stay null and are passed
                    // to the views as null.
                    if (vmOffenseTypeValue != null) {
                        // read vm.offenseType.getValue().getTitle()
                        vmOffenseTypeTitle = vmOffenseTypeValue.getTitle();
                        // read vm.offenseType.getValue().getIcon()
                        vmOffenseTypeIcon = vmOffenseTypeValue.getIcon();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    // Slot 2 now follows the current vm's isError LiveData.
                    updateLiveDataRegistration(2, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }
                    // read vm.isError.getValue().booleanValue()
                    vmIsErrorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.offenseStage
                        vmOffenseStage = vm.getOffenseStage();
                    }
                    // Slot 3 now follows the current vm's offenseStage LiveData.
                    updateLiveDataRegistration(3, vmOffenseStage);


                    if (vmOffenseStage != null) {
                        // read vm.offenseStage.getValue()
                        vmOffenseStageValue = vmOffenseStage.getValue();
                    }


                    // read ru.renviria.moshelper.helpers.OffenseStageHelper.getPhoto(vm.offenseStage.getValue(),"photo2")
                    vmOffenseStageImage2 = ru.renviria.moshelper.helpers.OffenseStageHelper.getPhoto(vmOffenseStageValue, "photo2");
                    // read ru.renviria.moshelper.helpers.OffenseStageHelper.getPhoto(vm.offenseStage.getValue(),"photo3")
                    vmOffenseStageImage3 = ru.renviria.moshelper.helpers.OffenseStageHelper.getPhoto(vmOffenseStageValue, "photo3");


                    if (vmOffenseStageValue != null) {
                        // read vm.offenseStage.getValue().getNumberType()
                        vmOffenseStageNumberType = vmOffenseStageValue.getNumberType();
                        // read vm.offenseStage.getValue().getAutoNumber()
                        vmOffenseStageAutoNumber = vmOffenseStageValue.getAutoNumber();
                        // read vm.offenseStage.getValue().getStreamFirstPhoto()
                        vmOffenseStageStreamFirstPhoto = vmOffenseStageValue.getStreamFirstPhoto();
                    }
            }
        }
        // Each view block repeats the mask of the branch that computed its value, so a view is
        // touched only when its inputs were recomputed.
        if ((dirtyFlags & 0x54L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.errorStateView, vmIsErrorGetValue1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.loadingStateView, vmIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The number plate receives the auto number, its number type and a fixed 0.75f factor,
            // all recomputed under 0x58.
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.numberPlateView, vmOffenseStageAutoNumber, vmOffenseStageNumberType, 0.75f);
            // The first photo is set from a String URI, while photos 2 and 3 load from File values
            // through loadImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.photo1SimpleDraweeView, vmOffenseStageStreamFirstPhoto);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.photo2SimpleDraweeView, vmOffenseStageImage2);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.photo3SimpleDraweeView, vmOffenseStageImage3);
        }
        // Only a full invalidation reattaches the listeners; setVm and LiveData changes leave them
        // in place.
        if ((dirtyFlags & 0x40L) != 0) {
            this.resetButton.setOnClickListener(mCallback18);
            this.sendButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.typeIconDrawee, vmOffenseTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, vmOffenseTypeTitle);
        }
    }

    // Source id 1 is the reset button, 2 is the send button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // mDialog is copied to a local so the null check and the call use the same
                // reference even if setDialog runs in between.
                ru.renviria.moshelper.ui.dialog.StreamConfirmDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                // With no dialog set, a tap on reset is ignored without error.
                if (dialogJavaLangObjectNull) {
                    dialog.reset();
                }
                break;
            }
            case 2: {
                ru.renviria.moshelper.ui.dialog.StreamConfirmDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                // With no dialog set, a tap on send is ignored.
                if (dialogJavaLangObjectNull) {
                    dialog.send();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.offenseType
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): vm.offenseStage
        flag 4 (0x10L): vm
        flag 5 (0x20L): dialog
        flag 6 (0x40L): null
    flag mapping end*/
}
