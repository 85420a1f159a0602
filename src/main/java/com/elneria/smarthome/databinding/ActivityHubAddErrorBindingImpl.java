/*
 * Binds the hub-add error screen to a DeviceAddWifiXmlModel: twelve views plus an included title
 * bar binding get their text, click listeners and visibility from the model. Changes are tracked
 * as bits in mDirtyFlags. setXmlmodel, or a change notification from one of the model's observable
 * fields, sets a bit and asks for a rebind. On the framework's binding pass, executeBindings reads
 * and clears the bits under a lock, re-registers observers on whatever observable objects the
 * model currently returns, and updates only the views whose bits are set. The included title bar
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityHubAddErrorBindingImpl extends ActivityHubAddErrorBinding  {

    /**
     * Describes the single include: the root (index 0) includes layout_titlebar, whose binding
     * lands at slot 12 of the 13-entry bindings array read in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is added to the bindings array by id alone; all thirteen slots come from
     * indexed views and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {12},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the model's title text (mask 0x58).
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    /**
     * Its click listener is the model's retryClick, rebound only when the model is replaced or
     * everything is invalidated (mask 0x48).
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView10;
    /**
     * Its click listener is the model's changePair, under the same 0x48 mask as the retry view.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView11;
    /**
     * Shows the model's des text (mask 0x49).
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    /**
     * Its text depends on isAddHub, and it is visible only while isEmmiterAdd is false; views 5
     * and 7 follow the same two rules.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    /**
     * Visible only while isEmmiterAdd is true; views 6 and 8 follow the same rule, so each
     * isEmmiterAdd value shows exactly one of the two groups.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    /**
     * Shows the tips text (mask 0x4a) and also carries the tipsClick listener (mask 0x48).
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;
    /**
     * Binding of the included title bar; invalidation, lifecycle owner and execution are all
     * forwarded to it.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView12;

    /**
     * Walks the inflated root with sIncludes to fill a 13-slot array of views and child bindings,
     * then hands it to the private constructor.
     */
    public ActivityHubAddErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHubAddErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, 0 to 5, matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6);
        this.mboundView12 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[12];
        // Links the title bar binding to this one as its container, so it is driven from here (see
        // executeBindingsOn at the end of executeBindings).
        setContainedBinding(this.mboundView12);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; invalidateAll narrows this to 0x40 and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask executeBindings tests (0x48, 0x49, 0x4a, 0x4c, 0x58,
                // 0x68), so it forces every update. Assignment, not OR, replaces any finer bits
                // already pending.
                mDirtyFlags = 0x40L;
        }
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included title bar has work of its own, even if no local bit is
        // set.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; other ids return false. An object that is not a
        // DeviceAddWifiXmlModel, passed for id 3, fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the "xmlmodel" variable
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
        // Moves the slot 3 listener from the previous model to the new one, so whole-object change
        // notifications from it reach onChangeXmlmodel.
        updateRegistration(3, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Each of the six masks in executeBindings contains 0x8, so a new model refreshes
            // every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle as this binding.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 des, 1 tips, 2 isEmmiterAdd, 3
        // the model, 4 title, 5 isAddHub. Each handler sets its own bit, from 0x1 up to 0x20, and
        // returns true so the framework requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsEmmiterAdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) object, fieldId);
            case 4 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsAddHub((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_des, int fieldId) {
        // Only fieldId 0, the notice that the whole observable changed, marks the bit. Any other
        // id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTips(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_tips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEmmiterAdd(androidx.databinding.ObservableBoolean Xmlmodel_isEmmiterAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel, int fieldId) {
        // Property-level notices from the model (ids other than 0) are ignored here. Its
        // observable fields reach this binding through their own slots 0–2, 4 and 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsAddHub(androidx.databinding.ObservableBoolean Xmlmodel_isAddHub, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock. A change arriving while views are being updated sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelDesGet = null;
        java.lang.String xmlmodelTipsGet = null;
        // With a null model every read below is skipped: texts become null, click listeners are
        // removed, and both booleans stay false, which shows views 3/5/7 with the add_device
        // strings and hides 4/6/8.
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelTipsClick = null;
        int xmlmodelIsEmmiterAddViewVISIBLEViewGONE = 0;
        java.lang.String tvCheckReadyAndroidStringAddWifiCheckPasswordTvCheckReadyAndroidStringAddDeviceCheckReady = null;
        android.view.View.OnClickListener xmlmodelRetryClick = null;
        boolean xmlmodelIsEmmiterAdd = false;
        java.lang.String tvCheckDistanceAndroidStringAddWifiCheckWifiTvCheckDistanceAndroidStringAddDeviceCheckDistance = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        boolean xmlmodelIsAddHub = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDes = null;
        android.view.View.OnClickListener xmlmodelChangePair = null;
        java.lang.String xmlmodelTitleGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsAddHub1 = null;
        int xmlmodelIsEmmiterAddViewGONEViewVISIBLE = 0;
        java.lang.String tvCheckOnlineAndroidStringAddWifiCheckDeviceTvCheckOnlineAndroidStringAddDeviceCheckOnline = null;
        androidx.databinding.ObservableBoolean xmlmodelIsEmmiterAdd1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTips = null;

        // Mask 0x49 means des changed, the model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x49L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.des
                    xmlmodelDes = xmlmodel.getDes();
                }
                // Re-registers slot 0 on the current des field, or clears it when that is null, so
                // a field belonging to a replaced model stops triggering updates.
                updateRegistration(0, xmlmodelDes);


                if (xmlmodelDes != null) {
                    // read xmlmodel.des.get()
                    xmlmodelDesGet = xmlmodelDes.get();
                }
        }
        // Listeners are plain getters with no observer slot, so they are re-read only when the
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x48L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.tipsClick
                    xmlmodelTipsClick = xmlmodel.getTipsClick();
                }


                if (xmlmodel != null) {
                    // read xmlmodel.retryClick
                    xmlmodelRetryClick = xmlmodel.getRetryClick();
                }


                if (xmlmodel != null) {
                    // read xmlmodel.changePair
                    xmlmodelChangePair = xmlmodel.getChangePair();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.tips
                    xmlmodelTips = xmlmodel.getTips();
                }
                // Moves the slot 1 observer to the current tips field, in the same way as des in
                // slot 0.
                updateRegistration(1, xmlmodelTips);


                if (xmlmodelTips != null) {
                    // read xmlmodel.tips.get()
                    xmlmodelTipsGet = xmlmodelTips.get();
                }
        }
        // Example: setting isEmmiterAdd to true raises bit 0x4. Only masks containing 0x4 (just
        // 0x4c) match, so views 3/5/7 turn GONE and 4/6/8 VISIBLE while all texts stay as they
        // were.
        if ((dirtyFlags & 0x4cL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.isEmmiterAdd
                    xmlmodelIsEmmiterAdd1 = xmlmodel.isEmmiterAdd();
                }
                updateRegistration(2, xmlmodelIsEmmiterAdd1);


                if (xmlmodelIsEmmiterAdd1 != null) {
                    // read xmlmodel.isEmmiterAdd.get()
                    xmlmodelIsEmmiterAdd = xmlmodelIsEmmiterAdd1.get();
                }
            if((dirtyFlags & 0x4cL) != 0) {
                if(xmlmodelIsEmmiterAdd) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


            // xmlmodel.isEmmiterAdd ? View.VISIBLE : View.GONE
            xmlmodelIsEmmiterAddViewVISIBLEViewGONE = ((xmlmodelIsEmmiterAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // xmlmodel.isEmmiterAdd ? View.GONE : View.VISIBLE
            xmlmodelIsEmmiterAddViewGONEViewVISIBLE = ((xmlmodelIsEmmiterAdd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x58 refreshes the title when the title field changes, the model is replaced, or
        // everything is invalidated.
        if ((dirtyFlags & 0x58L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                }
                updateRegistration(4, xmlmodelTitle);


                if (xmlmodelTitle != null) {
                    // read xmlmodel.title.get()
                    xmlmodelTitleGet = xmlmodelTitle.get();
                }
        }
        // Each of the three texts picks one of two string resources by isAddHub. For example,
        // false gives add_device_check_online for view 3, and true gives add_wifi_check_device.
        if ((dirtyFlags & 0x68L) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.isAddHub
                    xmlmodelIsAddHub1 = xmlmodel.isAddHub();
                }
                updateRegistration(5, xmlmodelIsAddHub1);


                if (xmlmodelIsAddHub1 != null) {
                    // read xmlmodel.isAddHub.get()
                    xmlmodelIsAddHub = xmlmodelIsAddHub1.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(xmlmodelIsAddHub) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


            // read xmlmodel.isAddHub ? @string/add_wifi_check_device : @string/add_device_check_online
            tvCheckOnlineAndroidStringAddWifiCheckDeviceTvCheckOnlineAndroidStringAddDeviceCheckOnline = ((xmlmodelIsAddHub) ? (mboundView3.getResources().getString(R.string.add_wifi_check_device)) : (mboundView3.getResources().getString(R.string.add_device_check_online)));
            // read xmlmodel.isAddHub ? @string/add_wifi_check_wifi : @string/add_device_check_distance
            tvCheckDistanceAndroidStringAddWifiCheckWifiTvCheckDistanceAndroidStringAddDeviceCheckDistance = ((xmlmodelIsAddHub) ? (mboundView5.getResources().getString(R.string.add_wifi_check_wifi)) : (mboundView5.getResources().getString(R.string.add_device_check_distance)));
            // read xmlmodel.isAddHub ? @string/add_wifi_check_password : @string/add_device_check_ready
            tvCheckReadyAndroidStringAddWifiCheckPasswordTvCheckReadyAndroidStringAddDeviceCheckReady = ((xmlmodelIsAddHub) ? (mboundView7.getResources().getString(R.string.add_wifi_check_password)) : (mboundView7.getResources().getString(R.string.add_device_check_ready)));
        }
        // From here, values gathered above are applied, each guarded by the same mask that
        // gathered it.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // A null listener removes any previous click handler from these views.
            this.mboundView10.setOnClickListener(xmlmodelRetryClick);
            this.mboundView11.setOnClickListener(xmlmodelChangePair);
            this.mboundView9.setOnClickListener(xmlmodelTipsClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelDesGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The texts are set whatever the views' visibility, so they are already current when
            // isEmmiterAdd later shows these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvCheckOnlineAndroidStringAddWifiCheckDeviceTvCheckOnlineAndroidStringAddDeviceCheckOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tvCheckDistanceAndroidStringAddWifiCheckWifiTvCheckDistanceAndroidStringAddDeviceCheckDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tvCheckReadyAndroidStringAddWifiCheckPasswordTvCheckReadyAndroidStringAddDeviceCheckReady);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Odd and even views in 3–8 take opposite visibility, so only one group shows at a
            // time.
            this.mboundView3.setVisibility(xmlmodelIsEmmiterAddViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(xmlmodelIsEmmiterAddViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(xmlmodelIsEmmiterAddViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(xmlmodelIsEmmiterAddViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(xmlmodelIsEmmiterAddViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(xmlmodelIsEmmiterAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, xmlmodelTipsGet);
        }
        // Runs the title bar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
