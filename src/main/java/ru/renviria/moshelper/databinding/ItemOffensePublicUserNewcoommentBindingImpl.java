/*
 * Binds a comment view model to a layout whose root FrameLayout holds one TextView, likesTextView.
 * Binding is lazy: setVm and invalidateAll set bits in mDirtyFlags and call requestRebind, and
 * executeBindings later reads and clears those bits under the object lock. Each pass updates only
 * the views that the set bits cover. A tap on likesTextView reaches _internalCallbackOnClick
 * through mCallback69, which forwards it to the current view model's sendComment.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOffensePublicUserNewcoommentBindingImpl extends ItemOffensePublicUserNewcoommentBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ItemOffensePublicUserNewcoommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the two bound views under root and returns them by index: index 0 is
        // the root FrameLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOffensePublicUserNewcoommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never has work to do; the TextView
        // is handed up to become likesTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears each view's tag once mapBindings has located it.
        this.likesTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback69 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. The 0x2 bit that invalidateAll sets passes both tests in
        // executeBindings, so the first pass sets the listener, the font and the style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending vm bit is dropped; nothing is lost,
                // because 0x2 alone also triggers the vm-dependent block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setVm or invalidateAll until the executeBindings pass that clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted and routed to setVm; any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserNewCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserNewCommentViewModel Vm) {
        // The field is written before the flag, so executeBindings, which reads mVm after taking
        // the flags, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that variable 50 changed, then schedules the rebind.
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
            // Snapshot and reset under the lock, so a setVm that arrives during binding sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserNewCommentViewModel vm = mVm;
        // Only invalidateAll sets 0x2, so the click listener and font are applied on the first
        // bind and after explicit invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.likesTextView.setOnClickListener(mCallback69);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.likesTextView, "moscow-sans");
        }
        // 0x3 matches a new vm or a full invalidation; setBgStyle is given the vm as it is, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.renviria.moshelper.ui.binding.RatingBindingAdapterKt.setBgStyle(this.likesTextView, vm);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserNewCommentViewModel vm = mVm;
        // mVm is read once into a local, and a tap with no view model is ignored. sourceId goes
        // unchecked because only one click callback exists here.
        boolean vmNotNull = false;
        vmNotNull = (vm) != (null);
        if (vmNotNull) {


            vm.sendComment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
