/*
 * Keeps the fixation photo screen in step with three view models through bit flags in mDirtyFlags.
 * Setters, LiveData changes and invalidateAll each set bits and request a rebind. executeBindings
 * then copies and clears the flags and re-reads only the LiveData whose bits are set. It
 * re-registers the observers, updates alpha, enabled state, visibility, font and click listeners,
 * and passes the two condition view models to the included layouts, which it flushes at the end.
 * Taps on the finish and take-photo buttons come back through _internalCallbackOnClick, which
 * calls finish or takePhoto on the current vm.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;

public class FragmentFixationPhotoBindingImpl extends FragmentFixationPhotoBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    /**
     * Describes the FrameLayout at slot 7, which holds two included layouts whose bindings occupy
     * slots 9 and 10 of the 15-slot mapping array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(7, 
            new String[] {"include_condition_photo_delay", "include_condition_camera_permission"},
            new int[] {9, 10},
            new int[] {R.layout.include_condition_photo_delay,
                ru.telralor.pakpm.shared.R.layout.include_condition_camera_permission});
        // Maps views found by id rather than by binding tag to fixed slots: 8 and 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_grid_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.camera_view, 12);
        sViewsWithIds.put(R.id.photo_blink_view, 13);
        sViewsWithIds.put(R.id.photo_recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Binding of the included photo-delay condition layout; it gets its own view model and
     * lifecycle owner from this class.
     */
    @Nullable
    private final ru.telralor.madi.inspector.databinding.IncludeConditionPhotoDelayBinding mboundView71;
    @Nullable
    private final ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding mboundView72;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click listener with source id 1, attached to finishButton; it leads to vm.finish().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentFixationPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 15 slots using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFixationPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one per observed LiveData slot (0 available, 1 in
        // progress, 2 can-finish); slots 3 and 4 are the finish button and hint card.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (ru.dorsalin.libanpr.widget.CameraView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the tags mapBindings used to find these views, so only the root keeps the binding
        // tag set by setRootTag.
        this.finishButton.setTag(null);
        this.hintCardView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (ru.telralor.madi.inspector.databinding.IncludeConditionPhotoDelayBinding) bindings[9];
        // Registers the include as a child binding, so it is flushed from this binding rather than
        // rebinding on its own.
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (ru.telralor.pakpm.shared.databinding.IncludeConditionCameraPermissionBinding) bindings[10];
        setContainedBinding(this.mboundView72);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
        // Forces one full bind right after construction, so listeners, font and initial values are
        // in place before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the full-bind bit, and every mask checked in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Includes are invalidated too, since executeBindings flushes them through
        // executeBindingsOn.
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the included bindings are asked next, so a change
            // inside an include still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a wrong object type for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.fixation.FixationPhotoFragmentViewModel) variable);
        }
        else if (BR.cameraPermissionConditionViewModel == variableId) {
            setCameraPermissionConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel) variable);
        }
        else if (BR.photoDelayConditionViewModel == variableId) {
            setPhotoDelayConditionViewModel((ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.telralor.madi.inspector.vm.fixation.FixationPhotoFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x4a, 0x49 and 0x4c masks, so a new vm makes executeBindings
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setCameraPermissionConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel CameraPermissionConditionViewModel) {
        this.mCameraPermissionConditionViewModel = CameraPermissionConditionViewModel;
        synchronized(this) {
            // Bit 0x10 only triggers the 0x50 branch, which hands the model to the
            // camera-permission include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cameraPermissionConditionViewModel);
        super.requestRebind();
    }
    public void setPhotoDelayConditionViewModel(@Nullable ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel PhotoDelayConditionViewModel) {
        this.mPhotoDelayConditionViewModel = PhotoDelayConditionViewModel;
        synchronized(this) {
            // Bit 0x20 only triggers the 0x60 branch, which hands the model to the photo-delay
            // include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.photoDelayConditionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the LiveData bound inside the two includes follow the same lifecycle.
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPhotoAvailable((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
            case 1 :
                return onChangeVmIsPhotoInProgress((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCanFinish((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanFinish(androidx.lifecycle.LiveData<Boolean> VmCanFinish, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x4; other field ids return false and leave
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPhotoInProgress(androidx.lifecycle.MutableLiveData<Boolean> VmIsPhotoInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPhotoAvailable(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsPhotoAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that lands while this method
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsPhotoAvailableGetValue = null;
        boolean vmIsPhotoInProgressViewBoolean = false;
        boolean vmCanFinishIsTrueFinishButton = false;
        ru.telralor.madi.inspector.vm.fixation.FixationPhotoFragmentViewModel vm = mVm;
        ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel cameraPermissionConditionViewModel = mCameraPermissionConditionViewModel;
        ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel photoDelayConditionViewModel = mPhotoDelayConditionViewModel;
        boolean vmCanFinishIsTrueFlag = false;
        java.lang.Boolean vmIsPhotoInProgressGetValue = null;
        ru.telralor.pakpm.shared.livedata.AuditorLiveData vmIsPhotoAvailable = null;
        androidx.lifecycle.LiveData<Boolean> vmCanFinish = null;
        androidx.lifecycle.MutableLiveData<Boolean> vmIsPhotoInProgress = null;
        java.lang.Boolean vmCanFinishGetValue = null;
        boolean vmIsPhotoInProgressBoolean = false;
        float vmCanFinishIsTrue1FFinishButton = 0.0f;
        boolean vmIsPhotoAvailableBoolean = false;

        // 0x4f combines the full-bind, vm and three LiveData bits; if none is set, no LiveData is
        // read at all.
        if ((dirtyFlags & 0x4fL) != 0) {

            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.isPhotoInProgress
                        vmIsPhotoInProgress = vm.isPhotoInProgress();
                    }
                    // Registers slot 1 on the current LiveData, or on null when vm is null, so a
                    // LiveData from a replaced vm no longer marks this binding dirty.
                    updateLiveDataRegistration(1, vmIsPhotoInProgress);


                    if (vmIsPhotoInProgress != null) {
                        // read vm.isPhotoInProgress.getValue()
                        vmIsPhotoInProgressGetValue = vmIsPhotoInProgress.getValue();
                    }


                    // read !(vm.isPhotoInProgress.getValue())
                    vmIsPhotoInProgressBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhotoInProgressGetValue));
                    // A null value unboxes to false, which is negated to true: with no value yet,
                    // mboundView6 stays enabled; a true value (photo in progress) disables it.
                    vmIsPhotoInProgressViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhotoInProgressBoolean);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.isPhotoAvailable
                        vmIsPhotoAvailable = vm.isPhotoAvailable();
                    }
                    // Slot 0; when its value changes, onChangeVmIsPhotoAvailable sets bit 0x1,
                    // which reaches this branch through the 0x49 mask.
                    updateLiveDataRegistration(0, vmIsPhotoAvailable);


                    if (vmIsPhotoAvailable != null) {
                        // read vm.isPhotoAvailable.getValue()
                        vmIsPhotoAvailableGetValue = vmIsPhotoAvailable.getValue();
                    }


                    // read vm.isPhotoAvailable.getValue().booleanValue()
                    vmIsPhotoAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhotoAvailableGetValue);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.canFinish
                        vmCanFinish = vm.getCanFinish();
                    }
                    // Slot 2; a null vm or null value gives false below, so the finish button ends
                    // up disabled and half transparent.
                    updateLiveDataRegistration(2, vmCanFinish);


                    if (vmCanFinish != null) {
                        // read vm.canFinish.getValue()
                        vmCanFinishGetValue = vmCanFinish.getValue();
                    }


                    // read vm.canFinish.getValue()
                    vmCanFinishIsTrueFlag = androidx.databinding.ViewDataBinding.safeUnbox(vmCanFinishGetValue);
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmCanFinishIsTrueFlag) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.canFinish.getValue() ? 1.0f : 0.5f
                    vmCanFinishIsTrue1FFinishButton = ((vmCanFinishIsTrueFlag) ? (1.0f) : (0.5f));
            }

            // Copied outside the branch because the enabled state is applied after the whole batch
            // is read.
            vmCanFinishIsTrueFinishButton = vmCanFinishIsTrueFlag;
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {

            // Alpha is set only on SDK 11 or newer, and the enabled state is always set; for
            // example, canFinish true gives alpha 1.0 and enabled, false gives 0.5 and disabled.
            if(getBuildSdkInt() >= 11) {
                this.finishButton.setAlpha(vmCanFinishIsTrue1FFinishButton);
            }
            this.finishButton.setEnabled(vmCanFinishIsTrueFinishButton);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and the font are set only on a full bind (0x40), since they don't depend
            // on any view model value.
            this.finishButton.setOnClickListener(mCallback3);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView5, "moswoc-sans");
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Applied only when vm, isPhotoInProgress or a full bind is dirty, using the negated
            // value computed above.
            this.mboundView6.setEnabled(vmIsPhotoInProgressViewBoolean);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // All four helpers get the same isPhotoAvailable value, and a null value counts as
            // false; only mboundView2 uses goneIf instead of a ...IfNot helper.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.cameraGridLayout, vmIsPhotoAvailableBoolean);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.hintCardView, vmIsPhotoAvailableBoolean);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView2, vmIsPhotoAvailableBoolean);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView6, vmIsPhotoAvailableBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs when the photo-delay model changes or on a full bind; passing null is allowed.
            this.mboundView71.setVm(photoDelayConditionViewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView72.setVm(cameraPermissionConditionViewModel);
        }
        // Flushes both includes after their view models are set, so their views update in this
        // same pass.
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each listener was created with: 1 is the finish button, 2 is
        // mboundView6.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.telralor.madi.inspector.vm.fixation.FixationPhotoFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local; if no vm is set the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.telralor.madi.inspector.vm.fixation.FixationPhotoFragmentViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same null guard as case 1; with a vm present the tap calls takePhoto.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.takePhoto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
