/*
 * Fills a swipeable timer row from an ItemTimer. The time, repeat description and option
 * description go into three text views, the on flag sets the switch, and three model listeners go
 * to the row, the delete image and the switch. setXmlmodel and the observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits, reads only the
 * dirty parts, re-registers listeners on the current observables and updates the matching views.
 * Slot and bit order differ from the sort row's binding: here the model itself is slot 0, bit 0x1.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemLayoutTimerBindingImpl extends ItemLayoutTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // itemView has an id but no expression, so mapBindings puts it at slot 7 and the
        // constructor passes it on as the itemView field.
        sViewsWithIds.put(R.id.itemView, 7);
    }

    /**
     * Slot 1, the clickable body of the row, which receives the model's itemClick listener.
     */
    private final android.widget.LinearLayout mboundView1;
    private final com.elneria.smarthome.view.UITextView mboundView2;
    /**
     * Slots 2, 3 and 4 show time, repeatDes and optDescript in that order.
     */
    private final com.elneria.smarthome.view.UITextView mboundView3;
    private final com.elneria.smarthome.view.UITextView mboundView4;

    public ItemLayoutTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 slots: 0 to 6 are bound views and 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLayoutTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 the model, 1 optDescript, 2 on, 3 repeatDes, 4 time.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
                , (com.elneria.smarthome.view.SwipeItemLayout) bindings[0]
        );
        this.delete.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.onOffSc.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Called after every view field is set, because the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask below, so the next pass rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 belongs to this layout. Any other id returns false.
        boolean variableSet = true;
        // 3: id of the "xmlmodel" variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer Xmlmodel) {
        // Registers the new model in slot 0 and marks bit 0x1, which every mask includes, so all
        // its parts are re-read.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one registered slot to its dirty bit, from 0x1 for slot 0 up to 0x10 for
        // slot 4.
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodel((com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer) object, fieldId);
            case 1:
                return onChangeXmlmodelOptDescript((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeXmlmodelOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeXmlmodelRepeatDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeXmlmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer Xmlmodel, int fieldId) {
        // Only the whole-object change id 0 counts. A notification with any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelOptDescript(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelOn(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelRepeatDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelTime(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under one lock, so a change arriving mid-pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer xmlmodel = mXmlmodel;
        java.lang.String xmlmodelOptDescriptGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelTimerOnOffClick = null;
        java.lang.String xmlmodelTimeGet = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelRepeatDesGet = null;
        boolean xmlmodelOnGet = false;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelOptDescript = null;
        androidx.databinding.ObservableBoolean xmlmodelOn = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelRepeatDes = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTime = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x21: the three listeners are plain values, re-read only on a model swap or
            // invalidate-all.
            if ((dirtyFlags & 0x21L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.timerOnOffClick
                    xmlmodelTimerOnOffClick = xmlmodel.getTimerOnOffClick();
                    // read xmlmodel.deleteClick
                    xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }
            }
            // 0x23 is the optDescript bit 0x2 plus the model and invalidate bits.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.optDescript
                        xmlmodelOptDescript = xmlmodel.getOptDescript();
                    }
                    // Keeps slot 1 following the current model's optDescript field, even when the
                    // model is null.
                    updateRegistration(1, xmlmodelOptDescript);
    
                if (xmlmodelOptDescript != null) {
                    // read xmlmodel.optDescript.get()
                    xmlmodelOptDescriptGet = xmlmodelOptDescript.get();
                }
            }
            // 0x25 is the on bit 0x4. For example, setting only the ObservableBoolean gives 0x4,
            // which matches only this mask and the switch-state write below.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.on
                        xmlmodelOn = xmlmodel.getOn();
                    }
                    updateRegistration(2, xmlmodelOn);
    
                if (xmlmodelOn != null) {
                    // read xmlmodel.on.get()
                    xmlmodelOnGet = xmlmodelOn.get();
                }
            }
            // 0x29 is the repeatDes bit 0x8 plus the model and invalidate bits.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.repeatDes
                        xmlmodelRepeatDes = xmlmodel.getRepeatDes();
                    }
                    updateRegistration(3, xmlmodelRepeatDes);
    
                if (xmlmodelRepeatDes != null) {
                    // read xmlmodel.repeatDes.get()
                    xmlmodelRepeatDesGet = xmlmodelRepeatDes.get();
                }
            }
            // 0x31 is the time bit 0x10 plus the model and invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.time
                        xmlmodelTime = xmlmodel.getTime();
                    }
                    updateRegistration(4, xmlmodelTime);
    
                if (xmlmodelTime != null) {
                    // read xmlmodel.time.get()
                    xmlmodelTimeGet = xmlmodelTime.get();
                }
            }
        }
        // With a null model, all three listeners are set to null, which clears them from their
        // views.
        if ((dirtyFlags & 0x21L) != 0) {

            this.delete.setOnClickListener(xmlmodelDeleteClick);
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
            // A null InverseBindingListener means no two-way binding. The switch only reports
            // through the model's listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onOffSc, xmlmodelTimerOnOffClick, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTimeGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelRepeatDesGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelOptDescriptGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Sets the switch state without animation and without calling its change listener, so
            // a rebind does not re-fire timerOnOffClick.
            this.onOffSc.setCheckedImmediatelyNoEvent(xmlmodelOnGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.optDescript
        flag 2 (0x4L): xmlmodel.on
        flag 3 (0x8L): xmlmodel.repeatDes
        flag 4 (0x10L): xmlmodel.time
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
