/*
 * Declares the typed binding for the form_datetimefield layout. It exposes the text input view and
 * holds the FormDateTimeFieldViewModel variable. Its static factories either inflate the layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.form_datetimefield, and uses the default binding component when the caller
 * gives none, so the object returned is a concrete subclass that implements setVm.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.forms.FormDateTimeFieldViewModel;

public abstract class FormDatetimefieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textField;

  @Bindable
  protected FormDateTimeFieldViewModel mVm;

  protected FormDatetimefieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  /**
   * Abstract here: the object returned by inflate or bind is the one that stores the vm and reacts
   * to it.
   */
  public abstract void setVm(@Nullable FormDateTimeFieldViewModel vm);

  @Nullable
  public FormDateTimeFieldViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FormDatetimefieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormDatetimefieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDatetimefieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root and false it
    // stays detached, as in the two-argument overload below.
    return ViewDataBinding.<FormDatetimefieldBinding>inflateInternal(inflater, R.layout.form_datetimefield, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormDatetimefieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormDatetimefieldBinding>inflateInternal(inflater, R.layout.form_datetimefield, null, false, component);
  }

  public static FormDatetimefieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDatetimefieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from form_datetimefield; bind looks up the binding
    // for that layout id on the given view.
    return (FormDatetimefieldBinding)bind(component, view, R.layout.form_datetimefield);
  }
}
