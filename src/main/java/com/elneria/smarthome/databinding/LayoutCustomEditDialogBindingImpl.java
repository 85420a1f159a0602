/*
 * Connects the edit dialog's views to LayoutCustomEditDialogBinding's fields, with a FrameLayout
 * as root. The public constructor maps the view tree into six slots, and the private one casts the
 * slots into the parent's fields, tags the root and schedules a first rebind. A single dirty flag
 * records whether that rebind has run. The layout has no variables to apply.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutCustomEditDialogBindingImpl extends LayoutCustomEditDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 5 in this order; slot 0 is left for the root.
        sViewsWithIds.put(R.id.negative, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.positive, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutCustomEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six equals one root slot plus five ids; the count and the map have to change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCustomEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed fields. The casts pick slots by the map: contentView was put at 3,
        // so bindings[3] becomes contentView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.elneria.smarthome.view.UIEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then stores this binding on the view
        // for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests finds every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones starting value; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag set by invalidateAll has not been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can change here and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no variables to write into views, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
