/*
 * Gives typed access to the radio button and text view of the item_offense_comment layout; this
 * layout has no bindable variables. Every static inflate and bind overload resolves to one of two
 * library entry points, ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.item_offense_comment. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() along. The object returned is the library's concrete
 * subclass for this layout, which fills the two final view fields through the protected
 * constructor.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class ItemOffenseCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView textView;

  /**
   * The subclass passes _localFieldCount as the number of observable slots it watches, which is
   * zero for this layout; the two views come from the subclass's binding array.
   */
  protected ItemOffenseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textView = textView;
  }

  @NonNull
  public static ItemOffenseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffenseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // add it to a container.
    return ViewDataBinding.<ItemOffenseCommentBinding>inflateInternal(inflater, R.layout.item_offense_comment, null, false, component);
  }

  @NonNull
  public static ItemOffenseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffenseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemOffenseCommentBinding>inflateInternal(inflater, R.layout.item_offense_comment, root, attachToRoot, component);
  }

  public static ItemOffenseCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffenseCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_offense_comment layout, because the lookup is
    // keyed by that layout id; the result is cast to this type.
    return (ItemOffenseCommentBinding)bind(component, view, R.layout.item_offense_comment);
  }
}
