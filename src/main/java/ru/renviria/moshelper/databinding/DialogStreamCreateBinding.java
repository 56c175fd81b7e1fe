/*
 * Holds the stream-creation dialog's layout as a typed object: seven views exposed as final
 * fields, plus two bindable variables (a dialog and a view model) whose setters a subclass must
 * supply. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_stream_create. When the caller passes no component, DataBindingUtil's
 * default component is filled in. A caller therefore gets a concrete binding without naming the
 * implementing class.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.dialog.StreamCreateDialog;
import ru.renviria.moshelper.ui.view.MaterialProgressBar;
import ru.renviria.moshelper.ui.viewmodel.StreamCreateViewModel;

public abstract class DialogStreamCreateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read through getDialog. It stays null until a subclass's setDialog assigns it.
   */
  @Bindable
  protected StreamCreateDialog mDialog;

  @Bindable
  protected StreamCreateViewModel mVm;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is how many
   * observable fields the subclass tracks, and it is handed straight to ViewDataBinding.
   */
  protected DialogStreamCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, ImageView errorImageView, TextView errorTextView,
      TextView loadingTextView, MaterialProgressBar progressBar, MaterialButton retryButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.loadingTextView = loadingTextView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setDialog(@Nullable StreamCreateDialog dialog);

  @Nullable
  public StreamCreateDialog getDialog() {
    return mDialog;
  }

  public abstract void setVm(@Nullable StreamCreateViewModel vm);

  @Nullable
  public StreamCreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogStreamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component. The new root
    // is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStreamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStreamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to the new root view.
    return ViewDataBinding.<DialogStreamCreateBinding>inflateInternal(inflater, R.layout.dialog_stream_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStreamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<DialogStreamCreateBinding>inflateInternal(inflater, R.layout.dialog_stream_create, null, false, component);
  }

  public static DialogStreamCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStreamCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_stream_create layout.
    return (DialogStreamCreateBinding)bind(component, view, R.layout.dialog_stream_create);
  }
}
