/*
 * Binds a DeviceSetXmlModel to the floor-heat info layout: three clickable rows each show a
 * temperature text, formatted through R.string.cur_temp, for the max, min and check values.
 * Changes arrive through setXmlmodel, or through onFieldChange when an observed ObservableField
 * fires. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose masks match. It also
 * re-registers the current value fields so that later changes are still seen.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutDeviceinfoFloorheatBindingImpl extends LayoutDeviceinfoFloorheatBinding {

    /**
     * Null because the layout brings in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id, so mapBindings collects only the seven tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;

    /**
     * Starts with every bit set. The constructor then calls invalidateAll, which replaces this
     * with 0x10 before any binding pass.
     */
    private long mDirtyFlags = -1;

    public LayoutDeviceinfoFloorheatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the count of bound views, filling bindings[0] through bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceinfoFloorheatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: 0 tempMinValue, 1 xmlmodel, 2 tempCheckValue, 3
        // tempMaxValue. Each slot matches a case in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the per-view tag from the layout so that only the root carries this binding,
        // through setRootTag.
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // Forces the first pass to write every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask tested in executeBindings
                // (0x1f, 0x12, 0x13, 0x16, 0x1a), so all branches run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model swap, a field change or a full invalidate, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared for any id other than 3. Callers can then tell whether
        // this binding accepted the variable.
        boolean variableSet = true;
        // 3: variable id of "xmlmodel"
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel) {
        // Registers the model in slot 1, so onChangeXmlmodel hears about changes to the model as a
        // whole. Passing null clears that slot.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 falls inside every mask in executeBindings, so a new model refreshes the click
            // listeners and all three texts.
            mDirtyFlags |= 0x2L;
        }
        // Reports that variable 3, xmlmodel, changed to anyone listening on this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration. Each handler sets only its own
        // dirty bit, and an unknown slot returns false so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelTempMinValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelTempCheckValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelTempMaxValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelTempMinValue(androidx.databinding.ObservableField<java.lang.String> XmlmodelTempMinValue, int fieldId) {
        // Only fieldId 0, a change to the whole field, marks the min text dirty. Any other id
        // returns false and leaves the view alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model notification sets 0x2. A property-specific notification from the
        // model returns false, and the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTempCheckValue(androidx.databinding.ObservableField<java.lang.String> XmlmodelTempCheckValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTempMaxValue(androidx.databinding.ObservableField<java.lang.String> XmlmodelTempMaxValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the bits and resets them inside the lock. A change that arrives while
        // binding then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTempCheckValueGet = null;
        java.lang.String xmlmodelTempMinValueGet = null;
        java.lang.String stringValueOfXmlmodelTempMaxValueGet = null;
        java.lang.String xmlmodelTempMaxValueGet = null;
        android.view.View.OnClickListener xmlmodelTempMinClick = null;
        android.view.View.OnClickListener xmlmodelTempCheckClick = null;
        java.lang.String xmlmodelTempCheckValueGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTempCheckValue = null;
        android.view.View.OnClickListener xmlmodelTempMaxClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTempMinValue = null;
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTempMaxValue = null;
        java.lang.String stringValueOfXmlmodelTempMinValueGet1 = null;

        // 0x1f covers all five bits, so nothing is read from the model when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Click listeners depend only on the model itself: bit 0x2, or 0x10 for a full
                // invalidate. A change to a value field alone skips this. With a null model the
                // listeners stay null, and the later setOnClickListener calls clear any old ones.
                if ((dirtyFlags & 0x12L) != 0 && xmlmodel != null) {
                    // read xmlmodel::tempCheckClick
                    xmlmodelTempCheckClick = xmlmodel.getTempCheckClick();
                    // read xmlmodel::tempMaxClick
                    xmlmodelTempMaxClick = xmlmodel.getTempMaxClick();
                    // read xmlmodel::tempMinClick
                    xmlmodelTempMinClick = xmlmodel.getTempMinClick();
                }
            // 0x13 means min value, model or invalidate. Example: only tempMinValue fires, giving
            // dirty 0x1. Then only this block and the mboundView4 text update run.
            if ((dirtyFlags & 0x13L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel::tempMinValue
                            xmlmodelTempMinValue = xmlmodel.getTempMinValue();
                        }
                        // Re-registers slot 0 on every pass. If the model now returns a different
                        // ObservableField, the old one stops being watched; a null field leaves
                        // slot 0 unwatched.
                        updateRegistration(0, xmlmodelTempMinValue);


                        // With a null model or field, the value stays null and is still passed to
                        // the cur_temp format, so the text is reset rather than kept.
                        if (xmlmodelTempMinValue != null) {
                            // read xmlmodel::tempMinValue.get()
                            xmlmodelTempMinValueGet = xmlmodelTempMinValue.get();
                        }


                        // read @string/cur_temp(xmlmodel::tempMinValue.get())
                        stringValueOfXmlmodelTempMinValueGet1 = (mboundView4.getResources().getString(R.string.cur_temp, xmlmodelTempMinValueGet));
            }
            // 0x16 means check value, model or invalidate. The result goes to mboundView6.
            if ((dirtyFlags & 0x16L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel::tempCheckValue
                            xmlmodelTempCheckValue = xmlmodel.getTempCheckValue();
                        }
                        // Keeps slot 2 on the current check-value field, in the same way as slot 0
                        // for the min value.
                        updateRegistration(2, xmlmodelTempCheckValue);


                        if (xmlmodelTempCheckValue != null) {
                            // read xmlmodel::tempCheckValue.get()
                            xmlmodelTempCheckValueGet1 = xmlmodelTempCheckValue.get();
                        }


                        // read @string/cur_temp(xmlmodel::tempCheckValue.get())
                        xmlmodelTempCheckValueGet = (mboundView6.getResources().getString(R.string.cur_temp, xmlmodelTempCheckValueGet1));
            }
            // 0x1a means max value, model or invalidate. The result goes to mboundView2.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel::tempMaxValue
                            xmlmodelTempMaxValue = xmlmodel.getTempMaxValue();
                        }
                        // Keeps slot 3 on the current max-value field.
                        updateRegistration(3, xmlmodelTempMaxValue);


                        if (xmlmodelTempMaxValue != null) {
                            // read xmlmodel::tempMaxValue.get()
                            xmlmodelTempMaxValueGet = xmlmodelTempMaxValue.get();
                        }


                        // read @string/cur_temp(xmlmodel::tempMaxValue.get())
                        stringValueOfXmlmodelTempMaxValueGet = (mboundView2.getResources().getString(R.string.cur_temp, xmlmodelTempMaxValueGet));
            }
        }
        // Row 1 gets the max click, row 3 the min click and row 5 the check click. Each row is the
        // parent of the text showing the matching value.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelTempMaxClick);
            this.mboundView3.setOnClickListener(xmlmodelTempMinClick);
            this.mboundView5.setOnClickListener(xmlmodelTempCheckClick);
        }
        // Writes the max text only when its own bit, the model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfXmlmodelTempMaxValueGet);
        }
        // A min-only change (0x1) reaches this branch and none of the other text branches.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfXmlmodelTempMinValueGet1);
        }
        // A check-only change (0x4) updates just mboundView6.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelTempCheckValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.tempMinValue
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.tempCheckValue
        flag 3 (0x8L): xmlmodel.tempMaxValue
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
