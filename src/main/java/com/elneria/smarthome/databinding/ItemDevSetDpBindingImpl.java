/*
 * Binds one ItemDeviceSetDpXmlModel to a row of four views: a click listener on the inner
 * LinearLayout, the name text, and the valueDes text, which is shown or hidden by the
 * isValueDesVis flag. setXmlmodel and the observable fields on the model set bits in mDirtyFlags.
 * requestRebind then leads to executeBindings, which copies the bits and clears them under a lock.
 * It reads only the model parts whose bits are set and writes only the views that depend on them.
 * Bit 0x10 belongs to invalidateAll and forces every view to refresh.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDevSetDpBindingImpl extends ItemDevSetDpBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings finds the four views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ItemDevSetDpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array; the tagged views land at indices 0 to 3, which the
        // private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDevSetDpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange, not the view count.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to find the view during mapBindings, so it is cleared once the view
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a full first pass, so the views show the model, or null or GONE values if no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x10 is part of every mask tested in
                // executeBindings, so it alone is enough to refresh every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has copied and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id changes nothing and returns
        // false, so the caller can tell it was not applied.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.ItemDeviceSetDpXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.xmlmodel.ItemDeviceSetDpXmlModel Xmlmodel) {
        // Moves observable slot 0 to the new model and drops the listener on the previous one, so
        // changes on an old model no longer mark this row dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so swapping the model refreshes
            // the click listener, both texts and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ids passed to updateRegistration: 0 model, 1 name, 2
        // isValueDesVis, 3 valueDes.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.ItemDeviceSetDpXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsValueDesVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelValueDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.ItemDeviceSetDpXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the row dirty; a notice for one
        // specific property id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsValueDesVis(androidx.databinding.ObservableBoolean XmlmodelIsValueDesVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelValueDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelValueDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelIsValueDesVisGet = false;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelValueDesGet = null;
        com.elneria.smarthome.module.device.control.xmlmodel.ItemDeviceSetDpXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelNameGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsValueDesVis = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        int xmlmodelValueDesVisViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelValueDes = null;

        // 0x1f covers bits 0 to 4, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is the model, name or full-refresh bit; for example, after name.set(...) the
            // flags are 0x2, only this block and the name text update run, and valueDes is not
            // read.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Runs even when the field is null, so the listener moves off a name field
                    // that belonged to a replaced model.
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // 0x15 is the model, isValueDesVis or full-refresh bit.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isValueDesVis
                        xmlmodelIsValueDesVis = xmlmodel.isValueDesVis();
                    }
                    updateRegistration(2, xmlmodelIsValueDesVis);


                    if (xmlmodelIsValueDesVis != null) {
                        // read xmlmodel.isValueDesVis.get()
                        xmlmodelIsValueDesVisGet = xmlmodelIsValueDesVis.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(xmlmodelIsValueDesVisGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read xmlmodel.isValueDesVis.get() ? View.VISIBLE : View.GONE
                    xmlmodelValueDesVisViewVISIBLEViewGONE = ((xmlmodelIsValueDesVisGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click listener is read only on a model swap or full refresh, because nothing
            // observes it; replacing it inside the same model has no effect until then.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.getItemClick()
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // 0x19 is the model, valueDes or full-refresh bit.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.valueDes
                        xmlmodelValueDes = xmlmodel.getValueDes();
                    }
                    updateRegistration(3, xmlmodelValueDes);


                    if (xmlmodelValueDes != null) {
                        // read xmlmodel.valueDes.get()
                        xmlmodelValueDesGet = xmlmodelValueDes.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // With no model the listener is null, which removes any earlier click handler from the
            // row.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelValueDesGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(xmlmodelValueDesVisViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): xmlmodel.isValueDesVis
        flag 3 (0x8L): xmlmodel.valueDes
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.isValueDesVis.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.isValueDesVis.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
