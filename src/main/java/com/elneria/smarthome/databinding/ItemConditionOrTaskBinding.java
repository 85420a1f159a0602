/*
 * Binds the item_condition_or_task layout, exposing a delete ImageView, drag and icon
 * UIImageViews, a right-side FrameLayout and a SwipeItemLayout as final fields set once by the
 * constructor. Two variables feed it: an ItemSceneSettingXmlModel for the item and a
 * SceneSettingXmlModel for the title, each held in a protected @Bindable field and set through an
 * abstract setter that a concrete subclass implements. Every inflate and bind overload routes to
 * inflateInternal or bind with R.layout.item_condition_or_task, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel;
import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel;
import com.elneria.smarthome.view.SwipeItemLayout;
import com.elneria.smarthome.view.UIImageView;

public abstract class ItemConditionOrTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final UIImageView drag;

  @NonNull
  public final UIImageView ico;

  @NonNull
  public final FrameLayout ivRight;

  /**
   * Typed as the app's SwipeItemLayout, so callers can use its own methods without a cast.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  /**
   * Item model; starts null and is written only through the subclass's setXmlmodel.
   */
  @Bindable
  protected ItemSceneSettingXmlModel mXmlmodel;

  /**
   * Title model, kept separate from the item model; getTitleXmlmodel returns null until a subclass
   * stores one.
   */
  @Bindable
  protected SceneSettingXmlModel mTitleXmlmodel;

  protected ItemConditionOrTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, UIImageView drag, UIImageView ico, FrameLayout ivRight,
      SwipeItemLayout swipeLayout) {
    // The subclass locates the five views and passes them in; this constructor only stores them in
    // the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.drag = drag;
    this.ico = ico;
    this.ivRight = ivRight;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Each concrete subclass decides how a new item model marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setXmlmodel(@Nullable ItemSceneSettingXmlModel xmlmodel);

  @Nullable
  public ItemSceneSettingXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  public abstract void setTitleXmlmodel(@Nullable SceneSettingXmlModel titleXmlmodel);

  @Nullable
  public SceneSettingXmlModel getTitleXmlmodel() {
    return mTitleXmlmodel;
  }

  @NonNull
  public static ItemConditionOrTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConditionOrTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the inflated view; attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<ItemConditionOrTaskBinding>inflateInternal(inflater, R.layout.item_condition_or_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConditionOrTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConditionOrTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is returned detached from any container.
    return ViewDataBinding.<ItemConditionOrTaskBinding>inflateInternal(inflater, R.layout.item_condition_or_task, null, false, component);
  }

  public static ItemConditionOrTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConditionOrTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_condition_or_task layout, the id used
    // for the lookup.
    return (ItemConditionOrTaskBinding)bind(component, view, R.layout.item_condition_or_task);
  }
}
