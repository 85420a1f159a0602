/*
 * Attaches a layout whose only tracked views are the root and a text view found by id, with no
 * expression bound to any view. setXmlmodel only stores the model, with no dirty bit, registration
 * or rebind, so executeBindings just clears the flags.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;
import com.elneria.smarthome.base.NoViewModel;

public class DialogLayoutAgreementBindingImpl extends DialogLayoutAgreementBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // tv_text is found by id and placed in slot 1; slot 0 holds the root.
    sViewsWithIds.put(R.id.tv_text, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DialogLayoutAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogLayoutAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable slots: nothing here is listened to, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.elneria.smarthome.view.UITextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 3 is the model; any other id returns false.
    if (3 == variableId) {
      setXmlmodel((com.elneria.smarthome.base.NoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(@Nullable NoViewModel Xmlmodel) {
    // Only stored so getXmlmodel can return it; no view reads it, so no rebind is requested.
    this.mXmlmodel = Xmlmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlmodel
      flag 1 (0x2L): null
  flag mapping end*/
}
