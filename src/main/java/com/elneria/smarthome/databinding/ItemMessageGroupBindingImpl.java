/*
 * Binds an ItemMessageXmlModel to the group header by writing the model's time string into its
 * single text view. Setting the model or changing its time field sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, re-reads time, re-registers its
 * listener and sets the text. Because every bit leads to the same work, any change redoes the
 * whole update.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageGroupBindingImpl extends ItemMessageGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout includes no other layouts and looks up no views by id, so every
        // view comes from its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;

    public ItemMessageGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMessageGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the model at id 0 and its time field at id 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linear.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, which nothing else sets, but it lies inside the 0x7 mask that
                // executeBindings checks, so it forces a full update.
                mDirtyFlags = 0x4L;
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
            setXmlmodel((com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel Xmlmodel) {
        // Listens on the model as field 0, dropping the listener on any previous model; with null
        // the registration is only removed.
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
                return onChangeXmlmodel((com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, a whole-object change, is tracked; other property ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock lets a change during the update set a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTime = null;
        java.lang.String xmlmodelTimeGet = null;

        // 0x7 is model (0x1), time (0x2) and full refresh (0x4). Example: time.set(...) reports
        // local field 1 with fieldId 0 and sets 0x2; since 0x2 & 0x7 is nonzero, the text is
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.time
                    xmlmodelTime = xmlmodel.getTime();
                }
                // Re-registered on every pass so the listener follows the ObservableField the
                // model returns now; with no model it is unregistered and the text below is set to
                // null.
                updateRegistration(1, xmlmodelTime);

                if (xmlmodelTime != null) {
                    // read xmlmodel.time.get()
                    xmlmodelTimeGet = xmlmodelTime.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.time
        flag 2 (0x4L): null
    flag mapping end*/
}
