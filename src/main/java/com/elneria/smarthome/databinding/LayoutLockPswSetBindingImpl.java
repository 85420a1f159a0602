/*
 * Concrete binding for the lock password layout. Four child views are found by id through
 * sViewsWithIds and handed to the parent, and the root LinearLayout takes slot 0. A model can be
 * stored and one observed slot is declared, but executeBindings writes to no view and only clears
 * the dirty flags.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel;

@SuppressWarnings("unchecked")
public class LayoutLockPswSetBindingImpl extends LayoutLockPswSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array; the constructor reads indexes 1 to 4
    // by these numbers, so the two must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lly_dynamic_psw, 1);
    sViewsWithIds.put(R.id.iv_dynamic_psw, 2);
    sViewsWithIds.put(R.id.lly_temp_psw, 3);
    sViewsWithIds.put(R.id.iv_temp_psw, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutLockPswSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutLockPswSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, which onFieldChange routes to onChangeXmlModel.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit from the flag mapping.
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
    // Only variable id 2 is handled; other ids return false.
    if (2 == variableId) {
      setXmlModel((com.elneria.smarthome.module.device.control.ControlBaseXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlModel(@Nullable ControlBaseXmlModel XmlModel) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mXmlModel = XmlModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeXmlModel((com.elneria.smarthome.module.device.control.ControlBaseXmlModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeXmlModel(ControlBaseXmlModel XmlModel, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other id returns false.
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
    // Clears every bit, so hasPendingBindings reports false until invalidateAll or
    // onChangeXmlModel sets a bit again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlModel
      flag 1 (0x2L): null
    flag mapping end*/
}
