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
 * Binding base for the publish / question dialog: title, subtitle, a text field and the send buttons.
 */
public abstract class DialogOffensePublishBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSendAnonymously;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSendVert;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiCode;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected java.lang.String mCode;

  @Bindable
  protected java.lang.String mCodeError;

  protected DialogOffensePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnSendAnonymously,
      com.google.android.material.button.MaterialButton btnSendVert,
      com.google.android.material.textfield.TextInputLayout tiCode,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSendAnonymously = btnSendAnonymously;
    this.btnSendVert = btnSendVert;
    this.tiCode = tiCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCode(@Nullable java.lang.String code);

  @Nullable
  public java.lang.String getCode() {
    return mCode;
  }

  public abstract void setCodeError(@Nullable java.lang.String codeError);

  @Nullable
  public java.lang.String getCodeError() {
    return mCodeError;
  }

  @NonNull
  public static DialogOffensePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOffensePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOffensePublishBinding>inflateInternal(inflater, R.layout.dialog_offense_publish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOffensePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOffensePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOffensePublishBinding>inflateInternal(inflater, R.layout.dialog_offense_publish, null, false, component);
  }

  public static DialogOffensePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOffensePublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOffensePublishBinding)bind(component, view, R.layout.dialog_offense_publish);
  }
}
