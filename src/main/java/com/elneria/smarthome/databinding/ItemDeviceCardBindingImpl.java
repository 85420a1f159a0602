/*
 * Binds one device card row to an ItemDeviceXmlModel, copying its observable values, listeners and
 * derived visibilities and drawables onto the row's views. A new model via setXmlmodel, or a
 * change in any observable field the model exposes, arrives through onFieldChange and sets one bit
 * in mDirtyFlags before a rebind is requested. executeBindings later takes a snapshot of those
 * bits and clears them under the same lock. It then re-reads and re-registers only the model
 * fields whose masks match. Last, it pushes the computed values onto the matching views in a
 * second pass. Bit 0x2 (the model itself) and bit 0x2000 (invalidateAll) appear in every mask, so
 * either one refreshes the whole card.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;

/**
 * Holds direct references to the card's views and keeps them in sync with the bound model; all
 * mutable binding state lives in mDirtyFlags, guarded by this instance's monitor.
 */
public class ItemDeviceCardBindingImpl extends ItemDeviceCardBinding  {

    /**
     * Both static tables stay null, so mapBindings places views only by the binding tags set in
     * the layout, with no included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the card: receives the model's item click and long-click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Takes the model's OpenClick, shows the open or up drawable depending on IsKaiHe, and is
     * selected while MotoOptState is "open".
     */
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView10;
    /**
     * Shown only when IsMotoControl is false, the reverse of mboundView7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Visible only when the model supplies a SwitchCheckedChanged listener; its checked state
     * follows SwitchOn.
     */
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView12;
    /**
     * Visible only when SwitchCheckedChanged is null, so exactly one of this view and mboundView12
     * shows at a time.
     */
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView13;
    /**
     * Shows RoomName.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    /**
     * Loaded from the model's Icon value through the app's imageUri adapter.
     */
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView3;
    /**
     * Shows DeviceName.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    /**
     * Shows StateDesc; hidden with INVISIBLE, which keeps its layout space, when IsGateway is
     * true.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    /**
     * Carries the model's NullClick listener and is visible only while IsOnline is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Shown only when IsMotoControl is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Takes CloseClick, shows the close or down drawable by IsKaiHe, and is selected while
     * MotoOptState is "close".
     */
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView8;
    /**
     * Takes StopClick and is selected while MotoOptState is "stop".
     */
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView9;

    /**
     * Public entry point: mapBindings collects the layout's 15 tagged views into an array indexed
     * 0 to 14, which the private constructor then unpacks.
     */
    public ItemDeviceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the view array into typed fields and clears each view's binding tag once mapBindings
     * has used it. It then tags the root and schedules a first full binding.
     */
    private ItemDeviceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding tracks, matching the local field ids 0
        // to 12 handled in onFieldChange; indices 1 and 14 go to the two views the superclass
        // keeps.
        super(bindingComponent, root, 13
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            , (com.elneria.smarthome.view.UIImageView) bindings[14]
            );
        this.drag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UIImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.kyleduo.switchbutton.SwitchButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.elneria.smarthome.view.UIImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UIImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UIImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UIImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.redDot.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs after every field is assigned, because executeBindings touches all of them; this
        // also replaces the all-ones initial value of mDirtyFlags with 0x2000.
        invalidateAll();
    }

    /**
     * Marks every binding stale and asks for a rebind; 0x2000 is the bit that every update mask in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped; 0x2000 alone
                // already selects every block.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set, so callers can tell an update is waiting for
     * executeBindings.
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
     * Routes the layout variable with id 3 to setXmlmodel and returns false for any other id, so a
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new model, possibly null. Setting bit 0x2 makes every block in executeBindings
     * rerun, because each mask includes 0x2.
     */
    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel) {
        // Slot 1 watches the model object itself. Registering before the field is stored moves the
        // observer off the previous model, so changes to the old model stop marking this card
        // dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 3 changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Maps each registered slot to its handler. Slot ids match the updateRegistration calls in
     * executeBindings, for example slot 7 is MotoOptState. Returns false for an unknown slot so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSwitchOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsKaiHe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsSort((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelRoomName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsGateway((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelMotoOptState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlmodelIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelIsMotoControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 11 :
                return onChangeXmlmodelIsGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeXmlmodelStateDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one rule: it reacts only to field id 0, which these observables
     * report when their value is set, ORs in its own bit, and returns true so the binding is
     * scheduled. The bits are 0x1 for SwitchOn, 0x4 IsKaiHe, 0x8 DeviceName, 0x10 IsSort, 0x20
     * RoomName, 0x40 IsGateway, 0x80 MotoOptState, 0x100 IsOnline, 0x200 IsMotoControl, 0x400
     * Icon, 0x800 IsGroup and 0x1000 StateDesc.
     */
    private boolean onChangeXmlmodelSwitchOn(androidx.databinding.ObservableBoolean XmlmodelSwitchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) on the model dirties everything through bit
     * 0x2; notifications for any other property of the model return false and change nothing here.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsKaiHe(androidx.databinding.ObservableBoolean XmlmodelIsKaiHe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDeviceName(androidx.databinding.ObservableField<java.lang.String> XmlmodelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSort(androidx.databinding.ObservableBoolean XmlmodelIsSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRoomName(androidx.databinding.ObservableField<java.lang.CharSequence> XmlmodelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsGateway(androidx.databinding.ObservableBoolean XmlmodelIsGateway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMotoOptState(androidx.databinding.ObservableField<java.lang.String> XmlmodelMotoOptState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsOnline(androidx.databinding.ObservableBoolean XmlmodelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsMotoControl(androidx.databinding.ObservableBoolean XmlmodelIsMotoControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.Object> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsGroup(androidx.databinding.ObservableBoolean XmlmodelIsGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStateDesc(androidx.databinding.ObservableField<java.lang.CharSequence> XmlmodelStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two passes. The first reads model values, and re-registers observers, only for
     * fields whose mask meets the snapshot. The second writes only to views whose mask meets it. A
     * field that is null, or a null model, leaves its local at false, null or zero, so views get
     * those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while this method
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean xmlmodelSwitchOn = null;
        androidx.databinding.ObservableBoolean xmlmodelIsKaiHe = null;
        androidx.databinding.ObservableBoolean xmlmodelIsSort = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceName = null;
        java.lang.String xmlmodelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> xmlmodelRoomName = null;
        boolean xmlmodelSwitchOnGet = false;
        com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelIsGateway = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelMotoOptState = null;
        androidx.databinding.ObservableBoolean xmlmodelIsOnline = null;
        androidx.databinding.ObservableBoolean xmlmodelIsMotoControl = null;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelIcon = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> xmlmodelStateDesc = null;
        java.lang.CharSequence xmlmodelStateDescGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsGroup = null;
        android.view.View.OnClickListener xmlmodelOnOffClick = null;
        java.lang.CharSequence xmlmodelRoomNameGet = null;
        android.view.View.OnClickListener xmlmodelOpenClick = null;
        android.view.View.OnLongClickListener xmlmodelItemLongClick = null;
        boolean xmlmodelIsKaiHeGet = false;
        android.view.View.OnClickListener xmlmodelCloseClick = null;
        boolean xmlmodelIsSortGet = false;
        boolean xmlmodelIsOnlineGet = false;
        boolean xmlmodelIsGatewayGet = false;
        CompoundButton.OnCheckedChangeListener xmlmodelSwitchCheckedChanged = null;
        android.view.View.OnClickListener xmlmodelNullClick = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        android.view.View.OnClickListener xmlmodelStopClick = null;
        java.lang.String xmlmodelMotoOptStateGet = null;
        java.lang.Object xmlmodelIconGet = null;
        boolean xmlmodelIsMotoControlGet = false;
        boolean xmlmodelIsGroupGet = false;
        boolean xmlmodelOnOffClickNull0 = false;
        int xmlmodelSwitchCheckedChangedNotNullVisibleGone = 0;
        int xmlmodelSwitchCheckedChangedNullVisibleGone = 0;
        int xmlmodelIsSortGetVisibleGone = 0;
        int xmlmodelIsGatewayGetViewINVISIBLEViewVISIBLE = 0;
        int xmlmodelIsOnlineGetVisibleGone = 0;
        int xmlmodelIsMotoControlGetVisibleGone = 0;
        int xmlmodelIsMotoControlGetViewGoneViewVISIBLE = 0;
        int xmlmodelIsOnlineGetXmlmodelIsSortGetViewGoneViewVISIBLE = 0;
        boolean xmlmodelMotoOptStateGetCloseEqualsXmlmodelMotoOptStateGet = false;
        boolean xmlmodelMotoOptStateGetOpenEqualsXmlmodelMotoOptStateGet = false;
        boolean xmlmodelMotoOptStateGetStopEqualsXmlmodelMotoOptStateGet = false;
        Drawable xmlmodelIsKaiHeGetDrawableMotoControlOpenSelectorDrawableMotoControlUpSelector = null;
        Drawable xmlmodelIsKaiHeGetDrawableMotoControlCloseSelectorDrawableMotoControlDownSelector = null;
        Drawable xmlmodelIsGroupGetDrawableIcoGroupDrawableIcoOffline = null;
        Drawable xmlmodelSwitchOnGetDrawableIcOnOffControlSelectorDrawableIcOnOffControlD = null;
        Drawable xmlmodelOnOffClickNull0DrawableIcSearch72Selector = null;
        android.view.View.OnClickListener xmlmodelOnOffClickNull0XmlmodelOnOffClickXmlmodelItemClick = null;

        // 0x3fff covers all fourteen bits from 0x1 to 0x2000; if none is set, nothing is read and
        // only the trailing blocks that test derived bits could apply.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Listener group: reruns only for a new model or a full invalidation, since listeners
            // are not observable. Example: with SwitchCheckedChanged null, the switch gets GONE
            // and the image button VISIBLE, and the reverse holds when it is set.
            if ((dirtyFlags & 0x2002L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.OpenClick
                        xmlmodelOpenClick = xmlmodel.getOpenClick();
                        // read xmlmodel.NullClick
                        xmlmodelNullClick = xmlmodel.getNullClick();
                        // read xmlmodel.ItemLongClick
                        xmlmodelItemLongClick = xmlmodel.getItemLongClick();
                        // read xmlmodel.CloseClick
                        xmlmodelCloseClick = xmlmodel.getCloseClick();
                        // read xmlmodel.StopClick
                        xmlmodelStopClick = xmlmodel.getStopClick();
                        // read xmlmodel.ItemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                        // read xmlmodel.SwitchCheckedChanged
                        xmlmodelSwitchCheckedChanged = xmlmodel.getSwitchCheckedChanged();
                    }


                    // read xmlmodel.SwitchCheckedChanged != null
                    boolean xmlmodelSwitchCheckedChangedNotNull = (xmlmodelSwitchCheckedChanged) != (null);
                    // read xmlmodel.SwitchCheckedChanged == null
                    boolean xmlmodelSwitchCheckedChangedNull = (xmlmodelSwitchCheckedChanged) == (null);
                if((dirtyFlags & 0x2002L) != 0) {
                    if(xmlmodelSwitchCheckedChangedNotNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x2002L) != 0) {
                    if(xmlmodelSwitchCheckedChangedNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read xmlmodel.SwitchCheckedChanged != null ? View.VISIBLE : View.GONE
                    xmlmodelSwitchCheckedChangedNotNullVisibleGone = (xmlmodelSwitchCheckedChangedNotNull) ? (View.VISIBLE) : (View.GONE);
                    // read xmlmodel.SwitchCheckedChanged == null?View.VISIBLE:View.GONE
                    xmlmodelSwitchCheckedChangedNullVisibleGone = (xmlmodelSwitchCheckedChangedNull) ? (View.VISIBLE) : (View.GONE);
            }


            // Reruns when SwitchOn changes (0x1) as well as on a new model, because the on/off
            // image depends on both SwitchOn and whether OnOffClick exists.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.SwitchOn
                        xmlmodelSwitchOn = xmlmodel.getSwitchOn();
                        // read xmlmodel.OnOffClick
                        xmlmodelOnOffClick = xmlmodel.getOnOffClick();
                    }
                    // Re-registers slot 0 on the current SwitchOn observable; with a null model
                    // this registers null, so no stale observable keeps firing.
                    updateRegistration(0, xmlmodelSwitchOn);


                    if (xmlmodelSwitchOn != null) {
                        // read xmlmodel.SwitchOn.get()
                        xmlmodelSwitchOnGet = xmlmodelSwitchOn.get();
                    }
                    // read null != xmlmodel.OnOffClick
                    xmlmodelOnOffClickNull0 = (xmlmodelOnOffClick) != (null);
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(xmlmodelSwitchOnGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Bit 0x8000000 is set only when OnOffClick exists; the later on/off drawable step
                // runs only under that bit, so the switch-state drawable is looked up only when it
                // can be shown.
                if((dirtyFlags & 0x2003L) != 0) {
                    if(xmlmodelOnOffClickNull0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x2002L) != 0) {
                    if(xmlmodelOnOffClickNull0) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }


            // IsKaiHe picks the drawable pair for the open and close buttons: true gives the open
            // and close selectors, false the up and down selectors. Each drawable is resolved with
            // the context of the view it is placed on.
            if ((dirtyFlags & 0x2006L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.IsKaiHe
                        xmlmodelIsKaiHe = xmlmodel.isKaiHe();
                    }
                    updateRegistration(2, xmlmodelIsKaiHe);


                    if (xmlmodelIsKaiHe != null) {
                        // read xmlmodel.IsKaiHe.get()
                        xmlmodelIsKaiHeGet = xmlmodelIsKaiHe.get();
                    }
                if((dirtyFlags & 0x2006L) != 0) {
                    if(xmlmodelIsKaiHeGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // read xmlmodel.IsKaiHe.get()? @drawable/moto_control_open_selector : @drawable/moto_control_up_selector
                    xmlmodelIsKaiHeGetDrawableMotoControlOpenSelectorDrawableMotoControlUpSelector = xmlmodelIsKaiHeGet ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.moto_control_open_selector) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.moto_control_up_selector);
                    // read xmlmodel.IsKaiHe.get()? @drawable/moto_control_close_selector : @drawable/moto_control_down_selector
                    xmlmodelIsKaiHeGetDrawableMotoControlCloseSelectorDrawableMotoControlDownSelector = xmlmodelIsKaiHeGet ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.moto_control_close_selector) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.moto_control_down_selector);
            }


            // DeviceName text; a null observable or a null value leaves the text argument null.
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.DeviceName
                        xmlmodelDeviceName = xmlmodel.getDeviceName();
                    }
                    updateRegistration(3, xmlmodelDeviceName);


                    if (xmlmodelDeviceName != null) {
                        // read xmlmodel.DeviceName.get()
                        xmlmodelDeviceNameGet = xmlmodelDeviceName.get();
                    }
            }


            // IsSort drives the drag view's visibility; example: true gives VISIBLE, false or a
            // missing observable gives GONE.
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.IsSort
                        xmlmodelIsSort = xmlmodel.isSort();
                    }
                    updateRegistration(4, xmlmodelIsSort);


                    if (xmlmodelIsSort != null) {
                        // read xmlmodel.IsSort.get()
                        xmlmodelIsSortGet = xmlmodelIsSort.get();
                    }
                // Records which branch was taken for IsSort.
                if((dirtyFlags & 0x2012L) != 0) {
                    if(xmlmodelIsSortGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read xmlmodel.IsSort.get()?View.VISIBLE:View.GONE
                    xmlmodelIsSortGetVisibleGone = (xmlmodelIsSortGet) ? (View.VISIBLE) : (View.GONE);
            }


            if ((dirtyFlags & 0x2022L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.RoomName
                        xmlmodelRoomName = xmlmodel.getRoomName();
                    }
                    updateRegistration(5, xmlmodelRoomName);


                    if (xmlmodelRoomName != null) {
                        // read xmlmodel.RoomName.get()
                        xmlmodelRoomNameGet = xmlmodelRoomName.get();
                    }
            }


            // IsGateway true gives INVISIBLE for the state text, false gives VISIBLE, so a gateway
            // card keeps the text's space but shows nothing there.
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.IsGateway
                        xmlmodelIsGateway = xmlmodel.isGateway();
                    }
                    updateRegistration(6, xmlmodelIsGateway);


                    if (xmlmodelIsGateway != null) {
                        // read xmlmodel.IsGateway.get()
                        xmlmodelIsGatewayGet = xmlmodelIsGateway.get();
                    }
                if((dirtyFlags & 0x2042L) != 0) {
                    if(xmlmodelIsGatewayGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read xmlmodel.IsGateway.get()?View.INVISIBLE:View.VISIBLE
                    xmlmodelIsGatewayGetViewINVISIBLEViewVISIBLE = (xmlmodelIsGatewayGet) ? (View.INVISIBLE) : (View.VISIBLE);
            }


            // MotoOptState selects at most one of the open, close and stop buttons. equals is
            // called on the literal, so a null state gives false for all three and none is
            // selected.
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.MotoOptState
                        xmlmodelMotoOptState = xmlmodel.getMotoOptState();
                    }
                    updateRegistration(7, xmlmodelMotoOptState);


                    if (xmlmodelMotoOptState != null) {
                        // read xmlmodel.MotoOptState.get()
                        xmlmodelMotoOptStateGet = xmlmodelMotoOptState.get();
                    }


                    // read "close".equals(xmlmodel.MotoOptState.get())
                    xmlmodelMotoOptStateGetCloseEqualsXmlmodelMotoOptStateGet = "close".equals(xmlmodelMotoOptStateGet);
                    // read "open".equals(xmlmodel.MotoOptState.get())
                    xmlmodelMotoOptStateGetOpenEqualsXmlmodelMotoOptStateGet = "open".equals(xmlmodelMotoOptStateGet);
                    // read "stop".equals(xmlmodel.MotoOptState.get())
                    xmlmodelMotoOptStateGetStopEqualsXmlmodelMotoOptStateGet = "stop".equals(xmlmodelMotoOptStateGet);
            }


            // Mask 0x2112 also includes IsSort (0x10), because redDot's visibility combines
            // IsOnline with IsSort and must be recomputed when either changes.
            if ((dirtyFlags & 0x2112L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.IsOnline
                        xmlmodelIsOnline = xmlmodel.isOnline();
                    }
                    updateRegistration(8, xmlmodelIsOnline);


                    if (xmlmodelIsOnline != null) {
                        // read xmlmodel.IsOnline.get()
                        xmlmodelIsOnlineGet = xmlmodelIsOnline.get();
                    }
                // Bit 0x10000 marks the offline case; the block that tests it re-reads IsSort,
                // since the redDot rule needs it only when the device is offline.
                if((dirtyFlags & 0x2112L) != 0) {
                    if(xmlmodelIsOnlineGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // This narrower mask, without IsSort's bit, decides whether the online-only
                // frame's visibility is recomputed; a change to IsSort alone leaves that frame
                // untouched.
                if((dirtyFlags & 0x2102L) != 0) {
                    if(xmlmodelIsOnlineGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x2102L) != 0) {
                    // read xmlmodel.IsOnline.get()?View.VISIBLE:View.GONE
                    xmlmodelIsOnlineGetVisibleGone = (xmlmodelIsOnlineGet) ? (View.VISIBLE) : (View.GONE);
                }
            }


            // IsMotoControl yields two opposite visibilities. Example: true shows mboundView7 and
            // hides mboundView11, and false does the reverse.
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.IsMotoControl
                        xmlmodelIsMotoControl = xmlmodel.isMotoControl();
                    }
                    updateRegistration(9, xmlmodelIsMotoControl);


                    if (xmlmodelIsMotoControl != null) {
                        // read xmlmodel.IsMotoControl.get()
                        xmlmodelIsMotoControlGet = xmlmodelIsMotoControl.get();
                    }
                if((dirtyFlags & 0x2202L) != 0) {
                    if(xmlmodelIsMotoControlGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read xmlmodel.IsMotoControl.get()?View.VISIBLE:View.GONE
                    xmlmodelIsMotoControlGetVisibleGone = (xmlmodelIsMotoControlGet) ? (View.VISIBLE) : (View.GONE);
                    // read xmlmodel.IsMotoControl.get()?View.GONE:View.VISIBLE
                    xmlmodelIsMotoControlGetViewGoneViewVISIBLE = (xmlmodelIsMotoControlGet) ? (View.GONE) : (View.VISIBLE);
            }


            // Icon is read as a plain Object and handed to imageUri unchanged, so whatever the
            // model stores there is resolved by that adapter.
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.Icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(10, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.Icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }


            // IsGroup picks redDot's image: the group drawable when true, otherwise the offline
            // drawable.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.IsGroup
                        xmlmodelIsGroup = xmlmodel.isGroup();
                    }
                    updateRegistration(11, xmlmodelIsGroup);


                    if (xmlmodelIsGroup != null) {
                        // read xmlmodel.IsGroup.get()
                        xmlmodelIsGroupGet = xmlmodelIsGroup.get();
                    }
                if((dirtyFlags & 0x2802L) != 0) {
                    if(xmlmodelIsGroupGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read xmlmodel.IsGroup.get()?@drawable/ico_group:@drawable/ico_offline
                    xmlmodelIsGroupGetDrawableIcoGroupDrawableIcoOffline = xmlmodelIsGroupGet ? AppCompatResources.getDrawable(redDot.getContext(), R.drawable.ico_group) : AppCompatResources.getDrawable(redDot.getContext(), R.drawable.ico_offline);
            }


            // StateDesc text; 0x3002 combines its own bit 0x1000 with the model and invalidate
            // bits.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.StateDesc
                        xmlmodelStateDesc = xmlmodel.getStateDesc();
                    }
                    updateRegistration(12, xmlmodelStateDesc);


                    if (xmlmodelStateDesc != null) {
                        // read xmlmodel.StateDesc.get()
                        xmlmodelStateDescGet = xmlmodelStateDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000000L) != 0) {

            // read xmlmodel.SwitchOn.get()?@drawable/ic_on_off_control_selector:@drawable/ic_on_off_control_d
            xmlmodelSwitchOnGetDrawableIcOnOffControlSelectorDrawableIcOnOffControlD = xmlmodelSwitchOnGet ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_on_off_control_selector) : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_on_off_control_d);
        }
        // Runs when IsOnline read false. IsSort may not have been read in this pass, for example
        // when only IsOnline changed, so it is read and registered again here. Example: the
        // snapshot is 0x100 and IsOnline is false, so this block loads IsSort for the redDot rule
        // below.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.IsSort
                    xmlmodelIsSort = xmlmodel.isSort();
                }
                updateRegistration(4, xmlmodelIsSort);


                if (xmlmodelIsSort != null) {
                    // read xmlmodel.IsSort.get()
                    xmlmodelIsSortGet = xmlmodelIsSort.get();
                }
            if((dirtyFlags & 0x2012L) != 0) {
                if(xmlmodelIsSortGet) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }

        // The on/off image button falls back to the item click when the model has no OnOffClick,
        // so tapping it still does something.
        if ((dirtyFlags & 0x2002L) != 0) {

            // read null != xmlmodel.OnOffClick ? xmlmodel.OnOffClick : xmlmodel.ItemClick
            xmlmodelOnOffClickNull0XmlmodelOnOffClickXmlmodelItemClick = ((xmlmodelOnOffClickNull0) ? (xmlmodelOnOffClick) : (xmlmodelItemClick));
        }
        // redDot is hidden (GONE) when the device is online or the card is in sort mode, and shown
        // otherwise. Example: IsOnline false and IsSort false give VISIBLE; IsOnline false and
        // IsSort true give GONE.
        if ((dirtyFlags & 0x2112L) != 0) {

            // read xmlmodel.IsOnline.get() ? true : xmlmodel.IsSort.get()
            boolean xmlmodelIsOnlineGetXmlmodelIsSortGet = (xmlmodelIsOnlineGet) ? (true) : (xmlmodelIsSortGet);
            if((dirtyFlags & 0x2112L) != 0) {
                if(xmlmodelIsOnlineGetXmlmodelIsSortGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // read (xmlmodel.IsOnline.get() ? true : xmlmodel.IsSort.get())?View.GONE:View.VISIBLE
            xmlmodelIsOnlineGetXmlmodelIsSortGetViewGoneViewVISIBLE = (xmlmodelIsOnlineGetXmlmodelIsSortGet) ? (View.GONE) : (View.VISIBLE);
        }
        // If OnOffClick exists, uses the SwitchOn-based drawable computed just above under bit
        // 0x8000000; otherwise always uses the search drawable. Example: OnOffClick null and
        // SwitchOn true still give the search image.
        if ((dirtyFlags & 0x2003L) != 0) {

            // read null != xmlmodel.OnOffClick ? (on/off drawable) : @drawable/ic_search_72_selector
            xmlmodelOnOffClickNull0DrawableIcSearch72Selector = (xmlmodelOnOffClickNull0) ? (xmlmodelSwitchOnGetDrawableIcOnOffControlSelectorDrawableIcOnOffControlD) : (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_search_72_selector));
        }


        // batch finished
        if ((dirtyFlags & 0x2012L) != 0) {
            this.drag.setVisibility(xmlmodelIsSortGetVisibleGone);
        }
        // Listeners and the switch-versus-image visibility change only with a new model or a full
        // invalidation, matching the mask under which they were read.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
            this.mboundView0.setOnLongClickListener(xmlmodelItemLongClick);
            this.mboundView10.setOnClickListener(xmlmodelOpenClick);
            this.mboundView12.setVisibility(xmlmodelSwitchCheckedChangedNotNullVisibleGone);
            // Attaches the model's checked-change listener with no inverse listener, so the
            // switch's state is not written back into SwitchOn by this binding.
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, xmlmodelSwitchCheckedChanged, (InverseBindingListener) null);
            // Gets OnOffClick, or ItemClick when OnOffClick is null, as computed earlier in this
            // pass.
            this.mboundView13.setOnClickListener(xmlmodelOnOffClickNull0XmlmodelOnOffClickXmlmodelItemClick);
            this.mboundView13.setVisibility(xmlmodelSwitchCheckedChangedNullVisibleGone);
            this.mboundView6.setOnClickListener(xmlmodelNullClick);
            this.mboundView8.setOnClickListener(xmlmodelCloseClick);
            this.mboundView9.setOnClickListener(xmlmodelStopClick);
        }
        // Swaps the open and close button images whenever IsKaiHe or the model changes.
        if ((dirtyFlags & 0x2006L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, xmlmodelIsKaiHeGetDrawableMotoControlOpenSelectorDrawableMotoControlUpSelector);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, xmlmodelIsKaiHeGetDrawableMotoControlCloseSelectorDrawableMotoControlDownSelector);
        }
        // Updates the selected state of the three motor buttons from MotoOptState.
        if ((dirtyFlags & 0x2082L) != 0) {
            this.mboundView10.setSelected(xmlmodelMotoOptStateGetOpenEqualsXmlmodelMotoOptStateGet);
            this.mboundView8.setSelected(xmlmodelMotoOptStateGetCloseEqualsXmlmodelMotoOptStateGet);
            this.mboundView9.setSelected(xmlmodelMotoOptStateGetStopEqualsXmlmodelMotoOptStateGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            this.mboundView11.setVisibility(xmlmodelIsMotoControlGetViewGoneViewVISIBLE);
            this.mboundView7.setVisibility(xmlmodelIsMotoControlGetVisibleGone);
        }
        // Applied on SwitchOn changes too, so the switch and the on/off image track the observable
        // without rebinding listeners.
        if ((dirtyFlags & 0x2003L) != 0) {
            // Applies SwitchOn to the switch using the SwitchButton library's no-event setter,
            // after its listener was set above in the same pass.
            this.mboundView12.setCheckedImmediatelyNoEvent(xmlmodelSwitchOnGet);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, xmlmodelOnOffClickNull0DrawableIcSearch72Selector);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, xmlmodelRoomNameGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // Passes only the icon value; the placeholder drawable and the remaining optional
            // arguments are null.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.mboundView3, xmlmodelIconGet, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, xmlmodelDeviceNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, xmlmodelStateDescGet);
        }
        // Only the state text's visibility depends on IsGateway; its content is set separately
        // under 0x3002.
        if ((dirtyFlags & 0x2042L) != 0) {
            this.mboundView5.setVisibility(xmlmodelIsGatewayGetViewINVISIBLEViewVISIBLE);
        }
        // Shows the frame carrying NullClick only while the device is online.
        if ((dirtyFlags & 0x2102L) != 0) {
            this.mboundView6.setVisibility(xmlmodelIsOnlineGetVisibleGone);
        }
        // Changes redDot's image, which is separate from its visibility set below.
        if ((dirtyFlags & 0x2802L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.redDot, xmlmodelIsGroupGetDrawableIcoGroupDrawableIcoOffline);
        }
        // Applies the online-or-sort rule computed earlier; the mask includes IsSort's bit so
        // entering or leaving sort mode updates the dot.
        if ((dirtyFlags & 0x2112L) != 0) {
            this.redDot.setVisibility(xmlmodelIsOnlineGetXmlmodelIsSortGetViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
