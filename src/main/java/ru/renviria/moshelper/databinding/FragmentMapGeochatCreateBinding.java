/*
 * Defines the typed view holder for the geochat creation layout: the buttons, message field,
 * attachment view and loading overlay used to compose and send a message. Besides the final view
 * references, it keeps four bindable values: hint, subtitle, title and a CreateGeochatViewModel.
 * The getters read these directly, while the setters are abstract, so a concrete subclass decides
 * how a new value is stored and how a rebind is triggered. The static factories mirror the usual
 * pattern: short forms supply DataBindingUtil's default component and call the deprecated forms.
 * Those forms inflate or bind R.layout.fragment_map_geochat_create and cast the result.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.ImageAttachmentsView;
import ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel;

public abstract class FragmentMapGeochatCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final ImageView addLocationButton;

  @NonNull
  public final ImageView addPhotoButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageAttachmentsView imageAttachmentsView;

  @NonNull
  public final ImageView incognitoButton;

  /**
   * A plain View rather than a widget, paired with loadingProgressBar as the loading overlay.
   */
  @NonNull
  public final View loadingBackgroundView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final TextView problemTypeTitleTextView;

  @NonNull
  public final ImageView sendButton;

  /**
   * Only its type, View, is known here; it carries no data.
   */
  @NonNull
  public final View view4;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * Held as nullable; expressions reading it are expected to cope with null until setVm is called.
   */
  @Bindable
  protected CreateGeochatViewModel mVm;

  /**
   * View parameters come alphabetically by field name; a subclass must cast its positional
   * bindings array in this same order.
   */
  protected FragmentMapGeochatCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImageButton, ImageView addLocationButton,
      ImageView addPhotoButton, ImageView backButton, ConstraintLayout buttonsLayout,
      ImageAttachmentsView imageAttachmentsView, ImageView incognitoButton,
      View loadingBackgroundView, ProgressBar loadingProgressBar, LinearLayout locationLayout,
      EditText messageEditText, TextView problemTypeTitleTextView, ImageView sendButton,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageButton = addImageButton;
    this.addLocationButton = addLocationButton;
    this.addPhotoButton = addPhotoButton;
    this.backButton = backButton;
    this.buttonsLayout = buttonsLayout;
    this.imageAttachmentsView = imageAttachmentsView;
    this.incognitoButton = incognitoButton;
    this.loadingBackgroundView = loadingBackgroundView;
    this.loadingProgressBar = loadingProgressBar;
    this.locationLayout = locationLayout;
    this.messageEditText = messageEditText;
    this.problemTypeTitleTextView = problemTypeTitleTextView;
    this.sendButton = sendButton;
    this.view4 = view4;
  }

  public static FragmentMapGeochatCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapGeochatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getHint() {
    // Returns the last value stored by a subclass's setHint; it stays null until then.
    return mHint;
  }

  /**
   * Abstract, so setting the hint here has no effect on the views until a subclass marks it dirty
   * and asks for a rebind.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public CreateGeochatViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as the other setters: the subclass stores the model into mVm and schedules the
   * rebind.
   */
  public abstract void setVm(@Nullable CreateGeochatViewModel vm);

  @Deprecated
  public static FragmentMapGeochatCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_map_geochat_create, since bind
    // looks up the binding by that layout id.
    return (FragmentMapGeochatCreateBinding)bind(component, view, R.layout.fragment_map_geochat_create);
  }

  @Deprecated
  @NonNull
  public static FragmentMapGeochatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMapGeochatCreateBinding)inflateInternal(inflater, R.layout.fragment_map_geochat_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapGeochatCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapGeochatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (FragmentMapGeochatCreateBinding)inflateInternal(inflater, R.layout.fragment_map_geochat_create, null, false, component);
  }
}
