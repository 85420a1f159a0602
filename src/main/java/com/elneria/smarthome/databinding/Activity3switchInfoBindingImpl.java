/*
 * Keeps the views of the activity_3switch_info layout in step with a ControlBaseXmlModel.
 * setXmlModel, and the observable callbacks routed through onFieldChange, only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. It reads only the model properties whose bits are set, re-registers listeners on the
 * observables it read, and pushes text, visibility and a click listener into the views. The
 * included title bar binding is invalidated, given the lifecycle owner and executed along with
 * this one, and its pending state counts toward hasPendingBindings.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class Activity3switchInfoBindingImpl extends Activity3switchInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots for mapBindings: indexes 0 to 10 hold the tagged views of this layout, and
        // index 11 receives the included title bar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares the layout_titlebar include under the root view (index 0), so its binding is
        // placed in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {11},
            new int[] {R.layout.layout_titlebar});
        // Null because no views are mapped by id alone; every field below comes from a tagged
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    /**
     * This is the root LinearLayout from slot 0. The UITextView fields show the device id (1), IP
     * (3), MAC (5), timezone id (7) and RSSI (9), while field 2 receives the copy click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    /**
     * Views 4 and 6 are shown or hidden together by showMac, and views 8 and 10 together by
     * showRssi.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;

    public Activity3switchInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array using sIncludes; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private Activity3switchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, numbered 0 to 6, matching the localFieldId cases in
        // onFieldChange and the updateRegistration indexes used in executeBindings.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[11];
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the view by the layout, now that the view is held in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the initial dirty state, so the first executeBindings fills every view even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and it is part of every mask executeBindings tests (0x91, 0x92,
                // 0x94, 0x98, 0x90, 0xb0, 0xd0), so every branch runs. Plain assignment instead of
                // OR also discards any older bits.
                mDirtyFlags = 0x80L;
        }
        // The title bar is invalidated as well, so a full refresh also covers the included layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the title bar counts as pending here
        // too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id this layout accepts. Any other id returns false and changes
        // nothing. A non-ControlBaseXmlModel object throws ClassCastException at the cast.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.ControlBaseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ControlBaseXmlModel XmlModel) {
        // Slot 4 listens on the model itself. updateRegistration moves the listener off the
        // previous model, so only the current model can mark this binding dirty.
        updateRegistration(4, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of every branch mask, so replacing the model refreshes all
            // views, not just one property.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration. Each case casts
        // the sender back to the type registered in that slot and returns whether it marked
        // anything dirty; a true result is what leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelDevice((androidx.databinding.ObservableField<com.tuya.smart.sdk.bean.DeviceBean>) object, fieldId);
            case 1 :
                return onChangeXmlModelShowMac((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlModelDeviceMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModelDeviceRssi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ControlBaseXmlModel) object, fieldId);
            case 5 :
                return onChangeXmlModelDeviceIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlModelShowRssi((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelDevice(androidx.databinding.ObservableField<com.tuya.smart.sdk.bean.DeviceBean> XmlModelDevice, int fieldId) {
        // Only a change reported as BR._all sets the bit. A change reported under a specific field
        // id returns false and is ignored.
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // 0x1 is flag 0, which only the 0x91 mask tests, so a device change refreshes
                    // just the device id and timezone texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelShowMac(androidx.databinding.ObservableBoolean XmlModelShowMac, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // 0x2 (flag 1) feeds mask 0x92, which controls the visibility of the MAC
                    // views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelDeviceMac(androidx.databinding.ObservableField<java.lang.String> XmlModelDeviceMac, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // 0x4 (flag 2) feeds mask 0x94, which controls the MAC text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelDeviceRssi(androidx.databinding.ObservableField<java.lang.String> XmlModelDeviceRssi, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // 0x8 (flag 3) feeds mask 0x98, which controls the RSSI text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ControlBaseXmlModel XmlModel, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // This is the same bit that setXmlModel sets, so a model-wide notification
                    // refreshes every view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelDeviceIp(androidx.databinding.ObservableField<java.lang.String> XmlModelDeviceIp, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // 0x20 (flag 5) feeds mask 0xb0, which controls the IP text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelShowRssi(androidx.databinding.ObservableBoolean XmlModelShowRssi, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                    // 0x40 (flag 6) feeds mask 0xd0, which controls the visibility of the RSSI
                    // views.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlModelDeviceGetDevId = null;
        int xmlModelShowMacViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelDeviceRssi = null;
        java.lang.String xmlModelDeviceIpGet = null;
        androidx.databinding.ObservableField<com.tuya.smart.sdk.bean.DeviceBean> xmlModelDevice = null;
        java.lang.String xmlModelDeviceGetTimezoneId = null;
        androidx.databinding.ObservableBoolean xmlModelShowMac = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelDeviceMac = null;
        java.lang.String xmlModelDeviceRssiGet = null;
        int xmlModelShowRssiViewVISIBLEViewGONE = 0;
        java.lang.String xmlModelDeviceMacGet = null;
        com.tuya.smart.sdk.bean.DeviceBean xmlModelDeviceGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelDeviceIp = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlModelShowMac = false;
        androidx.databinding.ObservableBoolean xmlModelShowRssi = null;
        // The model field is read once, so the whole pass works on a single model.
        com.elneria.smarthome.module.device.control.ControlBaseXmlModel xmlModel = mXmlModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlModelShowRssi = false;
        android.view.View.OnClickListener xmlModelGetCopyClick = null;

        // 0xff covers flags 0 to 7. Bits 0x100 to 0x800 are only set inside this block and never
        // gate a read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is the model bit (0x10), the device bit (0x1) or a full refresh (0x80). For
            // example, a device change sets 0x1: 0x1 & 0x91 is nonzero, so the device id and
            // timezone are read again, while 0x1 & 0x92 is zero, so the MAC visibility is left
            // alone.
            if ((dirtyFlags & 0x91L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.device
                    xmlModelDevice = xmlModel.getDevice();
                }
                // Re-registers slot 0 on whatever observable the model now returns, null included,
                // so a replaced ObservableField stops or starts driving rebinds.
                updateRegistration(0, xmlModelDevice);

                if (xmlModelDevice != null) {
                    // read xmlModel.device.get()
                    xmlModelDeviceGet = xmlModelDevice.get();
                }

                // A null model, null field or null bean leaves both strings null, and the null is
                // passed on to setText.
                if (xmlModelDeviceGet != null) {
                    // read xmlModel.device.get().getTimezoneId()
                    xmlModelDeviceGetTimezoneId = xmlModelDeviceGet.getTimezoneId();
                    // read xmlModel.device.get().getDevId()
                    xmlModelDeviceGetDevId = xmlModelDeviceGet.getDevId();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.showMac
                    xmlModelShowMac = xmlModel.getShowMac();
                }
                // Slot 1 tracks the showMac ObservableBoolean.
                updateRegistration(1, xmlModelShowMac);

                // With no model or no observable, the flag stays false, so the MAC views default
                // to GONE.
                if (xmlModelShowMac != null) {
                    // read xmlModel.showMac.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlModelShowMac = xmlModelShowMac.get();
                }
                // Sets flag 9 (0x200) for the VISIBLE branch or flag 8 (0x100) for GONE, as in the
                // flag mapping below.
                if((dirtyFlags & 0x92L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlModelShowMac) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read xmlModel.showMac.get() ? View.VISIBLE : View.GONE
                    xmlModelShowMacViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxXmlModelShowMac) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x94L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.deviceMac
                    xmlModelDeviceMac = xmlModel.getDeviceMac();
                }
                // Slot 2 tracks deviceMac; its string is read only when 0x4, 0x10 or 0x80 is set.
                updateRegistration(2, xmlModelDeviceMac);

                if (xmlModelDeviceMac != null) {
                    // read xmlModel.deviceMac.get()
                    xmlModelDeviceMacGet = xmlModelDeviceMac.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.deviceRssi
                    xmlModelDeviceRssi = xmlModel.getDeviceRssi();
                }
                // Slot 3 tracks deviceRssi, which is read under 0x8, 0x10 or 0x80.
                updateRegistration(3, xmlModelDeviceRssi);

                if (xmlModelDeviceRssi != null) {
                    // read xmlModel.deviceRssi.get()
                    xmlModelDeviceRssiGet = xmlModelDeviceRssi.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.deviceIp
                    xmlModelDeviceIp = xmlModel.getDeviceIp();
                }
                // Slot 5 tracks deviceIp; mask 0xb0 is 0x20 combined with 0x10 and 0x80.
                updateRegistration(5, xmlModelDeviceIp);

                if (xmlModelDeviceIp != null) {
                    // read xmlModel.deviceIp.get()
                    xmlModelDeviceIpGet = xmlModelDeviceIp.get();
                }
            }
            // The copy click listener is not observed, so only a new model or a full refresh (mask
            // 0x90) reads it again.
            if ((dirtyFlags & 0x90L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel::getCopyClick
                    xmlModelGetCopyClick = xmlModel.getCopyClick();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.showRssi
                    xmlModelShowRssi = xmlModel.getShowRssi();
                }
                // Slot 6 tracks showRssi; as with showMac, a missing value falls back to GONE.
                updateRegistration(6, xmlModelShowRssi);

                if (xmlModelShowRssi != null) {
                    // read xmlModel.showRssi.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlModelShowRssi = xmlModelShowRssi.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlModelShowRssi) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read xmlModel.showRssi.get() ? View.VISIBLE : View.GONE
                    xmlModelShowRssiViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxXmlModelShowRssi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // All writes happen after all reads. Each write uses the same mask as the read that
        // produced its value, so a view is only touched when its own inputs changed.
        if ((dirtyFlags & 0x92L) != 0) {

            // The MAC container and its companion view always share one visibility value.
            this.mboundView4.setVisibility(xmlModelShowMacViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(xmlModelShowMacViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The device id goes to field 1 and the timezone id to field 7, both from the same
            // bean read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlModelDeviceGetDevId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlModelDeviceGetTimezoneId);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The two RSSI-related views share one visibility value, computed from showRssi.
            this.mboundView10.setVisibility(xmlModelShowRssiViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(xmlModelShowRssiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // A null listener here removes any earlier listener from field 2.
            this.mboundView2.setOnClickListener(xmlModelGetCopyClick);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelDeviceIpGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlModelDeviceMacGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, xmlModelDeviceRssiGet);
        }
        // Runs the included title bar's pending bindings at the end of this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.device
        flag 1 (0x2L): xmlModel.showMac
        flag 2 (0x4L): xmlModel.deviceMac
        flag 3 (0x8L): xmlModel.deviceRssi
        flag 4 (0x10L): xmlModel
        flag 5 (0x20L): xmlModel.deviceIp
        flag 6 (0x40L): xmlModel.showRssi
        flag 7 (0x80L): null
        flag 8 (0x100L): xmlModel.showMac.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): xmlModel.showMac.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): xmlModel.showRssi.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): xmlModel.showRssi.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
