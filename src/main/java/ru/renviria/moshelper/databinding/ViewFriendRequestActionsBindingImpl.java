/*
 * Wires the friend request actions layout to a FriendRequestActionsView. Clicks on the main button
 * and on the shadow view both call the view's toggle with the clicked widget, and two labels get
 * the moscow-sans font. mDirtyFlags tracks two bits: 0x1 when setView replaces the view and 0x2
 * for a full invalidation, and executeBindings acts only on 0x2. Nothing observable is registered,
 * so onFieldChange never requests work. Clicks read mView at the moment they happen.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.telralor.pakpm.shared.binding.FontBindingsKt;

public class ViewFriendRequestActionsBindingImpl extends ViewFriendRequestActionsBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are mapped to slots 5 to 8, so the base class
        // still receives references to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.scan_qr_fab, 5);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.scan_qr_card, 6);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.enter_code_fab, 7);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.enter_code_card, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ViewFriendRequestActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps nine slots: 0 container, 1 shadow view, 2 main button, 3 and 4 the two labels, and
        // 5 to 8 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewFriendRequestActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.containerLayout.setTag(null);
        this.mainFab.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shadowView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback66 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes the single 0x2 bit
                // that executeBindings checks.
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
        // Only id 49 is accepted. Any other id returns false without changing anything.
        if (49 == variableId) {
            setView((ru.renviria.moshelper.ui.view.FriendRequestActionsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ru.renviria.moshelper.ui.view.FriendRequestActionsView View) {
        this.mView = View;
        synchronized(this) {
            // Example: replacing the view sets 0x1 and requests a rebind, but executeBindings
            // tests only 0x2, so nothing is redone. The listeners pick up the new view when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field slots exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so flags set during binding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mainFab.setOnClickListener(mCallback67);
            // The font name is constant, so fonts are applied only on a full invalidation.
            FontBindingsKt.bindFont(this.mboundView3, "moscow-sans");
            FontBindingsKt.bindFont(this.mboundView4, "moscow-sans");
            this.shadowView.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same work. The id only tells which listener fired, and callbackArg_0
        // carries the clicked widget to toggle.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                ru.renviria.moshelper.ui.view.FriendRequestActionsView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // mView is read once into a local, so the check and the call see the same object.
                // A null view makes the click do nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toggle(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                ru.renviria.moshelper.ui.view.FriendRequestActionsView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.toggle(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
