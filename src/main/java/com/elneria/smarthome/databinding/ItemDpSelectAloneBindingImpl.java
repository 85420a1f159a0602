/*
 * Binds an ItemSelectXmlModel to a FrameLayout holding a clickable LinearLayout, a UITextView and
 * a CheckBox. The model's itemClick becomes the LinearLayout's click listener, itemName the text
 * and itemChecked the checkbox state. Setters and observable callbacks only set bits in
 * mDirtyFlags under the instance lock; executeBindings later snapshots and clears those bits and
 * updates just the views whose mask matches. Three listener slots are used: 0 for itemChecked, 1
 * for the model and 2 for itemName.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDpSelectAloneBindingImpl extends ItemDpSelectAloneBinding {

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

    public ItemDpSelectAloneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: index 0 is the FrameLayout root, 1 the LinearLayout, 2 the
        // UITextView, and 3 the CheckBox handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDpSelectAloneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super counts the listener slots. invalidateAll at the end queues the
        // first full bind, so all three views start from the model.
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
     * Only variable id 3 is accepted; other ids return false and leave the binding unchanged.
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
     * Slot 1 is pointed at the new model before it is stored. Bit 0x2 is part of all three masks,
     * so a new or null model refreshes the listener, the checked state and the text.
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
     * The slot numbers match the updateRegistration calls; unknown slots return false and cause no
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
     * A change of the registered itemChecked value sets 0x1. Only mask 0xb contains that bit, so
     * only the checkbox is updated.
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
     * A change of the registered itemName sets 0x4, which only mask 0xe matches, so only the text
     * is updated.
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
     * Example: after only itemChecked changed, the copy is 0x1. 0x1 & 0xa is 0, so the listener is
     * kept; 0x1 & 0xb is non-zero, so the checkbox is set; 0x1 & 0xe is 0, so the text is kept.
     * The locals start as null or false, so with no model there is no listener, the box is
     * unchecked and the text is null.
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
                // Registers even a null field, so a replaced itemChecked stops reporting to this
                // binding.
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
                // Same rule for itemName: slot 2 always follows the field just read, null
                // included.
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
