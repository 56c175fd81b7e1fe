/*
 * Static helpers for data binding. Visibility mappers turn a boolean, or whether a string is
 * empty, into View visibility constants. Binding adapters set a number plate, tinted backgrounds
 * and images, and layout sizes from layout attributes.
 */
package ru.telralor.pakpm.shared.vm;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import ru.telralor.pakpm.shared.ui.views.NumberPlateView;
import ru.telralor.pakpm.shared.util.ViewUtilKt;

/**
 * Утилитный класс, предназначенный для использования в View Model.
 */

public final class ViewModelUtils {

    /**
     * true gives GONE and false gives VISIBLE. The invisible and "Not" variants below swap the
     * constant or the condition.
     */
    public static int goneIf(boolean value) {
        return value ? View.GONE : View.VISIBLE;
    }

    public static int invisibleIf(boolean value) {
        return value ? View.INVISIBLE : View.VISIBLE;
    }

    public static int goneIfNot(boolean value) {
        return value ? View.VISIBLE : View.GONE;
    }

    public static int invisibleIfNot(boolean value) {
        return value ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * In the String overloads, null and "" both count as empty. Here an empty text gives VISIBLE
     * and any content gives GONE, so goneIf("A1") returns GONE.
     */
    public static int goneIf(@Nullable String text) {
        return TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE;
    }

    public static int invisibleIf(@Nullable String text) {
        return TextUtils.isEmpty(text) ? View.VISIBLE : View.INVISIBLE;
    }

    public static int goneIfNot(@Nullable String text) {
        return TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
    }

    public static int invisibleIfNot(@Nullable String text) {
        return TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE;
    }

    @BindingAdapter({"autoNumber", "numberType"})
    public static void setAutoNumber(@NonNull NumberPlateView numberPlateView, @Nullable String number, @Nullable String numberType) {
        // If either attribute is null the plate is left unchanged.
        if (number != null && numberType != null) {
            // An empty number is replaced by nine asterisks, so the plate still draws a value.
            if(TextUtils.isEmpty(number))
                number = "*********";

            numberPlateView.setNumber(number, numberType, 1f);

        }
    }

    @BindingAdapter({"background", "backgroundTint"})
    public static void setBackgroundWithTint(@NonNull View view, @DrawableRes int background, @ColorInt int tint) {
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource.
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), background).mutate();
        DrawableCompat.setTint(drawable, tint);
        view.setBackground(drawable);
    }

    @BindingAdapter({"src", "tint"})
    public static void setDrawableWithTint(@NonNull ImageView imageView, @DrawableRes int resId, @ColorInt int tint) {
        // A resource id of 0 clears the image instead of loading a drawable.
        if (resId == 0) {
            imageView.setImageDrawable(null);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(imageView.getContext().getResources(), resId, null).mutate();
            setDrawableWithTint(imageView, drawable, tint);
        }
    }

    /**
     * Tints the drawable instance it receives. The resource-id overload above passes a mutated
     * copy.
     */
    @BindingAdapter({"src", "tint"})
    public static void setDrawableWithTint(@NonNull ImageView imageView, Drawable drawable, @ColorInt int tint) {
        DrawableCompat.setTint(drawable, tint);
        imageView.setImageDrawable(drawable);
    }
    /**
     * A null drawable clears the image.
     */
    @BindingAdapter("src")
    public static void setImage(ImageView view, @Nullable Drawable drawable) { view.setImageDrawable(drawable); }

    /**
     * The view must already have layout params. The attribute value goes through ViewUtilKt.dpToPx
     * before it becomes the height, and setLayoutParams applies the change.
     */
    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View v, int pixels) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = ViewUtilKt.dpToPx(v.getContext(), pixels);
        v.setLayoutParams(params);
    }

    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View v, int pixels) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = ViewUtilKt.dpToPx(v.getContext(), pixels);
        v.setLayoutParams(params);
    }
}
