/*
 * Declares the binding surface for a message list row: two @Bindable variables, the hosting
 * MessagesFragment and the shown MessageEntity. Each has an abstract setter for the concrete
 * binding and a getter returning the stored value. No view references are exposed. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_messages_list_item, falling back to DataBindingUtil's default component.
 */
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
import ru.renviria.moshelper.ui.fragments.MessagesFragment;
import ru.telralor.pakpm.data.room.entities.MessageEntity;

public abstract class CellMessagesListItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected MessagesFragment mFragment;

  @Bindable
  protected MessageEntity mVm;

  /**
   * Only the root and the observed-field count go to the superclass; both variables stay null
   * until their setters run.
   */
  protected CellMessagesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable MessagesFragment Fragment);

  @Nullable
  public MessagesFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable MessageEntity Vm);

  @Nullable
  public MessageEntity getVm() {
    return mVm;
  }

  @NonNull
  public static CellMessagesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellMessagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload it reaches passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMessagesListItemBinding>inflateInternal(inflater, R.layout.cell_messages_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMessagesListItemBinding>inflateInternal(inflater, R.layout.cell_messages_list_item, root, attachToRoot, component);
  }

  public static CellMessagesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMessagesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a cell_messages_list_item layout.
    return (CellMessagesListItemBinding)bind(component, view, R.layout.cell_messages_list_item);
  }
}
