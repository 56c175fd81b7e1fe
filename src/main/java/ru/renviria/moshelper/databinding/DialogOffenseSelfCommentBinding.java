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
 * Binding base for the dialog_offense_self_comment layout. It declares no view fields or variables.
 */
public abstract class DialogOffenseSelfCommentBinding extends ViewDataBinding {
  protected DialogOffenseSelfCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOffenseSelfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOffenseSelfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOffenseSelfCommentBinding>inflateInternal(inflater, R.layout.dialog_offense_self_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOffenseSelfCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOffenseSelfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOffenseSelfCommentBinding>inflateInternal(inflater, R.layout.dialog_offense_self_comment, null, false, component);
  }

  public static DialogOffenseSelfCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOffenseSelfCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOffenseSelfCommentBinding)bind(component, view, R.layout.dialog_offense_self_comment);
  }
}
