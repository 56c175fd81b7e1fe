package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Binding for fragment_geochat. It exposes the back button, the comment list and the included
 * comment form, and holds the geochat view model.
 */
public abstract class FragmentGeochatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final CellGeochatCommentCreateBinding createCommentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.GeochatViewModel mVm;

  protected FragmentGeochatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      CellGeochatCommentCreateBinding createCommentLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.createCommentLayout = createCommentLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store vm; the fragment observes its lists and events itself.
   */
  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.GeochatViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.GeochatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGeochatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeochatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeochatBinding>inflateInternal(inflater, R.layout.fragment_geochat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeochatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeochatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeochatBinding>inflateInternal(inflater, R.layout.fragment_geochat, null, false, component);
  }

  public static FragmentGeochatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeochatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeochatBinding)bind(component, view, R.layout.fragment_geochat);
  }
}
