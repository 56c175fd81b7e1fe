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
 * Binding for fragment_messages. It exposes the list, its swipe refresh, three state views and the
 * new message button, and has no variables.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView emptyStateView;

  @NonNull
  public final ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView;

  @NonNull
  public final ru.telralor.pakpm.shared.ui.views.states.LoadingStateView loadingStateView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton newMessageButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView emptyStateView,
      ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView,
      ru.telralor.pakpm.shared.ui.views.states.LoadingStateView loadingStateView,
      com.google.android.material.floatingactionbutton.FloatingActionButton newMessageButton,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.loadingErrorStateView = loadingErrorStateView;
    this.loadingStateView = loadingStateView;
    this.newMessageButton = newMessageButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
