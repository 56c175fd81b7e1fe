/*
 * Declares the typed binding for the form_dropdown layout. It exposes the auto-complete view as
 * textField and holds the FormDropdownViewModel variable. The inflate and bind factories pass
 * R.layout.form_dropdown to ViewDataBinding.inflateInternal or bind, and fill in the default
 * binding component when none is given. The result is a concrete subclass that implements setVm
 * and drives the dropdown from the vm.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.forms.FormDropdownViewModel;

public abstract class FormDropdownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView textField;

  @Bindable
  protected FormDropdownViewModel mVm;

  protected FormDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  /**
   * Abstract here; the instance returned by the factories supplies the behaviour.
   */
  public abstract void setVm(@Nullable FormDropdownViewModel vm);

  @Nullable
  public FormDropdownViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FormDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, or a null root, the inflated dropdown is returned detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<FormDropdownBinding>inflateInternal(inflater, R.layout.form_dropdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormDropdownBinding>inflateInternal(inflater, R.layout.form_dropdown, null, false, component);
  }

  public static FormDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_dropdown.
    return (FormDropdownBinding)bind(component, view, R.layout.form_dropdown);
  }
}
