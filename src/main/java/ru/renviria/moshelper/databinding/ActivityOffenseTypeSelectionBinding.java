/*
 * Abstract binding for R.layout.activity_offense_type_selection that holds typed references to its
 * app bar, toolbar, list and two state views. It also holds three nullable condition view models
 * for GPS accuracy, enabled and permission. Each view model has a getter here and an abstract
 * setter that the subclass implements to push the value into the matching included condition
 * layout. All inflate overloads reach inflateInternal with that layout id, and bind casts the
 * binding mapped for an existing view.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.renviria.moshelper.R;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel;

public abstract class ActivityOffenseTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingErrorStateView loadingErrorStateView;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These fields are filled only through the subclass setters. The getters below return them
   * unchanged, and each is null until set.
   */
  @Bindable
  protected GpsAccuracyConditionViewModel mGpsAccuracyConditionViewModel;

  @Bindable
  protected GpsEnabledConditionViewModel mGpsEnabledConditionViewModel;

  @Bindable
  protected GpsPermissionConditionViewModel mGpsPermissionConditionViewModel;

  protected ActivityOffenseTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LoadingErrorStateView loadingErrorStateView,
      LoadingStateView loadingStateView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loadingErrorStateView = loadingErrorStateView;
    this.loadingStateView = loadingStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind rather than updating views
   * right away.
   */
  public abstract void setGpsAccuracyConditionViewModel(
      @Nullable GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel);

  public abstract void setGpsEnabledConditionViewModel(
      @Nullable GpsEnabledConditionViewModel gpsEnabledConditionViewModel);

  public abstract void setGpsPermissionConditionViewModel(
      @Nullable GpsPermissionConditionViewModel gpsPermissionConditionViewModel);

  @Nullable
  public GpsAccuracyConditionViewModel getGpsAccuracyConditionViewModel() {
    return mGpsAccuracyConditionViewModel;
  }

  @Nullable
  public GpsEnabledConditionViewModel getGpsEnabledConditionViewModel() {
    return mGpsEnabledConditionViewModel;
  }

  @Nullable
  public GpsPermissionConditionViewModel getGpsPermissionConditionViewModel() {
    return mGpsPermissionConditionViewModel;
  }

  @NonNull
  public static ActivityOffenseTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOffenseTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOffenseTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null and is handed through to inflateInternal as it is.
    return ViewDataBinding.<ActivityOffenseTypeSelectionBinding>inflateInternal(inflater, R.layout.activity_offense_type_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOffenseTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOffenseTypeSelectionBinding>inflateInternal(inflater, R.layout.activity_offense_type_selection, null, false, component);
  }

  public static ActivityOffenseTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOffenseTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated here. It maps the existing view against the same layout id and casts the
    // result.
    return (ActivityOffenseTypeSelectionBinding)bind(component, view, R.layout.activity_offense_type_selection);
  }
}
