/*
 * Connects a UserSetXmlModel to the member-settings screen. It shows the user name, phone number,
 * role name and avatar, and controls row visibility, row clicks and the remove-member button. A
 * new model arrives through setXmlmodel, or through setVariable with id 3. Each observable on the
 * model reports back through onFieldChange, which sets one bit in mDirtyFlags. executeBindings
 * takes a snapshot of the bits and clears them, reads only the model values whose bits are set,
 * and pushes them to the views. The included title bar binding is invalidated, rebound and given
 * the lifecycle owner together with this one. mDirtyFlags is shared between threads and guarded by
 * synchronized(this).
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityMemberSetBindingImpl extends ActivityMemberSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots in all: bound views take 0–9, the included title bar takes
        // 10, and id-only views take 11–16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The layout_titlebar include sits under the root view at index 0, and its binding lands
        // in slot 10, which the constructor casts to LayoutTitlebarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {10},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // These views have ids but no expressions, so they only need slots, 11 through 16, for the
        // fields the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.tv_set_more, 11);
        sViewsWithIds.put(com.elneria.smarthome.R.id.view_userSet, 12);
        sViewsWithIds.put(com.elneria.smarthome.R.id.tv_phone_more, 13);
        sViewsWithIds.put(com.elneria.smarthome.R.id.view_phone_set, 14);
        sViewsWithIds.put(com.elneria.smarthome.R.id.tv_pass_more, 15);
        sViewsWithIds.put(com.elneria.smarthome.R.id.view_pass_set, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-element array using the include and id
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMemberSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching ids 0–8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[9]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[15]
            , (com.elneria.smarthome.view.UITextView) bindings[13]
            , (com.elneria.smarthome.view.UITextView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnRemoveMember.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Registers the title bar as a child binding, which invalidateAll, hasPendingBindings and
        // executeBindings then drive explicitly.
        setContainedBinding(this.title);
        this.titleAvatar.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills every view even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, invalidate all, and every section mask in executeBindings
                // contains it. For example, 0x209 & 0x200 is nonzero, so every view update runs.
                // Assigning rather than OR-ing loses nothing, because this bit already covers all
                // sections.
                mDirtyFlags = 0x200L;
        }
        // The title bar keeps its own dirty state, so it is invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists either here or in the title bar; the lock only guards the read
            // of this binding's flags.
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
        // Id 3 is the xmlmodel variable; for any other id, false tells the caller the variable
        // does not belong to this layout.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel Xmlmodel) {
        // Moves the change listener at local field 3 from the old model to the new one, or drops
        // it when the model is null.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Flag 3 (0x8) is in every section mask, so replacing the model reloads every
            // model-driven view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each handler sets its bit only for
        // fieldId 0, the whole-object change, and returns false for anything else.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelMemberSetAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelMemberRoleSetAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel) object, fieldId);
            case 4 :
                return onChangeXmlmodelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelRoleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
            case 8 :
                return onChangeXmlmodelRemoveMemberAble((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 reaches the memberSetAble section (mask 0x209): row visibility and the nick click.
     */
    private boolean onChangeXmlmodelMemberSetAble(androidx.databinding.ObservableBoolean XmlmodelMemberSetAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the role section (mask 0x20a).
     */
    private boolean onChangeXmlmodelMemberRoleSetAble(androidx.databinding.ObservableBoolean XmlmodelMemberRoleSetAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the user name text (mask 0x20c).
     */
    private boolean onChangeXmlmodelUserName(androidx.databinding.ObservableField<java.lang.String> XmlmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks the model itself as changed, which matches every section.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the phone text (mask 0x218).
     */
    private boolean onChangeXmlmodelPhoneNum(androidx.databinding.ObservableField<java.lang.String> XmlmodelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches the avatar image (mask 0x228).
     */
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.String> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches the role name text (mask 0x248).
     */
    private boolean onChangeXmlmodelRoleName(androidx.databinding.ObservableField<java.lang.String> XmlmodelRoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in no section mask here; the title bar rebinds through executeBindingsOn
     * regardless.
     */
    private boolean onChangeTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches the remove button visibility (mask 0x308).
     */
    private boolean onChangeXmlmodelRemoveMemberAble(androidx.databinding.ObservableBoolean XmlmodelRemoveMemberAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change arriving mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelMemberSetAbleGet = false;
        android.view.View.OnClickListener xmlmodelNickClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlmodelRemoveMemberClickAndroidViewViewOnClickListener = null;
        boolean xmlmodelMemberRoleSetAbleGet = false;
        boolean xmlmodelRemoveMemberAbleGet = false;
        int xmlmodelMemberSetAbleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String xmlmodelUserNameGet = null;
        android.view.View.OnClickListener xmlmodelRoleClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean xmlmodelMemberRoleSetAble = null;
        com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel xmlmodel = mXmlmodel;
        int xmlmodelRemoveMemberAbleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPhoneNum = null;
        int xmlmodelMemberRoleSetAbleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean xmlmodelMemberSetAble = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelRoleName = null;
        androidx.databinding.ObservableBoolean xmlmodelRemoveMemberAble = null;
        java.lang.String xmlmodelRoleNameGet = null;
        java.lang.String xmlmodelIconGet = null;
        java.lang.String xmlmodelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelUserName = null;

        // every flag except the title binding's own
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x209 = invalidate all (0x200) | model replaced (0x8) | memberSetAble changed (0x1).
            if ((dirtyFlags & 0x209L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.memberSetAble
                        xmlmodelMemberSetAble = xmlmodel.getMemberSetAble();
                        // read xmlmodel.nickClick
                        xmlmodelNickClickAndroidViewViewOnClickListener = xmlmodel.getNickClick();
                    }
                    // Re-registering field 0 moves the listener to the current ObservableBoolean;
                    // with a null model it unregisters instead.
                    updateRegistration(0, xmlmodelMemberSetAble);


                    // With no model or no observable, the value stays false, so the arrow goes
                    // GONE and the row stops being clickable.
                    if (xmlmodelMemberSetAble != null) {
                        // read xmlmodel.memberSetAble.get()
                        xmlmodelMemberSetAbleGet = xmlmodelMemberSetAble.get();
                    }
                // Records the chosen branch in the local copy as flag 15 (true) or 14 (false).
                if((dirtyFlags & 0x209L) != 0) {
                    if(xmlmodelMemberSetAbleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read xmlmodel.memberSetAble.get() ? View.VISIBLE : View.GONE
                    xmlmodelMemberSetAbleAndroidViewViewGONEAndroidViewViewVISIBLE = ((xmlmodelMemberSetAbleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x248 = 0x200 | 0x40 (roleName) | 0x8.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.roleName
                        xmlmodelRoleName = xmlmodel.getRoleName();
                    }
                    // Field 6 follows the roleName observable so that a later set() on it reaches
                    // onChangeXmlmodelRoleName.
                    updateRegistration(6, xmlmodelRoleName);


                    if (xmlmodelRoleName != null) {
                        // read xmlmodel.roleName.get()
                        xmlmodelRoleNameGet = xmlmodelRoleName.get();
                    }
            }
            // 0x228 = 0x200 | 0x20 (icon) | 0x8; a null icon is still passed on to the image
            // adapter.
            if ((dirtyFlags & 0x228L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(5, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // 0x20a = 0x200 | 0x8 | 0x2 (memberRoleSetAble); the roleClick listener is read here
            // as well.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.memberRoleSetAble
                        xmlmodelMemberRoleSetAble = xmlmodel.getMemberRoleSetAble();
                        // read xmlmodel.roleClick
                        xmlmodelRoleClickAndroidViewViewOnClickListener = xmlmodel.getRoleClick();
                    }
                    updateRegistration(1, xmlmodelMemberRoleSetAble);


                    if (xmlmodelMemberRoleSetAble != null) {
                        // read xmlmodel.memberRoleSetAble.get()
                        xmlmodelMemberRoleSetAbleGet = xmlmodelMemberRoleSetAble.get();
                    }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(xmlmodelMemberRoleSetAbleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlmodel.memberRoleSetAble.get() ? View.VISIBLE : View.GONE
                    xmlmodelMemberRoleSetAbleAndroidViewViewGONEAndroidViewViewVISIBLE = ((xmlmodelMemberRoleSetAbleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x308 = 0x200 | 0x100 (removeMemberAble) | 0x8.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.removeMemberAble
                        xmlmodelRemoveMemberAble = xmlmodel.getRemoveMemberAble();
                    }
                    updateRegistration(8, xmlmodelRemoveMemberAble);


                    if (xmlmodelRemoveMemberAble != null) {
                        // read xmlmodel.removeMemberAble.get()
                        xmlmodelRemoveMemberAbleGet = xmlmodelRemoveMemberAble.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(xmlmodelRemoveMemberAbleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read xmlmodel.removeMemberAble.get() ? View.VISIBLE : View.GONE
                    xmlmodelRemoveMemberAbleAndroidViewViewGONEAndroidViewViewVISIBLE = ((xmlmodelRemoveMemberAbleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x208 has no field bit, because removeMemberClick is a plain getter that is not
            // observed. A new listener on the same model shows up only after the model is set
            // again or everything is invalidated.
            if ((dirtyFlags & 0x208L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.removeMemberClick
                        xmlmodelRemoveMemberClickAndroidViewViewOnClickListener = xmlmodel.getRemoveMemberClick();
                    }
            }
            // 0x20c = 0x200 | 0x8 | 0x4 (userName).
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.userName
                        xmlmodelUserName = xmlmodel.getUserName();
                    }
                    updateRegistration(2, xmlmodelUserName);


                    if (xmlmodelUserName != null) {
                        // read xmlmodel.userName.get()
                        xmlmodelUserNameGet = xmlmodelUserName.get();
                    }
            }
            // 0x218 = 0x200 | 0x10 (phoneNum) | 0x8.
            if ((dirtyFlags & 0x218L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.phoneNum
                        xmlmodelPhoneNum = xmlmodel.getPhoneNum();
                    }
                    updateRegistration(4, xmlmodelPhoneNum);


                    if (xmlmodelPhoneNum != null) {
                        // read xmlmodel.phoneNum.get()
                        xmlmodelPhoneNumGet = xmlmodelPhoneNum.get();
                    }
            }
        }
        // The view writes reuse the same masks as the reads above, so a view is only touched when
        // one of its inputs was marked dirty.
        if ((dirtyFlags & 0x208L) != 0) {

            this.btnRemoveMember.setOnClickListener(xmlmodelRemoveMemberClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.btnRemoveMember.setVisibility(xmlmodelRemoveMemberAbleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Attaches the nick listener and makes the row clickable only when memberSetAble is
            // true. For example, false gives an unclickable row and a GONE arrow in mboundView4.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, xmlmodelNickClickAndroidViewViewOnClickListener, xmlmodelMemberSetAbleGet);
            this.mboundView4.setVisibility(xmlmodelMemberSetAbleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // Gets null when the model or its userName field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelUserNameGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            // Same rule for the role row: the row is clickable and mboundView8 is visible only
            // when memberRoleSetAble is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, xmlmodelRoleClickAndroidViewViewOnClickListener, xmlmodelMemberRoleSetAbleGet);
            this.mboundView8.setVisibility(xmlmodelMemberRoleSetAbleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlmodelRoleNameGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // Hands the icon string to the app's imageUri adapter along with the small avatar
            // drawable, which is resolved from titleAvatar's context on each run.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.titleAvatar, xmlmodelIconGet, (android.graphics.drawable.Drawable)androidx.appcompat.content.res.AppCompatResources.getDrawable(titleAvatar.getContext(), R.drawable.ic_avatar_small), true, null, null, null);
        }
        // The title bar is rebound last, in the same pass as this binding.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.memberSetAble
        flag 1 (0x2L): xmlmodel.memberRoleSetAble
        flag 2 (0x4L): xmlmodel.userName
        flag 3 (0x8L): xmlmodel
        flag 4 (0x10L): xmlmodel.phoneNum
        flag 5 (0x20L): xmlmodel.icon
        flag 6 (0x40L): xmlmodel.roleName
        flag 7 (0x80L): title
        flag 8 (0x100L): xmlmodel.removeMemberAble
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L), 11 (0x800L): xmlmodel.memberRoleSetAble.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L), 13 (0x2000L): xmlmodel.removeMemberAble.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L), 15 (0x8000L): xmlmodel.memberSetAble.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
