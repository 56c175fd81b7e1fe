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
 * Binding for include_map_geochat_create_additional_field_select, one additional drop-down list of a geochat problem form. It exposes the
 * input and shows the field's caption as its hint.
 */
public abstract class IncludeMapGeochatCreateAdditionalFieldSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView autoCompleteTextView;

  @Bindable
  protected ru.telralor.pakpm.data.models.GeochatProblem.AdditionalField mVm;

  protected IncludeMapGeochatCreateAdditionalFieldSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AutoCompleteTextView autoCompleteTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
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
  public static IncludeMapGeochatCreateAdditionalFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapGeochatCreateAdditionalFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMapGeochatCreateAdditionalFieldSelectBinding>inflateInternal(inflater, R.layout.include_map_geochat_create_additional_field_select, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMapGeochatCreateAdditionalFieldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMapGeochatCreateAdditionalFieldSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeMapGeochatCreateAdditionalFieldSelectBinding>inflateInternal(inflater, R.layout.include_map_geochat_create_additional_field_select, null, false, component);
  }

  public static IncludeMapGeochatCreateAdditionalFieldSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMapGeochatCreateAdditionalFieldSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMapGeochatCreateAdditionalFieldSelectBinding)bind(component, view, R.layout.include_map_geochat_create_additional_field_select);
  }
}
