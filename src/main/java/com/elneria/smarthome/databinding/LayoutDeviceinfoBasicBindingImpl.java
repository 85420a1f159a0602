/*
 * Binds a DeviceSetXmlModel to the device information row, whose only bound value is the row's
 * click listener. setXmlmodel and whole-model notifications set 0x1, and invalidateAll sets 0x2.
 * When executeBindings sees either bit, it reads deviceInfoClick from the current model and
 * installs it on the root view.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the device information row: a click on the row (view 0) calls deviceInfoClick.
 */
public class LayoutDeviceinfoBasicBindingImpl extends LayoutDeviceinfoBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    public LayoutDeviceinfoBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the count of bound views: only the root row, index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceinfoBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot: 0 xmlmodel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the root view is stored, so the first pass can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it lies inside mask 0x3, so the listener is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit keeps the row pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: variable id of "xmlmodel"
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel) {
        // Moves the slot 0 observer to the new model; with null, the old one is only dropped.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 alone passes the 0x3 masks below, so the listener is re-read from the new model.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the xmlmodel variable id, the same one setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model notification sets 0x1; a notification for any single property id
        // returns false. A changed deviceInfoClick is therefore picked up only on a full notify or
        // a new model.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during this pass stay for
            // the next rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelDeviceInfoClick = null;
        // Read once, so the read and the write in this pass use the same model.
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;

        // 0x3 = xmlmodel 0x1 | invalidate all 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel::deviceInfoClick
                    xmlmodelDeviceInfoClick = xmlmodel.getDeviceInfoClick();
                }
        }
        // Example: setXmlmodel(null) sets 0x1, and 0x1 & 0x3 = 0x1. The local stays null, and null
        // is passed to setOnClickListener, which removes the previous listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, or no listener in it, the row is not clickable.
            this.mboundView0.setOnClickListener(xmlmodelDeviceInfoClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
