/*
 * Base type for the fragment_room layout's binding. It holds five views: a ViewStub proxy, a
 * SmartRefreshLayout, the included title bar's binding, a TabLayout and a ViewPager. It also keeps
 * a bindable MainXmlModel whose setter the subclass supplies, and offers static inflate and bind
 * entry points for that layout.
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
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRoomBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included title bar is exposed as its own binding rather than as a view; the Impl forwards
   * the model and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutTitlebarMainBinding roomTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The model read by the subclass during each binding pass; it stays null until setXmlmodel is
   * called.
   */
  @Bindable
  protected MainXmlModel mXmlmodel;

  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy empty, SmartRefreshLayout refreshLayout, LayoutTitlebarMainBinding roomTitle,
      TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.roomTitle = roomTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Nullable
  public MainXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * FragmentRoomBindingImpl implements this; it also registers the model for change notifications
   * and schedules a rebind.
   */
  public abstract void setXmlmodel(@Nullable MainXmlModel xmlmodel);

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads that take an explicit component; the other inflate methods call these
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
  }
}
