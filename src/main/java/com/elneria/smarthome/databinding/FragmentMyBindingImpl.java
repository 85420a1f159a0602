/*
 * Binds a MainXmlModel to a fragment layout: the user's name, phone, current home name, avatar
 * icon, a new-message indicator, and seven click listeners. Setting the model, or a change in any
 * of its five observable members, ORs a bit into a shared dirty word under the object's lock.
 * executeBindings later takes and clears that word and re-reads and writes only the values whose
 * mask overlaps the bits it took. Each observable read in a pass is registered again under its
 * local field id, so if the model swaps one out, the listener moves to the new instance. The
 * constructor ends by requesting one full pass through invalidateAll.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array. These fill slots 12 to 15, and slots 0 to 11 are the tagged views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.tv_set_home, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_set_other, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that only this class holds; the number in each name is the view's slot in the
     * bindings array.
     */
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final com.elneria.smarthome.view.UITextView mboundView3;
    private final com.elneria.smarthome.view.UITextView mboundView4;
    private final com.elneria.smarthome.view.UITextView mboundView6;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.ImageView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root into a 16-slot array, which the private constructor
     * casts into fields.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the eight views that the base class exposes, plus a local field count of 6, which
     * matches the localFieldId cases 0 to 5 in onFieldChange.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[13]
            , (com.elneria.smarthome.view.UITextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Each bound view's layout tag is cleared once it has been mapped, so the tag no longer
        // holds the marker used to find it.
        this.layoutHome.setTag(null);
        this.layoutLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleAvatar.setTag(null);
        this.viewTitle.setTag(null);
        // setRootTag records this binding on the root view. Until the pass scheduled by
        // invalidateAll runs, the views still show their layout defaults.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x40 rather than ORing it in; every mask in executeBindings
     * contains 0x40, so the next pass recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 3 is accepted. A non-MainXmlModel object makes the cast throw
     * ClassCastException, and any other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local field 1, stores it, marks bit 0x2, notifies listeners of
     * property 3 and schedules a rebind. Bit 0x2 is in every mask, so a new model refreshes all
     * views. With null, the texts become null, the click listeners are removed and mboundView9
     * goes GONE.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change. Local field ids 0 to 5 map to dirty bits
     * 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in that order. A true result asks for a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHasNewMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelCurrentHome((androidx.databinding.ObservableField<com.tuya.smart.home.sdk.bean.HomeBean>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; that is the whole-value notification an ObservableBoolean
     * sends when set to a new value.
     */
    private boolean onChangeXmlmodelHasNewMessage(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks bit 0x2; a notification naming a single
     * property returns false and refreshes nothing.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the name text in mboundView3.
     */
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the home and its name for mboundView6; a null home, or a home with a null
     * name, leaves that text null.
     */
    private boolean onChangeXmlmodelCurrentHome(androidx.databinding.ObservableField<com.tuya.smart.home.sdk.bean.HomeBean> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the avatar on titleAvatar.
     */
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the phone text in mboundView4.
     */
    private boolean onChangeXmlmodelUserPhone(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after only hasNewMessage changes, the snapshot is 0x1. Because 0x1 & 0x43 is
     * nonzero, the indicator is recomputed; because 0x1 & 0x42 is zero, the click listeners are
     * left as they are.
     */
    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a change that arrives during this pass
        // sets fresh bits and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model or observable, the reads are skipped and these defaults flow through:
        // null texts, null listeners, and a GONE indicator.
        java.lang.String xmlmodelGetNameGet = null;
        android.view.View.OnClickListener xmlmodelGetHomeSetClick = null;
        java.lang.String xmlmodelGetUserPhoneGet = null;
        java.lang.String xmlmodelGetIconGet = null;
        java.lang.String xmlmodelCurrentHomeGetName = null;
        com.elneria.smarthome.module.home.xmlmodel.MainXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelGetMessageClick = null;
        android.view.View.OnClickListener xmlmodelGetLocationSetClick = null;
        android.view.View.OnClickListener xmlmodelGetVersionClick = null;
        android.view.View.OnClickListener xmlmodelGetServiceClick = null;
        com.tuya.smart.home.sdk.bean.HomeBean xmlmodelCurrentHomeGet = null;
        boolean xmlmodelHasNewMessageGet = false;
        android.view.View.OnClickListener xmlmodelGetOnIconClick = null;
        androidx.databinding.ObservableBoolean xmlmodelHasNewMessage = null;
        android.view.View.OnClickListener xmlmodelGetMoreClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelUserPhone = null;
        androidx.databinding.ObservableField<com.tuya.smart.home.sdk.bean.HomeBean> xmlmodelCurrentHome = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIcon = null;
        int xmlmodelHasNewMessageViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0x1 through 0x40; every apply mask below is a subset of it, so when
        // none of these bits is set the whole method does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x43 combines the hasNewMessage bit, the model bit and the invalidateAll bit.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.hasNewMessage
                        xmlmodelHasNewMessage = xmlmodel.getHasNewMessage();
                    }
                    // Registering slot 0 again with the instance the model now returns moves the
                    // listener off a replaced observable; passing null drops it.
                    updateRegistration(0, xmlmodelHasNewMessage);


                    if (xmlmodelHasNewMessage != null) {
                        // read xmlmodel.hasNewMessage.get()
                        xmlmodelHasNewMessageGet = xmlmodelHasNewMessage.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(xmlmodelHasNewMessageGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read xmlmodel.hasNewMessage.get() ? View.VISIBLE : View.GONE
                    xmlmodelHasNewMessageViewVISIBLEViewGONE = ((xmlmodelHasNewMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners come from getters that are never registered, so only bits 0x2 and 0x40
            // bring in new ones.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.homeSetClick
                        xmlmodelGetHomeSetClick = xmlmodel.getHomeSetClick();
                        // read xmlmodel.messageClick
                        xmlmodelGetMessageClick = xmlmodel.getMessageClick();
                        // read xmlmodel.locationSetClick
                        xmlmodelGetLocationSetClick = xmlmodel.getLocationSetClick();
                        // read xmlmodel.versionClick
                        xmlmodelGetVersionClick = xmlmodel.getVersionClick();
                        // read xmlmodel.serviceClick
                        xmlmodelGetServiceClick = xmlmodel.getServiceClick();
                        // read xmlmodel.onIconClick
                        xmlmodelGetOnIconClick = xmlmodel.getOnIconClick();
                        // read xmlmodel.moreClick
                        xmlmodelGetMoreClick = xmlmodel.getMoreClick();
                    }
            }
            // Masks 0x46, 0x4a, 0x52 and 0x62 follow the same pattern, adding bit 0x4, 0x8, 0x10
            // or 0x20 for name, currentHome, icon or userPhone; each observable is re-registered
            // before its value is read.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.name
                        xmlmodelName = xmlmodel.getName();
                    }
                    updateRegistration(2, xmlmodelName);


                    if (xmlmodelName != null) {
                        // read xmlmodel.name.get()
                        xmlmodelGetNameGet = xmlmodelName.get();
                    }
            }
            // Only the currentHome field is watched. A change inside the same HomeBean, such as
            // its name, appears only when that field notifies, the model is set again or
            // invalidateAll runs.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.currentHome
                        xmlmodelCurrentHome = xmlmodel.getCurrentHome();
                    }
                    updateRegistration(3, xmlmodelCurrentHome);


                    if (xmlmodelCurrentHome != null) {
                        // read xmlmodel.currentHome.get()
                        xmlmodelCurrentHomeGet = xmlmodelCurrentHome.get();
                    }


                    if (xmlmodelCurrentHomeGet != null) {
                        // read xmlmodel.currentHome.get().name
                        xmlmodelCurrentHomeGetName = xmlmodelCurrentHomeGet.getName();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(4, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelGetIconGet = xmlmodelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.userPhone
                        xmlmodelUserPhone = xmlmodel.getUserPhone();
                    }
                    updateRegistration(5, xmlmodelUserPhone);


                    if (xmlmodelUserPhone != null) {
                        // read xmlmodel.userPhone.get()
                        xmlmodelGetUserPhoneGet = xmlmodelUserPhone.get();
                    }
            }
        }
        // Each view is written under the same mask used to read its value, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x42L) != 0) {

            this.layoutHome.setOnClickListener(xmlmodelGetHomeSetClick);
            this.layoutLocation.setOnClickListener(xmlmodelGetLocationSetClick);
            this.mboundView10.setOnClickListener(xmlmodelGetServiceClick);
            this.mboundView11.setOnClickListener(xmlmodelGetVersionClick);
            this.mboundView8.setOnClickListener(xmlmodelGetMessageClick);
            this.titleAvatar.setOnClickListener(xmlmodelGetOnIconClick);
            this.viewTitle.setOnClickListener(xmlmodelGetMoreClick);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelGetNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelGetUserPhoneGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelCurrentHomeGetName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // VISIBLE when hasNewMessage is true; GONE otherwise, including when the model or its
            // observable is null.
            this.mboundView9.setVisibility(xmlmodelHasNewMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // Passes the icon string and the ic_avatar_small drawable, looked up from
                // titleAvatar's context on each pass through this block, to the imageUri adapter
                // along with true and three nulls.
                com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.titleAvatar, xmlmodelGetIconGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleAvatar.getContext(), R.drawable.ic_avatar_small), true, null, null, null);
        }
    }
}
