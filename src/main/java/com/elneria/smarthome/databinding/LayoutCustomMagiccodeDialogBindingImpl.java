/*
 * Connects the magic-code dialog's views to LayoutCustomMagiccodeDialogBinding's fields, with a
 * FrameLayout as root. Construction maps the view tree into six slots, casts them into the
 * parent's fields, tags the root and then schedules a first rebind. A single dirty bit records
 * whether that rebind has run. executeBindings does no work beyond clearing it.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutCustomMagiccodeDialogBindingImpl extends LayoutCustomMagiccodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here drive the casts below: magicCode is at 4, so bindings[4] becomes the
        // magicCode field.
        sViewsWithIds.put(R.id.negative, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.msg, 3);
        sViewsWithIds.put(R.id.magicCode, 4);
        sViewsWithIds.put(R.id.positive, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutCustomMagiccodeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at index 0 and ids 1 to 5; raise this count along with any new
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCustomMagiccodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; arguments follow the parent constructor's parameter order, hence the
        // slot order 4, 3, 1, 5, 2.
        super(bindingComponent, root, 0
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag records this binding on the view so
        // it can be found from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every assignment, since the rebind it schedules expects all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; this overwrites the all-ones initial field value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views, so resetting the flag completes the rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
