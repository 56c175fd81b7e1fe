/*
 * Binds one user row of an offense journal entry to a PublicOffenseViewModel. The avatar, subtitle
 * and username come from three ObservableFields, the like icon depends on the offense's purpose,
 * and a click on the whole row calls showUserProfile on the model. Setting the model or changing
 * one of its fields ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set, and the flag
 * mapping at the end names each bit.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewJournalOffenseUserBindingImpl extends ViewJournalOffenseUserBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView4;
    // OnClick callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with just 0x10.
     * Because 0x10 is in every mask tested in executeBindings, the first bind still fills every
     * view.
     */
    private long mDirtyFlags = -1L;

    public ViewJournalOffenseUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 4 is the inner LinearLayout, and the rest are the five
        // views handed to the base class; there are no ids or includes to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewJournalOffenseUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching local field
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarDraweeView.setTag(null);
        this.bioTextView.setTag(null);
        this.ivLikeIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTextView.setTag(null);
        this.tvCntLikes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so older pending bits are dropped. Nothing is lost,
                // because every mask in executeBindings includes 0x10 and every view is refreshed.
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
        // 50 is the id setVm passes to notifyPropertyChanged; any other id is left alone and
        // reported as not set.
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
        // Only the dirty bit is written under the lock. Bit 0x8 makes every model-dependent block
        // rerun, so the field registrations move to the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 avatar, 1 subtitle, 2 username.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        {
            return false;
        }
    }
    private boolean onChangeVmUserAvatar(androidx.databinding.ObservableField<java.lang.String> VmUserAvatar, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports when its value is
        // set, marks the avatar bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSubtitle(androidx.databinding.ObservableField<java.lang.String> VmUserSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and requests its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserAvatarGet = null;
        java.lang.String vmUserSubtitleGet = null;
        java.lang.String vmUsernameGet = null;
        boolean purposeNotEqual1 = false;
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmUserAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
        ru.telralor.pakpm.data.network2.models.PublicFeedResponse vmOffense = null;
        int vmOffensePurpose = 0;
        // 0x1f covers all five bits. Each update below is guarded by a subset of these bits, so
        // when none is set nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is the avatar field, the model and the constant bit. Example: after setVm
                // alone dirtyFlags is 0x8, and 0x8 & 0x19 is nonzero, so the avatar is reread; the
                // 0x10 block is skipped, so fonts and the click listener are not reapplied.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.userAvatar
                        vmUserAvatar = vm.getUserAvatar();
                    }
                    // Registering slot 0 with the current field, or null, moves the listener off
                    // any previous model's field, so later changes reach onChangeVmUserAvatar.
                    updateRegistration(0, vmUserAvatar);
                    vmUserAvatarGet = (vmUserAvatar != null) ? vmUserAvatar.get() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.userSubtitle
                        vmUserSubtitle = vm.getUserSubtitle();
                    }
                    updateRegistration(1, vmUserSubtitle);
                    vmUserSubtitleGet = (vmUserSubtitle != null) ? vmUserSubtitle.get() : null;
                }
                // 0x18 is only the model or constant bit. The offense is read here but not
                // observed, so a change inside it shows only after setVm or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (vm != null) {
                        // read vm.offense
                        vmOffense = vm.getOffense();
                    }

                    // a missing offense counts as purpose 0
                    if (vmOffense != null) {
                        vmOffensePurpose = vmOffense.getPurpose();
                    }
                    // Example: purpose 1 gives false; purpose 0, any other value, or no offense
                    // gives true.
                    purposeNotEqual1 = (vmOffensePurpose) != (1);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.username
                    vmUsername = (vm != null) ? vm.getUsername() : null;
                    updateRegistration(2, vmUsername);
                    vmUsernameGet = (vmUsername != null) ? vmUsername.get() : null;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no model or no field, bindImage receives null.
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindImage(this.avatarDraweeView, vmUserAvatarGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioTextView, vmUserSubtitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.ivLikeIcon, purposeNotEqual1);
            // bindBtn is handed the possibly null model itself rather than a value read from it.
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindBtn(this.mboundView4, vm);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Fonts and the row click listener never depend on the model, so they are applied only
            // when bit 0x10 is set.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.bioTextView, "moscow-sans");
            this.mboundView0.setOnClickListener(mCallback68);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.tvCntLikes, "moscow-sans");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vmUsernameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // Vm != null
        boolean vmNotNull = false;
        // Vm
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel vm = mVm;

        // sourceId is not checked because 1 is the only callback id. Reading mVm once keeps the
        // null check and the call on the same object.
        vmNotNull = (vm) != (null);
        if (vmNotNull) {

            // A click with no model set does nothing.
            vm.showUserProfile();
        }
    }
    /* flag mapping
        flag 0 (0x1L): Vm.userAvatar
        flag 1 (0x2L): Vm.userSubtitle
        flag 2 (0x4L): Vm.username
        flag 3 (0x8L): Vm
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
