/*
 * Declares the binding type for the item_home_select layout: it keeps an ItemHomeSelectXmlModel
 * and direct references to the layout's ImageView and CheckBox, and offers static inflate and bind
 * factories. The short factory overloads forward to the deprecated ones with DataBindingUtil's
 * default component, and those pass the layout id to ViewDataBinding. A subclass supplies the
 * views through the constructor and implements setXmlmodel.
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

public abstract class ItemHomeSelectBinding extends ViewDataBinding {
    @NonNull
    public static ItemHomeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeSelectBinding>inflateInternal(inflater, R.layout.item_home_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached to any container.
        return ViewDataBinding.<ItemHomeSelectBinding>inflateInternal(inflater, R.layout.item_home_select, null, false, component);
    }

    public static ItemHomeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeSelectBinding) bind(component, view, R.layout.item_home_select);
    }

    /**
     * Set by the subclass's setXmlmodel and null until a model is given.
     */
    @Nullable
    @Bindable
    protected ItemHomeSelectXmlModel mXmlmodel;

    /**
     * Views handed in by the subclass constructor; being final, they stay the same for the life of
     * the binding.
     */
    public final ImageView image;
    public final CheckBox select;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected ItemHomeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CheckBox select) {
        super(_bindingComponent, _root, _localFieldCount);
       this.image=image;
       this.select=select;
    }

    public abstract void setXmlmodel(@Nullable ItemHomeSelectXmlModel Xmlmodel);

    @Nullable
    public ItemHomeSelectXmlModel getXmlmodel() {
        return mXmlmodel;
    }
}
