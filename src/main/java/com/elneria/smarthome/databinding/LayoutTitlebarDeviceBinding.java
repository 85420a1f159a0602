package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

/**
 * Abstract binding for layout_titlebar_device. It is the title bar layout with a TabLayout added,
 * exposes all views as final fields, and declares no variables.
 */
public abstract class LayoutTitlebarDeviceBinding extends ViewDataBinding {

  /**
   * The Tab layout.
   */
  @NonNull
  public final TabLayout tabLayout;
  /**
   * The Title back.
   */
  @NonNull
  public final UITextView titleBack;
  /**
   * The Title done.
   */
  @NonNull
  public final UITextView titleDone;
  /**
   * The Title name.
   */
  @NonNull
  public final UITextView titleName;
  /**
   * The Titlebar.
   */
  @NonNull
  public final Toolbar titlebar;
  /**
   * The Titlebar layout.
   */
  @NonNull
  public final CoordinatorLayout titlebarLayout;

  /**
   * Instantiates a new Layout titlebar device binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param tabLayout the tab layout
   * @param titleBack the title back
   * @param titleDone the title done
   * @param titleName the title name
   * @param titlebar the titlebar
   * @param titlebarLayout the titlebar layout
   */
  protected LayoutTitlebarDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, UITextView titleBack, UITextView titleDone, UITextView titleName,
      Toolbar titlebar, CoordinatorLayout titlebarLayout) {
    // The field count is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleDone = titleDone;
    this.titleName = titleName;
    this.titlebar = titlebar;
    this.titlebarLayout = titlebarLayout;
  }

  /**
   * Inflate layout titlebar device binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the layout titlebar device binding
   */
  @NonNull
  public static LayoutTitlebarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout titlebar device binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the layout titlebar device binding
   */
  @NonNull
  @Deprecated
  public static LayoutTitlebarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because layout_titlebar_device is bound to this type. Changing the
    // layout id here breaks it.
    return (LayoutTitlebarDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_titlebar_device, root, attachToRoot, component);
  }

  /**
   * Inflate layout titlebar device binding.
   *
   * @param inflater the inflater
   * @return the layout titlebar device binding
   */
  @NonNull
  public static LayoutTitlebarDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout titlebar device binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the layout titlebar device binding
   */
  @NonNull
  @Deprecated
  public static LayoutTitlebarDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout params are not
    // resolved against a container.
    return (LayoutTitlebarDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_titlebar_device, null, false, component);
  }

  /**
   * Bind layout titlebar device binding.
   *
   * @param view the view
   * @return the layout titlebar device binding
   */
  public static LayoutTitlebarDeviceBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind layout titlebar device binding.
   *
   * @param view the view
   * @param component the component
   * @return the layout titlebar device binding
   */
  @Deprecated
  public static LayoutTitlebarDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_titlebar_device.
    return (LayoutTitlebarDeviceBinding)bind(component, view, R.layout.layout_titlebar_device);
  }
}
