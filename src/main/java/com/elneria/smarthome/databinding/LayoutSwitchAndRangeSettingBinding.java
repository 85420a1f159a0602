/*
 * Parent binding type for layout_switch_and_range_setting, giving access to its AmSeekBar and
 * holding one bindable LayoutRangeValueXmlModel. The static inflate and bind overloads all resolve
 * to ViewDataBinding calls with this layout id. Overloads without a component argument pass
 * DataBindingUtil's default one. setXmlmodel is left to a subclass, and getXmlmodel only returns
 * mXmlmodel, which stays null until something assigns it.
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
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel;
import com.pelleza.curtain.controls.AmSeekBar;

public abstract class LayoutSwitchAndRangeSettingBinding extends ViewDataBinding {
  @NonNull
  public final AmSeekBar seekBar;

  @Bindable
  protected LayoutRangeValueXmlModel mXmlmodel;

  /**
   * seekBar comes from the inflated tree and is fixed for the life of the binding.
   */
  protected LayoutSwitchAndRangeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  /**
   * Abstract: how a new model, or null, reaches the views is decided by the subclass.
   */
  public abstract void setXmlmodel(@Nullable LayoutRangeValueXmlModel xmlmodel);

  @Nullable
  public LayoutRangeValueXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutSwitchAndRangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot then has nothing to attach to, and the root view gets no
    // parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchAndRangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwitchAndRangeSettingBinding>inflateInternal(inflater, R.layout.layout_switch_and_range_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwitchAndRangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchAndRangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<LayoutSwitchAndRangeSettingBinding>inflateInternal(inflater, R.layout.layout_switch_and_range_setting, null, false, component);
  }

  public static LayoutSwitchAndRangeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchAndRangeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from layout_switch_and_range_setting. The cast relies on that
    // layout id.
    return (LayoutSwitchAndRangeSettingBinding)bind(component, view, R.layout.layout_switch_and_range_setting);
  }
}
