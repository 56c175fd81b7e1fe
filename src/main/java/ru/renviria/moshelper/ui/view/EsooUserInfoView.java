/*
 * Shows the user's contact details (name, phone, e-mail, postal address) and lets them edit each
 * one in a dialog opened from a bottom sheet. The stored values live in AppPreferences. update()
 * copies them into the view model fields, then recomputes the observable flags and the feedback
 * message that the layout binds to. Each edit dialog writes the view model value back to
 * preferences on OK, and reloads everything on dismiss. setViewModel must be called before update,
 * the edit dialogs or validate, because they all dereference the view model.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.common.PhoneTextWatcher;
import ru.renviria.moshelper.databinding.ViewEsooUserInfoBinding;
import ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel;
import ru.renviria.moshelper.util.preferences.AppPreferences;

public final class EsooUserInfoView extends FrameLayout {

    @Nullable private MessagesCreateViewModel mViewModel;
    /**
     * True only when all four stored fields are empty.
     */
    @NonNull public final ObservableBoolean mHasAnyData = new ObservableBoolean();
    /**
     * True when the name is empty, or when both e-mail and postal address are empty, which is the
     * same condition validate() reports.
     */
    @NonNull public final ObservableBoolean mHasWarning = new ObservableBoolean();
    @NonNull public final ObservableField<String> mFeedbackString = new ObservableField<>();
    @NonNull private final ViewEsooUserInfoBinding mBinding;

    public EsooUserInfoView(Context context) {
        this(context, null);
    }

    public EsooUserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EsooUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_esoo_user_info, this, true);
        // The sheet content and edit layouts are hidden inline. They are shown only after being
        // moved into a dialog.
        mBinding.bottomSheetDialog.setVisibility(View.GONE);
        mBinding.editNameLayout.setVisibility(View.GONE);
        mBinding.editPhoneLayout.setVisibility(View.GONE);
        mBinding.editEmailLayout.setVisibility(View.GONE);
        mBinding.editPostalLayout.setVisibility(View.GONE);
        ((EditText) mBinding.editPhoneLayout.findViewById(R.id.phone_edit_text)).addTextChangedListener(new PhoneTextWatcher());

        if (!isInEditMode()) {
            mBinding.setView(this);
            mBinding.infoLayout.setOnClickListener(v -> showBottomSheetDialog());
        }
    }

    public void setViewModel(@NonNull MessagesCreateViewModel viewModel) {
        mViewModel = viewModel;
        mBinding.setVm(mViewModel);
        update();
    }

    /**
     * The sheet content is taken out of its current parent so the dialog can host it. Expanded
     * state combined with skipCollapsed makes the sheet open fully and close without stopping
     * half-way.
     */
    public void showBottomSheetDialog() {
        ViewGroup parent = (ViewGroup) mBinding.bottomSheetDialog.getParent();
        if (parent != null) {
            parent.removeView(mBinding.bottomSheetDialog);
        }
        mBinding.bottomSheetDialog.setVisibility(View.VISIBLE);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(mBinding.bottomSheetDialog);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) mBinding.bottomSheetDialog.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setSkipCollapsed(true);
        dialog.show();
    }

    /**
     * The edit layout is reparented into the dialog. On any dismissal, update() reloads from
     * preferences, so a cancelled edit is replaced by the saved value again.
     */
    public void showEditDialog(@NonNull ViewGroup dialogLayout, @NonNull DialogInterface.OnClickListener okClick) {
        ViewGroup parent = (ViewGroup) dialogLayout.getParent();
        if (parent != null) {
            parent.removeView(dialogLayout);
        }
        dialogLayout.setVisibility(View.VISIBLE);
        new MaterialAlertDialogBuilder(getContext())
                .setView(dialogLayout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, okClick)
                .setOnDismissListener(dialog -> update())
                .show();
    }

    public void showEditEmailDialog() {
        // Saves whatever the view model's e-mail field holds when OK is pressed. The name, phone
        // and postal variants below follow the same pattern.
        showEditDialog(mBinding.editEmailLayout, (dialog, which) -> AppPreferences.INSTANCE.setEsooEmail(mViewModel.mEmail.get()));
    }

    public void showEditNameDialog() {
        showEditDialog(mBinding.editNameLayout, (dialog, which) -> AppPreferences.INSTANCE.setEsooName(mViewModel.mName.get()));
    }

    public void showEditPhoneDialog() {
        showEditDialog(mBinding.editPhoneLayout, (dialog, which) -> AppPreferences.INSTANCE.setEsooPhone(mViewModel.mPhone.get()));
    }

    public void showEditPostalDialog() {
        showEditDialog(mBinding.editPostalLayout, (dialog, which) -> AppPreferences.INSTANCE.setEsooPostal(mViewModel.mPostal.get()));
    }

    /**
     * Assumes the preference getters return non-null strings, since their lengths are read
     * directly.
     */
    public void update() {
        mViewModel.mName.set(AppPreferences.INSTANCE.getEsooName());
        mViewModel.mPhone.set(AppPreferences.INSTANCE.getEsooPhone());
        mViewModel.mEmail.set(AppPreferences.INSTANCE.getEsooEmail());
        mViewModel.mPostal.set(AppPreferences.INSTANCE.getEsooPostal());
        int nameLen = mViewModel.mName.get().length();
        int phoneLen = mViewModel.mPhone.get().length();
        int emailLen = mViewModel.mEmail.get().length();
        int postalLen = mViewModel.mPostal.get().length();
        mHasAnyData.set(phoneLen + nameLen + emailLen + postalLen == 0);
        mHasWarning.set(nameLen == 0 || emailLen + postalLen == 0);

        // Picks one of four messages: both channels, e-mail only, post only, or neither. For
        // example, an empty e-mail with a postal address filled in gives the post-only message.
        mFeedbackString.set(emailLen > 0 && postalLen > 0
                ? "Ответ будет направлен\nна e-mail и письмом на почту"
                : emailLen > 0
                    ? "Ответ будет направлен на e-mail"
                    : postalLen > 0
                        ? "Ответ будет направлен\nписьмом на почту"
                        : "Для получения ответа\nукажите e-mail или адрес");
    }

    @Nullable
    public String validate() {
        // && binds tighter than ||, so the error is returned when the name is empty, or when both
        // e-mail and postal address are empty. Otherwise null means the data is valid.
        boolean empty = TextUtils.isEmpty(mViewModel.mName.get()) || TextUtils.isEmpty(mViewModel.mEmail.get()) && TextUtils.isEmpty(mViewModel.mPostal.get());
        return empty ? "Заполните личные данные" : null;
    }
}
