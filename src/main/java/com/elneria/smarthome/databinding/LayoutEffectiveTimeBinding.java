/*
 * Declares the binding type for layout_effective_time: it exposes seven views of that layout as
 * public final fields, two UITextViews, four LoopView wheels and a plain View, and holds a
 * SceneEffectiveXmlModel. Being abstract, it leaves setXmlmodel and the view lookup to a concrete
 * subclass that passes the views into the protected constructor. The static inflate and bind
 * methods all load or resolve R.layout.layout_effective_time, using DataBindingUtil's default
 * component when none is given.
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
import com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel;

public abstract class LayoutEffectiveTimeBinding extends ViewDataBinding {
  @NonNull
  public final com.elneria.smarthome.view.UITextView endTime;

  @NonNull
  public final com.libra.wheelview.LoopView lpHourEnd;

  @NonNull
  public final com.libra.wheelview.LoopView lpHourStart;

  @NonNull
  public final com.libra.wheelview.LoopView lpMinuteEnd;

  @NonNull
  public final com.libra.wheelview.LoopView lpMinuteStart;

  @NonNull
  public final com.elneria.smarthome.view.UITextView startTime;

  @NonNull
  public final android.view.View view1;

  @Bindable
  protected SceneEffectiveXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass will use; the views are
   * assigned once here and stay fixed for the binding's life.
   */
  protected LayoutEffectiveTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elneria.smarthome.view.UITextView endTime, com.libra.wheelview.LoopView lpHourEnd,
      com.libra.wheelview.LoopView lpHourStart, com.libra.wheelview.LoopView lpMinuteEnd,
      com.libra.wheelview.LoopView lpMinuteStart,
      com.elneria.smarthome.view.UITextView startTime, android.view.View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.lpHourEnd = lpHourEnd;
    this.lpHourStart = lpHourStart;
    this.lpMinuteEnd = lpMinuteEnd;
    this.lpMinuteStart = lpMinuteStart;
    this.startTime = startTime;
    this.view1 = view1;
  }

  public abstract void setXmlmodel(@Nullable SceneEffectiveXmlModel xmlmodel);

  @Nullable
  public SceneEffectiveXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutEffectiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEffectiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, both going through
    // inflateInternal with this layout id.
    return ViewDataBinding.<LayoutEffectiveTimeBinding>inflateInternal(inflater, R.layout.layout_effective_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEffectiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEffectiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<LayoutEffectiveTimeBinding>inflateInternal(inflater, R.layout.layout_effective_time, null, false, component);
  }

  public static LayoutEffectiveTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEffectiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_effective_time inflation for the lookup by layout id and
    // this cast to succeed.
    return (LayoutEffectiveTimeBinding)bind(component, view, R.layout.layout_effective_time);
  }
}
