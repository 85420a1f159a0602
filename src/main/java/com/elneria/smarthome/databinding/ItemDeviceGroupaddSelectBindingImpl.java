/*
 * Binds a group-add device row to a GroupDeviceItemXmlModel. The row is a clickable LinearLayout
 * with an icon, a name, a description, a checkbox and an arrow. The model and each of its five
 * observables sit in their own local slot. A change sets that slot's bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, rereads only the affected
 * properties and writes only the affected views. A single isOfflineMode value drives three
 * visibilities: the description and arrow show when it is true, and the checkbox shows when it is
 * false.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceGroupaddSelectBindingImpl extends ItemDeviceGroupaddSelectBinding {

    /**
     * Both this and sViewsWithIds are null: no included layouts and no id-only views, so
     * mapBindings fills the six slots from tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final com.elneria.smarthome.view.UITextView nameText;
    @NonNull
    private final com.elneria.smarthome.view.UITextView desText;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.ImageView arrow;

    /**
     * mapBindings walks root into six slots, one per tagged view, in the order the private
     * constructor reads them.
     */
    public ItemDeviceGroupaddSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceGroupaddSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
        );
        // The slot order must follow the layout for these casts to hold. Each tag is cleared once
        // its view is taken.
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameText = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.nameText.setTag(null);
        this.desText = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.desText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[4];
        this.checkBox.setTag(null);
        this.arrow = (android.widget.ImageView) bindings[5];
        this.arrow.setTag(null);
        // setRootTag links root to this binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x40, which belongs to no property. It appears in every mask of executeBindings
     * (0x49, 0x4a, 0x4c, 0x58, 0x48, 0x68), so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the bits.
     */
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
     * Only variable id 3 is accepted. Other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.group.xmlmodel.GroupDeviceItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Here the model takes slot 3, between its properties' slots. Its bit 0x8 is in every mask, so
     * replacing the model, even with null, refreshes all views.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.group.xmlmodel.GroupDeviceItemXmlModel Xmlmodel) {
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot numbers must match the updateRegistration calls: 0 itemDes, 1 isOfflineMode, 2
     * itemIcon, 3 model, 4 itemName, 5 itemSelect. Each handler sets bit 1 shifted left by its
     * slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelItemDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsOfflineMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.group.xmlmodel.GroupDeviceItemXmlModel) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, this counts only fieldId 0, meaning the observable as a whole
     * changed. Any other id returns false and no rebind follows.
     */
    private boolean onChangeXmlmodelItemDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_itemDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsOfflineMode(androidx.databinding.ObservableBoolean Xmlmodel_isOfflineMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemIcon(androidx.databinding.ObservableField<java.lang.Object> Xmlmodel_itemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x8 and so refreshes every view. Single-property ids from the
     * model are ignored.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.group.xmlmodel.GroupDeviceItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_itemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSelect(androidx.databinding.ObservableBoolean Xmlmodel_itemSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set during the pass begin the next one.
     * Each read mask is reused as the matching write mask, so a view is written only with a value
     * read in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String XmlmodelItemDesGet = null;
        int dynamicFlag = 0;
        int xmlmodelOfflineModeFlag1Flag2Flag3Flag0 = 0;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName = null;
        java.lang.String XmlmodelItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelItemDes = null;
        java.lang.Object XmlmodelItemIconGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemSelect = false;
        androidx.databinding.ObservableBoolean XmlmodelItemSelect = null;
        androidx.databinding.ObservableField<java.lang.Object> XmlmodelItemIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        androidx.databinding.ObservableBoolean XmlmodelIsOfflineMode = null;
        // Read once, so the whole pass sees one model even if mXmlmodel is replaced meanwhile.
        com.elneria.smarthome.module.device.group.xmlmodel.GroupDeviceItemXmlModel Xmlmodel = mXmlmodel;
        int xmlmodelOfflineModeFlag1Flag2Flag3Flag0Xmlmodel = 0;

        // 0x7f spans bits 0 to 6, the union of every mask below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x49 is itemDes (0x1), model (0x8) and invalidateAll (0x40). A null model or
            // null observable leaves the description null.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.itemDes
                        XmlmodelItemDes = Xmlmodel.getItemDes();
                    }
                    // Points slot 0 at the current observable, so later changes to it set 0x1.
                    updateRegistration(0, XmlmodelItemDes);


                    if (XmlmodelItemDes != null) {
                        // read xmlmodel.itemDes.get()
                        XmlmodelItemDesGet = XmlmodelItemDes.get();
                    }
            }
            // Mask 0x4a is isOfflineMode (0x2), model and 0x40. A null model or null observable
            // reads as false, which gives checkbox VISIBLE and description and arrow GONE.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.isOfflineMode
                        XmlmodelIsOfflineMode = Xmlmodel.isOfflineMode();
                    }
                    updateRegistration(1, XmlmodelIsOfflineMode);


                    if (XmlmodelIsOfflineMode != null) {
                        // read xmlmodel.isOfflineMode.get()
                        androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode = XmlmodelIsOfflineMode.get();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode ? View.VISIBLE : View.GONE
                    xmlmodelOfflineModeFlag1Flag2Flag3Flag0Xmlmodel = ((androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode ? View.VISIBLE : View.GONE
                    xmlmodelOfflineModeFlag1Flag2Flag3Flag0 = ((androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode ? View.GONE : View.VISIBLE
                    dynamicFlag = ((androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsOfflineMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x4c is itemIcon (0x4), model and 0x40. The icon is an untyped Object passed
            // straight to the imageUri adapter.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.itemIcon
                        XmlmodelItemIcon = Xmlmodel.getItemIcon();
                    }
                    updateRegistration(2, XmlmodelItemIcon);


                    if (XmlmodelItemIcon != null) {
                        // read xmlmodel.itemIcon.get()
                        XmlmodelItemIconGet = XmlmodelItemIcon.get();
                    }
            }
            // Mask 0x58 is itemName (0x10), model and 0x40.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.itemName
                        XmlmodelItemName = Xmlmodel.getItemName();
                    }
                    updateRegistration(4, XmlmodelItemName);


                    if (XmlmodelItemName != null) {
                        // read xmlmodel.itemName.get()
                        XmlmodelItemNameGet = XmlmodelItemName.get();
                    }
            }
            // itemClick is read as a plain value without registration, so only a new model or
            // invalidateAll (mask 0x48) picks up a different listener.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = Xmlmodel.getItemClick();
                    }
            }
            // Mask 0x68 is itemSelect (0x20), model and 0x40. A missing value reads as unchecked.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (Xmlmodel != null) {
                        // read xmlmodel.itemSelect
                        XmlmodelItemSelect = Xmlmodel.getItemSelect();
                    }
                    updateRegistration(5, XmlmodelItemSelect);


                    if (XmlmodelItemSelect != null) {
                        // read xmlmodel.itemSelect.get()
                        androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemSelect = XmlmodelItemSelect.get();
                    }
            }
        }
        // For example, after only itemName changes, dirtyFlags is 0x10. That matches only 0x58, so
        // nameText is the only view rewritten.
        if ((dirtyFlags & 0x48L) != 0) {

            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Passes the icon value with every optional adapter argument set to null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.icon, XmlmodelItemIconGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float ) null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, XmlmodelItemNameGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desText, XmlmodelItemDesGet);
        }
        // All three visibilities come from one isOfflineMode read. true gives desText VISIBLE,
        // checkBox GONE and arrow VISIBLE, and false reverses each one.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.desText.setVisibility(xmlmodelOfflineModeFlag1Flag2Flag3Flag0Xmlmodel);
            this.checkBox.setVisibility(dynamicFlag);
            this.arrow.setVisibility(xmlmodelOfflineModeFlag1Flag2Flag3Flag0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // This class sets no checked-change listener on checkBox, so taps are not written back
            // into itemSelect here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.itemDes
        flag 1 (0x2L): xmlmodel.isOfflineMode
        flag 2 (0x4L): xmlmodel.itemIcon
        flag 3 (0x8L): xmlmodel
        flag 4 (0x10L): xmlmodel.itemName
        flag 5 (0x20L): xmlmodel.itemSelect
        flag 6 (0x40L): null
        flag 7 (0x80L): xmlmodel.isOfflineMode is false
        flag 8 (0x100L): xmlmodel.isOfflineMode is true
        flag 9 (0x200L): xmlmodel.isOfflineMode is false
        flag 10 (0x400L): xmlmodel.isOfflineMode is true
    flag mapping end*/
}
