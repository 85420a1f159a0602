/*
 * Binds the hub selection layout to a DeviceAddXmlModel. The next button's enabled state comes
 * from the model's btnEnable ObservableBoolean and its click listener from the model's nextClick.
 * The model sits in observer slot 0 and btnEnable in slot 1. A change to either, or a new model,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots the bits, reads only
 * what they cover, updates the button and then runs the included title bar binding.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHubSelectBindingImpl extends ActivityHubSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the next button, 2 the included title bar
        // binding and 3 the recycler view, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityHubSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHubSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: the model and its btnEnable field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btNext.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which lies in both masks 0x7 and 0x5, so the next pass sets
                // both the enabled state and the click listener.
                mDirtyFlags = 0x4L;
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
        // Variable id 3 is the only one accepted; a value that is not a DeviceAddXmlModel fails
        // the cast.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel Xmlmodel) {
        // Moves observer slot 0 to the new model before storing it, so onChangeXmlmodel hears only
        // from the current model. Then it sets 0x1, notifies property 3 and schedules a rebind.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot number given to updateRegistration: 0 for the model, 1 for btnEnable.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 from btnEnable sets 0x2, a bit that only mask 0x7 contains.
     */
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean XmlmodelBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during the pass trigger
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;
        boolean xmlmodelBtnEnableGet = false;
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel xmlmodel = mXmlmodel;

        // 0x7 is any of model (0x1), btnEnable (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.btnEnable
                    xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                }


                // Re-points slot 1 at the current btnEnable object, or drops it when null, so a
                // replaced field on the model is still tracked.
                updateRegistration(1, xmlmodelBtnEnable);


                // A null model or field leaves enabled as false, so the button stays disabled.
                if (xmlmodelBtnEnable != null) {
                    // read xmlmodel.btnEnable.get()
                    xmlmodelBtnEnableGet = xmlmodelBtnEnable.get();
                }
        }
        // 0x5 leaves out 0x2 because nextClick is not observable, so only a new model or a full
        // refresh rereads it. Example: btnEnable flipping yields 0x2. 0x2 & 0x7 reruns setEnabled,
        // but 0x2 & 0x5 is zero, so the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.nextClick
                    xmlmodelNextClick = xmlmodel.getNextClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btNext.setEnabled(xmlmodelBtnEnableGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model clears the click listener.
            this.btNext.setOnClickListener(xmlmodelNextClick);
        }
        // The title bar's pending bindings run last.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.btnEnable
        flag 2 (0x4L): null
    flag mapping end*/
}
