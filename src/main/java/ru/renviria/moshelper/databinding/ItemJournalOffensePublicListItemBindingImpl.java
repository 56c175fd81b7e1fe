/*
 * Binds a PublicOffenseViewModel to a list-item layout that has an included user view, and keeps
 * the views in step with the model's observable fields. setVm and the observable callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the parts whose bits are set, and pushes the values into the views. Each
 * observable it reads is registered under a slot number, and onFieldChange maps that slot back to
 * its dirty bit. The included binding gets the same model and lifecycle owner, and its own pass at
 * the end of each run.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJournalOffensePublicListItemBindingImpl extends ItemJournalOffensePublicListItemBinding {

    /**
     * Describes the one included layout: under root index 0, view_journal_offense_user fills slot
     * 9 of an 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the divider, found by its id, into slot 10 of the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private ru.renviria.moshelper.databinding.ItemJournalOffensePublicListItemBindingImpl.OnClickListenerImpl mVmShowOffenseAndroidViewViewOnClickListener;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_journal_offense_user"},
            new int[] {9},
            new int[] {ru.renviria.moshelper.R.layout.view_journal_offense_user});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.divider, 10);
    }

    public ItemJournalOffensePublicListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-entry array ordered by the slots above; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemJournalOffensePublicListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, which are the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (ru.renviria.moshelper.databinding.ViewJournalOffenseUserBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Links include2 to this binding as its container.
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.offenseDateTextView.setTag(null);
        this.offenseTypeInfoTextView.setTag(null);
        this.offenseTypeSimpleDraweeView.setTag(null);
        this.tvOffenseCounterViewer.setTag(null);
        // Stores this binding on the root view so that a later bind of the same root can find it.
        setRootTag(root);
        // Starts the first full bind; see invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 alone is enough because every mask tested in
                // executeBindings includes it: for example, 0x80 & 0xc2 is non-zero, so the date
                // text is re-read. The font calls test 0x80 alone, so they run only after this
                // call.
                mDirtyFlags = 0x80L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending inside the included user view also count.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the variable id used for vm, the same one passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every mask that reads from the model, so a new model leads to
            // re-reading all of its fields, the click listener, the avatar image and the fined
            // flag.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's vm property that the model was replaced.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 to 4 in executeBindings, or 5
        // for include2. The return value says whether a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTypeImageUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOffenseType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmViewersCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInclude2((ru.renviria.moshelper.databinding.ViewJournalOffenseUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.databinding.ObservableInt VmState, int fieldId) {
        // Only field id 0 marks the state dirty. For example, vm.state.set(...) notifies with id 0
        // and sets bit 0x1; executeBindings then passes the 0x1 & 0xc1 test and updates only the
        // status background and icon, since 0x1 & 0xc2 and the other masks give 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateText(androidx.databinding.ObservableField<java.lang.String> VmDateText, int fieldId) {
        // Same pattern as above: a change to the date text sets bit 0x2, which only the date
        // blocks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeImageUri(androidx.databinding.ObservableField<java.lang.String> VmTypeImageUri, int fieldId) {
        // Sets bit 0x4, which only the type-image blocks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only the offense-type text blocks test.
     */
    private boolean onChangeVmOffenseType(androidx.databinding.ObservableField<java.lang.String> VmOffenseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which only the viewer-counter blocks test.
     */
    private boolean onChangeVmViewersCnt(androidx.databinding.ObservableField<java.lang.String> VmViewersCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(ru.renviria.moshelper.databinding.ViewJournalOffenseUserBinding include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change made while this pass
            // runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmState = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateText = null;
        // The model is read once, so the whole pass uses one model. With a null model, every value
        // below keeps its default of null, 0 or false.
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel vm = mVm;
        int vmStateGet = 0;
        java.lang.String vmDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTypeImageUri = null;
        java.lang.String vmTypeImageUriGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOffenseType = null;
        java.lang.String vmOffenseTypeGet = null;
        boolean vmIsFined = false;
        androidx.databinding.ObservableField<java.lang.String> vmViewersCnt = null;
        java.lang.String vmViewersCntGet = null;

        // 0xdf is the union of all the bits that need a model read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Re-read on a state change (0x1), a new model (0x40) or a full invalidate (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.state
                            vmState = vm.getState();
                        }
                        // Re-registering moves the listener in slot 0 to whatever ObservableInt
                        // the model now returns, so later set calls on that object reach
                        // onChangeVmState.
                        updateRegistration(0, vmState);


                        if (vmState != null) {
                            // read vm.state.get()
                            vmStateGet = vmState.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.dateText
                            vmDateText = vm.getDateText();
                        }
                        updateRegistration(1, vmDateText);


                        if (vmDateText != null) {
                            // read vm.dateText.get()
                            vmDateTextGet = vmDateText.get();
                        }
            }
            // isFined is a plain call, not an observable, so it is refreshed only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.isFined()
                        vmIsFined = vm.isFined();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (vm != null) {
                            // read vm.typeImageUri
                            vmTypeImageUri = vm.getTypeImageUri();
                        }
                        // Slot 2 pairs with onChangeVmTypeImageUri in onFieldChange.
                        updateRegistration(2, vmTypeImageUri);


                        if (vmTypeImageUri != null) {
                            // read vm.typeImageUri.get()
                            vmTypeImageUriGet = vmTypeImageUri.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (vm != null) {
                            // read vm.offenseType
                            vmOffenseType = vm.getOffenseType();
                        }
                        updateRegistration(3, vmOffenseType);


                        if (vmOffenseType != null) {
                            // read vm.offenseType.get()
                            vmOffenseTypeGet = vmOffenseType.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (vm != null) {
                            // read vm.viewersCnt
                            vmViewersCnt = vm.getViewersCnt();
                        }
                        // Slot 4 pairs with onChangeVmViewersCnt in onFieldChange.
                        updateRegistration(4, vmViewersCnt);


                        if (vmViewersCnt != null) {
                            // read vm.viewersCnt.get()
                            vmViewersCntGet = vmViewersCnt.get();
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc0L) != 0) {

            this.include2.setVm(vm);
            // One OnClickListenerImpl is created on first need and then reused, with the new model
            // swapped in. A null model puts a null listener on the root.
            this.mboundView0.setOnClickListener((((vm) != null) ? (mVmShowOffenseAndroidViewViewOnClickListener == null) ? (mVmShowOffenseAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(vm) : mVmShowOffenseAndroidViewViewOnClickListener.setValue(vm) : null));
            // The avatar adapter receives the whole model rather than a single field.
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindImage(this.mboundView4, vm);
            // The fined label is hidden unless isFined returned true.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView7, vmIsFined);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The background and the icon both come from the same state value, which is 0 when
            // there is no model or state.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusBackground(this.mboundView5, vmStateGet);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusIcon(this.mboundView6, vmStateGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The fonts depend on no model data, so they are applied only under the
            // full-invalidate bit.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView7, "moscow-sans-light");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.offenseDateTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.offenseTypeInfoTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.tvOffenseCounterViewer, "moscow-sans-light");
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offenseDateTextView, vmDateTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offenseTypeInfoTextView, vmOffenseTypeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindImage(this.offenseTypeSimpleDraweeView, vmTypeImageUriGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffenseCounterViewer, vmViewersCntGet);
        }
        // Runs the included binding's pending work after include2.setVm above, so the user view
        // sees the new model in this same pass.
        executeBindingsOn(include2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel value;
        /**
         * Returns null for a null model, so the caller sets no listener rather than one whose
         * click would dereference null.
         */
        public OnClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model. value is non-null here, because a listener is
            // only set when setValue returned this.
            this.value.showOffense(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm.dateText
        flag 2 (0x4L): vm.typeImageUri
        flag 3 (0x8L): vm.offenseType
        flag 4 (0x10L): vm.viewersCnt
        flag 5 (0x20L): include2
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
