/*
 * Exposes typed references to the friend request actions layout: a main floating button, a shadow
 * view, and two cards that each hold their own floating button, all inside a ConstraintLayout. It
 * keeps the bound FriendRequestActionsView and leaves setView and the binding work to the concrete
 * subclass. The bind overloads wrap views already inflated from
 * R.layout.view_friend_request_actions, and the inflate overloads create them. The short forms
 * forward to the deprecated ones with the default component, and each result is cast to this type.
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
import ru.renviria.moshelper.ui.view.FriendRequestActionsView;

public abstract class ViewFriendRequestActionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final androidx.cardview.widget.CardView enterCodeCard;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton enterCodeFab;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton mainFab;

  @NonNull
  public final androidx.cardview.widget.CardView scanQrCard;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton scanQrFab;

  /**
   * A plain View whose clicks the subclass forwards to the bound view's toggle.
   */
  @NonNull
  public final View shadowView;

  /**
   * Returned by getView. The subclass reads it at click time to find the object whose toggle is
   * called.
   */
  @Bindable
  protected FriendRequestActionsView mView;

  /**
   * Arguments follow the order of the fields, and the subclass passes each view from its mapped
   * index.
   */
  protected ViewFriendRequestActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerLayout,
      androidx.cardview.widget.CardView enterCodeCard,
      com.google.android.material.floatingactionbutton.FloatingActionButton enterCodeFab,
      com.google.android.material.floatingactionbutton.FloatingActionButton mainFab,
      androidx.cardview.widget.CardView scanQrCard,
      com.google.android.material.floatingactionbutton.FloatingActionButton scanQrFab,
      View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.enterCodeCard = enterCodeCard;
    this.enterCodeFab = enterCodeFab;
    this.mainFab = mainFab;
    this.scanQrCard = scanQrCard;
    this.scanQrFab = scanQrFab;
    this.shadowView = shadowView;
  }

  public abstract void setView(@Nullable FriendRequestActionsView view);

  @Nullable
  public FriendRequestActionsView getView() {
    return mView;
  }

  /**
   * Uses the default component. The view must come from view_friend_request_actions, because the
   * layout id is fixed.
   */
  public static ViewFriendRequestActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendRequestActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFriendRequestActionsBinding)bind(component, view, R.layout.view_friend_request_actions);
  }

  @NonNull
  public static ViewFriendRequestActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never handle the component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFriendRequestActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFriendRequestActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new views detached.
    return (ViewFriendRequestActionsBinding)inflateInternal(inflater, R.layout.view_friend_request_actions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewFriendRequestActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice straight to inflateInternal along with the
    // fixed layout id.
    return (ViewFriendRequestActionsBinding)inflateInternal(inflater, R.layout.view_friend_request_actions, root, attachToRoot, component);
  }
}
