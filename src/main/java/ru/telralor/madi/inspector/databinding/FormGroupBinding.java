/*
 * Declares the typed binding for the form_group layout, with a single TextView named group and a
 * FormGroupViewModel variable. The inflate and bind factories all use R.layout.form_group. When no
 * component is passed they fill in the default binding component, and they go through
 * ViewDataBinding.inflateInternal or bind to return the concrete subclass. That subclass
 * implements setVm and applies the vm to the view.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.forms.FormGroupViewModel;

public abstract class FormGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView group;

  @Bindable
  protected FormGroupViewModel mVm;

  protected FormGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView group) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
  }

  /**
   * Abstract; the binding returned by inflate or bind carries the implementation.
   */
  public abstract void setVm(@Nullable FormGroupViewModel vm);

  @Nullable
  public FormGroupViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormGroupBinding>inflateInternal(inflater, R.layout.form_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FormGroupBinding>inflateInternal(inflater, R.layout.form_group, null, false, component);
  }

  public static FormGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from form_group; bind looks up the binding for that
    // layout id on the view.
    return (FormGroupBinding)bind(component, view, R.layout.form_group);
  }
}
