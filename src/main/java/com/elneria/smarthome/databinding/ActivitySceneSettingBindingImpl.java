/*
 * Binds the scene-setting screen's views to a SceneSettingXmlModel and to an included title bar
 * binding. Changes arrive through setXmlmodel or through observer callbacks routed by
 * onFieldChange. Both set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed: the model's
 * isUpdate flag decides whether layoutBtn is shown, and its doneClick listener is attached to
 * btNext. The included title binding is invalidated, checked and given the lifecycle owner along
 * with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;

public class ActivitySceneSettingBindingImpl extends ActivitySceneSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the layout_titlebar include inside the root view (slot 0)
        // goes to slot 3, and the recycler view is kept by id in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {3},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.superRecycleView, 4);
    }
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * resets it to the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ActivitySceneSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySceneSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching onFieldChange: 0 the model, 1 its
        // isUpdate flag, 2 the title binding.
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.libra.superrecyclerview.SuperRecyclerView) bindings[4]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[3]
            );
        this.btNext.setTag(null);
        this.layoutBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 passes both masks in
                // executeBindings, so a full rebind covers any pending bits.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the xmlmodel variable, the same id passed to notifyPropertyChanged in
        // setXmlmodel; any other id returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel) {
        // Moves the local field 0 observer to the new model before it is stored, so later changes
        // on it reach onFieldChange.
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
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change (BR._all) marks dirty; any other field id returns false and
        // causes no rebind. The same rule holds in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsUpdate(androidx.databinding.ObservableBoolean XmlmodelIsUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding Title, int fieldId) {
        // Bit 0x4 is tested by no mask in executeBindings; the title bar's views are refreshed by
        // executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views update
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableBoolean xmlmodelIsUpdate = null;
        android.view.View.OnClickListener xmlmodelDoneClick = null;
        boolean xmlmodelIsUpdateGet = false;
        int xmlmodelIsUpdateBooleanGetViewGONEViewVISIBLE = 0;

        // 0xb is model (0x1), isUpdate (0x2) and full rebind (0x8). Toggling isUpdate sets only
        // 0x2: 0x2 & 0xb is nonzero, so visibility is recomputed, while 0x2 & 0x9 is zero, so the
        // listener is left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.isUpdate
                    xmlmodelIsUpdate = xmlmodel.isUpdate();
                }
                // Registers field 1 on each pass so that the observer follows the current model's
                // ObservableBoolean.
                updateRegistration(1, xmlmodelIsUpdate);


                if ((dirtyFlags & 0xbL) != 0) {
                    // With no model or no flag the value stays false, so layoutBtn is VISIBLE;
                    // true gives GONE.
                    if(xmlmodelIsUpdate != null) {
                        // read xmlmodel.isUpdate.get()
                        xmlmodelIsUpdateGet = xmlmodelIsUpdate.get();
                    }


                    if((dirtyFlags & 0xbL) != 0) {
                        if(xmlmodelIsUpdateGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read xmlmodel.isUpdate.get() ? View.GONE : View.VISIBLE
                    xmlmodelIsUpdateBooleanGetViewGONEViewVISIBLE = ((xmlmodelIsUpdateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The listener depends only on which model is set, hence mask 0x9. A null model passes a
        // null listener.
        if ((dirtyFlags & 0x9L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.doneClick
                    xmlmodelDoneClick = xmlmodel.getDoneClick();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btNext.setOnClickListener(xmlmodelDoneClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.layoutBtn.setVisibility(xmlmodelIsUpdateBooleanGetViewGONEViewVISIBLE);
        }
        executeBindingsOn(title);
    }
    /* dirty flags
        0x1L: xmlmodel
        0x2L: xmlmodel.isUpdate
        0x4L: title
        0x8L: full rebind
        0x10L / 0x20L: xmlmodel.isUpdate.get() false / true
    */
}
