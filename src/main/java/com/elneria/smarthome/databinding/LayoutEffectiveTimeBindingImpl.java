/*
 * Binds a scene's effective-time layout to a SceneEffectiveXmlModel. Two text views show the start
 * and end time descriptions, a third shows the day description, and four wheel views show
 * start/end hour and minute, drawing on shared hour and minute lists. Setting the model, or
 * changing any of its observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the fields whose
 * bits are set, re-registers listeners on them, and pushes the values into the matching views.
 * invalidateAll sets a bit that every mask includes, which forces a full refresh.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel;

public class LayoutEffectiveTimeBindingImpl extends LayoutEffectiveTimeBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view1 carries an id but no bound expression, so it is located by id and put in slot 8,
        // the last of the nine slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 8);
    }

    /**
     * Root of the layout (slot 0); it has no public field and is held here so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 3 view that shows the day description; it has no id, so it is private to this class.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    /**
     * Bits follow the flag mapping at the end of the class; the field starts with every bit set,
     * but the constructor's invalidateAll overwrites it with 0x400 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutEffectiveTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a nine-entry array: indices 0 to 7 for tagged views
        // and 8 for view1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutEffectiveTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots (0 to 9) used by updateRegistration and
        // onFieldChange: one for the model and one for each observed field.
        super(bindingComponent, root, 10
                , (com.elneria.smarthome.view.UITextView) bindings[2]
                , (com.libra.wheelview.LoopView) bindings[6]
                , (com.libra.wheelview.LoopView) bindings[4]
                , (com.libra.wheelview.LoopView) bindings[7]
                , (com.libra.wheelview.LoopView) bindings[5]
                , (com.elneria.smarthome.view.UITextView) bindings[1]
                , (android.view.View) bindings[8]
        );
        // The tags were only needed by mapBindings to find these views; clearing them leaves
        // getTag() null for other code.
        this.endTime.setTag(null);
        this.lpHourEnd.setTag(null);
        this.lpHourStart.setTag(null);
        this.lpMinuteEnd.setTag(null);
        this.lpMinuteStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.startTime.setTag(null);
        // Links the root view to this binding, so later lookups through DataBindingUtil on that
        // view find it.
        setRootTag(root);
        // Queues the first full bind; the views show nothing from the model until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone is enough: every mask in
            // executeBindings includes it, so all fields are re-read and all views refreshed.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the model's variable id, the same id passed to notifyPropertyChanged in
        // setXmlmodel; any other id returns false so the caller knows it was not consumed.
        if (3 == variableId) {
            setXmlmodel((SceneEffectiveXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable SceneEffectiveXmlModel Xmlmodel) {
        // Slot 1 observes the model itself and replaces the listener on any previous model; a null
        // model clears the slot.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            // Bit 0x2 is in every mask, so a new model re-reads all nine fields and re-registers
            // slots 0 and 2 to 9 against it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its model variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered in that slot, so registering a different type in a slot would throw
        // ClassCastException here.
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodelEndTimeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel) object, fieldId);
            case 2:
                return onChangeXmlmodelEndTimeMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeXmlmodelStartTimeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeXmlmodelDayDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeXmlmodelMinuteData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 6:
                return onChangeXmlmodelEndTimeHour((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeXmlmodelStartTimeMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeXmlmodelHourData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 9:
                return onChangeXmlmodelStartTimeHour((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlmodelEndTimeDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelEndTimeDes, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableInt report when set; any other id
        // returns false, marks nothing and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object notification (id 0) on the model marks it dirty; a change reported
        // for one specific model property is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelEndTimeMinute(androidx.databinding.ObservableInt XmlmodelEndTimeMinute, int fieldId) {
        // Marks 0x4, which appears in masks 0x426 and 0x4a6, so the end-minute wheel is refreshed
        // together with its minute list.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelStartTimeDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelStartTimeDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelDayDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelDayDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelMinuteData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelMinuteData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelEndTimeHour(androidx.databinding.ObservableInt XmlmodelEndTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelStartTimeMinute(androidx.databinding.ObservableInt XmlmodelStartTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelHourData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelHourData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelStartTimeHour(androidx.databinding.ObservableInt XmlmodelStartTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when the model or a field is null: text views get null and wheels get 0.
        java.lang.String xmlmodelEndTimeDesGet = null;
        int xmlmodelEndTimeMinuteGet = 0;
        com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelStartTimeDesGet = null;
        java.lang.String xmlmodelDayDesGet = null;
        java.util.List<java.lang.String> javaUtilListXmlmodelMinuteDataGet = null;
        int xmlmodelEndTimeHourGet = 0;
        int xmlmodelStartTimeMinuteGet = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelEndTimeDes = null;
        androidx.databinding.ObservableInt xmlmodelEndTimeMinute = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelMinuteData = null;
        java.util.List<java.lang.String> xmlmodelHourDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelStartTimeDes = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDayDes = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelHourData = null;
        androidx.databinding.ObservableInt xmlmodelEndTimeHour = null;
        androidx.databinding.ObservableInt xmlmodelStartTimeMinute = null;
        int xmlmodelStartTimeHourGet = 0;
        androidx.databinding.ObservableInt xmlmodelStartTimeHour = null;

        // 0x7ff covers all eleven bits. Each field is fetched only if a bit that its views depend
        // on is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x403 = bit 10 (0x400) | model (0x2) | endTimeDes (0x1).
            if ((dirtyFlags & 0x403L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.endTimeDes
                        xmlmodelEndTimeDes = xmlmodel.getEndTimeDes();
                    }
                // Called even when the field is null, so slot 0 always follows the current
                // observable; passing null unregisters the old one.
                updateRegistration(0, xmlmodelEndTimeDes);


                if (xmlmodelEndTimeDes != null) {
                    // read xmlmodel.endTimeDes.get()
                    xmlmodelEndTimeDesGet = xmlmodelEndTimeDes.get();
                }
            }
            if ((dirtyFlags & 0x426L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.endTimeMinute
                        xmlmodelEndTimeMinute = xmlmodel.getEndTimeMinute();
                    }
                updateRegistration(2, xmlmodelEndTimeMinute);


                if (xmlmodelEndTimeMinute != null) {
                    // read xmlmodel.endTimeMinute.get()
                    xmlmodelEndTimeMinuteGet = xmlmodelEndTimeMinute.get();
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.startTimeDes
                        xmlmodelStartTimeDes = xmlmodel.getStartTimeDes();
                    }
                updateRegistration(3, xmlmodelStartTimeDes);


                if (xmlmodelStartTimeDes != null) {
                    // read xmlmodel.startTimeDes.get()
                    xmlmodelStartTimeDesGet = xmlmodelStartTimeDes.get();
                }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.dayDes
                        xmlmodelDayDes = xmlmodel.getDayDes();
                    }
                updateRegistration(4, xmlmodelDayDes);


                if (xmlmodelDayDes != null) {
                    // read xmlmodel.dayDes.get()
                    xmlmodelDayDesGet = xmlmodelDayDes.get();
                }
            }
            // 0x4a6 joins both minute bits (0x80, 0x4) with minuteData (0x20), the model and bit
            // 10. Both minute wheels use this list, so a change to either wheel's value fetches
            // the list again.
            if ((dirtyFlags & 0x4a6L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.minuteData
                        xmlmodelMinuteData = xmlmodel.getMinuteData();
                    }
                updateRegistration(5, xmlmodelMinuteData);


                if (xmlmodelMinuteData != null) {
                    // read xmlmodel.minuteData.get()
                    javaUtilListXmlmodelMinuteDataGet = xmlmodelMinuteData.get();
                }
            }
            if ((dirtyFlags & 0x542L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.endTimeHour
                        xmlmodelEndTimeHour = xmlmodel.getEndTimeHour();
                    }
                updateRegistration(6, xmlmodelEndTimeHour);


                if (xmlmodelEndTimeHour != null) {
                    // read xmlmodel.endTimeHour.get()
                    xmlmodelEndTimeHourGet = xmlmodelEndTimeHour.get();
                }
            }
            if ((dirtyFlags & 0x4a2L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.startTimeMinute
                        xmlmodelStartTimeMinute = xmlmodel.getStartTimeMinute();
                    }
                updateRegistration(7, xmlmodelStartTimeMinute);


                if (xmlmodelStartTimeMinute != null) {
                    // read xmlmodel.startTimeMinute.get()
                    xmlmodelStartTimeMinuteGet = xmlmodelStartTimeMinute.get();
                }
            }
            // 0x742 does the same for hourData with both hour bits. Example: a change to
            // startTimeHour alone (0x200) matches 0x742 and 0x702, so hourData and startTimeHour
            // are read and only lpHourStart is updated.
            if ((dirtyFlags & 0x742L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hourData
                        xmlmodelHourData = xmlmodel.getHourData();
                    }
                updateRegistration(8, xmlmodelHourData);


                if (xmlmodelHourData != null) {
                    // read xmlmodel.hourData.get()
                    xmlmodelHourDataGet = xmlmodelHourData.get();
                }
            }
            if ((dirtyFlags & 0x702L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.startTimeHour
                        xmlmodelStartTimeHour = xmlmodel.getStartTimeHour();
                    }
                updateRegistration(9, xmlmodelStartTimeHour);


                if (xmlmodelStartTimeHour != null) {
                    // read xmlmodel.startTimeHour.get()
                    xmlmodelStartTimeHourGet = xmlmodelStartTimeHour.get();
                }
            }
        }
        // Second phase writes values into the views, using the same masks as the reads, so each
        // view receives only values fetched in this pass.
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, xmlmodelEndTimeDesGet);
        }
        if ((dirtyFlags & 0x542L) != 0) {

            // Passes the end-hour int and the shared hour list. Because the mask includes the
            // list's bit (0x100), a new hour list redraws both hour wheels.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpHourEnd, xmlmodelEndTimeHourGet, xmlmodelHourDataGet);
        }
        if ((dirtyFlags & 0x702L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpHourStart, xmlmodelStartTimeHourGet, xmlmodelHourDataGet);
        }
        if ((dirtyFlags & 0x426L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpMinuteEnd, xmlmodelEndTimeMinuteGet, javaUtilListXmlmodelMinuteDataGet);
        }
        // Example: dirty 0x80 (start minute) matches 0x4a2 but not 0x426, so only lpMinuteStart is
        // updated and lpMinuteEnd is left as it was.
        if ((dirtyFlags & 0x4a2L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpMinuteStart, xmlmodelStartTimeMinuteGet, javaUtilListXmlmodelMinuteDataGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // The day description goes to the id-less text view held in mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelDayDesGet);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, xmlmodelStartTimeDesGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.endTimeDes
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.endTimeMinute
        flag 3 (0x8L): xmlmodel.startTimeDes
        flag 4 (0x10L): xmlmodel.dayDes
        flag 5 (0x20L): xmlmodel.minuteData
        flag 6 (0x40L): xmlmodel.endTimeHour
        flag 7 (0x80L): xmlmodel.startTimeMinute
        flag 8 (0x100L): xmlmodel.hourData
        flag 9 (0x200L): xmlmodel.startTimeHour
        flag 10 (0x400L): null
    flag mapping end*/
}
