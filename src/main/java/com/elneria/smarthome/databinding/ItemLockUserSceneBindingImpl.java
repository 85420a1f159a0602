/*
 * Binds an ItemUserXmlModel to the item_lock_user_scene row: the RelativeLayout root gets the
 * model's item click listener and the text view shows itemTitle. The arrow image is only found and
 * exposed, and nothing here writes to it. Changes set bits in mDirtyFlags (0x1 model, 0x2
 * itemTitle, 0x4 full invalidation), and executeBindings later applies just the writes those bits
 * select.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemLockUserSceneBindingImpl extends ItemLockUserSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by its resource id, landing in slot 2; the root and title come
        // from binding tags in slots 0 and 1.
        sViewsWithIds.put(R.id.arrow, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;

    public ItemLockUserSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title text and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockUserSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 for the model and id 1 for its itemTitle observable.
        super(bindingComponent, root, 2
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x7, so it selects the listener write and the
                // title write.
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
        // Only variable id 3 maps to xmlmodel; any other id returns false without touching the
        // binding.
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        // Swaps the id-0 listener to the new model, or drops it on null.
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
        // Id 1 is the itemTitle observable registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelItemTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x7, so a title change rewrites only the text, never the click
     * listener.
     */
    private boolean onChangeXmlmodelItemTitle(ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListener = null;
        java.lang.String xmlmodelItemTitleGet = null;
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;


        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after setXmlmodel, dirtyFlags is 0x1; 0x1 & 0x5 and 0x1 & 0x7 are both
            // nonzero, so both the listener and the title are reread.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClickAndroidViewViewOnClickListener = xmlmodel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemTitle
                        xmlmodelItemTitle = xmlmodel.getItemTitle();
                    }
                    // Re-registering on every title read moves the listener to the current
                    // observable, or drops it when that is null.
                    updateRegistration(1, xmlmodelItemTitle);


                    if (xmlmodelItemTitle != null) {
                        // read xmlmodel.itemTitle.get()
                        xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                    }
            }
        }
        // A null model gives a null listener, which clears any earlier one.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title is set even when null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
