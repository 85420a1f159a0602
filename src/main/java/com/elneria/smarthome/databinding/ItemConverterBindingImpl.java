/*
 * Binds a ConverterItemXmlModel to an eight-view row: three text views, two layouts whose
 * visibility flips on the model's HaveSet flag, and click listeners on three layouts. Setting the
 * model, or a change in any of its four observable fields, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Every observable read during a pass is re-registered under a local field id, so
 * onFieldChange can map a later change back to the right bit.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The dirty bits are 0x1 for the title text, 0x2 for the aisle name, 0x4 for the emitter name, 0x8
 * for the model itself, 0x10 for HaveSet and 0x20 for full invalidation. Each view update tests a
 * mask built from these bits.
 */
public class ItemConverterBindingImpl extends ItemConverterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views are kept by their index in the bindings array. Views 1, 4 and 6 show the title, aisle
     * name and emitter name. Views 2 and 7 switch visibility on HaveSet. Views 3, 5 and 7 receive
     * the model's click listeners. View 0 is the root and takes no data.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks root and collects the 8 tagged views into an array, indexed as the fields
     * expect, before the private constructor takes them.
     */
    public ItemConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can watch at once, local field ids 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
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
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass fills every view even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; 0x20 alone is enough
                // because every update mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3, the model, is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.converter.xmlmodel.ConverterItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.converter.xmlmodel.ConverterItemXmlModel Xmlmodel) {
        // Registers the new model as slot 3 and marks 0x8, which every update mask includes, so
        // swapping the model re-reads all nested fields and listeners. With null, registration is
        // dropped and the next pass blanks the texts, nulls the listeners, hides view 2 and shows
        // view 7.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which bit to set; returning true makes the base class request a
        // rebind, and false leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelAisleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelAisleEmmiterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.converter.xmlmodel.ConverterItemXmlModel) object, fieldId);
            case 4 :
                return onChangeXmlmodelHaveSet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField or ObservableBoolean
     * reports for a whole change. Example: setting the AisleName field calls onFieldChange(1,
     * field, 0) and sets 0x2, so the next pass updates only view 4.
     */
    private boolean onChangeXmlmodelTitleText(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelAisleName(androidx.databinding.ObservableField<java.lang.String> XmlmodelAisleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelAisleEmmiterName(androidx.databinding.ObservableField<java.lang.String> XmlmodelAisleEmmiterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.converter.xmlmodel.ConverterItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHaveSet(androidx.databinding.ObservableBoolean XmlmodelHaveSet, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when their block is skipped; this is harmless because each
        // view write at the end is guarded by the same mask as the block that fills its value.
        boolean xmlmodelHaveSetGet = false;
        android.view.View.OnClickListener xmlmodelAisleReSetClick = null;
        java.lang.String xmlmodelTitleTextGet = null;
        android.view.View.OnClickListener xmlmodelAisleSetClick = null;
        com.elneria.smarthome.module.device.control.converter.xmlmodel.ConverterItemXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelAisleEmmiterNameGet = null;
        android.view.View.OnClickListener xmlmodelAisleNameClick = null;
        int xmlmodelHaveSetViewVISIBLEViewGONE = 0;
        java.lang.String xmlmodelAisleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAisleName = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAisleEmmiterName = null;
        androidx.databinding.ObservableBoolean xmlmodelHaveSet = null;
        int xmlmodelHaveSetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The title is re-read on its own bit 0x1, the model bit or full invalidation; the
            // aisle name (0x2a) and emitter name (0x2c) blocks follow the same pattern.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.titleText
                        xmlmodelTitleText = xmlmodel.getTitleText();
                    }
                    // Points slot 0 at the current title field, dropping any earlier one; a null
                    // model passes null and stops listening.
                    updateRegistration(0, xmlmodelTitleText);


                    if (xmlmodelTitleText != null) {
                        // read xmlmodel.titleText.get()
                        xmlmodelTitleTextGet = xmlmodelTitleText.get();
                    }
            }
            // read ((dirtyFlags) & (0x28L)) != (0)) ? (xmlmodel != null) ? xmlmodel.AisleSetClick : null : null
            xmlmodelAisleSetClick = ((dirtyFlags & 0x28L) != 0) ? ((xmlmodel != null) ? xmlmodel.getAisleSetClick() : null) : null;
            // read ((dirtyFlags) & (0x28L)) != (0)) ? (xmlmodel != null) ? xmlmodel.AisleNameClick : null : null
            xmlmodelAisleNameClick = ((dirtyFlags & 0x28L) != 0) ? ((xmlmodel != null) ? xmlmodel.getAisleNameClick() : null) : null;
            // read ((dirtyFlags) & (0x28L)) != (0)) ? (xmlmodel != null) ? xmlmodel.AisleReSetClick : null : null
            xmlmodelAisleReSetClick = ((dirtyFlags & 0x28L) != 0) ? ((xmlmodel != null) ? xmlmodel.getAisleReSetClick() : null) : null;


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.AisleName
                        xmlmodelAisleName = xmlmodel.getAisleName();
                    }
                    updateRegistration(1, xmlmodelAisleName);


                    if (xmlmodelAisleName != null) {
                        // read xmlmodel.AisleName.get()
                        xmlmodelAisleNameGet = xmlmodelAisleName.get();
                    }
            }


            if ((dirtyFlags & 0x2cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.AisleEmmiterName
                        xmlmodelAisleEmmiterName = xmlmodel.getAisleEmmiterName();
                    }
                    updateRegistration(2, xmlmodelAisleEmmiterName);


                    if (xmlmodelAisleEmmiterName != null) {
                        // read xmlmodel.AisleEmmiterName.get()
                        xmlmodelAisleEmmiterNameGet = xmlmodelAisleEmmiterName.get();
                    }
            }


            // HaveSet is re-read on bit 0x10, the model bit or full invalidation. A null model or
            // null field leaves it false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.HaveSet
                        xmlmodelHaveSet = xmlmodel.getHaveSet();
                    }
                    updateRegistration(4, xmlmodelHaveSet);


                    if (xmlmodelHaveSet != null) {
                        // read xmlmodel.HaveSet.get()
                        xmlmodelHaveSetGet = xmlmodelHaveSet.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(xmlmodelHaveSetGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read xmlmodelHaveSet ? View.VISIBLE : View.GONE
                    xmlmodelHaveSetViewVISIBLEViewGONE = ((xmlmodelHaveSetGet) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodelHaveSet ? View.GONE : View.VISIBLE
                    xmlmodelHaveSetViewGONEViewVISIBLE = ((xmlmodelHaveSetGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTitleTextGet);
        }
        // Example: HaveSet true gives view 2 VISIBLE and view 7 GONE, and false gives the reverse;
        // GONE also removes the view from layout.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView2.setVisibility(xmlmodelHaveSetViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(xmlmodelHaveSetViewGONEViewVISIBLE);
        }
        // The listeners come from plain model getters with no observable behind them, so they
        // refresh only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setOnClickListener(xmlmodelAisleNameClick);
            this.mboundView5.setOnClickListener(xmlmodelAisleReSetClick);
            this.mboundView7.setOnClickListener(xmlmodelAisleSetClick);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, xmlmodelAisleNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, xmlmodelAisleEmmiterNameGet);
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
