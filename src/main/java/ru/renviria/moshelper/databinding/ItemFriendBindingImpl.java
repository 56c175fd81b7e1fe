package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A click on the row calls vm.onClick, a long click vm.deleteFriend. The divider (slot 3) is
 * gone for the last friend of a group.
 */
public class ItemFriendBindingImpl extends ItemFriendBinding {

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
    private final android.view.View mboundView3;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    private OnLongClickListenerImpl mVmDeleteFriendAndroidViewViewOnLongClickListener;

    public ItemFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarDraweeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (ru.renviria.moshelper.BR.vm == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.renviria.moshelper.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel vm = mVm;
        ru.telralor.pakpm.data.network2.models.Friend vmFriend = null;
        java.lang.String vmFriendName = null;
        java.lang.String vmFriendPicture = null;
        boolean vmIsLast = false;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        OnLongClickListenerImpl vmDeleteFriendAndroidViewViewOnLongClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.friend
                    vmFriend = vm.getFriend();
                    // read vm.isLast
                    vmIsLast = vm.isLast();
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::deleteFriend
                    vmDeleteFriendAndroidViewViewOnLongClickListener = (((mVmDeleteFriendAndroidViewViewOnLongClickListener == null) ? (mVmDeleteFriendAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mVmDeleteFriendAndroidViewViewOnLongClickListener).setValue(vm));
                }

                if (vmFriend != null) {
                    // read vm.friend.name
                    vmFriendName = vmFriend.getName();
                    // read vm.friend.picture
                    vmFriendPicture = vmFriend.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarDraweeView, vmFriendPicture);
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnLongClickListener(vmDeleteFriendAndroidViewViewOnLongClickListener);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView3, vmIsLast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vmFriendName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel value;
        public OnClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel value;
        public OnLongClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            return this.value.deleteFriend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
