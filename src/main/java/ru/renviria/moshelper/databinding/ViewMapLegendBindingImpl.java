/*
 * Implements the legend binding with no variables and no observed fields. The constructor resolves
 * the five views through the id table, and executeBindings only clears the dirty flag, so a rebind
 * changes nothing on screen.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class ViewMapLegendBindingImpl extends ViewMapLegendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by its id and put into a fixed slot, 1 to 4, which
        // the constructor reads back when passing views to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_legend_close_button, 1);
        sViewsWithIds.put(R.id.map_legend_web_view, 2);
        sViewsWithIds.put(R.id.map_legend_loading_state_view, 3);
        sViewsWithIds.put(R.id.map_legend_error_state_view, 4);
    }
    private long mDirtyFlags = -1L;

    public ViewMapLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMapLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // The root is the only view here handed to the base class from slot 0, and only its tag is
        // cleared.
        this.mapLegendLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the initial bind; it only makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flag is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
