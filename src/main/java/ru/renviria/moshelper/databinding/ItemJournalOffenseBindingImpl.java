/*
 * Implements the offense row binding by turning model changes into view updates in batches. setVm
 * and the observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * model fields, re-registers listeners on the observable fields it read, and writes the results to
 * the views. The nested image binding shares the model, the lifecycle owner and invalidation, and
 * it is executed at the end of each pass. Clicks on the row go through a cached listener that
 * forwards to the model's showOffense.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJournalOffenseBindingImpl extends ItemJournalOffenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six binding slots, and the nested image layout included under the root
        // (slot 0) lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_journal_offense_image"},
            new int[] {4},
            new int[] {ru.renviria.moshelper.R.layout.view_journal_offense_image});
        // The divider has an id but no expression, so it is mapped to slot 5 only so it can be
        // exposed as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl vmShowOffenseClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemJournalOffenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJournalOffenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registrations used below: 0 is the nested binding, 1 the
        // date text, 2 the image uri and 3 the type text.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (ru.renviria.moshelper.databinding.ViewJournalOffenseImageBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Routes rebind requests from the nested binding through this row, so both are executed in
        // one pass.
        setContainedBinding(this.include);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags left on the views by inflation are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.offenseDateTextView.setTag(null);
        this.offenseTypeInfoTextView.setTag(null);
        this.offenseTypeSimpleDraweeView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the fonts and every model field are applied even
        // before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings includes it, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the nested binding counts as pending work for the row as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id this binding accepts for vm; any other id returns false and
        // changes nothing.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks the model itself as replaced. Masks 0x32, 0x30, 0x34 and 0x38 all include
            // it, so a new model re-reads every field and rebuilds the click listener.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings instead
        // of running it immediately.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration, and each case marks
        // only its matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ru.renviria.moshelper.databinding.ViewJournalOffenseImageBinding) object, fieldId);
            case 1 :
                return onChangeVmDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTypeImageUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ru.renviria.moshelper.databinding.ViewJournalOffenseImageBinding Include, int fieldId) {
        // fieldId 0 means the whole observed object changed. Any other property id returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside every mask tested in executeBindings, so it only
                    // triggers a pass in which the nested binding is executed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateText(androidx.databinding.ObservableField<java.lang.String> VmDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new date string sets 0x2. In the next pass it matches only mask
                    // 0x32, so only the date text view is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeImageUri(androidx.databinding.ObservableField<java.lang.String> VmTypeImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only mask 0x34, so the image is reloaded without touching either
                    // text view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeText(androidx.databinding.ObservableField<java.lang.String> VmTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only mask 0x38, so only the type text is rewritten.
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
            // The flags are copied and cleared together under the lock, so a change arriving
            // during the pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateText = null;
        ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTypeImageUri = null;
        java.lang.String vmTypeTextGet = null;
        java.lang.String vmTypeImageUriGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTypeText = null;
        OnClickListenerImpl vmShowOffenseClickListener = null;

        // 0x3e is the union of the bits that need the model to be read; a pass caused only by 0x1
        // skips every read.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.dateText
                        vmDateText = vm.getDateText();
                    }
                    // This is called even with null, so the listener moves off the previous
                    // model's field when the model is replaced or cleared.
                    updateRegistration(1, vmDateText);


                    if (vmDateText != null) {
                        // read vm.dateText.get()
                        vmDateTextGet = vmDateText.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // With no model, the local stays null and the row's click listener is cleared;
                    // otherwise the cached listener object is reused and pointed at the current
                    // model.
                    if (vm != null) {
                        // read vm::showOffense
                        vmShowOffenseClickListener = (((this.vmShowOffenseClickListener == null) ? (this.vmShowOffenseClickListener = new OnClickListenerImpl()) : this.vmShowOffenseClickListener).setValue(vm));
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

            // Runs when the model is replaced or on a full pass; the nested image binding receives
            // the same model object.
            this.include.setVm(vm);
            this.rootLayout.setOnClickListener(vmShowOffenseClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // When there is no model or no field, vmDateTextGet stays null, and that null is
            // passed on to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offenseDateTextView, vmDateTextGet);
        }
        // Fonts are applied only on a full pass, because no model field affects them.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.offenseDateTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.offenseTypeInfoTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offenseTypeInfoTextView, vmTypeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The image adapter receives null when there is no model or no uri field.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindImage(this.offenseTypeSimpleDraweeView, vmTypeImageUriGet);
        }
        // Runs the nested binding's own pending updates after this row's views are set.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. setValue returns this, so it can be
         * chained into the local variable, or null, so the view gets no listener.
         */
        private ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel value;
        public OnClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the most recent pass that had one.
            this.value.showOffense(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm.dateText
        flag 2 (0x4L): vm.typeImageUri
        flag 3 (0x8L): vm.typeText
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
