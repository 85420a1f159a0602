/*
 * Keeps a timer screen in step with a TimerXmlModel. Three LoopView wheels get item lists and
 * selected indices for hour, minute and AM/PM, and the AM/PM wheel is hidden in 24-hour mode. A
 * row forwards clicks to the model's repeat listener, a text view shows the repeat description,
 * and an included title bar binding is refreshed too. The model and its eight observable fields
 * occupy local slots 0 to 8, and a change in a slot ORs one bit into mDirtyFlags. executeBindings
 * snapshots and clears those bits under the lock, rereads only the value groups whose bits are
 * set, and writes them to the views.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityTimerBindingImpl extends ActivityTimerBinding  {

    /**
     * Describes the single include. The layout_titlebar layout sits inside the view at index 0,
     * and its binding is stored at index 6 of the seven-entry bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {R.layout.layout_titlebar});
        // Null, so no extra views are located by id alone. The seven slots come only from the
        // layout's bound views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    /**
     * Binding of the included title bar. It is invalidated with this binding, receives the same
     * lifecycle owner, and its pending work counts in hasPendingBindings.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView01;

    /**
     * Entry point for an existing root. mapBindings walks the view tree once and returns the
     * seven-slot array that the private constructor unpacks.
     */
    public ActivityTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange. Slots 3 to 5 of the bindings array are the three
        // wheels handed to the superclass fields.
        super(bindingComponent, root, 9
            , (com.libra.wheelview.LoopView) bindings[3]
            , (com.libra.wheelview.LoopView) bindings[4]
            , (com.libra.wheelview.LoopView) bindings[5]
            );
        // Bound views have their tags cleared once mapBindings has used them to find the views.
        this.lpAmpm.setTag(null);
        this.lpHour.setTag(null);
        this.lpMinute.setTag(null);
        this.mboundView01 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views from whatever model is set by
        // then, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 is part of every group mask in
                // executeBindings, so it alone forces a full refresh and any older bits are
                // redundant.
                mDirtyFlags = 0x200L;
        }
        // Propagated so the title bar is also fully rewritten on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is still set here, or if the title bar has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one tied to setXmlmodel, the same id passed to notifyPropertyChanged below.
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.timer.xmlmodel.TimerXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.timer.xmlmodel.TimerXmlModel Xmlmodel) {
        // Slot 0 listens to the model itself. Registering replaces any listener on a previous
        // model, and a null model just clears the slot.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new model rereads every field and re-registers
            // slots 1 to 8 against the new model's observables.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar binding follows the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts to the type
        // registered in that slot and maps it to one dirty bit, for example slot 6 (minute) to
        // 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.timer.xmlmodel.TimerXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsAfternoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelHour((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeXmlmodelAmpmData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIs24Times((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelMinuteData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeXmlmodelMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeXmlmodelHourData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeXmlmodelRepeatDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.timer.xmlmodel.TimerXmlModel Xmlmodel, int fieldId) {
        // Only a change reported with field id 0 marks the value dirty. Other ids return false, so
        // no rebind is requested for them; the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsAfternoon(androidx.databinding.ObservableBoolean XmlmodelIsAfternoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only the AM/PM group, whose mask is 0x20b.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHour(androidx.databinding.ObservableInt XmlmodelHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds only the hour group, whose mask is 0x285.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelAmpmData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelAmpmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds the AM/PM group together with isAfternoon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIs24Times(androidx.databinding.ObservableBoolean XmlmodelIs24Times, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds only the visibility group, whose mask is 0x211.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinuteData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelMinuteData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds the minute group, whose mask is 0x261.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinute(androidx.databinding.ObservableInt XmlmodelMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 also feeds the minute group.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHourData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelHourData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds the hour group together with hour.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRepeatDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelRepeatDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 feeds only the repeat text group, whose mask is 0x301.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A field change that lands during the pass sets a
        // fresh bit for the next pass instead of being wiped out by a reset at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.elneria.smarthome.module.timer.xmlmodel.TimerXmlModel xmlmodel = mXmlmodel;
        // Defaults used when the model or a field is null: index 0 for the wheels, null lists, no
        // click listener and null text.
        int androidxDatabindingViewDataBindingSafeUnboxXmlmodelHour = 0;
        java.util.List<java.lang.String> xmlmodelHourDataGet = null;
        android.view.View.OnClickListener xmlmodelRepeatClick = null;
        int xmlmodelIs24TimesViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> xmlmodelMinuteDataGet = null;
        java.lang.String xmlmodelRepeatDesGet = null;
        java.util.List<java.lang.String> xmlmodelAmpmDataGet = null;
        int androidDatabindingAdapterViewsSafeUnboxXmlmodelMinute = 0;
        int xmlmodelAmpmDataGetLpAmpmIntegerXmlmodelIsAfternoonGet0 = 0;

        // 0x3ff spans bits 0 to 9: the model, its eight fields and invalidate-all.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // AM/PM group, mask 0x20b: model, isAfternoon, ampmData and invalidate-all. For
            // example, if only isAfternoon flips, dirtyFlags is 0x2. 0x2 & 0x20b is nonzero, so
            // this group reruns, while 0x2 & 0x285 is zero, so the hour wheel is left alone.
            if ((dirtyFlags & 0x20bL) != 0) {
                androidx.databinding.ObservableBoolean xmlmodelIsAfternoon = null;
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelAmpmData = null;
                boolean xmlmodelIsAfternoonGet = false;

                if (xmlmodel != null) {
                    // read xmlmodel.isAfternoon
                    xmlmodelIsAfternoon = xmlmodel.isAfternoon();
                    // read xmlmodel.ampmData
                    xmlmodelAmpmData = xmlmodel.getAmpmData();
                }
                // Re-registered each time the group runs, so the listeners follow whichever field
                // objects the model returns now. A null clears the slot.
                updateRegistration(1, xmlmodelIsAfternoon);
                updateRegistration(3, xmlmodelAmpmData);

                if (xmlmodelIsAfternoon != null) {
                    // read xmlmodel.isAfternoon.get()
                    xmlmodelIsAfternoonGet = xmlmodelIsAfternoon.get();
                }
                // Marks which branch was taken in the local copy, per bits 10 and 11 of the flag
                // mapping.
                if(xmlmodelIsAfternoonGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read (xmlmodel.isAfternoon.get()) ? (1) : (0)
                xmlmodelAmpmDataGetLpAmpmIntegerXmlmodelIsAfternoonGet0 = ((xmlmodelIsAfternoonGet) ? (1) : (0));

                if (xmlmodelAmpmData != null) {
                    // read xmlmodel.ampmData.get()
                    xmlmodelAmpmDataGet = xmlmodelAmpmData.get();
                }
            }
            // Hour group, mask 0x285: model, hour, hourData and invalidate-all.
            if ((dirtyFlags & 0x285L) != 0) {
                androidx.databinding.ObservableInt xmlmodelHour = null;
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelHourData = null;

                if (xmlmodel != null) {
                    // read xmlmodel.hour
                    xmlmodelHour = xmlmodel.getHour();
                    // read xmlmodel.hourData
                    xmlmodelHourData = xmlmodel.getHourData();
                }
                updateRegistration(2, xmlmodelHour);
                updateRegistration(7, xmlmodelHourData);

                // ObservableInt.get() yields a primitive, so only a null field leaves the default
                // index 0.
                if (xmlmodelHour != null) {
                    // read xmlmodel.hour.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelHour = xmlmodelHour.get();
                }
                if (xmlmodelHourData != null) {
                    // read xmlmodel.hourData.get()
                    xmlmodelHourDataGet = xmlmodelHourData.get();
                }
            }
            // repeatClick is a plain value, not observable. It is reread only when the model is
            // replaced or everything is invalidated (mask 0x201).
            if ((dirtyFlags & 0x201L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.repeatClick
                    xmlmodelRepeatClick = xmlmodel.getRepeatClick();
                }
            }
            // Visibility group, mask 0x211: model, is24Times and invalidate-all. true gives
            // View.GONE for the AM/PM wheel, while false or a null field gives View.VISIBLE.
            if ((dirtyFlags & 0x211L) != 0) {
                androidx.databinding.ObservableBoolean xmlmodelIs24Times = null;
                boolean xmlmodelIs24TimesGet = false;

                if (xmlmodel != null) {
                    // read xmlmodel.is24Times
                    xmlmodelIs24Times = xmlmodel.is24Times();
                }
                updateRegistration(4, xmlmodelIs24Times);

                if (xmlmodelIs24Times != null) {
                    // read xmlmodel.is24Times.get()
                    xmlmodelIs24TimesGet = xmlmodelIs24Times.get();
                }
                if(xmlmodelIs24TimesGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read xmlmodel.is24Times.get() ? View.GONE : View.VISIBLE
                xmlmodelIs24TimesViewGONEViewVISIBLE = ((xmlmodelIs24TimesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Minute group, mask 0x261: model, minuteData, minute and invalidate-all.
            if ((dirtyFlags & 0x261L) != 0) {
                androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelMinuteData = null;
                androidx.databinding.ObservableInt xmlmodelMinute = null;

                if (xmlmodel != null) {
                    // read xmlmodel.minuteData
                    xmlmodelMinuteData = xmlmodel.getMinuteData();
                    // read xmlmodel.minute
                    xmlmodelMinute = xmlmodel.getMinute();
                }
                updateRegistration(5, xmlmodelMinuteData);
                updateRegistration(6, xmlmodelMinute);

                if (xmlmodelMinuteData != null) {
                    // read xmlmodel.minuteData.get()
                    xmlmodelMinuteDataGet = xmlmodelMinuteData.get();
                }
                if (xmlmodelMinute != null) {
                    // read xmlmodel.minute.get()
                    androidDatabindingAdapterViewsSafeUnboxXmlmodelMinute = xmlmodelMinute.get();
                }
            }
            // Repeat text group, mask 0x301: model, repeatDes and invalidate-all.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> xmlmodelRepeatDes = null;

                if (xmlmodel != null) {
                    // read xmlmodel.repeatDes
                    xmlmodelRepeatDes = xmlmodel.getRepeatDes();
                }
                updateRegistration(8, xmlmodelRepeatDes);

                if (xmlmodelRepeatDes != null) {
                    // read xmlmodel.repeatDes.get()
                    xmlmodelRepeatDesGet = xmlmodelRepeatDes.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x211L) != 0) {
            // Views are written under the same masks used to compute their values, so each setter
            // runs only when its inputs may have changed.
            this.lpAmpm.setVisibility(xmlmodelIs24TimesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            // The AM/PM wheel gets selected index 1 when isAfternoon is true and 0 otherwise. The
            // list can be null when the model or ampmData is null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpAmpm, xmlmodelAmpmDataGetLpAmpmIntegerXmlmodelIsAfternoonGet0, xmlmodelAmpmDataGet);
        }
        if ((dirtyFlags & 0x285L) != 0) {
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpHour, androidxDatabindingViewDataBindingSafeUnboxXmlmodelHour, xmlmodelHourDataGet);
        }
        if ((dirtyFlags & 0x261L) != 0) {
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpMinute, androidDatabindingAdapterViewsSafeUnboxXmlmodelMinute, xmlmodelMinuteDataGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // A null listener is passed when there is no model or no repeatClick.
            this.mboundView1.setOnClickListener(xmlmodelRepeatClick);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelRepeatDesGet);
        }
        // Runs the title bar's own pending bindings on every pass, whatever the flags.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.isAfternoon
        flag 2 (0x4L): xmlmodel.hour
        flag 3 (0x8L): xmlmodel.ampmData
        flag 4 (0x10L): xmlmodel.is24Times
        flag 5 (0x20L): xmlmodel.minuteData
        flag 6 (0x40L): xmlmodel.minute
        flag 7 (0x80L): xmlmodel.hourData
        flag 8 (0x100L): xmlmodel.repeatDes
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): !xmlmodel.isAfternoon.get()
        flag 11 (0x800L): xmlmodel.isAfternoon.get()
        flag 12 (0x1000L): !xmlmodel.is24Times.get()
        flag 13 (0x2000L): xmlmodel.is24Times.get()
    flag mapping end*/
}
