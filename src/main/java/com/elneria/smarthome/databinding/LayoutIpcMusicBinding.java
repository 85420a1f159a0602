/*
 * Gives typed access to the music-control layout's seek bar and its five UIImageViews (ivMode,
 * ivNext, ivPlayPause, ivPrevious, ivSongList), and holds the LayoutMusicXmlModel the layout
 * displays. Instances come from inflating R.layout.layout_ipc_music or from binding a view that
 * already holds it. Every overload passes that layout id to a ViewDataBinding helper and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. The model enters through the
 * abstract setXmlmodel, and getXmlmodel returns the stored reference without copying it.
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
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutMusicXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.pelleza.curtain.controls.AmSeekBar;

public abstract class LayoutIpcMusicBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView ivMode;

  @NonNull
  public final UIImageView ivNext;

  @NonNull
  public final UIImageView ivPlayPause;

  @NonNull
  public final UIImageView ivPrevious;

  @NonNull
  public final UIImageView ivSongList;

  @NonNull
  public final AmSeekBar seekBar;

  /**
   * Holds the model given to setXmlmodel, and stays null until one is set.
   */
  @Bindable
  protected LayoutMusicXmlModel mXmlmodel;

  /**
   * The six views are stored as passed and never reassigned. _localFieldCount tells the base class
   * how many observable slots to reserve for the model and its members.
   */
  protected LayoutIpcMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView ivMode, UIImageView ivNext, UIImageView ivPlayPause, UIImageView ivPrevious,
      UIImageView ivSongList, AmSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivSongList = ivSongList;
    this.seekBar = seekBar;
  }

  /**
   * Implementations are expected to register for the model's changes and request a rebind. Writing
   * mXmlmodel directly triggers neither, so the views would stay as they were.
   */
  public abstract void setXmlmodel(@Nullable LayoutMusicXmlModel xmlmodel);

  @Nullable
  public LayoutMusicXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static LayoutIpcMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIpcMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<LayoutIpcMusicBinding>inflateInternal(inflater, R.layout.layout_ipc_music, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIpcMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIpcMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a parentless view without layout parameters from a container.
    return ViewDataBinding.<LayoutIpcMusicBinding>inflateInternal(inflater, R.layout.layout_ipc_music, null, false, component);
  }

  public static LayoutIpcMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutIpcMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_ipc_music.
    return (LayoutIpcMusicBinding)bind(component, view, R.layout.layout_ipc_music);
  }
}
