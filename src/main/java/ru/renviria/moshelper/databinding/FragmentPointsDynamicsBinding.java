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
 * Binding for fragment_points_dynamics. It exposes the toolbar, the period tabs, the list and the
 * error state view; the loading and error states follow the view model.
 */
public abstract class FragmentPointsDynamicsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.points.PointsDynamicsFragmentViewModel mVm;

  protected FragmentPointsDynamicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loadingErrorStateView = loadingErrorStateView;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Implementations show vm.isLoading and vm.hasError in the two state views.
   */
  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.points.PointsDynamicsFragmentViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.points.PointsDynamicsFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPointsDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsDynamicsBinding>inflateInternal(inflater, R.layout.fragment_points_dynamics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsDynamicsBinding>inflateInternal(inflater, R.layout.fragment_points_dynamics, null, false, component);
  }

  public static FragmentPointsDynamicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsDynamicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointsDynamicsBinding)bind(component, view, R.layout.fragment_points_dynamics);
  }
}
