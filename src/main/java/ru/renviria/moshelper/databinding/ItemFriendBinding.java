package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Binding for item_friend, one friend in the friends list: avatar and name, with a divider that
 * the last friend of a group hides.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatarDraweeView;

  @NonNull
  public final android.widget.TextView nameTextView;

  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel mVm;

  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView avatarDraweeView,
      android.widget.TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarDraweeView = avatarDraweeView;
    this.nameTextView = nameTextView;
  }

  /**
   * Implementations show vm.friend and route clicks and long clicks of the row to vm.
   */
  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}
