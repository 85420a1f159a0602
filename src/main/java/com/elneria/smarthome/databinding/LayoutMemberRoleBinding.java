/*
 * Declares the bindable shape of the member role layout: two ConstraintLayouts, viewAdmin and
 * viewMember, and four ImageViews, with no data variables. The static inflate and bind overloads
 * all target R.layout.layout_member_role. The short forms supply the default binding component and
 * forward to the deprecated forms.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public abstract class LayoutMemberRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheckMember;

  @NonNull
  public final ImageView titleAvatar;

  @NonNull
  public final ImageView titleAvatar1;

  @NonNull
  public final ConstraintLayout viewAdmin;

  @NonNull
  public final ConstraintLayout viewMember;

  /**
   * All six views arrive already resolved; the constructor only stores them.
   */
  protected LayoutMemberRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivCheckMember, ImageView titleAvatar, ImageView titleAvatar1,
      ConstraintLayout viewAdmin, ConstraintLayout viewMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivCheckMember = ivCheckMember;
    this.titleAvatar = titleAvatar;
    this.titleAvatar1 = titleAvatar1;
    this.viewAdmin = viewAdmin;
    this.viewMember = viewMember;
  }

  @NonNull
  public static LayoutMemberRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutMemberRoleBinding>inflateInternal(inflater, R.layout.layout_member_role, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMemberRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutMemberRoleBinding>inflateInternal(inflater, R.layout.layout_member_role, null, false, component);
  }

  public static LayoutMemberRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, which relies on view having been inflated from layout_member_role.
    return (LayoutMemberRoleBinding)bind(component, view, R.layout.layout_member_role);
  }
}
