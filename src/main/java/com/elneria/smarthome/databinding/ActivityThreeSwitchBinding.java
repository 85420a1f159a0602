/*
 * Declares the view binding for the activity_three_switch layout, holding a Switch3XmlModel and a
 * LinearLayout named lly. Subclasses implement setXmlModel. The static inflate and bind methods
 * each pick the layout and the default binding component, then pass them to ViewDataBinding.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel;

public abstract class ActivityThreeSwitchBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected Switch3XmlModel mXmlModel;

    @NonNull
    public final android.widget.LinearLayout lly;

    protected ActivityThreeSwitchBinding(@Nullable Object _bindingComponent
            , @NonNull View _root, int _localFieldCount
            , android.widget.LinearLayout lly
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lly = lly;
    }

    /**
     * A subclass stores the model here and schedules the update of the views.
     */
    public abstract void setXmlModel(@Nullable Switch3XmlModel XmlModel);

    @Nullable
    public Switch3XmlModel getXmlModel() {
        return mXmlModel;
    }

    /**
     * Uses the component set through DataBindingUtil; when attachToRoot is true the inflated
     * layout is attached to root.
     */
    @NonNull
    public static ActivityThreeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThreeSwitchBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityThreeSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_three_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityThreeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThreeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view.
        return (ActivityThreeSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_three_switch, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityThreeSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThreeSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was inflated from activity_three_switch; the cast assumes the binding
        // returned belongs to that layout.
        return (ActivityThreeSwitchBinding) bind(bindingComponent, view, R.layout.activity_three_switch);
    }
}
