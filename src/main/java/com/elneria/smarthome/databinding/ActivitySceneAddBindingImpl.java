/*
 * Keeps the scene-add screen in step with a SceneSettingXmlModel. setXmlmodel, or a change in one
 * of the model's observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and refreshes only the view groups whose masks
 * they hit. The bits are 0x1 for the model, 0x2 for conditionDes, 0x4 for isNormalScene, 0x8 for
 * step and 0x10 for a full invalidate. The observed fields use slots 0 to 3, in that order. Step
 * picks the highlighted header, and isNormalScene switches the remind entry off.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel;

public class ActivitySceneAddBindingImpl extends ActivitySceneAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover every bound view. The title bar include sits under the root in slot
        // 0, and its binding is stored in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {17},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and placed in slots 18 and 19, which the constructor
        // below casts to DrawerLayout and LinearLayout.
        sViewsWithIds.put(R.id.drawerLayout, 18);
        sViewsWithIds.put(R.id.task_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final LayoutTitlebarBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivitySceneAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySceneAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed-field slots: the model, conditionDes, isNormalScene and
        // step, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.elneria.smarthome.view.UITextView) bindings[3]
            , (com.elneria.smarthome.view.UITextView) bindings[7]
            );
        // The tags of the views picked up here are cleared; only the root keeps a tag, which
        // setRootTag sets below.
        this.ivCondition.setTag(null);
        this.ivTask.setTag(null);
        this.lineCondition.setTag(null);
        this.lineTask.setTag(null);
        this.mboundView01 = (LayoutTitlebarBinding) bindings[17];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.elneria.smarthome.view.UITextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCondition.setTag(null);
        this.tvTask.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so every view is set even before a model is given. With no
        // model, the listeners are null and step reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask that executeBindings tests (0x1f, 0x19, 0x11, 0x15
                // and 0x13), so a full invalidate refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for xmlmodel, the same id that setXmlmodel passes to
        // notifyPropertyChanged. Any other id is left alone and reported as not set.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel) {
        // Moves observation in slot 0 from the old model to the new one, so later changes to a
        // replaced model no longer reach onFieldChange.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Only 0x1 is set, yet it lies in every mask in executeBindings, so the next pass
            // rereads all values and re-registers the nested observables of the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that the object was registered under in updateRegistration; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelConditionDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsNormalScene((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelStep((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the notice that the whole object changed, counts. Other property ids
        // return false and mark nothing dirty, so a change to one bindable property of the model
        // does not trigger a rebind here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The three observable fields follow the same pattern, each with its own bit: 0x2 for
     * conditionDes, 0x4 for isNormalScene and 0x8 for step.
     */
    private boolean onChangeXmlmodelConditionDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelConditionDes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelIsNormalScene(androidx.databinding.ObservableBoolean XmlmodelIsNormalScene, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelStep(androidx.databinding.ObservableInt XmlmodelStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one object even if setXmlmodel runs
        // in the meantime.
        SceneSettingXmlModel xmlmodel = mXmlmodel;
        View.OnClickListener xmlmodelSendRemindClick = null;
        View.OnClickListener xmlmodelWeatherClick = null;
        View.OnClickListener xmlmodelSelectAutoClick = null;
        View.OnClickListener xmlmodelDelayClick = null;
        View.OnClickListener xmlmodelNormalClick = null;
        View.OnClickListener xmlmodelTimerClick = null;
        View.OnClickListener xmlmodelDeviceControlClick = null;
        View.OnClickListener xmlmodelDeviceStateClick = null;
        boolean notXmlmodelIsNormalSceneGet = false;
        String xmlmodelConditionDesGet = null;
        Drawable ivConditionDrawable = null;
        Drawable ivTaskDrawable = null;
        int lineConditionColor = 0;
        int lineTaskColor = 0;
        int tvConditionColor = 0;
        int tvTaskColor = 0;

        // 0x1f holds all five bits; when none is set, only the title bar is bound below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 combines the model, isNormalScene and full-invalidate bits, the ones that can
            // change the remind entry.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean xmlmodelIsNormalScene = null;
                if (xmlmodel != null) {
                    xmlmodelSendRemindClick = xmlmodel.getSendRemindClick();
                    xmlmodelIsNormalScene = xmlmodel.isNormalScene();
                }
                // Registering in slot 2 tracks the current ObservableBoolean, so toggling it sets
                // 0x4. With no model, null is registered and nothing is observed.
                updateRegistration(2, xmlmodelIsNormalScene);

                boolean xmlmodelIsNormalSceneGet = false;
                // A missing model or field reads as false, so the remind entry ends up enabled.
                if (xmlmodelIsNormalScene != null) {
                    xmlmodelIsNormalSceneGet = xmlmodelIsNormalScene.get();
                }
                if (xmlmodelIsNormalSceneGet) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                // the remind entry is only usable outside the normal scene
                notXmlmodelIsNormalSceneGet = !xmlmodelIsNormalSceneGet;
            }
            // The listeners come from plain getters with nothing to observe, so they are read
            // again only when the model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x11L) != 0) {
                if (xmlmodel != null) {
                    xmlmodelWeatherClick = xmlmodel.getWeatherClick();
                    xmlmodelSelectAutoClick = xmlmodel.getSelectAutoClick();
                    xmlmodelDelayClick = xmlmodel.getDelayClick();
                    xmlmodelNormalClick = xmlmodel.getNormalClick();
                    xmlmodelTimerClick = xmlmodel.getTimerClick();
                    xmlmodelDeviceControlClick = xmlmodel.getDeviceControlClick();
                    xmlmodelDeviceStateClick = xmlmodel.getDeviceStateClick();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> xmlmodelConditionDes = null;
                if (xmlmodel != null) {
                    xmlmodelConditionDes = xmlmodel.getConditionDes();
                }
                // Slot 1 tracks the current conditionDes field, so new text sets 0x2 and rebinds
                // only the condition text.
                updateRegistration(1, xmlmodelConditionDes);

                if (xmlmodelConditionDes != null) {
                    xmlmodelConditionDesGet = xmlmodelConditionDes.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt xmlmodelStep = null;
                if (xmlmodel != null) {
                    xmlmodelStep = xmlmodel.getStep();
                }
                // Slot 3 tracks the step field, so a step change sets 0x8 and reruns only the
                // highlight block.
                updateRegistration(3, xmlmodelStep);

                // With no model or no step field the value stays 0 and takes the non-1 branch, so
                // the task side is highlighted. For step 1, the condition line is blue, the
                // condition text uses textBlackColor and the icon is ic_condition. The task line
                // is then gray, the task text uses blackTrans30 and the icon is ic_task_gray. Any
                // other step, such as 2, swaps these values.
                int xmlmodelStepGet = 0;
                if (xmlmodelStep != null) {
                    xmlmodelStepGet = xmlmodelStep.get();
                }
                // step 1 highlights the condition part, any other step the task part
                boolean xmlmodelStepIsOne = xmlmodelStepGet == 1;
                if (xmlmodelStepIsOne) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x4000L | 0x10000L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L | 0x20000L;
                }

                // Colors are resolved through each view's own context, and AppCompatResources
                // loads the drawables, which also covers vector drawables on older platform
                // versions.
                lineTaskColor = xmlmodelStepIsOne ? getColorFromResource(this.lineTask, R.color.gray) : getColorFromResource(this.lineTask, R.color.blue);
                tvConditionColor = xmlmodelStepIsOne ? getColorFromResource(this.tvCondition, R.color.textBlackColor) : getColorFromResource(this.tvCondition, R.color.blackTrans30);
                ivConditionDrawable = AppCompatResources.getDrawable(this.ivCondition.getContext(), xmlmodelStepIsOne ? R.drawable.ic_condition : R.drawable.ic_condition_gray);
                lineConditionColor = xmlmodelStepIsOne ? getColorFromResource(this.lineCondition, R.color.blue) : getColorFromResource(this.lineCondition, R.color.gray);
                tvTaskColor = xmlmodelStepIsOne ? getColorFromResource(this.tvTask, R.color.blackTrans30) : getColorFromResource(this.tvTask, R.color.textBlackColor);
                ivTaskDrawable = AppCompatResources.getDrawable(this.ivTask.getContext(), xmlmodelStepIsOne ? R.drawable.ic_task_gray : R.drawable.ic_task);
            }
        }
        // These setters run under the same mask that produced the values above, since 0x19 lies
        // inside 0x1f; outside that mask the locals keep their defaults and are never applied.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCondition, ivConditionDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivTask, ivTaskDrawable);
            ViewBindingAdapter.setBackground(this.lineCondition, Converters.convertColorToDrawable(lineConditionColor));
            ViewBindingAdapter.setBackground(this.lineTask, Converters.convertColorToDrawable(lineTaskColor));
            this.tvCondition.setTextColor(tvConditionColor);
            this.tvTask.setTextColor(tvTaskColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null model every listener is null, which clears any earlier listener on these
            // entries.
            this.mboundView10.setOnClickListener(xmlmodelTimerClick);
            this.mboundView11.setOnClickListener(xmlmodelDeviceStateClick);
            this.mboundView12.setOnClickListener(xmlmodelDeviceControlClick);
            this.mboundView13.setOnClickListener(xmlmodelSelectAutoClick);
            this.mboundView16.setOnClickListener(xmlmodelDelayClick);
            this.mboundView8.setOnClickListener(xmlmodelNormalClick);
            this.mboundView9.setOnClickListener(xmlmodelWeatherClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The listener and the clickable state are set together. In a normal scene the flag is
            // false, so the entry stops taking clicks and its text view mboundView15 is disabled;
            // otherwise both are active.
            ViewBindingAdapter.setOnClick(this.mboundView14, xmlmodelSendRemindClick, notXmlmodelIsNormalSceneGet);
            this.mboundView15.setEnabled(notXmlmodelIsNormalSceneGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The text is null when there is no model or no field, which clears the text.
            TextViewBindingAdapter.setText(this.mboundView4, xmlmodelConditionDesGet);
        }
        // The title bar's pending bindings run on every pass, whatever the flags.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
