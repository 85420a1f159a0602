/*
 * Gives typed access to the four share-option image views of the layout_share_choose layout, plus
 * static entry points that create a binding for it or attach one to views already inflated. Each
 * inflate overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. That overload hands R.layout.layout_share_choose to
 * ViewDataBinding.inflateInternal, and bind works the same way for existing views.
 * LayoutShareChooseBindingImpl fills the four final fields once in its constructor, so they stay
 * the same for the life of a binding.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UIImageView;

public abstract class LayoutShareChooseBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView ivShareCopy;

  @NonNull
  public final UIImageView ivShareOther;

  @NonNull
  public final UIImageView ivShareSms;

  @NonNull
  public final UIImageView ivShareWechat;

  /**
   * Takes views already located in the inflated tree. _localFieldCount tells ViewDataBinding how
   * many observables the concrete binding may register.
   */
  protected LayoutShareChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView ivShareCopy, UIImageView ivShareOther, UIImageView ivShareSms,
      UIImageView ivShareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareCopy = ivShareCopy;
    this.ivShareOther = ivShareOther;
    this.ivShareSms = ivShareSms;
    this.ivShareWechat = ivShareWechat;
  }

  @NonNull
  public static LayoutShareChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new views to root. With false, root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareChooseBinding>inflateInternal(inflater, R.layout.layout_share_choose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<LayoutShareChooseBinding>inflateInternal(inflater, R.layout.layout_share_choose, null, false, component);
  }

  public static LayoutShareChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy already inflated from layout_share_choose instead of inflating a new
    // one. The cast relies on that layout id.
    return (LayoutShareChooseBinding)bind(component, view, R.layout.layout_share_choose);
  }
}
