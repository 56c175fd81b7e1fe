/*
 * Declares the binding for the geochat cell layout: fifteen public view fields filled once by the
 * constructor, and a @Bindable GeochatViewModel slot read through getVm and written through the
 * abstract setVm. Each static inflate or bind method resolves R.layout.cell_geochat. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.ImageAttachmentsView;
import ru.renviria.moshelper.ui.viewmodel.GeochatViewModel;

public abstract class CellGeochatBinding extends ViewDataBinding {
  @NonNull
  public final View avatarBackgroundView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FrameLayout imageAttachmentsLayout;

  @NonNull
  public final ImageAttachmentsView imageAttachmentsView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView likesTextView;

  @NonNull
  public final View messageSeparator;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView reportSpamImageView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView thumbDownImageView;

  @NonNull
  public final ImageView thumbUpImageView;

  /**
   * Stays null until a model is set, so callers of getVm must handle null.
   */
  @Bindable
  protected GeochatViewModel mVm;

  /**
   * The views arrive already resolved, and the constructor only stores them. _localFieldCount
   * passes to the superclass the number of observable fields the concrete binding tracks.
   */
  protected CellGeochatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarBackgroundView, Barrier bottomBarrier, View bottomShadow, TextView dateTextView,
      FrameLayout imageAttachmentsLayout, ImageAttachmentsView imageAttachmentsView,
      Guideline leftGuideline, TextView likesTextView, View messageSeparator,
      TextView messageTextView, TextView nameTextView, ImageView reportSpamImageView,
      Guideline rightGuideline, ImageView thumbDownImageView, ImageView thumbUpImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBackgroundView = avatarBackgroundView;
    this.bottomBarrier = bottomBarrier;
    this.bottomShadow = bottomShadow;
    this.dateTextView = dateTextView;
    this.imageAttachmentsLayout = imageAttachmentsLayout;
    this.imageAttachmentsView = imageAttachmentsView;
    this.leftGuideline = leftGuideline;
    this.likesTextView = likesTextView;
    this.messageSeparator = messageSeparator;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.reportSpamImageView = reportSpamImageView;
    this.rightGuideline = rightGuideline;
    this.thumbDownImageView = thumbDownImageView;
    this.thumbUpImageView = thumbUpImageView;
  }

  /**
   * Implementations are expected to store the model in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable GeochatViewModel vm);

  @Nullable
  public GeochatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellGeochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, as with
    // LayoutInflater; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellGeochatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the cell's root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from the cell layout instead of inflating a new one.
   */
  public static CellGeochatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellGeochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellGeochatBinding>inflateInternal(inflater, R.layout.cell_geochat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellGeochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellGeochatBinding>inflateInternal(inflater, R.layout.cell_geochat, null, false, component);
  }

  @Deprecated
  public static CellGeochatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a CellGeochatBinding subclass.
    return (CellGeochatBinding)bind(component, view, R.layout.cell_geochat);
  }
}
