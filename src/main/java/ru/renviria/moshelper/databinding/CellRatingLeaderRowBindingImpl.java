/*
 * Fills a leaderboard row from a RatingLeaderRowViewModel. setVm stores the model and sets bit
 * 0x1, and executeBindings reads the caption, name spannable, top offense type and row from it,
 * then sets three texts and the type icon URI. Every read is null-guarded, so a missing model,
 * offense type or row gives null text, a null URI and a car count of 0. invalidateAll sets bit
 * 0x2, which also applies the moscow-sans font to the caption, name and points views.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public class CellRatingLeaderRowBindingImpl extends CellRatingLeaderRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon_image_view has no binding expression, so it is located by its id and placed in slot
        // 5 rather than found by a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellRatingLeaderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 caption, 2 name, 3 points, 4 the type icon drawee,
        // and 5 the id-mapped icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellRatingLeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            );
        // Tags are cleared on the tag-located views. iconImageView is left alone because it was
        // found by id.
        this.captionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.pointsTextView.setTag(null);
        this.typeIconDrawee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the constant bit. Because the data block tests 0x3, this still
                // refreshes every data-bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50 is accepted, and the cast throws ClassCastException if a value of another
        // type is passed.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.RatingLeaderRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.RatingLeaderRowViewModel Vm) {
        // The model is stored before the bit is set, so the scheduled pass reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setVm that arrives mid-pass sets its
            // bit again and is applied by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmCaption = null;
        android.text.SpannableString vmNameSpannable = null;
        java.lang.String vmTopOffenseTypeIcon = null;
        ru.renviria.moshelper.ui.viewmodel.RatingLeaderRowViewModel vm = mVm;
        int androidXDatabindingExpressionVmRowCars = 0;
        ru.telralor.pakpm.data.models.OffenseType vmTopOffenseType = null;
        java.lang.String androidXDatabindingExpressionVmRowCarsToString = null;
        ru.telralor.pakpm.data.network2.models.RatingResponse.Row vmRow = null;

        // Runs when the model changed or on a full invalidation. When only the model changed
        // (flags 0x1), the fonts are not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.caption
                    vmCaption = vm.getCaption();
                    // read vm.nameSpannable
                    vmNameSpannable = vm.getNameSpannable();
                    // read vm.topOffenseType
                    vmTopOffenseType = vm.getTopOffenseType();
                    // read vm.row
                    vmRow = vm.getRow();
                }


                // A missing offense type leaves the icon URI null. For the car count, a row with
                // 12 cars shows "12" in pointsTextView, while a null row shows "0" rather than
                // blank, because the count defaults to 0 before String.valueOf.
                if (vmTopOffenseType != null) {
                    // read vm.topOffenseType.icon
                    vmTopOffenseTypeIcon = vmTopOffenseType.getIcon();
                }
                // read vm.row.cars
                androidXDatabindingExpressionVmRowCars = vmRow != null ? vmRow.getCars(): 0;


                // read vm.row.cars.toString()
                androidXDatabindingExpressionVmRowCarsToString = java.lang.String.valueOf(androidXDatabindingExpressionVmRowCars);


                // read TextViewBindingAdapter.setText(captionTextView, vm.caption)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionTextView, vmCaption);
                // read TextViewBindingAdapter.setText(nameTextView, vm.nameSpannable)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vmNameSpannable);
                // read TextViewBindingAdapter.setText(pointsTextView, vm.row.cars.toString())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTextView, androidXDatabindingExpressionVmRowCarsToString);
                // read ImageViewBindingAdapter.setImageUri(typeIconDrawee, vm.topOffenseType.icon)
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.typeIconDrawee, vmTopOffenseTypeIcon);
        }
        // In this constant-only pass, typeIconDrawee and iconImageView get no font.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.captionTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.pointsTextView, "moscow-sans");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): constant bindings (fonts)
    */
}
