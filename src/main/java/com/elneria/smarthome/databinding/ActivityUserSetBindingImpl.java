/*
 * Binds a user-settings screen to a UserSetXmlModel. The constructor picks the layout's views out
 * of a 16-slot array, and executeBindings copies the model's icon, user name, phone number and
 * five click listeners onto them. Changes travel through one dirty-bit word. setXmlmodel, and the
 * change handlers fired by registrations on the model and its three ObservableFields, set bits
 * under the instance lock. executeBindings takes and clears that word, then updates only the views
 * whose mask matches. The included title-bar binding is carried through invalidation, pending
 * checks, the lifecycle owner and execution.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityUserSetBindingImpl extends ActivityUserSetBinding   {

    /**
     * The one included layout sits inside the root view at index 0, is named layout_titlebar, and
     * has its binding stored at array index 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {9},
            new int[] {R.layout.layout_titlebar});
        // Views that mapBindings finds by id go into array slots 10 to 15, and the constructor
        // hands those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_set_more, 10);
        sViewsWithIds.put(R.id.view_userSet, 11);
        sViewsWithIds.put(R.id.tv_phone_more, 12);
        sViewsWithIds.put(R.id.view_phone_set, 13);
        sViewsWithIds.put(R.id.tv_pass_more, 14);
        sViewsWithIds.put(R.id.view_pass_set, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;

    public ActivityUserSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array whose indices match those used below: 0 to 8 for
        // the views found by their binding tags, 9 for the title include, and 10 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the registration slots 0 to 4 handled in
        // onFieldChange. The superclass takes the title binding and the id-found views in its own
        // parameter order, so each array index must stay paired with its parameter.
        super(bindingComponent, root, 5
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[14]
            , (com.elneria.smarthome.view.UITextView) bindings[12]
            , (com.elneria.smarthome.view.UITextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            );
        // This class keeps the views it binds alone. Each view's tag is cleared once the lookup is
        // done, because the tag only served to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Links the included title binding to this one as its container before the first
        // invalidation.
        setContainedBinding(this.title);
        this.titleAvatar.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that with 0x20 and schedules the first bind, which reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x20 alone passes every mask in executeBindings
            // (0x25, 0x24, 0x26, 0x34), so it stands for all other bits. The title binding is
            // invalidated separately because its state lives outside this word.
            mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local bit is set or the title binding has work of its own. The lock is
     * released before the child is asked.
     */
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

    /**
     * Only variable id 3 is accepted and routed to setXmlmodel. Any other id returns false and
     * changes nothing. A value of the wrong type for id 3 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers slot 2 on the new model before storing it, so notifications now come from that
     * model. Bit 0x4 is part of every inner mask, so all listeners and fields are re-read.
     * notifyPropertyChanged uses the same id 3 that setVariable accepts.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel Xmlmodel) {
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included title binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot, where slot n sets flag bit 1<<n as listed in the flag
     * mapping. Returning true tells the base class a rebind is needed. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel) object, fieldId);
            case 3 :
                return onChangeTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
            case 4 :
                return onChangeXmlmodelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for field id 0, the whole-object notification an
     * ObservableField sends from set(). Any other field id returns false and marks nothing.
     */
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<java.lang.String> XmlmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelUserName(androidx.databinding.ObservableField<java.lang.String> XmlmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 from the model itself means the whole model changed. It sets the same bit 0x4 as
     * a replacement, so listeners and all three fields are re-read.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 passes the outer 0x3f test in executeBindings but none of the inner masks. A title
     * change alone therefore updates no view of this layout, while the title's own bindings still
     * run through executeBindingsOn.
     */
    private boolean onChangeTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting the phone-number field fires slot 4 and marks 0x10. In executeBindings,
     * 0x10 & 0x34 is nonzero while 0x10 & 0x25, 0x24 and 0x26 are all zero, so only mboundView5's
     * text changes.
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

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A change that arrives mid-pass then
        // sets fresh bits for the next pass instead of being wiped by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null. With a null model or a null field, every view this pass updates
        // receives a null listener, null text or a null icon.
        java.lang.String xmlmodelUserNameGet = null;
        com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelPassClick = null;
        java.lang.String xmlmodelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPhoneNum = null;
        android.view.View.OnClickListener xmlmodelNickClick = null;
        android.view.View.OnClickListener xmlmodelImgClick = null;
        android.view.View.OnClickListener xmlmodelLogoutClick = null;
        java.lang.String xmlmodelPhoneNumGet = null;
        android.view.View.OnClickListener xmlmodelAccountLogoutClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelIcon = null;

        // 0x3f covers all six bits. Each inner mask is the value's own bit plus 0x4 (model) and
        // 0x20 (invalidate all).
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Registration is refreshed on every read, so slot 0 follows whichever
                    // ObservableField the current model returns, including none when the model is
                    // null.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    // The five listeners come from plain getters, not observables. They are read
                    // only under 0x24: after setXmlmodel, a whole-model change, or invalidateAll.
                    if (xmlmodel != null) {
                        // read xmlmodel.passClick
                        xmlmodelPassClick = xmlmodel.getPassClick();
                        // read xmlmodel.nickClick
                        xmlmodelNickClick = xmlmodel.getNickClick();
                        // read xmlmodel.imgClick
                        xmlmodelImgClick = xmlmodel.getImgClick();
                        // read xmlmodel.logoutClick
                        xmlmodelLogoutClick = xmlmodel.getLogoutClick();
                        // read xmlmodel.accountLogoutClick
                        xmlmodelAccountLogoutClick = xmlmodel.getAccountLogoutClick();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.userName
                        xmlmodelUserName = xmlmodel.getUserName();
                    }
                    updateRegistration(1, xmlmodelUserName);


                    if (xmlmodelUserName != null) {
                        // read xmlmodel.userName.get()
                        xmlmodelUserNameGet = xmlmodelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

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
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // imgClick goes to mboundView1, nickClick to mboundView3, passClick to mboundView6,
            // accountLogoutClick to mboundView7 and logoutClick to mboundView8. A null listener
            // clears the previous one.
            this.mboundView1.setOnClickListener(xmlmodelImgClick);
            this.mboundView3.setOnClickListener(xmlmodelNickClick);
            this.mboundView6.setOnClickListener(xmlmodelPassClick);
            this.mboundView7.setOnClickListener(xmlmodelAccountLogoutClick);
            this.mboundView8.setOnClickListener(xmlmodelLogoutClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelUserNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The icon uses mask 0x25 (icon, model, all). The drawable is looked up through
            // AppCompatResources with the avatar view's own context on each pass that reaches this
            // point.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.titleAvatar, xmlmodelIconGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleAvatar.getContext(), R.drawable.ic_avatar_small), (java.lang.Boolean)true, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Float)null);
        }
        // Runs the title binding's pending work in the same pass, after this layout's views are
        // set.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel.userName
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): title
        flag 4 (0x10L): xmlmodel.phoneNum
        flag 5 (0x20L): null
    flag mapping end*/
}
