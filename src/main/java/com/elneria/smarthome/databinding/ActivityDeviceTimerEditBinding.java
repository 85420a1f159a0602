/*
 * Declares the binding for the activity_device_timer_edit layout. It exposes two labels, three
 * LoopView wheels for am/pm, hour and minute, the time and repeat rows, and the title bar binding.
 * It holds an ItemTimer model whose setter is left to the concrete subclass. The static inflate
 * and bind overloads all resolve through the activity_device_timer_edit layout id.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer;
import com.elneria.smarthome.view.UITextView;
import com.libra.wheelview.LoopView;

public abstract class ActivityDeviceTimerEditBinding extends ViewDataBinding {
  @NonNull
  public final UITextView deviceSetLabel;

  @NonNull
  public final LoopView lpAmpm;

  @NonNull
  public final LoopView lpHour;

  @NonNull
  public final LoopView lpMinute;

  @NonNull
  public final UITextView repeatLabel;

  @NonNull
  public final LinearLayout repeatLay;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final LayoutTitlebarBinding title;

  /**
   * Bindable model read by getXmlmodel; it is stored by the subclass's setXmlmodel, and it is null
   * until set.
   */
  @Bindable
  protected ItemTimer mXmlmodel;

  protected ActivityDeviceTimerEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UITextView deviceSetLabel, LoopView lpAmpm, LoopView lpHour,
      LoopView lpMinute, UITextView repeatLabel, LinearLayout repeatLay, LinearLayout timeLay,
      LayoutTitlebarBinding title) {
    // The local field count comes from the subclass and sets how many observed fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSetLabel = deviceSetLabel;
    this.lpAmpm = lpAmpm;
    this.lpHour = lpHour;
    this.lpMinute = lpMinute;
    this.repeatLabel = repeatLabel;
    this.repeatLay = repeatLay;
    this.timeLay = timeLay;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding can store the model and schedule its own refresh.
   */
  public abstract void setXmlmodel(@Nullable ItemTimer xmlmodel);

  @Nullable
  public ItemTimer getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityDeviceTimerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below accepts a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceTimerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTimerEditBinding>inflateInternal(inflater, R.layout.activity_device_timer_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTimerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceTimerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller adds the root view.
    return ViewDataBinding.<ActivityDeviceTimerEditBinding>inflateInternal(inflater, R.layout.activity_device_timer_edit, null, false, component);
  }

  public static ActivityDeviceTimerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceTimerEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityDeviceTimerEditBinding)bind(component, view, R.layout.activity_device_timer_edit);
  }
}
