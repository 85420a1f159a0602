/*
 * Binds one ItemDeviceXmlModel to a small item layout: a clickable LinearLayout, an ImageView
 * loaded through the imageUri adapter and a UITextView that shows the device name. Setters and
 * observable callbacks only set bits in mDirtyFlags while holding the object lock, then ask for a
 * rebind. executeBindings later copies and clears those bits and writes only to the views whose
 * bits are set. Bit 0x8 means a full refresh, and the constructor sets it through invalidateAll,
 * so every view is written on the first pass.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceSelectBindingImpl extends ItemDeviceSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ItemDeviceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 views of this layout into an array indexed 0 to 3, and the
        // private constructor casts them in that same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable slots (icon, deviceName and the model
        // itself), which updateRegistration and onFieldChange use as local field ids 0 to 2.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit here makes the first executeBindings fill every view, even
        // before any model has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x8 alone is part of every mask that
                // executeBindings tests (0xc, 0xd and 0xe), so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 3 is the Xmlmodel variable, and an object of another type fails the cast
            // with ClassCastException. Any other id returns false and changes nothing.
            if (3 == variableId) {
                setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel) {
        // Registering the model as local field 2 means a later whole-model change notification
        // sets bit 0x4 through onChangeXmlmodel, the same bit this setter sets.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(3) tells listeners on this binding that variable 3 changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registered observable fired, using the slot numbers given
        // to updateRegistration. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                    return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                    return onChangeXmlmodelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                    return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.Object> Xmlmodel, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the icon
        // bit. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDeviceName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel, int fieldId) {
        // For the model itself only a whole-object change (fieldId 0) counts. A notification for a
        // single named property is ignored here, because the icon and name are tracked through
        // their own slots.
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
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelDeviceNameGet = null;
        java.lang.Object xmlmodelIconGet = null;
        com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the model bit plus the full-refresh bit, so the click listener is
            // re-read only when the model is replaced or everything is refreshed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemClick()
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // Mask 0xd adds the icon bit. For example, a new icon value sets only 0x1: 0x1 & 0xd
            // is non-zero, so the image is reloaded, while 0x1 & 0xc and 0x1 & 0xe are zero, so
            // the listener and the text stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getIcon()
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Registering again on every pass keeps slot 0 watching whichever icon field
                    // the current model returns, including a new field object after the model is
                    // swapped.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // Mask 0xe covers the name bit, the model bit and the full-refresh bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getDeviceName()
                        xmlmodelDeviceName = xmlmodel.getDeviceName();
                    }
                    updateRegistration(1, xmlmodelDeviceName);


                    if (xmlmodelDeviceName != null) {
                        // read xmlmodel.deviceName.get()
                        xmlmodelDeviceNameGet = xmlmodelDeviceName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, xmlmodelItemClick stays null, and the row's click listener is
            // cleared.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the image source comes from the model, and it is null when the model or its
            // icon field is null. The other five adapter arguments are always null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.mboundView2, xmlmodelIconGet, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Float)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or name field passes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel.deviceName
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
