/*
 * Holds typed references to the fragment_offense views that the binding exposes, plus the
 * OffenseFragmentViewModel variable. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. The views reach the fields only through the protected
 * constructor, which a concrete subclass calls after locating them. setVm is left to that
 * subclass, while getVm reads the shared mVm field. Each factory without a component argument
 * forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.OffenseFragmentViewModel;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;

public abstract class FragmentOffenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdvice;

  @NonNull
  public final FrameLayout commentsLayout;

  @NonNull
  public final FrameLayout coordinatesLayout;

  @NonNull
  public final FrameLayout dateQueryLayout;

  @NonNull
  public final View divideView;

  @NonNull
  public final ImageView favoriteIconImageView;

  @NonNull
  public final ConstraintLayout frMap;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final LinearLayout imagesContainerLayout;

  @NonNull
  public final NumberPlateView lpView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout offenceTypeLayout;

  @NonNull
  public final FrameLayout offenseAutoNumberLayout;

  @NonNull
  public final ImageView offenseMultipleIconImageView;

  @NonNull
  public final FrameLayout offensePublicStatusLayout;

  @NonNull
  public final FrameLayout offenseStatusLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView statusHelpIconImageView;

  @NonNull
  public final ImageView statusIconImageView;

  @NonNull
  public final TextView statusTextView;

  @Bindable
  protected OffenseFragmentViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored as given, with no lookup here.
   */
  protected FragmentOffenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdvice, FrameLayout commentsLayout, FrameLayout coordinatesLayout,
      FrameLayout dateQueryLayout, View divideView, ImageView favoriteIconImageView,
      ConstraintLayout frMap, ImageView iconMore, LinearLayout imagesContainerLayout,
      NumberPlateView lpView, MapView mapView, FrameLayout offenceTypeLayout,
      FrameLayout offenseAutoNumberLayout, ImageView offenseMultipleIconImageView,
      FrameLayout offensePublicStatusLayout, FrameLayout offenseStatusLayout,
      NestedScrollView scrollView, ImageView statusHelpIconImageView, ImageView statusIconImageView,
      TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvice = btnAdvice;
    this.commentsLayout = commentsLayout;
    this.coordinatesLayout = coordinatesLayout;
    this.dateQueryLayout = dateQueryLayout;
    this.divideView = divideView;
    this.favoriteIconImageView = favoriteIconImageView;
    this.frMap = frMap;
    this.iconMore = iconMore;
    this.imagesContainerLayout = imagesContainerLayout;
    this.lpView = lpView;
    this.mapView = mapView;
    this.offenceTypeLayout = offenceTypeLayout;
    this.offenseAutoNumberLayout = offenseAutoNumberLayout;
    this.offenseMultipleIconImageView = offenseMultipleIconImageView;
    this.offensePublicStatusLayout = offensePublicStatusLayout;
    this.offenseStatusLayout = offenseStatusLayout;
    this.scrollView = scrollView;
    this.statusHelpIconImageView = statusHelpIconImageView;
    this.statusIconImageView = statusIconImageView;
    this.statusTextView = statusTextView;
  }

  public abstract void setVm(@Nullable OffenseFragmentViewModel vm);

  @Nullable
  public OffenseFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_offense and adds it to root when attachToRoot is true; otherwise root only
   * supplies layout parameters. The call goes through the deprecated overload with the default
   * component.
   */
  @NonNull
  public static FragmentOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentOffenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for fragment_offense; the cast throws ClassCastException
    // if that binding is not of this type.
    return (FragmentOffenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offense, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (FragmentOffenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offense, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_offense instead of inflating a new
   * one, using the default component.
   */
  public static FragmentOffenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view; the result is
    // cast the same way as in inflate.
    return (FragmentOffenseBinding)bind(component, view, R.layout.fragment_offense);
  }
}
