/*
 * Binds the AP-select screen to a DeviceAddWifiXmlModel. The model's observable values drive the
 * next button's enabled state and its click listeners, the password and Wi-Fi name text, whether
 * the name is focusable, and the show-password checkbox, while inverse listeners write user edits
 * back into the model. Each observable is registered under a local field id from 0 to 5, and a
 * change to it sets a bit in mDirtyFlags. executeBindings then takes a snapshot of those bits,
 * clears them, re-reads only the affected values and pushes them to the views. The included title
 * bar binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

public class ActivityApSelectBindingImpl extends ActivityApSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 7 slots, matching the bindings array. The title bar layout
        // is included inside the view at index 0, and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {R.layout.layout_titlebar});
        // No view is looked up by id here, so every entry in bindings comes from the layout's
        // binding tags and the title bar include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final UITextView mboundView1;
    @NonNull
    private final CheckBox mboundView3;
    @NonNull
    private final UITextView mboundView4;

    public ActivityApSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array indexed by binding tag and
        // include position; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, one for each id from 0 to 5 used by
        // updateRegistration. Slot 5 is the button and slot 2 is the password field.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (com.elneria.smarthome.view.UIEditText) bindings[2]
            );
        // Tags used to locate views during mapping are cleared once each view is held in a field.
        this.btNext.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        // Registering the title bar as a contained binding lets its changes reach this binding and
        // lets it be executed with it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the views are filled and the listeners installed
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Other pending bits are dropped, but 0x40 is part
                // of every mask in executeBindings (0x43, 0x46, 0x42, 0x4a, 0x62 and 0x52), so
                // every view is still refreshed and the listener bit is set.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding's own flags or the title bar binding has
        // anything left to apply.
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
        // Only variable id 3 is recognised and routed to setXmlmodel. Any other id returns false,
        // so callers can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel) {
        // Observing the model under local field 1 replaces any earlier registration, so a previous
        // model's notifications stop reaching this binding.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 appears in every read mask, so a new model (or null) causes all values and
            // click listeners to be re-read. Only the text watchers, which depend on 0x40 alone,
            // are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than updating the views right away, so
        // several setters in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included title bar follows the same lifecycle as
        // this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an id used in updateRegistration. 0 is passwordShow, 1 is the model, 2
        // is btnEnable, 3 is wifiPassword, 4 is isWifiInput and 5 is wifi. Returning true marks
        // the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelPasswordShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelWifiPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsWifiInput((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelWifi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelPasswordShow(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change (BR._all) counts. ObservableBoolean and ObservableField send
        // that on set, but a notification for a single property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel, int fieldId) {
        // For the model itself, only a general notifyChange sets bit 0x2. Notifications for
        // individual properties of the model do not trigger a rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelWifiPassword(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsWifiInput(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelWifi(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean passwordShowGet = false;
        boolean btnEnableGet = false;
        java.lang.String xmlmodelWifiPasswordGet = null;
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelWifiChangeClick = null;
        android.view.View.OnClickListener xmlmodelTipsClick = null;
        androidx.databinding.ObservableBoolean xmlmodelPasswordShow = null;
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable = null;
        java.lang.String xmlmodelWifiGet = null;
        boolean xmlmodelIsWifiInputGet = false;
        android.view.View.OnClickListener xmlmodelNextClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelWifiPassword = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelWifi = null;
        androidx.databinding.ObservableBoolean xmlmodelIsWifiInput = null;

        // 0x7f covers all seven bits. Values stay at their false or null defaults when none are
        // set, or when xmlmodel is null.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 combines passwordShow (0x1), the model (0x2) and a full invalidate (0x40). For
            // example, a change only to wifiPassword (0x8) leaves this block skipped.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.passwordShow
                        xmlmodelPasswordShow = xmlmodel.getPasswordShow();
                    }
                    // This is called even when the value is null, which drops the observer on the
                    // previous model's passwordShow.
                    updateRegistration(0, xmlmodelPasswordShow);


                    if (xmlmodelPasswordShow != null) {
                        // read xmlmodel.passwordShow.get()
                        passwordShowGet = xmlmodelPasswordShow.get();
                    }
            }
            // 0x46 combines btnEnable (0x4) with the model and invalidate bits.
            if ((dirtyFlags & 0x46L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.btnEnable
                        xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                    }
                    updateRegistration(2, xmlmodelBtnEnable);


                    if (xmlmodelBtnEnable != null) {
                        // read xmlmodel.btnEnable.get()
                        btnEnableGet = xmlmodelBtnEnable.get();
                    }
            }
            // The click listeners come from plain getters and are not observed, so they are
            // re-read only when the model is replaced or everything is invalidated (0x42).
            if ((dirtyFlags & 0x42L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.wifiChangeClick
                        xmlmodelWifiChangeClick = xmlmodel.getWifiChangeClick();
                        // read xmlmodel.tipsClick
                        xmlmodelTipsClick = xmlmodel.getTipsClick();
                        // read xmlmodel.nextClick
                        xmlmodelNextClick = xmlmodel.getNextClick();
                    }
            }
            // 0x4a combines wifiPassword (0x8) with 0x2 and 0x40.
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.wifiPassword
                        xmlmodelWifiPassword = xmlmodel.getWifiPassword();
                    }
                    updateRegistration(3, xmlmodelWifiPassword);


                    if (xmlmodelWifiPassword != null) {
                        // read xmlmodel.wifiPassword.get()
                        xmlmodelWifiPasswordGet = xmlmodelWifiPassword.get();
                    }
            }
            // 0x62 combines wifi (0x20) with 0x2 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.wifi
                        xmlmodelWifi = xmlmodel.getWifi();
                    }
                    updateRegistration(5, xmlmodelWifi);


                    if (xmlmodelWifi != null) {
                        // read xmlmodel.wifi.get()
                        xmlmodelWifiGet = xmlmodelWifi.get();
                    }
            }
            // 0x52 combines isWifiInput (0x10) with 0x2 and 0x40.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isWifiInput
                        xmlmodelIsWifiInput = xmlmodel.isWifiInput();
                    }
                    updateRegistration(4, xmlmodelIsWifiInput);


                    if (xmlmodelIsWifiInput != null) {
                        // read xmlmodel.isWifiInput.get()
                        xmlmodelIsWifiInputGet = xmlmodelIsWifiInput.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x46L) != 0) {

            // With no model or no btnEnable field, btnEnableGet stays false, so the button is
            // disabled.
            this.btNext.setEnabled(btnEnableGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null model leaves these listeners null, which removes any earlier click handlers.
            this.btNext.setOnClickListener(xmlmodelNextClick);
            this.mboundView1.setOnClickListener(xmlmodelWifiChangeClick);
            this.mboundView4.setOnClickListener(xmlmodelTipsClick);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // A null model or field passes null here, which clears the password field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, xmlmodelWifiPasswordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers and checkbox listener are installed only on a full invalidate. They
            // read mXmlmodel when each event fires, so replacing the model does not require
            // installing them again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Focus is allowed only when isWifiInput is true. A missing model or field leaves the
            // name field unfocusable.
            this.mboundView1.setFocusable(xmlmodelIsWifiInputGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelWifiGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // If passwordShow is missing, the checkbox is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, passwordShowGet);
        }
        // The title bar runs its own pending bindings as part of this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // This listener copies the password field's current text into xmlmodel.wifiPassword. That
        // set marks bit 0x8, which later writes the same text back to the field.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.wifiPassword.get()
            //         is xmlmodel.wifiPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // xmlmodel
            com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.wifiPassword.set((java.lang.String) callbackArg_0)
            boolean xmlmodelWifiPasswordJavaLangObjectNull = false;
            // xmlmodel.wifiPassword
            androidx.databinding.ObservableField<java.lang.String> xmlmodelWifiPassword = null;



            // mXmlmodel is read once into a local so a concurrent setXmlmodel cannot swap it
            // between the null check and its use. If it is null, the edit is dropped.
            xmlmodelWifiPasswordJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelWifiPasswordJavaLangObjectNull) {




                xmlmodelWifiPassword = xmlmodel.getWifiPassword();

                xmlmodelWifiPasswordJavaLangObjectNull = (xmlmodelWifiPassword) != (null);
                if (xmlmodelWifiPasswordJavaLangObjectNull) {




                    xmlmodelWifiPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // This listener copies the Wi-Fi name field's text into xmlmodel.wifi. Nothing is written
        // if the model or its wifi field is null.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.wifi.get()
            //         is xmlmodel.wifi.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // xmlmodel
            com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.wifi.set((java.lang.String) callbackArg_0)
            boolean xmlmodelWifiJavaLangObjectNull = false;
            // xmlmodel.wifi
            androidx.databinding.ObservableField<java.lang.String> xmlmodelWifi = null;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {




                xmlmodelWifi = xmlmodel.getWifi();

                xmlmodelWifiJavaLangObjectNull = (xmlmodelWifi) != (null);
                if (xmlmodelWifiJavaLangObjectNull) {




                    xmlmodelWifi.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // This listener copies the checkbox state into xmlmodel.passwordShow. The resulting 0x1
        // change feeds back through executeBindings to setChecked with the same value.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.passwordShow.get()
            //         is xmlmodel.passwordShow.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // xmlmodel
            com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.passwordShow
            androidx.databinding.ObservableBoolean xmlmodelPasswordShow = null;
            // xmlmodel.passwordShow != null
            boolean xmlmodelPasswordShowJavaLangObjectNull = false;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.passwordShow
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.btnEnable
        flag 3 (0x8L): xmlmodel.wifiPassword
        flag 4 (0x10L): xmlmodel.isWifiInput
        flag 5 (0x20L): xmlmodel.wifi
        flag 6 (0x40L): null
        flag mapping end*/
}
