/*
 * Wires the pager and the tab bar into the base class and keeps the usual dirty-flag bookkeeping.
 * Setting the model registers slot 0 and raises bit 0x1, and invalidateAll sets 0x2.
 * executeBindings only takes and clears the flags, so a pass writes nothing to any view.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the main screen. Its views take no values from the model: the activity sets up the
 * pager and the tabs itself.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so there is no contained binding to invalidate, check or hand a
        // lifecycle owner to.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root sits at 0, the pager at 1 and the tab bar at 2, which gives the three entries
        // passed to mapBindings.
        sViewsWithIds.put(com.elneria.smarthome.R.id.viewpager, 1);
        sViewsWithIds.put(com.elneria.smarthome.R.id.tabLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot, for the model. The arguments follow the base constructor's order, tab bar
        // before pager, not the index order.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.elneria.smarthome.view.NoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This call in the constructor replaces the initial all-ones value with 0x2. Any
                // non-zero value keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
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
        // 3 is the id paired with xmlmodel; other ids return false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.home.xmlmodel.MainXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.home.xmlmodel.MainXmlModel Xmlmodel, int fieldId) {
        // Only the whole-object notice, fieldId 0, marks the model dirty, though no view reads the
        // model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole effect of a pass: it is what makes
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.home.xmlmodel.MainXmlModel xmlmodel = mXmlmodel;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
