/*
 * Declares typed access to the four id-bearing views of the empty-state layout (layout_empty),
 * along with the factories that create it. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component. It then forwards to the overload that takes one,
 * which calls ViewDataBinding's inflateInternal or bind with the layout id. The layout has no
 * bound variables, only views.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public abstract class LayoutEmptyBinding extends ViewDataBinding {

    @NonNull
    public final com.elneria.smarthome.view.UITextView add;
    @NonNull
    public final com.elneria.smarthome.view.UITextView des;
    @NonNull
    public final com.elneria.smarthome.view.UIImageView desIco;
    @NonNull
    public final LinearLayout lay;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots; the views arrive
     * already resolved from the layout.
     */
    protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.elneria.smarthome.view.UITextView add
            , com.elneria.smarthome.view.UITextView des
            , com.elneria.smarthome.view.UIImageView desIco
            , LinearLayout lay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.des = des;
        this.desIco = desIco;
        this.lay = lay;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_empty into root. attachToRoot decides whether the view is added to root
        // or only takes root's layout params.
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached and gets no layout params from a
        // parent.
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is layout_empty.
        return (LayoutEmptyBinding) bind(component, view, com.elneria.smarthome.R.layout.layout_empty);
    }
}
