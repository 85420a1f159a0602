/*
 * Binds a floor-heating control layout to a HavcXmlModel. It shows the room temperature text, the
 * set-point text, the eco and frozen mode icons, and five click listeners. Model setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, re-reads only the parts of the model whose bits are
 * set, re-registers listeners on the observables it read, and then pushes the values to the views.
 * Bits 0x1 to 0x8 track the four observables, 0x10 the model itself and 0x20 a full invalidation,
 * so the last two refresh every view.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.R;

/**
 * Local field ids 0 to 4 are shared by onFieldChange, updateRegistration and the dirty bits: id n
 * maps to bit 1 << n, so roomtemp with id 3 maps to 0x8.
 */
public class LayoutFloorheatBindingImpl extends LayoutFloorheatBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by a binding tag; each value is the view's slot
        // in the bindings array, placed after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.littleControlPanel, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView7;

    public LayoutFloorheatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and seven tagged views fill 0 to 7, and the two id-only views fill 8
        // and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFloorheatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, which matches ids 0 to 4 in onFieldChange;
        // the panel (slot 8) and the seek bar (slot 9) go to the base class in the order its
        // constructor declares.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (com.elneria.smarthome.view.SeekBarVertical) bindings[9]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view so it could be found while the bindings
        // array was built.
        mboundView0.setTag(null);
        mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (com.elneria.smarthome.view.UIImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (com.elneria.smarthome.view.UIImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (com.elneria.smarthome.view.UIImageView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (com.elneria.smarthome.view.UIImageView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (com.elneria.smarthome.view.UIImageView) bindings[7];
        mboundView7.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view gets a value even before a model is set; with
        // no model both icons show their close drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone falls inside every mask tested in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; only executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the model; any other id returns false so the caller can tell this
        // binding does not use that variable.
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel XmlModel) {
        // Moves the change listener from the previous model to this one under local field 4, so
        // later whole-object notifications reach onChangeXmlModel; a null model only drops the old
        // registration.
        updateRegistration(4, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // 0x10 lies inside every mask in executeBindings, so replacing the model re-reads all
            // four observables and all five listeners.
            mDirtyFlags |= 0x10L;
        }
        // Reports a change to variable 2, the same id setVariable accepts, before scheduling the
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each case marks only its own bit, so
        // a change in one observable re-runs just the blocks whose masks include that bit.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsFrozenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModelIsEcoMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlModelRoomtemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelIsFrozenMode(androidx.databinding.ObservableBoolean XmlModelIsFrozenMode, int fieldId) {
        // Only field id 0 counts, which is the id ObservableBoolean.set notifies with; returning
        // true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTemperature(androidx.databinding.ObservableField<java.lang.String> XmlModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsEcoMode(androidx.databinding.ObservableBoolean XmlModelIsEcoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelRoomtemp(androidx.databinding.ObservableField<java.lang.String> XmlModelRoomtemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the model dirty; a notification for a
     * single property id returns false and changes nothing.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, but each setter at the end runs under the same mask
        // as the block that computes its value, so these defaults reach a view only when the model
        // or observable is itself null.
        java.lang.String xmlModelTemperatureGet = null;
        android.view.View.OnClickListener xmlModelLittleDownClick = null;
        java.lang.String xmlModelRoomtempGet = null;
        // Reads the field once so every block in this pass uses the same model instance.
        com.elneria.smarthome.module.device.control.havc.xmlmodel.HavcXmlModel xmlModel = mXmlModel;
        ObservableBoolean xmlModelIsFrozenMode = null;
        ObservableField<String> xmlModelTemperature = null;
        ObservableBoolean xmlModelIsEcoMode = null;
        ObservableField<String> xmlModelRoomtemp = null;
        boolean androidDatabindingViewDataBindingSafeUnboxXmlModelIsFrozenModeGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxXmlModelIsEcoModeGet = false;
        android.graphics.drawable.Drawable xmlModelIsEcoModeBooleanMboundView5AndroidDrawableFloorheatEcoOpenMboundView5AndroidDrawableFloorheatEcoClose = null;
        android.view.View.OnClickListener xmlModelTotalSwitchClick = null;
        android.graphics.drawable.Drawable xmlModelIsFrozenModeBooleanMboundView7AndroidDrawableFloorheatFrozenOpenMboundView7AndroidDrawableFloorheatFrozenClose = null;
        android.view.View.OnClickListener xmlModelEcoModeClick = null;
        android.view.View.OnClickListener xmlModelFrozenModeClick = null;
        android.view.View.OnClickListener xmlModelLittleUpClick = null;

        // 0x30 means the model was replaced or everything was invalidated. The listeners are plain
        // getters, not observables, so no other bit can change them.
        if ((dirtyFlags & 0x30L) != 0) {
            if (xmlModel != null) {
                // read xmlModel.littleDownClick
                xmlModelLittleDownClick = xmlModel.getLittleDownClick();
                // read xmlModel.totalSwitchClick
                xmlModelTotalSwitchClick = xmlModel.getTotalSwitchClick();
                // read xmlModel.ecoModeClick
                xmlModelEcoModeClick = xmlModel.getEcoModeClick();
                // read xmlModel.frozenModeClick
                xmlModelFrozenModeClick = xmlModel.getFrozenModeClick();
                // read xmlModel.littleUpClick
                xmlModelLittleUpClick = xmlModel.getLittleUpClick();
            }
        }


        // Example: isFrozenMode.set(true) sets 0x1, and 0x1 & 0x31 is non-zero, so this block and
        // the frozen icon update run, while 0x1 & 0x30 is zero and the listeners are left alone.
        if ((dirtyFlags & 0x31L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.isFrozenMode
                    xmlModelIsFrozenMode = xmlModel.isFrozenMode();
                }
                // Registers on whichever observable the model returns now, so a replaced
                // ObservableBoolean no longer reports here; null unregisters. A null model or
                // observable unboxes to false and selects the close drawable.
                updateRegistration(0, xmlModelIsFrozenMode);
// read xmlModel.isFrozenMode.get()
                androidDatabindingViewDataBindingSafeUnboxXmlModelIsFrozenModeGet = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelIsFrozenMode != null ? xmlModelIsFrozenMode.get() : null);

                if((dirtyFlags & 0x31L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxXmlModelIsFrozenModeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidDataBindingViewDataBindingSafeUnboxXmlModelIsFrozenModeGet ? @drawable/floorheat_frozen_open : @drawable/floorheat_frozen_close
                xmlModelIsFrozenModeBooleanMboundView7AndroidDrawableFloorheatFrozenOpenMboundView7AndroidDrawableFloorheatFrozenClose = androidDatabindingViewDataBindingSafeUnboxXmlModelIsFrozenModeGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.floorheat_frozen_open) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.floorheat_frozen_close);
        }
        // Temperature text; with a null model or a null field the string stays null and null is
        // passed to the text view.
        if ((dirtyFlags & 0x32L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.temperature
                    xmlModelTemperature = xmlModel.getTemperature();
                }
                // Keeps local field 1 tied to the current temperature field, so its set calls
                // reach onChangeXmlModelTemperature and mark 0x2.
                updateRegistration(1, xmlModelTemperature);


                if (xmlModelTemperature != null) {
                    // read xmlModel.temperature.get()
                    xmlModelTemperatureGet = xmlModelTemperature.get();
                }
        }
        // Eco icon: the same pattern as frozen mode, under bit 0x4 and local field 2. Example:
        // isEcoMode false gives the floorheat_eco_close drawable.
        if ((dirtyFlags & 0x34L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.isEcoMode
                    xmlModelIsEcoMode = xmlModel.isEcoMode();
                }
                updateRegistration(2, xmlModelIsEcoMode);
// read xmlModel.isEcoMode.get()
                androidDatabindingViewDataBindingSafeUnboxXmlModelIsEcoModeGet = androidx.databinding.ViewDataBinding.safeUnbox(xmlModelIsEcoMode != null ? xmlModelIsEcoMode.get() : null);

                if((dirtyFlags & 0x34L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxXmlModelIsEcoModeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidDataBindingViewDataBindingSafeUnboxXmlModelIsEcoModeGet ? @drawable/floorheat_eco_open : @drawable/floorheat_eco_close
                xmlModelIsEcoModeBooleanMboundView5AndroidDrawableFloorheatEcoOpenMboundView5AndroidDrawableFloorheatEcoClose = androidDatabindingViewDataBindingSafeUnboxXmlModelIsEcoModeGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.floorheat_eco_open) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.floorheat_eco_close);
        }
        // Room temperature goes through the cur_room_temp format string before display, and the
        // formatting runs even when the value read is null.
        if ((dirtyFlags & 0x38L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.roomtemp
                    xmlModelRoomtemp = xmlModel.getRoomtemp();
                }
                // Registers local field 3, so a roomtemp change marks 0x8 and re-runs only this
                // block and the mboundView1 update.
                updateRegistration(3, xmlModelRoomtemp);


                if (xmlModelRoomtemp != null) {
                    // read xmlModel.roomtemp.get()
                    xmlModelRoomtempGet = xmlModelRoomtemp.get();
                }


                // read @string/cur_room_temp,xmlModel.roomtemp.get()
                xmlModelRoomtempGet = mboundView1.getResources().getString(R.string.cur_room_temp, xmlModelRoomtempGet);
        }
        // Uses the same 0x38 mask as the block that formats the text, so a string is never pushed
        // without first being computed.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, xmlModelRoomtempGet);
        }
        // Listeners are set even when they are null, which removes any listener left by a previous
        // model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setOnClickListener(xmlModelLittleDownClick);
            this.mboundView4.setOnClickListener(xmlModelLittleUpClick);
            this.mboundView5.setOnClickListener(xmlModelEcoModeClick);
            this.mboundView6.setOnClickListener(xmlModelTotalSwitchClick);
            this.mboundView7.setOnClickListener(xmlModelFrozenModeClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, xmlModelTemperatureGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs only when bit 0x4, 0x10 or 0x20 is set; the drawable was chosen above under the
            // same mask.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, xmlModelIsEcoModeBooleanMboundView5AndroidDrawableFloorheatEcoOpenMboundView5AndroidDrawableFloorheatEcoClose);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Frozen icon, chosen above under the same 0x31 mask.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, xmlModelIsFrozenModeBooleanMboundView7AndroidDrawableFloorheatFrozenOpenMboundView7AndroidDrawableFloorheatFrozenClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.isFrozenMode
        flag 1 (0x2L): xmlModel.temperature
        flag 2 (0x4L): xmlModel.isEcoMode
        flag 3 (0x8L): xmlModel.roomtemp
        flag 4 (0x10L): xmlModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidDataBindingViewDataBindingSafeUnboxXmlModelIsEcoModeGet ? @drawable/floorheat_eco_open : @drawable/floorheat_eco_close
        flag 7 (0x80L): androidDataBindingViewDataBindingSafeUnboxXmlModelIsEcoModeGet ? @drawable/floorheat_eco_open : @drawable/floorheat_eco_close
        flag 8 (0x100L): androidDataBindingViewDataBindingSafeUnboxXmlModelIsFrozenModeGet ? @drawable/floorheat_frozen_open : @drawable/floorheat_frozen_close
        flag 9 (0x200L): androidDataBindingViewDataBindingSafeUnboxXmlModelIsFrozenModeGet ? @drawable/floorheat_frozen_open : @drawable/floorheat_frozen_close
    flag mapping end*/
}
