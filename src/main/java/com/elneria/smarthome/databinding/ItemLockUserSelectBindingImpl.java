/*
 * Binds an ItemDataXmlModel to the item_lock_user_select row. The ConstraintLayout root gets the
 * item click listener, name shows the model's name, ico receives the dataIco value through
 * imageUri, and dragIco shows a checked or unchecked box from isSelected. Changes set bits in
 * mDirtyFlags (0x1 model, 0x2 name, 0x4 dataIco, 0x8 isSelected, 0x10 full invalidation), and
 * executeBindings later applies only the writes those bits select. Nested observables are
 * registered under local ids 1 to 3, so their callbacks return through onFieldChange.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemLockUserSelectBindingImpl extends ItemLockUserSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups here; mapBindings finds all four views by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLockUserSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLockUserSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 is dragIco, slot 1 ico, slot 2 name and slot
        // 0 the root. The 4 is the count of local observable ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.elneria.smarthome.view.UIImageView) bindings[3]
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            );
        // The superclass has already stored these views, so their tags are cleared through the
        // inherited fields.
        this.dragIco.setTag(null);
        this.ico.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below (0x1f, 0x13, 0x11, 0x15, 0x19), so a full
                // invalidation rewrites all four views.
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
        // Only variable id 3 is accepted; any other id returns false.
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel Xmlmodel) {
        // Moves the id-0 listener to the new model, or drops it on null.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 also lies in every mask, so a new model rereads and re-registers everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 1 name, 2 dataIco, 3 isSelected; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelDataIco((ObservableField<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelName(ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in masks 0x15 and 0x1f, so an icon change touches only ico.
     */
    private boolean onChangeXmlmodelDataIco(ObservableField<java.lang.Object> XmlmodelDataIco, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is only in masks 0x19 and 0x1f, so a selection change touches only dragIco.
     */
    private boolean onChangeXmlmodelIsSelected(ObservableBoolean XmlmodelIsSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets new bits rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectedGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIsSelected = null;
        android.graphics.drawable.Drawable xmlmodelIsSelectedGetBooleanTrueR_drawableIc_cb_checkedDragIcoAndroidContentContextR_drawableIc_cb_unchecked = null;
        com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel xmlmodel = mXmlmodel;
        java.lang.Object xmlmodelDataIcoGet = null;


        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 is the name bit, the model bit and the invalidate bit; a null model or
            // null observable leaves the name null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // The listener is not observable, so it is reread only on a new model or full
            // invalidation.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClickAndroidViewViewOnClickListener = xmlmodel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.dataIco
                        xmlmodelDataIco = xmlmodel.getDataIco();
                    }
                    // Registered under id 2, so dataIco changes reach onChangeXmlmodelDataIco and
                    // set 0x4.
                    updateRegistration(2, xmlmodelDataIco);


                    if (xmlmodelDataIco != null) {
                        // read xmlmodel.dataIco.get()
                        xmlmodelDataIcoGet = xmlmodelDataIco.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isSelected
                        xmlmodelIsSelected = xmlmodel.isSelected();
                    }
                    // Registered under id 3, so selection flips reach onChangeXmlmodelIsSelected
                    // and set 0x8.
                    updateRegistration(3, xmlmodelIsSelected);


                    // A null model or null observable keeps false, which picks the unchecked
                    // drawable below; both drawables are loaded with dragIco's context.
                    if (xmlmodelIsSelected != null) {
                        // read xmlmodel.isSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectedGet = xmlmodelIsSelected.get();
                    }
                // Local-only marker bits: 0x40 when selected, 0x20 when not; mDirtyFlags is not
                // changed.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // checked or unchecked box drawable, depending on xmlmodel.isSelected.get()
                    xmlmodelIsSelectedGetBooleanTrueR_drawableIc_cb_checkedDragIcoAndroidContentContextR_drawableIc_cb_unchecked = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsSelectedGet)? androidx.appcompat.content.res.AppCompatResources.getDrawable(dragIco.getContext(), R.drawable.ic_cb_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(dragIco.getContext(), R.drawable.ic_cb_unchecked);
            }
        }
        // Example: isSelected flips to true, so dirtyFlags is 0x8. Then 0x8 & 0x19 is nonzero
        // while 0x8 & 0x15, 0x11 and 0x13 are zero, so only dragIco gets the ic_cb_checked
        // drawable.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dragIco, xmlmodelIsSelectedGetBooleanTrueR_drawableIc_cb_checkedDragIcoAndroidContentContextR_drawableIc_cb_unchecked);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The raw dataIco value goes to imageUri with its remaining five arguments null, so
            // what ico shows, including for a null value, depends wholly on that adapter.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.ico, xmlmodelDataIcoGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null model gives a null listener, which removes any earlier one from the root.
            this.mboundView0.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, xmlmodelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
