/*
 * Keeps a detection-settings screen in step with an IPCSettingXmlModel: switch states, two text
 * labels, row visibility and click listeners all come from the model's observable fields and
 * getters. A call to setXmlmodel, or a change in any observed field, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, then updates only the
 * views whose inputs changed. Twelve observables are watched through local field ids 0 to 11,
 * which onFieldChange maps to dirty bits 0x1 to 0x800, while bit 0x1000 forces a full refresh. The
 * included title bar has its own binding, which is invalidated, checked for pending work and
 * executed along with this one.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * Views are named after their slot in the bindings array: slot 0 is the root LinearLayout, slots 1
 * to 20 are the bound views, and slot 21 holds the included title bar's binding.
 */
public class ActivityIpcDetectSettingBindingImpl extends ActivityIpcDetectSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 22 binding slots; the root at slot 0 includes layout_titlebar, and that
        // include's binding object is placed at slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {21},
            new int[] {R.layout.layout_titlebar});
        // No views are looked up by id alone; every view this class touches comes from its indexed
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Although named for slot 0, this field holds the title bar binding taken from slot 21;
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;

    /**
     * Bit layout: 0x1 to 0x800 are one bit per observed field, 0x2 also means the model itself was
     * replaced or fully changed, and 0x1000 means refresh everything. The field starts with all
     * bits set until the constructor's invalidateAll narrows it to 0x1000. Every read and write
     * happens under synchronized(this), because observable callbacks and executeBindings can run
     * on different threads.
     */
    private long mDirtyFlags = -1L;
    public ActivityIpcDetectSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 22-entry array, one entry per slot,
        // including the title bar binding at slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityIpcDetectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of observable slots, matching local field ids 0 to 11
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave this view so mapBindings could match it to its slot;
        // every bound view below gets the same treatment.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.kyleduo.switchbutton.SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.kyleduo.switchbutton.SwitchButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.kyleduo.switchbutton.SwitchButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.elneria.smarthome.view.UITextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.kyleduo.switchbutton.SwitchButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.kyleduo.switchbutton.SwitchButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[21];
        // Links the title bar binding to this one, so a rebind request from the title bar is
        // routed through this binding rather than scheduled on its own.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set. With no model, switches are unchecked, labels get null text, rows driven by
        // visibility flags are GONE, and rows 2 and 14 are VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough, because 0x1000 is part of every
                // mask that executeBindings tests, so it covers any individual bits already
                // pending.
                mDirtyFlags = 4096L;
        }
        // The title bar does not depend on this model, so it has to be invalidated separately or
        // it would keep stale content.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; if none is set, the title bar binding is asked as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except 3, so a caller setting a variable this layout does not
        // declare learns it was ignored. A value of the wrong type for id 3 fails the cast.
        boolean variableSet = true;
        // 3 is the id of the "xmlmodel" variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel Xmlmodel) {
        // Moves the subscription in slot 1 to the new model, dropping the old one, so only the
        // current model's notifyChange calls reach onFieldChange. Passing null just unsubscribes.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of every per-view mask, so a new model causes every model-dependent
            // view, listeners included, to be reread on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Reports the variable change under id 3 to observers of this binding, then schedules the
        // rebind that applies bit 0x2.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the title bar, so both bindings observe with the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // each cast here must match the type registered in that slot. A true result means a dirty
        // bit was set and a rebind should be scheduled; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIpcSoundDetect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIpcMoveTracking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelIpcMoveTrackingVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelIpcMonitorAreaSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIpcSoundDetectSensitivity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsVis4SwitchStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelIpcMoveAlarmSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlmodelIpcMonitorAreaVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelIpcCrySoundDetectVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelIpcCrySoundDetect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeXmlmodelIpcMoveAlarmSensitivity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcSoundDetect(androidx.databinding.ObservableBoolean XmlmodelIpcSoundDetect, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report
        // from set(); any other id is ignored and leaves the views unchanged. The same rule holds
        // in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel Xmlmodel, int fieldId) {
        // For the model, only a notifyChange on the whole model (fieldId 0) counts. A
        // notifyPropertyChanged for a single model property returns false here and does not
        // refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcMoveTracking(androidx.databinding.ObservableBoolean XmlmodelIpcMoveTracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcMoveTrackingVis(androidx.databinding.ObservableBoolean XmlmodelIpcMoveTrackingVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcMonitorAreaSwitch(androidx.databinding.ObservableBoolean XmlmodelIpcMonitorAreaSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcSoundDetectSensitivity(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcSoundDetectSensitivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds two combined visibilities, the row at slot 14 and the row at slot 2, which is
     * why several masks in executeBindings include it.
     */
    private boolean onChangeXmlmodelIsVis4SwitchStatus(androidx.databinding.ObservableBoolean XmlmodelIsVis4SwitchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcMoveAlarmSwitch(androidx.databinding.ObservableBoolean XmlmodelIpcMoveAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcMonitorAreaVis(androidx.databinding.ObservableBoolean XmlmodelIpcMonitorAreaVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcCrySoundDetectVis(androidx.databinding.ObservableBoolean XmlmodelIpcCrySoundDetectVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcCrySoundDetect(androidx.databinding.ObservableBoolean XmlmodelIpcCrySoundDetect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcMoveAlarmSensitivity(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcMoveAlarmSensitivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setXmlmodel call during this pass takes effect
        // on the next pass rather than partway through this one.
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelIpcSoundDetectSensitivityGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcSoundDetectClick = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcSoundDetect = null;
        java.lang.String xmlmodelIpcMoveAlarmSensitivityGet = null;
        boolean xmlmodelIpcMoveTrackingGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcSoundDetectSensitivity = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcMoveTrackingClick = null;
        int xmlmodelIpcMoveTrackingVisViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelIpcMoveAlarmSensitivityClick = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcMonitorAreaSwitch = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcMoveTrackingVis = null;
        boolean xmlmodelIsVis4SwitchStatusGet = false;
        int xmlmodelIsVis4SwitchStatusIpcSoundDetectViewVISIBLEViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean xmlmodelIsVis4SwitchStatus = null;
        boolean xmlmodelIpcSoundDetectGet = false;
        int xmlmodelIpcSoundDetectViewVISIBLEViewGONE = 0;
        boolean xmlmodelIpcMoveTrackingVisGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIpcMoveAlarmSwitch = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcCrySoundDetectClick = null;
        android.view.View.OnClickListener xmlmodelIpcMonitorAreaSettingClick = null;
        boolean xmlmodelIpcCrySoundDetectGet = false;
        android.view.View.OnClickListener xmlmodelIpcSoundDetectSensitivityClick = null;
        boolean xmlmodelIpcMoveAlarmSwitchGet = false;
        int xmlmodelIpcMonitorAreaVisViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean xmlmodelIpcMonitorAreaVis = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcCrySoundDetectVis = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcCrySoundDetect = null;
        android.view.View.OnClickListener xmlmodelIpcDetectTimerClick = null;
        boolean xmlmodelIpcCrySoundDetectVisGet = false;
        boolean xmlmodelIpcMonitorAreaSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcMoveAlarmSensitivity = null;
        int xmlmodelIpcMoveAlarmSwitchViewVISIBLEViewGONE = 0;
        int xmlmodelIpcCrySoundDetectVisViewVISIBLEViewGONE = 0;
        int xmlmodelIsVis4SwitchStatusIpcMoveAlarmSwitchViewVISIBLEViewGONEViewVISIBLE = 0;
        int xmlmodelIpcMonitorAreaSwitchViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean xmlmodelIpcMoveTracking = null;
        boolean xmlmodelIpcMonitorAreaVisGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcMoveAlarmSwitchClick = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcMonitorAreaSwitchClick = null;

        // 0x1fff covers the externally set bits 0x1 to 0x1000. Bits from 0x2000 upward are set
        // only inside this method, as scratch markers recording which way a boolean went for the
        // composite visibility steps below.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Listeners are read only when the model was replaced or a full refresh is due. With a
            // null model they stay null, and the block at 601 then installs null, removing the
            // listeners left from an earlier model.
            if (((dirtyFlags & 0x1002L) != 0)
                    && (xmlmodel != null)) {
                    // read xmlmodel::ipcMoveTrackingClick
                xmlmodelIpcMoveTrackingClick = xmlmodel.getIpcMoveTrackingClick();
                    // read xmlmodel::ipcCrySoundDetectClick
                xmlmodelIpcCrySoundDetectClick = xmlmodel.getIpcCrySoundDetectClick();
                    // read xmlmodel::ipcSoundDetectClick
                xmlmodelIpcSoundDetectClick = xmlmodel.getIpcSoundDetectClick();
                    // read xmlmodel::ipcMoveAlarmSwitchClick
                xmlmodelIpcMoveAlarmSwitchClick = xmlmodel.getIpcMoveAlarmSwitchClick();
                    // read xmlmodel::ipcDetectTimerClick
                xmlmodelIpcDetectTimerClick = xmlmodel.getIpcDetectTimerClick();
                    // read xmlmodel::ipcMoveAlarmSensitivityClick
                xmlmodelIpcMoveAlarmSensitivityClick = xmlmodel.getIpcMoveAlarmSensitivityClick();
                    // read xmlmodel::ipcSoundDetectSensitivityClick
                xmlmodelIpcSoundDetectSensitivityClick = xmlmodel.getIpcSoundDetectSensitivityClick();
                    // read xmlmodel::ipcMonitorAreaSwitchClick
                xmlmodelIpcMonitorAreaSwitchClick = xmlmodel.getIpcMonitorAreaSwitchClick();
                    // read xmlmodel::ipcMonitorAreaSettingClick
                xmlmodelIpcMonitorAreaSettingClick = xmlmodel.getIpcMonitorAreaSettingClick();
            }
            // Runs when sound detect, the model or everything changed. It re-registers slot 0 so
            // that later set() calls on the current ObservableBoolean are reported, and treats a
            // missing model or field as false.
            if (((dirtyFlags & 0x1003L) != 0)) {
                    // read xmlmodel::ipcSoundDetect
                xmlmodelIpcSoundDetect = (xmlmodel != null) ? xmlmodel.getIpcSoundDetect() : null;
                updateRegistration(0, xmlmodelIpcSoundDetect);
                xmlmodelIpcSoundDetectGet = (xmlmodelIpcSoundDetect != null) ? xmlmodelIpcSoundDetect.get() : false;
                if((dirtyFlags & 0x10000L) != 0) {
                    if(xmlmodelIpcSoundDetectGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Move tracking only sets the checked state of the switch at slot 11, so this value
            // feeds nothing else.
            if (((dirtyFlags & 0x1006L) != 0)) {
                    // read xmlmodel::ipcMoveTracking
                xmlmodelIpcMoveTracking = (xmlmodel != null) ? xmlmodel.getIpcMoveTracking() : null;
                updateRegistration(2, xmlmodelIpcMoveTracking);
                xmlmodelIpcMoveTrackingGet = (xmlmodelIpcMoveTracking != null) ? xmlmodelIpcMoveTracking.get() : false;
            }
            // A true flag maps to View.VISIBLE and false or missing to View.GONE. This value hides
            // or shows both the row at slot 10 and the view at slot 12.
            if (((dirtyFlags & 0x100aL) != 0)) {
                    // read xmlmodel::ipcMoveTrackingVis
                xmlmodelIpcMoveTrackingVis = (xmlmodel != null) ? xmlmodel.getIpcMoveTrackingVis() : null;
                updateRegistration(3, xmlmodelIpcMoveTrackingVis);
                xmlmodelIpcMoveTrackingVisGet = (xmlmodelIpcMoveTrackingVis != null) ? xmlmodelIpcMoveTrackingVis.get() : false;
                if((dirtyFlags & 0x100aL) != 0) {
                    if(xmlmodelIpcMoveTrackingVisGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read xmlmodelIpcMoveTrackingVis ? View.VISIBLE : View.GONE
                xmlmodelIpcMoveTrackingVisViewVISIBLEViewGONE = ((xmlmodelIpcMoveTrackingVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The monitor area switch state is used twice: as the checked state of the switch at
            // slot 6, and, mapped to VISIBLE or GONE, as the visibility of the views at slots 8
            // and 9.
            if (((dirtyFlags & 0x1012L) != 0)) {
                    // read xmlmodel::ipcMonitorAreaSwitch
                xmlmodelIpcMonitorAreaSwitch = (xmlmodel != null) ? xmlmodel.getIpcMonitorAreaSwitch() : null;
                updateRegistration(4, xmlmodelIpcMonitorAreaSwitch);
                xmlmodelIpcMonitorAreaSwitchGet = (xmlmodelIpcMonitorAreaSwitch != null) ? xmlmodelIpcMonitorAreaSwitch.get() : false;
                if((dirtyFlags & 0x1012L) != 0) {
                    if(xmlmodelIpcMonitorAreaSwitchGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read xmlmodelIpcMonitorAreaSwitch ? View.VISIBLE : View.GONE
                xmlmodelIpcMonitorAreaSwitchViewVISIBLEViewGONE = ((xmlmodelIpcMonitorAreaSwitchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text may be null, either because the model or field is missing or because the
            // field holds null; it is passed on to the label at slot 16 unchanged.
            if (((dirtyFlags & 0x1022L) != 0)) {
                    // read xmlmodel::ipcSoundDetectSensitivity
                xmlmodelIpcSoundDetectSensitivity = (xmlmodel != null) ? xmlmodel.getIpcSoundDetectSensitivity() : null;
                updateRegistration(5, xmlmodelIpcSoundDetectSensitivity);
                xmlmodelIpcSoundDetectSensitivityGet = (xmlmodelIpcSoundDetectSensitivity != null) ? xmlmodelIpcSoundDetectSensitivity.get() : null;


            }
            // The mask 0x10c3 is the union of 0x1043 and 0x10c2. isVis4SwitchStatus is needed
            // whenever either combined visibility must be recomputed, even when only
            // ipcSoundDetect (0x1) or ipcMoveAlarmSwitch (0x80) changed.
            if (((dirtyFlags & 0x10c3L) != 0)) {
                    // read xmlmodel::isVis4SwitchStatus
                xmlmodelIsVis4SwitchStatus = (xmlmodel != null) ? xmlmodel.isVis4SwitchStatus() : null;
                updateRegistration(6, xmlmodelIsVis4SwitchStatus);
                xmlmodelIsVis4SwitchStatusGet = (xmlmodelIsVis4SwitchStatus != null) ? xmlmodelIsVis4SwitchStatus.get() : false;
                // When true, bit 0x10000 asks the block at 540 to work out the sound detect row's
                // own visibility; when false, 0x8000 is set instead and that block is skipped,
                // since the row is then always VISIBLE.
                if((dirtyFlags & 0x1043L) != 0) {
                    if(xmlmodelIsVis4SwitchStatusGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // In the same way, bit 0x100000 enables the move alarm visibility work at 562; it
                // is set before the block at 477 tests it.
                if((dirtyFlags & 0x10c2L) != 0) {
                    if(xmlmodelIsVis4SwitchStatusGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Reads the move alarm switch state for the switch at slot 1. When isVis4SwitchStatus
            // is true, the state is also mapped to a visibility later at 562.
            if (((dirtyFlags & 0x1082L) != 0)) {
                    // read xmlmodel::ipcMoveAlarmSwitch
                xmlmodelIpcMoveAlarmSwitch = (xmlmodel != null) ? xmlmodel.getIpcMoveAlarmSwitch() : null;
                updateRegistration(7, xmlmodelIpcMoveAlarmSwitch);
                xmlmodelIpcMoveAlarmSwitchGet = (xmlmodelIpcMoveAlarmSwitch != null) ? xmlmodelIpcMoveAlarmSwitch.get() : false;
                if((dirtyFlags & 0x100000L) != 0) {
                    if(xmlmodelIpcMoveAlarmSwitchGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if (((dirtyFlags & 0x1102L) != 0)) {
                    // read xmlmodel::ipcMonitorAreaVis
                xmlmodelIpcMonitorAreaVis = (xmlmodel != null) ? xmlmodel.getIpcMonitorAreaVis() : null;
                updateRegistration(8, xmlmodelIpcMonitorAreaVis);
                xmlmodelIpcMonitorAreaVisGet = (xmlmodelIpcMonitorAreaVis != null) ? xmlmodelIpcMonitorAreaVis.get() : false;
                if((dirtyFlags & 0x1102L) != 0) {
                    if(xmlmodelIpcMonitorAreaVisGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read xmlmodelIpcMonitorAreaVis ? View.VISIBLE : View.GONE
                xmlmodelIpcMonitorAreaVisViewVISIBLEViewGONE = ((xmlmodelIpcMonitorAreaVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1202L) != 0)) {
                    // read xmlmodel::ipcCrySoundDetectVis
                xmlmodelIpcCrySoundDetectVis = (xmlmodel != null) ? xmlmodel.getIpcCrySoundDetectVis() : null;
                updateRegistration(9, xmlmodelIpcCrySoundDetectVis);
                xmlmodelIpcCrySoundDetectVisGet = (xmlmodelIpcCrySoundDetectVis != null) ? xmlmodelIpcCrySoundDetectVis.get() : false;
                if((dirtyFlags & 0x1202L) != 0) {
                    if(xmlmodelIpcCrySoundDetectVisGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read xmlmodelIpcCrySoundDetectVis ? View.VISIBLE : View.GONE
                xmlmodelIpcCrySoundDetectVisViewVISIBLEViewGONE = ((xmlmodelIpcCrySoundDetectVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1402L) != 0)) {
                    // read xmlmodel::ipcCrySoundDetect
                xmlmodelIpcCrySoundDetect = (xmlmodel != null) ? xmlmodel.getIpcCrySoundDetect() : null;
                updateRegistration(10, xmlmodelIpcCrySoundDetect);
                xmlmodelIpcCrySoundDetectGet = (xmlmodelIpcCrySoundDetect != null) ? xmlmodelIpcCrySoundDetect.get() : false;
            }
            if (((dirtyFlags & 0x1802L) != 0)) {
                    // read xmlmodel::ipcMoveAlarmSensitivity
                xmlmodelIpcMoveAlarmSensitivity = (xmlmodel != null) ? xmlmodel.getIpcMoveAlarmSensitivity() : null;
                updateRegistration(11, xmlmodelIpcMoveAlarmSensitivity);
                xmlmodelIpcMoveAlarmSensitivityGet = (xmlmodelIpcMoveAlarmSensitivity != null) ? xmlmodelIpcMoveAlarmSensitivity.get() : null;
            }
        }
        // This re-read is needed when only isVis4SwitchStatus changed. For example, with dirty
        // bits 0x40, the mask 0x1003 at 391 is 0, so xmlmodelIpcSoundDetectGet would still hold
        // its default false and the row would wrongly turn GONE.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (xmlmodel != null) {
                    // read xmlmodel::ipcSoundDetect
                xmlmodelIpcSoundDetect = xmlmodel.getIpcSoundDetect();
            }
            updateRegistration(0, xmlmodelIpcSoundDetect);
            if (xmlmodelIpcSoundDetect != null) {
                // If the field is missing, the value keeps whatever the block at 391 produced,
                // which is false in that case, so the row becomes GONE.
                xmlmodelIpcSoundDetectGet = xmlmodelIpcSoundDetect.get();
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(xmlmodelIpcSoundDetectGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read xmlmodelIpcSoundDetect ? View.VISIBLE : View.GONE
            xmlmodelIpcSoundDetectViewVISIBLEViewGONE = ((xmlmodelIpcSoundDetectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the same re-read for the move alarm switch. With only 0x40 dirty, the mask
        // 0x1082 at 477 is 0, so the value must be fetched here before it is mapped to VISIBLE or
        // GONE.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read xmlmodel::ipcMoveAlarmSwitch
            xmlmodelIpcMoveAlarmSwitch = (xmlmodel != null) ? xmlmodel.getIpcMoveAlarmSwitch() : xmlmodelIpcMoveAlarmSwitch;
            updateRegistration(7, xmlmodelIpcMoveAlarmSwitch);
            if (xmlmodelIpcMoveAlarmSwitch != null) {
                xmlmodelIpcMoveAlarmSwitchGet = xmlmodelIpcMoveAlarmSwitch.get();
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(xmlmodelIpcMoveAlarmSwitchGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read xmlmodelIpcMoveAlarmSwitch ? View.VISIBLE : View.GONE
            xmlmodelIpcMoveAlarmSwitchViewVISIBLEViewGONE = ((xmlmodelIpcMoveAlarmSwitchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When isVis4SwitchStatus is false, the row at slot 14 is VISIBLE whatever sound detect
        // says. When it is true, the row follows sound detect. For example, true and false give
        // GONE, and true and true give VISIBLE.
        if ((dirtyFlags & 0x1043L) != 0) {

                // read xmlmodelIsVis4SwitchStatus ? (xmlmodelIpcSoundDetect ? View.VISIBLE : View.GONE) : View.VISIBLE
            xmlmodelIsVis4SwitchStatusIpcSoundDetectViewVISIBLEViewGONEViewVISIBLE = ((xmlmodelIsVis4SwitchStatusGet) ? 

(xmlmodelIpcSoundDetectViewVISIBLEViewGONE) : (android.view.View.VISIBLE));
        }
        // The same rule applies to the row at slot 2 with the move alarm switch. For example,
        // isVis4SwitchStatus false gives VISIBLE even if the alarm switch is off.
        if ((dirtyFlags & 0x10c2L) != 0) {


                // read xmlmodelIsVis4SwitchStatus ? (xmlmodelIpcMoveAlarmSwitch ? View.VISIBLE : View.GONE) : View.VISIBLE
            xmlmodelIsVis4SwitchStatusIpcMoveAlarmSwitchViewVISIBLEViewGONEViewVISIBLE = ((xmlmodelIsVis4SwitchStatusGet) ? 

(xmlmodelIpcMoveAlarmSwitchViewVISIBLEViewGONE) : (android.view.View.VISIBLE));
        }
        // Each view write below is guarded by the mask of bits its inputs depend on. For example,
        // a change to the sound sensitivity text alone (0x20) matches only the mask at 630, so
        // only the label at slot 16 is touched.
        if ((dirtyFlags & 0x1082L) != 0) {

            this.mboundView1.setCheckedImmediatelyNoEvent(xmlmodelIpcMoveAlarmSwitchGet);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // With a null InverseBindingListener, only the model's OnCheckedChangeListener is
            // installed. There is no two-way binding, so the model learns of a user toggle only
            // through that listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, xmlmodelIpcMoveAlarmSwitchClick, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, xmlmodelIpcMoveTrackingClick, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, xmlmodelIpcSoundDetectClick, (androidx.databinding.InverseBindingListener)null);
            this.mboundView15.setOnClickListener(xmlmodelIpcSoundDetectSensitivityClick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView18, xmlmodelIpcCrySoundDetectClick, (androidx.databinding.InverseBindingListener)null);
            this.mboundView20.setOnClickListener(xmlmodelIpcDetectTimerClick);
            this.mboundView3.setOnClickListener(xmlmodelIpcMoveAlarmSensitivityClick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, xmlmodelIpcMonitorAreaSwitchClick, (androidx.databinding.InverseBindingListener)null);
            this.mboundView8.setOnClickListener(xmlmodelIpcMonitorAreaSettingClick);
        }
        // Both views share one visibility, so the row at slot 10 and the view at slot 12 always
        // show or hide together.
        if ((dirtyFlags & 0x100aL) != 0) {

            this.mboundView10.setVisibility(xmlmodelIpcMoveTrackingVisViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(xmlmodelIpcMoveTrackingVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1006L) != 0) {

            this.mboundView11.setCheckedImmediatelyNoEvent(xmlmodelIpcMoveTrackingGet);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            this.mboundView13.setCheckedImmediatelyNoEvent(xmlmodelIpcSoundDetectGet);
        }
        // The value here comes from the composite computed at 582, not directly from sound detect.
        if ((dirtyFlags & 0x1043L) != 0) {

            this.mboundView14.setVisibility(xmlmodelIsVis4SwitchStatusIpcSoundDetectViewVISIBLEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated rebinds with the same value do not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, xmlmodelIpcSoundDetectSensitivityGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            this.mboundView17.setVisibility(xmlmodelIpcCrySoundDetectVisViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(xmlmodelIpcCrySoundDetectVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            this.mboundView18.setCheckedImmediatelyNoEvent(xmlmodelIpcCrySoundDetectGet);
        }
        // The visibility of the row at slot 2 comes from the composite at 589, which combines
        // isVis4SwitchStatus and the move alarm switch.
        if ((dirtyFlags & 0x10c2L) != 0) {

            this.mboundView2.setVisibility(xmlmodelIsVis4SwitchStatusIpcMoveAlarmSwitchViewVISIBLEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelIpcMoveAlarmSensitivityGet);
        }
        // The monitor area row at slot 5 and the view at slot 7 follow ipcMonitorAreaVis together.
        if ((dirtyFlags & 0x1102L) != 0) {

            this.mboundView5.setVisibility(xmlmodelIpcMonitorAreaVisViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(xmlmodelIpcMonitorAreaVisViewVISIBLEViewGONE);
        }
        // One flag drives three views: the switch's checked state, and the visibility of the views
        // at slots 8 and 9, which are GONE while the switch is off.
        if ((dirtyFlags & 0x1012L) != 0) {

            this.mboundView6.setCheckedImmediatelyNoEvent(xmlmodelIpcMonitorAreaSwitchGet);
            this.mboundView8.setVisibility(xmlmodelIpcMonitorAreaSwitchViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(xmlmodelIpcMonitorAreaSwitchViewVISIBLEViewGONE);
        }
        // The title bar's pending bindings run last, after this binding has updated its own views.
        executeBindingsOn(mboundView0);
    }
}
