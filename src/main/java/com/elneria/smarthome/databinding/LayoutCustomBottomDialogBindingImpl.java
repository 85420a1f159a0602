/*
 * Connects the bottom-dialog layout's views to the fields declared in
 * LayoutCustomBottomDialogBinding. The public constructor walks the view tree into a six-slot
 * array, and the private constructor casts each slot into the parent's fields. The dirty-flag
 * methods then track whether a rebind is pending. The layout has no variables, so a rebind only
 * clears the flag.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutCustomBottomDialogBindingImpl extends LayoutCustomBottomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array; slot 0 is kept for the root view, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.done, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutCustomBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root at index 0 plus the five ids above. The count must grow whenever
        // an id is added, or mapBindings has no slot to put that view in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCustomBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has work
        // to do. The casts follow the slot numbers above: back is slot 2, so bindings[2] becomes
        // the back field.
        super(bindingComponent, root, 0
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while being mapped; setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it schedules never sees an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag these methods use; this overwrites the all-ones value
                // from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into the views, so clearing the flags under the same
            // lock is the whole rebind, and hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
