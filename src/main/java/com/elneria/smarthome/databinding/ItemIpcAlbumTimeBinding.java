/*
 * Base binding for the album time header layout. It holds the bound ItemAlbumXmlModel and exposes
 * no views. Each inflate overload and bind resolve R.layout.item_ipc_album_time through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. A subclass
 * implements setXmlmodel.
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
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel;

public abstract class ItemIpcAlbumTimeBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setXmlmodel and returned by getXmlmodel, which is null before the first
   * call.
   */
  @Bindable
  protected ItemAlbumXmlModel mXmlmodel;

  /**
   * Only the count of observable slots is passed up, because every view of this layout stays
   * private to the subclass.
   */
  protected ItemIpcAlbumTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setXmlmodel(@Nullable ItemAlbumXmlModel xmlmodel);

  @Nullable
  public ItemAlbumXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemIpcAlbumTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpcAlbumTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIpcAlbumTimeBinding>inflateInternal(inflater, R.layout.item_ipc_album_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIpcAlbumTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpcAlbumTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIpcAlbumTimeBinding>inflateInternal(inflater, R.layout.item_ipc_album_time, null, false, component);
  }

  public static ItemIpcAlbumTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIpcAlbumTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIpcAlbumTimeBinding)bind(component, view, R.layout.item_ipc_album_time);
  }
}
