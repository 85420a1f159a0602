/*
 * Gives typed access to the effective period layout. The inflate overloads build it from a
 * LayoutInflater, optionally inside a parent, and the bind overloads wrap a view that was already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call inflateInternal or bind with
 * R.layout.activity_scene_effective. The model lives in mXmlmodel and should change only through
 * the subclass's setXmlmodel.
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

/**
 * Binding for R.layout.activity_scene_effective. The layout has no views with ids; the
 * implementing class binds the area, period and repeat rows to the model.
 */
public abstract class ActivitySceneEffectiveBinding extends ViewDataBinding {
  /**
   * The subclass writes this field and then calls notifyPropertyChanged(3); a direct write would
   * skip that notice, the listener swap and the rebind.
   */
  @Bindable
  protected SceneEffectiveXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivitySceneEffectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable SceneEffectiveXmlModel xmlmodel);

  @Nullable
  public SceneEffectiveXmlModel getXmlmodel() {
    // Null until setXmlmodel has been called, or after it was called with null.
    return mXmlmodel;
  }

  @NonNull
  public static ActivitySceneEffectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySceneEffectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivitySceneEffectiveBinding>inflateInternal(inflater, R.layout.activity_scene_effective, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneEffectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySceneEffectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivitySceneEffectiveBinding>inflateInternal(inflater, R.layout.activity_scene_effective, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static ActivitySceneEffectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySceneEffectiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_scene_effective.
    return (ActivitySceneEffectiveBinding)bind(component, view, R.layout.activity_scene_effective);
  }
}
