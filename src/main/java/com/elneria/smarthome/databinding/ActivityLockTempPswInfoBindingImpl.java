/*
 * Binds a TempPswSetXmlModel to the info layout: pswName, startTimeText and endTimeText go to
 * three text views, delVisible shows or hides a row, and delClick becomes a button's click
 * listener; an included title bar is bound alongside. The model and each of its observable fields
 * are registered in their own slot (0 to 4), and any change sets one bit in mDirtyFlags.
 * setXmlModel and invalidateAll also set bits and request a rebind. executeBindings later takes
 * and clears the bits, re-reads only the model fields those bits affect, updates the matching
 * views and then runs the title bar's bindings.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;

public class ActivityLockTempPswInfoBindingImpl extends ActivityLockTempPswInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven view slots in total; the root at slot 0 contains the include tagged
        // layout_titlebar, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {R.layout.layout_titlebar});
        // Null means no views beyond the tagged ones are collected.
        sViewsWithIds = null;
    }
    // included title bar
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mInclude;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public ActivityLockTempPswInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a seven-element array indexed by slot,
        // which the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLockTempPswInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching registration slots 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        this.mInclude = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        // Registers the title bar binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping drops the marker the library used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20, so the first executeBindings refreshes
        // every view from the current model, even while that model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every view mask tested in
                // executeBindings (0x29, 0x2a, 0x2c, 0x28, 0x38), so the next pass rewrites all
                // views whatever other bits were pending.
                mDirtyFlags = 0x20L;
        }
        mInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set or the included title bar still has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false, telling the caller the
        // variable is not part of this layout, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel XmlModel) {
        // Moves the slot-3 listener from the old model to the new one before storing it, so a
        // replaced model no longer marks this binding dirty; a null model only unregisters.
        updateRegistration(3, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x8 is part of all five view masks, so a new model refreshes every text, the
            // visibility and the click listener.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner as this
        // layout.
        mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 startTimeText, 1 endTimeText, 2
        // pswName, 3 the model itself, 4 delVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelStartTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlModelEndTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModelPswName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel) object, fieldId);
            case 4 :
                return onChangeXmlModelDelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeXmlModelStartTimeText(androidx.databinding.ObservableField<java.lang.String> XmlModelStartTimeText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set sends; for example, a new
        // start time sets only 0x1, and since 0x1 & 0x29 is nonzero but 0x1 masked with 0x2a,
        // 0x2c, 0x28 and 0x38 is zero, only the start time text view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelEndTimeText(androidx.databinding.ObservableField<java.lang.String> XmlModelEndTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPswName(androidx.databinding.ObservableField<java.lang.String> XmlModelPswName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel XmlModel, int fieldId) {
        // Only a whole-model notification (fieldId 0) sets 0x8; changes reported for single
        // bindable properties of the model return false and trigger nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelDelVisible(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelDelVisible, int fieldId) {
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
            // Takes and clears the bits in one locked step, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlModelStartTimeTextGet = null;
        java.lang.String xmlModelPswNameGet = null;
        int xmlModelDelVisibleViewVISIBLEViewGONE = 0;
        // Read once into a local so every branch in this pass sees the same model even if
        // setXmlModel runs meanwhile.
        com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel xmlModel = mXmlModel;
        java.lang.Boolean xmlModelDelVisibleGet = null;
        boolean safeUnboxXmlModelDelVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelDelVisible = null;
        java.lang.String xmlModelEndTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelStartTimeText = null;
        android.view.View.OnClickListener xmlModelDelClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelEndTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelPswName = null;

        // 0x3f covers bits 0 to 5, every bit that an observed source or invalidateAll can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.startTimeText
                        xmlModelStartTimeText = xmlModel.getStartTimeText();
                    }
                    // Re-registers slot 0 on each pass so the listener follows whatever field the
                    // model now returns; with a null model the field stays null and the slot is
                    // cleared.
                    updateRegistration(0, xmlModelStartTimeText);


                    // A null model or field leaves the text null, and the adapter still writes
                    // that null to the view.
                    if (xmlModelStartTimeText != null) {
                        // read xmlModel.startTimeText.get()
                        xmlModelStartTimeTextGet = xmlModelStartTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.endTimeText
                        xmlModelEndTimeText = xmlModel.getEndTimeText();
                    }
                    updateRegistration(1, xmlModelEndTimeText);


                    if (xmlModelEndTimeText != null) {
                        // read xmlModel.endTimeText.get()
                        xmlModelEndTimeTextGet = xmlModelEndTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.pswName
                        xmlModelPswName = xmlModel.getPswName();
                    }
                    updateRegistration(2, xmlModelPswName);


                    if (xmlModelPswName != null) {
                        // read xmlModel.pswName.get()
                        xmlModelPswNameGet = xmlModelPswName.get();
                    }
            }
            // delClick has no registration slot, so only a new model or invalidateAll (mask 0x28)
            // refreshes the listener; changes to it within the same model are not observed here.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.delClick
                        xmlModelDelClick = xmlModel.getDelClick();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.delVisible
                        xmlModelDelVisible = xmlModel.getDelVisible();
                    }
                    updateRegistration(4, xmlModelDelVisible);


                    // safeUnbox turns a null Boolean, whether from a missing model, field or
                    // value, into false, so the row ends up GONE instead of throwing on unboxing.
                    if (xmlModelDelVisible != null) {
                        // read xmlModel.delVisible.get()
                        xmlModelDelVisibleGet = xmlModelDelVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.delVisible.get())
                    safeUnboxXmlModelDelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelDelVisibleGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(safeUnboxXmlModelDelVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.delVisible.get()) ? View.VISIBLE : View.GONE
                    xmlModelDelVisibleViewVISIBLEViewGONE = ((safeUnboxXmlModelDelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, each under the same mask that gated its read, so
        // every value written was read in this pass.
        if ((dirtyFlags & 0x2cL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, xmlModelPswNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, xmlModelStartTimeTextGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, xmlModelEndTimeTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView4.setVisibility(xmlModelDelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null delClick removes any earlier listener from the button.
            this.mboundView5.setOnClickListener(xmlModelDelClick);
        }
        // The title bar's bindings run after this layout's views, finishing the pass for the whole
        // hierarchy.
        executeBindingsOn(mInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.startTimeText
        flag 1 (0x2L): xmlModel.endTimeText
        flag 2 (0x4L): xmlModel.pswName
        flag 3 (0x8L): xmlModel
        flag 4 (0x10L): xmlModel.delVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.delVisible.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(xmlModel.delVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
