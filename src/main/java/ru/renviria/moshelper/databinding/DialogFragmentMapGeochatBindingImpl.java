/*
 * Binds a GeochatViewModel to the geochat map dialog layout using androidx data binding. setVm or
 * setVariable stores the model and sets a dirty bit, and the LiveData observers registered in
 * executeBindings set further bits through onFieldChange. executeBindings later takes a snapshot
 * of those bits and refreshes only the views whose inputs changed. The included cell_geochat
 * binding gets the same model, lifecycle owner and invalidation, and it runs at the end of each
 * pass. A click on the more button goes through a shared callback object to
 * _internalCallbackOnClick, which calls more() on the current model.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class DialogFragmentMapGeochatBindingImpl extends DialogFragmentMapGeochatBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: slot 1, the inner ConstraintLayout, holds a cell_geochat
     * include whose binding is placed at slot 7 of the 17-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"cell_geochat"},
            new int[] {7},
            new int[] {R.layout.cell_geochat});
        // Views that have ids but no binding expressions are mapped to slots 8 to 16, so the
        // superclass constructor can pick them up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background_view, 8);
        sViewsWithIds.put(R.id.dialog_foreground_view, 9);
        sViewsWithIds.put(R.id.left_guideline, 10);
        sViewsWithIds.put(R.id.right_guideline, 11);
        sViewsWithIds.put(R.id.dialog_footer_view, 12);
        sViewsWithIds.put(R.id.bottom_space_view, 13);
        sViewsWithIds.put(R.id.loading_state_view, 14);
        sViewsWithIds.put(R.id.loading_error_state_view, 15);
        sViewsWithIds.put(R.id.ui_group, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Fills a 17-entry array from the inflated hierarchy using the include and id tables above,
     * then passes it to the private constructor.
     */
    public DialogFragmentMapGeochatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMapGeochatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange uses: 0 is comments text, 1
        // is the included binding, 2 is category and 3 is type. Each cast must match the slot that
        // view received in mapBindings, or it throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (ru.renviria.moshelper.databinding.CellGeochatBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView) bindings[15]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            );
        // Clears the tags that were used to find each bound view during mapping.
        this.categoryTextView.setTag(null);
        this.commentsTextView.setTag(null);
        // Registers the include so that its changes come back through onFieldChange slot 1.
        setContainedBinding(this.geochatLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreButton.setTag(null);
        this.titleTextView.setTag(null);
        this.uiCategoryGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20. Every mask in executeBindings includes
        // 0x20, so the first pass sets all views, fonts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone already matches every mask in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too; without this only this binding's own views would
        // refresh.
        geochatLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding or the included one still has changes that have not
            // been flushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (geochatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted, and it is routed to setVm. The cast throws
        // ClassCastException for a value that is not a GeochatViewModel. Any other id returns
        // false and changes nothing.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.GeochatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.GeochatViewModel Vm) {
        // Bit 0x10 is part of the 0x31, 0x34, 0x38 and 0x30 masks. Replacing the model therefore
        // makes the next pass re-read every LiveData from the new model and re-register its
        // observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's LiveData observers follow the same lifecycle.
        geochatLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration or
        // setContainedBinding. Returning true tells the base class that a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommentsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGeochatLayout((ru.renviria.moshelper.databinding.CellGeochatBinding) object, fieldId);
            case 2 :
                return onChangeVmCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommentsText(androidx.lifecycle.LiveData<java.lang.String> VmCommentsText, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeochatLayout(ru.renviria.moshelper.databinding.CellGeochatBinding GeochatLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategory(androidx.lifecycle.MutableLiveData<java.lang.String> VmCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives both the category text and the visibility of the category
                    // group.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.String> VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives only the title text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views
        // update sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentsTextGetValue = null;
        java.lang.String vmType = null;
        java.lang.String vmCategoryGetValue = null;
        ru.renviria.moshelper.ui.viewmodel.GeochatViewModel vm = mVm;
        boolean isCategoryTextEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> vmCommentsText = null;
        boolean vmCategoryIsNull = false;
        androidx.lifecycle.LiveData<java.lang.String> vmCategory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmType1 = null;

        // 0x31 covers a changed comments text, a replaced model, or a full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.commentsText
                    vmCommentsText = vm.getCommentsText();
                }
                // With no model the LiveData is null, and registering null drops any observer in
                // slot 0 left over from a previous model.
                updateLiveDataRegistration(0, vmCommentsText);


                if (vmCommentsText != null) {
                    // read vm.commentsText.getValue()
                    vmCommentsTextGetValue = vmCommentsText.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.category
                    vmCategory = vm.getCategory();
                }
                updateLiveDataRegistration(2, vmCategory);


                if (vmCategory != null) {
                    // read vm.category.getValue()
                    vmCategoryGetValue = vmCategory.getValue();
                }


                // read vm.category.getValue() == null
                vmCategoryIsNull = (vmCategoryGetValue) == (null);
            // Bits 0x80 and 0x40 are local to this pass. They record which branch applies, so the
            // empty check below runs only for a non-null category.
            if((dirtyFlags & 0x34L) != 0) {
                if(vmCategoryIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.type
                    vmType1 = vm.getType();
                }
                updateLiveDataRegistration(3, vmType1);


                if (vmType1 != null) {
                    // read vm.type.getValue()
                    vmType = vmType1.getValue();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Example: a category of "" sets 0x40, isEmpty is true, and the group is hidden. A
            // null category sets 0x80 and hides the group without calling isEmpty.
            isCategoryTextEmpty = ((vmCategoryGetValue) != (null)) ? (vmCategoryGetValue.isEmpty()) : (true);
        }

        boolean CategoryGroupisGone = false;
        // The group is gone when the category is null or empty; a non-empty category keeps the
        // group visible.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vmCategoryIsNull) {
                    CategoryGroupisGone = vmCategoryIsNull;
                }
                else {
                    CategoryGroupisGone = isCategoryTextEmpty;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, vmCategoryGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.uiCategoryGroup, CategoryGroupisGone);
        }
        // Fonts and the click listener depend on no variable, so they are applied only on full
        // invalidation (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.categoryTextView, "moscow-sans");
            this.moreButton.setOnClickListener(mCallback13);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsTextView, vmCommentsTextGetValue);
        }
        // Passes the model to the include when the model is replaced or on full invalidation, even
        // when the model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.geochatLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmType);
        }
        // Runs the include's pending bindings in the same pass, so its views update together with
        // this layout.
        androidx.databinding.ViewDataBinding.executeBindingsOn(geochatLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a model set after binding is the one used. With no
        // model the click does nothing. sourceId is not checked because only one callback, with id
        // 1, is created.
        ru.renviria.moshelper.ui.viewmodel.GeochatViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.more();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
