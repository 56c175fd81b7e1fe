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
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel;

/**
 * Binding for layout fragment_messages_info with its MessagesInfoViewModel variable vm.
 * FragmentMessagesInfoBindingImpl holds the other views and the rebind logic.
 */
public abstract class FragmentMessagesInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView attachment1Drawee;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView attachment2Drawee;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView attachment3Drawee;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.FrameLayout categoryButton;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView categoryIconDrawee;

  @NonNull
  public final android.widget.TextView categoryNameTextView;

  @NonNull
  public final android.widget.ImageView commentIconImageView;

  @NonNull
  public final android.widget.LinearLayout commentLayout;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView externalIdIconImageView;

  @NonNull
  public final android.widget.FrameLayout mapContainer;

  @NonNull
  public final com.yandex.mapkit.mapview.MapView mapView;

  @NonNull
  public final android.widget.TextView placeTextView;

  @NonNull
  public final android.widget.FrameLayout showMapView;

  @NonNull
  public final android.widget.ImageView statusIconImageView;

  @NonNull
  public final android.widget.ImageView subjectIconImageView;

  @NonNull
  public final android.widget.ImageView timeIconImageView;

  @Bindable
  protected MessagesInfoViewModel mVm;

  protected FragmentMessagesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView attachment1Drawee,
      com.facebook.drawee.view.SimpleDraweeView attachment2Drawee,
      com.facebook.drawee.view.SimpleDraweeView attachment3Drawee,
      android.widget.ImageView backButton,
      android.widget.FrameLayout categoryButton,
      com.facebook.drawee.view.SimpleDraweeView categoryIconDrawee,
      android.widget.TextView categoryNameTextView,
      android.widget.ImageView commentIconImageView,
      android.widget.LinearLayout commentLayout,
      android.widget.LinearLayout contentLayout,
      android.widget.ImageView externalIdIconImageView,
      android.widget.FrameLayout mapContainer,
      com.yandex.mapkit.mapview.MapView mapView,
      android.widget.TextView placeTextView,
      android.widget.FrameLayout showMapView,
      android.widget.ImageView statusIconImageView,
      android.widget.ImageView subjectIconImageView,
      android.widget.ImageView timeIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment1Drawee = attachment1Drawee;
    this.attachment2Drawee = attachment2Drawee;
    this.attachment3Drawee = attachment3Drawee;
    this.backButton = backButton;
    this.categoryButton = categoryButton;
    this.categoryIconDrawee = categoryIconDrawee;
    this.categoryNameTextView = categoryNameTextView;
    this.commentIconImageView = commentIconImageView;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.externalIdIconImageView = externalIdIconImageView;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.placeTextView = placeTextView;
    this.showMapView = showMapView;
    this.statusIconImageView = statusIconImageView;
    this.subjectIconImageView = subjectIconImageView;
    this.timeIconImageView = timeIconImageView;
  }

  @NonNull
  public static FragmentMessagesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesInfoBinding>inflateInternal(inflater, R.layout.fragment_messages_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesInfoBinding>inflateInternal(inflater, R.layout.fragment_messages_info, null, false, component);
  }

  public static FragmentMessagesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessagesInfoBinding) bind(component, view, R.layout.fragment_messages_info);
  }

  @Nullable
  public MessagesInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MessagesInfoViewModel vm);
}
