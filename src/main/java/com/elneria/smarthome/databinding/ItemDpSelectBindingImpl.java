/*
 * Binds an ItemSelectXmlModel to a FrameLayout row: itemClick goes to the inner LinearLayout as
 * its click listener, itemName to the UITextView and itemChecked to the CheckBox. Setters and
 * observable callbacks only set bits in mDirtyFlags under the instance lock. executeBindings later
 * copies and clears those bits and refreshes each view only when its mask is hit. Listener slot 0
 * follows itemChecked, slot 1 the model and slot 2 itemName.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDpSelectBindingImpl extends ItemDpSelectBinding {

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

    public ItemDpSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has 4 entries: 0 is the FrameLayout root, 1 the LinearLayout,
        // 2 the UITextView and 3 the CheckBox passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDpSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the listener slot count. invalidateAll at the end schedules the first full bind of
        // all three views.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 3 is the only one handled; any other id returns false without effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model takes over slot 1 before being stored. Bit 0x2 lies in all three masks, so
     * replacing the model, or clearing it to null, refreshes the listener, the checkbox and the
     * text.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slots match the updateRegistration calls; an unknown slot returns false and asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is matched only by mask 0xb, so a changed itemChecked touches just the checkbox.
     */
    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched only by mask 0xe, so a changed itemName touches just the text.
     */
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setXmlmodel alone, the copy is 0x2. 0x2 & 0xa, 0x2 & 0xb and 0x2 & 0xe are
     * all non-zero, so the listener, the checked state and the name are all re-read from the
     * model. Bits set while this runs stay in mDirtyFlags for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
        com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        boolean androidxDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = false;
        View.OnClickListener xmlmodelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.itemChecked
                    xmlmodelItemChecked = xmlmodel.getItemChecked();
                }
                // Registered even when null, so an old itemChecked field loses its listener.
                updateRegistration(0, xmlmodelItemChecked);

                if (xmlmodelItemChecked != null) {
                    // read xmlmodel.itemChecked.get()
                    androidxDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = xmlmodelItemChecked.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.itemName
                    xmlmodelItemName = xmlmodel.getItemName();
                }
                // Slot 2 likewise always tracks the itemName just read, null included.
                updateRegistration(2, xmlmodelItemName);

                if (xmlmodelItemName != null) {
                    // read xmlmodel.itemName.get()
                    xmlmodelItemNameGet = xmlmodelItemName.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingAdaptersCompoundButtonBindingAdapterIsChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.itemChecked
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.itemName
        flag 3 (0x8L): null
    flag mapping end*/
}
