/*
 * Connects a temperature-settings screen to an IPCSettingXmlModel. The model's unit, low-alarm and
 * high-alarm ObservableField<String> values appear as text in three text views, and its three
 * click listeners go on the three rows that hold those texts. Changes are tracked in the
 * mDirtyFlags bitmask. setXmlmodel and the onChange callbacks set bits and ask for a rebind.
 * executeBindings then takes the bits, reads only the values whose bits are set, and pushes them
 * to the views. After that it runs the included title bar binding.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel;

public class ActivityIpcTempSettingBindingImpl extends ActivityIpcTempSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are allocated, one per bound object. Slot 0 is the root, which includes
        // layout_titlebar, and that include's binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {7},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // view_pass_set has an id but no bound expression, so it gets slot 8 and is only handed to
        // the base constructor as a LinearLayout.
        sViewsWithIds.put(R.id.view_pass_set, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    // included layouts
    @Nullable
    private final LayoutTitlebarBinding mboundView0L;

    public ActivityIpcTempSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-element array. Slots 0-6 hold
        // tagged views, slot 7 holds the title bar binding and slot 8 holds view_pass_set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIpcTempSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0-3) used by updateRegistration and
        // onFieldChange: three ObservableFields plus the model itself.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0L = (LayoutTitlebarBinding) bindings[7];
        setContainedBinding(this.mboundView0L);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view; the same applies to each setTag(null) below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Must come after every field assignment, because invalidateAll dereferences mboundView0L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which no expression owns, but every mask in executeBindings
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c) contains it. Setting it alone therefore forces
                // every view to be rebound. Assigning instead of OR-ing is enough because this bit
                // already covers all the others.
                mDirtyFlags = 0x10L;
        }
        mboundView0L.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any bit is set here or when the included title bar still
            // has its own bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0L.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts. Any other id returns false, so the
        // caller knows the variable does not belong here.
        if (3 == variableId) {
            setXmlmodel((IPCSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable IPCSettingXmlModel Xmlmodel) {
        // Moves observation to the new model in slot 3, so the model's notifications reach
        // onFieldChange as localFieldId 3. A null model just drops the old observer.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Flag 0x8 is part of the 0x18, 0x19, 0x1a and 0x1c masks, so a new model refreshes
            // all three texts and all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0L.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0-2 are registered in
        // executeBindings and 3 in setXmlmodel. Returning true means a rebind will follow.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIpcTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelIpcTempLowAlarm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIpcTempHighAlarm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcTempUnit(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcTempUnit, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so only that case marks the unit text
        // dirty. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcTempLowAlarm(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcTempLowAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcTempHighAlarm(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcTempHighAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object notification (fieldId 0) from the model causes a rebind;
        // notifications for single properties of the model are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelIpcTempLowAlarmGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcTempUnit = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcTempLowAlarm = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcTempHighAlarm = null;
        android.view.View.OnClickListener xmlmodelUnitClick = null;
        java.lang.String xmlmodelIpcTempUnitGet = null;
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelLowTempAlarmClick = null;
        java.lang.String xmlmodelIpcTempHighAlarmGet = null;
        android.view.View.OnClickListener xmlmodelHighTempAlarmClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the unit field (0x1), the model (0x8) or a full invalidation (0x10). For
            // example, if only the low alarm changed, dirtyFlags is 0x2: 0x2 & 0x19 is 0, so the
            // unit is skipped, and 0x2 & 0x1a is 0x2, so only the low alarm is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcTempUnit
                        xmlmodelIpcTempUnit = xmlmodel.getIpcTempUnit();
                    }
                    // Registration runs even when the field is null, so the observer on a replaced
                    // or cleared field is removed.
                    updateRegistration(0, xmlmodelIpcTempUnit);


                    if (xmlmodelIpcTempUnit != null) {
                        // read xmlmodel.ipcTempUnit.get()
                        xmlmodelIpcTempUnitGet = xmlmodelIpcTempUnit.get();
                    }
            }
            // 0x1a selects the low-alarm field (0x2) together with model and full-invalidation
            // changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcTempLowAlarm
                        xmlmodelIpcTempLowAlarm = xmlmodel.getIpcTempLowAlarm();
                    }
                    updateRegistration(1, xmlmodelIpcTempLowAlarm);


                    if (xmlmodelIpcTempLowAlarm != null) {
                        // read xmlmodel.ipcTempLowAlarm.get()
                        xmlmodelIpcTempLowAlarmGet = xmlmodelIpcTempLowAlarm.get();
                    }
            }
            // 0x1c selects the high-alarm field (0x4) together with model and full-invalidation
            // changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcTempHighAlarm
                        xmlmodelIpcTempHighAlarm = xmlmodel.getIpcTempHighAlarm();
                    }
                    updateRegistration(2, xmlmodelIpcTempHighAlarm);


                    if (xmlmodelIpcTempHighAlarm != null) {
                        // read xmlmodel.ipcTempHighAlarm.get()
                        xmlmodelIpcTempHighAlarmGet = xmlmodelIpcTempHighAlarm.get();
                    }
            }
            // The listeners are plain getters, not observables. They are reread only when the
            // model is set or notifies as a whole, or on a full invalidation (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel::getUnitClick
                        xmlmodelUnitClick = xmlmodel.getUnitClick();
                        // read xmlmodel::getHighTempAlarmClick
                        xmlmodelHighTempAlarmClick = xmlmodel.getHighTempAlarmClick();
                        // read xmlmodel::getLowTempAlarmClick
                        xmlmodelLowTempAlarmClick = xmlmodel.getLowTempAlarmClick();
                    }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // Each row gets its listener; a null model leaves all three variables null, which
                // clears the listeners.
                this.mboundView1.setOnClickListener(xmlmodelUnitClick);
                this.mboundView3.setOnClickListener(xmlmodelHighTempAlarmClick);
                this.mboundView5.setOnClickListener(xmlmodelLowTempAlarmClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView2 shows the unit. When the model or the field is null the text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelIpcTempUnitGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The high alarm goes to mboundView4, inside the row mboundView3 that holds the
            // high-alarm click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelIpcTempHighAlarmGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The low alarm goes to mboundView6, inside the row mboundView5 that holds the
            // low-alarm click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelIpcTempLowAlarmGet);
        }
        // The title bar's own pending bindings run after this layout's views are updated.
        executeBindingsOn(mboundView0L);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.ipcTempUnit
        flag 1 (0x2L): xmlmodel.ipcTempLowAlarm
        flag 2 (0x4L): xmlmodel.ipcTempHighAlarm
        flag 3 (0x8L): xmlmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
