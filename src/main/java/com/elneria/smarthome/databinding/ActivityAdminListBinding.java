/*
 * Declares the views and factory methods for the activity_admin_list binding: a tab layout, a
 * NoScrollViewPager and a bindable AdminListXmlModel. Subclasses supply setXmlmodel, and the
 * static inflate and bind methods build instances from that layout.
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

import com.google.android.material.tabs.TabLayout;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel;
import com.elneria.smarthome.view.NoScrollViewPager;

public abstract class ActivityAdminListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Holds the model stored by the subclass's setXmlmodel; getXmlmodel returns it unchanged, and it
   * is null until one is set.
   */
  @Bindable
  protected AdminListXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setXmlmodel(@Nullable AdminListXmlModel xmlmodel);

  @Nullable
  public AdminListXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ActivityAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAdminListBinding>inflateInternal(inflater, R.layout.activity_admin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityAdminListBinding>inflateInternal(inflater, R.layout.activity_admin_list, null, false, component);
  }

  public static ActivityAdminListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from activity_admin_list.
    return (ActivityAdminListBinding)bind(component, view, R.layout.activity_admin_list);
  }
}
