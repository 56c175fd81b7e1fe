/*
 * Keeps the number-fixation views in step with four view models through one 64-bit dirty mask.
 * Setters and LiveData callbacks only set bits and request a rebind. executeBindings then
 * snapshots and clears the mask, re-reads just the LiveData whose bits, the vm bit or full-refresh
 * bit 0x200 are set, re-registers observers and pushes values into visibility, image, plate and
 * font helpers. Three GPS condition layouts included in one FrameLayout get their models, owner,
 * invalidation and execution from here. Clicks reach numbered callbacks that call the current vm,
 * or do nothing while it is null.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;

/**
 * Implementing Listener lets each numbered OnClickListener built in the constructor report back to
 * _internalCallbackOnClick with its own id.
 */
public class FragmentFixationNumberBindingImpl extends FragmentFixationNumberBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    /**
     * Index tables shared by all instances and consumed only by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots cover view indices 0 to 21; slot 15, the FrameLayout, hosts three
        // included layouts whose bindings land in slots 17, 18 and 19, in the order the names and
        // resources are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(15, 
            new String[] {"include_condition_gps_accuracy", "include_condition_gps_enabled", "include_condition_gps_permission"},
            new int[] {17, 18, 19},
            new int[] {ru.telralor.pakpm.shared.R.layout.include_condition_gps_accuracy,
                ru.telralor.pakpm.shared.R.layout.include_condition_gps_enabled,
                ru.telralor.pakpm.shared.R.layout.include_condition_gps_permission});
        // Views that have an id but no binding expression get the trailing slots 16, 20 and 21, so
        // mapBindings still returns them for the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.telralor.madi.inspector.R.id.camera_grid_layout, 16);
        sViewsWithIds.put(ru.telralor.madi.inspector.R.id.toolbar, 20);
        sViewsWithIds.put(ru.telralor.madi.inspector.R.id.camera_view, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    /**
     * Child bindings for the included layouts; they are driven entirely from this class, through
     * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings.
     */
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding mboundView151;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding mboundView152;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding mboundView153;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree once and fills a 22-element array indexed as set up in
     * the static block; the private constructor then picks views out by index.
     */
    public FragmentFixationNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFixationNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching local field ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[16]
            , (ru.dorsalin.libanpr.widget.DetectCameraView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.buttonsLinearLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmHintCardView.setTag(null);
        this.editButton.setTag(null);
        this.manualInputButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView151 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding) bindings[17];
        // Registering each include as a contained binding routes a rebind requested by the include
        // through this binding.
        setContainedBinding(this.mboundView151);
        this.mboundView152 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding) bindings[18];
        setContainedBinding(this.mboundView152);
        this.mboundView153 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding) bindings[19];
        setContainedBinding(this.mboundView153);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.numberPlateDrawee.setTag(null);
        this.numberPlateView.setTag(null);
        this.skipButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 2);
        // Source ids are 1 skip, 2 manual input, 3 cancel, 4 edit, 5 confirm; the field numbers
        // differ from these ids, so match by the second constructor argument, not the field name.
        mCallback19 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 4);
        mCallback20 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 5);
        mCallback16 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
        mCallback18 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which also attaches the click listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is contained in every mask tested in
                // executeBindings, so this one bit makes every section run, and bits left over
                // from the initial all-ones value are dropped.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated as well, then a single rebind is requested.
        mboundView151.invalidateAll();
        mboundView152.invalidateAll();
        mboundView153.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three includes is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        if (mboundView152.hasPendingBindings()) {
            return true;
        }
        if (mboundView153.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id changes nothing and returns false, while a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.gpsAccuracyConditionViewModel == variableId) {
            setGpsAccuracyConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel) variable);
        }
        else if (BR.gpsEnabledConditionViewModel == variableId) {
            setGpsEnabledConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel) variable);
        }
        else if (BR.gpsPermissionConditionViewModel == variableId) {
            setGpsPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGpsAccuracyConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel GpsAccuracyConditionViewModel) {
        // Bit 0x20 selects only the section that hands this model to the accuracy include; this
        // binding does not observe the model itself.
        this.mGpsAccuracyConditionViewModel = GpsAccuracyConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.gpsAccuracyConditionViewModel);
        super.requestRebind();
    }
    @Override
    public void setGpsEnabledConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel GpsEnabledConditionViewModel) {
        // Bit 0x40 selects only the section that hands this model to the enabled-condition
        // include, via mask 0x240.
        this.mGpsEnabledConditionViewModel = GpsEnabledConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.gpsEnabledConditionViewModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel Vm) {
        // Bit 0x80 is part of every LiveData mask (0x281, 0x28a, 0x284, 0x290), so swapping vm
        // re-reads all five LiveData and moves the observers to the new instance's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setGpsPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel GpsPermissionConditionViewModel) {
        // Bit 0x100 selects only the permission include's section, via mask 0x300.
        this.mGpsPermissionConditionViewModel = GpsPermissionConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.gpsPermissionConditionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so their LiveData expressions observe with the same owner;
        // without an owner the LiveData registrations made here are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
        mboundView152.setLifecycleOwner(lifecycleOwner);
        mboundView153.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 number detected, 1
        // detected number, 2 photo, 3 number type, 4 detection availability; each handler sets the
        // matching low bit and returns true, which makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNumberDetected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDetectedNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDetectedPhoto((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 3 :
                return onChangeVmDetectedNumberType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsDetectionAvailable((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNumberDetected(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsNumberDetected, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so any change sets bit 0x1; any other id
        // returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetectedNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmDetectedNumber, int fieldId) {
        // Slot 1 sets bit 0x2, which feeds the plate section together with the type bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetectedPhoto(androidx.lifecycle.MutableLiveData<java.io.File> VmDetectedPhoto, int fieldId) {
        // Slot 2 sets bit 0x4, which feeds only the photo section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetectedNumberType(androidx.lifecycle.MutableLiveData<java.lang.String> VmDetectedNumberType, int fieldId) {
        // Slot 3 sets bit 0x8; the type shares the plate section with the number.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDetectionAvailable(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsDetectionAvailable, int fieldId) {
        // AuditorLiveData is observed in slot 4 like the others; its change sets 0x10, which feeds
        // the camera grid and mboundView2 section.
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
        // Snapshot and clear under the lock, so changes arriving while this method runs set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every section below works on the same objects even
        // if a setter runs meanwhile.
        ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel = mGpsAccuracyConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel gpsEnabledConditionViewModel = mGpsEnabledConditionViewModel;
        ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel vm = mVm;
        ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel gpsPermissionConditionViewModel = mGpsPermissionConditionViewModel;
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNumberDetected().getValue())
        boolean vmIsNumberDetectedGetValueMBooleanTrueD0 = false;
        // read vm.getDetectedNumber().getValue()
        java.lang.String vmDetectedNumberGetValue = null;
        // read vm.getDetectedNumberType().getValue()
        java.lang.String vmDetectedNumberTypeGetValue = null;
        // read vm.getDetectedPhoto().getValue()
        java.io.File vmDetectedPhotoGetValue = null;
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDetectionAvailable().getValue())
        boolean vmIsDetectionAvailableGetValueMBooleanTrueD0 = false;

        // 0x29f is the union of the four LiveData masks; if none of bits 0 to 4, the vm bit or
        // 0x200 is set, all reads are skipped and the locals keep their defaults of false or null.
        if ((dirtyFlags & 0x29fL) != 0) {
            // Example: a new isNumberDetected value sets only 0x1, and 0x1 & 0x281 is non-zero
            // while 0x1 & 0x28a is zero, so only this read and the visibility block run.
            if ((dirtyFlags & 0x281L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm.isNumberDetected()
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsNumberDetected = null;
                    // read vm.isNumberDetected().getValue()
                    java.lang.Boolean vmIsNumberDetectedGetValue = null;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmIsNumberDetected = vm.isNumberDetected();
                    }
                    // Runs even when vm is null: a null LiveData unregisters whatever observer
                    // slot 0 held for an earlier vm.
                    updateLiveDataRegistration(0, vmIsNumberDetected);


                    if (vmIsNumberDetected != null) {
                        // read vm.isNumberDetected().getValue()
                        vmIsNumberDetectedGetValue = vmIsNumberDetected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNumberDetected().getValue())
                    vmIsNumberDetectedGetValueMBooleanTrueD0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNumberDetectedGetValue);
            }
            // Number and type share mask 0x28a (0x200, 0x80, 0x8, 0x2) because the plate view
            // takes both at once; a change to either re-reads both.
            if ((dirtyFlags & 0x28aL) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm.getDetectedNumber()
                    androidx.lifecycle.LiveData<java.lang.String> vmDetectedNumber = null;
                    // read vm.getDetectedNumberType()
                    androidx.lifecycle.LiveData<java.lang.String> vmDetectedNumberType = null;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmDetectedNumber = vm.getDetectedNumber();
                        vmDetectedNumberType = vm.getDetectedNumberType();
                    }
                    updateLiveDataRegistration(1, vmDetectedNumber);
                    updateLiveDataRegistration(3, vmDetectedNumberType);


                    if (vmDetectedNumber != null) {
                        // read vm.getDetectedNumber().getValue()
                        vmDetectedNumberGetValue = vmDetectedNumber.getValue();
                    }
                    if (vmDetectedNumberType != null) {
                        // read vm.getDetectedNumberType().getValue()
                        vmDetectedNumberTypeGetValue = vmDetectedNumberType.getValue();
                    }
            }
            // Mask 0x284 covers full refresh, vm and slot 2.
            if ((dirtyFlags & 0x284L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm.getDetectedPhoto()
                    androidx.lifecycle.LiveData<java.io.File> vmDetectedPhoto = null;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmDetectedPhoto = vm.getDetectedPhoto();
                    }
                    updateLiveDataRegistration(2, vmDetectedPhoto);


                    if (vmDetectedPhoto != null) {
                        // read vm.getDetectedPhoto().getValue()
                        vmDetectedPhotoGetValue = vmDetectedPhoto.getValue();
                    }
            }
            // Mask 0x290 covers full refresh, vm and slot 4.
            if ((dirtyFlags & 0x290L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;
                    // read vm.isDetectionAvailable()
                    ru.telralor.pakpm.shared.livedata.AuditorLiveData vmIsDetectionAvailable = null;
                    // read vm.isDetectionAvailable().getValue()
                    java.lang.Boolean vmIsDetectionAvailableGetValue = null;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmIsDetectionAvailable = vm.isDetectionAvailable();
                    }
                    updateLiveDataRegistration(4, vmIsDetectionAvailable);


                    // The value is cast to Boolean before unboxing, and safeUnbox turns null into
                    // false, so with no vm or no value this flag is false.
                    if (vmIsDetectionAvailable != null) {
                        // read vm.isDetectionAvailable().getValue()
                        vmIsDetectionAvailableGetValue = (java.lang.Boolean) vmIsDetectionAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDetectionAvailable().getValue())
                    vmIsDetectionAvailableGetValueMBooleanTrueD0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDetectionAvailableGetValue);
            }
        }
        // One flag drives two groups: the button row, the GPS conditions frame and mboundView6 go
        // to goneIf, while cancel, hint, edit, mboundView14, photo and plate go to goneIfNot, all
        // with the same value, which is false when vm is null.
        if ((dirtyFlags & 0x281L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.buttonsLinearLayout, vmIsNumberDetectedGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.cancelButton, vmIsNumberDetectedGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.confirmHintCardView, vmIsNumberDetectedGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.editButton, vmIsNumberDetectedGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView14, vmIsNumberDetectedGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView15, vmIsNumberDetectedGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView6, vmIsNumberDetectedGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.numberPlateDrawee, vmIsNumberDetectedGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.numberPlateView, vmIsNumberDetectedGetValueMBooleanTrueD0);
        }
        // Driven only by detection availability; with no vm the value passed is false.
        if ((dirtyFlags & 0x290L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.cameraGridLayout, vmIsDetectionAvailableGetValueMBooleanTrueD0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView2, vmIsDetectionAvailableGetValueMBooleanTrueD0);
        }
        // Bit 0x200 is set only by invalidateAll, so listeners and fonts are applied on the first
        // pass and after each full invalidation, not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelButton.setOnClickListener(mCallback18);
            this.editButton.setOnClickListener(mCallback19);
            this.manualInputButton.setOnClickListener(mCallback17);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView10, "moswoc-sans");
            this.mboundView14.setOnClickListener(mCallback20);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView7, "moswoc-sans");
            this.skipButton.setOnClickListener(mCallback16);
        }
        // Each include receives its model only when its own bit or 0x200 is set; a null model is
        // passed on unchanged.
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView151.setVm(gpsAccuracyConditionViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView152.setVm(gpsEnabledConditionViewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView153.setVm(gpsPermissionConditionViewModel);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The photo may be null here, when there is no vm or no value yet, and is still passed
            // to loadImage.
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.numberPlateDrawee, vmDetectedPhotoGetValue);
        }
        if ((dirtyFlags & 0x28aL) != 0) {

            // The number and its type may each be null; 0.75f is passed as a constant on every
            // call.
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.numberPlateView, vmDetectedNumberGetValue, vmDetectedNumberTypeGetValue, 0.75f);
        }
        // The includes run after their setVm calls above, so they bind against the models just
        // assigned.
        executeBindingsOn(mboundView151);
        executeBindingsOn(mboundView152);
        executeBindingsOn(mboundView153);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; vm is read into a
        // local once, so a concurrent setVm cannot swap it between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // With no vm assigned, the click is ignored; the same holds for every case below.
                if (vmJavaLangObjectNull) {
                    vm.skip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.manualInput();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Id 3 belongs to cancelButton, which is shown by goneIfNot only while a
                    // number is detected.
                    vm.cancel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.edit();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Id 5 belongs to mboundView14, which is passed to goneIfNot together with the
                    // cancel and edit buttons.
                    vm.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNumberDetected()
        flag 1 (0x2L): vm.getDetectedNumber()
        flag 2 (0x4L): vm.getDetectedPhoto()
        flag 3 (0x8L): vm.getDetectedNumberType()
        flag 4 (0x10L): vm.isDetectionAvailable()
        flag 5 (0x20L): gpsAccuracyConditionViewModel
        flag 6 (0x40L): gpsEnabledConditionViewModel
        flag 7 (0x80L): vm
        flag 8 (0x100L): gpsPermissionConditionViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
