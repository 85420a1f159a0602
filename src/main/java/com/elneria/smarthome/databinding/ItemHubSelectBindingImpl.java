/*
 * Binds the hub-selection row to an ItemDeviceOrHubXmlModel. The row shows a name, a checked
 * state, a click listener, and either the checkbox or an image depending on whether the item is
 * offline. Observer slots 0 to 3 map to dirty bits 0x1 to 0x8, and invalidateAll uses 0x10.
 * executeBindings reads and writes only the parts whose bits are set, as in the home-selection
 * binding, but the slots are in a different order.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHubSelectBindingImpl extends ItemHubSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table, so all five views are found by their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemHubSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHubSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: isOffline is 0, the model is 1, itemName is 2 and itemChecked is 3.
        // The checkbox in view slot 3 is handed to the base field checkbox.
        super(bindingComponent, root, 4
                , (android.widget.CheckBox) bindings[3]
        );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask that executeBindings tests (0x13, 0x16, 0x12 and 0x1a), so
            // the next pass writes every view.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel Xmlmodel) {
        // The model is observed in slot 1, not slot 0, so both its observer and its flag (0x2)
        // differ from the home-selection binding.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            // Bit 0x2 is in every mask, so a new model re-reads isOffline, itemName, itemClick and
            // itemChecked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the slot used by updateRegistration in executeBindings. A mismatch
        // would cast the observable to the wrong type.
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodelIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel) object, fieldId);
            case 2:
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlmodelIsOffline(androidx.databinding.ObservableBoolean XmlmodelIsOffline, int fieldId) {
        // Only fieldId 0, the whole-value change that an ObservableBoolean reports, marks the
        // offline state dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change made during the pass is
            // kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelItemCheckedGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelIsOffline = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        int xmlmodelIsOfflineBooleanCheckVisibleGone = 0;
        androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
        int xmlmodelIsOfflineBooleanImageVisibleGone = 0;
        java.lang.String xmlmodelItemNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    // read xmlmodel.isOffline
                    xmlmodelIsOffline = ((xmlmodel) != null) ? xmlmodel.isOffline() : null;
                    updateRegistration(0, xmlmodelIsOffline);


                boolean xmlmodelIsOfflineBoolean = false;
                if (xmlmodelIsOffline != null) {
                    // read xmlmodel.isOffline.get()
                    xmlmodelIsOfflineBoolean = xmlmodelIsOffline.get();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(xmlmodelIsOfflineBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                }


                // read xmlmodel.isOffline.get() ? View.GONE : View.VISIBLE
                xmlmodelIsOfflineBooleanCheckVisibleGone = ((xmlmodelIsOfflineBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read xmlmodel.isOffline.get() ? View.VISIBLE : View.GONE
                xmlmodelIsOfflineBooleanImageVisibleGone = ((xmlmodelIsOfflineBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read xmlmodel.itemName
                    xmlmodelItemName = ((xmlmodel) != null) ? xmlmodel.getItemName() : null;
                    // Slot 2 is registered again each time, so the observer moves to the itemName
                    // field of the current model.
                    updateRegistration(2, xmlmodelItemName);


                if (xmlmodelItemName != null) {
                    // read xmlmodel.itemName.get()
                    xmlmodelItemNameGet = xmlmodelItemName.get();
                }
            }
            // itemClick has no slot of its own. A listener swapped inside the model shows up only
            // after the model is set again or after invalidateAll.
            if ((dirtyFlags & 0x12L) != 0) {

                    // read xmlmodel.itemClick
                    xmlmodelItemClick = ((xmlmodel) != null) ? xmlmodel.getItemClick() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read xmlmodel.itemChecked
                    xmlmodelItemChecked = ((xmlmodel) != null) ? xmlmodel.getItemChecked() : null;
                    // When itemChecked is null, the checkbox is written as unchecked.
                    updateRegistration(3, xmlmodelItemChecked);


                if (xmlmodelItemChecked != null) {
                    // read xmlmodel.itemChecked.get()
                    xmlmodelItemCheckedGet = xmlmodelItemChecked.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelItemCheckedGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Both views are written in the same block because both come from the same offline
            // value under mask 0x13.
            this.checkbox.setVisibility(xmlmodelIsOfflineBooleanCheckVisibleGone);
            this.mboundView4.setVisibility(xmlmodelIsOfflineBooleanImageVisibleGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The click listener goes on the inner LinearLayout, not on the root FrameLayout.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For example, a change to itemName alone gives flags 0x4, and among the write masks
            // only 0x16 matches, so only the name text is written.
            TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.isOffline
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.itemName
        flag 3 (0x8L): xmlmodel.itemChecked
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !xmlmodel.isOffline.get()
        flag 6 (0x40L): xmlmodel.isOffline.get()
        flag 7 (0x80L): !xmlmodel.isOffline.get()
        flag 8 (0x100L): xmlmodel.isOffline.get()
    flag mapping end*/
}
