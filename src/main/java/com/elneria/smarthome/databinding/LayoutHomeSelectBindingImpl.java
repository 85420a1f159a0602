/*
 * Connects the layout_home_select views to a HomeSelectXmlModel. The homeSizeDes observable
 * supplies one view's text, and two click listeners from the model go to two other views. Setting
 * the model or changing homeSizeDes only sets a dirty bit, 0x2 for the model and 0x1 for the text,
 * and schedules a rebind. executeBindings then reads and clears those bits and updates only the
 * views whose mask matches. invalidateAll sets 0x4, which both masks include, so it refreshes
 * everything.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;

public class LayoutHomeSelectBindingImpl extends LayoutHomeSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 6, after the root and the three tagged views in slots 0 to
        // 3.
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public LayoutHomeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHomeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: id 0 is homeSizeDes and id 1 is the model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks (0x6 and 0x7) tested in executeBindings, so every
                // view is refreshed.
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
        // Variable id 3 is the model; any other id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.HomeSelectXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.HomeSelectXmlModel Xmlmodel) {
        // Moves the listener to the new model under local field 1, so whole-object notifications
        // reach onChangeXmlmodel; a null model only drops the old registration.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model re-reads the text and both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 marks bit 0x1 and local field 1 marks bit 0x2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHomeSizeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.HomeSelectXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelHomeSizeDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelHomeSizeDes, int fieldId) {
        // Only field id 0, the id ObservableField.set notifies with, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.HomeSelectXmlModel Xmlmodel, int fieldId) {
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
        // Takes the snapshot and clears it under the lock so that later changes trigger a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelHomeSizeDesGet = null;
        ObservableField<String> xmlmodelHomeSizeDes = null;
        android.view.View.OnClickListener xmlmodelOnHomeManageClick = null;
        com.elneria.smarthome.module.home.xmlmodel.HomeSelectXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelOnSelectClick = null;

        // 0x6 means the model was replaced or everything was invalidated; the listeners are plain
        // getters and nothing else can change them.
        if ((dirtyFlags & 0x6L) != 0) {
            if (xmlmodel != null) {
                // read xmlmodel.onHomeManageClick
                xmlmodelOnHomeManageClick = xmlmodel.getOnHomeManageClick();
                // read xmlmodel.onSelectClick
                xmlmodelOnSelectClick = xmlmodel.getOnSelectClick();
            }
        }


        // Example: homeSizeDes.set(...) sets 0x1, and 0x1 & 0x7 is non-zero, so the text updates,
        // while 0x1 & 0x6 is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.homeSizeDes
                    xmlmodelHomeSizeDes = xmlmodel.getHomeSizeDes();
                }
                // Registers the current homeSizeDes field, or unregisters when it is null, so a
                // replaced field stops reporting here.
                updateRegistration(0, xmlmodelHomeSizeDes);


                if (xmlmodelHomeSizeDes != null) {
                    // read xmlmodel.homeSizeDes.get()
                    xmlmodelHomeSizeDesGet = xmlmodelHomeSizeDes.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null to the text view when the model or its field is null.
            TextViewBindingAdapter.setText(this.mboundView1, xmlmodelHomeSizeDesGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null listeners are set too, which removes the ones left by a previous model.
            this.mboundView2.setOnClickListener(xmlmodelOnHomeManageClick);
            this.mboundView3.setOnClickListener(xmlmodelOnSelectClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.homeSizeDes
        flag 1 (0x2L): xmlmodel
    flag mapping end*/
}
