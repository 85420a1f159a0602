/*
 * Declares the views of the activity_scene_choose layout: one RecyclerView, plus a
 * SceneSelectXmlModel variable. A subclass supplies setXmlmodel, while getXmlmodel returns the
 * stored field directly. The static factories either inflate the layout or attach to an existing
 * view through ViewDataBinding using this layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel;

public abstract class ActivitySceneChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through the subclass's setXmlmodel; until then getXmlmodel returns null.
   */
  @Bindable
  protected SceneSelectXmlModel mXmlmodel;

  /**
   * Protected, so it is built only by a subclass that has already found the RecyclerView in the
   * inflated tree.
   */
  protected ActivitySceneChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlmodel(@Nullable SceneSelectXmlModel xmlmodel);

  @Nullable
  public SceneSelectXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySceneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and with attachToRoot true the inflated layout
    // is also added to it.
    return ViewDataBinding.<ActivitySceneChooseBinding>inflateInternal(inflater, R.layout.activity_scene_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller gets an unattached view and must add it to its
    // container.
    return ViewDataBinding.<ActivitySceneChooseBinding>inflateInternal(inflater, R.layout.activity_scene_choose, null, false, component);
  }

  public static ActivitySceneChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, which is looked up by this layout id.
    return (ActivitySceneChooseBinding)bind(component, view, R.layout.activity_scene_choose);
  }
}
