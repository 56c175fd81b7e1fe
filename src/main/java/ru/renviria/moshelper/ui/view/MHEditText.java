/*
 * An EditText that finishes its hosting activity when a key event reaches it before the input
 * method, for example Back while the keyboard is showing. The context it was built with must
 * therefore be an Activity.
 */
package ru.renviria.moshelper.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class MHEditText extends EditText {

    private Context mContext;

    public MHEditText(Context context) {
        super(context);
        init(context, null);
    }

    public MHEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MHEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        mContext = context;
    }

    /**
     * Returning true consumes the event, so the input method never receives it.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        ((Activity) mContext).finish();
        return true;
    }


}
