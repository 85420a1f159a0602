/*
 * Declares the binding for the activity_dp_setting layout. It exposes a frame layout, three radio
 * buttons, a radio group, a RecyclerView and an AmSeekBar as fields, and it holds a
 * DeviceDpXmlModel variable. Instances are built through the inflate or bind overloads, and a
 * subclass must supply setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel;
import com.pelleza.curtain.controls.AmSeekBar;

public abstract class ActivityDpSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dpLayout;

  @NonNull
  public final RadioButton equal;

  @NonNull
  public final RadioButton less;

  @NonNull
  public final RadioButton more;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AmSeekBar seekBar;

  /**
   * Written by the subclass's setXmlmodel. getXmlmodel returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected DeviceDpXmlModel mXmlmodel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The view
   * fields are final, so they are assigned once here.
   */
  protected ActivityDpSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dpLayout, RadioButton equal, RadioButton less, RadioButton more,
      RadioGroup radio, RecyclerView recyclerView, AmSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpLayout = dpLayout;
    this.equal = equal;
    this.less = less;
    this.more = more;
    this.radio = radio;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  public abstract void setXmlmodel(@Nullable DeviceDpXmlModel xmlmodel);

  @Nullable
  public DeviceDpXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component use DataBindingUtil's default component, and each one ends in
    // inflateInternal with R.layout.activity_dp_setting.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDpSettingBinding>inflateInternal(inflater, R.layout.activity_dp_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDpSettingBinding>inflateInternal(inflater, R.layout.activity_dp_setting, null, false, component);
  }

  public static ActivityDpSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDpSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and is expected to be the root of activity_dp_setting.
    return (ActivityDpSettingBinding)bind(component, view, R.layout.activity_dp_setting);
  }
}
