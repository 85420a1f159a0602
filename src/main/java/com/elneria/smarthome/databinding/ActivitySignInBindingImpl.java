/*
 * Keeps the sign-in layout and a SignInXmlModel in two-way sync. Each observable in the model is
 * registered under a local field id from 0 to 7. A change to one of them reaches onFieldChange,
 * which sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits,
 * re-reads only the parts of the model they cover, and pushes the values into the views. Going the
 * other way, four InverseBindingListeners copy edited text and checkbox states back into the
 * model's observables; they are attached only during a full rebind (bit 0x100). Every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.module.login.xmlmodel.SignInXmlModel;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * id-only views to collect, so only tagged views fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Runs when etAccount's text changes: reads the current text and stores it in the model's
     * account observable. If the model or its account field is null, the edit is dropped. The set
     * fires onChangeXmlmodelAccount, which raises bit 0x40, so the next pass pushes the same text
     * back into etAccount.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.getAccount()
            ObservableField<String> xmlmodelAccount = null;
            // xmlmodel.getAccount() != null
            boolean xmlmodelAccountJavaLangObjectNull = false;
            // xmlmodel
            SignInXmlModel xmlmodel = mXmlmodel;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelAccount = xmlmodel.getAccount();

                xmlmodelAccountJavaLangObjectNull = (xmlmodelAccount) != (null);
                if (xmlmodelAccountJavaLangObjectNull) {




                    xmlmodelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the account listener for etPassword: the edited text goes into the model's
     * password observable, which raises bit 0x10. Nothing is stored when the model or the field is
     * null.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // xmlmodel.getPassword() != null
            boolean xmlmodelPasswordJavaLangObjectNull = false;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            SignInXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.getPassword()
            ObservableField<String> xmlmodelPassword = null;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPassword = xmlmodel.getPassword();

                xmlmodelPasswordJavaLangObjectNull = (xmlmodelPassword) != (null);
                if (xmlmodelPasswordJavaLangObjectNull) {




                    xmlmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the checked state of checkbox mboundView5 into the model's passwordShow observable.
     * That set raises bit 0x1, and executeBindings then re-applies the same state to the checkbox.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView5.isChecked();
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            SignInXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.getPasswordShow()
            ObservableBoolean xmlmodelPasswordShow = null;
            // xmlmodel.getPasswordShow() != null
            boolean xmlmodelPasswordShowJavaLangObjectNull = false;


            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPasswordShow = xmlmodel.getPasswordShow();

                xmlmodelPasswordShowJavaLangObjectNull = (xmlmodelPasswordShow) != (null);
                if (xmlmodelPasswordShowJavaLangObjectNull) {




                    xmlmodelPasswordShow.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the checked state of checkbox mboundView8 into the model's policyChecked observable
     * (bit 0x2). A null model or field leaves the model untouched.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView8.isChecked();
            // xmlmodel.getPolicyChecked()
            ObservableBoolean xmlmodelPolicyChecked = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            SignInXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.getPolicyChecked() != null
            boolean xmlmodelPolicyCheckedJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPolicyChecked = xmlmodel.getPolicyChecked();

                xmlmodelPolicyCheckedJavaLangObjectNull = (xmlmodelPolicyChecked) != (null);
                if (xmlmodelPolicyCheckedJavaLangObjectNull) {




                    xmlmodelPolicyChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array from mapBindings. Slot
     * 0 is the root LinearLayout, and slots 3 and 4 are the two edit texts handed to the
     * superclass as etAccount and etPassword.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;
    /**
     * Bits: 0x1 passwordShow, 0x2 policyChecked, 0x4 model replaced or fully changed, 0x8
     * btnEnable, 0x10 password, 0x20 showEye, 0x40 account, 0x80 countryName, 0x100 full rebind.
     * The initial -1 never reaches a pass, because the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 10-slot array indexed by each
        // view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields (ids 0 to 7) that the base class keeps
        // registration slots for, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
                , (com.elneria.smarthome.view.UIEditText) bindings[3]
                , (com.elneria.smarthome.view.UIEditText) bindings[4]
        );
        // Once a view has been mapped into the array its binding tag is no longer needed, so each
        // tag is cleared and the view's tag is left free.
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);

        // Schedules the first pass with the full-rebind bit set. That is the only path that
        // attaches the text watchers and checked listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone is enough, because every mask tested in
            // executeBindings includes 0x100, so every block runs.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one raised after the last pass began, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is known here; it is the same id setXmlmodel announces through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.login.xmlmodel.SignInXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.login.xmlmodel.SignInXmlModel Xmlmodel) {
        // Moves the local-field-2 observation from the previous model to this one, so the new
        // model's property changes arrive at onChangeXmlmodel. A null model simply ends the
        // observation.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            // Bit 0x4 is part of every mask, so the next pass re-reads every observable from the
            // new model and re-registers fields 0, 1 and 3 to 7 against the new objects. With a
            // null model, those fields are registered as null and the views get empty text, false
            // checks and null click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A true result tells the
        // base class a rebind is needed. Unknown ids return false, so they cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodelPasswordShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeXmlmodelPolicyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeXmlmodel((com.elneria.smarthome.module.login.xmlmodel.SignInXmlModel) object, fieldId);
            case 3:
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeXmlmodelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeXmlmodelShowEye((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeXmlmodelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeXmlmodelCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change that an observable's set reports. Any other property id
     * is ignored and returns false, which leaves the views as they are.
     */
    private boolean onChangeXmlmodelPasswordShow(androidx.databinding.ObservableBoolean XmlmodelPasswordShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Policy checkbox state changed: raises 0x2, which only the policyChecked block (mask 0x106)
     * tests.
     */
    private boolean onChangeXmlmodelPolicyChecked(androidx.databinding.ObservableBoolean XmlmodelPolicyChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The model itself reported that all of its properties changed (field 0). Raising 0x4
     * refreshes everything, the same as replacing the model.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.login.xmlmodel.SignInXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sign-in button enablement changed: raises 0x8, tested only by mask 0x10c.
     */
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean XmlmodelBtnEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Password text changed in the model: raises 0x10. That re-reads the password and sets
     * etPassword's text.
     */
    private boolean onChangeXmlmodelPassword(androidx.databinding.ObservableField<java.lang.String> XmlmodelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Eye-toggle visibility changed: raises 0x20. That re-reads showEye, which drives both the
     * enabled state and the visibility of checkbox mboundView5.
     */
    private boolean onChangeXmlmodelShowEye(androidx.databinding.ObservableBoolean XmlmodelShowEye, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Account text changed in the model: raises 0x40, which includes changes written back by
     * etAccount's own inverse listener.
     */
    private boolean onChangeXmlmodelAccount(androidx.databinding.ObservableField<java.lang.String> XmlmodelAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Country name changed: raises 0x80. That re-reads the name and sets it as the text of
     * mboundView2.
     */
    private boolean onChangeXmlmodelCountryName(androidx.databinding.ObservableField<java.lang.String> XmlmodelCountryName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped when the pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // xmlmodel.getShowEye()
        androidx.databinding.ObservableBoolean xmlmodelShowEye = null;
        // xmlmodel.getCountryName()
        androidx.databinding.ObservableField<java.lang.String> xmlmodelCountryName = null;
        // xmlmodel.getBtnEnable() != null ? xmlmodel.getBtnEnable().get() : false
        boolean xmlmodelBtnEnableBooleanGetXmlmodelBtnEnableJavaLangObjectNullFalse = false;
        // xmlmodel.getAccount()
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAccount = null;
        // xmlmodel.getAccount() != null ? xmlmodel.getAccount().get() : null
        java.lang.String xmlmodelAccountGetXmlmodelAccountJavaLangObjectNullNull = null;
        // xmlmodel.getBtnEnable()
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable = null;
        // xmlmodel.getPolicyChecked() != null ? xmlmodel.getPolicyChecked().get() : false
        boolean xmlmodelPolicyCheckedBooleanGetXmlmodelPolicyCheckedJavaLangObjectNullFalse = false;
        // xmlmodel.getPolicyChecked()
        androidx.databinding.ObservableBoolean xmlmodelPolicyChecked = null;
        // xmlmodel
        SignInXmlModel xmlmodel = mXmlmodel;
        // xmlmodel.getCountryName() != null ? xmlmodel.getCountryName().get() : null
        java.lang.String xmlmodelCountryNameGetXmlmodelCountryNameJavaLangObjectNullNull = null;
        // xmlmodel.getPasswordShow()
        androidx.databinding.ObservableBoolean xmlmodelPasswordShow = null;
        // xmlmodel.getShowEye() != null ? xmlmodel.getShowEye().get() : false
        boolean xmlmodelShowEyeBooleanGetXmlmodelShowEyeJavaLangObjectNullFalse = false;
        // xmlmodel.getCountryClick()
        android.view.View.OnClickListener xmlmodelCountryClick = null;
        // xmlmodel.getPassword()
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPassword = null;
        // xmlmodel.getPasswordShow() != null ? xmlmodel.getPasswordShow().get() : false
        boolean xmlmodelPasswordShowBooleanGetXmlmodelPasswordShowJavaLangObjectNullFalse = false;
        // xmlmodel.getPassword() != null ? xmlmodel.getPassword().get() : null
        java.lang.String xmlmodelPasswordGetXmlmodelPasswordJavaLangObjectNullNull = null;
        // xmlmodel.getSignUpClick()
        android.view.View.OnClickListener xmlmodelSignUpClick = null;
        // xmlmodel.getPolicyClick()
        android.view.View.OnClickListener xmlmodelPolicyClick = null;
        // xmlmodel.getSignInClick()
        android.view.View.OnClickListener xmlmodelSignInClick = null;
        // xmlmodel.getForgotPwdClick()
        android.view.View.OnClickListener xmlmodelForgotPwdClick = null;
        // xmlmodelShowEyeBooleanGetXmlmodelShowEyeJavaLangObjectNullFalse ? View.VISIBLE : View.INVISIBLE
        int xmlmodelShowEyeBooleanViewVISIBLEViewINVISIBLE = 0;

        // 0x1ff covers all nine source bits. If none is set, nothing is read, and every view block
        // below is skipped too, since each of their masks lies within 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x105 = passwordShow 0x1 | model 0x4 | full 0x100. For example, if only the account
            // changed, dirtyFlags is 0x40, 0x40 & 0x105 is 0, and passwordShow is neither read nor
            // re-registered.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getPasswordShow()
                        xmlmodelPasswordShow = xmlmodel.getPasswordShow();
                    }
                    // Registration follows the object just read. When the model is replaced, field
                    // 0 stops watching the old model's observable and watches the new one; a null
                    // model leaves the slot empty.
                    updateRegistration(0, xmlmodelPasswordShow);


                    if (xmlmodelPasswordShow != null) {
                        // read xmlmodel.getPasswordShow().get()
                        xmlmodelPasswordShowBooleanGetXmlmodelPasswordShowJavaLangObjectNullFalse = xmlmodelPasswordShow.get();
                    }
            }
            // 0x106 = policyChecked 0x2 | model 0x4 | full 0x100. A null model or a null field
            // leaves the value false, so checkbox mboundView8 is unchecked.
            if ((dirtyFlags & 0x106L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getPolicyChecked()
                        xmlmodelPolicyChecked = xmlmodel.getPolicyChecked();
                    }
                    updateRegistration(1, xmlmodelPolicyChecked);


                    if (xmlmodelPolicyChecked != null) {
                        // read xmlmodel.getPolicyChecked().get()
                        xmlmodelPolicyCheckedBooleanGetXmlmodelPolicyCheckedJavaLangObjectNullFalse = xmlmodelPolicyChecked.get();
                    }
            }
            // 0x10c = btnEnable 0x8 | model 0x4 | full 0x100. When the field is absent, the
            // button's enabled value stays false.
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getBtnEnable()
                        xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                    }
                    updateRegistration(3, xmlmodelBtnEnable);


                    if (xmlmodelBtnEnable != null) {
                        // read xmlmodel.getBtnEnable().get()
                        xmlmodelBtnEnableBooleanGetXmlmodelBtnEnableJavaLangObjectNullFalse = xmlmodelBtnEnable.get();
                    }
            }
            // The five click listeners are plain getters, not observables, so only model
            // replacement (0x4) or a full rebind (0x100) re-reads them. With a null model all five
            // stay null, and the click handlers on those views are cleared.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getCountryClick()
                        xmlmodelCountryClick = xmlmodel.getCountryClick();
                        // read xmlmodel.getForgotPwdClick()
                        xmlmodelForgotPwdClick = xmlmodel.getForgotPwdClick();
                        // read xmlmodel.getSignInClick()
                        xmlmodelSignInClick = xmlmodel.getSignInClick();
                        // read xmlmodel.getPolicyClick()
                        xmlmodelPolicyClick = xmlmodel.getPolicyClick();
                        // read xmlmodel.getSignUpClick()
                        xmlmodelSignUpClick = xmlmodel.getSignUpClick();
                    }
            }
            // 0x114 = password 0x10 | model 0x4 | full 0x100. A null model or field gives null
            // text for etPassword.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getPassword()
                        xmlmodelPassword = xmlmodel.getPassword();
                    }
                    updateRegistration(4, xmlmodelPassword);


                    if (xmlmodelPassword != null) {
                        // read xmlmodel.getPassword().get()
                        xmlmodelPasswordGetXmlmodelPasswordJavaLangObjectNullNull = xmlmodelPassword.get();
                    }
            }
            // 0x124 = showEye 0x20 | model 0x4 | full 0x100. The boolean read here drives both
            // setEnabled and setVisibility on checkbox mboundView5.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getShowEye()
                        xmlmodelShowEye = xmlmodel.getShowEye();
                    }
                    updateRegistration(5, xmlmodelShowEye);


                    if (xmlmodelShowEye != null) {
                        // read xmlmodel.getShowEye().get()
                        xmlmodelShowEyeBooleanGetXmlmodelShowEyeJavaLangObjectNullFalse = xmlmodelShowEye.get();
                    }
                if((dirtyFlags & 0x124L) != 0) {
                    // Records the chosen branch in this pass's local copy of dirtyFlags: 0x400 for
                    // true and 0x200 for false. On the false branch, including a null model, the
                    // eye checkbox becomes INVISIBLE, so it keeps its layout space rather than
                    // collapsing.
                    if(xmlmodelShowEyeBooleanGetXmlmodelShowEyeJavaLangObjectNullFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (xmlmodel.getShowEye() != null ? xmlmodel.getShowEye().get() : false) ? View.VISIBLE : View.INVISIBLE
                    xmlmodelShowEyeBooleanViewVISIBLEViewINVISIBLE = ((xmlmodelShowEyeBooleanGetXmlmodelShowEyeJavaLangObjectNullFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x144 = account 0x40 | model 0x4 | full 0x100.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getAccount()
                        xmlmodelAccount = xmlmodel.getAccount();
                    }
                    updateRegistration(6, xmlmodelAccount);


                    if (xmlmodelAccount != null) {
                        // read xmlmodel.getAccount().get()
                        xmlmodelAccountGetXmlmodelAccountJavaLangObjectNullNull = xmlmodelAccount.get();
                    }
            }
            // 0x184 = countryName 0x80 | model 0x4 | full 0x100.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.getCountryName()
                        xmlmodelCountryName = xmlmodel.getCountryName();
                    }
                    updateRegistration(7, xmlmodelCountryName);


                    if (xmlmodelCountryName != null) {
                        // read xmlmodel.getCountryName().get()
                        xmlmodelCountryNameGetXmlmodelCountryNameJavaLangObjectNullNull = xmlmodelCountryName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. So
            // when the inverse listener's write comes back through bit 0x40, etAccount is not
            // reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, xmlmodelAccountGetXmlmodelAccountJavaLangObjectNullNull);
        }
        // Runs only on a full rebind (0x100), so the watchers and listeners are attached once.
        // Replacing the model does not reattach them, because each listener reads mXmlmodel at the
        // moment of the event.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // Pushes the model's password string into etPassword, with the same unchanged-text
            // skip as etAccount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, xmlmodelPasswordGetXmlmodelPasswordJavaLangObjectNullNull);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Click wiring, re-applied only when the model is replaced or on a full rebind (mask
            // 0x104), since the listeners come from plain getters.
            this.mboundView1.setOnClickListener(xmlmodelSignUpClick);
            this.mboundView2.setOnClickListener(xmlmodelCountryClick);
            this.mboundView6.setOnClickListener(xmlmodelSignInClick);
            this.mboundView7.setOnClickListener(xmlmodelForgotPwdClick);
            this.mboundView9.setOnClickListener(xmlmodelPolicyClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Shows the country name as the text of mboundView2. Null when the model or its field
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelCountryNameGetXmlmodelCountryNameJavaLangObjectNullNull);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Checked state of the eye checkbox; false when the model or its passwordShow field is
            // null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, xmlmodelPasswordShowBooleanGetXmlmodelPasswordShowJavaLangObjectNullFalse);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // When showEye is false, the eye checkbox is both disabled and INVISIBLE, so it cannot
            // be toggled while hidden.
            this.mboundView5.setEnabled(xmlmodelShowEyeBooleanGetXmlmodelShowEyeJavaLangObjectNullFalse);
            this.mboundView5.setVisibility(xmlmodelShowEyeBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Sign-in button mboundView6 is disabled whenever btnEnable is null, false, or there
            // is no model.
            this.mboundView6.setEnabled(xmlmodelBtnEnableBooleanGetXmlmodelBtnEnableJavaLangObjectNullFalse);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // Checked state of the policy checkbox mboundView8 comes from policyChecked and
            // defaults to false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, xmlmodelPolicyCheckedBooleanGetXmlmodelPolicyCheckedJavaLangObjectNullFalse);
        }
    }
}
