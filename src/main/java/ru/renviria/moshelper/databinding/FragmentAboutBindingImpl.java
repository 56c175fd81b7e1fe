package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.BR;

/**
 * Sends the clicks on the about screen buttons and social icons to the fragment's open* methods.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding  implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.app_bar_layout, 10);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.toolbar, 11);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.launcher_drawee, 12);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.launcher_barrier, 13);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.app_name_text_view, 14);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.version_text_view, 15);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.about_text_view, 16);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.social_networks_text_view, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.faqButton.setTag(null);
        this.supportButton.setTag(null);
        this.joinButton.setTag(null);
        this.componentsButton.setTag(null);
        this.vkImageView.setTag(null);
        this.facebookImageView.setTag(null);
        this.instagramImageView.setTag(null);
        this.telegramImageView.setTag(null);
        this.imageView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 4);
        mCallback5 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 5);
        mCallback6 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 6);
        mCallback7 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 7);
        mCallback8 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 8);
        mCallback9 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.fragment == variableId) {
            setFragment((ru.renviria.moshelper.ui.fragments.AboutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ru.renviria.moshelper.ui.fragments.AboutFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.faqButton.setOnClickListener(mCallback1);
            this.supportButton.setOnClickListener(mCallback2);
            this.joinButton.setOnClickListener(mCallback3);
            this.componentsButton.setOnClickListener(mCallback4);
            this.vkImageView.setOnClickListener(mCallback5);
            this.facebookImageView.setOnClickListener(mCallback6);
            this.instagramImageView.setOnClickListener(mCallback7);
            this.telegramImageView.setOnClickListener(mCallback8);
            this.imageView5.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ru.renviria.moshelper.ui.fragments.AboutFragment fragment = mFragment;
        // A click before the fragment is set is ignored.
        if (fragment == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                fragment.openFAQ();
                break;
            }
            case 2: {
                fragment.openSupport();
                break;
            }
            case 3: {
                fragment.openJoin();
                break;
            }
            case 4: {
                fragment.openComponents();
                break;
            }
            case 5: {
                fragment.openVK();
                break;
            }
            case 6: {
                fragment.openFacebook();
                break;
            }
            case 7: {
                fragment.openInstagram();
                break;
            }
            case 8: {
                fragment.openTelegram();
                break;
            }
            case 9: {
                fragment.clickBrowser();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
