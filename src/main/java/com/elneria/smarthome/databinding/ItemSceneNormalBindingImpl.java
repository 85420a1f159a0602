/*
 * Keeps one scene row in step with an ItemSceneXmlModel. The root LinearLayout and a FrameLayout
 * get the model's item and setting click listeners, an ImageView gets the icon through imageUri,
 * and two UITextViews show itemName and sceneDes. setXmlmodel and the change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set. Bits 0 to 3 stand for the
 * icon, sceneDes, model and itemName, and bit 4 (0x10) forces every view to refresh.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSceneNormalBindingImpl extends ItemSceneNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ItemSceneNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 views of the layout into the array that the private
        // constructor unpacks. Both static tables are null, so no included layouts or extra id
        // lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSceneNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is picked up, and setRootTag then marks
        // the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings fills every view even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone already matches every view mask in
                // executeBindings, so any pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means the views stay out of date until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setXmlmodel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel Xmlmodel) {
        // Slot 2 watches the model object itself, and the listener moves off any previous model.
        // Passing null just clears the slot.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every view mask, so a new model refreshes all five views and re-reads
            // each nested observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to the handler that sets its dirty bit. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeXmlmodelSceneDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.Object> XmlmodelIcon, int fieldId) {
        // Only a fieldId of 0 marks the icon dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSceneDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelSceneDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelSceneDesGet = null;
        java.lang.String xmlmodelItemNameGet = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.view.View.OnClickListener xmlmodelSettingClick = null;
        java.lang.Object xmlmodelIconGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The listeners are plain values, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated (0x14).
            if (((dirtyFlags & 0x14L) != 0)) {
                    // With a null model every value below stays null: the two views get null
                    // listeners, the texts get null and imageUri receives null.
                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                        // read xmlmodel.settingClick
                        xmlmodelSettingClick = xmlmodel.getSettingClick();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    // read xmlmodel.icon
                    androidx.databinding.ObservableField<java.lang.Object> xmlmodelIcon = null;
                    if (xmlmodel != null) {
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Re-registering slot 0 on the current icon field keeps later icon changes
                    // raising bit 0x1; a null field clears the slot.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // Example: a change to sceneDes alone sets 0x2. 0x2 & 0x16 is non-zero, while 0x2 &
            // 0x14, 0x2 & 0x15 and 0x2 & 0x1c are all zero, so only the description text is
            // rewritten.
            if ((dirtyFlags & 0x16L) != 0) {


                    // read xmlmodel.sceneDes
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelSceneDes = null;
                    if (xmlmodel != null) {
                        xmlmodelSceneDes = xmlmodel.getSceneDes();
                    }
                    updateRegistration(1, xmlmodelSceneDes);


                    if (xmlmodelSceneDes != null) {
                        // read xmlmodel.sceneDes.get()
                        xmlmodelSceneDesGet = xmlmodelSceneDes.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read xmlmodel.itemName
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
                    if (xmlmodel != null) {
                        xmlmodelItemName = xmlmodel.getItemName();
                    }
                    updateRegistration(3, xmlmodelItemName);


                    if (xmlmodelItemName != null) {
                        // read xmlmodel.itemName.get()
                        xmlmodelItemNameGet = xmlmodelItemName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClick);
            this.mboundView4.setOnClickListener(xmlmodelSettingClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Only the icon value is passed; the adapter's other five arguments are null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.mboundView1, xmlmodelIconGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelSceneDesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel.sceneDes
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.itemName
        flag 4 (0x10L): null
    flag mapping end*/
}
