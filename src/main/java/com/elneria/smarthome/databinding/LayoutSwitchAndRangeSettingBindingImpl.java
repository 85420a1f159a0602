/*
 * Binds a LayoutRangeValueXmlModel to a row made of a name label, a switch, minus and plus
 * buttons, a progress description and a seek bar, copying model values into those views.
 * setXmlmodel and the onChange handlers only set bits in mDirtyFlags. Setting a bit leads to a
 * rebind, where executeBindings takes and clears those bits, reads only the parts of the model
 * whose bits are set, and moves its observers onto the model's current fields. It then writes the
 * matching views. The flow is one-way: user input reaches the model only through listeners the
 * model itself supplies.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSwitchAndRangeSettingBindingImpl extends LayoutSwitchAndRangeSettingBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views that are found
     * only by id, so mapBindings locates every view through the binding tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.elneria.smarthome.view.UITextView switchNameView;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton switchButton;
    @NonNull
    private final android.widget.ImageView minusButton;
    @NonNull
    private final com.elneria.smarthome.view.UITextView progressDesView;
    @NonNull
    private final android.widget.ImageView plusButton;

    public LayoutSwitchAndRangeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here is the number of view slots: index 0 is the root layout, 1 to 5 are the row's
        // controls, and 6 is the seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSwitchAndRangeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 7 counts observable slots, ids 0 to 6, which must match the updateRegistration ids
        // and the cases in onFieldChange. The seek bar is stored in the superclass field seekBar.
        super(bindingComponent, root, 7
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[6]
            );
        // Each view's tag is cleared after mapping, because mapBindings only needed it to find the
        // view; leaving it would hide the view's tag from the rest of the app.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchNameView = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.switchNameView.setTag(null);
        this.switchButton = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.switchButton.setTag(null);
        this.minusButton = (android.widget.ImageView) bindings[3];
        this.minusButton.setTag(null);
        this.progressDesView = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.progressDesView.setTag(null);
        this.plusButton = (android.widget.ImageView) bindings[5];
        this.plusButton.setTag(null);
        this.seekBar.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view finds it
        // instead of building a new one.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view, even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) appears in every mask in executeBindings, so this single bit makes
                // the next pass re-read and rewrite every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id passed to notifyPropertyChanged in setXmlmodel. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel Xmlmodel) {
        // Moves slot 2's observer from the previous model to the new one before it is stored; a
        // null model leaves slot 2 with nothing observed.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Flag 2 (0x4) is also part of every mask, so replacing the model refreshes every view
            // and re-registers all six inner observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case casts to the
        // type registered in that slot. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSwitchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelProgressDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeXmlmodelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change id that ObservableField and ObservableInt send, marks
     * bit 0x1; any other id is ignored and returns false.
     */
    private boolean onChangeXmlmodelSwitchName(androidx.databinding.ObservableField<java.lang.String> XmlmodelSwitchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgressDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelProgressDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel Xmlmodel, int fieldId) {
        // A change to the model object itself is counted only with fieldId 0; a change notice for
        // a single property on the model with another id does nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSwitchChecked(androidx.databinding.ObservableBoolean XmlmodelSwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMaxProgress(androidx.databinding.ObservableInt XmlmodelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgress(androidx.databinding.ObservableInt XmlmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinProgress(androidx.databinding.ObservableInt XmlmodelMinProgress, int fieldId) {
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
        // The bits are copied and cleared under the lock before any view work. A change that
        // arrives during the writes sets fresh bits and causes another pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelSwitchNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSwitchName = null;
        android.view.View.OnClickListener xmlmodelMinusClick = null;
        java.lang.String xmlmodelProgressDesGet = null;
        boolean xmlmodelSwitchCheckedGet = false;
        // mXmlmodel is read once, so a model swapped in mid-pass is picked up on the next pass
        // rather than mixing two models.
        com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel xmlmodel = mXmlmodel;
        android.widget.CompoundButton.OnCheckedChangeListener xmlmodelSwitchCheckedChanged = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelProgressDes = null;
        int xmlmodelMaxProgressGet = 0;
        androidx.databinding.ObservableInt xmlmodelMaxProgress = null;
        int xmlmodelProgressGet = 0;
        androidx.databinding.ObservableInt xmlmodelProgress = null;
        android.view.View.OnClickListener xmlmodelPlusClick = null;
        int xmlmodelMinProgressGet = 0;
        androidx.databinding.ObservableBoolean xmlmodelSwitchChecked = null;
        androidx.databinding.ObservableInt xmlmodelMinProgress = null;

        // 0xff covers all eight flags, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is switchName, model and full refresh. For example, if only progress changed,
            // dirtyFlags is 0x20: 0x85 & 0x20 is 0 so this group is skipped, while 0xa4 & 0x20 is
            // nonzero so the progress group runs.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.switchName
                        xmlmodelSwitchName = xmlmodel.getSwitchName();
                    }
                    // Re-registering on each pass moves slot 0's listener from a replaced field to
                    // the current one. If the model or field is null, nothing stays observed and
                    // the label receives null.
                    updateRegistration(0, xmlmodelSwitchName);


                    if (xmlmodelSwitchName != null) {
                        // read xmlmodel.switchName.get()
                        xmlmodelSwitchNameGet = xmlmodelSwitchName.get();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.progressDes
                        xmlmodelProgressDes = xmlmodel.getProgressDes();
                    }
                    updateRegistration(1, xmlmodelProgressDes);


                    if (xmlmodelProgressDes != null) {
                        // read xmlmodel.progressDes.get()
                        xmlmodelProgressDesGet = xmlmodelProgressDes.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.switchChecked
                        xmlmodelSwitchChecked = xmlmodel.getSwitchChecked();
                    }
                    updateRegistration(3, xmlmodelSwitchChecked);


                    if (xmlmodelSwitchChecked != null) {
                        // read xmlmodel.switchChecked.get()
                        xmlmodelSwitchCheckedGet = xmlmodelSwitchChecked.get();
                    }
            }
            // The max, progress and min groups follow the same pattern with masks 0x94, 0xa4 and
            // 0xc4. A null model or field leaves the value at 0.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.maxProgress
                        xmlmodelMaxProgress = xmlmodel.getMaxProgress();
                    }
                    updateRegistration(4, xmlmodelMaxProgress);


                    if (xmlmodelMaxProgress != null) {
                        // read xmlmodel.maxProgress.get()
                        xmlmodelMaxProgressGet = xmlmodelMaxProgress.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.progress
                        xmlmodelProgress = xmlmodel.getProgress();
                    }
                    updateRegistration(5, xmlmodelProgress);


                    if (xmlmodelProgress != null) {
                        // read xmlmodel.progress.get()
                        xmlmodelProgressGet = xmlmodelProgress.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.minProgress
                        xmlmodelMinProgress = xmlmodel.getMinProgress();
                    }
                    updateRegistration(6, xmlmodelMinProgress);


                    if (xmlmodelMinProgress != null) {
                        // read xmlmodel.minProgress.get()
                        xmlmodelMinProgressGet = xmlmodelMinProgress.get();
                    }
            }
            // The three listeners depend only on the model object, not on any observable, so they
            // are re-read only when bit 0x4 or 0x80 is set and need no registration.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::minusClick
                        xmlmodelMinusClick = xmlmodel.getMinusClick();
                        // read xmlmodel::switchCheckedChanged
                        xmlmodelSwitchCheckedChanged = xmlmodel.getSwitchCheckedChanged();
                        // read xmlmodel::plusClick
                        xmlmodelPlusClick = xmlmodel.getPlusClick();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is written only when its
        // value was computed in this pass.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchNameView, xmlmodelSwitchNameGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // The switch state is set without the checked-change event, so values coming from the
            // model do not fire the model's own switchCheckedChanged listener back.
            this.switchButton.setCheckedImmediatelyNoEvent(xmlmodelSwitchCheckedGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The inverse listener is null, so toggling the switch does not write switchChecked;
            // only the model's listener sees the change. A null model clears all three listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, xmlmodelSwitchCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            this.minusButton.setOnClickListener(xmlmodelMinusClick);
            this.plusButton.setOnClickListener(xmlmodelPlusClick);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressDesView, xmlmodelProgressDesGet);
        }
        // When the model changes, all three seek bar adapters run in the order max, min, progress.
        if ((dirtyFlags & 0x94L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMaxProgress(this.seekBar, xmlmodelMaxProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMinProgress(this.seekBar, xmlmodelMinProgressGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar, xmlmodelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.switchName
        flag 1 (0x2L): xmlmodel.progressDes
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.switchChecked
        flag 4 (0x10L): xmlmodel.maxProgress
        flag 5 (0x20L): xmlmodel.progress
        flag 6 (0x40L): xmlmodel.minProgress
        flag 7 (0x80L): null
    flag mapping end*/
}
