/*
 * Typed access to the task title row of the scene setting screen and its SceneSettingXmlModel
 * slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_task_title_scene_setting, and the bind overloads wrap a view already inflated from
 * that layout. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass implements setXmlmodel, which stores the model in mXmlmodel for getXmlmodel.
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
import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel;
import com.elneria.smarthome.view.UITextView;

/**
 * Binding for view_task_title_scene_setting, the title row above the tasks of a scene: an add
 * button, and a done button while the tasks are being sorted. It holds a SceneSettingXmlModel.
 */
public abstract class ViewTaskTitleSceneSettingBinding extends ViewDataBinding {
  /**
   * The only child exposed here; it comes from slot 3 of the mapped view array.
   */
  @NonNull
  public final UITextView tvTask;

  /**
   * Null until setXmlmodel runs.
   */
  @Bindable
  protected SceneSettingXmlModel mXmlmodel;

  protected ViewTaskTitleSceneSettingBinding(Object _bindingComponent, View _root, int
      _localFieldCount, UITextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTask = tvTask;
  }

  /**
   * Setting the model registers it for change events and schedules a rebind of the row.
   */
  public abstract void setXmlmodel(@Nullable SceneSettingXmlModel xmlmodel);

  @Nullable
  public SceneSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ViewTaskTitleSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskTitleSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent of the
    // inflated row.
    return ViewDataBinding.<ViewTaskTitleSceneSettingBinding>inflateInternal(inflater, R.layout.view_task_title_scene_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskTitleSceneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskTitleSceneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root view.
    return ViewDataBinding.<ViewTaskTitleSceneSettingBinding>inflateInternal(inflater, R.layout.view_task_title_scene_setting, null, false, component);
  }

  public static ViewTaskTitleSceneSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskTitleSceneSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_task_title_scene_setting.
    return (ViewTaskTitleSceneSettingBinding)bind(component, view, R.layout.view_task_title_scene_setting);
  }
}
