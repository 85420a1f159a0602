/*
 * Pushes HgCntDialogXmlModel state into the views. Items and itemPos go to the LoopView, the
 * checked state and listener go to the SwitchButton, and two flags set the visibility of the
 * switch row and of timeLay. The model and four of its observables sit in listener slots 0–4, and
 * a change in any of them sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * copies and clears those bits under the lock, then refreshes only the view groups whose masks
 * match. Each group mask also contains 0x20, the initial-binding bit that invalidateAll sets.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBottomWheelViewBindingImpl extends LayoutBottomWheelViewBinding {

  /**
   * Both are null because the layout has no included layouts and no views found only by id, so
   * mapBindings locates all six views by their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.elneria.smarthome.view.UITextView mboundView1;
  @NonNull
  private final com.kyleduo.switchbutton.SwitchButton mboundView2;

  public LayoutBottomWheelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns six slots: the root ConstraintLayout at 0 and the tagged child views at
    // 1–5, which the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutBottomWheelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local field slots match cases 0–4 in onFieldChange.
    super(bindingComponent, root, 5
      , (android.view.View) bindings[3]
      , (com.libra.wheelview.LoopView) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      );
    // Mapping is finished, so the tags used to find each view are cleared.
    this.divider.setTag(null);
    this.itemsLV.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
    this.mboundView2.setTag(null);
    this.timeLay.setTag(null);
    // Storing this binding on the root lets a later bind() call on the same view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 alone is enough for a full refresh, because every group mask in executeBindings
        // includes it. It is also the only bit that triggers setLoop(true).
        mDirtyFlags = 0x20L;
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
    // Only id 2 (xmlModel) is recognised. Any other id returns false so the caller knows it was
    // not applied.
    boolean variableSet = true;
    // variable id of xmlModel
    if (2 == variableId) {
      setXmlModel((com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.HgCntDialogXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.HgCntDialogXmlModel XmlModel) {
    // Moves listener slot 1 from the old model to the new one, so later model notifications reach
    // onChangeXmlModel. A null model leaves the slot empty.
    updateRegistration(1, XmlModel);
    this.mXmlModel = XmlModel;
    synchronized(this) {
      // Bit 0x2 is part of all four model group masks. A new model therefore rereads items,
      // position, listeners, switch state and row visibility.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that property id 2 (xmlModel) changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers are those used in updateRegistration calls: 0 items, 1 model, 2 itemPos, 3
    // switchOn, 4 showSwichItem. Returning true tells the base class a bit was set and a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeXmlModelItems((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
      case 1 :
        return onChangeXmlModel((com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.HgCntDialogXmlModel) object, fieldId);
      case 2 :
        return onChangeXmlModelItemPos((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeXmlModelSwitchOn((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeXmlModelShowSwichItem((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeXmlModelItems(androidx.databinding.ObservableField<java.util.List<java.lang.String>> XmlModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.HgCntDialogXmlModel XmlModel, int fieldId) {
    // Only a whole-model notification marks the model dirty. A change to one named property id of
    // the model is ignored here.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlModelItemPos(androidx.databinding.ObservableInt XmlModelItemPos, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlModelSwitchOn(androidx.databinding.ObservableBoolean XmlModelSwitchOn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlModelShowSwichItem(androidx.databinding.ObservableBoolean XmlModelShowSwichItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int xmlModelItemPosItem = 0;
    boolean xmlModelSwitchOnShowImpl1 = false;
    int androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItemAndroid = 0;
    androidx.databinding.ObservableField<java.util.List<java.lang.String>> xmlModelItems = null;
    androidx.databinding.ObservableInt xmlModelItemPos = null;
    com.libra.wheelview.OnItemSelectedListener xmlModelItemLoopListener = null;
    android.widget.CompoundButton.OnCheckedChangeListener xmlModelSwitchCheckedChanged = null;
    androidx.databinding.ObservableBoolean xmlModelSwitchOnShowImplXmlModelSwitchOn = null;
    int xmlModelSwitchOnShowImplVISIBLEXmlModelSwitchOnGONEXmlModelSwitchOnViewVISIBLE = 0;
    com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.HgCntDialogXmlModel xmlModel = mXmlModel;
    androidx.databinding.ObservableBoolean xmlModelShowSwichItem = null;
    java.util.List<java.lang.String> xmlModelItemsItems = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxXmlModelSwitchOn = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItem = false;

    // 0x3f covers bits 0–5. If none of them is set, the model is not read at all.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x27 is items (0x1), model (0x2), itemPos (0x4) and initial (0x20).
        if ((dirtyFlags & 0x27L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.items
                    xmlModelItems = xmlModel.getItems();
                    // read xmlModel.itemPos
                    xmlModelItemPos = xmlModel.getItemPos();
                }
                // Re-registering on every pass follows a replaced ObservableField or ObservableInt
                // instance. With a null model, both slots are registered with null, and items
                // falls back to null and the position to 0.
                updateRegistration(0, xmlModelItems);
                updateRegistration(2, xmlModelItemPos);


                // read xmlModel.items.get()
                xmlModelItemsItems = (xmlModelItems != null) ? xmlModelItems.get() : null;
                // read ViewDataBinding.safeUnbox(xmlModel.itemPos)
                xmlModelItemPosItem = (xmlModelItemPos != null) ? xmlModelItemPos.get() : 0;
        }
        // The two listeners change only with the model or on the first bind (0x22), because they
        // are plain getters and not observables.
        if ((dirtyFlags & 0x22L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.switchCheckedChanged
                    xmlModelSwitchCheckedChanged = xmlModel.getSwitchCheckedChanged();
                    // read xmlModel.itemLoopListener
                    xmlModelItemLoopListener = xmlModel.getItemLoopListener();
                }
        }
        // 0x2a is model (0x2), switchOn (0x8) and initial (0x20). A missing model or missing
        // switchOn unboxes to false.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.switchOn
                    xmlModelSwitchOnShowImplXmlModelSwitchOn = xmlModel.getSwitchOn();
                }
                updateRegistration(3, xmlModelSwitchOnShowImplXmlModelSwitchOn);


                // read ViewDataBinding.safeUnbox(xmlModel.switchOn)
                androidxDatabindingViewDataBindingSafeUnboxXmlModelSwitchOn = (xmlModelSwitchOnShowImplXmlModelSwitchOn != null) ? xmlModelSwitchOnShowImplXmlModelSwitchOn.get() : false;
            // The flag is inverted, so switchOn true gives false here and timeLay becomes VISIBLE,
            // while switchOn false or null gives GONE.
            xmlModelSwitchOnShowImpl1 = !androidxDatabindingViewDataBindingSafeUnboxXmlModelSwitchOn;
            if((dirtyFlags & 0x2aL) != 0) {
                if(xmlModelSwitchOnShowImpl1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !xmlModel.switchOn ? GONE : VISIBLE
                xmlModelSwitchOnShowImplVISIBLEXmlModelSwitchOnGONEXmlModelSwitchOnViewVISIBLE = ((xmlModelSwitchOnShowImpl1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x32 is model (0x2), showSwichItem (0x10) and initial (0x20). A null observable counts
        // as false and hides the row.
        if ((dirtyFlags & 0x32L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.showSwichItem
                    xmlModelShowSwichItem = xmlModel.getShowSwichItem();
                }
                updateRegistration(4, xmlModelShowSwichItem);


                // read ViewDataBinding.safeUnbox(xmlModel.showSwichItem)
                androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItem = (xmlModelShowSwichItem != null) ? xmlModelShowSwichItem.get() : false;
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read ViewDataBinding.safeUnbox(xmlModel.showSwichItem) ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItemAndroid = androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItem ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    // The divider, the text view and the switch share one visibility. All three show only while
    // showSwichItem is true.
    if ((dirtyFlags & 0x32L) != 0) {

        this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItemAndroid);
        this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItemAndroid);
        this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlModelShowSwichItemAndroid);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Looping is switched on once, at the first bind. Replacing the model does not repeat this
        // call.
        this.itemsLV.setLoop(true);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        this.itemsLV.setListener(xmlModelItemLoopListener);
        // The inverse listener is null, so toggling the switch runs only the model's
        // checked-change listener and nothing writes back into switchOn.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, xmlModelSwitchCheckedChanged, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x27L) != 0) {

        // Receives the position first and the list second. It runs again whenever the model, the
        // items, the position or the initial bit changes.
        com.elneria.smarthome.utils.ViewBindingAdapterKt.loopView(this.itemsLV, xmlModelItemPosItem, xmlModelItemsItems);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        // The switch takes the model value without firing its checked-change listener, so pushing
        // switchOn into the view does not call switchCheckedChanged again.
        this.mboundView2.setCheckedImmediatelyNoEvent(androidxDatabindingViewDataBindingSafeUnboxXmlModelSwitchOn);
        // timeLay is shown only while switchOn is true.
        this.timeLay.setVisibility(xmlModelSwitchOnShowImplVISIBLEXmlModelSwitchOnGONEXmlModelSwitchOnViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlModel.items
      flag 1 (0x2L): xmlModel
      flag 2 (0x4L): xmlModel.itemPos
      flag 3 (0x8L): xmlModel.switchOn
      flag 4 (0x10L): xmlModel.showSwichItem
      flag 5 (0x20L): initial binding
      flag 6 (0x40L): xmlModel.showSwichItem ? VISIBLE : GONE
      flag 7 (0x80L): xmlModel.showSwichItem ? VISIBLE : GONE
      flag 8 (0x100L): !xmlModel.switchOn ? GONE : VISIBLE
      flag 9 (0x200L): !xmlModel.switchOn ? GONE : VISIBLE
    flag mapping end*/
}
