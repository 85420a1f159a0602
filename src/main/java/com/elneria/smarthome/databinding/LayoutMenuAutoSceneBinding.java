/*
 * Gives typed access to layout_menu_auto_scene. The two menu rows and the label are exposed as
 * public final fields, which the constructor fills once from views the subclass has already looked
 * up. A caller inflates the layout through an inflate overload, or attaches to an existing root
 * through bind, and then sets the label text and the click listeners on those fields directly.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

/**
 * Typed access to layout_menu_auto_scene, the bottom menu of an automation scene: edit, and
 * enable or disable, whose label tvBtn the caller sets. It declares no variables.
 */
public abstract class LayoutMenuAutoSceneBinding extends ViewDataBinding {
  /**
   * The edit row; its click listener comes from the caller.
   */
  @NonNull
  public final LinearLayout sceneEdit;

  @NonNull
  public final LinearLayout sceneOpenClose;

  /**
   * The caller writes the enable or disable wording here, since no variable binds it.
   */
  @NonNull
  public final UITextView tvBtn;

  /**
   * The views arrive already looked up by the subclass; this constructor only stores them, so the
   * fields never change afterwards.
   */
  protected LayoutMenuAutoSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sceneEdit, LinearLayout sceneOpenClose, UITextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneEdit = sceneEdit;
    this.sceneOpenClose = sceneOpenClose;
    this.tvBtn = tvBtn;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the menu joins root or only
   * borrows its layout parameters.
   */
  @NonNull
  public static LayoutMenuAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuAutoSceneBinding>inflateInternal(inflater, R.layout.layout_menu_auto_scene, root, attachToRoot, component);
  }

  /**
   * With no parent, the menu comes back detached, and the caller places it.
   */
  @NonNull
  public static LayoutMenuAutoSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuAutoSceneBinding>inflateInternal(inflater, R.layout.layout_menu_auto_scene, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_menu_auto_scene, or the cast in the overload below
   * fails.
   */
  public static LayoutMenuAutoSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuAutoSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_menu_auto_scene.
    return (LayoutMenuAutoSceneBinding)bind(component, view, R.layout.layout_menu_auto_scene);
  }
}
