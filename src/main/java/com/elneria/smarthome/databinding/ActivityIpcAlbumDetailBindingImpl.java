/*
 * Binds the IPC album detail screen to an IPCAlbumXmlModel. The only bound value is the model's
 * deleteClick listener, applied to mboundView1. The model is the one observed field (slot 0). Its
 * changes and setXmlModel set bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both
 * under the lock and applies the listener. The included title bar mboundView01 is invalidated,
 * rebound and given the lifecycle owner along with this binding.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;

public class ActivityIpcAlbumDetailBindingImpl extends ActivityIpcAlbumDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the UITextView, 2 the included title bar
        // binding and 3 the RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView01;

    public ActivityIpcAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIpcAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. Only the model is observed, at localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView01 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        // Registers the included title bar as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id 2 differs from the local field id 0 used in setXmlModel. The two
        // numberings are separate.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel XmlModel) {
        // Observing the model at slot 0 routes its notifications to onChangeXmlModel.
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
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel XmlModel, int fieldId) {
        // Only fieldId 0, a change of the whole model, marks it dirty.
        if (fieldId == 0) {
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
        android.view.View.OnClickListener xmlModelDeleteClick = null;
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel xmlModel = mXmlModel;

        // Snapshot and clear under the lock, so later changes set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 = model | invalidate, which are the only bits, so any dirty bit re-reads
        // deleteClick. For example, on the first pass the bits are 0x2 and the listener comes from
        // the model, or is null without one.
        if ((dirtyFlags & 0x3L) != 0) {



                if (xmlModel != null) {
                    // read xmlModel.deleteClick
                    xmlModelDeleteClick = xmlModel.getDeleteClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the listener is cleared to null.
            this.mboundView1.setOnClickListener(xmlModelDeleteClick);
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
