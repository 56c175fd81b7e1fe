/*
 * Reformats the edited text in place: it drops every non-digit and regroups the digits with a
 * space after the third digit and dashes after the sixth and eighth.
 */
package ru.renviria.moshelper.common;

import android.text.Editable;
import android.text.TextWatcher;

public class PhoneTextWatcher implements TextWatcher {

    private boolean mFormatting = false;

    @Override
    public void afterTextChanged(Editable s) {
        // Replacing the text below fires afterTextChanged again; the flag turns that nested call
        // into a no-op.
        if (!mFormatting) {
            mFormatting = true;
            String oldValue = s.toString();
            String digits = oldValue.replaceAll("[^\\d]", "");
            final int count = digits.length();
            if (count > 3) {
                digits = digits.substring(0, 3) + " " + digits.substring(3);
            }
            if (count > 6) {
                // Indices shift by the characters already inserted; ten digits 9161234567 become
                // 916 1234567, then 916 123-4567, then 916 123-45-67, and any further digits stay
                // after the last group.
                digits = digits.substring(0, 7) + "-" + digits.substring(7);
            }
            if (count > 8) {
                digits = digits.substring(0, 10) + "-" + digits.substring(10);
            }
            s.replace(0, oldValue.length(), digits);
            mFormatting = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
