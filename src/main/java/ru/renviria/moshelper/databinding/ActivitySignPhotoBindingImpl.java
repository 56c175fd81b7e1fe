/*
 * Binds the sign-photo screen to a SignPhotoActivityViewModel and to five condition view models,
 * each shown through its own included layout. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the LiveData they cover, updates the matching views, and runs the five included bindings
 * last. A click on the action button comes back through listener id 1 to _internalCallbackOnClick,
 * which calls takePhoto on the current view model. The dirty-flag word is the state shared across
 * threads, and every read or write of it synchronizes on this.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class ActivitySignPhotoBindingImpl extends ActivitySignPhotoBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots cover view indexes 0 to 18, and every index used below must fall inside
        // that range. Slot 8 is the conditions frame, which hosts five included layouts at indexes
        // 10 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The three arrays pair up by position: layout name, binding slot and layout resource.
        // Reordering or resizing one of them without the others would cast the wrong include in
        // the constructor.
        sIncludes.setIncludes(8, 
            new String[] {"include_condition_task_available", "include_condition_gps_accuracy", "include_condition_gps_enabled", "include_condition_gps_permission", "include_condition_camera_permission"},
            new int[] {10, 11, 12, 13, 14},
            new int[] {R.layout.include_condition_task_available,
                R.layout.include_condition_gps_accuracy,
                R.layout.include_condition_gps_enabled,
                R.layout.include_condition_gps_permission,
                R.layout.include_condition_camera_permission});
        // These views have ids but no bound expressions. They still get slots (9 and 15 to 18) so
        // the base constructor can receive them as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_grid_layout, 9);
        sViewsWithIds.put(R.id.camera_view, 15);
        sViewsWithIds.put(R.id.photo_blink_view, 16);
        sViewsWithIds.put(R.id.app_bar_layout, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout progressFrame;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton actionButton;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView offenseIconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.FrameLayout conditionsLayout;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionTaskAvailableBinding taskAvailableCondition;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding gpsAccuracyCondition;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding gpsEnabledCondition;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding gpsPermissionCondition;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding cameraPermissionCondition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    public ActivitySignPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-entry array laid out by sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySignPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of locally observed LiveData slots, which are ids 0 to 3 in
        // onFieldChange. Each cast must match the view type at that index in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.view.View) bindings[9]
            , (ru.dorsalin.libanpr.widget.CameraView) bindings[15]
            , (ru.renviria.moshelper.ui.view.FlashlightView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        // The tags used to locate bound views during mapping are cleared once each view has been
        // captured.
        this.flashlightView.setTag(null);
        this.hintLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressFrame = (android.widget.FrameLayout) bindings[1];
        this.progressFrame.setTag(null);
        this.actionButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.actionButton.setTag(null);
        this.offenseIconView = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.offenseIconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[7];
        this.titleView.setTag(null);
        this.conditionsLayout = (android.widget.FrameLayout) bindings[8];
        this.conditionsLayout.setTag(null);
        // Slots 10 to 14 hold the include bindings. setContainedBinding registers each one as
        // contained by this binding, so they take part in its rebinds.
        this.taskAvailableCondition = (ru.telralor.pakpm.shared.databinding.IncludeConditionTaskAvailableBinding) bindings[10];
        setContainedBinding(this.taskAvailableCondition);
        this.gpsAccuracyCondition = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding) bindings[11];
        setContainedBinding(this.gpsAccuracyCondition);
        this.gpsEnabledCondition = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding) bindings[12];
        setContainedBinding(this.gpsEnabledCondition);
        this.gpsPermissionCondition = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding) bindings[13];
        setContainedBinding(this.gpsPermissionCondition);
        this.cameraPermissionCondition = (ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding) bindings[14];
        setContainedBinding(this.cameraPermissionCondition);
        this.prevPhotoDrawee.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // The initial invalidation sets bit 0x400. That bit alone makes the first executeBindings
        // set the click listener and the title font, and it also pushes every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with just
                // 0x400. Every mask tested in executeBindings includes 0x400, so the next pass
                // runs every branch.
                mDirtyFlags = 0x400L;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately before the
        // rebind request.
        taskAvailableCondition.invalidateAll();
        gpsAccuracyCondition.invalidateAll();
        gpsEnabledCondition.invalidateAll();
        gpsPermissionCondition.invalidateAll();
        cameraPermissionCondition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are read under the lock first. After that, any include with
            // pending work makes the whole binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskAvailableCondition.hasPendingBindings()) {
            return true;
        }
        if (gpsAccuracyCondition.hasPendingBindings()) {
            return true;
        }
        if (gpsEnabledCondition.hasPendingBindings()) {
            return true;
        }
        if (gpsPermissionCondition.hasPendingBindings()) {
            return true;
        }
        if (cameraPermissionCondition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids map to variables as follows: 44 task available, 15 GPS accuracy, 16 GPS enabled, 50
        // vm, 4 camera permission, 17 GPS permission. An unknown id returns false, so callers can
        // tell the layout does not declare it. A value of the wrong type throws
        // ClassCastException, while null is cast through and stored.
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
            setVm((ru.renviria.moshelper.ui.viewmodel.SignPhotoActivityViewModel) variable);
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the LiveData observers inside the includes follow the same
        // lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        taskAvailableCondition.setLifecycleOwner(lifecycleOwner);
        gpsAccuracyCondition.setLifecycleOwner(lifecycleOwner);
        gpsEnabledCondition.setLifecycleOwner(lifecycleOwner);
        gpsPermissionCondition.setLifecycleOwner(lifecycleOwner);
        cameraPermissionCondition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // offenseType, 1 isInProgress, 2 previewPhoto, 3 isPhotoAvailable. A true return tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffenseType((androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.models.OffenseType>) object, fieldId);
            case 1 :
                return onChangeVmIsInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPreviewPhoto((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeVmIsPhotoAvailable((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOffenseType(androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.models.OffenseType> VmOffenseType, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other id leaves the flags alone and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsInProgress, int fieldId) {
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
    private boolean onChangeVmIsPhotoAvailable(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsPhotoAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTaskAvailableConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel TaskAvailableConditionViewModel) {
        // Each setter stores the reference, sets its own dirty bit, notifies listeners of its
        // property id and requests a rebind. The views themselves change only later, in
        // executeBindings.
        this.mTaskAvailableConditionViewModel = TaskAvailableConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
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
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.SignPhotoActivityViewModel Vm) {
        // Bit 0x80 appears in masks 0x481, 0x482, 0x484 and 0x488. Replacing the vm therefore
        // re-reads all four of its LiveData fields and re-registers the observers on the new
        // instance.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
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
    public void setGpsPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel GpsPermissionConditionViewModel) {
        this.mGpsPermissionConditionViewModel = GpsPermissionConditionViewModel;
        synchronized(this) {
            // This bit is tested as 0x600, which is 0x200 plus the invalidateAll bit 0x400.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Every field is copied to a local before work starts, so a setter running on another
        // thread cannot swap a view model halfway through the pass.
        long dirtyFlags = 0;
        java.lang.String vmOffenseTypeIcon = null;
        android.graphics.drawable.Drawable vmIsInProgressProgressFrameAndroidDrawableBgPhotoProgressBorderProgressFrameAndroidLayoutDrawable = null;
        ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel taskAvailableConditionViewModel = mTaskAvailableConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel = mGpsAccuracyConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel gpsEnabledConditionViewModel = mGpsEnabledConditionViewModel;
        ru.renviria.moshelper.ui.viewmodel.SignPhotoActivityViewModel vm = mVm;
        ru.telralor.pakpm.data.models.OffenseType vmOffenseType = null;
        boolean vmIsInProgress = false;
        boolean vmIsPhotoAvailable = false;
        ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel cameraPermissionConditionViewModel = mCameraPermissionConditionViewModel;
        ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel gpsPermissionConditionViewModel = mGpsPermissionConditionViewModel;
        androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.models.OffenseType> vmOffenseTypeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> vmPreviewPhotoLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsInProgressLiveData = null;
        ru.telralor.pakpm.shared.livedata.AuditorLiveData vmIsPhotoAvailableLiveData = null;
        java.lang.Object vmPreviewPhoto = null;

        synchronized(this) {
            // The flags are taken and zeroed under one lock. A change that arrives during the rest
            // of the pass sets fresh bits and leads to another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x48f combines the four LiveData bits (0xf), vm (0x80) and invalidateAll (0x400). If
        // none of them is set, no LiveData is read at all.
        if ((dirtyFlags & 0x48fL) != 0) {


            // An offenseType change sets only 0x1, so only this block and the icon update further
            // down run. setVm (0x80) and invalidateAll (0x400) also match this mask.
            if ((dirtyFlags & 0x481L) != 0) {
                    // read vm.offenseType
                    vmOffenseTypeLiveData = vm != null ? vm.getOffenseType() : null;
                    // Slot 0 is re-pointed at the current LiveData, or at null when vm is null, so
                    // a LiveData from a replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, vmOffenseTypeLiveData);


                    if (vmOffenseTypeLiveData != null) {
                        vmOffenseType = vmOffenseTypeLiveData.getValue();
                    }


                    // A null vm, null LiveData or null value each leaves the icon null.
                    // setImageUri then receives null for the offense icon view.
                    if (vmOffenseType != null) {
                        // read vm.offenseType.icon
                        vmOffenseTypeIcon = vmOffenseType.getIcon();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    // read vm.isInProgress
                    vmIsInProgressLiveData = vm != null ? vm.isInProgress() : null;
                    updateLiveDataRegistration(1, vmIsInProgressLiveData);


                    if (vmIsInProgressLiveData != null) {
                        // safeUnbox turns a null Boolean into false, so a missing value is handled
                        // the same as not in progress.
                        vmIsInProgress = safeUnbox(vmIsInProgressLiveData.getValue());
                    }
                if((dirtyFlags & 0x482L) != 0) {
                    if(vmIsInProgress) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isInProgress ? @drawable/bg_photo_progress_border : null
                    vmIsInProgressProgressFrameAndroidDrawableBgPhotoProgressBorderProgressFrameAndroidLayoutDrawable = vmIsInProgress ? androidx.appcompat.content.res.AppCompatResources.getDrawable(progressFrame.getContext(), R.drawable.bg_photo_progress_border) : null;
            }
            // The preview is read as a plain Object and passed unchanged to loadImage. A null vm
            // or null value passes null.
            if ((dirtyFlags & 0x484L) != 0) {

                    // read vm.previewPhoto
                    vmPreviewPhotoLiveData = vm != null ? vm.getPreviewPhoto() : null;
                    updateLiveDataRegistration(2, vmPreviewPhotoLiveData);


                    if (vmPreviewPhotoLiveData != null) {
                        vmPreviewPhoto = vmPreviewPhotoLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    // read vm.isPhotoAvailable
                    vmIsPhotoAvailableLiveData = vm != null ? vm.isPhotoAvailable() : null;
                    // Slot 3 observes the AuditorLiveData. Its value is cast to Boolean, and
                    // safeUnbox maps null to false.
                    updateLiveDataRegistration(3, vmIsPhotoAvailableLiveData);


                    if (vmIsPhotoAvailableLiveData != null) {
                        vmIsPhotoAvailable = safeUnbox((java.lang.Boolean) vmIsPhotoAvailableLiveData.getValue());
                    }
            }
        }
        // Flashlight visibility follows vmIsInProgress through goneIf. The progress frame's
        // background is the border drawable while in progress and null otherwise.
        if ((dirtyFlags & 0x482L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.flashlightView, vmIsInProgress);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.progressFrame, vmIsInProgressProgressFrameAndroidDrawableBgPhotoProgressBorderProgressFrameAndroidLayoutDrawable);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // One boolean drives both the hint layout and the action button through goneIfNot, so
            // they always switch together.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.hintLayout, vmIsPhotoAvailable);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.actionButton, vmIsPhotoAvailable);
        }
        // The listener and the title font depend on no variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.actionButton.setOnClickListener(onClickCallback);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleView, "moscow-sans");
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.offenseIconView, vmOffenseTypeIcon);
        }
        // Each condition view model is forwarded to its include when its own bit or 0x400 is set.
        // For example, 0x410 is the task-available bit 0x10 plus 0x400.
        if ((dirtyFlags & 0x410L) != 0) {

            this.taskAvailableCondition.setVm(taskAvailableConditionViewModel);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.gpsAccuracyCondition.setVm(gpsAccuracyConditionViewModel);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.gpsEnabledCondition.setVm(gpsEnabledConditionViewModel);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.gpsPermissionCondition.setVm(gpsPermissionConditionViewModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.cameraPermissionCondition.setVm(cameraPermissionConditionViewModel);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.prevPhotoDrawee, vmPreviewPhoto);
        }
        // The includes run after this binding has handed them any new view models, so they bind
        // the updated values in this same pass.
        executeBindingsOn(taskAvailableCondition);
        executeBindingsOn(gpsAccuracyCondition);
        executeBindingsOn(gpsEnabledCondition);
        executeBindingsOn(gpsPermissionCondition);
        executeBindingsOn(cameraPermissionCondition);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renviria.moshelper.ui.viewmodel.SignPhotoActivityViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is never checked, because this binding creates only the listener with id 1. The
        // vm is read once into a local, and a null vm turns the click into a no-op.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.takePhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.offenseType
        flag 1 (0x2L): vm.isInProgress
        flag 2 (0x4L): vm.previewPhoto
        flag 3 (0x8L): vm.isPhotoAvailable
        flag 4 (0x10L): taskAvailableConditionViewModel
        flag 5 (0x20L): gpsAccuracyConditionViewModel
        flag 6 (0x40L): gpsEnabledConditionViewModel
        flag 7 (0x80L): vm
        flag 8 (0x100L): cameraPermissionConditionViewModel
        flag 9 (0x200L): gpsPermissionConditionViewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): vm.isInProgress ? @drawable/bg_photo_progress_border : null
        flag 12 (0x1000L): vm.isInProgress ? @drawable/bg_photo_progress_border : null
    flag mapping end*/
}
