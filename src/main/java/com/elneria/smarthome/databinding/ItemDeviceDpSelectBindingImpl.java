/*
 * Binds one ItemDeviceXmlModel to a selectable device row. The row has a checkbox that mirrors
 * dpChecked, a drag handle, a clickable LinearLayout, a device-name text and a state-description
 * text. isSelectDp switches between two modes: when true the checkbox shows and the drag handle
 * hides, and when false the reverse. setXmlmodel and five observable slots set bits in
 * mDirtyFlags. executeBindings copies and clears those bits, reads only the model fields whose
 * bits are set, and then writes the matching views. Bit 0x20 comes from invalidateAll and
 * refreshes everything.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceDpSelectBindingImpl extends ItemDeviceDpSelectBinding  {

    /**
     * Null because there are no included layouts and no id-only views outside the six tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ItemDeviceDpSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array; index 5 is the checkbox, 4 the drag handle, and 0 to 3 the
        // views this class keeps privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDpSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the count of observable slots (0 to 4), separate from the six views passed in.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[4]
        );
        // Tags were only needed to locate views in mapBindings; clearing them leaves the tag free
        // for other code.
        this.checkbox.setTag(null);
        this.drag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a full first pass, so the row shows the model or defaults (unchecked, checkbox
        // GONE, drag VISIBLE) before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing works because 0x20 is included in every mask
                // checked in executeBindings.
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
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false and nothing changes.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel) {
        // The model sits in slot 1 here, not slot 0; slot 0 belongs to dpChecked, so the bit for
        // the model is 0x2.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 appears in every mask of executeBindings, so a new model rereads every field and
            // rewrites every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids must match updateRegistration: 0 dpChecked, 1 model, 2 deviceName, 3
        // isSelectDp, 4 stateDesc.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDpChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsSelectDp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelStateDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDpChecked(androidx.databinding.ObservableBoolean XmlmodelDpChecked, int fieldId) {
        // Only a whole-object change (fieldId 0) sets a bit; other property ids are reported as
        // not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel, int fieldId) {
        // Same rule as the field slots: a change to the model object sets bit 0x2, which leads to
        // a full reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDeviceName(androidx.databinding.ObservableField<java.lang.String> XmlmodelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSelectDp(androidx.databinding.ObservableBoolean XmlmodelIsSelectDp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStateDesc(androidx.databinding.ObservableField<java.lang.CharSequence> XmlmodelStateDesc, int fieldId) {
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
            // Taking and zeroing the flags under the lock keeps a change made during the view
            // updates queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean xmlmodelDpChecked = null;
        boolean xmlmodelDpCheckedGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelIsSelectDp = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceName = null;
        java.lang.String xmlmodelDeviceNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectDpGet = false;
        java.lang.CharSequence xmlmodelStateDescGet = null;
        int xmlmodelIsSelectDpViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> xmlmodelStateDesc = null;
        com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel xmlmodelOnClickMboundView1AndroidViewViewOnClickListenerXmlmodel = null;
        int xmlmodelIsSelectDpViewVISIBLEViewGONE1 = 0;

        // 0x3f spans bits 0 to 5, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 covers dpChecked, the model or a full refresh; a null model or null field
            // leaves the checkbox unchecked.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.dpChecked
                        xmlmodelDpChecked = xmlmodel.getDpChecked();
                    }
                    // Called even with null, so the observer moves off the dpChecked of a replaced
                    // model.
                    updateRegistration(0, xmlmodelDpChecked);


                    if (xmlmodelDpChecked != null) {
                        // read xmlmodel.dpChecked.get()
                        xmlmodelDpCheckedGet = xmlmodelDpChecked.get();
                    }
            }
            // 0x22 depends only on the model and the full-refresh bit, because the click listener
            // is not observed; a new listener inside the same model takes effect only after a
            // model swap or invalidateAll.
            if ((dirtyFlags & 0x22L) != 0) {
                    xmlmodelOnClickMboundView1AndroidViewViewOnClickListenerXmlmodel = xmlmodel;
                if (xmlmodelOnClickMboundView1AndroidViewViewOnClickListenerXmlmodel != null) {
                    // read xmlmodel::getItemClick
                    xmlmodelItemClick = xmlmodelOnClickMboundView1AndroidViewViewOnClickListenerXmlmodel.getItemClick();
                }
            }
            // 0x26 covers deviceName, the model or a full refresh.
            if ((dirtyFlags & 0x26L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.deviceName
                        xmlmodelDeviceName = xmlmodel.getDeviceName();
                    }
                    updateRegistration(2, xmlmodelDeviceName);


                    if (xmlmodelDeviceName != null) {
                        // read xmlmodel.deviceName.get()
                        xmlmodelDeviceNameGet = xmlmodelDeviceName.get();
                    }
            }
            // 0x2a covers isSelectDp, the model or a full refresh; both visibilities are derived
            // from the one boolean read here.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isSelectDp
                        xmlmodelIsSelectDp = xmlmodel.isSelectDp();
                    }
                    updateRegistration(3, xmlmodelIsSelectDp);


                    if (xmlmodelIsSelectDp != null) {
                        // read xmlmodel.isSelectDp.get()
                        androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectDpGet = xmlmodelIsSelectDp.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectDpGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read xmlmodel.isSelectDp.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsSelectDpViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectDpGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.isSelectDp.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsSelectDpViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectDpGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x32 covers stateDesc, the model or a full refresh; the text is a CharSequence, so
            // styled text reaches the view.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.stateDesc
                        xmlmodelStateDesc = xmlmodel.getStateDesc();
                    }
                    updateRegistration(4, xmlmodelStateDesc);


                    if (xmlmodelStateDesc != null) {
                        // read xmlmodel.stateDesc.get()
                        xmlmodelStateDescGet = xmlmodelStateDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Only dpChecked, model or full-refresh bits reach this point, so toggling isSelectDp
            // does not reset the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelDpCheckedGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The checkbox and the drag handle are updated together from the same boolean, so
            // exactly one of them is visible after each pass.
            this.checkbox.setVisibility(xmlmodelIsSelectDpViewVISIBLEViewGONE);
            this.drag.setVisibility(xmlmodelIsSelectDpViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // With a null model the listener is null, which clears any earlier click handler on
            // the row.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelDeviceNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelStateDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.dpChecked
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.deviceName
        flag 3 (0x8L): xmlmodel.isSelectDp
        flag 4 (0x10L): xmlmodel.stateDesc
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.isSelectDp.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.isSelectDp.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.isSelectDp.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): xmlmodel.isSelectDp.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
