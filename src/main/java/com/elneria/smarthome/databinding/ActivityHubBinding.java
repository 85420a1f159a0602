/*
 * Declares the binding for the hub screen layout: it holds the recycler view, refresh layout and
 * scroll view found in that layout, plus the HubXmlModel variable, and leaves applying the model
 * to a subclass. The static inflate and bind methods create a binding for R.layout.activity_hub or
 * attach one to an inflated view, using the default binding component unless one is passed.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected HubXmlModel mXmlModel;

  protected ActivityHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  public abstract void setXmlModel(@Nullable HubXmlModel xmlModel);

  @Nullable
  public HubXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHubBinding>inflateInternal(inflater, R.layout.activity_hub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityHubBinding>inflateInternal(inflater, R.layout.activity_hub, null, false, component);
  }

  public static ActivityHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or looks up the binding for a view already inflated from activity_hub.
    return (ActivityHubBinding)bind(component, view, R.layout.activity_hub);
  }
}
