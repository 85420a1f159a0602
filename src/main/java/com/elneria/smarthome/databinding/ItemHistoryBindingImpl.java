/*
 * Binds one history row to an ItemHistoryXmlModel: a header text with its own visibility, an item
 * name, an icon, top and bottom padding on an inner row, and the visibility of a divider.
 * setXmlmodel stores the model and watches it, and executeBindings reads each observable field of
 * the model, registers a listener on it and pushes its value into the matching view. Field
 * listeners and the setter only set bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits, so a view is rewritten only when its own field, the whole model, or a
 * full invalidation is marked.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elneria.smarthome.view.UITextView;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  /**
   * The layout has no included layouts and no id-only views, so mapBindings gets null for both
   * tables.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Inner row whose top and bottom padding come from the model; mboundView2 shows the header text,
   * mboundView3 the icon, and mboundView5 is the divider.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final UITextView mboundView2;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final View mboundView5;
  // one bit per observed field (0x1..0x80), 0x100 requests a full rebind
  private long mDirtyFlags = -1L;

  /**
   * mapBindings collects the 6 tagged views of the layout into an array indexed by their binding
   * tag, and the private constructor then casts them.
   */
  public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable slots used with updateRegistration (0 to 7); bindings[4]
    // becomes the inherited text field that shows the item name.
    super(bindingComponent, root, 8
        , (com.elneria.smarthome.view.UITextView) bindings[4]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags removes the binding markers from each view once the view has been captured
    // in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (UITextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.text.setTag(null);
    // Links the root view to this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Starts with a full rebind pending, replacing the initial -1 so that only the 0x100 bit is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags instead of ORing into them, because 0x100 alone matches every mask in
      // executeBindings, so every view is rewritten.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit, whether field-level or full, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only variable this layout accepts; any other id leaves the binding untouched and
    // returns false.
    if (3 == variableId) {
      setXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel Xmlmodel) {
    // Slot 2 watches the model object itself; a new model or null replaces whatever was registered
    // there before.
    updateRegistration(2, Xmlmodel);
    this.mXmlmodel = Xmlmodel;
    synchronized(this) {
      // Bit 0x4 is part of every read mask, so setting a model refreshes all seven values.
      mDirtyFlags |= 0x4L;
    }
    // Notifies with the same id 3 that setVariable accepts, then schedules executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps a listener slot back to its dirty bit: slot n sets bit 1 << n (slot 0 gives 0x1, slot 7
    // gives 0x80), matching the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeXmlmodelItemPaddingBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeXmlmodelItemIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onChangeXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel) object, fieldId);
      case 3 :
        return onChangeXmlmodelHeadDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeXmlmodelDivideVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeXmlmodelItemPaddingTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 6 :
        return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeXmlmodelIsHeadShow((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeXmlmodelItemPaddingBottom(androidx.databinding.ObservableField<java.lang.Integer> XmlmodelItemPaddingBottom, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableField sends when it is set, marks the
    // field dirty; any other id returns false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelItemIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelItemIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel Xmlmodel, int fieldId) {
    // A whole-object change on the model sets 0x4, the same bit as setXmlmodel, so all seven
    // values are reread.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelHeadDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelHeadDes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelDivideVisible(androidx.databinding.ObservableBoolean XmlmodelDivideVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelItemPaddingTop(androidx.databinding.ObservableField<java.lang.Integer> XmlmodelItemPaddingTop, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelIsHeadShow(androidx.databinding.ObservableBoolean XmlmodelIsHeadShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock; a change that arrives during this pass sets
    // fresh bits and requests another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel Xmlmodel = mXmlmodel;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingTopGet = null;
    int androidVisibilityXmlmodelDivideVisibleGetVISIBLEViewGONE = 0;
    int androidVisibilityXmlmodelIsHeadShowGetVISIBLEViewGONE = 0;
    java.lang.String xmlmodelHeadDesGet = null;
    android.graphics.drawable.Drawable xmlmodelItemIconNull = null;
    androidx.databinding.ObservableBoolean xmlmodelHeadShow = null;
    androidx.databinding.ObservableField<java.lang.String> xmlmodelHeadDes = null;
    androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
    java.lang.String xmlmodelItemNameGet = null;
    boolean xmlmodelHeadShowGet = false;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelItemIcon = null;
    androidx.databinding.ObservableField<java.lang.Integer> xmlmodelItemPaddingTopGet = null;
    java.lang.Integer xmlmodelItemPaddingTopGetJavaLangInteger = null;
    int androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingTopGetJavaLangInteger = 0;
    androidx.databinding.ObservableBoolean xmlmodelDivideVisible = null;
    java.lang.Integer xmlmodelItemPaddingBottomGetJavaLangInteger = null;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingBottomGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> xmlmodelItemPaddingBottom = null;
    int androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingBottomGetJavaLangInteger = 0;
    boolean xmlmodelDivideVisibleGet = false;

    // 0x1ff covers all eight field bits plus the full-rebind bit, so nothing is computed when no
    // bit is set.
    if ((dirtyFlags & 0x1ffL) != 0) {


          xmlmodelItemPaddingBottom = null;
          xmlmodelItemPaddingBottomGetJavaLangInteger = null;
          androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingBottomGet = null;
      // 0x105 is the full bit 0x100 plus the model bit 0x4 plus paddingBottom 0x1. For example,
      // when only the name changes (0x40), this block and the bottom-padding write are both
      // skipped.
      if ((dirtyFlags & 0x105L) != 0) {
          // read xmlmodel
          Xmlmodel = mXmlmodel;



          if (Xmlmodel != null) {
            // read xmlmodel.itemPaddingBottom
            xmlmodelItemPaddingBottom = Xmlmodel.getItemPaddingBottom();
          }
        // Re-registering on each read keeps slot 0 on whatever ObservableField the current model
        // returns; a null model passes null here.
        updateRegistration(0, xmlmodelItemPaddingBottom);


        if (xmlmodelItemPaddingBottom != null) {
          // read xmlmodel.itemPaddingBottom.get()
          xmlmodelItemPaddingBottomGetJavaLangInteger = xmlmodelItemPaddingBottom.get();
        }


        // safeUnbox turns a missing Integer into 0, so a null model or an unset padding gives 0 px
        // padding instead of a NullPointerException.
        androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingBottomGet = xmlmodelItemPaddingBottomGetJavaLangInteger;


        // read androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.itemPaddingBottom.get())
        androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingBottomGetJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingBottomGet);
      }


          xmlmodelItemIcon = null;
      // 0x106 is the icon bit 0x2 with the model and full bits; a null model or an empty field
      // leaves the drawable null, which clears the image.
      if ((dirtyFlags & 0x106L) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.itemIcon
            xmlmodelItemIcon = Xmlmodel.getItemIcon();
          }
        updateRegistration(1, xmlmodelItemIcon);


        if (xmlmodelItemIcon != null) {
          // read xmlmodel.itemIcon.get()
          xmlmodelItemIconNull = xmlmodelItemIcon.get();
        }
      }


          xmlmodelHeadDes = null;
      // 0x10c is the header-text bit 0x8 with the model and full bits; a null model or value
      // reaches setText as null.
      if ((dirtyFlags & 0x10cL) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.headDes
            xmlmodelHeadDes = Xmlmodel.getHeadDes();
          }
        updateRegistration(3, xmlmodelHeadDes);


        if (xmlmodelHeadDes != null) {
          // read xmlmodel.headDes.get()
          xmlmodelHeadDesGet = xmlmodelHeadDes.get();
        }
      }


          xmlmodelDivideVisible = null;
      // 0x114 is the divider bit 0x10; a missing ObservableBoolean reads as false, which maps to
      // GONE and hides the divider.
      if ((dirtyFlags & 0x114L) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.divideVisible
            xmlmodelDivideVisible = Xmlmodel.getDivideVisible();
          }
        updateRegistration(4, xmlmodelDivideVisible);


        if (xmlmodelDivideVisible != null) {
          // read xmlmodel.divideVisible.get()
          xmlmodelDivideVisibleGet = xmlmodelDivideVisible.get();
        }
        if((dirtyFlags & 0x114L) != 0) {
          if(xmlmodelDivideVisibleGet) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }


          // read xmlmodel.divideVisible.get() ? View.VISIBLE : View.GONE
          androidVisibilityXmlmodelDivideVisibleGetVISIBLEViewGONE = ((xmlmodelDivideVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }


          xmlmodelItemPaddingTopGet = null;
          xmlmodelItemPaddingTopGetJavaLangInteger = null;
          androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingTopGet = null;
      // 0x124 is the top-padding bit 0x20; the value is unboxed the same way as the bottom
      // padding, so null becomes 0.
      if ((dirtyFlags & 0x124L) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.itemPaddingTop
            xmlmodelItemPaddingTopGet = Xmlmodel.getItemPaddingTop();
          }
        updateRegistration(5, xmlmodelItemPaddingTopGet);


        if (xmlmodelItemPaddingTopGet != null) {
          // read xmlmodel.itemPaddingTop.get()
          xmlmodelItemPaddingTopGetJavaLangInteger = xmlmodelItemPaddingTopGet.get();
        }


        androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingTopGet = xmlmodelItemPaddingTopGetJavaLangInteger;


        // read androidx.databinding.ViewDataBinding.safeUnbox(xmlmodel.itemPaddingTop.get())
        androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingTopGetJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingTopGet);
      }


          xmlmodelItemName = null;
      // 0x144 is the item-name bit 0x40; a missing name reaches setText as null.
      if ((dirtyFlags & 0x144L) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.itemName
            xmlmodelItemName = Xmlmodel.getItemName();
          }
        updateRegistration(6, xmlmodelItemName);


        if (xmlmodelItemName != null) {
          // read xmlmodel.itemName.get()
          xmlmodelItemNameGet = xmlmodelItemName.get();
        }
      }


          xmlmodelHeadShow = null;
      // 0x184 is the header-visibility bit 0x80; false or missing gives GONE rather than
      // INVISIBLE, so a hidden header takes no space.
      if ((dirtyFlags & 0x184L) != 0) {

          // read xmlmodel
          Xmlmodel = mXmlmodel;


          if (Xmlmodel != null) {
            // read xmlmodel.isHeadShow
            xmlmodelHeadShow = Xmlmodel.isHeadShow();
          }
        updateRegistration(7, xmlmodelHeadShow);


        if (xmlmodelHeadShow != null) {
          // read xmlmodel.isHeadShow.get()
          xmlmodelHeadShowGet = xmlmodelHeadShow.get();
        }
        if((dirtyFlags & 0x184L) != 0) {
          if(xmlmodelHeadShowGet) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


          // read xmlmodel.isHeadShow.get() ? View.VISIBLE : View.GONE
          androidVisibilityXmlmodelIsHeadShowGetVISIBLEViewGONE = ((xmlmodelHeadShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // All writes come after all reads, and each write is gated by the same mask as its read, so a
    // default value is never written to a view whose field was not dirty.
    if ((dirtyFlags & 0x124L) != 0) {

      ViewBindingAdapter.setPaddingTop(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingTopGetJavaLangInteger);
    }
    if ((dirtyFlags & 0x105L) != 0) {

      ViewBindingAdapter.setPaddingBottom(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxXmlmodelItemPaddingBottomGetJavaLangInteger);
    }
    if ((dirtyFlags & 0x10cL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, xmlmodelHeadDesGet);
    }
    // Header text and header visibility use separate masks on the same view, so toggling
    // isHeadShow (0x80) changes only the visibility and leaves the text as it was.
    if ((dirtyFlags & 0x184L) != 0) {

      this.mboundView2.setVisibility(androidVisibilityXmlmodelIsHeadShowGetVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x106L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView3, xmlmodelItemIconNull);
    }
    if ((dirtyFlags & 0x114L) != 0) {

      this.mboundView5.setVisibility(androidVisibilityXmlmodelDivideVisibleGetVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x144L) != 0) {

      // text is the inherited view taken from bindings[4].
      TextViewBindingAdapter.setText(this.text, xmlmodelItemNameGet);
    }
  }
}
