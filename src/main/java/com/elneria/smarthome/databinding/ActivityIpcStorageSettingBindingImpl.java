/*
 * Keeps the camera storage screen in step with an IPCSettingXmlModel through a seven-bit dirty
 * set. setXmlmodel, change callbacks from the model and its five observable fields, and
 * invalidateAll mark bits under the object lock. executeBindings takes and clears them and
 * re-reads only the affected values. It then moves each field listener to the current field and
 * writes the texts, the switch state, one row's visibility and the listeners. The record switch
 * both shows ipcRecordSwitch and shows or hides the record timer section. The included title bar
 * binding follows this binding's invalidation, lifecycle owner and execution.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an IPCSettingXmlModel to the storage screen: the capacity texts, the recording switch
 * with its listener, the record mode row, the record timer row and the format entry.
 */
public class ActivityIpcStorageSettingBindingImpl extends ActivityIpcStorageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root at index 0 includes layout_titlebar, whose binding goes to slot
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {10},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // No view is looked up by id, so every bound view is reached by its layout tag, and the
        // base class receives no view fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView010;

    public ActivityIpcStorageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the eleven slots; slots 1 to 9 are the tagged
        // views named after their index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIpcStorageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0 the model, 1 to 3 the total, used and remaining texts, 4 the
        // record switch and 5 the record mode, matching onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView010 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[10];
        // Links the title bar binding, so its rebind requests go through this one.
        setContainedBinding(this.mboundView010);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If no model is set by then, all texts and listeners are
        // written as null and the switch is left unchecked, which hides the timer section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is in every mask, so it alone forces a full rewrite; plain
                // assignment drops finer bits already pending.
                mDirtyFlags = 0x40L;
        }
        mboundView010.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here.
        if (mboundView010.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same id that setXmlmodel notifies with; other ids return false, so the caller knows the
        // variable is not in this layout.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel Xmlmodel) {
        // Moves slot 0's listener to the new model; null only unregisters it, so the old model no
        // longer marks this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0 is in all six masks, so a new model re-reads every value and listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same lifecycle owner.
        mboundView010.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot passed to updateRegistration to the handler that sets that slot's bit;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelIpcStorageTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIpcStorageUsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelIpcStorageRemaining((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIpcRecordSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIpcRecordMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (field id 0) of the model sets bit 0; a notification for a
        // single property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcStorageTotal(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcStorageTotal, int fieldId) {
        // Each text field sets its own bit when it is set (1 here, then 2, 3, and 5 for record
        // mode), and only the mask that contains that bit reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcStorageUsed(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcStorageUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcStorageRemaining(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcStorageRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcRecordSwitch(androidx.databinding.ObservableBoolean XmlmodelIpcRecordSwitch, int fieldId) {
        // ObservableBoolean.set notifies with field id 0 only on an actual change, so toggling
        // ipcRecordSwitch sets bit 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIpcRecordMode(androidx.databinding.ObservableField<java.lang.String> XmlmodelIpcRecordMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving while views are written set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCSettingXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcStorageTotal = null;
        java.lang.String xmlmodelIpcStorageTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcStorageUsed = null;
        java.lang.String xmlmodelIpcStorageUsedGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcStorageRemaining = null;
        java.lang.String xmlmodelIpcStorageRemainingGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIpcRecordSwitch = null;
        boolean xmlmodelIpcRecordSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIpcRecordMode = null;
        java.lang.String xmlmodelIpcRecordModeGet = null;
        android.view.View.OnClickListener xmlmodelIpcRecordModeClick = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelIpcRecordSwitchClick = null;
        android.view.View.OnClickListener xmlmodelIpcRecordSwitchTimerClick = null;
        android.view.View.OnClickListener xmlmodelIpcStorageFormatClick = null;

        // 0x43 is bits 0, 1 and 6: the total text reruns on a model swap, a total change or a full
        // refresh.
        if ((dirtyFlags & 0x43L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.ipcStorageTotal
                    xmlmodelIpcStorageTotal = xmlmodel.getIpcStorageTotal();
                }
                // Keeps slot 1 on whichever field the current model returns; a null model or field
                // unregisters it.
                updateRegistration(1, xmlmodelIpcStorageTotal);
                if (xmlmodelIpcStorageTotal != null) {
                    // read xmlmodel.ipcStorageTotal.get()
                    xmlmodelIpcStorageTotalGet = xmlmodelIpcStorageTotal.get();
                }
        }
        // 0x45 is bits 0, 2 and 6, for the used text.
        if ((dirtyFlags & 0x45L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.ipcStorageUsed
                    xmlmodelIpcStorageUsed = xmlmodel.getIpcStorageUsed();
                }
                updateRegistration(2, xmlmodelIpcStorageUsed);
                if (xmlmodelIpcStorageUsed != null) {
                    // read xmlmodel.ipcStorageUsed.get()
                    xmlmodelIpcStorageUsedGet = xmlmodelIpcStorageUsed.get();
                }
        }
        // 0x49 is bits 0, 3 and 6, for the remaining text.
        if ((dirtyFlags & 0x49L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.ipcStorageRemaining
                    xmlmodelIpcStorageRemaining = xmlmodel.getIpcStorageRemaining();
                }
                updateRegistration(3, xmlmodelIpcStorageRemaining);
                if (xmlmodelIpcStorageRemaining != null) {
                    // read xmlmodel.ipcStorageRemaining.get()
                    xmlmodelIpcStorageRemainingGet = xmlmodelIpcStorageRemaining.get();
                }
        }
        // 0x51 is bits 0, 4 and 6. For example, ipcRecordSwitch set to false gives flags 0x10,
        // which matches only 0x51, so the switch is unchecked and the timer section hidden while
        // texts and listeners are left alone.
        if ((dirtyFlags & 0x51L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.ipcRecordSwitch
                    xmlmodelIpcRecordSwitch = xmlmodel.getIpcRecordSwitch();
                }
                updateRegistration(4, xmlmodelIpcRecordSwitch);
                if (xmlmodelIpcRecordSwitch != null) {
                    // read xmlmodel.ipcRecordSwitch.get()
                    xmlmodelIpcRecordSwitchGet = xmlmodelIpcRecordSwitch.get();
                }
        }
        // 0x61 covers bits 0, 5 and 6 for the record mode text.
        if ((dirtyFlags & 0x61L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.ipcRecordMode
                    xmlmodelIpcRecordMode = xmlmodel.getIpcRecordMode();
                }
                updateRegistration(5, xmlmodelIpcRecordMode);
                if (xmlmodelIpcRecordMode != null) {
                    // read xmlmodel.ipcRecordMode.get()
                    xmlmodelIpcRecordModeGet = xmlmodelIpcRecordMode.get();
                }
        }
        // 0x41 is bits 0 and 6 only: the listeners are plain getter values without change
        // notification, so they are re-read only on a model swap or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.ipcRecordModeClick
                    xmlmodelIpcRecordModeClick = xmlmodel.getIpcRecordModeClick();
                    // read xmlmodel.ipcRecordSwitchClick
                    xmlmodelIpcRecordSwitchClick = xmlmodel.getIpcRecordSwitchClick();
                    // read xmlmodel.ipcRecordSwitchTimerClick
                    xmlmodelIpcRecordSwitchTimerClick = xmlmodel.getIpcRecordSwitchTimerClick();
                    // read xmlmodel.ipcStorageFormatClick
                    xmlmodelIpcStorageFormatClick = xmlmodel.getIpcStorageFormatClick();
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelIpcStorageTotalGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelIpcStorageUsedGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelIpcStorageRemainingGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Runs before the listener branch below. In a pass that does both, a change of checked
            // state therefore reaches the listener attached earlier rather than the model's new
            // one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, xmlmodelIpcRecordSwitchGet);
            // The record timer section is shown only while the switch value is true; GONE also
            // frees its space in the layout.
            this.mboundView7.setVisibility(xmlmodelIpcRecordSwitchGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelIpcRecordModeGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // With a null inverse listener, this binding never writes the switch's checked state
            // back into ipcRecordSwitch; only the model's own listener hears the user's toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, xmlmodelIpcRecordSwitchClick, (androidx.databinding.InverseBindingListener)null);
            this.mboundView8.setOnClickListener(xmlmodelIpcRecordSwitchTimerClick);
            this.mboundView5.setOnClickListener(xmlmodelIpcRecordModeClick);
            // With a null model these calls clear the click listeners on the three rows.
            this.mboundView9.setOnClickListener(xmlmodelIpcStorageFormatClick);
        }
        // Runs the title bar's pending bindings after this screen's views are written.
        executeBindingsOn(mboundView010);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.ipcStorageTotal
        flag 2 (0x4L): xmlmodel.ipcStorageUsed
        flag 3 (0x8L): xmlmodel.ipcStorageRemaining
        flag 4 (0x10L): xmlmodel.ipcRecordSwitch
        flag 5 (0x20L): xmlmodel.ipcRecordMode
        flag 6 (0x40L): null
    flag mapping end*/
}
