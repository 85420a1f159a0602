/*
 * Exposes the layout_range_value_setting layout as a typed binding holding a radio group, the
 * equal, less and more radio buttons, the seek bar and the bindable LayoutRangeValueXmlModel. The
 * inflate overloads build the layout, and the bind overloads attach to a view already inflated
 * from it. Overloads without a component use the default DataBindingComponent. The model reaches
 * the views through a subclass's setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel;
import com.pelleza.curtain.controls.AmSeekBar;

public abstract class LayoutRangeValueSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton equal;

  @NonNull
  public final RadioButton less;

  @NonNull
  public final RadioButton more;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final AmSeekBar seekBar;

  /**
   * Null until setXmlmodel is called, and getXmlmodel returns it as stored.
   */
  @Bindable
  protected LayoutRangeValueXmlModel mXmlmodel;

  /**
   * All five views arrive already located in the inflated layout and are only stored here, so each
   * public view field stays fixed for the binding's lifetime.
   */
  protected LayoutRangeValueSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton equal, RadioButton less, RadioButton more,
      RadioGroup radio, AmSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equal = equal;
    this.less = less;
    this.more = more;
    this.radio = radio;
    this.seekBar = seekBar;
  }

  public abstract void setXmlmodel(@Nullable LayoutRangeValueXmlModel xmlmodel);

  @Nullable
  public LayoutRangeValueXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * With attachToRoot false the layout is returned unattached, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutRangeValueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRangeValueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRangeValueSettingBinding>inflateInternal(inflater, R.layout.layout_range_value_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRangeValueSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the layout root receives no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static LayoutRangeValueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRangeValueSettingBinding>inflateInternal(inflater, R.layout.layout_range_value_setting, null, false, component);
  }

  /**
   * Attaches to a view inflated from layout_range_value_setting, and the cast to this type relies
   * on the layout id passed along.
   */
  public static LayoutRangeValueSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRangeValueSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRangeValueSettingBinding)bind(component, view, R.layout.layout_range_value_setting);
  }
}
