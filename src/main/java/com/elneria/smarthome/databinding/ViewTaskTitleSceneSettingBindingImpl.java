/*
 * Writes the visibility and the click listeners of the task title row from a SceneSettingXmlModel.
 * setXmlmodel and the observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and works out what to write.
 * The model sits in observable slot 1 and its isTaskSort ObservableBoolean in slot 0. Each
 * executeBindings pass re-registers slot 0 against the current model's isTaskSort, so replacing
 * the model moves the listener to the new boolean, and every view write happens in
 * executeBindings.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * Binds a SceneSettingXmlModel to the task title row. Dirty bits: 0x1 isTaskSort, 0x2 xmlmodel,
 * and 0x4 is a full refresh. While the tasks are sorted the done text (view 1) shows and the add
 * button (view 2) hides.
 */
public class ViewTaskTitleSceneSettingBindingImpl extends ViewTaskTitleSceneSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_task goes to slot 3 of the mapped array; slots 0 to 2 hold the root, the done text
        // and the add button.
        sViewsWithIds.put(R.id.tv_task, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * All bits are set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = -1;

    public ViewTaskTitleSceneSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of bound views, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTaskTitleSceneSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 isTaskSort and 1 xmlmodel.
        super(bindingComponent, root, 2
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tags on the bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // A value of the wrong type for id 3 fails this cast with a ClassCastException.
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel) {
        // Moves slot 1 to the new model and unregisters the old one; null just clears the slot.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIsTaskSort((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIsTaskSort(androidx.databinding.ObservableBoolean XmlmodelIsTaskSort, int fieldId) {
        // ObservableBoolean reports set() with field id 0, which marks bit 0x1; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model change (field id 0) marks the model bit. A change announced for one
        // named property of the model returns false.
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
            // Copying and clearing the flags under the lock lets a change that arrives during this
            // pass set new bits and get its own rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean xmlmodelIsTaskSort = null;
        boolean xmlmodelIsTaskSortGet = false;
        int xmlmodelIsTaskSortViewVISIBLEViewGONE = 0;
        int xmlmodelIsTaskSortViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener xmlmodelSortDoneClick = null;
        android.view.View.OnClickListener xmlmodelAddTaskClick = null;
        com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel xmlmodel = mXmlmodel;

        // 0x7 = isTaskSort 0x1 | xmlmodel 0x2 | full refresh 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            // The listeners depend only on which model is set.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.sortDoneClick
                        xmlmodelSortDoneClick = xmlmodel.getSortDoneClick();
                        // read xmlmodel.addTaskClick
                        xmlmodelAddTaskClick = xmlmodel.getAddTaskClick();
                    }
            }

                // This read runs for any of the bits 0x1, 0x2 or 0x4, because a new model, a full
                // refresh or a flip of the boolean can each change what is visible.
                if (xmlmodel != null) {
                    // read xmlmodel.isTaskSort
                    xmlmodelIsTaskSort = xmlmodel.isTaskSort();
                }
                // Registering null when the model or its boolean is missing drops the old
                // listener.
                updateRegistration(0, xmlmodelIsTaskSort);


                // With no model or no boolean the value stays false, so the done text is gone and
                // the add button is visible.
                if (xmlmodelIsTaskSort != null) {
                    // read xmlmodel.isTaskSort.get()
                    xmlmodelIsTaskSortGet = xmlmodelIsTaskSort.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(xmlmodelIsTaskSortGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read xmlmodel.isTaskSort.get() ? View.VISIBLE : View.GONE
                xmlmodelIsTaskSortViewVISIBLEViewGONE = ((xmlmodelIsTaskSortGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read xmlmodel.isTaskSort.get() ? View.GONE : View.VISIBLE
                xmlmodelIsTaskSortViewGONEViewVISIBLE = ((xmlmodelIsTaskSortGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model writes null listeners, so the buttons stop reacting to clicks.
            this.mboundView1.setOnClickListener(xmlmodelSortDoneClick);
            this.mboundView2.setOnClickListener(xmlmodelAddTaskClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always take opposite values, so exactly one of the two controls shows.
            this.mboundView1.setVisibility(xmlmodelIsTaskSortViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(xmlmodelIsTaskSortViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel.isTaskSort
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): xmlmodel.isTaskSort.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): xmlmodel.isTaskSort.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
