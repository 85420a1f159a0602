/*
 * Copies six click listeners and one observable string from a view model onto an inflated layout:
 * a status text, four image views, two text buttons and an included title bar. Setters and change
 * callbacks only record which inputs changed, as bits in mDirtyFlags, and then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them. The model is observed in listener slot 0 and its state field in slot 1. The title bar
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityWifiLockBindingImpl extends ActivityWifiLockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, one per tracked view; the include entry says the root at index 0
        // contains layout_titlebar, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {8},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding layoutTitlebar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView tvState;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView ivAlarm;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView ivPsw;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView ivAdmin;

    public ActivityWifiLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWifiLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens on: 0 for the model and 1
        // for its state field.
        super(bindingComponent, root, 2
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[7]
            , (com.elneria.smarthome.view.UITextView) bindings[6]
            );
        this.imgLock.setTag(null);
        this.layoutTitlebar = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[8];
        setContainedBinding(this.layoutTitlebar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the placeholder tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.tvState = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.tvState.setTag(null);
        this.ivAlarm = (com.elneria.smarthome.view.UIImageView) bindings[3];
        this.ivAlarm.setTag(null);
        this.ivPsw = (com.elneria.smarthome.view.UIImageView) bindings[4];
        this.ivPsw.setTag(null);
        this.ivAdmin = (com.elneria.smarthome.view.UIImageView) bindings[5];
        this.ivAdmin.setTag(null);
        this.tvSettings.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x4, which every mask in executeBindings
        // includes, so the first pass sets all listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 alone selects every
                // expression; the title bar keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        layoutTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the model; any other id changes nothing and returns false.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel XmlModel) {
        // Moves listener slot 0 from the old model to the new one so its change notifications
        // reach onFieldChange; a null model leaves the slot unregistered.
        updateRegistration(0, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlModelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel XmlModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the model dirty; a notification for
        // one specific property returns false and rebinds nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState(androidx.databinding.ObservableField<java.lang.String> XmlModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 alone refreshes the text but not the listeners, which are guarded by
                    // mask 0x5.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlModelAlarmClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlModelPswClickAndroidViewViewOnClickListener = null;
        com.elneria.smarthome.module.device.control.lock.xmlmodel.WifiLockXmlModel xmlModel = mXmlModel;
        java.lang.String xmlModelStateGet = null;
        android.view.View.OnClickListener xmlModelAdminClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlModelRemoteClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlModelSetClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener xmlModelTimerClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelState = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 is the model bit or the full-invalidate bit; with a null model all six
            // listeners stay null and are removed from the views.
            if ((dirtyFlags & 0x5L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.alarmClick
                    xmlModelAlarmClickAndroidViewViewOnClickListener = xmlModel.getAlarmClick();
                    // read xmlModel.pswClick
                    xmlModelPswClickAndroidViewViewOnClickListener = xmlModel.getPswClick();
                    // read xmlModel.adminClick
                    xmlModelAdminClickAndroidViewViewOnClickListener = xmlModel.getAdminClick();
                    // read xmlModel.remoteClick
                    xmlModelRemoteClickAndroidViewViewOnClickListener = xmlModel.getRemoteClick();
                    // read xmlModel.setClick
                    xmlModelSetClickAndroidViewViewOnClickListener = xmlModel.getSetClick();
                    // read xmlModel.timerClick
                    xmlModelTimerClickAndroidViewViewOnClickListener = xmlModel.getTimerClick();
                }
            }


                if (xmlModel != null) {
                    // read xmlModel.state
                    xmlModelState = xmlModel.getState();
                }
                // Re-points slot 1 at the current state field on each pass, so swapping the model
                // or the field moves the observation along; null unregisters it.
                updateRegistration(1, xmlModelState);


                if (xmlModelState != null) {
                    // read xmlModel.state.get()
                    xmlModelStateGet = xmlModelState.get();
                }
        }
        // Example: state.set("abc") raises only bit 0x2; 0x2 & 0x5 is 0, so this block is skipped,
        // while 0x2 & 0x7 is nonzero and the text becomes "abc".
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgLock.setOnClickListener(xmlModelRemoteClickAndroidViewViewOnClickListener);
            this.ivAlarm.setOnClickListener(xmlModelAlarmClickAndroidViewViewOnClickListener);
            this.ivPsw.setOnClickListener(xmlModelPswClickAndroidViewViewOnClickListener);
            this.ivAdmin.setOnClickListener(xmlModelAdminClickAndroidViewViewOnClickListener);
            this.tvSettings.setOnClickListener(xmlModelSetClickAndroidViewViewOnClickListener);
            this.tvTimer.setOnClickListener(xmlModelTimerClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, xmlModelStateGet);
        }
        // The title bar's pending bindings run after this layout's own views are updated.
        executeBindingsOn(layoutTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): xmlModel.state
        flag 2 (0x4L): null
    flag mapping end*/
}
