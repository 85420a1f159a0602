/*
 * Connects a delay-picking screen's model to three wheel views for hours, minutes and seconds,
 * plus an included title bar. Setting the model, or a change in any of its six observable members,
 * sets a bit in mDirtyFlags. The next executeBindings takes and clears those bits under the object
 * lock and re-reads only the groups whose mask is hit. It then re-registers listeners on the
 * members it read and pushes each group's value and list into its wheel through the loopView
 * adapter. The title bar binding is invalidated, executed and given the lifecycle owner alongside
 * this binding.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityDelayBindingImpl extends ActivityDelayBinding  {

    /**
     * Include table passed to mapBindings so the title bar inside the root gets its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at index 0 (the root LinearLayout) holds one layout_titlebar include, whose
        // binding is stored at index 4 of the five-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {R.layout.layout_titlebar});
        // No views need lookup by id beyond the include table, so the id map is null.
        sViewsWithIds = null;
    }
    /**
     * Binding of the included title bar; invalidation, pending-check, lifecycle owner and
     * execution are all forwarded to it from this binding.
     */
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    /**
     * Root view, taken from index 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-element array: 0 the root
        // layout, 1 to 3 the hour, minute and second wheels, 4 the title bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots, 0 to 6, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.libra.wheelview.LoopView) bindings[1]
            , (com.libra.wheelview.LoopView) bindings[2]
            , (com.libra.wheelview.LoopView) bindings[3]
            );
        // Clearing the tags removes the lookup markers from the wheel views once they are
        // captured.
        this.lpHour.setTag(null);
        this.lpMinute.setTag(null);
        this.lpSecond.setTag(null);
        this.mboundView0 = (LayoutTitlebarBinding) bindings[4];
        // Registering the title bar as contained ties its lifecycle handling to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Forces a first full bind once all views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside all three group masks (0x8b, 0xac, 0xd8), so the next
                // executeBindings refreshes every wheel even when no model is set.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so a caller waiting on this binding
        // also waits for the title bar.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised; any other id returns false so the caller can tell the
        // variable was not taken.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel Xmlmodel) {
        // Slot 3 listens to the model itself, so a notification from it with field id 0 sets flag
        // 0x8 again through onChangeXmlmodel; passing null drops that listener.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x8 is in every group mask, so swapping the model re-reads the hour, minute and
            // second members.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the flag bit 1 shifted left by the slot: slot 4 (hour) sets 0x10,
        // slot 6 (hourData) sets 0x40. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeXmlmodelSecondData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeXmlmodelMinuteData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel) object, fieldId);
            case 4 :
                return onChangeXmlmodelHour((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeXmlmodelMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeXmlmodelHourData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelSecond(androidx.databinding.ObservableInt Xmlmodel, int fieldId) {
        // Only a change reported with field id 0 marks the value dirty; any other field id is
        // ignored and returns false, so no rebind follows. The other handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSecondData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinuteData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHour(androidx.databinding.ObservableInt Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinute(androidx.databinding.ObservableInt Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHourData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a member is null: value 0 and a null item list are
        // passed to the wheel.
        int xmlmodelSecondGet = 0;
        java.util.List<java.lang.String> xmlmodelSecondDataGet = null;
        androidx.databinding.ObservableInt xmlmodelSecond = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelSecondData = null;
        com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel xmlmodel = mXmlmodel;
        java.util.List<java.lang.String> xmlmodelMinuteDataGet = null;
        int xmlmodelMinuteGet = 0;
        int xmlmodelHourGet = 0;
        java.util.List<java.lang.String> xmlmodelHourDataGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelMinuteData = null;
        androidx.databinding.ObservableInt xmlmodelMinute = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelHourData = null;
        androidx.databinding.ObservableInt xmlmodelHour = null;

        // 0xff covers all eight flags; each group mask below combines its two members' bits, the
        // model bit 0x8 and the full-refresh bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Second group: 0x8b is 0x80, 0x8, 0x2 and 0x1. For example, if only the hour value
            // changed, flags are 0x10, which misses 0x8b and 0xac and hits only 0xd8.
            if ((dirtyFlags & 0x8bL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.second
                        xmlmodelSecond = xmlmodel.getSecond();
                        // read xmlmodel.secondData
                        xmlmodelSecondData = xmlmodel.getSecondData();
                    }
                    // Re-registering slots 0 and 1 moves the listeners onto the members just read;
                    // when the model is null these are null and the old listeners are removed.
                    updateRegistration(0, xmlmodelSecond);
                    updateRegistration(1, xmlmodelSecondData);


                    if (xmlmodelSecond != null) {
                        // read xmlmodel.second.get()
                        xmlmodelSecondGet = xmlmodelSecond.get();
                    }


                    if (xmlmodelSecondData != null) {
                        // read xmlmodel.secondData.get()
                        xmlmodelSecondDataGet = xmlmodelSecondData.get();
                    }
            }
            // Minute group: 0xac is 0x80, 0x20, 0x8 and 0x4.
            if ((dirtyFlags & 0xacL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.minuteData
                        xmlmodelMinuteData = xmlmodel.getMinuteData();
                        // read xmlmodel.minute
                        xmlmodelMinute = xmlmodel.getMinute();
                    }
                    updateRegistration(2, xmlmodelMinuteData);
                    updateRegistration(5, xmlmodelMinute);


                    if (xmlmodelMinuteData != null) {
                        // read xmlmodel.minuteData.get()
                        xmlmodelMinuteDataGet = xmlmodelMinuteData.get();
                    }
                    if (xmlmodelMinute != null) {
                        // read xmlmodel.minute.get()
                        xmlmodelMinuteGet = xmlmodelMinute.get();
                    }
            }
            // Hour group: 0xd8 is 0x80, 0x40, 0x10 and 0x8.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hour
                        xmlmodelHour = xmlmodel.getHour();
                        // read xmlmodel.hourData
                        xmlmodelHourData = xmlmodel.getHourData();
                    }
                    updateRegistration(4, xmlmodelHour);
                    updateRegistration(6, xmlmodelHourData);


                    if (xmlmodelHour != null) {
                        // read xmlmodel.hour.get()
                        xmlmodelHourGet = xmlmodelHour.get();
                    }


                    if (xmlmodelHourData != null) {
                        // read xmlmodel.hourData.get()
                        xmlmodelHourDataGet = xmlmodelHourData.get();
                    }
            }
        }
        // Views are updated with the same masks as the reads, so each wheel is touched only when
        // its group was read.
        if ((dirtyFlags & 0xd8L) != 0) {

            // Passes the hour wheel, the hour value and the hour item list to the loopView
            // adapter.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpHour, xmlmodelHourGet, xmlmodelHourDataGet);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpMinute, xmlmodelMinuteGet, xmlmodelMinuteDataGet);
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpSecond, xmlmodelSecondGet, xmlmodelSecondDataGet);
        }
        // Runs the title bar's own pending bindings after the wheels.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.second
        flag 1 (0x2L): xmlmodel.secondData
        flag 2 (0x4L): xmlmodel.minuteData
        flag 3 (0x8L): xmlmodel
        flag 4 (0x10L): xmlmodel.hour
        flag 5 (0x20L): xmlmodel.minute
        flag 6 (0x40L): xmlmodel.hourData
        flag 7 (0x80L): null
    flag mapping end*/
}
