/*
 * Abstract binding for the cell_friend_profile layout, exposing thirteen of its views as public
 * final fields, namely accept and reject buttons, an avatar image, level text with a progress bar,
 * a name, a ConstraintLayout and three title/value text pairs, together with a bindable
 * FriendProfileItemViewModel. Every static bind and inflate overload ends in the base bind or
 * inflateInternal with R.layout.cell_friend_profile. Overloads without a component argument pass
 * DataBindingUtil's default component. The subclass supplies setVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileItemViewModel;

public abstract class CellFriendProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final SimpleDraweeView avatarDraweeView;

  @NonNull
  public final TextView finedTitleTextView;

  @NonNull
  public final TextView finedValueTextView;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout qualityFrameLayout;

  @NonNull
  public final TextView qualityTitleTextView;

  @NonNull
  public final TextView qualityValueTextView;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final TextView totalTitleTextView;

  @NonNull
  public final TextView totalValueTextView;

  /**
   * Holds the view model that getVm returns; it is written by setVm in the subclass.
   */
  @Bindable
  protected FriendProfileItemViewModel mVm;

  /**
   * Views are assigned strictly by parameter position, and eight of them share the TextView type,
   * so a caller that swaps two of them would still compile but bind the wrong views.
   */
  protected CellFriendProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, SimpleDraweeView avatarDraweeView, TextView finedTitleTextView,
      TextView finedValueTextView, ProgressBar levelProgressBar, TextView levelTextView,
      TextView nameTextView, ConstraintLayout qualityFrameLayout, TextView qualityTitleTextView,
      TextView qualityValueTextView, MaterialButton rejectButton, TextView totalTitleTextView,
      TextView totalValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.avatarDraweeView = avatarDraweeView;
    this.finedTitleTextView = finedTitleTextView;
    this.finedValueTextView = finedValueTextView;
    this.levelProgressBar = levelProgressBar;
    this.levelTextView = levelTextView;
    this.nameTextView = nameTextView;
    this.qualityFrameLayout = qualityFrameLayout;
    this.qualityTitleTextView = qualityTitleTextView;
    this.qualityValueTextView = qualityValueTextView;
    this.rejectButton = rejectButton;
    this.totalTitleTextView = totalTitleTextView;
    this.totalValueTextView = totalValueTextView;
  }

  /**
   * Implementations must store the value in mVm, since getVm reads only that field.
   */
  public abstract void setVm(@Nullable FriendProfileItemViewModel vm);

  @Nullable
  public FriendProfileItemViewModel getVm() {
    return mVm;
  }

  public static CellFriendProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFriendProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the cell_friend_profile layout, because the
    // base bind picks the binding class by that layout id.
    return (CellFriendProfileBinding) bind(component, view, R.layout.cell_friend_profile);
  }

  @NonNull
  public static CellFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellFriendProfileBinding) inflateInternal(inflater, R.layout.cell_friend_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back detached and
    // without parent layout params.
    return (CellFriendProfileBinding) inflateInternal(inflater, R.layout.cell_friend_profile, null, false, component);
  }
}
