/*
 * Keeps the activity_device_pair_help views in step with a DeviceAddWifiXmlModel. The title
 * observable feeds the first UITextView, the des observable feeds the second, and an included
 * layout_titlebar binding runs as a child. setXmlmodel and the observed fields set bits in
 * mDirtyFlags and then request a rebind. executeBindings copies and clears those bits under the
 * lock, re-reads only the affected observables, re-registers them and pushes text to the views.
 * Local field slots are 0 for des, 1 for the model and 2 for title.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityDevicePairHelpBindingImpl extends ActivityDevicePairHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout at 0, the two text views at 1 and 2, and the included
        // title bar at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {3},
            new int[] {R.layout.layout_titlebar});
        // No view is looked up by id here, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    private final LayoutTitlebarBinding mboundView0;

    public ActivityDevicePairHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDevicePairHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the indices passed to updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no expression, but 0x8 falls inside both the 0xb and 0xe masks, so
                // this single bit refreshes both text views.
                mDirtyFlags = 0x8L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of "xmlmodel"
        if (3 == variableId) {
            // The cast throws ClassCastException if the object is not a DeviceAddWifiXmlModel.
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel) {
        // Moves the slot-1 listener from the old model to the new one. Passing null only removes
        // the old listener.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model re-reads both title and des.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own listeners that property id 3 (xmlmodel) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot says which registered observable fired. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelDes, int fieldId) {
        // Field id 0 is a whole-object change, which is what ObservableField reports when its
        // value is set. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel, int fieldId) {
        // Only a whole-object change on the model counts. Notifications for a single property id
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        // A title change sets only 0x4, which the des mask 0xb leaves out, so des is not re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while the views update
        // sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitleGet = null;
        java.lang.String xmlmodelDesGet = null;
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> androidXDatabindingObservableFieldXmlmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> androidXDatabindingObservableFieldXmlmodelDes = null;

        // 0xf covers all four bits; if none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is des 0x1, model 0x2 and the initial bit 0x8 together. For a title-only change,
            // the flags are 0x4, and 0x4 & 0xb = 0, so this block is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.des
                        androidXDatabindingObservableFieldXmlmodelDes = xmlmodel.getDes();
                    }
                    // Runs even when the model or field is null, so a listener left on an earlier
                    // des field is dropped.
                    updateRegistration(0, androidXDatabindingObservableFieldXmlmodelDes);


                    if (androidXDatabindingObservableFieldXmlmodelDes != null) {
                        // read xmlmodel.des.get()
                        xmlmodelDesGet = androidXDatabindingObservableFieldXmlmodelDes.get();
                    }
            }
            // 0xe is model 0x2, title 0x4 and the initial bit 0x8 together. A des-only change
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        androidXDatabindingObservableFieldXmlmodelTitle = xmlmodel.getTitle();
                    }
                    updateRegistration(2, androidXDatabindingObservableFieldXmlmodelTitle);


                    if (androidXDatabindingObservableFieldXmlmodelTitle != null) {
                        // read xmlmodel.title.get()
                        xmlmodelTitleGet = androidXDatabindingObservableFieldXmlmodelTitle.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is only set when xmlmodelTitleGet was
        // recomputed and not left at its null default.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTitleGet);
        }
        // Matches the des read mask 0xb, for the same reason as the title write above.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelDesGet);
        }
        // The included title bar is executed on every pass, whatever bits were set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.des
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.title
        flag 3 (0x8L): null
    flag mapping end*/
}
