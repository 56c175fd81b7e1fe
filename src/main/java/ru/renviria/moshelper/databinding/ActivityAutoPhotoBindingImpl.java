/*
 * Binds the auto-photo screen's layout to an AutoPhotoActivityViewModel, to seven condition view
 * models that are handed on to included sub-bindings, and to an AutoPhotoActivity that receives
 * two button clicks. All change tracking goes through one long bit mask, mDirtyFlags. The variable
 * setters and the LiveData change handlers set bits under the object lock and request a rebind.
 * executeBindings later snapshots and clears the mask, re-reads only the LiveData whose bits are
 * set, re-registers their observers, and pushes the values to views and included bindings. The
 * constructor ends with invalidateAll, whose single bit 0x200000 is part of every mask, so the
 * first pass binds everything.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor can
 * route clicks back into _internalCallbackOnClick by source id.
 */
public class ActivityAutoPhotoBindingImpl extends ActivityAutoPhotoBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Describes the seven layouts included inside the view at index 4. Their bindings land at
     * indices 16 to 22 of the bindings array, in the same order as the layout names listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no binding expression to their slot in the bindings array (15
     * and 23 to 26), so mapBindings can place them even though they carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 27 matches the count passed to mapBindings and covers the highest index
        // used, 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(4,
            new String[] {"include_condition_stationary", "include_condition_orientation", "include_condition_distance", "include_condition_gps_accuracy", "include_condition_gps_enabled", "include_condition_gps_permission", "include_condition_camera_permission"},
            new int[] {16, 17, 18, 19, 20, 21, 22},
            new int[] {ru.renviria.moshelper.R.layout.include_condition_stationary, ru.renviria.moshelper.R.layout.include_condition_orientation, ru.renviria.moshelper.R.layout.include_condition_distance, ru.renviria.moshelper.R.layout.include_condition_gps_accuracy, ru.renviria.moshelper.R.layout.include_condition_gps_enabled, ru.renviria.moshelper.R.layout.include_condition_gps_permission, ru.renviria.moshelper.R.layout.include_condition_camera_permission});
        // Each put pairs a view id with its array index. The constructor later reads the same
        // indices and casts them to their view types, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.camera_grid_layout, 15);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.camera_view, 23);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.photo_blink_view, 24);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.app_bar_layout, 25);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.toolbar, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at index N of the bindings array. The exceptions are
     * the included bindings mboundView41 to mboundView47, which hold indices 16 to 22.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * The included bindings are registered with setContainedBinding in the constructor.
     * Invalidation, lifecycle owner, pending checks and execution are all forwarded to them, so
     * they act as part of this binding.
     */
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionStationaryBinding mboundView41;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionOrientationBinding mboundView42;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionDistanceBinding mboundView43;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding mboundView44;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding mboundView45;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding mboundView46;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding mboundView47;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final ru.renviria.moshelper.ui.view.CircularProgressView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Created once in the constructor with source ids 2 (mCallback65) and 1 (mCallback64). They
     * are attached to mboundView14 and mboundView13 only during a full-rebind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200000.
     * Bits 0x1 to 0x800 track LiveData slots 0 to 11, bits 0x1000 to 0x100000 track the nine
     * variables, and 0x200000 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and returns 27 entries indexed as sIncludes and
     * sViewsWithIds describe: views by index, plus the included bindings at 16 to 22.
     */
    public ActivityAutoPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of LiveData observer slots, matching local field ids 0
     * to 11 in onFieldChange. The views passed here become fields of the parent class, and the
     * rest are kept below.
     */
    private ActivityAutoPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.view.View) bindings[15]
            , (ru.dorsalin.libanpr.widget.CameraView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (ru.renviria.moshelper.ui.view.TimeProgressView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves the views' tags
        // free for other use.
        this.firstPhotoDrawee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ru.telralor.pakpm.shared.databinding.IncludeConditionStationaryBinding) bindings[16];
        // Registering the include as contained links it to this binding, so its own rebind
        // requests are routed through this one.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (ru.telralor.pakpm.shared.databinding.IncludeConditionOrientationBinding) bindings[17];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (ru.telralor.pakpm.shared.databinding.IncludeConditionDistanceBinding) bindings[18];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding) bindings[19];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding) bindings[20];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding) bindings[21];
        setContainedBinding(this.mboundView46);
        this.mboundView47 = (ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding) bindings[22];
        setContainedBinding(this.mboundView47);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ru.renviria.moshelper.ui.view.CircularProgressView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.prevPhotoDrawee.setTag(null);
        this.secondPhotoDrawee.setTag(null);
        this.timeProgressView.setTag(null);
        this.timerCardView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback65 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        // Source id 1 makes _internalCallbackOnClick call newFixation, and source id 2 calls
        // newStreamFixation.
        mCallback64 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Must run last, after all fields and listeners are assigned, because the rebind it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x200000 is in every mask tested in
                // executeBindings, so this one bit alone makes the next pass re-read and rebind
                // everything.
                mDirtyFlags = 0x200000L;
        }
        // Each included binding keeps its own dirty mask, so each must be invalidated separately
        // for its views to refresh too.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        mboundView47.invalidateAll();
        // Schedules executeBindings instead of running it inline, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding's own mask is nonzero or when any included
            // binding still has work. It returns at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        if (mboundView47.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its typed setter. An argument of the wrong type throws
        // ClassCastException from the cast. null passes the cast and clears the variable. An
        // unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setGpsAccuracyConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel) variable);
        }
        else if (16 == variableId) {
            setGpsEnabledConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel) variable);
        }
        else if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.AutoPhotoActivityViewModel) variable);
        }
        else if (41 == variableId) {
            setStationaryConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel) variable);
        }
        else if (4 == variableId) {
            setCameraPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((ru.renviria.moshelper.ui.AutoPhotoActivity) variable);
        }
        else if (36 == variableId) {
            setOrientationConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel) variable);
        }
        else if (17 == variableId) {
            setGpsPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel) variable);
        }
        else if (12 == variableId) {
            setDistanceConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGpsAccuracyConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel) {
        // Each setter follows the same steps: store the field, set its own dirty bit under the
        // lock, notify property observers with the same id setVariable uses, then schedule a
        // rebind. Here the bit is 0x1000 and the id is 15.
        this.mGpsAccuracyConditionViewModel = gpsAccuracyConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setGpsEnabledConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel gpsEnabledConditionViewModel) {
        this.mGpsEnabledConditionViewModel = gpsEnabledConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.AutoPhotoActivityViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x4000 is part of every view-model mask, so a new vm re-reads all twelve
            // LiveData values and moves the observers from the old vm to the new one.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setStationaryConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel stationaryConditionViewModel) {
        this.mStationaryConditionViewModel = stationaryConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCameraPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel cameraPermissionConditionViewModel) {
        this.mCameraPermissionConditionViewModel = cameraPermissionConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ru.renviria.moshelper.ui.AutoPhotoActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x20000, so changing the activity updates no
            // view. The click handlers read mActivity at click time instead.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrientationConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel orientationConditionViewModel) {
        this.mOrientationConditionViewModel = orientationConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setGpsPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel gpsPermissionConditionViewModel) {
        this.mGpsPermissionConditionViewModel = gpsPermissionConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDistanceConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel distanceConditionViewModel) {
        this.mDistanceConditionViewModel = distanceConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner. The LiveData they observe is then tied to the same
        // lifecycle as this binding's own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView46.setLifecycleOwner(lifecycleOwner);
        mboundView47.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. A true result
        // marks this binding dirty and leads to a rebind. An unknown slot returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHintMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsPayed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsAwaitMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRemainProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeVmRemainTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmPrevPrevPhotoIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmTimeProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeVmRemainTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPrevPhoto((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 9 :
                return onChangeVmPrevPrevPhoto((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 10 :
                return onChangeVmIsPhotoAvailable((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
            case 11 :
                return onChangeVmPrevPhotoIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHintMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmHintMessage, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets a bit. Slot 0 maps to 0x1,
        // slot 1 to 0x2, and so on up to slot 11 at 0x800. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPayed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAwaitMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAwaitMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> VmRemainProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRemainTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrevPrevPhotoIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmPrevPrevPhotoIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeProgress(androidx.lifecycle.LiveData<java.lang.Float> VmTimeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemainTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrevPhoto(androidx.lifecycle.MutableLiveData<java.lang.Object> VmPrevPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrevPrevPhoto(androidx.lifecycle.MutableLiveData<java.io.File> VmPrevPrevPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPhotoAvailable(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsPhotoAvailable, int fieldId) {
        // Slot 10 holds an AuditorLiveData rather than a plain LiveData, but it is handled the
        // same way and sets bit 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrevPhotoIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmPrevPhotoIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means any change arriving while views
            // are updated sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable fields are read once into locals, so the whole pass uses the same objects
        // even if a setter runs meanwhile.
        ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel = mGpsAccuracyConditionViewModel;
        // Boxed values start as null and unboxed ones as false, 0 or 0f. A view update only runs
        // under the same mask as the block that fills its value, so these defaults reach views
        // only when vm or its LiveData is null.
        java.lang.Integer vmRemainTextSizeGetValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxVmRemainTextSizeGetValue = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmPrevPrevPhotoIsVisibleGetValue = false;
        java.lang.Boolean webModelIsPayedGetValue = null;
        ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel gpsEnabledConditionViewModel = mGpsEnabledConditionViewModel;
        java.io.File vmPrevPrevPhotoGetValue = null;
        java.lang.String webModelHintMessageGetValue = null;
        ru.renviria.moshelper.ui.viewmodel.AutoPhotoActivityViewModel vm = mVm;
        java.lang.Boolean vmPrevPrevPhotoIsVisibleGetValue = null;
        ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel stationaryConditionViewModel = mStationaryConditionViewModel;
        java.lang.Object vmPrevPhotoGetValue = null;
        ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel cameraPermissionConditionViewModel = mCameraPermissionConditionViewModel;
        java.lang.Boolean vmIsAwaitModeGetValue = null;
        ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel orientationConditionViewModel = mOrientationConditionViewModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxWebModelIsPayedGetValue = false;
        ru.telralor.pakpm.shared.livedata.AuditorLiveData vmIsPhotoAvailable = null;
        java.lang.Boolean vmIsPhotoAvailableGetValue = null;
        ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel gpsPermissionConditionViewModel = mGpsPermissionConditionViewModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmIsPhotoAvailableGetValue = false;
        java.lang.Float vmTimeProgressGetValue = null;
        java.lang.Float webModelRemainProgressGetValue = null;
        java.lang.Boolean vmPrevPhotoIsVisibleGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmPrevPhotoIsVisibleGetValue = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmIsAwaitModeGetValue1 = false;
        float androidXDatabindingViewDataBindingSafeUnboxWebModelRemainProgressGetValue = 0f;
        ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel distanceConditionViewModel = mDistanceConditionViewModel;
        java.lang.String vmRemainTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHintMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPayed = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmRemainProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAwaitMode = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRemainTextSize = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPrevPrevPhotoIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmTimeProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRemainTime = null;
        androidx.lifecycle.LiveData<java.lang.Object> vmPrevPhoto = null;
        androidx.lifecycle.LiveData<java.io.File> vmPrevPrevPhoto = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPrevPhotoIsVisible = null;

        // The first seven masks each combine one condition view model's bit with 0x200000. For
        // example 0x208000 is stationary, 0x210000 camera permission and 0x240000 orientation. The
        // numeric suffix of each name does not match the included field it gates, so go by the
        // bits.
        long dirtyFlagsFor41 = dirtyFlags & 0x208000L;
        long dirtyFlagsFor42 = dirtyFlags & 0x210000L;
        long dirtyFlagsFor43 = dirtyFlags & 0x240000L;
        long dirtyFlagsFor44 = dirtyFlags & 0x280000L;
        long dirtyFlagsFor45 = dirtyFlags & 0x300000L;
        long dirtyFlagsFor46 = dirtyFlags & 0x201000L;
        long dirtyFlagsFor47 = dirtyFlags & 0x202000L;
        // The remaining masks combine a LiveData bit, the vm bit 0x4000 and the full-rebind bit.
        // For example 0x204001 means hintMessage changed, vm changed, or everything was
        // invalidated.
        long dirtyFlagsFor49 = dirtyFlags & 0x204001L;
        long dirtyFlagsFor50 = dirtyFlags & 0x20400aL;
        long dirtyFlagsFor51 = dirtyFlags & 0x204004L;
        long dirtyFlagsFor52 = dirtyFlags & 0x204010L;
        long dirtyFlagsFor53 = dirtyFlags & 0x204020L;
        long dirtyFlagsFor54 = dirtyFlags & 0x204040L;
        long dirtyFlagsFor55 = dirtyFlags & 0x204080L;
        long dirtyFlagsFor56 = dirtyFlags & 0x204100L;
        long dirtyFlagsFor57 = dirtyFlags & 0x204200L;
        long dirtyFlagsFor58 = dirtyFlags & 0x204400L;
        long dirtyFlagsFor59 = dirtyFlags & 0x204800L;
        if ((dirtyFlagsFor49 != 0)) {
                if (vm != null) {
                    // read vm.hintMessage
                    vmHintMessage = vm.getHintMessage();
                }
                // Replaces the observer in slot 0. When vm is null this passes null, which drops
                // the previous observer, so a discarded vm's LiveData no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, vmHintMessage);


                if (vmHintMessage != null) {
                    // read vm.hintMessage.getValue()
                    webModelHintMessageGetValue = vmHintMessage.getValue();
                }
        }
        // isPayed and remainProgress are read together because the progress view needs both
        // values. With mask 0x20400a, an isPayed change sets 0x2, and 0x2 & 0x20400a = 0x2, so
        // both are re-read.
        if ((dirtyFlagsFor50 != 0)) {
                if (vm != null) {
                    // read vm.isPayed
                    vmIsPayed = vm.isPayed();
                    // read vm.remainProgress
                    vmRemainProgress = vm.getRemainProgress();
                }
                // Slots 1 and 3 are re-registered even when only one of the two LiveData objects
                // changed value. Re-registering the same object leaves its observer in place.
                updateLiveDataRegistration(1, vmIsPayed);
                updateLiveDataRegistration(3, vmRemainProgress);


                if (vmIsPayed != null) {
                    // read vm.isPayed.getValue()
                    webModelIsPayedGetValue = vmIsPayed.getValue();
                }
                if (vmRemainProgress != null) {
                    // read vm.remainProgress.getValue()
                    webModelRemainProgressGetValue = vmRemainProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPayed.getValue())
                androidXDatabindingViewDataBindingSafeUnboxWebModelIsPayedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(webModelIsPayedGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.remainProgress.getValue())
                androidXDatabindingViewDataBindingSafeUnboxWebModelRemainProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(webModelRemainProgressGetValue);
        }
        // safeUnbox turns a null value into false, so a missing vm or an unset isAwaitMode is
        // bound as false.
        if ((dirtyFlagsFor51 != 0)) {
                if (vm != null) {
                    // read vm.isAwaitMode
                    vmIsAwaitMode = vm.isAwaitMode();
                }
                updateLiveDataRegistration(2, vmIsAwaitMode);


                if (vmIsAwaitMode != null) {
                    // read vm.isAwaitMode.getValue()
                    vmIsAwaitModeGetValue = vmIsAwaitMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAwaitMode.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmIsAwaitModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAwaitModeGetValue);
        }
        // A null text size unboxes to 0, and that 0 is passed to setTextSize.
        if ((dirtyFlagsFor52 != 0)) {
                if (vm != null) {
                    // read vm.remainTextSize
                    vmRemainTextSize = vm.getRemainTextSize();
                }
                updateLiveDataRegistration(4, vmRemainTextSize);


                if (vmRemainTextSize != null) {
                    // read vm.remainTextSize.getValue()
                    vmRemainTextSizeGetValue = vmRemainTextSize.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.remainTextSize.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmRemainTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRemainTextSizeGetValue);
        }
        // Visibility for firstPhotoDrawee comes from here, while its image comes from the
        // prevPrevPhoto block under a separate mask. A new file therefore does not re-run the
        // visibility update, and the reverse also holds.
        if ((dirtyFlagsFor53 != 0)) {
                if (vm != null) {
                    // read vm.prevPrevPhotoIsVisible
                    vmPrevPrevPhotoIsVisible = vm.getPrevPrevPhotoIsVisible();
                }
                updateLiveDataRegistration(5, vmPrevPrevPhotoIsVisible);


                if (vmPrevPrevPhotoIsVisible != null) {
                    // read vm.prevPrevPhotoIsVisible.getValue()
                    vmPrevPrevPhotoIsVisibleGetValue = vmPrevPrevPhotoIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.prevPrevPhotoIsVisible.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmPrevPrevPhotoIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPrevPrevPhotoIsVisibleGetValue);
        }
        // timeProgress is not unboxed, so a null Float is passed on unchanged to
        // bindTimeProgressViewProgress.
        if ((dirtyFlagsFor54 != 0)) {
                if (vm != null) {
                    // read vm.timeProgress
                    vmTimeProgress = vm.getTimeProgress();
                }
                updateLiveDataRegistration(6, vmTimeProgress);


                if (vmTimeProgress != null) {
                    // read vm.timeProgress.getValue()
                    vmTimeProgressGetValue = vmTimeProgress.getValue();
                }
        }
        if ((dirtyFlagsFor55 != 0)) {
                if (vm != null) {
                    // read vm.remainTime
                    vmRemainTime = vm.getRemainTime();
                }
                updateLiveDataRegistration(7, vmRemainTime);


                if (vmRemainTime != null) {
                    // read vm.remainTime.getValue()
                    vmRemainTimeGetValue = vmRemainTime.getValue();
                }
        }
        // prevPhoto is typed Object and is passed as is to loadImage for two drawees, with no cast
        // here.
        if ((dirtyFlagsFor56 != 0)) {
                if (vm != null) {
                    // read vm.prevPhoto
                    vmPrevPhoto = vm.getPrevPhoto();
                }
                updateLiveDataRegistration(8, vmPrevPhoto);


                if (vmPrevPhoto != null) {
                    // read vm.prevPhoto.getValue()
                    vmPrevPhotoGetValue = vmPrevPhoto.getValue();
                }
        }
        // prevPrevPhoto holds a File, or null when vm or the value is absent, and is passed to
        // loadImage as is.
        if ((dirtyFlagsFor57 != 0)) {
                if (vm != null) {
                    // read vm.prevPrevPhoto
                    vmPrevPrevPhoto = vm.getPrevPrevPhoto();
                }
                updateLiveDataRegistration(9, vmPrevPrevPhoto);


                if (vmPrevPrevPhoto != null) {
                    // read vm.prevPrevPhoto.getValue()
                    vmPrevPrevPhotoGetValue = vmPrevPrevPhoto.getValue();
                }
        }
        if ((dirtyFlagsFor58 != 0)) {
                if (vm != null) {
                    // read vm.isPhotoAvailable
                    vmIsPhotoAvailable = vm.isPhotoAvailable();
                }
                updateLiveDataRegistration(10, vmIsPhotoAvailable);


                // The value is cast to Boolean before unboxing, so a value of any other type
                // throws ClassCastException during the pass. A null value becomes false.
                if (vmIsPhotoAvailable != null) {
                    // read vm.isPhotoAvailable.getValue()
                    vmIsPhotoAvailableGetValue = (java.lang.Boolean) vmIsPhotoAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPhotoAvailable.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmIsPhotoAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhotoAvailableGetValue);
        }
        if ((dirtyFlagsFor59 != 0)) {
                if (vm != null) {
                    // read vm.prevPhotoIsVisible
                    vmPrevPhotoIsVisible = vm.getPrevPhotoIsVisible();
                }
                // Slot 11 feeds only the visibility of secondPhotoDrawee. Its image comes from
                // prevPhoto.
                updateLiveDataRegistration(11, vmPrevPhotoIsVisible);


                if (vmPrevPhotoIsVisible != null) {
                    // read vm.prevPhotoIsVisible.getValue()
                    vmPrevPhotoIsVisibleGetValue = vmPrevPhotoIsVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.prevPhotoIsVisible.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmPrevPhotoIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPrevPhotoIsVisibleGetValue);
        }
        // batch finished

        if ((dirtyFlags & 0x204400L) != 0) {

            // A single unboxed isPhotoAvailable value drives three views through three different
            // helpers. It runs on a full rebind, a vm change or an isPhotoAvailable change (mask
            // 0x204400).
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.cameraGridLayout, androidXDatabindingViewDataBindingSafeUnboxVmIsPhotoAvailableGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxVmIsPhotoAvailableGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.timerCardView, androidXDatabindingViewDataBindingSafeUnboxVmIsPhotoAvailableGetValue);
        }
        if ((dirtyFlags & 0x204020L) != 0) {

            // Visibility of firstPhotoDrawee tracks prevPrevPhotoIsVisible (bit 0x20),
            // independently of the image update below.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.firstPhotoDrawee, androidXDatabindingViewDataBindingSafeUnboxVmPrevPrevPhotoIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x204200L) != 0) {

            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.firstPhotoDrawee, vmPrevPrevPhotoGetValue);
        }
        if ((dirtyFlags & 0x204001L) != 0) {

            // setText receives null when vm or hintMessage is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, webModelHintMessageGetValue);
        }
        if ((dirtyFlags & 0x200000L) != 0) {

            // The font and the click listeners depend on no variable, so they are applied only on
            // a full-rebind pass, which is the first pass after construction.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView11, "moscow-sans");
            // mboundView13 gets source id 1, so a click reaches activity.newFixation. mboundView14
            // gets id 2, which reaches newStreamFixation.
            this.mboundView13.setOnClickListener(mCallback64);
            this.mboundView14.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x204004L) != 0) {

            // The same isAwaitMode value goes to mboundView12 and mboundView5 through goneIfNot
            // and to mboundView4 through goneIf. mboundView4 is the frame that hosts the seven
            // included condition layouts.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView12, androidXDatabindingViewDataBindingSafeUnboxVmIsAwaitModeGetValue1);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxVmIsAwaitModeGetValue1);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView5, androidXDatabindingViewDataBindingSafeUnboxVmIsAwaitModeGetValue1);
        }
        if ((dirtyFlagsFor41) != 0) {

            // setVm here only records the view model and marks the include dirty. The include's
            // views update when executeBindingsOn runs at the end of this pass.
            this.mboundView41.setVm(stationaryConditionViewModel);
        }
        if ((dirtyFlagsFor43) != 0) {

            this.mboundView42.setVm(orientationConditionViewModel);
        }
        if ((dirtyFlagsFor45) != 0) {

            this.mboundView43.setVm(distanceConditionViewModel);
        }
        if ((dirtyFlagsFor46) != 0) {

            this.mboundView44.setVm(gpsAccuracyConditionViewModel);
        }
        if ((dirtyFlagsFor47) != 0) {

            this.mboundView45.setVm(gpsEnabledConditionViewModel);
        }
        if ((dirtyFlagsFor44) != 0) {

            this.mboundView46.setVm(gpsPermissionConditionViewModel);
        }
        if ((dirtyFlagsFor42) != 0) {

            // mboundView47 receives the camera-permission view model under mask 0x210000, held in
            // dirtyFlagsFor42.
            this.mboundView47.setVm(cameraPermissionConditionViewModel);
        }
        if ((dirtyFlags & 0x20400aL) != 0) {

            // Uses the unboxed remainProgress and isPayed values, which default to 0f and false
            // when absent. The third argument is always false here.
            ru.renviria.moshelper.ui.viewmodel.ViewModelUtils.setProgress(this.mboundView6, androidXDatabindingViewDataBindingSafeUnboxWebModelRemainProgressGetValue, androidXDatabindingViewDataBindingSafeUnboxWebModelIsPayedGetValue, false);
        }
        if ((dirtyFlags & 0x204080L) != 0) {

            // Text and text size of mboundView7 have separate masks (0x80 and 0x10), so each is
            // updated only when its own LiveData changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmRemainTimeGetValue);
        }
        if ((dirtyFlags & 0x204010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView7, androidXDatabindingViewDataBindingSafeUnboxVmRemainTextSizeGetValue);
        }
        if ((dirtyFlags & 0x204100L) != 0) {

            // The same prevPhoto value is loaded into both prevPhotoDrawee and secondPhotoDrawee.
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.prevPhotoDrawee, vmPrevPhotoGetValue);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.secondPhotoDrawee, vmPrevPhotoGetValue);
        }
        if ((dirtyFlags & 0x204800L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.secondPhotoDrawee, androidXDatabindingViewDataBindingSafeUnboxVmPrevPhotoIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x204040L) != 0) {

            // Runs on a timeProgress change (0x40), a vm change or a full rebind, and may pass
            // null.
            ru.renviria.moshelper.ui.view.TimeProgressViewKt.bindTimeProgressViewProgress(this.timeProgressView, vmTimeProgressGetValue);
        }
        // Runs each include's pending bindings after the setVm calls above, so included views
        // update in this same pass instead of a later one.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView46);
        executeBindingsOn(mboundView47);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                ru.renviria.moshelper.ui.AutoPhotoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is read once into a local, so a concurrent setActivity(null) between
                // the check and the call cannot cause a null dereference. With no activity set,
                // the click is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached by clicking mboundView13.
                    activity.newFixation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                ru.renviria.moshelper.ui.AutoPhotoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached by clicking mboundView14, the button wired to source id 2.
                    activity.newStreamFixation();
                }
                break;
            }
        }
    }
}
