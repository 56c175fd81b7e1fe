/*
 * Declares the view fields and the observable view-model slot for the stream offense dialog
 * layout, along with static factories that inflate that layout or attach to a view already
 * inflated from it. The constructor only stores references handed in by a subclass, and setVm is
 * left abstract, so the subclass decides how a new model leads to rebinding. Each inflate overload
 * ends in inflateInternal and each bind overload in the base bind, always with the same layout
 * resource id.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.map.MapStreamOffenseViewModel;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

public abstract class DialogFragmentMapStreamOffenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressTitleTextView;

  @NonNull
  public final NumberPlateView autoNumberView;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View foregroundView;

  @NonNull
  public final Button leaveButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LoadingErrorStateView loadingErrorStateView;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final SimpleDraweeView offenseTypeImageView;

  @NonNull
  public final TextView offenseTypeTextView;

  @NonNull
  public final TextView offenseTypeTitleTextView;

  @NonNull
  public final CardView photoFrameLayout;

  @NonNull
  public final TextView plateNumberTitleTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView timeTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Barrier verticalMidBarrier;

  @Bindable
  protected MapStreamOffenseViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; each view is
   * stored exactly as passed.
   */
  protected DialogFragmentMapStreamOffenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, TextView addressTitleTextView,
      NumberPlateView autoNumberView, Barrier contentBarrier, Button continueButton,
      View foregroundView, Button leaveButton, Guideline leftGuideline,
      LoadingErrorStateView loadingErrorStateView, LoadingStateView loadingStateView,
      SimpleDraweeView offenseTypeImageView, TextView offenseTypeTextView,
      TextView offenseTypeTitleTextView, CardView photoFrameLayout,
      TextView plateNumberTitleTextView, Guideline rightGuideline, TextView timeTextView,
      TextView timeTitleTextView, TextView titleTextView, Barrier verticalMidBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.addressTitleTextView = addressTitleTextView;
    this.autoNumberView = autoNumberView;
    this.contentBarrier = contentBarrier;
    this.continueButton = continueButton;
    this.foregroundView = foregroundView;
    this.leaveButton = leaveButton;
    this.leftGuideline = leftGuideline;
    this.loadingErrorStateView = loadingErrorStateView;
    this.loadingStateView = loadingStateView;
    this.offenseTypeImageView = offenseTypeImageView;
    this.offenseTypeTextView = offenseTypeTextView;
    this.offenseTypeTitleTextView = offenseTypeTitleTextView;
    this.photoFrameLayout = photoFrameLayout;
    this.plateNumberTitleTextView = plateNumberTitleTextView;
    this.rightGuideline = rightGuideline;
    this.timeTextView = timeTextView;
    this.timeTitleTextView = timeTitleTextView;
    this.titleTextView = titleTextView;
    this.verticalMidBarrier = verticalMidBarrier;
  }

  /**
   * Left abstract: this class declares mVm but leaves storing a new model and scheduling a rebind
   * to its subclass.
   */
  public abstract void setVm(@Nullable MapStreamOffenseViewModel vm);

  @Nullable
  public MapStreamOffenseViewModel getVm() {
    // Null until a model has been stored.
    return mVm;
  }

  @NonNull
  public static DialogFragmentMapStreamOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentMapStreamOffenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMapStreamOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding as this type; a parent given with
    // attachToRoot false is still passed to inflateInternal without attaching the view.
    return ViewDataBinding.<DialogFragmentMapStreamOffenseBinding>inflateInternal(inflater, R.layout.dialog_fragment_map_stream_offense, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentMapStreamOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<DialogFragmentMapStreamOffenseBinding>inflateInternal(inflater, R.layout.dialog_fragment_map_stream_offense, null, false, component);
  }

  public static DialogFragmentMapStreamOffenseBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMapStreamOffenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout's resource id, so the view must come from that
    // layout for the cast to hold.
    return (DialogFragmentMapStreamOffenseBinding)bind(component, view, R.layout.dialog_fragment_map_stream_offense);
  }
}
