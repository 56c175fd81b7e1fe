/*
 * Keeps a framed switch row in step with a ProfileSwitchItemViewModel: the switch's checked state
 * and label come from the view model, and user toggles go back to it. setVm and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes values to the views. Bit 0x2 triggers the one-time font and listener setup,
 * while bit 0x1 only refreshes the view model values. Toggles reach
 * _internalCallbackOnCheckedChanged through checkedChangeCallback, which forwards them to whatever
 * view model is set at that moment.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellProfileSwitchItemBindingImpl extends CellProfileSwitchItemBinding implements ru.renviria.moshelper.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial switchView;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeCallback;

    // State
    private long mDirtyFlags = -1L;

    public CellProfileSwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: slot 0 holds the root frame and slot 1 the switch, as
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellProfileSwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.switchView = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1];
        this.switchView.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeCallback = new ru.renviria.moshelper.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 still passes the
            // 0x3 mask in executeBindings, so view model values are re-read as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50 is accepted; any other id returns false so the caller knows the variable was
        // not taken, and a value of the wrong type throws ClassCastException.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.profile.ProfileSwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileSwitchItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // After the first pass this leaves the flags at 0x1, so the next pass refreshes the
            // checked state and title but does not reapply the font or listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
        java.lang.String vmTitle = null;
        ru.renviria.moshelper.ui.viewmodel.profile.ProfileSwitchItemViewModel vm = mVm;
        boolean vmIsChecked = false;

        // With no view model, checked falls back to false and the title to null, so the switch is
        // cleared rather than left showing old values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.isChecked
                    vmIsChecked = vm.isChecked();
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, vmIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchView, vmTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.switchView, "moscow-sans");
            // On the first pass setChecked runs before this listener is attached. On later passes
            // the listener is already in place, so a changed checked value coming from the view
            // model also reaches vm.onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, this.checkedChangeCallback, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renviria.moshelper.ui.viewmodel.profile.ProfileSwitchItemViewModel vm = mVm;



        // mVm is read once into a local so the null check and the call see the same object; a
        // toggle with no view model set is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
}
