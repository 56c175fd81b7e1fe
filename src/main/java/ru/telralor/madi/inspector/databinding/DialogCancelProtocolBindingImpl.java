/*
 * Binds a cancel-protocol dialog to a ProtocolCancelDialogViewModel in both directions. The edit
 * text mirrors the view model's cancelReason LiveData, the radio group mirrors checkedRadioButton,
 * and the text input layout is shown or hidden from isReasonTextVisible. Setting the view model,
 * or a change from an observed LiveData, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose masks match. User edits flow back through two inverse listeners that write into the view
 * model's MutableLiveData.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;

public class DialogCancelProtocolBindingImpl extends DialogCancelProtocolBinding {

    /**
     * Both are null, so mapBindings has no included layouts or extra id-only views to add to the
     * six slots it fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCancelProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a six-slot array; slot 0 is the root LinearLayout,
        // 1 the radio group, 2 and 3 the radio buttons, 4 the text input layout and 5 the edit
        // text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCancelProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots: 0 for cancelReason, 1 for
        // isReasonTextVisible and 2 for checkedRadioButton, the same numbers used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Tags are cleared once the views are mapped, so the views no longer carry the layout's
        // binding markers; setRootTag then links the root view to this binding.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonDraft.setTag(null);
        this.radioButtonOtherReason.setTag(null);
        this.radioGroup.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x10 is the all-bindings bit and is part of every mask in
        // executeBindings (0x19, 0x1a, 0x1c), so each value is recomputed and the one-time font
        // and listener setup also runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any change until the next executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.vm returns false, telling the caller the variable doesn't belong to
     * this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.ProtocolCancelDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.telralor.madi.inspector.vm.ProtocolCancelDialogViewModel Vm) {
        // Bit 0x8 marks the view model itself. It lies in all three value masks, so a new view
        // model refreshes text, checked button and visibility, but not the 0x10-only setup.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case casts to the LiveData type registered in that slot, so the numbering in both places
        // must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCancelReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsReasonTextVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCheckedRadioButton((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCancelReason(androidx.lifecycle.MutableLiveData<java.lang.String> VmCancelReason, int fieldId) {
        // Only a whole-value change (BR._all) marks cancelReason dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReasonTextVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsReasonTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckedRadioButton(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCheckedRadioButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCancelReasonGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsReasonTextVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCheckedRadioButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCancelReason = null;
        boolean vmIsReasonTextVisibleGetValueBoolean = false;
        java.lang.Integer vmCheckedRadioButtonGetValue = null;
        java.lang.Boolean vmIsReasonTextVisibleGetValue = null;
        int vmCheckedRadioButtonJavaLangObjectNullGetValueInt = 0;
        ru.telralor.madi.inspector.vm.ProtocolCancelDialogViewModel vm = mVm;

        // 0x1f is the union of all five flags; nothing is read from the view model unless at least
        // one is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines cancelReason (0x1), vm (0x8) and all (0x10). For example, after setVm
            // the flags are 0x8, and 0x8 & 0x19 = 0x8, so the reason text is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.cancelReason
                        vmCancelReason = vm.getCancelReason();
                    }
                    // Registration also runs when vmCancelReason is null, so a replaced or cleared
                    // view model stops being observed in slot 0.
                    updateLiveDataRegistration(0, vmCancelReason);


                    if (vmCancelReason != null) {
                        // read vm.cancelReason.getValue()
                        vmCancelReasonGet = vmCancelReason.getValue();
                    }
            }
            // 0x1a combines isReasonTextVisible (0x2), vm (0x8) and all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.isReasonTextVisible
                        vmIsReasonTextVisible = vm.isReasonTextVisible();
                    }
                    updateLiveDataRegistration(1, vmIsReasonTextVisible);


                    // If the view model or its LiveData is null, the Boolean stays null and
                    // safeUnbox turns it into false, so goneIfNot below receives false.
                    if (vmIsReasonTextVisible != null) {
                        // read vm.isReasonTextVisible.getValue()
                        vmIsReasonTextVisibleGetValue = vmIsReasonTextVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isReasonTextVisible.getValue())
                    vmIsReasonTextVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsReasonTextVisibleGetValue);
            }
            // 0x1c combines checkedRadioButton (0x4), vm (0x8) and all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.checkedRadioButton
                        vmCheckedRadioButton = vm.getCheckedRadioButton();
                    }
                    updateLiveDataRegistration(2, vmCheckedRadioButton);


                    // A null view model, LiveData or value leaves the Integer null, and safeUnbox
                    // turns it into 0 for setCheckedButton.
                    if (vmCheckedRadioButton != null) {
                        // read vm.checkedRadioButton.getValue()
                        vmCheckedRadioButtonGetValue = vmCheckedRadioButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkedRadioButton.getValue())
                    vmCheckedRadioButtonJavaLangObjectNullGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedRadioButtonGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCancelReasonGet);
        }
        // Only bit 0x10 reaches here, and only the initial all-ones value and invalidateAll set
        // it. Fonts, the text watcher and the radio listener are therefore attached on a full
        // invalidation, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.editText, "moscow-sans");
            // Only the after-change slot gets a listener: editTextandroidTextAttrChanged, which
            // copies typed text back into cancelReason.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.radioButtonDraft, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.radioButtonOtherReason, "moscow-sans");
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, vmCheckedRadioButtonJavaLangObjectNullGetValueInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.textInputLayout, vmIsReasonTextVisibleGetValueBoolean);
        }
    }
    /**
     * This runs when the checked button changes. It writes the group's checked view id, which is
     * -1 when nothing is checked, into vm.checkedRadioButton, and does nothing if the view model
     * or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkedRadioButton.getValue()
            int vmCheckedRadioButtonJavaLangObjectNull = radioGroup.getCheckedRadioButtonId();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.telralor.madi.inspector.vm.ProtocolCancelDialogViewModel vm = mVm;
            // vm.checkedRadioButton
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCheckedRadioButton = null;
            // vm.checkedRadioButton != null
            boolean vmCheckedRadioButtonJavaLangObjectNull2 = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCheckedRadioButton = vm.getCheckedRadioButton();

                vmCheckedRadioButtonJavaLangObjectNull2 = (vmCheckedRadioButton) != (null);
                if (vmCheckedRadioButtonJavaLangObjectNull2) {




                    vmCheckedRadioButton.setValue(((int) (vmCheckedRadioButtonJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * This copies the edit text's current string into vm.cancelReason. That LiveData is observed
     * in slot 0, so the write sets bit 0x1 and leads to a rebind that sets the same text again.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cancelReason.getValue()
            java.lang.String stateGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.telralor.madi.inspector.vm.ProtocolCancelDialogViewModel vm = mVm;
            // vm.cancelReason
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCancelReason = null;
            // vm.cancelReason != null
            boolean vmCancelReasonJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCancelReason = vm.getCancelReason();

                vmCancelReasonJavaLangObjectNull = (vmCancelReason) != (null);
                if (vmCancelReasonJavaLangObjectNull) {




                    vmCancelReason.setValue(((java.lang.String) (stateGetValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cancelReason
        flag 1 (0x2L): vm.isReasonTextVisible
        flag 2 (0x4L): vm.checkedRadioButton
        flag 3 (0x8L): vm
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
