/*
 * Typed handle for the item_offense_public_user_like layout. It exposes only likesTextView and
 * holds the like view model. The inflate overloads route, with or without a caller-supplied
 * component, to inflateInternal with this layout id. bind attaches to an existing view from the
 * same layout. After setVm, the subclass passes the whole model to a text view adapter on the next
 * binding pass.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserLikeViewModel;

/**
 * Abstract so that the subclass supplies setVm and the rebinding; the root frame is held by the
 * subclass, not here.
 */
public abstract class ItemOffensePublicUserLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView likesTextView;

  @Bindable
  protected PublicOffenseUserLikeViewModel mVm;

  /**
   * Only the text view is passed up, and _localFieldCount is the number of observables the
   * subclass watches.
   */
  protected ItemOffensePublicUserLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView likesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likesTextView = likesTextView;
  }

  public abstract void setVm(@Nullable PublicOffenseUserLikeViewModel vm);

  @Nullable
  public PublicOffenseUserLikeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOffensePublicUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is added here; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOffensePublicUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicUserLikeBinding>inflateInternal(inflater, R.layout.item_offense_public_user_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicUserLikeBinding>inflateInternal(inflater, R.layout.item_offense_public_user_like, null, false, component);
  }

  /**
   * view must be the root of this layout for the cast in the generic bind to succeed.
   */
  public static ItemOffensePublicUserLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicUserLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOffensePublicUserLikeBinding)bind(component, view, R.layout.item_offense_public_user_like);
  }
}
