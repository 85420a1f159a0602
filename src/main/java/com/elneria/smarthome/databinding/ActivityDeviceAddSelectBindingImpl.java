/*
 * Binds a DeviceAddXmlModel to the selection layout's next button: whether btNext is enabled
 * follows the model's btnEnable, and its click goes to nextClick. Slot 0 watches the model and
 * slot 1 its btnEnable observable, so setting btnEnable or notifying the model marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings then updates only what those bits cover and
 * passes on to the included title bar, which is also invalidated, checked and given the lifecycle
 * owner along with this binding.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Drives btNext from a DeviceAddXmlModel: its enabled state comes from btnEnable and its click
 * handler from nextClick.
 */
public class ActivityDeviceAddSelectBindingImpl extends ActivityDeviceAddSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, btNext at 1, the title bar included under the root at 2, and
        // recyclerView at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView has an id but no expression, so it is found by id and stored at index 3.
        sViewsWithIds.put(com.elneria.smarthome.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView02;

    public ActivityDeviceAddSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAddSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: the model and its btnEnable field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        // Registers the title bar as a child so the parent binding drives its rebinds.
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 stands for no variable but lies in both masks 0x7 and 0x5, so a full
                // invalidation reapplies both the enabled state and the listener.
                mDirtyFlags = 0x4L;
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
        // Variable id 3 goes to setXmlmodel, the same id setXmlmodel reports through
        // notifyPropertyChanged; any other id returns false.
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
        // Moves the slot-0 listener onto the new model, or drops it when Xmlmodel is null, before
        // storing the model.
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
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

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
        // Only fieldId 0, the whole-object notification, marks the model dirty; a change of a
        // single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean XmlmodelBtnEnable, int fieldId) {
        // btnEnable changes come with fieldId 0; flag 0x2 then refreshes only the enabled state.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable = null;
        boolean xmlmodelBtnEnableGet = false;
        android.view.View.OnClickListener xmlmodelNextClick = null;

        // Example: btnEnable.set(true) sets only 0x2. Since 0x2 & 0x7 is nonzero, the value is
        // read and setEnabled(true) runs; since 0x2 & 0x5 is zero, the click listener is left in
        // place.
        if ((dirtyFlags & 0x7L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.btnEnable
                    xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                }
                // Runs even when xmlmodelBtnEnable is null, so the listener on an earlier
                // btnEnable is removed when the model goes away.
                updateRegistration(1, xmlmodelBtnEnable);
                if (xmlmodelBtnEnable != null) {
                    // read xmlmodel.btnEnable.get()
                    xmlmodelBtnEnableGet = xmlmodelBtnEnable.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.nextClick
                    xmlmodelNextClick = xmlmodel.getNextClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or btnEnable leaves the value at false, which disables the button.
            this.btNext.setEnabled(xmlmodelBtnEnableGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null model sets a null listener, which removes the click handler.
            this.btNext.setOnClickListener(xmlmodelNextClick);
        }
        // Runs the title bar's pending bindings in the same pass as this one.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.btnEnable
        flag 2 (0x4L): null
    flag mapping end*/
}
