package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for redmadrobot input-mask (not served here): keeps the text of a field in the shape of
 * a mask while it is typed. Mask syntax: "[...]" holds the places for typed characters, "0" a digit,
 * "A" a letter, "_" a letter or digit ("9", "a", "-" the same, may be left out); "{...}" and any
 * character outside brackets are put in by the mask. Characters that fit no place are dropped, and
 * put-in characters show only once a typed character follows them.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** One place of the mask: a put-in character, or a place for a typed one. */
    private static final class Place {
        final char kind;
        final boolean optional;

        Place(char kind, boolean optional) {
            this.kind = kind;
            this.optional = optional;
        }

        boolean isFixed() {
            return kind != '0' && kind != 'A' && kind != '_';
        }

        boolean accepts(char c) {
            switch (kind) {
                case '0': return Character.isDigit(c);
                case 'A': return Character.isLetter(c);
                case '_': return Character.isLetterOrDigit(c);
                default: return c == kind;
            }
        }
    }

    private final List<Place> places = new ArrayList<>();
    private final EditText field;
    private boolean formatting;
    private int caret;

    public MaskedTextChangedListener(String format, EditText field) {
        this.field = field;
        boolean inValue = false;
        for (char c : format.toCharArray()) {
            if (c == '[') inValue = true;
            else if (c == ']') inValue = false;
            else if (c == '{' || c == '}') continue;
            else if (!inValue) places.add(new Place(c, false));
            else if (c == '0' || c == 'A' || c == '_') places.add(new Place(c, false));
            else if (c == '9') places.add(new Place('0', true));
            else if (c == 'a') places.add(new Place('A', true));
            else if (c == '-') places.add(new Place('_', true));
            else places.add(new Place(c, false));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        caret = start + count;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (formatting) return;
        formatting = true;
        StringBuilder out = new StringBuilder();
        int newCaret = format(text.toString(), caret, out);
        if (!out.toString().contentEquals(text)) text.replace(0, text.length(), out);
        field.setSelection(Math.min(newCaret, text.length()));
        formatting = false;
    }

    /** On focus the text is put in shape again, the caret at its end. */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) return;
        caret = field.length();
        afterTextChanged(field.getText());
    }

    /** Writes the input in the mask's shape to out; returns where the caret at inputCaret goes. */
    private int format(String input, int inputCaret, StringBuilder out) {
        int newCaret = 0;
        int i = 0;
        for (Place place : places) {
            if (i >= input.length()) break;
            if (place.isFixed()) {
                out.append(place.kind);
                if (input.charAt(i) == place.kind && i++ < inputCaret) newCaret = out.length();
                continue;
            }
            if (place.optional && !place.accepts(input.charAt(i))) continue;
            while (i < input.length() && !place.accepts(input.charAt(i))) i++;
            if (i >= input.length()) break;
            out.append(input.charAt(i));
            if (i++ < inputCaret) newCaret = out.length();
        }
        return newCaret;
    }
}
