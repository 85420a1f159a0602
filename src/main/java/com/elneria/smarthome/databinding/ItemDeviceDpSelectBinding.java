/*
 * Base binding for the item_device_dp_select layout. It exposes its CheckBox and drag ImageView
 * and holds an ItemDeviceXmlModel variable, using the same model type as the device card binding.
 * The inflate overloads call inflateInternal with R.layout.item_device_dp_select, and the bind
 * overloads attach to a view inflated from that layout. Versions without a component fall back to
 * DataBindingUtil's default component. A concrete subclass supplies setXmlmodel and wires the
 * model to the views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public abstract class ItemDeviceDpSelectBinding extends ViewDataBinding {
  // variables
    public final android.widget.CheckBox checkbox;
    public final android.widget.ImageView drag;
  @Bindable
  protected com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel mXmlmodel;

  // Use this to participate in the data binding system.
  protected ItemDeviceDpSelectBinding(final Object bindingComponent, final View root, final int localFieldCount
, android.widget.CheckBox checkbox
, android.widget.ImageView drag
) {
    super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.drag = drag;
  }
  // variable getters and setters
  public abstract void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel Xmlmodel);

  @Nullable
  public com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel getXmlmodel() {
    // Null until setXmlmodel has been called, or after it was called with null.
    return mXmlmodel;
  }

  @NonNull
  public static ItemDeviceDpSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // Delegates with the default component, so custom adapters registered globally are used here
      // too.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) with
   *       a data binding component
   */
  @NonNull
  @Deprecated
  public static ItemDeviceDpSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ItemDeviceDpSelectBinding)ViewDataBinding.<ItemDeviceDpSelectBinding>inflateInternal(inflater, R.layout.item_device_dp_select, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ItemDeviceDpSelectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) with
   *       a data binding component
   */
  @NonNull
  @Deprecated
  public static ItemDeviceDpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      // Passes a null parent and false, so the caller must add the returned root to a container
      // itself.
      return (ItemDeviceDpSelectBinding)ViewDataBinding.<ItemDeviceDpSelectBinding>inflateInternal(inflater, R.layout.item_device_dp_select, null, false, bindingComponent);
  }


  public static ItemDeviceDpSelectBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) with a data binding component
   */
  @Deprecated
  public static ItemDeviceDpSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from item_device_dp_select; the result is cast to this binding type.
    return (ItemDeviceDpSelectBinding)bind(bindingComponent, view, R.layout.item_device_dp_select);
  }
}
