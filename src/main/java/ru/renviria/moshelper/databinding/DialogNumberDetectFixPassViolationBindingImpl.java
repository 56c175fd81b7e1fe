/*
 * Binds a dialog layout holding two text views, a text input inside its input layout and two
 * loading-state views to four variables: a comment string, a comment error string and two Boolean
 * loading flags. Each setter stores its value, sets one bit in mDirtyFlags, announces the change
 * and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * dirty values into the views. Edits in the input flow back through
 * mboundView4androidTextAttrChanged into setComment, so the comment is two-way. Bit 0x10 means
 * every binding must run, and the constructor sets it through invalidateAll.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class DialogNumberDetectFixPassViolationBindingImpl extends DialogNumberDetectFixPassViolationBinding  {

    /**
     * Both are null, so mapBindings finds every bound view by its tag and none by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final ru.telralor.pakpm.shared.ui.views.states.LoadingStateView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comment: pushes the edited text back into the comment variable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            setComment(callbackArg_0);
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public DialogNumberDetectFixPassViolationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one per bound view. The private constructor picks views out by
        // index, so the count must cover the highest index it uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNumberDetectFixPassViolationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView) bindings[6]
            );
        // Tags are cleared once the views are mapped, since mapBindings located them by these
        // tags.
        this.commentInputLayout.setTag(null);
        this.loadingErrorStateView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view gets its initial values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. Because 0x10 is part of
                // every mask in executeBindings, all blocks still run.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setCommentError((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setIsLoadingError((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentError(@Nullable java.lang.String CommentError) {
        this.mCommentError = CommentError;
        synchronized(this) {
            // Only the flag update is locked; executeBindings swaps the flags out under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingError(@Nullable java.lang.Boolean IsLoadingError) {
        this.mIsLoadingError = IsLoadingError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the count passed to super is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs during this pass sets new
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // commentError
        java.lang.String commentError = mCommentError;
        // isLoadingError
        java.lang.Boolean isLoadingError = mIsLoadingError;
        // comment
        java.lang.String comment = mComment;
        // isLoading
        java.lang.Boolean isLoading = mIsLoading;
        // androidx.databinding.ViewDataBinding.safeUnbox(isLoadingError)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingError = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // safeUnbox turns a null Boolean into false, so an unset flag behaves as false. A value is
        // unboxed only when its bit or 0x10 is set, because 0x12 and 0x18 each combine one
        // variable bit with 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingError = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingError);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ru.telralor.madi.inspector.ui.DataBindingAdaptersKt.bindError(this.commentInputLayout, commentError);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.loadingErrorStateView, androidxDatabindingViewDataBindingSafeUnboxIsLoadingError);
        }
        // Font setup and the text watcher run only on a full refresh, so the watcher is attached
        // once per invalidateAll rather than on every comment change.
        if ((dirtyFlags & 0x10L) != 0) {
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView2, "moscow-sans");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Example: after setComment alone, dirtyFlags is 0x4. Since 0x4 & 0x14 is nonzero while
        // 0x4 & 0x11, 0x12, 0x10 and 0x18 are all zero, only this text update runs.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comment);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
    }
}
