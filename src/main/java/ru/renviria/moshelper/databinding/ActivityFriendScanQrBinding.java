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
 * Binding base for the friend QR scan screen: one camera view, no variables.
 */
public abstract class ActivityFriendScanQrBinding extends ViewDataBinding {
  @NonNull
  public final ru.renviria.moshelper.ui.view.QrCodeCameraView qrCodeCameraView;

  protected ActivityFriendScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.renviria.moshelper.ui.view.QrCodeCameraView qrCodeCameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeCameraView = qrCodeCameraView;
  }

  @NonNull
  public static ActivityFriendScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendScanQrBinding>inflateInternal(inflater, R.layout.activity_friend_scan_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendScanQrBinding>inflateInternal(inflater, R.layout.activity_friend_scan_qr, null, false, component);
  }

  public static ActivityFriendScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendScanQrBinding)bind(component, view, R.layout.activity_friend_scan_qr);
  }
}
