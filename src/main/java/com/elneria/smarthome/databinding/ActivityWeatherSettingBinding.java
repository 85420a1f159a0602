/*
 * Declares the views of the weather-setting layout and the SceneWeatherXmlModel variable bound to
 * it, and leaves setXmlmodel to a subclass. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take it.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel;
import com.pelleza.curtain.controls.AmSeekBar;

public abstract class ActivityWeatherSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton equal;

  @NonNull
  public final LinearLayout layout;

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
   * Written by the subclass's setXmlmodel and returned by getXmlmodel; it stays null until a model
   * is set.
   */
  @Bindable
  protected SceneWeatherXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The subclass
   * supplies the views already cast, in this parameter order.
   */
  protected ActivityWeatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton equal, LinearLayout layout, RadioButton less, RadioButton more, RadioGroup radio,
      RecyclerView recyclerView, AmSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equal = equal;
    this.layout = layout;
    this.less = less;
    this.more = more;
    this.radio = radio;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  public abstract void setXmlmodel(@Nullable SceneWeatherXmlModel xmlmodel);

  @Nullable
  public SceneWeatherXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherSettingBinding>inflateInternal(inflater, R.layout.activity_weather_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityWeatherSettingBinding>inflateInternal(inflater, R.layout.activity_weather_setting, null, false, component);
  }

  public static ActivityWeatherSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_weather_setting.
    return (ActivityWeatherSettingBinding)bind(component, view, R.layout.activity_weather_setting);
  }
}
