package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Binding base for the message category picker: search bar, search results and the category lists.
 */
public abstract class ActivityMessagesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout categoriesLayout;

  @NonNull
  public final android.widget.TextView categoriesNumberTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoriesRecyclerView;

  @NonNull
  public final android.widget.ImageView clearSearchButton;

  @NonNull
  public final android.widget.LinearLayout favoriteButton;

  @NonNull
  public final android.widget.TextView favoriteNumberTextView;

  @NonNull
  public final android.widget.LinearLayout otherCategoriesButton;

  @NonNull
  public final android.widget.LinearLayout promotedContainer;

  @NonNull
  public final android.widget.ImageView searchBackButton;

  @NonNull
  public final android.widget.EditText searchEditText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;

  @NonNull
  public final android.widget.LinearLayout searchToolbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityMessagesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.LinearLayout categoriesLayout,
      android.widget.TextView categoriesNumberTextView,
      androidx.recyclerview.widget.RecyclerView categoriesRecyclerView,
      android.widget.ImageView clearSearchButton,
      android.widget.LinearLayout favoriteButton,
      android.widget.TextView favoriteNumberTextView,
      android.widget.LinearLayout otherCategoriesButton,
      android.widget.LinearLayout promotedContainer,
      android.widget.ImageView searchBackButton,
      android.widget.EditText searchEditText,
      androidx.recyclerview.widget.RecyclerView searchRecyclerView,
      android.widget.LinearLayout searchToolbar,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.categoriesLayout = categoriesLayout;
    this.categoriesNumberTextView = categoriesNumberTextView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.clearSearchButton = clearSearchButton;
    this.favoriteButton = favoriteButton;
    this.favoriteNumberTextView = favoriteNumberTextView;
    this.otherCategoriesButton = otherCategoriesButton;
    this.promotedContainer = promotedContainer;
    this.searchBackButton = searchBackButton;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessagesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesCategoryBinding>inflateInternal(inflater, R.layout.activity_messages_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesCategoryBinding>inflateInternal(inflater, R.layout.activity_messages_category, null, false, component);
  }

  public static ActivityMessagesCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessagesCategoryBinding)bind(component, view, R.layout.activity_messages_category);
  }
}
