/*
 * Implements the preset-setting binding. Four clickable rows each get a click listener from the
 * model, and four labels get numbered text from a format string. Setting the model, or a
 * whole-model change, sets flag 0x1, which rebinds the listeners. The labels depend only on flag
 * 0x2, which is set by invalidateAll, so they are written on the first pass and after each full
 * invalidation. An included title bar binding is invalidated, executed and given the lifecycle
 * owner together with this one.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;

public class ActivityIpcPresetSettingBindingImpl extends ActivityIpcPresetSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, then rows and labels alternating in slots 1 to 8, with each row in an
        // odd slot and its label in the next even slot, and the title bar include in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {9},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // Every view this binding touches has an expression or is an include, so no id-only lookup
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView02;

    public ActivityIpcPresetSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIpcPresetSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the model. The listener getters are not observed separately, so
        // the listeners are reread only when flag 0x1 or 0x2 is set.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Sets flag 0x2, so the first pass writes the labels and, through the 0x3 mask, the
        // listeners as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is xmlmodel's variable id here, while the preset-point binding uses 2 for its
        // xmlModel. The same id therefore cannot set both bindings' models through setVariable.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel Xmlmodel) {
        // Moves slot 0's registration to the new model so its whole-object changes reach
        // onChangeXmlmodel.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 3 changed, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change sets flag 0x1. A notification for a single property, such as
        // one listener, returns false and leaves the rows as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any change made during the pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelPresetPoint4Click = null;
        android.view.View.OnClickListener xmlmodelPresetPoint1Click = null;
        android.view.View.OnClickListener xmlmodelPresetPoint2Click = null;
        android.view.View.OnClickListener xmlmodelPresetPoint3Click = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four listeners stay null, and passing null below removes
                // any listener a row had before.
                if (xmlmodel != null) {
                    // read xmlmodel.presetPoint4Click
                    xmlmodelPresetPoint4Click = xmlmodel.getPresetPoint4Click();
                    // read xmlmodel.presetPoint1Click
                    xmlmodelPresetPoint1Click = xmlmodel.getPresetPoint1Click();
                    // read xmlmodel.presetPoint2Click
                    xmlmodelPresetPoint2Click = xmlmodel.getPresetPoint2Click();
                    // read xmlmodel.presetPoint3Click
                    xmlmodelPresetPoint3Click = xmlmodel.getPresetPoint3Click();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rows in slots 1, 3, 5 and 7 get the listeners for preset points 1 to 4 in that
            // order.
            this.mboundView1.setOnClickListener(xmlmodelPresetPoint1Click);
            this.mboundView3.setOnClickListener(xmlmodelPresetPoint2Click);
            this.mboundView5.setOnClickListener(xmlmodelPresetPoint3Click);
            this.mboundView7.setOnClickListener(xmlmodelPresetPoint4Click);
        }
        // The labels use no model values, so only the invalidate-all flag rewrites them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each label fills ipc_preset_point_format with its point number as a string: the view
            // in slot 2 gets "1", slot 4 gets "2", slot 6 gets "3" and slot 8 gets "4".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.ipc_preset_point_format, "1"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.ipc_preset_point_format, "2"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.ipc_preset_point_format, "3"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, this.mboundView8.getResources().getString(R.string.ipc_preset_point_format, "4"));
        }
        // Runs the included title bar's pending bindings in the same pass, after this binding's
        // own updates.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
