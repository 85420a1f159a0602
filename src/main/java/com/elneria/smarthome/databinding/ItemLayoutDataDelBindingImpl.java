/*
 * Keeps a swipeable row in step with an ItemDataXmlModel. The row has a name label, an item icon
 * with its own visibility, a drag icon that shows a checked or unchecked image and may be hidden,
 * a delete image and an item click area. The model and five of its observable fields occupy six
 * listener slots, and each change only sets a dirty bit and requests a rebind. executeBindings
 * then takes the bits under a lock, rereads only the values whose masks match and applies them, so
 * one field change touches only the views built from it.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel;

public class ItemLayoutDataDelBindingImpl extends ItemLayoutDataDelBinding {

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
    private final com.elneria.smarthome.view.SwipeItemLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemLayoutDataDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views come back by index: 0 the SwipeItemLayout root, 1 the inner
        // ConstraintLayout, 2 the item icon, 3 the name, 4 the drag icon and 5 the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDataDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots: 0 selectedVis, 1 the model, 2 name, 3 dataIco, 4 dataIcoVisibility
        // and 5 isSelected, as dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (com.elneria.smarthome.view.UIImageView) bindings[4]
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            );
        this.delete.setTag(null);
        this.dragIco.setTag(null);
        this.ico.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.view.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass fills every view, using defaults while no model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask tested in executeBindings, since each of 0x43,
                // 0x46, 0x4a, 0x52, 0x42 and 0x62 contains it.
                mDirtyFlags = 0x40L;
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
        // Accepts only variable id 3, the id setXmlmodel passes to notifyPropertyChanged; any
        // other id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable ItemDataXmlModel Xmlmodel) {
        // Slot 1 now watches this model and drops the previous one. Bit 0x2 is in every mask, so
        // the whole row is rebuilt from the new model.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSelectedVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelDataIco((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeXmlmodelDataIcoVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelSelectedVis(androidx.databinding.ObservableBoolean ObservableXmlmodelSelectedVis, int fieldId) {
        // Each handler sets its own bit only for fieldId 0, the id a whole-value change carries;
        // returning true is what makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> ObservableXmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDataIco(androidx.databinding.ObservableField<java.lang.Object> ObservableXmlmodelDataIco, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDataIcoVisibility(androidx.databinding.ObservableBoolean ObservableXmlmodelDataIcoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSelected(androidx.databinding.ObservableBoolean ObservableXmlmodelIsSelected, int fieldId) {
        // isSelected maps to 0x20, which only the 0x62 mask tests, so toggling it redraws just the
        // drag icon's image.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a change made during this pass
            // queue a fresh pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco = null;
        androidx.databinding.ObservableBoolean xmlmodelSelectedVis = null;
        androidx.databinding.ObservableBoolean xmlmodelDataIcoVisibility = null;
        com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelSelectedVisGet = false;
        int xmlmodelDataIcoVisibilityViewVISIBLEViewGONE = 0;
        boolean xmlmodelDataIcoVisibilityGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        float nameAndroidDimenMargin0 = 0;
        boolean isSelectedGet = false;
        android.graphics.drawable.Drawable dragIcoAndroidAppCompatResourcesGetDrawableDragIcoGetContextIsSelectedGetBooleanTrueRIdecCbCheckedRIdecCbUnchecked = null;
        int xmlmodelSelectedVisViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean xmlmodelIsSelected = null;
        java.lang.Object xmlmodelDataIcoGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;

        // 0x7f spans the seven bits 0x1 to 0x40 that the change handlers, setXmlmodel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x43 is selectedVis, model or invalidate-all. A null model or null field leaves
                // the value false, so the drag icon ends up GONE.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.selectedVis
                            xmlmodelSelectedVis = xmlmodel.getSelectedVis();
                        }
                        updateRegistration(0, xmlmodelSelectedVis);
                        if (xmlmodelSelectedVis != null) {
                            // read xmlmodel.selectedVis.get()
                            xmlmodelSelectedVisGet = xmlmodelSelectedVis.get();
                        }
                    // Records in the local copy which result selectedVis gave, using the true and
                    // false bits listed in the flag mapping.
                    if((dirtyFlags & 0x43L) != 0) {
                        if(xmlmodelSelectedVisGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read xmlmodel.selectedVis.get() ? View.VISIBLE : View.GONE
                        xmlmodelSelectedVisViewVISIBLEViewGONE = ((xmlmodelSelectedVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x46 is name, model or invalidate-all; a missing model or field leaves the text
                // null.
                if ((dirtyFlags & 0x46L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName = xmlmodel.getName();
                        }
                        updateRegistration(2, xmlmodelName);
                        if (xmlmodelName != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
                }
                // 0x4a is dataIco, model or invalidate-all; the value is kept as a plain Object
                // and handed to imageUri below.
                if ((dirtyFlags & 0x4aL) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.dataIco
                            xmlmodelDataIco = xmlmodel.getDataIco();
                        }
                        updateRegistration(3, xmlmodelDataIco);
                        if (xmlmodelDataIco != null) {
                            // read xmlmodel.dataIco.get()
                            xmlmodelDataIcoGet = xmlmodelDataIco.get();
                        }
                }
                // 0x52 is dataIcoVisibility, model or invalidate-all, and one boolean decides both
                // the icon's visibility and the name's start padding. For example, with only 0x10
                // set, 0x10 & 0x52 is 0x10, so this block runs and true gives VISIBLE with padding
                // from R.dimen.as8. Meanwhile 0x10 & 0x43, 0x46, 0x4a, 0x42 and 0x62 are all 0.
                if ((dirtyFlags & 0x52L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.dataIcoVisibility
                            xmlmodelDataIcoVisibility = xmlmodel.getDataIcoVisibility();
                        }
                        updateRegistration(4, xmlmodelDataIcoVisibility);
                        if (xmlmodelDataIcoVisibility != null) {
                            // read xmlmodel.dataIcoVisibility.get()
                            xmlmodelDataIcoVisibilityGet = xmlmodelDataIcoVisibility.get();
                        }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(xmlmodelDataIcoVisibilityGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read xmlmodel.dataIcoVisibility.get() ? View.VISIBLE : View.GONE
                        xmlmodelDataIcoVisibilityViewVISIBLEViewGONE = ((xmlmodelDataIcoVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read xmlmodel.dataIcoVisibility.get() ? @dimen/as8 : @dimen/margin0
                        nameAndroidDimenMargin0 = ((xmlmodelDataIcoVisibilityGet) ? (this.name.getResources().getDimension(R.dimen.as8)) : (this.name.getResources().getDimension(R.dimen.margin0)));
                }
                // 0x42 is model or invalidate-all. Both click listeners come from plain getters,
                // not observables, so only replacing the model or invalidating rereads them.
                if ((dirtyFlags & 0x42L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.deleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                // 0x62 is isSelected, model or invalidate-all. The drawable is loaded through
                // AppCompatResources with the drag icon's context: ic_cb_checked when true,
                // ic_cb_unchecked otherwise, including for a null model.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.isSelected
                            xmlmodelIsSelected = xmlmodel.isSelected();
                        }
                        updateRegistration(5, xmlmodelIsSelected);
                        if (xmlmodelIsSelected != null) {
                            // read xmlmodel.isSelected.get()
                            isSelectedGet = xmlmodelIsSelected.get();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(isSelectedGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read xmlmodel.isSelected.get() ? ic_cb_checked : ic_cb_unchecked
                        dragIcoAndroidAppCompatResourcesGetDrawableDragIcoGetContextIsSelectedGetBooleanTrueRIdecCbCheckedRIdecCbUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(dragIco.getContext(), ((isSelectedGet) ? (R.drawable.ic_cb_checked) : (R.drawable.ic_cb_unchecked)));
                }
        }
        // A null model leaves both listeners null, which clears click handling on the delete image
        // and the inner layout.
        if ((dirtyFlags & 0x42L) != 0) {

            this.delete.setOnClickListener(xmlmodelDeleteClick);
            // The item click goes to the inner ConstraintLayout, not to the SwipeItemLayout root.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dragIco, dragIcoAndroidAppCompatResourcesGetDrawableDragIcoGetContextIsSelectedGetBooleanTrueRIdecCbCheckedRIdecCbUnchecked);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The drag icon's image comes from isSelected while its visibility comes from
            // selectedVis, so each updates on its own bit.
            this.dragIco.setVisibility(xmlmodelSelectedVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.ico.setVisibility(xmlmodelDataIcoVisibilityViewVISIBLEViewGONE);
            // The name's start padding uses as8 while the icon is visible and margin0 while it is
            // gone.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.name, nameAndroidDimenMargin0);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Passes the dataIco value, possibly null, and null for every remaining option of
            // imageUri.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.ico, xmlmodelDataIcoGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Sets the name text; it is null when the model or its name field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, xmlmodelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.selectedVis
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): xmlmodel.dataIco
        flag 4 (0x10L): xmlmodel.dataIcoVisibility
        flag 5 (0x20L): xmlmodel.isSelected
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): xmlmodel.isSelected.get() is false
        flag 8 (0x100L): xmlmodel.isSelected.get() is true
        flag 9 (0x200L): xmlmodel.dataIcoVisibility.get() is false
        flag 10 (0x400L): xmlmodel.dataIcoVisibility.get() is true
        flag 11 (0x800L): xmlmodel.selectedVis.get() is false
        flag 12 (0x1000L): xmlmodel.selectedVis.get() is true
        flag 13 (0x2000L): xmlmodel.dataIcoVisibility.get() is false
        flag 14 (0x4000L): xmlmodel.dataIcoVisibility.get() is true
    flag mapping end*/
}
