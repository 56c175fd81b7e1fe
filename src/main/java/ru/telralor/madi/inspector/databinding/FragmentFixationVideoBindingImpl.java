package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;

/**
 * Shows the recording progress out of vm.maxProgress and sends record button taps to
 * vm.toggleRecord. Dirty bits: 0x1 progress, 0x2 vm, 0x4 full invalidate.
 */
public class FragmentFixationVideoBindingImpl extends FragmentFixationVideoBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_grid_layout, 2);
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.photo_blink_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.record_button, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFixationVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFixationVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (ru.dorsalin.libanpr.widget.VideoCameraView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        setRootTag(root);
        // listeners
        mCallback1 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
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
            setVm((ru.telralor.madi.inspector.vm.fixation.FixationVideoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.fixation.FixationVideoFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProgress = null;
        java.lang.Integer vmProgressGetValue = null;
        int vmProgressGetValueInt = 0;
        int vmMaxProgress = 0;
        ru.telralor.madi.inspector.vm.fixation.FixationVideoFragmentViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.getProgress
                    vmProgress = vm.getProgress();
                }
                updateLiveDataRegistration(0, vmProgress);

                if (vmProgress != null) {
                    // read vm.getProgress.getValue()
                    vmProgressGetValue = vmProgress.getValue();
                }
                vmProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.getMaxProgress
                    vmMaxProgress = vm.getMaxProgress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setMax(vmMaxProgress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setProgress(vmProgressGetValueInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.recordButton.setOnClickListener(mCallback1);
        }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.telralor.madi.inspector.vm.fixation.FixationVideoFragmentViewModel vm = mVm;
        // Taps before a vm is set do nothing.
        if ((vm) != (null)) {
            vm.toggleRecord();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progress
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
