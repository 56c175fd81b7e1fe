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
 * Binding for item_friends_group_header. The root text view shows the text variable, the title of
 * a group in the friends list.
 */
public abstract class ItemFriendsGroupHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected ItemFriendsGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations show text as the header. A null text clears it.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemFriendsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendsGroupHeaderBinding>inflateInternal(inflater, R.layout.item_friends_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendsGroupHeaderBinding>inflateInternal(inflater, R.layout.item_friends_group_header, null, false, component);
  }

  public static ItemFriendsGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendsGroupHeaderBinding)bind(component, view, R.layout.item_friends_group_header);
  }
}
