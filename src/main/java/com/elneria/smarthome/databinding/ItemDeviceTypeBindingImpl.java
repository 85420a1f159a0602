/*
 * Binds one ItemDeviceTypeXmlModel to a selectable row. The root LinearLayout takes the click
 * listener and the top and bottom padding, one ImageView shows the icon drawable, the UITextView
 * shows the name, and the CheckBox shows the selected state. A second ImageView takes the
 * CheckBox's place outside select mode. Changes in seven observable slots (six model fields plus
 * the model) set bits 0 to 6 of mDirtyFlags, bit 7 means full refresh, and executeBindings clears
 * the bits and writes only the views they cover.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceTypeBindingImpl extends ItemDeviceTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemDeviceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 views into an array indexed 0 to 4, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, numbered 0 to 6 as in onFieldChange.
        super(bindingComponent, root, 7
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests (0x89, 0x8a, 0x8c, 0x98,
                // 0x88, 0xa8 and 0xc8), so this one bit forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 is the Xmlmodel variable, and a value of another type fails the cast. Any other
            // id returns false and sets nothing.
            if (3 == variableId) {
                setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel Xmlmodel) {
        // The model is registered in slot 3, which onFieldChange routes to onChangeXmlmodel. That
        // handler sets the same 0x8 bit as this setter.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(3) informs listeners on this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids must match the ones passed to updateRegistration: 0 padding top, 1
        // padding bottom, 2 icon, 3 model, 4 name, 5 select mode, 6 selected. A mismatch would
        // mark the wrong bit and refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                    return onChangeXmlmodelItemPaddingTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                    return onChangeXmlmodelItemPaddingBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                    return onChangeXmlmodelItemIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                    return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel) object, fieldId);
            case 4 :
                    return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                    return onChangeXmlmodelIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                    return onChangeXmlmodelItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelItemPaddingTop(androidx.databinding.ObservableField<java.lang.Integer> Xmlmodel, int fieldId) {
        // Each handler reacts only to fieldId 0 and sets the bit for its own slot, 1 shifted left
        // by the slot number. For example, slot 5 sets 0x20 and slot 6 sets 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemPaddingBottom(androidx.databinding.ObservableField<java.lang.Integer> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model change counts here. Single-property notifications are ignored,
        // because each displayed field is followed through its own slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSelectMode(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSelect(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelItemSelectModeViewGONEViewVISIBLE = 0;
        boolean xmlmodelItemSelectGet = false;
        java.lang.Integer xmlmodelItemPaddingTopGet = null;
        java.lang.Integer xmlmodelItemPaddingBottomGet = null;
        int xmlmodelItemSelectModeViewGONEViewVISIBLE1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> xmlmodelItemPaddingTop = null;
        androidx.databinding.ObservableField<java.lang.Integer> xmlmodelItemPaddingBottom = null;
        android.graphics.drawable.Drawable xmlmodelItemIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelItemIcon = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        androidx.databinding.ObservableBoolean xmlmodelItemSelect = null;
        com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelItemNameGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsSelectMode = null;
        boolean xmlmodelIsSelectModeGet = false;

        // Once the constructor has run, only bits 0 to 7 are ever ORed into mDirtyFlags, so mask
        // 0xff catches any pending change.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x89 is the padding-top bit plus the model bit and the full-refresh bit, so a
            // new top padding value, a new model or a full refresh re-reads it.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemPaddingTop()
                        xmlmodelItemPaddingTop = xmlmodel.getItemPaddingTop();
                    }
                    // Registering again keeps slot 0 watching the padding-top field of the current
                    // model. A new model's field replaces the previous one in that slot.
                    updateRegistration(0, xmlmodelItemPaddingTop);


                    if (xmlmodelItemPaddingTop != null) {
                        // read xmlmodel.getItemPaddingTop().get()
                        xmlmodelItemPaddingTopGet = xmlmodelItemPaddingTop.get();
                    }
            }
            // Mask 0x8a is the padding-bottom bit with the model and full-refresh bits.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemPaddingBottom()
                        xmlmodelItemPaddingBottom = xmlmodel.getItemPaddingBottom();
                    }
                    updateRegistration(1, xmlmodelItemPaddingBottom);


                    if (xmlmodelItemPaddingBottom != null) {
                        // read xmlmodel.getItemPaddingBottom().get()
                        xmlmodelItemPaddingBottomGet = xmlmodelItemPaddingBottom.get();
                    }
            }
            // Mask 0x8c is the icon bit with the model and full-refresh bits.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemIcon()
                        xmlmodelItemIcon = xmlmodel.getItemIcon();
                    }
                    updateRegistration(2, xmlmodelItemIcon);


                    if (xmlmodelItemIcon != null) {
                        // read xmlmodel.getItemIcon().get()
                        xmlmodelItemIconGet = xmlmodelItemIcon.get();
                    }
            }
            // Mask 0x98 is the name bit with the model and full-refresh bits.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemName()
                        xmlmodelItemName = xmlmodel.getItemName();
                    }
                    updateRegistration(4, xmlmodelItemName);


                    if (xmlmodelItemName != null) {
                        // read xmlmodel.getItemName().get()
                        xmlmodelItemNameGet = xmlmodelItemName.get();
                    }
            }
            // Mask 0x88 has no field bit, because the click listener is read as a plain getter. It
            // is refreshed only on a new model or a full refresh.
            if ((dirtyFlags & 0x88L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemClick()
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // Mask 0xa8 is the select-mode bit with the model and full-refresh bits. For example,
            // when isSelectMode becomes true only 0x20 is set: 0x20 & 0xa8 is non-zero, so both
            // visibilities are recomputed, while 0x20 & 0xc8 is zero, so the checked state is not
            // re-read.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.isSelectMode()
                        xmlmodelIsSelectMode = xmlmodel.isSelectMode();
                    }
                    updateRegistration(5, xmlmodelIsSelectMode);


                    if (xmlmodelIsSelectMode != null) {
                        // read xmlmodel.isSelectMode().get()
                        xmlmodelIsSelectModeGet = xmlmodelIsSelectMode.get();
                    }


                // Bits 0x100 to 0x800 mark which branch of isSelectMode was taken, following the
                // flag mapping. They are set only on the local copy, not on mDirtyFlags.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(xmlmodelIsSelectModeGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodelIsSelectModeGet ? View.GONE : View.VISIBLE
                    xmlmodelItemSelectModeViewGONEViewVISIBLE = ((xmlmodelIsSelectModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read xmlmodelIsSelectModeGet ? View.VISIBLE : View.GONE
                    xmlmodelItemSelectModeViewGONEViewVISIBLE1 = ((xmlmodelIsSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc8 is the selected bit with the model and full-refresh bits. With no model,
            // xmlmodelItemSelectGet keeps its default of false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemSelect()
                        xmlmodelItemSelect = xmlmodel.getItemSelect();
                    }
                    updateRegistration(6, xmlmodelItemSelect);


                    if (xmlmodelItemSelect != null) {
                        // read xmlmodel.getItemSelect().get()
                        xmlmodelItemSelectGet = xmlmodelItemSelect.get();
                    }
            }
        }
        // A null model leaves the listener null, which clears the row's click handler.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // safeUnbox turns a null Integer, from a missing model, field or value, into 0. The
            // padding then drops to 0 instead of unboxing null.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelItemPaddingTopGet));
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelItemPaddingBottomGet));
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // With no model or icon field, a null drawable is set on the icon view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, xmlmodelItemIconGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The CheckBox shows false whenever the model or the selected field is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, xmlmodelItemSelectGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The two visibilities are opposites. With isSelectMode true the CheckBox is VISIBLE
            // and the second ImageView is GONE, and with false or no model the reverse holds.
            this.mboundView3.setVisibility(xmlmodelItemSelectModeViewGONEViewVISIBLE1);
            this.mboundView4.setVisibility(xmlmodelItemSelectModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // A null model or name field passes null text to the name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.itemPaddingTop
        flag 1 (0x2L): xmlmodel.itemPaddingBottom
        flag 2 (0x4L): xmlmodel.itemIcon
        flag 3 (0x8L): xmlmodel
        flag 4 (0x10L): xmlmodel.itemName
        flag 5 (0x20L): xmlmodel.isSelectMode
        flag 6 (0x40L): xmlmodel.itemSelect
        flag 7 (0x80L): null
        flag 8 (0x100L): !xmlmodel.isSelectMode.get()
        flag 9 (0x200L): xmlmodel.isSelectMode.get()
        flag 10 (0x400L): !xmlmodel.isSelectMode.get()
        flag 11 (0x800L): xmlmodel.isSelectMode.get()
    flag mapping end*/
}
