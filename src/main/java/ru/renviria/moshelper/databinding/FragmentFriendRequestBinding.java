package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Binding for fragment_friend_request. It exposes the friend code, its QR image, the buttons and
 * the request actions view, and has no variables.
 */
public abstract class FragmentFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView friendCodeTextView;

  @NonNull
  public final android.widget.ImageView friendQrCodeImageView;

  @NonNull
  public final ru.renviria.moshelper.ui.view.FriendRequestActionsView friendRequestActionView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.button.MaterialButton refreshCodeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton shareButton;

  protected FragmentFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.TextView friendCodeTextView,
      android.widget.ImageView friendQrCodeImageView,
      ru.renviria.moshelper.ui.view.FriendRequestActionsView friendRequestActionView,
      android.widget.ProgressBar progressBar,
      com.google.android.material.button.MaterialButton refreshCodeButton,
      com.google.android.material.button.MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.friendCodeTextView = friendCodeTextView;
    this.friendQrCodeImageView = friendQrCodeImageView;
    this.friendRequestActionView = friendRequestActionView;
    this.progressBar = progressBar;
    this.refreshCodeButton = refreshCodeButton;
    this.shareButton = shareButton;
  }

  @NonNull
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendRequestBinding>inflateInternal(inflater, R.layout.fragment_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendRequestBinding>inflateInternal(inflater, R.layout.fragment_friend_request, null, false, component);
  }

  public static FragmentFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendRequestBinding)bind(component, view, R.layout.fragment_friend_request);
  }
}
