/*
 * Declares the data binding class for the talk mode screen. It holds the bound IPCTalkModeXmlModel
 * and offers static factories that either inflate the layout or attach to a view that already
 * exists. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ipc_talk_mode, and the object returned is the concrete subclass that updates
 * the views. The model is written only through the abstract setXmlmodel, so the field and the
 * rebind request stay in step.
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
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCTalkModeXmlModel;

/**
 * Binding for R.layout.activity_ipc_talk_mode. The layout has no views with ids; the implementing
 * class binds the one-way and two-way rows and their check marks to talkMode.
 */
public abstract class ActivityIpcTalkModeBinding extends ViewDataBinding {
  @Bindable
  protected IPCTalkModeXmlModel mXmlmodel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks.
   */
  protected ActivityIpcTalkModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set the model through this method: it registers the listener and asks for a rebind.
   */
  public abstract void setXmlmodel(@Nullable IPCTalkModeXmlModel xmlmodel);

  @Nullable
  public IPCTalkModeXmlModel getXmlmodel() {
    // Returns whatever setXmlmodel last stored, or null before any model has been set.
    return mXmlmodel;
  }

  @NonNull
  public static ActivityIpcTalkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityIpcTalkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityIpcTalkModeBinding>inflateInternal(inflater, R.layout.activity_ipc_talk_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcTalkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, but the view comes back detached, for callers such as
    // setContentView that attach it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityIpcTalkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ActivityIpcTalkModeBinding>inflateInternal(inflater, R.layout.activity_ipc_talk_mode, null, false, component);
  }

  public static ActivityIpcTalkModeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_ipc_talk_mode, because the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityIpcTalkModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from activity_ipc_talk_mode.
    return (ActivityIpcTalkModeBinding)bind(component, view, R.layout.activity_ipc_talk_mode);
  }
}
