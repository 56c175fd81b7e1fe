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
import ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel;

/**
 * Binding for layout fragment_fixation_settings with its FixationSettingsFragmentViewModel
 * variable vm. FragmentFixationSettingsBindingImpl holds the other views and the rebind logic.
 */
public abstract class FragmentFixationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.view.View overlay;

  @Bindable
  protected FixationSettingsFragmentViewModel mVm;

  protected FragmentFixationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.view.View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.overlay = overlay;
  }

  @NonNull
  public static FragmentFixationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFixationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFixationSettingsBinding>inflateInternal(inflater, R.layout.fragment_fixation_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFixationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFixationSettingsBinding>inflateInternal(inflater, R.layout.fragment_fixation_settings, null, false, component);
  }

  public static FragmentFixationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFixationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFixationSettingsBinding) bind(component, view, R.layout.fragment_fixation_settings);
  }

  @Nullable
  public FixationSettingsFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable FixationSettingsFragmentViewModel vm);
}
