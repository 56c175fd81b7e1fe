/*
 * Declares the binding for the journal search layout. It exposes the query EditText, back and
 * clear buttons, a RecyclerView, an initial-state TextView and three loading-state views, and it
 * holds a JournalSearchViewModel in mVm. Static inflate and bind overloads resolve to
 * R.layout.fragment_journal_search and use DataBindingUtil's default component unless one is
 * passed. The model is read through getVm, while setting it is left to a subclass through the
 * abstract setVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel;
import ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

public abstract class FragmentJournalSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView initialStateView;

  @NonNull
  public final LoadingEmptyStateView loadingEmptyStateView;

  @NonNull
  public final LoadingErrorStateView loadingErrorStateView;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchQueryEditText;

  @Bindable
  protected JournalSearchViewModel mVm;

  /**
   * The views arrive already resolved from the layout and are stored once in final fields.
   */
  protected FragmentJournalSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView clearButton, TextView initialStateView,
      LoadingEmptyStateView loadingEmptyStateView, LoadingErrorStateView loadingErrorStateView,
      LoadingStateView loadingStateView, RecyclerView recyclerView, EditText searchQueryEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.initialStateView = initialStateView;
    this.loadingEmptyStateView = loadingEmptyStateView;
    this.loadingErrorStateView = loadingErrorStateView;
    this.loadingStateView = loadingStateView;
    this.recyclerView = recyclerView;
    this.searchQueryEditText = searchQueryEditText;
  }

  @NonNull
  public static FragmentJournalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJournalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; either way, root can supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJournalSearchBinding>inflateInternal(inflater, R.layout.fragment_journal_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJournalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<FragmentJournalSearchBinding>inflateInternal(inflater, R.layout.fragment_journal_search, null, false, component);
  }

  public static FragmentJournalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the matching binding class around an existing view.
    return (FragmentJournalSearchBinding)bind(component, view, R.layout.fragment_journal_search);
  }

  @Nullable
  public JournalSearchViewModel getVm() {
    // Returns whatever model was last stored, which may be null.
    return mVm;
  }

  /**
   * Declared abstract here, so the concrete binding decides how a new model is stored and applied.
   */
  public abstract void setVm(@Nullable JournalSearchViewModel vm);
}
