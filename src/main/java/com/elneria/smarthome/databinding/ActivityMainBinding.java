/*
 * Holds the tab bar and the pager looked up from activity_main, stores the MainXmlModel, and
 * offers static factories that inflate or bind that layout and return the concrete binding. Every
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, and that twin calls ViewDataBinding to inflate or bind.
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
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel;
import com.elneria.smarthome.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_main: the page area for the Room, Scene and My tabs and the tab
 * bar under it. The fragments bring their own title bars.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The views live in the base type, so callers reach them without the implementing class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The implementing class writes this in setXmlmodel; getXmlmodel only reads it back.
   */
  @Bindable
  protected MainXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned once here, so a binding always refers to the views it was
    // built with.
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable MainXmlModel xmlmodel);

  @Nullable
  public MainXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, but inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
