/*
 * Binds a layout that holds a detection camera view, a number plate view, a photo, error, loading
 * and timer cards, and several input buttons to one AutoNumberDetectActivityViewModel and seven
 * condition view models. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the LiveData
 * behind them, re-registers observation, and pushes the values into the views. Seven included
 * condition layouts run as child bindings: their view model, lifecycle owner, invalidation and
 * pending-binding checks are all forwarded from here. Button clicks come back through numbered
 * OnClickListener instances into _internalCallbackOnClick, which calls the view model.
 */
package ru.renviria.moshelper.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import java.io.File;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel;
import ru.telralor.pakpm.data.models.OffenseTypeMeta;
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel;

/**
 * Implementing the callback Listener interface lets all seven click listeners share one dispatch
 * method, _internalCallbackOnClick, keyed by the small id each listener was built with.
 */
public class ActivityAutoNumberDetectBindingImpl extends ActivityAutoNumberDetectBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include layouts, so mapBindings can create their child bindings and store them
     * at known slots of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 42 slots, numbered 0 to 41. Slot 2 is the FrameLayout that hosts the
        // includes. Its seven include layouts are stored in slots 30 to 36 in the listed order.
        // The constructor casts those slots to the matching include binding types, so the order of
        // names, slots and layout ids must stay in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(2, 
            new String[] {"include_condition_stationary", "include_condition_orientation", "include_condition_task_available", "include_condition_gps_accuracy", "include_condition_gps_enabled", "include_condition_gps_permission", "include_condition_camera_permission"},
            new int[] {30, 31, 32, 33, 34, 35, 36},
            new int[] {R.layout.include_condition_stationary, R.layout.include_condition_orientation, R.layout.include_condition_task_available, R.layout.include_condition_gps_accuracy, R.layout.include_condition_gps_enabled, R.layout.include_condition_gps_permission, R.layout.include_condition_camera_permission});
        // Maps views that have an id but no bound expression to their slots: 29 and 37 to 41. The
        // constructor hands them to the base class as fields such as cameraView, toolbar and
        // appBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_grid_layout, 29);
        sViewsWithIds.put(R.id.frameLayout, 37);
        sViewsWithIds.put(R.id.camera_view, 38);
        sViewsWithIds.put(R.id.view2, 39);
        sViewsWithIds.put(R.id.app_bar_layout, 40);
        sViewsWithIds.put(R.id.toolbar, 41);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final CardView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Holds slot 30, the first entry of the include list. The other include fields follow in
     * include order: 22 is slot 31, 23 is 32, 25 is 33, 26 is 34, 27 is 35 and 28 is 36. Their
     * numbers do not match their slots.
     */
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionStationaryBinding mboundView21;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionOrientationBinding mboundView22;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionTaskAvailableBinding mboundView23;
    @NonNull
    private final CardView mboundView231;
    @NonNull
    private final ru.renviria.moshelper.ui.view.MaterialProgressBar mboundView24;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding mboundView25;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding mboundView26;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding mboundView27;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView271;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding mboundView28;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView281;
    @NonNull
    private final android.widget.TextView mboundView211;
    @NonNull
    private final android.widget.TextView mboundView221;
    @NonNull
    private final android.widget.TextView mboundView251;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final CardView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback89;
    /**
     * Each callback field wraps this binding with a fixed id. mCallback86 to mCallback92 carry ids
     * 1 to 7, and _internalCallbackOnClick switches on that id. Renumbering a callback without
     * updating the switch sends clicks to the wrong view model method.
     */
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback87;
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback90;
    @Nullable
    private final View.OnClickListener mCallback88;
    @Nullable
    private final View.OnClickListener mCallback91;

    /**
     * mapBindings walks the inflated root and places every bound, included or id-carrying view
     * into a 42-slot array. The private constructor then casts each slot to its view type.
     */
    public ActivityAutoNumberDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAutoNumberDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of LiveData local field ids this binding can observe. Those ids run
        // from 0 to 19 and match both the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration. The views that follow must be in the order the base class
        // constructor declares them.
        super(bindingComponent, root, 20
            , (com.google.android.material.appbar.AppBarLayout) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[29]
            , (ru.dorsalin.libanpr.widget.DetectCameraView) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (ru.renviria.moshelper.ui.view.TimeProgressView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[39]
            );
        // After mapBindings has placed each view in its slot, the tags used to find it are
        // cleared. This leaves the views' tags as null for other code.
        this.btnManual1.setTag(null);
        this.btnManual2.setTag(null);
        this.btnManual3.setTag(null);
        this.codeButton.setTag(null);
        this.codeButton2.setTag(null);
        this.llHorizontalContainer.setTag(null);
        this.llVerticalContainer.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout. Slot 1 is a plain View that
        // executeBindings hides while detection is available.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.cardview.widget.CardView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        // setContainedBinding records this binding as the container of the include. Each include
        // is kept as its own binding object, which this class drives through setVm and
        // executeBindingsOn rather than touching its views.
        this.mboundView21 = (ru.telralor.pakpm.shared.databinding.IncludeConditionStationaryBinding) bindings[30];
        setContainedBinding(this.mboundView21);
        this.mboundView211 = (android.widget.TextView) bindings[21];
        this.mboundView211.setTag(null);
        this.mboundView22 = (ru.telralor.pakpm.shared.databinding.IncludeConditionOrientationBinding) bindings[31];
        setContainedBinding(this.mboundView22);
        this.mboundView221 = (android.widget.TextView) bindings[22];
        this.mboundView221.setTag(null);
        this.mboundView23 = (ru.telralor.pakpm.shared.databinding.IncludeConditionTaskAvailableBinding) bindings[32];
        setContainedBinding(this.mboundView23);
        this.mboundView231 = (androidx.cardview.widget.CardView) bindings[23];
        this.mboundView231.setTag(null);
        this.mboundView24 = (ru.renviria.moshelper.ui.view.MaterialProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsAccuracyBinding) bindings[33];
        setContainedBinding(this.mboundView25);
        this.mboundView251 = (android.widget.TextView) bindings[25];
        this.mboundView251.setTag(null);
        this.mboundView26 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsEnabledBinding) bindings[34];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (ru.telralor.pakpm.shared.databinding.IncludeConditionGpsPermissionBinding) bindings[35];
        setContainedBinding(this.mboundView27);
        this.mboundView271 = (com.facebook.drawee.view.SimpleDraweeView) bindings[27];
        this.mboundView271.setTag(null);
        this.mboundView28 = (ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding) bindings[36];
        setContainedBinding(this.mboundView28);
        this.mboundView281 = (com.google.android.material.button.MaterialButton) bindings[28];
        this.mboundView281.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.numberPlateView.setTag(null);
        this.passViolationButton.setTag(null);
        this.timeProgressView.setTag(null);
        this.timerCardView.setTag(null);
        this.tvCardCaption.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback89 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 4);
        // Listeners are created after every view field is assigned. invalidateAll, on the last
        // line of the constructor, then binds all of them at once in the first executeBindings
        // pass.
        mCallback92 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 7);
        mCallback87 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback86 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        mCallback90 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 5);
        mCallback88 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        mCallback91 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 6);
        // This overwrites the all-ones starting value of mDirtyFlags with just the full-rebind
        // bit. It also invalidates the includes, so the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Each included binding is invalidated as well. Its own pass runs when executeBindings
        // reaches the executeBindingsOn calls at its end.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        // Schedules executeBindings instead of running it now. Several setter and invalidation
        // calls made together therefore collapse into one pass over the combined bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use. It then asks each
        // include in turn and returns true at the first one with work pending. It returns false
        // only when all eight report nothing.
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
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setGpsEnabledConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel) variable);
        }
        else if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel) variable);
        }
        else if (4 == variableId) {
            setCameraPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel) variable);
        }
        else if (44 == variableId) {
            setTaskAvailableConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel) variable);
        }
        else if (15 == variableId) {
            setGpsAccuracyConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel) variable);
        }
        else if (37 == variableId) {
            setPhoneOrientationConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel) variable);
        }
        else if (41 == variableId) {
            setStationaryConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel) variable);
        }
        else if (17 == variableId) {
            setGpsPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel) variable);
        }
        else {
            // Unknown ids change no state and trigger no rebind. The false result tells the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGpsEnabledConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel GpsEnabledConditionViewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new value. Bit 0x100000 is only in the mask that calls setVm on mboundView26, so a
        // new GPS-enabled model rebinds just that include.
        this.mGpsEnabledConditionViewModel = GpsEnabledConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel Vm) {
        // Bit 0x200000 is part of every mask that reads a LiveData from this view model. Replacing
        // it therefore re-reads and re-registers all twenty LiveData fields and refreshes every
        // view that depends on them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCameraPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel CameraPermissionConditionViewModel) {
        // Bit 0x400000 is only in the mask that hands this model to mboundView28, the camera
        // permission include.
        this.mCameraPermissionConditionViewModel = CameraPermissionConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTaskAvailableConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel TaskAvailableConditionViewModel) {
        // Bit 0x800000 is only in the mask that hands this model to mboundView23, the
        // task-available include.
        this.mTaskAvailableConditionViewModel = TaskAvailableConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setGpsAccuracyConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel GpsAccuracyConditionViewModel) {
        // Bit 0x1000000 is only in the mask that hands this model to mboundView25, the GPS
        // accuracy include.
        this.mGpsAccuracyConditionViewModel = GpsAccuracyConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPhoneOrientationConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel PhoneOrientationConditionViewModel) {
        // Bit 0x2000000 is only in the mask that hands this model to mboundView22, the orientation
        // include.
        this.mPhoneOrientationConditionViewModel = PhoneOrientationConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setStationaryConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel StationaryConditionViewModel) {
        // Bit 0x4000000 is only in the mask that hands this model to mboundView21, the stationary
        // include.
        this.mStationaryConditionViewModel = StationaryConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setGpsPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel GpsPermissionConditionViewModel) {
        // Bit 0x8000000 is only in the mask that hands this model to mboundView27, the GPS
        // permission include.
        this.mGpsPermissionConditionViewModel = GpsPermissionConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions are only observed while a lifecycle owner is set. The same
        // owner is passed to every include, so their LiveData bindings start and stop with this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetectedLicensePlate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsNumberOrQrCodeDetected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsDetectionAvailable((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
            case 4 :
                return onChangeVmIsNumberDetected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmErrorIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeVmTimeProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeVmShowTimer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmLoadingMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDetectedPhoto((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 10 :
                return onChangeVmIsErrorIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmTimeFormat((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmOffenseTypeMeta((androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.models.OffenseTypeMeta>) object, fieldId);
            case 15 :
                return onChangeVmIsRegistryCheck((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmIsLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmIsTimerAvailable((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
            case 18 :
                return onChangeVmDetectedNumberType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmOffenseTypeViewByMeta((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetectedLicensePlate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDetectedLicensePlate, int fieldId) {
        // fieldId 0 stands for a change of the whole value, which is what a LiveData change
        // reports. Only that case sets bit 0x1 and returns true, which asks for a rebind. Any
        // other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsErrorVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsNumberOrQrCodeDetected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsNumberOrQrCodeDetected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The value comes from an AuditorLiveData, but it is handled like the other LiveData: a change
     * of the whole value sets bit 0x8. executeBindings reads that value as a Boolean.
     */
    private boolean onChangeVmIsDetectionAvailable(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsDetectionAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsNumberDetected(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsNumberDetected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmErrorIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmErrorIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTimeProgress(androidx.lifecycle.LiveData<java.lang.Float> VmTimeProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowTimer(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowTimer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLoadingMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmLoadingMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDetectedPhoto(androidx.lifecycle.MutableLiveData<java.io.File> VmDetectedPhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsErrorIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsErrorIconVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 11 and local id 16 both observe vm.isLoading(). Id 11, bit 0x800, is registered
     * only in the detection-available branch. Id 16, bit 0x10000, is registered by the error and
     * loading-card reads. One change to that LiveData can therefore set either bit, or both.
     */
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTimeFormat(androidx.lifecycle.LiveData<java.lang.String> VmTimeFormat, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOffenseTypeMeta(androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.models.OffenseTypeMeta> VmOffenseTypeMeta, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsRegistryCheck(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRegistryCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This is the second watcher of vm.isLoading(), under id 16. Its bit 0x10000 is in the masks
     * for the error card and the loading card, but not in the detection-available mask.
     */
    private boolean onChangeVmIsLoading1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsTimerAvailable(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsTimerAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDetectedNumberType(androidx.lifecycle.MutableLiveData<java.lang.String> VmDetectedNumberType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOffenseTypeViewByMeta(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOffenseTypeViewByMeta, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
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
            // The bits are taken and cleared under the lock. A change that arrives during the pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every read in this pass uses the same view model
        // objects even if a setter runs meanwhile.
        GpsEnabledConditionViewModel gpsEnabledConditionViewModel = mGpsEnabledConditionViewModel;
        AutoNumberDetectActivityViewModel vm = mVm;
        CameraPermissionConditionViewModel cameraPermissionConditionViewModel = mCameraPermissionConditionViewModel;
        TaskAvailableConditionViewModel taskAvailableConditionViewModel = mTaskAvailableConditionViewModel;
        GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel = mGpsAccuracyConditionViewModel;
        OrientationConditionViewModel phoneOrientationConditionViewModel = mPhoneOrientationConditionViewModel;
        StationaryConditionViewModel stationaryConditionViewModel = mStationaryConditionViewModel;
        GpsPermissionConditionViewModel gpsPermissionConditionViewModel = mGpsPermissionConditionViewModel;
        // Defaults used whenever a block below is skipped or a LiveData is missing. Strings, the
        // drawable, the file and the Float stay null, and booleans stay false.
        java.lang.String vmDetectedLicensePlateGetValue = null;
        java.lang.String vmDetectedNumberTypeGetValue = null;
        boolean vmIsErrorVisibleGetValueNot = false;
        boolean vmIsNumberOrQrCodeDetectedGetValue = false;
        boolean vmDetectionAvailableGetValue = false;
        boolean vmIsNumberDetectedGetValue = false;
        Drawable vmErrorIconGetValue = null;
        java.lang.Float vmTimeProgressGetValue = null;
        boolean vmShowTimerGetValue = false;
        java.lang.String vmLoadingMessageGetValue = null;
        File vmDetectedPhotoGetValue = null;
        boolean vmIsErrorIconVisibleGetValue = false;
        java.lang.String vmTimeFormatGetValue = null;
        java.lang.String vmErrorMessageGetValue = null;
        java.lang.String npInputButtonGetValue = null;
        java.lang.String qrInputButtonGetValue = null;
        java.lang.String textInputButtonGetValue = null;
        boolean npInputGetValue = false;
        boolean qrInputGetValue = false;
        boolean textInputGetValue = false;
        boolean vmIsRegistryCheckGetValue = false;
        LiveData vmIsLoading1 = null;
        java.lang.Boolean vmIsLoading1GetValue1 = null;
        boolean vmIsLoading1GetValue = false;
        boolean vmIsTimerAvailableGetValue = false;
        boolean vmOffenseTypeViewByMetaGetValue = false;
        boolean vmIsLoadingGetValueNot = false;

        // 0x102fffff combines the full-rebind bit, the view model bit 0x200000 and all twenty
        // LiveData bits 0x1 to 0x80000. If only a condition view model setter ran, none of the
        // reads below happen.
        if ((dirtyFlags & 0x102fffffL) != 0) {
            // The plate text and its number type are read together because the number plate view
            // takes both in one call. A change to either one (bit 0x1 or 0x40000) re-reads both.
            if ((dirtyFlags & 0x10240001L) != 0) {
                LiveData vmDetectedLicensePlate = null;
                LiveData vmDetectedNumberType = null;
                if (vm != null) {
                    // read vm.detectedLicensePlate
                    vmDetectedLicensePlate = vm.getDetectedLicensePlate();
                    // read vm.detectedNumberType
                    vmDetectedNumberType = vm.getDetectedNumberType();
                }
                // Observation for ids 0 and 18 now points at whatever LiveData the current view
                // model returns. When vm is null these are null, and nothing is observed under
                // those ids.
                updateLiveDataRegistration(0, vmDetectedLicensePlate);
                updateLiveDataRegistration(18, vmDetectedNumberType);
                if (vmDetectedLicensePlate != null) {
                    vmDetectedLicensePlateGetValue = (java.lang.String) vmDetectedLicensePlate.getValue();
                }
                if (vmDetectedNumberType != null) {
                    vmDetectedNumberTypeGetValue = (java.lang.String) vmDetectedNumberType.getValue();
                }
            }
            // Reads isErrorVisible and negates it, so true means the error is hidden.
            // ViewDataBinding.safeUnbox turns a null value into false, so a missing value counts
            // as error visible.
            if ((dirtyFlags & 0x10210002L) != 0) {
                LiveData<java.lang.Boolean> vmIsErrorVisible = null;
                if (vm != null) {
                    // read vm.isErrorVisible
                    vmIsErrorVisible = vm.isErrorVisible();
                }
                updateLiveDataRegistration(1, vmIsErrorVisible);
                // read !(vm.isErrorVisible.getValue())
                vmIsErrorVisibleGetValueNot = !ViewDataBinding.safeUnbox(vmIsErrorVisible != null ? vmIsErrorVisible.getValue() : null);
                // Picks the branch for the error card expression. Bit 0x20000000, set when the
                // error is visible, makes the block at 909 read isLoading. Bit 0x40000000 skips
                // that read, because a hidden error already decides the result as true.
                if ((dirtyFlags & 0x10210002L) != 0) {
                    if (vmIsErrorVisibleGetValueNot) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // A single Boolean drives the visibility of the FrameLayout that holds the condition
            // includes, at 973.
            if ((dirtyFlags & 0x10200004L) != 0) {
                LiveData vmIsNumberOrQrCodeDetected = null;
                if (vm != null) {
                    // read vm.isNumberOrQrCodeDetected
                    vmIsNumberOrQrCodeDetected = vm.isNumberOrQrCodeDetected();
                }
                updateLiveDataRegistration(2, vmIsNumberOrQrCodeDetected);
                vmIsNumberOrQrCodeDetectedGetValue = ViewDataBinding.safeUnbox(vmIsNumberOrQrCodeDetected != null ? (java.lang.Boolean) vmIsNumberOrQrCodeDetected.getValue() : null);
            }
            // 0x10200808 also contains bit 0x800, the isLoading watch under id 11. A loading
            // change then re-runs this read and so recomputes the combined value used at 1029.
            if ((dirtyFlags & 0x10200808L) != 0) {
                LiveData vmIsDetectionAvailable = null;
                if (vm != null) {
                    // read vm.isDetectionAvailable
                    vmIsDetectionAvailable = vm.isDetectionAvailable();
                }
                updateLiveDataRegistration(3, vmIsDetectionAvailable);
                vmDetectionAvailableGetValue = ViewDataBinding.safeUnbox(vmIsDetectionAvailable != null ? (java.lang.Boolean) vmIsDetectionAvailable.getValue() : null);
                if ((dirtyFlags & 0x10200808L) != 0) {
                    // Bit 0x100000000 is set when detection is available, and it makes the block
                    // at 899 read isLoading. When detection is not available, isLoading is not
                    // needed, because the combined value is already false.
                    if (vmDetectionAvailableGetValue) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // This Boolean controls three views at once: the detected photo, the button whose
            // click calls vm.cancel(), and the number plate view.
            if ((dirtyFlags & 0x10200010L) != 0) {
                LiveData<java.lang.Boolean> vmIsNumberDetected = null;
                if (vm != null) {
                    // read vm.isNumberDetected
                    vmIsNumberDetected = vm.isNumberDetected();
                }
                updateLiveDataRegistration(4, vmIsNumberDetected);
                vmIsNumberDetectedGetValue = ViewDataBinding.safeUnbox(vmIsNumberDetected != null ? vmIsNumberDetected.getValue() : null);
            }
            // The drawable is passed through unchanged. If the LiveData or its value is null, the
            // image view is given a null drawable.
            if ((dirtyFlags & 0x10200020L) != 0) {
                LiveData vmErrorIcon = null;
                if (vm != null) {
                    // read vm.errorIcon
                    vmErrorIcon = vm.getErrorIcon();
                }
                updateLiveDataRegistration(5, vmErrorIcon);
                if (vmErrorIcon != null) {
                    vmErrorIconGetValue = (Drawable) vmErrorIcon.getValue();
                }
            }
            // The Float is kept boxed. A null progress value is passed to the time progress view
            // as it is, not unboxed.
            if ((dirtyFlags & 0x10200040L) != 0) {
                LiveData<java.lang.Float> vmTimeProgress = null;
                if (vm != null) {
                    // read vm.timeProgress
                    vmTimeProgress = vm.getTimeProgress();
                }
                updateLiveDataRegistration(6, vmTimeProgress);
                if (vmTimeProgress != null) {
                    vmTimeProgressGetValue = vmTimeProgress.getValue();
                }
            }
            // Controls only the card whose TextView shows the formatted time at 1026.
            if ((dirtyFlags & 0x10200080L) != 0) {
                LiveData<java.lang.Boolean> vmShowTimer = null;
                if (vm != null) {
                    // read vm.showTimer
                    vmShowTimer = vm.getShowTimer();
                }
                updateLiveDataRegistration(7, vmShowTimer);
                vmShowTimerGetValue = ViewDataBinding.safeUnbox(vmShowTimer != null ? vmShowTimer.getValue() : null);
            }
            // The text shown on the loading card's TextView. The card's own visibility comes from
            // isLoading at 997.
            if ((dirtyFlags & 0x10200100L) != 0) {
                LiveData vmLoadingMessage = null;
                if (vm != null) {
                    // read vm.loadingMessage
                    vmLoadingMessage = vm.getLoadingMessage();
                }
                updateLiveDataRegistration(8, vmLoadingMessage);
                if (vmLoadingMessage != null) {
                    vmLoadingMessageGetValue = (java.lang.String) vmLoadingMessage.getValue();
                }
            }
            // The photo is loaded into the SimpleDraweeView at 1017. A null file is passed on to
            // loadImage as null.
            if ((dirtyFlags & 0x10200200L) != 0) {
                LiveData vmDetectedPhoto = null;
                if (vm != null) {
                    // read vm.detectedPhoto
                    vmDetectedPhoto = vm.getDetectedPhoto();
                }
                updateLiveDataRegistration(9, vmDetectedPhoto);
                if (vmDetectedPhoto != null) {
                    vmDetectedPhotoGetValue = (File) vmDetectedPhoto.getValue();
                }
            }
            // This flag picks between the two error text views, which both receive the same
            // errorMessage at 987. One view is passed to goneIfNot and the other to goneIf.
            if ((dirtyFlags & 0x10200400L) != 0) {
                LiveData<java.lang.Boolean> vmIsErrorIconVisible = null;
                if (vm != null) {
                    // read vm.isErrorIconVisible
                    vmIsErrorIconVisible = vm.isErrorIconVisible();
                }
                updateLiveDataRegistration(10, vmIsErrorIconVisible);
                vmIsErrorIconVisibleGetValue = ViewDataBinding.safeUnbox(vmIsErrorIconVisible != null ? vmIsErrorIconVisible.getValue() : null);
            }
            // Already-formatted text for the timer card's TextView.
            if ((dirtyFlags & 0x10201000L) != 0) {
                LiveData<java.lang.String> vmTimeFormat = null;
                if (vm != null) {
                    // read vm.timeFormat
                    vmTimeFormat = vm.getTimeFormat();
                }
                updateLiveDataRegistration(12, vmTimeFormat);
                if (vmTimeFormat != null) {
                    vmTimeFormatGetValue = vmTimeFormat.getValue();
                }
            }
            // The same message string is written to both error TextViews.
            if ((dirtyFlags & 0x10202000L) != 0) {
                LiveData vmErrorMessage = null;
                if (vm != null) {
                    // read vm.errorMessage
                    vmErrorMessage = vm.getErrorMessage();
                }
                updateLiveDataRegistration(13, vmErrorMessage);
                if (vmErrorMessage != null) {
                    vmErrorMessageGetValue = (java.lang.String) vmErrorMessage.getValue();
                }
            }
            // A single OffenseTypeMeta supplies text and a visibility flag for three input kinds.
            // Each kind feeds two buttons, so a new meta value changes all six buttons.
            if ((dirtyFlags & 0x10204000L) != 0) {
                LiveData vmOffenseTypeMeta = null;
                OffenseTypeMeta vmOffenseTypeMetaGetValue = null;
                if (vm != null) {
                    // read vm.offenseTypeMeta
                    vmOffenseTypeMeta = vm.getOffenseTypeMeta();
                }
                updateLiveDataRegistration(14, vmOffenseTypeMeta);
                if (vmOffenseTypeMeta != null) {
                    vmOffenseTypeMetaGetValue = (OffenseTypeMeta) vmOffenseTypeMeta.getValue();
                }
                // When the meta value is null, every button text stays null and every flag stays
                // false. All six buttons then receive false through goneIfNot.
                if (vmOffenseTypeMetaGetValue != null) {
                    qrInputButtonGetValue = vmOffenseTypeMetaGetValue.getQrInputButton();
                    textInputGetValue = vmOffenseTypeMetaGetValue.getTextInput();
                    textInputButtonGetValue = vmOffenseTypeMetaGetValue.getTextInputButton();
                    qrInputGetValue = vmOffenseTypeMetaGetValue.getQrInput();
                    npInputGetValue = vmOffenseTypeMetaGetValue.getNpInput();
                    npInputButtonGetValue = vmOffenseTypeMetaGetValue.getNpInputButton();
                }
            }
            // isRegistryCheck decides which of two caption views is shown at 1032.
            if ((dirtyFlags & 0x10208000L) != 0) {
                LiveData<java.lang.Boolean> vmIsRegistryCheck = null;
                if (vm != null) {
                    // read vm.isRegistryCheck
                    vmIsRegistryCheck = vm.isRegistryCheck();
                }
                updateLiveDataRegistration(15, vmIsRegistryCheck);
                vmIsRegistryCheckGetValue = ViewDataBinding.safeUnbox(vmIsRegistryCheck != null ? vmIsRegistryCheck.getValue() : null);
            }
            // Reads isLoading under id 16 to drive the loading card. The same local is reused by
            // the error card expression, so this read and the one at 909 agree within a pass.
            if ((dirtyFlags & 0x10210000L) != 0) {
                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading1 = vm.isLoading();
                }
                updateLiveDataRegistration(16, vmIsLoading1);
                if (vmIsLoading1 != null) {
                    vmIsLoading1GetValue1 = (java.lang.Boolean) vmIsLoading1.getValue();
                }
                vmIsLoading1GetValue = ViewDataBinding.safeUnbox(vmIsLoading1GetValue1);
            }
            // The value comes from an AuditorLiveData and is only used to show or hide the timer
            // card.
            if ((dirtyFlags & 0x10220000L) != 0) {
                LiveData vmIsTimerAvailable = null;
                if (vm != null) {
                    // read vm.isTimerAvailable
                    vmIsTimerAvailable = vm.isTimerAvailable();
                }
                updateLiveDataRegistration(17, vmIsTimerAvailable);
                vmIsTimerAvailableGetValue = ViewDataBinding.safeUnbox(vmIsTimerAvailable != null ? (java.lang.Boolean) vmIsTimerAvailable.getValue() : null);
            }
            // The same Boolean goes to goneIf for the horizontal container and to goneIfNot for
            // the vertical one, so the two containers always receive opposite settings.
            if ((dirtyFlags & 0x10280000L) != 0) {
                LiveData vmOffenseTypeViewByMeta = null;
                if (vm != null) {
                    // read vm.offenseTypeViewByMeta
                    vmOffenseTypeViewByMeta = vm.getOffenseTypeViewByMeta();
                }
                updateLiveDataRegistration(19, vmOffenseTypeViewByMeta);
                vmOffenseTypeViewByMetaGetValue = ViewDataBinding.safeUnbox(vmOffenseTypeViewByMeta != null ? (java.lang.Boolean) vmOffenseTypeViewByMeta.getValue() : null);
            }
        }
        // This runs only when detection is available. It is the only place isLoading is registered
        // under id 11, and the result is negated so that true means not loading.
        if ((dirtyFlags & 0x100000000L) != 0) {
            LiveData vmIsLoading = null;
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            }
            updateLiveDataRegistration(11, vmIsLoading);
            // read !(vm.isLoading.getValue())
            vmIsLoadingGetValueNot = !ViewDataBinding.safeUnbox(vmIsLoading != null ? (java.lang.Boolean) vmIsLoading.getValue() : null);
        }
        // This runs only when the error is visible. In that case isLoading decides the error card,
        // so it is read here even if the block at 869 was skipped because only isErrorVisible
        // changed.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading1 = vm.isLoading();
            }
            updateLiveDataRegistration(16, vmIsLoading1);
            if (vmIsLoading1 != null) {
                vmIsLoading1GetValue1 = (java.lang.Boolean) vmIsLoading1.getValue();
            }
            vmIsLoading1GetValue = ViewDataBinding.safeUnbox(vmIsLoading1GetValue1);
        }
        // hide the error card while the error is hidden or loading is in progress
        boolean vmIsErrorHiddenOrLoading = (dirtyFlags & 0x10210002L) != 0 ? (vmIsErrorVisibleGetValueNot ? true : vmIsLoading1GetValue) : false;
        // For example, with detection available and isLoading false, the value is true, so the
        // card passed to goneIfNot at 1029 is set to visible. With detection available and
        // isLoading true, the value is false. With detection unavailable, isLoading is not read
        // and the value is false.
        boolean vmIsDetectionAvailableAndNotLoading = (dirtyFlags & 0x10200808L) != 0 ? (vmDetectionAvailableGetValue ? vmIsLoadingGetValueNot : false) : false;

        // Only a full invalidation sets this bit. Click listeners, fonts and the progress bar
        // colour are therefore applied once per invalidation, not on every LiveData change.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.btnManual1.setOnClickListener(mCallback86);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.btnManual1, "moscow-sans");
            this.btnManual2.setOnClickListener(mCallback87);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.btnManual2, "moscow-sans");
            this.btnManual3.setOnClickListener(mCallback88);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.btnManual3, "moscow-sans");
            this.codeButton.setOnClickListener(mCallback90);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.codeButton, "moscow-sans");
            this.codeButton2.setOnClickListener(mCallback91);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.codeButton2, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView18, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView211, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView221, "moscow-sans");
            // The progress bar colour is resolved from the grey_500 colour resource through the
            // view's context and passed to MaterialProgressBar.setColor.
            ru.renviria.moshelper.ui.view.MaterialProgressBar.setColor(this.mboundView24, getColorFromResource(this.mboundView24, R.color.grey_500));
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView251, "moscow-sans");
            this.mboundView281.setOnClickListener(mCallback92);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView4, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView6, "moscow-sans");
            this.passViolationButton.setOnClickListener(mCallback89);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.passViolationButton, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.tvCardCaption, "moscow-sans");
        }
        // The six buttons work in pairs. btnManual1 and passViolationButton share the number-plate
        // text and flag, btnManual2 and codeButton share the QR values, and btnManual3 and
        // codeButton2 share the text-input values. Each pair also shares one view model action in
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x10204000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnManual1, npInputButtonGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.btnManual1, npInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnManual2, qrInputButtonGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.btnManual2, qrInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnManual3, textInputButtonGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.btnManual3, textInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeButton, qrInputButtonGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.codeButton, qrInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeButton2, textInputButtonGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.codeButton2, textInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passViolationButton, npInputButtonGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.passViolationButton, npInputGetValue);
        }
        // The camera grid gets invisibleIfNot and the plain view in slot 1 gets goneIf, both from
        // the same availability flag. The two views therefore switch in opposite directions.
        if ((dirtyFlags & 0x10200008L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.cameraGridLayout, vmDetectionAvailableGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView1, vmDetectionAvailableGetValue);
        }
        if ((dirtyFlags & 0x10280000L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.llHorizontalContainer, vmOffenseTypeViewByMetaGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.llVerticalContainer, vmOffenseTypeViewByMetaGetValue);
        }
        // Uses the combined value computed above. For example, with the error visible and
        // isLoading false, the value is false and goneIf receives false for the error card.
        if ((dirtyFlags & 0x10210002L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView19, vmIsErrorHiddenOrLoading);
        }
        // The FrameLayout holding the seven condition includes is passed to goneIf with the
        // detected flag, so it changes as soon as a number or QR code is reported.
        if ((dirtyFlags & 0x10200004L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView2, vmIsNumberOrQrCodeDetectedGetValue);
        }
        if ((dirtyFlags & 0x10200020L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20, vmErrorIconGetValue);
        }
        // The icon view and the first error TextView receive goneIfNot, while the second error
        // TextView receives goneIf, all with the same flag. Only one of the two error text layouts
        // matches that flag at a time.
        if ((dirtyFlags & 0x10200400L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView20, vmIsErrorIconVisibleGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView211, vmIsErrorIconVisibleGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView221, vmIsErrorIconVisibleGetValue);
        }
        // Included bindings get their view model only when its own setter bit or the full-rebind
        // bit is set. Changes to the main view model do not re-push condition models.
        if ((dirtyFlags & 0x14000000L) != 0) {
            this.mboundView21.setVm(stationaryConditionViewModel);
        }
        if ((dirtyFlags & 0x10202000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView211, vmErrorMessageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView221, vmErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x12000000L) != 0) {
            this.mboundView22.setVm(phoneOrientationConditionViewModel);
        }
        if ((dirtyFlags & 0x10800000L) != 0) {
            this.mboundView23.setVm(taskAvailableConditionViewModel);
        }
        // The loading card follows the isLoading value read under id 16. A null value counts as
        // false.
        if ((dirtyFlags & 0x10210000L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView231, vmIsLoading1GetValue);
        }
        if ((dirtyFlags & 0x11000000L) != 0) {
            this.mboundView25.setVm(gpsAccuracyConditionViewModel);
        }
        if ((dirtyFlags & 0x10200100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView251, vmLoadingMessageGetValue);
        }
        if ((dirtyFlags & 0x10100000L) != 0) {
            this.mboundView26.setVm(gpsEnabledConditionViewModel);
        }
        if ((dirtyFlags & 0x18000000L) != 0) {
            this.mboundView27.setVm(gpsPermissionConditionViewModel);
        }
        // All three views receive goneIfNot with the isNumberDetected flag, so the photo, the
        // cancel button and the plate view switch together.
        if ((dirtyFlags & 0x10200010L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView271, vmIsNumberDetectedGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView281, vmIsNumberDetectedGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.numberPlateView, vmIsNumberDetectedGetValue);
        }
        if ((dirtyFlags & 0x10200200L) != 0) {
            // loadImage receives the detected photo file, which is null when the view model or its
            // value is missing.
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.mboundView271, vmDetectedPhotoGetValue);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {
            this.mboundView28.setVm(cameraPermissionConditionViewModel);
        }
        if ((dirtyFlags & 0x10200080L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView3, vmShowTimerGetValue);
        }
        if ((dirtyFlags & 0x10201000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTimeFormatGetValue);
        }
        // Both the availability and the loading bits lead here, because either one can flip the
        // combined value.
        if ((dirtyFlags & 0x10200808L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView5, vmIsDetectionAvailableAndNotLoading);
        }
        // mboundView6 is passed to goneIf and tvCardCaption to goneIfNot with the registry-check
        // flag, so the two captions switch in opposite directions.
        if ((dirtyFlags & 0x10208000L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView6, vmIsRegistryCheckGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.tvCardCaption, vmIsRegistryCheckGetValue);
        }
        if ((dirtyFlags & 0x10240001L) != 0) {
            // Plate text and number type are passed together along with the fixed 0.75f argument.
            // Either part changing re-binds the whole plate view.
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.numberPlateView, vmDetectedLicensePlateGetValue, vmDetectedNumberTypeGetValue, 0.75f);
        }
        if ((dirtyFlags & 0x10200040L) != 0) {
            ru.renviria.moshelper.ui.view.TimeProgressViewKt.bindTimeProgressViewProgress(this.timeProgressView, vmTimeProgressGetValue);
        }
        // The timer card's visibility comes from isTimerAvailable. Its text and progress come from
        // other LiveData, handled at 1026 and 1039.
        if ((dirtyFlags & 0x10220000L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.timerCardView, vmIsTimerAvailableGetValue);
        }
        // The includes run their own passes after this one. Any view model handed to them above is
        // therefore applied in the same frame, and each include does nothing if it has no pending
        // bits.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch maps a click id to a view model action. Ids 1 and 4 call
        // manualLicensePlateEntry, 2 and 5 call manualCodeEntry, 3 and 6 call manualTextEntry, and
        // 7 calls cancel.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // A click made before setVm, or after the view model was cleared, is dropped
                // without any call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.manualLicensePlateEntry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.manualCodeEntry();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.manualTextEntry();
                }
                break;
            }
            // Id 4 belongs to passViolationButton. It calls the same action as btnManual1, and the
            // two buttons also share their text and visibility.
            case 4: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.manualLicensePlateEntry();
                }
                break;
            }
            // Id 5 belongs to codeButton. It starts the same manual code entry as btnManual2,
            // whose text and visibility it shares.
            case 5: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.manualCodeEntry();
                }
                break;
            }
            // Id 6 belongs to codeButton2. It starts the same manual text entry as btnManual3,
            // whose text and visibility it shares.
            case 6: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.manualTextEntry();
                }
                break;
            }
            // Id 7 belongs to mboundView281, the button shown only while a number is detected. Its
            // click is the only one that calls vm.cancel().
            case 7: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.cancel();
                }
                break;
            }
            // An id that no listener was created with falls through without effect.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
