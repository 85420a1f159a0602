/*
 * Concrete binding for the data-sort screen, which has no variables and no bound expressions of
 * its own. Its only dirty tracking covers the included title bar in slot 0, plus bit 0x2 for a
 * full rebind. executeBindings just clears the flags and forwards the work to the title binding.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.libra.superrecyclerview.SuperRecyclerView;

public class ActivityDataSortBindingImpl extends ActivityDataSortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root ConstraintLayout, 1 is the included title bar, and 2 is the
    // recycler view, which is found by its id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_titlebar"},
        new int[] {1},
        new int[] {R.layout.layout_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.superRecycleView, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityDataSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityDataSortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single observable slot that onFieldChange handles, the
    // title binding.
    super(bindingComponent, root, 1
        , (SuperRecyclerView) bindings[2]
        , (LayoutTitlebarBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind flag, and the title binding is invalidated as well.
        mDirtyFlags = 0x2L;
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
    // Pending work in the title include also counts as pending for this screen.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 maps to the title binding, and a change to it sets bit 0x1.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((LayoutTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(LayoutTitlebarBinding Title, int fieldId) {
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
    // This binding has no views of its own to update, so clearing the flags and running the title
    // binding completes the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
  flag mapping end*/
}
