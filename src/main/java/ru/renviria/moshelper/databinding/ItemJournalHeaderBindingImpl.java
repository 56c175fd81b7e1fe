/*
 * Keeps the seven header views in step with a JournalHeaderViewModel, using a small bit mask of
 * pending work. setVm records the model and sets bit 0x1, invalidateAll sets bit 0x2, and both
 * then request a rebind. executeBindings later takes and clears the mask under the lock and
 * refreshes only what the bits call for. Either bit refreshes the title, the three counters and
 * the counter group's visibility, and only 0x2 also applies the fonts. The private constructor
 * runs once per inflated view and ends with invalidateAll, so the first pass applies everything.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renviria.moshelper.ui.viewmodel.journal.JournalHeaderViewModel;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

public class ItemJournalHeaderBindingImpl extends ItemJournalHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass can run.
     */
    private long dirtyFlags = -1L;

    public ItemJournalHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 8 is the number of view slots: slot 0 is the root ConstraintLayout and slots 1 to 7
        // are the views handed to the private constructor. No included layouts or id-only views
        // are used, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setVm from another thread either lands
        // before the copy and is handled now, or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JournalHeaderViewModel vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmCancelledNumberJavaLangObjectNull = null;
        boolean vmCountersIsVisible = false;
        java.lang.String vmReviewNumberJavaLangObjectNull = null;
        java.lang.String vmFinedNumberJavaLangObjectNull = null;

        // Mask 0x3 matches either a new model or a full invalidate. For example, setVm leaves 0x1,
        // and 0x1 & 0x3 is nonzero, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // The counts are ints that become text through String.valueOf further down, so a count
            // of 12 is shown as "12" and the default of 0 as "0".
            int vmReviewNumber = 0;
            int vmFinedNumber = 0;
            int vmCancelledNumber = 0;

            // With a null model these locals keep their defaults. The counters then show "0", the
            // title is set to null and the group receives false.
            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.countersIsVisible
                vmCountersIsVisible = vm.getCountersIsVisible();
                // read vm.reviewNumber
                vmReviewNumber = vm.getReviewNumber();
                // read vm.finedNumber
                vmFinedNumber = vm.getFinedNumber();
                // read vm.cancelledNumber
                vmCancelledNumber = vm.getCancelledNumber();
            }


            // read String.valueOf(vm.cancelledNumber)
            vmCancelledNumberJavaLangObjectNull = (java.lang.String.valueOf(vmCancelledNumber));


            // read String.valueOf(vm.reviewNumber)
            vmReviewNumberJavaLangObjectNull = (java.lang.String.valueOf(vmReviewNumber));


            // read String.valueOf(vm.finedNumber)
            vmFinedNumberJavaLangObjectNull = (java.lang.String.valueOf(vmFinedNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cancelledNumberTextView, vmCancelledNumberJavaLangObjectNull);
            // The visibility flag goes to goneIfNot for the whole group; with no model it receives
            // false.
            ViewBindingsKt.goneIfNot(this.countersGroup, vmCountersIsVisible);
            TextViewBindingAdapter.setText(this.finedNumberTextView, vmFinedNumberJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.reviewNumberTextView, vmReviewNumberJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.titleTextView, vmTitle);
        }
        // Only the full-invalidate bit reaches the fonts. After setVm alone, 0x1 & 0x2 is zero, so
        // the fonts set on the first pass are left untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.cancelledNumberTextView, "moscow-sans-bold");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.finedNumberTextView, "moscow-sans-bold");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.reviewNumberTextView, "moscow-sans-bold");
            // textView and textView2 receive no model data, only this light font.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.textView, "moscow-sans-light");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.textView2, "moscow-sans-light");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleTextView, "moscow-sans");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from setVm or from invalidateAll, means executeBindings
            // still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Since 0x2 alone still
            // passes the 0x3 test, the model is reread anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id this binding takes for vm. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the value was not accepted.
        if (50 == variableId) {
            setVm((JournalHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable JournalHeaderViewModel Vm) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the vm property changed, using the same id 50
        // that setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change ever reaches this
        // method.
        return false;
    }

    /**
     * flag mapping
     *   flag 0 (0x1L): vm
     *   flag 1 (0x2L): null
     * flag mapping end*/

    private ItemJournalHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The slot order is fixed by the layout: 6 cancelled count, 7 counter group, 4 fined
        // count, 2 review count, 5 textView, 3 textView2, 1 title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These calls clear the tags that mapBindings used to locate each view, so the markers do
        // not stay on the views.
        this.cancelledNumberTextView.setTag(null);
        this.countersGroup.setTag(null);
        this.finedNumberTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewNumberTextView.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Ends with a full invalidate, so the first executeBindings applies both the model values
        // and the fonts.
        invalidateAll();
    }

}
