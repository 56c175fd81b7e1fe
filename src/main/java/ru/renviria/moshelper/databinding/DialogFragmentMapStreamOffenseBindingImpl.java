/*
 * Binds a map stream offense dialog layout to a MapStreamOffenseViewModel. Seven LiveData<String>
 * properties of the view model feed an address text, a time text, an offense type text and icon, a
 * photo and a plate number view, while fonts, a background style and a photo placeholder are
 * applied as constants. Setting the view model, or a change in any observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and redoes
 * only the blocks whose mask they hit. Each LiveData is registered in a numbered slot, and
 * onFieldChange receives that same slot number back, so slot numbers, flag bits and masks must
 * stay in step.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import ru.renviria.moshelper.R;

/**
 * Every mask in executeBindings includes the invalidate bit 0x100 and the view-model bit 0x80, so
 * a full invalidation or a new view model redoes every view-model block; the constant block tests
 * 0x100 alone and is skipped when only the view model changes.
 */
public class DialogFragmentMapStreamOffenseBindingImpl extends DialogFragmentMapStreamOffenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 12 to 21 are found by id,
        // while slots 0 to 11 are tagged views whose tags the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_barrier, 12);
        sViewsWithIds.put(R.id.photo_frame_layout, 13);
        sViewsWithIds.put(R.id.foreground_view, 14);
        sViewsWithIds.put(R.id.left_guideline, 15);
        sViewsWithIds.put(R.id.right_guideline, 16);
        sViewsWithIds.put(R.id.vertical_mid_barrier, 17);
        sViewsWithIds.put(R.id.leave_button, 18);
        sViewsWithIds.put(R.id.continue_button, 19);
        sViewsWithIds.put(R.id.loading_state_view, 20);
        sViewsWithIds.put(R.id.loading_error_state_view, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView photoImageView;

    public DialogFragmentMapStreamOffenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 through 21 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMapStreamOffenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the registration indices 0 to 6 in
        // executeBindings and the cases in onFieldChange; a view whose type in the layout differs
        // from its cast here fails with a ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView) bindings[21]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            );
        // The views in slots 0 to 11 carried tags only so mapBindings could find them; the tags
        // are cleared once the references are held.
        this.addressTextView.setTag(null);
        this.addressTitleTextView.setTag(null);
        this.autoNumberView.setTag(null);
        // Slots 0 and 1 are not passed to the base constructor, so this class keeps the root
        // coordinator layout and the photo view in its own fields.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.photoImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.photoImageView.setTag(null);
        this.offenseTypeImageView.setTag(null);
        this.offenseTypeTextView.setTag(null);
        this.offenseTypeTitleTextView.setTag(null);
        this.plateNumberTitleTextView.setTag(null);
        this.timeTextView.setTag(null);
        this.timeTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        // invalidateAll schedules the first pass; it is the only place that sets 0x100, so the
        // constant fonts, background and placeholder are applied here and again only on a later
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100 rather than every bit; because each mask in executeBindings
                // contains 0x100, this alone makes every block run, including the constant one.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from invalidateAll, setVm or a LiveData change
            // that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id this binding handles for the view model, the same id setVm passes
        // to notifyPropertyChanged; any other id returns false so the caller knows nothing was
        // set.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.map.MapStreamOffenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.map.MapStreamOffenseViewModel Vm) {
        // Bit 0x80 is in every view-model mask, so the next pass re-reads and re-registers all
        // seven LiveData from the new view model; with null, every read stays null and each view
        // is given a null value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered in by updateLiveDataRegistration, so
        // case n must set the flag bit executeBindings tests for that LiveData; an unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffenseTypeIcon((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNumberType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAutoNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmOffenseTypeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOffenseTypeIcon(androidx.lifecycle.LiveData<java.lang.String> VmOffenseTypeIcon, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1 and returns true
        // to request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which shares mask 0x18a with autoNumber, so a numberType change also
     * re-reads autoNumber.
     */
    private boolean onChangeVmNumberType(androidx.lifecycle.LiveData<java.lang.String> VmNumberType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.LiveData<java.lang.String> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 and feeds the same plate number call as numberType.
     */
    private boolean onChangeVmAutoNumber(androidx.lifecycle.LiveData<java.lang.String> VmAutoNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffenseTypeTitle(androidx.lifecycle.LiveData<java.lang.String> VmOffenseTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.LiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which only the photo block and the photo loadImage call test.
     */
    private boolean onChangeVmPhoto(androidx.lifecycle.LiveData<java.lang.String> VmPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that a change arriving while views are
        // being set marks new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOffenseTypeIconGetValue = null;
        java.lang.String vmOffenseTypeIconValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmOffenseTypeIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> vmNumberType = null;
        java.lang.String vmNumberTypeValue = null;
        java.lang.String vmAutoNumberGetValue = null;
        java.lang.String vmDateValue = null;
        java.lang.String vmAutoNumberValue = null;
        java.lang.String vmOffenseTypeTitleValue = null;
        java.lang.String vmOffenseTypeTitleGetValue = null;
        java.lang.String vmDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAutoNumber = null;
        ru.renviria.moshelper.ui.viewmodel.map.MapStreamOffenseViewModel vm = mVm;
        java.lang.String vmNumberTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDate = null;
        java.lang.String vmAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPhoto = null;
        java.lang.String vmPhotoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmOffenseTypeTitle = null;
        java.lang.String vmAddressValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAddress = null;
        java.lang.String vmPhotoValue = null;

        // 0x1ff covers all nine flags; each inner mask is one property's bit plus 0x80 and 0x100,
        // for example 0x184 is date (0x4) with the view-model and invalidate bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: an icon change sets 0x1; 0x1 & 0x181 is nonzero so this block runs, while
            // 0x1 & 0x18a and every other view-model mask is zero, so only the offense type icon
            // is reloaded.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.offenseTypeIcon
                        vmOffenseTypeIcon = vm.getOffenseTypeIcon();
                    }
                    // Runs even when vm is null, so slot 0 follows whatever LiveData this pass
                    // read; its later changes return through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmOffenseTypeIcon);


                    if (vmOffenseTypeIcon != null) {
                        // read vm.offenseTypeIcon.getValue()
                        vmOffenseTypeIconGetValue = vmOffenseTypeIcon.getValue();
                    }


                    // read vmOffenseTypeIcon.getValue()
                    vmOffenseTypeIconValue = vmOffenseTypeIconGetValue;
            }
            // numberType and autoNumber are read together because the plate number view takes both
            // in one call, so a change to either refreshes both.
            if ((dirtyFlags & 0x18aL) != 0) {

                    if (vm != null) {
                        // read vm.numberType
                        vmNumberType = vm.getNumberType();
                        // read vm.autoNumber
                        vmAutoNumber = vm.getAutoNumber();
                    }
                    // Slots 1 and 3 here are the same numbers as onFieldChange cases 1 and 3.
                    updateLiveDataRegistration(1, vmNumberType);
                    updateLiveDataRegistration(3, vmAutoNumber);


                    if (vmNumberType != null) {
                        // read vm.numberType.getValue()
                        vmNumberTypeGetValue = vmNumberType.getValue();
                    }
                    if (vmAutoNumber != null) {
                        // read vm.autoNumber.getValue()
                        vmAutoNumberGetValue = vmAutoNumber.getValue();
                    }


                    // read vmNumberType.getValue()
                    vmNumberTypeValue = vmNumberTypeGetValue;
                    // read vmAutoNumber.getValue()
                    vmAutoNumberValue = vmAutoNumberGetValue;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
                    updateLiveDataRegistration(2, vmDate);


                    if (vmDate != null) {
                        // read vm.date.getValue()
                        vmDateGetValue = vmDate.getValue();
                    }


                    // read vmDate.getValue()
                    vmDateValue = vmDateGetValue;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.offenseTypeTitle
                        vmOffenseTypeTitle = vm.getOffenseTypeTitle();
                    }
                    updateLiveDataRegistration(4, vmOffenseTypeTitle);


                    if (vmOffenseTypeTitle != null) {
                        // read vm.offenseTypeTitle.getValue()
                        vmOffenseTypeTitleGetValue = vmOffenseTypeTitle.getValue();
                    }


                    // read vmOffenseTypeTitle.getValue()
                    vmOffenseTypeTitleValue = vmOffenseTypeTitleGetValue;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(5, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }


                    // read vmAddress.getValue()
                    vmAddressValue = vmAddressGetValue;
            }
            // A null view model or a null LiveData leaves vmPhotoValue null, and that null is
            // still handed to loadImage below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.photo
                        vmPhoto = vm.getPhoto();
                    }
                    updateLiveDataRegistration(6, vmPhoto);


                    if (vmPhoto != null) {
                        // read vm.photo.getValue()
                        vmPhotoGetValue = vmPhoto.getValue();
                    }


                    // read vmPhoto.getValue()
                    vmPhotoValue = vmPhotoGetValue;
            }
        }
        // Views are set only from the locals computed above; a block whose mask missed is skipped,
        // so its view keeps the value from an earlier pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, vmAddressValue);
        }
        // Runs only when invalidateAll has set 0x100; a new view model alone does not reapply
        // these fonts, the background or the placeholder.
        if ((dirtyFlags & 0x100L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.addressTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.addressTitleTextView, "moscow-sans");
            ru.renviria.moshelper.ui.binding.RatingBindingAdapterKt.setBgStyle(this.coordinatorLayout, true);
            // The placeholder colour is resolved from R.color.grey_300 against the photo view each
            // time this block runs.
            ru.renviria.moshelper.ui.binding.MarkerStreamOffenseBindingAdapterKt.bindImagePlaceholder(this.photoImageView, getColorFromResource(this.photoImageView, R.color.grey_300));
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.offenseTypeTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.offenseTypeTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.plateNumberTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.timeTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.timeTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleTextView, "moscow-sans-bold");
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            // Takes autoNumber and numberType together, which is why both share mask 0x18a.
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.autoNumberView, vmAutoNumberValue, vmNumberTypeValue, 0.5f);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The photo view gets its placeholder from the constant block and its image here, so
            // both apply to the same view.
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.photoImageView, vmPhotoValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.offenseTypeImageView, vmOffenseTypeIconValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offenseTypeTextView, vmOffenseTypeTitleValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, vmDateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.offenseTypeIcon
        flag 1 (0x2L): vm.numberType
        flag 2 (0x4L): vm.date
        flag 3 (0x8L): vm.autoNumber
        flag 4 (0x10L): vm.offenseTypeTitle
        flag 5 (0x20L): vm.address
        flag 6 (0x40L): vm.photo
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
