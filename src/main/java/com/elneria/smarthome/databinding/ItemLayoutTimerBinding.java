/*
 * Base binding type for the timer list row. It holds the delete image, the itemView frame, the
 * on/off switch and the swipe layout, plus the bound ItemTimer in mXmlmodel. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads call inflateInternal or bind with layout item_layout_timer and return
 * the binding they produce. setXmlmodel is left to the subclass, which stores the model and
 * schedules the rebind.
 */
package com.elneria.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer;
import com.elneria.smarthome.view.SwipeItemLayout;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ItemLayoutTimerBinding extends ViewDataBinding {

    @Bindable
    protected ItemTimer mXmlmodel;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final FrameLayout itemView;
    @NonNull
    public final SwitchButton onOffSc;
    @NonNull
    public final SwipeItemLayout swipeLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The four views
     * are passed in already found, so the fields are final.
     */
    protected ItemLayoutTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView delete, FrameLayout itemView, SwitchButton onOffSc, SwipeItemLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.itemView = itemView;
        this.onOffSc = onOffSc;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setXmlmodel(@Nullable ItemTimer xmlmodel);

    @Nullable
    public ItemTimer getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemLayoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component so that custom adapters registered there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the row
        // itself.
        return ViewDataBinding.<ItemLayoutTimerBinding>inflateInternal(inflater, R.layout.item_layout_timer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the row detached, without parent layout
        // params.
        return ViewDataBinding.<ItemLayoutTimerBinding>inflateInternal(inflater, R.layout.item_layout_timer, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLayoutTimerBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutTimerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of item_layout_timer, or the binding returned will not be of
        // this type.
        return (ItemLayoutTimerBinding)bind(bindingComponent, view, R.layout.item_layout_timer);
    }
}
