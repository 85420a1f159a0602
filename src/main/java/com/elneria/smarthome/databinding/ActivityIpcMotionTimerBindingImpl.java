/*
 * Drives the motion timer screen from an IPCMotionTimerXmlModel. Four wheel pickers show the start
 * and end hour and minute values against the hour and minute lists. Two checkboxes show the
 * all-day flag and its opposite, two rows hide when all-day is set, and two frames take click
 * listeners from the model. setXmlmodel and the observable callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads only what each bit affects,
 * registers a listener on each observable it reads, updates just the views whose inputs changed,
 * and finally runs the included title bar's bindings.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * Bits in mDirtyFlags: 0x1 model, 0x2 end minute, 0x4 all-day, 0x8 minute list, 0x10 end hour,
 * 0x20 start minute, 0x40 hour list, 0x80 start hour, 0x100 full refresh. Local field slot n in
 * onFieldChange maps to bit 1<<n.
 */
public class ActivityIpcMotionTimerBindingImpl extends ActivityIpcMotionTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 to 6 are the frames, checkboxes and rows, 7
        // to 10 are the pickers, and 11 is the title bar included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"layout_titlebar"},
                new int[]{11},
                new int[]{com.elneria.smarthome.R.layout.layout_titlebar});
        // No view is looked up by id; every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
            }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityIpcMotionTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIpcMotionTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: slot 0 is the model and slots 1 to 7 are its observables, matching
        // the cases in onFieldChange. The picker order here follows the base constructor's
        // parameters, not slot order.
        super(bindingComponent, root, 8
            , (com.libra.wheelview.LoopView) bindings[9]
            , (com.libra.wheelview.LoopView) bindings[7]
            , (com.libra.wheelview.LoopView) bindings[10]
            , (com.libra.wheelview.LoopView) bindings[8]
            );
        // Clears the tag used to find this view during mapping.
        this.lpHourEnd.setTag(null);
        this.lpHourStart.setTag(null);
        this.lpMinuteEnd.setTag(null);
        this.lpMinuteStart.setTag(null);
        // Slot 11 holds the included title bar, which is itself a binding, so it is stored as
        // LayoutTitlebarBinding rather than as a view.
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as -1L, but this call replaces it with 0x100 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit reruns
                // every read and every view update.
                mDirtyFlags = 0x100L;
        }
        // The included title bar is invalidated too, because its state is not covered by this
        // binding's bits.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings, including one set after the last pass,
            // counts as pending.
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
        boolean variableSet = true;
        // Only variable id 3, the same id setXmlmodel passes to notifyPropertyChanged, is
        // accepted; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCMotionTimerXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCMotionTimerXmlModel Xmlmodel) {
        // Registering first moves the slot 0 listener from the previous model to this one, or
        // drops it when Xmlmodel is null, before the field changes.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 alone is enough, because every read block in executeBindings tests a mask
            // containing 0x1, so a new model re-reads all its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included title bar gets the same lifecycle owner, so its bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCMotionTimerXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelEndTimeMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsAllDay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelMinuteData((androidx.databinding.ObservableField<List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeXmlmodelEndTimeHour((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeXmlmodelStartTimeMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeXmlmodelHourData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeXmlmodelStartTimeHour((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCMotionTimerXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object notification (field id 0) marks the model dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observable handler below follows this pattern: field id 0, which ObservableInt,
     * ObservableBoolean and ObservableField report on set, ORs in that slot's bit and returns true
     * so that a rebind is requested.
     */
    private boolean onChangeXmlmodelEndTimeMinute(androidx.databinding.ObservableInt XmlmodelEndTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsAllDay(androidx.databinding.ObservableBoolean XmlmodelIsAllDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinuteData(androidx.databinding.ObservableField<List<java.lang.String>> XmlmodelMinuteData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelEndTimeHour(androidx.databinding.ObservableInt XmlmodelEndTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStartTimeMinute(androidx.databinding.ObservableInt XmlmodelStartTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHourData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelHourData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStartTimeHour(androidx.databinding.ObservableInt XmlmodelStartTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a bit set by a callback while the views are
        // being updated stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or false, and those are the values the views receive when the
        // model or one of its observables is null.
        android.view.View.OnClickListener xmlmodelTimerClick = null;
        java.util.List<java.lang.String> xmlmodelMinuteDataGet = null;
        java.util.List<java.lang.String> xmlmodelHourDataGet = null;
        android.view.View.OnClickListener xmlmodelAllDayClick = null;
        int xmlmodelEndTimeHourGet = 0;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelMinuteData = null;
        androidx.databinding.ObservableInt xmlmodelStartTimeHour = null;
        boolean xmlmodelIsAllDayGetValue = false;
        int xmlmodelEndTimeMinuteGet = 0;
        androidx.databinding.ObservableInt xmlmodelEndTimeMinute = null;
        boolean xmlmodelIsAllDayGet = false;
        int xmlmodelStartTimeMinuteGet = 0;
        androidx.databinding.ObservableBoolean xmlmodelIsAllDay = null;
        int xmlModelChecked = 0;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelHourData = null;
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCMotionTimerXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableInt xmlmodelEndTimeHour = null;
        androidx.databinding.ObservableInt xmlmodelStartTimeMinute = null;
        int xmlmodelStartTimeHourGet = 0;

        // 0x1ff covers all nine bits, so this guard passes for any dirty state; each inner block
        // then checks its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x10b covers the model, end minute, minute list and full refresh. For example,
            // an end minute change sets only 0x2: this block and the 0x12b list block run, but the
            // 0x129 block does not, so only lpMinuteEnd is updated.
            if ((dirtyFlags & 0x10bL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.endTimeMinute
                        xmlmodelEndTimeMinute = xmlmodel.getEndTimeMinute();
                    }
                    // Registration runs even when the observable is null, so a listener on an old
                    // ObservableInt is replaced or dropped.
                    updateRegistration(1, xmlmodelEndTimeMinute);


                    if (xmlmodelEndTimeMinute != null) {
                        // read xmlmodel.endTimeMinute.get()
                        xmlmodelEndTimeMinuteGet = xmlmodelEndTimeMinute.get();
                    }
            }
            // Mask 0x105 covers the model, the all-day flag and full refresh.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.isAllDay
                        xmlmodelIsAllDay = xmlmodel.isAllDay();
                    }
                    updateRegistration(2, xmlmodelIsAllDay);


                    if (xmlmodelIsAllDay != null) {
                        // read xmlmodel.isAllDay.get()
                        xmlmodelIsAllDayGet = xmlmodelIsAllDay.get();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(xmlmodelIsAllDayGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !xmlmodel.isAllDay.get()
                xmlmodelIsAllDayGetValue = !xmlmodelIsAllDayGet;
            if((dirtyFlags & 0x105L) != 0) {
                // the time pickers are hidden (GONE) for all-day
                if(xmlmodelIsAllDayGet) {
                        xmlModelChecked = 8;
                }
                else {
                        // With a null model or flag, isAllDayGet stays false, so the rows get 0
                        // and stay visible.
                        xmlModelChecked = 0;
                }
            }
            }
            // Mask 0x12b re-reads the minute list when either minute value changes as well,
            // because each minute picker is passed the list together with its value.
            if ((dirtyFlags & 0x12bL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.minuteData
                        xmlmodelMinuteData = xmlmodel.getMinuteData();
                    }
                    updateRegistration(3, xmlmodelMinuteData);


                    if (xmlmodelMinuteData != null) {
                        // read xmlmodel.minuteData.get()
                        xmlmodelMinuteDataGet = xmlmodelMinuteData.get();
                    }
            }
            // Mask 0x151 covers the model, end hour, hour list and full refresh.
            if ((dirtyFlags & 0x151L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.endTimeHour
                        xmlmodelEndTimeHour = xmlmodel.getEndTimeHour();
                    }
                    updateRegistration(4, xmlmodelEndTimeHour);


                    if (xmlmodelEndTimeHour != null) {
                        // read xmlmodel.endTimeHour.get()
                        xmlmodelEndTimeHourGet = xmlmodelEndTimeHour.get();
                    }
            }
            // Mask 0x129 covers the model, start minute, minute list and full refresh.
            if ((dirtyFlags & 0x129L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.startTimeMinute
                        xmlmodelStartTimeMinute = xmlmodel.getStartTimeMinute();
                    }
                    updateRegistration(5, xmlmodelStartTimeMinute);


                    if (xmlmodelStartTimeMinute != null) {
                        // read xmlmodel.startTimeMinute.get()
                        xmlmodelStartTimeMinuteGet = xmlmodelStartTimeMinute.get();
                    }
            }
            // Mask 0x101: the click listeners come from plain getters with no observable behind
            // them, so only a new model or a full refresh reloads them.
            if ((dirtyFlags & 0x101L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.timerClick
                        xmlmodelTimerClick = xmlmodel.getTimerClick();
                        // read xmlmodel.allDayClick
                        xmlmodelAllDayClick = xmlmodel.getAllDayClick();
                    }
            }
            // Mask 0x1d1 adds the start and end hour bits to the hour list's own bit, because
            // either hour picker needs the list when its value changes.
            if ((dirtyFlags & 0x1d1L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hourData
                        xmlmodelHourData = xmlmodel.getHourData();
                    }
                    updateRegistration(6, xmlmodelHourData);


                    if (xmlmodelHourData != null) {
                        // read xmlmodel.hourData.get()
                        xmlmodelHourDataGet = xmlmodelHourData.get();
                    }
            }
            // Mask 0x1c1 covers the model, start hour, hour list and full refresh.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.startTimeHour
                        xmlmodelStartTimeHour = xmlmodel.getStartTimeHour();
                    }
                    updateRegistration(7, xmlmodelStartTimeHour);


                    if (xmlmodelStartTimeHour != null) {
                        // read xmlmodel.startTimeHour.get()
                        xmlmodelStartTimeHourGet = xmlmodelStartTimeHour.get();
                    }
            }
        }
        // Each picker is handed its value and list through loopView only when its own mask
        // matches, so a change to one value leaves the other three pickers alone.
        if ((dirtyFlags & 0x151L) != 0) {
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpHourEnd, xmlmodelEndTimeHourGet, xmlmodelHourDataGet);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpHourStart, xmlmodelStartTimeHourGet, xmlmodelHourDataGet);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpMinuteEnd, xmlmodelEndTimeMinuteGet, xmlmodelMinuteDataGet);
        }
        if ((dirtyFlags & 0x129L) != 0) {
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpMinuteStart, xmlmodelStartTimeMinuteGet, xmlmodelMinuteDataGet);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelAllDayClick);
            this.mboundView3.setOnClickListener(xmlmodelTimerClick);
        }
        // The two checkboxes always show opposite states, and the two rows share one visibility,
        // all driven by the all-day flag.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, xmlmodelIsAllDayGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, xmlmodelIsAllDayGetValue);
            this.mboundView5.setVisibility(xmlModelChecked);
            this.mboundView6.setVisibility(xmlModelChecked);
        }
        // The title bar's pending bindings run last, after this layout's views have been updated.
        executeBindingsOn(mboundView0);
    }
}
