/*
 * Binds an OffenseTypeViewModel to a tile: a FrameLayout whose background follows vm.bg, holding a
 * clickable LinearLayout with an icon, a title and a duration label. mDirtyFlags records what
 * changed: 0x1 for the observed bg field, 0x2 for the vm and 0x4 for the one-time setup.
 * executeBindings recomputes only the values those bits reach. vm.bg is an ObservableField watched
 * through updateRegistration, so setting it later goes through onFieldChange and rebinds without a
 * new setVm. Taps on the LinearLayout go through mCallback4 to the view model's onClick.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOffenseTypeBindingImpl extends ItemOffenseTypeBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemOffenseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root FrameLayout at index 0, then the LinearLayout, the image
        // view and the two TextViews at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOffenseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved, slot 0, which holds vm.bg.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // The first bind uses bit 0x4, which passes both the 0x7 and the 0x6 tests, so every view
        // is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already covers every block, so dropping
                // pending bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setVm, field change or invalidateAll until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50 maps to setVm; any other id returns false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read type, active and bg from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm.bg field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBg(androidx.databinding.ObservableField<java.lang.Integer> VmBg, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set. It marks bit
        // 0x1, and returning true makes the base class schedule the rebind.
        if (fieldId == 0) {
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
            // Snapshot and reset under the lock, so a change made during binding sets fresh bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when vm or vm.type is null: alpha ends up 0.3f, the duration is 0 so
        // the label is hidden, title and icon are null, and the background value is 0.
        float vmActiveAlpha = 0;
        boolean vmUntested = false;
        boolean vmTypeTimeToComplete0 = false;
        boolean vmActive = false;
        java.lang.Integer vmBgGet = null;
        ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel vm = mVm;
        java.lang.String vmTypeTitle = null;
        java.lang.String vmTypeIcon = null;
        ru.telralor.pakpm.data.models.OffenseType vmType = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmBg = null;
        int vmTypeTimeToComplete = 0;
        java.lang.String vmTypeTimeToCompleteText = null;
        int vmBgGetUnboxed = 0;
        boolean vmTypeTimeToComplete0OrUntested = false;

        // 0x7 matches any change. The reads that depend only on the vm sit under 0x6, while vm.bg
        // is re-read for any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                        // read vm.active
                        vmActive = vm.isActive();
                    }


                    // Branch bits are added only to the local copy, never to mDirtyFlags, and they
                    // record which side of the active condition applies to this pass.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(vmActive) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    if (vmType != null) {
                        // read vm.type.timeToComplete
                        vmTypeTimeToComplete = vmType.getTimeToComplete();
                        // read vm.type.title
                        vmTypeTitle = vmType.getTitle();
                        // read vm.type.icon
                        vmTypeIcon = vmType.getIcon();
                    }


                    // An inactive type is drawn at 30 percent opacity: active=false gives 0.3f,
                    // and active=true gives 1f.
                    vmActiveAlpha = ((vmActive) ? (1f) : (0.3f));
                    // read vm.type.timeToComplete with the minutes suffix
                    vmTypeTimeToCompleteText = vmTypeTimeToComplete + " \u043c\u0438\u043d";
                    // read vm.type.timeToComplete == 0
                    vmTypeTimeToComplete0 = (vmTypeTimeToComplete) == (0);
                // 0x10 marks a zero duration and 0x8 a non-zero one. Only 0x8 leads the later
                // block to read vm.untested, so untested is not queried when the duration is 0.
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmTypeTimeToComplete0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                if (vm != null) {
                    // read vm.bg
                    vmBg = vm.getBg();
                }
                // Re-registers slot 0 on the current vm.bg, dropping the listener on any previous
                // field; a null field leaves the slot unregistered.
                updateRegistration(0, vmBg);


                if (vmBg != null) {
                    // read vm.bg.get()
                    vmBgGet = vmBg.get();
                }


                // read safeUnbox(vm.bg.get())
                vmBgGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmBgGet);
        }
        // Reached only when the duration is non-zero, the one case where untested decides
        // visibility.
        if ((dirtyFlags & 0x8L) != 0) {

                if (vm != null) {
                    // read vm.untested
                    vmUntested = vm.isUntested();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read vm.type.timeToComplete == 0 ? true : vm.untested
                vmTypeTimeToComplete0OrUntested = ((vmTypeTimeToComplete0) ? (true) : (vmUntested));
        }
        // The background is reapplied for any bit, since vm.bg may have been replaced along with
        // the vm as well as updated in place.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffensePublicBackground(this.mboundView0, vmBgGetUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setAlpha only exists from API 11, hence the build check.
            if (getBuildSdkInt() >= 11) {
                    this.mboundView1.setAlpha(vmActiveAlpha);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView2, vmTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTypeTimeToCompleteText);
            // setText runs before goneIf, so the label text is current even while it is hidden.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView4, vmTypeTimeToComplete0OrUntested);
        }
        // Only invalidateAll sets 0x4, so the click listener and both fonts are set once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView3, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView4, "moscow-sans");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel vm = mVm;
        // A tap with no view model is dropped; otherwise the clicked view is passed to onClick.
        boolean vmNotNull = false;
        vmNotNull = (vm) != (null);
        if (vmNotNull) {


            vm.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bg
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.type.timeToComplete == 0 ? true : vm.untested
        flag 4 (0x10L): vm.type.timeToComplete == 0 ? true : vm.untested
        flag 5 (0x20L): vm.active ? 1f : 0.3f
        flag 6 (0x40L): vm.active ? 1f : 0.3f
    flag mapping end*/
}
