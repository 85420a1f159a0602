/*
 * Abstract binding for the activity_service_choose layout. It exposes three LinearLayout rows as
 * public fields and offers static factories that either inflate the layout or bind a view already
 * inflated from it. Factories without a component argument pass DataBindingUtil's default
 * component to the overloads that take one.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public abstract class ActivityServiceChooseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout viewBaidu;
    @NonNull
    public final android.widget.LinearLayout viewRokid;
    @NonNull
    public final android.widget.LinearLayout viewTianmao;
  protected ActivityServiceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout viewBaidu
        , android.widget.LinearLayout viewRokid
        , android.widget.LinearLayout viewTianmao
        ) {
        // The rows are final and are set only here, so they keep referring to the same views for
        // the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
            this.viewBaidu = viewBaidu;
            this.viewRokid = viewRokid;
            this.viewTianmao = viewTianmao;
  }
    @NonNull
    public static ActivityServiceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServiceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_service_choose into the parent if attachToRoot is true; otherwise the
        // parent only supplies layout parameters. The result is cast to this type.
        return (ActivityServiceChooseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_choose, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServiceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated view is detached and must be added by the
        // caller.
        return (ActivityServiceChooseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_choose, null, false, component);
    }
    public static ActivityServiceChooseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from activity_service_choose rather than inflating a new one.
        return (ActivityServiceChooseBinding)bind(component, view, R.layout.activity_service_choose);
    }
}
