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
 * Binding for fragment_profile_statistics. It exposes the list, its swipe refresh, two state views
 * and the back and share buttons, and has no variables.
 */
public abstract class FragmentProfileStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView;

  @NonNull
  public final ru.telralor.pakpm.shared.ui.views.states.LoadingStateView loadingStateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView shareButton;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentProfileStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView,
      ru.telralor.pakpm.shared.ui.views.states.LoadingStateView loadingStateView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView shareButton,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingErrorStateView = loadingErrorStateView;
    this.loadingStateView = loadingStateView;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileStatisticsBinding>inflateInternal(inflater, R.layout.fragment_profile_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileStatisticsBinding>inflateInternal(inflater, R.layout.fragment_profile_statistics, null, false, component);
  }

  public static FragmentProfileStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileStatisticsBinding)bind(component, view, R.layout.fragment_profile_statistics);
  }
}
