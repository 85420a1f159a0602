/*
 * Connects the add-unlock screen layout to an UnLockXmlModel. Six model fields are observed.
 * title, hijackTitle and tipHijackTitle fill three text views, and inputTip is the edit field's
 * hint. unlockCode is shown in the edit field and written back from it by an inverse listener.
 * checked sets a switch whose change listener comes from the model. Each observed object has its
 * own slot and dirty bit. onFieldChange and setXmlModel set bits, and executeBindings takes and
 * clears them under the lock, re-reading and re-registering only the fields whose mask overlaps.
 * The included title bar is sent invalidation, pending checks, the lifecycle owner and each
 * binding pass.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;

public class ActivityLockAddUnlockBindingImpl extends ActivityLockAddUnlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 5 are the bound views, and 6 is the included title bar
        // placed under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {R.layout.layout_titlebar});
        // No view here is found by id alone; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UIEditText mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView5;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text into xmlModel.unlockCode; a null model or null field drops it. A
        // successful set sets bit 0x10 through the field callback and rebinds the same text.
        @Override
        public void onChange() {
            // Inverse of xmlModel.unlockCode.get()
            //         is xmlModel.unlockCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // xmlModel != null
            boolean xmlModelJavaLangObjectNull = false;
            // xmlModel
            com.elneria.smarthome.module.device.control.lock.xmlmodel.UnLockXmlModel xmlModel = mXmlModel;
            // xmlModel.unlockCode
            androidx.databinding.ObservableField<java.lang.String> xmlModelUnlockCode = null;
            // xmlModel.unlockCode != null
            boolean xmlModelUnlockCodeJavaLangObjectNull = false;



            xmlModelJavaLangObjectNull = (xmlModel) != (null);
            if (xmlModelJavaLangObjectNull) {




                xmlModelUnlockCode = xmlModel.getUnlockCode();

                xmlModelUnlockCodeJavaLangObjectNull = (xmlModelUnlockCode) != (null);
                if (xmlModelUnlockCodeJavaLangObjectNull) {



                    xmlModelUnlockCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLockAddUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array that matches sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLockAddUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observer slots, one for each observed object in the flag mapping; slot n sets bit 1 <<
        // n.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UIEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.kyleduo.switchbutton.SwitchButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80, which requests a full first pass.
        invalidateAll();
    }

    /**
     * 0x80 is part of every mask that executeBindings tests. A full pass therefore re-reads every
     * field, re-registers every observer and reinstalls both the text watcher and the switch
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included title bar still has changes that have not
     * been applied.
     */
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
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.UnLockXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model uses slot 2, so its bit is 0x4. That bit is in every field mask (0x85, 0x84, 0x86,
     * 0x8c, 0x94, 0xa4, 0xc4), so a new model re-reads all fields. The 0x80-only text watcher step
     * is not repeated.
     */
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.UnLockXmlModel XmlModel) {
        updateRegistration(2, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelHijackTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.UnLockXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlModelTipHijackTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlModelUnlockCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeXmlModelInputTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each field handler here, this reacts only to fieldId 0, which ObservableField.set
     * sends; any other id returns false.
     */
    private boolean onChangeXmlModelHijackTitle(androidx.databinding.ObservableField<java.lang.String> XmlModelHijackTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTitle(androidx.databinding.ObservableField<java.lang.String> XmlModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.lock.xmlmodel.UnLockXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTipHijackTitle(androidx.databinding.ObservableField<java.lang.String> XmlModelTipHijackTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelUnlockCode(androidx.databinding.ObservableField<java.lang.String> XmlModelUnlockCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the Boolean field behind the switch; bit 0x20 feeds mask 0xa4.
     */
    private boolean onChangeXmlModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelInputTip(androidx.databinding.ObservableField<java.lang.String> XmlModelInputTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            mDirtyFlags = 0;
        }
        java.lang.String xmlModelHijackTitleGet = null;
        java.lang.String xmlModelTitleGet = null;
        java.lang.String xmlModelTipHijackTitleGet = null;
        java.lang.String xmlModelUnlockCodeGet = null;
        boolean xmlModelCheckedGetBooleanFalse = false;
        android.widget.CompoundButton.OnCheckedChangeListener clickListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.elneria.smarthome.module.device.control.lock.xmlmodel.UnLockXmlModel xmlModel = mXmlModel;
        java.lang.String xmlModelInputTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelHijackTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelTipHijackTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelUnlockCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelChecked = null;

        androidx.databinding.ObservableField<java.lang.String> xmlModelInputTip = null;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is hijackTitle (0x1) plus the model (0x4) plus a full pass (0x80).
            if ((dirtyFlags & 0x85L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.hijackTitle
                    xmlModelHijackTitle = xmlModel.getHijackTitle();
                }
                // Keeps the slot-0 observer on the current hijackTitle field; null detaches it.
                updateRegistration(0, xmlModelHijackTitle);


                if (xmlModelHijackTitle != null) {
                    // read xmlModel.hijackTitle.get()
                    xmlModelHijackTitleGet = xmlModelHijackTitle.get();
                }
            }
        // The switch listener is not observable, so it is read only when the model changes or on a
        // full pass (0x84). A null model yields a null listener.
        if ((dirtyFlags & 0x84L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.switchCheckedChanged
                    clickListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = xmlModel.getSwitchCheckedChanged();
                }
        }
            // 0x86 is title (0x2) plus the model and full-pass bits.
            if ((dirtyFlags & 0x86L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.title
                    xmlModelTitle = xmlModel.getTitle();
                }
                updateRegistration(1, xmlModelTitle);


                if (xmlModelTitle != null) {
                    // read xmlModel.title.get()
                    xmlModelTitleGet = xmlModelTitle.get();
                }
            }
            // 0x8c is tipHijackTitle (0x8) plus the model and full-pass bits.
            if ((dirtyFlags & 0x8cL) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.tipHijackTitle
                    xmlModelTipHijackTitle = xmlModel.getTipHijackTitle();
                }
                updateRegistration(3, xmlModelTipHijackTitle);


                if (xmlModelTipHijackTitle != null) {
                    // read xmlModel.tipHijackTitle.get()
                    xmlModelTipHijackTitleGet = xmlModelTipHijackTitle.get();
                }
            }
            // 0x94 is unlockCode (0x10) plus the model and full-pass bits.
            if ((dirtyFlags & 0x94L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.unlockCode
                    xmlModelUnlockCode = xmlModel.getUnlockCode();
                }
                updateRegistration(4, xmlModelUnlockCode);


                if (xmlModelUnlockCode != null) {
                    // read xmlModel.unlockCode.get()
                    xmlModelUnlockCodeGet = xmlModelUnlockCode.get();
                }
            }
            // 0xa4 is checked (0x20) plus the model and full-pass bits.
            if ((dirtyFlags & 0xa4L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.checked
                    xmlModelChecked = xmlModel.getChecked();
                }
                updateRegistration(5, xmlModelChecked);


                if (xmlModelChecked != null) {
                    // read xmlModel.checked.get()
                    xmlModelCheckedGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked.get());
                }
            }
            // 0xc4 is inputTip (0x40) plus the model and full-pass bits.
            if ((dirtyFlags & 0xc4L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.inputTip
                    xmlModelInputTip = xmlModel.getInputTip();
                }
                updateRegistration(6, xmlModelInputTip);


                if (xmlModelInputTip != null) {
                    // read xmlModel.inputTip.get()
                    xmlModelInputTipGet = xmlModelInputTip.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is written only in a
        // pass that has just read its value. Otherwise the local would still hold its null or
        // false default.
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlModelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView2.setHint(xmlModelInputTipGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlModelUnlockCodeGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full pass; it attaches the inverse listener as the text-changed
            // callback, so each edit calls onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelHijackTitleGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlModelTipHijackTitleGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The checked state is applied before the listener block below in the same pass.
            this.mboundView5.setCheckedImmediatelyNoEvent(xmlModelCheckedGetBooleanFalse);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // With a null inverse listener, this binding writes no switch toggle back into
            // xmlModel.checked; only the model-supplied listener receives the toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, clickListenerAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // The included title bar runs its own pending bindings after this layout's.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.hijackTitle
        flag 1 (0x2L): xmlModel.title
        flag 2 (0x4L): xmlModel
        flag 3 (0x8L): xmlModel.tipHijackTitle
        flag 4 (0x10L): xmlModel.unlockCode
        flag 5 (0x20L): xmlModel.checked
        flag 6 (0x40L): xmlModel.inputTip
        flag 7 (0x80L): null
    flag mapping end*/
}
