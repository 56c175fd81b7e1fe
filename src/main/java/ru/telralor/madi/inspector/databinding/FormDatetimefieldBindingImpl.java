/*
 * Keeps the date/time text field and its view model in step in both directions. Changes are
 * recorded as bits in mDirtyFlags: replacing the vm, an emission from one of three LiveData fields
 * (value, error, isEnabled), or invalidateAll each set a bit and request a rebind. executeBindings
 * later takes the bits under the lock, clears them and pushes only the affected values into the
 * views. Text the user types goes back through the inverse listener into vm.value, and LiveData
 * registrations use slots 0 to 2 to match flag bits 0x1, 0x2 and 0x4.
 */
package ru.telralor.madi.inspector.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import ru.telralor.madi.inspector.BR;
import ru.telralor.pakpm.shared.livedata.AuditorLiveData;

public class FormDatetimefieldBindingImpl extends FormDatetimefieldBinding {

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
  private final FrameLayout mboundView0;

  @NonNull
  private final TextInputLayout mboundView1;

  // Inverse Binding Event Handlers
  private InverseBindingListener textFieldandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.value
      //         is vm.value.setValue(((String) callbackArg_0))
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textField);
      // localize variables for thread safety
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm
      ru.telralor.madi.inspector.vm.forms.FormDateTimeFieldViewModel vm = mVm;
      // vm.value != null
      boolean vmValueJavaLangObjectNull = false;
      // vm.value
      androidx.lifecycle.MutableLiveData<java.lang.String> vmValue = null;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmValue = vm.getValue();

        vmValueJavaLangObjectNull = (vmValue) != (null);
        if (vmValueJavaLangObjectNull) {




          vmValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports work before the first pass; the
   * constructor replaces it at once through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FormDatetimefieldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 here is the number of views to locate: index 0 is the root FrameLayout, 1 the
    // TextInputLayout and 2 the edit text, which the private constructor unpacks in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FormDatetimefieldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This 3 is a different count, the number of LiveData observation slots (value, error,
    // isEnabled) used with updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. Bit 0x10 alone passes every mask in executeBindings (0x1f, 0x18,
      // 0x1c, 0x1a, 0x19, 0x10), so one pass rebinds all views and installs the text watcher.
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
    // Only BR.vm is recognised; any other id returns false so the caller learns the variable does
    // not belong to this layout.
    if (BR.vm == variableId) {
      setVm((ru.telralor.madi.inspector.vm.forms.FormDateTimeFieldViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormDateTimeFieldViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 marks a new vm. The masks 0x19, 0x1a, 0x1c and 0x18 all include it, so the next
      // pass reads value, error, isEnabled and placeholder again and moves the LiveData
      // registrations to the new vm's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the base
    // class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeVmValue((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmIsEnabled((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmValue(androidx.lifecycle.MediatorLiveData<java.lang.String> VmValue, int fieldId) {
    switch (fieldId) {
      // A LiveData change is reported with BR._all; for any other field id the flags stay as they
      // are and false is returned.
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
      // Copying and clearing inside the lock means a change that arrives while views are being
      // updated sets fresh bits for the next pass and is not wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean vmIsEnabledGetValue = null;
    MutableLiveData<java.lang.String> vmError = null;
    MediatorLiveData<java.lang.String> vmValue = null;
    java.lang.String vmGetPlaceholder = null;
    java.lang.String vmValueGetValue = null;
    ru.telralor.madi.inspector.vm.forms.FormDateTimeFieldViewModel vm = mVm;
    java.lang.String vmErrorGetValue = null;
    boolean vmIsEnabledGetValueBoolean = false;
    LiveData<java.lang.Boolean> vmIsEnabled = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: a new value emission sets only 0x1. Since 0x1 & 0x19 is non-zero and 0x1 & 0x1a,
      // 0x1c and 0x18 are zero, only this read and the setText step run.
      if ((dirtyFlags & 0x19L) != 0) {

          if (vm != null) {
            // read vm.value
            vmValue = vm.getValue();
          }
          // Runs even when vm is null, so slot 0 is re-pointed at the current LiveData or cleared,
          // and a replaced vm's LiveData stops triggering rebinds.
          updateLiveDataRegistration(0, vmValue);


          if (vmValue != null) {
            // read vm.value.getValue()
            vmValueGetValue = vmValue.getValue();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (vm != null) {
            // read vm.error
            vmError = vm.getError();
          }
          updateLiveDataRegistration(1, vmError);


          if (vmError != null) {
            // read vm.error.getValue()
            vmErrorGetValue = vmError.getValue();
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
      // placeholder comes from a plain getter, not LiveData, so it is read again only when the vm
      // changes (0x8) or on full invalidation (0x10).
      if ((dirtyFlags & 0x18L) != 0) {

          if (vm != null) {
            // read vm.placeholder
            vmGetPlaceholder = vm.getPlaceholder();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView1.setHint(vmGetPlaceholder);
      // The icon listener and the mask adapter receive the whole vm, so they are reapplied only
      // when the vm is replaced or everything is invalidated.
      ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindOnIconClickListener(this.mboundView1, vm);
      ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindMask(this.textField, vm);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.mboundView1.setEnabled(vmIsEnabledGetValueBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindError(this.mboundView1, vmErrorGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // text, so a user's edit echoed back through vm.value does not rewrite the field.
      TextViewBindingAdapter.setText(this.textField, vmValueGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs only on bit 0x10, which is set at construction and on each invalidateAll; the watcher
      // calls the inverse listener after every text change.
      TextViewBindingAdapter.setTextWatcher(this.textField, null, null, null, textFieldandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.value
      flag 1 (0x2L): vm.error
      flag 2 (0x4L): vm.isEnabled
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}
