/*
 * Keeps the sensor screen's views in step with a SensorXmlModel through AndroidX data binding.
 * setXmlModel and the change handlers only set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits, reads just the model properties
 * whose bits are set, re-registers listeners on each observable it reads, and pushes text,
 * drawables, click listeners and visibility into the cached views. The included title bar binding
 * is kept in step: invalidation, pending checks, the lifecycle owner and the final binding pass
 * are all forwarded to it.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel;

/**
 * 传感器Binding 实现类
 */

public class ActivitySensorBindingImpl extends ActivitySensorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Root index 0 contains the layout_titlebar include, whose binding lands in slot 12 of the
        // 13-slot bindings array that the constructor unpacks.
        sIncludes.setIncludes(0, new String[]{"layout_titlebar"}, new int[]{12}, new int[]{R.layout.layout_titlebar});
        // No view is looked up by id alone; every view used here comes from the tagged slots of
        // the bindings array.
        sViewsWithIds = null;
    }

    /**
     * Set of pending work. Bits 0x1 to 0x200 each stand for one observable property of the model,
     * with bit 1 << id for local field ids 0 to 9 in onFieldChange; 0x400 stands for the model
     * itself and 0x800 for a full invalidation. Higher bits are set only on executeBindings' local
     * copy. Guarded by synchronized(this); the all-ones start value is replaced by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView10;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView11;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Binding of the included title bar, taken from slot 12; unlike the other mboundView fields it
     * is a binding, not a view.
     */
    @Nullable
    private final LayoutTitlebarBinding mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * mapBindings walks the root's tagged views and fills the 13-slot array (12 views plus the
     * include), which the private constructor then unpacks.
     */
    public ActivitySensorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local field slots, ids 0 to 10: the ten observable model properties plus the model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 11
                , (com.elneria.smarthome.view.UITextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.elneria.smarthome.view.UITextView) bindings[9]
                , (com.elneria.smarthome.view.UITextView) bindings[2]
        );
        this.info.setTag(null);
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[12];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UIImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sensor.setTag(null);
        this.state.setTag(null);
        this.tvTips.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass, so every view gets its initial value even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x800 alone falls inside every 0xc.., 0xd.. and 0xe.. mask
            // tested in executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x800L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has bits left or the included title bar still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the xmlModel variable
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel XmlModel) {
        // Slot 10 points the listener at this model, so its whole-object change notifications
        // reach onChangeXmlModel and mark 0x400.
        updateRegistration(10, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized (this) {
            // 0x400 is in every executeBindings mask, so a new model refreshes all views. With
            // null, every getter is skipped and the defaults apply: texts and drawables null,
            // mboundView3, mboundView5, mboundView7 and info GONE, tvTips INVISIBLE.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that property 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes under the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local field id reports a change. The id
        // picks the handler, and each handler marks bit 1 << id. An unknown id returns false,
        // meaning nothing was invalidated.
        switch (localFieldId) {
            case 0:
                return onChangeXmlModelCurrentTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeXmlModelIsTempHumidity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeXmlModelIsPowerShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeXmlModelSensorInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeXmlModelIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeXmlModelSensorState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeXmlModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeXmlModelPowerIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8:
                return onChangeXmlModelSensorIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9:
                return onChangeXmlModelCurrentHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlModelCurrentTemp(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentTemp, int fieldId) {

        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send on
        // set(). Any other id is ignored, and false tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelIsTempHumidity(androidx.databinding.ObservableBoolean XmlModelIsTempHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelIsPowerShow(androidx.databinding.ObservableBoolean XmlModelIsPowerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelSensorInfo(androidx.databinding.ObservableField<java.lang.String> XmlModelSensorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelIsActive(androidx.databinding.ObservableBoolean XmlModelIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelSensorState(androidx.databinding.ObservableField<java.lang.String> XmlModelSensorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelIsOpen(androidx.databinding.ObservableBoolean XmlModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelPowerIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelPowerIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelSensorIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelSensorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelCurrentHumidity(androidx.databinding.ObservableField<java.lang.String> XmlModelCurrentHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.sensor.xmlmodel.SensorXmlModel XmlModel, int fieldId) {
        // Only a whole-object change of the model marks 0x400. A notification for one named
        // property of the model returns false and refreshes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. The locals below keep their null, false or 0
        // defaults when a block is skipped or when the model or one of its fields is null.
        SensorXmlModel xmlModel = mXmlModel;
        ObservableField<String> xmlModelCurrentTemp = null;
        String xmlModelCurrentTemp1 = null;
        ObservableBoolean xmlModelIsTempHumidity1 = null;
        boolean xmlModelIsTempHumidity = false;
        int xmlModelIsTempHumidityVisibleInt = 0;
        int xmlModelIsTempHumidityInfoVisibleInt = 0;
        ObservableBoolean xmlModelIsPowerShow1 = null;
        boolean xmlModelIsPowerShow = false;
        int xmlModelIsPowerShowVisibleInt1 = 0;
        View.OnClickListener xmlModelSetClick = null;
        View.OnClickListener xmlModelTimerClick = null;
        ObservableField<String> xmlModelSensorInfo1 = null;
        String xmlModelSensorInfo = null;
        ObservableField<String> xmlModelSensorState1 = null;
        String xmlModelSensorState2 = null;
        ObservableBoolean xmlModelIsOpen1 = null;
        boolean xmlModelIsOpen = false;
        int xmlModelIsOpenVisibleInt = 0;
        ObservableField<Drawable> xmlModelPowerIcon2 = null;
        Drawable xmlModelPowerIcon1 = null;
        ObservableField<Drawable> xmlModelSensorIcon1 = null;
        Drawable xmlModelSensorIcon = null;
        ObservableField<String> xmlModelCurrentHumidity1 = null;
        String xmlModelCurrentHumidity2 = null;
        ObservableBoolean xmlModelIsActive1 = null;
        boolean xmlModelIsActive2 = false;
        int xmlModelIsActiveInfoVisibleInt1 = 0;

        // 0xfff covers the ten property bits plus 0x400 and 0x800; each inner block then tests its
        // own bit together with 0xc00.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Example: currentTemp.set(...) marks 0x1, so only this block and the matching
                // setText on mboundView6 run; humidity, icons and the rest stay untouched.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.currentTemp
                            xmlModelCurrentTemp = xmlModel.getCurrentTemp();
                        }
                        // Re-pointing slot 0 at the field object just read keeps a model that
                        // swaps in a new ObservableField observed.
                        updateRegistration(0, xmlModelCurrentTemp);


                        if (xmlModelCurrentTemp != null) {
                            // read xmlModel.currentTemp.get()
                            xmlModelCurrentTemp1 = xmlModelCurrentTemp.get();
                        }
                }
                // 0xc12 also contains 0x10 (isActive), because info's visibility depends on both
                // flags; an isActive change re-runs this block to decide whether isActive is read
                // at all.
                if ((dirtyFlags & 0xc12L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.isTempHumidity
                            xmlModelIsTempHumidity1 = xmlModel.isTempHumidity();
                        }
                        updateRegistration(1, xmlModelIsTempHumidity1);


                        if (xmlModelIsTempHumidity1 != null) {
                            // read xmlModel.isTempHumidity.get()
                            xmlModelIsTempHumidity = xmlModelIsTempHumidity1.get();
                        }
                        if((dirtyFlags & 0xc12L) != 0) {
                            if(xmlModelIsTempHumidity) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    // This local bit is the one the isActive block below tests.
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if((dirtyFlags & 0xc02L) != 0) {
                                if(xmlModelIsTempHumidity) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                        }
                        if((dirtyFlags & 0xc02L) != 0) {

                                // mboundView5 and mboundView7 are shown only for a
                                // temperature/humidity model and are taken out of the layout
                                // (GONE) otherwise.
                                xmlModelIsTempHumidityVisibleInt = ((xmlModelIsTempHumidity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.isPowerShow
                            xmlModelIsPowerShow1 = xmlModel.isPowerShow();
                        }
                        updateRegistration(2, xmlModelIsPowerShow1);


                        if (xmlModelIsPowerShow1 != null) {
                            // read xmlModel.isPowerShow.get()
                            xmlModelIsPowerShow = xmlModelIsPowerShow1.get();
                        }
                        if((dirtyFlags & 0xc04L) != 0) {
                                if(xmlModelIsPowerShow) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                        }


                        // GONE rather than INVISIBLE, so a hidden power icon on mboundView3 takes
                        // no space.
                        if (xmlModelIsPowerShow) {
                            xmlModelIsPowerShowVisibleInt1 = android.view.View.VISIBLE;
                        } else {
                            xmlModelIsPowerShowVisibleInt1 = android.view.View.GONE;
                        }
                }
                // The click listeners come from plain getters, not observables, so they are
                // re-read only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.setClick
                            xmlModelSetClick = xmlModel.getSetClick();
                            // read xmlModel.timerClick
                            xmlModelTimerClick = xmlModel.getTimerClick();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.sensorInfo
                            xmlModelSensorInfo1 = xmlModel.getSensorInfo();
                        }
                        updateRegistration(3, xmlModelSensorInfo1);


                        if (xmlModelSensorInfo1 != null) {
                            // read xmlModel.sensorInfo.get()
                            xmlModelSensorInfo = xmlModelSensorInfo1.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.sensorState
                            xmlModelSensorState1 = xmlModel.getSensorState();
                        }
                        updateRegistration(5, xmlModelSensorState1);


                        if (xmlModelSensorState1 != null) {
                            // read xmlModel.sensorState.get()
                            xmlModelSensorState2 = xmlModelSensorState1.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.isOpen
                            xmlModelIsOpen1 = xmlModel.isOpen();
                        }
                        updateRegistration(6, xmlModelIsOpen1);


                        if (xmlModelIsOpen1 != null) {
                            // read xmlModel.isOpen.get()
                            xmlModelIsOpen = xmlModelIsOpen1.get();
                        }
                        if((dirtyFlags & 0xc40L) != 0) {
                                if(xmlModelIsOpen) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }


                        // INVISIBLE, unlike the other toggles, so tvTips keeps its space in the
                        // layout while isOpen is false.
                        if (xmlModelIsOpen) {
                            xmlModelIsOpenVisibleInt = android.view.View.VISIBLE;
                        } else {
                            xmlModelIsOpenVisibleInt = android.view.View.INVISIBLE;
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.powerIcon
                            xmlModelPowerIcon2 = xmlModel.getPowerIcon();
                        }
                        updateRegistration(7, xmlModelPowerIcon2);


                        if (xmlModelPowerIcon2 != null) {
                            // read xmlModel.powerIcon.get()
                            xmlModelPowerIcon1 = xmlModelPowerIcon2.get();
                        }
                }
                // 0xd00 is 0x800 | 0x400 | 0x100 (sensorIcon); 0xe00 below is the same with 0x200
                // (currentHumidity).
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.sensorIcon
                            xmlModelSensorIcon1 = xmlModel.getSensorIcon();
                        }
                        updateRegistration(8, xmlModelSensorIcon1);


                        if (xmlModelSensorIcon1 != null) {
                            // read xmlModel.sensorIcon.get()
                            xmlModelSensorIcon = xmlModelSensorIcon1.get();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.currentHumidity
                            xmlModelCurrentHumidity1 = xmlModel.getCurrentHumidity();
                        }
                        updateRegistration(9, xmlModelCurrentHumidity1);


                        if (xmlModelCurrentHumidity1 != null) {
                            // read xmlModel.currentHumidity.get()
                            xmlModelCurrentHumidity2 = xmlModelCurrentHumidity1.get();
                        }
                }
        }

        // isActive is only read when the model is not a temperature/humidity sensor
        if ((dirtyFlags & 0x40000L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.isActive
                    xmlModelIsActive1 = xmlModel.isActive();
                }
                // Example: isTempHumidity false and isActive true sets 0x8000 and yields VISIBLE,
                // so info is shown; isActive false yields GONE.
                updateRegistration(4, xmlModelIsActive1);


                if (xmlModelIsActive1 != null) {
                    // read xmlModel.isActive.get()
                    xmlModelIsActive2 = xmlModelIsActive1.get();
                }
                if((dirtyFlags & 0x40000L) != 0) {
                        if(xmlModelIsActive2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }


                if (xmlModelIsActive2) {
                    xmlModelIsActiveInfoVisibleInt1 = android.view.View.VISIBLE;
                } else {
                    xmlModelIsActiveInfoVisibleInt1 = android.view.View.GONE;
                }
        }

        // A temperature/humidity model always hides info; otherwise info follows isActive. When
        // this mask is set and isTempHumidity is false, 0x40000 was also set, so the isActive
        // value used here was freshly read.
        if ((dirtyFlags & 0xc12L) != 0) {
            if(xmlModelIsTempHumidity) {
                    xmlModelIsTempHumidityInfoVisibleInt = android.view.View.GONE;
            }
            else {
                    xmlModelIsTempHumidityInfoVisibleInt = xmlModelIsActiveInfoVisibleInt1;
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The text of info and its visibility (next block) are driven by separate bits, so a
            // sensorInfo change alone does not recompute visibility.
            TextViewBindingAdapter.setText(this.info, xmlModelSensorInfo);
        }
        if ((dirtyFlags & 0xc12L) != 0) {

            this.info.setVisibility(xmlModelIsTempHumidityInfoVisibleInt);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // mboundView10 gets the timer listener and mboundView11 the set listener; with a null
            // model both are cleared.
            this.mboundView10.setOnClickListener(xmlModelTimerClick);
            this.mboundView11.setOnClickListener(xmlModelSetClick);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The power icon's drawable (0x80) and its visibility (0x4, next block) update
            // independently.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, xmlModelPowerIcon1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView3.setVisibility(xmlModelIsPowerShowVisibleInt1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView5.setVisibility(xmlModelIsTempHumidityVisibleInt);
            this.mboundView7.setVisibility(xmlModelIsTempHumidityVisibleInt);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, xmlModelCurrentTemp1);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, xmlModelCurrentHumidity2);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.sensor, xmlModelSensorIcon);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.state, xmlModelSensorState2);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tvTips.setVisibility(xmlModelIsOpenVisibleInt);
        }
        // Runs the included title bar's own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(mboundView0);
    }

}
