/*
 * Keeps the single text view of item_update_version showing the device name of the bound
 * ItemDeviceXmlModel. Setting the model, or a change signalled by the model or its deviceName
 * field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears
 * those bits, re-reads deviceName, re-registers on it and writes the text. The bits are guarded by
 * this object's lock because change callbacks and the binding pass may run on different threads.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUpdateVersionBindingImpl extends ItemUpdateVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings gathers only the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;

    /**
     * The 2 passed to mapBindings is the number of views to collect: the root at index 0 and the
     * text view at index 1.
     */
    public ItemUpdateVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUpdateVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 counts observable slots rather than views: slot 0 is deviceName and slot 1 is the
        // model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text even if no model is ever set;
        // in that case null is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x4 bit alone passes the 0x7 test in
                // executeBindings, so every step runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout handles; any other id is ignored and reported
        // with false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel) {
        // Slot 1 watches the model object itself, so its own notifications reach onChangeXmlmodel.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 3 changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDeviceName(androidx.databinding.ObservableField<java.lang.String> XmlmodelDeviceName, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends on set; any other
        // id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel, int fieldId) {
        // Only the model's whole-object notification marks it dirty; a change to a single named
        // property does not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceName = null;

        // 0x7 covers the model, deviceName and invalidate-all bits, so any of the three leads to a
        // re-read; for example, a deviceName set gives 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.deviceName
                    xmlmodelDeviceName = xmlmodel.getDeviceName();
                }
                // Moves slot 0 onto the field just read, so after a model swap the old model's
                // field no longer triggers rebinds here.
                updateRegistration(0, xmlmodelDeviceName);


                if (xmlmodelDeviceName != null) {
                    // read xmlmodel.deviceName.get()
                    xmlmodelDeviceNameGet = xmlmodelDeviceName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null field leaves the value null, and null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.deviceName
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
