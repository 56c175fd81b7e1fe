/*
 * Binds one offense card cell to an OffenseCardViewModel. setVm, or a change in the model's
 * isSelected LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. Title and icon come
 * from vm.card and vm.iconId, whether the card can be checked comes from vm.isMultiSelectable, and
 * whether it is checked comes from vm.isSelected. Taps on the card go through mCallback1 into
 * _internalCallbackOnClick, which hands them to the model's OnCardClickListener.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.madi.inspector.BR;

/**
 * Implementing the callback Listener lets mCallback1 route card clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class CellOffenseCardBindingImpl extends CellOffenseCardBinding implements ru.telralor.madi.inspector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.isSelected
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public CellOffenseCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is how many views mapBindings gathers from the layout's binding tags, so the
        // bindings array has indices 0 to 3, cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellOffenseCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // isSelected LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Each bound view's binding tag is cleared once it is captured, and the root then gets the
        // tag that ties it to this binding.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.telralor.madi.inspector.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the views are filled before they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone is enough: each mask
                // in executeBindings (0x7, 0x6, 0x4) includes it, so every block runs.
                mDirtyFlags = 0x4L;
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
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((ru.telralor.madi.inspector.vm.OffenseCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.telralor.madi.inspector.vm.OffenseCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 matches the 0x7 and 0x6 masks but not 0x4, so a new model refreshes text,
            // icon and checked state without reattaching the click listener or font.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other id reports no change.
                return onChangeVmIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelected, int fieldId) {
        // Only BR._all marks the binding dirty. Returning true tells the base class a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSelectedGetValue = null;
        boolean vmIsMultiSelectable = false;
        ru.telralor.madi.inspector.vm.OffenseCardViewModel vm = mVm;
        java.lang.String vmCardTitle = null;
        ru.telralor.madi.inspector.models.Offenses.Card vmCard = null;
        java.lang.Integer vmIconId = null;
        boolean androidDataBindingUtilSafeUnbox = false;

        // This block runs for any dirty bit. For example, an isSelected change sets only 0x1, so
        // just this block and the final bindChecking run, and the title and icon are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelectedGetValue = vm.isSelected();
                }
            // Moves observer slot 0 to the current model's LiveData. With a null vm it passes
            // null, which stops observing the LiveData bound before.
            updateLiveDataRegistration(0, vmIsSelectedGetValue);


            // safeUnbox turns a null Boolean into false, so a LiveData with no value yet shows the
            // card as unchecked.
            if (vmIsSelectedGetValue != null) {
                // read vm.isSelected.getValue()
                androidDataBindingUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectedGetValue.getValue());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null vm, the card, iconId and isMultiSelectable stay null, null and
                // false, which clears the title and makes the card non-checkable.
                if (vm != null) {
                    // read vm.card
                    vmCard = vm.getCard();
                    // read vm.iconId
                    vmIconId = vm.getIconId();
                    // read vm.isMultiSelectable
                    vmIsMultiSelectable = vm.isMultiSelectable();
                }


                if (vmCard != null) {
                    // read vm.card.title
                    vmCardTitle = vmCard.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is set only when the build SDK is at least 4; otherwise the
            // icon gets no description.
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(vmCardTitle);
            }
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindImage(this.icon, vmIconId);
            this.mboundView1.setCheckable(vmIsMultiSelectable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmCardTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener and the title font are applied only on a full rebind, because
            // they do not depend on vm.
            this.mboundView1.setOnClickListener(mCallback1);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.title, "mosow-sans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so every new vm and every isSelected change pushes the
            // unboxed selection into the card.
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindChecking(this.mboundView1, androidDataBindingUtilSafeUnbox);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        ru.telralor.madi.inspector.vm.OffenseCardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onClickListener
        ru.telralor.madi.inspector.vm.OffenseCardViewModel.OnCardClickListener vmOnClickListener = null;
        // vm.onClickListener != null
        boolean vmOnClickListenerJavaLangObjectNull = false;



        // mVm is read once into a local, so the null check and the listener call see the same
        // model. If vm or its listener is null, the click is dropped. sourceId is not consulted
        // because there is only one callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmOnClickListener = vm.getOnClickListener();

            vmOnClickListenerJavaLangObjectNull = ((vmOnClickListener) != (null));
            if (vmOnClickListenerJavaLangObjectNull) {


                vmOnClickListener.onCardClicked(view, vm);
            }
        }
    }
}
