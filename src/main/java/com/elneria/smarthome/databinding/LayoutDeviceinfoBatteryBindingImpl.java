/*
 * Keeps the battery text in step with the model. setXmlmodel, and change events from the model or
 * from its deviceBattery field, only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later reads those bits and writes the text. Observable slot 1 holds the model, and slot 0 holds
 * the field that model currently exposes, which executeBindings re-registers each time it reads
 * it. All flag access happens under the object's lock, so a setter or event that marks a bit while
 * a pass runs is not lost.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the battery row: the level text (view 1) follows xmlmodel.deviceBattery. The parent shows
 * the row only while deviceBatteryVis is true.
 */
public class LayoutDeviceinfoBatteryBindingImpl extends LayoutDeviceinfoBatteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings collects only the views the layout tags for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;

    /**
     * All bits are set at start, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public LayoutDeviceinfoBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the count of bound views, indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceinfoBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 deviceBattery and 1 xmlmodel.
        super(bindingComponent, root, 2
            );
        // The views are cast in index order: 0 is the root row and 1 is the battery text.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        // Forces a first pass that writes the text even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies inside mask 0x7, so the text is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-refresh bit, means a pass is still owed.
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
            // An id this layout does not declare is refused. False tells the caller that nothing
            // was stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel) {
        // Moves slot 1 to the new model and drops the listener on the old one; null only
        // unregisters.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 makes the next pass read deviceBattery again from the new model.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the xmlmodel variable id, the same one setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration: 0 comes from executeBindings and 1
        // from setXmlmodel. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDeviceBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDeviceBattery(androidx.databinding.ObservableField<java.lang.String> XmlmodelDeviceBattery, int fieldId) {
        // ObservableField reports its changes with field id 0. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks the model dirty. A notification for a single
     * property id returns false and leaves the text as it is.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceBattery = null;
        // The model is read once, so the whole pass works on one instance even if setXmlmodel
        // replaces it meanwhile.
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelDeviceBatteryGet = null;

        // 0x7 = deviceBattery 0x1 | xmlmodel 0x2 | invalidate all 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel::deviceBattery
                    xmlmodelDeviceBattery = xmlmodel.getDeviceBattery();
                }
                // This runs even with null, so a missing field drops the previous observer.
                updateRegistration(0, xmlmodelDeviceBattery);


                // With no model or no field, xmlmodelDeviceBatteryGet stays null and is handed to
                // the text setter as null.
                if (xmlmodelDeviceBattery != null) {
                    // read xmlmodel::deviceBattery.get()
                    xmlmodelDeviceBatteryGet = xmlmodelDeviceBattery.get();
                }
        }
        // Example: a deviceBattery change leaves dirtyFlags at 0x1, and 0x1 & 0x7 = 0x1, so the
        // text is written. Every bit this class sets lies inside 0x7, so any pass that runs writes
        // it.
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the value read above; the field is not read a second time here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelDeviceBatteryGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.deviceBattery
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
