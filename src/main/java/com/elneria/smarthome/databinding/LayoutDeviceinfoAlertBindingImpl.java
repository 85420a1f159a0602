/*
 * Binds a device-info layout to `DeviceSetXmlModel`. A switch mirrors `antiTamperSwitch` and hands
 * its checked changes to the model's `antiTamperSwitchClick` listener. A view and a row are shown
 * only when `hasRssi` is true, and a text view shows `rssi`. Four observable slots each set their
 * own dirty bit through `onFieldChange`, and `executeBindings` takes and clears the bits,
 * re-reading only the expressions whose masks match before updating the affected views.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * User input on the switch reaches the model through a listener the model itself supplies, not
 * through callbacks owned by this class.
 */
public class LayoutDeviceinfoAlertBindingImpl extends LayoutDeviceinfoAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Switch whose state follows `antiTamperSwitch`.
     */
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView1;
    /**
     * View shown or hidden together with `mboundView3` according to `hasRssi`.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Text view showing the `rssi` string.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;

    public LayoutDeviceinfoAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceinfoAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots are used: slot 0 for `antiTamperSwitch`, slot 1 for the model, slot 2 for
        // `rssi` and slot 3 for `hasRssi`. The model sits in slot 1, not slot 0.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.kyleduo.switchbutton.SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for no expression, but it is part of every mask (0x13, 0x12,
                // 0x16, 0x1a), so a full invalidate refreshes every view.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only id 3, for `xmlmodel`, is accepted. Any other id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel) {
        // Observes the new model in slot 1, so a whole-model change sets bit 0x2, which appears in
        // every mask.
        updateRegistration(1, xmlmodel);
        this.mXmlmodel = xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification to the handler for the slot that registered it. An unknown
        // slot returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelAntiTamperSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelRssi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelHasRssi((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelAntiTamperSwitch(androidx.databinding.ObservableBoolean xmlmodelAntiTamperSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification makes the next pass re-read all four sub-properties, because bit
     * 0x2 is in every mask.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRssi(androidx.databinding.ObservableField<java.lang.String> xmlmodelRssi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHasRssi(androidx.databinding.ObservableBoolean xmlmodelHasRssi, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by changes during this pass survive in `mDirtyFlags` and cause another
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // xmlmodel
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
        // xmlmodel.antiTamperSwitch.get()
        boolean xmlmodelAntiTamperSwitchGet = false;
        // xmlmodel.antiTamperSwitchClick
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelAntiTamperSwitchClick = null;
        // xmlmodel.hasRssi
        androidx.databinding.ObservableBoolean xmlmodelHasRssi = null;
        // xmlmodel.hasRssi.get() ? View.VISIBLE : View.GONE
        int xmlmodelHasRssiViewVISIBLEViewGONE = 0;
        // xmlmodel.rssi
        androidx.databinding.ObservableField<java.lang.String> xmlmodelRssi = null;
        // xmlmodel.hasRssi.get()
        boolean xmlmodelHasRssiGet = false;
        // xmlmodel.antiTamperSwitch
        androidx.databinding.ObservableBoolean xmlmodelAntiTamperSwitch = null;
        // xmlmodel.rssi.get()
        java.lang.String xmlmodelRssiGet = null;

        // Mask 0x1f means any of the five tracked bits calls for re-reading at least one
        // expression.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 covers the tamper flag, the model and a full invalidate. For example, if
            // only `rssi` changed (0x4), this block is skipped and only the 0x16 block runs.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.antiTamperSwitch
                        xmlmodelAntiTamperSwitch = xmlmodel.getAntiTamperSwitch();
                    }
                    updateRegistration(0, xmlmodelAntiTamperSwitch);
                    if (xmlmodelAntiTamperSwitch != null) {
                        // read xmlmodel.antiTamperSwitch.get()
                        xmlmodelAntiTamperSwitchGet = xmlmodelAntiTamperSwitch.get();
                    }
            }
            // `rssi` is re-read for its own bit 0x4, a model change or a full invalidate.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.rssi
                        xmlmodelRssi = xmlmodel.getRssi();
                    }
                    updateRegistration(2, xmlmodelRssi);
                    if (xmlmodelRssi != null) {
                        // read xmlmodel.rssi.get()
                        xmlmodelRssiGet = xmlmodelRssi.get();
                    }
            }
            // The listener is not observable, so it is re-read only on a model change or a full
            // invalidate. With a null model it stays null.
            if ((dirtyFlags & 0x12L) != 0 && xmlmodel != null) {

                    // read xmlmodel.antiTamperSwitchClick
                    xmlmodelAntiTamperSwitchClick = xmlmodel.getAntiTamperSwitchClick();
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hasRssi
                        xmlmodelHasRssi = xmlmodel.getHasRssi();
                    }
                    // Slot 3 is re-registered each pass so that observation follows the model's
                    // current `hasRssi` instance.
                    updateRegistration(3, xmlmodelHasRssi);
                    if (xmlmodelHasRssi != null) {
                        // read xmlmodel.hasRssi.get()
                        xmlmodelHasRssiGet = xmlmodelHasRssi.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(xmlmodelHasRssiGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // If the model or `hasRssi` is null, or the flag is false, both views become
                    // `GONE` and take no layout space.
                    xmlmodelHasRssiViewVISIBLEViewGONE = ((xmlmodelHasRssiGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Updates the switch's checked state whenever the tamper flag, the model or a full
            // invalidate is dirty.
            this.mboundView1.setCheckedImmediatelyNoEvent(xmlmodelAntiTamperSwitchGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // No inverse listener is set, so toggling the switch does not write back into
            // `antiTamperSwitch` here. Only the model's own listener sees the change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, xmlmodelAntiTamperSwitchClick, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(xmlmodelHasRssiViewVISIBLEViewGONE);
            // Both views share one visibility value, so they always appear or disappear together.
            this.mboundView3.setVisibility(xmlmodelHasRssiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // When the model or `rssi` is null, `xmlmodelRssiGet` stays null and is passed on as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelRssiGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.antiTamperSwitch
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.rssi
        flag 3 (0x8L): xmlmodel.hasRssi
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.hasRssi.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.hasRssi.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
