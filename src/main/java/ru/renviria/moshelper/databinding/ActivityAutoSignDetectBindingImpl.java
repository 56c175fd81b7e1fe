/*
 * Binds the automatic sign-detection screen to an AutoSignDetectViewModel and to five condition
 * view models, updating view visibility, two images and the zoom button's click handler. Each
 * variable setter and each LiveData change callback sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under a lock, and recomputes only the
 * views whose bits are set. The five included condition layouts are held as contained bindings, so
 * invalidation, pending checks, the lifecycle owner and execution are passed on to each of them. A
 * zoom button click reaches _internalCallbackOnClick, which calls toggleZoom on whatever vm is
 * current at click time.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import ru.renviria.moshelper.R;

/**
 * Implements the callback Listener so the click listener built in the constructor can call back
 * into _internalCallbackOnClick with source id 1.
 */
public class ActivityAutoSignDetectBindingImpl extends ActivityAutoSignDetectBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots cover every mapped view and include. setIncludes(2, ...) places the five
        // included layouts inside the view at slot 2 (mboundView2), and their bindings land in
        // slots 13 to 17, in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, 
            new String[] {"include_condition_task_available", "include_condition_gps_accuracy", "include_condition_gps_enabled", "include_condition_gps_permission", "include_condition_camera_permission"},
            new int[] {13, 14, 15, 16, 17},
            new int[] {R.layout.include_condition_task_available,
                R.layout.include_condition_gps_accuracy,
                R.layout.include_condition_gps_enabled,
                R.layout.include_condition_gps_permission,
                R.layout.include_condition_camera_permission});
        // Maps view ids that have no binding expression to fixed slots, so mapBindings can still
        // place them. For example, the toolbar goes to slot 23 and is passed to the superclass
        // from bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_grid_layout, 12);
        sViewsWithIds.put(R.id.camera_view, 18);
        sViewsWithIds.put(R.id.sign_detected_image_view, 19);
        sViewsWithIds.put(R.id.cutout_view, 20);
        sViewsWithIds.put(R.id.cutout_glow_view, 21);
        sViewsWithIds.put(R.id.app_bar_layout, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.flashlight_view, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * The bindings of the five included condition layouts, taken from slots 13 to 17. The code
     * below calls methods on them without null checks.
     */
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionTaskAvailableBinding mboundView21;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding mboundView22;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding mboundView23;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding mboundView24;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding mboundView25;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback105;

    public ActivityAutoSignDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 25-element array, indexed by the slot
        // numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAutoSignDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots (0 to 3) that executeBindings
        // registers through updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (ru.dorsalin.libanpr.widget.DetectSignCameraView) bindings[18]
            , (ru.renviria.moshelper.ui.view.SignDetectCutoutGlowView) bindings[21]
            , (ru.renviria.moshelper.ui.view.SignDetectCutoutView) bindings[20]
            , (ru.renviria.moshelper.ui.view.FlashlightView) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag each bound view carried while its slot was being found, so the view no
        // longer holds that marker.
        this.bottomBorderLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.telralor.pakpm.shared.databinding.IncludeConditionTaskAvailableBinding) bindings[13];
        // Registers the include binding as a child of this one, linking the two bindings.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding) bindings[14];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding) bindings[15];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding) bindings[16];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding) bindings[17];
        setContainedBinding(this.mboundView25);
        this.mboundView7 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.prevPhotoDrawee.setTag(null);
        this.topBorderLayout.setTag(null);
        this.zoomButton.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback105 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and installs
        // the click listener.
        invalidateAll();
    }

    /**
     * Bit 0x400 (flag 10) belongs to no variable. Every mask in executeBindings includes it, so
     * setting this one bit makes every block run. Plain assignment replaces any pending bits
     * because a full pass covers them anyway. The children are invalidated too, because their
     * bindings run at the end of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any of the five include bindings still
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false so the caller knows it
     * was not handled. A value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setTaskAvailableConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel) variable);
        }
        else if (15 == variableId) {
            setGpsAccuracyConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel) variable);
        }
        else if (16 == variableId) {
            setGpsEnabledConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel) variable);
        }
        else if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.AutoSignDetectViewModel) variable);
        }
        else if (4 == variableId) {
            setCameraPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel) variable);
        }
        else if (17 == variableId) {
            setGpsPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter in this group follows the same order: store the field, OR in its own bit,
     * notify listeners with the variable id, then request a rebind. For example,
     * setCameraPermissionConditionViewModel sets 0x100, so only the 0x500 block pushes the new
     * value into mboundView25.
     */
    @Override
    public void setCameraPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel CameraPermissionConditionViewModel) {
        this.mCameraPermissionConditionViewModel = CameraPermissionConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setGpsAccuracyConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel GpsAccuracyConditionViewModel) {
        this.mGpsAccuracyConditionViewModel = GpsAccuracyConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setGpsEnabledConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel GpsEnabledConditionViewModel) {
        this.mGpsEnabledConditionViewModel = GpsEnabledConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setGpsPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel GpsPermissionConditionViewModel) {
        this.mGpsPermissionConditionViewModel = GpsPermissionConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTaskAvailableConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel TaskAvailableConditionViewModel) {
        this.mTaskAvailableConditionViewModel = TaskAvailableConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every vm-derived mask (0x481, 0x482, 0x484, 0x488). A new vm therefore
     * re-reads all four LiveData values and moves the observers from the old vm to the new one.
     */
    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.AutoSignDetectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all five include bindings so their LiveData observation
     * follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is offenseType, 1 is state,
     * 2 is previewPhoto, 3 is isDetectionAvailable. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffenseType((androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.models.OffenseType>) object, fieldId);
            case 1 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmPreviewPhoto((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeVmIsDetectionAvailable((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable as a whole changed. It sets bit 0x1 and returns true so a
     * rebind follows. Any other fieldId is ignored. The three handlers below do the same with bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmOffenseType(androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.models.OffenseType> VmOffenseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreviewPhoto(androidx.lifecycle.MutableLiveData<java.lang.Object> VmPreviewPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDetectionAvailable(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsDetectionAvailable, int fieldId) {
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
        // Copies the bits and resets them inside the lock, so a change that arrives while this
        // pass runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmState = null;
        boolean vmStateIntNot0 = false;
        boolean vmStateIntNot1 = false;
        boolean vmStateIntNot2 = false;
        boolean vmStateIntNot3 = false;
        androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.models.OffenseType> vmOffenseType = null;
        java.lang.String vmOffenseTypeIcon = null;
        int vmStateInt = 0;
        ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel taskAvailableConditionViewModel = mTaskAvailableConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel = mGpsAccuracyConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel gpsEnabledConditionViewModel = mGpsEnabledConditionViewModel;
        boolean isDetectionAvailable = false;
        ru.telralor.pakpm.shared.livedata.AuditorLiveData vmIsDetectionAvailable = null;
        java.lang.Boolean vmIsDetectionAvailableGetValue = null;
        boolean isNotDetectionAvailable = false;
        ru.renviria.moshelper.ui.viewmodel.AutoSignDetectViewModel vm = mVm;
        ru.telralor.pakpm.data.models.OffenseType vmOffenseTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> vmPreviewPhoto = null;
        java.lang.Object vmPreviewPhotoGetValue = null;
        ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel cameraPermissionConditionViewModel = mCameraPermissionConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel gpsPermissionConditionViewModel = mGpsPermissionConditionViewModel;

        // 0x48f covers bits 0 to 3 (the vm LiveData), 7 (vm itself) and 10 (full invalidate). Any
        // of these means some vm-derived value must be read again.
        if ((dirtyFlags & 0x48fL) != 0) {

                // 0x481 is offenseType, vm or full invalidate. The icon stays null if vm, the
                // LiveData or its value is null.
                if ((dirtyFlags & 0x481L) != 0) {
                        if (vm != null) {
                            // read vm.offenseType
                            vmOffenseType = vm.getOffenseType();
                        }
                        // Called even when vmOffenseType is null. This replaces whatever was
                        // observed in slot 0, so switching to a null vm stops observing the old
                        // LiveData.
                        updateLiveDataRegistration(0, vmOffenseType);


                        if (vmOffenseType != null) {
                            // read vm.offenseType.getValue()
                            vmOffenseTypeGetValue = vmOffenseType.getValue();
                        }


                        if (vmOffenseTypeGetValue != null) {
                            // read vm.offenseType.getValue().getIcon()
                            vmOffenseTypeIcon = vmOffenseTypeGetValue.getIcon();
                        }
                }
                if ((dirtyFlags & 0x482L) != 0) {

                        if (vm != null) {
                            // read vm.state
                            vmState = vm.getState();
                        }
                        updateLiveDataRegistration(1, vmState);


                        if (vmState != null) {
                            // read vm.state.getValue()
                            vmStateGetValue = vmState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.state.getValue())
                        vmStateInt = androidx.databinding.ViewDataBinding.safeUnbox(vmStateGetValue);


                        // Each of the four TextViews gets a flag that is false only for its own
                        // state. For example, state 2 gives false to mboundView10 and true to
                        // mboundView8, mboundView9 and mboundView11. For state 0 the false flag
                        // goes to mboundView8.
                        vmStateIntNot2 = vmStateInt != 2;
                        vmStateIntNot0 = vmStateInt != 0;
                        vmStateIntNot3 = vmStateInt != 3;
                        vmStateIntNot1 = vmStateInt != 1;
                }
                if ((dirtyFlags & 0x484L) != 0) {


                        if (vm != null) {
                            // read vm.previewPhoto
                            vmPreviewPhoto = vm.getPreviewPhoto();
                        }
                        updateLiveDataRegistration(2, vmPreviewPhoto);


                        if (vmPreviewPhoto != null) {
                            // read vm.previewPhoto.getValue()
                            vmPreviewPhotoGetValue = vmPreviewPhoto.getValue();
                        }
                }
                if ((dirtyFlags & 0x488L) != 0) {

                        if (vm != null) {
                            // read vm.isDetectionAvailable()
                            vmIsDetectionAvailable = vm.isDetectionAvailable();
                        }
                        updateLiveDataRegistration(3, vmIsDetectionAvailable);


                        if (vmIsDetectionAvailable != null) {
                            // read vm.isDetectionAvailable().getValue()
                            vmIsDetectionAvailableGetValue = (java.lang.Boolean) vmIsDetectionAvailable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDetectionAvailable().getValue())
                        isDetectionAvailable = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDetectionAvailableGetValue);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isDetectionAvailable().getValue())
                        isNotDetectionAvailable = !isDetectionAvailable;
                }
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // Both border layouts receive the negated flag and mboundView1 receives the plain
            // flag. All three come from the same value, so they always switch together.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.bottomBorderLayout, isNotDetectionAvailable);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.mboundView1, isDetectionAvailable);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.topBorderLayout, isNotDetectionAvailable);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView10, vmStateIntNot2);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView11, vmStateIntNot3);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView8, vmStateIntNot0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView9, vmStateIntNot1);
        }
        // Each include is rebound only when its own variable bit or the full-invalidate bit is
        // set. For example, 0x410 is 0x10 combined with 0x400.
        if ((dirtyFlags & 0x410L) != 0) {

            // read taskAvailableConditionViewModel
            this.mboundView21.setVm(taskAvailableConditionViewModel);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // read gpsAccuracyConditionViewModel
            this.mboundView22.setVm(gpsAccuracyConditionViewModel);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // read gpsEnabledConditionViewModel
            this.mboundView23.setVm(gpsEnabledConditionViewModel);
        }
        // 0x600 is the gpsPermission bit 0x200 combined with 0x400. The masks are not in bit
        // order: camera permission (0x100) is checked next, with 0x500.
        if ((dirtyFlags & 0x600L) != 0) {

            // read gpsPermissionConditionViewModel
            this.mboundView24.setVm(gpsPermissionConditionViewModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // read cameraPermissionConditionViewModel
            this.mboundView25.setVm(cameraPermissionConditionViewModel);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // Applies the icon string read from the offense type, which is null when any step of
            // that read was null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView7, vmOffenseTypeIcon);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // Passes the raw preview value, of type Object, to loadImage.
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.prevPhotoDrawee, vmPreviewPhotoGetValue);
        }
        // The listener is attached only on a full invalidate. mCallback105 reads mVm at click
        // time, so replacing vm does not need the listener to be set again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.zoomButton.setOnClickListener(mCallback105);
        }
        // Runs each child's pending bindings after this pass has pushed any new condition view
        // models into them with setVm.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mVm at click time. If no vm is set, the click does nothing.
        ru.renviria.moshelper.ui.viewmodel.AutoSignDetectViewModel vm = mVm;
        if (vm != null) {
            vm.toggleZoom();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.offenseType
        flag 1 (0x2L): vm.state
        flag 2 (0x4L): vm.previewPhoto
        flag 3 (0x8L): vm.isDetectionAvailable()
        flag 4 (0x10L): taskAvailableConditionViewModel
        flag 5 (0x20L): gpsAccuracyConditionViewModel
        flag 6 (0x40L): gpsEnabledConditionViewModel
        flag 7 (0x80L): vm
        flag 8 (0x100L): cameraPermissionConditionViewModel
        flag 9 (0x200L): gpsPermissionConditionViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
