/*
 * Binds a PictureItemXmlModel to a picture row. xmlmodel.icon supplies the icon drawable,
 * xmlmodel.isSelect shows or hides the ivStatu marker, and xmlmodel.itemClick handles clicks on
 * the root LinearLayout. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears those bits and updates only the views whose inputs
 * changed. The icon field, the isSelect field and the model itself are observed in slots 0, 1 and
 * 2. The two field slots are re-pointed on each pass that reads them.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectPictrueBindingImpl extends ItemSelectPictrueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the icon field changed, 0x2 that isSelect changed, 0x4 that the model was
     * replaced, and 0x8 a full refresh. The field holds -1 until the constructor's invalidateAll
     * sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectPictrueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectPictrueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 and 2 go straight to the base constructor, which stores them as icon and
        // ivStatu; the root is index 0.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // These tags can only be cleared after super has assigned the fields.
        this.icon.setTag(null);
        this.ivStatu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each of the masks 0xd, 0xe and 0xc, so a full refresh updates all
                // three views.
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
        // 3 is the variable id of xmlmodel
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.PictureItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.PictureItemXmlModel Xmlmodel) {
        // Slot 2 watches the model; a replacement unregisters the old one.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is the icon field, 1 isSelect and 2
        // the model. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.PictureItemXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelIcon, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on isSelect sets bit 0x2, which refreshes only the ivStatu visibility.
     */
    private boolean onChangeXmlmodelIsSelect(androidx.databinding.ObservableBoolean XmlmodelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) on the model triggers a rebind.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.PictureItemXmlModel Xmlmodel, int fieldId) {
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
        // Snapshotting and clearing under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        int xmlmodelIsSelectIvStatuAndroidVisibilityVISIBLEIvStatuAndroidVisibilityINVISIBLE = 0;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsSelect = null;
        boolean xmlmodelIsSelectGet = false;
        com.elneria.smarthome.module.setting.xmlmodel.PictureItemXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the icon is rebuilt for its own field, a new model or a full
            // refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.icon
                    xmlmodelIcon = xmlmodel.getIcon();
                }
                // Moves slot 0 onto the icon field read this pass, or clears it for a null model.
                updateRegistration(0, xmlmodelIcon);


                if (xmlmodelIcon != null) {
                    // read xmlmodel.icon.get()
                    xmlmodelIconGet = xmlmodelIcon.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the inputs of the selection marker.
            if((dirtyFlags & 0xeL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isSelect
                    xmlmodelIsSelect = xmlmodel.isSelect();
                }
                // Moves slot 1 onto the current isSelect field, or clears it for a null model.
                updateRegistration(1, xmlmodelIsSelect);


                if (xmlmodelIsSelect != null) {
                    // read xmlmodel.isSelect.get()
                    xmlmodelIsSelectGet = xmlmodelIsSelect.get();
                }
                // 0x20 and 0x10 only record the branch taken, in the local copy.
                if(xmlmodelIsSelectGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read xmlmodel.isSelect.get() ? View.VISIBLE : View.INVISIBLE
                xmlmodelIsSelectIvStatuAndroidVisibilityVISIBLEIvStatuAndroidVisibilityINVISIBLE = ((xmlmodelIsSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xc is 0x4 | 0x8: the click listener changes only with a new model or a full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0 && xmlmodel != null) {
                // read xmlmodel.itemClick
                xmlmodelItemClick = xmlmodel.getItemClick();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null icon value clears the drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivStatu.setVisibility(xmlmodelIsSelectIvStatuAndroidVisibilityVISIBLEIvStatuAndroidVisibilityINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model removes the row's click listener.
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel.isSelect
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlmodel.isSelect.get() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): xmlmodel.isSelect.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
