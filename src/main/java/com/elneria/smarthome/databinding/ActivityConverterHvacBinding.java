/*
 * Declares the typed view handles and the bindable HubXmlModel for the HVAC converter layout, plus
 * static factories to create or attach a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_converter_hvac. Overloads without
 * a component use DataBindingUtil's default component. A concrete subclass supplies setXmlModel
 * and the actual view updates.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel;

public abstract class ActivityConverterHvacBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Written by the subclass's setXmlModel; stays null until a model is set.
   */
  @Bindable
  protected HubXmlModel mXmlModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is handed straight
   * to ViewDataBinding.
   */
  protected ActivityConverterHvacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public abstract void setXmlModel(@Nullable HubXmlModel xmlModel);

  @Nullable
  public HubXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityConverterHvacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConverterHvacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityConverterHvacBinding>inflateInternal(inflater, R.layout.activity_converter_hvac, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConverterHvacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConverterHvacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ActivityConverterHvacBinding>inflateInternal(inflater, R.layout.activity_converter_hvac, null, false, component);
  }

  @NonNull
  public static ActivityConverterHvacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConverterHvacBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already-inflated view; the cast holds only if that view was inflated from
    // activity_converter_hvac.
    return (ActivityConverterHvacBinding)bind(component, view, R.layout.activity_converter_hvac);
  }
}
