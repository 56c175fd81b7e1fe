/*
 * Declares the binding for the journal list layout. It exposes five views: a swipe-refresh
 * container, a RecyclerView and three state views. Its inflate and bind entry points all resolve
 * to R.layout.fragment_journal_list. It declares no variables, so callers use it only to reach
 * those views.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.renviria.moshelper.R;
import ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

public abstract class FragmentJournalListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingEmptyStateView emptyStateView;

  @NonNull
  public final LoadingErrorStateView loadingErrorStateView;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass the views already resolved from the layout; they are stored once in final
   * fields.
   */
  protected FragmentJournalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingEmptyStateView emptyStateView, LoadingErrorStateView loadingErrorStateView,
      LoadingStateView loadingStateView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.loadingErrorStateView = loadingErrorStateView;
    this.loadingStateView = loadingStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalListBinding>inflateInternal(inflater, R.layout.fragment_journal_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentJournalListBinding>inflateInternal(inflater, R.layout.fragment_journal_list, null, false, component);
  }

  public static FragmentJournalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create around the given view; the
    // result is cast to this type.
    return (FragmentJournalListBinding)bind(component, view, R.layout.fragment_journal_list);
  }
}
