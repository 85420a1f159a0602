/*
 * Gives typed access to fragment_room_info and its RoomInfoXmlModel. The constructor receives the
 * header, the list/card button, the list and the sort button that the subclass maps, and keeps
 * them in final fields. Callers inflate or bind through the static factories and then call
 * setXmlmodel, which the subclass defines; that call gives the two header buttons the model's
 * click listeners. The short factories add the default binding component and pass the call to the
 * deprecated ones.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.room.xmlmodel.RoomInfoXmlModel;
import com.libra.superrecyclerview.SuperRecyclerView;

/**
 * Typed access to fragment_room_info, one room page of the home tab: a header with the sort and
 * list/card buttons above the device list, driven by a RoomInfoXmlModel.
 */
public abstract class FragmentRoomInfoBinding extends ViewDataBinding {
  /**
   * Held only by id; the binding sets nothing on the header.
   */
  @NonNull
  public final LinearLayout headerView;

  /**
   * Shows ic_list or ic_card; a click calls the model's displayClick.
   */
  @NonNull
  public final ImageView listMode;

  /**
   * The binding sets nothing on the list; its adapter and data must be supplied by the code that
   * holds the binding.
   */
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Once a model is set, a click on this button calls the model's sortClick.
   */
  @NonNull
  public final ImageView sort;

  /**
   * Written only through setXmlmodel, and null until that is called.
   */
  @Bindable
  protected RoomInfoXmlModel mXmlmodel;

  /**
   * The views arrive in parameter order (header, listMode, list, sort), not in their mapping index
   * order, so a subclass must pass them to match these parameters.
   */
  protected FragmentRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerView, ImageView listMode, SuperRecyclerView recyclerView, ImageView sort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listMode = listMode;
    this.recyclerView = recyclerView;
    this.sort = sort;
  }

  public abstract void setXmlmodel(@Nullable RoomInfoXmlModel xmlmodel);

  @Nullable
  public RoomInfoXmlModel getXmlmodel() {
    // Returns the last model that was set, which may be null.
    return mXmlmodel;
  }

  @NonNull
  public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomInfoBinding>inflateInternal(inflater, R.layout.fragment_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomInfoBinding>inflateInternal(inflater, R.layout.fragment_room_info, null, false, component);
  }

  public static FragmentRoomInfoBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_room_info.
    return (FragmentRoomInfoBinding)bind(component, view, R.layout.fragment_room_info);
  }
}
