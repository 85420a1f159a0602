/*
 * Declares the view fields and the MotoCurtainXmlModel variable of the activity_curtain layout
 * binding, and offers static factories that inflate or bind that layout. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload casts the result of ViewDataBinding's inflate or bind to this type. The concrete
 * subclass returned supplies setXmlModel and the update logic. The views are fixed at
 * construction, while mXmlModel is set later through setXmlModel and read back through
 * getXmlModel.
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
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel;

/**
 * 窗帘/电机
 */
public abstract class ActivityCurtainBinding extends ViewDataBinding {
    @NonNull
    public final com.elneria.smarthome.view.UIImageView closeIv;
    @NonNull
    public final android.widget.LinearLayout controlBtLay;
    @NonNull
    public final com.pelleza.curtain.controls.CurtainSeekBar curtainSeekbar;
    @NonNull
    public final android.widget.LinearLayout littleControlPanel;
    @NonNull
    public final com.elneria.smarthome.view.UIImageView openIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seekBarLayout;
    @NonNull
    public final com.elneria.smarthome.view.UIImageView stopIv;
    /**
     * A binding for the included title bar layout rather than a plain view; its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutTitlebarBinding titlebarLayout;
    @NonNull
    public final com.elneria.smarthome.view.UIImageView xcMinusIv;
    @NonNull
    public final com.elneria.smarthome.view.UIImageView xcPlusIv;
    @Bindable
    protected MotoCurtainXmlModel mXmlModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will watch. The
     * views arrive in alphabetical order of field name and are stored as given.
     */
    protected ActivityCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elneria.smarthome.view.UIImageView closeIv
        , android.widget.LinearLayout controlBtLay
        , com.pelleza.curtain.controls.CurtainSeekBar curtainSeekbar
        , android.widget.LinearLayout littleControlPanel
        , com.elneria.smarthome.view.UIImageView openIv
        , androidx.constraintlayout.widget.ConstraintLayout seekBarLayout
        , com.elneria.smarthome.view.UIImageView stopIv
        , LayoutTitlebarBinding titlebarLayout
        , com.elneria.smarthome.view.UIImageView xcMinusIv
        , com.elneria.smarthome.view.UIImageView xcPlusIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.controlBtLay = controlBtLay;
        this.curtainSeekbar = curtainSeekbar;
        this.littleControlPanel = littleControlPanel;
        this.openIv = openIv;
        this.seekBarLayout = seekBarLayout;
        this.stopIv = stopIv;
        this.titlebarLayout = titlebarLayout;
        this.xcMinusIv = xcMinusIv;
        this.xcPlusIv = xcPlusIv;
    }

    public abstract void setXmlModel(@Nullable MotoCurtainXmlModel XmlModel);

    @Nullable
    public MotoCurtainXmlModel getXmlModel() {
        // Returns null until a model has been set.
        return mXmlModel;
    }

    @NonNull
    public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use DataBindingUtil inflate with DataBindingComponent from bindingComponent
     */
    @NonNull
    @Deprecated
    public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for its layout
        // parameters.
        return (ActivityCurtainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_curtain, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use DataBindingUtil inflate with DataBindingComponent from bindingComponent
     */
    @NonNull
    @Deprecated
    public static ActivityCurtainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the new root view gets no layout parameters from a container and is not
        // attached anywhere.
        return (ActivityCurtainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_curtain, null, false, bindingComponent);
    }

    public static ActivityCurtainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use DataBindingUtil bind with DataBindingComponent from bindingComponent
     */
    @Deprecated
    public static ActivityCurtainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the view was built from
        // activity_curtain.
        return (ActivityCurtainBinding) bind(bindingComponent, view, R.layout.activity_curtain);
    }
}
