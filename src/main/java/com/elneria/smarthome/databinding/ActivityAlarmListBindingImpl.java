/*
 * Connects the activity_alarm_list layout to its views: the root linear layout, an included title
 * bar, and a tab layout, refresh layout and view pager found by id. The model is stored but never
 * read, so a bind pass only clears the flags and binds the title bar. Invalidation, pending checks
 * and the lifecycle owner also reach the included binding.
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

public class ActivityAlarmListBindingImpl extends ActivityAlarmListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the title bar include at 1 inside root 0, then tabLayout at 2, refreshLayout at
    // 3 and viewpager at 4, all looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_titlebar"},
        new int[] {1},
        new int[] {R.layout.layout_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LayoutTitlebarBinding mboundView01;

  public ActivityAlarmListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAlarmListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the parameter order: slot 3 goes first as the refresh layout, then
    // slot 2 as the tab layout and slot 4 as the pager.
    super(bindingComponent, root, 1
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.elneria.smarthome.view.NoScrollViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and replaces the starting all-ones value.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so the title bar rebinds on the next pass.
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
    // True while either this binding or the title bar still has work left.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 sets the model; any other id returns false.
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
    // Stores the model without registering it or requesting a rebind, so no view changes when it
    // is set.
    this.mXmlmodel = Xmlmodel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the model's slot. A field id 0 change sets bit 0x1; other ids or slots report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeXmlmodel(
      com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel Xmlmodel,
      int fieldId) {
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
    // Zeroing the flags under the lock ends the pending state before the title bar is bound.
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
