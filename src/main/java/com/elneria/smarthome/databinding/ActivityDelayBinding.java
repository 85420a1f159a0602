/*
 * Declares the bound views of the delay screen, three LoopView wheels for hours, minutes and
 * seconds, together with a bindable DelayXmlModel variable. The setter is left to the concrete
 * subclass, and the getter returns the stored field. The static factories inflate or bind
 * activity_delay through ViewDataBinding with the default component.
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
import com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel;
import com.libra.wheelview.LoopView;

public abstract class ActivityDelayBinding extends ViewDataBinding {
  @NonNull
  public final LoopView lpHour;

  @NonNull
  public final LoopView lpMinute;

  @NonNull
  public final LoopView lpSecond;

  /**
   * The subclass setter stores the model here, and getXmlmodel returns this field.
   */
  @Bindable
  protected DelayXmlModel mXmlmodel;

  /**
   * The three wheels are the views already mapped by the subclass and are kept in final fields.
   */
  protected ActivityDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopView lpHour, LoopView lpMinute, LoopView lpSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lpHour = lpHour;
    this.lpMinute = lpMinute;
    this.lpSecond = lpSecond;
  }

  /**
   * The subclass implements this setter to store the model and trigger a rebind.
   */
  public abstract void setXmlmodel(@Nullable DelayXmlModel xmlmodel);

  @Nullable
  public DelayXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater, and the returned binding holds the new
    // view tree.
    return ViewDataBinding.<ActivityDelayBinding>inflateInternal(inflater, R.layout.activity_delay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant inflates without a parent and does not attach the result.
    return ViewDataBinding.<ActivityDelayBinding>inflateInternal(inflater, R.layout.activity_delay, null, false, component);
  }

  public static ActivityDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_delay.
    return (ActivityDelayBinding)bind(component, view, R.layout.activity_delay);
  }
}
