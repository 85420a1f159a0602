/*
 * Base binding for the album detail layout. It exposes a BigImageView and an AlbumCoverVideo,
 * holds the bound ItemAlbumXmlModel, and offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_ipc_album_detail, and bind casts the binding
 * looked up for an existing view. The overloads without a component pass DataBindingUtil's default
 * one. setXmlmodel is left to a subclass, which stores the model in mXmlmodel and drives the two
 * views from it.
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

import com.github.piasy.biv.view.BigImageView;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.AlbumCoverVideo;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel;

public abstract class ItemIpcAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final BigImageView mBigImage;

  @NonNull
  public final AlbumCoverVideo videoPlayer;

  /**
   * Written by the subclass's setXmlmodel. Until then getXmlmodel returns null.
   */
  @Bindable
  protected ItemAlbumXmlModel mXmlmodel;

  /**
   * The two views are handed in by the subclass from its bindings array. _localFieldCount is the
   * number of observable slots that the subclass registers.
   */
  protected ItemIpcAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigImageView mBigImage, AlbumCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBigImage = mBigImage;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setXmlmodel(@Nullable ItemAlbumXmlModel xmlmodel);

  @Nullable
  public ItemAlbumXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemIpcAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpcAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIpcAlbumDetailBinding>inflateInternal(inflater, R.layout.item_ipc_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIpcAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpcAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ItemIpcAlbumDetailBinding>inflateInternal(inflater, R.layout.item_ipc_album_detail, null, false, component);
  }

  public static ItemIpcAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIpcAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIpcAlbumDetailBinding)bind(component, view, R.layout.item_ipc_album_detail);
  }
}
