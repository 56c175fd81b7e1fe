/*
 * Declares the view fields and bindable variables of the info dialog layout, plus the static entry
 * points that inflate or bind that layout. A concrete subclass's constructor hands in the four
 * views, which then stay fixed. The image, title, icon and message values live in protected
 * fields. Their getters are here, but their setters are abstract, left to the subclass that must
 * also refresh the views. Every inflate and bind overload funnels into one of two calls tied to
 * R.layout.dialog_number_detect_info, using DataBindingUtil's default component when none is
 * given.
 */
package ru.renviria.moshelper.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class DialogNumberDetectInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final NestedScrollView messageNestedScrollView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read by getImage; only a subclass setter writes it.
   */
  @Bindable
  protected String mImage;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mMessage;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The views must already have been
   * found in the inflated root.
   */
  protected DialogNumberDetectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, NestedScrollView messageNestedScrollView, TextView messageTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.messageNestedScrollView = messageNestedScrollView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static DialogNumberDetectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component held by DataBindingUtil, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNumberDetectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNumberDetectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNumberDetectInfoBinding>inflateInternal(inflater, R.layout.dialog_number_detect_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNumberDetectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is left detached for the
    // caller to place.
    return ViewDataBinding.<DialogNumberDetectInfoBinding>inflateInternal(inflater, R.layout.dialog_number_detect_info, null, false, component);
  }

  public static DialogNumberDetectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNumberDetectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_number_detect_info.
    return (DialogNumberDetectInfoBinding)bind(component, view, R.layout.dialog_number_detect_info);
  }
}
