/*
 * Typed handle for the item_offense_public_user_newcoomment layout. It exposes a single
 * likesTextView and holds a new-comment view model. The inflate overloads differ in parent,
 * attachment and component, and each ends in inflateInternal with this layout id. bind wraps a
 * view that was already inflated from it. Callers set the model through setVm, and the concrete
 * subclass binds it into the text view.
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
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserNewCommentViewModel;

/**
 * Abstract because setVm and the binding pass belong to the subclass; the single view is final
 * once constructed.
 */
public abstract class ItemOffensePublicUserNewcoommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView likesTextView;

  @Bindable
  protected PublicOffenseUserNewCommentViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register, and
   * likesTextView comes from the mapped hierarchy.
   */
  protected ItemOffensePublicUserNewcoommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView likesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likesTextView = likesTextView;
  }

  public abstract void setVm(@Nullable PublicOffenseUserNewCommentViewModel vm);

  @Nullable
  public PublicOffenseUserNewCommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOffensePublicUserNewcoommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; root may be null, and with attachToRoot false it
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOffensePublicUserNewcoommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicUserNewcoommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicUserNewcoommentBinding>inflateInternal(inflater, R.layout.item_offense_public_user_newcoomment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicUserNewcoommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicUserNewcoommentBinding>inflateInternal(inflater, R.layout.item_offense_public_user_newcoomment, null, false, component);
  }

  /**
   * view must be the root of this layout, because the generic bind result is cast to this type.
   */
  public static ItemOffensePublicUserNewcoommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicUserNewcoommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOffensePublicUserNewcoommentBinding)bind(component, view, R.layout.item_offense_public_user_newcoomment);
  }
}
