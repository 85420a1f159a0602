/*
 * Declares the binding type for the activity_two_switch layout: two AmSeekBar views as final
 * fields and a bindable Switch3XmlModel variable. Setting the model is left to a subclass, while
 * getXmlModel returns whatever is held in mXmlModel. Static inflate and bind factories build or
 * attach the binding, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel;
import com.pelleza.curtain.controls.AmSeekBar;

public abstract class ActivityTwoSwitchBinding extends ViewDataBinding {
  /**
   * Holds the current model for getXmlModel. It is null, the Java default, until something assigns
   * it.
   */
  @Bindable
  protected Switch3XmlModel mXmlModel;

  @NonNull
  public final AmSeekBar seekBar1;

  @NonNull
  public final AmSeekBar seekBar2;

  protected ActivityTwoSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmSeekBar seekBar1, AmSeekBar seekBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
  }

  /**
   * Each concrete subclass supplies this; the base class only reads mXmlModel.
   */
  public abstract void setXmlModel(@Nullable Switch3XmlModel xmlModel);

  @Nullable
  public Switch3XmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityTwoSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the other overloads, with the activity_two_switch layout id and an
    // explicit component.
    return ViewDataBinding.<ActivityTwoSwitchBinding>inflateInternal(inflater, R.layout.activity_two_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTwoSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a root and nothing is attached.
    return ViewDataBinding.<ActivityTwoSwitchBinding>inflateInternal(inflater, R.layout.activity_two_switch, null, false, component);
  }

  public static ActivityTwoSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view. The cast assumes that view was inflated from
    // activity_two_switch.
    return (ActivityTwoSwitchBinding)bind(component, view, R.layout.activity_two_switch);
  }
}
