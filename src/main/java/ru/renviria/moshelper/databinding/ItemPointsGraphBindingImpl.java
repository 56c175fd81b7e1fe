/*
 * Renders a points graph into an ImageView inside a MaterialCardView. executeBindings takes the
 * model's entities LiveData, observes it through slot 0, and hands the model and the map's current
 * value to drawGraph. A new LiveData value reaches onFieldChange, sets bit 0x1 and triggers
 * another pass. setVm sets 0x2 and invalidateAll sets 0x4, and each of the three bits leads to a
 * full redraw. The bits are read and reset under the object's lock before drawing, so a change
 * during drawing schedules another pass.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPointsGraphBindingImpl extends ItemPointsGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemPointsGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPointsGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observer table for the single LiveData in slot 0. The root card and the
        // image stay private.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending bits. The 0x7 mask below still redraws everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the one setVm reports through notifyPropertyChanged. Other ids are declined
        // with false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.points.PointsGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.points.PointsGraphViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the entities LiveData, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEntities((androidx.lifecycle.MediatorLiveData<java.util.Map<ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel, java.util.List<ru.telralor.pakpm.data.network2.models.PointsDynamics.GraphEntry>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEntities(androidx.lifecycle.MediatorLiveData<java.util.Map<ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel, java.util.List<ru.telralor.pakpm.data.network2.models.PointsDynamics.GraphEntry>>> VmEntities, int fieldId) {
        // Field id 0 marks a new value. The 0x1 bit it sets passes the 0x7 mask, so the graph is
        // redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.Map<ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel, java.util.List<ru.telralor.pakpm.data.network2.models.PointsDynamics.GraphEntry>>> vmEntities = null;
        ru.renviria.moshelper.ui.viewmodel.points.PointsGraphViewModel vm = mVm;
        java.util.Map<ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel, java.util.List<ru.telralor.pakpm.data.network2.models.PointsDynamics.GraphEntry>> vmEntitiesGetValue = null;

        // Example: a new entities value gives flags 0x1, setVm gives 0x2 and invalidateAll gives
        // 0x4. All pass this mask and run the same read and draw.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.entities
                    vmEntities = vm.getEntities();
                }
                // LiveData is observed only while a lifecycle owner is set on this binding.
                // Passing null when there is no model removes the previous observer.
                updateLiveDataRegistration(0, vmEntities);


                // getValue returns null until the LiveData holds a value, so the map passed on can
                // be null even when vm is not.
                if (vmEntities != null) {
                    // read vm.entities.getValue()
                    vmEntitiesGetValue = vmEntities.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, including with vm and the map both null.
            ru.renviria.moshelper.ui.viewmodel.points.PointsGraphViewModelKt.drawGraph(this.mboundView1, vm, vmEntitiesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.entities
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
