/*
 * Connects the activity_bind_device layout to its view fields. The layout holds no variables, so
 * its only job is keeping the included title bar binding in step. The constructor maps five view
 * slots, hands the typed views to the parent, and registers the title bar as a contained binding.
 * A title bar change sets a dirty bit, and invalidation and execution are forwarded to it.
 * executeBindings clears the bits and runs the title bar's bindings without touching its own
 * views.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;

public class ActivityBindDeviceBindingImpl extends ActivityBindDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the title bar include at 1, and three views found by id at 2
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.superRecycleView, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.bind, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved. It is the slot that onFieldChange treats as the title bar.
        super(bindingComponent, root, 1
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.libra.superrecyclerview.SuperRecyclerView) bindings[2]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, once it is held in mboundView0.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not tested anywhere. It only makes hasPendingBindings report work until
                // the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title bar also counts, even when this binding's own flags
        // are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. The method returns true for any id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The title bar's bit is recorded but never read. executeBindings clears all
                    // bits and always runs the title bar regardless.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means any change arriving afterwards sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end*/
}
