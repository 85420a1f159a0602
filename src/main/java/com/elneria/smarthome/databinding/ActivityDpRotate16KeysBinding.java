/*
 * Declares the binding for activity_dp_rotate_16_keys: it exposes the layout's RadioGroup and a
 * bindable DeviceDpRotate16KeysXmlModel, and offers inflate and bind factories. The non-deprecated
 * forms pass the default component to the deprecated ones, which create or find the binding for
 * that layout id.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceDpRotate16KeysXmlModel;

public abstract class ActivityDpRotate16KeysBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radio16Keys;

  /**
   * Holds the model set through setXmlmodel; it stays null until one is set.
   */
  @Bindable
  protected DeviceDpRotate16KeysXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to.
   */
  protected ActivityDpRotate16KeysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radio16Keys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio16Keys = radio16Keys;
  }

  public abstract void setXmlmodel(@Nullable DeviceDpRotate16KeysXmlModel xmlmodel);

  @Nullable
  public DeviceDpRotate16KeysXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDpRotate16KeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpRotate16KeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDpRotate16KeysBinding>inflateInternal(inflater, R.layout.activity_dp_rotate_16_keys, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDpRotate16KeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpRotate16KeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityDpRotate16KeysBinding>inflateInternal(inflater, R.layout.activity_dp_rotate_16_keys, null, false, component);
  }

  public static ActivityDpRotate16KeysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDpRotate16KeysBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_dp_rotate_16_keys.
    return (ActivityDpRotate16KeysBinding)bind(component, view, R.layout.activity_dp_rotate_16_keys);
  }
}
