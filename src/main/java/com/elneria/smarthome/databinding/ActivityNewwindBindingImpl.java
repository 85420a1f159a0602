/*
 * Binds the views of a wind-control screen to one NewWindXmlModel, held in mXmlModel, and to two
 * included sub-bindings: a title bar and a bottom control bar. Setters and observable callbacks do
 * not touch views. They only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes those bits and clears them. It then reads only the model parts whose
 * bits are set, re-registers the observables it read, and writes the results to the views and the
 * includes. Each observable is tracked under a local field id from 0 to 5, and onFieldChange turns
 * that id into its dirty bit.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewwindBindingImpl extends ActivityNewwindBinding {

    /**
     * The two included layouts sit inside the view in slot 1, and their bindings are stored in
     * slots 6 and 7 of the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count and must match the count passed to mapBindings: slots 0–5
        // hold tagged views, 6–7 the includes, and 8–10 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_titlebar", "layout_device_control_bottom"},
            new int[] {6, 7},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar,
                com.elneria.smarthome.R.layout.layout_device_control_bottom});
        // Views with an id but no binding expression; each id maps to the array slot where
        // mapBindings stores the view, so the superclass constructor can pick it up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.littleControlPanel, 8);
        sViewsWithIds.put(com.elneria.smarthome.R.id.curtainSeekbar, 9);
        sViewsWithIds.put(com.elneria.smarthome.R.id.lly, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView11;
    private final com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding mboundView12;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView4;

    public ActivityNewwindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object[11] by slot, which the private
        // constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewwindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0–5 in onFieldChange; the
        // superclass receives its public view references from slots 9, 8, 10, 5 and 2.
        super(bindingComponent, root, 6
            , (com.elneria.smarthome.view.SeekBarVertical) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elneria.smarthome.view.UIImageView) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that marked this view for mapBindings is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[6];
        // Marking the include as contained routes its rebind requests through this binding, so it
        // runs inside this binding's pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UIImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mode.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a complete first pass; without it the views would keep their layout values until
        // some model change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every branch mask in executeBindings (0x43, 0x42, 0x46,
                // 0x4a, 0x52, 0x62) includes bit 0x40, so this single bit re-reads and re-applies
                // everything.
                mDirtyFlags = 0x40L;
        }
        // The includes keep their own dirty state, so each is invalidated explicitly.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit or either include still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id announced by notifyPropertyChanged in
        // setXmlModel; any other id returns false so the caller knows it was not taken.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.havc.newwind.xmlmodel.NewWindXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.havc.newwind.xmlmodel.NewWindXmlModel XmlModel) {
        // Local field 1 moves the change listener from the old model to the new one, or drops it
        // when the new model is null, before the field is replaced.
        updateRegistration(1, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x2 is part of every branch mask in executeBindings, so a new model causes all
            // of its observables to be read and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateRegistration, and field id n sets bit 1<<n (for
        // example, 3 is windSpeedPic, giving 0x8); an unknown id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.havc.newwind.xmlmodel.NewWindXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlModelIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlModelWindSpeedPic((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeXmlModelTempStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlModelPm25Status((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelIsGroup(androidx.databinding.ObservableBoolean XmlModelIsGroup, int fieldId) {
        // fieldId 0 means the observable's whole value changed; returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.havc.newwind.xmlmodel.NewWindXmlModel XmlModel, int fieldId) {
        // For the model object, only the whole-object id 0 sets a bit; a notification for one
        // named property of the model returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsActive(androidx.databinding.ObservableBoolean XmlModelIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelWindSpeedPic(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelWindSpeedPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTempStatus(androidx.databinding.ObservableField<java.lang.String> XmlModelTempStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelPm25Status(androidx.databinding.ObservableField<java.lang.String> XmlModelPm25Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlModelIsGroup0 = false;
        com.elneria.smarthome.module.device.control.havc.newwind.xmlmodel.NewWindXmlModel xmlModel = mXmlModel;
        boolean xmlModelIsActive0 = false;
        java.lang.String xmlModelPm25StatusGet = null;
        android.graphics.drawable.Drawable xmlModelWindSpeedPicGet = null;
        androidx.databinding.ObservableBoolean xmlModelIsGroup = null;
        android.view.View.OnClickListener xmlModelTotalSwitchClick = null;
        java.lang.String xmlModelTempStatusGet = null;
        android.view.View.OnClickListener xmlModelWindModeClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlModelPm25Status = null;
        androidx.databinding.ObservableBoolean xmlModelIsActive = null;
        int androidxDatabindingViewDataBindingSafeUnboxXmlModelIsGroupInt1 = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelTempStatus = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelWindSpeedPic = null;

        // 0x7f covers bits 0–6, and every later mask is a subset of it, so when none of these bits
        // are set nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is invalidate-all, a model swap, or an isGroup change; with a null model or a
            // null isGroup, the value stays false.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (xmlModel != null) {
                        // read XmlModel.isGroup
                        xmlModelIsGroup = xmlModel.isGroup();
                    }
                    // Re-registering under id 0 drops the listener on any previous isGroup object;
                    // passing null removes the listener when the model or field is gone.
                    updateRegistration(0, xmlModelIsGroup);


                    if (xmlModelIsGroup != null) {
                        // read XmlModel.isGroup.get()
                        xmlModelIsGroup0 = xmlModelIsGroup.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(xmlModelIsGroup0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(XmlModel.isGroup.get())?android.view.View.GONE:android.view.View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxXmlModelIsGroupInt1 = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelIsGroup0)?android.view.View.GONE:android.view.View.VISIBLE;
            }
            // 0x42: the click listeners are plain getters on the model, not observables, so only a
            // model swap or invalidate-all re-reads them.
            if ((dirtyFlags & 0x42L) != 0) {



                    if (xmlModel != null) {
                        // read XmlModel.totalSwitchClick
                        xmlModelTotalSwitchClick = xmlModel.getTotalSwitchClick();
                        // read XmlModel.windModeClick
                        xmlModelWindModeClick = xmlModel.getWindModeClick();
                    }
            }
            // 0x46 adds the isActive bit, and the result is registered under id 2.
            if ((dirtyFlags & 0x46L) != 0) {



                    if (xmlModel != null) {
                        // read XmlModel.isActive
                        xmlModelIsActive = xmlModel.isActive();
                    }
                    updateRegistration(2, xmlModelIsActive);


                    if (xmlModelIsActive != null) {
                        // read XmlModel.isActive.get()
                        xmlModelIsActive0 = xmlModelIsActive.get();
                    }
            }
            // 0x4a adds the windSpeedPic bit, and the result is registered under id 3.
            if ((dirtyFlags & 0x4aL) != 0) {



                    if (xmlModel != null) {
                        // read XmlModel.windSpeedPic
                        xmlModelWindSpeedPic = xmlModel.getWindSpeedPic();
                    }
                    updateRegistration(3, xmlModelWindSpeedPic);


                    if (xmlModelWindSpeedPic != null) {
                        // read XmlModel.windSpeedPic.get()
                        xmlModelWindSpeedPicGet = xmlModelWindSpeedPic.get();
                    }
            }
            // 0x52 adds the tempStatus bit, and the result is registered under id 4.
            if ((dirtyFlags & 0x52L) != 0) {



                    if (xmlModel != null) {
                        // read XmlModel.tempStatus
                        xmlModelTempStatus = xmlModel.getTempStatus();
                    }
                    updateRegistration(4, xmlModelTempStatus);


                    if (xmlModelTempStatus != null) {
                        // read XmlModel.tempStatus.get()
                        xmlModelTempStatusGet = xmlModelTempStatus.get();
                    }
            }
            // 0x62 adds the pm25Status bit, and the result is registered under id 5.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (xmlModel != null) {
                        // read XmlModel.pm25Status
                        xmlModelPm25Status = xmlModel.getPm25Status();
                    }
                    updateRegistration(5, xmlModelPm25Status);


                    if (xmlModelPm25Status != null) {
                        // read XmlModel.pm25Status.get()
                        xmlModelPm25StatusGet = xmlModelPm25Status.get();
                    }
            }
        }
        // A swapped model is also handed to the bottom include, which binds it itself; a null
        // model sets null click listeners, which clears the previous handlers.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView12.setXmlModel(xmlModel);
            this.mboundView4.setOnClickListener(xmlModelTotalSwitchClick);
            this.mode.setOnClickListener(xmlModelWindModeClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The pm25 text goes to the text view in slot 3 whenever the model or its pm25Status
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlModelPm25StatusGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // A missing model or isActive leaves the default false, so mode is disabled.
            this.mode.setEnabled(xmlModelIsActive0);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // mode shows the wind-speed drawable; a missing model or field leaves the default
            // null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mode, xmlModelWindSpeedPicGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, xmlModelTempStatusGet);
        }
        // Example: when isGroup.get() is true, tvStatus becomes GONE and gives up its space; when
        // it is false, or the model or field is null, tvStatus is VISIBLE.
        if ((dirtyFlags & 0x43L) != 0) {
            this.tvStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxXmlModelIsGroupInt1);
        }
        // The includes run their own pending bindings after this binding's views, within the same
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): XmlModel.isGroup
        flag 1 (0x2L): XmlModel
        flag 2 (0x4L): XmlModel.isActive
        flag 3 (0x8L): XmlModel.windSpeedPic
        flag 4 (0x10L): XmlModel.tempStatus
        flag 5 (0x20L): XmlModel.pm25Status
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(XmlModel.isGroup.get())?android.view.View.GONE:android.view.View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(XmlModel.isGroup.get())?android.view.View.GONE:android.view.View.VISIBLE
    flag mapping end*/
}
