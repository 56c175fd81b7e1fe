/*
 * Implements the processing item binding, which shows a message string in one text view, with a
 * fixed font, next to a progress bar. setMessage raises bit 0x1 and requests a rebind.
 * executeBindings sets the text when that bit or the initial 0x2 bit is present. The font is
 * applied only on a full invalidation.
 */
package ru.telralor.pakpm.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.pakpm.shared.BR;
import ru.telralor.pakpm.shared.R;

public class ItemProcessingBindingImpl extends ItemProcessingBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The progress bar is found by its resource id and put at index 2, since no expression
		// binds it.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.loading_progress_bar, 2);
	}
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;

	public ItemProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root frame, the message text view and the progress bar.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable slots, because the message is a plain String, so onFieldChange has
		// nothing to handle.
		super(bindingComponent, root, 0
				, (android.widget.ProgressBar) bindings[2]
		);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x2 is set, but the 0x3 text mask covers it, so the first pass also sets the
			// message.
			mDirtyFlags = 2;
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
		// Any other id returns false, meaning the variable was not used.
		if (BR.message == variableId) {
			setMessage((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setMessage(@Nullable java.lang.String Message) {
		this.mMessage = Message;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.message);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String message = mMessage;

		// Example: setMessage("Saving") leaves 0x1. Since 0x1 & 0x3 is nonzero, the text is set;
		// since 0x1 & 0x2 is zero, the font is not reapplied.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "moscow-sans");
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): message
		flag 1 (0x2L): null
	flag mapping end*/
}
