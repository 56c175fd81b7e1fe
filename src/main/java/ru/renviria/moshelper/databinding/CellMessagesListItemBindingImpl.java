/*
 * Binds one message row: it fills the title, message text, thumbnail, relative date and one of
 * four status labels from a message entity, and passes clicks on the row to the fragment.
 * setFragment and setVm record the inputs, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the lock and updates only the views the
 * bits select. Bit 0x4 comes only from invalidateAll and also triggers the one-time setup of the
 * click listener and fonts. The fragment is read only inside the click callback, never while
 * binding.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also acts as the click target for its own callback object, so row clicks come back into
 * _internalCallbackOnClick with source id 1.
 */
public class CellMessagesListItemBindingImpl extends CellMessagesListItemBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings has no included layouts or id-only views to resolve; every
     * bound view is found through its binding tag.
     */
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
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    /**
     * mapBindings fills a 10-slot array whose indexes 0..9 match mboundView0..mboundView9 as cast
     * below.
     */
    public CellMessagesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable is watched, which is why onFieldChange always
     * returns false.
     */
    private CellMessagesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, so it isn't left on the
        // view after binding; the same is done for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field exists before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already covers everything: it
                // matches both the 0x4 setup mask and the 0x6 data mask in executeBindings.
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
        // Ids 14 and 50 are the fragment and vm variables; any other id returns false so the
        // caller knows this layout lacks it. A value of the wrong type fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setFragment((ru.renviria.moshelper.ui.fragments.MessagesFragment) variable);
        }
        else if (50 == variableId) {
            setVm((ru.telralor.pakpm.data.room.entities.MessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ru.renviria.moshelper.ui.fragments.MessagesFragment Fragment) {
        // Bit 0x1 matches neither mask in executeBindings, so the rebind this requests updates no
        // view; the new fragment takes effect at the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.telralor.pakpm.data.room.entities.MessageEntity Vm) {
        // Bit 0x2 makes the next executeBindings re-read every message field and redo the text,
        // image and visibility updates.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter called while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVmMessage = null;
        java.lang.String vmThumb = null;
        boolean javaLangIntegerVmStatus0 = false;
        boolean javaLangIntegerVmStatus1 = false;
        boolean javaLangIntegerVmStatus2 = false;
        boolean javaLangIntegerVmStatus3 = false;
        int vmStatus = 0;
        java.lang.String javaLangStringVmTitle = null;
        java.lang.String dateFormatterRelativeFormatVmCreateDate = null;
        java.util.Date vmCreateDate = null;
        ru.telralor.pakpm.data.room.entities.MessageEntity vm = mVm;
        boolean androidDatabindingCollectionEmpty4 = false;
        int javaLangStringVmThumbLength = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null vm every read keeps its default: texts and thumb stay null and
                // status stays 0, so the status-0 label (mboundView5) is shown and the thumbnail
                // is hidden.
                if (vm != null) {
                    // read vm.createDate
                    vmCreateDate = vm.getCreateDate();
                    // read vm.title
                    javaLangStringVmTitle = vm.getTitle();
                    // read vm.thumb
                    vmThumb = vm.getThumb();
                    // read vm.message
                    javaLangStringVmMessage = vm.getMessage();
                    // read vm.status
                    vmStatus = vm.getStatus();
                }


                // read DateFormatter.relativeFormat(vm.createDate)
                dateFormatterRelativeFormatVmCreateDate = ru.telralor.pakpm.data.common.DateFormatter.relativeFormat(vmCreateDate);
                // read vm.status != 0
                javaLangIntegerVmStatus0 = (vmStatus) != (0);
                // read vm.status != 1
                javaLangIntegerVmStatus1 = (vmStatus) != (1);
                // read vm.status != 2
                javaLangIntegerVmStatus2 = (vmStatus) != (2);
                // read vm.status != 3
                javaLangIntegerVmStatus3 = (vmStatus) != (3);
                // read vm.thumb.length(), 0 when there is no thumb
                javaLangStringVmThumbLength = vmThumb != null ? vmThumb.length() : 0;


                // read vm.thumb.length() == 0
                androidDatabindingCollectionEmpty4 = (javaLangStringVmThumbLength) == (0);
        }
        // Reached only after invalidateAll, so the listener and fonts are applied once, not on
        // every message change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(this.mCallback50);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView2, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView3, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView5, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView6, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView7, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView8, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView9, "moscow-sans");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringVmMessage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView4, vmThumb);
            // Each goneIf flag is true unless status equals that label's value. For example,
            // status 2 leaves only mboundView7 visible, and status 5 hides all four labels. A null
            // or empty thumb gives length 0 and hides the image.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView4, androidDatabindingCollectionEmpty4);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView5, javaLangIntegerVmStatus0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView6, javaLangIntegerVmStatus1);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView7, javaLangIntegerVmStatus2);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView8, javaLangIntegerVmStatus3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dateFormatterRelativeFormatVmCreateDate);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.telralor.pakpm.data.room.entities.MessageEntity vm = mVm;
        // Fields are copied to locals so a setter running on another thread can't change them
        // between the null check and the call.
        ru.renviria.moshelper.ui.fragments.MessagesFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment == null
        fragmentJavaLangObjectNull = (fragment) == (null);



        // After the inversion the flag means the fragment is non-null; with no fragment the click
        // is dropped. vm is passed even when null.
        fragmentJavaLangObjectNull = !fragmentJavaLangObjectNull;
        if (fragmentJavaLangObjectNull) {



            fragment.onMessageSelected(callbackArg_0, vm);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
