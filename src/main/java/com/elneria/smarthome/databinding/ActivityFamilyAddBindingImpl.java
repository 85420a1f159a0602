/*
 * Keeps the new-home screen in step with its FamilyAddXmlModel. Changes are tracked as bits in
 * mDirtyFlags, and only the affected views are rewritten on the next binding pass. setXmlmodel,
 * change callbacks from the model and its name and locationDes fields, and invalidateAll set bits
 * under the object lock. executeBindings then takes and clears those bits, re-reads the model,
 * moves the field listeners to the current fields, and applies the texts and click listeners. The
 * included title bar binding follows this one's invalidation, pending state, lifecycle owner and
 * execution.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a FamilyAddXmlModel to the new-home screen: the name and location rows show the model's
 * texts and take its click listeners, and the add-room entry takes addRoomClick.
 */
public class ActivityFamilyAddBindingImpl extends ActivityFamilyAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the root at index 0 includes layout_titlebar, whose binding lands
        // in slot 6, and the RecyclerView found by id takes slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView06;

    public ActivityFamilyAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the tagged views and the title bar
        // binding in an array of 8, indexed as the static tables set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the model, 1 for its name field and 2 for its locationDes
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView06 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        // Links the title bar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView06);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass; if no model has been set by the time it runs, both texts and
        // all three click listeners are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is part of every mask in executeBindings, so it alone forces every
                // view to be rewritten; plain assignment also drops finer bits already pending.
                mDirtyFlags = 0x8L;
        }
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for this screen.
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matches the one setXmlmodel notifies with; any other id returns false, so the
        // caller knows this layout has no such variable.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.family.xmlmodel.FamilyAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.family.xmlmodel.FamilyAddXmlModel Xmlmodel) {
        // Moves the slot 0 listener from the previous model to this one; with null the slot is
        // only cleared, so the old model can no longer mark this binding dirty.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0 is part of all three masks, so a new model refreshes both texts and all three
            // click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.family.xmlmodel.FamilyAddXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelLocationDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.family.xmlmodel.FamilyAddXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (field id 0) of the model sets bit 0; a notification for one
        // named property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        // ObservableField.set notifies with field id 0, so each new name sets bit 1. For example,
        // a set on name gives flags 0x2, which matches 0xb but not 0xd or 0x9, so only the name
        // text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelLocationDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelLocationDes, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.family.xmlmodel.FamilyAddXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        java.lang.String xmlmodelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelLocationDes = null;
        java.lang.String xmlmodelLocationDesGet = null;
        android.view.View.OnClickListener xmlmodelAddRoomClick = null;
        android.view.View.OnClickListener xmlmodelLocationClick = null;
        android.view.View.OnClickListener xmlmodelNameClick = null;

        // 0xb is bits 0, 1 and 3: the name is re-read when the model was replaced, when the name
        // field fired, or when everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                // Registering here keeps the slot 1 listener on whichever name field the current
                // model returns; a null model or field unregisters it.
                updateRegistration(1, xmlmodelName);
                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.locationDes
                    xmlmodelLocationDes = xmlmodel.getLocationDes();
                }
                updateRegistration(2, xmlmodelLocationDes);
                if (xmlmodelLocationDes != null) {
                    // read xmlmodel.locationDes.get()
                    xmlmodelLocationDesGet = xmlmodelLocationDes.get();
                }
        }
        // 0x9 is bits 0 and 3 only: the listeners are plain getter values with no change
        // notification, so they are read again only when the model itself changes or on a full
        // refresh.
        if ((dirtyFlags & 0x9L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.addRoomClick
                    xmlmodelAddRoomClick = xmlmodel.getAddRoomClick();
                    // read xmlmodel.locationClick
                    xmlmodelLocationClick = xmlmodel.getLocationClick();
                    // read xmlmodel.nameClick
                    xmlmodelNameClick = xmlmodel.getNameClick();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or field leaves xmlmodelNameGet null, which is passed on and clears the
            // shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelLocationDesGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model all three listeners are set to null, which removes click handling
            // from the rows.
            this.mboundView1.setOnClickListener(xmlmodelNameClick);
            this.mboundView3.setOnClickListener(xmlmodelLocationClick);
            this.mboundView5.setOnClickListener(xmlmodelAddRoomClick);
        }
        executeBindingsOn(mboundView06);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): xmlmodel.locationDes
        flag 3 (0x8L): null
    flag mapping end*/
}
