package ru.telralor.pakpm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.pakpm.shared.R;
import ru.telralor.pakpm.shared.vm.ErrorViewModel;

/**
 * Binding for layout item_loading_error with its ErrorViewModel variable vm.
 * ItemLoadingErrorBindingImpl holds the other views and the rebind logic.
 */
public abstract class ItemLoadingErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorTextView;

  @NonNull
  public final android.widget.Button retryButton;

  @Bindable
  protected ErrorViewModel mVm;

  protected ItemLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorTextView,
      android.widget.Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ItemLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingErrorBinding>inflateInternal(inflater, R.layout.item_loading_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadingErrorBinding>inflateInternal(inflater, R.layout.item_loading_error, null, false, component);
  }

  public static ItemLoadingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadingErrorBinding) bind(component, view, R.layout.item_loading_error);
  }

  @Nullable
  public ErrorViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ErrorViewModel vm);
}
