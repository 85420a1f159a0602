/*
 * Binds a LayoutRangeValueXmlModel to the views of layout_range_value_setting1: a minus image, a
 * text view for the progress description, a plus image and the seek bar. The seek bar's maximum,
 * minimum and progress come from ObservableInt fields. setXmlmodel, invalidateAll and the onChange
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. While binding it re-registers
 * listeners on the model's current observables, so later changes to them come back through
 * onFieldChange.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRangeValueSetting1BindingImpl extends LayoutRangeValueSetting1Binding {

    /**
     * Both stay null, so mapBindings gathers the five bound views from the layout's binding tags
     * alone, and slot 4 holds the seek bar handed to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Finds the five bound views under root once, and the private constructor casts each array
     * slot to its view type.
     */
    public LayoutRangeValueSetting1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRangeValueSetting1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker from a view once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.seekBar.setTag(null);
        // Links root back to this binding so later lookups on the same view find it.
        setRootTag(root);
        // Leaves only flag 0x20 set, so the first executeBindings pass writes every view even
        // before a model exists.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x20 is part of every mask in executeBindings and any other
     * set bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the flags.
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
     * Accepts only variable id 3, the same id that setXmlmodel announces. Any other id returns
     * false and changes nothing, and a value of the wrong type for id 3 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the model itself under local id 1 and then sets bit 0x2. Since 0x2 is in every mask,
     * a new or null model refreshes every view on the next pass.
     */
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given to updateRegistration: 0 is the description, 1 the model, 2
     * the maximum, 3 the progress and 4 the minimum. An unknown id returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelProgressDes((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeXmlmodelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the text dirty, and a notification for a single property
     * returns false and leaves the view as is.
     */
    private boolean onChangeXmlmodelProgressDes(androidx.databinding.ObservableField<String> XmlmodelProgressDes, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel Xmlmodel, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMaxProgress(androidx.databinding.ObservableInt XmlmodelMaxProgress, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgress(androidx.databinding.ObservableInt XmlmodelProgress, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinProgress(androidx.databinding.ObservableInt XmlmodelMinProgress, int fieldId) {
        if (fieldId == com.elneria.smarthome.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving while the views are written
     * sets fresh bits for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or one of its fields is null, these defaults apply: null text and
        // listeners, and 0 for maximum, minimum and progress.
        androidx.databinding.ObservableField<java.lang.String> xmlmodelProgressDes = null;
        android.view.View.OnClickListener xmlmodelPlusClick = null;
        com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableInt xmlmodelMaxProgress = null;
        java.lang.String xmlmodelProgressDesGet = null;
        int xmlmodelMaxProgressGet = 0;
        int xmlmodelMinProgressGet = 0;
        android.view.View.OnClickListener xmlmodelMinusClick = null;
        androidx.databinding.ObservableInt xmlmodelProgress = null;
        int xmlmodelProgressGet = 0;
        androidx.databinding.ObservableInt xmlmodelMinProgress = null;

        // 0x3f covers all six flags, and each inner block re-reads only what its views need.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x23 means description, model or full refresh. For example, if only the
            // progress field fires, the flags are 0x8, which matches only mask 0x2a, so
            // setProgress is the only view update below.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.progressDes
                        xmlmodelProgressDes = xmlmodel.getProgressDes();
                    }
                    // Runs even with null, which moves the listener to the current description
                    // field or drops it, so a replaced field stops triggering rebinds.
                    updateRegistration(0, xmlmodelProgressDes);


                    if (xmlmodelProgressDes != null) {
                        // read xmlmodel.progressDes.get()
                        xmlmodelProgressDesGet = xmlmodelProgressDes.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.maxProgress
                        xmlmodelMaxProgress = xmlmodel.getMaxProgress();
                    }
                    updateRegistration(2, xmlmodelMaxProgress);


                    if (xmlmodelMaxProgress != null) {
                        // read xmlmodel.maxProgress.get()
                        xmlmodelMaxProgressGet = xmlmodelMaxProgress.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.progress
                        xmlmodelProgress = xmlmodel.getProgress();
                    }
                    updateRegistration(3, xmlmodelProgress);


                    if (xmlmodelProgress != null) {
                        // read xmlmodel.progress.get()
                        xmlmodelProgressGet = xmlmodelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.minProgress
                        xmlmodelMinProgress = xmlmodel.getMinProgress();
                    }
                    updateRegistration(4, xmlmodelMinProgress);


                    if (xmlmodelMinProgress != null) {
                        // read xmlmodel.minProgress.get()
                        xmlmodelMinProgressGet = xmlmodelMinProgress.get();
                    }
            }
            // The click listeners are plain values rather than observables, so they are re-read
            // only when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x22L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.minusClick
                        xmlmodelMinusClick = xmlmodel.getMinusClick();
                        // read xmlmodel.plusClick
                        xmlmodelPlusClick = xmlmodel.getPlusClick();
                    }
            }
        }
        // A null model sets both listeners to null, removing earlier click handlers.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setOnClickListener(xmlmodelMinusClick);
            this.mboundView3.setOnClickListener(xmlmodelPlusClick);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelProgressDesGet);
        }
        // Within one pass the maximum and minimum are applied before the progress.
        if ((dirtyFlags & 0x26L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMaxProgress(this.seekBar, xmlmodelMaxProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMinProgress(this.seekBar, xmlmodelMinProgressGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar, xmlmodelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.progressDes
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.maxProgress
        flag 3 (0x8L): xmlmodel.progress
        flag 4 (0x10L): xmlmodel.minProgress
        flag 5 (0x20L): null
    flag mapping end*/
}
