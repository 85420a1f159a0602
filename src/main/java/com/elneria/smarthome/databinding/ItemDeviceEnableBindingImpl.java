/*
 * Binds one device-enable row to a DeviceEnableItemXmlModel. The row is a FrameLayout holding a
 * name text, a SwitchButton and a divider. Setting the model, or a change in any observable it
 * registers, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, rereads only the model properties whose bits are set, re-registers on the
 * observables it reads, and writes the results into the views. Every access to mDirtyFlags holds
 * the lock on this, so a bit set while a pass runs is not lost between the read and the clear.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceEnableBindingImpl extends ItemDeviceEnableBinding {

    /**
     * Both this and sViewsWithIds are set to null below: there are no included layouts and no
     * views mapped only by id, so mapBindings fills its slots from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView nameText;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton switchButton;
    @NonNull
    private final android.view.View divider;

    /**
     * mapBindings walks root once into an array of 4 slots, one per tagged view, and passes that
     * array to the private constructor.
     */
    public ItemDeviceEnableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceEnableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of local observable slots, and it must match cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
        );
        // Each view is taken from its slot and its tag is then cleared. The slot order 0 to 3 must
        // follow the layout or these casts fail.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.nameText = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.nameText.setTag(null);
        this.switchButton = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.switchButton.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, a flag tied to no property. Every mask tested in executeBindings (0x13,
     * 0x16, 0x12, 0x1a) contains 0x10, so this one bit makes the next pass rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 is the only variable this layout accepts. Any other id is ignored and returns false,
     * and a value of the wrong type for id 3 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceEnableItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model in local slot 1, stores it, sets bit 0x2 and requests a rebind. Bit
     * 0x2 is in every mask of executeBindings, so a new model, or null, refreshes all four
     * bindings. notifyPropertyChanged(3) tells observers of this binding that variable 3 changed.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.DeviceEnableItemXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change by the slot it was registered in: 0 is switchOn, 1 the model, 2 name, 3
     * divideVisible. These numbers must match the updateRegistration calls. Returning true means a
     * dirty bit was set and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSwitchOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceEnableItemXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable as a whole changed, marks the switch state dirty
     * (0x1). Any other id returns false.
     */
    private boolean onChangeXmlmodelSwitchOn(androidx.databinding.ObservableBoolean Xmlmodel_switchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change (field 0) sets 0x2 and so refreshes every binding, the same as
     * setXmlmodel. Single-property ids sent by the model are ignored here.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceEnableItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A name change sets 0x4, which only the 0x16 mask includes, so only nameText is rewritten.
     */
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A divideVisible change sets 0x8, which only the 0x1a mask includes, so only the divider's
     * visibility is rewritten.
     */
    private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean Xmlmodel_divideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set during this pass start the next one.
     * It then reads values for each dirty mask and writes views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if mXmlmodel is replaced
        // meanwhile.
        com.elneria.smarthome.module.device.control.xmlmodel.DeviceEnableItemXmlModel Xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelSwitchOn = false;
        java.lang.String XmlmodelNameGet = null;
        androidx.databinding.ObservableBoolean XmlmodelDivideVisible = null;
        int dynamicFlag = 0;
        androidx.databinding.ObservableBoolean XmlmodelSwitchOn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelDivideVisible = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelSwitchClick = null;

        // 0x1f is the union of every mask below. When no bit in it is set, nothing is read and
        // nothing is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 is switchOn (0x1), model (0x2) and invalidateAll (0x10). A null model or
            // null observable leaves the switch value false.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.switchOn
                        XmlmodelSwitchOn = Xmlmodel.getSwitchOn();
                    }
                    // Points slot 0 at whatever observable is current, so later changes to it
                    // reach onChangeXmlmodelSwitchOn.
                    updateRegistration(0, XmlmodelSwitchOn);


                    if (XmlmodelSwitchOn != null) {
                        // read xmlmodel.switchOn.get()
                        androidxDatabindingViewDataBindingSafeUnboxXmlmodelSwitchOn = XmlmodelSwitchOn.get();
                    }
            }
            // Mask 0x16 is name (0x4), model and 0x10. A null model or null name gives null text.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.name
                        XmlmodelName = Xmlmodel.getName();
                    }
                    updateRegistration(2, XmlmodelName);


                    if (XmlmodelName != null) {
                        // read xmlmodel.name.get()
                        XmlmodelNameGet = XmlmodelName.get();
                    }
            }
            // switchClick is read as a plain value and not registered, so only a new model or
            // invalidateAll (mask 0x12) picks up a different listener.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.switchClick
                        xmlmodelSwitchClick = Xmlmodel.getSwitchClick();
                    }
            }
            // Mask 0x1a is divideVisible (0x8), model and 0x10. true maps to VISIBLE, while false
            // or a missing observable maps to GONE, which hides the divider.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        XmlmodelDivideVisible = Xmlmodel.getDivideVisible();
                    }
                    updateRegistration(3, XmlmodelDivideVisible);


                    if (XmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxXmlmodelDivideVisible = XmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlmodelDivideVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidxDatabindingViewDataBindingSafeUnboxXmlmodelDivideVisible ? View.VISIBLE : View.GONE
                    dynamicFlag = ((androidxDatabindingViewDataBindingSafeUnboxXmlmodelDivideVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its mask is dirty. For example, a lone switchOn change
        // (0x1) matches only 0x13, so the name, the listener and the divider are left alone.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, XmlmodelNameGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Sets the switch without animation and without firing its change event, so a rebind
            // does not echo the state back through switchClick.
            this.switchButton.setCheckedImmediatelyNoEvent(androidxDatabindingViewDataBindingSafeUnboxXmlmodelSwitchOn);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Installs switchClick as the checked-change listener with a null
            // InverseBindingListener, so user toggles are not written back into switchOn by this
            // binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, xmlmodelSwitchClick, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // dynamicFlag holds VISIBLE or GONE, computed in the 0x1a branch above.
            this.divider.setVisibility(dynamicFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.switchOn
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): xmlmodel.divideVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.divideVisible is false
        flag 6 (0x40L): xmlmodel.divideVisible is true
    flag mapping end*/
}
