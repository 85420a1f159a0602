/*
 * Connects a ClothHangerXmlmodel to the cloth-hanger activity views. setXmlModel, and change
 * events from the model and its stateDesc and cntState observables, set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and redoes only the view
 * writes they cover. The model's click listeners go to the three image buttons, cntState chooses
 * which button is selected, and stateDesc becomes the state text. The same model is also passed to
 * the included control and bottom bindings. mDirtyFlags is shared between setters, change
 * callbacks and the binding pass, so each read or write of it holds the lock on this.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityMotoClothHangerBindingImpl extends ActivityMotoClothHangerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has nine binding slots. Slot 0 is the root, which holds the three includes in
        // slots 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_cloth_hanger_control", "layout_device_control_bottom"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_titlebar,
                R.layout.layout_cloth_hanger_control,
                R.layout.layout_device_control_bottom});
        sViewsWithIds = new SparseIntArray();
        // controlBtLay is found by its view id rather than by a binding tag, and it lands in slot
        // 8.
        sViewsWithIds.put(R.id.controlBtLay, 8);
    }
    /**
     * Binding for the included layout_cloth_hanger_control from slot 6. It receives the same model
     * and takes part in invalidation, lifecycle and execution alongside title and bottom.
     */
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutClothHangerControlBinding mboundView0;

    public ActivityMotoClothHangerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-entry array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMotoClothHangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local observable slots, matching flags 0 to 4 in the flag map. The array
        // indices follow the static tables: 1 is state, 2 is closeIv, 3 is stopIv, 4 is openIv,
        // and 8 is controlBtLay.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[7]
            , (com.elneria.smarthome.view.UIImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.elneria.smarthome.view.UIImageView) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            , (com.elneria.smarthome.view.UIImageView) bindings[3]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.activityPage.setTag(null);
        // Registers each included binding as contained, so its changes and its binding pass are
        // tied to this one.
        setContainedBinding(this.bottom);
        this.closeIv.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutClothHangerControlBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.openIv.setTag(null);
        this.state.setTag(null);
        this.stopIv.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit (0x20). Every
                // section of executeBindings tests that bit, so all of them run.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        mboundView0.invalidateAll();
        bottom.invalidateAll();
        // Invalidates the included bindings too, because executeBindings only calls
        // executeBindingsOn for them and does not dirty them itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bottom (0x2) and title (0x8) bits, even
            // though no view write here tests them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 2 is the id of the xmlModel variable
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel XmlModel) {
        // Registers the new model as local field 2, so a change event from it reaches
        // onChangeXmlModel. Passing null drops the old registration.
        updateRegistration(2, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Calls the superclass requestRebind directly; the pass is only scheduled here and runs
        // later in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is stateDesc, 2 is the model,
        // and 4 is cntState. Slots 1 and 3 belong to the bottom and title bindings. Unknown slots
        // return false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelStateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBottom((com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) object, fieldId);
            case 2 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel) object, fieldId);
            case 3 :
                return onChangeTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
            case 4 :
                return onChangeXmlModelCntState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelStateDesc(androidx.databinding.ObservableField<java.lang.String> XmlModelStateDesc, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other fieldId is reported as unhandled. The
        // other onChange methods below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelCntState(androidx.databinding.ObservableInt XmlModelCntState, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String XmlModelStateDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> XmlModelStateDesc = null;
        com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel XmlModel = mXmlModel;
        androidx.databinding.ObservableInt XmlModelCntState = null;
        int XmlModelCntStateGet = 0;
        android.view.View.OnClickListener XmlModelStopClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener XmlModelUpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener XmlModelDownClickAndroidViewViewOnClickListener = null;

        // 0x35 is the union of the invalidate-all, model, stateDesc and cntState bits, so this
        // block skips all model reads when only bottom or title changed.
        if ((dirtyFlags & 0x35L) != 0) {

                // The listeners are read only when the model itself changed or everything was
                // invalidated. With a null model they stay null, which clears the buttons' click
                // listeners.
                if ((dirtyFlags & 0x24L) != 0) {

                        if (XmlModel != null) {
                            // read XmlModel.stopClick
                            XmlModelStopClickAndroidViewViewOnClickListener = XmlModel.getStopClick();
                            // read XmlModel.upClick
                            XmlModelUpClickAndroidViewViewOnClickListener = XmlModel.getUpClick();
                            // read XmlModel.downClick
                            XmlModelDownClickAndroidViewViewOnClickListener = XmlModel.getDownClick();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (XmlModel != null) {
                            // read XmlModel.stateDesc
                            XmlModelStateDesc = XmlModel.getStateDesc();
                        }
                        // Re-registers slot 0 on the current stateDesc, so replacing the model
                        // moves the listener to the new observable.
                        updateRegistration(0, XmlModelStateDesc);

                        if (XmlModelStateDesc != null) {
                            // read XmlModel.stateDesc.get()
                            XmlModelStateDescGet = XmlModelStateDesc.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (XmlModel != null) {
                            // read XmlModel.cntState
                            XmlModelCntState = XmlModel.getCntState();
                        }
                        // Same re-registration for cntState in slot 4, so its own change events
                        // set bit 0x10.
                        updateRegistration(4, XmlModelCntState);

                        if (XmlModelCntState != null) {
                            // read XmlModel.cntState.get()
                            XmlModelCntStateGet = XmlModelCntState.get();
                        }
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.bottom.setXmlModel(XmlModel);
            // closeIv gets the model's upClick listener and openIv gets its downClick listener.
            this.closeIv.setOnClickListener(XmlModelUpClickAndroidViewViewOnClickListener);
            this.mboundView0.setXmlModel(XmlModel);
            this.openIv.setOnClickListener(XmlModelDownClickAndroidViewViewOnClickListener);
            this.stopIv.setOnClickListener(XmlModelStopClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Exactly one button is selected: for example, cntState 2 selects only openIv. A null
            // model or null cntState leaves the value at 0, which selects stopIv.
            this.closeIv.setSelected((XmlModelCntStateGet) == (1));
            this.openIv.setSelected((XmlModelCntStateGet) == (2));
            this.stopIv.setSelected((XmlModelCntStateGet) == (0));
        }
        // Runs only on an invalidate-all pass, such as the first pass after construction, because
        // this setting does not depend on the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeIv.setUseDefaultPressEffect(false);
            this.openIv.setUseDefaultPressEffect(false);
            this.stopIv.setUseDefaultPressEffect(false);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null model or a null stateDesc sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, XmlModelStateDescGet);
        }
        // The included bindings run after this binding's own writes, so they see the model already
        // passed to them above.
        executeBindingsOn(title);
        executeBindingsOn(mboundView0);
        executeBindingsOn(bottom);
    }
    /**
     * Starts with every bit set, although the constructor's invalidateAll replaces it with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): XmlModel.stateDesc
        flag 1 (0x2L): bottom
        flag 2 (0x4L): XmlModel
        flag 3 (0x8L): title
        flag 4 (0x10L): XmlModel.cntState
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
