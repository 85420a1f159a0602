/*
 * Binds the device title bar layout. The static table assigns the toolbar, back, name, done and
 * tab views to slots 1 to 5 of a six-slot array, with slot 0 holding the root CoordinatorLayout.
 * The private constructor casts those slots and hands them to the parent binding. No variable or
 * observable is wired up, so a rebind only clears the dirty flag.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class LayoutTitlebarDeviceBindingImpl extends LayoutTitlebarDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array index that the private constructor casts from, so changing an
        // index here means changing the matching cast as well.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(com.pelleza.zigbee.R.id.titleBack, 2);
        sViewsWithIds.put(R.id.titleName, 3);
        sViewsWithIds.put(com.pelleza.zigbee.R.id.titleDone, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }

    public LayoutTitlebarDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitlebarDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable slots are allocated, so onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the root's marker tag after mapping, and setRootTag then links the root view back
        // to this binding.
        this.titlebarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; clearing the bits lets hasPendingBindings report false until
        // invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
