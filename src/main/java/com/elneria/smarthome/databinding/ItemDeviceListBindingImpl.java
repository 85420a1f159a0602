/*
 * Binds one device row of a list to an ItemDeviceXmlModel. The model's observable properties
 * supply the name, room, state text, icon and the flags that drive visibilities and drawables, and
 * its listeners become the row's click, long-click and switch handlers. setXmlmodel stores the
 * model and registers for its changes, and executeBindings re-registers each observable property
 * under its own local field id. A change to any of them ORs a bit into mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the
 * properties whose bits are set, derives view values, and writes only the views those bits affect.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel;
import com.elneria.smarthome.utils.ViewBindingAdapterKt;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * drag, redDot and mXmlmodel are used but not declared here, so they come from
 * ItemDeviceListBinding. The other views of the row are held as mboundView fields, each named
 * after its index in the bindings array passed to the private constructor.
 */
public class ItemDeviceListBindingImpl extends ItemDeviceListBinding    {

    /**
     * Null, so mapBindings is told this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are looked up by id; every bound view is taken from the bindings array by
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One bit per source of change. Bits 0x1 to 0x1000 follow the local field ids 0 to 12 of
     * onFieldChange (0x1 switchOn, 0x2 the model itself, 0x4 kaiHe, and so on up to 0x1000
     * stateDesc), and 0x2000 means rebind everything. The all-ones start value is overwritten with
     * 0x2000 when the constructor calls invalidateAll. Higher bits are only set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown when isMotoControl is false and gone when it is true, the opposite of mboundView7.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Visible when roomName or stateDesc has at least one character, and gone when both are null
     * or empty.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Visible only when isMotoControl is true; always written together with mboundView11, so
     * exactly one of the two is visible.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Receives the model's icon value, passed unchanged to ViewBindingAdapterKt.imageUri.
     */
    @NonNull
    private final UIImageView mboundView1;
    /**
     * Shows deviceName; null text when the model or its deviceName field is null.
     */
    @NonNull
    private final UITextView mboundView2;
    /**
     * Shows roomName and is gone when roomName is null or empty.
     */
    @NonNull
    private final UITextView mboundView4;
    /**
     * Shows stateDesc; its visibility depends only on isGateway and is set in a separate step from
     * its text.
     */
    @NonNull
    private final UITextView mboundView5;
    /**
     * Gets nullClick as its click listener; gone while sorting or while the device is offline.
     */
    @NonNull
    private final FrameLayout mboundView6;
    /**
     * Close button: closeClick listener, a drawable chosen by kaiHe, and the selected state when
     * motoOptState is "close".
     */
    @NonNull
    private final UIImageView mboundView8;
    /**
     * Stop button: stopClick listener, selected when motoOptState is "stop".
     */
    @NonNull
    private final UIImageView mboundView9;
    /**
     * Open button: openClick listener, a drawable chosen by kaiHe, and the selected state when
     * motoOptState is "open".
     */
    @NonNull
    private final UIImageView mboundView10;
    /**
     * Switch shown only when the model supplies switchCheckedChanged; its checked state mirrors
     * switchOn.
     */
    @NonNull
    private final SwitchButton mboundView12;
    /**
     * On/off image shown only when switchCheckedChanged is null, so it and mboundView12 are never
     * both visible after a model bind.
     */
    @NonNull
    private final UIImageView mboundView13;

    /**
     * mapBindings walks the root's view tree and fills a 16-slot array (indices 0 to 15), which
     * the private constructor unpacks into the view fields.
     */
    public ItemDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 to the superclass, the number of local field ids (0 to 12) dispatched in
     * onFieldChange. The two UIImageView views at indices 15 and 14 go to the superclass
     * constructor.
     */
    private ItemDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.elneria.smarthome.view.UIImageView) bindings[15]
            , (com.elneria.smarthome.view.UIImageView) bindings[14]
            );
        // Each view's tag is set to null right after it is taken from the array, clearing the
        // layout tag that mapBindings matched on.
        this.drag.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (UIImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (UIImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (SwitchButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (UIImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (UIImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (UIImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.redDot.setTag(null);
        // Records this binding on the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Marks everything dirty and requests a first bind, so the views get their defaults even
        // before a model is set. With a null model the texts are null, the listeners are null,
        // mboundView12 is gone and mboundView13 is visible.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because bit 0x2000 alone reaches every block: each mask tested in
     * executeBindings that comes from mDirtyFlags includes 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is left in mDirtyFlags, that is, until executeBindings
     * has taken and cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is the only one accepted; any other id returns false and changes nothing.
     * Passing an object that is not an ItemDeviceXmlModel for id 3 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((ItemDeviceXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves the change listener for local field 1 from the old model to
     * the new one, or drops it for null. Bit 0x2 is included in every model-dependent mask, so
     * setting a model, even the same one again, re-reads all of its properties on the next bind.
     * notifyPropertyChanged(3) tells observers of this binding that variable 3 changed.
     */
    @Override
    public void setXmlmodel(@Nullable ItemDeviceXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Routes a change by the local field id given in the matching updateRegistration call.
     * Returning true marks the binding dirty so the base class requests a rebind; ids outside 0 to
     * 12 return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSwitchOn((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((ItemDeviceXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsKaiHe((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelDeviceName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsSort((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelRoomName((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsGateway((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelMotoOptState((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlmodelIsOnline((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelIsMotoControl((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelIcon((ObservableField<java.lang.Object>) object, fieldId);
            case 11 :
                return onChangeXmlmodelIsGroup((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeXmlmodelStateDesc((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to fieldId 0, the id an observable field reports
     * when its whole value changes. Any other id returns false and leaves the flags untouched.
     */
    private boolean onChangeXmlmodelSwitchOn(ObservableBoolean XmlmodelSwitchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns every block that reads from the model, but only for fieldId 0. A notification
     * the model sends for one named property, with any other id, does not trigger a rebind here.
     */
    private boolean onChangeXmlmodel(ItemDeviceXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the kaiHe drawable choice for mboundView10 and mboundView8.
     */
    private boolean onChangeXmlmodelIsKaiHe(ObservableBoolean XmlmodelIsKaiHe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the device-name text of mboundView2.
     */
    private boolean onChangeXmlmodelDeviceName(ObservableField<String> XmlmodelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects the drag handle, the frame mboundView6 and the red dot.
     */
    private boolean onChangeXmlmodelIsSort(ObservableBoolean XmlmodelIsSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 affects the room text, its visibility and the container mboundView3.
     */
    private boolean onChangeXmlmodelRoomName(ObservableField<java.lang.CharSequence> XmlmodelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects only the visibility of the state text mboundView5.
     */
    private boolean onChangeXmlmodelIsGateway(ObservableBoolean XmlmodelIsGateway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 affects the selected states of the open, stop and close buttons.
     */
    private boolean onChangeXmlmodelMotoOptState(ObservableField<java.lang.String> XmlmodelMotoOptState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 affects the frame mboundView6 and the red dot, together with isSort.
     */
    private boolean onChangeXmlmodelIsOnline(ObservableBoolean XmlmodelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 switches the visibility of mboundView7 and mboundView11.
     */
    private boolean onChangeXmlmodelIsMotoControl(ObservableBoolean XmlmodelIsMotoControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns only the icon step for mboundView1.
     */
    private boolean onChangeXmlmodelIcon(ObservableField<java.lang.Object> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns only the red dot's drawable choice.
     */
    private boolean onChangeXmlmodelIsGroup(ObservableBoolean XmlmodelIsGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 affects the state text and the visibility of the container mboundView3.
     */
    private boolean onChangeXmlmodelStateDesc(ObservableField<java.lang.CharSequence> XmlmodelStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the bind sets
     * new bits and causes another pass instead of being lost. The method then reads model
     * properties block by block, derives visibilities and drawables, and writes views. Every mask
     * is 0x2000 or'd with 0x2 and the bits of the properties a view depends on. Locals start at
     * false, 0 or null, and those defaults are what the views receive when the model or a property
     * is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDeviceXmlModel xmlmodel = mXmlmodel;
        View.OnClickListener xmlmodelOpenClick = null;
        View.OnClickListener xmlmodelNullClick = null;
        View.OnLongClickListener xmlmodelItemLongClick = null;
        View.OnClickListener xmlmodelCloseClick = null;
        View.OnClickListener xmlmodelStopClick = null;
        View.OnClickListener xmlmodelItemClick = null;
        CompoundButton.OnCheckedChangeListener xmlmodelSwitchCheckedChanged = null;
        View.OnClickListener xmlmodelOnOffClick = null;
        boolean xmlmodelOnOffClickNotNull = false;
        boolean xmlmodelSwitchOnGet = false;
        int xmlmodelSwitchCheckedChangedNotNullViewVISIBLEViewGONE = 0;
        int xmlmodelSwitchCheckedChangedNullViewVISIBLEViewGONE = 0;
        Drawable xmlmodelIsKaiHeOpenDrawable = null;
        Drawable xmlmodelIsKaiHeCloseDrawable = null;
        java.lang.String xmlmodelDeviceNameGet = null;
        boolean xmlmodelIsSortGet = false;
        boolean xmlmodelIsOnlineGet = false;
        int xmlmodelIsSortViewVISIBLEViewGONE = 0;
        java.lang.CharSequence xmlmodelRoomNameGet = null;
        boolean xmlmodelRoomNameGetLength0 = false;
        int xmlmodelRoomNameGetLength0ViewVISIBLEViewGONE = 0;
        int xmlmodelIsGatewayViewGONEViewVISIBLE = 0;
        boolean xmlmodelMotoOptStateEqualsClose = false;
        boolean xmlmodelMotoOptStateEqualsOpen = false;
        boolean xmlmodelMotoOptStateEqualsStop = false;
        int xmlmodelIsMotoControlViewVISIBLEViewGONE = 0;
        int xmlmodelIsMotoControlViewGONEViewVISIBLE = 0;
        java.lang.Object xmlmodelIconGet = null;
        Drawable xmlmodelIsGroupDrawable = null;
        ObservableField<java.lang.CharSequence> xmlmodelStateDesc = null;
        java.lang.CharSequence xmlmodelStateDescGet = null;

        // 0x3fff covers all fourteen stored bits, so the whole read phase is skipped when nothing
        // is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Listeners are read through plain getters and not observed, so they are refreshed
            // only when the model is replaced (0x2) or everything is invalidated (0x2000).
            if ((dirtyFlags & 0x2002L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.openClick
                        xmlmodelOpenClick = xmlmodel.getOpenClick();
                        // read xmlmodel.nullClick
                        xmlmodelNullClick = xmlmodel.getNullClick();
                        // read xmlmodel.itemLongClick
                        xmlmodelItemLongClick = xmlmodel.getItemLongClick();
                        // read xmlmodel.closeClick
                        xmlmodelCloseClick = xmlmodel.getCloseClick();
                        // read xmlmodel.stopClick
                        xmlmodelStopClick = xmlmodel.getStopClick();
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                        // read xmlmodel.switchCheckedChanged
                        xmlmodelSwitchCheckedChanged = xmlmodel.getSwitchCheckedChanged();
                    }


                    // read xmlmodel.switchCheckedChanged != null
                    boolean xmlmodelSwitchCheckedChangedNotNull = (xmlmodelSwitchCheckedChanged) != (null);
                    // read xmlmodel.switchCheckedChanged == null
                    boolean xmlmodelSwitchCheckedChangedNull = (xmlmodelSwitchCheckedChanged) == (null);
                if((dirtyFlags & 0x2002L) != 0) {
                    if(xmlmodelSwitchCheckedChangedNotNull) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0x2002L) != 0) {
                    if(xmlmodelSwitchCheckedChangedNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read xmlmodel.switchCheckedChanged != null ? View.VISIBLE : View.GONE
                    xmlmodelSwitchCheckedChangedNotNullViewVISIBLEViewGONE = ((xmlmodelSwitchCheckedChangedNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.switchCheckedChanged == null ? View.VISIBLE : View.GONE
                    xmlmodelSwitchCheckedChangedNullViewVISIBLEViewGONE = ((xmlmodelSwitchCheckedChangedNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // Re-reads switchOn and onOffClick when either switchOn or the model changed.
            if ((dirtyFlags & 0x2003L) != 0) {

                    ObservableBoolean xmlmodelSwitchOn = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.switchOn
                        xmlmodelSwitchOn = xmlmodel.getSwitchOn();
                        // read xmlmodel.onOffClick
                        xmlmodelOnOffClick = xmlmodel.getOnOffClick();
                    }
                    // Re-subscribes local field 0 to the current switchOn object and drops the
                    // previous one. With a null model the value is null, which only removes the
                    // subscription.
                    updateRegistration(0, xmlmodelSwitchOn);


                    if (xmlmodelSwitchOn != null) {
                        // read xmlmodel.switchOn.get()
                        xmlmodelSwitchOnGet = xmlmodelSwitchOn.get();
                    }
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(xmlmodelSwitchOnGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read xmlmodel.onOffClick != null
                    xmlmodelOnOffClickNotNull = (xmlmodelOnOffClick) != (null);
                // Bit 0x200000000 is set on the local copy when onOffClick is non-null; the step
                // at 724 tests it to pick the switch-state drawable.
                if((dirtyFlags & 0x2003L) != 0) {
                    if(xmlmodelOnOffClickNotNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x2002L) != 0) {
                    if(xmlmodelOnOffClickNotNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Drawables are loaded with the context of the view that will show them. For example,
            // kaiHe true gives moto_control_open_selector to mboundView10 and
            // moto_control_close_selector to mboundView8; false gives the up and down selectors
            // instead.
            if ((dirtyFlags & 0x2006L) != 0) {

                    ObservableBoolean xmlmodelIsKaiHe = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.kaiHe
                        xmlmodelIsKaiHe = xmlmodel.isKaiHe();
                    }
                    updateRegistration(2, xmlmodelIsKaiHe);

                    boolean xmlmodelIsKaiHeGet = false;
                    if (xmlmodelIsKaiHe != null) {
                        // read xmlmodel.kaiHe.get()
                        xmlmodelIsKaiHeGet = xmlmodelIsKaiHe.get();
                    }
                if((dirtyFlags & 0x2006L) != 0) {
                    if(xmlmodelIsKaiHeGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read xmlmodel.kaiHe ? @drawable/moto_control_open_selector : @drawable/moto_control_up_selector
                    xmlmodelIsKaiHeOpenDrawable = ((xmlmodelIsKaiHeGet) ? (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.moto_control_open_selector)) : (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.moto_control_up_selector)));
                    // read xmlmodel.kaiHe ? @drawable/moto_control_close_selector : @drawable/moto_control_down_selector
                    xmlmodelIsKaiHeCloseDrawable = ((xmlmodelIsKaiHeGet) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.moto_control_close_selector)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.moto_control_down_selector)));

            }
            if ((dirtyFlags & 0x200aL) != 0) {

                    ObservableField<java.lang.String> xmlmodelDeviceName = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.deviceName
                        xmlmodelDeviceName = xmlmodel.getDeviceName();
                    }
                    // Subscribes local field 3 to the current deviceName field, so later text
                    // changes set bit 0x8.
                    updateRegistration(3, xmlmodelDeviceName);


                    if (xmlmodelDeviceName != null) {
                        // read xmlmodel.deviceName.get()
                        xmlmodelDeviceNameGet = xmlmodelDeviceName.get();
                    }
            }
            // isSort and isOnline are read together under 0x2112 because the frame and the red dot
            // each depend on both. They are registered under local ids 4 and 8.
            if ((dirtyFlags & 0x2112L) != 0) {

                    ObservableBoolean xmlmodelIsSort = null;
                    ObservableBoolean xmlmodelIsOnline = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isSort
                        xmlmodelIsSort = xmlmodel.isSort();
                        // read xmlmodel.isOnline
                        xmlmodelIsOnline = xmlmodel.isOnline();
                    }
                    updateRegistration(4, xmlmodelIsSort);
                    updateRegistration(8, xmlmodelIsOnline);


                    if (xmlmodelIsSort != null) {
                        // read xmlmodel.isSort.get()
                        xmlmodelIsSortGet = xmlmodelIsSort.get();
                    }
                // Bit 0x10000 is set when isSort is false; the step at 733 uses it to take the
                // frame's hidden state from isOnline alone.
                if((dirtyFlags & 0x2112L) != 0) {
                    if(xmlmodelIsSortGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The drag value below becomes GONE only when isSort is false and one of 0x10, 0x2
                // or 0x2000 is set. If only isOnline changed, it stays VISIBLE, but drag is
                // written only under mask 0x2012, so that value is never applied.
                if((dirtyFlags & 0x2012L) != 0) {
                    if(xmlmodelIsSortGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                    if (xmlmodelIsOnline != null) {
                        // read xmlmodel.isOnline.get()
                        xmlmodelIsOnlineGet = xmlmodelIsOnline.get();
                    }
                if((dirtyFlags & 0x2112L) != 0) {
                    if(xmlmodelIsOnlineGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read xmlmodel.isSort.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsSortViewVISIBLEViewGONE = ((((dirtyFlags & 0x2012L) != 0) && !xmlmodelIsSortGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask includes 0x1000 as well as 0x20, because the container mboundView3 depends
            // on both roomName and stateDesc.
            if ((dirtyFlags & 0x3022L) != 0) {

                    ObservableField<java.lang.CharSequence> xmlmodelRoomName = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.roomName
                        xmlmodelRoomName = xmlmodel.getRoomName();
                    }
                    updateRegistration(5, xmlmodelRoomName);


                    if (xmlmodelRoomName != null) {
                        // read xmlmodel.roomName.get()
                        xmlmodelRoomNameGet = xmlmodelRoomName.get();
                    }
                    // read xmlmodel.roomName.get().length() > 0
                    xmlmodelRoomNameGetLength0 = ((xmlmodelRoomNameGet != null ? xmlmodelRoomNameGet.length() : 0) > (0));
                // Bit 0x10000000 marks an empty or null roomName; only then does the step at 739
                // read and measure stateDesc.
                if((dirtyFlags & 0x3022L) != 0) {
                    if(xmlmodelRoomNameGetLength0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // As with the drag value, the room-text visibility can be GONE only under mask
                // 0x2022, and it is applied only under that mask.
                if((dirtyFlags & 0x2022L) != 0) {
                    if(xmlmodelRoomNameGetLength0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read xmlmodel.roomName.get().length() > 0 ? View.VISIBLE : View.GONE
                    xmlmodelRoomNameGetLength0ViewVISIBLEViewGONE = ((((dirtyFlags & 0x2022L) != 0) && !xmlmodelRoomNameGetLength0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A gateway hides the state text: isGateway true gives GONE for mboundView5, and false
            // or a null field gives VISIBLE.
            if ((dirtyFlags & 0x2042L) != 0) {

                    ObservableBoolean xmlmodelIsGateway = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isGateway
                        xmlmodelIsGateway = xmlmodel.isGateway();
                    }
                    updateRegistration(6, xmlmodelIsGateway);

                    boolean xmlmodelIsGatewayGet = false;
                    if (xmlmodelIsGateway != null) {
                        // read xmlmodel.isGateway.get()
                        xmlmodelIsGatewayGet = xmlmodelIsGateway.get();
                    }
                if((dirtyFlags & 0x2042L) != 0) {
                    if(xmlmodelIsGatewayGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read xmlmodel.isGateway.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsGatewayViewGONEViewVISIBLE = ((xmlmodelIsGatewayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2082L) != 0) {

                    ObservableField<java.lang.String> xmlmodelMotoOptState = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.motoOptState
                        xmlmodelMotoOptState = xmlmodel.getMotoOptState();
                    }
                    updateRegistration(7, xmlmodelMotoOptState);

                    java.lang.String xmlmodelMotoOptStateGet = null;
                    if (xmlmodelMotoOptState != null) {
                        // read xmlmodel.motoOptState.get()
                        xmlmodelMotoOptStateGet = xmlmodelMotoOptState.get();
                    }
                // The comparisons are exact and case-sensitive. A null state, or any value other
                // than "open", "stop" or "close", leaves all three flags false, so no motor button
                // is selected.
                if (xmlmodelMotoOptStateGet != null) {
                    // read xmlmodel.motoOptState.get().equals("close")
                    xmlmodelMotoOptStateEqualsClose = xmlmodelMotoOptStateGet.equals("close");
                    // read xmlmodel.motoOptState.get().equals("open")
                    xmlmodelMotoOptStateEqualsOpen = xmlmodelMotoOptStateGet.equals("open");
                    // read xmlmodel.motoOptState.get().equals("stop")
                    xmlmodelMotoOptStateEqualsStop = xmlmodelMotoOptStateGet.equals("stop");
                }
            }
            // One flag gives two opposite visibilities; for example, isMotoControl true gives
            // VISIBLE for mboundView7 and GONE for mboundView11.
            if ((dirtyFlags & 0x2202L) != 0) {

                    ObservableBoolean xmlmodelIsMotoControl = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isMotoControl
                        xmlmodelIsMotoControl = xmlmodel.isMotoControl();
                    }
                    updateRegistration(9, xmlmodelIsMotoControl);

                    boolean xmlmodelIsMotoControlGet = false;
                    if (xmlmodelIsMotoControl != null) {
                        // read xmlmodel.isMotoControl.get()
                        xmlmodelIsMotoControlGet = xmlmodelIsMotoControl.get();
                    }
                if((dirtyFlags & 0x2202L) != 0) {
                    if(xmlmodelIsMotoControlGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read xmlmodel.isMotoControl.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsMotoControlViewVISIBLEViewGONE = ((xmlmodelIsMotoControlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read xmlmodel.isMotoControl.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsMotoControlViewGONEViewVISIBLE = ((xmlmodelIsMotoControlGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The icon is an untyped Object and is passed as read, including null, to the image
            // step at 818.
            if ((dirtyFlags & 0x2402L) != 0) {

                    ObservableField<java.lang.Object> xmlmodelIcon = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(10, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // The red dot's drawable uses redDot's context: ico_group when isGroup is true, and
            // ico_offline when it is false or the field is null.
            if ((dirtyFlags & 0x2802L) != 0) {

                    ObservableBoolean xmlmodelIsGroup = null;
                    if (xmlmodel != null) {
                        // read xmlmodel.isGroup
                        xmlmodelIsGroup = xmlmodel.isGroup();
                    }
                    updateRegistration(11, xmlmodelIsGroup);

                    boolean xmlmodelIsGroupGet = false;
                    if (xmlmodelIsGroup != null) {
                        // read xmlmodel.isGroup.get()
                        xmlmodelIsGroupGet = xmlmodelIsGroup.get();
                    }
                if((dirtyFlags & 0x2802L) != 0) {
                    if(xmlmodelIsGroupGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read xmlmodel.isGroup.get() ? @drawable/ico_group : @drawable/ico_offline
                    xmlmodelIsGroupDrawable = ((xmlmodelIsGroupGet) ? (AppCompatResources.getDrawable(redDot.getContext(), R.drawable.ico_group)) : (AppCompatResources.getDrawable(redDot.getContext(), R.drawable.ico_offline)));
            }
            // Re-subscribes local field 12 to stateDesc and reads its text for mboundView5.
            if ((dirtyFlags & 0x3002L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.stateDesc
                        xmlmodelStateDesc = xmlmodel.getStateDesc();
                    }
                    updateRegistration(12, xmlmodelStateDesc);


                    if (xmlmodelStateDesc != null) {
                        // read xmlmodel.stateDesc.get()
                        xmlmodelStateDescGet = xmlmodelStateDesc.get();
                    }
            }
        }

        // red dot is hidden when the device is online or the list is being sorted
        int xmlmodelOnlineOrIsSortViewGONEViewVISIBLE = 0;
        // For example, isOnline false and isSort false give false here, so the red dot is VISIBLE;
        // either flag being true hides it.
        if ((dirtyFlags & 0x2112L) != 0) {
                // read xmlmodel.isOnline.get() ? true : xmlmodel.isSort.get()
                boolean xmlmodelOnlineOrIsSort = ((xmlmodelIsOnlineGet) ? (true) : (xmlmodelIsSortGet));
            if((dirtyFlags & 0x2112L) != 0) {
                if(xmlmodelOnlineOrIsSort) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                xmlmodelOnlineOrIsSortViewGONEViewVISIBLE = ((xmlmodelOnlineOrIsSort) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        Drawable xmlmodelOnOffClickDrawable = null;
        // Bit 0x200000000 was set at 418 only when onOffClick is non-null; in that case switchOn
        // picks ic_on_off_control_selector (on) or ic_on_off_control_d (off).
        if ((dirtyFlags & 0x200000000L) != 0) {
                // read xmlmodel.switchOn.get() ? @drawable/ic_on_off_control_selector : @drawable/ic_on_off_control_d
                xmlmodelOnOffClickDrawable = ((xmlmodelSwitchOnGet) ? (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_on_off_control_selector)) : (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_on_off_control_d)));
        }

        // read xmlmodel.onOffClick != null ? xmlmodel.onOffClick : xmlmodel.itemClick
        View.OnClickListener xmlmodelOnOffClickOrItemClick = ((dirtyFlags & 0x2002L) != 0) ? ((xmlmodelOnOffClickNotNull) ? (xmlmodelOnOffClick) : (xmlmodelItemClick)) : (null);

        boolean xmlmodelFrameHidden = false;
        // Bit 0x10000 means isSort is false, so the frame's hidden state is taken from the device
        // being offline.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !xmlmodel.isOnline.get()
                xmlmodelFrameHidden = !xmlmodelIsOnlineGet;
        }

        boolean xmlmodelStateDescGetLength0 = false;
        // stateDesc is re-read here because with an empty roomName the container's visibility
        // rests on stateDesc alone. For example, roomName "" and stateDesc "Off" give length 3, so
        // mboundView3 stays visible.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.stateDesc
                    xmlmodelStateDesc = xmlmodel.getStateDesc();
                }
                updateRegistration(12, xmlmodelStateDesc);


                if (xmlmodelStateDesc != null) {
                    // read xmlmodel.stateDesc.get()
                    xmlmodelStateDescGet = xmlmodelStateDesc.get();
                }
                // read xmlmodel.stateDesc.get().length() > 0
                xmlmodelStateDescGetLength0 = ((xmlmodelStateDescGet != null ? xmlmodelStateDescGet.length() : 0) > (0));
        }

        int xmlmodelFrameViewGONEViewVISIBLE = 0;
        // Sorting always hides the frame; otherwise it follows the online flag. For example,
        // isSort false and isOnline false give hidden, so mboundView6 is GONE.
        if ((dirtyFlags & 0x2112L) != 0) {
                // read xmlmodel.isSort.get() ? true : !xmlmodel.isOnline.get()
                if (xmlmodelIsSortGet) {
                    xmlmodelFrameHidden = true;
                }
            if((dirtyFlags & 0x2112L) != 0) {
                if(xmlmodelFrameHidden) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                xmlmodelFrameViewGONEViewVISIBLE = ((xmlmodelFrameHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        int xmlmodelRoomNameOrStateDescViewVISIBLEViewGONE = 0;
        // A non-empty roomName makes the container visible on its own, so the stateDesc result is
        // forced to true and not needed.
        if ((dirtyFlags & 0x3022L) != 0) {
                // read xmlmodel.roomName.get().length() > 0 ? true : xmlmodel.stateDesc.get().length() > 0
                if (xmlmodelRoomNameGetLength0) {
                    xmlmodelStateDescGetLength0 = true;
                }
            if((dirtyFlags & 0x3022L) != 0) {
                if(xmlmodelStateDescGetLength0) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                xmlmodelRoomNameOrStateDescViewVISIBLEViewGONE = ((xmlmodelStateDescGetLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Without onOffClick, the on/off image shows ic_search_72_selector in place of the
        // switch-state drawable. When 0x2003 is clear the drawable is nulled, but it is never
        // applied because the write at 841 uses the same mask.
        if ((dirtyFlags & 0x2003L) != 0) {
                // read xmlmodel.onOffClick != null ? (switch drawable) : @drawable/ic_search_72_selector
                if (!xmlmodelOnOffClickNotNull) {
                    xmlmodelOnOffClickDrawable = AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_search_72_selector);
                }
        }
        else {
                xmlmodelOnOffClickDrawable = null;
        }

        // The drag handle is shown only while sorting.
        if ((dirtyFlags & 0x2012L) != 0) {

            this.drag.setVisibility(xmlmodelIsSortViewVISIBLEViewGONE);
        }
        // The row root gets itemClick and itemLongClick; the other listeners go to the motor
        // buttons, the frame and the switch. The switch visibility is also set here, since it
        // depends on the same model bit.
        if ((dirtyFlags & 0x2002L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClick);
            this.mboundView0.setOnLongClickListener(xmlmodelItemLongClick);
                this.mboundView10.setOnClickListener(xmlmodelOpenClick);
                this.mboundView12.setVisibility(xmlmodelSwitchCheckedChangedNotNullViewVISIBLEViewGONE);
                // Only switchCheckedChanged is installed; the null InverseBindingListener means
                // the checked state is not written back into the model through this binding.
                CompoundButtonBindingAdapter.setListeners(this.mboundView12, xmlmodelSwitchCheckedChanged, (InverseBindingListener)null);

                // The on/off image gets onOffClick, or itemClick when onOffClick is null, and is
                // shown only when switchCheckedChanged is null.
                this.mboundView13.setOnClickListener(xmlmodelOnOffClickOrItemClick);
                this.mboundView13.setVisibility(xmlmodelSwitchCheckedChangedNullViewVISIBLEViewGONE);
                this.mboundView6.setOnClickListener(xmlmodelNullClick);
                this.mboundView8.setOnClickListener(xmlmodelCloseClick);
                this.mboundView9.setOnClickListener(xmlmodelStopClick);
        }
        // Only the icon value is supplied; every other optional argument of imageUri is passed as
        // null.
        if ((dirtyFlags & 0x2402L) != 0) {

            ViewBindingAdapterKt.imageUri(this.mboundView1, xmlmodelIconGet, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Float)null);
        }
        // Applies the kaiHe drawables to the open and close buttons.
        if ((dirtyFlags & 0x2006L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, xmlmodelIsKaiHeOpenDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, xmlmodelIsKaiHeCloseDrawable);
        }
        // Marks the button that matches motoOptState as selected and clears the other two.
        if ((dirtyFlags & 0x2082L) != 0) {

            this.mboundView10.setSelected(xmlmodelMotoOptStateEqualsOpen);
            this.mboundView8.setSelected(xmlmodelMotoOptStateEqualsClose);
            this.mboundView9.setSelected(xmlmodelMotoOptStateEqualsStop);
        }
        // Exactly one of mboundView11 and mboundView7 ends up visible, driven by isMotoControl.
        if ((dirtyFlags & 0x2202L) != 0) {

            this.mboundView11.setVisibility(xmlmodelIsMotoControlViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(xmlmodelIsMotoControlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // The switch is set straight to switchOn, false when the model or the field is null,
            // without the change listener firing.
            this.mboundView12.setCheckedImmediatelyNoEvent(xmlmodelSwitchOnGet);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, xmlmodelOnOffClickDrawable);
        }
        // Writes the device name; null when the model or deviceName is null.
        if ((dirtyFlags & 0x200aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, xmlmodelDeviceNameGet);
        }
        // Shows the container when roomName or stateDesc has text.
        if ((dirtyFlags & 0x3022L) != 0) {

            this.mboundView3.setVisibility(xmlmodelRoomNameOrStateDescViewVISIBLEViewGONE);
        }
        // The room text and its own visibility are written together under the room-name mask.
        if ((dirtyFlags & 0x2022L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, xmlmodelRoomNameGet);
            this.mboundView4.setVisibility(xmlmodelRoomNameGetLength0ViewVISIBLEViewGONE);
        }
        // The state text is written under 0x3002, while its visibility is written under 0x2042, so
        // a gateway change alone does not rewrite the text.
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, xmlmodelStateDescGet);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            this.mboundView5.setVisibility(xmlmodelIsGatewayViewGONEViewVISIBLE);
        }
        // Frame and red dot are written together because both derive from isSort and isOnline.
        if ((dirtyFlags & 0x2112L) != 0) {

            this.mboundView6.setVisibility(xmlmodelFrameViewGONEViewVISIBLE);
            this.redDot.setVisibility(xmlmodelOnlineOrIsSortViewGONEViewVISIBLE);
        }
        // Red dot drawable: group icon or offline icon, chosen by isGroup.
        if ((dirtyFlags & 0x2802L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.redDot, xmlmodelIsGroupDrawable);
        }

    }
}
