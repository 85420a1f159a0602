/*
 * Binds an edit view tree to an ItemTimer model. It maps the inflated views into fixed slots,
 * keeps one listener per observable property of the model, and pushes values into three LoopView
 * wheels, text views, visibilities and click listeners. setXmlmodel and the onChange handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the object lock, rereads only the properties whose bits are set, re-registers
 * listeners on them and applies the results. Bit 15 (0x8000) forces everything, bit 1 (0x2) means
 * the model itself was replaced, and the included title bar does its own work through its own
 * binding.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;

public class ActivityDeviceTimerEditBindingImpl extends ActivityDeviceTimerEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the number of slots mapBindings fills: slots 0 to 13 are tagged views, slot 14 is
        // the included title bar, and slots 15 to 17 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root view (slot 0) includes layout_titlebar, and that layout's binding object is
        // stored in slot 14.
        sIncludes.setIncludes(0
            , new String[] {"layout_titlebar"}
            , new int[] {14}
            , new int[] {R.layout.layout_titlebar});
        // Views that carry an id but no bound expression are mapped to slots 15 to 17 so the
        // parent binding can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeLay, 15);
        sViewsWithIds.put(R.id.repeatLabel, 16);
        sViewsWithIds.put(R.id.repeatLay, 17);
    }
    /**
     * These views receive bound values but are not fields of the parent binding; each is taken
     * from its slot in the constructor and kept for executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.LinearLayout optLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView optText;
    @NonNull
    private final com.elneria.smarthome.view.UITextView optDptText;
    @NonNull
    private final com.elneria.smarthome.view.UITextView deleteText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat repeatLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView repeatText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat remarkLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView remarkText;
    @NonNull
    private final android.widget.FrameLayout deviceOptLayout;
    /**
     * Holds one bit per local observable field (bits 0 to 14, the same ids onFieldChange receives)
     * plus bit 15 for a full rebind; it starts at -1 (every bit) until the constructor's
     * invalidateAll replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 18-element array using view tags, sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array by slot index.
     */
    public ActivityDeviceTimerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTimerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of local observable fields, ids 0 to 14, each watched through
        // updateRegistration; the other arguments are the parent's public views from slots 8, 1,
        // 2, 3, 16, 17 and 15, and the title binding from slot 14.
        super(bindingComponent, root, 15
            , (com.elneria.smarthome.view.UITextView) bindings[8]
            , (com.libra.wheelview.LoopView) bindings[1]
            , (com.libra.wheelview.LoopView) bindings[2]
            , (com.libra.wheelview.LoopView) bindings[3]
            , (com.elneria.smarthome.view.UITextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[14]
            );
        // Clears the tags that were used to find views while mapping; every tagged slot, 0 to 13,
        // is cleared this way, including the private views below.
        this.deviceSetLabel.setTag(null);
        this.lpAmpm.setTag(null);
        this.lpHour.setTag(null);
        this.lpMinute.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.optLayout = (android.widget.LinearLayout) bindings[10];
        this.optLayout.setTag(null);
        this.optText = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.optText.setTag(null);
        this.optDptText = (com.elneria.smarthome.view.UITextView) bindings[12];
        this.optDptText.setTag(null);
        this.deleteText = (com.elneria.smarthome.view.UITextView) bindings[13];
        this.deleteText.setTag(null);
        this.repeatLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.repeatLayout.setTag(null);
        this.repeatText = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.repeatText.setTag(null);
        this.remarkLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.remarkLayout.setTag(null);
        this.remarkText = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.remarkText.setTag(null);
        this.deviceOptLayout = (android.widget.FrameLayout) bindings[9];
        this.deviceOptLayout.setTag(null);
        // Registers the title bar as a child binding so that its rebinds are driven together with
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets only bit 15 and schedules the first bind, so the first executeBindings reads every
        // model property.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of ORing into them, because that bit alone selects
     * every branch of executeBindings; it then cascades to the title binding before scheduling a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included title still has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is routed to setXmlmodel; any other id returns false
     * and leaves state unchanged. A value of the wrong type for id 3 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer Xmlmodel) {
        // Registering the new model in local field 1 moves the listener off any previous model, so
        // changes to an old model no longer mark this binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is part of every property mask in executeBindings, so a new model, null
            // included, refreshes all bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsAfternoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelHour((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeXmlmodelAmpmData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeXmlmodelIs24Times((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelOptDescript((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlmodelOptDptDescript((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeXmlmodelHourData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeXmlmodelMinuteData((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 11 :
                return onChangeXmlmodelMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
            case 13 :
                return onChangeXmlmodelRepeatDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeXmlmodelDeviceOptVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Field ids outside 0 to 14 are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeXmlmodelRemark(androidx.databinding.ObservableField<java.lang.String> XmlmodelRemark, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; a notification for a
        // specific property id returns false. Every handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer Xmlmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsAfternoon(androidx.databinding.ObservableBoolean XmlmodelIsAfternoon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHour(androidx.databinding.ObservableInt XmlmodelHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelAmpmData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelAmpmData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIs24Times(androidx.databinding.ObservableBoolean XmlmodelIs24Times, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEditMode(androidx.databinding.ObservableBoolean XmlmodelIsEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelOptDescript(androidx.databinding.ObservableField<java.lang.String> XmlmodelOptDescript, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelOptDptDescript(androidx.databinding.ObservableField<java.lang.String> XmlmodelOptDptDescript, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHourData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelHourData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinuteData(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlmodelMinuteData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinute(androidx.databinding.ObservableInt XmlmodelMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding Title, int fieldId) {
        // Bit 0x1000 is left out of the 0xefff mask in executeBindings, so a title change
        // recomputes nothing here and is handled by executeBindingsOn(title).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRepeatDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelRepeatDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDeviceOptVisible(androidx.databinding.ObservableBoolean XmlmodelDeviceOptVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so a change that arrives during the apply
        // phase sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or a property is null: null lists and strings,
        // index 0 and false. With them, lpAmpm is VISIBLE, and deleteText, deviceSetLabel and
        // deviceOptLayout are GONE.
        java.util.List<java.lang.String> xmlmodelHourDataGet = null;
        int xmlmodelHourGet = 0;
        android.view.View.OnClickListener xmlmodelOptClick = null;
        android.view.View.OnClickListener xmlmodelRemarkClick = null;
        android.view.View.OnClickListener xmlmodelRepeatClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        java.util.List<java.lang.String> xmlmodelAmpmDataGet = null;
        java.lang.String xmlmodelOptDescriptGet = null;
        int xmlmodelIsAfternoonGetInt1Int0 = 0;
        int xmlmodelIs24TimesGetViewGONEViewVISIBLE = 0;
        java.lang.String xmlmodelRemarkGet = null;
        int xmlmodelIsEditModeGetViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelOptDptDescriptGet = null;
        int xmlmodelMinuteGet = 0;
        java.util.List<java.lang.String> xmlmodelMinuteDataGet = null;
        java.lang.String xmlmodelRepeatDesGet = null;
        int xmlmodelDeviceOptVisibleGetViewVISIBLEViewGONE = 0;

        // The model is read once into a local, so every branch of this pass uses the same model.
        com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer xmlmodel = mXmlmodel;

        // every flag except the title bar's own one
        if ((dirtyFlags & 0xefffL) != 0) {

            // Each group mask combines bit 15, bit 1 and the bits of the properties the group
            // reads. Here 0x8003 is remark (bit 0) plus the model bit and the full-rebind bit.
            if ((dirtyFlags & 0x8003L) != 0) {
                    // read xmlmodel.remark
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelRemark = null;
                xmlmodelRemark = xmlmodel != null ? xmlmodel.getRemark() : null;
                // updateRegistration moves the field-0 listener to the remark observable just
                // read, or removes it when that observable is null, so later remark changes reach
                // onChangeXmlmodelRemark.
                updateRegistration(0, xmlmodelRemark);
                // read xmlmodel.remark.get()
                xmlmodelRemarkGet = xmlmodelRemark != null ? xmlmodelRemark.get() : null;
            }
            // 0x8016 covers bits 1, 2 and 4 (model, isAfternoon and ampmData), which together feed
            // the am/pm wheel.
            if ((dirtyFlags & 0x8016L) != 0) {
                    // read xmlmodel.isAfternoon
                    androidx.databinding.ObservableBoolean xmlmodelIsAfternoon = null;
                    // read xmlmodel.ampmData
                    androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelAmpmData = null;
                    // read xmlmodel.isAfternoon.get()
                    boolean xmlmodelIsAfternoonGet = false;
                xmlmodelIsAfternoon = xmlmodel != null ? xmlmodel.isAfternoon() : null;
                xmlmodelAmpmData = xmlmodel != null ? xmlmodel.getAmpmData() : null;
                updateRegistration(2, xmlmodelIsAfternoon);
                updateRegistration(4, xmlmodelAmpmData);
                // A missing isAfternoon counts as false; when applied, true selects index 1 of the
                // am/pm list and false selects index 0.
                xmlmodelIsAfternoonGet = xmlmodelIsAfternoon != null ? xmlmodelIsAfternoon.get() : false;
                if((dirtyFlags & 0x8016L) != 0) {
                if(xmlmodelIsAfternoonGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                }


                // read xmlmodel.isAfternoon.get() ? 1 : 0
                xmlmodelIsAfternoonGetInt1Int0 = ((xmlmodelIsAfternoonGet) ? (1) : (0));
                // read xmlmodel.ampmData.get()
                xmlmodelAmpmDataGet = xmlmodelAmpmData != null ? xmlmodelAmpmData.get() : null;
            }
            // 0x820a covers bits 1, 3 and 9 (model, hour and hourData) for the hour wheel; a null
            // hour observable gives index 0.
            if ((dirtyFlags & 0x820aL) != 0) {
                    // read xmlmodel.hour
                    androidx.databinding.ObservableInt xmlmodelHour = null;
                    // read xmlmodel.hourData
                    androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelHourData = null;
                xmlmodelHour = xmlmodel != null ? xmlmodel.getHour() : null;
                xmlmodelHourData = xmlmodel != null ? xmlmodel.getHourData() : null;
                updateRegistration(3, xmlmodelHour);
                updateRegistration(9, xmlmodelHourData);
                // read xmlmodel.hour.get()
                xmlmodelHourGet = xmlmodelHour != null ? xmlmodelHour.get() : 0;
                // read xmlmodel.hourData.get()
                xmlmodelHourDataGet = xmlmodelHourData != null ? xmlmodelHourData.get() : null;
            }
            // Click listeners come from plain getters, not observables, so only a new model or a
            // full rebind (0x8002) refreshes them; with a null model all four become null and the
            // handlers are removed from the views.
            if ((dirtyFlags & 0x8002L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelRepeatClick = xmlmodel.getRepeatClick();
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    xmlmodelOptClick = xmlmodel.getOptClick();
                    xmlmodelRemarkClick = xmlmodel.getRemarkClick();
                }
            }
            // 0x8022 covers bits 1 and 5: is24Times true hides the am/pm wheel (GONE), and false
            // or missing shows it.
            if ((dirtyFlags & 0x8022L) != 0) {
                    // read xmlmodel.is24Times
                    androidx.databinding.ObservableBoolean xmlmodelIs24Times = null;
                    // read xmlmodel.is24Times.get()
                    boolean xmlmodelIs24TimesGet = false;
                xmlmodelIs24Times = xmlmodel != null ? xmlmodel.is24Times() : null;
                updateRegistration(5, xmlmodelIs24Times);
                xmlmodelIs24TimesGet = xmlmodelIs24Times != null ? xmlmodelIs24Times.get() : false;
                if((dirtyFlags & 0x8022L) != 0) {
                if(xmlmodelIs24TimesGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                }


                // read xmlmodel.is24Times.get() ? View.GONE : View.VISIBLE
                xmlmodelIs24TimesGetViewGONEViewVISIBLE = ((xmlmodelIs24TimesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x8042 covers bits 1 and 6: isEditMode true shows deleteText, and otherwise
            // deleteText is GONE.
            if ((dirtyFlags & 0x8042L) != 0) {
                    // read xmlmodel.isEditMode
                    androidx.databinding.ObservableBoolean xmlmodelIsEditMode = null;
                    // read xmlmodel.isEditMode.get()
                    boolean xmlmodelIsEditModeGet = false;
                xmlmodelIsEditMode = xmlmodel != null ? xmlmodel.isEditMode() : null;
                updateRegistration(6, xmlmodelIsEditMode);
                xmlmodelIsEditModeGet = xmlmodelIsEditMode != null ? xmlmodelIsEditMode.get() : false;
                if((dirtyFlags & 0x8042L) != 0) {
                if(xmlmodelIsEditModeGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                }


                // read xmlmodel.isEditMode.get() ? View.VISIBLE : View.GONE
                xmlmodelIsEditModeGetViewVISIBLEViewGONE = ((xmlmodelIsEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8082 adds bit 7, which is optDescript.
            if ((dirtyFlags & 0x8082L) != 0) {
                    // read xmlmodel.optDescript
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelOptDescript = null;
                xmlmodelOptDescript = xmlmodel != null ? xmlmodel.getOptDescript() : null;
                updateRegistration(7, xmlmodelOptDescript);
                // read xmlmodel.optDescript.get()
                xmlmodelOptDescriptGet = xmlmodelOptDescript != null ? xmlmodelOptDescript.get() : null;
            }
            // 0x8102 adds bit 8, which is optDptDescript.
            if ((dirtyFlags & 0x8102L) != 0) {
                    // read xmlmodel.optDptDescript
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelOptDptDescript = null;
                xmlmodelOptDptDescript = xmlmodel != null ? xmlmodel.getOptDptDescript() : null;
                updateRegistration(8, xmlmodelOptDptDescript);
                // read xmlmodel.optDptDescript.get()
                xmlmodelOptDptDescriptGet = xmlmodelOptDptDescript != null ? xmlmodelOptDptDescript.get() : null;
            }
            // 0x8c02 covers bits 10 and 11 (minuteData and minute); they are read together because
            // the minute wheel needs both the list and the index.
            if ((dirtyFlags & 0x8c02L) != 0) {
                    // read xmlmodel.minuteData
                    androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlmodelMinuteData = null;
                    // read xmlmodel.minute
                    androidx.databinding.ObservableInt xmlmodelMinute = null;
                xmlmodelMinuteData = xmlmodel != null ? xmlmodel.getMinuteData() : null;
                xmlmodelMinute = xmlmodel != null ? xmlmodel.getMinute() : null;
                updateRegistration(10, xmlmodelMinuteData);
                updateRegistration(11, xmlmodelMinute);
                // read xmlmodel.minuteData.get()
                xmlmodelMinuteDataGet = xmlmodelMinuteData != null ? xmlmodelMinuteData.get() : null;
                // read xmlmodel.minute.get()
                xmlmodelMinuteGet = xmlmodelMinute != null ? xmlmodelMinute.get() : 0;
            }
            // 0xa002 adds bit 13, which is repeatDes.
            if ((dirtyFlags & 0xa002L) != 0) {
                    // read xmlmodel.repeatDes
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelRepeatDes = null;
                xmlmodelRepeatDes = xmlmodel != null ? xmlmodel.getRepeatDes() : null;
                updateRegistration(13, xmlmodelRepeatDes);
                // read xmlmodel.repeatDes.get()
                xmlmodelRepeatDesGet = xmlmodelRepeatDes != null ? xmlmodelRepeatDes.get() : null;
            }
            // 0xc002 adds bit 14: deviceOptVisible controls both deviceSetLabel and
            // deviceOptLayout.
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read xmlmodel.deviceOptVisible
                    androidx.databinding.ObservableBoolean xmlmodelDeviceOptVisible = null;
                    // read xmlmodel.deviceOptVisible.get()
                    boolean xmlmodelDeviceOptVisibleGet = false;
                xmlmodelDeviceOptVisible = xmlmodel != null ? xmlmodel.getDeviceOptVisible() : null;
                updateRegistration(14, xmlmodelDeviceOptVisible);
                xmlmodelDeviceOptVisibleGet = xmlmodelDeviceOptVisible != null ? xmlmodelDeviceOptVisible.get() : false;
                if((dirtyFlags & 0xc002L) != 0) {
                if(xmlmodelDeviceOptVisibleGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                }


                // read xmlmodel.deviceOptVisible.get() ? View.VISIBLE : View.GONE
                xmlmodelDeviceOptVisibleGetViewVISIBLEViewGONE = ((xmlmodelDeviceOptVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply guard reuses its compute mask, and every such mask lies within 0xefff, so a
        // value is written only after it was recomputed in this pass. A change to one property
        // therefore touches only its own views.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.deviceSetLabel.setVisibility(xmlmodelDeviceOptVisibleGetViewVISIBLEViewGONE);
            this.deviceOptLayout.setVisibility(xmlmodelDeviceOptVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8022L) != 0) {
            this.lpAmpm.setVisibility(xmlmodelIs24TimesGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8016L) != 0) {
            // loopView receives the view, the selected index and the option list; for example,
            // isAfternoon true passes index 1 together with the ampmData list.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpAmpm, xmlmodelIsAfternoonGetInt1Int0, xmlmodelAmpmDataGet);
        }
        if ((dirtyFlags & 0x820aL) != 0) {
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpHour, xmlmodelHourGet, xmlmodelHourDataGet);
        }
        if ((dirtyFlags & 0x8c02L) != 0) {
            com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.lpMinute, xmlmodelMinuteGet, xmlmodelMinuteDataGet);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.optLayout.setOnClickListener(xmlmodelOptClick);
            this.deleteText.setOnClickListener(xmlmodelDeleteClick);
            this.repeatLayout.setOnClickListener(xmlmodelRepeatClick);
            this.remarkLayout.setOnClickListener(xmlmodelRemarkClick);
        }
        if ((dirtyFlags & 0x8082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optText, xmlmodelOptDescriptGet);
        }
        if ((dirtyFlags & 0x8102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optDptText, xmlmodelOptDptDescriptGet);
        }
        if ((dirtyFlags & 0x8042L) != 0) {
            this.deleteText.setVisibility(xmlmodelIsEditModeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatText, xmlmodelRepeatDesGet);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, xmlmodelRemarkGet);
        }
        // Runs after the local updates whatever the flags are, so the title bar applies any of its
        // own pending changes in the same pass.
        executeBindingsOn(title);
    }
}
