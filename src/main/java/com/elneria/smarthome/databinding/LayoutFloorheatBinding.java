/*
 * Declares the binding for the floor-heating layout (layout_floorheat). It exposes public fields
 * for the control panel LinearLayout and the vertical seek bar, a bindable HavcXmlModel variable,
 * and factories. setXmlModel is left to subclasses, and getXmlModel returns mXmlModel, which is
 * null until a model is set. inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, which delegate to ViewDataBinding with the
 * layout id.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel;
import com.elneria.smarthome.view.SeekBarVertical;

public abstract class LayoutFloorheatBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout littleControlPanel;
    @NonNull
    public final SeekBarVertical seekbar;
    @Bindable
    protected HavcXmlModel mXmlModel;

    /**
     * Only the two id-bearing views are stored; the model is not part of construction.
     */
    protected LayoutFloorheatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout littleControlPanel
            , SeekBarVertical seekbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.littleControlPanel = littleControlPanel;
        this.seekbar = seekbar;
    }

    /**
     * Subclasses store the model and schedule the views' refresh.
     */
    public abstract void setXmlModel(@Nullable HavcXmlModel xmlModel);

    @Nullable
    public HavcXmlModel getXmlModel() {
        return mXmlModel;
    }

    @NonNull
    public static LayoutFloorheatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutFloorheatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_floorheat into root; attachToRoot decides whether the view is added to
        // root or only takes root's layout params.
        return ViewDataBinding.<LayoutFloorheatBinding>inflateInternal(inflater, R.layout.layout_floorheat, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFloorheatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutFloorheatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the view is detached and has no parent layout params.
        return ViewDataBinding.<LayoutFloorheatBinding>inflateInternal(inflater, R.layout.layout_floorheat, null, false, component);
    }

    @NonNull
    public static LayoutFloorheatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static LayoutFloorheatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_floorheat.
        return (LayoutFloorheatBinding) bind(component, view, R.layout.layout_floorheat);
    }
}
