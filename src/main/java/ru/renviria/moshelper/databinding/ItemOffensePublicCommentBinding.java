/*
 * Abstract binding for the item_offense_public_comment layout: it exposes five named views and
 * holds a PublicOffenseCommentViewModel as its only variable. The concrete subclass implements
 * setVm so that setting the variable stores mVm, marks the binding dirty and schedules a rebind,
 * after which the view model's values are written into these views. The inflate overloads and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with this layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseCommentViewModel;

public abstract class ItemOffensePublicCommentBinding extends ViewDataBinding {
  @Bindable
  protected PublicOffenseCommentViewModel mVm;

  @NonNull
  public final SimpleDraweeView avatarDraweeView;

  @NonNull
  public final TextView bioTextView;

  @NonNull
  public final TextView btnAdvice;

  @NonNull
  public final TextView likesTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * _localFieldCount is the number of observable fields the subclass can register; its concrete
   * class passes 7.
   */
  protected ItemOffensePublicCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatarDraweeView, TextView bioTextView,
      TextView btnAdvice, TextView likesTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarDraweeView = avatarDraweeView;
    this.bioTextView = bioTextView;
    this.btnAdvice = btnAdvice;
    this.likesTextView = likesTextView;
    this.nameTextView = nameTextView;
  }

  /**
   * Implementations must store the value in mVm and request a rebind; a null view model leaves the
   * bound views showing empty or default values.
   */
  public abstract void setVm(@Nullable PublicOffenseCommentViewModel vm);

  @Nullable
  public PublicOffenseCommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOffensePublicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added by the caller.
    return ViewDataBinding.<ItemOffensePublicCommentBinding>inflateInternal(inflater, R.layout.item_offense_public_comment, null, false, component);
  }

  @NonNull
  public static ItemOffensePublicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemOffensePublicCommentBinding>inflateInternal(inflater, R.layout.item_offense_public_comment, root, attachToRoot, component);
  }

  public static ItemOffensePublicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from item_offense_public_comment, since the lookup and the
    // cast depend on that layout id.
    return (ItemOffensePublicCommentBinding)bind(component, view, R.layout.item_offense_public_comment);
  }
}
