/*
 * Keeps the fixation settings screen in step with a FixationSettingsFragmentViewModel held in mVm.
 * A long bit mask, mDirtyFlags, records what needs refreshing: any of seven LiveData sources, the
 * view model itself, or every binding. executeBindings takes and clears that mask, re-points the
 * LiveData observers and pushes the current values into the views. The two switches write their
 * checked state back into the view model through inverse listeners, and three buttons send clicks
 * through _internalCallbackOnClick to preset methods on the view model. The constructor ends with
 * invalidateAll so that the first pass also sets fonts, click and switch listeners and the
 * overlay, which only the all-bindings flag triggers.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

@SuppressWarnings("unchecked")
public class FragmentFixationSettingsBindingImpl extends FragmentFixationSettingsBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives back_button slot 19 in the bindings array so that mapBindings finds it even
        // without binding expressions, and the superclass receives it as its ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 19);
    }

    /**
     * Each mboundViewN holds the view from slot N of the bindings array; slots 17 and 19 go to the
     * superclass instead, so no field uses those numbers.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView15;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * mCallback83 is id 1, mCallback84 is id 2, mCallback85 is id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Runs when switch mboundView15 changes and copies its checked state into
     * viewModel.isAutoSendingEnabled. If mVm or that LiveData is null, the change stays only on
     * the view. Setting the value fires the observer in slot 5, which sets flag 0x20 and leads to
     * a rebind that calls setChecked with the same value.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAutoSendingEnabled
            //         is viewModel.isAutoSendingEnabled.setValue(((boolean) callbackArg_0))
            boolean callbackArg_0 = mboundView15.isChecked();
            // viewModel.isAutoSendingEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAutoSendingEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAutoSendingEnabled.setValue(((boolean) callbackArg_0))
            boolean viewModelIsAutoSendingEnabledJavaLangObjectNull = false;
            // viewModel
            ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAutoSendingEnabled = viewModel.isAutoSendingEnabled();

                viewModelIsAutoSendingEnabledJavaLangObjectNull = (viewModelIsAutoSendingEnabled) != (null);
                if (viewModelIsAutoSendingEnabledJavaLangObjectNull) {




                    viewModelIsAutoSendingEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, for switch mboundView16 and
     * viewModel.isParkingAutoTransitionEnabled, observed in slot 1 under flag 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isParkingAutoTransitionEnabled
            //         is viewModel.isParkingAutoTransitionEnabled.setValue(((boolean) callbackArg_0))
            boolean callbackArg_0 = mboundView16.isChecked();
            // viewModel.isParkingAutoTransitionEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsParkingAutoTransitionEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isParkingAutoTransitionEnabled.setValue(((boolean) callbackArg_0))
            boolean viewModelIsParkingAutoTransitionEnabledJavaLangObjectNull = false;
            // viewModel
            ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsParkingAutoTransitionEnabled = viewModel.isParkingAutoTransitionEnabled();

                viewModelIsParkingAutoTransitionEnabledJavaLangObjectNull = (viewModelIsParkingAutoTransitionEnabled) != (null);
                if (viewModelIsParkingAutoTransitionEnabledJavaLangObjectNull) {




                    viewModelIsParkingAutoTransitionEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every access is guarded by this object's monitor. The starting value of all ones is replaced
     * with 0x100 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public FragmentFixationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of binding slots, indices 0 to 19, that mapBindings fills from the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentFixationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData slots, 0 to 6, matching the cases in onFieldChange;
        // bindings[19] becomes the back button and bindings[17] the overlay.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[17]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to find the view, leaving the
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback85 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        mCallback83 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Without this call no flag would request the first pass, and fonts, listeners and the
        // overlay would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x100 alone already reaches every block:
            // each mask tested in executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any dirty bit; with no included layouts there are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the id that this binding accepts for the vm variable; any other id returns false
        // and leaves the binding unchanged.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so a new view model makes the next pass
            // re-read all seven LiveData values, re-register their observers and re-read
            // canChangeSettings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets the
        // matching bit from the flag map at the end of the class; the return value reports whether
        // a bit was set, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsPros((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmIsParkingAutoTransitionEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmDelaySecondNumberValidationFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmIsExperienced((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmIsNewbie((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVmIsAutoSendingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeVmDelaySecondsFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsPros(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPros, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; only then is bit 0x1 set and
        // true returned.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsParkingAutoTransitionEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsParkingAutoTransitionEnabled, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2; the other handlers below set 0x4, 0x8, 0x10,
        // 0x20 and 0x40 for slots 2 to 6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDelaySecondNumberValidationFormatted(androidx.lifecycle.LiveData<java.lang.String> VmDelaySecondNumberValidationFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsExperienced(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsExperienced, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsNewbie(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsNewbie, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsAutoSendingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAutoSendingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDelaySecondsFormatted(androidx.lifecycle.LiveData<java.lang.String> VmDelaySecondsFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being cleared by it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isPros
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPros = null;
        // viewModel.isParkingAutoTransitionEnabled.getValue()
        boolean vmIsParkingAutoTransitionEnabledGetValue = false;
        // viewModel.delaySecondNumberValidationFormatted
        androidx.lifecycle.LiveData<java.lang.String> vmDelaySecondNumberValidationFormatted = null;
        // viewModel.isExperienced.getValue()
        boolean vmIsExperiencedGetValue = false;
        // viewModel.isParkingAutoTransitionEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsParkingAutoTransitionEnabled = null;
        // viewModel != null
        boolean vmJavaLangObjectNull = false;
        // viewModel.canChangeSettings
        boolean vmCanChangeSettings = false;
        // viewModel.isAutoSendingEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAutoSendingEnabled = null;
        // viewModel
        ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel viewModel = mVm;
        // viewModel.delaySecondsFormatted
        androidx.lifecycle.LiveData<java.lang.String> vmDelaySecondsFormatted = null;
        // viewModel.isNewbie.getValue()
        boolean vmIsNewbieGetValue = false;
        // viewModel.isAutoSendingEnabled.getValue()
        boolean vmIsAutoSendingEnabledGetValue = false;
        // viewModel.delaySecondNumberValidationFormatted.getValue()
        java.lang.String vmDelaySecondNumberValidationFormattedGetValue = null;
        // viewModel.delaySecondsFormatted.getValue()
        java.lang.String vmDelaySecondsFormattedGetValue = null;
        // viewModel.isExperienced
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsExperienced = null;
        // viewModel.isNewbie
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsNewbie = null;
        // viewModel.isPros.getValue()
        boolean vmIsProsGetValue = false;

        // 0x1ff covers all nine flags, so this outer block runs for any dirty bit.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100, 0x80 and 0x1 combined. A change to isPros sets 0x1, so this block
            // re-reads it; a change only to delaySecondsFormatted sets 0x40, and 0x40 & 0x181 is
            // 0, so it is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPros
                    viewModelIsPros = viewModel.isPros();
                }
                // Keeps the observer in slot 0 on whichever LiveData the current view model
                // returns, so later isPros changes reach onChangeVmIsPros.
                updateLiveDataRegistration(0, viewModelIsPros);
                // read viewModel.isPros.getValue()
                vmIsProsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPros != null ? viewModelIsPros.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isParkingAutoTransitionEnabled
                    vmIsParkingAutoTransitionEnabled = viewModel.isParkingAutoTransitionEnabled();
                }
                updateLiveDataRegistration(1, vmIsParkingAutoTransitionEnabled);
                // read viewModel.isParkingAutoTransitionEnabled.getValue()
                vmIsParkingAutoTransitionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsParkingAutoTransitionEnabled != null ? vmIsParkingAutoTransitionEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.delaySecondNumberValidationFormatted
                    vmDelaySecondNumberValidationFormatted = viewModel.getDelaySecondNumberValidationFormatted();
                }
                updateLiveDataRegistration(2, vmDelaySecondNumberValidationFormatted);
                // The string stays null when the view model or its LiveData is null, and that null
                // is what setText later receives.
                if (vmDelaySecondNumberValidationFormatted != null) {
                    // read viewModel.delaySecondNumberValidationFormatted.getValue()
                    vmDelaySecondNumberValidationFormattedGetValue = vmDelaySecondNumberValidationFormatted.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isExperienced
                    vmIsExperienced = viewModel.isExperienced();
                }
                updateLiveDataRegistration(3, vmIsExperienced);
                // read viewModel.isExperienced.getValue()
                vmIsExperiencedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsExperienced != null ? vmIsExperienced.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNewbie
                    vmIsNewbie = viewModel.isNewbie();
                }
                updateLiveDataRegistration(4, vmIsNewbie);
                // read viewModel.isNewbie.getValue()
                vmIsNewbieGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNewbie != null ? vmIsNewbie.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAutoSendingEnabled
                    vmIsAutoSendingEnabled = viewModel.isAutoSendingEnabled();
                }
                updateLiveDataRegistration(5, vmIsAutoSendingEnabled);
                // read viewModel.isAutoSendingEnabled.getValue()
                vmIsAutoSendingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoSendingEnabled != null ? vmIsAutoSendingEnabled.getValue() : null);
            }
            // canChangeSettings is read through a plain getter rather than LiveData, so it is
            // refreshed only under 0x80 or 0x100; changes inside the view model reach the views
            // only after setVm or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    // read viewModel != null
                    vmJavaLangObjectNull = (viewModel) != (null);
                if (vmJavaLangObjectNull) {
                        // read viewModel.canChangeSettings
                        vmCanChangeSettings = viewModel.getCanChangeSettings();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.delaySecondsFormatted
                    vmDelaySecondsFormatted = viewModel.getDelaySecondsFormatted();
                }
                updateLiveDataRegistration(6, vmDelaySecondsFormatted);
                if (vmDelaySecondsFormatted != null) {
                    // read viewModel.delaySecondsFormatted.getValue()
                    vmDelaySecondsFormattedGetValue = vmDelaySecondsFormatted.getValue();
                }
            }
        }
        // One-time setup that runs only on full invalidation: fonts, the three click listeners,
        // the two switch listeners and the overlay binding.
        if ((dirtyFlags & 0x100L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "moscow-sans");
            this.mboundView10.setOnClickListener(mCallback85);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView10, "moscow-sans-bold");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView11, "moscow-sans-bold");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView12, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView13, "moscow-sans-bold");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView14, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView15, "moscow-sans");
                // Gives no OnCheckedChangeListener and only the inverse listener, so a user toggle
                // flows back into the view model.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView15androidCheckedAttrChanged);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView16, "moscow-sans");
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView16, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView16androidCheckedAttrChanged);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView18, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView2, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView3, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView5, "moscow-sans-bold");
            this.mboundView6.setOnClickListener(mCallback83);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView6, "moscow-sans-bold");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView7, "moscow-sans-bold");
            this.mboundView8.setOnClickListener(mCallback84);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView8, "moscow-sans-bold");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView9, "moscow-sans-bold");
            // The overlay is bound once here with a constant true; its later visibility comes from
            // the canChangeSettings block below.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOverlay(this.overlay, true);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // One flag, canChangeSettings, drives the enabled state of the seven buttons and both
            // switches, and goneIf for mboundView18 and the overlay.
            this.mboundView10.setEnabled(vmCanChangeSettings);
            this.mboundView15.setEnabled(vmCanChangeSettings);
            this.mboundView16.setEnabled(vmCanChangeSettings);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView18, vmCanChangeSettings);
            // Receives the whole view model, which may be null here.
            ru.renviria.moshelper.ui.binding.RatingBindingAdapterKt.setBgStyle(this.mboundView4, viewModel);
            this.mboundView5.setEnabled(vmCanChangeSettings);
            this.mboundView6.setEnabled(vmCanChangeSettings);
            this.mboundView7.setEnabled(vmCanChangeSettings);
            this.mboundView8.setEnabled(vmCanChangeSettings);
            this.mboundView9.setEnabled(vmCanChangeSettings);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.overlay, vmCanChangeSettings);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The same isPros value goes to goneIf for mboundView10 and to goneIfNot for
            // mboundView9; the newbie and experienced blocks below pair the two helpers in the
            // same way.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView10, vmIsProsGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView9, vmIsProsGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Takes the string read from delaySecondNumberValidationFormatted above, which is null
            // when the view model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmDelaySecondNumberValidationFormattedGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmDelaySecondsFormattedGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // CompoundButtonBindingAdapter.setChecked does nothing when the switch already has
                // the value, which keeps this write and the inverse listener from firing each
                // other again and again.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, vmIsAutoSendingEnabledGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // isNewbie goes to goneIf for both switches and mboundView6, and to goneIfNot for
            // mboundView5.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView15, vmIsNewbieGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView16, vmIsNewbieGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView5, vmIsNewbieGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView6, vmIsNewbieGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // Refreshed under flag 0x2, which the inverse listener on mboundView16 can set.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, vmIsParkingAutoTransitionEnabledGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // isExperienced goes to goneIfNot for mboundView7 and to goneIf for mboundView8.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView7, vmIsExperiencedGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView8, vmIsExperiencedGetValue);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView6 and calls setNewbieSettings, 2 comes from mboundView8
        // and calls setExperiencedSettings, and 3 comes from mboundView10 and calls
        // setProsSettings; a click while mVm is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setNewbieSettings()



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setNewbieSettings();
                }
                break;
            }
            case 2: {
                // viewModel
                ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setExperiencedSettings()



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setExperiencedSettings();
                }
                break;
            }
            case 3: {
                // viewModel
                ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setProsSettings()



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setProsSettings();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isPros
        flag 1 (0x2L): vm.isParkingAutoTransitionEnabled
        flag 2 (0x4L): vm.delaySecondNumberValidationFormatted
        flag 3 (0x8L): vm.isExperienced
        flag 4 (0x10L): vm.isNewbie
        flag 5 (0x20L): vm.isAutoSendingEnabled
        flag 6 (0x40L): vm.delaySecondsFormatted
        flag 7 (0x80L): vm
        flag 8 (0x100L): all bindings
    flag mapping end*/
}
