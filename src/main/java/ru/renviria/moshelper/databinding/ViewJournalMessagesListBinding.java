/*
 * Declares the typed binding for the view_journal_messages_list layout and holds its floating
 * action button, recycler view and swipe-refresh layout as public final fields. Its static inflate
 * and bind methods hand the layout id to the shared data-binding helpers, which build the concrete
 * binding. Overloads without a component argument fill in the default component from
 * DataBindingUtil.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.renviria.moshelper.R;

public abstract class ViewJournalMessagesListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton newMessageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views are passed in already found and cast by the concrete subclass. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ViewJournalMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton newMessageButton, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMessageButton = newMessageButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ViewJournalMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters; the view is added to it only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJournalMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewJournalMessagesListBinding>inflateInternal(inflater, R.layout.view_journal_messages_list, parent, attachToParent, component);
  }

  @NonNull
  public static ViewJournalMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJournalMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJournalMessagesListBinding>inflateInternal(inflater, R.layout.view_journal_messages_list, null, false, component);
  }

  public static ViewJournalMessagesListBinding bind(@NonNull View view) {
    // The view should be the root of a view_journal_messages_list layout, because the cast on the
    // result expects that binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJournalMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewJournalMessagesListBinding)bind(component, view, R.layout.view_journal_messages_list);
  }
}
