/*
 * Wires the map action buttons to a MapActionsView. The first bind sets fonts on two text views
 * and attaches click listeners to the shadow view and the main button, and each click passes the
 * clicked view to the current MapActionsView's toggle. The view variable is read only at click
 * time, so setting it schedules a rebind but changes no view. Four further views are found by id
 * only to fill the base class's fields and get no bindings.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class ViewMapActionsBindingImpl extends ViewMapActionsBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids put views that have no binding expressions into fixed slots 5 to 8 of the
        // bindings array, so mapBindings can still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_problem_fab, 5);
        sViewsWithIds.put(R.id.add_problem_card, 6);
        sViewsWithIds.put(R.id.add_message_fab, 7);
        sViewsWithIds.put(R.id.add_message_card, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // OnClick callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    private long mDirtyFlags = -1L;

    public ViewMapActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 are the bound views and 5 to 8 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMapActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing in this layout is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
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
        mCallback106 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        mCallback107 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant-bindings bit, the only one executeBindings tests.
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
        // 49 is the id setView passes to notifyPropertyChanged; other ids return false.
        if (49 == variableId) {
            setView((ru.renviria.moshelper.ui.view.MapActionsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ru.renviria.moshelper.ui.view.MapActionsView View) {
        // Sets bit 0x1, which executeBindings never tests, so the rebind this requests applies
        // nothing. The new value takes effect because the click handlers read mView when clicked.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first bind and after invalidateAll; a rebind caused only by setView finds
        // 0x1 here and skips.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mainFab.setOnClickListener(mCallback107);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView3, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView4, "moscow-sans");
            this.shadowView.setOnClickListener(mCallback106);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Both cases do the same thing. The id only tells the sources apart, and callbackArg is
        // whichever of the shadow view or the main button was clicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewNotNull = false;
                // view
                ru.renviria.moshelper.ui.view.MapActionsView view = mView;

                // A click before setView, or after setting null, is ignored.
                viewNotNull = (view) != (null);
                if (viewNotNull) {

                    view.toggle(callbackArg);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewNotNull = false;
                // view
                ru.renviria.moshelper.ui.view.MapActionsView view = mView;

                viewNotNull = (view) != (null);
                if (viewNotNull) {

                    view.toggle(callbackArg);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
