/*
 * Binds a light-settings model to four clickable rows under an included title bar; each row is a
 * LinearLayout with one UITextView showing name, light type status, initial brightness status or
 * light set time. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots the bits, re-reads only the fields whose masks match, and writes
 * texts and click listeners. The title bar binding is invalidated, given the lifecycle owner and
 * flushed along with this one.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel;

public class ActivityTb2213LightsetBindingImpl extends ActivityTb2213LightsetBinding {
    
    /**
     * Sized to the 10 binding slots; the root's only include, the title bar, sits in slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                0, new String[] {"layout_titlebar"},
                new int[] {9},
                new int[] {R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    
    
    /**
     * Bits: 0x1 lightTypeStatus, 0x2 the model, 0x4 name, 0x8 lightSetTime, 0x10
     * initialBrightStatus and 0x20 full rebind. It starts as all ones and is narrowed to 0x20 by
     * the constructor's invalidateAll. Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    
    /**
     * Title bar binding from slot 9; the root LinearLayout is mboundView01.
     */
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    
    private final android.widget.LinearLayout mboundView01;
    
    /**
     * Rows and texts alternate: odd slots 1, 3, 5 and 7 are clickable rows, and even slots 2, 4, 6
     * and 8 hold the text shown in each row.
     */
    private final android.widget.LinearLayout mboundView1;
    private final com.elneria.smarthome.view.UITextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final com.elneria.smarthome.view.UITextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final com.elneria.smarthome.view.UITextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final com.elneria.smarthome.view.UITextView mboundView8;

    public ActivityTb2213LightsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array from the inflated tree, and the private constructor
        // casts each entry to its slot's field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTb2213LightsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots, ids 0 to 4, are used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding-lookup tag, as is done for each plain view below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x20, which every mask in executeBindings contains,
                // so the next pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own bits are set or the title bar binding has work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false without changing anything.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel) {
        // Slot 1 follows the new model and drops the old model's listener; a null model just
        // unregisters the slot.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in every data mask (0x23, 0x22, 0x26, 0x2a, 0x32). A new model therefore
            // makes the next pass re-read all four fields and reattach all four listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property id 3.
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
        // Slots map to bits: 0 lightTypeStatus, 1 the model, 2 name, 3 lightSetTime, 4
        // initialBrightStatus. An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelLightTypeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelLightSetTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelInitialBrightStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelLightTypeStatus(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends, sets the bit; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        // On the model itself, only a whole-object notification counts; a property-specific id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelLightSetTime(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelInitialBrightStatus(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change during this pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelNameClick = null;
        android.view.View.OnClickListener xmlmodelLightTypeClick = null;
        android.view.View.OnClickListener xmlmodelLightSetTimeClick = null;
        java.lang.String xmlmodelLightTypeStatusGetValue = null;
        java.lang.String xmlmodelLightSetTimeGetValue = null;
        android.view.View.OnClickListener xmlmodelInitialBrightClick = null;
        java.lang.String xmlmodelNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelLightTypeStatus = null;
        java.lang.String xmlmodelInitialBrightStatusGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelLightSetTime = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelInitialBrightStatus = null;
        // Reads the field once so all blocks below see the same model.
        DeviceSetXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is 0x20, 0x2 and 0x1. For example, lightTypeStatus.set(...) leaves dirtyFlags
            // at 0x1, so this block and the matching write to mboundView4 run. Masks 0x22, 0x26,
            // 0x2a and 0x32 all give 0, so the other views stay untouched.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.lightTypeStatus
                        xmlmodelLightTypeStatus = xmlmodel.getLightTypeStatus();
                    }
                    // Re-registers slot 0 on the current model's field, so after a model swap only
                    // the new field marks this binding dirty. A null field clears the slot.
                    updateRegistration(0, xmlmodelLightTypeStatus);


                    if (xmlmodelLightTypeStatus != null) {
                        // read xmlmodel.lightTypeStatus.get()
                        xmlmodelLightTypeStatusGetValue = xmlmodelLightTypeStatus.get();
                    }
            }
            // Click listeners depend on the model reference alone, hence only bits 0x20 and 0x2
            // reach this block. With no model, all four stay null and the rows lose their
            // listeners.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::nameClick
                        xmlmodelNameClick = xmlmodel.getNameClick();
                        // read xmlmodel::lightTypeClick
                        xmlmodelLightTypeClick = xmlmodel.getLightTypeClick();
                        // read xmlmodel::lightSetTimeClick
                        xmlmodelLightSetTimeClick = xmlmodel.getLightSetTimeClick();
                        // read xmlmodel::initialBrightClick
                        xmlmodelInitialBrightClick = xmlmodel.getInitialBrightClick();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGetValue = xmlmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.lightSetTime
                        xmlmodelLightSetTime = xmlmodel.getLightSetTime();
                    }
                    updateRegistration(3, xmlmodelLightSetTime);


                    if (xmlmodelLightSetTime != null) {
                        // read xmlmodel.lightSetTime.get()
                        xmlmodelLightSetTimeGetValue = xmlmodelLightSetTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.initialBrightStatus
                        xmlmodelInitialBrightStatus = xmlmodel.getInitialBrightStatus();
                    }
                    updateRegistration(4, xmlmodelInitialBrightStatus);


                    if (xmlmodelInitialBrightStatus != null) {
                        // read xmlmodel.initialBrightStatus.get()
                        xmlmodelInitialBrightStatusGetValue = xmlmodelInitialBrightStatus.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Slot 5 gets initialBrightClick and slot 7 gets lightSetTimeClick, matching the texts
            // in slots 6 and 8.
            this.mboundView1.setOnClickListener(xmlmodelNameClick);
            this.mboundView3.setOnClickListener(xmlmodelLightTypeClick);
            this.mboundView5.setOnClickListener(xmlmodelInitialBrightClick);
            this.mboundView7.setOnClickListener(xmlmodelLightSetTimeClick);
        }
        // Each write uses the same mask as its read, so a value left null by a skipped read never
        // reaches a view.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGetValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelLightTypeStatusGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelInitialBrightStatusGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, xmlmodelLightSetTimeGetValue);
        }
        // The title bar runs its own pending pass last, inside this one.
        executeBindingsOn(mboundView0);
    }
}
