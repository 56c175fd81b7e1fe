/*
 * Binds a JournalOffenseStageViewModel to the offense-stage item layout and its included
 * stage-image view. setVm and the observable callbacks record changes as bits in mDirtyFlags.
 * executeBindings then takes and clears those bits, re-reads the date text, type image URI and
 * type text only where their bits or the model bit are set, and updates the matching views. The
 * included binding gets the same model and lifecycle owner, and it runs its own pending work at
 * the end of each pass.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJournalOffenseStageBindingImpl extends ItemJournalOffenseStageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Six mapped views: under root index 0, view_journal_offense_stage_image fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_journal_offense_stage_image"},
            new int[] {4},
            new int[] {ru.renviria.moshelper.R.layout.view_journal_offense_stage_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id and placed in slot 5.
        sViewsWithIds.put(ru.renviria.moshelper.R.id.divider, 5);
    }

    public ItemJournalOffenseStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJournalOffenseStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the include, and 1 to 3 for the model's fields registered
        // in executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (ru.renviria.moshelper.databinding.ViewJournalOffenseStageImageBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.offenseDateTextView.setTag(null);
        this.offenseTypeInfoTextView.setTag(null);
        this.offenseTypeSimpleDraweeView.setTag(null);
        setRootTag(root);
        // Starts the first full bind; see invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings. For example, 0x20 & 0x34 is
                // non-zero, so the type image is re-read. The font calls test 0x20 alone, so they
                // run only after this call.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included view also count.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id used for vm; any other id returns false and changes nothing.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every mask that reads from the model, so a new model re-reads all
            // three fields and is passed on to the include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls, and an unknown slot returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ru.renviria.moshelper.databinding.ViewJournalOffenseStageImageBinding) object, fieldId);
            case 1 :
                return onChangeVmDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTypeImageUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ru.renviria.moshelper.databinding.ViewJournalOffenseStageImageBinding include, int fieldId) {
        // Sets bit 0x1, which is outside the 0x3e read mask and the other masks below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateText(androidx.databinding.ObservableField<java.lang.String> VmDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeImageUri(androidx.databinding.ObservableField<java.lang.String> VmTypeImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeText(androidx.databinding.ObservableField<java.lang.String> VmTypeText, int fieldId) {
        // For example, a set on vm.typeText notifies with id 0 and sets 0x8; the next pass passes
        // 0x8 & 0x38 and updates only offenseTypeInfoTextView, because 0x8 & 0x32 and 0x8 & 0x34
        // are 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmDateText = null;
        java.lang.String vmDateTextGet = null;
        // The model is read once per pass. With a null model, the text and URI stay null and are
        // written to the views as such.
        ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTypeText = null;
        androidx.databinding.ObservableField<java.lang.String> vmTypeImageUri = null;
        java.lang.String vmTypeImageUriGet = null;
        java.lang.String vmTypeTextGet = null;

        // 0x3e covers the three field bits, the model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.dateText
                            vmDateText = vm.getDateText();
                        }
                        // Re-registering points slot 1 at the ObservableField the model now
                        // returns, so later changes to it reach onChangeVmDateText.
                        updateRegistration(1, vmDateText);


                        if (vmDateText != null) {
                            // read vm.dateText.get()
                            vmDateTextGet = vmDateText.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.typeImageUri
                            vmTypeImageUri = vm.getTypeImageUri();
                        }
                        updateRegistration(2, vmTypeImageUri);


                        if (vmTypeImageUri != null) {
                            // read vm.typeImageUri.get()
                            vmTypeImageUriGet = vmTypeImageUri.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.typeText
                            vmTypeText = vm.getTypeText();
                        }
                        updateRegistration(3, vmTypeText);


                        if (vmTypeText != null) {
                            // read vm.typeText.get()
                            vmTypeTextGet = vmTypeText.get();
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x30L) != 0) {

            // The include is given the model only when the model changes or everything is
            // invalidated.
            this.include.setVm(vm);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offenseDateTextView, vmDateTextGet);
        }
        // The fonts use no model data, so they are applied only under the full-invalidate bit.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.offenseDateTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.offenseTypeInfoTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offenseTypeInfoTextView, vmTypeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindImage(this.offenseTypeSimpleDraweeView, vmTypeImageUriGet);
        }
        // Runs the included binding's pending work after include.setVm above, in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm.dateText
        flag 2 (0x4L): vm.typeImageUri
        flag 3 (0x8L): vm.typeText
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
