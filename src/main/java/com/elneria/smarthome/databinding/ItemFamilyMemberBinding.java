/*
 * Holds the avatar ImageView, the name, phone and status UITextViews, and a
 * FamilyMemberItemXmlModel for the item_family_member layout. It provides static factories that
 * inflate or bind that layout. All overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_family_member, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is passed. setXmlmodel is left to the subclass.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ItemFamilyMemberBinding extends ViewDataBinding {
  /**
   * All four view fields are final, assigned once in the constructor from views found in the
   * inflated tree.
   */
  @NonNull
  public final ImageView titleAvatar;

  @NonNull
  public final UITextView tvMemberName;

  @NonNull
  public final UITextView tvMemberPhone;

  @NonNull
  public final UITextView tvMemberStatus;

  /**
   * Stores the model last passed to the subclass's setXmlmodel; getXmlmodel returns it, null until
   * one is set.
   */
  @Bindable
  protected FamilyMemberItemXmlModel mXmlmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many listener slots the subclass will use.
   */
  protected ItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleAvatar, UITextView tvMemberName, UITextView tvMemberPhone,
      UITextView tvMemberStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleAvatar = titleAvatar;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberStatus = tvMemberStatus;
  }

  public abstract void setXmlmodel(@Nullable FamilyMemberItemXmlModel xmlmodel);

  @Nullable
  public FamilyMemberItemXmlModel getXmlmodel() {
    return mXmlmodel;
  }

  /**
   * With attachToRoot false, the inflated row only takes layout parameters from root and is not
   * added to it.
   */
  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_family_member, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so no parent layout parameters apply.
   */
  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_family_member, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, null, false, component);
  }

  /**
   * Expects a view inflated from item_family_member; the cast relies on bind returning that
   * layout's binding.
   */
  public static ItemFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilyMemberBinding)bind(component, view, R.layout.item_family_member);
  }
}
