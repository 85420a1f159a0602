/*
 * Connects a light-control screen to a LightXmlModel. It shows a status text and a percent text,
 * and the two small up/down image buttons are visible only while isActive is true. It wires the
 * up, down and on/off click listeners, and hands the same model to the included bottom control
 * binding. Updates follow the mDirtyFlags scheme: setXmlModel and the onChange callbacks set bits,
 * and executeBindings refreshes only the views those bits select. It then runs the title bar and
 * bottom bindings.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel;

public class ActivityLightBindingImpl extends ActivityLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are allocated. The root at slot 0 includes the title bar (slot 6) and the
        // bottom control layout (slot 7).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {6, 7},
            new int[] {R.layout.layout_titlebar, R.layout.layout_device_control_bottom});
        // Slots 8-11 hold views that have ids but no bound expressions; they only reach the base
        // constructor as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBarLayout, 8);
        sViewsWithIds.put(R.id.littleControlPanel, 9);
        sViewsWithIds.put(R.id.curtainSeekbar, 10);
        sViewsWithIds.put(R.id.controlBtLay, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView4;
    // included layouts
    @Nullable
    private final LayoutTitlebarBinding mboundView0L;
    @Nullable
    private final LayoutDeviceControlBottomBinding mboundView02;

    public ActivityLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // stopIv comes from slot 5, a bound view, so it is both a public field and a target of the
        // on/off listener.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[11]
            , (com.elneria.smarthome.view.SeekBarVertical) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.elneria.smarthome.view.UIImageView) bindings[5]
            );
        // Included bindings are registered as contained so they follow this binding's lifecycle
        // owner and rebinds.
        this.mboundView0L = (LayoutTitlebarBinding) bindings[6];
        setContainedBinding(this.mboundView0L);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (LayoutDeviceControlBottomBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UIImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UIImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.stopIv.setTag(null);
        setRootTag(root);
        // Runs last, because invalidateAll touches both included bindings assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) belongs to no expression but is part of every mask used in
                // executeBindings (0x1f, 0x11, 0x13, 0x15, 0x19), so setting it rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        mboundView0L.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, not just bits set here.
        if (mboundView0L.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here the model's variable id is 2; any other id returns false.
        if (2 == variableId) {
            setXmlModel((LightXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable LightXmlModel XmlModel) {
        // The model uses observable slot 0 and flag 0x1 in this layout, and 0x1 is part of every
        // mask, so a new model refreshes all views and listeners.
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
        mboundView0L.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slots 1-3 are the percent, active and status observables
        // registered in executeBindings. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlModelPercentCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModelIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlModelLightStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPercentCnt(androidx.databinding.ObservableField<java.lang.String> XmlModelPercentCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsActive(androidx.databinding.ObservableBoolean XmlModelIsActive, int fieldId) {
        // ObservableBoolean notifies with fieldId 0, so only that case marks the visibility as
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelLightStatus(androidx.databinding.ObservableField<java.lang.String> XmlModelLightStatus, int fieldId) {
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
        // Bits are snapshotted and cleared under the lock, so changes that arrive mid-bind trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel xmlModel = mXmlModel;
        boolean xmlModelIsActiveGet = false;
        java.lang.String xmlModelPercentCntGet = null;
        android.view.View.OnClickListener xmlModelLittleDownClick = null;
        int xmlModelIsActiveViewVISIBLEViewGONE = 0;
        java.lang.String xmlModelLightStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelLightStatus = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelPercentCnt = null;
        android.view.View.OnClickListener xmlModelOnoffClick = null;
        androidx.databinding.ObservableBoolean xmlModelIsActive = null;
        android.view.View.OnClickListener xmlModelLittleUpClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 is the model or a full invalidation. The three listeners are plain getters and
            // are only reread then.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel::getLittleDownClick
                        xmlModelLittleDownClick = xmlModel.getLittleDownClick();
                        // read xmlModel::getOnoffClick
                        xmlModelOnoffClick = xmlModel.getOnoffClick();
                        // read xmlModel::getLittleUpClick
                        xmlModelLittleUpClick = xmlModel.getLittleUpClick();
                    }
            }
            // 0x13 adds the percentCnt field (0x2). For example, a percent change alone gives
            // dirtyFlags 0x2, which matches only this branch and the mboundView3 text update.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.percentCnt
                        xmlModelPercentCnt = xmlModel.getPercentCnt();
                    }
                    // Registering null drops the observer on a percent field from a previous
                    // model.
                    updateRegistration(1, xmlModelPercentCnt);


                    if (xmlModelPercentCnt != null) {
                        // read xmlModel.percentCnt.get()
                        xmlModelPercentCntGet = xmlModelPercentCnt.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isActive
                        xmlModelIsActive = xmlModel.isActive();
                    }
                    // Swaps observation to the current isActive ObservableBoolean, or drops it
                    // when the model is null.
                    updateRegistration(2, xmlModelIsActive);


                    if (xmlModelIsActive != null) {
                        // read xmlModel.isActive.get()
                        xmlModelIsActiveGet = xmlModelIsActive.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(xmlModelIsActiveGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ObservableBoolean.get() ? View.VISIBLE : View.GONE
                    xmlModelIsActiveViewVISIBLEViewGONE = ((xmlModelIsActiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 adds the lightStatus field (0x8) to model and full-invalidation changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.lightStatus
                        xmlModelLightStatus = xmlModel.getLightStatus();
                    }
                    updateRegistration(3, xmlModelLightStatus);


                    if (xmlModelLightStatus != null) {
                        // read xmlModel.lightStatus.get()
                        xmlModelLightStatusGet = xmlModelLightStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The bottom control binding receives the same model only when the model itself
            // changes or everything is invalidated. After that it tracks its own fields.
            this.mboundView02.setXmlModel(xmlModel);
            this.mboundView2.setOnClickListener(xmlModelLittleDownClick);
            this.mboundView4.setOnClickListener(xmlModelLittleUpClick);
            this.stopIv.setOnClickListener(xmlModelOnoffClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView1 shows the light status, or null text when there is no model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlModelLightStatusGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both small buttons share one visibility value, so they always appear or hide
            // together.
            this.mboundView2.setVisibility(xmlModelIsActiveViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(xmlModelIsActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // mboundView3, between the two small buttons, shows the percent text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelPercentCntGet);
        }
        // The title bar runs first, then the bottom control, each after this layout's own views
        // are updated.
        executeBindingsOn(mboundView0L);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): xmlModel.percentCnt
        flag 2 (0x4L): xmlModel.isActive
        flag 3 (0x8L): xmlModel.lightStatus
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ObservableBoolean.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ObservableBoolean.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
