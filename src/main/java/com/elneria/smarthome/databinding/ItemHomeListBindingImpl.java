/*
 * Binds an item_home_list row to an ItemSelectXmlModel: the root FrameLayout gets the model's
 * click listener, a UITextView shows the item name, and a divider view is shown or hidden.
 * setXmlmodel and the observable-field listeners set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits, rereads the affected model values and re-registers
 * listeners, then writes only to views whose mask matched. The click listener is read but not
 * observed, so it changes on screen only when the model is replaced or everything is invalidated.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.view.UITextView;

public class ItemHomeListBindingImpl extends ItemHomeListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final UITextView mboundView1;
  @NonNull
  private final View mboundView2;
  // one bit per observed field (0x1..0x4), 0x8 requests a full rebind
  private long mDirtyFlags = -1L;

  public ItemHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the three tagged views of the layout in tag order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable slots: 0 for the divider flag, 1 for the model, 2 for the name.
    super(bindingComponent, root, 3
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (UITextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone matches every mask in executeBindings, so the first pass writes all three views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
      setXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setXmlmodel(@Nullable com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel) {
    // Slot 1 watches the model itself, and bit 0x2 then matches all three read masks.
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
    // Slot n maps to bit 1 << n (divider 0x1, model 0x2, name 0x4); the handlers below mark a bit
    // only for fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeXmlmodel((com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel) object, fieldId);
      case 2 :
        return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodel(com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
    if (fieldId == 0) {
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
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change during this pass requests a new
      // one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidVisibilityXmlmodelDivideVisibleGetVISIBLEViewGONE = 0;
    java.lang.String xmlmodelItemNameGet = null;
    com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel Xmlmodel = mXmlmodel;
    androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
    boolean xmlmodelDivideVisibleGet = false;
    androidx.databinding.ObservableBoolean xmlmodelDivideVisible = null;
    android.view.View.OnClickListener xmlmodelItemClick = null;

    if ((dirtyFlags & 0xfL) != 0) {



          xmlmodelItemClick = null;
          // 0xa is the full bit 0x8 plus the model bit 0x2. itemClick comes from a plain getter
          // with no slot, so changing it inside a live model reaches the view only after the model
          // is set again or invalidateAll runs.
          if ((dirtyFlags & 0xaL) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.itemClick
            xmlmodelItemClick = Xmlmodel.getItemClick();
          }
      }


          xmlmodelDivideVisible = null;
      // 0xb adds the divider bit 0x1; a null model leaves the value false, which maps to GONE.
      if ((dirtyFlags & 0xbL) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.divideVisible
            xmlmodelDivideVisible = Xmlmodel.getDivideVisible();
          }
        updateRegistration(0, xmlmodelDivideVisible);


        if (xmlmodelDivideVisible != null) {
          // read xmlmodel.divideVisible.get()
          xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
        }
        if((dirtyFlags & 0xbL) != 0) {
          if(xmlmodelDivideVisibleGet) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


          // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
          androidVisibilityXmlmodelDivideVisibleGetVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }


          xmlmodelItemName = null;
      // 0xe adds the name bit 0x4. For example, a name change alone gives 0x4, which matches this
      // mask and the setText below but neither 0xa nor 0xb.
      if ((dirtyFlags & 0xeL) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.itemName
            xmlmodelItemName = Xmlmodel.getItemName();
          }
        updateRegistration(2, xmlmodelItemName);


        if (xmlmodelItemName != null) {
          // read xmlmodel.itemName.get()
          xmlmodelItemNameGet = xmlmodelItemName.get();
        }
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // When the model is null, the listener passed here is null.
      this.mboundView0.setOnClickListener(xmlmodelItemClick);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, xmlmodelItemNameGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      this.mboundView2.setVisibility(androidVisibilityXmlmodelDivideVisibleGetVISIBLEViewGONE);
    }
  }
}
