/*
 * Binds one user row of the public offense list. It takes the avatar picture, the owner comment,
 * the purpose and the subtitle from a PublicOffenseUserViewModel and applies them to six views,
 * and it sends taps on the frame to the view model's onClick. setVm and the three observable-field
 * handlers set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and clears
 * those bits under the lock, and it refreshes only the views whose bits are set. Fonts and the
 * click listener are applied only on a full invalidation.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class implements OnClickListener.Listener so that the one click callback made in the
 * constructor is delivered to _internalCallbackOnClick.
 */
public class ItemOffensePublicListUserBindingImpl extends ItemOffensePublicListUserBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * mapBindings walks the root view and collects the layout's six views into an array. The
     * private constructor then casts the entries by index.
     */
    public ItemOffensePublicListUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOffensePublicListUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange. Indices 1, 4, 0 and 3 fill the parent's public
        // view fields.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is held in a field. setRootTag then ties
        // the root view to this binding.
        this.avatarDraweeView.setTag(null);
        this.bioTextView.setTag(null);
        this.llFrame.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones value of mDirtyFlags is replaced
        // by 0x10. Every mask in executeBindings includes 0x10, so the first pass reads and
        // applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: 0x10 alone already forces every
                // block, including the one-time font and click setup.
                mDirtyFlags = 0x10L;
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
        // Only variable id 50 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable is not one of this layout's.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks the view model as replaced. It is part of masks 0x18, 0x19, 0x1a and
            // 0x1c, so a new vm causes every observable field and the offense data to be read
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // userSubtitle, 1 for bgDrw and 2 for subtitleVisible. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBgDrw((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSubtitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserSubtitle(androidx.databinding.ObservableField<java.lang.String> VmUserSubtitle, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set. Any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * bgDrw changes set bit 0x2, which only masks 0x1a and 0x1f contain, so only the background
     * block reruns.
     */
    private boolean onChangeVmBgDrw(androidx.databinding.ObservableField<java.lang.Integer> VmBgDrw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmSubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass
        // then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmUserSubtitleGet = null;
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel Vm = mVm;
        java.lang.Integer VmBgDrwGet = null;
        java.lang.String vmOffense$ownerComment = null;
        ru.telralor.pakpm.data.network2.models.PublicUser vmOffense$user = null;
        ru.telralor.pakpm.data.network2.models.PublicOffense vmOffense = null;
        java.lang.String vmOffense$userPicture = null;
        boolean vmSubtitleVisibleGet = false;
        int vmOffense$purpose = 0;
        boolean javaLangIntegerVmOffense$purposeInt2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> VmSubtitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> VmUserSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> VmBgDrw = null;

        // 0x1f is the union of all five bits. For example, if only subtitleVisible changed,
        // dirtyFlags is 0x4. Only 0x4 & 0x1c is nonzero, so the offense, background and
        // subtitle-text blocks are all skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read Vm.userSubtitle
                    VmUserSubtitle = Vm != null ? Vm.getUserSubtitle() : null;
                    // Registering on every read moves the listener to the current vm's field, so a
                    // field of a replaced vm no longer triggers this binding.
                    updateRegistration(0, VmUserSubtitle);
                    // read Vm.userSubtitle.get()
                    VmUserSubtitleGet = VmUserSubtitle != null ? VmUserSubtitle.get() : null;
            }
            // The offense is not observable, so it is read again only when the vm is replaced
            // (0x8) or on a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {



                    // read Vm.offense
                    vmOffense = Vm != null ? Vm.getOffense() : null;

                // safeUnbox turns a null purpose into 0, so a missing offense or purpose makes the
                // purpose == 2 test false. A null user likewise leaves the picture null.
                if ((dirtyFlags & 0x18L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.offense.purpose)
                        vmOffense$purpose = androidx.databinding.ViewDataBinding.safeUnbox(vmOffense != null ? vmOffense.getPurpose() : null);
                        // read Vm.offense.user
                        vmOffense$user = vmOffense != null ? vmOffense.getUser() : null;
                        // read Vm.offense.ownerComment
                        vmOffense$ownerComment = vmOffense != null ? vmOffense.getOwnerComment() : null;


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(Vm.offense.purpose) == 2)
                    javaLangIntegerVmOffense$purposeInt2 = (vmOffense$purpose == 2);
                    // read Vm.offense.user.picture
                    vmOffense$userPicture = vmOffense$user != null ? vmOffense$user.getPicture() : null;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read Vm.bgDrw
                    VmBgDrw = Vm != null ? Vm.getBgDrw() : null;
                    updateRegistration(1, VmBgDrw);
                    // read Vm.bgDrw.get()
                    VmBgDrwGet = VmBgDrw != null ? VmBgDrw.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read Vm.subtitleVisible
                    VmSubtitleVisible = Vm != null ? Vm.getSubtitleVisible() : null;
                    updateRegistration(2, VmSubtitleVisible);
                    // read Vm.subtitleVisible.get()
                    vmSubtitleVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(VmSubtitleVisible != null ? VmSubtitleVisible.get() : null);
            }
        }
        // The apply phase uses the same masks as the read phase. Each value given to a view here
        // was just read above, or it keeps its null, false or 0 default when vm is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The possibly null Integer from bgDrw is passed through unchanged, and
            // bindOffensePublicBackgroundDrw handles null.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffensePublicBackgroundDrw(this.mboundView2, VmBgDrwGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarDraweeView, vmOffense$userPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmOffense$ownerComment);
            // The owner-comment view is passed to goneIfNot with true only when purpose equals 2.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView5, javaLangIntegerVmOffense$purposeInt2);
            // bindOffenseTextColor receives the whole vm. The name colour is therefore refreshed
            // only on vm replacement or full invalidation, not when an observable field changes.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseTextColor(this.nameTextView, Vm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioTextView, VmUserSubtitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.bioTextView, vmSubtitleVisibleGet);
        }
        // Bit 0x10 is set only by invalidateAll. The font keys and the frame's click listener are
        // therefore applied on the first pass and on later full invalidations, never on field
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.bioTextView, "moscow-sans");
            this.llFrame.setOnClickListener(mCallback32);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView5, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm was copied to a local, so a concurrent setVm cannot change it between the null test
        // and the call. With no vm bound, the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userSubtitle
        flag 1 (0x2L): vm.bgDrw
        flag 2 (0x4L): vm.subtitleVisible
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
