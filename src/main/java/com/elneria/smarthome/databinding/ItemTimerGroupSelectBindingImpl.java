/*
 * Binds a group-select row's name, state description and row click listener to a DpItemXmlModel,
 * and hands the drag ImageView to the base class without binding anything to it. setXmlmodel and
 * the observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings swaps
 * the bits out under the lock and rewrites only the views whose masks match. The slot ids given to
 * updateRegistration must match the cases in onFieldChange.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemTimerGroupSelectBindingImpl extends ItemTimerGroupSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.drag to index 4, so mapBindings finds that view by its id rather than by a
        // binding tag and stores it at bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag, 4);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.view.UITextView nameView;
    @NonNull
    private final com.elneria.smarthome.view.UITextView stateDescView;
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.LinearLayout itemLayout;

    public ItemTimerGroupSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 yields indices 0 to 4: container, itemLayout, name, state description and
        // drag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimerGroupSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 listener slots: stateDesc at 0, the model at 1 and name at 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nameView = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.nameView.setTag(null);
        this.stateDescView = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.stateDescView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask (0xa, 0xb, 0xe), so the first pass after the
                // constructor writes all three outputs.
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
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.timer.xmlmodel.DpItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.timer.xmlmodel.DpItemXmlModel Xmlmodel) {
        // Moves slot 1 to the new model, or drops it for null, before storing it; bit 0x2 is in
        // every mask, so all outputs refresh.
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
        // Cases match the registered slots; true asks for a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelStateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.timer.xmlmodel.DpItemXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only field id 0, the id ObservableField sends on set; other ids return false.
     */
    private boolean onChangeXmlmodelStateDesc(androidx.databinding.ObservableField<java.lang.String> XmlmodelStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model, only a whole-object change marks it dirty; named property changes are
     * ignored.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.timer.xmlmodel.DpItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: name.set sets 0x4; 0x4 & 0xe is nonzero, but 0x4 & 0xa and 0x4 & 0xb are zero, so
     * only nameView is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.timer.xmlmodel.DpItemXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelStateDesc = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelStateDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The click listener is not observable, so only a model swap or invalidate (0xa)
                // reloads it.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.stateDesc
                            xmlmodelStateDesc = xmlmodel.getStateDesc();
                        }
                        // Moves slot 0 to the current stateDesc field; with a null model or field
                        // it only removes the old listener, and the text becomes null.
                        updateRegistration(0, xmlmodelStateDesc);

                        if (xmlmodelStateDesc != null) {
                            // read xmlmodel.stateDesc.get()
                            xmlmodelStateDescGet = xmlmodelStateDesc.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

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
        }
        // The listener goes on itemLayout, not on the root container; a null model sets it to
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.itemLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateDescView, xmlmodelStateDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.stateDesc
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): null
    flag mapping end*/
}
