/*
 * Binds a DeviceSetXmlModel to the motor info layout: one row toggles the motor direction, and its
 * text shows moto_dir_normal or moto_dir_reverse depending on the model's ObservableBoolean. A
 * second row carries a reset click. setXmlmodel and the observed boolean set bits in mDirtyFlags
 * and request a rebind. executeBindings then clears those bits under the lock and updates only the
 * listeners or the text that depend on them.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutDeviceinfoMotoBindingImpl extends LayoutDeviceinfoMotoBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null since no extra views are looked up by id.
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

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1;

    public LayoutDeviceinfoMotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views, bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceinfoMotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 motoDirect and 1 xmlmodel.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes the first pass set listeners and text even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so a full invalidate runs every
                // branch.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: variable id of "xmlmodel"
        if (3 == variableId) {
            // Any id other than 3 is refused, and setVariable returns false.
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel) {
        // Slot 1 watches the model as a whole; null clears the slot.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model rebinds the listeners and the direction text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered during executeBindings.
                return onChangeXmlmodelMotoDirect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelMotoDirect(androidx.databinding.ObservableBoolean XmlmodelMotoDirect, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the direction text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
        // Property-specific notifications from the model return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits together, so a change during binding sets bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelMotoDirectClick = null;
        android.view.View.OnClickListener xmlmodelMotoResetClick = null;
        androidx.databinding.ObservableBoolean xmlmodelMotoDirect = null;
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
        java.lang.String mboundView2AndroidStringMotoDirNormalMboundView2AndroidStringMotoDirReverse = null;
        boolean xmlmodelMotoDirectGet = false;

        // 0x7 means direction, model or invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, the listeners and motoDirect stay null, so the direction
                // reads as false below.
                if (xmlmodel != null) {
                    // Listeners are read again only on 0x6, a model change or invalidate. A
                    // direction flip (0x1) leaves them as they are.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read xmlmodel::motoDirectClick
                        xmlmodelMotoDirectClick = xmlmodel.getMotoDirectClick();
                        // read xmlmodel::motoResetClick
                        xmlmodelMotoResetClick = xmlmodel.getMotoResetClick();
                    }
                    // read xmlmodel::motoDirect
                    xmlmodelMotoDirect = xmlmodel.getMotoDirect();
                }
                // Re-registers slot 0 so that a new ObservableBoolean from the model is watched
                // instead of the old one.
                updateRegistration(0, xmlmodelMotoDirect);


                // A true value selects moto_dir_normal. A false value, or a null model or field,
                // selects moto_dir_reverse. For example, flipping the direction to false gives
                // dirty 0x1, and only the text is rewritten.
                if (xmlmodelMotoDirect != null) {
                    // read xmlmodel::motoDirect.get()
                    xmlmodelMotoDirectGet = xmlmodelMotoDirect.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelMotoDirectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read xmlmodel::motoDirect.get() ? @string/moto_dir_normal : @string/moto_dir_reverse
                mboundView2AndroidStringMotoDirNormalMboundView2AndroidStringMotoDirReverse = ((xmlmodelMotoDirectGet) ? (mboundView2.getResources().getString(R.string.moto_dir_normal)) : (mboundView2.getResources().getString(R.string.moto_dir_reverse)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Row 1 gets the direction click and row 3 the reset click.
            this.mboundView1.setOnClickListener(xmlmodelMotoDirectClick);
            this.mboundView3.setOnClickListener(xmlmodelMotoResetClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows the direction string chosen above in the text view inside row 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMotoDirNormalMboundView2AndroidStringMotoDirReverse);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.motoDirect
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): xmlmodel.motoDirect.get() is false
        flag 4 (0x10L): xmlmodel.motoDirect.get() is true
    flag mapping end*/
}
