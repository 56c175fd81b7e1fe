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
 * Binding for include_map_geochat_create_additional_field, one additional text input of a geochat problem form. It exposes the
 * input and shows the field's caption as its hint.
 */
public abstract class IncludeMapGeochatCreateAdditionalFieldBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editText;

  @Bindable
  protected ru.telralor.pakpm.data.models.GeochatProblem.AdditionalField mVm;

  protected IncludeMapGeochatCreateAdditionalFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * Implementations show vm.caption as the hint of the input layout.
   */
  public abstract void setVm(@Nullable ru.telralor.pakpm.data.models.GeochatProblem.AdditionalField vm);

  @Nullable
  public ru.telralor.pakpm.data.models.GeochatProblem.AdditionalField getVm() {
    return mVm;
  }

  @NonNull
  public static IncludeMapGeochatCreateAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapGeochatCreateAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMapGeochatCreateAdditionalFieldBinding>inflateInternal(inflater, R.layout.include_map_geochat_create_additional_field, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMapGeochatCreateAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapGeochatCreateAdditionalFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeMapGeochatCreateAdditionalFieldBinding>inflateInternal(inflater, R.layout.include_map_geochat_create_additional_field, null, false, component);
  }

  public static IncludeMapGeochatCreateAdditionalFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMapGeochatCreateAdditionalFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMapGeochatCreateAdditionalFieldBinding)bind(component, view, R.layout.include_map_geochat_create_additional_field);
  }
}
