/*
 * Binds one offense status history row. It locates the row's views, reads offense type, date,
 * current and previous status and the history record from an OffenseStatusHistoryViewModel, and
 * passes them to the views through binding adapters. Pending work is tracked in mDirtyFlags: setVm
 * raises bit 0x1 and invalidateAll sets bit 0x2. After requestRebind, executeBindings snapshots
 * and clears the flags under the object lock before touching any view. Vm-derived values are
 * reapplied when either bit is set, while the font and the root click listener wait for 0x2.
 * Clicks on the root go through itemClickCallback to _internalCallbackOnClick, which forwards them
 * to the current view model.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class CellHistoryItemBindingImpl extends CellHistoryItemBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only number_plate_view is looked up by id, into slot 10; mapBindings fills the other
        // slots of the 11-entry bindings array from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_plate_view, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView prevStatusMarker;
    @NonNull
    private final android.widget.ImageView currentStatusIcon;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ru.telralor.pakpm.shared.ui.views.NumberPlateView numberPlate;
    @NonNull
    private final android.widget.ImageView prevStatusIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;

    public CellHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 11 views indexed by slot, and the private constructor
        // below unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which is why onFieldChange has nothing to
        // react to; the six views handed to the superclass come from slots 8, 4, 10, 5, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // The tags were only needed so mapBindings could find each view, so they are reset; the
        // views kept in this class (root, number plate, status icons and marker) come from slots
        // 0, 3, 6, 7 and 9.
        this.currentStatusContainer.setTag(null);
        this.dateTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberPlate = (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[3];
        this.numberPlate.setTag(null);
        this.prevStatusIcon = (android.widget.ImageView) bindings[6];
        this.prevStatusIcon.setTag(null);
        this.prevStatusMarker = (android.widget.ImageView) bindings[7];
        this.prevStatusMarker.setTag(null);
        this.currentStatusIcon = (android.widget.ImageView) bindings[9];
        this.currentStatusIcon.setTag(null);
        this.prevStatusContainer.setTag(null);
        this.thumbnailDrawee.setTag(null);
        this.typeIconDrawee.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        itemClickCallback = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every flag bit, and invalidateAll narrows that to
        // 0x2 and schedules the first bind; since 0x2 lies inside the 0x3 mask, that first pass
        // also applies the Vm values, using defaults if no Vm is set yet.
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
            // Any bit left in mDirtyFlags, whether from setVm or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is also the id that setVm reports through notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.OffenseStatusHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.OffenseStatusHistoryViewModel Vm) {
        // Passing null is allowed; the next bind then falls back to null strings and state 0 for
        // every Vm-derived value.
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
        // The flags are copied and zeroed inside the lock, so a setVm arriving during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDate = null;
        java.lang.String vmOffenseTypeIcon = null;
        int vmCurrentStatusState = 0;
        int vmPrevStatusState = 0;
        boolean vmPrevStatusStateIsOne = false;
        java.lang.String vmAutoNumber = null;
        ru.renviria.moshelper.ui.viewmodel.OffenseStatusHistoryViewModel Vm = mVm;
        java.lang.String vmThumbnail = null;
        java.lang.String vmAutoNumberNumberType = null;

        // Each read falls back when its owner is null: a null Vm, history or status yields null
        // strings and state 0. Example: if getPrevStatus() returns null, vmPrevStatusState is 0,
        // so vmPrevStatusStateIsOne is false.
        if ((dirtyFlags & 0x3L) != 0) {
                ru.telralor.pakpm.data.models.OffenseType vmOffenseType = null;
                ru.telralor.pakpm.data.models.OffenseStatus vmCurrentStatus = null;
                ru.telralor.pakpm.data.models.OffenseStatusHistory vmHistory = null;
                ru.telralor.pakpm.data.models.OffenseStatus vmPrevStatus = null;

                if (Vm != null) {
                    // read Vm.offenseType
                    vmOffenseType = Vm.getOffenseType();
                    // read Vm.date
                    vmDate = Vm.getDate();
                    // read Vm.currentStatus
                    vmCurrentStatus = Vm.getCurrentStatus();
                    // read Vm.history
                    vmHistory = Vm.getHistory();
                    // read Vm.prevStatus
                    vmPrevStatus = Vm.getPrevStatus();
                }

                // read Vm.offenseType.icon
                vmOffenseTypeIcon = (vmOffenseType != null) ? vmOffenseType.getIcon() : null;
                // read Vm.currentStatus.state
                vmCurrentStatusState = (vmCurrentStatus != null) ? vmCurrentStatus.getState() : 0;
                // read Vm.history.autoNumber
                vmAutoNumber = (vmHistory != null) ? vmHistory.getAutoNumber() : null;
                // read Vm.history.thumbnail
                vmThumbnail = (vmHistory != null) ? vmHistory.getThumbnail() : null;
                // read Vm.history.numberType
                vmAutoNumberNumberType = (vmHistory != null) ? vmHistory.getNumberType() : null;
                // read Vm.prevStatus.state
                vmPrevStatusState = (vmPrevStatus != null) ? vmPrevStatus.getState() : 0;
                // read Vm.prevStatus.state == 1
                vmPrevStatusStateIsOne = ((vmPrevStatusState)==(1));
        }
        // Runs for bit 0x1 or 0x2. The current state drives the badge of currentStatusContainer
        // and currentStatusIcon. The previous state drives prevStatusIcon and the badge of
        // prevStatusContainer, and its equality with 1 drives goneIf on the marker and that
        // container. The number plate gets the auto number, its number type and the constant 0.5F.
        if ((dirtyFlags & 0x3L) != 0) {
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusBadgeBackground(this.currentStatusContainer, vmCurrentStatusState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, vmDate);
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.numberPlate, vmAutoNumber, vmAutoNumberNumberType, 0.5F);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusIcon(this.prevStatusIcon, vmPrevStatusState);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.prevStatusMarker, vmPrevStatusStateIsOne);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusIcon(this.currentStatusIcon, vmCurrentStatusState);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.prevStatusContainer, vmPrevStatusStateIsOne);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusBadgeBackground(this.prevStatusContainer, vmPrevStatusState);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.thumbnailDrawee, vmThumbnail);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.typeIconDrawee, vmOffenseTypeIcon);
        }
        // Only invalidateAll sets 0x2, so after a plain setVm (flags 0x1) this block is skipped
        // and the font and listener stay as first applied.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.dateTextView, "moscow-sans");
            // itemClickCallback reaches mVm only at click time, so a later setVm needs no new
            // listener.
            this.rootLayout.setOnClickListener(itemClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.OffenseStatusHistoryViewModel Vm = mVm;
        boolean vmNotNull = false;



        // sourceId is not consulted; with no view model set the click is dropped, otherwise
        // itemSelected receives the clicked view.
        vmNotNull = (Vm) != (null);
        if (vmNotNull) {


            Vm.itemSelected(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
