/*
 * Implements the phone reset binding by pushing values from a PhoneResetXmlModel into the views
 * and writing edits of the account box back into the model. Each observable the layout reads is
 * registered under a local field id from 0 to 5, and a change to one sets its own bit in
 * mDirtyFlags. Bit 0x40 marks a full refresh and bit 0x4 a new model. executeBindings takes and
 * clears those bits, re-reads only the model values whose masks match, updates the affected views,
 * and then rebinds the included title bar. Flag updates happen under the binding's own lock, so
 * changes from other threads only add bits for the next pass.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.PhoneResetXmlModel;

public class ActivityPhoneResetBindingImpl extends ActivityPhoneResetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped: the root layout at 0, views 1 to 5, and the included title bar
        // at 6, which setIncludes places inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {R.layout.layout_titlebar});
        // No views are found by id, so every slot is located through the tags the layout puts on
        // its views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into xmlmodel.account
            String textString = TextViewBindingAdapter.getTextString(etAccount);
            PhoneResetXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                ObservableField<String> xmlmodelAccount = xmlmodel.getAccount();
                if (xmlmodelAccount != null) {
                    xmlmodelAccount.set(textString);
                }
            }
        }
    };

    public ActivityPhoneResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a seven-entry array, which the private constructor
        // then casts slot by slot. A layout whose views do not match the slot types fails here
        // with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of local field ids, 0 to 5, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
            , (com.elneria.smarthome.view.UIEditText) bindings[2]
            );
        // Clearing each view's tag after lookup leaves the tag free for other code.
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        // Registering the title bar as a contained binding ties its rebind requests to this
        // binding.
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // Sets the flags to 0x40, so the first pass runs every block, including the one that
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces any pending bits instead of adding to them, because every update
                // block also tests 0x40 and will run anyway.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too, so a caller checking before
        // executePendingBindings sees it.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((PhoneResetXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable PhoneResetXmlModel Xmlmodel) {
        // Moves the listener in field slot 2 from the old model to the new one, so notifyChange on
        // the model object marks 0x4. Passing a null model just drops the registration.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is part of every update mask, so a new model, or null, refreshes all bound
            // views. For example, masks 0x45 and 0x64 both match, which re-reads the hint and the
            // step flag.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the xmlmodel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar's lifecycle-aware values follow the same owner.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These field ids match the updateRegistration calls in executeBindings and setXmlmodel.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelAccountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.PhoneResetXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsStep2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeXmlmodelAccountHint(androidx.databinding.ObservableField<java.lang.String> XmlmodelAccountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the hint block, mask 0x45, tests this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitleName(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the title text block, mask 0x46, tests this bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(PhoneResetXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelAccount(androidx.databinding.ObservableField<java.lang.String> XmlmodelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Matches mask 0x4c, so etAccount's text is reset from the model. An edit that
                    // wrote the same text back leaves the view untouched, because
                    // TextViewBindingAdapter.setText skips unchanged text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPhoneText(androidx.databinding.ObservableField<java.lang.String> XmlmodelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Matches mask 0x54, which refreshes only mboundView3's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsStep2(androidx.databinding.ObservableBoolean XmlmodelIsStep2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Matches mask 0x64, which recomputes the visibility of mboundView3 and
                    // mboundView5.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null, false or 0. A null model therefore clears the texts and
        // hint, removes the click listeners, and shows mboundView3 and mboundView5.
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAccountHint = null;
        com.elneria.smarthome.module.setting.xmlmodel.PhoneResetXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelIsStep2Get = false;
        java.lang.String xmlmodelTitleNameGet = null;
        java.lang.String xmlmodelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPhoneText = null;
        int xmlmodelIsStep2ViewGONEViewVISIBLE = 0;
        java.lang.String xmlmodelAccountGet = null;
        android.view.View.OnClickListener xmlmodelGetVerificationCodeClick = null;
        android.view.View.OnClickListener xmlmodelForgotPwdClick = null;
        java.lang.String xmlmodelAccountHintGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsStep2 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitleName = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAccount = null;

        // 0x7f covers the six field bits and the full refresh bit. If none of them is set, no
        // model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.accountHint
                        xmlmodelAccountHint = xmlmodel.getAccount_hint();
                    }
                    // Registering even a null field unhooks the listener from the previous hint
                    // observable, so a replaced field stops marking 0x1.
                    updateRegistration(0, xmlmodelAccountHint);
                if((dirtyFlags & 0x45L) != 0) {
                    if (xmlmodelAccountHint != null) {
                        // read xmlmodel.accountHint.get()
                        xmlmodelAccountHintGet = xmlmodelAccountHint.get();
                    }
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.titleName
                        xmlmodelTitleName = xmlmodel.getTitleName();
                    }
                    updateRegistration(1, xmlmodelTitleName);
                if((dirtyFlags & 0x46L) != 0) {
                    if (xmlmodelTitleName != null) {
                        // read xmlmodel.titleName.get()
                        xmlmodelTitleNameGet = xmlmodelTitleName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.account
                        xmlmodelAccount = xmlmodel.getAccount();
                    }
                    updateRegistration(3, xmlmodelAccount);
                if((dirtyFlags & 0x4cL) != 0) {
                    if (xmlmodelAccount != null) {
                        // read xmlmodel.account.get()
                        xmlmodelAccountGet = xmlmodelAccount.get();
                    }
                }
            }
            // The click listeners are plain values, not observables, so they are re-read only on a
            // new model or a full refresh.
            if ((dirtyFlags & 0x44L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.GetVerificationCodeClick
                        xmlmodelGetVerificationCodeClick = xmlmodel.getGetVerificationCodeClick();
                        // read xmlmodel.ForgotPwdClick
                        xmlmodelForgotPwdClick = xmlmodel.getForgotPwdClick();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.phoneText
                        xmlmodelPhoneText = xmlmodel.getPhoneText();
                    }
                    updateRegistration(4, xmlmodelPhoneText);
                if((dirtyFlags & 0x54L) != 0) {
                    if (xmlmodelPhoneText != null) {
                        // read xmlmodel.phoneText.get()
                        xmlmodelPhoneTextGet = xmlmodelPhoneText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isStep2
                        xmlmodelIsStep2 = xmlmodel.isStep2();
                    }
                    updateRegistration(5, xmlmodelIsStep2);
                if((dirtyFlags & 0x64L) != 0) {
                    if (xmlmodelIsStep2 != null) {
                        // read xmlmodel.isStep2.get()
                        xmlmodelIsStep2Get = xmlmodelIsStep2.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(xmlmodelIsStep2Get) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read xmlmodel.isStep2.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsStep2ViewGONEViewVISIBLE = ((xmlmodelIsStep2Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.etAccount.setHint(xmlmodelAccountHintGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, xmlmodelAccountGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is attached only on a full refresh, so a new model keeps the same
            // listener, which reads mXmlmodel at each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTitleNameGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelPhoneTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(xmlmodelIsStep2ViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(xmlmodelIsStep2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView4.setOnClickListener(xmlmodelGetVerificationCodeClick);
            this.mboundView5.setOnClickListener(xmlmodelForgotPwdClick);
        }
        // Runs after this layout's views, so the title bar's pending changes are applied in the
        // same pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
