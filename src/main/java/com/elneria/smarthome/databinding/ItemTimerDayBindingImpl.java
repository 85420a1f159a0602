/*
 * Binds a selectable row's name text, checkbox state, divider visibility and row click listener to
 * an ItemSelectXmlModel. setXmlmodel and the observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings swaps those bits out under the lock and refreshes only the
 * outputs whose masks match. Listener slot numbers used with updateRegistration must equal the
 * cases in onFieldChange.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTimerDayBindingImpl extends ItemTimerDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.view.UITextView nameView;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.FrameLayout itemLayout;
    @NonNull
    private final android.view.View divider;

    public ItemTimerDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 yields indices 0 to 3, which become the row layout, name, checkbox and
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTimerDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots: the model at 0, then itemName, itemChecked and divideVisible at 1 to
        // 3; no view is passed up because this base class declares none.
        super(bindingComponent, root, 4
            );
        this.itemLayout = (android.widget.FrameLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.nameView.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which lies in all of 0x11, 0x13, 0x15 and 0x19, so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, because 0x10 alone already opens every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
            setXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Here the model takes slot 0 and bit 0x1; that bit is in every mask, so a new or null model
     * refreshes all four outputs.
     */
    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The cases match the slots registered in setXmlmodel and executeBindings; true makes the
     * library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the row dirty; other property ids return
     * false.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report a set as field id 0, the only id these handlers
     * accept.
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
    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: itemChecked.set(false) makes onFieldChange(2, ..., 0) set 0x4; only mask 0x15
     * contains it, so only the checkbox is written, and the name, divider and listener are left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        boolean xmlmodelItemCheckedGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean xmlmodelDivideVisible = null;
        boolean xmlmodelDivideVisibleGet = false;

        // 0x1f covers bits 0 to 4, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 is the itemName bit plus the model and invalidate bits.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemName
                            xmlmodelItemName = xmlmodel.getItemName();
                        }
                        // Moves slot 1 to the current itemName field; a null model or field only
                        // drops the old listener and leaves the name null.
                        updateRegistration(1, xmlmodelItemName);

                        if (xmlmodelItemName != null) {
                            // read xmlmodel.itemName.get()
                            xmlmodelItemNameGet = xmlmodelItemName.get();
                        }
                }
                // The click listener is not observable, so only a model swap or invalidate (0x11)
                // reloads it.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemChecked
                            xmlmodelItemChecked = xmlmodel.getItemChecked();
                        }
                        // A null itemChecked leaves the boolean false, so the checkbox is written
                        // as unchecked.
                        updateRegistration(2, xmlmodelItemChecked);

                        if (xmlmodelItemChecked != null) {
                            // read xmlmodel.itemChecked.get()
                            xmlmodelItemCheckedGet = xmlmodelItemChecked.get();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.divideVisible
                            xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                        }
                        updateRegistration(3, xmlmodelDivideVisible);

                        if (xmlmodelDivideVisible != null) {
                            // read xmlmodel.divideVisible.get()
                            xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                        xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Writes come after all reads and outside the lock, each guarded by the same mask as its
        // read.
        if ((dirtyFlags & 0x11L) != 0) {

            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, xmlmodelItemNameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, xmlmodelItemCheckedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.divider.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.itemName
        flag 2 (0x4L): xmlmodel.itemChecked
        flag 3 (0x8L): xmlmodel.divideVisible
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.divideVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.divideVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
