/*
 * Concrete binding for the empty-state layout. It resolves the root and four id-bearing views into
 * a five-slot array, hands the four views to the parent, and keeps the root ConstraintLayout
 * itself. There are no variables or observable fields (slot count 0), so the dirty flag only
 * records that a pass is pending, and executeBindings just clears it.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutEmptyBindingImpl extends LayoutEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 are found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay, 1);
        sViewsWithIds.put(R.id.desIco, 2);
        sViewsWithIds.put(R.id.des, 3);
        sViewsWithIds.put(R.id.add, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The argument order (4, 3, 2, 1) matches the parent constructor's
        // add, des, desIco, lay.
        super(bindingComponent, root, 0
                , (com.elneria.smarthome.view.UITextView) bindings[4]
                , (com.elneria.smarthome.view.UITextView) bindings[3]
                , (com.elneria.smarthome.view.UIImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks one pending pass, with nothing to apply in it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no change can reach this method.
        return false;
    }


    @Override
    protected void executeBindings() {
        // There is nothing to push into views; clearing the flag makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
