/*
 * Binds a DeviceSetXmlModel to two wind settings rows: mboundView2 shows sensorWindSpeed while its
 * row mboundView1 gets sensorWindSpeedClick, and mboundView4 shows sensorWindMode while row
 * mboundView3 gets sensorWindModeClick. The model occupies observable slot 2 and its two
 * ObservableFields slots 0 and 1; each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and refreshes only the affected
 * views, with bit 0x8 acting as a full refresh included in every mask.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceinfoSensorEnvBindingImpl extends LayoutDeviceinfoSensorEnvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;

    public LayoutDeviceinfoSensorEnvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views, indices 0 to 4 matching the mboundView fields; both static tables are null, so
        // there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceinfoSensorEnvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 wind mode, 1 wind speed, 2 model, so here the model's dirty bit is
        // 0x4.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass carries only 0x8, filling both texts and listeners even when no model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright because it alone matches every mask below.
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            // 3 is the only accepted variable id; any other returns false without touching the
            // model.
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel) {
        // Moves slot 2's listener to the new model; a null model just empties the slot.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 appears in all three masks (0xc, 0xd, 0xe), so a new model refreshes both texts,
            // both listeners and the registrations of slots 0 and 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls; true schedules a rebind, an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSensorWindMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelSensorWindSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelSensorWindMode(androidx.databinding.ObservableField<java.lang.String> XmlmodelSensorWindMode, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when set, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSensorWindSpeed(androidx.databinding.ObservableField<java.lang.String> XmlmodelSensorWindSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        // A notification naming a single property of the model returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // Clearing under the lock lets a change that arrives during binding set a new bit and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelSensorWindModeGet = null;
        android.view.View.OnClickListener xmlmodelSensorWindSpeedClick = null;
        java.lang.String xmlmodelSensorWindSpeedGet = null;
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelSensorWindModeClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSensorWindMode = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSensorWindSpeed = null;

        // 0xc is model bit 0x4 plus 0x8: listeners are re-read only on a model swap or full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sensorWindSpeedClick
                    xmlmodelSensorWindSpeedClick = xmlmodel.getSensorWindSpeedClick();
                    // read xmlmodel.sensorWindModeClick
                    xmlmodelSensorWindModeClick = xmlmodel.getSensorWindModeClick();
                }
        }
        // 0xd is 0x1, 0x4 and 0x8. Example: only wind mode is set, so dirtyFlags is 0x1; 0xc and
        // 0xe give zero, so only wind mode is re-read and only mboundView4 changes.
        if ((dirtyFlags & 0xdL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sensorWindMode
                    xmlmodelSensorWindMode = xmlmodel.getSensorWindMode();
                }
                // Registers even when null so a model without this field drops the listener on the
                // old one.
                updateRegistration(0, xmlmodelSensorWindMode);


                if (xmlmodelSensorWindMode != null) {
                    // read xmlmodel.sensorWindMode.get()
                    xmlmodelSensorWindModeGet = xmlmodelSensorWindMode.get();
                }
        }
        // 0xe is wind-speed bit 0x2 plus 0x4 and 0x8.
        if ((dirtyFlags & 0xeL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sensorWindSpeed
                    xmlmodelSensorWindSpeed = xmlmodel.getSensorWindSpeed();
                }
                updateRegistration(1, xmlmodelSensorWindSpeed);


                if (xmlmodelSensorWindSpeed != null) {
                    // read xmlmodel.sensorWindSpeed.get()
                    xmlmodelSensorWindSpeedGet = xmlmodelSensorWindSpeed.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model sets both listeners to null, clearing earlier ones.
            this.mboundView1.setOnClickListener(xmlmodelSensorWindSpeedClick);
            this.mboundView3.setOnClickListener(xmlmodelSensorWindModeClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Text becomes null when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelSensorWindSpeedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelSensorWindModeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.sensorWindMode
        flag 1 (0x2L): xmlmodel.sensorWindSpeed
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
