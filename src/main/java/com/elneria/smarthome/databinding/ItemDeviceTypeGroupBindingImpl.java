/*
 * Keeps a LinearLayout row's UITextView showing the item name of an ItemDeviceTypeXmlModel.
 * setXmlmodel or setVariable store the model and set a dirty bit, observable callbacks arrive
 * through onFieldChange and set further bits, and executeBindings later takes and clears those
 * bits and writes the current name into the text view. mDirtyFlags is the state these methods
 * share, and each change they make to it happens under the instance lock. requestRebind is what
 * schedules the next executeBindings pass.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceTypeGroupBindingImpl extends ItemDeviceTypeGroupBinding {

    /**
     * Both are passed to mapBindings as null, so it has no included layouts or id-only views to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;

    /**
     * mapBindings walks root and returns an array of 2 views: index 0 is the LinearLayout root and
     * index 1 the UITextView, which the private constructor unpacks.
     */
    public ItemDeviceTypeGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of listener slots used by updateRegistration and
     * onFieldChange: 0 for the model, 1 for its itemName. Calling invalidateAll at the end makes
     * the first executeBindings pass fill in the text.
     */
    private ItemDeviceTypeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 alone; executeBindings tests against 0x7, so this bit is
     * enough to re-read the name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 3 is the only variable this binding takes; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is moved to the new model before it is stored, so a replaced model no longer marks
     * this binding. A null model ends up as null text.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Unknown slots return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on the registered itemName field arrives here; its bit 0x2 also falls inside the 0x7
     * mask.
     */
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so bits set while views are updated wait for the
     * next pass. Example: after setXmlmodel the copy is 0x1; 0x1 & 0x7 is non-zero, so itemName is
     * read, slot 1 is registered on it and its value goes to the text view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.itemName
                    xmlmodelItemName = xmlmodel.getItemName();
                }
                // Runs even when the field is null, which drops the listener from any earlier
                // itemName field.
                updateRegistration(1, xmlmodelItemName);


                if (xmlmodelItemName != null) {
                    // read xmlmodel.itemName.get()
                    xmlmodelItemNameGet = xmlmodelItemName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemName
        flag 2 (0x4L): null
    flag mapping end*/
}
