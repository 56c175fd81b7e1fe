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
 * Binding base for the dialog_review_negative layout. It declares no view fields or variables.
 */
public abstract class DialogReviewNegativeBinding extends ViewDataBinding {
  protected DialogReviewNegativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReviewNegativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReviewNegativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewNegativeBinding>inflateInternal(inflater, R.layout.dialog_review_negative, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReviewNegativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewNegativeBinding>inflateInternal(inflater, R.layout.dialog_review_negative, null, false, component);
  }

  public static DialogReviewNegativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReviewNegativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReviewNegativeBinding)bind(component, view, R.layout.dialog_review_negative);
  }
}
