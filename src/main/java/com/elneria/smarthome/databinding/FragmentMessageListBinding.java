/*
 * Binds the fragment_message_list layout to a MessageXmlModel and exposes three of its views: the
 * select-all checkbox, the list and the refresh container. The static inflate and bind methods all
 * end in the binding library's inflateInternal or bind, passing this layout's resource id. The
 * concrete subclass implements setXmlmodel and decides how model changes reach the views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses receive the views already located in the inflated hierarchy and pass them through the
 * constructor, so the three public fields are fixed for the binding's lifetime.
 */
public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MessageXmlModel mXmlmodel;

  protected FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the model in mXmlmodel and schedule a rebind; getXmlmodel only reads
   * that field back.
   */
  public abstract void setXmlmodel(@Nullable MessageXmlModel xmlmodel);

  @Nullable
  public MessageXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_message_list; a view from another
    // layout does not yield this binding type.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
