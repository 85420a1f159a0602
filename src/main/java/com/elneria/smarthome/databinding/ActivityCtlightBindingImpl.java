/*
 * Binds a LightXmlModel to the light control screen. The screen is a root LinearLayout with two
 * included layouts (title bar and device-control bottom bar), two text views, two image views and
 * a stop button. Setting the model, or a change in any of its three observable fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under
 * the lock and updates only the views whose inputs changed, then flushes both included bindings.
 * The invalidateAll call in the constructor makes the first pass write every view.
 */
package com.elneria.smarthome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel;

/**
 * 灯
 */
public class ActivityCtlightBindingImpl extends ActivityCtlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots in all. Slot 0 is the root, whose two includes go to slots 6 and
        // 7. Slots 1 to 5 hold the bound views found in the layout, and slots 8 to 12 hold the
        // id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_titlebar", "layout_device_control_bottom"},
                new int[]{6, 7}, new int[]{R.layout.layout_titlebar, R.layout.layout_device_control_bottom});
        // Views that are kept only for their ids; each slot number must match the index the
        // private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seekBarLayout, 8);
        sViewsWithIds.put(R.id.littleControlPanel, 9);
        sViewsWithIds.put(R.id.curtainSeekbar, 10);
        sViewsWithIds.put(R.id.light_seekBar, 11);
        sViewsWithIds.put(R.id.controlBtLay, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutDeviceControlBottomBinding mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView4;
    private final LayoutTitlebarBinding mboundView00;

    public ActivityCtlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCtlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots watched (the model and its percentCnt, isActive and
        // lightStatus fields), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[12]
                , (com.elneria.smarthome.view.SeekBarVertical) bindings[10]
                , (com.elneria.smarthome.view.ColorSeekVerticalBar) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.elneria.smarthome.view.UIImageView) bindings[5]
                );
        this.mboundView00 = (LayoutTitlebarBinding) bindings[6];
        // Registers the title bar include as a child binding of this one, so it is driven through
        // invalidateAll, hasPendingBindings and executeBindingsOn here.
        setContainedBinding(mboundView00);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view during mapBindings; it is reset to null once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutDeviceControlBottomBinding) bindings[7];
        setContainedBinding(mboundView01);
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
        // Schedules the first full bind; until this runs, mDirtyFlags still holds its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit. Every mask tested in executeBindings (0x11, 0x13,
                // 0x15, 0x19) includes it, so the next pass rewrites every bound view and
                // listener.
                mDirtyFlags = 0x10L;
        }
        mboundView00.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding, or either included binding, still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setXmlModel passes to notifyPropertyChanged; any other id is not
        // handled here and returns false.
        if (2 == variableId) {
            setXmlModel((LightXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable LightXmlModel XmlModel) {
        // Watching the model as local field 0 routes its own change notifications to
        // onChangeXmlModel.
        updateRegistration(0, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all text, visibility, listeners
            // and the bottom include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1 percentCnt, 2
        // isActive and 3 lightStatus. Returning true means a bit was marked dirty and a rebind is
        // wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModel((LightXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlModelPercentCnt((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeXmlModelIsActive((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlModelLightStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModel(LightXmlModel XmlModel, int fieldId) {
        // Only property id 0, the whole-object change, is handled here. A notification naming any
        // other single property returns false and does not rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for each observable field: a change sets only that field's own bit, so only the
     * views that read it are rewritten.
     */
    private boolean onChangeXmlModelPercentCnt(ObservableField<String> XmlModelPercentCnt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlModelIsActive(ObservableBoolean XmlModelIsActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlModelLightStatus(ObservableField<String> XmlModelLightStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlModelPercentCntGet = null;
        com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel xmlModel = mXmlModel;
        int androidxDatabindingViewDataBindingSafeUnboxXmlModelIsActiveViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelLightStatus = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelPercentCnt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlModelIsActive = false;
        java.lang.String xmlModelLightStatusGet = null;
        androidx.databinding.ObservableBoolean xmlModelIsActive = null;
        android.view.View.OnClickListener xmlModelOnoffClick = null;
        android.view.View.OnClickListener xmlModelLittleDownClick = null;
        android.view.View.OnClickListener xmlModelLittleUpClick = null;

        // Runs on a new model or after invalidateAll only. A change inside one of the observable
        // fields leaves the click listeners as they are.
        if ((dirtyFlags & 0x11L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.onoffClick
                    xmlModelOnoffClick = xmlModel.getOnoffClick();
                    // read xmlModel.littleDownClick
                    xmlModelLittleDownClick = xmlModel.getLittleDownClick();
                    // read xmlModel.littleUpClick
                    xmlModelLittleUpClick = xmlModel.getLittleUpClick();
                }
        }
        // Example: a new percentCnt value sets only 0x2. 0x2 & 0x13 is nonzero while 0x2 & 0x11,
        // 0x15 and 0x19 are zero, so only mboundView3's text is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.percentCnt
                    xmlModelPercentCnt = xmlModel.getPercentCnt();
                }
                // Re-registering slot 1 each time this branch runs ties the listener to whichever
                // ObservableField the current model returns, so later set calls on it mark bit
                // 0x2.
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
                updateRegistration(2, xmlModelIsActive);


                    // A null model or null isActive leaves the value false, which maps to
                    // View.GONE for both mboundView2 and mboundView4.
                    if (xmlModelIsActive != null) {
                        // read xmlModel.isActive.get()
                        androidxDatabindingViewDataBindingSafeUnboxXmlModelIsActive = xmlModelIsActive.get();
                    }
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxXmlModelIsActive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // xmlModel.isActive.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxXmlModelIsActiveViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxXmlModelIsActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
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
        if ((dirtyFlags & 0x11L) != 0) {

            // The bottom include receives the same model and updates its own views when
            // executeBindingsOn runs at the end.
            this.mboundView01.setXmlModel(xmlModel);
            this.mboundView2.setOnClickListener(xmlModelLittleDownClick);
            this.mboundView4.setOnClickListener(xmlModelLittleUpClick);
            this.stopIv.setOnClickListener(xmlModelOnoffClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text follows lightStatus; null is passed when the model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlModelLightStatusGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlModelIsActiveViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlModelIsActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelPercentCntGet);
        }
        // Included bindings are flushed last, after setXmlModel on the bottom include has already
        // marked it dirty in this pass.
        executeBindingsOn(mboundView00);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): xmlModel.percentCnt
        flag 2 (0x4L): xmlModel.isActive
        flag 3 (0x8L): xmlModel.lightStatus
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): xmlModel.isActive false
        flag 6 (0x40L): xmlModel.isActive true
    flag mapping end*/
}
