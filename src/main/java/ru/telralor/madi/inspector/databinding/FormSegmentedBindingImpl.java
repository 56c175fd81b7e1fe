/*
 * Binds a FormSegmentedViewModel to a frame layout that holds a label TextView and a RadioGroup of
 * segments, and writes the user's choice back into the view model. setVm, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags, and setVm and invalidateAll also request a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose inputs
 * are marked dirty. The inverse listener handed to bindSegments copies the radio group's checked
 * entry into vm.selectedSegment. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.telralor.madi.inspector.BR;

public class FormSegmentedBindingImpl extends FormSegmentedBinding  {

    /**
     * Both statics stay null, so mapBindings looks for no included layouts and no extra views
     * found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FormSegmentedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array with the layout's bound views. The casts below show
        // that slot 0 is the root frame, slot 1 is the label and slot 2 is the radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormSegmentedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 is selectedSegment and slot 1 is
        // isEnabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that the views carried so that mapBindings could find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // The dirty-flag field initializer has already run by this point, so invalidateAll
        // overwrites it with 0x8 and the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x8 is part of masks 0xd, 0xc and 0xe; for example
                // 0x8 & 0xd = 0x8, which is non-zero, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, and a variable of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.forms.FormSegmentedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormSegmentedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 is part of all three masks, so replacing the view model rereads the label,
            // segments, enabled state and selection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that a flag was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedSegment((androidx.lifecycle.MutableLiveData<java.util.Map.Entry<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabled((ru.telralor.pakpm.shared.livedata.AuditorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedSegment(androidx.lifecycle.MutableLiveData<java.util.Map.Entry<java.lang.String, java.lang.String>> VmSelectedSegment, int fieldId) {
        // Only a change of the whole value (BR._all) marks the selection dirty; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(ru.telralor.pakpm.shared.livedata.AuditorLiveData VmIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means that a change arriving during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabled = null;
        java.util.Map<java.lang.String, java.lang.String> vmSegments = null;
        ru.telralor.madi.inspector.vm.forms.FormSegmentedViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEnabled = false;
        androidx.lifecycle.LiveData<java.util.Map.Entry<java.lang.String, java.lang.String>> vmSelectedSegment = null;
        java.util.Map.Entry<java.lang.String, java.lang.String> vmSelectedSegmentGetValue = null;
        java.lang.String vmLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: the selection changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.selectedSegment
                        vmSelectedSegment = vm.getSelectedSegment();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model, so that later changes arrive as case 0. This happens before the value
                    // is read.
                    updateLiveDataRegistration(0, vmSelectedSegment);


                    if (vmSelectedSegment != null) {
                        // read vm.selectedSegment.getValue()
                        vmSelectedSegmentGetValue = vmSelectedSegment.getValue();
                    }
            }
            // 0xc covers flags 2 and 3 only, because the label and segments are plain values that
            // are not observed.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (vm != null) {
                        // read vm.label
                        vmLabel = vm.getLabel();
                        // read vm.segments
                        vmSegments = vm.getSegments();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isEnabled
                        vmIsEnabled = vm.isEnabled();
                    }
                    // Points slot 1 at the current isEnabled LiveData. safeUnbox then turns a
                    // missing LiveData or a null value into false, which disables the group.
                    updateLiveDataRegistration(1, vmIsEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabled != null ? vmIsEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLabel);
            // Passes the inverse listener so that the adapter can report the user's selections.
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindSegments(this.radioGroup, vmSegments, radioGroupselectedSegmentAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.onEnabledChanged(this.radioGroup, androidxDatabindingViewDataBindingSafeUnboxVmIsEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs after bindSegments when both masks match; the entry is null when there is no
            // view model or no value.
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.setSelectedSegment(this.radioGroup, vmSelectedSegmentGetValue);
        }
    }
    /**
     * Reads the checked entry from the group and stores it in vm.selectedSegment. Nothing happens
     * if the view model or its LiveData is null. setValue notifies the observer in slot 0, which
     * sets flag 0x1 and pushes the entry back through setSelectedSegment.
     */
    private InverseBindingListener radioGroupselectedSegmentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the segment checked in the radio group back into vm.selectedSegment
            java.util.Map.Entry<java.lang.String, java.lang.String> callbackArg_selectedSegment = ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.getSelectedSegment(radioGroup);
            // vm
            ru.telralor.madi.inspector.vm.forms.FormSegmentedViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getSelectedSegment()
            androidx.lifecycle.MutableLiveData<java.util.Map.Entry<java.lang.String, java.lang.String>> vmSelectedSegment = null;
            // vm.getSelectedSegment() != null
            boolean vmSelectedSegmentJavaLangObjectNull1 = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectedSegment = vm.getSelectedSegment();

                vmSelectedSegmentJavaLangObjectNull1 = (vmSelectedSegment) != (null);
                if (vmSelectedSegmentJavaLangObjectNull1) {

                    vmSelectedSegment.setValue((callbackArg_selectedSegment));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedSegment
        flag 1 (0x2L): vm.isEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
