/*
 * Gives typed access to fragment_scene and its MainXmlModel. The constructor keeps the refresh
 * layout, the included title bar binding, the tab strip and the pager that a subclass maps.
 * Callers inflate or bind through the static factories and then pass the model to setXmlmodel,
 * which the subclass defines. The short factories add the default binding component and pass the
 * call to the deprecated ones, which do the work through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to fragment_scene: an included title bar binding, the normal/automation tabs,
 * their pager and a refresh layout, all driven by one MainXmlModel.
 */
public abstract class FragmentSceneBinding extends ViewDataBinding {
  /**
   * Nothing here sets a listener or state on it; refresh handling is left to the code that holds
   * the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Child binding for the included layout_titlebar_main, which receives the same model.
   */
  @NonNull
  public final LayoutTitlebarMainBinding roomTitle;

  /**
   * Tabs and pager are kept as separate fields, and nothing here links them to each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setXmlmodel is called; getXmlmodel returns it as it is.
   */
  @Bindable
  protected MainXmlModel mXmlmodel;

  /**
   * The four views arrive already mapped and are kept in final fields, so they never change after
   * construction.
   */
  protected FragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LayoutTitlebarMainBinding roomTitle, TabLayout tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.roomTitle = roomTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setXmlmodel(@Nullable MainXmlModel xmlmodel);

  @Nullable
  public MainXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, null, false, component);
  }

  public static FragmentSceneBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_scene.
    return (FragmentSceneBinding)bind(component, view, R.layout.fragment_scene);
  }
}
