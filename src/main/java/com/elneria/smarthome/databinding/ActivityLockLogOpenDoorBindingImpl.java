/*
 * Shows or hides the refresh container on the open-door log screen according to the model's
 * isEmpty flag. Setting the model, or a change to its isEmpty ObservableBoolean, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits, re-reads
 * isEmpty and sets the container's visibility. The included title bar is invalidated, given the
 * lifecycle owner and executed alongside. mDirtyFlags is touched only under this object's lock.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityLockLogOpenDoorBindingImpl extends ActivityLockLogOpenDoorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, refresh layout 1, title bar include 2, and the list at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {2},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The list has no expression, so mapBindings finds it by its id and places it in slot 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding titlebar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLockLogOpenDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLockLogOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isEmpty and 1 for the model itself.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.titlebar = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[2];
        setContainedBinding(this.titlebar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit, which the 0x7 mask in executeBindings includes, so the
                // visibility is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel Xmlmodel) {
        // Moves the slot-1 listener to the new model, so model-level notifications reach
        // onChangeXmlmodel.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the isEmpty observable and slot 1 the model; anything else reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEmpty(androidx.databinding.ObservableBoolean Xmlmodel_isEmpty, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean sends, marks isEmpty dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel Xmlmodel, int fieldId) {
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
            // Reading and clearing under the lock lets a change that arrives during binding
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelIsEmpty = null;
        boolean xmlmodelIsEmptyGet = false;
        int xmlmodelIsEmptyViewGONEViewVISIBLE = 0;

        // 0x7 is isEmpty (0x1), model (0x2) and all (0x4), so any of the three re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isEmpty
                        xmlmodelIsEmpty = xmlmodel.isEmpty();
                    }
                // Re-registers slot 0 on the current ObservableBoolean, or on null, dropping the
                // listener on a replaced one.
                updateRegistration(0, xmlmodelIsEmpty);


                if (xmlmodelIsEmpty != null) {
                    // read xmlmodel.isEmpty.get()
                    xmlmodelIsEmptyGet = xmlmodelIsEmpty.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(xmlmodelIsEmptyGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read xmlmodel.isEmpty.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsEmptyViewGONEViewVISIBLE = ((xmlmodelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.refreshLayout.setVisibility(xmlmodelIsEmptyViewGONEViewVISIBLE);
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.isEmpty
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): all
        flag 3 (0x8L): xmlmodel.isEmpty.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): xmlmodel.isEmpty.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
