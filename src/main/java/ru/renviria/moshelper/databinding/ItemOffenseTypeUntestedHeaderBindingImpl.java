/*
 * Binds a list header row, a LinearLayout with two TextViews, to an
 * OffenseCategoryUntestedHeaderViewModel. setVm raises dirty bit 0x1 and schedules a rebind.
 * executeBindings then copies the model's title and subtitle into the two texts and passes the
 * model to bindOffensePublicInfo. The full invalidation done in the constructor also attaches the
 * click callback and applies the "moscow-sans" font to both texts. Clicks on the first text reach
 * the model's onClick through _internalCallbackOnClick. mDirtyFlags is read and cleared under the
 * object's lock, so a setter running on another thread cannot lose its bit.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.generated.callback.OnClickListener;

public class ItemOffenseTypeUntestedHeaderBindingImpl extends ItemOffenseTypeUntestedHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemOffenseTypeUntestedHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 tagged views of the layout into an array indexed 0 to 2, which
        // the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOffenseTypeUntestedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so nothing inside the model is watched. A later
        // change to title or subtitle shows only after setVm or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after the view is captured removes the binding marker the layout placed
        // on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit. The text still refreshes
                // because 0x2 also passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50, the same id notifyPropertyChanged reports below, is accepted. Any other id
        // returns false so the caller knows this layout does not hold it.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryUntestedHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryUntestedHeaderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        java.lang.String vmSubtitle = null;
        ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryUntestedHeaderViewModel vm = mVm;

        // For example, after setVm alone the flags are 0x1. That passes this 0x3 mask but fails
        // the 0x2 test below, so the texts refresh without re-adding the listener or fonts. With a
        // null vm both strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.subtitle
                    vmSubtitle = vm.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffensePublicInfo(this.mboundView1, vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSubtitle);
        }
        // Only invalidateAll sets bit 0x2, so the listener and fonts are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView2, "moscow-sans");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryUntestedHeaderViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // A click while no model is bound is ignored instead of throwing.
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
