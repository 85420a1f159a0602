/*
 * Binds a CountryXmlModel to a three-view item. The name text view shows the model's Name field
 * and carries its click listener, and a divider is shown or hidden by divideVisible. The model and
 * its two observable fields each map to a dirty bit. A change sets that bit and requests a rebind,
 * and executeBindings takes and clears the bits, refreshing only the views they cover.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The dirty bits are 0x1 for the model, 0x2 for Name, 0x4 for divideVisible and 0x8 for full
 * invalidation. In this binding the model itself occupies slot 0.
 */
public class ItemCountryBindingImpl extends ItemCountryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots. bindings[0] is the root FrameLayout, [1] is the name
        // view and [2] is the divider, matching the count of 3 given to mapBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        this.divide.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every update mask in executeBindings includes it.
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
        // Only variable id 3 is accepted; other ids return false and change nothing.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.login.xmlmodel.CountryXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.login.xmlmodel.CountryXmlModel Xmlmodel) {
        // The model is registered in slot 0, while the property id it notifies stays 3. Bit 0x1 is
        // in every update mask, so a new model re-reads Name, divideVisible and the listener.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.login.xmlmodel.CountryXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change notice, marks a bit; any other property id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.login.xmlmodel.CountryXmlModel Xmlmodel, int fieldId) {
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
    private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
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
        // Copying and clearing under the lock means a change during this pass marks a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelDivideVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean xmlmodelDivideVisibleGet = false;
        android.view.View.OnClickListener xmlmodelItemClickListener = null;
        java.lang.String xmlmodelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        com.elneria.smarthome.module.login.xmlmodel.CountryXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelDivideVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the Name bit 0x2 together with the model bit 0x1 and the invalidation bit
            // 0x8.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.Name
                        xmlmodelName = xmlmodel.getName();
                    }
                    // Points slot 1 at the current Name field; a null value stops listening.
                    updateRegistration(1, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.Name.get()
                        xmlmodelNameGet = xmlmodelName.get();
                    }
            }
            // read ((dirtyFlags) & (0x9L)) != (0)) ? (xmlmodel != null) ? xmlmodel.itemClickListener : null : null
            xmlmodelItemClickListener = ((dirtyFlags & 0x9L) != 0) ? ((xmlmodel != null) ? xmlmodel.getItemClickListener() : null) : null;


            // 0xd is the divideVisible bit 0x4 with the model and invalidation bits; a missing
            // model or field yields false.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.divideVisible
                        xmlmodelDivideVisible = xmlmodel.getDivideVisible();
                    }
                    updateRegistration(2, xmlmodelDivideVisible);


                    if (xmlmodelDivideVisible != null) {
                        // read xmlmodel.divideVisible.get()
                        xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(xmlmodelDivideVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read xmlmodelDivideVisible.get() ? View.VISIBLE : View.INVISIBLE
                    xmlmodelDivideVisibleViewVISIBLEViewINVISIBLE = ((xmlmodelDivideVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.divide.setVisibility(xmlmodelDivideVisibleViewVISIBLEViewINVISIBLE);
        }
        // The listener comes from a plain getter, so it is refreshed only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvName.setOnClickListener(xmlmodelItemClickListener);
        }
        // Example: with only Name changed, dirtyFlags is 0x2, so only this text update runs; the
        // divider and the listener stay as they were.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, xmlmodelNameGet);
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
