/*
 * Exposes the layout_range_value_setting2 layout as a typed binding that holds the seek bar view
 * and the bindable LayoutRangeValueXmlModel. The inflate overloads build that layout, and the bind
 * overloads attach to a view already inflated from it. Overloads lacking a component use the
 * default DataBindingComponent. LayoutRangeValueSetting2BindingImpl implements setXmlmodel and
 * writes the model's values into the views.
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

public abstract class LayoutRangeValueSetting2Binding extends ViewDataBinding {
  @NonNull
  public final AmSeekBar seekBar;

  /**
   * Null until setXmlmodel stores a model, and getXmlmodel hands it back unchanged.
   */
  @Bindable
  protected LayoutRangeValueXmlModel mXmlmodel;

  /**
   * The seek bar comes in already found in the inflated layout, and _localFieldCount sets how many
   * observables the subclass may watch.
   */
  protected LayoutRangeValueSetting2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AmSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  public abstract void setXmlmodel(@Nullable LayoutRangeValueXmlModel xmlmodel);

  @Nullable
  public LayoutRangeValueXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * attachToRoot false returns the layout unattached, and root then only provides layout
   * parameters.
   */
  @NonNull
  public static LayoutRangeValueSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRangeValueSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRangeValueSetting2Binding>inflateInternal(inflater, R.layout.layout_range_value_setting2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRangeValueSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters to the layout root.
   */
  @NonNull
  @Deprecated
  public static LayoutRangeValueSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRangeValueSetting2Binding>inflateInternal(inflater, R.layout.layout_range_value_setting2, null, false, component);
  }

  /**
   * Attaches to a view inflated from layout_range_value_setting2, and the cast to this type
   * depends on the layout id passed in.
   */
  public static LayoutRangeValueSetting2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRangeValueSetting2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRangeValueSetting2Binding)bind(component, view, R.layout.layout_range_value_setting2);
  }
}
