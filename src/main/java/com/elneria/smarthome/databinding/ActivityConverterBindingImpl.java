/*
 * Binds the converter screen layout to a DelayXmlModel and passes that model down to the included
 * bottom-control layout. The constructor maps the inflated view tree into a slot array and keeps
 * the root LinearLayout, the recycler view and the two included bindings. It then marks everything
 * dirty. setXmlmodel, or setVariable with id 3, registers the model for change callbacks, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears mDirtyFlags under the
 * object lock, so bits set from other threads are not lost.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityConverterBindingImpl extends ActivityConverterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the included title bar and bottom control
        // layouts, and 3 is the recycler view. Both includes hang directly under the root at index
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {1, 2},
            new int[] {R.layout.layout_titlebar,
                R.layout.layout_device_control_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView has no binding expression but still needs an id-to-slot entry, so
        // mapBindings stores it at index 3 for the superclass field.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding layoutTitlebar;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding deviceControlBottom;

    public ActivityConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable slot; only the model uses it, as slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.layoutTitlebar = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[1];
        setContainedBinding(this.layoutTitlebar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.deviceControlBottom = (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[2];
        setContainedBinding(this.deviceControlBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and executeBindings' 0x3 mask covers it, so
                // the model is re-pushed even if it never changed.
                mDirtyFlags = 0x2L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        layoutTitlebar.invalidateAll();
        deviceControlBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitlebar.hasPendingBindings()) {
            return true;
        }
        if (deviceControlBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel Xmlmodel) {
        // Moves the change listener in slot 0 from the old model to the new one, so its
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitlebar.setLifecycleOwner(lifecycleOwner);
        deviceControlBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the model dirty; changes to individual
        // properties return false and cause no rebind.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel xmlmodel = mXmlmodel;

        // For example, after setXmlmodel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the model
        // is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deviceControlBottom.setXmlModel(xmlmodel);
        }
        // The included bindings run after the handoff, so the bottom control uses the new model in
        // this same pass.
        executeBindingsOn(layoutTitlebar);
        executeBindingsOn(deviceControlBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
