package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.BR;

/**
 * Tints the bottom navigation icons and labels with the colour state list resource in vm.navigationColor.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomNavigationView.setTag(null);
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
            setVm((ru.renviria.moshelper.ui.viewmodel.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.NavigationViewModel Vm) {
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
                return onChangeVmNavigationColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNavigationColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmNavigationColor, int fieldId) {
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
        if ((dirtyFlags & 0x7L) != 0) {
        ru.renviria.moshelper.ui.viewmodel.NavigationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmNavigationColor = null;
        java.lang.Integer vmNavigationColorGetValue = null;
            if (vm != null) {
                // read vm.navigationColor
                vmNavigationColor = vm.getNavigationColor();
            }
            updateLiveDataRegistration(0, vmNavigationColor);
            if (vmNavigationColor != null) {
                // read vm.navigationColor.getValue()
                vmNavigationColorGetValue = vmNavigationColor.getValue();
            }
            // A null colour unboxes to 0, which the adapters treat as "keep the current tint".
            int androidxDatabindingViewDataBindingSafeUnboxVmNavigationColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNavigationColorGetValue);
            ru.renviria.moshelper.ui.binding.BottomNavigationBindingAdapterKt.bindBottomNavigationViewItemIconTint(this.bottomNavigationView, androidxDatabindingViewDataBindingSafeUnboxVmNavigationColorGetValue);
            ru.renviria.moshelper.ui.binding.BottomNavigationBindingAdapterKt.bindBottomNavigationViewItemTextColor(this.bottomNavigationView, androidxDatabindingViewDataBindingSafeUnboxVmNavigationColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmNavigationColor
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
