/*
 * Binds one album list item to an ItemAlbumXmlModel. The model's description text, icon, click
 * listener, select-mode visibility and checked state are copied onto the views held here and onto
 * the base class's image. Input arrives through setXmlmodel and through onFieldChange, and each of
 * these sets bits in mDirtyFlags under the lock and asks for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks overlap them. Every observable
 * field it reads from the model is registered again on each pass, so a replaced field object is
 * followed from then on.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIpcAlbumBindingImpl extends ItemIpcAlbumBinding {

    /**
     * Both tables are null, so mapBindings fills its five-slot array only from the tagged views in
     * the layout. Slot 2 goes to the base class's image and slots 0, 1, 3 and 4 go to the fields
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shows the model's itemDes text.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    /**
     * Shows the checked or unchecked drawable, and is hidden while select mode is off.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The card root; only its tag is cleared and nothing is bound to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects the five views before the private constructor runs.
     */
    public ItemIpcAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIpcAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            );
        // Each captured view has its binding tag cleared, and then root is tagged with this
        // binding.
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L, and this call replaces it with 0x20 so that the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced here, not ORed. Bit 0x20 is part of every mask in
                // executeBindings (0x25, 0x26, 0x24, 0x2c, 0x34), so on its own it forces a full
                // refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the start-up value.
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
            // The cast throws ClassCastException if the object is not an ItemAlbumXmlModel. Null
            // passes through.
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel Xmlmodel) {
        // Points listener slot 2 at the new model before it is stored, so whole-object
        // notifications from this model arrive in onFieldChange as case 2.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every binding mask, so a new model, even a null one, refreshes all
            // five bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is itemDes, 1
        // itemIcon, 2 the model, 3 isSelectMode and 4 itemSelect. Each handler sets the matching
        // bit from 0x1 to 0x10. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelItemDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelItemDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemDes, int fieldId) {
        // Only field id 0, the whole-value notification, marks the text dirty. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemIcon(androidx.databinding.ObservableField<java.lang.Object> XmlmodelItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel Xmlmodel, int fieldId) {
        // For the model itself, only a field id 0 notification sets 0x4. A notification naming one
        // property is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSelectMode(androidx.databinding.ObservableBoolean XmlmodelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSelect(androidx.databinding.ObservableBoolean XmlmodelItemSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // therefore sets fresh bits and is picked up by a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemDesGet = null;
        // The model is read once into a local, so a setXmlmodel call made during the pass does not
        // mix two models.
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemDes = null;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelItemIcon = null;
        androidx.databinding.ObservableBoolean xmlmodelIsSelectMode = null;
        boolean xmlmodelIsSelectModeGet = false;
        androidx.databinding.ObservableBoolean xmlmodelItemSelect = null;
        boolean xmlmodelItemSelectGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        int xmlmodelIsSelectModeViewVISIBLEViewGONE = 0;
        java.lang.Object xmlmodelItemIconGet = null;
        android.graphics.drawable.Drawable mboundView4CbCheckedMboundView4CbUncheckedWhite = null;

        // 0x3f covers bits 0 to 5, which are all the source bits. Bits 0x40 to 0x200 are only
        // written below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked example: if only itemDes fired, dirtyFlags is 0x1. 0x1 & 0x25 is nonzero, so
            // the text is read and set again, while 0x1 & 0x26 is zero, so the icon is left alone.
            if ((dirtyFlags & 0x25L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.itemDes
                    xmlmodelItemDes = xmlmodel.getItemDes();
                }
                // Registers slot 0 again on whatever field object the model holds now, even null,
                // so that a swapped field object is the one observed.
                updateRegistration(0, xmlmodelItemDes);


                if (xmlmodelItemDes != null) {
                    // read xmlmodel.itemDes.get()
                    xmlmodelItemDesGet = xmlmodelItemDes.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.itemIcon
                    xmlmodelItemIcon = xmlmodel.getItemIcon();
                }
                updateRegistration(1, xmlmodelItemIcon);


                if (xmlmodelItemIcon != null) {
                    // read xmlmodel.itemIcon.get()
                    xmlmodelItemIconGet = xmlmodelItemIcon.get();
                }
            }
            // itemClick has no bit of its own, since 0x24 is only the model bit plus the
            // full-refresh bit. A new listener inside the same model is applied only after
            // setXmlmodel or invalidateAll.
            if ((dirtyFlags & 0x24L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }
            }
            // With a null model or field, the value stays false, so the result below is View.GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isSelectMode
                    xmlmodelIsSelectMode = xmlmodel.isSelectMode();
                }
                updateRegistration(3, xmlmodelIsSelectMode);


                if (xmlmodelIsSelectMode != null) {
                    // read xmlmodel.isSelectMode.get()
                    xmlmodelIsSelectModeGet = xmlmodelIsSelectMode.get();
                }

                if((dirtyFlags & 0x2cL) != 0) {
                    if(xmlmodelIsSelectModeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read xmlmodel.isSelectMode.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsSelectModeViewVISIBLEViewGONE = ((xmlmodelIsSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemSelect true gives ic_cb_checked, while false or a missing field gives
            // ic_cb_unchecked_white. The drawable is fetched again through AppCompatResources with
            // mboundView4's context on each pass that enters this block.
            if ((dirtyFlags & 0x34L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.itemSelect
                    xmlmodelItemSelect = xmlmodel.getItemSelect();
                }
                updateRegistration(4, xmlmodelItemSelect);


                if (xmlmodelItemSelect != null) {
                    // read xmlmodel.itemSelect.get()
                    xmlmodelItemSelectGet = xmlmodelItemSelect.get();
                }

                if((dirtyFlags & 0x34L) != 0) {
                    if(xmlmodelItemSelectGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read xmlmodel.itemSelect.get() ? R.drawable.ic_cb_checked : R.drawable.ic_cb_unchecked_white
                mboundView4CbCheckedMboundView4CbUncheckedWhite = ((xmlmodelItemSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), com.elneria.smarthome.R.drawable.ic_cb_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), com.elneria.smarthome.R.drawable.ic_cb_unchecked_white)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {

            // Only the image and the icon value are passed, and every optional argument of
            // imageUri is left null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.image, xmlmodelItemIconGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // With no model, the listener is set to null.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelItemDesGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Drawable and visibility use separate masks. Toggling select mode alone (0x8)
            // therefore changes visibility without loading the drawable again.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4CbCheckedMboundView4CbUncheckedWhite);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView4.setVisibility(xmlmodelIsSelectModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): xmlmodel.itemDes
        flag 1 (0x2L): xmlmodel.itemIcon
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.isSelectMode
        flag 4 (0x10L): xmlmodel.itemSelect
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlmodel.isSelectMode.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.isSelectMode.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.itemSelect.get() ? R.drawable.ic_cb_checked : R.drawable.ic_cb_unchecked_white
        flag 9 (0x200L): xmlmodel.itemSelect.get() ? R.drawable.ic_cb_checked : R.drawable.ic_cb_unchecked_white
    flag mapping end*/
}
