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

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

/**
 * Abstract binding for layout_titlebar. It exposes a toolbar with back, title and done texts
 * inside a CoordinatorLayout root, and declares no variables.
 */
public abstract class LayoutTitlebarBinding extends ViewDataBinding {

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
   * Instantiates a new Layout titlebar binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param titleBack the title back
   * @param titleDone the title done
   * @param titleName the title name
   * @param titlebar the titlebar
   * @param titlebarLayout the titlebar layout
   */
  protected LayoutTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UITextView titleBack, UITextView titleDone, UITextView titleName, Toolbar titlebar,
      CoordinatorLayout titlebarLayout) {
    // The field count is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBack = titleBack;
    this.titleDone = titleDone;
    this.titleName = titleName;
    this.titlebar = titlebar;
    this.titlebarLayout = titlebarLayout;
  }

  /**
   * Inflate layout titlebar binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the layout titlebar binding
   */
  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout titlebar binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the layout titlebar binding
   */
  @NonNull
  @Deprecated
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because layout_titlebar is bound to this type. Changing the layout id
    // here breaks it.
    return (LayoutTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_titlebar, root, attachToRoot, component);
  }

  /**
   * Inflate layout titlebar binding.
   *
   * @param inflater the inflater
   * @return the layout titlebar binding
   */
  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate layout titlebar binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the layout titlebar binding
   */
  @NonNull
  @Deprecated
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout params are not
    // resolved against a container.
    return (LayoutTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_titlebar, null, false, component);
  }

  /**
   * Bind layout titlebar binding.
   *
   * @param view the view
   * @return the layout titlebar binding
   */
  public static LayoutTitlebarBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind layout titlebar binding.
   *
   * @param view the view
   * @param component the component
   * @return the layout titlebar binding
   */
  @Deprecated
  public static LayoutTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_titlebar.
    return (LayoutTitlebarBinding)bind(component, view, R.layout.layout_titlebar);
  }
}
