/*
 * Keeps the next button of the PDD test screen in step with the view model: the binding watches
 * the view model's hasNext field, shows or hides the button from it, and forwards clicks to
 * onNext. State changes only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and reapplies only the parts they
 * cover. Bit 0x4 comes from invalidateAll, which the constructor calls, so the click listener and
 * fonts are applied on the first pass.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public class ActivityPddTestBindingImpl extends ActivityPddTestBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views that have ids but no binding expressions get slots 5 to 12 in the bindings array;
    // slots 0 to 4 go to the root and the four views carrying expressions, as the constructor's
    // casts show.
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.rvIndicators, 6);
    sViewsWithIds.put(R.id.llTestResult, 7);
    sViewsWithIds.put(ru.telralor.helper.R.id.rvIndicatorsPass, 8);
    sViewsWithIds.put(ru.telralor.helper.R.id.rvIndicatorsFail, 9);
    sViewsWithIds.put(R.id.webView, 10);
    sViewsWithIds.put(R.id.loading_state_view, 11);
    sViewsWithIds.put(R.id.fab, 12);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public ActivityPddTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indices 0 through 12 used by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityPddTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields: the hasNext field, kept at local field id 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
      , (android.widget.LinearLayout) bindings[7]
      , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.webkit.WebView) bindings[10]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root and the expression views carried tags that mapBindings used to find them; once
    // mapped, the tags are reset to null.
    this.mboundView0.setTag(null);
    this.nextButton.setTag(null);
    this.tvIndicatorsFail.setTag(null);
    this.tvIndicatorsPass.setTag(null);
    this.tvTestResult.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping other pending bits; since 0x4 falls inside the 0x7
        // mask, executeBindings still rereads hasNext.
        mDirtyFlags = 0x4L;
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
        // 50 is the variable id of vm; any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not set here.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.PddTestActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.PddTestActivityViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Example: a new view model gives dirty bits 0x2; 0x2 & 0x7 is nonzero, so executeBindings
      // rereads hasNext, but 0x2 & 0x4 is zero, so the listener and fonts are not reapplied.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmHasNext((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole observable changed, which is what ObservableField reports on set;
   * other ids return false and mark nothing.
   */
  private boolean onChangeVmHasNext(androidx.databinding.ObservableField<java.lang.Boolean> VmHasNext, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmHasNextGet = false;
    ru.renviria.moshelper.ui.viewmodel.PddTestActivityViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.Boolean> vmHasNext = null;

    if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.hasNext
                vmHasNext = vm.getHasNext();
            }
            // Re-registers local field 0 on the current hasNext field, or drops the listener when
            // it is null, so a replaced field no longer marks this binding dirty.
            updateRegistration(0, vmHasNext);

            if (vmHasNext != null) {
                // read vm.hasNext.get()
                vmHasNextGet = ViewDataBinding.safeUnbox(vmHasNext.get());
            }
    }
    // Only a 0x4 pass sets the click listener and fonts, since neither depends on the view model.
    if ((dirtyFlags & 0x4L) != 0) {

        this.nextButton.setOnClickListener(mCallback5);
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nextButton, "moscow-sans");
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.tvIndicatorsFail, "moscow-sans");
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.tvIndicatorsPass, "moscow-sans");
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.tvTestResult, "moscow-sans");
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on any dirty bit, passing false when vm, hasNext or its value is null.
        ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.nextButton, vmHasNextGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ru.renviria.moshelper.ui.viewmodel.PddTestActivityViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;

    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {

      vm.onNext(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.hasNext
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
