/*
 * Declares the typed view fields of the scene-add layout and its one variable, a
 * SceneSettingXmlModel. The subclass supplies setXmlmodel, which registers for the model's changes
 * and schedules a rebind, while getXmlmodel just returns the stored field. The static factories
 * inflate activity_scene_add or attach to an existing view through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivitySceneAddBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final View lineCondition;

  @NonNull
  public final View lineTask;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final UITextView tvCondition;

  @NonNull
  public final UITextView tvTask;

  /**
   * Written by the subclass's setXmlmodel. Reading it through getXmlmodel triggers no binding
   * work, and it may be null.
   */
  @Bindable
  protected SceneSettingXmlModel mXmlmodel;

  /**
   * The subclass passes the views it looked up in exactly this parameter order, so reordering the
   * parameters here would assign the wrong views.
   */
  protected ActivitySceneAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ImageView ivCondition, ImageView ivTask, View lineCondition,
      View lineTask, LinearLayout taskLayout, UITextView tvCondition, UITextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.ivCondition = ivCondition;
    this.ivTask = ivTask;
    this.lineCondition = lineCondition;
    this.lineTask = lineTask;
    this.taskLayout = taskLayout;
    this.tvCondition = tvCondition;
    this.tvTask = tvTask;
  }

  /**
   * Views do not change at once: the value is stored, the binding is marked dirty and a rebind is
   * requested, so the views update on the next pass or on executePendingBindings.
   */
  public abstract void setXmlmodel(@Nullable SceneSettingXmlModel xmlmodel);

  @Nullable
  public SceneSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySceneAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySceneAddBinding>inflateInternal(inflater, R.layout.activity_scene_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivitySceneAddBinding>inflateInternal(inflater, R.layout.activity_scene_add, null, false, component);
  }

  public static ActivitySceneAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated activity_scene_add view. The cast fits because
    // the lookup uses this layout id.
    return (ActivitySceneAddBinding)bind(component, view, R.layout.activity_scene_add);
  }
}
