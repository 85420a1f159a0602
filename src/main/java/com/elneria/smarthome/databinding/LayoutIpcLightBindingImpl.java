/*
 * Keeps the light-control views in step with a LayoutLightXmlModel. The model's click listeners go
 * to the minus, plus, open and timer views, its progress description goes to a text view, its min,
 * max and progress go to the seek bar, and its star-lights flag hides or shows a row and the seek
 * bar. Changes arrive through setXmlmodel or through listeners on the model and its five
 * observable members. Each source sets its own bit in mDirtyFlags and requests a rebind, and
 * executeBindings then snapshots and clears the bits and recomputes only the values those bits
 * cover.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutIpcLightBindingImpl extends LayoutIpcLightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bottom control row has an id here. Slot 0 is the root, and slots 1 to 7 come
        // from the other views collected during mapping.
        sViewsWithIds.put(R.id.layout_bottom_control, 8);
    }
    /**
     * Bound views that are not public fields are kept privately under their slot numbers. Slots 5
     * and 7 are the public seekBar and tvTimer, so they are not listed here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;

    public LayoutIpcLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, to match the highest index 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutIpcLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids, 0 to 5, are reserved for the registrations that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each collected view's tag is cleared here, as are the tags of seekBar and tvTimer below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.seekBar.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every view, with no model set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 and is part of every mask tested in executeBindings, so the next
                // pass reapplies every view. It overwrites pending bits rather than adding to them
                // because the full pass covers them anyway.
                mDirtyFlags = 0x40L;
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
        // 3 is the id of the "xmlmodel" variable
        if (3 == variableId) {
            // Null is accepted and clears the model; a value of any other type throws
            // ClassCastException at this cast.
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutLightXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutLightXmlModel Xmlmodel) {
        // Moves the listener for local field 1 from the previous model to this one, or drops it
        // when Xmlmodel is null, so later whole-model notifications reach onChangeXmlmodel.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is included in every mask tested in executeBindings, so a new model causes each
            // member observable to be re-read and re-registered.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 3 changed; the views themselves only catch
        // up on the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 is the model, while 0 and 2 to 5
        // are its members. Returning true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelProgressDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutLightXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeXmlmodelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsStarLights((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelProgressDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelProgressDes, int fieldId) {
        // Field id 0 is the whole-object change an observable reports on set, while a notification
        // carrying any other id is ignored. The other five handlers follow the same rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutLightXmlModel Xmlmodel, int fieldId) {
        // A change reported for one named property of the model has a non-zero id and returns
        // false, so only an all-properties change refreshes the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMaxProgress(androidx.databinding.ObservableInt XmlmodelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgress(androidx.databinding.ObservableInt XmlmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinProgress(androidx.databinding.ObservableInt XmlmodelMinProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsStarLights(androidx.databinding.ObservableBoolean XmlmodelIsStarLights, int fieldId) {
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
        // Reading and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults kept when the model or a member is null: progress values 0, no
        // text, no listeners, and VISIBLE because the star-lights flag reads as false.
        int xmlmodelGetProgressValue = 0;
        int xmlmodelVisibility = 0;
        java.lang.String xmlmodelGetProgressDesGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxXmlmodelMaxProgressGet = 0;
        // Read once into a local, so the whole pass works with a single model.
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutLightXmlModel xmlmodel = mXmlmodel;
        int androidxDatabindingViewDataBindingSafeUnboxXmlmodelMinProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelProgressDes = null;
        android.view.View.OnClickListener xmlmodelOpenClick = null;
        android.view.View.OnClickListener xmlmodelTimerClick = null;
        androidx.databinding.ObservableInt xmlmodelMaxProgress = null;
        androidx.databinding.ObservableBoolean xmlmodelIsStarLights = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsStarLightsGet = false;
        androidx.databinding.ObservableInt xmlmodelProgress = null;
        android.view.View.OnClickListener xmlmodelMinusClick = null;
        androidx.databinding.ObservableInt xmlmodelMinProgress = null;
        android.view.View.OnClickListener xmlmodelPlusClick = null;

        // Each inner mask pairs one member's bit with 0x2 (new model) and 0x40 (full
        // invalidation). After setXmlmodel, dirtyFlags is 0x2, which matches 0x42, 0x43, 0x46,
        // 0x4a, 0x52 and 0x62, so everything is recomputed. After only a progress change it is
        // 0x8, which matches just 0x4a.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The listeners are plain getters with no observable of their own, so they are re-read
            // only for a new model or a full invalidation.
            if (((dirtyFlags & 0x42L) != 0) && xmlmodel != null) {
                // read xmlmodel.openClick
                xmlmodelOpenClick = xmlmodel.getOpenClick();
                // read xmlmodel.timerClick
                xmlmodelTimerClick = xmlmodel.getTimerClick();
                // read xmlmodel.minusClick
                xmlmodelMinusClick = xmlmodel.getMinusClick();
                // read xmlmodel.plusClick
                xmlmodelPlusClick = xmlmodel.getPlusClick();
            }
            if ((dirtyFlags & 0x43L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.progressDes
                    xmlmodelProgressDes = xmlmodel.getProgressDes();
                }
                // Called even with null, so the listener on a replaced progressDes field is
                // dropped and the current field, if any, gets one. The same holds for slots 2 to 5
                // below.
                updateRegistration(0, xmlmodelProgressDes);

                if (xmlmodelProgressDes != null) {
                    // read xmlmodel.progressDes.get()
                    xmlmodelGetProgressDesGet = xmlmodelProgressDes.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.maxProgress
                    xmlmodelMaxProgress = xmlmodel.getMaxProgress();
                }
                updateRegistration(2, xmlmodelMaxProgress);

                if (xmlmodelMaxProgress != null) {
                    // read xmlmodel.maxProgress.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelMaxProgressGet = xmlmodelMaxProgress.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.progress
                    xmlmodelProgress = xmlmodel.getProgress();
                }
                // A progress change alone reaches this block and the seek bar update at the end,
                // without touching the other views.
                updateRegistration(3, xmlmodelProgress);

                if (xmlmodelProgress != null) {
                    // read xmlmodel.progress.get()
                    xmlmodelGetProgressValue = xmlmodelProgress.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.minProgress
                    xmlmodelMinProgress = xmlmodel.getMinProgress();
                }
                updateRegistration(4, xmlmodelMinProgress);

                if (xmlmodelMinProgress != null) {
                    // read xmlmodel.minProgress.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelMinProgressGet = xmlmodelMinProgress.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isStarLights
                    xmlmodelIsStarLights = xmlmodel.isStarLights();
                }
                updateRegistration(5, xmlmodelIsStarLights);

                if (xmlmodelIsStarLights != null) {
                    // read xmlmodel.isStarLights.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsStarLightsGet = xmlmodelIsStarLights.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsStarLightsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read xmlmodel.isStarLights.get() ? View.GONE : View.VISIBLE
                xmlmodelVisibility = ((androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsStarLightsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // For example, when isStarLights is true both the slot-1 row and the seek bar become GONE,
        // and when it is false or missing both show.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(xmlmodelVisibility);
            this.seekBar.setVisibility(xmlmodelVisibility);
        }
        // Passing null listeners when there is no model detaches any previous ones from these four
        // views.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView2.setOnClickListener(xmlmodelMinusClick);
            this.mboundView4.setOnClickListener(xmlmodelPlusClick);
            this.mboundView6.setOnClickListener(xmlmodelOpenClick);
            this.tvTimer.setOnClickListener(xmlmodelTimerClick);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // A null description is handed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelGetProgressDesGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Whenever several of them are dirty in one pass, the seek bar receives max first,
            // then min, then progress.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMaxProgress(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxXmlmodelMaxProgressGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMinProgress(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxXmlmodelMinProgressGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar, xmlmodelGetProgressValue);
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
        flag 5 (0x20L): xmlmodel.isStarLights
        flag 6 (0x40L): null
        flag 7 (0x80L): xmlmodel.isStarLights.get() is false
        flag 8 (0x100L): xmlmodel.isStarLights.get() is true
    flag mapping end*/
}
