/*
 * Binds a DeviceSetXmlModel to the device settings screen. The constructor unpacks the 65 tagged
 * view and include slots. Each change to the model, or to one of its observable fields, sets a bit
 * in mDirtyFlags, and the next executeBindings pass turns those bits into visibility, text,
 * click-listener and switch-state updates. setXmlmodel registers the model at local field 0, and
 * executeBindings registers each observable it reads at its own local id (1 to 31 and 33), so
 * later changes reach onFieldChange, which maps the id to its dirty bit. Fourteen included layout
 * bindings hang off this one, and all but the title bar receive the same model during
 * executeBindings. Bit 34 marks a full refresh and is part of every mask, so invalidateAll
 * recomputes everything; flags are read and cleared under the object's lock, while view work
 * happens outside it.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel;
import com.elneria.smarthome.utils.ViewBindingAdapterKt;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds typed references to the bound views and included bindings, taken from the slot array once
 * in the constructor. The superclass supplies btnSwitch, btnSwitchOffline, layoutParamDpSet,
 * tvUpdate and the mXmlmodel field that executeBindings reads.
 */
public class ActivityDeviceSetBindingImpl extends ActivityDeviceSetBinding  {

    /**
     * Describes, per parent slot, which layouts are included there and which slot each include's
     * binding occupies; mapBindings reads it to create the child bindings.
     */
    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings finds views through binding tags and includes rather than through
     * android ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 65 to match the slot count passed to mapBindings. Slots 0 to 50 hold views of this
        // layout and slots 51 to 64 hold the fourteen included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // Slot 0, the root LinearLayout, gets the title bar include, whose binding lands in slot
        // 51 and becomes mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {51},
            new int[] {R.layout.layout_titlebar});
        // Slot 1's container receives eight includes. Each name lines up by position with its slot
        // and layout id, so the alert include goes to 52 and the backlight include to 64. Slots 58
        // and 59 are skipped in this list because they belong to slot 29's includes. Adding or
        // reordering an include means changing all three arrays together, plus the matching casts
        // in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_deviceinfo_alert", "layout_deviceinfo_enable", "layout_deviceinfo_battery", "layout_deviceinfo_sensor", "layout_deviceinfo_sensor_env", "layout_deviceinfo_floorheat", "layout_moto_limit_set", "layout_deviceinfo_backlight"},
            new int[] {52, 53, 54, 55, 56, 57, 60, 64},
            new int[] {R.layout.layout_deviceinfo_alert, R.layout.layout_deviceinfo_enable, R.layout.layout_deviceinfo_battery, R.layout.layout_deviceinfo_sensor, R.layout.layout_deviceinfo_sensor_env, R.layout.layout_deviceinfo_floorheat, R.layout.layout_moto_limit_set, R.layout.layout_deviceinfo_backlight});
        // Slot 29 hosts two includes: the ipc parameter layout at slot 58 (mboundView291) and the
        // dp set layout at slot 59, which the superclass exposes as layoutParamDpSet.
        sIncludes.setIncludes(29, 
            new String[] {"layout_device_param_ipc", "layout_device_param_dp_set"},
            new int[] {58, 59},
            new int[] {R.layout.layout_device_param_ipc, R.layout.layout_device_param_dp_set});
        // Slot 33 hosts the basic, floorheat and moto includes at slots 61 to 63. Floorheat is
        // also included under slot 1 at slot 57, so two separate LayoutDeviceinfoFloorheatBinding
        // instances exist. executeBindings shows at most one of them, depending on
        // deviceTypeValue.
        sIncludes.setIncludes(33, 
            new String[] {"layout_deviceinfo_basic", "layout_deviceinfo_floorheat", "layout_deviceinfo_moto"},
            new int[] {61, 62, 63},
            new int[] {R.layout.layout_deviceinfo_basic, R.layout.layout_deviceinfo_floorheat, R.layout.layout_deviceinfo_moto});
        // With no id map, views that carry only an android id and no binding tag get no slot in
        // the array.
        sViewsWithIds = null;
    }
    /**
     * Title bar binding from slot 51. Unlike the other includes, it is not handed the model here;
     * it is only invalidated, given the lifecycle owner and executed.
     */
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    /**
     * Root LinearLayout at slot 0; nothing is bound to it beyond clearing its tag.
     */
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Container at slot 1 that hosts eight includes; none of its own attributes are bound.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * ImageView at slot 10, visible only while isCustomMember is false.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * Text at slot 11, visible while offlineTipVis is true, together with slots 12 and 14.
     */
    @NonNull
    private final UITextView mboundView11;
    /**
     * Enable include from slot 53. Its root is visible only when the model's enableClick is
     * non-null, so a model without that listener hides the whole include.
     */
    @NonNull
    private final LayoutDeviceinfoEnableBinding mboundView110;
    /**
     * Battery include from slot 54; its root follows deviceBatteryVis.
     */
    @NonNull
    private final LayoutDeviceinfoBatteryBinding mboundView111;
    /**
     * Sensor include from slot 55; its root follows deviceSensorSetVis.
     */
    @NonNull
    private final LayoutDeviceinfoSensorBinding mboundView112;
    /**
     * Sensor env include from slot 56; its root follows deviceSensorEnvSetVis.
     */
    @NonNull
    private final LayoutDeviceinfoSensorEnvBinding mboundView113;
    /**
     * Floorheat include from slot 57, visible only while deviceTypeValue equals 3.
     */
    @NonNull
    private final LayoutDeviceinfoFloorheatBinding mboundView114;
    /**
     * Limit set include from slot 60; its root follows showLimitSet.
     */
    @NonNull
    private final LayoutMotoLimitSetBinding mboundView115;
    /**
     * Backlight include from slot 64; its root follows hasBacklightSwitch.
     */
    @NonNull
    private final LayoutDeviceinfoBacklightBinding mboundView116;
    /**
     * Row at slot 12, shown and hidden together with slots 11 and 14 by offlineTipVis.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Alert include, held in slot 52 despite the field name; slot 13 is btnSwitchOffline in the
     * superclass. Its root follows deviceWarnStateVisible.
     */
    @NonNull
    private final LayoutDeviceinfoAlertBinding mboundView13;
    /**
     * Plain View at slot 14, toggled by offlineTipVis.
     */
    @NonNull
    private final View mboundView14;
    /**
     * Text at slot 15, toggled by modeTipVis with slots 16 and 17.
     */
    @NonNull
    private final UITextView mboundView15;
    /**
     * Row at slot 16 carrying modeTipClick, visible with modeTipVis.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * Plain View at slot 17, toggled by modeTipVis.
     */
    @NonNull
    private final View mboundView17;
    /**
     * Text at slot 18, toggled by deviceGroupVis with slots 19 and 20.
     */
    @NonNull
    private final UITextView mboundView18;
    /**
     * Row at slot 19 carrying deviceGroupClick, visible with deviceGroupVis.
     */
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Row at slot 2 bound to nameClick; it is clickable only while isCustomMember is false.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Plain View at slot 20, toggled by deviceGroupVis.
     */
    @NonNull
    private final View mboundView20;
    /**
     * Text at slot 21, toggled by tempRangeVis with slots 22 and 24.
     */
    @NonNull
    private final UITextView mboundView21;
    /**
     * Row at slot 22 carrying tempCheckClick, visible with tempRangeVis.
     */
    @NonNull
    private final LinearLayout mboundView22;
    /**
     * Text at slot 23 showing the cur_temp string formatted with tempCheckValue.
     */
    @NonNull
    private final UITextView mboundView23;
    /**
     * Plain View at slot 24, toggled by tempRangeVis.
     */
    @NonNull
    private final View mboundView24;
    /**
     * Text at slot 25, toggled by devParameVis1 alone.
     */
    @NonNull
    private final UITextView mboundView25;
    /**
     * Row at slot 26 carrying havBindClick, visible with isHavBindVis.
     */
    @NonNull
    private final LinearLayout mboundView26;
    /**
     * Text at slot 27 showing the device_bind string formatted with bindDeviceTypeName.
     */
    @NonNull
    private final UITextView mboundView27;
    /**
     * Plain View at slot 28, toggled by isHavBindVis.
     */
    @NonNull
    private final View mboundView28;
    /**
     * Container at slot 29 for the ipc and dp set includes. devParameVis hides it, and hiding it
     * also hides both includes whatever their own visibility.
     */
    @NonNull
    private final LinearLayoutCompat mboundView29;
    /**
     * Ipc parameter include from slot 58; its root follows ipcParamsSettingVis inside the slot 29
     * container.
     */
    @NonNull
    private final LayoutDeviceParamIpcBinding mboundView291;
    /**
     * Text at slot 3 showing the model's name.
     */
    @NonNull
    private final UITextView mboundView3;
    /**
     * Row at slot 30 carrying ctlightSetTimeClick, visible with ctlightSetTimeVis.
     */
    @NonNull
    private final LinearLayout mboundView30;
    /**
     * Text at slot 31 showing lightSetTime.
     */
    @NonNull
    private final UITextView mboundView31;
    /**
     * Plain View at slot 32, toggled by ctlightSetTimeVis.
     */
    @NonNull
    private final View mboundView32;
    /**
     * Container at slot 33 for the basic, floorheat and moto includes; no visibility is bound to
     * it.
     */
    @NonNull
    private final LinearLayoutCompat mboundView33;
    /**
     * Basic include from slot 61. It receives the model but has no visibility binding here, so it
     * stays as laid out.
     */
    @NonNull
    private final LayoutDeviceinfoBasicBinding mboundView331;
    /**
     * Second floorheat include from slot 62, visible only while deviceTypeValue equals 2.
     */
    @NonNull
    private final LayoutDeviceinfoFloorheatBinding mboundView332;
    /**
     * Moto include from slot 63, visible only when motoDirectClick is non-null.
     */
    @NonNull
    private final LayoutDeviceinfoMotoBinding mboundView333;
    /**
     * Row at slot 34 carrying initialBrightClick, visible with initialBrightVis.
     */
    @NonNull
    private final LinearLayout mboundView34;
    /**
     * Text at slot 35 showing initialBrightStatus.
     */
    @NonNull
    private final UITextView mboundView35;
    /**
     * Plain View at slot 36, toggled by initialBrightVis.
     */
    @NonNull
    private final View mboundView36;
    /**
     * Row at slot 37 carrying lightSetTimeClick, visible with lightSetTimeVis.
     */
    @NonNull
    private final LinearLayout mboundView37;
    /**
     * Text at slot 38 showing lightSetTime, the same value written to slot 31.
     */
    @NonNull
    private final UITextView mboundView38;
    /**
     * Plain View at slot 39, toggled by lightSetTimeVis.
     */
    @NonNull
    private final View mboundView39;
    /**
     * ImageView at slot 4, hidden for custom members.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Row at slot 40 carrying deviceUpdateClick and hidden for custom members.
     */
    @NonNull
    private final LinearLayout mboundView40;
    /**
     * Plain View at slot 42, visible only while hasNewVersion is true.
     */
    @NonNull
    private final View mboundView42;
    /**
     * ImageView at slot 43, visible only while hasNewVersion is true.
     */
    @NonNull
    private final ImageView mboundView43;
    /**
     * Plain View at slot 44, hidden for custom members.
     */
    @NonNull
    private final View mboundView44;
    /**
     * Row at slot 45, hidden for custom members.
     */
    @NonNull
    private final LinearLayout mboundView45;
    /**
     * Plain View at slot 47, hidden for custom members.
     */
    @NonNull
    private final View mboundView47;
    /**
     * Text at slot 48, hidden for custom members.
     */
    @NonNull
    private final UITextView mboundView48;
    /**
     * Text at slot 49 carrying rebootClick, visible with isRebootBtnVis.
     */
    @NonNull
    private final UITextView mboundView49;
    /**
     * Row at slot 5 bound to iconClick, clickable only for non-custom members.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Text at slot 50 carrying delClick, visible with isDelButtonVisible.
     */
    @NonNull
    private final UITextView mboundView50;
    /**
     * Image at slot 6, fed the icon value through ViewBindingAdapterKt.imageUri.
     */
    @NonNull
    private final UIImageView mboundView6;
    /**
     * ImageView at slot 7, hidden for custom members.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Row at slot 8 bound to roomClick, clickable only for non-custom members.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Text at slot 9 showing roomName.
     */
    @NonNull
    private final UITextView mboundView9;

    /**
     * Entry point used on inflation: mapBindings walks the view tree under root once and returns
     * the 65-slot array that the private constructor unpacks.
     */
    public ActivityDeviceSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. Each cast must match what mapBindings placed in
     * that slot, so a layout change that moves a view to another slot or changes its type fails
     * here with a ClassCastException.
     */
    private ActivityDeviceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 34 as the local observable field count, covering ids 0 to 33 used by
        // updateRegistration and onFieldChange. It also passes the four views the superclass
        // exposes by name, from slots 46, 13, 59 and 41.
        super(bindingComponent, root, 34
            , (SwitchButton) bindings[46]
            , (SwitchButton) bindings[13]
            , (LayoutDeviceParamDpSetBinding) bindings[59]
            , (UITextView) bindings[41]
            );
        // Clearing each bound view's tag after lookup releases the tag that mapBindings used to
        // locate it.
        this.btnSwitch.setTag(null);
        this.btnSwitchOffline.setTag(null);
        // Each included binding is registered as contained, which routes its rebind requests to
        // this binding, so they run inside this binding's executeBindings pass.
        setContainedBinding(this.layoutParamDpSet);
        // The field is named after slot 0 but holds slot 51's binding. Several fields below
        // likewise carry a name that differs from their slot number, so check the bindings index
        // rather than the name.
        this.mboundView0 = (LayoutTitlebarBinding) bindings[51];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView110 = (LayoutDeviceinfoEnableBinding) bindings[53];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (LayoutDeviceinfoBatteryBinding) bindings[54];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (LayoutDeviceinfoSensorBinding) bindings[55];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (LayoutDeviceinfoSensorEnvBinding) bindings[56];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (LayoutDeviceinfoFloorheatBinding) bindings[57];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (LayoutMotoLimitSetBinding) bindings[60];
        setContainedBinding(this.mboundView115);
        this.mboundView116 = (LayoutDeviceinfoBacklightBinding) bindings[64];
        setContainedBinding(this.mboundView116);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LayoutDeviceinfoAlertBinding) bindings[52];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (UITextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (UITextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (UITextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (UITextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (UITextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (UITextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayoutCompat) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView291 = (LayoutDeviceParamIpcBinding) bindings[58];
        setContainedBinding(this.mboundView291);
        this.mboundView3 = (UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (UITextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (LinearLayoutCompat) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView331 = (LayoutDeviceinfoBasicBinding) bindings[61];
        setContainedBinding(this.mboundView331);
        this.mboundView332 = (LayoutDeviceinfoFloorheatBinding) bindings[62];
        setContainedBinding(this.mboundView332);
        this.mboundView333 = (LayoutDeviceinfoMotoBinding) bindings[63];
        setContainedBinding(this.mboundView333);
        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (UITextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (UITextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (View) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (UITextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (UITextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (UITextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (UIImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (UITextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUpdate.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; no view shows model data
        // until that pass runs.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of each include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 34 is set alone because every mask in executeBindings includes it. For
                // example, the roomName block tests 0x400000041, which matches 0x400000000 even
                // though bits 0 and 6 are clear.
                mDirtyFlags = 0x400000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Each include gets its own full invalidation, because this binding's bits describe only
        // its own views, not the views inside an include.
        mboundView0.invalidateAll();
        mboundView13.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView291.invalidateAll();
        layoutParamDpSet.invalidateAll();
        mboundView115.invalidateAll();
        mboundView331.invalidateAll();
        mboundView332.invalidateAll();
        mboundView333.invalidateAll();
        mboundView116.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next pass are handled by one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any include still has dirty flags. Its own flags are checked
     * first under the lock, then each child in turn, stopping at the first one that reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        if (mboundView291.hasPendingBindings()) {
            return true;
        }
        if (layoutParamDpSet.hasPendingBindings()) {
            return true;
        }
        if (mboundView115.hasPendingBindings()) {
            return true;
        }
        if (mboundView331.hasPendingBindings()) {
            return true;
        }
        if (mboundView332.hasPendingBindings()) {
            return true;
        }
        if (mboundView333.hasPendingBindings()) {
            return true;
        }
        if (mboundView116.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that know only variable ids; the return value tells them whether
     * this layout declares the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "xmlmodel" variable
        if (3 == variableId) {
            setXmlmodel((DeviceSetXmlModel) variable);
        }
        else {
            // Any id other than 3 leaves the binding untouched and is reported as not set; the
            // passed object is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model and schedules a rebind. A null model is accepted and makes every
     * bound value fall back to its default: false, null, or the visibility that false selects.
     */
    @Override
    public void setXmlmodel(@Nullable DeviceSetXmlModel Xmlmodel) {
        // Moves the listener at local id 0 off the previous model and onto the new one; after
        // this, changes on the old model no longer mark this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0 is part of every block mask in executeBindings, so setting it alone recomputes
            // every model-derived value and re-registers each nested observable from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, such as a containing layout, that property 3
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets the owner here and then hands the same owner to each include, so the includes observe
     * with the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
        mboundView291.setLifecycleOwner(lifecycleOwner);
        layoutParamDpSet.setLifecycleOwner(lifecycleOwner);
        mboundView115.setLifecycleOwner(lifecycleOwner);
        mboundView331.setLifecycleOwner(lifecycleOwner);
        mboundView332.setLifecycleOwner(lifecycleOwner);
        mboundView333.setLifecycleOwner(lifecycleOwner);
        mboundView116.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration and fieldId is the property id the observable reported. The result tells
     * the caller whether a rebind is needed, and every handler below returns true only for fieldId
     * 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the registrations: id 0 is the model, id 32 the dp set include, and the
        // other ids the model's observables in the order of the flag mapping at the end of the
        // class.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((DeviceSetXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelDeviceSensorSetVis((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelCtlightSetTimeVis((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelIpcParamsSettingVis((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsHavBindVis((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelHasNewVersion((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelRoomName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeXmlmodelOfflineTipSwitchOn((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlmodelOfflineTipVis((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelTempRangeVis((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelInitialBrightStatus((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeXmlmodelIcon((ObservableField<Object>) object, fieldId);
            case 12 :
                return onChangeXmlmodelDeviceDpSettingVis((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeXmlmodelName((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeXmlmodelIsCustomMember((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeXmlmodelDeviceSensorEnvSetVis((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeXmlmodelDevParameVis((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeXmlmodelIsDelButtonVisible((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeXmlmodelShowLimitSet((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeXmlmodelDeviceBatteryVis((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeXmlmodelHasBacklightSwitch((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeXmlmodelTempCheckValue((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeXmlmodelInitialBrightVis((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeXmlmodelLightSetTime((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeXmlmodelModeTipVis((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeXmlmodelAutoSwitchOn((ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeXmlmodelIsRebootBtnVis((ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeXmlmodelDevParameVis1((ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeXmlmodelDeviceWarnStateVisible((ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeXmlmodelDeviceTypeValue((ObservableInt) object, fieldId);
            case 30 :
                return onChangeXmlmodelLightSetTimeVis((ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeXmlmodelBindDeviceTypeName((ObservableField<String>) object, fieldId);
            case 32 :
                return onChangeLayoutParamDpSet((LayoutDeviceParamDpSetBinding) object, fieldId);
            case 33 :
                return onChangeXmlmodelDeviceGroupVis((ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 33 cause no rebind.
        return false;
    }
    /**
     * Only fieldId 0 counts for the model itself. A notification naming a single property of
     * DeviceSetXmlModel returns false and triggers no rebind, so changes meant for the views must
     * arrive through the observable fields or a whole-object notification.
     */
    private boolean onChangeXmlmodel(DeviceSetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) matches the mask 0x400000003, which recomputes the sensor include's visibility.
     */
    private boolean onChangeXmlmodelDeviceSensorSetVis(ObservableBoolean XmlmodelDeviceSensorSetVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) matches 0x400000005, which toggles slots 30 and 32.
     */
    private boolean onChangeXmlmodelCtlightSetTimeVis(ObservableBoolean XmlmodelCtlightSetTimeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) recomputes the ipc include's visibility.
     */
    private boolean onChangeXmlmodelIpcParamsSettingVis(ObservableBoolean XmlmodelIpcParamsSettingVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) toggles slots 26 and 28.
     */
    private boolean onChangeXmlmodelIsHavBindVis(ObservableBoolean XmlmodelIsHavBindVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) toggles slots 42 and 43 and, in reverse, tvUpdate.
     */
    private boolean onChangeXmlmodelHasNewVersion(ObservableBoolean XmlmodelHasNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) rewrites the room text at slot 9.
     */
    private boolean onChangeXmlmodelRoomName(ObservableField<String> XmlmodelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) rewrites btnSwitchOffline's checked state.
     */
    private boolean onChangeXmlmodelOfflineTipSwitchOn(ObservableBoolean XmlmodelOfflineTipSwitchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) matches 0x400000101, which toggles slots 11, 12 and 14.
     */
    private boolean onChangeXmlmodelOfflineTipVis(ObservableBoolean XmlmodelOfflineTipVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) toggles slots 21, 22 and 24.
     */
    private boolean onChangeXmlmodelTempRangeVis(ObservableBoolean XmlmodelTempRangeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) rewrites the text at slot 35.
     */
    private boolean onChangeXmlmodelInitialBrightStatus(ObservableField<String> XmlmodelInitialBrightStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) reloads the icon image at slot 6.
     */
    private boolean onChangeXmlmodelIcon(ObservableField<Object> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) sets the visibility of the dp set include's root.
     */
    private boolean onChangeXmlmodelDeviceDpSettingVis(ObservableBoolean XmlmodelDeviceDpSettingVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) rewrites the name text at slot 3.
     */
    private boolean onChangeXmlmodelName(ObservableField<String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) reruns the custom member block: the visibility of eight views, the
     * clickability of three rows, and a fresh read of iconClick, roomClick and nameClick.
     */
    private boolean onChangeXmlmodelIsCustomMember(ObservableBoolean XmlmodelIsCustomMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) sets the sensor env include's visibility.
     */
    private boolean onChangeXmlmodelDeviceSensorEnvSetVis(ObservableBoolean XmlmodelDeviceSensorEnvSetVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) toggles the slot 29 container.
     */
    private boolean onChangeXmlmodelDevParameVis(ObservableBoolean XmlmodelDevParameVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) toggles the delete text at slot 50.
     */
    private boolean onChangeXmlmodelIsDelButtonVisible(ObservableBoolean XmlmodelIsDelButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) toggles the limit set include.
     */
    private boolean onChangeXmlmodelShowLimitSet(ObservableBoolean XmlmodelShowLimitSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) toggles the battery include.
     */
    private boolean onChangeXmlmodelDeviceBatteryVis(ObservableBoolean XmlmodelDeviceBatteryVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) toggles the backlight include.
     */
    private boolean onChangeXmlmodelHasBacklightSwitch(ObservableBoolean XmlmodelHasBacklightSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) reformats the cur_temp text at slot 23.
     */
    private boolean onChangeXmlmodelTempCheckValue(ObservableField<String> XmlmodelTempCheckValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) toggles slots 34 and 36.
     */
    private boolean onChangeXmlmodelInitialBrightVis(ObservableBoolean XmlmodelInitialBrightVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) rewrites both lightSetTime texts, at slots 31 and 38.
     */
    private boolean onChangeXmlmodelLightSetTime(ObservableField<String> XmlmodelLightSetTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) toggles slots 15, 16 and 17.
     */
    private boolean onChangeXmlmodelModeTipVis(ObservableBoolean XmlmodelModeTipVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) rewrites btnSwitch's checked state.
     */
    private boolean onChangeXmlmodelAutoSwitchOn(ObservableBoolean XmlmodelAutoSwitchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) toggles the reboot text at slot 49.
     */
    private boolean onChangeXmlmodelIsRebootBtnVis(ObservableBoolean XmlmodelIsRebootBtnVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) toggles slot 25.
     */
    private boolean onChangeXmlmodelDevParameVis1(ObservableBoolean XmlmodelDevParameVis1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) toggles the alert include.
     */
    private boolean onChangeXmlmodelDeviceWarnStateVisible(ObservableBoolean XmlmodelDeviceWarnStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) re-evaluates which of the two floorheat includes is shown.
     */
    private boolean onChangeXmlmodelDeviceTypeValue(ObservableInt XmlmodelDeviceTypeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) toggles slots 37 and 39.
     */
    private boolean onChangeXmlmodelLightSetTimeVis(ObservableBoolean XmlmodelLightSetTimeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) reformats the device_bind text at slot 27.
     */
    private boolean onChangeXmlmodelBindDeviceTypeName(ObservableField<String> XmlmodelBindDeviceTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 is left out of the outer mask 0x6ffffffff and of every block mask, so it recomputes
     * nothing in this layout; the include's own views rebind through executeBindingsOn at the end
     * of the pass.
     */
    private boolean onChangeLayoutParamDpSet(LayoutDeviceParamDpSetBinding LayoutParamDpSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33 maps to bit 33 (0x200000000) because id 32 is taken by the dp set include; its
     * mask 0x600000001 drives slots 18, 19 and 20.
     */
    private boolean onChangeXmlmodelDeviceGroupVis(ObservableBoolean XmlmodelDeviceGroupVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty bits into view updates in three phases. It snapshots the bits, computes each
     * value whose mask matches while re-registering the observables it read, then writes only the
     * views whose masks match, and finishes by running the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The model is read once into a local. A setXmlmodel call during the pass sets bit 0 again
        // and requests another pass, rather than mixing two models in this one.
        DeviceSetXmlModel xmlmodel = mXmlmodel;
        // Each local starts at null, false or 0, which is what each expression yields when the
        // model or one of its observables is null. A null visibility flag hides its views, and a
        // null isCustomMember shows the views that custom members hide.
        ObservableBoolean xmlmodelDeviceSensorSetVis = null;
        ObservableBoolean xmlmodelCtlightSetTimeVis = null;
        ObservableBoolean xmlmodelIpcParamsSettingVis = null;
        ObservableBoolean xmlmodelIsHavBindVis = null;
        ObservableBoolean xmlmodelHasNewVersion = null;
        ObservableField<String> xmlmodelRoomName = null;
        ObservableBoolean xmlmodelOfflineTipSwitchOn = null;
        ObservableBoolean xmlmodelOfflineTipVis = null;
        ObservableBoolean xmlmodelTempRangeVis = null;
        ObservableField<String> xmlmodelInitialBrightStatus = null;
        ObservableField<Object> xmlmodelIcon = null;
        ObservableBoolean xmlmodelIsCustomMember = null;
        ObservableBoolean xmlmodelDeviceDpSettingVis = null;
        ObservableField<String> xmlmodelName = null;
        ObservableBoolean xmlmodelDeviceSensorEnvSetVis = null;
        ObservableBoolean xmlmodelDevParameVis = null;
        ObservableBoolean xmlmodelIsDelButtonVisible = null;
        ObservableBoolean xmlmodelShowLimitSet = null;
        ObservableBoolean xmlmodelDeviceBatteryVis = null;
        ObservableBoolean xmlmodelHasBacklightSwitch = null;
        ObservableField<String> xmlmodelTempCheckValue = null;
        ObservableBoolean xmlmodelInitialBrightVis = null;
        ObservableField<String> xmlmodelLightSetTime = null;
        ObservableBoolean xmlmodelModeTipVis = null;
        ObservableBoolean xmlmodelAutoSwitchOn = null;
        ObservableBoolean xmlmodelIsRebootBtnVis = null;
        ObservableBoolean xmlmodelDevParameVis1 = null;
        ObservableBoolean xmlmodelDeviceWarnStateVisible = null;
        ObservableInt xmlmodelDeviceTypeValue = null;
        ObservableBoolean xmlmodelLightSetTimeVis = null;
        ObservableField<String> xmlmodelBindDeviceTypeName = null;
        ObservableBoolean xmlmodelDeviceGroupVis = null;
        boolean xmlmodelDeviceSensorSetVisGet = false;
        boolean xmlmodelCtlightSetTimeVisGet = false;
        boolean xmlmodelIpcParamsSettingVisGet = false;
        boolean xmlmodelIsHavBindVisGet = false;
        boolean xmlmodelHasNewVersionGet = false;
        boolean xmlmodelOfflineTipSwitchOnGet = false;
        boolean xmlmodelOfflineTipVisGet = false;
        boolean xmlmodelTempRangeVisGet = false;
        boolean xmlmodelIsCustomMemberGet = false;
        boolean notXmlmodelIsCustomMemberGet = false;
        boolean xmlmodelDeviceDpSettingVisGet = false;
        boolean xmlmodelDeviceSensorEnvSetVisGet = false;
        boolean xmlmodelDevParameVisGet = false;
        boolean xmlmodelIsDelButtonVisibleGet = false;
        boolean xmlmodelShowLimitSetGet = false;
        boolean xmlmodelDeviceBatteryVisGet = false;
        boolean xmlmodelHasBacklightSwitchGet = false;
        boolean xmlmodelInitialBrightVisGet = false;
        boolean xmlmodelModeTipVisGet = false;
        boolean xmlmodelAutoSwitchOnGet = false;
        boolean xmlmodelIsRebootBtnVisGet = false;
        boolean xmlmodelDevParameVis1Get = false;
        boolean xmlmodelDeviceWarnStateVisibleGet = false;
        int xmlmodelDeviceTypeValueGet = 0;
        boolean xmlmodelDeviceTypeValueInt3 = false;
        boolean xmlmodelDeviceTypeValueInt2 = false;
        boolean xmlmodelLightSetTimeVisGet = false;
        boolean xmlmodelDeviceGroupVisGet = false;
        boolean xmlmodelMotoDirectClickJavaLangObjectNull = false;
        boolean xmlmodelEnableClickJavaLangObjectNull = false;
        String xmlmodelRoomNameGet = null;
        String xmlmodelInitialBrightStatusGet = null;
        Object xmlmodelIconGet = null;
        String xmlmodelNameGet = null;
        String xmlmodelTempCheckValueGet = null;
        String xmlmodelLightSetTimeGet = null;
        String xmlmodelBindDeviceTypeNameGet = null;
        String mboundView23AndroidStringCurTempXmlmodelTempCheckValue = null;
        String mboundView27AndroidStringDeviceBindXmlmodelBindDeviceTypeName = null;
        View.OnClickListener xmlmodelDeviceUpdateClick = null;
        View.OnClickListener xmlmodelLightSetTimeClick = null;
        View.OnClickListener xmlmodelHavBindClick = null;
        View.OnClickListener xmlmodelDelClick = null;
        View.OnClickListener xmlmodelDeviceGroupClick = null;
        View.OnClickListener xmlmodelCtlightSetTimeClick = null;
        View.OnClickListener xmlmodelMotoDirectClick = null;
        CompoundButton.OnCheckedChangeListener xmlmodelOfflineTipSwitchClick = null;
        View.OnClickListener xmlmodelInitialBrightClick = null;
        View.OnClickListener xmlmodelTempCheckClick = null;
        CompoundButton.OnCheckedChangeListener xmlmodelAutoSwitchClick = null;
        View.OnClickListener xmlmodelEnableClick = null;
        View.OnClickListener xmlmodelRebootClick = null;
        View.OnClickListener xmlmodelModeTipClick = null;
        View.OnClickListener xmlmodelIconClick = null;
        View.OnClickListener xmlmodelRoomClick = null;
        View.OnClickListener xmlmodelNameClick = null;
        // These int results default to 0, but each is written to a view only under the same mask
        // that computed it, so the default value itself is not applied.
        int xmlmodelDeviceSensorSetVisViewVISIBLEViewGONE = 0;
        int xmlmodelMotoDirectClickJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int xmlmodelEnableClickJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int xmlmodelCtlightSetTimeVisViewVISIBLEViewGONE = 0;
        int xmlmodelIpcParamsSettingVisViewVISIBLEViewGONE = 0;
        int xmlmodelIsHavBindVisViewVISIBLEViewGONE = 0;
        int xmlmodelHasNewVersionViewGONEViewVISIBLE = 0;
        int xmlmodelHasNewVersionViewVISIBLEViewGONE = 0;
        int xmlmodelOfflineTipVisViewVISIBLEViewGONE = 0;
        int xmlmodelTempRangeVisViewVISIBLEViewGONE = 0;
        int xmlmodelIsCustomMemberViewGONEViewVISIBLE = 0;
        int xmlmodelDeviceDpSettingVisViewVISIBLEViewGONE = 0;
        int xmlmodelDeviceSensorEnvSetVisViewVISIBLEViewGONE = 0;
        int xmlmodelDevParameVisViewVISIBLEViewGONE = 0;
        int xmlmodelIsDelButtonVisibleViewVISIBLEViewGONE = 0;
        int xmlmodelShowLimitSetViewVISIBLEViewGONE = 0;
        int xmlmodelDeviceBatteryVisViewVISIBLEViewGONE = 0;
        int xmlmodelHasBacklightSwitchViewVISIBLEViewGONE = 0;
        int xmlmodelInitialBrightVisViewVISIBLEViewGONE = 0;
        int xmlmodelModeTipVisViewVISIBLEViewGONE = 0;
        int xmlmodelIsRebootBtnVisViewVISIBLEViewGONE = 0;
        int xmlmodelDevParameVis1ViewVISIBLEViewGONE = 0;
        int xmlmodelDeviceWarnStateVisibleViewVISIBLEViewGONE = 0;
        int xmlmodelDeviceTypeValueInt3ViewVISIBLEViewGONE = 0;
        int xmlmodelDeviceTypeValueInt2ViewVISIBLEViewGONE = 0;
        int xmlmodelLightSetTimeVisViewVISIBLEViewGONE = 0;
        int xmlmodelDeviceGroupVisViewVISIBLEViewGONE = 0;

        // Outer gate: 0x6ffffffff covers bits 0 to 31, 33 and 34 but not bit 32. A pass triggered
        // only by the dp set include therefore skips every computation here; for example,
        // 0x100000000 AND 0x6ffffffff is 0.
        if ((dirtyFlags & 0x6ffffffffL) != 0) {


            // Each block tests bit 34 (full refresh), bit 0 (model replaced) and its own
            // observable's bit. For deviceSensorSetVis that is 0x400000000 | 0x1 | 0x2 =
            // 0x400000003, so the block runs after invalidateAll, setXmlmodel or a change to that
            // one field, and not for unrelated fields.
            if ((dirtyFlags & 0x400000003L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceSensorSetVis
                        xmlmodelDeviceSensorSetVis = xmlmodel.getDeviceSensorSetVis();
                    }
                    // Re-registering here keeps the listeners current. When the model is replaced,
                    // the listener at id 1 moves to the new model's observable, and a null
                    // observable (no model) leaves id 1 with nothing registered.
                    updateRegistration(1, xmlmodelDeviceSensorSetVis);


                    if (xmlmodelDeviceSensorSetVis != null) {
                        // read xmlmodel.deviceSensorSetVis.get()
                        xmlmodelDeviceSensorSetVisGet = xmlmodelDeviceSensorSetVis.get();
                    }
                if((dirtyFlags & 0x400000003L) != 0) {
                    if(xmlmodelDeviceSensorSetVisGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read xmlmodel.deviceSensorSetVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelDeviceSensorSetVisViewVISIBLEViewGONE = ((xmlmodelDeviceSensorSetVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Listeners are plain getters without an observable wrapper, so they are reread only
            // on a model swap or full refresh. Assigning a new listener on the same model object
            // does not reach the views until setXmlmodel or invalidateAll runs.
            if ((dirtyFlags & 0x400000001L) != 0) {

                    if (xmlmodel != null) {
                        xmlmodelDeviceUpdateClick = xmlmodel.getDeviceUpdateClick();
                        xmlmodelLightSetTimeClick = xmlmodel.getLightSetTimeClick();
                        xmlmodelHavBindClick = xmlmodel.getHavBindClick();
                        xmlmodelDelClick = xmlmodel.getDelClick();
                        xmlmodelDeviceGroupClick = xmlmodel.getDeviceGroupClick();
                        xmlmodelCtlightSetTimeClick = xmlmodel.getCtlightSetTimeClick();
                        xmlmodelMotoDirectClick = xmlmodel.getMotoDirectClick();
                        xmlmodelOfflineTipSwitchClick = xmlmodel.getOfflineTipSwitchClick();
                        xmlmodelInitialBrightClick = xmlmodel.getInitialBrightClick();
                        xmlmodelTempCheckClick = xmlmodel.getTempCheckClick();
                        xmlmodelAutoSwitchClick = xmlmodel.getAutoSwitchClick();
                        xmlmodelEnableClick = xmlmodel.getEnableClick();
                        xmlmodelRebootClick = xmlmodel.getRebootClick();
                        xmlmodelModeTipClick = xmlmodel.getModeTipClick();
                    }


                    // read xmlmodel.motoDirectClick != null
                    xmlmodelMotoDirectClickJavaLangObjectNull = (xmlmodelMotoDirectClick) != (null);
                    // read xmlmodel.enableClick != null
                    xmlmodelEnableClickJavaLangObjectNull = (xmlmodelEnableClick) != (null);
                if((dirtyFlags & 0x400000001L) != 0) {
                    if(xmlmodelEnableClickJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }


                    // read xmlmodel.motoDirectClick != null ? View.VISIBLE : View.GONE
                    xmlmodelMotoDirectClickJavaLangObjectNullViewVISIBLEViewGONE = ((xmlmodelMotoDirectClickJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.enableClick != null ? View.VISIBLE : View.GONE
                    xmlmodelEnableClickJavaLangObjectNullViewVISIBLEViewGONE = ((xmlmodelEnableClickJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400000005L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ctlightSetTimeVis
                        xmlmodelCtlightSetTimeVis = xmlmodel.getCtlightSetTimeVis();
                    }
                    updateRegistration(2, xmlmodelCtlightSetTimeVis);


                    if (xmlmodelCtlightSetTimeVis != null) {
                        xmlmodelCtlightSetTimeVisGet = xmlmodelCtlightSetTimeVis.get();
                    }
                if((dirtyFlags & 0x400000005L) != 0) {
                    if(xmlmodelCtlightSetTimeVisGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read xmlmodel.ctlightSetTimeVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelCtlightSetTimeVisViewVISIBLEViewGONE = ((xmlmodelCtlightSetTimeVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400000009L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.ipcParamsSettingVis
                        xmlmodelIpcParamsSettingVis = xmlmodel.getIpcParamsSettingVis();
                    }
                    updateRegistration(3, xmlmodelIpcParamsSettingVis);


                    if (xmlmodelIpcParamsSettingVis != null) {
                        xmlmodelIpcParamsSettingVisGet = xmlmodelIpcParamsSettingVis.get();
                    }


                    // read xmlmodel.ipcParamsSettingVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIpcParamsSettingVisViewVISIBLEViewGONE = ((xmlmodelIpcParamsSettingVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400000011L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isHavBindVis
                        xmlmodelIsHavBindVis = xmlmodel.isHavBindVis();
                    }
                    updateRegistration(4, xmlmodelIsHavBindVis);


                    if (xmlmodelIsHavBindVis != null) {
                        xmlmodelIsHavBindVisGet = xmlmodelIsHavBindVis.get();
                    }


                    // read xmlmodel.isHavBindVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsHavBindVisViewVISIBLEViewGONE = ((xmlmodelIsHavBindVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // hasNewVersion yields two complementary visibilities. True shows slots 42 and 43 and
            // hides tvUpdate; false, including the null-model case, does the reverse.
            if ((dirtyFlags & 0x400000021L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hasNewVersion
                        xmlmodelHasNewVersion = xmlmodel.getHasNewVersion();
                    }
                    updateRegistration(5, xmlmodelHasNewVersion);


                    if (xmlmodelHasNewVersion != null) {
                        xmlmodelHasNewVersionGet = xmlmodelHasNewVersion.get();
                    }


                    // read xmlmodel.hasNewVersion.get() ? View.GONE : View.VISIBLE
                    xmlmodelHasNewVersionViewGONEViewVISIBLE = ((xmlmodelHasNewVersionGet) ? (View.GONE) : (View.VISIBLE));
                    // read xmlmodel.hasNewVersion.get() ? View.VISIBLE : View.GONE
                    xmlmodelHasNewVersionViewVISIBLEViewGONE = ((xmlmodelHasNewVersionGet) ? (View.VISIBLE) : (View.GONE));
            }
            // String values need no visibility logic; a null roomName field, or a null model,
            // leaves the text null.
            if ((dirtyFlags & 0x400000041L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.roomName
                        xmlmodelRoomName = xmlmodel.getRoomName();
                    }
                    updateRegistration(6, xmlmodelRoomName);


                    if (xmlmodelRoomName != null) {
                        xmlmodelRoomNameGet = xmlmodelRoomName.get();
                    }
            }
            // Only the boolean is read here; the switch is updated further down, and its listener
            // is attached in the model-swap block.
            if ((dirtyFlags & 0x400000081L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.offlineTipSwitchOn
                        xmlmodelOfflineTipSwitchOn = xmlmodel.getOfflineTipSwitchOn();
                    }
                    updateRegistration(7, xmlmodelOfflineTipSwitchOn);


                    if (xmlmodelOfflineTipSwitchOn != null) {
                        xmlmodelOfflineTipSwitchOnGet = xmlmodelOfflineTipSwitchOn.get();
                    }
            }
            if ((dirtyFlags & 0x400000101L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.offlineTipVis
                        xmlmodelOfflineTipVis = xmlmodel.getOfflineTipVis();
                    }
                    updateRegistration(8, xmlmodelOfflineTipVis);


                    if (xmlmodelOfflineTipVis != null) {
                        xmlmodelOfflineTipVisGet = xmlmodelOfflineTipVis.get();
                    }


                    // read xmlmodel.offlineTipVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelOfflineTipVisViewVISIBLEViewGONE = ((xmlmodelOfflineTipVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400000201L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tempRangeVis
                        xmlmodelTempRangeVis = xmlmodel.getTempRangeVis();
                    }
                    updateRegistration(9, xmlmodelTempRangeVis);


                    if (xmlmodelTempRangeVis != null) {
                        xmlmodelTempRangeVisGet = xmlmodelTempRangeVis.get();
                    }
                if((dirtyFlags & 0x400000201L) != 0) {
                    if(xmlmodelTempRangeVisGet) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read xmlmodel.tempRangeVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelTempRangeVisViewVISIBLEViewGONE = ((xmlmodelTempRangeVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400000401L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.initialBrightStatus
                        xmlmodelInitialBrightStatus = xmlmodel.getInitialBrightStatus();
                    }
                    updateRegistration(10, xmlmodelInitialBrightStatus);


                    if (xmlmodelInitialBrightStatus != null) {
                        xmlmodelInitialBrightStatusGet = xmlmodelInitialBrightStatus.get();
                    }
            }
            if ((dirtyFlags & 0x400000801L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(11, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // This block also rereads iconClick, roomClick and nameClick, because the same mask
            // drives ViewBindingAdapter.setOnClick for the name, icon and room rows. As a result,
            // those three listeners refresh when isCustomMember changes, not only on a model swap.
            if ((dirtyFlags & 0x400004001L) != 0) {

                    if (xmlmodel != null) {
                        xmlmodelIconClick = xmlmodel.getIconClick();
                        xmlmodelRoomClick = xmlmodel.getRoomClick();
                        // read xmlmodel.isCustomMember
                        xmlmodelIsCustomMember = xmlmodel.isCustomMember();
                        xmlmodelNameClick = xmlmodel.getNameClick();
                    }
                    updateRegistration(14, xmlmodelIsCustomMember);


                    if (xmlmodelIsCustomMember != null) {
                        xmlmodelIsCustomMemberGet = xmlmodelIsCustomMember.get();
                    }
                if((dirtyFlags & 0x400004001L) != 0) {
                    if(xmlmodelIsCustomMemberGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read !xmlmodel.isCustomMember.get()
                    notXmlmodelIsCustomMemberGet = !xmlmodelIsCustomMemberGet;
                    // read xmlmodel.isCustomMember.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsCustomMemberViewGONEViewVISIBLE = ((xmlmodelIsCustomMemberGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x400001001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceDpSettingVis
                        xmlmodelDeviceDpSettingVis = xmlmodel.getDeviceDpSettingVis();
                    }
                    updateRegistration(12, xmlmodelDeviceDpSettingVis);


                    if (xmlmodelDeviceDpSettingVis != null) {
                        xmlmodelDeviceDpSettingVisGet = xmlmodelDeviceDpSettingVis.get();
                    }
                if((dirtyFlags & 0x400001001L) != 0) {
                    if(xmlmodelDeviceDpSettingVisGet) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                    // read xmlmodel.deviceDpSettingVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelDeviceDpSettingVisViewVISIBLEViewGONE = ((xmlmodelDeviceDpSettingVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400002001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(13, xmlmodelName);


                    if (xmlmodelName != null) {
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x400008001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceSensorEnvSetVis
                        xmlmodelDeviceSensorEnvSetVis = xmlmodel.getDeviceSensorEnvSetVis();
                    }
                    updateRegistration(15, xmlmodelDeviceSensorEnvSetVis);


                    if (xmlmodelDeviceSensorEnvSetVis != null) {
                        xmlmodelDeviceSensorEnvSetVisGet = xmlmodelDeviceSensorEnvSetVis.get();
                    }


                    // read xmlmodel.deviceSensorEnvSetVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelDeviceSensorEnvSetVisViewVISIBLEViewGONE = ((xmlmodelDeviceSensorEnvSetVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400010001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.devParameVis
                        xmlmodelDevParameVis = xmlmodel.getDevParameVis();
                    }
                    updateRegistration(16, xmlmodelDevParameVis);


                    if (xmlmodelDevParameVis != null) {
                        xmlmodelDevParameVisGet = xmlmodelDevParameVis.get();
                    }
                if((dirtyFlags & 0x400010001L) != 0) {
                    if(xmlmodelDevParameVisGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read xmlmodel.devParameVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelDevParameVisViewVISIBLEViewGONE = ((xmlmodelDevParameVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400020001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isDelButtonVisible
                        xmlmodelIsDelButtonVisible = xmlmodel.isDelButtonVisible();
                    }
                    updateRegistration(17, xmlmodelIsDelButtonVisible);


                    if (xmlmodelIsDelButtonVisible != null) {
                        xmlmodelIsDelButtonVisibleGet = xmlmodelIsDelButtonVisible.get();
                    }
                if((dirtyFlags & 0x400020001L) != 0) {
                    if(xmlmodelIsDelButtonVisibleGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read xmlmodel.isDelButtonVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsDelButtonVisibleViewVISIBLEViewGONE = ((xmlmodelIsDelButtonVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400040001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.showLimitSet
                        xmlmodelShowLimitSet = xmlmodel.getShowLimitSet();
                    }
                    updateRegistration(18, xmlmodelShowLimitSet);


                    if (xmlmodelShowLimitSet != null) {
                        xmlmodelShowLimitSetGet = xmlmodelShowLimitSet.get();
                    }
                if((dirtyFlags & 0x400040001L) != 0) {
                    if(xmlmodelShowLimitSetGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read xmlmodel.showLimitSet.get() ? View.VISIBLE : View.GONE
                    xmlmodelShowLimitSetViewVISIBLEViewGONE = ((xmlmodelShowLimitSetGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400080001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceBatteryVis
                        xmlmodelDeviceBatteryVis = xmlmodel.getDeviceBatteryVis();
                    }
                    updateRegistration(19, xmlmodelDeviceBatteryVis);


                    if (xmlmodelDeviceBatteryVis != null) {
                        xmlmodelDeviceBatteryVisGet = xmlmodelDeviceBatteryVis.get();
                    }
                if((dirtyFlags & 0x400080001L) != 0) {
                    if(xmlmodelDeviceBatteryVisGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read xmlmodel.deviceBatteryVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelDeviceBatteryVisViewVISIBLEViewGONE = ((xmlmodelDeviceBatteryVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400100001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hasBacklightSwitch
                        xmlmodelHasBacklightSwitch = xmlmodel.getHasBacklightSwitch();
                    }
                    updateRegistration(20, xmlmodelHasBacklightSwitch);


                    if (xmlmodelHasBacklightSwitch != null) {
                        xmlmodelHasBacklightSwitchGet = xmlmodelHasBacklightSwitch.get();
                    }


                    // read xmlmodel.hasBacklightSwitch.get() ? View.VISIBLE : View.GONE
                    xmlmodelHasBacklightSwitchViewVISIBLEViewGONE = ((xmlmodelHasBacklightSwitchGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The text is resolved from mboundView23's resources, using the cur_temp string with
            // tempCheckValue as its format argument.
            if ((dirtyFlags & 0x400200001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tempCheckValue
                        xmlmodelTempCheckValue = xmlmodel.getTempCheckValue();
                    }
                    updateRegistration(21, xmlmodelTempCheckValue);


                    if (xmlmodelTempCheckValue != null) {
                        xmlmodelTempCheckValueGet = xmlmodelTempCheckValue.get();
                    }


                    // read @string/cur_temp with xmlmodel.tempCheckValue.get()
                    mboundView23AndroidStringCurTempXmlmodelTempCheckValue = mboundView23.getResources().getString(R.string.cur_temp, xmlmodelTempCheckValueGet);
            }
            if ((dirtyFlags & 0x400400001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.initialBrightVis
                        xmlmodelInitialBrightVis = xmlmodel.getInitialBrightVis();
                    }
                    updateRegistration(22, xmlmodelInitialBrightVis);


                    if (xmlmodelInitialBrightVis != null) {
                        xmlmodelInitialBrightVisGet = xmlmodelInitialBrightVis.get();
                    }
                if((dirtyFlags & 0x400400001L) != 0) {
                    if(xmlmodelInitialBrightVisGet) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                    // read xmlmodel.initialBrightVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelInitialBrightVisViewVISIBLEViewGONE = ((xmlmodelInitialBrightVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x400800001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.lightSetTime
                        xmlmodelLightSetTime = xmlmodel.getLightSetTime();
                    }
                    updateRegistration(23, xmlmodelLightSetTime);


                    if (xmlmodelLightSetTime != null) {
                        xmlmodelLightSetTimeGet = xmlmodelLightSetTime.get();
                    }
            }
            if ((dirtyFlags & 0x401000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.modeTipVis
                        xmlmodelModeTipVis = xmlmodel.getModeTipVis();
                    }
                    updateRegistration(24, xmlmodelModeTipVis);


                    if (xmlmodelModeTipVis != null) {
                        xmlmodelModeTipVisGet = xmlmodelModeTipVis.get();
                    }


                    // read xmlmodel.modeTipVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelModeTipVisViewVISIBLEViewGONE = ((xmlmodelModeTipVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // autoSwitchOn feeds only btnSwitch's checked state; no visibility is derived from it.
            if ((dirtyFlags & 0x402000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.autoSwitchOn
                        xmlmodelAutoSwitchOn = xmlmodel.getAutoSwitchOn();
                    }
                    updateRegistration(25, xmlmodelAutoSwitchOn);


                    if (xmlmodelAutoSwitchOn != null) {
                        xmlmodelAutoSwitchOnGet = xmlmodelAutoSwitchOn.get();
                    }
            }
            if ((dirtyFlags & 0x404000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isRebootBtnVis
                        xmlmodelIsRebootBtnVis = xmlmodel.isRebootBtnVis();
                    }
                    updateRegistration(26, xmlmodelIsRebootBtnVis);


                    if (xmlmodelIsRebootBtnVis != null) {
                        xmlmodelIsRebootBtnVisGet = xmlmodelIsRebootBtnVis.get();
                    }
                if((dirtyFlags & 0x404000001L) != 0) {
                    if(xmlmodelIsRebootBtnVisGet) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // read xmlmodel.isRebootBtnVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsRebootBtnVisViewVISIBLEViewGONE = ((xmlmodelIsRebootBtnVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x408000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.devParameVis1
                        xmlmodelDevParameVis1 = xmlmodel.getDevParameVis1();
                    }
                    updateRegistration(27, xmlmodelDevParameVis1);


                    if (xmlmodelDevParameVis1 != null) {
                        xmlmodelDevParameVis1Get = xmlmodelDevParameVis1.get();
                    }


                    // read xmlmodel.devParameVis1.get() ? View.VISIBLE : View.GONE
                    xmlmodelDevParameVis1ViewVISIBLEViewGONE = ((xmlmodelDevParameVis1Get) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x410000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceWarnStateVisible
                        xmlmodelDeviceWarnStateVisible = xmlmodel.getDeviceWarnStateVisible();
                    }
                    updateRegistration(28, xmlmodelDeviceWarnStateVisible);


                    if (xmlmodelDeviceWarnStateVisible != null) {
                        xmlmodelDeviceWarnStateVisibleGet = xmlmodelDeviceWarnStateVisible.get();
                    }
                if((dirtyFlags & 0x410000001L) != 0) {
                    if(!xmlmodelDeviceWarnStateVisibleGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                    // read xmlmodel.deviceWarnStateVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelDeviceWarnStateVisibleViewVISIBLEViewGONE = ((xmlmodelDeviceWarnStateVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // deviceTypeValue chooses between the two floorheat includes. A value of 3 shows
            // mboundView114, 2 shows mboundView332, and any other value, including the 0 left by a
            // null model or observable, hides both. For example, 2 gives 114 GONE and 332 VISIBLE.
            if ((dirtyFlags & 0x420000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceTypeValue
                        xmlmodelDeviceTypeValue = xmlmodel.getDeviceTypeValue();
                    }
                    updateRegistration(29, xmlmodelDeviceTypeValue);


                    if (xmlmodelDeviceTypeValue != null) {
                        xmlmodelDeviceTypeValueGet = xmlmodelDeviceTypeValue.get();
                    }


                    // read xmlmodel.deviceTypeValue.get() == 3
                    xmlmodelDeviceTypeValueInt3 = (xmlmodelDeviceTypeValueGet) == (3);
                    // read xmlmodel.deviceTypeValue.get() == 2
                    xmlmodelDeviceTypeValueInt2 = (xmlmodelDeviceTypeValueGet) == (2);
                if((dirtyFlags & 0x420000001L) != 0) {
                    if(xmlmodelDeviceTypeValueInt2) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read xmlmodel.deviceTypeValue.get() == 3 ? View.VISIBLE : View.GONE
                    xmlmodelDeviceTypeValueInt3ViewVISIBLEViewGONE = ((xmlmodelDeviceTypeValueInt3) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.deviceTypeValue.get() == 2 ? View.VISIBLE : View.GONE
                    xmlmodelDeviceTypeValueInt2ViewVISIBLEViewGONE = ((xmlmodelDeviceTypeValueInt2) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x440000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.lightSetTimeVis
                        xmlmodelLightSetTimeVis = xmlmodel.getLightSetTimeVis();
                    }
                    updateRegistration(30, xmlmodelLightSetTimeVis);


                    if (xmlmodelLightSetTimeVis != null) {
                        xmlmodelLightSetTimeVisGet = xmlmodelLightSetTimeVis.get();
                    }


                    // read xmlmodel.lightSetTimeVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelLightSetTimeVisViewVISIBLEViewGONE = ((xmlmodelLightSetTimeVisGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Formats the slot 27 text the same way as the temperature text, using the device_bind
            // resource with bindDeviceTypeName as its argument.
            if ((dirtyFlags & 0x480000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.bindDeviceTypeName
                        xmlmodelBindDeviceTypeName = xmlmodel.getBindDeviceTypeName();
                    }
                    updateRegistration(31, xmlmodelBindDeviceTypeName);


                    if (xmlmodelBindDeviceTypeName != null) {
                        xmlmodelBindDeviceTypeNameGet = xmlmodelBindDeviceTypeName.get();
                    }


                    // read @string/device_bind with xmlmodel.bindDeviceTypeName.get()
                    mboundView27AndroidStringDeviceBindXmlmodelBindDeviceTypeName = mboundView27.getResources().getString(R.string.device_bind, xmlmodelBindDeviceTypeNameGet);
            }
            // Uses local id 33 and the mask 0x600000001, which combines bit 34, bit 33 and bit 0.
            if ((dirtyFlags & 0x600000001L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.deviceGroupVis
                        xmlmodelDeviceGroupVis = xmlmodel.getDeviceGroupVis();
                    }
                    updateRegistration(33, xmlmodelDeviceGroupVis);


                    if (xmlmodelDeviceGroupVis != null) {
                        xmlmodelDeviceGroupVisGet = xmlmodelDeviceGroupVis.get();
                    }
                if((dirtyFlags & 0x600000001L) != 0) {
                    if(xmlmodelDeviceGroupVisGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read xmlmodel.deviceGroupVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelDeviceGroupVisViewVISIBLEViewGONE = ((xmlmodelDeviceGroupVisGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The checked state is written before the listener block below, so on the first pass the
        // initial state is set before the model's autoSwitchClick is attached.
        if ((dirtyFlags & 0x402000001L) != 0) {

            this.btnSwitch.setCheckedImmediatelyNoEvent(xmlmodelAutoSwitchOnGet);
        }
        // Runs on a model swap or full refresh. It attaches the listeners, hands the model to the
        // thirteen includes that take it, and sets the two include roots whose visibility depends
        // on whether a listener exists.
        if ((dirtyFlags & 0x400000001L) != 0) {

            // With a null InverseBindingListener the adapter installs the model's
            // OnCheckedChangeListener as it is, so a null listener from the model clears the
            // switch's listener.
            CompoundButtonBindingAdapter.setListeners(this.btnSwitch, xmlmodelAutoSwitchClick, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.btnSwitchOffline, xmlmodelOfflineTipSwitchClick, (InverseBindingListener)null);
            this.layoutParamDpSet.setXmlmodel(xmlmodel);
            // The enable include is shown only when enableClick is non-null, which ties its
            // visibility to the listener rather than to an observable flag.
            this.mboundView110.getRoot().setVisibility(xmlmodelEnableClickJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView110.setXmlmodel(xmlmodel);
            this.mboundView111.setXmlmodel(xmlmodel);
            this.mboundView112.setXmlmodel(xmlmodel);
            this.mboundView113.setXmlmodel(xmlmodel);
            this.mboundView114.setXmlmodel(xmlmodel);
            this.mboundView115.setXmlmodel(xmlmodel);
            this.mboundView116.setXmlmodel(xmlmodel);
            this.mboundView13.setXmlmodel(xmlmodel);
            this.mboundView16.setOnClickListener(xmlmodelModeTipClick);
            this.mboundView19.setOnClickListener(xmlmodelDeviceGroupClick);
            this.mboundView22.setOnClickListener(xmlmodelTempCheckClick);
            this.mboundView26.setOnClickListener(xmlmodelHavBindClick);
            this.mboundView291.setXmlmodel(xmlmodel);
            this.mboundView30.setOnClickListener(xmlmodelCtlightSetTimeClick);
            this.mboundView331.setXmlmodel(xmlmodel);
            this.mboundView332.setXmlmodel(xmlmodel);
            // Likewise, the moto include appears only when motoDirectClick is non-null. Both
            // checks live in the model-swap block, so a later change to either listener needs
            // setXmlmodel again before visibility follows.
            this.mboundView333.getRoot().setVisibility(xmlmodelMotoDirectClickJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView333.setXmlmodel(xmlmodel);
            this.mboundView34.setOnClickListener(xmlmodelInitialBrightClick);
            this.mboundView37.setOnClickListener(xmlmodelLightSetTimeClick);
            this.mboundView40.setOnClickListener(xmlmodelDeviceUpdateClick);
            this.mboundView49.setOnClickListener(xmlmodelRebootClick);
            this.mboundView50.setOnClickListener(xmlmodelDelClick);
        }
        if ((dirtyFlags & 0x400000081L) != 0) {

            this.btnSwitchOffline.setCheckedImmediatelyNoEvent(xmlmodelOfflineTipSwitchOnGet);
        }
        if ((dirtyFlags & 0x400001001L) != 0) {

            this.layoutParamDpSet.getRoot().setVisibility(xmlmodelDeviceDpSettingVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400004001L) != 0) {

            this.mboundView10.setVisibility(xmlmodelIsCustomMemberViewGONEViewVISIBLE);
            // The third argument sets clickability: for custom members, the name, icon and room
            // rows keep their listener but are not clickable.
            ViewBindingAdapter.setOnClick(this.mboundView2, xmlmodelNameClick, notXmlmodelIsCustomMemberGet);
            this.mboundView4.setVisibility(xmlmodelIsCustomMemberViewGONEViewVISIBLE);
            this.mboundView40.setVisibility(xmlmodelIsCustomMemberViewGONEViewVISIBLE);
            this.mboundView44.setVisibility(xmlmodelIsCustomMemberViewGONEViewVISIBLE);
            this.mboundView45.setVisibility(xmlmodelIsCustomMemberViewGONEViewVISIBLE);
            this.mboundView47.setVisibility(xmlmodelIsCustomMemberViewGONEViewVISIBLE);
            this.mboundView48.setVisibility(xmlmodelIsCustomMemberViewGONEViewVISIBLE);
            ViewBindingAdapter.setOnClick(this.mboundView5, xmlmodelIconClick, notXmlmodelIsCustomMemberGet);
            this.mboundView7.setVisibility(xmlmodelIsCustomMemberViewGONEViewVISIBLE);
            ViewBindingAdapter.setOnClick(this.mboundView8, xmlmodelRoomClick, notXmlmodelIsCustomMemberGet);
        }
        if ((dirtyFlags & 0x400000101L) != 0) {

            this.mboundView11.setVisibility(xmlmodelOfflineTipVisViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(xmlmodelOfflineTipVisViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(xmlmodelOfflineTipVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400080001L) != 0) {

            this.mboundView111.getRoot().setVisibility(xmlmodelDeviceBatteryVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400000003L) != 0) {

            this.mboundView112.getRoot().setVisibility(xmlmodelDeviceSensorSetVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400008001L) != 0) {

            this.mboundView113.getRoot().setVisibility(xmlmodelDeviceSensorEnvSetVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420000001L) != 0) {

            this.mboundView114.getRoot().setVisibility(xmlmodelDeviceTypeValueInt3ViewVISIBLEViewGONE);
            this.mboundView332.getRoot().setVisibility(xmlmodelDeviceTypeValueInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400040001L) != 0) {

            this.mboundView115.getRoot().setVisibility(xmlmodelShowLimitSetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400100001L) != 0) {

            this.mboundView116.getRoot().setVisibility(xmlmodelHasBacklightSwitchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x410000001L) != 0) {

            // The alert include follows deviceWarnStateVisible directly: true shows it, while
            // false or a null model hides it.
            this.mboundView13.getRoot().setVisibility(xmlmodelDeviceWarnStateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x401000001L) != 0) {

            this.mboundView15.setVisibility(xmlmodelModeTipVisViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(xmlmodelModeTipVisViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(xmlmodelModeTipVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {

            this.mboundView18.setVisibility(xmlmodelDeviceGroupVisViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(xmlmodelDeviceGroupVisViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(xmlmodelDeviceGroupVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400000201L) != 0) {

            this.mboundView21.setVisibility(xmlmodelTempRangeVisViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(xmlmodelTempRangeVisViewVISIBLEViewGONE);
            this.mboundView24.setVisibility(xmlmodelTempRangeVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400200001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, mboundView23AndroidStringCurTempXmlmodelTempCheckValue);
        }
        if ((dirtyFlags & 0x408000001L) != 0) {

            this.mboundView25.setVisibility(xmlmodelDevParameVis1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400000011L) != 0) {

            this.mboundView26.setVisibility(xmlmodelIsHavBindVisViewVISIBLEViewGONE);
            this.mboundView28.setVisibility(xmlmodelIsHavBindVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480000001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView27, mboundView27AndroidStringDeviceBindXmlmodelBindDeviceTypeName);
        }
        if ((dirtyFlags & 0x400010001L) != 0) {

            this.mboundView29.setVisibility(xmlmodelDevParameVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400000009L) != 0) {

            this.mboundView291.getRoot().setVisibility(xmlmodelIpcParamsSettingVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400002001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x400000005L) != 0) {

            this.mboundView30.setVisibility(xmlmodelCtlightSetTimeVisViewVISIBLEViewGONE);
            this.mboundView32.setVisibility(xmlmodelCtlightSetTimeVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400800001L) != 0) {

            // The same lightSetTime string feeds two texts, at slots 31 and 38, so both show the
            // same value after any pass that touches bit 23.
            TextViewBindingAdapter.setText(this.mboundView31, xmlmodelLightSetTimeGet);
            TextViewBindingAdapter.setText(this.mboundView38, xmlmodelLightSetTimeGet);
        }
        if ((dirtyFlags & 0x400400001L) != 0) {

            this.mboundView34.setVisibility(xmlmodelInitialBrightVisViewVISIBLEViewGONE);
            this.mboundView36.setVisibility(xmlmodelInitialBrightVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400000401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView35, xmlmodelInitialBrightStatusGet);
        }
        if ((dirtyFlags & 0x440000001L) != 0) {

            this.mboundView37.setVisibility(xmlmodelLightSetTimeVisViewVISIBLEViewGONE);
            this.mboundView39.setVisibility(xmlmodelLightSetTimeVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400000021L) != 0) {

            // tvUpdate gets the opposite visibility of slots 42 and 43.
            this.mboundView42.setVisibility(xmlmodelHasNewVersionViewVISIBLEViewGONE);
            this.mboundView43.setVisibility(xmlmodelHasNewVersionViewVISIBLEViewGONE);
            this.tvUpdate.setVisibility(xmlmodelHasNewVersionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x404000001L) != 0) {

            this.mboundView49.setVisibility(xmlmodelIsRebootBtnVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400020001L) != 0) {

            this.mboundView50.setVisibility(xmlmodelIsDelButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400000801L) != 0) {

            // The icon is passed as an untyped Object, with the remaining five adapter arguments
            // null.
            ViewBindingAdapterKt.imageUri(this.mboundView6, xmlmodelIconGet, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x400000041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, xmlmodelRoomNameGet);
        }
        // Includes run their pending bindings last, after this pass has handed them the current
        // model, so their views reflect that model within the same pass. The order matches
        // invalidateAll, hasPendingBindings and setLifecycleOwner.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
        executeBindingsOn(mboundView114);
        executeBindingsOn(mboundView291);
        executeBindingsOn(layoutParamDpSet);
        executeBindingsOn(mboundView115);
        executeBindingsOn(mboundView331);
        executeBindingsOn(mboundView332);
        executeBindingsOn(mboundView333);
        executeBindingsOn(mboundView116);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Checked by hasPendingBindings and cleared together with mDirtyFlags. The all-ones starting
     * value of both words is replaced by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.deviceSensorSetVis
        flag 2 (0x4L): xmlmodel.ctlightSetTimeVis
        flag 3 (0x8L): xmlmodel.ipcParamsSettingVis
        flag 4 (0x10L): xmlmodel.isHavBindVis
        flag 5 (0x20L): xmlmodel.hasNewVersion
        flag 6 (0x40L): xmlmodel.roomName
        flag 7 (0x80L): xmlmodel.offlineTipSwitchOn
        flag 8 (0x100L): xmlmodel.offlineTipVis
        flag 9 (0x200L): xmlmodel.tempRangeVis
        flag 10 (0x400L): xmlmodel.initialBrightStatus
        flag 11 (0x800L): xmlmodel.icon
        flag 12 (0x1000L): xmlmodel.deviceDpSettingVis
        flag 13 (0x2000L): xmlmodel.name
        flag 14 (0x4000L): xmlmodel.isCustomMember
        flag 15 (0x8000L): xmlmodel.deviceSensorEnvSetVis
        flag 16 (0x10000L): xmlmodel.devParameVis
        flag 17 (0x20000L): xmlmodel.isDelButtonVisible
        flag 18 (0x40000L): xmlmodel.showLimitSet
        flag 19 (0x80000L): xmlmodel.deviceBatteryVis
        flag 20 (0x100000L): xmlmodel.hasBacklightSwitch
        flag 21 (0x200000L): xmlmodel.tempCheckValue
        flag 22 (0x400000L): xmlmodel.initialBrightVis
        flag 23 (0x800000L): xmlmodel.lightSetTime
        flag 24 (0x1000000L): xmlmodel.modeTipVis
        flag 25 (0x2000000L): xmlmodel.autoSwitchOn
        flag 26 (0x4000000L): xmlmodel.isRebootBtnVis
        flag 27 (0x8000000L): xmlmodel.devParameVis1
        flag 28 (0x10000000L): xmlmodel.deviceWarnStateVisible
        flag 29 (0x20000000L): xmlmodel.deviceTypeValue
        flag 30 (0x40000000L): xmlmodel.lightSetTimeVis
        flag 31 (0x80000000L): xmlmodel.bindDeviceTypeName
        flag 32 (0x100000000L): layoutParamDpSet
        flag 33 (0x200000000L): xmlmodel.deviceGroupVis
        flag 34 (0x400000000L): null
    flag mapping end*/
}
