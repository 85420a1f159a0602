/*
 * Shows an account-logout view model on the service-add screen: its observable message and title
 * texts go into two text views, and its click listener goes onto a third view, alongside an
 * included title bar binding. Setters and observable callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The title bar binding gets the same invalidation, lifecycle owner and
 * execution, so both stay in step.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityServiceAddBindingImpl extends ActivityServiceAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the five-element bindings array: slot 0 (the root) includes
        // layout_titlebar, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {4},
            new int[] {R.layout.layout_titlebar});
        // No views are looked up by id, so every slot is filled from tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ActivityServiceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityServiceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the registrations used below: 0 for msgText, 1 for titleText
        // and 2 for the model itself.
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        this.mboundView0 = (LayoutTitlebarBinding) bindings[4];
        // Makes the title bar a child binding whose pending work is run from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has found these views, their binding tags are no longer needed and are
        // cleared.
        this.mboundView01.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 belongs to no variable, but it is part of every mask in executeBindings
                // (0xd, 0xe, 0xc). For example, 0x8 & 0xd = 0x8, so a full invalidate refreshes
                // every view.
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
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel Xmlmodel) {
        // Observes the new model under local field 2 so that its change notifications reach
        // onChangeXmlmodel. This replaces any listener on the previous model.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Flag 2 sits in all three masks, so a new model (even null) refreshes the message,
            // the title and the click listener.
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot given to updateRegistration. Each handler returns true only for
        // fieldId 0, which is a change of the whole object. Other property ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelMsgText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0 (0x1) is only in mask 0xd, so a change to the message field refreshes tvMsg alone.
     */
    private boolean onChangeXmlmodelMsgText(androidx.databinding.ObservableField<java.lang.String> XmlmodelMsgText, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) is only in mask 0xe, so only tvTitle is refreshed.
     */
    private boolean onChangeXmlmodelTitleText(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel Xmlmodel, int fieldId) {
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.setting.xmlmodel.AccountLogoutXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelMsgText = null;
        java.lang.String xmlmodelMsgTextGet = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitleText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3. If only the title changed (0x2), then 0x2 & 0xd = 0 and
            // the message is not read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.msgText
                        xmlmodelMsgText = xmlmodel.getMsgText();
                    }
                    // Registers again even when the value is null, which drops observation of a
                    // previous msgText field that is no longer reachable.
                    updateRegistration(0, xmlmodelMsgText);


                    // With a null model or field the text stays null, and tvMsg is then set to
                    // null.
                    if (xmlmodelMsgText != null) {
                        // read xmlmodel.msgText.get()
                        xmlmodelMsgTextGet = xmlmodelMsgText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.titleText
                        xmlmodelTitleText = xmlmodel.getTitleText();
                    }
                    updateRegistration(1, xmlmodelTitleText);


                    if (xmlmodelTitleText != null) {
                        // read xmlmodel.titleText.get()
                        xmlmodelTitleTextGet = xmlmodelTitleText.get();
                    }
            }
            // nextClick is read with a plain getter and is not observed, so it is re-read only
            // when the model is replaced (flag 2) or on a full invalidate (flag 3).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.nextClick
                        xmlmodelNextClick = xmlmodel.getNextClick();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the listener is null, which removes any earlier listener.
            this.mboundView3.setOnClickListener(xmlmodelNextClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, xmlmodelMsgTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelTitleTextGet);
        }
        // Runs the included title bar's own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.msgText
        flag 1 (0x2L): xmlmodel.titleText
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
