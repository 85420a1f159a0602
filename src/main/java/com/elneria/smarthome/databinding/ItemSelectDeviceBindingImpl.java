/*
 * Binds an ItemDeviceOrHubXmlModel to a device row. itemName is shown in the UIEditText and
 * written back to the model as the user types. The UITextView shows itemRoomName, or the
 * new_device_room_tips string when that name is null or empty, and forwards clicks to onRoomClick.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears the bits, re-reads only the affected model values and
 * updates only the matching views. The itemRoomName field, the model and the itemName field are
 * observed in slots 0, 1 and 2, and edits flow back through mboundView1androidTextAttrChanged,
 * which the first full pass installs as the edit text's watcher.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemSelectDeviceBindingImpl extends ItemSelectDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UIEditText mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.itemName
            //         is xmlmodel.itemName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.itemName != null
            boolean xmlmodelItemNameJavaLangObjectNull = false;
            // xmlmodel.itemName
            androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName2 = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelItemName2 = xmlmodel.getItemName();

                xmlmodelItemNameJavaLangObjectNull = (xmlmodelItemName2) != (null);
                if (xmlmodelItemNameJavaLangObjectNull) {




                    xmlmodelItemName2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 means itemRoomName changed, 0x2 the model was replaced, 0x4 itemName changed, and
     * 0x8 a full refresh. The field holds -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, at indexes 0 to 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is itemRoomName, 1 is the model and 2 is itemName.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UIEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x8, the only bit that installs the text watcher, so two-way
        // editing starts from that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used in executeBindings (0xb, 0xe, 0xa and 0x8
                // itself), so a full refresh redoes each view and the watcher.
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
        // 3 is the variable id of xmlmodel
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel Xmlmodel) {
        // The model goes in slot 1; binding another model drops the observer on the old one.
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
        // Slot numbers follow the updateRegistration calls, and a true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelItemRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelItemRoomName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemRoomName, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) on the model triggers a rebind, through bit
     * 0x2.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached both when code changes itemName and when the inverse listener writes the user's
     * text.
     */
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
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
            // Snapshotting and clearing under the lock keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemRoomNameGet = null;
        com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemRoomName = null;
        java.lang.CharSequence xmlmodelItemRoomNameMboundView2AndroidStringNewDeviceRoomTips = null;
        android.view.View.OnClickListener xmlmodelOnRoomClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
        boolean xmlmodelItemRoomNameGetLength110 = false;
        java.lang.String xmlmodelItemNameGet = null;

        // 0xf covers the four stored bits; 0x10 and 0x20 are only ever ORed into this local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1 | 0x2 | 0x8: the room text depends on the room name field, the model and
            // a full refresh, but not on itemName.
            if ((dirtyFlags & 0xbL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.itemRoomName
                    xmlmodelItemRoomName = xmlmodel.getItemRoomName();
                }
                // Moves slot 0 onto the room name field read this pass, or clears it when the
                // model is null.
                updateRegistration(0, xmlmodelItemRoomName);


                if (xmlmodelItemRoomName != null) {
                    // read xmlmodel.itemRoomName.get()
                    xmlmodelItemRoomNameGet = xmlmodelItemRoomName.get();
                }


                // A null room name keeps the flag false, the same as an empty one.
                if ((xmlmodelItemRoomNameGet) != (null)) {
                    // read xmlmodel.itemRoomName.get().length() > 0
                    xmlmodelItemRoomNameGetLength110 = xmlmodelItemRoomNameGet.length() > 0;
                }
                // Records which branch of the length test was taken, as 0x20 or 0x10 in the local
                // bits.
                if(xmlmodelItemRoomNameGetLength110) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read !(xmlmodel.itemRoomName.get().length() > 0)
                xmlmodelItemRoomNameGetLength110 = !xmlmodelItemRoomNameGetLength110;
            }
            // 0xe is 0x2 | 0x4 | 0x8: the edit text depends on the model, the itemName field and a
            // full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemName
                        xmlmodelItemName = xmlmodel.getItemName();
                    }
                    // Slot 2 follows the itemName field the model currently holds, or is cleared
                    // for a null model.
                    updateRegistration(2, xmlmodelItemName);


                    if (xmlmodelItemName != null) {
                        // read xmlmodel.itemName.get()
                        xmlmodelItemNameGet = xmlmodelItemName.get();
                    }
            }
            // 0xa is 0x2 | 0x8: the listener is re-read only for a new model or a full refresh,
            // never for field changes.
            if ((dirtyFlags & 0xaL) != 0 && xmlmodel != null) {
                // read xmlmodel.onRoomClick
                xmlmodelOnRoomClick = xmlmodel.getOnRoomClick();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // without a room name the room tips are shown instead
            if (xmlmodelItemRoomNameGetLength110) {
                // Looked up through mboundView2's resources each time the room text is rebuilt.
                xmlmodelItemRoomNameMboundView2AndroidStringNewDeviceRoomTips = mboundView2.getResources().getString(R.string.new_device_room_tips);
            } else {
                xmlmodelItemRoomNameMboundView2AndroidStringNewDeviceRoomTips = xmlmodelItemRoomNameGet;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or a null itemName writes null text into the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh installs the watcher, and later passes keep it. The three null
            // callbacks leave the inverse listener as the only active part.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model removes the room click listener.
            this.mboundView2.setOnClickListener(xmlmodelOnRoomClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applies the tips string or the room name chosen above, under the same 0xb mask that
            // computed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemRoomNameMboundView2AndroidStringNewDeviceRoomTips);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.itemRoomName
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.itemName
        flag 3 (0x8L): null
        flag 4 (0x10L): !(xmlmodel.itemRoomName.get().length() > 0)
        flag 5 (0x20L): !(xmlmodel.itemRoomName.get().length() > 0)
    flag mapping end*/
}
