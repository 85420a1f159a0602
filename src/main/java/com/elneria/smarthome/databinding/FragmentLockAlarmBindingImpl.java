/*
 * Shows or hides an empty-state layout according to an observable boolean on the model, and leaves
 * the list view untouched. The model is observed in listener slot 1 and its isEmpty field in slot
 * 0. Setters and callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits to set the layout's visibility.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel;

public class FragmentLockAlarmBindingImpl extends FragmentLockAlarmBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the list is found by id, into slot 2; slot 0 is the root and slot 1 the empty layout,
    // both found through their tags.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout emptyLayout;

  public FragmentLockAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLockAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observable slots: 0 for the isEmpty field and 1 for the model.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyLayout = (android.widget.LinearLayout) bindings[1];
    this.emptyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 lies inside the 0x7 mask, so the first pass after construction computes the
      // visibility.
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
    if (3 == variableId) {
      setXmlmodel((com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(@Nullable MessageXmlModel Xmlmodel) {
    // Slot 1 now follows the new model, and bit 0x2 forces isEmpty to be read again from it.
    updateRegistration(1, Xmlmodel);
    this.mXmlmodel = Xmlmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeXmlmodelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeXmlmodel((com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeXmlmodelIsEmpty(androidx.databinding.ObservableBoolean Xmlmodel_IsEmpty,
      int fieldId) {
    // Only whole-object notifications, fieldId 0, mark a field dirty; other property ids return
    // false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodel(MessageXmlModel Xmlmodel, int fieldId) {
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
      // Copying and clearing under the lock keeps changes that arrive during this pass for the
      // next one.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean xmlmodelIsEmpty = null;
    int emptyLayoutVISIBLEEmptyLayoutGONE = 0;
    com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel xmlmodel = mXmlmodel;
    boolean xmlmodelIsEmptyGet = false;

    if ((dirtyFlags & 0x7L) != 0) {



      if (xmlmodel != null) {
        // read xmlmodel.isEmpty
        xmlmodelIsEmpty = xmlmodel.isEmpty();
      }
      // Re-registers slot 0 on whatever isEmpty field the current model returns, so swapping the
      // model or its field moves the observation; null unregisters it.
      updateRegistration(0, xmlmodelIsEmpty);


      if (xmlmodelIsEmpty != null) {
        // read xmlmodel.isEmpty.get()
        xmlmodelIsEmptyGet = xmlmodelIsEmpty.get();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(xmlmodelIsEmptyGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // Example: isEmpty.set(true) raises bit 0x1, this block runs and the layout becomes VISIBLE.
      // A null model or null field reads as false, which gives GONE, so the layout also takes no
      // space.
      emptyLayoutVISIBLEEmptyLayoutGONE = ((xmlmodelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.emptyLayout.setVisibility(emptyLayoutVISIBLEEmptyLayoutGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlmodel.isEmpty
      flag 1 (0x2L): xmlmodel
      flag 2 (0x4L): null
      flag 3 (0x8L): xmlmodel.isEmpty ? View.VISIBLE : View.GONE
      flag 4 (0x10L): xmlmodel.isEmpty ? View.VISIBLE : View.GONE
  flag mapping end*/
}
