/*
 * Static helpers for data binding. The goneIf/invisibleIf family turns a string or boolean into a
 * View visibility constant for layout expressions. The binding adapters fill a number plate, apply
 * tinted drawables, set layout sizes given in dp and forward values to a circular progress view.
 */
package ru.renviria.moshelper.ui.viewmodel;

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

import ru.renviria.moshelper.ui.view.CircularProgressView;
import ru.telralor.pakpm.shared.util.ViewUtilKt;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;

/**
 * Вспомогательный класс для оптимизации MVVM.
 */
@SuppressWarnings("WeakerAccess")
public final class ViewModelUtils {

    /**
     * The string forms test emptiness, with null counting as empty. goneIf("abc") gives GONE and
     * goneIf(null) gives VISIBLE. The boolean forms hide when the flag is true.
     */
    public static int goneIf(@Nullable String strValue) {
        return TextUtils.isEmpty(strValue) ? View.VISIBLE : View.GONE;
    }

    public static int goneIf(boolean boolValue) {
        return boolValue ? View.GONE : View.VISIBLE;
    }

    /**
     * The reverse of goneIf: goneIfNot(null) or goneIfNot("") gives GONE, and any non-empty text
     * gives VISIBLE.
     */
    public static int goneIfNot(@Nullable String strValue) {
        return TextUtils.isEmpty(strValue) ? View.GONE : View.VISIBLE;
    }

    public static int goneIfNot(boolean boolValue) {
        return boolValue ? View.VISIBLE : View.GONE;
    }

    /**
     * Same tests as goneIf, but INVISIBLE keeps the view's space in the layout where GONE removes
     * it.
     */
    public static int invisibleIf(@Nullable String strValue) {
        return TextUtils.isEmpty(strValue) ? View.VISIBLE : View.INVISIBLE;
    }

    public static int invisibleIf(boolean boolValue) {
        return boolValue ? View.INVISIBLE : View.VISIBLE;
    }

    public static int invisibleIfNot(@Nullable String strValue) {
        return TextUtils.isEmpty(strValue) ? View.INVISIBLE : View.VISIBLE;
    }

    public static int invisibleIfNot(boolean boolValue) {
        return boolValue ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * If either attribute is null, nothing changes and the plate keeps its previous contents. A
     * non-null but empty number is replaced by an asterisk placeholder before drawing at scale
     * 1.0.
     */
    @BindingAdapter(value = {"autoNumber", "numberType"})
    public static void setAutoNumber(
            @NonNull NumberPlateView view,
            String number,
            String numberType) {

        if (number == null || numberType == null) {
            return;
        }

        String n = number;

        if (TextUtils.isEmpty(n)) {
            n = "*********";
        }

        view.setNumber(n, numberType, 1.0f);
    }

    /**
     * mutate() gives this view its own copy of the drawable's state, so the tint does not spread
     * to other users of the same resource.
     */
    @BindingAdapter(value = {"background", "backgroundTint"})
    public static void setBackgroundWithTint(@NonNull View view,
                                             @DrawableRes int drawable,
                                             @ColorInt int tint) {
        Drawable d = ContextCompat.getDrawable(view.getContext(), drawable).mutate();
        DrawableCompat.setTint(d, tint);
        view.setBackground(d);
    }

    /**
     * A resource id of 0 clears the image. Any other id is loaded without a theme and passed to
     * the Drawable overload below.
     */
    @BindingAdapter(value = {"src", "tint"})
    public static void setDrawableWithTint(@NonNull ImageView view,
                                           @DrawableRes int drawable,
                                           @ColorInt int tint) {

        if (drawable == 0) {
            view.setImageDrawable((Drawable) null);
        } else {
            Drawable d = ResourcesCompat.getDrawable(view.getContext().getResources(), drawable,
                    null);

            setDrawableWithTint(view, d, tint);
        }
    }

    /**
     * The drawable is mutated before tinting, for the same reason as above, and that same instance
     * is then set on the view.
     */
    @BindingAdapter({"src", "tint"})
    public static void setDrawableWithTint(@NonNull ImageView view,
                                           Drawable drawable,
                                           @ColorInt int tint) {
        DrawableCompat.setTint(drawable.mutate(), tint);
        view.setImageDrawable(drawable);
    }

    /**
     * Passing null clears the image.
     */
    @BindingAdapter({"src"})
    public static void setImage(ImageView view, @Nullable Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * The bound number is read as dp, so 48 becomes 48 dp in pixels. The view must already have
     * layout params, which are changed in place. Calling setLayoutParams afterwards is what makes
     * the view lay itself out again.
     */
    @BindingAdapter(value = "layout_height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams rlp = view.getLayoutParams();

        rlp.height = ViewUtilKt.dpToPx(view.getContext(), height);
        view.setLayoutParams(rlp);
    }

    /**
     * Works like setLayoutHeight, but for width: the value is taken as dp and converted to pixels.
     */
    @BindingAdapter(value = "layout_width")
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams rlp = view.getLayoutParams();

        rlp.width = ViewUtilKt.dpToPx(view.getContext(), width);
        view.setLayoutParams(rlp);
    }

    /**
     * All three attributes must be bound together for this adapter to apply. They are passed
     * unchanged to CircularProgressView.setProgress.
     */
    @BindingAdapter({"progress", "isPayed", "isUnpaid"})
    public static void setProgress(@NonNull CircularProgressView view,
                                   float progress,
                                   boolean isPayed,
                                   boolean isUnpaid) {
        view.setProgress(progress, isPayed, isUnpaid);
    }
}
