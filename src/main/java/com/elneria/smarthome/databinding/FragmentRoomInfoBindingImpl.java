/*
 * Connects a RoomInfoXmlModel to the header of the room page. setXmlmodel registers the model in
 * observable slot 0, sets dirty bit 0x1 and requests a rebind. executeBindings later reads
 * sortClick and displayClick from the model and installs them on the sort and list/card buttons. A
 * change for the whole model, reported with field id 0, also sets 0x1, so both listeners are
 * refreshed. mDirtyFlags is shared by these paths and is changed under the binding's lock;
 * invalidateAll sets 0x2 to force a full pass.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * Binds a RoomInfoXmlModel to the header of a room page: the sort button (view 2) calls sortClick
 * and the list/card button (view 3) calls displayClick. The header and the list are held by id.
 */
public class FragmentRoomInfoBindingImpl extends FragmentRoomInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // headerView and recyclerView have no expressions, so they are found by id; sort and
        // listMode carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentRoomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the count of bound views, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot: 0 xmlmodel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.libra.superrecyclerview.SuperRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The binding tags used for mapping the buttons and the root are cleared; setRootTag then
        // stores this binding on the root so that bind can find it.
        this.listMode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sort.setTag(null);
        setRootTag(root);
        // The first pass sets both click listeners, which are null if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it lies inside mask 0x3, so both listeners are
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count, because the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: variable id of "xmlmodel"
        if (3 == variableId) {
            // Passing another type under id 3 makes this cast throw ClassCastException.
            setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.RoomInfoXmlModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable is not in this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.RoomInfoXmlModel Xmlmodel) {
        // Moves observation of slot 0 to the new model, so changes from the old model no longer
        // reach onFieldChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings read both listeners again from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several sets in a row collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the model.
                return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.RoomInfoXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.RoomInfoXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (id 0) marks the model dirty. A change reported for one
        // property id is ignored, so listeners are refreshed only by such a change or by a new
        // setXmlmodel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock, so a change made during this pass sets bits for the
            // next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener xmlmodelSortClick = null;
        android.view.View.OnClickListener xmlmodelDisplayClick = null;
        com.elneria.smarthome.module.room.xmlmodel.RoomInfoXmlModel xmlmodel = mXmlmodel;

        // 0x3 = xmlmodel 0x1 | invalidate all 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // Worked case: setXmlmodel(m) leaves dirtyFlags at 0x1; 0x1 & 0x3 is 0x1, which is
                // nonzero, so both getters of m are read here.
                if (xmlmodel != null) {
                    // read xmlmodel.sortClick
                    xmlmodelSortClick = xmlmodel.getSortClick();
                    // read xmlmodel.displayClick
                    xmlmodelDisplayClick = xmlmodel.getDisplayClick();
                }
        }
        // The same mask guards the writes, so a pass with no relevant dirty bit leaves the current
        // listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, both listeners are set to null.
            this.listMode.setOnClickListener(xmlmodelDisplayClick);
            this.sort.setOnClickListener(xmlmodelSortClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
