/*
 * Binds the flashlight layout to a FlashlightView: the button image follows the view's isOn
 * observable, and a click on the root frame toggles the view. State changes set bits in
 * mDirtyFlags: 0x1 when isOn changes, 0x2 when the view is replaced, 0x4 for a full invalidation.
 * requestRebind then schedules executeBindings, which clears the bits under the lock and reapplies
 * what they cover. The isOn observable is registered as local field 0, so its changes come back
 * through onFieldChange, while clicks arrive at _internalCallbackOnClick.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFlashlightBindingImpl extends ViewFlashlightBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ViewFlashlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views by binding index: 0 is the root FrameLayout and 1 is the
        // flashlight ImageView. There are no included layouts and no views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFlashlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which holds the isOn observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags the views carried for mapBindings.
        this.flashlightButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Runs last in the constructor, so the first executeBindings finds all views and the
        // listener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value so that only the
                // 0x4 bit remains. executeBindings treats that bit as the signal to attach the
                // click listener.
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
        // 49 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false.
        if (49 == variableId) {
            setView((ru.renviria.moshelper.ui.view.FlashlightView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ru.renviria.moshelper.ui.view.FlashlightView View) {
        this.mView = View;
        synchronized(this) {
            // Example: setView(v) with v.isOn true sets 0x2, so the next executeBindings passes
            // the 0x7 mask test and shows the on state. It skips attaching the listener because
            // 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsOn(androidx.databinding.ObservableBoolean ViewIsOn, int fieldId) {
        // 0 means any property of the observable changed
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
            // Copies and clears the flags inside the lock, so changes arriving during binding set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewIsOn = false;
        ru.renviria.moshelper.ui.view.FlashlightView view = mView;
        androidx.databinding.ObservableBoolean viewIsOn1 = null;
        android.graphics.drawable.Drawable viewFlashlightButtonAndroidComR1Drawable = null;
        android.graphics.drawable.Drawable viewFlashlightButtonAndroidComR2Drawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (view != null) {
                    // read view.isOn
                    viewIsOn1 = view.getIsOn();
                }
                // Registering again on every pass moves the observer to the current isOn object,
                // or drops it when the view or its isOn is null.
                updateRegistration(0, viewIsOn1);


                // With no view or no observable, viewIsOn stays false and the off state is
                // applied.
                if (viewIsOn1 != null) {
                    // read view.isOn.get()
                    viewIsOn = viewIsOn1.get();
                }


                viewFlashlightButtonAndroidComR1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(flashlightButton.getContext(), ru.renviria.moshelper.R.drawable.ic_flash_on_white_24dp);
                viewFlashlightButtonAndroidComR2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(flashlightButton.getContext(), ru.renviria.moshelper.R.drawable.ic_flash_off_white_24dp);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both drawables are passed along with the flag, and bindFlashlightSrc chooses between
            // them.
            ru.renviria.moshelper.ui.view.FlashlightView.bindFlashlightSrc(this.flashlightButton, viewIsOn, viewFlashlightButtonAndroidComR1Drawable, viewFlashlightButtonAndroidComR2Drawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation. The listener reads mView at click time, so a
            // new view needs no reattachment.
            this.mboundView0.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        ru.renviria.moshelper.ui.view.FlashlightView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is read once into a local, so the null check and toggle use the same object even
        // if setView runs meanwhile. A null view makes the click do nothing, and the source id is
        // not consulted because only one listener exists.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.toggle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
