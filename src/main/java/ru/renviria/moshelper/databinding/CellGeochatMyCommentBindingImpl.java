/*
 * Implements the my-comment cell binding. It locates the layout's views, keeps a two-bit dirty
 * mask, and on each rebind copies the view model's date and message into the two text views. setVm
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears the mask under the
 * object lock, so a change made during a rebind is kept for the next pass. Fonts are applied only
 * when bit 0x2 is set.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public class CellGeochatMyCommentBindingImpl extends CellGeochatMyCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps background_view to slot 3 of the four-slot bindings array; slots 0 to 2 hold the
        // root and the two text views, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellGeochatMyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellGeochatMyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views. background_view is left alone
        // because it was found by id.
        this.constraintLayout.setTag(null);
        this.dateTextView.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask instead of ORing into it, so a pending 0x1 is
                // dropped. The texts are still refreshed, because executeBindings tests 0x3 and
                // 0x2 alone passes that test.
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
        // Variable id 50 is the only id this binding accepts. Any other id returns false, and a
        // value of the wrong type fails the cast.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.GeochatMyCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.GeochatMyCommentViewModel Vm) {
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
            // Copies and clears the mask in one locked step, so a setVm that arrives during the
            // rebind sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0x1: vm changed, flag 0x2: full rebind requested
        java.lang.String vmDate = null;
        ru.renviria.moshelper.ui.viewmodel.GeochatMyCommentViewModel vm = mVm;
        java.lang.String vmMessage = null;

        // Example: after construction plus a setVm the mask is 0x3, so the texts and both fonts
        // are set. A later setVm alone gives 0x1, which updates the texts and leaves the fonts as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both strings stay null, and the text adapters receive
                // null.
                if (vm != null) {
                    // read vm.date
                    vmDate = vm.getDate();
                    // read vm.message
                    vmMessage = vm.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, vmDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, vmMessage);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.dateTextView, "moscow-sans-light");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.messageTextView, "moscow-sans-light");
        }
    }
}
