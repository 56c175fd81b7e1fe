/*
 * Text field that calls an optional listener when the Back key is released. It catches the key in
 * onKeyPreIme, which runs before the input method handles it, and then passes the event on to
 * normal key dispatch.
 */
package ru.telralor.pakpm.shared.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class BackKeyInputEditText extends TextInputEditText {

    public interface IBackKeyListener {
        void onPressed();
    }

    private IBackKeyListener mBackListener;

    public BackKeyInputEditText(Context context) {
        super(context);
    }

    public BackKeyInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackKeyInputEditText(Context context, AttributeSet attrs, int defStyleArr) {
        super(context, attrs, defStyleArr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP is checked, so one press calls the listener once rather than on both key
        // down and key up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mBackListener != null) {
                mBackListener.onPressed();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Passing null removes the listener, and Back presses are then only dispatched.
     */
    public void setBackKeyListener(@Nullable IBackKeyListener listener) {
        mBackListener = listener;
    }
}
