/*
 * Declares the typed binding for the device or hub selection layout, exposing the list and the
 * next button and holding the current DeviceAddXmlModel. The static inflate and bind methods
 * create or wrap the views of R.layout.activity_device_add_select and return the concrete
 * implementation. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Callers set the model through setXmlmodel, which the implementation overrides to register a
 * listener and schedule a rebind, and read it back through getXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel;

/**
 * Exposes the views of activity_device_add_select that carry ids: the list of found devices or
 * hubs and the next button. The implementing class binds the button to the model.
 */
public abstract class ActivityDeviceAddSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DeviceAddXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityDeviceAddSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, RecyclerView recyclerView) {
    // The superclass keeps the component and root and sizes its listener slots by
    // _localFieldCount; btNext and recyclerView arrive already found by the implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.recyclerView = recyclerView;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable DeviceAddXmlModel xmlmodel);

  /**
   * Returns the model given last to setXmlmodel, which is null until one is set or after null is
   * passed.
   */
  @Nullable
  public DeviceAddXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Pass a parent when the layout needs that parent's layout params; attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static ActivityDeviceAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityDeviceAddSelectBinding>inflateInternal(inflater, R.layout.activity_device_add_select, root, attachToRoot, component);
  }

  /**
   * For views inflated without a parent, such as an activity content view set afterwards.
   */
  @NonNull
  public static ActivityDeviceAddSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityDeviceAddSelectBinding>inflateInternal(inflater, R.layout.activity_device_add_select, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for instance by setContentView, to get the
   * binding attached to it.
   */
  public static ActivityDeviceAddSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDeviceAddSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_device_add_select.
    return (ActivityDeviceAddSelectBinding)bind(component, view, R.layout.activity_device_add_select);
  }
}
