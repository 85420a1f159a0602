/*
 * Keeps the effective period screen in step with a SceneEffectiveXmlModel. setXmlmodel watches the
 * model in slot 0, and executeBindings registers its areaName, effectChecked, startTimeDes,
 * endTimeDes, repeatDes and dayDes fields in slots 1 to 6 as it reads them. Each change sets its
 * own bit in mDirtyFlags and requests a rebind. The next executeBindings redoes only the views
 * whose mask holds that bit, while a new model or a full pass redoes everything. The included
 * title bar is bound in the same pass.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SceneEffectiveXmlModel to the effective period screen: the area row, the four period
 * rows with the check mark of effectChecked, the custom start and end times, and the repeat row.
 */
public class ActivitySceneEffectiveBindingImpl extends ActivitySceneEffectiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots; the title bar included under the root goes to slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {17},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // No view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView12;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView15;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView16;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView017;

    public ActivitySceneEffectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array indexed by each view's binding tag, and the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume the entries follow the layout's tag order.
     */
    private ActivitySceneEffectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots: 0 is the model and 1 to 6 are the six observable fields,
        // matching onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view has been captured; every view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView017 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[17];
        // Makes the title bar a child binding so that rebinds and lifecycle calls reach it.
        setContainedBinding(this.mboundView017);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.elneria.smarthome.view.UITextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.elneria.smarthome.view.UITextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.elneria.smarthome.view.UITextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.elneria.smarthome.view.UITextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so that later lookups of the view's binding find it.
        setRootTag(root);
        // Queues the first full bind, so the views show the model without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, which every mask below contains, so all blocks run; for example,
                // 0x80 & 0xc1 is nonzero, so dayDes is rebound.
                mDirtyFlags = 0x80L;
        }
        mboundView017.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending.
        if (mboundView017.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is xmlmodel; other ids leave the binding unchanged and return false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel Xmlmodel) {
        // Moves the slot 0 listener from the previous model to this one, or drops it when the
        // argument is null.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model rebinds every view and listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar observes with the same lifecycle owner.
        mboundView017.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelEffectChecked((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeXmlmodelStartTimeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelEndTimeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelRepeatDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelDayDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel Xmlmodel, int fieldId) {
        // Only field id 0, a whole-object change, marks the model dirty; property-level notices
        // from it are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelAreaName(androidx.databinding.ObservableField<java.lang.String> XmlmodelAreaName, int fieldId) {
        // 0x2 redoes only the area name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelEffectChecked(androidx.databinding.ObservableInt XmlmodelEffectChecked, int fieldId) {
        // 0x4 redoes the four check marks and the custom time container together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStartTimeDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelStartTimeDes, int fieldId) {
        // This bit (0x8) and 0x10 below drive the start and end time texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelEndTimeDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelEndTimeDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelRepeatDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelRepeatDes, int fieldId) {
        // 0x20 redoes the repeat description, and 0x40 below redoes the day description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDayDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelDayDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets
        // new bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single model even if setXmlmodel runs meanwhile.
        com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelAreaName = null;
        java.lang.String xmlmodelAreaNameGet = null;
        androidx.databinding.ObservableInt xmlmodelEffectChecked = null;
        int xmlmodelEffectCheckedGet = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelStartTimeDes = null;
        java.lang.String xmlmodelStartTimeDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelEndTimeDes = null;
        java.lang.String xmlmodelEndTimeDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelRepeatDes = null;
        java.lang.String xmlmodelRepeatDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDayDes = null;
        java.lang.String xmlmodelDayDesGet = null;
        android.view.View.OnClickListener xmlmodelAllClick = null;
        android.view.View.OnClickListener xmlmodelAreaClick = null;
        android.view.View.OnClickListener xmlmodelCustomClick = null;
        android.view.View.OnClickListener xmlmodelDayClick = null;
        android.view.View.OnClickListener xmlmodelNightClick = null;
        android.view.View.OnClickListener xmlmodelRepeatClick = null;

        // Mask 0x83 means model, areaName or full pass. updateRegistration runs even with a null
        // field, so the old model's field stops being watched.
        if ((dirtyFlags & 0x83L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.areaName
                    xmlmodelAreaName = xmlmodel.getAreaName();
                }
                updateRegistration(1, xmlmodelAreaName);
                if (xmlmodelAreaName != null) {
                    // read xmlmodel.areaName.get()
                    xmlmodelAreaNameGet = xmlmodelAreaName.get();
                }
        }
        // A null model or field leaves xmlmodelEffectCheckedGet at 0, so the first row's check
        // mark shows.
        if ((dirtyFlags & 0x85L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.effectChecked
                    xmlmodelEffectChecked = xmlmodel.getEffectChecked();
                }
                updateRegistration(2, xmlmodelEffectChecked);
                if (xmlmodelEffectChecked != null) {
                    // read xmlmodel.effectChecked.get()
                    xmlmodelEffectCheckedGet = xmlmodelEffectChecked.get();
                }
        }
        // Masks 0x89, 0x91, 0xa1 and 0xc1 each pair one field bit with the model and full-pass
        // bits. For example, a change to endTimeDes (0x10) runs only the 0x91 blocks.
        if ((dirtyFlags & 0x89L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.startTimeDes
                    xmlmodelStartTimeDes = xmlmodel.getStartTimeDes();
                }
                updateRegistration(3, xmlmodelStartTimeDes);
                if (xmlmodelStartTimeDes != null) {
                    // read xmlmodel.startTimeDes.get()
                    xmlmodelStartTimeDesGet = xmlmodelStartTimeDes.get();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.endTimeDes
                    xmlmodelEndTimeDes = xmlmodel.getEndTimeDes();
                }
                updateRegistration(4, xmlmodelEndTimeDes);
                if (xmlmodelEndTimeDes != null) {
                    // read xmlmodel.endTimeDes.get()
                    xmlmodelEndTimeDesGet = xmlmodelEndTimeDes.get();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.repeatDes
                    xmlmodelRepeatDes = xmlmodel.getRepeatDes();
                }
                updateRegistration(5, xmlmodelRepeatDes);
                if (xmlmodelRepeatDes != null) {
                    // read xmlmodel.repeatDes.get()
                    xmlmodelRepeatDesGet = xmlmodelRepeatDes.get();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.dayDes
                    xmlmodelDayDes = xmlmodel.getDayDes();
                }
                updateRegistration(6, xmlmodelDayDes);
                if (xmlmodelDayDes != null) {
                    // read xmlmodel.dayDes.get()
                    xmlmodelDayDesGet = xmlmodelDayDes.get();
                }
        }
        // The six click listeners are plain getters, read only on a model swap or a full pass
        // (0x81). Changing one inside the same model shows up only after one of those.
        if ((dirtyFlags & 0x81L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.allClick
                    xmlmodelAllClick = xmlmodel.getAllClick();
                    // read xmlmodel.areaClick
                    xmlmodelAreaClick = xmlmodel.getAreaClick();
                    // read xmlmodel.customClick
                    xmlmodelCustomClick = xmlmodel.getCustomClick();
                    // read xmlmodel.dayClick
                    xmlmodelDayClick = xmlmodel.getDayClick();
                    // read xmlmodel.nightClick
                    xmlmodelNightClick = xmlmodel.getNightClick();
                    // read xmlmodel.repeatClick
                    xmlmodelRepeatClick = xmlmodel.getRepeatClick();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // With a null model or field, the view is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelAreaNameGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Exactly one check mark shows for effectChecked values 0 to 3, in the order
            // mboundView4, 6, 8 and 10. For example, 2 shows only mboundView8 and hides the custom
            // container, and any other value hides all of them.
            this.mboundView4.setVisibility(xmlmodelEffectCheckedGet == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView6.setVisibility(xmlmodelEffectCheckedGet == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView8.setVisibility(xmlmodelEffectCheckedGet == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView10.setVisibility(xmlmodelEffectCheckedGet == 3 ? android.view.View.VISIBLE : android.view.View.GONE);
            // The custom start and end time container shows only with the fourth check, value 3.
            this.mboundView11.setVisibility(xmlmodelEffectCheckedGet == 3 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, xmlmodelStartTimeDesGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, xmlmodelEndTimeDesGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, xmlmodelRepeatDesGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, xmlmodelDayDesGet);
        }
        // Listeners go on the row containers, not on the check images; a null model clears them
        // all.
        if ((dirtyFlags & 0x81L) != 0) {

            // The pairing does not follow the getter order: area goes to view 1, all to 3, day to
            // 5, night to 7, custom to 9 and repeat to 14.
            this.mboundView1.setOnClickListener(xmlmodelAreaClick);
            this.mboundView3.setOnClickListener(xmlmodelAllClick);
            this.mboundView5.setOnClickListener(xmlmodelDayClick);
            this.mboundView7.setOnClickListener(xmlmodelNightClick);
            this.mboundView9.setOnClickListener(xmlmodelCustomClick);
            this.mboundView14.setOnClickListener(xmlmodelRepeatClick);
        }
        // The title bar runs its own pending bindings in this same pass.
        executeBindingsOn(mboundView017);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.areaName
        flag 2 (0x4L): xmlmodel.effectChecked
        flag 3 (0x8L): xmlmodel.startTimeDes
        flag 4 (0x10L): xmlmodel.endTimeDes
        flag 5 (0x20L): xmlmodel.repeatDes
        flag 6 (0x40L): xmlmodel.dayDes
        flag 7 (0x80L): null
    flag mapping end*/
}
