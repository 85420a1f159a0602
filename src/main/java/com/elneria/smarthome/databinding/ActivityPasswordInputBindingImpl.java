/*
 * Binds a password-entry screen to a PasswordInputXmlModel in both directions. Model values flow
 * to an edit text, a checkbox and a button in executeBindings. Edits made by the user to the text
 * or the checkbox flow back through two InverseBindingListener fields into the model's password
 * and passwordShow observables. Changes use a dirty-bit scheme: setters and field callbacks set
 * bits under the instance lock and request a rebind, and executeBindings takes the bits and
 * updates only the affected views. Five observables are tracked under local ids 0–4, and bit 0x20
 * is the invalidate-all bit, which alone attaches the two listeners.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPasswordInputBindingImpl extends ActivityPasswordInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills only the four tagged
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Fires when etPassword's text changes and copies the text into the model's password field.
     * Writing the field notifies it, which sets bit 0x4, and the next pass sets the same text back
     * on etPassword.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.password.get()
            //         is xmlmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.password != null
            boolean xmlmodelPasswordJavaLangObjectNull = false;
            // xmlmodel.password.set((java.lang.String) callbackArg_0)
            boolean xmlmodelPasswordSetCallbackArg_0 = false;
            // xmlmodel.password
            androidx.databinding.ObservableField<java.lang.String> xmlmodelPassword = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPassword = xmlmodel.getPassword();

                xmlmodelPasswordJavaLangObjectNull = (xmlmodelPassword) != (null);
                if (xmlmodelPasswordJavaLangObjectNull) {
                    xmlmodelPasswordSetCallbackArg_0 = true;

                }
            }
            // The write happens only when both the model and its password field exist; otherwise
            // the typed text stays in the view only.
            if (xmlmodelPasswordSetCallbackArg_0) {
                xmlmodelPassword.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the text listener for the checkbox: its checked state is written to passwordShow,
     * which then returns through bit 0x1 to setChecked.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.passwordShow.get()
            //         is xmlmodel.passwordShow.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.passwordShow != null
            boolean xmlmodelPasswordShowJavaLangObjectNull = false;
            // xmlmodel.passwordShow.set((boolean) callbackArg_0)
            boolean xmlmodelPasswordShowSetCallbackArg_0 = false;
            // xmlmodel.passwordShow
            androidx.databinding.ObservableBoolean xmlmodelPasswordShow = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPasswordShow = xmlmodel.getPasswordShow();

                xmlmodelPasswordShowJavaLangObjectNull = (xmlmodelPasswordShow) != (null);
                if (xmlmodelPasswordShowJavaLangObjectNull) {
                    xmlmodelPasswordShowSetCallbackArg_0 = true;

                }
            }
            if (xmlmodelPasswordShowSetCallbackArg_0) {
                xmlmodelPasswordShow.set(callbackArg_0);
            }
        }
    };

    public ActivityPasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0, etPassword in 1, the checkbox in 2 and the
        // button in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable local fields, matching ids 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.elneria.smarthome.view.UIEditText) bindings[1]
            );
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask in executeBindings (0x23, 0x22, 0x26, 0x2a, 0x32,
                // and 0x20 itself), so it forces a full pass including the listener setup.
                mDirtyFlags = 0x20L;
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
        // Only variable id 3 is accepted, the id announced by notifyPropertyChanged in
        // setXmlmodel; other ids return false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel Xmlmodel) {
        // Local field 1 moves the change listener from the old model to the new one before
        // mXmlmodel is replaced.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask except the 0x20-only listener setup, so a new model
            // refreshes all views without attaching the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id to bit mapping: 0 is passwordShow (0x1), 1 is the model (0x2), 2 is password (0x4), 3
        // is btnEnable (0x8) and 4 is showEye (0x10); only fieldId 0, a whole-value change, sets a
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelPasswordShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelShowEye((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelPasswordShow(androidx.databinding.ObservableBoolean xmlmodelPasswordShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPassword(androidx.databinding.ObservableField<java.lang.String> xmlmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean xmlmodelBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelShowEye(androidx.databinding.ObservableBoolean xmlmodelShowEye, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change arriving during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        boolean xmlmodelPasswordShowGet = false;
        com.elneria.smarthome.module.login.xmlmodel.PasswordInputXmlModel xmlmodel = mXmlmodel;
        boolean androidDatabindingViewDataBindingSafeUnboxXmlmodelShowEyeInt1 = false;
        java.lang.String xmlmodelPasswordGet = null;
        int androidDatabindingViewDataBindingSafeUnboxXmlmodelShowEyeInt2 = 0;
        android.view.View.OnClickListener xmlmodelDoneClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPassword = null;
        androidx.databinding.ObservableBoolean xmlmodelPasswordShow = null;
        boolean androidDatabindingViewDataBindingSafeUnboxXmlmodelBtnEnable = false;
        boolean xmlmodelBtnEnableGet = false;
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable = null;
        boolean xmlmodelShowEyeGet = false;
        androidx.databinding.ObservableBoolean xmlmodelShowEye = null;

        // 0x3f covers bits 0–5, and every later mask is a subset of it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is invalidate-all, a model swap, or a passwordShow change; a null model or
            // field leaves the value false.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.passwordShow
                        xmlmodelPasswordShow = xmlmodel.getPasswordShow();
                    }
                    updateRegistration(0, xmlmodelPasswordShow);


                    if (xmlmodelPasswordShow != null) {
                        // read xmlmodel.passwordShow.get()
                        xmlmodelPasswordShowGet = xmlmodelPasswordShow.get();
                    }
            }
            // doneClick is a plain getter, so only a model swap or invalidate-all re-reads it.
            if ((dirtyFlags & 0x22L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.doneClick
                        xmlmodelDoneClick = xmlmodel.getDoneClick();
                    }
            }
            // 0x26 adds the password bit, and the result is registered under id 2 so that later
            // edits rebind the text.
            if ((dirtyFlags & 0x26L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.password
                        xmlmodelPassword = xmlmodel.getPassword();
                    }
                    updateRegistration(2, xmlmodelPassword);


                    if (xmlmodelPassword != null) {
                        // read xmlmodel.password.get()
                        xmlmodelPasswordGet = xmlmodelPassword.get();
                    }
            }
            // 0x2a adds the btnEnable bit; a missing model or field leaves it false.
            if ((dirtyFlags & 0x2aL) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.btnEnable
                        xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                    }
                    updateRegistration(3, xmlmodelBtnEnable);


                    if (xmlmodelBtnEnable != null) {
                        // read xmlmodel.btnEnable.get()
                        xmlmodelBtnEnableGet = xmlmodelBtnEnable.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.btnEnable.get())
                    androidDatabindingViewDataBindingSafeUnboxXmlmodelBtnEnable = androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelBtnEnableGet);
            }
            // 0x32 adds the showEye bit; one value drives both the enabled state and the
            // visibility of the checkbox.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.showEye
                        xmlmodelShowEye = xmlmodel.getShowEye();
                    }
                    updateRegistration(4, xmlmodelShowEye);


                    if (xmlmodelShowEye != null) {
                        // read xmlmodel.showEye.get()
                        xmlmodelShowEyeGet = xmlmodelShowEye.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(xmlmodelShowEyeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.showEye.get())
                    androidDatabindingViewDataBindingSafeUnboxXmlmodelShowEyeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelShowEyeGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.showEye.get())?android.view.View.VISIBLE:android.view.View.INVISIBLE
                    androidDatabindingViewDataBindingSafeUnboxXmlmodelShowEyeInt2 = androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelShowEyeGet)?android.view.View.VISIBLE:android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, xmlmodelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are attached only on invalidate-all, that is, on the first pass and on
            // later invalidateAll calls. They read mXmlmodel when they fire, so a model swap needs
            // no re-attachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Pushes passwordShow to the checkbox; a checkbox toggle written back through the
            // inverse listener arrives here on the next pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, xmlmodelPasswordShowGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: when showEye is true, the checkbox is enabled and VISIBLE; when it is false
            // or missing, the checkbox is disabled and INVISIBLE, keeping its space in the layout.
            this.mboundView2.setEnabled(androidDatabindingViewDataBindingSafeUnboxXmlmodelShowEyeInt1);
            this.mboundView2.setVisibility(androidDatabindingViewDataBindingSafeUnboxXmlmodelShowEyeInt2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The button is enabled only when btnEnable exists and holds true.
            this.mboundView3.setEnabled(androidDatabindingViewDataBindingSafeUnboxXmlmodelBtnEnable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null model sets a null listener, which clears any earlier click handler on the
            // button.
            this.mboundView3.setOnClickListener(xmlmodelDoneClick);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.passwordShow
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.password
        flag 3 (0x8L): xmlmodel.btnEnable
        flag 4 (0x10L): xmlmodel.showEye
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.showEye.get())?android.view.View.VISIBLE:android.view.View.INVISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.showEye.get())?android.view.View.VISIBLE:android.view.View.INVISIBLE
    flag mapping end*/
}
