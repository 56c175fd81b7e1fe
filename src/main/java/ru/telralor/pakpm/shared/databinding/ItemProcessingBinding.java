/*
 * Declares the typed binding for the processing item layout: a progress bar field plus a bindable
 * message string whose setter a subclass supplies. Every static inflate overload ends in
 * inflateInternal with R.layout.item_processing. bind attaches to a view that has already been
 * inflated from that layout.
 */
package ru.telralor.pakpm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.pakpm.shared.R;

public abstract class ItemProcessingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgressBar;

  @Bindable
  protected String mMessage;

  /**
   * _localFieldCount is passed to the base binding as the number of observable slots the subclass
   * tracks.
   */
  protected ItemProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * The implementation stores the string, marks it dirty and requests a rebind; this class only
   * holds mMessage.
   */
  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static ItemProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument form passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object bindingComponent) {
    return ViewDataBinding.<ItemProcessingBinding>inflateInternal(inflater, R.layout.item_processing, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemProcessingBinding>inflateInternal(inflater, R.layout.item_processing, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default binding component and ties the view to R.layout.item_processing.
   */
  public static ItemProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemProcessingBinding)bind(bindingComponent, view, R.layout.item_processing);
  }
}
