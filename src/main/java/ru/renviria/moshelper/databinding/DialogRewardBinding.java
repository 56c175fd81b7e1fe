/*
 * Gives typed access to the fifteen views of the reward dialog layout and supplies factories that
 * inflate or bind that layout. The constructor receives each view already looked up and keeps it
 * in a final field, so callers never search the tree themselves. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_reward. Which view
 * fills which field is decided by the concrete subclass that calls the constructor.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.MaxSquareFrameLayout;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final SimpleDraweeView iconImageView;

  @NonNull
  public final MaxSquareFrameLayout ntimesLayout;

  @NonNull
  public final TextView ntimesTextView;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView simplePointsTextView;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout usersLayout;

  @NonNull
  public final TextView usersTextView;

  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, SimpleDraweeView iconImageView,
      MaxSquareFrameLayout ntimesLayout, TextView ntimesTextView, LinearLayout pointsLayout,
      TextView pointsTextView, ProgressBar progressBar, LinearLayout progressLayout,
      TextView progressTextView, ImageView shareButton, TextView simplePointsTextView,
      LinearLayout statsLayout, TextView titleTextView, LinearLayout usersLayout,
      TextView usersTextView) {
    // _localFieldCount tells the base class how many observable slots to reserve; the reward
    // subclass passes 0 because it watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.ntimesLayout = ntimesLayout;
    this.ntimesTextView = ntimesTextView;
    this.pointsLayout = pointsLayout;
    this.pointsTextView = pointsTextView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTextView = progressTextView;
    this.shareButton = shareButton;
    this.simplePointsTextView = simplePointsTextView;
    this.statsLayout = statsLayout;
    this.titleTextView = titleTextView;
    this.usersLayout = usersLayout;
    this.usersTextView = usersTextView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent installed through DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View root) {
    // The view must be the root of an inflated dialog_reward layout, because the lookup below is
    // keyed by that layout id.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View root, @Nullable Object component) {
    // The base lookup is keyed by layout id and returns a general binding, so the cast holds only
    // when root was inflated from dialog_reward.
    return (DialogRewardBinding)bind(component, root, R.layout.dialog_reward);
  }
}
