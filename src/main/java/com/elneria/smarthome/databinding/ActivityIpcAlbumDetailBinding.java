/*
 * Base binding for the activity_ipc_album_detail layout. It exposes the RecyclerView and a
 * bindable IPCAlbumXmlModel, leaves setXmlModel to a subclass, and offers static inflate and bind
 * factories. The factories without a component pass DataBindingUtil.getDefaultComponent() and end
 * in ViewDataBinding.inflateInternal or bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel;

public abstract class ActivityIpcAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the model that the subclass's setXmlModel stores. getXmlModel returns null until it is
   * set.
   */
  @Bindable
  protected IPCAlbumXmlModel mXmlModel;

  protected ActivityIpcAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this from its mapped binding array.
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlModel(@Nullable IPCAlbumXmlModel xmlModel);

  @Nullable
  public IPCAlbumXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityIpcAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot decide whether the inflated view is added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIpcAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_ipc_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityIpcAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_ipc_album_detail, null, false, component);
  }

  public static ActivityIpcAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIpcAlbumDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, matched to this layout id, and casts the result to this
    // type.
    return (ActivityIpcAlbumDetailBinding)bind(component, view, R.layout.activity_ipc_album_detail);
  }
}
