/*
 * Plain holder of a separator's line colour, line thickness, top and bottom margins and line
 * visibility, read through getters. The constructor fills pixel and colour defaults from App's
 * static context, which therefore has to exist before any instance is built. The fields are
 * ordinary ints and a boolean, not observables, so a change made by a setter after binding is not
 * pushed to the layout.
 */
package ru.renviria.moshelper.ui.viewmodel;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

import ru.renviria.moshelper.App;
import ru.renviria.moshelper.R;
import ru.telralor.pakpm.shared.util.ViewUtilKt;

/**
 * ViewModel сепаратора.
 */
public final class SeparatorViewModel {
    @ColorInt private int mLineColor;
    @Px private int mLineHeight;
    @Px private int mTopMargin;
    @Px private int mBottomMargin;
    /**
     * The line is shown unless setShowLine(false) is called.
     */
    private boolean mShowLine = true;

    public SeparatorViewModel() {
        mLineColor = App.Companion.getSContext().getResources()
                .getColor(R.color.grey_300);
        mLineHeight = ViewUtilKt.dpToPx(App.Companion.getSContext(), 0.5);
        mTopMargin = ViewUtilKt.dpToPx(App.Companion.getSContext(), 8.0);
        mBottomMargin = ViewUtilKt.dpToPx(App.Companion.getSContext(), 8.0);
    }

    public int getLineHeight() {
        return mLineHeight;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public int getTopMargin() {
        return mTopMargin;
    }

    public int getBottomMargin() {
        return mBottomMargin;
    }

    public boolean isShowLine() {
        return mShowLine;
    }

    public void setShowLine(boolean showLine) {
        this.mShowLine = showLine;
    }

    public void setLineColor(@ColorInt int lineColor) {
        this.mLineColor = lineColor;
    }

    public void setLineHeight(@Px int lineHeight) {
        this.mLineHeight = lineHeight;
    }

    public void setTopMargin(@Px int topMargin) {
        this.mTopMargin = topMargin;
    }

    public void setBottomMargin(@Px int bottomMargin) {
        this.mBottomMargin = bottomMargin;
    }
}
