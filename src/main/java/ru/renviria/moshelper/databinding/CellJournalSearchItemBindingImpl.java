/*
 * Binds one journal search result row to a JournalSearchItemViewModel. Pending work is tracked in
 * mDirtyFlags: setVm marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings clears the
 * flags under the lock and reapplies every Vm-derived value when either bit is set. The root click
 * handler depends on the view model, so each such pass rebuilds it through a cached
 * OnClickListenerImpl pointed at the current Vm. Only the date font waits for bit 0x2 alone.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchItemViewModel;

public class CellJournalSearchItemBindingImpl extends CellJournalSearchItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // number_plate_view is looked up by id into slot 7 of the 8-entry bindings array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.number_plate_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ru.telralor.pakpm.shared.ui.views.NumberPlateView numberPlate;
    @NonNull
    private final android.widget.ImageView statusIcon;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public CellJournalSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellJournalSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The base receives currentStatusContainer, dateTextView,
        // numberPlateView, offenseSimpleDrawee and offenseTypeSimpleDraweeView from slots 5, 4, 7,
        // 2 and 1; rootLayout, numberPlate and statusIcon are kept here from slots 0, 3 and 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.currentStatusContainer.setTag(null);
        this.dateTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberPlate = (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[3];
        this.numberPlate.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[6];
        this.statusIcon.setTag(null);
        this.offenseSimpleDrawee.setTag(null);
        this.offenseTypeSimpleDraweeView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which also satisfies the 0x3 mask, so the
        // first pass applies both the Vm values and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 50 is refused with false, and the current view model stays in place.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchItemViewModel Vm) {
        // null is accepted; the next pass then leaves every value at its default and clears the
        // root click listener.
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
        // Snapshotting and zeroing inside the lock lets a setVm that arrives mid-pass leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl vmOnClickListener = null;
        java.lang.String vmImage = null;
        int vmState = 0;
        java.lang.String vmOffenseTypeIcon = null;
        java.lang.String vmAutoNumber = null;
        java.lang.String vmDate = null;
        java.lang.String vmAutoNumberNumberType = null;
        ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchItemViewModel Vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Vm this block is skipped, so vmOnClickListener and the strings stay
                // null and vmState stays 0. The listener instance is created on first use and
                // reused afterwards, with its value overwritten by each new Vm.
                if (Vm != null) {
                    // read Vm::onClick
                    vmOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(Vm));
                    // read Vm.image
                    vmImage = Vm.getImage();
                    // read Vm.state
                    vmState = Vm.getState();
                    // read Vm.offenseTypeIcon
                    vmOffenseTypeIcon = Vm.getOffenseTypeIcon();
                    // read Vm.autoNumber
                    vmAutoNumber = Vm.getAutoNumber();
                    // read Vm.numberType
                    vmAutoNumberNumberType = Vm.getNumberType();
                    // read Vm.date
                    vmDate = Vm.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // vmState drives both the badge background of currentStatusContainer and the
            // statusIcon image.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusBadgeBackground(this.currentStatusContainer, vmState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, vmDate);
            // Set under 0x3 rather than 0x2 because the listener's target changes with Vm; passing
            // null removes the click handler.
            this.rootLayout.setOnClickListener(vmOnClickListener);
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.numberPlate, vmAutoNumber, vmAutoNumberNumberType, 0.5F);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusIcon(this.statusIcon, vmState);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.offenseSimpleDrawee, vmImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.offenseTypeSimpleDraweeView, vmOffenseTypeIcon);
        }
        // The font does not depend on Vm, so a pass started only by setVm (flags 0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.dateTextView, "moscow-sans");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private JournalSearchItemViewModel value;
        /**
         * Returns null for a null value, so the caller installs no listener; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(JournalSearchItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the view model last passed to setValue.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
