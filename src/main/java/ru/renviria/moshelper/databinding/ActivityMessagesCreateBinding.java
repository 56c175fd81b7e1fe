/*
 * Abstract binding for R.layout.activity_messages_create that holds typed references to the
 * toolbar, the included create view's binding, the address picker and the loading frame, plus the
 * current MessagesCreateViewModel. Every inflate overload ends in inflateInternal with that layout
 * id, and bind casts the binding mapped for an existing view. The subclass supplies setVm and
 * performs the view updates.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.EsooAddressPickerView;
import ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel;

public abstract class ActivityMessagesCreateBinding extends ViewDataBinding {
  /**
   * This is the binding of the included create layout, not a plain view, and its own bindings run
   * as part of this one.
   */
  @NonNull
  public final ViewEsooCreateBinding createLayout;

  @NonNull
  public final EsooAddressPickerView esooAddressPickerView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value passed to setVm. getVm returns it unchanged, and it is null until a view
   * model is set.
   */
  @Bindable
  protected MessagesCreateViewModel mVm;

  protected ActivityMessagesCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEsooCreateBinding createLayout, EsooAddressPickerView esooAddressPickerView,
      FrameLayout loadingLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLayout = createLayout;
    this.esooAddressPickerView = esooAddressPickerView;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MessagesCreateViewModel vm);

  @Nullable
  public MessagesCreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMessagesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // variants below, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessagesCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesCreateBinding>inflateInternal(inflater, R.layout.activity_messages_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessagesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached (root null, attachToRoot false), so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMessagesCreateBinding>inflateInternal(inflater, R.layout.activity_messages_create, null, false, component);
  }

  public static ActivityMessagesCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here. It casts whatever binding the base class maps for this view and
    // layout id.
    return (ActivityMessagesCreateBinding)bind(component, view, R.layout.activity_messages_create);
  }
}
