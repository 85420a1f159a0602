/*
 * Drives the selectable scene row from an ItemSceneXmlModel. A CheckBox mirrors itemChecked, the
 * inner LinearLayout gets itemClick, the ImageView shows the icon and follows iconVisible, and two
 * UITextViews show itemName and sceneDes, with the description hidden when empty. Model and
 * observable changes only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and refreshes only the views whose masks match. Bits 0 to 5
 * stand for icon, sceneDes, model, itemName, itemChecked and iconVisible, and bit 6 (0x40) forces
 * a full refresh.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSceneSelectBindingImpl extends ItemSceneSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;

    public ItemSceneSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected: index 5 is the CheckBox handed to the parent class, and indices
        // 0 to 4 fill the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSceneSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[5]
            );
        // Tags are cleared as each view is picked up, and invalidateAll then queues the first bind
        // with every view dirty.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every view mask and in 0x7f, so it alone refreshes all six views. Any
                // pending bits are overwritten rather than merged.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit, the full-refresh bit
            // included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding takes, the same id setXmlmodel notifies; any
        // other id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel Xmlmodel) {
        // Slot 2 observes the model itself; replacing the model moves that listener, and null
        // clears it.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x4 appears in all six view masks. A new model therefore re-reads every nested
            // observable and re-registers slots 0, 1, 3, 4 and 5 on the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unrecognised slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeXmlmodelSceneDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.Object> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSceneDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelSceneDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        // As with the other handlers, only fieldId 0 counts as a change; here it marks bit 0x10
        // for the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIconVisible(androidx.databinding.ObservableBoolean XmlmodelIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelSceneDesGet = null;
        // When the model or one of its fields is null, these defaults stand: null text and icon,
        // unchecked, and both visibility tests come out false, giving View.GONE.
        boolean xmlmodelIconVisibleGet = false;
        java.lang.Object xmlmodelIconGet = null;
        int xmlmodelSceneDesJavaLangStringLength = 0;
        int xmlmodelIconVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelItemNameGet = null;
        boolean xmlmodelSceneDesBoolean = false;
        int xmlmodelSceneDesBooleanViewVISIBLEViewGONE = 0;
        boolean xmlmodelItemCheckedGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x45L) != 0)) {

                    // read xmlmodel.icon
                    androidx.databinding.ObservableField<java.lang.Object> xmlmodelIcon = null;
                    if (xmlmodel != null) {
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Re-registering slot 0 on whatever icon field the model now holds keeps
                    // future icon changes raising 0x1.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {

                    // read xmlmodel.sceneDes
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelSceneDes = null;
                    if (xmlmodel != null) {
                        xmlmodelSceneDes = xmlmodel.getSceneDes();
                    }
                    updateRegistration(1, xmlmodelSceneDes);


                    if (xmlmodelSceneDes != null) {
                        // read xmlmodel.sceneDes.get()
                        xmlmodelSceneDesGet = xmlmodelSceneDes.get();
                    }


                    // A null description keeps length 0, the same as an empty string. "Hall off"
                    // has length 8 > 0 and stays VISIBLE, while "" or null gives View.GONE.
                    if (xmlmodelSceneDesGet != null) {
                        // read xmlmodel.sceneDes.get().length()
                        xmlmodelSceneDesJavaLangStringLength = xmlmodelSceneDesGet.length();
                    }


                    // read (xmlmodel.sceneDes.get().length()) > (0)
                    xmlmodelSceneDesBoolean = (xmlmodelSceneDesJavaLangStringLength) > (0);
                if((dirtyFlags & 0x46L) != 0) {
                    if(xmlmodelSceneDesBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (xmlmodel.sceneDes.get().length()) > (0) ? (View.VISIBLE) : (View.GONE)
                    xmlmodelSceneDesBooleanViewVISIBLEViewGONE = ((xmlmodelSceneDesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemName needs only its own bit 0x8 plus the model and full-refresh bits (0x4c).
            if (((dirtyFlags & 0x4cL) != 0)) {

                    // read xmlmodel.itemName
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
                    if (xmlmodel != null) {
                        xmlmodelItemName = xmlmodel.getItemName();
                    }
                    updateRegistration(3, xmlmodelItemName);


                    if (xmlmodelItemName != null) {
                        // read xmlmodel.itemName.get()
                        xmlmodelItemNameGet = xmlmodelItemName.get();
                    }
            }
            // The click listener is not observable, so it is refreshed only on model replacement
            // or full refresh (0x44).
            if (((dirtyFlags & 0x44L) != 0)) {
                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // Example: toggling itemChecked sets 0x10. 0x10 & 0x54 is non-zero, but 0x10 shares no
            // bit with 0x45, 0x46, 0x4c, 0x44 or 0x64, so only the CheckBox is updated.
            if (((dirtyFlags & 0x54L) != 0)) {

                    // read xmlmodel.itemChecked
                    androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
                    if (xmlmodel != null) {
                        xmlmodelItemChecked = xmlmodel.getItemChecked();
                    }
                    updateRegistration(4, xmlmodelItemChecked);


                    if (xmlmodelItemChecked != null) {
                        // read xmlmodel.itemChecked.get()
                        xmlmodelItemCheckedGet = xmlmodelItemChecked.get();
                    }
            }
            // A false iconVisible or a null field yields View.GONE. The image itself is set
            // separately under 0x45, so hiding the view does not clear its icon.
            if (((dirtyFlags & 0x64L) != 0)) {

                    // read xmlmodel.iconVisible
                    androidx.databinding.ObservableBoolean xmlmodelIconVisible = null;
                    if (xmlmodel != null) {
                        xmlmodelIconVisible = xmlmodel.getIconVisible();
                    }
                    updateRegistration(5, xmlmodelIconVisible);


                    if (xmlmodelIconVisible != null) {
                        // read xmlmodel.iconVisible.get()
                        xmlmodelIconVisibleGet = xmlmodelIconVisible.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(xmlmodelIconVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read xmlmodel.iconVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelIconVisibleViewVISIBLEViewGONE = ((xmlmodelIconVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Binding is one way here: nothing in this class writes user toggles of the CheckBox
            // back into itemChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, xmlmodelItemCheckedGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Only the inner LinearLayout gets the model's listener; the root FrameLayout gets
            // none here.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(xmlmodelIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.mboundView2, xmlmodelIconGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelItemNameGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelSceneDesGet);
            // Text and visibility come from the same sceneDes read, so they always change
            // together.
            this.mboundView4.setVisibility(xmlmodelSceneDesBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel.sceneDes
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.itemName
        flag 4 (0x10L): xmlmodel.itemChecked
        flag 5 (0x20L): xmlmodel.iconVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
