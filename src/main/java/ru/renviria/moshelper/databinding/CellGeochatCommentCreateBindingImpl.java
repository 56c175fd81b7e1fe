/*
 * Keeps a comment-input row in sync with a GeochatCommentCreateViewModel whose message,
 * nameIsHidden and canShowMessageCounter are LiveData. Typed text flows back into vm.message
 * through an inverse listener. The LiveData values flow out to the input text, a length counter,
 * the hide-name icon tint, the box stroke colour and the input's bottom padding. mDirtyFlags
 * records what changed: 0x1, 0x2 and 0x4 for each LiveData, 0x8 for a new model and 0x10 for a
 * full refresh. Observers and setters set these bits, and executeBindings consumes them. Taps on
 * the two icons call hideName or send on the current model.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.GeochatCommentCreateViewModel;

public class CellGeochatCommentCreateBindingImpl extends CellGeochatCommentCreateBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The guidelines and the progress bar are located by id into slots 6, 7 and 8, while the bound
    // views fill slots 0 to 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 6);
    sViewsWithIds.put(R.id.right_guideline, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
  }

  // writes the edited text back to vm.message
  private InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change; a null model or a null message LiveData drops the edit. Setting
      // the value notifies the observer in local field 0, which sets bit 0x1 so the text and
      // counter are rebound.
      String text = TextViewBindingAdapter.getTextString(messageInput);
      GeochatCommentCreateViewModel vm = mVm;
      if (vm != null) {
        MutableLiveData<String> vmMessage = vm.getMessage();
        if (vmMessage != null) {
          vmMessage.setValue(text);
        }
      }
    }
  };

  /**
   * This all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final TextInputEditText messageInput;

  @NonNull
  private final TextView counterTextView;

  @Nullable
  private final android.view.View.OnClickListener sendClickListener;

  @Nullable
  private final android.view.View.OnClickListener hideNameClickListener;

  public CellGeochatCommentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 root, 1 hide-name icon, 2 input layout, 3 edit text, 4 counter, 5 send icon, 6
    // and 7 guidelines, 8 progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CellGeochatCommentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one per observed LiveData: 0 message, 1 nameIsHidden, 2
    // canShowMessageCounter.
    super(bindingComponent, root, 3
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[5]
        );
    this.commentInputLayout.setTag(null);
    this.hideNameImageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
    this.messageInput.setTag(null);
    this.counterTextView = (android.widget.TextView) bindings[4];
    this.counterTextView.setTag(null);
    this.sendImageView.setTag(null);
    setRootTag(root);
    // listeners
    sendClickListener = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
    hideNameClickListener = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
    // Called after both click listeners exist (source id 1 for hide-name, 2 for send), so the
    // first pass attaches non-null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone selects every block in executeBindings, because each mask there includes it.
        mDirtyFlags = 0x10L;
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
    // Variable id 50 is vm; any other id is ignored and returns false.
    if (50 == variableId) {
      setVm((ru.renviria.moshelper.ui.viewmodel.GeochatCommentCreateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.GeochatCommentCreateViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 is in every mask except the one-time 0x10 block, so a new model refreshes all
      // values and re-registers its LiveData but leaves listeners and fonts as they were.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
    // LiveData value changed; each handler turns that into its own dirty bit and returns true. Any
    // other slot or field id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmNameIsHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmCanShowMessageCounter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmNameIsHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNameIsHidden, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCanShowMessageCounter(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanShowMessageCounter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits set by observers while this pass runs are kept for the next pass, because the
      // snapshot and the reset happen together under the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNameIsHidden = null;
    java.lang.String vmMessageGetValue = null;
    int hideNameImageViewColor = 0;
    java.lang.Boolean vmCanShowMessageCounterGetValue = null;
    boolean vmCanShowMessageCounterGetValueUnbox = false;
    int vmMessageGetValueLength = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
    java.lang.String vmMessageGetValueVmMessageLength = null;
    ru.renviria.moshelper.ui.viewmodel.GeochatCommentCreateViewModel vm = mVm;
    int vmMessageLength = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmCanShowMessageCounter = null;
    java.lang.Boolean vmNameIsHiddenGetValue = null;
    int commentInputLayoutStrokeColor = 0;
    int messageInputPaddingBottom = 0;
    boolean vmNameIsHiddenGetValueUnbox = false;

    if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a full refresh, a new model or a message change; the observed message
            // and the plain messageLength getter are read together.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                  // read vm.message
                  vmMessage = vm.getMessage();
                  // read vm.messageLength
                  vmMessageLength = vm.getMessageLength();
                }


                // Registering on every pass moves the observer to the current model's LiveData; a
                // null LiveData leaves slot 0 unobserved.
                updateLiveDataRegistration(0, vmMessage);



                if (vmMessage != null) {
                  // read vm.message.value
                  vmMessageGetValue = vmMessage.getValue();
                }


                if (vmMessageGetValue != null) {
                  // read vm.message.value.length()
                  vmMessageGetValueLength = vmMessageGetValue.length();
                }

                // read ((vm.message.value.length()) + ("/")) + (vm.messageLength)
                vmMessageGetValueVmMessageLength = (vmMessageGetValueLength) + ("/") + (vmMessageLength);
            }
            // 0x1a covers a full refresh, a new model or a nameIsHidden change.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                  // read vm.nameIsHidden
                  vmNameIsHidden = vm.getNameIsHidden();
                }


                updateLiveDataRegistration(1, vmNameIsHidden);



                // A missing LiveData or a null value unboxes to false, which picks grey_500 for
                // the icon tint; true picks map_primary.
                if (vmNameIsHidden != null) {
                  // read vm.nameIsHidden.value
                  vmNameIsHiddenGetValue = vmNameIsHidden.getValue();
                }


                // read safeUnbox(vm.nameIsHidden.value)
                vmNameIsHiddenGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmNameIsHiddenGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmNameIsHiddenGetValueUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(vm.nameIsHidden.value) ? @color/map_primary : @color/grey_500
                hideNameImageViewColor = ((vmNameIsHiddenGetValueUnbox) ? (getColorFromResource(this.hideNameImageView, R.color.map_primary)) : (getColorFromResource(this.hideNameImageView, R.color.grey_500)));
        }
        // 0x1c covers a full refresh, a new model or a counter-flag change. True gives a red_300
        // stroke and bottom padding 24, while false or null gives grey_300 and 12; the counter's
        // visibility uses the same flag.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                  // read vm.canShowMessageCounter
                  vmCanShowMessageCounter = vm.getCanShowMessageCounter();
                }


                updateLiveDataRegistration(2, vmCanShowMessageCounter);



                if (vmCanShowMessageCounter != null) {
                  // read vm.canShowMessageCounter.value
                  vmCanShowMessageCounterGetValue = vmCanShowMessageCounter.getValue();
                }


                // read safeUnbox(vm.canShowMessageCounter.value)
                vmCanShowMessageCounterGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmCanShowMessageCounterGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmCanShowMessageCounterGetValueUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(vm.canShowMessageCounter.value) ? @color/red_300 : @color/grey_300
                commentInputLayoutStrokeColor = getColorFromResource(this.commentInputLayout, ((vmCanShowMessageCounterGetValueUnbox) ? (R.color.red_300) : (R.color.grey_300)));
                // read safeUnbox(vm.canShowMessageCounter.value) ? 24 : 12
                messageInputPaddingBottom = ((vmCanShowMessageCounterGetValueUnbox) ? (24) : (12));
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.commentInputLayout.setBoxStrokeColor(commentInputLayoutStrokeColor);
        ru.renviria.moshelper.ui.binding.ViewPaddingBindingAdapterKt.bindPaddingBottom(this.messageInput, messageInputPaddingBottom);
        ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.counterTextView, vmCanShowMessageCounterGetValueUnbox);
    }
    // One-time setup on a full refresh only: click listeners, fonts, and a text watcher whose last
    // argument is the inverse listener that writes edits back to the model.
    if ((dirtyFlags & 0x10L) != 0) {

        this.hideNameImageView.setOnClickListener(this.hideNameClickListener);
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.messageInput, "moscow-sans");
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.counterTextView, "moscow-sans-light");
        this.sendImageView.setOnClickListener(this.sendClickListener);
    }
    // The tint is set only when the running SDK is 21 or higher; older versions skip this call.
    if ((dirtyFlags & 0x1aL) != 0) {
        // api target 21
        if (getBuildSdkInt() >= 21) {

            this.hideNameImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(hideNameImageViewColor));
        }
    }
    // This mask has no LiveData bit because messageLength is read through a plain getter, so it
    // changes only with a new model or a full refresh; a null model passes 0.
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.messageInput, vmMessageLength);
    }
    // The input text and the counter share mask 0x19, so each change to vm.message refreshes both.
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, vmMessageGetValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterTextView, vmMessageGetValueVmMessageLength);
    }
  }

  /**
   * sourceId 1 is the hide-name icon and 2 is the send icon, as assigned in the constructor. Each
   * case copies mVm to a local so that the null check and the call use the same object. A null
   * model makes the tap do nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      case 1: {
        // VM != null
        boolean vmJavaLangObjectNull = false;
        // VM
        ru.renviria.moshelper.ui.viewmodel.GeochatCommentCreateViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.hideName();
        }
        break;
      }
      case 2: {
        // VM != null
        boolean vmJavaLangObjectNull = false;
        // VM
        ru.renviria.moshelper.ui.viewmodel.GeochatCommentCreateViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.send();
        }
        break;
      }
    }
  }
}
