/*
 * Binds the protocol printing screen's views to a ProtocolPrintingActivityViewModel held in mVm.
 * Four LiveData values (state text, progress, state code and copies count) drive text, visibility,
 * enabled state and the progress bar, and three click listeners forward button clicks to the
 * model. Changes arrive as bits in mDirtyFlags: setVm sets 0x10, each observed LiveData sets its
 * own bit through onFieldChange, and invalidateAll sets 0x20 to force a full redraw.
 * executeBindings takes and clears those bits under the lock, re-reads only the sources whose bits
 * are set, re-registers the LiveData observers and then writes to the views. The state code picks
 * which view group is shown: 0 shows the copy controls and the print button, and any other value
 * shows the progress layout and the cancel button.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;
import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.ProtocolPrintingActivityViewModel;

public class ActivityProtocolPrintingBindingImpl extends ActivityProtocolPrintingBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expression, each paired with its slot in the
        // bindings array (12 to 16), after the tagged views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.back_button, 13);
        sViewsWithIds.put(R.id.device_button, 14);
        sViewsWithIds.put(R.id.preview_image_view, 15);
        sViewsWithIds.put(R.id.buttonsLayout, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This view and mboundView3 get only the font on a full refresh; no model data reaches them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mVmOnCancelButtonClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on first use in executeBindings and then reused, with
     * setValue swapping in the current model.
     */
    private OnClickListenerImpl1 mVmOnPlusButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnMinusButtonClickAndroidViewViewOnClickListener;

    public ActivityProtocolPrintingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged and id'd views under root into a 17-slot array, indices 0 to 16,
        // which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolPrintingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags used to find views during mapping, so the views carry no binding tags
        // afterwards.
        this.cancelButton.setTag(null);
        this.controlLayout.setTag(null);
        this.countTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.printButton.setTag(null);
        this.printingProgressBar.setTag(null);
        this.printingStateTextView.setTag(null);
        this.progressLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Sets only bit 0x20. Every group mask in executeBindings includes 0x20, so the first pass
        // writes all views, fonts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x20, which on its own
                // covers every group check.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the vm variable; any other id returns false and changes nothing. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ProtocolPrintingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProtocolPrintingActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 re-reads every LiveData from the new model and rebuilds the click
            // listeners. A null model leaves every value at its default and clears the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration: 0 is the state text, 1 the
     * progress, 2 the state code and 3 the copies count. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrintingStateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPrintingProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmPrintingState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCopiesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrintingStateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrintingStateText, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // other field ids are ignored. The three methods below follow the same pattern with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrintingProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPrintingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrintingState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPrintingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCopiesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCopiesCount, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshots and clears the bits under the lock. A change that arrives during this pass
            // sets fresh bits and causes another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPrintingStateTextGetValue = null;
        int vmPrintingProgressGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmPrintingStateText = null;
        int vmPrintingStateEq0ViewVISIBLEViewINVISIBLE = 0;
        int vmPrintingStateNotEq0ViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPrintingProgress = null;
        java.lang.Integer vmPrintingProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPrintingState = null;
        java.lang.Integer vmPrintingStateGetValue = null;
        int vmPrintingStateGetValueUnboxed = 0;
        boolean vmPrintingStateEq0 = false;
        boolean vmPrintingStateNotEq0 = false;
        boolean vmPrintingStateNotEq3 = false;
        int vmCopiesCountGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCopiesCount = null;
        java.lang.Integer vmCopiesCountGetValue = null;
        java.lang.String integerToStringVmCopiesCount = null;
        OnClickListenerImpl vmOnCancelButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnPlusButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnMinusButtonClickAndroidViewViewOnClickListener = null;
        // Reads the model once into a local so every group below uses the same instance.
        ru.telralor.madi.inspector.vm.ProtocolPrintingActivityViewModel vm = mVm;

        // 0x3f is the OR of bits 0x1 through 0x20; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each group mask is its own LiveData bit plus 0x10 (new model) and 0x20 (full
            // refresh); for the state text that gives 0x1 | 0x10 | 0x20 = 0x31.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.printingStateText
                    vmPrintingStateText = vm.getPrintingStateText();
                }
                // Runs even when vmPrintingStateText is null, so the observer on the previous
                // LiveData is dropped and an old model stops triggering rebinds.
                updateLiveDataRegistration(0, vmPrintingStateText);

                if (vmPrintingStateText != null) {
                    // read vm.printingStateText.getValue()
                    vmPrintingStateTextGetValue = vmPrintingStateText.getValue();
                }
            }
            // Progress goes through safeUnbox, so a null model, a null LiveData or a null value
            // all yield 0.
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.printingProgress
                    vmPrintingProgress = vm.getPrintingProgress();
                }
                updateLiveDataRegistration(1, vmPrintingProgress);

                if (vmPrintingProgress != null) {
                    // read vm.printingProgress.getValue()
                    vmPrintingProgressGetValue = vmPrintingProgress.getValue();
                }

                // read safeUnbox(vm.printingProgress.getValue())
                vmPrintingProgressGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmPrintingProgressGetValue);
            }
            // A null anywhere along this chain unboxes to state 0, so a missing model shows the
            // copy controls rather than the progress layout.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.printingState
                        vmPrintingState = vm.getPrintingState();
                    }
                    updateLiveDataRegistration(2, vmPrintingState);

                    if (vmPrintingState != null) {
                        // read vm.printingState.getValue()
                        vmPrintingStateGetValue = vmPrintingState.getValue();
                    }

                    // read safeUnbox(vm.printingState.getValue())
                    vmPrintingStateGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmPrintingStateGetValue);

                    vmPrintingStateNotEq0 = (vmPrintingStateGetValueUnboxed) != (0);
                    vmPrintingStateEq0 = (vmPrintingStateGetValueUnboxed) == (0);
                    // Cancel stays enabled for every state except 3.
                    vmPrintingStateNotEq3 = (vmPrintingStateGetValueUnboxed) != (3);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmPrintingStateNotEq0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmPrintingStateEq0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(vm.printingState.getValue()) != 0 ? View.VISIBLE : View.INVISIBLE
                    vmPrintingStateNotEq0ViewVISIBLEViewINVISIBLE = ((vmPrintingStateNotEq0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(vm.printingState.getValue()) == 0 ? View.VISIBLE : View.INVISIBLE
                    vmPrintingStateEq0ViewVISIBLEViewINVISIBLE = ((vmPrintingStateEq0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: copiesCount holding 5 gives the text "5" and a progress bar maximum of 5; a
            // null value gives "0" and a maximum of 0.
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.copiesCount
                    vmCopiesCount = vm.getCopiesCount();
                }
                updateLiveDataRegistration(3, vmCopiesCount);

                if (vmCopiesCount != null) {
                    // read vm.copiesCount.getValue()
                    vmCopiesCountGetValue = vmCopiesCount.getValue();
                }

                    // read safeUnbox(vm.copiesCount.getValue())
                    vmCopiesCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCopiesCountGetValue);
                    // read Integer.toString(safeUnbox(vm.copiesCount.getValue()))
                    integerToStringVmCopiesCount = java.lang.Integer.toString(vmCopiesCountGetValueUnboxed);
            }
            // Listeners depend only on the model itself, so only bits 0x10 and 0x20 rebuild them.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model the three locals stay null, and the views below lose their
                    // click listeners.
                    if (vm != null) {
                        // read vm::onCancelButtonClick
                        vmOnCancelButtonClickAndroidViewViewOnClickListener = (((mVmOnCancelButtonClickAndroidViewViewOnClickListener == null) ? (mVmOnCancelButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCancelButtonClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onPlusButtonClick
                        vmOnPlusButtonClickAndroidViewViewOnClickListener = (((mVmOnPlusButtonClickAndroidViewViewOnClickListener == null) ? (mVmOnPlusButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnPlusButtonClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onMinusButtonClick
                        vmOnMinusButtonClickAndroidViewViewOnClickListener = (((mVmOnMinusButtonClickAndroidViewViewOnClickListener == null) ? (mVmOnMinusButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnMinusButtonClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view changes only when one of
        // its sources changed.
        if ((dirtyFlags & 0x34L) != 0) {

                // Example: state 0 makes cancel and the progress layout INVISIBLE (they keep their
                // space) and shows the controls and print button; state 2 does the reverse; state
                // 3 is like 2 but also disables cancel.
                this.cancelButton.setEnabled(vmPrintingStateNotEq3);
                this.cancelButton.setVisibility(vmPrintingStateNotEq0ViewVISIBLEViewINVISIBLE);
                this.controlLayout.setVisibility(vmPrintingStateEq0ViewVISIBLEViewINVISIBLE);
                this.printButton.setVisibility(vmPrintingStateEq0ViewVISIBLEViewINVISIBLE);
                this.progressLayout.setVisibility(vmPrintingStateNotEq0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.cancelButton.setOnClickListener(vmOnCancelButtonClickAndroidViewViewOnClickListener);
            this.minusButton.setOnClickListener(vmOnMinusButtonClickAndroidViewViewOnClickListener);
            this.plusButton.setOnClickListener(vmOnPlusButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTextView, integerToStringVmCopiesCount);
            // The copy count becomes the progress bar maximum, so progress is measured against the
            // number of copies.
            this.printingProgressBar.setMax(vmCopiesCountGetValueUnboxed);
        }
        // Fonts are applied only on a full refresh, because their argument never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.countTextView, "mosow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "mosow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView3, "mosow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.printingStateTextView, "mosow-sans");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.printingProgressBar.setProgress(vmPrintingProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.printingStateTextView, vmPrintingStateTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProtocolPrintingActivityViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one whose
         * onClick would dereference null. OnClickListenerImpl1 and OnClickListenerImpl2 follow the
         * same pattern for the plus and minus buttons.
         */
        public OnClickListenerImpl setValue(ProtocolPrintingActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored at the last rebind, so a reused listener always calls the
            // current model.
            this.value.onCancelButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProtocolPrintingActivityViewModel value;
        public OnClickListenerImpl1 setValue(ProtocolPrintingActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlusButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ProtocolPrintingActivityViewModel value;
        public OnClickListenerImpl2 setValue(ProtocolPrintingActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMinusButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.printingStateText
        flag 1 (0x2L): vm.printingProgress
        flag 2 (0x4L): vm.printingState
        flag 3 (0x8L): vm.copiesCount
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(vm.printingState.getValue()) == 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): safeUnbox(vm.printingState.getValue()) == 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): safeUnbox(vm.printingState.getValue()) != 0 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): safeUnbox(vm.printingState.getValue()) != 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
