/*
 * Binds one family-member row to a FamilyMemberItemXmlModel: the model's observable name, phone,
 * status and icon fill three UITextViews and an avatar ImageView, two invite flags set two text
 * colors, and the model's click listener goes on the row root. setXmlmodel and the per-field
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, re-reads just the affected observables, re-registers listeners on them and pushes
 * the values into the views. Bits 0x1 to 0x40 stand for the model and its six observables in slot
 * order, and 0x80 marks a full invalidation, so each view update is guarded by its own bit, the
 * model bit and 0x80.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemFamilyMemberBindingImpl extends ItemFamilyMemberBinding  {

    /**
     * No included layouts and no views picked out by id alone, so both tables stay null and
     * mapBindings locates views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout of the row; it, not any child view, receives the model's item click
     * listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns five views indexed by
     * binding tag, which the private constructor unpacks.
     */
    public ItemFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Seven is the number of observable slots used with updateRegistration (the model plus its six
     * observable fields), separate from the five mapped views; bindings[1] to bindings[4] fill the
     * base class's public view fields.
     */
    private ItemFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find the views, so they are cleared; setRootTag then links
        // the root view to this binding, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.titleAvatar.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvMemberPhone.setTag(null);
        this.tvMemberStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x80; that bit is in every mask executeBindings
     * tests, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one from a change callback that has not been bound yet, counts as
     * pending.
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
     * Only variable id 3, the xmlmodel, is accepted; any other id returns false so the caller
     * knows this layout has no such variable, and a value of the wrong type for id 3 fails on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of xmlmodel
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers slot 0 on the new model, dropping the listener on any previous one, before storing
     * it, then sets bit 0x1. Because 0x1 is in every mask, swapping the model, or setting null,
     * rebinds all views; notifyPropertyChanged(3) tells observers of this binding that the
     * xmlmodel property changed.
     */
    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its slot: 0 model, 1 memberStatus, 2
     * isInviteFail, 3 icon, 4 memberPhone, 5 memberName, 6 isInvite. A true result means a bit was
     * set and the base class must schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelMemberStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsInviteFail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelMemberPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelMemberName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsInvite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification; a change reported for a single property id of
     * the model returns false and sets nothing.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler maps its slot to one bit, for example slot 1 to 0x2, so memberStatus.set(...)
     * marks only the status text for rebinding.
     */
    private boolean onChangeXmlmodelMemberStatus(androidx.databinding.ObservableField<java.lang.String> XmlmodelMemberStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsInviteFail(androidx.databinding.ObservableBoolean XmlmodelIsInviteFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.String> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMemberPhone(androidx.databinding.ObservableField<java.lang.String> XmlmodelMemberPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMemberName(androidx.databinding.ObservableField<java.lang.String> XmlmodelMemberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsInvite(androidx.databinding.ObservableBoolean XmlmodelIsInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Example: memberPhone.set(x) sets 0x10, which only
     * the 0x91 masks match, so only the phone text is read and set, while name, status, colors,
     * avatar and listener are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelMemberStatusGet = null;
        java.lang.String xmlmodelIconGet = null;
        boolean xmlmodelIsInviteFailGet = false;
        boolean xmlmodelIsInviteGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIsInviteFail = null;
        java.lang.String xmlmodelMemberPhoneGet = null;
        java.lang.String xmlmodelMemberNameGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsInvite = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelMemberStatus = null;
        android.view.View.OnClickListener xmlmodelItemClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIcon = null;
        // The model is read once; when it is null every observable stays null and every value
        // keeps its default, so all three texts are set to null, the click listener is removed and
        // both colors become blackTrans30.
        com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelMemberPhone = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelMemberName = null;
        int colorFromResourceTvMemberPhoneColorRedTvMemberPhoneColorBlackTrans301 = 0;
        int colorFromResourceTvMemberStatusColorRedTvMemberStatusColorBlackTrans302 = 0;

        // 0xff covers the model, all six observables and the full-invalidation bit; any of them
        // means at least one value must be re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Status text is re-read when the model (0x1), memberStatus (0x2) or a full
            // invalidation (0x80) is flagged.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.memberStatus
                        xmlmodelMemberStatus = xmlmodel.getMemberStatus();
                    }
                    // Re-registering on each pass moves the listener to whichever ObservableField
                    // the current model returns; passing null removes the old listener.
                    updateRegistration(1, xmlmodelMemberStatus);


                    if (xmlmodelMemberStatus != null) {
                        // read xmlmodel.memberStatus.get()
                        xmlmodelMemberStatusGet = xmlmodelMemberStatus.get();
                    }
            }
            // isInviteFail feeds only the phone text color chosen below.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isInviteFail
                        xmlmodelIsInviteFail = xmlmodel.isInviteFail();
                    }
                    updateRegistration(2, xmlmodelIsInviteFail);


                    if (xmlmodelIsInviteFail != null) {
                        // read xmlmodel.isInviteFail.get()
                        xmlmodelIsInviteFailGet = xmlmodelIsInviteFail.get();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(xmlmodelIsInviteFailGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(3, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.memberPhone
                        xmlmodelMemberPhone = xmlmodel.getMemberPhone();
                    }
                    updateRegistration(4, xmlmodelMemberPhone);


                    if (xmlmodelMemberPhone != null) {
                        // read xmlmodel.memberPhone.get()
                        xmlmodelMemberPhoneGet = xmlmodelMemberPhone.get();
                    }
            }
            // The click listener is a plain value, not an observable, so it has no slot and is
            // refreshed only on the model bit 0x1 (setXmlmodel or the model's whole-object
            // notification) or on 0x80.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getItemClick()
                        xmlmodelItemClickGet = xmlmodel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.memberName
                        xmlmodelMemberName = xmlmodel.getMemberName();
                    }
                    updateRegistration(5, xmlmodelMemberName);


                    if (xmlmodelMemberName != null) {
                        // read xmlmodel.memberName.get()
                        xmlmodelMemberNameGet = xmlmodelMemberName.get();
                    }
            }
            // isInvite feeds only the status text color chosen below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isInvite
                        xmlmodelIsInvite = xmlmodel.isInvite();
                    }
                    updateRegistration(6, xmlmodelIsInvite);


                    if (xmlmodelIsInvite != null) {
                        // read xmlmodel.isInvite.get()
                        xmlmodelIsInviteGet = xmlmodelIsInvite.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(xmlmodelIsInviteGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
                // Phone text turns red when isInviteFail is true, otherwise blackTrans30; a null
                // model or null observable counts as false.
                if ((dirtyFlags & 0x85L) != 0) {
                    if (xmlmodelIsInviteFailGet) {

                        colorFromResourceTvMemberPhoneColorRedTvMemberPhoneColorBlackTrans301 = getColorFromResource(tvMemberPhone, R.color.red);
                    } else {

                        colorFromResourceTvMemberPhoneColorRedTvMemberPhoneColorBlackTrans301 = getColorFromResource(tvMemberPhone, R.color.blackTrans30);
                    }
                }
                // Status text turns red when isInvite is true, otherwise blackTrans30, with null
                // treated as false.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (xmlmodelIsInviteGet) {

                        colorFromResourceTvMemberStatusColorRedTvMemberStatusColorBlackTrans302 = getColorFromResource(tvMemberStatus, R.color.red);
                    } else {

                        colorFromResourceTvMemberStatusColorRedTvMemberStatusColorBlackTrans302 = getColorFromResource(tvMemberStatus, R.color.blackTrans30);
                    }
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setOnClickListener(xmlmodelItemClickGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // Passes the icon string, the ic_avatar_small drawable, true and three null
                // options to imageUri; how they are used is decided inside that adapter.
                com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.titleAvatar, xmlmodelIconGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(titleAvatar.getContext(), R.drawable.ic_avatar_small), true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, xmlmodelMemberNameGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberPhone, xmlmodelMemberPhoneGet);
        }
        // Color and text have separate guards, so a phone text change alone does not reset its
        // color, and an isInviteFail change alone does not reset the text.
        if ((dirtyFlags & 0x85L) != 0) {

            this.tvMemberPhone.setTextColor(colorFromResourceTvMemberPhoneColorRedTvMemberPhoneColorBlackTrans301);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberStatus, xmlmodelMemberStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvMemberStatus.setTextColor(colorFromResourceTvMemberStatusColorRedTvMemberStatusColorBlackTrans302);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
