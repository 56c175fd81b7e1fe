/*
 * Shows an OffenseStage as a preview photo and a vehicle number plate. setVm stores the stage,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears the mask under
 * the lock. When bit 0x1 or 0x2 is set, it sends the preview photo file to loadImage and the
 * number with its type to ViewModelUtils.setAutoNumber. The constructor ends with invalidateAll,
 * so a first pass runs even before any stage is set.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.telralor.pakpm.data.room.entities.OffenseStage;

public class ItemJournalLoadingOffenseBindingImpl extends ItemJournalLoadingOffenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final SimpleDraweeView photoView;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemJournalLoadingOffenseBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the photo view, 2 the number plate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setVm either land in this pass or
        // leave its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OffenseStage vm = mVm;
        java.lang.String vmAutoNumber = null;
        java.io.File vmPreviewPhoto = null;
        java.lang.String vmNumberType = null;

        // Both bits lead to the same work, since this binding has no font step of its own for 0x2.
        // getPreviewPhoto receives vm even when it is null; only the number and type reads are
        // guarded.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ru.renviria.moshelper.helpers.OffenseStageHelper.getPreviewPhoto(vm)
            vmPreviewPhoto = ru.renviria.moshelper.helpers.OffenseStageHelper.getPreviewPhoto(vm);

                // With a null stage, the number and the type stay null and are both passed as null
                // to setAutoNumber.
                if (vm != null) {
                    // read vm.autoNumber
                    vmAutoNumber = vm.getAutoNumber();
                    // read vm.numberType
                    vmNumberType = vm.getNumberType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.photoView, vmPreviewPhoto);
            // The number and its type are handed over in one call, so they always come from the
            // same stage.
            ru.renviria.moshelper.ui.viewmodel.ViewModelUtils.setAutoNumber(this.vehicleNumber, vmAutoNumber, vmNumberType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setVm or invalidateAll has not yet been applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops a pending 0x1, but 0x2 alone still passes the 0x3 test, so the
            // stage is reread.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50, used for vm, is accepted; other ids return false and change nothing.
        if (50 == variableId) {
            setVm((OffenseStage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable OffenseStage Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the vm property change under id 50 to listeners on this binding.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change ever arrives here.
        return false;
    }

    /**
     * flag mapping
     *   flag 0 (0x1L): vm
     *   flag 1 (0x2L): null
     * flag mapping end*/

    private ItemJournalLoadingOffenseBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Only slot 2 goes to the base class as vehicleNumber; slots 0 and 1 are kept in private
        // fields below.
        super(bindingComponent, root, 0
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // Clears the tags mapBindings used to locate each view.
        this.photoView.setTag(null);
        this.vehicleNumber.setTag(null);
        // Stores this binding on the root so that bind on that view can find it again.
        setRootTag(root);
        // Forces the first pass, which loads the photo and sets the plate even while vm is still
        // null.
        invalidateAll();
    }

}
