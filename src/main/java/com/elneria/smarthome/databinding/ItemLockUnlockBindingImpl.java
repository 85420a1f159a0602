/*
 * Binds an item_lock_unlock row to an ItemUserXmlModel. It tracks two observable slots: the model
 * itself and its itemTitle field. Their changes set bits 0x1 and 0x2 in mDirtyFlags, and 0x4
 * stands for invalidating everything. executeBindings takes and clears the bits under a lock, then
 * writes the title text and the arrow's click listener. The listener is refreshed only when the
 * model is replaced or everything is invalidated.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLockUnlockBindingImpl extends ItemLockUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;

    public ItemLockUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views in index order: 0 root, 1 title text, 2 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for its itemTitle field, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            );
        this.arrow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with every bit set. With no model yet, the title is set to null and
        // the arrow gets no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks below (0x5 and 0x7), so it alone triggers a full
                // refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        // The listener in slot 0 moves to the new model before the field is stored, so that the
        // model's whole-object notifications arrive at onFieldChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 1 :
                // Slot 1 is the itemTitle field. Only a whole-object notification (fieldId 0)
                // marks bit 0x2; other property ids are ignored.
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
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
            // Copying and zeroing in one lock lets changes made during this pass queue a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClickGet = null;
        java.lang.String xmlmodelItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the model bit plus the full-refresh bit. A title-only change (0x2) skips this
            // block.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClickGet = xmlmodel.getItemClick();
                    }
            }

                    // This read has no narrower mask, so the title is reread on any dirty bit. For
                    // example, 0x1 from a new model reregisters slot 1 on that model's itemTitle.
                    if (xmlmodel != null) {
                        // read xmlmodel.itemTitle
                        xmlmodelItemTitle = xmlmodel.getItemTitle();
                    }
                    updateRegistration(1, xmlmodelItemTitle);


                    if (xmlmodelItemTitle != null) {
                        // read xmlmodel.itemTitle.get()
                        xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                    }
        }
        // Unlike the row root, only the arrow receives the click listener. A null value clears it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.arrow.setOnClickListener(xmlmodelItemClickGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set. A null model or field sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemTitleGet);
        }
    }
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor body, which runs after this
     * initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
