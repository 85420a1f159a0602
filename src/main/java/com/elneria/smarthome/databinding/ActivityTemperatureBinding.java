/*
 * Holds the binding for the activity_temperature layout: it exposes six views as public final
 * fields and keeps the bound HavcXmlModel. Static factories inflate the layout or attach to a view
 * already inflated from it, and pass DataBindingUtil's default component when none is given. A
 * subclass supplies setXmlModel and fills the view fields through the constructor.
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
import com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel;
import com.elneria.smarthome.view.SeekBarVertical;
import com.elneria.smarthome.view.UIImageView;

public abstract class ActivityTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final LinearLayout littleControlPanel;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final UIImageView mode;

  @NonNull
  public final SeekBarVertical seekbar;

  @NonNull
  public final UIImageView wind;

  /**
   * Written by the subclass's setXmlModel and returned by getXmlModel; null until a model is set.
   */
  @Bindable
  protected HavcXmlModel mXmlModel;

  /**
   * Takes the views the subclass has already found in the inflated tree; the fields are final, so
   * they cannot be swapped after construction.
   */
  protected ActivityTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout base, LinearLayout littleControlPanel, LinearLayout lly, UIImageView mode,
      SeekBarVertical seekbar, UIImageView wind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.littleControlPanel = littleControlPanel;
    this.lly = lly;
    this.mode = mode;
    this.seekbar = seekbar;
    this.wind = wind;
  }

  public abstract void setXmlModel(@Nullable HavcXmlModel xmlModel);

  @Nullable
  public HavcXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ActivityTemperatureBinding>inflateInternal(inflater, R.layout.activity_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityTemperatureBinding>inflateInternal(inflater, R.layout.activity_temperature, null, false, component);
  }

  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_temperature, since the layout id
    // selects which binding class is built.
    return (ActivityTemperatureBinding)bind(component, view, R.layout.activity_temperature);
  }
}
