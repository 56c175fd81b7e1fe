/*
 * Exposes typed references to the views of the cell_geochat_comment_create layout together with
 * the GeochatCommentCreateViewModel they bind. The views are an input layout, two image views, a
 * progress bar and two guidelines. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Only those overloads call
 * ViewDataBinding with R.layout.cell_geochat_comment_create. setVm is left to a concrete subclass,
 * which stores the model and triggers a rebind.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.GeochatCommentCreateViewModel;

public abstract class CellGeochatCommentCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final ImageView hideNameImageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView sendImageView;

  /**
   * Set only through the subclass's setVm; getVm returns it as is, which is null before any model
   * is given.
   */
  @Bindable
  protected GeochatCommentCreateViewModel mVm;

  /**
   * The guidelines and the progress bar are stored like the other views, even though the subclass
   * binds no data to them.
   */
  protected CellGeochatCommentCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout commentInputLayout, ImageView hideNameImageView,
      Guideline leftGuideline, ProgressBar progressBar, Guideline rightGuideline,
      ImageView sendImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInputLayout = commentInputLayout;
    this.hideNameImageView = hideNameImageView;
    this.leftGuideline = leftGuideline;
    this.progressBar = progressBar;
    this.rightGuideline = rightGuideline;
    this.sendImageView = sendImageView;
  }

  public abstract void setVm(@Nullable GeochatCommentCreateViewModel vm);

  @Nullable
  public GeochatCommentCreateViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot true,
   * the inflated root is added to root.
   */
  @NonNull
  public static CellGeochatCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellGeochatCommentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellGeochatCommentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellGeochatCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellGeochatCommentCreateBinding>inflateInternal(inflater, R.layout.cell_geochat_comment_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellGeochatCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellGeochatCommentCreateBinding>inflateInternal(inflater, R.layout.cell_geochat_comment_create, null, false, component);
  }

  /**
   * The view must be the root of a cell_geochat_comment_create layout; the base bind result is
   * cast to this type.
   */
  @Deprecated
  public static CellGeochatCommentCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellGeochatCommentCreateBinding)bind(component, view, R.layout.cell_geochat_comment_create);
  }
}
