/*
 * Keeps seventeen views of this settings layout in step with a DeviceSetXmlModel: view visibility,
 * click listeners, the privacy switch state and two text values. setXmlmodel and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the model parts whose bits are set, re-registers
 * the observables it read and writes the results to the views. Nine observer slots are used: slot
 * 3 watches the model itself, and slots 0–2 and 4–8 watch its ObservableField and
 * ObservableBoolean members, each slot number matching its dirty bit.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceParamIpcBindingImpl extends LayoutDeviceParamIpcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN field is filled from index N of the mapBindings array and stays fixed for
     * the binding's life.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;

    public LayoutDeviceParamIpcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 17 tagged views into a 17-slot array indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceParamIpcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves nine observer slots, 0 to 8, for the model and its eight observable members.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag the layout carried for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Sets bit 9 and requests the first pass; bit 9 is in every mask in executeBindings, so
        // that pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9 alone. Assigning instead of OR-ing drops bits already pending,
                // and this is harmless because every mask that tests those bits also tests bit 9.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter or
            // change callback marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; passing another type makes the cast throw
        // ClassCastException, and any other id returns false.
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
        // Moves slot 3's listener to the new model, so changes on the old model no longer reach
        // this binding; a null model just drops the listener.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 3 is in every mask in executeBindings, so a new model re-reads every member and
            // refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        // Announces the new model to observers of this binding under id 3, the same id that
        // setVariable accepts.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the sender to the
        // type registered in that slot and marks the matching bit.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIpcNightVision((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelIpcPrivacyModeVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelIpcPresetPointVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
            case 4 :
                return onChangeXmlmodelIpcPrivacyModeSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIpcDeviceSound((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIpcDetectAlarmVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelIpcDeviceSoundVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlmodelIpcStorageVis((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcNightVision(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcNightVision, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and leave the views alone.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcPrivacyModeVis(androidx.databinding.ObservableBoolean XmlmodelIpcPrivacyModeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcPresetPointVis(androidx.databinding.ObservableBoolean XmlmodelIpcPresetPointVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        // A report with field id 0 from the model object sets bit 3, which refreshes everything
        // just as setXmlmodel does, without swapping the reference.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcPrivacyModeSwitch(androidx.databinding.ObservableBoolean XmlmodelIpcPrivacyModeSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcDeviceSound(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcDeviceSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcDetectAlarmVis(androidx.databinding.ObservableBoolean XmlmodelIpcDetectAlarmVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcDeviceSoundVis(androidx.databinding.ObservableBoolean XmlmodelIpcDeviceSoundVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcStorageVis(androidx.databinding.ObservableBoolean XmlmodelIpcStorageVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a change reported during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a member is null: null text and false booleans. A
        // null model therefore makes every VISIBLE/GONE view GONE and makes mboundView4 VISIBLE.
        java.lang.String xmlmodelIpcNightVisionGet = null;
        android.view.View.OnClickListener xmlmodelIpcPresetPointClick = null;
        android.view.View.OnClickListener xmlmodelIpcDetectAlarmClick = null;
        int xmlmodelIpcPrivacyModeVisViewVISIBLEViewGONE = 0;
        int xmlmodelIpcPresetPointVisViewVISIBLEViewGONE = 0;
        // Read once, so the whole pass works on one model even if setXmlmodel runs in the
        // meantime.
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcPrivacyModeSwitchClick = null;
        java.lang.String xmlmodelIpcDeviceSoundGet = null;
        android.view.View.OnClickListener xmlmodelIpcBasicSettingClick = null;
        android.view.View.OnClickListener xmlmodelIpcStorageClick = null;
        boolean xmlmodelIpcPrivacyModeSwitchGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIpcPrivacyModeVis = null;
        android.view.View.OnClickListener xmlmodelIpcNightVisionClick = null;
        int xmlmodelIpcDetectAlarmVisViewVISIBLEViewGONE = 0;
        int xmlmodelIpcPrivacyModeSwitchViewGONEViewVISIBLE = 0;
        int xmlmodelIpcDeviceSoundVisViewVISIBLEViewGONE = 0;
        boolean xmlmodelIpcPrivacyModeVisGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIpcPresetPointVis = null;
        android.view.View.OnClickListener xmlmodelIpcDeviceSoundClick = null;
        boolean xmlmodelIpcPresetPointVisGet = false;
        boolean xmlmodelIpcDetectAlarmVisGet = false;
        boolean xmlmodelIpcDeviceSoundVisGet = false;
        boolean xmlmodelIpcStorageVisGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcNightVision = null;
        int xmlmodelIpcStorageVisViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean xmlmodelIpcPrivacyModeSwitch = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcDetectAlarmVis = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcStorageVis = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcDeviceSound = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcDeviceSoundVis = null;

        // 0x3ff covers bits 0–9, the bits that setters and callbacks can set; if none is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x209 is bits 0, 3 and 9: the night-vision text is re-read when that field changes,
            // when the model is replaced or on full invalidation.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcNightVision
                        xmlmodelIpcNightVision = xmlmodel.getIpcNightVision();
                    }
                    // Points slot 0 at the current ObservableField, or clears it when the model is
                    // null, so a replaced field object is the one being watched.
                    updateRegistration(0, xmlmodelIpcNightVision);


                    if (xmlmodelIpcNightVision != null) {
                        // read xmlmodel.ipcNightVision.get()
                        xmlmodelIpcNightVisionGet = xmlmodelIpcNightVision.get();
                    }
            }
            // 0x208 is bits 3 and 9 only: the listener getters are not observed, so they are
            // re-read only when the model is replaced or on full invalidation.
            if ((dirtyFlags & 0x208L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.ipcPresetPointClick
                        xmlmodelIpcPresetPointClick = xmlmodel.getIpcPresetPointClick();
                        // read xmlmodel.ipcDetectAlarmClick
                        xmlmodelIpcDetectAlarmClick = xmlmodel.getIpcDetectAlarmClick();
                        // read xmlmodel.ipcPrivacyModeSwitchClick
                        xmlmodelIpcPrivacyModeSwitchClick = xmlmodel.getIpcPrivacyModeSwitchClick();
                        // read xmlmodel.ipcBasicSettingClick
                        xmlmodelIpcBasicSettingClick = xmlmodel.getIpcBasicSettingClick();
                        // read xmlmodel.ipcStorageClick
                        xmlmodelIpcStorageClick = xmlmodel.getIpcStorageClick();
                        // read xmlmodel.ipcNightVisionClick
                        xmlmodelIpcNightVisionClick = xmlmodel.getIpcNightVisionClick();
                        // read xmlmodel.ipcDeviceSoundClick
                        xmlmodelIpcDeviceSoundClick = xmlmodel.getIpcDeviceSoundClick();
                    }
            }
            // 0x20a is bits 1, 3 and 9, for the privacy-mode visibility flag.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcPrivacyModeVis
                        xmlmodelIpcPrivacyModeVis = xmlmodel.getIpcPrivacyModeVis();
                    }
                    updateRegistration(1, xmlmodelIpcPrivacyModeVis);


                    if (xmlmodelIpcPrivacyModeVis != null) {
                        // read xmlmodel.ipcPrivacyModeVis.get()
                        xmlmodelIpcPrivacyModeVisGet = xmlmodelIpcPrivacyModeVis.get();
                    }
                // This check repeats the outer mask, so it always holds here. Bits 18 and 19 lie
                // above 0x3ff and outside every mask tested later, so they do not change which
                // views are written.
                if((dirtyFlags & 0x20aL) != 0) {
                    if(xmlmodelIpcPrivacyModeVisGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read xmlmodel.ipcPrivacyModeVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIpcPrivacyModeVisViewVISIBLEViewGONE = ((xmlmodelIpcPrivacyModeVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x20c is bits 2, 3 and 9, for the preset-point visibility flag, which goes through
            // the same register, read and map steps.
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcPresetPointVis
                        xmlmodelIpcPresetPointVis = xmlmodel.getIpcPresetPointVis();
                    }
                    updateRegistration(2, xmlmodelIpcPresetPointVis);


                    if (xmlmodelIpcPresetPointVis != null) {
                        // read xmlmodel.ipcPresetPointVis.get()
                        xmlmodelIpcPresetPointVisGet = xmlmodelIpcPresetPointVis.get();
                    }
                if((dirtyFlags & 0x20cL) != 0) {
                    if(xmlmodelIpcPresetPointVisGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read xmlmodel.ipcPresetPointVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIpcPresetPointVisViewVISIBLEViewGONE = ((xmlmodelIpcPresetPointVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x218 is bits 3, 4 and 9; the same boolean sets the switch's checked state and,
            // inverted, mboundView4's visibility.
            if ((dirtyFlags & 0x218L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcPrivacyModeSwitch
                        xmlmodelIpcPrivacyModeSwitch = xmlmodel.getIpcPrivacyModeSwitch();
                    }
                    updateRegistration(4, xmlmodelIpcPrivacyModeSwitch);


                    if (xmlmodelIpcPrivacyModeSwitch != null) {
                        // read xmlmodel.ipcPrivacyModeSwitch.get()
                        xmlmodelIpcPrivacyModeSwitchGet = xmlmodelIpcPrivacyModeSwitch.get();
                    }
                if((dirtyFlags & 0x218L) != 0) {
                    if(xmlmodelIpcPrivacyModeSwitchGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read xmlmodel.ipcPrivacyModeSwitch.get() ? View.GONE : View.VISIBLE
                    xmlmodelIpcPrivacyModeSwitchViewGONEViewVISIBLE = ((xmlmodelIpcPrivacyModeSwitchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x228 is bits 3, 5 and 9, for the device-sound text shown in mboundView9.
            if ((dirtyFlags & 0x228L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcDeviceSound
                        xmlmodelIpcDeviceSound = xmlmodel.getIpcDeviceSound();
                    }
                    updateRegistration(5, xmlmodelIpcDeviceSound);


                    if (xmlmodelIpcDeviceSound != null) {
                        // read xmlmodel.ipcDeviceSound.get()
                        xmlmodelIpcDeviceSoundGet = xmlmodelIpcDeviceSound.get();
                    }
            }
            // 0x248, 0x288 and 0x308 repeat the pattern for bits 6, 7 and 8: re-register the slot,
            // read the boolean, then map true to VISIBLE and false to GONE.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcDetectAlarmVis
                        xmlmodelIpcDetectAlarmVis = xmlmodel.getIpcDetectAlarmVis();
                    }
                    updateRegistration(6, xmlmodelIpcDetectAlarmVis);


                    if (xmlmodelIpcDetectAlarmVis != null) {
                        // read xmlmodel.ipcDetectAlarmVis.get()
                        xmlmodelIpcDetectAlarmVisGet = xmlmodelIpcDetectAlarmVis.get();
                    }
                if((dirtyFlags & 0x248L) != 0) {
                    if(xmlmodelIpcDetectAlarmVisGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.ipcDetectAlarmVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIpcDetectAlarmVisViewVISIBLEViewGONE = ((xmlmodelIpcDetectAlarmVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcDeviceSoundVis
                        xmlmodelIpcDeviceSoundVis = xmlmodel.getIpcDeviceSoundVis();
                    }
                    updateRegistration(7, xmlmodelIpcDeviceSoundVis);


                    if (xmlmodelIpcDeviceSoundVis != null) {
                        // read xmlmodel.ipcDeviceSoundVis.get()
                        xmlmodelIpcDeviceSoundVisGet = xmlmodelIpcDeviceSoundVis.get();
                    }
                if((dirtyFlags & 0x288L) != 0) {
                    if(xmlmodelIpcDeviceSoundVisGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read xmlmodel.ipcDeviceSoundVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIpcDeviceSoundVisViewVISIBLEViewGONE = ((xmlmodelIpcDeviceSoundVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcStorageVis
                        xmlmodelIpcStorageVis = xmlmodel.getIpcStorageVis();
                    }
                    updateRegistration(8, xmlmodelIpcStorageVis);


                    if (xmlmodelIpcStorageVis != null) {
                        // read xmlmodel.ipcStorageVis.get()
                        xmlmodelIpcStorageVisGet = xmlmodelIpcStorageVis.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(xmlmodelIpcStorageVisGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read xmlmodel.ipcStorageVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIpcStorageVisViewVISIBLEViewGONE = ((xmlmodelIpcStorageVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as the step that computed its value, so a view is written
        // only when its value was recomputed in this pass. Example: with only bit 1 set, 0x2 &
        // 0x20a is non-zero, so mboundView1 and mboundView3 get the privacy visibility and no
        // other view is touched.
        if ((dirtyFlags & 0x20aL) != 0) {

            this.mboundView1.setVisibility(xmlmodelIpcPrivacyModeVisViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(xmlmodelIpcPrivacyModeVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.mboundView10.setVisibility(xmlmodelIpcDeviceSoundVisViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(xmlmodelIpcDeviceSoundVisViewVISIBLEViewGONE);
        }
        // All listeners are replaced together; with a null model each receives null, which removes
        // the earlier listener.
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView11.setOnClickListener(xmlmodelIpcStorageClick);
            this.mboundView13.setOnClickListener(xmlmodelIpcDetectAlarmClick);
            this.mboundView15.setOnClickListener(xmlmodelIpcPresetPointClick);
            // With no InverseBindingListener, the model's listener becomes the switch's only
            // checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, xmlmodelIpcPrivacyModeSwitchClick, (androidx.databinding.InverseBindingListener)null);
            this.mboundView5.setOnClickListener(xmlmodelIpcBasicSettingClick);
            this.mboundView6.setOnClickListener(xmlmodelIpcNightVisionClick);
            this.mboundView8.setOnClickListener(xmlmodelIpcDeviceSoundClick);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView11.setVisibility(xmlmodelIpcStorageVisViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(xmlmodelIpcStorageVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.mboundView13.setVisibility(xmlmodelIpcDetectAlarmVisViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(xmlmodelIpcDetectAlarmVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            this.mboundView15.setVisibility(xmlmodelIpcPresetPointVisViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(xmlmodelIpcPresetPointVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            // Sets the switch without firing its checked-change listener, so mirroring the model
            // does not call the model's switch handler back. Example: true shows the switch
            // checked and makes mboundView4 GONE, while false leaves it unchecked and mboundView4
            // VISIBLE.
            this.mboundView2.setCheckedImmediatelyNoEvent(xmlmodelIpcPrivacyModeSwitchGet);
            this.mboundView4.setVisibility(xmlmodelIpcPrivacyModeSwitchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlmodelIpcNightVisionGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, xmlmodelIpcDeviceSoundGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x200 before any
     * pass. Bits 0–8 mirror observer slots and bit 9 requests a full rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.ipcNightVision
        flag 1 (0x2L): xmlmodel.ipcPrivacyModeVis
        flag 2 (0x4L): xmlmodel.ipcPresetPointVis
        flag 3 (0x8L): xmlmodel
        flag 4 (0x10L): xmlmodel.ipcPrivacyModeSwitch
        flag 5 (0x20L): xmlmodel.ipcDeviceSound
        flag 6 (0x40L): xmlmodel.ipcDetectAlarmVis
        flag 7 (0x80L): xmlmodel.ipcDeviceSoundVis
        flag 8 (0x100L): xmlmodel.ipcStorageVis
        flag 9 (0x200L): null
        flag 10 (0x400L): xmlmodel.ipcDetectAlarmVis.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): xmlmodel.ipcDetectAlarmVis.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): xmlmodel.ipcStorageVis.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): xmlmodel.ipcStorageVis.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): xmlmodel.ipcDeviceSoundVis.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): xmlmodel.ipcDeviceSoundVis.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): xmlmodel.ipcPresetPointVis.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): xmlmodel.ipcPresetPointVis.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): xmlmodel.ipcPrivacyModeVis.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): xmlmodel.ipcPrivacyModeVis.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): xmlmodel.ipcPrivacyModeSwitch.get() ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): xmlmodel.ipcPrivacyModeSwitch.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
