/*
 * Connects the activity_admin_list layout to its views: the root linear layout, an included title
 * bar, and the tab layout and view pager found by id. The model can be set, but executeBindings
 * never reads it, so a bind pass only clears the dirty flags and binds the title bar.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included binding.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;

public class ActivityAdminListBindingImpl extends ActivityAdminListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the title bar include at 1 inside the root at 0, with tabLayout at 2 and
    // viewpager at 3 looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_titlebar"},
        new int[] {1},
        new int[] {R.layout.layout_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LayoutTitlebarBinding mboundView01;

  public ActivityAdminListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAdminListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, 0, which onFieldChange maps to the model.
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.elneria.smarthome.view.NoScrollViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Starts with a full refresh so the title bar is bound on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the starting all-ones value with bit 0x2, the full-refresh bit.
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
    // Variable id 3 is the model; any other id returns false.
    if (3 == variableId) {
      setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(
      @Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel Xmlmodel) {
    // Only stores the model. No registration, dirty bit or rebind follows, so setting it changes
    // no view.
    this.mXmlmodel = Xmlmodel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeXmlmodel(
      com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel Xmlmodel,
      int fieldId) {
    // A change with field id 0 sets 0x1, which executeBindings clears without reading the model.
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
    // Zeroing the flags under the lock ends the pending state; the title bar child is then bound
    // in the same pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlmodel
      flag 1 (0x2L): null
  flag mapping end*/
}
