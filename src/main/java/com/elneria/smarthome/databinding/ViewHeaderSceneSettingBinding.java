/*
 * Declares the binding for the view_header_scene_setting layout. It exposes the two condition text
 * views, holds a bindable SceneSettingXmlModel and offers static factories that inflate or bind
 * the layout and return the binding. A subclass supplies setXmlmodel, which fills mXmlmodel and
 * refreshes the views.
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

import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ViewHeaderSceneSettingBinding extends ViewDataBinding {
  @NonNull
  public final UITextView tvCondition;

  @NonNull
  public final UITextView tvConditionSelector;

  /**
   * Null until a subclass's setXmlmodel stores a model; getXmlmodel returns it as is.
   */
  @Bindable
  protected SceneSettingXmlModel mXmlmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ViewHeaderSceneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView tvCondition, UITextView tvConditionSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCondition = tvCondition;
    this.tvConditionSelector = tvConditionSelector;
  }

  public abstract void setXmlmodel(@Nullable SceneSettingXmlModel xmlmodel);

  @Nullable
  public SceneSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * Both inflate overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ViewHeaderSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ViewHeaderSceneSettingBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.view_header_scene_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderSceneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ViewHeaderSceneSettingBinding>inflateInternal(inflater, com.elneria.smarthome.R.layout.view_header_scene_setting, null, false, component);
  }

  public static ViewHeaderSceneSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderSceneSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_header_scene_setting.
    return (ViewHeaderSceneSettingBinding)bind(component, view, com.elneria.smarthome.R.layout.view_header_scene_setting);
  }
}
