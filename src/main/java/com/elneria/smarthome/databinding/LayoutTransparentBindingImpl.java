/*
 * Concrete binding for layout_transparent. The constructor maps the view tree into two slots, the
 * root base and the list found by id, then requests a first pass. setXmlmodel stores the model,
 * but no view reads it, so executeBindings only clears the dirty bits. invalidateAll,
 * onFieldChange and hasPendingBindings share mDirtyFlags under the instance lock.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

@SuppressWarnings("unchecked")
public class LayoutTransparentBindingImpl extends LayoutTransparentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // list has no bound attribute, so it is located by its id into slot 1.
        sViewsWithIds.put(R.id.list, 1);
    }

    public LayoutTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one registration slot, slot 0, which onFieldChange maps to the model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elneria.smarthome.view.GroupView) bindings[1]
            );
        // Only base carries a binding tag to clear, since list was found by id.
        this.base.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 3 is the id of the "xmlmodel" variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel Xmlmodel) {
        // Only the field is set: no registration, dirty bit or rebind request follows, and
        // executeBindings reads nothing from the model.
        this.mXmlmodel = Xmlmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel Xmlmodel, int fieldId) {
        // A whole-object notification (id 0) sets bit 0x1; other ids return false.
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
        synchronized(this) {
            // No view depends on the model, so the pass just clears the pending bits, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
