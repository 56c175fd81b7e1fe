package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.BR;

/**
 * Maps the views of activity_messages_category. The activity fills them itself; there are no variables.
 */
public class ActivityMessagesCategoryBindingImpl extends ActivityMessagesCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.app_bar_layout, 1);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.toolbar, 2);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.search_toolbar, 3);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.search_back_button, 4);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.search_edit_text, 5);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.clear_search_button, 6);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.search_recycler_view, 7);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.categories_layout, 8);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.promoted_container, 9);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.favorite_button, 10);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.favorite_number_text_view, 11);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.other_categories_button, 12);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.categories_number_text_view, 13);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.categories_recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessagesCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMessagesCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
