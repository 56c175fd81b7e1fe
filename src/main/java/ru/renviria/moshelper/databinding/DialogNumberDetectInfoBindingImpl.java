/*
 * Keeps the four variables declared by its parent, tracks which ones changed in mDirtyFlags, and
 * pushes each changed value into its views when executeBindings runs. The icon goes to the
 * ImageView and drives goneIf. The image string goes to a SimpleDraweeView as a URI and to
 * goneIfNot. Title and message each set a text view and also pass through goneIfNot. Setters only
 * record and schedule; no view is touched until executeBindings runs.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public class DialogNumberDetectInfoBindingImpl extends DialogNumberDetectInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 is found by its view id because the scroll view carries no binding expression and
        // so has no tag. The other five slots are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_nested_scroll_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;

    // state
    private long mDirtyFlags = -1L;

    public DialogNumberDetectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, with slot 5 coming from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNumberDetectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping. The scroll view at slot 5 is not cleared because it was
        // found by id.
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x10. Every mask in executeBindings includes 0x10,
                // so a full pass follows.
                mDirtyFlags = 0x10L;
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
        // An id other than these four returns false; the cast throws if the value has the wrong
        // type.
        if (20 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (34 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 local fields, so nothing observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = mTitle;
        // icon
        android.graphics.drawable.Drawable icon = mIcon;
        // message
        java.lang.String message = mMessage;
        // image
        java.lang.String image = mImage;
        // icon == null
        boolean iconJavaLangObjectNull = false;


        // iconJavaLangObjectNull is computed only when icon is dirty. Otherwise it stays false,
        // but it is also unused, since the block below has the same mask.
        if ((dirtyFlags & 0x14L) != 0) {

                // icon == null
                iconJavaLangObjectNull = (icon) == (null);
        }
        // Example: setIcon(null) leaves dirtyFlags at 0x4. Since 0x4 & 0x14 is nonzero, the
        // ImageView gets a null drawable and goneIf receives true, while the 0x11, 0x18 and 0x12
        // blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImageView, icon);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.iconImageView, iconJavaLangObjectNull);
        }
        // The same string is both the visibility input and the image URI.
        if ((dirtyFlags & 0x11L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView4, image);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView4, image);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, message);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.messageTextView, message);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.titleTextView, title);
        }
    }
}
