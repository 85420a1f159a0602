/*
 * Declares the typed binding for the activity_3switch_timerset layout, bound to a Switch3XmlModel.
 * The static inflate and bind factories turn a LayoutInflater or an existing view into an
 * instance. The subclass implements setXmlModel, and getXmlModel returns the stored model. The
 * factories without a component argument fall back to DataBindingUtil's default component, and
 * every factory passes R.layout.activity_3switch_timerset, so the binding always matches that
 * layout.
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
import com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel;

public abstract class Activity3switchTimersetBinding extends ViewDataBinding {
    /**
     * The subclass's binding pass reads this model; it is null until setXmlModel has been called.
     */
    @Bindable
    protected Switch3XmlModel mXmlModel;

    protected Activity3switchTimersetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setXmlModel(@Nullable Switch3XmlModel xmlModel);

    @Nullable
    public Switch3XmlModel getXmlModel() {
        return mXmlModel;
    }

    @NonNull
    public static Activity3switchTimersetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Activity3switchTimersetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_3switch_timerset and wraps it in this binding type.
        // With attachToRoot false, the view is returned unattached, though root can still supply
        // its layout params.
        return ViewDataBinding.<Activity3switchTimersetBinding>inflateInternal(inflater, R.layout.activity_3switch_timerset, root, attachToRoot, component);
    }

    @NonNull
    public static Activity3switchTimersetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Activity3switchTimersetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root view with no layout params
        // from a parent.
        return ViewDataBinding.<Activity3switchTimersetBinding>inflateInternal(inflater, R.layout.activity_3switch_timerset, null, false, component);
    }

    public static Activity3switchTimersetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Activity3switchTimersetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_3switch_timerset, the
        // layout id bind uses to pick the binding class.
        return (Activity3switchTimersetBinding)bind(component, view, R.layout.activity_3switch_timerset);
    }
}
