/*
 * Binds a DeviceSetXmlModel to a layout of sensor settings rows. Three text views show the model's
 * movement, stop and delay time strings, the three LinearLayouts around them get the model's click
 * listeners, and a SwitchButton mirrors the disable-switch flag and reports toggles to the model's
 * listener. Every change takes the same path: setXmlmodel or an observable field change sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits
 * under the instance lock and updates only the views whose bits are set. Bit 0x20 stands for a
 * full refresh and is part of every mask.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceinfoSensorBindingImpl extends LayoutDeviceinfoSensorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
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
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView7;

    public LayoutDeviceinfoSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root and fills an array of 8 entries, indices 0
        // to 7 matching the mboundView fields; with both static tables null there are no included
        // layouts or id-only views to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceinfoSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is only needed while mapBindings locates the view, so each mapped view
        // has it cleared; the root instead gets the binding itself through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.kyleduo.switchbutton.SwitchButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with only the full-refresh bit, so every view is
        // filled once even before a model is set; with no model the texts become null and the
        // switch unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already matches every mask in
                // executeBindings and other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x20, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this layout accepts; any other id leaves the model untouched
        // and returns false so the caller can tell the variable does not belong here.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel) {
        // Slot 1 now listens to the new model and drops its listener on any previous one; a null
        // model just empties the slot.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in every mask of executeBindings, so a new model re-reads all fields,
            // re-registers slots 0, 2, 3 and 4 on its observables and reapplies every listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and schedules a rebind, while false, including for an unknown slot, ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSensorStopDelayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelSensorDelayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelSensorDisableSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelSensorMovementDelayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelSensorStopDelayTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelSensorStopDelayTime, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object notification on the model (fieldId 0) rebinds; a notification naming
        // one specific property of the model returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSensorDelayTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelSensorDelayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSensorDisableSwitch(androidx.databinding.ObservableBoolean XmlmodelSensorDisableSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSensorMovementDelayTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelSensorMovementDelayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change signalled while views are being
            // updated sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelSensorStopDelayTimeGet = null;
        java.lang.String xmlmodelSensorDelayTimeGet = null;
        java.lang.String xmlmodelSensorMovementDelayTimeGet = null;
        android.view.View.OnClickListener xmlmodelSensorDelayTimeClick = null;
        android.view.View.OnClickListener xmlmodelSensorMovementDelayTimeClick = null;
        android.view.View.OnClickListener xmlmodelSensorStopDelayTimeClick = null;
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelSensorDisableSwitchGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelSensorDisableSwitchGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelSensorDisableSwitchClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSensorStopDelayTime = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSensorDelayTime = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSensorMovementDelayTime = null;

        // 0x22: the listeners come straight from the model, so they are re-read only when the
        // model is replaced (0x2) or on a full refresh (0x20), not when a field value changes.
        if ((dirtyFlags & 0x22L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sensorDelayTimeClick
                    xmlmodelSensorDelayTimeClick = xmlmodel.getSensorDelayTimeClick();
                    // read xmlmodel.sensorMovementDelayTimeClick
                    xmlmodelSensorMovementDelayTimeClick = xmlmodel.getSensorMovementDelayTimeClick();
                    // read xmlmodel.sensorStopDelayTimeClick
                    xmlmodelSensorStopDelayTimeClick = xmlmodel.getSensorStopDelayTimeClick();
                    // read xmlmodel.sensorDisableSwitchClick
                    xmlmodelSensorDisableSwitchClick = xmlmodel.getSensorDisableSwitchClick();
                }
        }
        // 0x23 is the stop-delay bit 0x1 plus model and full refresh. Example: only
        // sensorStopDelayTime fires, so dirtyFlags is 0x1; this block and the mboundView4 update
        // run while 0x22, 0x26, 0x2a and 0x32 all give zero, so no other view is touched.
        if ((dirtyFlags & 0x23L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sensorStopDelayTime
                    xmlmodelSensorStopDelayTime = xmlmodel.getSensorStopDelayTime();
                }
                // Registers even when the field is null, so moving to a model without this field
                // drops the listener on the old model's field.
                updateRegistration(0, xmlmodelSensorStopDelayTime);


                if (xmlmodelSensorStopDelayTime != null) {
                    // read xmlmodel.sensorStopDelayTime.get()
                    xmlmodelSensorStopDelayTimeGet = xmlmodelSensorStopDelayTime.get();
                }
        }
        // 0x26 is the delay-time bit 0x4 plus model and full refresh.
        if ((dirtyFlags & 0x26L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sensorDelayTime
                    xmlmodelSensorDelayTime = xmlmodel.getSensorDelayTime();
                }
                updateRegistration(2, xmlmodelSensorDelayTime);


                if (xmlmodelSensorDelayTime != null) {
                    // read xmlmodel.sensorDelayTime.get()
                    xmlmodelSensorDelayTimeGet = xmlmodelSensorDelayTime.get();
                }
        }
        // 0x2a is the disable-switch bit 0x8 plus model and full refresh.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sensorDisableSwitch
                    xmlmodelSensorDisableSwitchGet = xmlmodel.getSensorDisableSwitch();
                }
                updateRegistration(3, xmlmodelSensorDisableSwitchGet);


                // Stays false when the model or its ObservableBoolean is null, so the switch shows
                // unchecked instead of failing on a missing value.
                if (xmlmodelSensorDisableSwitchGet != null) {
                    // read xmlmodel.sensorDisableSwitch.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelSensorDisableSwitchGet = xmlmodelSensorDisableSwitchGet.get();
                }
        }
        // 0x32 is the movement-delay bit 0x10 plus model and full refresh.
        if ((dirtyFlags & 0x32L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.sensorMovementDelayTime
                    xmlmodelSensorMovementDelayTime = xmlmodel.getSensorMovementDelayTime();
                }
                updateRegistration(4, xmlmodelSensorMovementDelayTime);


                if (xmlmodelSensorMovementDelayTime != null) {
                    // read xmlmodel.sensorMovementDelayTime.get()
                    xmlmodelSensorMovementDelayTimeGet = xmlmodelSensorMovementDelayTime.get();
                }
        }
        // Each row gets the listener matching the text it holds: row 1 with mboundView2
        // (movement), row 3 with mboundView4 (stop), row 5 with mboundView6 (delay). With a null
        // model all become null, which clears earlier listeners.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelSensorMovementDelayTimeClick);
            this.mboundView3.setOnClickListener(xmlmodelSensorStopDelayTimeClick);
            this.mboundView5.setOnClickListener(xmlmodelSensorDelayTimeClick);
            // Only the checked-change listener is attached; the null InverseBindingListener means
            // the switch state is not written back into sensorDisableSwitch by this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, xmlmodelSensorDisableSwitchClick, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelSensorMovementDelayTimeGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelSensorStopDelayTimeGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelSensorDelayTimeGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs on a model swap, a change of the ObservableBoolean, or a full refresh, applying
            // the value unboxed above.
            this.mboundView7.setCheckedImmediatelyNoEvent(androidxDatabindingViewDataBindingSafeUnboxXmlmodelSensorDisableSwitchGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.sensorStopDelayTime
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.sensorDelayTime
        flag 3 (0x8L): xmlmodel.sensorDisableSwitch
        flag 4 (0x10L): xmlmodel.sensorMovementDelayTime
        flag 5 (0x20L): null
    flag mapping end*/
}
