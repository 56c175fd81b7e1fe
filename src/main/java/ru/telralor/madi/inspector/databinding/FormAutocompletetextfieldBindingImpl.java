/*
 * Binds an autocomplete form field's view model to a Material TextInputLayout (root, index 0) and
 * the AppCompatAutoCompleteTextView inside it (textField, index 1), in both directions. Changes
 * from the view model arrive through five observed LiveData slots (0 to 4). Through onFieldChange
 * each slot sets one bit in mDirtyFlags, setVm sets 0x20, and invalidateAll sets 0x40.
 * executeBindings then takes and clears the flags, re-reads only the values whose bits are set,
 * and pushes them to the views. Edits made by the user flow back through two
 * InverseBindingListeners, which write the text and the selected entity into the view model's
 * LiveData.
 */
package ru.telralor.madi.inspector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.BR;

public class FormAutocompletetextfieldBindingImpl extends FormAutocompletetextfieldBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone; only the two bound views fill the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener textFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of textField and writes it into vm.getText(). It is called by the
        // text watcher installed in executeBindings on a 0x40 pass. It reads mVm at call time, so
        // it follows whichever view model is set now.
        @Override
        public void onChange() {
            // Inverse of vm.getText().getValue()
            //         is vm.getText().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textField);
            // localize variables for thread safety
            // vm
            ru.telralor.madi.inspector.vm.forms.FormAutocompleteFieldViewModel vm = mVm;
            // vm.getText()
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getText() != null
            boolean vmTextJavaLangObjectNull = false;
            // vm.getText().setValue((String) callbackArg_0)
            java.lang.String vmTextSetValueCallbackArg_0 = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // With no view model, or with a null text LiveData, the user's typing is not stored
            // anywhere.
            if (vmJavaLangObjectNull) {
                // vm.getText()
                vmText = vm.getText();
                // vm.getText() != null
                vmTextJavaLangObjectNull = (vmText) != (null);

                vmTextSetValueCallbackArg_0 = callbackArg_0;
                if (vmTextJavaLangObjectNull) {
                    // The write fires the slot 0 observer, which sets bit 0x1 and calls setText
                    // back on textField. TextViewBindingAdapter.setText skips text that is
                    // unchanged, so the round trip does not loop.
                    vmText.setValue(vmTextSetValueCallbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener textFieldselectedEntityAttrChanged = new InverseBindingListener() {
        // Reads the entity currently chosen in textField through the getSelectedEntity adapter and
        // stores it in vm.getSelectedEntity(). This listener is handed to bindDictionary in
        // executeBindings, so that adapter decides when it fires.
        @Override
        public void onChange() {
            // Inverse of vm.getSelectedEntity().getValue()
            //         is vm.getSelectedEntity().setValue((ru.telralor.madi.inspector.models.DictionaryEntity) callbackArg_0)
            ru.telralor.madi.inspector.models.DictionaryEntity callbackArg_0 = ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.getSelectedEntity(textField);
            // localize variables for thread safety
            // vm.getSelectedEntity() != null
            boolean vmSelectedEntityJavaLangObjectNull = false;
            // vm.getSelectedEntity()
            androidx.lifecycle.MutableLiveData<ru.telralor.madi.inspector.models.DictionaryEntity> vmSelectedEntity = null;
            // vm
            ru.telralor.madi.inspector.vm.forms.FormAutocompleteFieldViewModel vm = mVm;
            // vm.getSelectedEntity().setValue((DictionaryEntity) callbackArg_0)
            ru.telralor.madi.inspector.models.DictionaryEntity vmSelectedEntitySetValueCallbackArg_0 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            // The entity is read before the null check, but it is used only when vm and its
            // LiveData both exist.
            vmJavaLangObjectNull = (vm) != (null);



            vmSelectedEntitySetValueCallbackArg_0 = callbackArg_0;
            if (vmJavaLangObjectNull) {
                vmSelectedEntity = vm.getSelectedEntity();
                vmSelectedEntityJavaLangObjectNull = (vmSelectedEntity) != (null);
                if (vmSelectedEntityJavaLangObjectNull) {
                    // The write marks slot 2 dirty (0x4), so the next pass pushes the same entity
                    // back through setSelectedEntity.
                    vmSelectedEntity.setValue(vmSelectedEntitySetValueCallbackArg_0);
                }
            }
        }
    };

    /**
     * The 2 is the number of bound views: the root layout and the autocomplete view.
     */
    public FormAutocompletetextfieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormAutocompletetextfieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed fields, matching slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        // The tags are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.textField.setTag(null);
        // Stores this binding on the root, so that a later bind or getBinding on the same view
        // finds it.
        setRootTag(root);
        // Schedules the first pass; every view gets its value and textField gets its watcher
        // there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any pending bits. 0x40 passes every mask
                // in executeBindings (for example 0x40 & 0x61 = 0x40), so one pass re-reads all
                // values and reinstalls the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so a nonzero flag word is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm belongs to this layout; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.forms.FormAutocompleteFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null Vm is accepted: the next pass unregisters every observer and pushes null, false or
     * empty values.
     */
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormAutocompleteFieldViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x60) but not in
            // 0x40. A new view model therefore refreshes all values but does not reinstall the
            // watcher, whose listener reads mVm itself.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slot numbers passed to updateLiveDataRegistration. Returning
        // true marks the binding dirty so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDictionary((androidx.lifecycle.MutableLiveData<java.util.List<ru.telralor.madi.inspector.models.DictionaryEntity>>) object, fieldId);
            case 2 :
                return onChangeVmSelectedEntity((androidx.lifecycle.MutableLiveData<ru.telralor.madi.inspector.models.DictionaryEntity>) object, fieldId);
            case 3 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsEnabled((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MediatorLiveData<java.lang.String> Vm, int fieldId) {
        // LiveData observations are reported as BR._all, so only that id sets bit 0x1. The same
        // pattern follows for the other slots: dictionary 0x2, selected entity 0x4, error 0x8,
        // isEnabled 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDictionary(androidx.lifecycle.MutableLiveData<java.util.List<ru.telralor.madi.inspector.models.DictionaryEntity>> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedEntity(androidx.lifecycle.MutableLiveData<ru.telralor.madi.inspector.models.DictionaryEntity> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(ru.telralor.pakpm.shared.livedata.AuditorLiveData Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextValue = null;
        java.util.List<ru.telralor.madi.inspector.models.DictionaryEntity> vmDictionaryValue = null;
        java.lang.String vmErrorValue = null;
        ru.telralor.madi.inspector.vm.forms.FormAutocompleteFieldViewModel vm = mVm;
        java.lang.String vmPlaceholder = null;
        ru.telralor.madi.inspector.models.DictionaryEntity vmSelectedEntityValue = null;
        boolean vmIsEnabledValue = false;
        java.lang.Boolean vmIsEnabledValueRoot = null;

        // 0x7f covers all seven flag bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the text changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.String> vmText = null;

                    if (vm != null) {
                        // read vm.getText()
                        vmText = vm.getText();
                    }
                    // Registering slot 0 with the current LiveData replaces the previous
                    // observation. Passing null when vm is null drops it, so an old view model's
                    // text no longer marks this binding dirty.
                    updateLiveDataRegistration(0, vmText);

                    if (vmText != null) {
                        // read vm.getText().getValue()
                        vmTextValue = vmText.getValue();
                    }
            }
            // 0x62 means the dictionary changed, the view model was replaced, or everything was
            // invalidated. The same registration rules apply.
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<ru.telralor.madi.inspector.models.DictionaryEntity>> vmDictionary = null;

                    if (vm != null) {
                        // read vm.getDictionary()
                        vmDictionary = vm.getDictionary();
                    }
                    updateLiveDataRegistration(1, vmDictionary);

                    if (vmDictionary != null) {
                        // read vm.getDictionary().getValue()
                        vmDictionaryValue = vmDictionary.getValue();
                    }
            }
            // 0x64 is the selected entity bit plus the vm and invalidate bits.
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.MutableLiveData<ru.telralor.madi.inspector.models.DictionaryEntity> vmSelectedEntity = null;

                    if (vm != null) {
                        // read vm.getSelectedEntity()
                        vmSelectedEntity = vm.getSelectedEntity();
                    }
                    updateLiveDataRegistration(2, vmSelectedEntity);

                    if (vmSelectedEntity != null) {
                        // read vm.getSelectedEntity().getValue()
                        vmSelectedEntityValue = vmSelectedEntity.getValue();
                    }
            }
            // 0x68 is the error bit plus the vm and invalidate bits. With no LiveData the error
            // pushed is null.
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;

                    if (vm != null) {
                        // read vm.getError()
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(3, vmError);

                    if (vmError != null) {
                        // read vm.getError().getValue()
                        vmErrorValue = vmError.getValue();
                    }
            }
            // 0x70 is the isEnabled bit plus the vm and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {
                    ru.telralor.pakpm.shared.livedata.AuditorLiveData vmIsEnabled = null;

                    if (vm != null) {
                        // read vm.isEnabled()
                        vmIsEnabled = vm.isEnabled();
                    }
                    updateLiveDataRegistration(4, vmIsEnabled);

                    if (vmIsEnabled != null) {
                        // read vm.isEnabled().getValue()
                        vmIsEnabledValueRoot = (java.lang.Boolean) vmIsEnabled.getValue();
                    }
                    // safeUnbox maps null to false, so the field is disabled when there is no view
                    // model, no LiveData or no value yet.
                    vmIsEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledValueRoot);
            }
            // The placeholder is a plain getter with no observer. It is re-read only when the view
            // model is replaced or everything is invalidated, so changing it inside the same view
            // model does not reach the hint.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (vm != null) {
                        // read vm.getPlaceholder()
                        vmPlaceholder = vm.getPlaceholder();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The hint goes on the TextInputLayout, not on the text view.
            this.mboundView0.setHint(vmPlaceholder);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Enabled state is set on the layout as a whole.
            this.mboundView0.setEnabled(vmIsEnabledValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The bindError adapter receives the error string, or null when there is none.
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindError(this.mboundView0, vmErrorValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Text is pushed only on 0x61 passes. The adapter ignores text equal to the current
            // text, which keeps the cursor in place during the round trip from the text listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, vmTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Within one pass the selected entity is applied before the dictionary, each only when
            // its own bits are set.
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.setSelectedEntity(this.textField, vmSelectedEntityValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // bindDictionary also receives the selected-entity inverse listener, so a choice made
            // in the list can be written back to vm.getSelectedEntity().
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindDictionary(this.textField, vmDictionaryValue, textFieldselectedEntityAttrChanged);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on 0x40 passes (construction and invalidateAll), so the watcher is
            // added without a user callback and only feeds textFieldandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textFieldandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.dictionary
        flag 2 (0x4L): vm.selectedEntity
        flag 3 (0x8L): vm.error
        flag 4 (0x10L): vm.isEnabled
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
