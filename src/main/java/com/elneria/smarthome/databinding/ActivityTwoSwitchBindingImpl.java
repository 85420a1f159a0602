/*
 * Keeps a layout with two switch rows in step with a Switch3XmlModel. Setting the model, or a
 * change in one of its observable fields, sets a bit in mDirtyFlags through onFieldChange and asks
 * for a rebind. executeBindings then takes and clears those bits and rewrites only the views whose
 * own bit is set, or all of them when the model bit 0x100 or the full-refresh bit 0x800 is set.
 * For each row it writes the name and state text, the switch state, the seek bar progress, a
 * formatted percentage and the visibility of the views tied to the switch, and it hands the
 * model's click and checked-change listeners to the views. Two included layouts, a title bar and a
 * bottom control bar, are invalidated, given the lifecycle owner and executed along with this
 * binding, and the bottom bar also receives the model.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityTwoSwitchBindingImpl extends ActivityTwoSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 19 binding slots. The root view, slot 0, includes layout_titlebar and
        // layout_device_control_bottom, whose bindings land in slots 17 and 18, the indexes the
        // constructor reads back as mboundView0 and mboundView02.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {17, 18},
            new int[] {R.layout.layout_titlebar, R.layout.layout_device_control_bottom});
        // With no id map, every view field here is taken from the slots array filled by
        // mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Title bar binding from slot 17; no variable is set on it here, but it is invalidated,
     * executed and given the lifecycle owner together with this binding.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Bottom control bar binding from slot 18; executeBindings passes it the same model whenever
     * the model changes or everything is refreshed.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding mboundView02;
    /**
     * Row one container; its click listener is the model's oneClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView10;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView11;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView15;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    /**
     * Row two container; its click listener is the model's twoClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 19-element array, which the private constructor
     * casts slot by slot; a layout whose views don't match these types fails with
     * ClassCastException there.
     */
    public ActivityTwoSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTwoSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 local observable fields, ids 0 to 10, the same ids handled in onFieldChange,
        // and hands the seek bars from slots 8 and 16 to the base class as seekBar1 and seekBar2.
        super(bindingComponent, root, 11
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[8]
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[16]
            );
        // Each mapped view's tag is cleared once it is taken from the array; setRootTag below then
        // ties the root view to this binding.
        this.seekBar1.setTag(null);
        this.seekBar2.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[17];
        // setContainedBinding links the included binding to this one as its parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[18];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.kyleduo.switchbutton.SwitchButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.elneria.smarthome.view.UITextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.kyleduo.switchbutton.SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings can
        // reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView0.invalidateAll();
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
        if (mboundView0.hasPendingBindings()) {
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
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel XmlModel) {
        // Registers a listener on the model as local field 8 and drops the one on the previous
        // model; passing null only unregisters. Bit 0x100 is inside every mask in executeBindings,
        // so a new model re-reads every sub-field and refreshes all views.
        updateRegistration(8, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged(2) tells observers of this binding that xmlModel changed, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they observe on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelChecked1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeXmlModelProgress1((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlModelChecked2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeXmlModelProgress2((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeXmlModelState2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlModelState1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlModelName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlModelName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel) object, fieldId);
            case 9 :
                return onChangeXmlModelProgressValue2((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeXmlModelProgressValue1((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelChecked1(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked1, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends on set, marks bit 0x1;
        // any other field id returns false and causes no rebind. Each handler below follows the
        // same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelProgress1(androidx.databinding.ObservableInt XmlModelProgress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelChecked2(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelProgress2(androidx.databinding.ObservableInt XmlModelProgress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState2(androidx.databinding.ObservableField<java.lang.String> XmlModelState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState1(androidx.databinding.ObservableField<java.lang.String> XmlModelState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName2(androidx.databinding.ObservableField<java.lang.String> XmlModelName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName1(androidx.databinding.ObservableField<java.lang.String> XmlModelName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model object, fieldId 0 means the whole model reported a change; it sets 0x100 and
     * so refreshes every view, while a change to a single named property of the model is not acted
     * on here.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelProgressValue2(androidx.databinding.ObservableInt XmlModelProgressValue2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelProgressValue1(androidx.databinding.ObservableInt XmlModelProgressValue1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String XmlModelProgressValue1String = null;
        int XmlModelProgress1Get = 0;
        boolean XmlModelChecked1Get = false;
        androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked1 = null;
        java.lang.String XmlModelState1Get = null;
        boolean XmlModelChecked2Get = false;
        androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked2 = null;
        java.lang.String XmlModelProgressValue2String = null;
        int XmlModelProgress2Get = 0;
        androidx.databinding.ObservableField<java.lang.String> XmlModelName2 = null;
        java.lang.String XmlModelName2Get = null;
        android.view.View.OnClickListener XmlModelOneClick = null;
        com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel XmlModel = mXmlModel;
        androidx.databinding.ObservableInt XmlModelProgress1 = null;
        int XmlModelChecked2Visibility = 0;
        CompoundButton.OnCheckedChangeListener XmlModelSwitchClick2 = null;
        androidx.databinding.ObservableField<java.lang.String> XmlModelState2 = null;
        java.lang.String XmlModelState2Get = null;
        int XmlModelChecked1Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> XmlModelState1 = null;
        CompoundButton.OnCheckedChangeListener XmlModelSwitchClick1 = null;
        int XmlModelProgressValue1Get = 0;
        android.view.View.OnClickListener XmlModelTwoClick = null;
        androidx.databinding.ObservableField<java.lang.String> XmlModelName1 = null;
        java.lang.String XmlModelName1Get = null;
        androidx.databinding.ObservableInt XmlModelProgressValue1 = null;
        androidx.databinding.ObservableInt XmlModelProgressValue2 = null;
        int XmlModelProgressValue2Get = 0;
        androidx.databinding.ObservableInt XmlModelProgress2 = null;

        // 0xfff covers bits 0 to 11; each per-field mask below joins that field's bit with 0x100
        // (model) and 0x800 (full refresh). Example: only progress1 changes, flags become 0x2, so
        // only the 0x902 block and the seekBar1 update run.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0x901L) != 0) {
                    if (XmlModel != null) {
                        XmlModelChecked1 = XmlModel.getChecked1();
                    }
                    // Re-registering on each pass moves the listener to the model's current
                    // checked1 field; with a null model the field stays null and the registration
                    // is dropped.
                    updateRegistration(0, XmlModelChecked1);
                    // safeUnbox turns a null field or a null value into false, so a missing
                    // checked1 leaves switch one off and its dependent views GONE.
                    XmlModelChecked1Get = androidx.databinding.ViewDataBinding.safeUnbox(XmlModelChecked1 != null ? XmlModelChecked1.get() : null);
                if ((dirtyFlags & 0x901L) != 0) {
                    if (XmlModelChecked1Get) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // the second row is shown only while its switch is on
                    XmlModelChecked1Visibility = ((XmlModelChecked1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x902L) != 0) {
                    if (XmlModel != null) {
                        XmlModelProgress1 = XmlModel.getProgress1();
                    }
                    updateRegistration(1, XmlModelProgress1);
                    if (XmlModelProgress1 != null) {
                        XmlModelProgress1Get = XmlModelProgress1.get();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                    if (XmlModel != null) {
                        XmlModelChecked2 = XmlModel.getChecked2();
                    }
                    updateRegistration(2, XmlModelChecked2);
                    XmlModelChecked2Get = androidx.databinding.ViewDataBinding.safeUnbox(XmlModelChecked2 != null ? XmlModelChecked2.get() : null);
                if ((dirtyFlags & 0x904L) != 0) {
                    if (XmlModelChecked2Get) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    XmlModelChecked2Visibility = ((XmlModelChecked2Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x908L) != 0) {
                    if (XmlModel != null) {
                        XmlModelProgress2 = XmlModel.getProgress2();
                    }
                    updateRegistration(3, XmlModelProgress2);
                    if (XmlModelProgress2 != null) {
                        XmlModelProgress2Get = XmlModelProgress2.get();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {
                    if (XmlModel != null) {
                        XmlModelState2 = XmlModel.getState2();
                    }
                    updateRegistration(4, XmlModelState2);
                    if (XmlModelState2 != null) {
                        XmlModelState2Get = XmlModelState2.get();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                    if (XmlModel != null) {
                        XmlModelState1 = XmlModel.getState1();
                    }
                    updateRegistration(5, XmlModelState1);
                    if (XmlModelState1 != null) {
                        XmlModelState1Get = XmlModelState1.get();
                    }
            }
            // The four listeners are read only when the model bit or the refresh bit is set; they
            // are not observed, so a listener replaced inside the same model takes effect only
            // after setXmlModel or invalidateAll.
            if ((dirtyFlags & 0x900L) != 0) {
                    if (XmlModel != null) {
                        XmlModelTwoClick = XmlModel.getTwoClick();
                        XmlModelSwitchClick2 = XmlModel.getSwitchClick2();
                        XmlModelSwitchClick1 = XmlModel.getSwitchClick1();
                        XmlModelOneClick = XmlModel.getOneClick();
                    }
            }
            if ((dirtyFlags & 0x940L) != 0) {
                    if (XmlModel != null) {
                        XmlModelName2 = XmlModel.getName2();
                    }
                    updateRegistration(6, XmlModelName2);
                    if (XmlModelName2 != null) {
                        XmlModelName2Get = XmlModelName2.get();
                    }
            }
            if ((dirtyFlags & 0x980L) != 0) {
                    if (XmlModel != null) {
                        XmlModelName1 = XmlModel.getName1();
                    }
                    updateRegistration(7, XmlModelName1);
                    if (XmlModelName1 != null) {
                        XmlModelName1Get = XmlModelName1.get();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                    if (XmlModel != null) {
                        XmlModelProgressValue2 = XmlModel.getProgressValue2();
                    }
                    updateRegistration(9, XmlModelProgressValue2);
                    if (XmlModelProgressValue2 != null) {
                        XmlModelProgressValue2Get = XmlModelProgressValue2.get();
                    }
                    // Formats the progressValue2 integer through the cur_percent string resource;
                    // with a null field the value stays 0 and 0 is formatted. Mask 0xb00 is bit 9
                    // plus the model and refresh bits.
                    XmlModelProgressValue2String = mboundView15.getResources().getString(R.string.cur_percent, XmlModelProgressValue2Get);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (XmlModel != null) {
                        XmlModelProgressValue1 = XmlModel.getProgressValue1();
                    }
                    updateRegistration(10, XmlModelProgressValue1);
                    if (XmlModelProgressValue1 != null) {
                        XmlModelProgressValue1Get = XmlModelProgressValue1.get();
                    }
                    // Same for row one: mask 0xd00 is bit 10 plus the model and refresh bits, and
                    // the text goes to mboundView7.
                    XmlModelProgressValue1String = mboundView7.getResources().getString(R.string.cur_percent, XmlModelProgressValue1Get);
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The bottom bar gets the model here, before executeBindingsOn(mboundView02) at the
            // end, so it binds the new model in this same pass.
            this.mboundView02.setXmlModel(XmlModel);
            this.mboundView1.setOnClickListener(XmlModelOneClick);
            com.kyleduo.switchbutton.SwitchButton mboundView12 = this.mboundView12;
            CompoundButton.OnCheckedChangeListener XmlModelSwitchClick22 = XmlModelSwitchClick2;
            InverseBindingListener XmlModelSwitchClick2CheckedAttrChanged = ((InverseBindingListener) null);
            // Attaches the model's switchClick2 as switch two's checked-change listener; the
            // InverseBindingListener is null, so the switch state is not written back to checked2
            // through binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView12, XmlModelSwitchClick22, XmlModelSwitchClick2CheckedAttrChanged);
                    com.kyleduo.switchbutton.SwitchButton mboundView4 = this.mboundView4;
                        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView4, XmlModelSwitchClick1, (InverseBindingListener)null);
                    this.mboundView9.setOnClickListener(XmlModelTwoClick);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, XmlModelName2Get);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, XmlModelState2Get);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // Switch two takes checked2 directly; the same value sets mboundView13 and
            // mboundView14 to VISIBLE when checked and GONE otherwise.
            this.mboundView12.setCheckedImmediatelyNoEvent(XmlModelChecked2Get);
            this.mboundView13.setVisibility(XmlModelChecked2Visibility);
            this.mboundView14.setVisibility(XmlModelChecked2Visibility);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, XmlModelProgressValue2String);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, XmlModelName1Get);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, XmlModelState1Get);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Row one counterpart: switch one takes checked1, and mboundView5 and mboundView6
            // follow it as VISIBLE or GONE.
            this.mboundView4.setCheckedImmediatelyNoEvent(XmlModelChecked1Get);
            this.mboundView5.setVisibility(XmlModelChecked1Visibility);
            this.mboundView6.setVisibility(XmlModelChecked1Visibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, XmlModelProgressValue1String);
        }
                if ((dirtyFlags & 0x902L) != 0) {

                    // seekBar1 receives progress1 through the app's setProgress adapter; a null
                    // field gives 0.
                    com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar1, XmlModelProgress1Get);
                }
                if ((dirtyFlags & 0x908L) != 0) {

                    com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar2, XmlModelProgress2Get);
                }
        // The included bindings run last, after this binding has pushed the model into the bottom
        // bar.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.checked1
        flag 1 (0x2L): xmlModel.progress1
        flag 2 (0x4L): xmlModel.checked2
        flag 3 (0x8L): xmlModel.progress2
        flag 4 (0x10L): xmlModel.state2
        flag 5 (0x20L): xmlModel.state1
        flag 6 (0x40L): xmlModel.name2
        flag 7 (0x80L): xmlModel.name1
        flag 8 (0x100L): xmlModel
        flag 9 (0x200L): xmlModel.progressValue2
        flag 10 (0x400L): xmlModel.progressValue1
        flag 11 (0x800L): null
        flag 12 (0x1000L): xmlModel.checked1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): xmlModel.checked1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): xmlModel.checked2 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): xmlModel.checked2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
