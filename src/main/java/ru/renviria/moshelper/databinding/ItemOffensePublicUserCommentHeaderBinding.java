/*
 * Typed handle for the item_offense_public_user_comment_header layout. It exposes the frame and
 * the name text view and holds the header view model. The inflate overloads differ only in parent,
 * attachment and component, and every one passes this layout id to inflateInternal. bind wraps a
 * view that is already inflated. Callers then call setVm, and the subclass pushes the model's
 * header text into the views.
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
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseCommentHeaderViewModel;

/**
 * Abstract because the binding logic sits in the subclass; it has the same two views as the
 * comment row but a different model type.
 */
public abstract class ItemOffensePublicUserCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final TextView nameTextView;

  @Bindable
  protected PublicOffenseCommentHeaderViewModel mVm;

  /**
   * The views arrive already mapped from the inflated hierarchy, and _localFieldCount says how
   * many observables the subclass can watch.
   */
  protected ItemOffensePublicUserCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFrame, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFrame = llFrame;
    this.nameTextView = nameTextView;
  }

  public abstract void setVm(@Nullable PublicOffenseCommentHeaderViewModel vm);

  @Nullable
  public PublicOffenseCommentHeaderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOffensePublicUserCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOffensePublicUserCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicUserCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicUserCommentHeaderBinding>inflateInternal(inflater, R.layout.item_offense_public_user_comment_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicUserCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicUserCommentHeaderBinding>inflateInternal(inflater, R.layout.item_offense_public_user_comment_header, null, false, component);
  }

  /**
   * view must come from this layout; the result of the generic bind is cast to this type.
   */
  public static ItemOffensePublicUserCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicUserCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOffensePublicUserCommentHeaderBinding)bind(component, view, R.layout.item_offense_public_user_comment_header);
  }
}
