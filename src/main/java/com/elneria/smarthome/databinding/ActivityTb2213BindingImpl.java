/*
 * Binds a scene-panel model to a two-row screen. Each row has a clickable container, a name text,
 * a state text and a switch, and the screen also has an included title bar and an included bottom
 * bar that gets the same model. Setting the model, or any of its seven watched observables
 * changing, only ORs a bit into mDirtyFlags and requests a rebind. The later executeBindings pass
 * snapshots those bits, re-reads just the values whose masks match and pushes them into the views.
 * Included bindings are invalidated, given the lifecycle owner and flushed together with this one.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel;

public class ActivityTb2213BindingImpl extends ActivityTb2213Binding {
    
    /**
     * Sized to the 11 binding slots. The root (slot 0) holds the two included layouts, placed in
     * slots 9 and 10, which is where the constructor reads their bindings from.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(11);
    /**
     * Null means no view is bound by id alone; every slot comes from a tagged view or an include.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                0, new String[] {"layout_titlebar", "layout_device_control_bottom"},
                new int[] {9, 10},
                new int[] {R.layout.layout_titlebar, R.layout.layout_device_control_bottom});
        sViewsWithIds = null;
    }
    
    
    /**
     * One bit per watched source: 0x1 checked1, 0x2 checked2, 0x4 name2, 0x8 state2, 0x10 name1,
     * 0x20 the model itself, 0x40 state1 and 0x80 full rebind. It starts with every bit set, and
     * the constructor's invalidateAll narrows it to 0x80. Every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    
    /**
     * Despite the name, this is the included title bar's binding from slot 9, not the root view;
     * the root LinearLayout is mboundView01.
     */
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    
    private final android.widget.LinearLayout mboundView01;
    /**
     * Included bottom bar binding from slot 10; executeBindings hands it the same model this
     * binding holds.
     */
    private final com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding mboundView02;
    
    private final android.widget.LinearLayout mboundView1;
    
    private final com.elneria.smarthome.view.UITextView mboundView2;
    
    private final com.elneria.smarthome.view.UITextView mboundView3;
    
    /**
     * First-row switch. It shows checked1 and reports user toggles only through the model's
     * switchClick1 listener.
     */
    private final com.kyleduo.switchbutton.SwitchButton mboundView4;
    
    private final android.widget.LinearLayout mboundView5;
    
    private final com.elneria.smarthome.view.UITextView mboundView6;
    
    private final com.elneria.smarthome.view.UITextView mboundView7;
    
    /**
     * Second-row switch, wired like mboundView4 but to checked2 and switchClick2.
     */
    private final com.kyleduo.switchbutton.SwitchButton mboundView8;

    public ActivityTb2213BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array indexed as the
        // slots above; the private constructor then only casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTb2213BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, ids 0 through 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[9];
        // Registers the included binding as a child, so the base class manages it along with this
        // one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup; the same is done for every
        // plain view below.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.kyleduo.switchbutton.SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.kyleduo.switchbutton.SwitchButton) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind every view, since no model or observable has reported a
        // change yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x80 is in every mask that
                // executeBindings tests, so the next pass refreshes all views whatever was
                // pending.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings; the flags are only read there.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then asks each included binding in turn;
        // the first one with pending work makes the result true.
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
        // Id 2 is the only variable this layout takes. Any other id leaves state untouched and
        // returns false, so the caller knows it was not set; a value of the wrong type fails the
        // cast.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel XmlModel) {
        // Moves local slot 5 to the new model and drops the listener on the old one, so later
        // whole-object changes arrive as onFieldChange case 5. A null model simply unregisters the
        // slot.
        updateRegistration(5, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x20 is in every mask that executeBindings tests. The next pass therefore
            // re-reads every observable from the new model and reassigns all listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both included bindings observe with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which dirty bit to set, matching the updateRegistration calls: 0
        // checked1, 1 checked2, 2 name2, 3 state2, 4 name1, 5 the model, 6 state1. An unknown slot
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelChecked1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeXmlModelChecked2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeXmlModelName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModelState2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlModelName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel) object, fieldId);
            case 6 :
                return onChangeXmlModelState1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelChecked1(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked1, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends from set(), marks the
        // bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelChecked2(androidx.databinding.ObservableField<java.lang.Boolean> XmlModelChecked2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName2(androidx.databinding.ObservableField<java.lang.String> XmlModelName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState2(androidx.databinding.ObservableField<java.lang.String> XmlModelState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelName1(androidx.databinding.ObservableField<java.lang.String> XmlModelName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.panel.scenepanel.xmlmodel.ScenePanelXmlModel XmlModel, int fieldId) {
        // On the model itself, only a whole-object notification (fieldId 0) marks it dirty. A
        // change reported for one named property returns false and triggers nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelState1(androidx.databinding.ObservableField<java.lang.String> XmlModelState1, int fieldId) {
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
            // Takes and clears the bits under the lock. A change arriving while this pass runs
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxXmlModelChecked1 = false;
        android.view.View.OnClickListener XmlModelScene1 = null;
        android.widget.CompoundButton.OnCheckedChangeListener XmlModelSceneSwitch2 = null;
        java.lang.String xmlModelState2GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelState2 = null;
        android.widget.CompoundButton.OnCheckedChangeListener XmlModelSceneSwitch1 = null;
        java.lang.String xmlModelName1GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelName1 = null;
        android.view.View.OnClickListener XmlModelScene2 = null;
        java.lang.String xmlModelName2GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelName2 = null;
        java.lang.String xmlModelState1GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelState1 = null;
        // Reads the field once, so every block below works on the same model even if setXmlModel
        // runs meanwhile.
        ScenePanelXmlModel xmlModel = mXmlModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxXmlModelChecked2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelChecked2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> xmlModelChecked1 = null;

        // 0xff covers all eight bits. When none is set, only the included bindings are flushed at
        // the end.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is 0x80, 0x20 and 0x1. For example, a set() on checked1 leaves dirtyFlags at
            // 0x1. Then 0x1 & 0xa1 is nonzero while every other mask gives 0, so only the first
            // switch is updated.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.checked1
                        xmlModelChecked1 = xmlModel.getChecked1();
                    }
                    // Re-points slot 0 at the current model's field, so after a model swap the old
                    // field no longer marks this binding dirty. With a null model or field, the
                    // slot is cleared.
                    updateRegistration(0, xmlModelChecked1);
                    // safeUnbox turns a null Boolean into false, whether it comes from a null
                    // field, a null value or a null model.
                    androidXDatabindingViewDataBindingSafeUnboxXmlModelChecked1 = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked1 != null ? xmlModelChecked1.get() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.checked2
                        xmlModelChecked2 = xmlModel.getChecked2();
                    }
                    updateRegistration(1, xmlModelChecked2);
                    androidXDatabindingViewDataBindingSafeUnboxXmlModelChecked2 = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelChecked2 != null ? xmlModelChecked2.get() : null);
            }
            // Listeners depend only on the model reference, so only bits 0x20 and 0x80 reach this
            // block. A null model leaves all four listeners null.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel::oneClick
                        XmlModelScene1 = xmlModel.getOneClick();
                        // read xmlModel::switchClick2
                        XmlModelSceneSwitch2 = xmlModel.getSwitchClick2();
                        // read xmlModel::switchClick1
                        XmlModelSceneSwitch1 = xmlModel.getSwitchClick1();
                        // read xmlModel::twoClick
                        XmlModelScene2 = xmlModel.getTwoClick();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.name2
                        xmlModelName2 = xmlModel.getName2();
                    }
                    updateRegistration(2, xmlModelName2);


                    if (xmlModelName2 != null) {
                        // read xmlModel.name2.get()
                        xmlModelName2GetValue = xmlModelName2.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.state2
                        xmlModelState2 = xmlModel.getState2();
                    }
                    updateRegistration(3, xmlModelState2);


                    if (xmlModelState2 != null) {
                        // read xmlModel.state2.get()
                        xmlModelState2GetValue = xmlModelState2.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.name1
                        xmlModelName1 = xmlModel.getName1();
                    }
                    updateRegistration(4, xmlModelName1);


                    if (xmlModelName1 != null) {
                        // read xmlModel.name1.get()
                        xmlModelName1GetValue = xmlModelName1.get();
                    }
            }
            // 0xe0 is 0x80, 0x40 and 0x20: a state1 change, a new model or a full rebind.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.state1
                        xmlModelState1 = xmlModel.getState1();
                    }
                    updateRegistration(6, xmlModelState1);


                    if (xmlModelState1 != null) {
                        // read xmlModel.state1.get()
                        xmlModelState1GetValue = xmlModelState1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // The bottom bar gets the model before executeBindingsOn flushes it at the end, so its
            // own pass already sees the new model.
            this.mboundView02.setXmlModel(xmlModel);
            this.mboundView1.setOnClickListener(XmlModelScene1);
            // The null inverse listener leaves the switch one-way. Its state reaches the model
            // only through the switchClick1 listener, if the model supplies one.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, XmlModelSceneSwitch1, (InverseBindingListener) null);
            this.mboundView5.setOnClickListener(XmlModelScene2);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, XmlModelSceneSwitch2, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Each write uses the same mask as its read, so a local left at its default because
            // its read block was skipped never reaches a view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlModelName1GetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelState1GetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView4.setCheckedImmediatelyNoEvent(androidXDatabindingViewDataBindingSafeUnboxXmlModelChecked1);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlModelName2GetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlModelState2GetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView8.setCheckedImmediatelyNoEvent(androidXDatabindingViewDataBindingSafeUnboxXmlModelChecked2);
        }
        // Included bindings run their own pending passes last, inside this one, so all parts of
        // the screen update in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
