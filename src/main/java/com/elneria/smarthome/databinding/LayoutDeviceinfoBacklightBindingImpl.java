/*
 * Binds a DeviceSetXmlModel to the backlight row. The model itself is observed in slot 2, and its
 * backSwitchText and backSwitchChecked ObservableFields are observed in slots 0 and 1. Each change
 * sets its own bit, and executeBindings masks the bits so it reads and writes only what changed.
 * The text goes to the label and the checked value goes to the switch without firing listeners.
 * The model's listener is attached to the switch only when the model itself changes or everything
 * is invalidated.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binds the backlight row: the label (view 1) follows xmlmodel.backSwitchText and the switch
 * (view 2) follows backSwitchChecked and reports toggles to backSwitchClick. The parent shows the
 * row only while hasBacklightSwitch is true.
 */
public class LayoutDeviceinfoBacklightBindingImpl extends LayoutDeviceinfoBacklightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final SwitchButton mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1;

    public LayoutDeviceinfoBacklightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of bound views, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceinfoBacklightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 backSwitchText, 1 backSwitchChecked and 2 xmlmodel.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Last in the constructor, so the first pass sees all three views stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside every mask below.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit keeps the binding pending, including the ones for a single field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Registers the new model in slot 2 and drops the old one's observer, so only the current
        // model's whole-object notifications set 0x4.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 makes the next pass re-read both fields and the listener from the new model,
            // since 0x4 lies inside 0xd, 0xe and 0xc.
            mDirtyFlags |= 0x4L;
        }
        // 3 is the xmlmodel variable id, the same one setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 text, 1 checked, 2 model.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelBackSwitchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelBackSwitchChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelBackSwitchText(androidx.databinding.ObservableField<java.lang.String> XmlmodelBackSwitchText, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBackSwitchChecked(androidx.databinding.ObservableField<java.lang.Boolean> XmlmodelBackSwitchChecked, int fieldId) {
        // Sets 0x2, which selects only the checked block and the switch update below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model notification counts; a notification for any other property id sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Flags are copied and cleared under the lock, so bits set during this pass stay for
            // the next rebind.
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing model or field leaves each target at that
        // default.
        androidx.databinding.ObservableField<java.lang.String> xmlmodelBackSwitchText = null;
        java.lang.String xmlmodelBackSwitchTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlmodelBackSwitchChecked = null;
        java.lang.Boolean xmlmodelBackSwitchCheckedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelBackSwitchCheckedGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelBackSwitchClick = null;
        // Read once, so every step in this pass uses the same model.
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;

        // 0xf = backSwitchText 0x1 | backSwitchChecked 0x2 | xmlmodel 0x4 | invalidate all 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = backSwitchText, the model or everything.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::backSwitchText
                        xmlmodelBackSwitchText = xmlmodel.getBackSwitchText();
                    }
                    // Called even when the model is null, so the observer on the old text field is
                    // removed and a stale field cannot dirty the row.
                    updateRegistration(0, xmlmodelBackSwitchText);


                    if (xmlmodelBackSwitchText != null) {
                        // read xmlmodel::backSwitchText.get()
                        xmlmodelBackSwitchTextGet = xmlmodelBackSwitchText.get();
                    }
            }
            // 0xe = backSwitchChecked, the model or everything.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::backSwitchChecked
                        xmlmodelBackSwitchChecked = xmlmodel.getBackSwitchChecked();
                    }
                    // The same re-registration, for the checked field in slot 1.
                    updateRegistration(1, xmlmodelBackSwitchChecked);


                    if (xmlmodelBackSwitchChecked != null) {
                        // read xmlmodel::backSwitchChecked.get()
                        xmlmodelBackSwitchCheckedGet = xmlmodelBackSwitchChecked.get();
                    }


                    // A null value counts as off.
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelBackSwitchCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelBackSwitchCheckedGet);
            }
            // Listeners are re-read only when the model or everything changed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::backSwitchClick
                        xmlmodelBackSwitchClick = xmlmodel.getBackSwitchClick();
                    }
            }
        }
        // Example: a text change alone sets 0x1. 0x1 & 0xd is nonzero, but 0x1 & 0xe and 0x1 & 0xc
        // are 0, so only the label is written.
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no text field, the label gets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelBackSwitchTextGet);
        }
        // Not run for a text or checked change alone, so the listener is not reattached on every
        // toggle.
        if ((dirtyFlags & 0xcL) != 0) {

            // A user toggle reaches the model only through the listener the model supplies.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, xmlmodelBackSwitchClick, (InverseBindingListener)null);
        }
        // Example: a checked change sets 0x2. 0x2 & 0xe is nonzero, while 0x2 & 0xd and 0x2 & 0xc
        // are 0, so only the switch state is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            // One-way: the switch follows the model without firing its listener.
            this.mboundView2.setCheckedImmediatelyNoEvent(androidxDatabindingViewDataBindingSafeUnboxXmlmodelBackSwitchCheckedGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.backSwitchText
        flag 1 (0x2L): xmlmodel.backSwitchChecked
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
