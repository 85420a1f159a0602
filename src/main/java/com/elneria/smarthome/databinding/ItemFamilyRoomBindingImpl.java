/*
 * Binds one selectable room row to an ItemSelectXmlModel: itemChecked drives the CheckBox,
 * itemName the UITextView, and the model's item click listener goes on the root FrameLayout. Model
 * and observable changes only set bits in mDirtyFlags and request a rebind; executeBindings later
 * re-reads just the affected values. Bits are 0x1 itemChecked (slot 0), 0x2 model (slot 1), 0x4
 * itemName (slot 2) and 0x8 full invalidation.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFamilyRoomBindingImpl extends ItemFamilyRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout; it, not the CheckBox, receives the item click listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;

    public ItemFamilyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by binding tag: 0 the FrameLayout root, 1 the name text, 2 the
        // CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFamilyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts observable slots (itemChecked, model, itemName), not views, even though
        // three views are mapped too.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in every mask tested in executeBindings, so the next pass refreshes all three views.
     */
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
     * Variable id 3 is the only one accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of xmlmodel
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model takes slot 1 here, so its bit is 0x2; setting it, or null, rebinds all three views
     * because 0x2 is in every mask.
     */
    @Override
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
     * Slot ids match the updateRegistration calls: 0 itemChecked, 1 model, 2 itemName; only
     * fieldId 0, the whole-value notification, sets a bit.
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
     * Example: itemChecked.set(true) sets 0x1, matched only by mask 0xb, so only the CheckBox is
     * updated while the text and click listener are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelItemCheckedGet = false;
        androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
        android.view.View.OnClickListener xmlmodelItemClickGet = null;
        java.lang.String xmlmodelItemNameGet = null;
        com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is itemChecked, model or full invalidation; the registration follows the
            // ObservableBoolean the current model returns.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.itemChecked
                        xmlmodelItemChecked = xmlmodel.getItemChecked();
                    }
                    updateRegistration(0, xmlmodelItemChecked);


                    if (xmlmodelItemChecked != null) {
                        // read xmlmodel.itemChecked.get()
                        xmlmodelItemCheckedGet = xmlmodelItemChecked.get();
                    }
            }
            // The click listener is not observable, so it is refreshed only with the model bit or
            // a full invalidation.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemClick()
                        xmlmodelItemClickGet = xmlmodel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.itemName
                        xmlmodelItemName = xmlmodel.getItemName();
                    }
                    updateRegistration(2, xmlmodelItemName);


                    if (xmlmodelItemName != null) {
                        // read xmlmodel.itemName.get()
                        xmlmodelItemNameGet = xmlmodelItemName.get();
                    }
            }
        }
        // With a null model or null itemChecked the read stays false, so the box is set unchecked.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelItemCheckedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClickGet);
        }
        // A null model or null itemName leaves the read null, which clears the text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
