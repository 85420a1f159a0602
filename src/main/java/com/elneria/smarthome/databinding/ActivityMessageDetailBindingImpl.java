/*
 * Implements the message-detail binding. The layout declares no variables and observes no fields,
 * so its only job is to carry the included title bar binding along: invalidating it, checking its
 * pending work, passing it the lifecycle owner and rebinding it with every pass.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 for the root LinearLayout, 1 for the included title bar, and 2 for the
    // fragment container.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_titlebar"},
        new int[] {1},
        new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
    sViewsWithIds = new android.util.SparseIntArray();
    // The container has an id but no bound expression, so it only needs slot 2.
    sViewsWithIds.put(com.elneria.smarthome.R.id.fragment_container, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @Nullable
  private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;

  public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        );
    // The include lands in slot 1 and is linked as a child binding so it takes part in rebinding.
    this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; it just marks that a pass is due.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change notification can concern this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag without reading any values and then rebinds the title bar, the only part
      // with bound content.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
