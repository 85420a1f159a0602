/*
 * Abstract holder for R.layout.activity_ipc_album that exposes a bottom bar, the included title
 * bar and a RecyclerView, along with the bindable IPCAlbumXmlModel. Static inflate and bind
 * methods create the concrete binding, and subclasses implement setXmlModel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel;

public abstract class ActivityIpcAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter and returned by getXmlModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected IPCAlbumXmlModel mXmlModel;

  protected ActivityIpcAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, LayoutTitlebarBinding layoutTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setXmlModel(@Nullable IPCAlbumXmlModel xmlModel);

  @Nullable
  public IPCAlbumXmlModel getXmlModel() {
    return mXmlModel;
  }

  @NonNull
  public static ActivityIpcAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityIpcAlbumBinding>inflateInternal(inflater, R.layout.activity_ipc_album, null, false, component);
  }

  @NonNull
  public static ActivityIpcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is also added to root.
    return ViewDataBinding.<ActivityIpcAlbumBinding>inflateInternal(inflater, R.layout.activity_ipc_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIpcAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIpcAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ipc_album layout.
    return (ActivityIpcAlbumBinding)bind(component, view, R.layout.activity_ipc_album);
  }
}
