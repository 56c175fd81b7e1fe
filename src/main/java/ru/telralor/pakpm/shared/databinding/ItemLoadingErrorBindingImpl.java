/*
 * Binds an ErrorViewModel to an error item layout made of a root frame, two text views and a retry
 * button. Setting the view model, or a whole-value change of its observable error string, raises
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those flags
 * under the lock, reads vm.error once, and uses that one string for the text of one view and for
 * the visibility of two views. The fonts and the retry click listener are applied only on a full
 * invalidation. Retry clicks come back through _internalCallbackOnClick and call vm.reload().
 */
package ru.telralor.pakpm.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.pakpm.shared.BR;

public class ItemLoadingErrorBindingImpl extends ItemLoadingErrorBinding implements ru.telralor.pakpm.shared.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView4;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback1;

	public ItemLoadingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots, indexes 0 to 4, are filled from the layout's binding tags; sViewsWithIds is
		// null, so no view here is found by resource id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ItemLoadingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the single observable slot used for vm.error; the base
		// class fields get the views at indexes 3 and 2.
		super(bindingComponent, root, 1
				, (android.widget.TextView) bindings[3]
				, (android.widget.Button) bindings[2]
		);
		// Each view's lookup tag is cleared once the view is held in a field.
		this.errorTextView.setTag(null);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.retryButton.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new ru.telralor.pakpm.shared.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x4 is set here. Every data mask in executeBindings also covers 0x4, so the
			// first pass still reads vm.error and also applies the fonts and the listener.
			mDirtyFlags = 4;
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
		// Any other variable id is reported as not set, which tells the caller the layout has no
		// such variable.
		if (BR.vm == variableId) {
			setVm((ru.telralor.pakpm.shared.vm.ErrorViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(@Nullable ru.telralor.pakpm.shared.vm.ErrorViewModel Vm) {
		this.mVm = Vm;
		synchronized (this) {
			// Only 0x2 is raised, so the next pass rereads vm.error but skips the font and
			// listener block guarded by 0x4.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeVmError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmError(androidx.databinding.ObservableField<java.lang.String> VmError, int fieldId) {
		// Only a whole-object change (BR._all) marks the error dirty; other field ids return false
		// and cause no rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and zeroed under the lock, so a change that arrives during this
			// pass sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ru.telralor.pakpm.shared.vm.ErrorViewModel vm = mVm;
		androidx.databinding.ObservableField<java.lang.String> vmError = null;
		java.lang.String vmErrorGet = null;
		int vmErrorGoneIf = 0;
		int vmErrorGoneIfNot = 0;

		if ((dirtyFlags & 0x7L) != 0) {


			if (vm != null) {
				// read vm.error
				vmError = vm.getError();
			}
			// Points observable slot 0 at the current vm.error, or releases it when vm or its
			// error is null, so later changes reach onChangeVmError.
			updateRegistration(0, vmError);


			if (vmError != null) {
				// read vm.error.get()
				vmErrorGet = vmError.get();
			}

			// read ViewModelUtils.goneIf(vm.error.get())
			vmErrorGoneIf = ru.telralor.pakpm.shared.vm.ViewModelUtils.goneIf(vmErrorGet);
			// read ViewModelUtils.goneIfNot(vm.error.get())
			vmErrorGoneIfNot = ru.telralor.pakpm.shared.vm.ViewModelUtils.goneIfNot(vmErrorGet);
		}
		// Example: after setVm(model), dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero, the text and
		// both visibilities are reset; since 0x2 & 0x4 is zero, the fonts are left alone.
		if ((dirtyFlags & 0x7L) != 0) {

			this.errorTextView.setVisibility(vmErrorGoneIf);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmErrorGet);
			this.mboundView4.setVisibility(vmErrorGoneIfNot);
		}
		// Runs only after invalidateAll, which the constructor calls once.
		if ((dirtyFlags & 0x4L) != 0) {

			ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.errorTextView, "moscow-sans");
			ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "moscow-sans");
			ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView4, "moscow-sans");
			this.retryButton.setOnClickListener(mCallback1);
			ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.retryButton, "moscow-sans");
		}
	}

	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// vm
		ru.telralor.pakpm.shared.vm.ErrorViewModel vm = mVm;
		// vm != null
		boolean vmJavaLangObjectNull = false;



		// sourceId is not checked because only one callback exists; a null view model makes the
		// click do nothing.
		vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {


			vm.reload();
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): vm.error
		flag 1 (0x2L): vm
		flag 2 (0x4L): null
	flag mapping end*/
}
