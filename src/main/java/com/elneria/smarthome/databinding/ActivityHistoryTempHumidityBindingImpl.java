/*
 * Binds a history screen with humidity and temperature bar charts to the HistoryXmlModel held in
 * mXmlmodel. The model object and eight of its observables (humidity and temperature month and
 * year flags, two range descriptions and an empty flag) each get a listener slot. onFieldChange
 * turns a change in a slot into a bit in mDirtyFlags, and executeBindings consumes those bits to
 * re-read only the affected values and push them into radio buttons, text views, click targets and
 * visibility. The four radio buttons are two-way: user toggles come back through inverse-binding
 * listeners that write into the model's ObservableBoolean fields. An included title bar binding is
 * invalidated, rebound and given the same lifecycle owner along with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel;

/**
 * Keeps the views located by slot index in the inflated layout, plus the last model passed to
 * setXmlmodel in the inherited mXmlmodel. The only mutable state shared between the model
 * callbacks and executeBindings is the mDirtyFlags word. Every read and write of it happens under
 * this object's monitor.
 */
public class ActivityHistoryTempHumidityBindingImpl extends ActivityHistoryTempHumidityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One included layout, the title bar, sits under root slot 0 and is stored at binding slot
        // 14. The table is sized for the 19 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {14},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // These views are reached by id rather than by binding tag. The two radio groups and two
        // bar charts go to slots 15 to 18, and the constructor hands them straight to the
        // superclass fields without storing its own copy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.rg_humidity, 15);
        sViewsWithIds.put(com.elneria.smarthome.R.id.humidity_chart, 16);
        sViewsWithIds.put(com.elneria.smarthome.R.id.rg_temp, 17);
        sViewsWithIds.put(com.elneria.smarthome.R.id.temp_chart, 18);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    /**
     * Root LinearLayout from slot 0. The field just above, mboundView0, is the included title bar
     * binding from slot 14, not a view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slot 1 container, made visible only when the model's isEmpty flag is true, which is the
     * opposite of the humidity and temperature layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Radio button bound both ways to the model's tempYear.
     */
    @NonNull
    private final android.widget.RadioButton mboundView10;
    /**
     * Click target for the model's temperature range-minus listener. mboundView13 takes the
     * range-plus listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows the text of tempRangeDes.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Bound both ways to humidityMonth. mboundView4 below is bound the same way to humidityYear.
     */
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    /**
     * Click target for the humidity range-minus listener. mboundView7 takes range-plus, and
     * mboundView6 shows humidityRangeDes.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Bound both ways to tempMonth.
     */
    @NonNull
    private final android.widget.RadioButton mboundView9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 19-entry array using the include and id
     * tables above. The private constructor then casts each slot to its view type.
     */
    public ActivityHistoryTempHumidityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots, matching cases 0 to 7 in
     * onFieldChange and the updateRegistration calls in executeBindings.
     */
    private ActivityHistoryTempHumidityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[17]
            , (com.github.mikephil.charting.charts.BarChart) bindings[18]
            );
        // Clearing each tag after lookup removes the marker mapBindings used to find that view.
        this.layoutHumidity.setTag(null);
        this.layoutTemp.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[14];
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.elneria.smarthome.view.UITextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view.
        setRootTag(root);
        // This must come last because the views above have to be assigned before the first pass
        // runs.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 humidityYear, 0x2 the model itself, 0x4 humidityMonth, 0x8
     * tempMonth, 0x10 humidityRangeDes, 0x20 isEmpty, 0x40 tempRangeDes, 0x80 tempYear, 0x100 full
     * pass. Setting only 0x100 refreshes everything, because every group mask in executeBindings
     * contains 0x100. It also replaces the all-ones value the field starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any of this binding's bits is set or the title bar still has work.
     * executeBindings clears this binding's bits.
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
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is routed to setXmlmodel. Any other id returns false
     * without touching the binding. A value of another type under id 3 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((HistoryXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 1 watches the model object itself, replacing the listener on any previous model. Bit
     * 0x2 is in every group mask, so a new model, or null, makes the next pass re-read all eight
     * values and re-register their slots.
     */
    @Override
    public void setXmlmodel(@Nullable HistoryXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the title bar binding works against the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in slots 0 to 7 reports a change. Each case casts to
     * the type executeBindings registered in that slot and sets that slot's dirty bit. Returning
     * true is what leads the caller to request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHumidityYear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelHumidityMonth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelTempMonth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelHumidityRangeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelTempRangeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlmodelTempYear((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the ones after it react only to field id 0, the id an ObservableBoolean or
     * ObservableField reports when its value is set. Any other id is ignored and returns false.
     */
    private boolean onChangeXmlmodelHumidityYear(androidx.databinding.ObservableBoolean Xmlmodel_humidityYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification on the model sets 0x2. A notification that names a single
     * property of the model is ignored, since each field is watched through its own slot.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHumidityMonth(androidx.databinding.ObservableBoolean Xmlmodel_humidityMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTempMonth(androidx.databinding.ObservableBoolean Xmlmodel_tempMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHumidityRangeDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_humidityRangeDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEmpty(androidx.databinding.ObservableBoolean Xmlmodel_isEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTempRangeDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_tempRangeDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTempYear(androidx.databinding.ObservableBoolean Xmlmodel_tempYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change reported while views are being
     * updated sets fresh bits for the next pass instead of being lost. Each group then re-reads
     * one value only if its mask hits, and each mask is 0x100, plus 0x2, plus the field's own bit.
     * Example: toggling humidityMonth sets 0x4. 0x106 & 0x4 is nonzero, so humidityMonth is
     * re-read and mboundView3 updated. 0x103 & 0x4 is zero, so humidityYear is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or one of its observables is null: false for flags, null
        // for text and click listeners.
        boolean xmlmodelHumidityYearGet = false;
        int isEmptyViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelHumidityRangeMinusAndroidViewViewOnClickListener = null;
        com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelHumidityRangeDesGet = null;
        boolean xmlmodelHumidityMonthGet = false;
        int isEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean xmlmodelHumidityYear = null;
        androidx.databinding.ObservableBoolean xmlmodelHumidityMonth = null;
        java.lang.String xmlmodelTempRangeDesGet = null;
        boolean isEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelHumidityRangeDes = null;
        android.view.View.OnClickListener xmlmodelHumidityRangePlusAndroidViewViewOnClickListener = null;
        int isEmptyViewGONEViewVISIBLE1 = 0;
        android.view.View.OnClickListener xmlmodelTempRangePlusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelTempRangeMinusAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean isEmpty1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTempRangeDes = null;
        androidx.databinding.ObservableBoolean xmlmodelTempMonth = null;
        boolean xmlmodelTempYearGet = false;
        boolean xmlmodelTempMonthGet = false;
        androidx.databinding.ObservableBoolean xmlmodelTempYear = null;

        // Each view update below uses the same mask as the read that produced its value, so a
        // skipped read is never paired with a view update.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x103L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.humidityYear
                        xmlmodelHumidityYear = xmlmodel.getHumidityYear();
                    }
                    // Registers slot 0 on whatever observable the model returns now. If the model
                    // swapped in a new humidityYear object, the new one is watched instead of the
                    // old.
                    updateRegistration(0, xmlmodelHumidityYear);


                    if (xmlmodelHumidityYear != null) {
                        // read xmlmodel.humidityYear.get()
                        xmlmodelHumidityYearGet = xmlmodelHumidityYear.get();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.humidityMonth
                        xmlmodelHumidityMonth = xmlmodel.getHumidityMonth();
                    }
                    updateRegistration(2, xmlmodelHumidityMonth);


                    if (xmlmodelHumidityMonth != null) {
                        // read xmlmodel.humidityMonth.get()
                        xmlmodelHumidityMonthGet = xmlmodelHumidityMonth.get();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tempMonth
                        xmlmodelTempMonth = xmlmodel.getTempMonth();
                    }
                    updateRegistration(3, xmlmodelTempMonth);


                    if (xmlmodelTempMonth != null) {
                        // read xmlmodel.tempMonth.get()
                        xmlmodelTempMonthGet = xmlmodelTempMonth.get();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.humidityRangeDes
                        xmlmodelHumidityRangeDes = xmlmodel.getHumidityRangeDes();
                    }
                    updateRegistration(4, xmlmodelHumidityRangeDes);


                    if (xmlmodelHumidityRangeDes != null) {
                        // read xmlmodel.humidityRangeDes.get()
                        xmlmodelHumidityRangeDesGet = xmlmodelHumidityRangeDes.get();
                    }
            }
            // The four click listeners have no slot of their own. They are re-read only on a full
            // pass or a model change.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getHumidityRangePlus()
                        xmlmodelHumidityRangePlusAndroidViewViewOnClickListener = xmlmodel.getHumidityRangePlus();
                        // read xmlmodel.getTempRangePlus()
                        xmlmodelTempRangePlusAndroidViewViewOnClickListener = xmlmodel.getTempRangePlus();
                        // read xmlmodel.getHumidityRangeMinus()
                        xmlmodelHumidityRangeMinusAndroidViewViewOnClickListener = xmlmodel.getHumidityRangeMinus();
                        // read xmlmodel.getTempRangeMinus()
                        xmlmodelTempRangeMinusAndroidViewViewOnClickListener = xmlmodel.getTempRangeMinus();
                    }
            }
            // With a null model or a null isEmpty, the flag stays false, which is the non-empty
            // layout.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isEmpty
                        isEmpty1 = xmlmodel.isEmpty();
                    }
                    updateRegistration(5, isEmpty1);


                    if (isEmpty1 != null) {
                        // read xmlmodel.isEmpty.get()
                        isEmpty = isEmpty1.get();
                    }
                if((dirtyFlags & 0x122L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isEmpty ? View.VISIBLE : View.GONE
                    isEmptyViewVISIBLEViewGONE = isEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read isEmpty ? View.GONE : View.VISIBLE
                    isEmptyViewGONEViewVISIBLE = isEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read isEmpty ? View.GONE : View.VISIBLE
                    isEmptyViewGONEViewVISIBLE1 = isEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tempRangeDes
                        xmlmodelTempRangeDes = xmlmodel.getTempRangeDes();
                    }
                    updateRegistration(6, xmlmodelTempRangeDes);


                    if (xmlmodelTempRangeDes != null) {
                        // read xmlmodel.tempRangeDes.get()
                        xmlmodelTempRangeDesGet = xmlmodelTempRangeDes.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.tempYear
                        xmlmodelTempYear = xmlmodel.getTempYear();
                    }
                    updateRegistration(7, xmlmodelTempYear);


                    if (xmlmodelTempYear != null) {
                        // read xmlmodel.tempYear.get()
                        xmlmodelTempYearGet = xmlmodelTempYear.get();
                    }
            }
        }
        // When isEmpty is true, both chart layouts go GONE and mboundView1 becomes VISIBLE. When
        // it is false, the charts show and mboundView1 is hidden.
        if ((dirtyFlags & 0x122L) != 0) {

            this.layoutHumidity.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.layoutTemp.setVisibility(isEmptyViewGONEViewVISIBLE1);
            this.mboundView1.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
        // Model-to-view half of the tempYear two-way binding.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, xmlmodelTempYearGet);
        }
        // The inverse listeners are attached only on the full pass, because they read mXmlmodel at
        // the moment they fire and need no refresh when the model changes. The null argument means
        // no extra checked-change listener is chained.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        // Minus buttons go on 11 and 5, plus buttons on 13 and 7. A null model sets null
        // listeners, which removes the clicks.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView11.setOnClickListener(xmlmodelTempRangeMinusAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(xmlmodelTempRangePlusAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(xmlmodelHumidityRangeMinusAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(xmlmodelHumidityRangePlusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, xmlmodelTempRangeDesGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, xmlmodelHumidityMonthGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, xmlmodelHumidityYearGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelHumidityRangeDesGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, xmlmodelTempMonthGet);
        }
        // Runs the title bar's pending work after this layout's own updates.
        executeBindingsOn(mboundView0);
    }
    // inverse binding event handlers: write the checked state back to the model
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when mboundView10's checked state changes. It copies that state into the model's
        // tempYear and does nothing if the model or tempYear is null. A changed value makes
        // tempYear report on slot 7, so it returns through executeBindings to setChecked.
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView10.isChecked();
            // Reads mXmlmodel when fired, so a model swapped in by setXmlmodel takes effect
            // without reattaching the listener.
            com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel xmlmodel = mXmlmodel;
            androidx.databinding.ObservableBoolean xmlmodelTempYear = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.tempYear != null
            boolean xmlmodelTempYeargetandroJavaLangObjectNull = false;
            boolean xmlmodelTempYeargetandro = callbackArg_0;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {




                xmlmodelTempYear = xmlmodel.getTempYear();

                xmlmodelTempYeargetandroJavaLangObjectNull = (xmlmodelTempYear) != (null);
                if (xmlmodelTempYeargetandroJavaLangObjectNull) {




                    xmlmodelTempYear.set(((boolean) (xmlmodelTempYeargetandro)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for mboundView3, into humidityMonth, which reports on slot 2.
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView3.isChecked();
            com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel xmlmodel = mXmlmodel;
            androidx.databinding.ObservableBoolean xmlmodelHumidityMonth = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.humidityMonth != null
            boolean xmlmodelHumidityMonthJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelHumidityMonth = xmlmodel.getHumidityMonth();

                xmlmodelHumidityMonthJavaLangObjectNull = (xmlmodelHumidityMonth) != (null);
                if (xmlmodelHumidityMonthJavaLangObjectNull) {




                    xmlmodelHumidityMonth.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for mboundView4, into humidityYear, which reports on slot 0.
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView4.isChecked();
            com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.humidityYear != null
            boolean xmlmodelHumidityYearJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean xmlmodelHumidityYear = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelHumidityYear = xmlmodel.getHumidityYear();

                xmlmodelHumidityYearJavaLangObjectNull = (xmlmodelHumidityYear) != (null);
                if (xmlmodelHumidityYearJavaLangObjectNull) {




                    xmlmodelHumidityYear.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for mboundView9, into tempMonth, which reports on slot 3.
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView9.isChecked();
            com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.tempMonth != null
            boolean xmlmodelTempMonthJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean xmlmodelTempMonth = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            boolean xmlmodelTempMonthgetandro = callbackArg_0;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelTempMonth = xmlmodel.getTempMonth();

                xmlmodelTempMonthJavaLangObjectNull = (xmlmodelTempMonth) != (null);
                if (xmlmodelTempMonthJavaLangObjectNull) {




                    xmlmodelTempMonth.set(((boolean) (xmlmodelTempMonthgetandro)));
                }
            }
        }
    };
}
