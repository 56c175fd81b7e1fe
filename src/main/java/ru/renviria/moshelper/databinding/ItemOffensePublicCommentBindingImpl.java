/*
 * Writes a PublicOffenseCommentViewModel into the item_offense_public_comment layout: the avatar,
 * name, subtitle, comment text, date, likes button, best-answer button, divider and background.
 * Seven ObservableFields of the view model are registered in local slots 0–6; a change to any one
 * of them sets one bit in mDirtyFlags. setVm sets bit 0x80 and the constructor sets 0x100.
 * executeBindings takes and clears all flags under the lock, rereads only the fields whose bits
 * are set, and then updates only the views those bits cover. A click on the inner LinearLayout
 * reaches vm.onUserClick() through mCallback31 and _internalCallbackOnClick.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.generated.callback.OnClickListener;
import ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt;
import ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt;
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseCommentViewModel;
import ru.telralor.pakpm.data.network2.models.CommentsItem;
import ru.telralor.pakpm.shared.binding.FontBindingsKt;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

public class ItemOffensePublicCommentBindingImpl extends ItemOffensePublicCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every one of the 11 views by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final View.OnClickListener mCallback31;

    public ItemOffensePublicCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0–10; the index order is fixed by the layout's tags, and the casts
        // below depend on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOffensePublicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local field slots match the seven ObservableFields registered in executeBindings; the
        // public views sit at binding indices 3, 5, 7, 6 and 4.
        super(bindingComponent, root, 7
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.avatarDraweeView.setTag(null);
        this.bioTextView.setTag(null);
        this.btnAdvice.setTag(null);
        this.likesTextView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Sets only 0x100, but that bit is part of every mask in executeBindings except 0x200, so
        // the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x100 bit also makes the 0x184 block run, which in turn sets 0x200 or 0x400,
                // so the divider is evaluated on a full pass as well.
                mDirtyFlags = 0x100L;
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
        // Only id 50 is accepted; for any other id this returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (50 == variableId) {
            setVm((PublicOffenseCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PublicOffenseCommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every mask except 0x200, so replacing the view model rereads all of its
            // fields and reregisters all slots.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, so case n maps to flag bit
        // 1<<n; slot 0 is userAvatar (0x1) and slot 6 is commentDate (0x40).
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserAvatar((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmUserSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmHideDivider((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOffenseCommentUser((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmBg((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsMyFix((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCommentDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserAvatar(ObservableField<String> VmUserAvatar, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change; returning true makes the
        // library request a rebind, and the bit set here limits that pass to the avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSubtitle(ObservableField<String> VmUserSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideDivider(ObservableField<Boolean> VmHideDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffenseCommentUser(ObservableField<String> VmOffenseCommentUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBg(ObservableField<Integer> VmBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyFix(ObservableField<Boolean> VmIsMyFix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentDate(ObservableField<String> VmCommentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmUserAvatarGet = null;
        String vmUserSubtitleGet = null;
        String vmOffenseCommentUserGet = null;
        String vmCommentComment = null;
        String vmCommentDateGet = null;
        int vmBgGet = 0;
        boolean vmCommentBestAnswer = false;
        boolean vmIsMyFixGetBoolean = false;
        boolean vmHideDividerGetBoolean = false;
        PublicOffenseCommentViewModel vm = mVm;
        ObservableField<String> vmUserAvatar = null;
        ObservableField<String> vmUserSubtitle = null;
        ObservableField<String> vmOffenseCommentUser = null;
        ObservableField<Integer> vmBg = null;
        ObservableField<Boolean> vmIsMyFix = null;
        ObservableField<String> vmCommentDate = null;
        ObservableField<Boolean> vmHideDivider = null;
        CommentsItem vmComment = null;

        // 0x1ff covers bits 0 through 8, which are the field, view-model and initial bits; if none
        // of them is set, only the 0x200 branch below can still run.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is the userAvatar bit plus the view-model and initial bits, the same mask that
            // guards setImageUri further down.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.userAvatar
                        vmUserAvatar = vm.getUserAvatar();
                    }
                    // Moves slot 0's listener to the current ObservableField, or drops it when the
                    // field is null, so an old view model's avatar no longer triggers passes.
                    updateRegistration(0, vmUserAvatar);
                    if (vmUserAvatar != null) {
                        // read vm.userAvatar.get()
                        vmUserAvatarGet = vmUserAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.userSubtitle
                        vmUserSubtitle = vm.getUserSubtitle();
                    }
                    updateRegistration(1, vmUserSubtitle);
                    if (vmUserSubtitle != null) {
                        // read vm.userSubtitle.get()
                        vmUserSubtitleGet = vmUserSubtitle.get();
                    }
            }
            // The name is guarded by 0x188, which is the offenseCommentUser bit (0x8) plus the
            // view-model and initial bits.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        // read vm.offenseCommentUser
                        vmOffenseCommentUser = vm.getOffenseCommentUser();
                    }
                    updateRegistration(3, vmOffenseCommentUser);
                    if (vmOffenseCommentUser != null) {
                        // read vm.offenseCommentUser.get()
                        vmOffenseCommentUserGet = vmOffenseCommentUser.get();
                    }
            }
            // 0x184 includes the hideDivider bit, because the divider depends both on bestAnswer
            // and on hideDivider, so a change to hideDivider recomputes bestAnswer too.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
                    // The comment text changes only with the view model, so it is read only when
                    // 0x80 or 0x100 is set and not on a hideDivider change alone.
                    if ((dirtyFlags & 0x180L) != 0 && vmComment != null) {
                        // read vm.comment.comment
                        vmCommentComment = vmComment.getComment();
                    }
                    // read vm.comment.bestAnswer == 1
                    vmCommentBestAnswer = ViewDataBinding.safeUnbox(vmComment != null ? vmComment.getBestAnswer() : null) == 1;
                    // A null comment or null bestAnswer unboxes to 0, so the comment is then
                    // treated as not the best answer and 0x200 is set. For example, bestAnswer 1
                    // sets 0x400, and hideDivider is not read at all.
                    if (vmCommentBestAnswer) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        // read vm.bg
                        vmBg = vm.getBg();
                    }
                    // safeUnbox turns a null bg field or null value into 0, which is the colour
                    // then passed to both background calls.
                    updateRegistration(4, vmBg);
                    // read vm.bg.get()
                    vmBgGet = ViewDataBinding.safeUnbox(vmBg != null ? vmBg.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.isMyFix
                        vmIsMyFix = vm.isMyFix();
                    }
                    // A null isMyFix unboxes to false, which hides likesTextView further down.
                    updateRegistration(5, vmIsMyFix);
                    // read vm.isMyFix.get()
                    vmIsMyFixGetBoolean = ViewDataBinding.safeUnbox(vmIsMyFix != null ? vmIsMyFix.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        // read vm.commentDate
                        vmCommentDate = vm.getCommentDate();
                    }
                    updateRegistration(6, vmCommentDate);
                    if (vmCommentDate != null) {
                        // read vm.commentDate.get()
                        vmCommentDateGet = vmCommentDate.get();
                    }
            }
        }
        // vm.hideDivider is only needed when the comment is not the best answer
        if ((dirtyFlags & 0x200L) != 0) {
                if (vm != null) {
                    // read vm.hideDivider
                    vmHideDivider = vm.getHideDivider();
                }
                // Slot 2 is reregistered only on this branch, that is, only when the comment is
                // not the best answer.
                updateRegistration(2, vmHideDivider);
                // read vm.hideDivider.get()
                vmHideDividerGetBoolean = ViewDataBinding.safeUnbox(vmHideDivider != null ? vmHideDivider.get() : null);
        }
        // For example, bestAnswer 1 gives true; bestAnswer 0 with hideDivider true gives true;
        // bestAnswer 0 with hideDivider null gives false, so the divider is shown. Outside the
        // 0x184 mask the value is unused.
        boolean hideDividerView = (dirtyFlags & 0x184L) != 0 ? (vmCommentBestAnswer ? true : vmHideDividerGetBoolean) : false;

        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.avatarDraweeView, vmUserAvatarGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.bioTextView, vmUserSubtitleGet);
        }
        // Fonts and the click listener depend on no data, so they are applied only on the initial
        // pass and not when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            FontBindingsKt.bindFont(this.bioTextView, "moscow-sans");
            FontBindingsKt.bindFont(this.btnAdvice, "moscow-sans");
            FontBindingsKt.bindFont(this.likesTextView, "moscow-sans");
            // The listener reads mVm at click time, so it stays correct after setVm without being
            // set again.
            this.mboundView2.setOnClickListener(mCallback31);
            FontBindingsKt.bindFont(this.mboundView8, "moscow-sans");
            FontBindingsKt.bindFont(this.mboundView9, "moscow-sans");
            FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
        }
        // Under 0x180, the advice button is shown only for a best answer, and the likes button
        // receives the whole view model and is rebound only when the view model changes.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingsKt.goneIfNot(this.btnAdvice, vmCommentBestAnswer);
            ViewJournalOffenseImageBindingAdapterKt.bindBtn(this.likesTextView, vm);
            TextViewBindingAdapter.setText(this.mboundView8, vmCommentComment);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // This visibility is controlled by isMyFix, separately from the bindBtn call above, so
            // both can touch likesTextView in one pass.
            ViewBindingsKt.goneIfNot(this.likesTextView, vmIsMyFixGetBoolean);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The outer FrameLayout and the inner LinearLayout receive the same colour value.
            OffenseBindingAdapterKt.bindOffensePublicBackground(this.mboundView0, vmBgGet);
            OffenseBindingAdapterKt.bindOffensePublicBackground(this.mboundView1, vmBgGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A true value removes the divider from layout; a false value shows it.
            ViewBindingsKt.goneIf(this.mboundView10, hideDividerView);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, vmCommentDateGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, vmOffenseCommentUserGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because callback id 1 is the only one registered; a click while
        // no view model is set does nothing.
        PublicOffenseCommentViewModel vm = mVm;
        if (vm != null) {
            vm.onUserClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userAvatar
        flag 1 (0x2L): vm.userSubtitle
        flag 2 (0x4L): vm.hideDivider
        flag 3 (0x8L): vm.offenseCommentUser
        flag 4 (0x10L): vm.bg
        flag 5 (0x20L): vm.isMyFix
        flag 6 (0x40L): vm.commentDate
        flag 7 (0x80L): vm
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): vm.comment.bestAnswer != 1
        flag 10 (0x400L): vm.comment.bestAnswer == 1
    flag mapping end*/
}
