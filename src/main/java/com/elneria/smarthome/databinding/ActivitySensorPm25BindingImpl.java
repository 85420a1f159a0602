/*
 * Keeps the views of a PM2.5 sensor screen in step with one SensorXmlModel. The constructor takes
 * 29 view slots from the inflated layout, and slot 17 is a nested title bar binding. setXmlModel
 * stores the model and marks it dirty, then executeBindings reads each observable field of the
 * model and writes text, drawables, a click listener or visibility into the views. Each observable
 * is registered under a local id from 0 to 13, and the model itself under 14. onFieldChange turns
 * a change into one bit of mDirtyFlags, and bit 15 means refresh everything. Only views whose own
 * bit, bit 14 or bit 15 is set get rewritten.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

/**
 * Concrete binding that holds the bound views in fields and owns the dirty-bit bookkeeping; the
 * superclass holds the id-only views and the model field.
 */
public class ActivitySensorPm25BindingImpl extends ActivitySensorPm25Binding {

    /**
     * Describes the single include: which slot hosts it, which slot receives its binding, and
     * which layout it inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no expression to their slot in the bindings array, so mapBindings
     * can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 29 must match the count passed to mapBindings in the public constructor,
        // or slots 18 to 28 would fall outside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The view at slot 0, the root, includes layout_titlebar, and its binding lands in slot
        // 17, which the constructor casts to LayoutTitlebarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {17},
            new int[] {R.layout.layout_titlebar});
        // Views reached only by id get slots 18 to 28. For example, R.id.brightness goes to slot
        // 26, which is the first view the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 18);
        sViewsWithIds.put(R.id.pm1dot0, 19);
        sViewsWithIds.put(R.id.pm10, 20);
        sViewsWithIds.put(R.id.temp, 21);
        sViewsWithIds.put(R.id.formaldehyde, 22);
        sViewsWithIds.put(R.id.temp1, 23);
        sViewsWithIds.put(R.id.humidity1, 24);
        sViewsWithIds.put(R.id.co2, 25);
        sViewsWithIds.put(R.id.brightness, 26);
        sViewsWithIds.put(R.id.humidity, 27);
        sViewsWithIds.put(R.id.state, 28);
    }
    // include
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows the temperature text, the same value as mboundView8.
     */
    @NonNull
    private final UITextView mboundView10;
    /**
     * Shows the humidity text, the same value as mboundView14.
     */
    @NonNull
    private final UITextView mboundView11;
    /**
     * Shows the CO2 text.
     */
    @NonNull
    private final UITextView mboundView12;
    /**
     * Shows the light text.
     */
    @NonNull
    private final UITextView mboundView13;
    /**
     * Shows the humidity text again.
     */
    @NonNull
    private final UITextView mboundView14;
    /**
     * Carries three bindings: its background comes from pm25StateBg, and its text and visibility
     * come from sensorState.
     */
    @NonNull
    private final UITextView mboundView15;
    /**
     * Its click listener is the model's setClick, refreshed only when the model is replaced or
     * everything is invalidated.
     */
    @NonNull
    private final UITextView mboundView16;
    /**
     * Shows the PM2.5 text.
     */
    @NonNull
    private final UITextView mboundView2;
    /**
     * Its image comes from powerIcon and its visibility from isPowerShow.
     */
    @NonNull
    private final UIImageView mboundView3;
    /**
     * Shows the PM1.0 text.
     */
    @NonNull
    private final UITextView mboundView6;
    /**
     * Shows the PM10 text.
     */
    @NonNull
    private final UITextView mboundView7;
    /**
     * Shows the temperature text, alongside mboundView10.
     */
    @NonNull
    private final UITextView mboundView8;
    /**
     * Shows the formaldehyde text.
     */
    @NonNull
    private final UITextView mboundView9;

    /**
     * mapBindings walks the inflated view tree once and fills an array of 29 slots using sIncludes
     * and sViewsWithIds, and the private constructor then picks the views out of it.
     */
    public ActivitySensorPm25BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySensorPm25BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of local observable slots, matching ids 0 to 14 in
        // updateRegistration and onFieldChange. The casts below must follow the superclass
        // constructor's parameter order, since each array index is bound to one parameter.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.elneria.smarthome.view.UITextView) bindings[18]
            );
        // Once a view is held in a field its tag is cleared, so the tag no longer carries binding
        // data.
        this.groupPm250.setTag(null);
        this.groupPm251.setTag(null);
        // setContainedBinding makes the title bar binding a child of this one, so invalidateAll,
        // executeBindings and the lifecycle owner below can be passed on to it.
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[17];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (UITextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (UITextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (UITextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (UITextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (UITextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (UIImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (UITextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sensor.setTag(null);
        // Stores this binding on the root view so that a later lookup on the root returns it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 15 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written both by change listeners and by executeBindings, so
        // every access goes through this lock.
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // includes 0x8000, so this one bit already refreshes every view.
                mDirtyFlags = 0x8000L;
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
        // The binding counts as pending while the included title bar still has work, even if this
        // one has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted, the same id setXmlModel reports. Any other id returns false, so
        // the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel XmlModel) {
        // Registers the new model in slot 14 and drops any listener on the model held before, so
        // property changes on the old model no longer reach this binding. A null model leaves slot
        // 14 empty.
        updateRegistration(14, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 14 appears in every field mask, so the next pass reads all fields from the new
            // model and re-registers slots 0 to 13 on its observables.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that the value under id 2 changed; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the title bar binding as well, so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the slot number used with updateRegistration for that field, so the
        // cast always matches the registered type. Returning true asks the library to schedule a
        // rebind, while false for an unknown id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelCurrentCO2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlModelCurrentTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModelCurrentPM1dot0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModelIsPowerShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlModelPm25StateBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeXmlModelCurrentFormaldehyde((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlModelCurrentHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlModelCurrentPM25((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlModelPm25StateBgBig((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeXmlModelSensorState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeXmlModelPm25Type((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeXmlModelPowerIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeXmlModelCurrentLight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeXmlModelCurrentPM10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only change id 0, the one an ObservableField notifies on set, marks the bit. Other ids
     * return false, so no rebind follows. The same pattern, each with its own bit, repeats in the
     * methods below.
     */
    private boolean onChangeXmlModelCurrentCO2(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentCO2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelCurrentTemp(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelCurrentPM1dot0(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentPM1dot0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes both the visibility of mboundView3 and nothing else, since the power icon
     * image has its own bit 11.
     */
    private boolean onChangeXmlModelIsPowerShow(androidx.databinding.ObservableBoolean XmlModelIsPowerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPm25StateBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelPm25StateBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelCurrentFormaldehyde(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentFormaldehyde, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelCurrentHumidity(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelCurrentPM25(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentPM25, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPm25StateBgBig(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelPm25StateBgBig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelSensorState(androidx.databinding.ObservableField<java.lang.String> XmlModelSensorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives the visibility of both ConstraintLayout groups at once.
     */
    private boolean onChangeXmlModelPm25Type(androidx.databinding.ObservableInt XmlModelPm25Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPowerIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelPowerIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) pairs with mask 0xd000, which is 0x8000 plus 0x4000 plus 0x1000.
     */
    private boolean onChangeXmlModelCurrentLight(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) pairs with mask 0xe000, which is 0x8000 plus 0x4000 plus 0x2000.
     */
    private boolean onChangeXmlModelCurrentPM10(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentPM10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the model object itself sets bit 14, which has the same effect as setting a new
     * model: every field is read again.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setXmlModel runs
        // meanwhile.
        com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableField<java.lang.String> xmlModelCurrentCO2 = null;
        android.view.View.OnClickListener setClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelCurrentTemp = null;
        int xmlModelSensorStateGetLengthInt0 = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelPm25StateBg = null;
        java.lang.String xmlModelCurrentCO2GetXmlModel = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelCurrentPM1dot0 = null;
        int pm25TypeInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelCurrentFormaldehyde = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelCurrentHumidity = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelPm25StateBgBig = null;
        java.lang.String xmlModelSensorStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelSensorState = null;
        androidx.databinding.ObservableInt xmlModelPm25Type = null;
        java.lang.String xmlModelCurrentHumidityGet = null;
        android.graphics.drawable.Drawable xmlModelPowerIconGet = null;
        int pm25TypeInt0ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable xmlModelPm25StateBgGet = null;
        java.lang.String xmlModelCurrentPM10Get = null;
        java.lang.String xmlModelCurrentFormaldehydeGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelCurrentPM10 = null;
        int xmlModelSensorStateGetLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String xmlModelCurrentTempGetXmlModel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelPowerIcon = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelCurrentPM25 = null;
        java.lang.String xmlModelCurrentPM25Get = null;
        boolean xmlModelIsPowerShowGet = false;
        int xmlModelIsPowerShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelCurrentLight = null;
        java.lang.String xmlModelCurrentLightGet = null;
        int pm25TypeIntViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable xmlModelPm25StateBgBigGet = null;
        java.lang.String xmlModelCurrentPM1dot0GetPM1dot0 = null;
        androidx.databinding.ObservableBoolean xmlModelIsPowerShow = null;

        // 0xffff covers bits 0 to 15, so the read phase is skipped when no field, model or full
        // refresh is pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block tests its own bit plus 0xc000 (model bit 14 and refresh bit 15). For
            // example 0xc001 reads CO2 when only CO2 changed, when the model changed, or after
            // invalidateAll.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.currentCO2
                        xmlModelCurrentCO2 = xmlModel.getCurrentCO2();
                    }
                    // Called even when the observable is null, so the slot is cleared if the new
                    // model has no such field. A different observable replaces the listener on the
                    // old one.
                    updateRegistration(0, xmlModelCurrentCO2);


                    // With a null model or null field the text stays null and the view is given a
                    // null text.
                    if (xmlModelCurrentCO2 != null) {
                        // read xmlModel.currentCO2.get()
                        xmlModelCurrentCO2GetXmlModel = xmlModelCurrentCO2.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.currentTemp
                        xmlModelCurrentTemp = xmlModel.getCurrentTemp();
                    }
                    updateRegistration(1, xmlModelCurrentTemp);


                    if (xmlModelCurrentTemp != null) {
                        // read xmlModel.currentTemp.get()
                        xmlModelCurrentTempGetXmlModel = xmlModelCurrentTemp.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.currentPM1dot0
                        xmlModelCurrentPM1dot0 = xmlModel.getCurrentPM1dot0();
                    }
                    updateRegistration(2, xmlModelCurrentPM1dot0);


                    if (xmlModelCurrentPM1dot0 != null) {
                        // read xmlModel.currentPM1dot0.get()
                        xmlModelCurrentPM1dot0GetPM1dot0 = xmlModelCurrentPM1dot0.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isPowerShow
                        xmlModelIsPowerShow = xmlModel.isPowerShow();
                    }
                    updateRegistration(3, xmlModelIsPowerShow);


                    if (xmlModelIsPowerShow != null) {
                        // read xmlModel.isPowerShow.get()
                        xmlModelIsPowerShowGet = xmlModelIsPowerShow.get();
                    }
                // These higher bits are set only in the local copy, after mDirtyFlags has been
                // cleared, and record which branch the value took.
                if((dirtyFlags & 0xc008L) != 0) {
                    if(xmlModelIsPowerShowGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read xmlModel.isPowerShow.get() ? View.VISIBLE : View.GONE
                    xmlModelIsPowerShowViewVISIBLEViewGONE = ((xmlModelIsPowerShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.pm25StateBg
                        xmlModelPm25StateBg = xmlModel.getPm25StateBg();
                    }
                    updateRegistration(4, xmlModelPm25StateBg);


                    if (xmlModelPm25StateBg != null) {
                        // read xmlModel.pm25StateBg.get()
                        xmlModelPm25StateBgGet = xmlModelPm25StateBg.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.currentFormaldehyde
                        xmlModelCurrentFormaldehyde = xmlModel.getCurrentFormaldehyde();
                    }
                    updateRegistration(5, xmlModelCurrentFormaldehyde);


                    if (xmlModelCurrentFormaldehyde != null) {
                        // read xmlModel.currentFormaldehyde.get()
                        xmlModelCurrentFormaldehydeGet = xmlModelCurrentFormaldehyde.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.currentHumidity
                        xmlModelCurrentHumidity = xmlModel.getCurrentHumidity();
                    }
                    updateRegistration(6, xmlModelCurrentHumidity);


                    if (xmlModelCurrentHumidity != null) {
                        // read xmlModel.currentHumidity.get()
                        xmlModelCurrentHumidityGet = xmlModelCurrentHumidity.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.currentPM25
                        xmlModelCurrentPM25 = xmlModel.getCurrentPM25();
                    }
                    updateRegistration(7, xmlModelCurrentPM25);


                    if (xmlModelCurrentPM25 != null) {
                        // read xmlModel.currentPM25.get()
                        xmlModelCurrentPM25Get = xmlModelCurrentPM25.get();
                    }
            }
            // setClick is not observable, so only a new model or a full refresh (0xc000) picks up
            // a changed listener.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.setClick
                        setClick = xmlModel.getSetClick();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.pm25StateBgBig
                        xmlModelPm25StateBgBig = xmlModel.getPm25StateBgBig();
                    }
                    updateRegistration(8, xmlModelPm25StateBgBig);


                    if (xmlModelPm25StateBgBig != null) {
                        // read xmlModel.pm25StateBgBig.get()
                        xmlModelPm25StateBgBigGet = xmlModelPm25StateBgBig.get();
                    }
            }
            // Text is shown only when it has characters. A null state or an empty string gives
            // length 0 and GONE, while a state of length 2 gives length greater than 0 and
            // VISIBLE.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.sensorState
                        xmlModelSensorState = xmlModel.getSensorState();
                    }
                    updateRegistration(9, xmlModelSensorState);


                    if (xmlModelSensorState != null) {
                        // read xmlModel.sensorState.get()
                        xmlModelSensorStateGet = xmlModelSensorState.get();
                    }


                    // read xmlModel.sensorState.get().length(), 0 when there is no state
                    xmlModelSensorStateGetLengthInt0 = (xmlModelSensorStateGet != null) ? xmlModelSensorStateGet.length() : 0;


                    // read xmlModel.sensorState.get().length() > 0
                    boolean xmlModelSensorStateGetLength0 = (xmlModelSensorStateGetLengthInt0 > 0);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(xmlModelSensorStateGetLength0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read xmlModel.sensorState.get().length() > 0 ? View.VISIBLE : View.GONE
                    xmlModelSensorStateGetLengthInt0ViewVISIBLEViewGONE = ((xmlModelSensorStateGetLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Exactly one group shows for type 0 or 1: 0 shows groupPm250 and hides groupPm251,
            // and 1 does the reverse. Any other value, for example 2, hides both. A null model
            // reads as 0, so groupPm250 shows.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.pm25Type
                        xmlModelPm25Type = xmlModel.getPm25Type();
                    }
                    updateRegistration(10, xmlModelPm25Type);


                    if (xmlModelPm25Type != null) {
                        // read xmlModel.pm25Type.get()
                        pm25TypeInt0 = xmlModelPm25Type.get();
                    }


                    // read xmlModel.pm25Type.get() == 1
                    boolean pm25TypeIntPm25TypeInt01 = (pm25TypeInt0) == (1);


                    // read xmlModel.pm25Type.get() == 0
                    boolean pm25TypeInt0Pm25TypeInt00 = (pm25TypeInt0) == (0);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(pm25TypeIntPm25TypeInt01) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(pm25TypeInt0Pm25TypeInt00) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read xmlModel.pm25Type.get() == 1 ? View.VISIBLE : View.GONE
                    pm25TypeIntViewVISIBLEViewGONE = ((pm25TypeIntPm25TypeInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read xmlModel.pm25Type.get() == 0 ? View.VISIBLE : View.GONE
                    pm25TypeInt0ViewVISIBLEViewGONE = ((pm25TypeInt0Pm25TypeInt00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.powerIcon
                        xmlModelPowerIcon = xmlModel.getPowerIcon();
                    }
                    updateRegistration(11, xmlModelPowerIcon);


                    if (xmlModelPowerIcon != null) {
                        // read xmlModel.powerIcon.get()
                        xmlModelPowerIconGet = xmlModelPowerIcon.get();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.currentLight
                        xmlModelCurrentLight = xmlModel.getCurrentLight();
                    }
                    updateRegistration(12, xmlModelCurrentLight);


                    if (xmlModelCurrentLight != null) {
                        // read xmlModel.currentLight.get()
                        xmlModelCurrentLightGet = xmlModelCurrentLight.get();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.currentPM10
                        xmlModelCurrentPM10 = xmlModel.getCurrentPM10();
                    }
                    updateRegistration(13, xmlModelCurrentPM10);


                    if (xmlModelCurrentPM10 != null) {
                        // read xmlModel.currentPM10.get()
                        xmlModelCurrentPM10Get = xmlModelCurrentPM10.get();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so each view is written only
        // with values computed above in this pass.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.mboundView16.setOnClickListener(setClick);
        }
        // Temperature goes to two views, and humidity below likewise goes to two views.
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, xmlModelCurrentTempGetXmlModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlModelCurrentTempGetXmlModel);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The same view also takes its drawable from powerIcon under bit 11.
            this.mboundView3.setVisibility(xmlModelIsPowerShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, xmlModelCurrentHumidityGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, xmlModelCurrentHumidityGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlModelCurrentPM1dot0GetPM1dot0);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlModelCurrentPM10Get);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, xmlModelCurrentCO2GetXmlModel);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, xmlModelCurrentLightGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlModelCurrentPM25Get);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, xmlModelCurrentFormaldehydeGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // mboundView15 is written by two blocks: background under bit 4, and text plus
            // visibility under bit 9. Either block can run alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, xmlModelPm25StateBgGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, xmlModelSensorStateGet);
            this.mboundView15.setVisibility(xmlModelSensorStateGetLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, xmlModelPowerIconGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Both groups are set together, so they always reflect the same pm25Type value.
            this.groupPm250.setVisibility(pm25TypeInt0ViewVISIBLEViewGONE);
            this.groupPm251.setVisibility(pm25TypeIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The sensor view's background comes from pm25StateBgBig, separate from the small
            // pm25StateBg used on mboundView15.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sensor, xmlModelPm25StateBgBigGet);
        }
        // Runs the title bar binding's pending work last, after this layout's own views are
        // written.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.currentCO2
        flag 1 (0x2L): xmlModel.currentTemp
        flag 2 (0x4L): xmlModel.currentPM1dot0
        flag 3 (0x8L): xmlModel.isPowerShow
        flag 4 (0x10L): xmlModel.pm25StateBg
        flag 5 (0x20L): xmlModel.currentFormaldehyde
        flag 6 (0x40L): xmlModel.currentHumidity
        flag 7 (0x80L): xmlModel.currentPM25
        flag 8 (0x100L): xmlModel.pm25StateBgBig
        flag 9 (0x200L): xmlModel.sensorState
        flag 10 (0x400L): xmlModel.pm25Type
        flag 11 (0x800L): xmlModel.powerIcon
        flag 12 (0x1000L): xmlModel.currentLight
        flag 13 (0x2000L): xmlModel.currentPM10
        flag 14 (0x4000L): xmlModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): xmlModel.isPowerShow.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): xmlModel.isPowerShow.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): xmlModel.sensorState.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): xmlModel.sensorState.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): xmlModel.pm25Type.get() == 0 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): xmlModel.pm25Type.get() == 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): xmlModel.pm25Type.get() == 1 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): xmlModel.pm25Type.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
