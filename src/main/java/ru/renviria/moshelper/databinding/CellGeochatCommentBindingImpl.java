/*
 * Binds one geochat comment row by copying the message, avatar URI, username, date and
 * nameIsHidden flag from a GeochatCommentViewModel into the row's views. Taps on the inner
 * ConstraintLayout are routed to the model's onClick. Shared state lives in mDirtyFlags: bit 0x1
 * means a new model and bit 0x2 means a full refresh. setVm and invalidateAll set bits and request
 * a rebind, and executeBindings later takes and clears them under the lock before touching views.
 * The one-time setup of fonts, the background tint and the click listener runs only on bit 0x2.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public class CellGeochatCommentBindingImpl extends CellGeochatCommentBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final com.facebook.drawee.view.SimpleDraweeView avatarImageView;

  @NonNull
  private final android.widget.ImageView hiddenNameImageView;

  @Nullable
  private final android.view.View.OnClickListener vmClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 right away.
   */
  private long mDirtyFlags = -1L;

  public CellGeochatCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the layout into 8 slots: 0 root, 1 inner ConstraintLayout, 2 avatar background, 3
    // avatar image, 4 hidden-name image, 5 name, 6 date, 7 message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CellGeochatCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.avatarBackgroundView.setTag(null);
    this.constraintLayout.setTag(null);
    this.dateTextView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
    this.avatarImageView.setTag(null);
    this.hiddenNameImageView = (android.widget.ImageView) bindings[4];
    this.hiddenNameImageView.setTag(null);
    this.messageTextView.setTag(null);
    this.nameTextView.setTag(null);
    setRootTag(root);
    // listeners
    vmClickListener = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
    // Runs after vmClickListener is created, so the first pass attaches a non-null listener;
    // source id 1 marks taps coming from it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone already selects both the one-time block and
        // the model block, whose mask 0x3 includes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 50 is the id used for vm here; any other id stores nothing and returns false.
    if (50 == variableId) {
      setVm((ru.renviria.moshelper.ui.viewmodel.GeochatCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.GeochatCommentViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Only bit 0x1, so the next pass re-reads the model but skips the one-time setup of fonts,
      // tint and listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is read through plain getters with no observed fields, so only setVm or
    // invalidateAll ever trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps any bit set during the view updates for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmMessage = null;
    java.lang.String vmAvatar = null;
    ru.renviria.moshelper.ui.viewmodel.GeochatCommentViewModel vm = mVm;
    java.lang.String vmUsername = null;
    java.lang.String vmDate = null;
    boolean vmNameIsHidden = false;

    // Example: after setVm only 0x1 is set, so 0x1 & 0x3 is nonzero and the model is read, while
    // 0x1 & 0x2 is zero and the one-time block below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so the texts and the avatar URI
                // are set to null and nameIsHidden is passed as false.
                if (vm != null) {
                  // read vm.message
                  vmMessage = vm.getMessage();
                  // read vm.avatar
                  vmAvatar = vm.getAvatar();
                  // read vm.username
                  vmUsername = vm.getUsername();
                  // read vm.nameIsHidden
                  vmNameIsHidden = vm.getNameIsHidden();
                  // read vm.date
                  vmDate = vm.getDate();
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        ru.renviria.moshelper.util.ViewModelUtilKt.bindBackgroundTint(this.avatarBackgroundView, getColorFromResource(avatarBackgroundView, R.color.grey_300));
        this.constraintLayout.setOnClickListener(this.vmClickListener);
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.dateTextView, "moscow-sans-light");
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.messageTextView, "moscow-sans-light");
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nameTextView, "moscow-sans-light");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, vmDate);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarImageView, vmAvatar);
        ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.avatarImageView, vmNameIsHidden);
        ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.hiddenNameImageView, vmNameIsHidden);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, vmMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vmUsername);
        // Receives the whole model, which may be null, rather than a single property.
        ru.renviria.moshelper.ui.binding.RatingBindingAdapterKt.setTextStyle(this.nameTextView, vm);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    ru.renviria.moshelper.ui.viewmodel.GeochatCommentViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // mVm was copied to a local first, so the null check and the onClick call see the same object
    // even if setVm runs in between; with no model the tap does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {




        vm.onClick();
    }
  }
}
