/*
 * Binds a HavcXmlModel to a layout of text and image views and two included layouts: a title bar
 * and a bottom control bar, which also receives the model. The model's observable fields are
 * registered in local slots 0–8, with the model itself in slot 7. A change to any of them sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * re-reads only the model parts whose masks match, pushes the values into the views, then runs
 * both included bindings. invalidateAll sets bit 0x200, which every mask contains, so construction
 * ends with a full pass.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel;

public class ActivityFloorheatBindingImpl extends ActivityFloorheatBinding  {

    /**
     * sIncludes describes 12 binding slots: the root in slot 0 includes the title bar layout at
     * slot 8 and the bottom control layout at slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {8, 9},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar,
                com.elneria.smarthome.R.layout.layout_device_control_bottom});
        // Views that have ids but no binding expressions get slots 10 and 11, so the constructor
        // can hand them to the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.littleControlPanel, 10);
        sViewsWithIds.put(com.elneria.smarthome.R.id.seekbar, 11);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding mboundView02;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView7;

    /**
     * mapBindings walks the inflated tree once and fills a 12-entry array indexed by the slot
     * numbers above; the private constructor then casts each entry to its view or binding type.
     */
    public ActivityFloorheatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFloorheatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, slots 0–8, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[10]
            , (com.elneria.smarthome.view.SeekBarVertical) bindings[11]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[8];
        // Marks the title bar binding as contained in this one; the methods below also forward
        // invalidation, pending checks, the lifecycle owner and execution to both includes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the view; each bound view below is
        // treated the same way.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (com.elneria.smarthome.view.UIImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UIImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UIImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UIImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UIImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll must come after every
        // field is assigned, because it calls into both includes and schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // contains 0x200; it also replaces the all-ones initial value of the field.
                mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if either included binding
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted and goes to setXmlModel; any other id returns
        // false without storing the value.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel XmlModel) {
        // Registers the new model in slot 7 and drops the listener on the previous one, so
        // whole-model notifications reach onChangeXmlModel; passing null just empties the slot.
        updateRegistration(7, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask of executeBindings, so replacing the model makes the
            // next pass re-read every field and re-register slots 0–8 against the new instance.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that property 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the base class and to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each slot owns bit 1 << slot: slot
     * 0 is 0x1 and slot 8 is 0x100. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsFrozenVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModelIsEcoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlModelIsFrozenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlModelIsEcoMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlModelRoomtemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel) object, fieldId);
            case 8 :
                return onChangeXmlModelIsRoomTemperVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit only for fieldId 0, which an ObservableBoolean or
     * ObservableField reports when its value is set, and returns true so a rebind is scheduled;
     * any other fieldId is ignored.
     */
    private boolean onChangeXmlModelIsFrozenVisible(androidx.databinding.ObservableBoolean XmlModelIsFrozenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsEcoVisible(androidx.databinding.ObservableBoolean XmlModelIsEcoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsFrozenMode(androidx.databinding.ObservableBoolean XmlModelIsFrozenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTemperature(androidx.databinding.ObservableField<java.lang.String> XmlModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsOpen(androidx.databinding.ObservableBoolean XmlModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsEcoMode(androidx.databinding.ObservableBoolean XmlModelIsEcoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelRoomtemp(androidx.databinding.ObservableField<java.lang.String> XmlModelRoomtemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only fieldId 0 marks it dirty; a notification for one named property
     * returns false, so such changes reach the views only through the observable fields the model
     * exposes.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsRoomTemperVisible(androidx.databinding.ObservableBoolean XmlModelIsRoomTemperVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1–0x100 follow the slots and 0x200 means full invalidation. Bits from 0x400 up are
     * set only on the local copy, to record which side of a condition was taken; in this method
     * only the 0x2080000 test reads them. Each view update runs under the same mask as the block
     * that computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HavcXmlModel xmlModel = mXmlModel;
        Drawable xmlModelEcoModeDrawable = null;
        Drawable xmlModelFrozenModeDrawable = null;
        int xmlModelIsFrozenVisibleViewVISIBLE = 0;
        int xmlModelIsEcoVisibleViewVISIBLE = 0;
        int xmlModelIsOpenViewVISIBLE = 0;
        int xmlModelIsRoomTemperVisibleViewVISIBLE = 0;
        boolean xmlModelIsFrozenModeGet = false;
        boolean xmlModelIsEcoModeGet = false;
        boolean xmlModelIsOpenGet = false;
        String xmlModelTemperatureGet = null;
        String xmlModelRoomtempGet = null;
        ObservableBoolean xmlModelIsOpen = null;
        View.OnClickListener xmlModelLittleDownClick = null;
        View.OnClickListener xmlModelLittleUpClick = null;
        View.OnClickListener xmlModelEcoModeClick = null;
        View.OnClickListener xmlModelTotalSwitchClick = null;
        View.OnClickListener xmlModelFrozenModeClick = null;

        // 0x3ff covers all ten low bits, so the model is not read at all when only the includes
        // have work.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // 0x281 is invalidate, model and isFrozenVisible; a null model or field reads as
                // false, giving View.GONE.
                if ((dirtyFlags & 0x281L) != 0) {
                    ObservableBoolean xmlModelIsFrozenVisible = null;
                    if (xmlModel != null) {
                        // read xmlModel.isFrozenVisible
                        xmlModelIsFrozenVisible = xmlModel.isFrozenVisible();
                    }
                    // Registering again on every read keeps slot 0 on the field of the current
                    // model; registering null empties the slot.
                    updateRegistration(0, xmlModelIsFrozenVisible);
                    boolean xmlModelIsFrozenVisibleGet = false;
                    if (xmlModelIsFrozenVisible != null) {
                        // read xmlModel.isFrozenVisible.get()
                        xmlModelIsFrozenVisibleGet = xmlModelIsFrozenVisible.get();
                    }
                    if((dirtyFlags & 0x281L) != 0) {
                        if(xmlModelIsFrozenVisibleGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read xmlModel.isFrozenVisible.get() ? View.VISIBLE : View.GONE
                    xmlModelIsFrozenVisibleViewVISIBLE = ((xmlModelIsFrozenVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    ObservableBoolean xmlModelIsEcoVisible = null;
                    if (xmlModel != null) {
                        // read xmlModel.isEcoVisible
                        xmlModelIsEcoVisible = xmlModel.isEcoVisible();
                    }
                    updateRegistration(1, xmlModelIsEcoVisible);
                    boolean xmlModelIsEcoVisibleGet = false;
                    if (xmlModelIsEcoVisible != null) {
                        // read xmlModel.isEcoVisible.get()
                        xmlModelIsEcoVisibleGet = xmlModelIsEcoVisible.get();
                    }
                    if((dirtyFlags & 0x282L) != 0) {
                        if(xmlModelIsEcoVisibleGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read xmlModel.isEcoVisible.get() ? View.VISIBLE : View.GONE
                    xmlModelIsEcoVisibleViewVISIBLE = ((xmlModelIsEcoVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x294 also contains the isOpen bit 0x10, because the frozen icon depends on both
                // the frozen mode and the open state.
                if ((dirtyFlags & 0x294L) != 0) {
                    ObservableBoolean xmlModelIsFrozenMode = null;
                    if (xmlModel != null) {
                        // read xmlModel.isFrozenMode
                        xmlModelIsFrozenMode = xmlModel.isFrozenMode();
                    }
                    updateRegistration(2, xmlModelIsFrozenMode);
                    if (xmlModelIsFrozenMode != null) {
                        // read xmlModel.isFrozenMode.get()
                        xmlModelIsFrozenModeGet = xmlModelIsFrozenMode.get();
                    }
                    if((dirtyFlags & 0x294L) != 0) {
                        if(xmlModelIsFrozenModeGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x288L) != 0) {
                    ObservableField<String> xmlModelTemperature = null;
                    if (xmlModel != null) {
                        // read xmlModel.temperature
                        xmlModelTemperature = xmlModel.getTemperature();
                    }
                    updateRegistration(3, xmlModelTemperature);
                    if (xmlModelTemperature != null) {
                        // read xmlModel.temperature.get()
                        xmlModelTemperatureGet = xmlModelTemperature.get();
                    }
                }
                // xmlModelIsOpen is declared outside this block so the later open-state read can
                // fall back to it; the value drives the visibility of views 2 and 4 and whether
                // views 5 and 7 are enabled.
                if ((dirtyFlags & 0x290L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.isOpen
                        xmlModelIsOpen = xmlModel.isOpen();
                    }
                    updateRegistration(4, xmlModelIsOpen);
                    if (xmlModelIsOpen != null) {
                        // read xmlModel.isOpen.get()
                        xmlModelIsOpenGet = xmlModelIsOpen.get();
                    }
                    if((dirtyFlags & 0x290L) != 0) {
                        if(xmlModelIsOpenGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read xmlModel.isOpen.get() ? View.VISIBLE : View.GONE
                    xmlModelIsOpenViewVISIBLE = ((xmlModelIsOpenGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The listeners are plain values, not observables, so they are refreshed only when
                // the model is replaced or everything is invalidated; with a null model they stay
                // null, and the setters below clear the views' listeners.
                if ((dirtyFlags & 0x280L) != 0 && xmlModel != null) {
                    xmlModelLittleDownClick = xmlModel.getLittleDownClick();
                    xmlModelTotalSwitchClick = xmlModel.getTotalSwitchClick();
                    xmlModelEcoModeClick = xmlModel.getEcoModeClick();
                    xmlModelFrozenModeClick = xmlModel.getFrozenModeClick();
                    xmlModelLittleUpClick = xmlModel.getLittleUpClick();
                }
                // Like the frozen mask, 0x2b0 includes the isOpen bit, because the eco icon
                // depends on it.
                if ((dirtyFlags & 0x2b0L) != 0) {
                    ObservableBoolean xmlModelIsEcoMode = null;
                    if (xmlModel != null) {
                        // read xmlModel.isEcoMode
                        xmlModelIsEcoMode = xmlModel.isEcoMode();
                    }
                    updateRegistration(5, xmlModelIsEcoMode);
                    if (xmlModelIsEcoMode != null) {
                        // read xmlModel.isEcoMode.get()
                        xmlModelIsEcoModeGet = xmlModelIsEcoMode.get();
                    }
                    if((dirtyFlags & 0x2b0L) != 0) {
                        if(xmlModelIsEcoModeGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2c0L) != 0) {
                    ObservableField<String> xmlModelRoomtemp = null;
                    if (xmlModel != null) {
                        // read xmlModel.roomtemp
                        xmlModelRoomtemp = xmlModel.getRoomtemp();
                    }
                    updateRegistration(6, xmlModelRoomtemp);
                    if (xmlModelRoomtemp != null) {
                        // read xmlModel.roomtemp.get()
                        xmlModelRoomtempGet = xmlModelRoomtemp.get();
                    }
                }
                // 0x380 covers isRoomTemperVisible, which sets the visibility of titleText.
                if ((dirtyFlags & 0x380L) != 0) {
                    ObservableBoolean xmlModelIsRoomTemperVisible = null;
                    if (xmlModel != null) {
                        // read xmlModel.isRoomTemperVisible
                        xmlModelIsRoomTemperVisible = xmlModel.isRoomTemperVisible();
                    }
                    updateRegistration(8, xmlModelIsRoomTemperVisible);
                    boolean xmlModelIsRoomTemperVisibleGet = false;
                    if (xmlModelIsRoomTemperVisible != null) {
                        // read xmlModel.isRoomTemperVisible.get()
                        xmlModelIsRoomTemperVisibleGet = xmlModelIsRoomTemperVisible.get();
                    }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(xmlModelIsRoomTemperVisibleGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read xmlModel.isRoomTemperVisible.get() ? View.VISIBLE : View.GONE
                    xmlModelIsRoomTemperVisibleViewVISIBLE = ((xmlModelIsRoomTemperVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // with eco or frozen mode on, the open state is read as well for the mode icons
        if ((dirtyFlags & 0x2080000L) != 0) {
                // Example: only isEcoMode changed, to true, so dirtyFlags is 0x20. The isOpen
                // block (mask 0x290) was skipped and xmlModelIsOpenGet is still false, but the
                // eco-true branch set 0x80000. So isOpen is read here and registered in slot 4,
                // and the eco icon below shows its open variant if the model is open.
                ObservableBoolean xmlModelIsOpenForMode = xmlModel != null ? xmlModel.isOpen() : xmlModelIsOpen;
                updateRegistration(4, xmlModelIsOpenForMode);
                if (xmlModelIsOpenForMode != null) {
                    // read xmlModel.isOpen.get()
                    xmlModelIsOpenGet = xmlModelIsOpenForMode.get();
                }
                if((dirtyFlags & 0x290L) != 0) {
                    if(xmlModelIsOpenGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        if ((dirtyFlags & 0x2b0L) != 0) {
                // Example: eco true and open false picks floorheat_eco_close; eco and open both
                // true pick floorheat_eco_open. The drawable is loaded with the eco view's
                // context.
                boolean xmlModelIsEcoModeAndOpen = xmlModelIsEcoModeGet && xmlModelIsOpenGet;
                if((dirtyFlags & 0x2b0L) != 0) {
                    if(xmlModelIsEcoModeAndOpen) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read xmlModel.isEcoMode.get() && xmlModel.isOpen.get() ? floorheat_eco_open : floorheat_eco_close
                xmlModelEcoModeDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                        xmlModelIsEcoModeAndOpen ? R.drawable.floorheat_eco_open : R.drawable.floorheat_eco_close);
        }
        if ((dirtyFlags & 0x294L) != 0) {
                // The same rule applies to the frozen icon on mboundView7: both frozen mode and
                // open state must be true to get floorheat_frozen_open.
                boolean xmlModelIsFrozenModeAndOpen = xmlModelIsFrozenModeGet && xmlModelIsOpenGet;
                if((dirtyFlags & 0x294L) != 0) {
                    if(xmlModelIsFrozenModeAndOpen) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read xmlModel.isFrozenMode.get() && xmlModel.isOpen.get() ? floorheat_frozen_open : floorheat_frozen_close
                xmlModelFrozenModeDrawable = AppCompatResources.getDrawable(mboundView7.getContext(),
                        xmlModelIsFrozenModeAndOpen ? R.drawable.floorheat_frozen_open : R.drawable.floorheat_frozen_close);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The bottom bar include receives the same model instance, null included.
            this.mboundView02.setXmlModel(xmlModel);
            // Views 2, 4, 5, 6 and 7 take, in that order, the little-down, little-up, eco-mode,
            // total-switch and frozen-mode listeners.
            this.mboundView2.setOnClickListener(xmlModelLittleDownClick);
            this.mboundView4.setOnClickListener(xmlModelLittleUpClick);
            this.mboundView5.setOnClickListener(xmlModelEcoModeClick);
            this.mboundView6.setOnClickListener(xmlModelTotalSwitchClick);
            this.mboundView7.setOnClickListener(xmlModelFrozenModeClick);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // When not open, views 2 and 4 are GONE and views 5 and 7 are disabled; whether views
            // 5 and 7 are shown is decided separately by isEcoVisible and isFrozenVisible.
            this.mboundView2.setVisibility(xmlModelIsOpenViewVISIBLE);
            this.mboundView4.setVisibility(xmlModelIsOpenViewVISIBLE);
            this.mboundView5.setEnabled(xmlModelIsOpenGet);
            this.mboundView7.setEnabled(xmlModelIsOpenGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // mboundView3 shows temperature, while titleText further down shows roomtemp; each
            // text is refreshed under its own mask.
            TextViewBindingAdapter.setText(this.mboundView3, xmlModelTemperatureGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The visibility and the drawable of mboundView5 come from different masks, so either
            // can change without recomputing the other.
            this.mboundView5.setVisibility(xmlModelIsEcoVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x2b0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, xmlModelEcoModeDrawable);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mboundView7.setVisibility(xmlModelIsFrozenVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x294L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, xmlModelFrozenModeDrawable);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, xmlModelRoomtempGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.titleText.setVisibility(xmlModelIsRoomTemperVisibleViewVISIBLE);
        }
        // The included bindings run only after this binding's own views are set, so the bottom bar
        // sees the model passed to it above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
