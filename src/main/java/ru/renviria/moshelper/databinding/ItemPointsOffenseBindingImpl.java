/*
 * Binds a PointsOffenseViewModel to an offense row made of a root LinearLayout, two ImageViews, a
 * SimpleDraweeView and two TextViews. The offense entry, drawable, tint and color are plain getter
 * values, so they are re-read only when the vm bit 0x4 or the all-bit 0x8 is set. The isEnabled
 * LiveData is observed in two slots, 0 and 1, each feeding its own group of views. executeBindings
 * snapshots and clears mDirtyFlags, recomputes the groups whose masks match and then applies them;
 * root clicks reach the view model's onClick through mCallback82.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import ru.renviria.moshelper.BR;

public class ItemPointsOffenseBindingImpl extends ItemPointsOffenseBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback82;


    public ItemPointsOffenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for the six tagged views, indexed 0 to 5 in the order they
        // are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPointsOffenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, both holding the LiveData from vm.isEnabled(): slot 0 drives alpha
        // and visibility, slot 1 drives the enabled state and the points color.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Placed after the listener exists because the full pass it schedules is what attaches
        // mCallback82 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask: 0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all 0x8, so
                // all groups, the listener and the fonts are rebound.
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
        // 50 is the vm variable id also used by notifyPropertyChanged; other ids return false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the offense fields
            // and re-registers both isEnabled slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, so a change seen in slot 0 redoes only the
        // 0xd group and one in slot 1 only the 0xe group.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEnabled1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the bit; returning true reports the change so a rebind follows.
     */
    private boolean onChangeVmIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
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
        // Taking and zeroing the flags under the lock lets changes made during this pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsEnabledGetValue = null;
        boolean vmIsEnabledAndroidDatabindingSafeboxingBooleanInt0vmIsEnabledGetValue = false;
        ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabled = null;
        ru.telralor.pakpm.data.network2.models.PointsDynamics.OffenseEntry vmOffense = null;
        java.lang.String offenseTitle = null;
        java.lang.String offenseIcon = null;
        int vmOffensePoints = 0;
        java.lang.String stringValueOfVmOffensePoints = null;
        int colorvmIsEnabledYesColor757575NoColor80757575 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabled1 = null;
        java.lang.Boolean vmIsEnabled1GetValue = null;
        boolean vmIsEnabled1BooleanSafeUnboxVmIsEnabled = false;
        int vmDynamicImage = 0;
        int vmIsEnabledInt255Int128 = 0;
        int vmColor = 0;
        int vmDynamicTint = 0;

        // 0xf spans bits 0 to 3, the ones set by invalidateAll, setVm and the two observer slots.
        if ((dirtyFlags & 0xfL) != 0) {


            // These getters are not observed, so a change to the offense, image, color or tint
            // appears only after setVm or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.dynamicImage
                        vmDynamicImage = vm.getDynamicImage();

                        // read vm.offense
                        vmOffense = vm.getOffense();

                        // read vm.color
                        vmColor = vm.getColor();
                        // read vm.dynamicTint
                        vmDynamicTint = vm.getDynamicTint();
                    }


                    // With no offense entry the title and icon stay null and points stays 0, so
                    // the points text becomes "0".
                    if (vmOffense != null) {
                        // read vm.offense.points
                        vmOffensePoints = vmOffense.getPoints();
                        // read vm.offense.title
                        offenseTitle = vmOffense.getTitle();
                        // read vm.offense.icon
                        offenseIcon = vmOffense.getIcon();
                    }


                    // read String.valueOf(vm.offense.points)
                    stringValueOfVmOffensePoints = java.lang.String.valueOf(vmOffensePoints);
            }
            // safeUnbox turns a null isEnabled value into false; false then gives alpha 128
            // instead of 255 and passes false to both invisibleIfNot calls.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isEnabled
                        vmIsEnabled = vm.isEnabled();
                    }
                    updateLiveDataRegistration(0, vmIsEnabled);


                    if (vmIsEnabled != null) {
                        // read vm.isEnabled.getValue()
                        vmIsEnabledGetValue = vmIsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabled.getValue())
                    vmIsEnabledAndroidDatabindingSafeboxingBooleanInt0vmIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(vmIsEnabledAndroidDatabindingSafeboxingBooleanInt0vmIsEnabledGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read vm.isEnabled.BooleanSafeUnbox(vm.isEnabled.getValue()) ? 255 : 128
                    vmIsEnabledInt255Int128 = ((vmIsEnabledAndroidDatabindingSafeboxingBooleanInt0vmIsEnabledGetValue) ? (255) : (128));
            }
            // The slot-1 value picks the points text color: enabled parses "#757575", otherwise
            // "#80757575", the same grey with alpha 0x80; a null value counts as disabled.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isEnabled
                        vmIsEnabled1 = vm.isEnabled();
                    }
                    updateLiveDataRegistration(1, vmIsEnabled1);


                    if (vmIsEnabled1 != null) {
                        // read vm.isEnabled.getValue()
                        vmIsEnabled1GetValue = vmIsEnabled1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEnabled.getValue())
                    vmIsEnabled1BooleanSafeUnboxVmIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabled1GetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(vmIsEnabled1BooleanSafeUnboxVmIsEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read vm.isEnabled.BooleanSafeUnbox(vm.isEnabled.getValue()) ? @android:color/yes_color_757575 : @android:color/no_color_80757575
                    colorvmIsEnabledYesColor757575NoColor80757575 = android.graphics.Color.parseColor(((vmIsEnabled1BooleanSafeUnboxVmIsEnabled) ? ("#757575") : ("#80757575")));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback82);
            // Fonts and the click listener are applied only on passes that carry 0x8, the first
            // one or one after invalidateAll.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView3, "mosow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView4, "mosow-sans");
        }
        // Root visibility follows the offense title rather than isEnabled, and the same title goes
        // to both goneIfNot and the first TextView.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView0, offenseTitle);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindImage(this.mboundView2, offenseIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, offenseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfVmOffensePoints);
            // dynamicImage and dynamicTint are ints read from the view model, 0 when vm is null.
            ru.telralor.pakpm.shared.vm.ViewModelUtils.setDrawableWithTint(this.mboundView5, vmDynamicImage, vmDynamicTint);
            // api target 21

            if(getBuildSdkInt() >= 21) {
                // setImageTintList exists only from API 21, so older builds skip the color on the
                // first ImageView.
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmColor));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.mboundView1, vmIsEnabledAndroidDatabindingSafeboxingBooleanInt0vmIsEnabledGetValue);
            // ImageView.setAlpha(int) takes 0 to 255, so 128 draws the icon at about half opacity.
            this.mboundView2.setAlpha(vmIsEnabledInt255Int128);
            // Receives the boxed Boolean rather than the unboxed one, so it may get null.
            ru.renviria.moshelper.ui.binding.RatingBindingAdapterKt.setTextColorStyle(this.mboundView3, vmIsEnabledGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.mboundView5, vmIsEnabledAndroidDatabindingSafeboxingBooleanInt0vmIsEnabledGetValue);
        }
        // Uses the slot-1 value, so these two settings update independently of the slot-0 group.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView3.setEnabled(vmIsEnabled1BooleanSafeUnboxVmIsEnabled);
            this.mboundView4.setTextColor(colorvmIsEnabledYesColor757575NoColor80757575);
        }
    }
    /**
     * sourceId is not checked since id 1 is the only source; without a view model the click is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel vm = mVm;
        boolean vmIsNonNull = vm != null;
        // vm != null
        if (vmIsNonNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEnabled
        flag 1 (0x2L): vm.isEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isEnabled.BooleanSafeUnbox(vm.isEnabled.getValue()) ? @android:color/yes_color_757575 : @android:color/no_color_80757575
        flag 5 (0x20L): vm.isEnabled.BooleanSafeUnbox(vm.isEnabled.getValue()) ? @android:color/yes_color_757575 : @android:color/no_color_80757575
        flag 6 (0x40L): vm.isEnabled.BooleanSafeUnbox(vm.isEnabled.getValue()) ? 255 : 128
        flag 7 (0x80L): vm.isEnabled.BooleanSafeUnbox(vm.isEnabled.getValue()) ? 255 : 128
    flag mapping end*/
}
