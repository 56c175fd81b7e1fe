/*
 * Builds an AlertDialog for editing one piece of text from a given layout, which must hold a
 * BackKeyInputEditText with id edit_text. Chained setters store the options; title, buttons and
 * starting text are read when build() runs, while listeners and validation settings are read each
 * time an event fires. Each edit is checked so the positive button is enabled only for non-empty
 * text the predicate accepts, and a rejected edit is either deleted or flagged with an error. The
 * positive button and the keyboard's Done action both pass the text to the change listener. On API
 * 21 and up, a layout listener moves the window up while the soft keyboard is open and puts it
 * back once the keyboard is hidden.
 */
package ru.telralor.pakpm.shared.ui.dialogs;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import ru.telralor.pakpm.shared.R;
import ru.telralor.pakpm.shared.ui.views.BackKeyInputEditText;

public class TextChangeDialogBuilder {
    @LayoutRes
    private final int mLayoutRes;
    @NonNull
    private final Context mContext;

    @Nullable
    private ITextChangeListener mTextChangeListener;
    /**
     * Never null, because setText maps null or empty input to "" and build() calls setText and
     * setSelection on it directly.
     */
    @NonNull
    private String mText = "";
    @Nullable
    private IErrorPredicate mErrorPredicate;
    /**
     * Zero means no error message is shown, and the message is used only while
     * mRestrictErrorCharacter is false.
     */
    @StringRes
    private int mErrorTitleRes;
    /**
     * Zero leaves the dialog without this button; the same holds for the positive button below.
     */
    @StringRes
    private int mNegativeButtonRes;
    @StringRes
    private int mPositiveButtonRes;
    /**
     * When true, the insertion that made the text fail the predicate is deleted instead of being
     * flagged.
     */
    private boolean mRestrictErrorCharacter;
    /**
     * Zero leaves the dialog without a title.
     */
    @StringRes
    private int mTitleRes;
    @Nullable
    private IDialogListener mDialogListener;

    public TextChangeDialogBuilder(@NonNull Context context, @LayoutRes int layoutRes) {
        mContext = context;
        mLayoutRes = layoutRes;
    }

    @NonNull
    public Dialog build() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        // If the layout has no edit_text view, findViewById returns null and the next line throws
        // NullPointerException.
        View view = layoutInflater.inflate(mLayoutRes, null);
        BackKeyInputEditText editText = view.findViewById(R.id.edit_text);
        editText.setText(mText);
        // Places the cursor after the last character of the starting text.
        editText.setSelection(mText.length());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext)
                .setView(view);

        if (mTitleRes != 0) {
            dialogBuilder.setTitle(mContext.getString(mTitleRes));
        }
        if (mPositiveButtonRes != 0) {
            // Reads the text at click time. AlertDialog dismisses itself after a button handler
            // runs, so this handler only has to hide the keyboard.
            dialogBuilder.setPositiveButton(mPositiveButtonRes, (dialog, which) -> {
                        if (mTextChangeListener != null) {
                            mTextChangeListener.onChanged(editText.getText().toString());
                        }
                        KeyboardUtils.hide(editText, null);
                    }
            );
        }
        if (mNegativeButtonRes != 0) {
            dialogBuilder.setNegativeButton(mNegativeButtonRes, (dialog, which) -> KeyboardUtils.hide(editText, null));
        }

        // Built here but shown by the caller; listeners attached below act only on this instance.
        final AlertDialog dialog = dialogBuilder.create();

        int sdk = Build.VERSION.SDK_INT;
        final Handler handler = new Handler(Looper.getMainLooper());
        // Window moving happens only on API 21 and up. On older devices listener is null and every
        // keyboard callback skips it.
        final DialogLayoutListener listener = sdk >= Build.VERSION_CODES.LOLLIPOP
                ? new DialogLayoutListener(dialog) : null;

        // When back is pressed, it detaches itself and hides the keyboard. Once the input method
        // replies, it tells the layout listener the keyboard is gone so the saved window position
        // can be restored. Tapping the field or showing the dialog attaches it again.
        final BackKeyInputEditText.IBackKeyListener backKeyPressedListener = new BackKeyInputEditText.IBackKeyListener() {
            @Override
            public void onPressed() {
                editText.setBackKeyListener(null);
                // The ResultReceiver posts to a main-looper Handler, so onReceiveResult runs on
                // the UI thread, where the window's attributes can be changed.
                KeyboardUtils.hide(editText, new ResultReceiver(handler) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        super.onReceiveResult(resultCode, resultData);

                        if (listener != null) {
                            listener.onKeyboardHidden();
                        }
                    }
                });
            }
        };

        // A tap puts back the back-key listener and forces the keyboard open again, since a back
        // press removed both.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setBackKeyListener(backKeyPressedListener);
                KeyboardUtils.show(editText, new ResultReceiver(handler) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        super.onReceiveResult(resultCode, resultData);
                        if (listener != null) {
                            listener.onKeyboardVisible();
                        }
                    }
                });
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            private Button mOkButton;
            // mStart and mCount hold the range of the latest change, written by onTextChanged and
            // read by afterTextChanged to delete it.
            private int mCount;
            private int mStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remember the range of the last inserted text so it can be removed if it is invalid
                if (mRestrictErrorCharacter) {
                    // An edit that starts at 0 and grows the text is treated as keeping its old
                    // prefix. For example, replacing "ab" with "abc" gives start 0, before 2,
                    // count 3, which records start 2 and count 1, so only "c" would be removed.
                    if (before < count && start == 0) {
                        mStart = before;
                        mCount = count - before;
                    } else {
                        // Otherwise the whole new span is recorded. Typing "x" at index 4 gives
                        // start 4 and count 1, and a pure deletion gives count 0, so nothing is
                        // removed.
                        mStart = start;
                        mCount = count;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                boolean empty = TextUtils.isEmpty(value);
                boolean error = mErrorPredicate != null && mErrorPredicate.hasError(value);

                // getButton is retried on each change until it returns a button, and the button is
                // then cached.
                if (mOkButton == null) {
                    mOkButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                }
                if (mOkButton != null) {
                    // Empty text disables the button even when no predicate is set.
                    mOkButton.setEnabled(!empty && !error);
                }

                // Empty text is never rejected here, even though the predicate was still asked
                // about it above.
                if (!empty && error) {
                    if (mRestrictErrorCharacter) {
                        // Replacing inside afterTextChanged runs the watcher again on the
                        // shortened text, which checks it again and updates the button state.
                        s.replace(mStart, mStart + mCount, "");
                    } else if (mErrorTitleRes != 0) {
                        editText.setError(mContext.getString(mErrorTitleRes));
                    }
                }
            }
        });

        // Works like the positive button, but empty or rejected text keeps the dialog open. Both
        // cases return true, so the Done action counts as handled. No button handler runs here, so
        // the dialog is dismissed explicitly.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                String text = v.getText().toString();
                if (TextUtils.isEmpty(text) || (mErrorPredicate != null && mErrorPredicate.hasError(text))) {
                    return true;
                }
                if (mTextChangeListener != null) {
                    mTextChangeListener.onChanged(text);
                }
                KeyboardUtils.hide(editText, null);
                dialog.dismiss();
                return true;
            }
            return false;
        });

        // Back presses and outside touches do not close the dialog. It closes only through a
        // button, the Done action or a dismiss() call.
        dialog.setCancelable(false);
        // The layout listener is attached on show and detached on dismiss, so it moves the window
        // only while the dialog is visible. The keyboard is forced open at the same time.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editText.setBackKeyListener(backKeyPressedListener);
                if (listener != null) {
                    listener.subscribe();
                }

                KeyboardUtils.show(editText, new ResultReceiver(new Handler(Looper.getMainLooper())) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        super.onReceiveResult(resultCode, resultData);
                        if (listener != null) {
                            listener.onKeyboardVisible();
                        }
                    }
                });
            }
        });
        // Both listeners are detached before the dismiss listener is notified, so no more keyboard
        // or layout callbacks act on a dismissed dialog.
        dialog.setOnDismissListener(dialog1 -> {
            editText.setBackKeyListener(null);
            if (listener != null) {
                listener.unsubscribe();
            }
            if (mDialogListener != null) {
                mDialogListener.onDismiss();
            }
        });

        return dialog;
    }

    @NonNull
    public TextChangeDialogBuilder setDialogListener(@Nullable IDialogListener dialogListener) {
        mDialogListener = dialogListener;
        return this;
    }

    @NonNull
    public TextChangeDialogBuilder setErrorPredicate(@Nullable IErrorPredicate errorPredicate) {
        mErrorPredicate = errorPredicate;
        return this;
    }

    @NonNull
    public TextChangeDialogBuilder setErrorTitle(@StringRes int errorTitleRes) {
        mErrorTitleRes = errorTitleRes;
        return this;
    }

    @NonNull
    public TextChangeDialogBuilder setNegativeButton(@StringRes int negativeButtonRes) {
        mNegativeButtonRes = negativeButtonRes;
        return this;
    }

    @NonNull
    public TextChangeDialogBuilder setPositiveButton(@StringRes int positiveButtonRes) {
        mPositiveButtonRes = positiveButtonRes;
        return this;
    }

    @NonNull
    public TextChangeDialogBuilder setRestrictErrorCharacter(boolean restrictErrorCharacter) {
        mRestrictErrorCharacter = restrictErrorCharacter;
        return this;
    }

    @NonNull
    public TextChangeDialogBuilder setText(@NonNull String text) {
        // TextUtils.isEmpty is true for null, so a null argument is stored as "" despite the
        // annotation.
        mText = TextUtils.isEmpty(text) ? "" : text;
        return this;
    }

    @NonNull
    public TextChangeDialogBuilder setTextChangeListener(@Nullable ITextChangeListener textChangeListener) {
        mTextChangeListener = textChangeListener;
        return this;
    }

    @NonNull
    public TextChangeDialogBuilder setTitle(@StringRes int titleRes) {
        mTitleRes = titleRes;
        return this;
    }

    // Moves the dialog window up while the soft keyboard is shown and back when it is hidden
    @TargetApi(21)
    private static class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final Window mWindow;
        /**
         * Status bar height in pixels from the platform dimension; getIdentifier returns 0 when
         * that dimension does not exist, and the height is then 0.
         */
        private final int mStatusBarHeight;
        /**
         * The theme's actionBarSize in pixels, or 0 when the theme does not define it.
         */
        private final int mActionBarHeight;
        /**
         * Updated from the input method's show and hide results, not measured from the layout.
         */
        private boolean keyboardIsVisible;
        /**
         * Window y saved just before the upward shift and written back once the keyboard is
         * hidden.
         */
        private int yPosition;
        /**
         * Marks that the shift or restore for the current keyboard state has been applied, so
         * repeated layout passes do not move the window again.
         */
        private boolean changed;

        private DialogLayoutListener(@NonNull Dialog dialog) {
            mWindow = dialog.getWindow();
            Context ctx = dialog.getContext();
            Resources res = ctx.getResources();
            int statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android");

            mStatusBarHeight = statusBarHeightId > 0
                    ? res.getDimensionPixelSize(statusBarHeightId)
                    : 0;

            TypedArray typedArray = ctx.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            mActionBarHeight = (int) typedArray.getDimension(0, 0);
            // The TypedArray must be recycled after the single dimension is read.
            typedArray.recycle();
        }

        private void onKeyboardHidden() {
            keyboardIsVisible = false;
            changed = false;
        }

        private void onKeyboardVisible() {
            // changed is reset only when the keyboard goes from hidden to visible. A second
            // "visible" report, such as a tap while the keyboard is already open, cannot shift the
            // window twice.
            if (!keyboardIsVisible) {
                changed = false;
            }
            keyboardIsVisible = true;
        }

        private void subscribe() {
            if (mWindow != null) {
                mWindow.getDecorView()
                        .getViewTreeObserver()
                        .addOnGlobalLayoutListener(this);
            }
        }

        private void unsubscribe() {
            if (mWindow != null) {
                mWindow.getDecorView()
                        .getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
            }
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            mWindow.getDecorView().getWindowVisibleDisplayFrame(r);

            // Height of the screen area covered by the keyboard
            int height = mWindow.getContext().getResources().getDisplayMetrics().heightPixels - r.bottom;
            WindowManager.LayoutParams params = mWindow.getAttributes();

            // A non-zero height means part of the screen is covered. The shift is applied once per
            // keyboard opening, and the restore runs once the keyboard is reported hidden and
            // nothing is covered.
            if (height != 0) {
                if (keyboardIsVisible && !changed) {
                    yPosition = params.y;
                    // Example: screen 1920, frame bottom 1120, so height is 800. With y 0, status
                    // bar 63 and action bar 147, y becomes 0 - 800 + 63 - 147 = -884.
                    params.y = yPosition - height + mStatusBarHeight - mActionBarHeight;
                    changed = true;
                }
            } else if (!keyboardIsVisible && !changed) {
                // This can run before any shift has happened, and it then writes yPosition's
                // initial value of 0.
                params.y = yPosition;
                changed = true;
            }
            // The attributes are written back on every layout pass, even when y did not change.
            mWindow.setAttributes(params);
        }
    }

    private static class KeyboardUtils {
        private static void hide(@NonNull View view, @Nullable ResultReceiver receiver) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Both helpers do nothing when the input method service is unavailable; otherwise the
            // receiver, if given, gets the outcome from the input method manager.
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0, receiver);
            }
        }

        private static void show(@NonNull View view, @Nullable ResultReceiver receiver) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which is why
                // every close path calls hide.
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED, receiver);
            }
        }
    }

    public interface IDialogListener {
        /**
         * Called after every dismissal, whatever closed the dialog.
         */
        void onDismiss();
    }

    public interface ITextChangeListener {
        /**
         * Receives the text confirmed by the positive button or the Done action.
         */
        void onChanged(@NonNull String text);
    }

    public interface IErrorPredicate {
        /**
         * Returns true when the value should be rejected. The text watcher may call it with an
         * empty string.
         */
        boolean hasError(@NonNull String value);
    }
}
