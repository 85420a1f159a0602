/*
 * Connects the custom dialog layout's ten named views, plus a UIShadowLayout root, to
 * LayoutCustomDialogBinding's fields. Construction runs in three steps: map the view tree into an
 * eleven-slot array, cast the slots into the parent's fields, then tag the root and schedule a
 * first rebind. The dirty-flag methods then only record whether executeBindings still has to run.
 * executeBindings has nothing to apply beyond resetting that flag.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutCustomDialogBindingImpl extends LayoutCustomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are what the private constructor indexes by; for example editText is put at
        // 5, so bindings[5] becomes the editText field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.editLayout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.editTextNumber, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.negative, 8);
        // The underscore id line_btn fills slot 9, which the constructor hands to the lineBtn
        // field.
        sViewsWithIds.put(R.id.line_btn, 9);
        sViewsWithIds.put(R.id.positive, 10);
    }

    // views
    @NonNull
    private final com.elneria.smarthome.view.UIShadowLayout rootLayout;

    public LayoutCustomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover index 0 for the root plus ids 1 to 10; adding an id to the map
        // without raising this count leaves its view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's parameter order, not in slot order, which is
        // why the indices jump around (2, 4, 5, 6, 7, 9, 3, 8, 10, 1).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        // The root is kept only in this private field; the parent exposes no root view field of
        // this type.
        this.rootLayout = (com.elneria.smarthome.view.UIShadowLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on it, so the
        // view can later be looked up to find its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll must run after the fields are set, because the rebind it requests may run
        // on the next frame and expects the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 replaces the all-ones initial value, leaving exactly one pending
                // flag.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next frame lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId as set without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the base class, no field ever triggers this, so it
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock pairs with invalidateAll and hasPendingBindings,
            // which read and write the same field under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
