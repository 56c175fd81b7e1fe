/*
 * Binds the settings screen's views to a SettingsFragmentViewModel. Four LiveData values
 * (vibration, night mode, device number, device-number edit mode) and a plain call-center number
 * drive the switches, texts and visibility. setVm, invalidateAll and onFieldChange record what
 * changed as bits in mDirtyFlags and ask for a rebind, and executeBindings later takes and clears
 * those bits and updates only the views whose mask they hit. Clicks on five containers reach
 * view-model methods through _internalCallbackOnClick, and three inverse listeners write edited
 * text and switch states back into the LiveData. The constructor must map views and create
 * listeners before its final invalidateAll starts the first full pass.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, with their slots in the bindings array;
        // the values 15 to 18 match the indexes the private constructor reads for the app bar,
        // toolbar and the two linear layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.linear_layout_network, 17);
        sViewsWithIds.put(R.id.linear_layout_support, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 19 slots; the size must
        // exceed the highest index used, 18, or the casts below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the remaining arguments are cast from
        // fixed slots of the bindings array.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Switch) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.Switch) bindings[7]
            );
        // Clears the tags that the mapping step used to find each bound view, so they no longer
        // hold binding markers.
        this.deviceNumberInputEditText.setTag(null);
        this.deviceNumberInputLayout.setTag(null);
        this.deviceNumberTitleTextView.setTag(null);
        this.deviceNumberValueTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nightModeSwitch.setTag(null);
        this.vibrationSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 4);
        mCallback8 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
        mCallback12 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 5);
        mCallback10 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 3);
        mCallback9 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 2);
        // Must come last: the first pass reads the listeners and inverse listeners assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-bind flag. Assigning rather than OR-ing drops other pending
                // bits, which loses nothing because every mask in executeBindings (0x3f, 0x34,
                // 0x31, 0x32, 0x30, 0x38, 0x20) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to take and clear the bits, so a pass
        // in progress is never half-seen.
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
        // Only the vm variable belongs to this layout; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.SettingsFragmentViewModel Vm) {
        // mVm is stored before the flag is set so the rebind reads the new view-model. 0x10 is
        // part of every value mask, so a new vm re-reads all five values and moves all four
        // LiveData registrations to its objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 vibration, 1 night mode,
        // 2 device number, 3 edit mode. Returning true means a bit was set and a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVibrationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsNightModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDeviceNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDeviceNumberEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVibrationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVibrationEnabled, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks the vibration value dirty;
        // any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNightModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNightModeEnabled, int fieldId) {
        // Same rule as above for night mode, marking flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceNumber, int fieldId) {
        // Same rule for the device number, marking flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceNumberEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDeviceNumberEditMode, int fieldId) {
        // Same rule for edit mode, marking flag 0x8.
        if (fieldId == BR._all) {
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
        // Bits are copied and cleared in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVibrationEnabled = null;
        boolean vmIsVibrationEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNightModeEnabled = null;
        boolean vmIsNightModeEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceNumber = null;
        java.lang.String vmDeviceNumberGetValue = null;
        boolean vmDeviceNumberEditModeGetValue = false;
        java.lang.String vmCallCenterPhoneNumber = null;
        ru.telralor.madi.inspector.vm.SettingsFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDeviceNumberEditMode = null;

        // 0x3f covers all six flags; the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x34 is device number (0x4) plus vm (0x10) plus full bind (0x20). Example: a
            // device-number change alone leaves dirty at 0x4, which passes this mask and the later
            // 0x34 view update but none of 0x31, 0x32, 0x30 or 0x38, so only the two device-number
            // texts change.
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.deviceNumber
                    vmDeviceNumber = vm.getDeviceNumber();
                }
                // Registered even when vm or its LiveData is null, so slot 2 always follows the
                // current object; a null LiveData leaves the text null.
                updateLiveDataRegistration(2, vmDeviceNumber);


                if (vmDeviceNumber != null) {
                    // read vm.deviceNumber.getValue()
                    vmDeviceNumberGetValue = vmDeviceNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isVibrationEnabled
                        vmIsVibrationEnabled = vm.isVibrationEnabled();
                    }
                    // safeUnbox turns a missing LiveData or a null Boolean into false, so the
                    // switch is unchecked in those cases.
                    updateLiveDataRegistration(0, vmIsVibrationEnabled);


                    // read vm.isVibrationEnabled.getValue()
                    vmIsVibrationEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVibrationEnabled != null ? vmIsVibrationEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isNightModeEnabled
                        vmIsNightModeEnabled = vm.isNightModeEnabled();
                    }
                    // Slot 1 tracks night mode; the same null-to-false unboxing follows.
                    updateLiveDataRegistration(1, vmIsNightModeEnabled);


                    // read vm.isNightModeEnabled.getValue()
                    vmIsNightModeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNightModeEnabled != null ? vmIsNightModeEnabled.getValue() : null);
            }
            // The call-center number is read with a plain getter and gets no registration slot, so
            // it is refreshed only on a new vm or a full bind, never when its value changes on its
            // own.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.callCenterPhoneNumber
                        vmCallCenterPhoneNumber = vm.getCallCenterPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.deviceNumberEditMode
                        vmDeviceNumberEditMode = vm.getDeviceNumberEditMode();
                    }
                    // Slot 3 tracks edit mode; a null vm or value reads as false.
                    updateLiveDataRegistration(3, vmDeviceNumberEditMode);


                    // read vm.deviceNumberEditMode.getValue()
                    vmDeviceNumberEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDeviceNumberEditMode != null ? vmDeviceNumberEditMode.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same device-number string fills both the editable field and the read-only text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNumberInputEditText, vmDeviceNumberGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNumberValueTextView, vmDeviceNumberGetValue);
        }
        // Watchers, click listeners and fonts are attached only on a full bind; setVm alone does
        // not reattach them, which works because the click and inverse listeners read mVm each
        // time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change hook is set, and it is the inverse listener that copies typed
            // text into vm.deviceNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNumberInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNumberInputEditTextandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback8);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView10, "moscow-sans");
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback12);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView14, "moscow-sans");
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nightModeSwitch, "moscow-sans");
            // No plain check listener is given; each toggle goes only to the inverse listener that
            // writes into vm.isNightModeEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nightModeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, nightModeSwitchandroidCheckedAttrChanged);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.vibrationSwitch, "moscow-sans");
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vibrationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, vibrationSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The edit-mode value goes to goneIfNot for the input layout but to goneIf for the
            // title and value texts, so the two groups get opposite conditions.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.deviceNumberInputLayout, vmDeviceNumberEditModeGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.deviceNumberTitleTextView, vmDeviceNumberEditModeGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.deviceNumberValueTextView, vmDeviceNumberEditModeGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmCallCenterPhoneNumber);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // On the first pass this runs after setListeners above, so the inverse listener is
            // already attached when the checked state is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nightModeSwitch, vmIsNightModeEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, vmIsVibrationEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mVm is read once into a local; while it is null every click is silently dropped.
        ru.telralor.madi.inspector.vm.SettingsFragmentViewModel vm = mVm;
        switch (sourceId) {
            case 1 :
                if (vm != null) {
                    vm.onDeviceNumberSelected();
                }
                break;
            case 2 :
                if (vm != null) {
                    vm.onServerAddressClick();
                }
                break;
            case 3 :
                if (vm != null) {
                    vm.onCleanCacheClick();
                }
                break;
            case 4 :
                if (vm != null) {
                    vm.onCallCenterClick();
                }
                break;
            case 5 :
                if (vm != null) {
                    vm.onSupportClick();
                }
                break;
        }
    }
    /**
     * The five listeners are created once in the constructor and attached in the full-bind block
     * of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    // inverse binding
    private androidx.databinding.InverseBindingListener deviceNumberInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into vm.deviceNumber. Setting the value marks flag 0x4
        // through onChangeVmDeviceNumber, so the same text is written back to both text views on
        // the next pass. Nothing happens while vm or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.deviceNumber
            java.lang.String vmDeviceNumberEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceNumberInputEditText);
            // vm
            ru.telralor.madi.inspector.vm.SettingsFragmentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.deviceNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceNumber = null;
            // vm.deviceNumber != null
            boolean vmDeviceNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDeviceNumber = vm.getDeviceNumber();

                vmDeviceNumberJavaLangObjectNull = (vmDeviceNumber) != (null);
                if (vmDeviceNumberJavaLangObjectNull) {




                    vmDeviceNumber.setValue(((java.lang.String) vmDeviceNumberEditText));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nightModeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the night-mode switch's checked state into vm.isNightModeEnabled; the write marks
        // flag 0x2 and the switch is set to the same state on the next pass. It is skipped while
        // vm or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.isNightModeEnabled
            boolean vmIsNightModeEnabled = nightModeSwitch.isChecked();
            // vm
            ru.telralor.madi.inspector.vm.SettingsFragmentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isNightModeEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNightModeEnabled1 = null;
            // vm.isNightModeEnabled != null
            boolean vmIsNightModeEnabledJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsNightModeEnabled1 = vm.isNightModeEnabled();

                vmIsNightModeEnabledJavaLangObjectNull = (vmIsNightModeEnabled1) != (null);
                if (vmIsNightModeEnabledJavaLangObjectNull) {




                    vmIsNightModeEnabled1.setValue(((boolean) vmIsNightModeEnabled));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener vibrationSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the vibration switch's checked state into vm.isVibrationEnabled, marking flag 0x1
        // through onChangeVmIsVibrationEnabled; it is skipped while vm or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.isVibrationEnabled
            boolean vmIsVibrationEnabled = vibrationSwitch.isChecked();
            // vm
            ru.telralor.madi.inspector.vm.SettingsFragmentViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isVibrationEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVibrationEnabled1 = null;
            // vm.isVibrationEnabled != null
            boolean vmIsVibrationEnabledJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsVibrationEnabled1 = vm.isVibrationEnabled();

                vmIsVibrationEnabledJavaLangObjectNull = (vmIsVibrationEnabled1) != (null);
                if (vmIsVibrationEnabledJavaLangObjectNull) {




                    vmIsVibrationEnabled1.setValue(((boolean) vmIsVibrationEnabled));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isVibrationEnabled
        flag 1 (0x2L): vm.isNightModeEnabled
        flag 2 (0x4L): vm.deviceNumber
        flag 3 (0x8L): vm.deviceNumberEditMode
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
