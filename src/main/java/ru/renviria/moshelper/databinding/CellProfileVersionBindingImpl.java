/*
 * Binds a ProfileAppVersionViewModel to a single TextView that is both the row's root and its only
 * view. The view model supplies the text and, through OnClickListenerImpl, receives clicks. setVm
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings consumes these bits, setting
 * the font only on 0x2 and the text and click listener on either.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellProfileVersionBindingImpl extends CellProfileVersionBinding  {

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
    private final android.widget.TextView textView;
    // listeners
    private OnClickListenerImpl vmOnClickListener;

    // State
    private long mDirtyFlags = -1L;

    public CellProfileVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the text view is the root, held at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CellProfileVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 also passes the 0x3 mask, so the text and listener are refreshed along with the
            // font.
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
        // Only id 50 is handled; other ids return false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel Vm) {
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
        ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel vm = mVm;
        ru.renviria.moshelper.databinding.CellProfileVersionBindingImpl.OnClickListenerImpl vmOnClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();


                    // read vm::onClick
                    vmOnClickListenerAndroidViewViewOnClickListener = (((vmOnClickListener == null) ? (vmOnClickListener = new OnClickListenerImpl()) : vmOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.textView, "moscow-sans-light");
        }
        // With no view model the listener variable stays null, so setOnClickListener(null) removes
        // any earlier listener and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel value;
        public OnClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all instead
            // of one that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because the listener is installed only
            // when setValue returned this.
            this.value.onClick(arg0); 
        }
    }
}
