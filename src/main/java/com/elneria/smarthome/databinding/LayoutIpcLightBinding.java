/*
 * Gives typed access to the light-control layout's bottom control row, seek bar and timer text,
 * and holds the LayoutLightXmlModel the layout displays. Instances come from inflating
 * R.layout.layout_ipc_light or from binding an existing view of that layout. Each overload routes
 * to a ViewDataBinding helper with that layout id and supplies
 * DataBindingUtil.getDefaultComponent() when no component is given. The model enters through the
 * abstract setXmlmodel, while getXmlmodel just returns the stored reference.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutLightXmlModel;
import com.elneria.smarthome.view.UITextView;
import com.pelleza.curtain.controls.AmSeekBar;

public abstract class LayoutIpcLightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutBottomControl;

  @NonNull
  public final AmSeekBar seekBar;

  @NonNull
  public final UITextView tvTimer;

  /**
   * Holds the model passed to setXmlmodel. It stays null until one is set, and while it is null
   * the bound views show their defaults.
   */
  @Bindable
  protected LayoutLightXmlModel mXmlmodel;

  /**
   * The three views are stored as passed. _localFieldCount sizes the observable slots the subclass
   * registers the model and its members in.
   */
  protected LayoutIpcLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutBottomControl, AmSeekBar seekBar, UITextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomControl = layoutBottomControl;
    this.seekBar = seekBar;
    this.tvTimer = tvTimer;
  }

  /**
   * An implementation has to register for the model's changes and request a rebind. Assigning
   * mXmlmodel directly does neither, so the views would not update.
   */
  public abstract void setXmlmodel(@Nullable LayoutLightXmlModel xmlmodel);

  @Nullable
  public LayoutLightXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutIpcLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIpcLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<LayoutIpcLightBinding>inflateInternal(inflater, R.layout.layout_ipc_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIpcLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIpcLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIpcLightBinding>inflateInternal(inflater, R.layout.layout_ipc_light, null, false, component);
  }

  public static LayoutIpcLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutIpcLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_ipc_light.
    return (LayoutIpcLightBinding)bind(component, view, R.layout.layout_ipc_light);
  }
}
