/*
 * Binds the message-settings screen to a MessageSettingXmlModel. Four switches show the push,
 * report, family and notify states and pass user toggles to the model's change listeners, and a
 * LinearLayout is shown only while push is on. The model and its four ObservableBoolean states
 * occupy five observable slots that feed mDirtyFlags through onFieldChange, and executeBindings
 * turns those bits into switch states, visibility and listeners. The included title bar has its
 * own binding; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on it.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Slot 0, the root layout, includes layout_titlebar, whose binding
        // lands in slot 6. No views are mapped by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {6},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final SwitchButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final SwitchButton mboundView3;
    @NonNull
    private final SwitchButton mboundView4;
    @NonNull
    private final SwitchButton mboundView5;
    @Nullable
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;

    public ActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots, matching cases 0 to 4 in onFieldChange. No view fields are
        // exposed through the parent, so nothing else is passed.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        // Ties the title-bar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SwitchButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SwitchButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 has no data source and lies in every mask (0x3f, 0x22, 0x23, 0x26,
                // 0x2a, 0x32), so assigning it forces a full recompute. The title bar is
                // invalidated as well, so both bind on the next pass.
                mDirtyFlags = 0x20L;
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
        // A pending change in the included title bar also counts, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable taken here; other ids return false.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.message.xmlmodel.MessageSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.message.xmlmodel.MessageSettingXmlModel XmlModel) {
        // Slot 1 observes the model object. Bit 0x2 lies in every group mask, so a new model
        // refreshes all switches, listeners and the visibility, and re-registers the four
        // ObservableBoolean fields.
        updateRegistration(1, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 isFamilyOpened, 1 the model, 2 isNotifyOpened, 3 pushOpened, 4
        // isReportOpened. Each handler marks its bit only for fieldId 0, the all-properties id
        // that ObservableBoolean reports on set.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsFamilyOpened((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModel((com.elneria.smarthome.module.message.xmlmodel.MessageSettingXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlModelIsNotifyOpened((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlModelPushOpened((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlModelIsReportOpened((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelIsFamilyOpened(androidx.databinding.ObservableBoolean XmlModelIsFamilyOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.message.xmlmodel.MessageSettingXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsNotifyOpened(androidx.databinding.ObservableBoolean XmlModelIsNotifyOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPushOpened(androidx.databinding.ObservableBoolean XmlModelPushOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsReportOpened(androidx.databinding.ObservableBoolean XmlModelIsReportOpened, int fieldId) {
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
            // Copies and clears the bits under the lock, so changes made during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlModelIsFamilyOpenedGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlModelOnChangeReportStatus = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlModelOnChangeNotifyStatus = null;
        boolean xmlModelIsNotifyOpenedGet = false;
        boolean xmlModelPushOpenedGet = false;
        int xmlModelPushOpenedViewVISIBLEViewGONE = 0;
        com.elneria.smarthome.module.message.xmlmodel.MessageSettingXmlModel xmlModel = mXmlModel;
        androidx.databinding.ObservableBoolean xmlModelIsFamilyOpened = null;
        boolean xmlModelIsReportOpenedGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener xmlModelOnChangePushStatus = null;
        androidx.databinding.ObservableBoolean xmlModelPushOpened = null;
        androidx.databinding.ObservableBoolean xmlModelIsNotifyOpened = null;
        android.widget.CompoundButton.OnCheckedChangeListener xmlModelOnChangeFamilyStatus = null;
        androidx.databinding.ObservableBoolean xmlModelIsReportOpened = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x22 means a new model or an invalidate. The four listeners are plain getters,
                // so they are read only then.
                if ((dirtyFlags & 0x22L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.onChangeReportStatus
                            xmlModelOnChangeReportStatus = xmlModel.getOnChangeReportStatus();
                            // read xmlModel.onChangeNotifyStatus
                            xmlModelOnChangeNotifyStatus = xmlModel.getOnChangeNotifyStatus();
                            // read xmlModel.onChangePushStatus
                            xmlModelOnChangePushStatus = xmlModel.getOnChangePushStatus();
                            // read xmlModel.onChangeFamilyStatus
                            xmlModelOnChangeFamilyStatus = xmlModel.getOnChangeFamilyStatus();
                        }
                }
                // 0x23 means the family state or the model changed. Example: toggling
                // isFamilyOpened alone gives 0x1, which passes only this mask and 0x3f, so only
                // mboundView4 is updated.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.isFamilyOpened()
                            xmlModelIsFamilyOpened = xmlModel.isFamilyOpened();
                        }
                        // With a null model, null is registered, which drops any earlier listener
                        // in slot 0, and the switch falls back to unchecked.
                        updateRegistration(0, xmlModelIsFamilyOpened);


                        if (xmlModelIsFamilyOpened != null) {
                            // read xmlModel.isFamilyOpened().get()
                            xmlModelIsFamilyOpenedGet = xmlModelIsFamilyOpened.get();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.isNotifyOpened()
                            xmlModelIsNotifyOpened = xmlModel.isNotifyOpened();
                        }
                        updateRegistration(2, xmlModelIsNotifyOpened);


                        if (xmlModelIsNotifyOpened != null) {
                            // read xmlModel.isNotifyOpened().get()
                            xmlModelIsNotifyOpenedGet = xmlModelIsNotifyOpened.get();
                        }
                }
                // 0x2a (push, model, invalidate) drives both mboundView1's checked state and
                // mboundView2's visibility, so toggling push alone (0x8) touches only those two
                // views.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.pushOpened
                            xmlModelPushOpened = xmlModel.getPushOpened();
                        }
                        updateRegistration(3, xmlModelPushOpened);


                        if (xmlModelPushOpened != null) {
                            // read xmlModel.pushOpened.get()
                            xmlModelPushOpenedGet = xmlModelPushOpened.get();
                        }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(xmlModelPushOpenedGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // mboundView2 is VISIBLE while push is on and GONE otherwise.
                        xmlModelPushOpenedViewVISIBLEViewGONE = ((xmlModelPushOpenedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.isReportOpened()
                            xmlModelIsReportOpened = xmlModel.isReportOpened();
                        }
                        updateRegistration(4, xmlModelIsReportOpened);


                        if (xmlModelIsReportOpened != null) {
                            // read xmlModel.isReportOpened().get()
                            xmlModelIsReportOpenedGet = xmlModelIsReportOpened.get();
                        }
                }

                        }
            if ((dirtyFlags & 0x2aL) != 0) {

                // As its name says, this sets the state at once and without a change event, so
                // pushing model state into the switch does not call the model's listener back.
                this.mboundView1.setCheckedImmediatelyNoEvent(xmlModelPushOpenedGet);
                this.mboundView2.setVisibility(xmlModelPushOpenedViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x22L) != 0) {

                // Each switch gets its model listener and no inverse listener, so user toggles
                // reach the model only through these callbacks: mboundView1 push, 3 report, 4
                // family, 5 notify. A null model clears all four.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, xmlModelOnChangePushStatus, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, xmlModelOnChangeReportStatus, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, xmlModelOnChangeFamilyStatus, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, xmlModelOnChangeNotifyStatus, (androidx.databinding.InverseBindingListener)null);
            }
            // Only report (0x10), the model or an invalidate updates mboundView3; the family and
            // notify blocks follow the same pattern with their own bits.
            if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setCheckedImmediatelyNoEvent(xmlModelIsReportOpenedGet);

            }
            if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView4.setCheckedImmediatelyNoEvent(xmlModelIsFamilyOpenedGet);

            }
            if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView5.setCheckedImmediatelyNoEvent(xmlModelIsNotifyOpenedGet);

            }
        // Runs the title bar's pending bindings after this layout's, in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.isFamilyOpened()
        flag 1 (0x2L): xmlModel
        flag 2 (0x4L): xmlModel.isNotifyOpened()
        flag 3 (0x8L): xmlModel.pushOpened
        flag 4 (0x10L): xmlModel.isReportOpened()
        flag 5 (0x20L): null
        flag 6 (0x40L): xmlModel.pushOpened.get() is false
        flag 7 (0x80L): xmlModel.pushOpened.get() is true
    flag mapping end*/
}
