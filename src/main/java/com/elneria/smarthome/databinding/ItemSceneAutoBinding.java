/*
 * Declares the typed view holder for the item_scene_auto layout, together with the bound
 * ItemSceneXmlModel. It exposes as public fields a SwitchButton, two icons with their texts, a
 * title and the switch's container. A concrete subclass returned by the inflate and bind factories
 * fills these fields from the inflated layout and writes the model into them. Each factory without
 * a component argument forwards to the deprecated overload with DataBindingUtil's default
 * component.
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
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel;
import com.elneria.smarthome.view.UITextView;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ItemSceneAutoBinding extends ViewDataBinding {


    /**
     * Held for getXmlmodel and assigned only by a subclass's setXmlmodel, so it stays null until
     * one is called.
     */
    @Bindable
    protected ItemSceneXmlModel mXmlmodel;
        public final SwitchButton btnSwitch;
        public final ImageView ivCondition;
        public final ImageView ivTask;
        public final FrameLayout layoutSwitch;
        public final UITextView tvCondition;
        public final UITextView tvTask;
        public final UITextView tvTitle;


    /**
     * _localFieldCount goes to the base class as the number of observable slots the subclass uses;
     * the seven views arrive already mapped from the layout.
     */
    protected ItemSceneAutoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton btnSwitch
        , ImageView ivCondition
        , ImageView ivTask
        , FrameLayout layoutSwitch
        , UITextView tvCondition
        , UITextView tvTask
        , UITextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set only here, so each view reference stays fixed for the life
        // of the binding.
        this.btnSwitch = btnSwitch;
        this.ivCondition = ivCondition;
        this.ivTask = ivTask;
        this.layoutSwitch = layoutSwitch;
        this.tvCondition = tvCondition;
        this.tvTask = tvTask;
        this.tvTitle = tvTitle;
    }
        public abstract void setXmlmodel(@Nullable ItemSceneXmlModel Xmlmodel);

        @Nullable
        public ItemSceneXmlModel getXmlmodel() {
            return mXmlmodel;
        }


        @NonNull
        public static ItemSceneAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemSceneAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // With attachToRoot true the row is added to root; with false, root only supplies
            // layout parameters.
            return ViewDataBinding.<ItemSceneAutoBinding>inflateInternal(inflater, R.layout.item_scene_auto, root, attachToRoot, component);
        }

        @NonNull
        public static ItemSceneAutoBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ItemSceneAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent, so no layout parameters are taken from a container and the
            // row is not attached.
            return ViewDataBinding.<ItemSceneAutoBinding>inflateInternal(inflater, R.layout.item_scene_auto, null, false, component);
        }


        public static ItemSceneAutoBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ItemSceneAutoBinding bind(@NonNull View view, @Nullable Object component) {
            // view must be the root of an item_scene_auto layout for the returned binding to match
            // its fields.
            return (ItemSceneAutoBinding)bind(component, view, R.layout.item_scene_auto);
        }
}
