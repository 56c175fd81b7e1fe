package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;

/**
 * Shows downloadingProgressBar only while vm.isDownloadingDoc is true. Dirty bits: 0x1
 * isDownloadingDoc, 0x2 vm, 0x4 full invalidate.
 */
public class FragmentDirectoryBindingImpl extends FragmentDirectoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloading_progress_bar, 6);
        sViewsWithIds.put(R.id.loading_empty_state_view, 5);
        sViewsWithIds.put(R.id.loading_error_state_view, 4);
        sViewsWithIds.put(R.id.loading_state_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    }

    public FragmentDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[6]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView) bindings[5]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView) bindings[4]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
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
            setVm((ru.telralor.madi.inspector.vm.DirectoryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.DirectoryFragmentViewModel Vm) {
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
                return onChangeVmIsDownloadingDoc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDownloadingDoc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDownloadingDoc, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFlag = null;
        java.lang.Boolean vmFlagGetValue = null;
        boolean vmFlagGetValueBoolean = false;
        ru.telralor.madi.inspector.vm.DirectoryFragmentViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isDownloadingDoc
                    vmFlag = vm.isDownloadingDoc();
                }
                updateLiveDataRegistration(0, vmFlag);

                if (vmFlag != null) {
                    // read vm.isDownloadingDoc.getValue()
                    vmFlagGetValue = vmFlag.getValue();
                }
                vmFlagGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmFlagGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.downloadingProgressBar, vmFlagGetValueBoolean);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDownloadingDoc
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
