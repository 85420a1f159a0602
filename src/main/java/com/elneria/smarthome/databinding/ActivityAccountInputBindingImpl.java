/*
 * Keeps the account-input screen in sync with an AccountInputXmlModel. It observes the model and
 * its btnEnable, account and countryName fields, and pushes them into the country text, the
 * account edit text and the button's enabled state, along with two click listeners. The account
 * text is two-way: an inverse listener copies user edits back into xmlmodel.account. setXmlmodel
 * and the field handlers only set bits in mDirtyFlags, and executeBindings later consumes them
 * under the lock, updating just the views whose masks match. Slots 0 to 3 used by
 * updateRegistration must match the cases in onFieldChange and the 4 given to the superclass.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountInputBindingImpl extends ActivityAccountInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings after each edit. It reads the
        // edit text's current string and writes it into xmlmodel.account, and if the model or its
        // account field is null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.account.get()
            //         is xmlmodel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.account
            androidx.databinding.ObservableField<java.lang.String> xmlmodelAccount = null;
            // xmlmodel
            com.elneria.smarthome.module.login.xmlmodel.AccountInputXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.account != null
            boolean xmlmodelAccountJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelAccount = xmlmodel.getAccount();

                xmlmodelAccountJavaLangObjectNull = (xmlmodelAccount) != (null);
                if (xmlmodelAccountJavaLangObjectNull) {




                    // The write fires the account field's callback (slot 2, flag 0x4), so
                    // executeBindings calls setText again with the same string. setText skips
                    // equal text, so no further text change fires and the edit does not loop.
                    xmlmodelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAccountInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all four slots hold tagged bound views: the root, the country
        // text, the account edit and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots: the model, btnEnable, account and countryName.
        super(bindingComponent, root, 4
            , (com.elneria.smarthome.view.UIEditText) bindings[2]
            );
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only bit in the text-watcher mask, so the
                // watcher is installed once per invalidateAll and not again on each model change.
                mDirtyFlags = 0x10L;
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
        // 3 is the BR id used for xmlmodel; any other id returns false, and an object of the wrong
        // type fails the cast.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.login.xmlmodel.AccountInputXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.login.xmlmodel.AccountInputXmlModel Xmlmodel) {
        // Slot 0 observes the model object itself; passing null stops observing the previous one.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Every data mask (0x13, 0x11, 0x15, 0x19) includes 0x1, so a new model rereads every
            // field and listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; returning true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.login.xmlmodel.AccountInputXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.login.xmlmodel.AccountInputXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object change, counts, and a notification for a specific
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean XmlmodelBtnEnable, int fieldId) {
        // btnEnable.set reports fieldId 0, which marks only the button's enabled state dirty
        // (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelAccount(androidx.databinding.ObservableField<java.lang.String> XmlmodelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelCountryName(androidx.databinding.ObservableField<java.lang.String> XmlmodelCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so an edit that arrives mid-pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.login.xmlmodel.AccountInputXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable = null;
        boolean xmlmodelBtnEnableGet = false;
        java.lang.String xmlmodelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAccount = null;
        android.view.View.OnClickListener viewCountryClickClick = null;
        android.view.View.OnClickListener viewGetVerificationCodeClick = null;
        java.lang.String xmlmodelCountryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelCountryName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means a new model, btnEnable or a full refresh. For example,
            // btnEnable.set(true) sets only 0x2, so this branch and the setEnabled below run while
            // the text and listener branches are skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel::btnEnable
                    xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                }
                // Registering again, even with null, moves observation to the current model's
                // field, so a field from a replaced model stops triggering rebinds.
                updateRegistration(1, xmlmodelBtnEnable);


                if (xmlmodelBtnEnable != null) {
                    // read xmlmodel.btnEnable.get()
                    xmlmodelBtnEnableGet = xmlmodelBtnEnable.get();
                }
            }
            // 0x11 means a new model or a full refresh; the two listeners depend only on the model
            // reference.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::countryClick
                        viewCountryClickClick = xmlmodel.getCountryClick();
                        // read xmlmodel::getVerificationCodeClick
                        viewGetVerificationCodeClick = xmlmodel.getGetVerificationCodeClick();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel::account
                        xmlmodelAccount = xmlmodel.getAccount();
                    }
                    // Observing account lets programmatic changes to it reach the edit text; the
                    // same slot is hit by the inverse listener's own writes.
                    updateRegistration(2, xmlmodelAccount);


                    if (xmlmodelAccount != null) {
                        // read xmlmodel.account.get()
                        xmlmodelAccountGet = xmlmodelAccount.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel::countryName
                        xmlmodelCountryName = xmlmodel.getCountryName();
                    }
                    updateRegistration(3, xmlmodelCountryName);


                    if (xmlmodelCountryName != null) {
                        // read xmlmodel.countryName.get()
                        xmlmodelCountryNameGet = xmlmodelCountryName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null model or field sets null text. Equal text is skipped by setText, which keeps
            // the user's caret while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, xmlmodelAccountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change callback is supplied, so each edit ends in
            // etAccountandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // mboundView1 both shows countryName and carries countryClick; a null model sets both
            // listeners to null.
            this.mboundView1.setOnClickListener(viewCountryClickClick);
            this.mboundView3.setOnClickListener(viewGetVerificationCodeClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelCountryNameGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null model or null btnEnable field leaves the value at false, so the button is
            // disabled.
            this.mboundView3.setEnabled(xmlmodelBtnEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.btnEnable
        flag 2 (0x4L): xmlmodel.account
        flag 3 (0x8L): xmlmodel.countryName
        flag 4 (0x10L): null
    flag mapping end*/
}
