/*
 * Binds the device settings screen to a DeviceAddXmlModel. The model's deviceName fills an
 * editable text field and is written back to the model as the user types. Its roomName, or a "not
 * set" string when that name is empty, fills a text view, and its roomClick listener goes on the
 * room row. setXmlmodel, invalidateAll and the observable-field callbacks routed through
 * onFieldChange only set bits in mDirtyFlags. executeBindings later takes and clears those bits,
 * updates just the views tied to them, and then runs the included title bar's bindings.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title bar include sits inside the view in slot 0, and its binding lands in slot 4 of
        // the six-slot array that mapBindings fills.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but no binding tag, so it is found by id and put in slot 5,
        // which the constructor passes to the superclass.
        sViewsWithIds.put(R.id.scrollView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UIEditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    // included layouts
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    /**
     * Reverse half of the device name binding: after each text change it copies the field's text
     * into xmlmodel.deviceName. When the model or that field is null, the typed text is not
     * stored.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.deviceName.get()
            //         is xmlmodel.deviceName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.deviceName
            androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceName = null;
            // xmlmodel
            com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelDeviceName = xmlmodel.getDeviceName();

                if (xmlmodelDeviceName != null) {
                    xmlmodelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 model replaced, 0x2 deviceName changed, 0x4 roomName changed, 0x8 full rebind;
     * 0x10 and 0x20 exist only inside executeBindings. The constructor's invalidateAll narrows the
     * starting -1 to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: id 0 is the model, 1 is its deviceName and 2 is
        // its roomName, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UIEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces every view to refresh, because each mask tested in
                // executeBindings (0x9, 0xb, 0xd, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the xmlmodel id, the same value passed to notifyPropertyChanged; any other id
        // returns false to signal nothing was set.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel xmlmodel) {
        // Moves the slot-0 observation from the old model to the new one, or drops it for null, so
        // the old model's changes stop marking this binding dirty.
        updateRegistration(0, xmlmodel);
        this.mXmlmodel = xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the model dirty; any other
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDeviceName(androidx.databinding.ObservableField<java.lang.String> XmlmodelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0xb, so a deviceName change rewrites the edit text
                    // without touching the room views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRoomName(androidx.databinding.ObservableField<java.lang.String> XmlmodelRoomName, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        int xmlmodelRoomNameLength = 0;
        boolean xmlmodelIsRoomIdNotNull = false;
        java.lang.String xmlmodelDeviceNameGet = null;
        java.lang.String xmlmodelRoomNameGet = null;
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceName = null;
        android.view.View.OnClickListener xmlmodelRoomClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelRoomName = null;


        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0x9L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.roomClick
                            xmlmodelRoomClick = xmlmodel.getRoomClick();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {



                        // read xmlmodel.deviceName
                        if (xmlmodel != null) {
                            xmlmodelDeviceName = xmlmodel.getDeviceName();
                        } else {
                            xmlmodelDeviceName = null;
                        }
                        // Points slot 1 at the current deviceName field, or clears it when null,
                        // so that field's changes reach onFieldChange.
                        updateRegistration(1, xmlmodelDeviceName);


                        if (xmlmodelDeviceName != null) {
                            // read xmlmodel.deviceName.get()
                            xmlmodelDeviceNameGet = xmlmodelDeviceName.get();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {



                        // read xmlmodel.roomName
                        if (xmlmodel != null) {
                            xmlmodelRoomName = xmlmodel.getRoomName();
                        } else {
                            xmlmodelRoomName = null;
                        }
                        updateRegistration(2, xmlmodelRoomName);


                        if (xmlmodelRoomName != null) {
                            // read xmlmodel.roomName.get()
                            xmlmodelRoomNameGet = xmlmodelRoomName.get();
                        }


                        // A null room name leaves the length at 0, so null and empty take the same
                        // path.
                        if (xmlmodelRoomNameGet != null) {
                            // read xmlmodel.roomName.get().length()
                            xmlmodelRoomNameLength = xmlmodelRoomNameGet.length();
                        }


                        // read (xmlmodel.roomName.get().length()) > (0)
                        xmlmodelIsRoomIdNotNull = (xmlmodelRoomNameLength) > (0);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(xmlmodelIsRoomIdNotNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
        }

            if ((dirtyFlags & 0xdL) != 0) {

                // without a room name, show the "room not set" label
                if (!xmlmodelIsRoomIdNotNull) {
                    // Example: roomName "Kitchen" has length 7 and is shown as is; "" or null has
                    // length 0 and is replaced by this string.
                    xmlmodelRoomNameGet = mboundView3.getResources().getString(R.string.device_setting_room_un_set);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelDeviceNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under 0x8, so it is installed once per full rebind, not on each model
            // change; only the after-change slot carries the reverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null roomClick, for example with no model, removes any earlier listener from the
            // room row.
            this.mboundView2.setOnClickListener(xmlmodelRoomClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelRoomNameGet);
        }
        // The title bar's pending bindings run as part of this pass.
        executeBindingsOn(mboundView0);
    }
}
