/*
 * Declares the typed binding for the activity_lock_user_info_basic layout: public handles to four
 * of its views plus a bindable UserXmlModel whose setter a concrete subclass supplies. The static
 * inflate and bind variants all end in the library's inflateInternal or bind with this layout id.
 * When no component is given, the default component from DataBindingUtil is used.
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
import com.elneria.smarthome.module.device.control.lock.xmlmodel.UserXmlModel;
import com.elneria.smarthome.view.UITextView;

public abstract class ActivityLockUserInfoBasicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleAvatar;
    @NonNull
    public final LinearLayout titleInfo;
    @NonNull
    public final UITextView tvSetMore;
    @NonNull
    public final LinearLayout viewUserSet;
    /**
     * Holds the current model; getXmlmodel returns this field as is.
     */
    @Bindable
    protected UserXmlModel mXmlmodel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers. The four
     * views are stored once and never reassigned.
     */
    protected ActivityLockUserInfoBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView titleAvatar, LinearLayout titleInfo, UITextView tvSetMore, LinearLayout viewUserSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleAvatar = titleAvatar;
        this.titleInfo = titleInfo;
        this.tvSetMore = tvSetMore;
        this.viewUserSet = viewUserSet;
    }

    /**
     * Abstract here, so the concrete binding decides how a new model marks its views for
     * rebinding.
     */
    public abstract void setXmlmodel(@Nullable UserXmlModel xmlmodel);

    @Nullable
    public UserXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityLockUserInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLockUserInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLockUserInfoBasicBinding>inflateInternal(inflater, R.layout.activity_lock_user_info_basic, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityLockUserInfoBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLockUserInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ActivityLockUserInfoBasicBinding>inflateInternal(inflater, R.layout.activity_lock_user_info_basic, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityLockUserInfoBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLockUserInfoBasicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLockUserInfoBasicBinding)bind(component, view, R.layout.activity_lock_user_info_basic);
    }
}
