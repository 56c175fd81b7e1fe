/*
 * Declares the typed binding for the dialog error state layout. It exposes the buttons layout, the
 * cancel and retry buttons, the error icon and the error text as fields, and holds a
 * DialogErrorStateView as the bindable dialog variable. A subclass fills the fields through the
 * constructor and implements setDialog. The static inflate and bind overloads all resolve to
 * R.layout.view_dialog_error_state, using the default binding component unless one is given.
 */
package ru.telralor.pakpm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.telralor.pakpm.shared.R;
import ru.telralor.pakpm.shared.ui.views.states.DialogErrorStateView;

public abstract class ViewDialogErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView errorIconImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final MaterialButton retryButton;

  @Bindable
  protected DialogErrorStateView mDialog;

  /**
   * The views arrive already resolved by the subclass; this constructor only stores them, and
   * _localFieldCount sizes the base class's observable slots.
   */
  protected ViewDialogErrorStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout, MaterialButton cancelButton,
      ImageView errorIconImageView, TextView errorTextView, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.errorIconImageView = errorIconImageView;
    this.errorTextView = errorTextView;
    this.retryButton = retryButton;
  }

  @Nullable
  public DialogErrorStateView getDialog() {
    return mDialog;
  }

  /**
   * The implementation stores the dialog, marks it dirty and requests a rebind so the dialog's
   * LiveData values reach the views.
   */
  public abstract void setDialog(@Nullable DialogErrorStateView dialog);

  @NonNull
  public static ViewDialogErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewDialogErrorStateBinding>inflateInternal(inflater, R.layout.view_dialog_error_state, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewDialogErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewDialogErrorStateBinding>inflateInternal(inflater, R.layout.view_dialog_error_state, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view inflated from view_dialog_error_state, using the default component.
   */
  public static ViewDialogErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogErrorStateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewDialogErrorStateBinding)bind(bindingComponent, view, R.layout.view_dialog_error_state);
  }
}
