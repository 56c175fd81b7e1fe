/*
 * Text helpers: capitalizing a first letter, underlining text shown in a TextView, copying text to
 * the clipboard, grouping the digits of a long with a chosen separator, and finding the spans of
 * hashtags. Each method is static and keeps no state; bindUnderlineText just sets the
 * SpannableString built by getUnderlineText.
 */
package ru.renviria.moshelper.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * Util-класс для работы с текстом.
 *
 */
public class TextUtil {

    /**
     * Сделать первый символ строки заглавным
     */
    @NonNull
    public static String capitalize(@Nullable String text) {
        // Null and empty both give "", so callers always get a non-null string.
        if (text == null || text.length() == 0) {
            return "";
        }
        char first = text.charAt(0);
        if (Character.isUpperCase(first)) {
            return text;
        } else {
            // Only the first char changes, so "moscow" gives "Moscow"; a string already starting
            // upper case is returned as the same object.
            return Character.toUpperCase(first) + text.substring(1);
        }
    }

    public static void bindUnderlineText(@NonNull TextView textView, @NonNull String text) {
        textView.setText(getUnderlineText(text));
    }

    public static boolean copyToClipboard(@NonNull Context context, @NonNull String label,
                                          @NonNull String text) {
        // Returns false, leaving the clipboard untouched, when text is empty or the clipboard
        // service is unavailable; true once the clip is set.
        if (!text.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText(label, text);
                clipboard.setPrimaryClip(clip);
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static String formatDecimalNumberByThouthands(long n, char delimiter) {
        DecimalFormat formatter = new DecimalFormat();

        // getDecimalFormatSymbols hands back a copy, so the edited symbols must be set back on the
        // formatter; with three-digit grouping, 1234567 and ' ' give "1 234 567".
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(delimiter);
        formatter.setDecimalFormatSymbols(symbols);

        return formatter.format(n);
    }

    @NonNull
    public static List<Pair<Integer, Integer>> getHashTagsIndexes(@NonNull String text) {
        List<Pair<Integer, Integer>> indexes = new ArrayList<>();
        boolean isNew = true;
        int start = 0;
        // length holds the last index, not the size: a tag ends before whitespace (end exclusive)
        // or runs through the last char, so "#a #b" gives (0,2) and (3,5).
        int length = text.length() - 1;
        for (int i = 0; i < text.length(); i++) {
            if ('#' == text.charAt(i) && isNew) {
                start = i;
                isNew = false;
            } else if (!isNew && (Character.isWhitespace(text.charAt(i)) || i == length)) {
                isNew = true;
                int end = i == length ? i + 1 : i;
                indexes.add(new Pair<>(start, end));
            }
        }
        return indexes;
    }

    @NonNull
    public static SpannableString getUnderlineText(@NonNull String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
