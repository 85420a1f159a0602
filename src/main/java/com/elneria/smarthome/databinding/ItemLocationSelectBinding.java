/*
 * Base binding type for a location-select row. It exposes the image and the select checkbox, plus
 * the bound ItemHomeSelectXmlModel in mXmlmodel. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call inflateInternal or bind with layout item_location_select and return the binding they
 * produce. Storing the model and scheduling the rebind are left to the subclass's setXmlmodel.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel;

public abstract class ItemLocationSelectBinding extends ViewDataBinding {

    @Bindable
    protected ItemHomeSelectXmlModel mXmlmodel;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CheckBox select;

    /**
     * The image and checkbox arrive already found, so both fields are final.
     */
    protected ItemLocationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, CheckBox select
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.select = select;
    }

    public abstract void setXmlmodel(@Nullable ItemHomeSelectXmlModel xmlmodel);

    @Nullable
    public ItemHomeSelectXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default component so that adapters registered there are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the row.
        return ViewDataBinding.<ItemLocationSelectBinding>inflateInternal(inflater, R.layout.item_location_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<ItemLocationSelectBinding>inflateInternal(inflater, R.layout.item_location_select, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLocationSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationSelectBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of item_location_select for the cast to succeed.
        return (ItemLocationSelectBinding)bind(bindingComponent, view, R.layout.item_location_select);
    }
}
