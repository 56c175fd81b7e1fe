/*
 * Base binding for the fragment_offense_public layout. It exposes the two icons, the RecyclerView
 * and the SwipeRefreshLayout as final fields, and holds the OffensePublicFragmentViewModel in mVm.
 * A subclass supplies the located views through the constructor and implements setVm. The static
 * inflate and bind methods create such a binding from the layout or from an existing view, filling
 * in DataBindingUtil's default component when none is given.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.OffensePublicFragmentViewModel;

public abstract class FragmentOffensePublicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getVm and by the subclass when it binds; stays null until setVm is called.
   */
  @Bindable
  protected OffensePublicFragmentViewModel mVm;

  /**
   * Only assigns the views; listeners and values are applied later by the subclass's binding pass.
   */
  protected FragmentOffensePublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFavorite, ImageView iconMore, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFavorite = iconFavorite;
    this.iconMore = iconMore;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable OffensePublicFragmentViewModel vm);

  @Nullable
  public OffensePublicFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOffensePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffensePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffensePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOffensePublicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offense_public, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOffensePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with a null parent; the caller adds the returned root to a container.
    return (FragmentOffensePublicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offense_public, null, false, component);
  }

  public static FragmentOffensePublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffensePublicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_offense_public; the cast fails if the binding
    // built for that layout is another type.
    return (FragmentOffensePublicBinding)bind(component, view, R.layout.fragment_offense_public);
  }
}
