/*
 * Declares the binding for the activity_scene_weather_list layout, which exposes only recyclerView
 * and has no variables. Each inflate overload without a component passes DataBindingUtil's default
 * component to its deprecated twin, and that twin inflates the layout through inflateInternal.
 * bind follows the same route for a view that is already inflated.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;

public abstract class ActivitySceneWeatherListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass needs; the view comes
   * from its mapped bindings.
   */
  protected ActivitySceneWeatherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySceneWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySceneWeatherListBinding>inflateInternal(inflater, R.layout.activity_scene_weather_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivitySceneWeatherListBinding>inflateInternal(inflater, R.layout.activity_scene_weather_list, null, false, component);
  }

  public static ActivitySceneWeatherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneWeatherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_scene_weather_list; the result is cast to
    // this type.
    return (ActivitySceneWeatherListBinding)bind(component, view, R.layout.activity_scene_weather_list);
  }
}
