/*
 * Binds a PointsNotificationViewModel to a notification item made of a root FrameLayout, a
 * SimpleDraweeView and a TextView. Setting the view model, or a change in any of its six observed
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the values whose bit is set, renews their
 * observers and pushes the results into the views. Root clicks go through mCallback72 to
 * _internalCallbackOnClick, which forwards to the view model's onClick. The constructor ends with
 * invalidateAll so the first pass applies every binding, including the one-time click listener and
 * font.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.BR;

public class ItemPointsNotificationBindingImpl extends ItemPointsNotificationBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id alone, so mapBindings collects just the three tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback72;


    public ItemPointsNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array, so bindings[0] to bindings[2] hold the
        // FrameLayout, SimpleDraweeView and TextView in the order they are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPointsNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, one per LiveData, matching localFieldId 0 to 5 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, so the lookup tag does not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation, because the full pass scheduled here is the one that
        // installs mCallback72 on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing is enough: every mask in executeBindings
                // includes 0x80, for example 0x80 & 0xc1 is 0x80, so the next pass rebinds all six
                // values plus the listener and font.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id of the vm variable, the same id sent by notifyPropertyChanged in setVm; any
        // other id returns false so the caller knows this layout has no such variable.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.points.PointsNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.points.PointsNotificationViewModel Vm) {
        // The field is written before the flag, so a pass triggered by this flag reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of each per-value mask (0xc1 through 0xe0), so a new view model makes
            // the next pass fetch all six LiveData again and move the observers to them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each handler sets bit 1 << slot, so slot 3 sets 0x8; an unknown slot returns false
        // and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBackgroundImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAnimation((androidx.lifecycle.MutableLiveData<android.view.animation.Animation>) object, fieldId);
            case 4 :
                return onChangeVmBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Only a BR._all notification marks the bit; returning true reports the change so a rebind
        // is scheduled, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundImage(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnimation(androidx.lifecycle.MutableLiveData<android.view.animation.Animation> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers; bit 0x10 is the one the 0xd0 mask tests before applying
     * the background tint.
     */
    private boolean onChangeVmBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being wiped at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextGetValue = null;
        java.lang.Boolean vmHasContentGetValue = null;
        boolean vmHasContentAndroidDatabindingSafeboxingBooleanInt0vmHasContentGetValue = false;
        // One local copy of mVm keeps the whole pass on the same view model even if setVm runs
        // meanwhile.
        ru.renviria.moshelper.ui.viewmodel.points.PointsNotificationViewModel vm = mVm;
        java.lang.String vmBackgroundImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmText = null;
        java.lang.Integer vmBackgroundColorGetValue = null;
        java.lang.Integer vmTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasContent = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBackgroundImage = null;
        int vmTextColorAndroidDatabindingSafeboxingBooleanInt0vmTextColorGetValue = 0;
        androidx.lifecycle.LiveData<android.view.animation.Animation> vmAnimation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBackgroundColor = null;
        android.view.animation.Animation vmAnimationGetValue = null;

        // 0xff covers all eight bits; with none set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the text bit 0x1 plus the vm bit 0x40 and the all-bit 0x80; the other blocks
            // follow the same pattern, for example 0xe0 is textColor 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    // Runs even when vm is null and vmText stays null, so slot 0 stops observing
                    // whatever LiveData it held before; with a value it starts observing the
                    // current one.
                    updateLiveDataRegistration(0, vmText);


                    if (vmText != null) {
                        // read vm.text.getValue()
                        vmTextGetValue = vmText.getValue();
                    }
            }
            // safeUnbox turns a null Boolean, whether from a null vm, LiveData or value, into
            // false, and that is what goneIfNot then receives.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.hasContent
                        vmHasContent = vm.getHasContent();
                    }
                    updateLiveDataRegistration(1, vmHasContent);


                    if (vmHasContent != null) {
                        // read vm.hasContent.getValue()
                        vmHasContentGetValue = vmHasContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasContent.getValue())
                    vmHasContentAndroidDatabindingSafeboxingBooleanInt0vmHasContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasContentGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.backgroundImage
                        vmBackgroundImage = vm.getBackgroundImage();
                    }
                    updateLiveDataRegistration(2, vmBackgroundImage);


                    if (vmBackgroundImage != null) {
                        // read vm.backgroundImage.getValue()
                        vmBackgroundImageGetValue = vmBackgroundImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.animation
                        vmAnimation = vm.getAnimation();
                    }
                    updateLiveDataRegistration(3, vmAnimation);


                    if (vmAnimation != null) {
                        // read vm.animation.getValue()
                        vmAnimationGetValue = vmAnimation.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor = vm.getBackgroundColor();
                    }
                    updateLiveDataRegistration(4, vmBackgroundColor);


                    if (vmBackgroundColor != null) {
                        // read vm.backgroundColor.getValue()
                        vmBackgroundColorGetValue = vmBackgroundColor.getValue();
                    }
            }
            // Likewise a null color unboxes to 0, and that 0 is what bindTextColor receives.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.getTextColor();
                    }
                    updateLiveDataRegistration(5, vmTextColor);


                    if (vmTextColor != null) {
                        // read vm.textColor.getValue()
                        vmTextColorGetValue = vmTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.textColor.getValue())
                    vmTextColorAndroidDatabindingSafeboxingBooleanInt0vmTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback72);
            // The click listener and font are set only when 0x80 is present, that is on the first
            // pass or after invalidateAll, not on setVm or value changes.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView2, "mosow-sans");
        }
        // This and the following blocks reuse the read masks, so each view updates only when its
        // own value, the view model or the whole binding was marked.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView0, vmHasContentAndroidDatabindingSafeboxingBooleanInt0vmHasContentGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.setAnimation(this.mboundView0, vmAnimationGetValue);
        }
        // setBackgroundTintList exists only from API 21, so on older builds the background color
        // is read but not applied.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBackgroundColorGetValue));
            }
        }
        // Passes the backgroundImage string, which is null when the view model or its value is
        // missing.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindImage(this.mboundView1, vmBackgroundImageGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindTextColor(this.mboundView2, vmTextColorAndroidDatabindingSafeboxingBooleanInt0vmTextColorGetValue);
        }
    }
    /**
     * sourceId is not examined because id 1 is the only click source; a click with no view model
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.points.PointsNotificationViewModel vm = mVm;
        boolean vmIsNonNull = vm != null;
        // vm != null
        if (vmIsNonNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.hasContent
        flag 2 (0x4L): vm.backgroundImage
        flag 3 (0x8L): vm.animation
        flag 4 (0x10L): vm.backgroundColor
        flag 5 (0x20L): vm.textColor
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
