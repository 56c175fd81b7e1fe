/*
 * Typed handle for the item_offense_public_user_comment layout. It exposes the row's frame and
 * name text view and holds the comment view model that the concrete subclass binds into them.
 * Every inflate overload ends in inflateInternal with this layout id, and the overloads without a
 * component pass in DataBindingUtil's default one. bind wraps a view that was already inflated
 * from the layout. Callers get an instance this way and then call setVm, after which the subclass
 * refreshes the views on its next binding pass.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserCommentViewModel;

/**
 * Abstract because setVm and the refresh logic live in the subclass; both views are final and
 * fixed at construction.
 */
public abstract class ItemOffensePublicUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView nameTextView;

  @Bindable
  protected PublicOffenseUserCommentViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass may register listeners on; the two
   * views are supplied after the subclass maps the inflated hierarchy.
   */
  protected ItemOffensePublicUserCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFrame, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFrame = llFrame;
    this.nameTextView = nameTextView;
  }

  public abstract void setVm(@Nullable PublicOffenseUserCommentViewModel vm);

  @Nullable
  public PublicOffenseUserCommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOffensePublicUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false, LayoutInflater uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOffensePublicUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicUserCommentBinding>inflateInternal(inflater, R.layout.item_offense_public_user_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicUserCommentBinding>inflateInternal(inflater, R.layout.item_offense_public_user_comment, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from this layout, because bind casts the result
   * to this type.
   */
  public static ItemOffensePublicUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicUserCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOffensePublicUserCommentBinding)bind(component, view, R.layout.item_offense_public_user_comment);
  }
}
