package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

/**
 * Abstract binding for layout_task_menu. It exposes four FrameLayout entries and declares no
 * variables.
 */
public abstract class LayoutTaskMenuBinding extends ViewDataBinding {

  /**
   * The delay.
   */
  @NonNull
  public final FrameLayout delay;
  /**
   * The device control.
   */
  @NonNull
  public final FrameLayout deviceControl;
  /**
   * The select auto.
   */
  @NonNull
  public final FrameLayout selectAuto;
  /**
   * The send remind.
   */
  @NonNull
  public final FrameLayout sendRemind;

  /**
   * Instantiates a new Layout task menu binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param delay the delay
   * @param deviceControl the device control
   * @param selectAuto the select auto
   * @param sendRemind the send remind
   */
  protected LayoutTaskMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout delay, FrameLayout deviceControl, FrameLayout selectAuto,
      FrameLayout sendRemind) {
    // The field count is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.delay = delay;
    this.deviceControl = deviceControl;
    this.selectAuto = selectAuto;
    this.sendRemind = sendRemind;
  }

  /**
   * Inflate layout task menu binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the layout task menu binding
   */
  @NonNull
  public static LayoutTaskMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout task menu binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the layout task menu binding
   */
  @NonNull
  @Deprecated
  public static LayoutTaskMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because layout_task_menu is bound to this type. Changing the layout id
    // here breaks it.
    return (LayoutTaskMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_menu, root, attachToRoot, component);
  }

  /**
   * Inflate layout task menu binding.
   *
   * @param inflater the inflater
   * @return the layout task menu binding
   */
  @NonNull
  public static LayoutTaskMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout task menu binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the layout task menu binding
   */
  @NonNull
  @Deprecated
  public static LayoutTaskMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout params are not
    // resolved against a container.
    return (LayoutTaskMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_menu, null, false, component);
  }

  /**
   * Bind layout task menu binding.
   *
   * @param view the view
   * @return the layout task menu binding
   */
  public static LayoutTaskMenuBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind layout task menu binding.
   *
   * @param view the view
   * @param component the component
   * @return the layout task menu binding
   */
  @Deprecated
  public static LayoutTaskMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_task_menu.
    return (LayoutTaskMenuBinding)bind(component, view, R.layout.layout_task_menu);
  }
}
