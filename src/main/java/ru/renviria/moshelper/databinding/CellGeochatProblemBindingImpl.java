/*
 * Implements the problem cell binding. On rebind it sends the view model's icon string to the
 * image view and its title to the text view, and it wires a click on the root to the view model. A
 * two-bit dirty mask drives the work: 0x1 is set by setVm and 0x2 by invalidateAll. Texts and
 * images update when either bit is set, while the click listener and font are attached only on
 * 0x2. The click path reads mVm when the click happens, so replacing the view model needs no new
 * listener.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellGeochatProblemBindingImpl extends CellGeochatProblemBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout is kept privately because the parent class has no field for it; it carries
     * the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with this binding as its listener and source id 1, then
     * reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    private long mDirtyFlags = -1L;

    public CellGeochatProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the icon view and 2 the title view, all found by binding
        // tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellGeochatProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconDrawee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first rebind attaches it to
        // the root.
        mCallback126 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, dropping a pending 0x1. This is harmless because 0x2 also
                // passes the 0x3 test for the icon and title.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is accepted, and it is routed to setVm. Other ids return false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.GeochatProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.GeochatProblemViewModel Vm) {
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
            // Reads and clears the mask atomically, so a setVm during this pass sets a new bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0x1: vm changed, flag 0x2: full rebind requested
        java.lang.String vmTitle = null;
        ru.renviria.moshelper.ui.viewmodel.GeochatProblemViewModel vm = mVm;
        java.lang.String vmIcon = null;

        // Example: the first pass after a setVm has the mask at 0x3, so the icon, title, listener
        // and font are all set. A later setVm gives 0x1, which updates only the icon and title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.icon
                    vmIcon = vm.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.iconDrawee, vmIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attaching the listener on full rebinds only is enough, because the callback looks up
            // the current view model itself.
            this.mboundView0.setOnClickListener(mCallback126);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleTextView, "moscow-sans");
        }
    }
    /**
     * Receives the root's clicks through the generated listener. sourceId is not checked because
     * this binding has only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.GeochatProblemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A click that arrives while no view model is set does nothing, instead of failing.
        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {

            vm.onSelected(((android.view.View) callbackArg_0));
        }
    }
}
