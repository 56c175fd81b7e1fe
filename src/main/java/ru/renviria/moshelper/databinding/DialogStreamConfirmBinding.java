/*
 * Declares the binding for the stream confirmation dialog: typed view fields, two bindable
 * variables holding the dialog and its view model, and factories for inflating or binding
 * dialog_stream_confirm. A caller inflates through a static overload and then passes a
 * StreamConfirmDialog and a StreamConfirmViewModel to setDialog and setVm. Those setters are
 * abstract so the concrete subclass can mark its dirty flags and schedule a rebind on each
 * assignment. The getters only read back the protected fields the setters write, and the binding
 * expressions and click handlers read those same fields.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.dialog.StreamConfirmDialog;
import ru.renviria.moshelper.ui.viewmodel.StreamConfirmViewModel;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;
import ru.telralor.pakpm.shared.ui.views.states.DialogErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

public abstract class DialogStreamConfirmBinding extends ViewDataBinding {
  /**
   * Read at click time by the subclass's button handlers, so replacing it redirects clicks without
   * reattaching any listener.
   */
  @Bindable
  protected StreamConfirmDialog mDialog;

  /**
   * Supplies the LiveData that the subclass observes for loading, error, offense type and offense
   * stage.
   */
  @Bindable
  protected StreamConfirmViewModel mVm;

  @NonNull
  public final DialogErrorStateView errorStateView;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final NumberPlateView numberPlateView;

  @NonNull
  public final SimpleDraweeView photo1SimpleDraweeView;

  @NonNull
  public final SimpleDraweeView photo2SimpleDraweeView;

  @NonNull
  public final SimpleDraweeView photo3SimpleDraweeView;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final SimpleDraweeView typeIconDrawee;

  @NonNull
  public final TextView typeTextView;

  protected DialogStreamConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogErrorStateView errorStateView, LoadingStateView loadingStateView,
      NumberPlateView numberPlateView, SimpleDraweeView photo1SimpleDraweeView,
      SimpleDraweeView photo2SimpleDraweeView, SimpleDraweeView photo3SimpleDraweeView,
      MaterialButton resetButton, MaterialButton sendButton, TextView titleTextView,
      SimpleDraweeView typeIconDrawee, TextView typeTextView) {
    // The subclass passes 4, one observable slot per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorStateView = errorStateView;
    this.loadingStateView = loadingStateView;
    this.numberPlateView = numberPlateView;
    this.photo1SimpleDraweeView = photo1SimpleDraweeView;
    this.photo2SimpleDraweeView = photo2SimpleDraweeView;
    this.photo3SimpleDraweeView = photo3SimpleDraweeView;
    this.resetButton = resetButton;
    this.sendButton = sendButton;
    this.titleTextView = titleTextView;
    this.typeIconDrawee = typeIconDrawee;
    this.typeTextView = typeTextView;
  }

  /**
   * Writing mDialog directly would skip the dirty bit and rebind request that the subclass's
   * implementation adds.
   */
  public abstract void setDialog(@Nullable StreamConfirmDialog dialog);

  @Nullable
  public StreamConfirmDialog getDialog() {
    // Null until setDialog has been called, and null again if null is set.
    return mDialog;
  }

  /**
   * The subclass implementation also re-reads every LiveData on the next rebind, because the dirty
   * bit for vm feeds all four value branches.
   */
  public abstract void setVm(@Nullable StreamConfirmViewModel vm);

  @Nullable
  public StreamConfirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogStreamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null when none has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStreamConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStreamConfirmBinding bind(@NonNull View root) {
    // The view must be the root of a dialog_stream_confirm layout, since the lookup is keyed by
    // that id.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStreamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<DialogStreamConfirmBinding>inflateInternal(inflater, R.layout.dialog_stream_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStreamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStreamConfirmBinding>inflateInternal(inflater, R.layout.dialog_stream_confirm, null, false, component);
  }

  @Deprecated
  public static DialogStreamConfirmBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast holds only when root was inflated from dialog_stream_confirm.
    return (DialogStreamConfirmBinding)bind(component, root, R.layout.dialog_stream_confirm);
  }
}
