/*
 * Concrete binding for layout_share_choose that has no variables and observes nothing, so a rebind
 * only clears its flag. The constructor collects five views into an array, passes the four image
 * views to the parent in the parent's parameter order and keeps the root LinearLayout itself. The
 * single dirty bit exists so that hasPendingBindings reports true between invalidateAll and the
 * next executeBindings.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutShareChooseBindingImpl extends LayoutShareChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values are slot indices into the array that mapBindings fills. The constructor reads
        // slots 1 to 4 back by these numbers, and slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_share_wechat, 1);
        sViewsWithIds.put(R.id.iv_share_sms, 2);
        sViewsWithIds.put(R.id.iv_share_copy, 3);
        sViewsWithIds.put(R.id.iv_share_other, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutShareChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is one more than the highest slot in sViewsWithIds. sIncludes is null,
        // so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutShareChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 (copy), 4 (other),
        // 2 (sms), 1 (wechat), matching the ids put in sViewsWithIds. Local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (com.elneria.smarthome.view.UIImageView) bindings[3]
            , (com.elneria.smarthome.view.UIImageView) bindings[4]
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the only bit this binding uses.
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
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
