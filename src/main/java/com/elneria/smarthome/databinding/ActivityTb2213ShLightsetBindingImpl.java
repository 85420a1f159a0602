/*
 * Binds a DeviceSetXmlModel to the light-settings screen. Three row LinearLayouts get click
 * listeners from the model, and three UITextViews show the model's name, initial-brightness status
 * and light-set-time strings; an included title bar sits in binding slot 7. Changes arrive through
 * setXmlmodel or through the observables registered under local ids 0–3, and each one sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values whose bits are set, re-registers on the current ObservableField objects, writes
 * the values into the views, and last runs the title bar's bindings.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel;

public class ActivityTb2213ShLightsetBindingImpl extends ActivityTb2213ShLightsetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the 8 binding slots; the root at index 0 includes layout_titlebar, whose binding
    // is stored in slot 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_titlebar"},
        new int[] {7},
        new int[] {R.layout.layout_titlebar});
    // No views are looked up by id; each one is found through the tags that mapBindings reads.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.elneria.smarthome.view.UITextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final com.elneria.smarthome.view.UITextView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final com.elneria.smarthome.view.UITextView mboundView6;

  public ActivityTb2213ShLightsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills an 8-slot array that the private
    // constructor casts into the fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityTb2213ShLightsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable local field ids (0–3) that onFieldChange dispatches on.
    super(bindingComponent, root, 4);
    this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[7];
    // Registers the title bar as a child binding of this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag once the view has been captured; the same is done for each bound view
    // below.
    this.mboundView01.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every view, even before a
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, which lies inside every mask tested in executeBindings (0x1f, 0x15,
        // 0x14, 0x16, 0x1c), so this single bit forces all blocks to run.
        mDirtyFlags = 0x10L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own pending bits first, then those of the included title bar.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the binding id of the xmlmodel variable
    if (3 == variableId) {
      setXmlmodel((DeviceSetXmlModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setXmlmodel(@Nullable DeviceSetXmlModel Xmlmodel) {
    // Moves the property-change registration in slot 2 to the new model, dropping the listener on
    // the previous one; a null model just removes it.
    updateRegistration(2, Xmlmodel);
    this.mXmlmodel = Xmlmodel;
    synchronized(this) {
      // Bit 0x4 lies in all five masks, so replacing the model re-reads every value and listener.
      mDirtyFlags |= 0x4L;
    }
    // Notifies any listeners observing this binding's xmlmodel property (binding id 3).
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id mapping: 0 lightSetTime, 1 initialBrightStatus, 2 the model itself, 3 name.
    // Returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeXmlmodelLightSetTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeXmlmodelInitialBrightStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeXmlmodel((com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel) object, fieldId);
      case 3 :
        return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeXmlmodelLightSetTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelLightSetTime, int fieldId) {
    // ObservableField.set notifies with field id 0, so a new value marks bit 0x1; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelInitialBrightStatus(androidx.databinding.ObservableField<java.lang.String> XmlmodelInitialBrightStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel Xmlmodel, int fieldId) {
    // Only a whole-object change (id 0) on the model marks it dirty; notifications for single
    // properties return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the bits and clearing them under the lock means a change made while binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String xmlmodelInitialBrightStatusGet = null;
    com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel xmlmodel = mXmlmodel;
    android.view.View.OnClickListener xmlmodelInitialBright = null;
    java.lang.String xmlmodelLightSetTimeGet = null;
    java.lang.String xmlmodelNameGet = null;
    android.view.View.OnClickListener xmlmodelLightSetTimeClick = null;
    android.view.View.OnClickListener xmlmodelNameClick = null;
    androidx.databinding.ObservableField<java.lang.String> xmlmodelLightSetTime = null;
    androidx.databinding.ObservableField<java.lang.String> xmlmodelInitialBrightStatus = null;
    androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x15 = lightSetTime (0x1) + model (0x4) + invalidate (0x10). For example,
        // lightSetTime.set(...) alone gives flags 0x1, which passes 0x1f and 0x15 but fails 0x14,
        // 0x16 and 0x1c, so only mboundView6 is updated.
        if ((dirtyFlags & 0x15L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.lightSetTime
                    xmlmodelLightSetTime = xmlmodel.getLightSetTime();
                }
                // Runs even when the field is null, so the listener follows the model's current
                // field object and an old one is dropped.
                updateRegistration(0, xmlmodelLightSetTime);


                if (xmlmodelLightSetTime != null) {
                    // read xmlmodel.lightSetTime.get()
                    xmlmodelLightSetTimeGet = xmlmodelLightSetTime.get();
                }
        }
        // The listeners are read only when the model is replaced or everything is invalidated
        // (0x14), since they are plain getters with no observable behind them.
        if ((dirtyFlags & 0x14L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.initialBrightClick
                    xmlmodelInitialBright = xmlmodel.getInitialBrightClick();
                    // read xmlmodel.nameClick
                    xmlmodelNameClick = xmlmodel.getNameClick();
                    // read xmlmodel.lightSetTimeClick
                    xmlmodelLightSetTimeClick = xmlmodel.getLightSetTimeClick();
                }
        }
        // 0x16 = initialBrightStatus (0x2) + model (0x4) + invalidate (0x10).
        if ((dirtyFlags & 0x16L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.initialBrightStatus
                    xmlmodelInitialBrightStatus = xmlmodel.getInitialBrightStatus();
                }
                updateRegistration(1, xmlmodelInitialBrightStatus);


                if (xmlmodelInitialBrightStatus != null) {
                    // read xmlmodel.initialBrightStatus.get()
                    xmlmodelInitialBrightStatusGet = xmlmodelInitialBrightStatus.get();
                }
        }
        // 0x1c = model (0x4) + name (0x8) + invalidate (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(3, xmlmodelName);


                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
        }
    }
    // With a null model these listeners stay null, so the rows' click listeners are cleared.
    if ((dirtyFlags & 0x14L) != 0) {

        this.mboundView1.setOnClickListener(xmlmodelNameClick);
        this.mboundView3.setOnClickListener(xmlmodelInitialBright);
        this.mboundView5.setOnClickListener(xmlmodelLightSetTimeClick);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelInitialBrightStatusGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelLightSetTimeGet);
    }
    // The title bar's own pending bindings run after this layout's views are updated.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): xmlmodel.lightSetTime
      flag 1 (0x2L): xmlmodel.initialBrightStatus
      flag 2 (0x4L): xmlmodel
      flag 3 (0x8L): xmlmodel.name
      flag 4 (0x10L): null
    flag mapping end*/
}
