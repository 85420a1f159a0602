/*
 * Binds one scene list row to an ItemSceneXmlModel: three texts, a switch state and three click
 * listeners come from the model, and each is refreshed only when its own bit in mDirtyFlags is
 * set. setXmlmodel and the change callbacks set bits under the instance lock and schedule a
 * rebind. executeBindings later takes and clears the bits, re-reads only the affected values,
 * re-registers the observable fields it reads and pushes the values to the views. Bit 0x40 stands
 * for a full refresh and is the value invalidateAll installs, so the first pass after construction
 * fills every view.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemSceneAutoBindingImpl extends ItemSceneAutoBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id and no binding expression; the numbers are their slots in
        // the bindings array, while the views in slots 0 to 7 are the ones whose tags are cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_condition, 8);
        sViewsWithIds.put(R.id.iv_task, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the model's sceneDes text.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    /**
     * Receives the model's settingClick listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    /**
     * mapBindings walks the inflated tree once and returns ten view slots, which the private
     * constructor hands out to the fields.
     */
    public ItemSceneAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSceneAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            , (com.elneria.smarthome.view.UITextView) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        // The tag was only needed by mapBindings to locate this view; clearing it leaves the
        // view's tag free.
        this.btnSwitch.setTag(null);
        this.layoutSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCondition.setTag(null);
        this.tvTask.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the row is filled even if no
        // model is ever set; in that case every text is null, the switch is false and no listeners
        // are attached.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone; every mask in executeBindings includes 0x40, so
     * the next pass rewrites every view from whatever model is current.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a scheduled executeBindings has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know the variable id; 3 is the id this class also
     * passes to notifyPropertyChanged for xmlmodel, and any other id is reported back as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listens to the new model under slot 1, stores it, marks bit 0x2, tells observers that
     * xmlmodel changed and schedules a pass; 0x2 is in every read mask, so all values are re-read
     * from the new model.
     */
    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId says which slot fired,
     * and returning true makes the base class schedule a rebind. Slot ids follow the order of the
     * flag bits listed at the end of the class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSceneDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelConditionDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelTaskDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableField reports from set or notifyChange; any other id is ignored
     * and the text stays as it is.
     */
    private boolean onChangeXmlmodelSceneDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelSceneDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself only id 0, a whole-object change, marks it dirty; a
     * notifyPropertyChanged for a single property with a nonzero id is ignored here.
     */
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelConditionDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelConditionDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemName(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the switch bit, so a checked change reaches btnSwitch without touching texts or
     * listeners.
     */
    private boolean onChangeXmlmodelItemChecked(androidx.databinding.ObservableBoolean XmlmodelItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTaskDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelTaskDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits inside the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelItemNameGet = null;
        java.lang.String xmlmodelSceneDesGet = null;
        android.view.View.OnClickListener xmlmodelSwitchClick = null;
        android.view.View.OnClickListener xmlmodelSettingClick = null;
        java.lang.String xmlmodelConditionDesGet = null;
        android.view.View.OnClickListener XmlmodelItemClick = null;
        java.lang.String xmlmodelTaskDesGet = null;
        com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel xmlmodel = mXmlmodel;
        // Stays false when the model or its itemChecked is null, so the switch shows unchecked in
        // that case.
        boolean xmlmodelItemCheckedGet = false;

        // 0x7f covers all seven bits; with none set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after only the sceneDes field changes, dirtyFlags is 0x1, and 0x1 & 0x43 is
            // nonzero, so this block and the later setText on mboundView6 run while every other
            // mask gives zero.
            if ((dirtyFlags & 0x43L) != 0) {
                    // read xmlmodel != null ? xmlmodel.sceneDes : null
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelSceneDes = null;
                if (xmlmodel != null) {
                    // read xmlmodel.sceneDes
                    xmlmodelSceneDes = xmlmodel.getSceneDes();
                }
                // Re-registers slot 0 on each read, since a new model can return a different
                // ObservableField; the listener then follows the field now in use.
                updateRegistration(0, xmlmodelSceneDes);


                if (xmlmodelSceneDes != null) {
                    // read xmlmodel.sceneDes.get()
                    xmlmodelSceneDesGet = xmlmodelSceneDes.get();
                }
            }
            // Click listeners are not observable, so they are read again only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x42L) != 0) {

                    // read xmlmodel != null ? xmlmodel.settingClick : null
                if (xmlmodel != null) {
                    // read xmlmodel.settingClick
                    xmlmodelSettingClick = xmlmodel.getSettingClick();
                    // read xmlmodel.itemClick
                    XmlmodelItemClick = xmlmodel.getItemClick();
                    // read xmlmodel.switchClick
                    xmlmodelSwitchClick = xmlmodel.getSwitchClick();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    // read xmlmodel != null ? xmlmodel.conditionDes : null
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelConditionDes = null;
                if (xmlmodel != null) {
                    // read xmlmodel.conditionDes
                    xmlmodelConditionDes = xmlmodel.getConditionDes();
                }
                updateRegistration(2, xmlmodelConditionDes);


                if (xmlmodelConditionDes != null) {
                    // read xmlmodel.conditionDes.get()
                    xmlmodelConditionDesGet = xmlmodelConditionDes.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    // read xmlmodel != null ? xmlmodel.itemName : null
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelItemName = null;
                if (xmlmodel != null) {
                    // read xmlmodel.itemName
                    xmlmodelItemName = xmlmodel.getItemName();
                }
                updateRegistration(3, xmlmodelItemName);


                if (xmlmodelItemName != null) {
                    // read xmlmodel.itemName.get()
                    xmlmodelItemNameGet = xmlmodelItemName.get();
                }
            }
            // Example: itemChecked flipping sets 0x10; 0x10 & 0x52 is nonzero here and in the
            // matching step below, so only the switch is updated.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read xmlmodel != null ? xmlmodel.itemChecked : null
                    androidx.databinding.ObservableBoolean xmlmodelItemChecked = null;
                if (xmlmodel != null) {
                    // read xmlmodel.itemChecked
                    xmlmodelItemChecked = xmlmodel.getItemChecked();
                }
                updateRegistration(4, xmlmodelItemChecked);


                if (xmlmodelItemChecked != null) {
                    // read xmlmodel.itemChecked.get()
                    xmlmodelItemCheckedGet = xmlmodelItemChecked.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read xmlmodel != null ? xmlmodel.taskDes : null
                    androidx.databinding.ObservableField<java.lang.String> xmlmodelTaskDes = null;
                if (xmlmodel != null) {
                    // read xmlmodel.taskDes
                    xmlmodelTaskDes = xmlmodel.getTaskDes();
                }
                updateRegistration(5, xmlmodelTaskDes);


                if (xmlmodelTaskDes != null) {
                    // read xmlmodel.taskDes.get()
                    xmlmodelTaskDesGet = xmlmodelTaskDes.get();
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Runs only for itemChecked, model or full-refresh bits, never for text changes.
            this.btnSwitch.setCheckedImmediatelyNoEvent(xmlmodelItemCheckedGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.layoutSwitch.setOnClickListener(xmlmodelSwitchClick);
            // The row root takes itemClick; a null listener from a missing model replaces any
            // earlier one.
            this.mboundView0.setOnClickListener(XmlmodelItemClick);
            this.mboundView7.setOnClickListener(xmlmodelSettingClick);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // setText receives null when the model or its sceneDes is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelSceneDesGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, xmlmodelConditionDesGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask, xmlmodelTaskDesGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.sceneDes
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.conditionDes
        flag 3 (0x8L): xmlmodel.itemName
        flag 4 (0x10L): xmlmodel.itemChecked
        flag 5 (0x20L): xmlmodel.taskDes
        flag 6 (0x40L): null
    flag mapping end*/
}
