package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.BR;

/**
 * Holds the video camera screen views and its two view models; the activity drives the camera itself, so no view is bound.
 */
public class ActivityAutoVideoBindingImpl extends ActivityAutoVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.camera_view, 1);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.camera_grid_layout, 2);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.photo_blink_view, 3);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.app_bar_layout, 4);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAutoVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAutoVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (ru.dorsalin.libanpr.widget.VideoCameraView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.AutoVideoActivityViewModel) variable);
        }
        else if (BR.orientationConditionViewModel == variableId) {
            setOrientationConditionViewModel((ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.AutoVideoActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setOrientationConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel OrientationConditionViewModel) {
        this.mOrientationConditionViewModel = OrientationConditionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orientationConditionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): orientationConditionViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
