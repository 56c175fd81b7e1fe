/*
 * Binds one row of a rating list to a RatingRowViewModel: the rating value, name, '#'-prefixed
 * rating, subtitle and offense-type icon go into the row's views, and up to three tinted arrows
 * show which way and how far the row's dynamic value moved. setVm and invalidateAll only set bits
 * in mDirtyFlags and ask for a rebind, and executeBindings later takes those bits under the object
 * lock and refreshes the views. Bit 0x1 means a new vm and bit 0x2 means a full bind, which also
 * sets fonts, arrow drawables and the click listener. A click on the inner layout goes through
 * clickCallback to the vm's onSelected.
 */
package ru.renviria.moshelper.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.binding.RatingBindingAdapterKt;
import ru.renviria.moshelper.ui.viewmodel.RatingRowViewModel;
import ru.telralor.pakpm.data.models.OffenseType;
import ru.telralor.pakpm.data.network2.models.RatingResponse;
import ru.telralor.pakpm.shared.binding.FontBindingsKt;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

/**
 * Implements the Listener so that clickCallback, built with source id 1, can call
 * _internalCallbackOnClick on this binding.
 */
public class CellRatingRowBindingImpl extends CellRatingRowBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so mapBindings locates all 12 views through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * mboundView5, mboundView6 and mboundView7 are the first, second and third arrow; each is
     * shown only once the dynamic value reaches 1, 2 or 3 in either direction.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * mapBindings fills a 12-slot array with the root's tagged views, and the private constructor
     * reads views from it by index.
     */
    public CellRatingRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellRatingRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the six views the base class exposes as public fields; 0 is the local field
        // count, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            );
        // Clears the tag each view carried for mapBindings, leaving the views' tags free once they
        // are bound.
        this.carsTextView.setTag(null);
        this.dynamicContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTextView.setTag(null);
        this.ratingTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.typeIconDrawee.setTag(null);
        // Links the root view to this binding so the binding can be fetched again from the view.
        setRootTag(root);
        // listeners
        clickCallback = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind (bit 0x2), so fonts, arrow drawables and the click
        // listener are set even if no vm is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the bit, and that still covers a new vm:
                // executeBindings rereads the vm whenever bit 0x1 or 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, vm or full, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id of the vm variable
        if (50 == variableId) {
            // A value that is not a RatingRowViewModel throws ClassCastException here; null is
            // accepted and clears the row.
            setVm((ru.renviria.moshelper.ui.viewmodel.RatingRowViewModel) variable);
        }
        else {
            // Ids other than 50 are refused with false, so callers can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.RatingRowViewModel Vm) {
        // The field is set before the dirty bit so the next executeBindings reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the vm is observed, so the row refreshes only through setVm or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setVm arriving mid-bind sets a fresh
        // bit and triggers one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so all values in this pass come from the same vm.
        RatingRowViewModel vm = mVm;
        String vmRowSubtitle = null;
        String vmRatingValue = null;
        SpannableString vmNameSpannable = null;
        String vmTopOffenseTypeIcon = null;
        String ratingText = null;
        int vmRowDynamic = 0;
        boolean dynamicAtLeast1 = false;
        boolean dynamicAtLeast2 = false;
        boolean dynamicAtLeast3 = false;
        boolean dynamicZero = false;
        boolean notYou = false;
        boolean subtitleMissing = false;
        boolean iconMissing = false;
        float nameAlpha = 0f;
        int arrowRotation = 0;
        int firstArrowColor = 0;
        int secondArrowColor = 0;
        int thirdArrowColor = 0;

        // With no vm or no row the defaults above stand: texts null, rating text "#0", dynamic 0,
        // so the container and all arrows are hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            OffenseType vmTopOffenseType = null;
            RatingResponse.Row vmRow = null;
            if (vm != null) {
                vmTopOffenseType = vm.getTopOffenseType();
                vmRow = vm.getRow();
                vmRatingValue = vm.getRatingValue();
                vmNameSpannable = vm.getNameSpannable();
            }
            if (vmTopOffenseType != null) {
                vmTopOffenseTypeIcon = vmTopOffenseType.getIcon();
            }
            long vmRowRating = 0;
            boolean vmRowNameHidden = false;
            boolean vmRowIsYou = false;
            if (vmRow != null) {
                vmRowDynamic = vmRow.getDynamic();
                vmRowRating = vmRow.getRating();
                vmRowSubtitle = vmRow.getSubtitle();
                vmRowNameHidden = vmRow.getNameHidden();
                vmRowIsYou = vmRow.isYou();
            }
            dirtyFlags |= vmRowNameHidden ? 0x8L : 0x4L;
            // A null icon and an empty icon string both count as length 0 and hide the icon view.
            int iconLength = vmTopOffenseTypeIcon != null ? vmTopOffenseTypeIcon.length() : 0;
            // The sign of the dynamic value picks direction and colour, its size picks how many
            // arrows show.
            boolean dynamicNegative = vmRowDynamic < 0;
            dynamicAtLeast3 = vmRowDynamic >= 3;
            dynamicZero = vmRowDynamic == 0;
            dynamicAtLeast1 = vmRowDynamic >= 1;
            dynamicAtLeast2 = vmRowDynamic >= 2;
            // A row rating of 42 becomes "#42".
            ratingText = "#" + vmRowRating;
            subtitleMissing = vmRowSubtitle == null;
            // Rows whose name is hidden draw the name at half opacity.
            nameAlpha = vmRowNameHidden ? 0.5f : 1.0f;
            notYou = !vmRowIsYou;

            if (dynamicNegative) {
                dirtyFlags |= 0x20L | 0x200L | 0x8000L | 0x20000L;
            }
            else {
                dirtyFlags |= 0x10L | 0x100L | 0x4000L | 0x10000L;
            }
            // flags 0x40, 0x400 and 0x1000 allow the arrows of a falling rating to be shown
            dirtyFlags |= dynamicAtLeast3 ? 0x80L : 0x40L;
            dirtyFlags |= dynamicAtLeast1 ? 0x2000L : 0x1000L;
            dirtyFlags |= dynamicAtLeast2 ? 0x800L : 0x400L;

            iconMissing = iconLength == 0;
            // Negative values tint every arrow green, zero and positive values red; at zero the
            // arrows are hidden anyway.
            secondArrowColor = dynamicNegative
                    ? getColorFromResource(this.mboundView6, R.color.green_500)
                    : getColorFromResource(this.mboundView6, R.color.red_500);
            thirdArrowColor = dynamicNegative
                    ? getColorFromResource(this.mboundView7, R.color.green_500)
                    : getColorFromResource(this.mboundView7, R.color.red_500);
            // Non-negative values turn the up-arrow drawable by 180 degrees; negative ones keep it
            // unrotated.
            arrowRotation = dynamicNegative ? 0 : 180;
            firstArrowColor = dynamicNegative
                    ? getColorFromResource(this.mboundView5, R.color.green_500)
                    : getColorFromResource(this.mboundView5, R.color.red_500);
        }

        // For dynamic -2: bits 0x1000 and 0x400 are set and -1 >= -2 and -2 >= -2 hold, so
        // fallingBy1 and fallingBy2 are true while fallingBy3 fails because -3 >= -2 is false.
        boolean fallingBy1 = (dirtyFlags & 0x1000L) != 0 && -1 >= vmRowDynamic;
        boolean fallingBy3 = (dirtyFlags & 0x40L) != 0 && -3 >= vmRowDynamic;
        boolean fallingBy2 = (dirtyFlags & 0x400L) != 0 && -2 >= vmRowDynamic;
        boolean hideFirstArrow = false;
        boolean hideSecondArrow = false;
        boolean hideThirdArrow = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each arrow hides unless its step is reached either way: dynamic 2 shows the first
            // two, -5 shows all three, 0 shows none.
            hideSecondArrow = !(dynamicAtLeast2 || fallingBy2);
            hideFirstArrow = !(dynamicAtLeast1 || fallingBy1);
            hideThirdArrow = !(dynamicAtLeast3 || fallingBy3);

            TextViewBindingAdapter.setText(this.carsTextView, vmRatingValue);
            RatingBindingAdapterKt.setTextStyle(this.carsTextView, vm);
            // A dynamic of exactly 0 removes the whole arrow container.
            ViewBindingsKt.goneIf(this.dynamicContainer, dynamicZero);
            RatingBindingAdapterKt.setBgStyle(this.mboundView0, vm);
            // This marker view is shown only for the row where isYou is true.
            ViewBindingsKt.goneIf(this.mboundView2, notYou);
            ViewBindingsKt.goneIf(this.mboundView5, hideFirstArrow);
            ViewBindingsKt.goneIf(this.mboundView6, hideSecondArrow);
            ViewBindingsKt.goneIf(this.mboundView7, hideThirdArrow);
            TextViewBindingAdapter.setText(this.nameTextView, vmNameSpannable);
            RatingBindingAdapterKt.setTextStyle(this.nameTextView, vm);
            TextViewBindingAdapter.setText(this.ratingTextView, ratingText);
            RatingBindingAdapterKt.setTextStyle(this.ratingTextView, vm);
            TextViewBindingAdapter.setText(this.subtitleTextView, vmRowSubtitle);
            // A null subtitle hides its view; an empty string still shows it.
            ViewBindingsKt.goneIf(this.subtitleTextView, subtitleMissing);
            ImageViewBindingAdapter.setImageUri(this.typeIconDrawee, vmTopOffenseTypeIcon);
            ViewBindingsKt.goneIf(this.typeIconDrawee, iconMissing);
            // setRotation and setAlpha exist from API 11 and setImageTintList from API 21, so each
            // group is skipped on older devices.
            if (getBuildSdkInt() >= 11) {
                float rotation = arrowRotation;
                this.mboundView5.setRotation(rotation);
                this.mboundView6.setRotation(rotation);
                this.mboundView7.setRotation(rotation);
                this.nameTextView.setAlpha(nameAlpha);
            }
            if (getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(firstArrowColor));
                this.mboundView6.setImageTintList(Converters.convertColorToColorStateList(secondArrowColor));
                this.mboundView7.setImageTintList(Converters.convertColorToColorStateList(thirdArrowColor));
            }
        }
        // Runs only on a full bind, since these fonts, drawables and the listener never depend on
        // the vm.
        if ((dirtyFlags & 0x2L) != 0) {
            FontBindingsKt.bindFont(this.carsTextView, "moscow-sans");
            this.mboundView1.setOnClickListener(clickCallback);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5,
                    AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_rating_metric_up_black));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6,
                    AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_rating_metric_up_black));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7,
                    AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_rating_metric_up_black));
            FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
            FontBindingsKt.bindFont(this.ratingTextView, "moscow-sans-light");
            FontBindingsKt.bindFont(this.subtitleTextView, "moscow-sans");
        }
    }
    /**
     * Only one callback source (id 1) is wired, so sourceId is not checked; with no vm set the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.RatingRowViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onSelected(callbackArg);
        }
    }
}
