/*
 * Drives three views of item_map_tip from an ItemSelectXmlModel. The UITextView shows itemName and
 * gets itemClick as its click listener, and a plain View is shown or hidden by divideVisible.
 * Three observable slots feed onFieldChange: 0 for divideVisible, 1 for the model and 2 for
 * itemName, and each sets its own bit in mDirtyFlags. executeBindings takes a snapshot of those
 * bits and uses a separate mask for each view, so only the views that depend on what changed are
 * rewritten.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMapTipBindingImpl extends ItemMapTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemMapTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the root FrameLayout and its two children through their binding tags, three
        // views in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMapTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside every view mask (0xe, 0xa and
                // 0xb), so a full invalidation rewrites the text, the listener and the visibility.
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
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel) {
        // The model is watched in slot 1 here, which matches case 1 in onFieldChange.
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
                return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        // Only change id 0 counts; ObservableBoolean.set notifies with that id, so
        // divideVisible.set(...) marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemNameGet = null;
        com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel xmlmodel = mXmlmodel;
        int xmlmodelDivideVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        boolean xmlmodelDivideVisibleGet = false;
        androidx.databinding.ObservableBoolean xmlmodelDivideVisible = null;

        // 0xf covers every input bit; when none is set, no model field is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is model, itemName and invalidate-all, the three inputs the text depends on;
            // re-registering slot 2 here keeps the binding listening to the field the current
            // model holds.
            if ((dirtyFlags & 0xeL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.itemName
                    xmlmodelItemName = xmlmodel.getItemName();
                }
                updateRegistration(2, xmlmodelItemName);


                if (xmlmodelItemName != null) {
                    // read xmlmodel.itemName.get()
                    xmlmodelItemNameGet = xmlmodelItemName.get();
                }
            }
            // 0xa leaves out both observable fields because itemClick is read straight from the
            // model, so a new listener is picked up only when the model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0xb is divideVisible, model and invalidate-all. Example: divideVisible.set(false)
            // alone sets 0x1; 0x1 & 0xe and 0x1 & 0xa are both 0, so the text and the listener are
            // skipped, while 0x1 & 0xb is nonzero and the divider becomes GONE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(0, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                    if ((dirtyFlags & 0xbL) != 0) {
                        if (xmlmodelDivideVisibleGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
                    xmlmodelDivideVisibleViewVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null model the listener passed here is null, which replaces any earlier one.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemNameGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or divideVisible field leaves the boolean false, so the divider is GONE
            // in that case as well.
            this.mboundView2.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.divideVisible
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.itemName
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
