/*
 * Binds a dropdown field to its view model in both directions. Setting the vm, an emission from
 * selectedEntity, error or isEnabled, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * matching views. The dictionary list and placeholder are refreshed only when the vm changes. A
 * user's selection returns to vm.selectedEntity through an inverse listener that is handed to the
 * dictionary adapter.
 */
package ru.telralor.madi.inspector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.models.DictionaryEntity;
import ru.telralor.pakpm.shared.livedata.AuditorLiveData;

public class FormDropdownBindingImpl extends FormDropdownBinding {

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
  private final TextInputLayout mboundView0;

  // Inverse Binding Event Handlers
  private InverseBindingListener textFielddropdownEntityAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.selectedEntity
      //         is vm.selectedEntity.setValue(((ru.telralor.madi.inspector.models.DictionaryEntity) callbackArg_0))
      ru.telralor.madi.inspector.models.DictionaryEntity callbackArg_0 = ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.getDropdownEntity(textField);
      // localize variables for thread safety
      // vm.selectedEntity
      androidx.lifecycle.MutableLiveData<ru.telralor.madi.inspector.models.DictionaryEntity> vmSelectedEntity = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm
      ru.telralor.madi.inspector.vm.forms.FormDropdownViewModel vm = mVm;
      // vm.selectedEntity != null
      boolean vmSelectedEntityJavaLangObjectNull = false;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmSelectedEntity = vm.getSelectedEntity();

        vmSelectedEntityJavaLangObjectNull = (vmSelectedEntity) != (null);
        if (vmSelectedEntityJavaLangObjectNull) {




          vmSelectedEntity.setValue(((ru.telralor.madi.inspector.models.DictionaryEntity) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * -1 sets every bit, so a pass is pending until the constructor's invalidateAll resets the flags
   * to 0x10.
   */
  private long mDirtyFlags = -1;

  public FormDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Here 2 is the number of views to locate: index 0 is the root TextInputLayout and index 1 the
    // auto-complete field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FormDropdownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This 3 counts LiveData observation slots (selectedEntity, error, isEnabled), not views.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
        );
    this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 alone passes every mask in executeBindings, so a full pass follows, including the
      // dictionary binding.
      mDirtyFlags = 0x10L;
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
    // Any id other than BR.vm returns false, meaning this layout has no such variable.
    if (BR.vm == variableId) {
      setVm((ru.telralor.madi.inspector.vm.forms.FormDropdownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormDropdownViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 is in the masks 0x19, 0x1a, 0x1c and 0x18, so a new vm re-reads every field and moves
      // all three LiveData registrations.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 selectedEntity, 1 error, 2 isEnabled; the cases match the indexes given to
    // updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSelectedEntity((androidx.lifecycle.MutableLiveData<ru.telralor.madi.inspector.models.DictionaryEntity>) object, fieldId);
      case 1 :
        return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmIsEnabled((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmSelectedEntity(androidx.lifecycle.MutableLiveData<ru.telralor.madi.inspector.models.DictionaryEntity> VmSelectedEntity, int fieldId) {
    switch (fieldId) {
      // Only a BR._all notification, the form LiveData changes take, marks bit 0x1; anything else
      // returns false and causes no rebind.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVmIsEnabled(AuditorLiveData VmIsEnabled, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets changes made during this pass mark a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<ru.telralor.madi.inspector.models.DictionaryEntity> vmDictionary = null;
    java.lang.Boolean vmIsEnabledGetValue = null;
    androidx.lifecycle.MutableLiveData<ru.telralor.madi.inspector.models.DictionaryEntity> vmSelectedEntity = null;
    DictionaryEntity vmSelectedEntityGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmError1 = null;
    ru.telralor.madi.inspector.vm.forms.FormDropdownViewModel vm = mVm;
    java.lang.String vmGetPlaceholder = null;
    java.lang.String vmErrorGetValue = null;
    boolean vmIsEnabledGetValueBoolean = false;
    LiveData<java.lang.Boolean> vmIsEnabled = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: choosing an entry sets 0x1 through the inverse listener and the LiveData; 0x1 &
      // 0x19 is non-zero, so only the selection is read and pushed back.
      if ((dirtyFlags & 0x19L) != 0) {

          if (vm != null) {
            // read vm.selectedEntity
            vmSelectedEntity = vm.getSelectedEntity();
          }
          // Called with null as well, so slot 0 stops following the previous vm's selectedEntity.
          updateLiveDataRegistration(0, vmSelectedEntity);


          if (vmSelectedEntity != null) {
            // read vm.selectedEntity.getValue()
            vmSelectedEntityGetValue = vmSelectedEntity.getValue();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (vm != null) {
            // read vm.error
            vmError1 = vm.getError();
          }
          updateLiveDataRegistration(1, vmError1);


          if (vmError1 != null) {
            // read vm.error.getValue()
            vmErrorGetValue = vmError1.getValue();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (vm != null) {
            // read vm.isEnabled
            vmIsEnabled = vm.isEnabled();
          }
          updateLiveDataRegistration(2, vmIsEnabled);


          if (vmIsEnabled != null) {
            // read vm.isEnabled.getValue()
            vmIsEnabledGetValue = vmIsEnabled.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabled.getValue())
          vmIsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledGetValue);
      }
      // dictionary and placeholder are read through plain getters. A different list is shown only
      // after the vm is set again or invalidateAll is called.
      if ((dirtyFlags & 0x18L) != 0) {

          if (vm != null) {
            // read vm.dictionary
            vmDictionary = vm.getDictionary();
            // read vm.placeholder
            vmGetPlaceholder = vm.getPlaceholder();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView0.setHint(vmGetPlaceholder);
      // The inverse listener goes in with the list, so the adapter that fills the dropdown also
      // reports selections back to the vm.
      ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindDropdownDictionary(this.textField, vmDictionary, textFielddropdownEntityAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.mboundView0.setEnabled(vmIsEnabledGetValueBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindError(this.mboundView0, vmErrorGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The dictionary branch runs earlier in the same pass, so with a new vm the list is in place
      // before the selected entity is applied.
      ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.selectDropdownEntity(this.textField, vmSelectedEntityGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.selectedEntity
      flag 1 (0x2L): vm.error
      flag 2 (0x4L): vm.isEnabled
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}
