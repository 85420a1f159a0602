/*
 * Concrete binding for activity_validate_code that drives the resend text view from a
 * ValidateCodeXmlModel: its description text, its enabled state from an ObservableBoolean, and its
 * click listener. The model and its two observables use registration slots 2, 0 and 1. Their
 * change handlers and setXmlmodel set bits in mDirtyFlags, and executeBindings takes those bits
 * and updates only the properties whose masks match. The code-input view is resolved and exposed
 * but not bound here.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityValidateCodeBindingImpl extends ActivityValidateCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only the code-input view is found by id, into array
        // slot 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.code_input, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityValidateCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root LinearLayout, 1 for the resend text view and 2 for
        // the code input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityValidateCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.VerificationCodeInput) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two views found by tag have their lookup tags cleared.
        this.tvResend.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer, and invalidateAll narrows it to 0x8, which
        // every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 stands for everything, since 0xd, 0xe and 0xc all contain it.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.login.xmlmodel.ValidateCodeXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in all three masks, so a new model, or null, makes the next pass re-read the
     * description, the enabled flag and the listener.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.login.xmlmodel.ValidateCodeXmlModel Xmlmodel) {
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot n maps to bit 1<<n: slot 0 (des) to 0x1, slot 1 (resendEnable) to 0x2 and slot 2
     * (model) to 0x4. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelResendEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.login.xmlmodel.ValidateCodeXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: ObservableBoolean.set notifies with field id 0, so toggling resendEnable marks 0x2.
     * Through mask 0xe, only setEnabled then runs, and the text and listener are untouched.
     */
    private boolean onChangeXmlmodelResendEnable(androidx.databinding.ObservableBoolean XmlmodelResendEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.login.xmlmodel.ValidateCodeXmlModel Xmlmodel, int fieldId) {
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
        // The flags are read and cleared together under the lock, so bits set by a change during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDes = null;
        // This defaults to false, so with a null model or a null ObservableBoolean the resend view
        // is disabled on any pass covering 0xe.
        boolean xmlmodelResendEnableGet = false;
        com.elneria.smarthome.module.login.xmlmodel.ValidateCodeXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelDesGet = null;
        androidx.databinding.ObservableBoolean xmlmodelResendEnable = null;
        android.view.View.OnClickListener xmlmodelGetVerificationCodeClick = null;

        // 0xf is the union of all four bits. 0xd is des, model and all; 0xe is resendEnable, model
        // and all; 0xc is model and all.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.des
                        xmlmodelDes = xmlmodel.getDes();
                    }
                    // Re-registers slot 0 on each read so it follows the field the current model
                    // returns.
                    updateRegistration(0, xmlmodelDes);


                    if (xmlmodelDes != null) {
                        // read xmlmodel.des.get()
                        xmlmodelDesGet = xmlmodelDes.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.resendEnable
                        xmlmodelResendEnable = xmlmodel.getResendEnable();
                    }
                    updateRegistration(1, xmlmodelResendEnable);


                    if (xmlmodelResendEnable != null) {
                        // read xmlmodel.resendEnable.get()
                        xmlmodelResendEnableGet = xmlmodelResendEnable.get();
                    }
            }
            // The listener comes from a plain getter. It is re-read only when the model is
            // replaced, reports a whole-object change, or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getVerificationCodeClick
                        xmlmodelGetVerificationCodeClick = xmlmodel.getGetVerificationCodeClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // All three updates target tvResend. With no model, it ends up disabled, with no
            // listener and null text.
            this.tvResend.setEnabled(xmlmodelResendEnableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvResend.setOnClickListener(xmlmodelGetVerificationCodeClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResend, xmlmodelDesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.des
        flag 1 (0x2L): xmlmodel.resendEnable
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
