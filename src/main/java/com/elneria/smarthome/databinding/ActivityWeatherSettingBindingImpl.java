/*
 * Keeps the weather-condition screen's views in step with a SceneWeatherXmlModel. The model and
 * nine of its observable fields are watched as local slots 0–9, and a change in slot n sets bit
 * 1<<n in mDirtyFlags, with 0x400 meaning "rebind everything". executeBindings later reads only
 * the fields whose bits are set and pushes them into the three radio buttons, two texts, two
 * visibilities, three click listeners and the seek bar. Three inverse listeners carry the radio
 * buttons' checked state back into the model, whose ObservableBooleans then notify and set their
 * bits again. An included title bar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWeatherSettingBindingImpl extends ActivityWeatherSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout yields 15 binding slots. Slot 12 is the included layout_titlebar binding, and
        // it sits inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {12},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // Views that have ids but no binding expressions get slots 13 and 14, so mapBindings can
        // still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elneria.smarthome.R.id.layout, 13);
        sViewsWithIds.put(com.elneria.smarthome.R.id.radio, 14);
    }
    // views
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener equalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the equal radio button's checked state changes and copies it into the model's
        // isEqual ObservableBoolean.
        @Override
        public void onChange() {
            // Inverse of mXmlmodel.isEqual()
            //         is mXmlmodel.isEqual().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = equal.isChecked();
            // mXmlmodel.isEqual()
            androidx.databinding.ObservableBoolean mXmlmodelIsEqual = null;
            // mXmlmodel
            com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel mXmlmodel = ActivityWeatherSettingBindingImpl.this.mXmlmodel;
            // mXmlmodel != null
            boolean mXmlmodelJavaLangObjectNull = false;
            // mXmlmodel.isEqual() != null
            boolean mXmlmodelIsEqualJavaLangObjectNull = false;

            // If the model or its isEqual field is null, the user's choice is dropped. Nothing is
            // stored and no rebind follows.
            mXmlmodelJavaLangObjectNull = (mXmlmodel) != (null);
            if (mXmlmodelJavaLangObjectNull) {

                mXmlmodelIsEqual = mXmlmodel.isEqual();

                mXmlmodelIsEqualJavaLangObjectNull = (mXmlmodelIsEqual) != (null);
                if (mXmlmodelIsEqualJavaLangObjectNull) {

                    // Setting the ObservableBoolean notifies slot 9. That sets bit 0x200, and the
                    // next pass calls setChecked on equal with the stored value.
                    // ObservableBoolean.set with an unchanged value sends no notification.
                    mXmlmodelIsEqual.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lessandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the equal listener, but for the less button and the isLessThan field (slot 2,
        // bit 0x4). A null model or a null field drops the value.
        @Override
        public void onChange() {
            // Inverse of mXmlmodel.isLessThan()
            //         is mXmlmodel.isLessThan().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = less.isChecked();
            // mXmlmodel.isLessThan()
            androidx.databinding.ObservableBoolean mXmlmodelIsLessThan = null;
            // mXmlmodel
            com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel mXmlmodel = ActivityWeatherSettingBindingImpl.this.mXmlmodel;
            // mXmlmodel != null
            boolean mXmlmodelJavaLangObjectNull = false;
            // mXmlmodel.isLessThan() != null
            boolean mXmlmodelIsLessThanJavaLangObjectNull = false;

            mXmlmodelJavaLangObjectNull = (mXmlmodel) != (null);
            if (mXmlmodelJavaLangObjectNull) {

                mXmlmodelIsLessThan = mXmlmodel.isLessThan();

                mXmlmodelIsLessThanJavaLangObjectNull = (mXmlmodelIsLessThan) != (null);
                if (mXmlmodelIsLessThanJavaLangObjectNull) {

                    mXmlmodelIsLessThan.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener moreandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the more button and the isMoreThan field (slot 4 is isEnum, so this is
        // slot 5, bit 0x20).
        @Override
        public void onChange() {
            // Inverse of mXmlmodel.isMoreThan()
            //         is mXmlmodel.isMoreThan().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = more.isChecked();
            // mXmlmodel.isMoreThan()
            androidx.databinding.ObservableBoolean mXmlmodelIsMoreThan = null;
            // mXmlmodel
            com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel mXmlmodel = ActivityWeatherSettingBindingImpl.this.mXmlmodel;
            // mXmlmodel != null
            boolean mXmlmodelJavaLangObjectNull = false;
            // mXmlmodel.isMoreThan() != null
            boolean mXmlmodelIsMoreThanJavaLangObjectNull = false;

            mXmlmodelJavaLangObjectNull = (mXmlmodel) != (null);
            if (mXmlmodelJavaLangObjectNull) {

                mXmlmodelIsMoreThan = mXmlmodel.isMoreThan();

                mXmlmodelIsMoreThanJavaLangObjectNull = (mXmlmodelIsMoreThan) != (null);
                if (mXmlmodelIsMoreThanJavaLangObjectNull) {

                    mXmlmodelIsMoreThan.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree once and fills a 15-entry array indexed by the slot
     * numbers declared in the static block.
     */
    public ActivityWeatherSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many local observable slots to keep. These are exactly
        // the ids 0–9 dispatched in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[11]
            );
        // Clearing each view's tag removes the marker the layout used to find it, leaving the tag
        // free for other code.
        this.equal.setTag(null);
        this.less.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[12];
        // Registers the title bar as a child binding, so it is rebound together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        this.more.setTag(null);
        this.recyclerView.setTag(null);
        this.seekBar.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which also attaches the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x400 is part of every mask tested in
                // executeBindings, so this one bit makes every block run, including the one-time
                // listener setup.
                mDirtyFlags = 0x400L;
        }
        // The included title bar is invalidated too, so a full rebind covers both bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the xmlmodel variable. Any other id returns false so the caller knows
        // it was not taken. A value of the wrong type throws ClassCastException from the cast.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel Xmlmodel) {
        // Watches the model object itself in slot 1, so a notifyChange on it reaches
        // onChangeXmlmodel.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in every field mask, from 0x402 up to 0x602. A new model therefore
            // re-reads all ten values and re-registers every observable from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, slot 0 is areaName
        // (bit 0x1), slot 3 is progress (0x8) and slot 9 is isEqual (0x200). A true return makes
        // the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelIsLessThan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsEnum((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsMoreThan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelProgressDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlmodelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeXmlmodelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeXmlmodelIsEqual((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelAreaName(androidx.databinding.ObservableField<java.lang.String> XmlmodelAreaName, int fieldId) {
        // Only fieldId 0, a whole-object change as sent by ObservableField.set, marks the bit. Any
        // other field id returns false. The same holds for every onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel Xmlmodel, int fieldId) {
        // For the model itself, a change reported under a specific property id leaves the flags
        // untouched. Only a fieldId of 0 causes every value to be re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsLessThan(androidx.databinding.ObservableBoolean XmlmodelIsLessThan, int fieldId) {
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
    private boolean onChangeXmlmodelIsEnum(androidx.databinding.ObservableBoolean XmlmodelIsEnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsMoreThan(androidx.databinding.ObservableBoolean XmlmodelIsMoreThan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgressDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelProgressDes, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the model or one of its fields is null. The
        // result is no click listeners, null texts, unchecked buttons, seek bar values of 0,
        // mboundView4 visible and recyclerView gone.
        java.lang.String XmlmodelAreaNameGet = null;
        // The model is read once into a local, so the whole pass works on a single model
        // reference.
        com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel Xmlmodel = mXmlmodel;
        int XmlmodelProgressGet = 0;
        java.lang.String XmlmodelProgressDesGet = null;
        int XmlmodelMaxProgressGet = 0;
        androidx.databinding.ObservableBoolean XmlmodelIsEnum = null;
        int mboundView4ViewGONEViewVISIBLE = 0;
        int recyclerViewViewVISIBLEViewGONE = 0;
        int XmlmodelMinProgressGet = 0;
        boolean XmlmodelIsMoreThanGet = false;
        boolean XmlmodelIsLessThanGet = false;
        androidx.databinding.ObservableBoolean XmlmodelIsEqual = null;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelProgressDes = null;
        android.view.View.OnClickListener XmlmodelPlusClick = null;
        androidx.databinding.ObservableBoolean XmlmodelIsMoreThan = null;
        androidx.databinding.ObservableBoolean XmlmodelIsLessThan = null;
        androidx.databinding.ObservableInt XmlmodelProgress = null;
        android.view.View.OnClickListener XmlmodelAreaClick = null;
        android.view.View.OnClickListener XmlmodelMinusClick = null;
        boolean XmlmodelIsEnumGet = false;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelAreaName = null;
        boolean XmlmodelIsEqualGet = false;
        androidx.databinding.ObservableInt XmlmodelMinProgress = null;
        androidx.databinding.ObservableInt XmlmodelMaxProgress = null;

        // 0x7ff covers the ten field bits and 0x400. Every mask tested below lies within it, so if
        // none of these bits is set, nothing is read or applied.
        if ((dirtyFlags & 0x7ffL) != 0) {

        // The three click listeners are plain getters, not observables. They are refreshed only
        // when a new model is set (0x2) or on a full pass (0x400).
        if ((dirtyFlags & 0x402L) != 0) {

                if (Xmlmodel != null) {
                    // read Xmlmodel.areaClick
                    XmlmodelAreaClick = Xmlmodel.getAreaClick();
                    // read Xmlmodel.plusClick
                    XmlmodelPlusClick = Xmlmodel.getPlusClick();
                    // read Xmlmodel.minusClick
                    XmlmodelMinusClick = Xmlmodel.getMinusClick();
                }
        }
        // Mask 0x403 is areaName 0x1, the model 0x2 and all 0x400. For example, areaName.set(...)
        // sets only 0x1, so only this block and the setText on mboundView2 run.
        if ((dirtyFlags & 0x403L) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.areaName
                    XmlmodelAreaName = Xmlmodel.getAreaName();
                }
                // Re-registering slot 0 with the field just read moves observation to the current
                // model's areaName object. When the model is null, the slot is registered with
                // null.
                updateRegistration(0, XmlmodelAreaName);


                if (XmlmodelAreaName != null) {
                    // read Xmlmodel.areaName.get()
                    XmlmodelAreaNameGet = XmlmodelAreaName.get();
                }
        }
        // Same read-register-get sequence for isLessThan, slot 2, bit 0x4.
        if ((dirtyFlags & 0x406L) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.isLessThan
                    XmlmodelIsLessThan = Xmlmodel.isLessThan();
                }
                updateRegistration(2, XmlmodelIsLessThan);


                if (XmlmodelIsLessThan != null) {
                    // read Xmlmodel.isLessThan.get()
                    XmlmodelIsLessThanGet = XmlmodelIsLessThan.get();
                }
        }
        // Mask 0x40a is progress 0x8, the model 0x2 and all 0x400.
        if ((dirtyFlags & 0x40aL) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.progress
                    XmlmodelProgress = Xmlmodel.getProgress();
                }
                updateRegistration(3, XmlmodelProgress);


                if (XmlmodelProgress != null) {
                    // read Xmlmodel.progress.get()
                    XmlmodelProgressGet = XmlmodelProgress.get();
                }
        }
        // isEnum picks which input is shown. True hides mboundView4 and shows recyclerView, and
        // false does the reverse, so exactly one of the two is visible after this pass.
        if ((dirtyFlags & 0x412L) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.isEnum
                    XmlmodelIsEnum = Xmlmodel.isEnum();
                }
                updateRegistration(4, XmlmodelIsEnum);


                if (XmlmodelIsEnum != null) {
                    // read Xmlmodel.isEnum.get()
                    XmlmodelIsEnumGet = XmlmodelIsEnum.get();
                }
                if((dirtyFlags & 0x412L) != 0) {
                    if(XmlmodelIsEnumGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read Xmlmodel.isEnum.get() ? View.GONE : View.VISIBLE
                mboundView4ViewGONEViewVISIBLE = (XmlmodelIsEnumGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read Xmlmodel.isEnum.get() ? View.VISIBLE : View.GONE
                recyclerViewViewVISIBLEViewGONE = (XmlmodelIsEnumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x422L) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.isMoreThan
                    XmlmodelIsMoreThan = Xmlmodel.isMoreThan();
                }
                updateRegistration(5, XmlmodelIsMoreThan);


                if (XmlmodelIsMoreThan != null) {
                    // read Xmlmodel.isMoreThan.get()
                    XmlmodelIsMoreThanGet = XmlmodelIsMoreThan.get();
                }
        }
        // progressDes supplies the text shown in mboundView9.
        if ((dirtyFlags & 0x442L) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.progressDes
                    XmlmodelProgressDes = Xmlmodel.getProgressDes();
                }
                updateRegistration(6, XmlmodelProgressDes);


                if (XmlmodelProgressDes != null) {
                    // read Xmlmodel.progressDes.get()
                    XmlmodelProgressDesGet = XmlmodelProgressDes.get();
                }
        }
        // The seek bar's maximum comes from slot 7 and its minimum, next block, from slot 8.
        if ((dirtyFlags & 0x482L) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.maxProgress
                    XmlmodelMaxProgress = Xmlmodel.getMaxProgress();
                }
                updateRegistration(7, XmlmodelMaxProgress);


                if (XmlmodelMaxProgress != null) {
                    // read Xmlmodel.maxProgress.get()
                    XmlmodelMaxProgressGet = XmlmodelMaxProgress.get();
                }
        }
        if ((dirtyFlags & 0x502L) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.minProgress
                    XmlmodelMinProgress = Xmlmodel.getMinProgress();
                }
                updateRegistration(8, XmlmodelMinProgress);


                if (XmlmodelMinProgress != null) {
                    // read Xmlmodel.minProgress.get()
                    XmlmodelMinProgressGet = XmlmodelMinProgress.get();
                }
        }
        // Mask 0x602 is isEqual 0x200, the model 0x2 and all 0x400.
        if ((dirtyFlags & 0x602L) != 0) {


                if (Xmlmodel != null) {
                    // read Xmlmodel.isEqual
                    XmlmodelIsEqual = Xmlmodel.isEqual();
                }
                updateRegistration(9, XmlmodelIsEqual);


                if (XmlmodelIsEqual != null) {
                    // read Xmlmodel.isEqual.get()
                    XmlmodelIsEqualGet = XmlmodelIsEqual.get();
                }
        }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Applies the stored isEqual value to the equal button. With a null model or field,
            // the button is set to unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.equal, XmlmodelIsEqualGet);
        }
        // The inverse listeners are attached only on a full pass (0x400), not on every field
        // change. The null first argument means no plain OnCheckedChangeListener is installed
        // alongside them.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.equal, (android.widget.CompoundButton.OnCheckedChangeListener)null, equalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.less, (android.widget.CompoundButton.OnCheckedChangeListener)null, lessandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.more, (android.widget.CompoundButton.OnCheckedChangeListener)null, moreandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.less, XmlmodelIsLessThanGet);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // A null model sets null click listeners on the area frame and the plus and minus
            // icons.
            this.mboundView1.setOnClickListener(XmlmodelAreaClick);
            this.mboundView10.setOnClickListener(XmlmodelPlusClick);
            this.mboundView8.setOnClickListener(XmlmodelMinusClick);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, XmlmodelAreaNameGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // Both visibilities are applied together from one isEnum read, so they can never
            // disagree.
            this.mboundView4.setVisibility(mboundView4ViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(recyclerViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, XmlmodelProgressDesGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.more, XmlmodelIsMoreThanGet);
        }
        // In a pass where all three are dirty, the seek bar receives max, then min, then progress,
        // in that order.
        if ((dirtyFlags & 0x482L) != 0) {

                com.elneria.smarthome.utils.ViewBindingAdapterKt.setMaxProgress(this.seekBar, XmlmodelMaxProgressGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

                com.elneria.smarthome.utils.ViewBindingAdapterKt.setMinProgress(this.seekBar, XmlmodelMinProgressGet);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

                com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar, XmlmodelProgressGet);
        }
        // The included title bar runs its pending bindings last, after this binding's own views
        // have been updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
