/*
 * Binds a ProfileTwoItemViewModel to a title and subtitle pair inside a clickable LinearLayout.
 * State changes go through mDirtyFlags: setVm sets bit 0x1, invalidateAll sets 0x2, and both
 * request a rebind that runs executeBindings, which clears the flags under the lock. On 0x2 the
 * click listener and fonts are installed once; on either bit both texts are read from the view
 * model and written. Clicks on the layout arrive in _internalCallbackOnClick and are forwarded to
 * whichever view model is current at click time.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellProfileTwoItemBindingImpl extends CellProfileTwoItemBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView subTitleView;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // State
    private long mDirtyFlags = -1L;

    public CellProfileTwoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: frame 0, layout 1, title 2, subtitle 3; the subtitle is declared before the
        // title but read from index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellProfileTwoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.subTitleView = (android.widget.TextView) bindings[3];
        this.subTitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, but the result still matches the 0x3 mask, so the texts
            // are refreshed along with the one-time setup.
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
        // Only id 50 maps to setVm; anything else reports false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.profile.ProfileTwoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileTwoItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, after the first pass the flags are 0; setVm makes them 0x1, so the next
            // pass updates the texts and skips listener and font setup.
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
        java.lang.String vmSubTitle = null;
        ru.renviria.moshelper.ui.viewmodel.profile.ProfileTwoItemViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both texts stay null without a view model, so switching to a null view model
                // clears the row.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.subTitle
                    vmSubTitle = vm.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached even when no view model is set; clicks then stop at the
            // null check in _internalCallbackOnClick.
            this.linearLayout.setOnClickListener(this.clickCallback);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.subTitleView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleView, "moscow-sans");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, vmSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renviria.moshelper.ui.viewmodel.profile.ProfileTwoItemViewModel vm = mVm;



        // mVm is copied into a local once so the null check and the call see the same object.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick(callbackArg_0);
        }
    }
}
