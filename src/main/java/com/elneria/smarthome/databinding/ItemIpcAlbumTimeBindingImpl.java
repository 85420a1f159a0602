/*
 * Binds the album time header. The model's itemName becomes the text of mboundView1 and its
 * itemPaddingTop becomes that view's top padding. setXmlmodel and the two observable fields set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and re-reads
 * only the value whose mask they hit. Here the model uses slot 1 and bit 0x2, not slot 2 and 0x4
 * as in the sibling album bindings.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIpcAlbumTimeBindingImpl extends ItemIpcAlbumTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives both bindings: text and top padding.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemIpcAlbumTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, the LinearLayout root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIpcAlbumTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots (0 for padding, 1 for the model, 2 for the name). It
        // is separate from the two views collected above.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xb and 0xe, so it forces both bindings to run again.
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
        // 3 is the id of the "xmlmodel" variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel Xmlmodel) {
        // Listener slot 1 and bit 0x2 belong to the model here. 0x2 is in both masks, so a new
        // model refreshes text and padding.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is itemPaddingTop (0x1), 1 is the model (0x2) and 2 is itemName (0x4). An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelItemPaddingTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelItemPaddingTop(androidx.databinding.ObservableField<java.lang.Integer> XmlmodelItemPaddingTop, int fieldId) {
        // Only field id 0, the whole-value notification, sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel Xmlmodel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change made mid-pass triggers another rebind
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> xmlmodelItemPaddingTop = null;
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel xmlmodel = mXmlmodel;
        java.lang.Integer xmlmodelItemPaddingTopGet = null;
        int xmlmodelItemPaddingTopGetBoxingUnbox = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        java.lang.String xmlmodelItemNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked example: if only itemName changed, dirtyFlags is 0x4. 0x4 & 0xb is zero, so
            // padding is not applied again, and 0x4 & 0xe is nonzero, so the text is reset.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemPaddingTop
                        xmlmodelItemPaddingTop = xmlmodel.getItemPaddingTop();
                    }
                    // Registers slot 0 again on the model's current padding field, so a replaced
                    // ObservableField is the one observed.
                    updateRegistration(0, xmlmodelItemPaddingTop);


                    if (xmlmodelItemPaddingTop != null) {
                        // read xmlmodel.itemPaddingTop.get()
                        xmlmodelItemPaddingTopGet = xmlmodelItemPaddingTop.get();
                    }


                    // read safeUnbox(xmlmodel.itemPaddingTop.get())
                    xmlmodelItemPaddingTopGetBoxingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelItemPaddingTopGet);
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
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model, a null field or a null Integer all unbox to 0 through safeUnbox, so
            // the top padding becomes 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, xmlmodelItemPaddingTopGetBoxingUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text view receives null when the model or the itemName field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): xmlmodel.itemPaddingTop
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.itemName
        flag 3 (0x8L): null
    flag mapping end*/
}
