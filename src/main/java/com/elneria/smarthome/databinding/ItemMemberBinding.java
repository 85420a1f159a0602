/*
 * Base binding for item_member that pairs a FamilyMemberItemXmlModel with four public views: the
 * root ConstraintLayout, two UITextViews and a UIImageView. Callers reach the views through these
 * final fields and give the model to setXmlmodel, which the subclass implements along with the
 * observable updates. All the static inflate and bind overloads end in inflateInternal or bind
 * with R.layout.item_member and a binding component.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final UITextView memberName;

  @NonNull
  public final UITextView memberPhone;

  @NonNull
  public final UIImageView titleAvatar;

  @Bindable
  protected FamilyMemberItemXmlModel mXmlmodel;

  /**
   * Views arrive in the order root, memberName, memberPhone, titleAvatar. The subclass takes them
   * from binding indexes 0, 2, 3 and 1, so its super call must keep this parameter order.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemView, UITextView memberName, UITextView memberPhone,
      UIImageView titleAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.memberName = memberName;
    this.memberPhone = memberPhone;
    this.titleAvatar = titleAvatar;
  }

  public abstract void setXmlmodel(@Nullable FamilyMemberItemXmlModel xmlmodel);

  /**
   * Returns the last model passed to setXmlmodel, or null before any has been set.
   */
  @Nullable
  public FamilyMemberItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_member.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
