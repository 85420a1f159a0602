/*
 * Binds a layout's views to an HavcXmlModel: two text views for temperature and room temperature,
 * two images for mode and wind speed, visibility and enabled state driven by two observable
 * booleans, and five click listeners. Each observable the model exposes is registered under a
 * local field id from 0 to 6. A change reported through onFieldChange sets one bit in mDirtyFlags,
 * and a later executeBindings takes and clears those bits, updating only the views whose mask they
 * hit. The two included layouts are held as child bindings that receive every invalidation,
 * pending check, lifecycle owner and bindings pass, and the bottom one also receives the same
 * model.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel;

public class ActivityTemperatureBindingImpl extends ActivityTemperatureBinding {

    /**
     * Describes 14 binding slots; the view in slot 1 holds the two included layouts, whose
     * bindings are placed in slots 9 and 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                1, new String[]{"layout_titlebar", "layout_device_control_bottom"},
                new int[]{9, 10},
                new int[]{R.layout.layout_titlebar, R.layout.layout_device_control_bottom});
        // Views that have ids but no bound expressions are still collected, into slots 11 to 13,
        // so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.littleControlPanel, 11);
        sViewsWithIds.put(R.id.seekbar, 12);
        sViewsWithIds.put(R.id.lly, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView1;
    @Nullable
    private final com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding mboundView11;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView7;

    public ActivityTemperatureBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of length 14 indexed by
        // slot; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull View root, @NonNull Object[] bindings) {
        // 7 is the number of local observable ids, 0 to 6, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (com.elneria.smarthome.view.UIImageView) bindings[6]
                , (com.elneria.smarthome.view.SeekBarVertical) bindings[12]
                , (com.elneria.smarthome.view.UIImageView) bindings[8]
        );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.base.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[9];
        // Registering the child binding routes the child's rebind requests through this binding,
        // so both are updated in one pass.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.elneria.smarthome.databinding.LayoutDeviceControlBottomBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UIImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UIImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UIImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mode.setTag(null);
        this.wind.setTag(null);
        // invalidateAll comes last, after every field is assigned, because it touches both child
        // bindings and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 rather than OR-ing it in; that bit appears in every mask tested in
            // executeBindings, so the next pass recomputes every view.
            mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout counts, even when this binding's own flags
        // are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the xmlModel variable
        if (2 == variableId) {
            setXmlModel((HavcXmlModel) variable);
        } else {
            // Returning false tells the caller that this layout does not use the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable HavcXmlModel XmlModel) {
        // Registers under local id 4 before the field is stored; swapping in another model moves
        // the listener from the old model to the new one, and null removes it.
        updateRegistration(4, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized (this) {
            // 0x10 belongs to every mask in executeBindings, so a new model refreshes all of the
            // views and listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings or setXmlModel passed to
        // updateRegistration; unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeXmlModelTemperature(
                        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeXmlModelModePic(
                        (androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeXmlModelIsOpen(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeXmlModelRoomtemp(
                        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel) object, fieldId);
            case 5:
                return onChangeXmlModelWindSpeedPic(
                        (androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6:
                return onChangeXmlModelIsRoomTemperVisible(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlModelTemperature(
            androidx.databinding.ObservableField<java.lang.String> XmlModelTemperature, int fieldId) {
        // The observable fields report a change of their whole value with id 0; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelModePic(
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelModePic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelIsOpen(
            androidx.databinding.ObservableBoolean XmlModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelRoomtemp(
            androidx.databinding.ObservableField<java.lang.String> XmlModelRoomtemp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModel(HavcXmlModel XmlModel, int fieldId) {
        // On the model itself only whole-object notifications mark 0x10; notifications for a
        // single property return false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelWindSpeedPic(
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlModelWindSpeedPic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXmlModelIsRoomTemperVisible(
            androidx.databinding.ObservableBoolean XmlModelIsRoomTemperVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each dirty bit stands for one source: 0x1 temperature, 0x2 modePic, 0x4 isOpen, 0x8
     * roomtemp, 0x10 the model, 0x20 windSpeedPic, 0x40 isRoomTemperVisible, 0x80 a full refresh.
     * Each view group is tested against its own bit plus 0x10 and 0x80.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and is picked up by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlModelTemperatureGet = null;
        android.graphics.drawable.Drawable xmlModelModePicGet = null;
        boolean xmlModelIsOpenGet = false;
        // The model is read once so that every block below uses the same instance even if
        // setXmlModel runs concurrently.
        com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel xmlModel = mXmlModel;
        java.lang.String xmlModelRoomtempGet = null;
        android.view.View.OnClickListener xmlModelWindSpeedClick = null;
        int xmlModelIsOpenVisibleGone = 0;
        java.lang.String androidStringCurRoomTempXmlModelRoomtempGet = null;
        android.view.View.OnClickListener xmlModelLittleDownClick = null;
        android.graphics.drawable.Drawable xmlModelWindSpeedPicGet = null;
        android.view.View.OnClickListener xmlModelTotalSwitchClick = null;
        android.view.View.OnClickListener xmlModelModeClick = null;
        android.view.View.OnClickListener xmlModelLittleUpClick = null;
        int xmlModelIsRoomTemperVisibleVisibleGone = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is 0x80, 0x10 and 0x1 together. For example, when only temperature changes the
            // flags are 0x1, this block and the text update below run, and 0x1 AND 0x90 is 0, so
            // the listeners are left as they were.
            if ((dirtyFlags & 0x91L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> xmlModelTemperature = null;

                    if (xmlModel != null) {
                        // read xmlModel.temperature
                        xmlModelTemperature = xmlModel.getTemperature();
                    }
                    // The registration is renewed on every pass so a new model's observable is
                    // watched and the old one released; passing null drops the registration.
                    updateRegistration(0, xmlModelTemperature);

                    if (xmlModelTemperature != null) {
                        xmlModelTemperatureGet = xmlModelTemperature.get();
                    }
            }
            // The listeners are plain getters rather than observables, so they are reread only
            // when the model is replaced or a full refresh runs.
            if ((dirtyFlags & 0x90L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel::getWindSpeedClick
                        xmlModelWindSpeedClick = xmlModel.getWindSpeedClick();
                        // read xmlModel::getLittleDownClick
                        xmlModelLittleDownClick = xmlModel.getLittleDownClick();
                        // read xmlModel::getTotalSwitchClick
                        xmlModelTotalSwitchClick = xmlModel.getTotalSwitchClick();
                        // read xmlModel::getModeClick
                        xmlModelModeClick = xmlModel.getModeClick();
                        // read xmlModel::getLittleUpClick
                        xmlModelLittleUpClick = xmlModel.getLittleUpClick();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelModePic = null;

                    if (xmlModel != null) {
                        // read xmlModel.modePic
                        xmlModelModePic = xmlModel.getModePic();
                    }
                    updateRegistration(1, xmlModelModePic);

                    if (xmlModelModePic != null) {
                        xmlModelModePicGet = xmlModelModePic.get();
                    }
            }
            // 0x94 ties the isOpen flag to both the visibility below and the enabled state of mode
            // and wind.
            if ((dirtyFlags & 0x94L) != 0) {
                    androidx.databinding.ObservableBoolean xmlModelIsOpen = null;

                    if (xmlModel != null) {
                        // read xmlModel.isOpen
                        xmlModelIsOpen = xmlModel.isOpen();
                    }
                    updateRegistration(2, xmlModelIsOpen);

                    if (xmlModelIsOpen != null) {
                        xmlModelIsOpenGet = xmlModelIsOpen.get();
                    }
                if((dirtyFlags & 0x94L) != 0) {
                    if(xmlModelIsOpenGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read xmlModel.isOpen ? View.VISIBLE : View.GONE
                    xmlModelIsOpenVisibleGone = ((xmlModelIsOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> xmlModelRoomtemp = null;

                    if (xmlModel != null) {
                        // read xmlModel.roomtemp
                        xmlModelRoomtemp = xmlModel.getRoomtemp();
                    }
                    updateRegistration(3, xmlModelRoomtemp);

                    if (xmlModelRoomtemp != null) {
                        xmlModelRoomtempGet = xmlModelRoomtemp.get();
                    }


                    // read @string/cur_room_temp,xmlModel.roomtemp
                    androidStringCurRoomTempXmlModelRoomtempGet = mboundView2.getResources().getString(R.string.cur_room_temp, xmlModelRoomtempGet);
            }
            // 0xb0 is 0x80, 0x20 and 0x10.
            if ((dirtyFlags & 0xb0L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlModelWindSpeedPic = null;

                    if (xmlModel != null) {
                        // read xmlModel.windSpeedPic
                        xmlModelWindSpeedPic = xmlModel.getWindSpeedPic();
                    }
                    updateRegistration(5, xmlModelWindSpeedPic);

                    if (xmlModelWindSpeedPic != null) {
                        xmlModelWindSpeedPicGet = xmlModelWindSpeedPic.get();
                    }
            }
            // 0xd0 is 0x80, 0x40 and 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableBoolean xmlModelIsRoomTemperVisible = null;
                    boolean xmlModelIsRoomTemperVisibleGet = false;

                    if (xmlModel != null) {
                        // read xmlModel.isRoomTemperVisible
                        xmlModelIsRoomTemperVisible = xmlModel.isRoomTemperVisible();
                    }
                    updateRegistration(6, xmlModelIsRoomTemperVisible);

                    if (xmlModelIsRoomTemperVisible != null) {
                        xmlModelIsRoomTemperVisibleGet = xmlModelIsRoomTemperVisible.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(xmlModelIsRoomTemperVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read xmlModel.isRoomTemperVisible ? View.VISIBLE : View.GONE
                    xmlModelIsRoomTemperVisibleVisibleGone = ((xmlModelIsRoomTemperVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The bottom include receives the same model on each model change or full refresh; its own
        // bindings pass runs at the end of this method.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView11.setXmlModel(xmlModel);
            this.mboundView3.setOnClickListener(xmlModelLittleDownClick);
            this.mboundView5.setOnClickListener(xmlModelLittleUpClick);
            this.mboundView7.setOnClickListener(xmlModelTotalSwitchClick);
            this.mode.setOnClickListener(xmlModelModeClick);
            this.wind.setOnClickListener(xmlModelWindSpeedClick);
        }
        // mboundView2 takes its text from roomtemp and its visibility from isRoomTemperVisible,
        // and each is set only when its own mask matches.
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringCurRoomTempXmlModelRoomtempGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView2.setVisibility(xmlModelIsRoomTemperVisibleVisibleGone);
        }
        // When isOpen is false, both step buttons are hidden and the mode and wind images stop
        // taking clicks, even though their listeners stay attached.
        if ((dirtyFlags & 0x94L) != 0) {

            this.mboundView3.setVisibility(xmlModelIsOpenVisibleGone);
            this.mboundView5.setVisibility(xmlModelIsOpenVisibleGone);
            this.mode.setEnabled(xmlModelIsOpenGet);
            this.wind.setEnabled(xmlModelIsOpenGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlModelTemperatureGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mode, xmlModelModePicGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wind, xmlModelWindSpeedPicGet);
        }
        // The child passes run after this binding's views are set, so the bottom layout sees the
        // model passed to it above within the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
