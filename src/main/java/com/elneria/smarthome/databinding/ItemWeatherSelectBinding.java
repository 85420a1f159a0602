/*
 * Typed handle on item_weather_select that exposes the CheckBox checkbox and holds one
 * ItemSelectXmlModel as the bindable variable. All inflate and bind overloads reach the library's
 * inflateInternal or bind with this layout id and return a concrete subclass. That subclass
 * supplies the checkbox through the protected constructor and implements setXmlmodel to drive the
 * row's label, checked state, click handling and divider.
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
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel;

public abstract class ItemWeatherSelectBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's view list; its checked state follows the model's itemChecked on
     * each pass.
     */
    @NonNull
    public final android.widget.CheckBox checkbox;
    /**
     * Null until setXmlmodel runs; the getter returns the value last stored.
     */
    @Bindable
    protected ItemSelectXmlModel mXmlmodel;

    protected ItemWeatherSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    public abstract void setXmlmodel(@Nullable ItemSelectXmlModel xmlmodel);

    public ItemSelectXmlModel getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemWeatherSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered app-wide as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWeatherSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is returned unattached and root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemWeatherSelectBinding>inflateInternal(inflater, R.layout.item_weather_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeatherSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWeatherSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters apply.
        return ViewDataBinding.<ItemWeatherSelectBinding>inflateInternal(inflater, R.layout.item_weather_select, null, false, component);
    }

    @NonNull
    public static ItemWeatherSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWeatherSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_weather_select; the cast assumes the binding for
        // this layout id is of this type.
        return (ItemWeatherSelectBinding)bind(component, view, R.layout.item_weather_select);
    }
}
