/*
 * Declares the abstract binding for a row that shows up to four achievement images, each in a
 * SimpleDraweeView, driven by a bindable FriendProfileAchievementsItemViewModel. The static bind
 * and inflate overloads all resolve to the cell_friend_profile_achievements_item layout and return
 * the concrete binding for it. The subclass supplies setVm and the actual view updates, so callers
 * obtain an instance through inflate or bind and then hand it a view model with setVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileAchievementsItemViewModel;

public abstract class CellFriendProfileAchievementsItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView draweeView1;

  @NonNull
  public final SimpleDraweeView draweeView2;

  @NonNull
  public final SimpleDraweeView draweeView3;

  @NonNull
  public final SimpleDraweeView draweeView4;

  /**
   * Holds the view model that getVm returns; only subclasses write it, from their setVm
   * implementation.
   */
  @Bindable
  protected FriendProfileAchievementsItemViewModel mVm;

  /**
   * Receives the four image views already located by the subclass in the inflated layout;
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks.
   */
  protected CellFriendProfileAchievementsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView draweeView1, SimpleDraweeView draweeView2,
      SimpleDraweeView draweeView3, SimpleDraweeView draweeView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draweeView1 = draweeView1;
    this.draweeView2 = draweeView2;
    this.draweeView3 = draweeView3;
    this.draweeView4 = draweeView4;
  }

  /**
   * Implementations must store the value in mVm, since getVm reads only that field.
   */
  public abstract void setVm(@Nullable FriendProfileAchievementsItemViewModel vm);

  @Nullable
  public FriendProfileAchievementsItemViewModel getVm() {
    return mVm;
  }

  public static CellFriendProfileAchievementsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFriendProfileAchievementsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the cell_friend_profile_achievements_item
    // layout, because the base bind picks the binding class by that layout id.
    return (CellFriendProfileAchievementsItemBinding) bind(component, view, R.layout.cell_friend_profile_achievements_item);
  }

  @NonNull
  public static CellFriendProfileAchievementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFriendProfileAchievementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFriendProfileAchievementsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CellFriendProfileAchievementsItemBinding) inflateInternal(inflater, R.layout.cell_friend_profile_achievements_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellFriendProfileAchievementsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back detached and
    // without parent layout params.
    return (CellFriendProfileAchievementsItemBinding) inflateInternal(inflater, R.layout.cell_friend_profile_achievements_item, null, false, component);
  }
}
