/*
 * Binds a ControlBaseXmlModel to a bottom bar of three text views. It sets their click listeners
 * from the model, and it shows or hides the on/off and timer views from two ObservableBoolean
 * properties. Pending work is kept as bits in mDirtyFlags: 0x1 for showTimer, 0x2 for the model
 * itself, 0x4 for showOnOff and 0x8 for a full invalidation. setXmlModel and the change callbacks
 * set bits and ask for a rebind. executeBindings later takes and clears the bits under the lock
 * and touches only the views whose inputs are marked. The model is registered in observable slot
 * 1, showTimer in slot 0 and showOnOff in slot 2.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceControlBottomBindingImpl extends LayoutDeviceControlBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * still matches every mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutDeviceControlBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, the root at index 0 and the three text views at 1 to 3;
        // with no includes and no id table, each view is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceControlBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers: showTimer (0), the model (1)
        // and showOnOff (2).
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags used to locate the views are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.tvOnOff.setTag(null);
        this.tvSettings.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all listeners and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no change callback; it is part of masks 0xa, 0xb and 0xe, so a
                // full rebind refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 2 is the variable id of xmlModel; any other id returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.ControlBaseXmlModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ControlBaseXmlModel XmlModel) {
        // Moves slot 1's listener from the previous model to the new one, or drops it when the
        // model is null, so later model changes reach onChangeXmlModel.
        updateRegistration(1, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x2 lies in all three masks, so a new model refreshes listeners and both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, which decides which
        // property changed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelShowTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ControlBaseXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlModelShowOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelShowTimer(androidx.databinding.ObservableBoolean XmlModelShowTimer, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ControlBaseXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelShowOnOff(androidx.databinding.ObservableBoolean XmlModelShowOnOff, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change arriving during the update
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean xmlModelShowOnOff = null;
        int xmlModelShowOnOffViewGoneViewVisible = 0;
        int xmlModelShowTimerViewGoneViewVisible = 0;
        android.view.View.OnClickListener xmlModelSettingsClicked = null;
        android.view.View.OnClickListener xmlModelAllOnOffClick = null;
        com.elneria.smarthome.module.device.control.ControlBaseXmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableBoolean xmlModelShowTimer = null;
        android.view.View.OnClickListener xmlModelTimerClick = null;
        boolean xmlModelShowOnOffGet = false;
        boolean xmlModelShowTimerGet = false;

        // 0xf covers all four input bits; a pass with none of them set does nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8, 0x2 and 0x1: a full invalidation, a new model or a showTimer change.
            if ((dirtyFlags & 0xbL) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.showTimer
                    xmlModelShowTimer = xmlModel.getShowTimer();
                }
                // Re-registers slot 0 on the current showTimer object; with a null model this
                // passes null and stops listening.
                updateRegistration(0, xmlModelShowTimer);


                // A null model or a null showTimer leaves the value false, so the timer view
                // becomes GONE.
                if (xmlModelShowTimer != null) {
                    // read xmlModel.showTimer.get()
                    xmlModelShowTimerGet = xmlModelShowTimer.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(xmlModelShowTimerGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (xmlModel.showTimer.get() ? View.VISIBLE : View.GONE)
                xmlModelShowTimerViewGoneViewVisible = ((xmlModelShowTimerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa is 0x8 and 0x2: listeners are read again only for a new model or a full
            // invalidation, not when a boolean flips.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null model all three listeners stay null, and the views' click listeners
                // are cleared.
                if (xmlModel != null) {
                    // read xmlModel::setClick
                    xmlModelSettingsClicked = xmlModel.getSetClick();
                    // read xmlModel::allOnOffClick
                    xmlModelAllOnOffClick = xmlModel.getAllOnOffClick();
                    // read xmlModel::timerClick
                    xmlModelTimerClick = xmlModel.getTimerClick();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2: a full invalidation, a new model or a showOnOff change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.showOnOff
                    xmlModelShowOnOff = xmlModel.getShowOnOff();
                }
                // Re-registers slot 2 on the current showOnOff object, mirroring slot 0 for
                // showTimer.
                updateRegistration(2, xmlModelShowOnOff);


                if (xmlModelShowOnOff != null) {
                    // read xmlModel.showOnOff.get()
                    xmlModelShowOnOffGet = xmlModelShowOnOff.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlModelShowOnOffGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (xmlModel.showOnOff.get() ? View.VISIBLE : View.GONE)
                xmlModelShowOnOffViewGoneViewVisible = ((xmlModelShowOnOffGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: only showOnOff flips, so dirtyFlags is 0x4; 0x4 & 0xa and 0x4 & 0xb are 0, so
        // only the tvOnOff visibility below is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvOnOff.setOnClickListener(xmlModelAllOnOffClick);
            this.tvSettings.setOnClickListener(xmlModelSettingsClicked);
            this.tvTimer.setOnClickListener(xmlModelTimerClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvOnOff.setVisibility(xmlModelShowOnOffViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tvTimer.setVisibility(xmlModelShowTimerViewGoneViewVisible);
        }
    }
}
