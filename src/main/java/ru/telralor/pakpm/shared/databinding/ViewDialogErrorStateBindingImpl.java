/*
 * Binds a DialogErrorStateView to the dialog error layout. Five LiveData properties of the dialog
 * each own an observable slot and a dirty bit: retry and cancel visibility, both button labels and
 * the error message. The dialog itself owns bit 0x20, and 0x40 marks one-time setup. setDialog, or
 * a whole-value change in one of those LiveData, raises its bit and requests a rebind;
 * executeBindings then reads and writes only the properties whose masks match. Button clicks go
 * through two callbacks to dialog.cancel or dialog.retry with the clicked view.
 */
package ru.telralor.pakpm.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.pakpm.shared.BR;
import ru.telralor.pakpm.shared.R;

public class ViewDialogErrorStateBindingImpl extends ViewDialogErrorStateBinding implements ru.telralor.pakpm.shared.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The icon and the buttons layout are found by resource id at indexes 4 and 5, since
		// nothing in the layout binds them.
		sViewsWithIds.put(R.id.error_icon_image_view, 4);
		sViewsWithIds.put(R.id.buttons_layout, 5);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback5;
	@Nullable
	private final android.view.View.OnClickListener mCallback6;

	public ViewDialogErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots in all: root 0, error text 1, cancel 2, retry 3, icon 4, buttons layout 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ViewDialogErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Five observable slots match local field ids 0 to 4, which onFieldChange dispatches on.
		super(bindingComponent, root, 5
				, (android.widget.LinearLayout) bindings[5]
				, (com.google.android.material.button.MaterialButton) bindings[2]
				, (android.widget.ImageView) bindings[4]
				, (android.widget.TextView) bindings[1]
				, (com.google.android.material.button.MaterialButton) bindings[3]
		);
		this.cancelButton.setTag(null);
		this.errorTextView.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.retryButton.setTag(null);
		setRootTag(root);
		// listeners
		mCallback5 = new ru.telralor.pakpm.shared.generated.callback.OnClickListener(this, 1);
		mCallback6 = new ru.telralor.pakpm.shared.generated.callback.OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x40 is set, but every property mask includes 0x40, so the first pass reads all
			// five properties and also wires the listeners and the font.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.dialog == variableId) {
			setDialog((ru.telralor.pakpm.shared.ui.views.states.DialogErrorStateView) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDialog(@Nullable ru.telralor.pakpm.shared.ui.views.states.DialogErrorStateView Dialog) {
		this.mDialog = Dialog;
		synchronized (this) {
			// A new dialog raises 0x20, which every property mask includes, so all five LiveData
			// slots are registered again against the new dialog.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.dialog);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The case numbers must stay aligned with the slot index passed to each
		// updateLiveDataRegistration call, or a change would mark the wrong property dirty.
		switch (localFieldId) {
			case 0:
				return onChangeDialogRetryIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 1:
				return onChangeDialogCancelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 2:
				return onChangeDialogRetryButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 3:
				return onChangeDialogCancelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 4:
				return onChangeDialogErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Each handler raises only its own bit, so a change in one LiveData rebinds just that
	 * property.
	 */
	private boolean onChangeDialogRetryIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogRetryIsVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDialogCancelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogCancelIsVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDialogRetryButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> DialogRetryButtonText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDialogCancelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> DialogCancelButtonText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDialogErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DialogErrorMessage, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and zeroing the flags under the lock keeps any bits set by changes during
			// this pass for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogRetryIsVisible = null;
		ru.telralor.pakpm.shared.ui.views.states.DialogErrorStateView dialog = mDialog;
		java.lang.Boolean dialogRetryIsVisibleValue = null;
		boolean dialogRetryIsVisibleGet = false;
		java.lang.Boolean dialogCancelIsVisibleValue = null;
		boolean dialogCancelIsVisibleGet = false;
		androidx.lifecycle.MutableLiveData<java.lang.String> dialogRetryButtonText = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> dialogCancelButtonText = null;
		java.lang.String dialogCancelButtonTextGet = null;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogCancelIsVisible = null;
		java.lang.String dialogRetryButtonTextGet = null;
		java.lang.String dialogErrorMessageGet = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> dialogErrorMessage = null;

		// 0x7f covers all seven bits; each inner block tests its own bit plus 0x60, the dialog and
		// setup bits.
		if ((dirtyFlags & 0x7fL) != 0) {


			// Example: 0x61 is 0x1 | 0x20 | 0x40, so retry visibility is reread when its LiveData
			// changes, when a new dialog is set, or on a full invalidation.
			if ((dirtyFlags & 0x61L) != 0) {

					if (dialog != null) {
						// read dialog.retryIsVisible
						dialogRetryIsVisible = dialog.getRetryIsVisible();
					}
					// Points slot 0 at the current LiveData, or releases it when the dialog or its
					// property is null, so later value changes reach onChangeDialogRetryIsVisible.
					updateLiveDataRegistration(0, dialogRetryIsVisible);


					if (dialogRetryIsVisible != null) {
						// read dialog.retryIsVisible.getValue()
						dialogRetryIsVisibleValue = dialogRetryIsVisible.getValue();
					}


					// a missing value counts as false
					dialogRetryIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(dialogRetryIsVisibleValue);
			}
			if ((dirtyFlags & 0x62L) != 0) {

					if (dialog != null) {
						// read dialog.cancelIsVisible
						dialogCancelIsVisible = dialog.getCancelIsVisible();
					}
					updateLiveDataRegistration(1, dialogCancelIsVisible);


					if (dialogCancelIsVisible != null) {
						// read dialog.cancelIsVisible.getValue()
						dialogCancelIsVisibleValue = dialogCancelIsVisible.getValue();
					}


					// a missing value counts as false
					dialogCancelIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(dialogCancelIsVisibleValue);
			}
			if ((dirtyFlags & 0x64L) != 0) {

					if (dialog != null) {
						// read dialog.retryButtonText
						dialogRetryButtonText = dialog.getRetryButtonText();
					}
					updateLiveDataRegistration(2, dialogRetryButtonText);


					if (dialogRetryButtonText != null) {
						// read dialog.retryButtonText.getValue()
						dialogRetryButtonTextGet = dialogRetryButtonText.getValue();
					}
			}
			if ((dirtyFlags & 0x68L) != 0) {

					if (dialog != null) {
						// read dialog.cancelButtonText
						dialogCancelButtonText = dialog.getCancelButtonText();
					}
					updateLiveDataRegistration(3, dialogCancelButtonText);


					if (dialogCancelButtonText != null) {
						// read dialog.cancelButtonText.getValue()
						dialogCancelButtonTextGet = dialogCancelButtonText.getValue();
					}
			}
			if ((dirtyFlags & 0x70L) != 0) {

					if (dialog != null) {
						// read dialog.errorMessage
						dialogErrorMessage = dialog.getErrorMessage();
					}
					updateLiveDataRegistration(4, dialogErrorMessage);


					if (dialogErrorMessage != null) {
						// read dialog.errorMessage.getValue()
						dialogErrorMessageGet = dialogErrorMessage.getValue();
					}
			}
		}
		// Each write below uses the same mask as the read that fed it, so a skipped read never
		// pushes its default null or false onto a view. Example: a cancel label change gives 0x8;
		// only the 0x68 read and write run, and the other views stay untouched.
		if ((dirtyFlags & 0x68L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, dialogCancelButtonTextGet);
		}
		if ((dirtyFlags & 0x62L) != 0) {

			ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.cancelButton, dialogCancelIsVisibleGet);
		}
		// The listeners and the font are applied only when 0x40 is set, which only invalidateAll
		// does.
		if ((dirtyFlags & 0x40L) != 0) {

			this.cancelButton.setOnClickListener(mCallback5);
			ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.errorTextView, "moscow-sans");
			this.retryButton.setOnClickListener(mCallback6);
		}
		if ((dirtyFlags & 0x70L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, dialogErrorMessageGet);
		}
		if ((dirtyFlags & 0x64L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, dialogRetryButtonTextGet);
		}
		if ((dirtyFlags & 0x61L) != 0) {

			ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.retryButton, dialogRetryIsVisibleGet);
		}
	}

	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		boolean dialogJavaLangObjectNull;
		// dialog
		ru.telralor.pakpm.shared.ui.views.states.DialogErrorStateView dialog = mDialog;
		// dialog != null
		boolean dialogJavaLangObjectNull1;


		// Any source id other than 1 or 2 does nothing.
		switch(sourceId) {
			case 1: {
				// dialog != null
				dialogJavaLangObjectNull = (dialog) != (null);
				// A click that arrives while no dialog is set is ignored.
				if (dialogJavaLangObjectNull) {



					// The clicked view is passed on as received.
					dialog.cancel(callbackArg_0);
				}
				break;
			}
			case 2: {
				// dialog != null
				dialogJavaLangObjectNull1 = (dialog) != (null);
				if (dialogJavaLangObjectNull1) {



					dialog.retry(callbackArg_0);
				}
				break;
			}
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): dialog.retryIsVisible
		flag 1 (0x2L): dialog.cancelIsVisible
		flag 2 (0x4L): dialog.retryButtonText
		flag 3 (0x8L): dialog.cancelButtonText
		flag 4 (0x10L): dialog.errorMessage
		flag 5 (0x20L): dialog
		flag 6 (0x40L): null
	flag mapping end*/
}
