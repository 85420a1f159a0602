/*
 * Keeps the settings screen's views in step with a DeviceDpXmlModel and writes radio-button
 * choices back into it. setXmlmodel and the model's nine observable fields each set one bit in
 * mDirtyFlags, as the flag mapping below lists. requestRebind later runs executeBindings, which
 * takes and clears those bits and re-applies only the views whose mask overlaps them. Bit 0x400 is
 * the full-refresh bit set by invalidateAll. It is in every mask, and it alone attaches the
 * inverse listeners that copy the equal, less and more checked states into the model's
 * ObservableBoolean fields. The included title bar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDpSettingBindingImpl extends ActivityDpSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the title bar layout included under the root (slot 0) is
        // placed in slot 10 and bound as its own LayoutTitlebarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {10},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // Views found by resource id rather than by binding tag: dp_layout goes to slot 11 and
        // radio to slot 12, the two slots the constructor reads as the FrameLayout and the
        // RadioGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.dp_layout, 11);
        sViewsWithIds.put(com.elneria.smarthome.R.id.radio, 12);
    }
    // views
    @NonNull
    private final LayoutTitlebarBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; the fields below hold slots 2, 6, 7 and 8, views that receive
     * bindings but have no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slots 6 and 8 receive the model's minusClick and plusClick listeners, and slot 7 between
     * them shows progressDes.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener equalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the equal button's checked state changes and stores that state into
        // xmlmodel.isEqual(); if the model or that observable is null, the tap is not stored
        // anywhere. Setting the observable fires onChangeXmlmodelIsEqual, which marks 0x200, so
        // the next pass pushes the same value back to the button.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.isEqual()
            //         is xmlmodel.isEqual().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = equal.isChecked();
            // localize variables for thread safety
            // xmlmodel.isEqual()
            androidx.databinding.ObservableBoolean xmlmodelIsEqual = null;
            // xmlmodel
            com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {




                xmlmodelIsEqual = xmlmodel.isEqual();

                boolean xmlmodelIsEqualJavaLangObjectNull = false;
                // xmlmodel.isEqual() != null

                xmlmodelIsEqualJavaLangObjectNull = (xmlmodelIsEqual) != (null);
                if (xmlmodelIsEqualJavaLangObjectNull) {


                    // xmlmodel.isEqual().set((java.lang.Boolean) callbackArg_0)
                    xmlmodelIsEqual.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lessandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for equal, but from the less button into isLessThan(), whose change
        // then marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.isLessThan()
            //         is xmlmodel.isLessThan().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = less.isChecked();
            // localize variables for thread safety
            // xmlmodel.isLessThan()
            androidx.databinding.ObservableBoolean xmlmodelIsLessThan = null;
            // xmlmodel
            com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {




                xmlmodelIsLessThan = xmlmodel.isLessThan();

                boolean xmlmodelIsLessThanJavaLangObjectNull = false;
                // xmlmodel.isLessThan() != null

                xmlmodelIsLessThanJavaLangObjectNull = (xmlmodelIsLessThan) != (null);
                if (xmlmodelIsLessThanJavaLangObjectNull) {


                    // xmlmodel.isLessThan().set((java.lang.Boolean) callbackArg_0)
                    xmlmodelIsLessThan.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener moreandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back from the more button into isMoreThan(), whose change then marks bit
        // 0x10.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.isMoreThan()
            //         is xmlmodel.isMoreThan().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = more.isChecked();
            // localize variables for thread safety
            // xmlmodel.isMoreThan()
            androidx.databinding.ObservableBoolean xmlmodelIsMoreThan = null;
            // xmlmodel
            com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {




                xmlmodelIsMoreThan = xmlmodel.isMoreThan();

                boolean xmlmodelIsMoreThanJavaLangObjectNull = false;
                // xmlmodel.isMoreThan() != null

                xmlmodelIsMoreThanJavaLangObjectNull = (xmlmodelIsMoreThan) != (null);
                if (xmlmodelIsMoreThanJavaLangObjectNull) {


                    // xmlmodel.isMoreThan().set((java.lang.Boolean) callbackArg_0)
                    xmlmodelIsMoreThan.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 13-slot array using the include and id tables above; the
     * private constructor then casts each slot to its view type.
     */
    public ActivityDpSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDpSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field ids (0–9) are reserved for observable registrations, matching the cases
        // in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[9]
            );
        // Clears the tag each bound view carried for the slot lookup, so after construction these
        // views' tags are null.
        this.equal.setTag(null);
        this.less.setTag(null);
        this.mboundView0 = (LayoutTitlebarBinding) bindings[10];
        // Links the title bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.more.setTag(null);
        this.recyclerView.setTag(null);
        this.seekBar.setTag(null);
        // Tags root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show nothing from the model
        // until the first change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, any pending bits with the single full-refresh bit
                // 0x400. Every mask in executeBindings includes 0x400, so the next pass re-reads
                // and re-applies everything, inverse listeners included.
                mDirtyFlags = 0x400L;
        }
        // The title bar is invalidated too, so the whole screen rebinds together.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags in this class takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts, and it is for xmlmodel. Any other id
        // returns false to tell the caller nothing was set. A value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel Xmlmodel) {
        // Moves the observer for local field 0 from the previous model to the new one; a null
        // model just drops the old registration.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask. A new model therefore re-reads all fields,
            // re-registers fields 1–9 and re-applies every view, except the inverse listeners,
            // which need 0x400.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id 3, xmlmodel, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is the model and 1–9
        // are its observables. Each handler sets bit 1 << localFieldId; for example, field 5
        // (progressDes) marks 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsLessThan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsEnum((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsMoreThan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelProgressDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsValue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeXmlmodelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeXmlmodelIsEqual((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids report no change.
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel Xmlmodel, int fieldId) {
        // For the model itself, only a whole-object notification (fieldId 0) marks it dirty; a
        // change reported for one property id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observable handler from here on works the same way: fieldId 0 marks its one bit and
     * returns true, so a rebind is requested; any other fieldId is ignored.
     */
    private boolean onChangeXmlmodelIsLessThan(androidx.databinding.ObservableBoolean XmlmodelIsLessThan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgress(androidx.databinding.ObservableInt XmlmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEnum(androidx.databinding.ObservableBoolean XmlmodelIsEnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsMoreThan(androidx.databinding.ObservableBoolean XmlmodelIsMoreThan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgressDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelProgressDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsValue(androidx.databinding.ObservableBoolean XmlmodelIsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMaxProgress(androidx.databinding.ObservableInt XmlmodelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinProgress(androidx.databinding.ObservableInt XmlmodelMinProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsEqual(androidx.databinding.ObservableBoolean XmlmodelIsEqual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableInt xmlmodelProgress = null;
        // With a null model, each block below still runs when its mask matches, so the views get
        // fallbacks: buttons unchecked, seek bar values 0, text and click listeners null, and both
        // visibilities GONE, because the ternaries turn false into GONE.
        int xmlmodelProgressGet = 0;
        java.lang.String xmlmodelProgressDesGet = null;
        boolean androidCheckedXmlmodelIsLessThanGet = false;
        // The model is read once, so every block in this pass uses the same instance.
        com.elneria.smarthome.module.device.xmlmodel.DeviceDpXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelIsEnumGet = false;
        android.view.View.OnClickListener xmlmodelPlusClickGet = null;
        boolean androidCheckedXmlmodelIsEqualGet = false;
        androidx.databinding.ObservableInt xmlmodelMaxProgress = null;
        int xmlmodelMaxProgressGet = 0;
        boolean xmlmodelIsValueGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelProgressDes = null;
        android.view.View.OnClickListener xmlmodelMinusClickGet = null;
        boolean androidCheckedXmlmodelIsMoreThanGet = false;
        androidx.databinding.ObservableBoolean xmlmodelIsLessThan = null;
        androidx.databinding.ObservableBoolean xmlmodelIsEqual = null;
        androidx.databinding.ObservableInt xmlmodelMinProgress = null;
        int xmlmodelMinProgressGet = 0;
        androidx.databinding.ObservableBoolean xmlmodelIsEnum = null;
        int androidVisibleXmlmodelIsEnumInt0VISIBLE = 0;
        androidx.databinding.ObservableBoolean xmlmodelIsValue = null;
        int androidVisibleInt0 = 0;
        androidx.databinding.ObservableBoolean xmlmodelIsMoreThan = null;

        // 0x7ff covers bits 0–10. When none of them is set the reads are skipped, and no apply
        // block fires either, since each apply mask lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Mask 0x403 is model, isLessThan and full refresh. Example:
                // isLessThan().set(true) makes onChangeXmlmodelIsLessThan set 0x2, and then only
                // this read block and the matching less.setChecked block run.
                if ((dirtyFlags & 0x403L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isLessThan()
                        xmlmodelIsLessThan = xmlmodel.isLessThan();
                    }
                        // Re-registers field 1 on every pass through this block, so a replaced
                        // model's observable is watched and the old one released; with a null
                        // model, null is registered and the checked value stays false.
                        updateRegistration(1, xmlmodelIsLessThan);
                if (xmlmodelIsLessThan != null) {
                    // read xmlmodel.isLessThan().get()
                    androidCheckedXmlmodelIsLessThanGet = xmlmodelIsLessThan.get();
                }
            }
                if ((dirtyFlags & 0x405L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.progress
                        xmlmodelProgress = xmlmodel.getProgress();
                    }
                        updateRegistration(2, xmlmodelProgress);
                if (xmlmodelProgress != null) {
                    // read xmlmodel.progress.get()
                    xmlmodelProgressGet = xmlmodelProgress.get();
                }
            }
                // plusClick and minusClick are read through plain getters, not observables. The
                // click listeners are refreshed only when the model is set or everything is
                // invalidated, so replacing them inside the same model is not picked up until
                // then.
                if ((dirtyFlags & 0x401L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.plusClick
                        xmlmodelPlusClickGet = xmlmodel.getPlusClick();
                        // read xmlmodel.minusClick
                        xmlmodelMinusClickGet = xmlmodel.getMinusClick();
                    }
                }
                // isEnum drives the RecyclerView's visibility: true gives VISIBLE, and false or a
                // missing observable gives GONE.
                if ((dirtyFlags & 0x409L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isEnum()
                        xmlmodelIsEnum = xmlmodel.isEnum();
                    }
                        updateRegistration(3, xmlmodelIsEnum);
                if (xmlmodelIsEnum != null) {
                    // read xmlmodel.isEnum().get()
                    xmlmodelIsEnumGet = xmlmodelIsEnum.get();
                }


                if((dirtyFlags & 0x409L) != 0) {
                    if(xmlmodelIsEnumGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read xmlmodel.isEnum().get() ? View.VISIBLE : View.GONE
                    androidVisibleXmlmodelIsEnumInt0VISIBLE = ((xmlmodelIsEnumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isMoreThan()
                        xmlmodelIsMoreThan = xmlmodel.isMoreThan();
                    }
                        updateRegistration(4, xmlmodelIsMoreThan);
                if (xmlmodelIsMoreThan != null) {
                    // read xmlmodel.isMoreThan().get()
                    androidCheckedXmlmodelIsMoreThanGet = xmlmodelIsMoreThan.get();
                }
            }
                // progressDes supplies the text of the UITextView in slot 7; a null observable or
                // a null value sets null text.
                if ((dirtyFlags & 0x421L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.progressDes
                        xmlmodelProgressDes = xmlmodel.getProgressDes();
                    }
                        updateRegistration(5, xmlmodelProgressDes);
                if (xmlmodelProgressDes != null) {
                    // read xmlmodel.progressDes.get()
                    xmlmodelProgressDesGet = xmlmodelProgressDes.get();
                }
            }
                // isValue switches the LinearLayout in slot 2 between VISIBLE and GONE, the same
                // way isEnum switches the list.
                if ((dirtyFlags & 0x441L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isValue()
                        xmlmodelIsValue = xmlmodel.isValue();
                    }
                        updateRegistration(6, xmlmodelIsValue);
                if (xmlmodelIsValue != null) {
                    // read xmlmodel.isValue().get()
                    xmlmodelIsValueGet = xmlmodelIsValue.get();
                }


                if((dirtyFlags & 0x441L) != 0) {
                    if(xmlmodelIsValueGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read xmlmodel.isValue().get() ? View.VISIBLE : View.GONE
                    androidVisibleInt0 = ((xmlmodelIsValueGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // maxProgress here and minProgress in the next block feed the seek bar's range
                // through ViewBindingAdapterKt.
                if ((dirtyFlags & 0x481L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.maxProgress
                        xmlmodelMaxProgress = xmlmodel.getMaxProgress();
                    }
                        updateRegistration(7, xmlmodelMaxProgress);
                if (xmlmodelMaxProgress != null) {
                    // read xmlmodel.maxProgress.get()
                    xmlmodelMaxProgressGet = xmlmodelMaxProgress.get();
                }
            }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.minProgress
                        xmlmodelMinProgress = xmlmodel.getMinProgress();
                    }
                        updateRegistration(8, xmlmodelMinProgress);
                if (xmlmodelMinProgress != null) {
                    // read xmlmodel.minProgress.get()
                    xmlmodelMinProgressGet = xmlmodelMinProgress.get();
                }
            }
                // The inverse listener for the equal button writes into this same observable,
                // registered as field 9.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.isEqual()
                        xmlmodelIsEqual = xmlmodel.isEqual();
                    }
                        updateRegistration(9, xmlmodelIsEqual);
                if (xmlmodelIsEqual != null) {
                    // read xmlmodel.isEqual().get()
                    androidCheckedXmlmodelIsEqualGet = xmlmodelIsEqual.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.equal, androidCheckedXmlmodelIsEqualGet);
        }
        // Only a full refresh (0x400) attaches the three inverse listeners. The null first
        // argument sets no separate OnCheckedChangeListener. Without this step, taps on the
        // buttons would never reach the model.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.equal, (null), equalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.less, (null), lessandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.more, (null), moreandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.less, androidCheckedXmlmodelIsLessThanGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(androidVisibleInt0);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(xmlmodelMinusClickGet);
            this.mboundView8.setOnClickListener(xmlmodelPlusClickGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlmodelProgressDesGet);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.more, androidCheckedXmlmodelIsMoreThanGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // api target 1

            this.recyclerView.setVisibility(androidVisibleXmlmodelIsEnumInt0VISIBLE);
        }
        // On a full refresh the seek bar gets max, then min, then progress, in that order.
        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMaxProgress(this.seekBar, xmlmodelMaxProgressGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // api target 1

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMinProgress(this.seekBar, xmlmodelMinProgressGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar, xmlmodelProgressGet);
        }
        // Runs the title bar's pending bindings at the end of this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.isLessThan()
        flag 2 (0x4L): xmlmodel.progress
        flag 3 (0x8L): xmlmodel.isEnum()
        flag 4 (0x10L): xmlmodel.isMoreThan()
        flag 5 (0x20L): xmlmodel.progressDes
        flag 6 (0x40L): xmlmodel.isValue()
        flag 7 (0x80L): xmlmodel.maxProgress
        flag 8 (0x100L): xmlmodel.minProgress
        flag 9 (0x200L): xmlmodel.isEqual()
        flag 10 (0x400L): null
        flag 11 (0x800L): xmlmodel.isValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): xmlmodel.isValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): xmlmodel.isEnum() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): xmlmodel.isEnum() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
