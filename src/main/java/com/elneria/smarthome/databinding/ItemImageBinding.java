/*
 * Base type for a layout whose only bound view is a UIImageView named image, with no model
 * variable. The static inflate and bind methods create the binding from item_image, either with
 * the default binding component or with one passed in.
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

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final UIImageView image;


    /**
     * The image view is passed in by the subclass, taken from its mapped view array.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , UIImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses it as the
        // parent.
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and is not attached.
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, component);
    }
    @NonNull
    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_image for this bind to match the layout id.
        return (ItemImageBinding)bind(component, view, R.layout.item_image);
    }
}
