/*
 * Binds the invite settings screen to its model. The user name, the invite-status text, the avatar
 * image and the re-invite and remove-member click listeners all come from the model, and the
 * included title bar is rebound after them. Each observable the screen reads (user name, icon,
 * invite-fail flag) has its own listener slot. A change to one of them therefore sets only its
 * dirty bit and refreshes only the views that depend on it. Setting a new model sets the model
 * bit, which makes every model-derived block re-read and re-register its observables.
 * executeBindings takes and clears the flags under the lock before it touches any view.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;

public class ActivityInviteSetBindingImpl extends ActivityInviteSetBinding {

    /**
     * The root view (slot 0) hosts one included layout_titlebar, which is placed in binding slot
     * 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {R.layout.layout_titlebar});
        // Id-only views in slots 7 to 10; they have no expressions and are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_set_more, 7);
        sViewsWithIds.put(R.id.view_userSet, 8);
        sViewsWithIds.put(R.id.tv_phone_more, 9);
        sViewsWithIds.put(R.id.view_phone_set, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    // bits: 0x1 userName, 0x2 xmlmodel, 0x4 icon, 0x8 inviteFail, 0x10 title, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public ActivityInviteSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the avatar, two bound text views, two buttons, the title bar and the
        // four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInviteSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 5 observable slots: 0 userName, 1 model, 2 icon, 3 inviteFail, 4 title bar.
        // Arguments follow the superclass parameter order, not slot order, so tvPhoneMore takes
        // slot 9 and tvSetMore takes slot 7.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[9]
            , (com.elneria.smarthome.view.UITextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.btnReInvite.setTag(null);
        this.btnRemoveMember.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the title bar as a child binding so it shares this binding's rebind cycle.
        setContainedBinding(this.title);
        this.titleAvatar.setTag(null);
        setRootTag(root);
        // Requests a full rebind for the first frame so every view is filled in even when no model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel Xmlmodel) {
        // The model sits in slot 1; its inner observables are registered later, in
        // executeBindings.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed object's change to the bit for its slot; an unknown slot returns
        // false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelInviteFail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change an ObservableField raises from set; any other id is
     * ignored.
     */
    private boolean onChangeXmlmodelUserName(androidx.databinding.ObservableField<java.lang.String> XmlmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.String> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelInviteFail(androidx.databinding.ObservableBoolean XmlmodelInviteFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title bar change only sets 0x10, which none of this class's own view blocks test, so it
     * reaches only executeBindingsOn(title).
     */
    private boolean onChangeTitle(LayoutTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String xmlmodelInviteFailGetViewStringResloadingInviteRemarkFail = null;
        java.lang.String xmlmodelUserNameGet = null;
        android.view.View.OnClickListener xmlmodelReInviteClickAndroidViewViewOnClickListener = null;
        com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelIconGet = null;
        android.view.View.OnClickListener xmlmodelRemoveMemberClickAndroidViewViewOnClickListener = null;
        java.lang.String xmlmodelIconGetAndroidStringDefaultGroupName = null;
        android.graphics.drawable.Drawable titleAvatarAndroidDrawableIcAvatarSmall = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelUserName = null;
        boolean xmlmodelInviteFail = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIcon = null;
        androidx.databinding.ObservableBoolean xmlmodelInviteFail1 = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2f covers every bit except the title bar's 0x10, so a title-only change skips all
        // model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x23 means a full rebind, the model or the user name changed. For example, if only
            // the user name's value changes, the flags are 0x1. This block runs, the icon (0x26)
            // and invite (0x2a) blocks do not, and only mboundView2 gets new text.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.userName
                        xmlmodelUserName = xmlmodel.getUserName();
                    }
                    // Registering again on each pass moves the listener to the current model's
                    // field; with a null model the slot is cleared.
                    updateRegistration(0, xmlmodelUserName);


                    if (xmlmodelUserName != null) {
                        // read xmlmodel.userName.get()
                        xmlmodelUserNameGet = xmlmodelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // The same re-registration, applied to the icon field in slot 2.
                    updateRegistration(2, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }


                    // The raw icon string is passed on unchanged, null included.
                    xmlmodelIconGetAndroidStringDefaultGroupName = xmlmodelIconGet;
            }
            // The click listeners come from plain getters with no observable, so they are
            // refreshed only on a model change or a full rebind.
            if ((dirtyFlags & 0x22L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.reInviteClick
                        xmlmodelReInviteClickAndroidViewViewOnClickListener = xmlmodel.getReInviteClick();
                        // read xmlmodel.removeMemberClick
                        xmlmodelRemoveMemberClickAndroidViewViewOnClickListener = xmlmodel.getRemoveMemberClick();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.inviteFail
                        xmlmodelInviteFail1 = xmlmodel.getInviteFail();
                    }
                    // Keeps slot 3 pointed at the current model's inviteFail flag.
                    updateRegistration(3, xmlmodelInviteFail1);


                    // With no model or no flag field, xmlmodelInviteFail stays false, so the
                    // status text falls back to loading_invite.
                    if (xmlmodelInviteFail1 != null) {
                        // read xmlmodel.inviteFail.get()
                        xmlmodelInviteFail = xmlmodelInviteFail1.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(xmlmodelInviteFail) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read xmlmodel.inviteFail.get() ? @string/fail_invite : @string/loading_invite
                    xmlmodelInviteFailGetViewStringResloadingInviteRemarkFail = ((xmlmodelInviteFail) ? (mboundView3.getResources().getString(R.string.fail_invite)) : (mboundView3.getResources().getString(R.string.loading_invite)));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null model gives null listeners, which removes both buttons' click handlers.
            this.btnReInvite.setOnClickListener(xmlmodelReInviteClickAndroidViewViewOnClickListener);
            this.btnRemoveMember.setOnClickListener(xmlmodelRemoveMemberClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelUserNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The text is fail_invite when the flag is true and loading_invite otherwise, resolved
            // against this view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelInviteFailGetViewStringResloadingInviteRemarkFail);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The small avatar drawable is loaded from the avatar view's own context each time
            // this block runs, then passed to imageUri together with the icon string.
            titleAvatarAndroidDrawableIcAvatarSmall = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleAvatar.getContext(), R.drawable.ic_avatar_small);
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.titleAvatar, xmlmodelIconGetAndroidStringDefaultGroupName, titleAvatarAndroidDrawableIcAvatarSmall, true, null, null, null);
        }
        // The title bar is bound last on every pass, regardless of the flags.
        executeBindingsOn(title);
    }
}
