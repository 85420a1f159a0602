/*
 * Binds the curtain control screen to a MotoCurtainXmlModel. It maps the inflated views and three
 * included layouts, listens to the model's observable fields, and pushes their values into the
 * buttons, a two-level seek bar, two status texts and panel visibility. Each observable has a
 * numbered slot, and a change in it sets one bit in mDirtyFlags. setXmlModel and invalidateAll
 * also set bits and request a rebind. executeBindings then takes and clears those bits, rereads
 * only the parts whose mask matches, and adds branch bits for conditional values. It writes the
 * views and finally runs the included bindings, which receive the same model.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel;
import com.elneria.smarthome.utils.ViewBindingAdapterKt;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;
import com.pelleza.curtain.controls.CurtainSeekBar;

/**
 * The view fields and mXmlModel come from ActivityCurtainBinding; this class adds only the
 * dirty-bit bookkeeping and the logic that maps the model into views.
 */
public class ActivityCurtainBindingImpl extends ActivityCurtainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots, one per entry of the bindings array. The root in slot 0
        // contains the title bar, bottom bar and direction layouts, which land at indices 10, 11
        // and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar", "layout_device_control_bottom", "layout_device_set_moto_direction"},
            new int[] {10, 11, 12},
            new int[] {R.layout.layout_titlebar, R.layout.layout_device_control_bottom, R.layout.layout_device_set_moto_direction});
        // Views that have an id but no binding expression get the two highest indices, 13 and 14,
        // so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.littleControlPanel, 13);
        sViewsWithIds.put(R.id.controlBtLay, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutDeviceControlBottomBinding mboundView01;
    @NonNull
    private final LayoutDeviceSetMotoDirectionBinding mboundView02;
    @NonNull
    private final UITextView mboundView2;
    @NonNull
    private final UITextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 15-element array, using the include and id
     * tables above.
     */
    public ActivityCurtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCurtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots and matches cases 0 to 10 of onFieldChange. The
        // casts follow the index layout of the bindings array, so changing the layout means
        // changing these indices together.
        super(bindingComponent, root, 11
            , (UIImageView) bindings[7]
            , (LinearLayout) bindings[14]
            , (CurtainSeekBar) bindings[6]
            , (LinearLayout) bindings[13]
            , (UIImageView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (UIImageView) bindings[8]
            , (LayoutTitlebarBinding) bindings[10]
            , (UIImageView) bindings[3]
            , (UIImageView) bindings[5]
            );
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping.
        this.closeIv.setTag(null);
        this.curtainSeekbar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutDeviceControlBottomBinding) bindings[11];
        // The included bindings are registered as contained so they are scheduled together with
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (LayoutDeviceSetMotoDirectionBinding) bindings[12];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.openIv.setTag(null);
        this.seekBarLayout.setTag(null);
        this.stopIv.setTag(null);
        setContainedBinding(this.titlebarLayout);
        this.xcMinusIv.setTag(null);
        this.xcPlusIv.setTag(null);
        setRootTag(root);
        // This sets 0x800, so the first pass writes every view, including the press-effect setup
        // that no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x800 alone falls inside every
                // mask executeBindings tests, so older bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own flags, so each is invalidated separately before the
        // single rebind request.
        titlebarLayout.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of the three included bindings counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setXmlModel. Any other id returns
        // false so the caller knows it was not handled.
        if (2 == variableId) {
            setXmlModel((MotoCurtainXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlModel(@Nullable MotoCurtainXmlModel XmlModel) {
        // Slot 9 listens to the model object itself. Replacing the model moves the listener to the
        // new instance.
        updateRegistration(9, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // 0x200 is part of every mask tested below except the 0x800-only block. For example,
            // dirty 0x200 matches 0xa01, 0xa00, 0xa98, 0xb00 and 0xe42, so a new model rereads all
            // its fields but does not redo the press-effect setup.
            mDirtyFlags |= 0x200L;
        }
        // This fires the same id 2 that setVariable accepts, for listeners observing this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titlebarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsGroup((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModelPercentCnt((ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlModelState((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeXmlModelPercent((ObservableInt) object, fieldId);
            case 4 :
                return onChangeXmlModelAngle((ObservableInt) object, fieldId);
            case 5 :
                return onChangeTitlebarLayout((LayoutTitlebarBinding) object, fieldId);
            case 6 :
                return onChangeXmlModelAngleCnt((ObservableInt) object, fieldId);
            case 7 :
                return onChangeXmlModelIsVenetianBlind((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlModelControlMode((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlModel((MotoCurtainXmlModel) object, fieldId);
            case 10 :
                return onChangeXmlModelIsAngleControl((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule. Only fieldId 0, the notification for the observable as
     * a whole, sets the slot's bit (1 << slot, here 0x1) and returns true; any other property id
     * is ignored.
     */
    private boolean onChangeXmlModelIsGroup(ObservableBoolean XmlModelIsGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeXmlModelPercentCnt(ObservableInt XmlModelPercentCnt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeXmlModelState(ObservableField<String> XmlModelState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeXmlModelPercent(ObservableInt XmlModelPercent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeXmlModelAngle(ObservableInt XmlModelAngle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 appears in none of the masks executeBindings tests. A titlebar change therefore
     * only causes a pass in which the titlebar runs its own bindings at the end.
     */
    private boolean onChangeTitlebarLayout(LayoutTitlebarBinding TitlebarLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeXmlModelAngleCnt(ObservableInt XmlModelAngleCnt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsVenetianBlind(ObservableBoolean XmlModelIsVenetianBlind, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeXmlModelControlMode(ObservableBoolean XmlModelControlMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * This sets the same 0x200 bit as setXmlModel, so a whole-model notification rereads every
     * field.
     */
    private boolean onChangeXmlModel(MotoCurtainXmlModel XmlModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsAngleControl(ObservableBoolean XmlModelIsAngleControl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once. Every local below defaults to false, 0 or null, and that is what
        // the views get when the model or one of its observables is null.
        MotoCurtainXmlModel xmlModel = mXmlModel;
        ObservableBoolean xmlModelIsGroup = null;
        boolean xmlModelIsGroupGetVal = false;
        int xmlModelIsGroupViewGONEViewVISIBLE = 0;
        View.OnClickListener xmlModelStopClick = null;
        View.OnClickListener xmlModelLittleDownClick = null;
        View.OnClickListener xmlModelCloseClick = null;
        View.OnClickListener xmlModelOpenClick = null;
        View.OnClickListener xmlModelLittleUpClick = null;
        ObservableInt xmlModelPercentCnt = null;
        int xmlModelPercentCntInt0 = 0;
        ObservableField<String> xmlModelState = null;
        String xmlModelStateGetVal = null;
        boolean xmlModelStateEqualsStop = false;
        boolean xmlModelStateEqualsClose = false;
        boolean xmlModelStateEqualsOpen = false;
        ObservableInt xmlModelAngle = null;
        int xmlModelAngleInt0 = 0;
        ObservableBoolean xmlModelIsVenetianBlind = null;
        boolean xmlModelIsVenetianBlindGetVal = false;
        ObservableBoolean xmlModelControlMode = null;
        boolean xmlModelControlModeGet = false;
        int xmlModelControlModeViewVISIBLEViewGONE = 0;
        int xmlModelControlModeViewGONEViewVISIBLE = 0;
        ObservableBoolean xmlModelAngleControl = null;
        boolean xmlModelAngleControlGet = false;
        int xmlModelIsAngleControlViewINVISIBLEViewVISIBLE = 0;
        int xmlModelAngleControlUnit = 0;
        ObservableInt xmlModelPercent = null;
        int xmlModelPercentInt0 = 0;
        String xmlModelPercentInt0AndroidStringCurXc = null;
        String mboundView2AndroidStringCurXcJd = null;
        ObservableInt xmlModelAngleCnt = null;
        int xmlModelAngleCntInt0 = 0;
        String xmlModelIsVenetianBlindCurXcJdCurXc = null;
        String mboundView4AndroidStringMotoXc = null;

        // 0xfdf is every slot bit plus 0x800, minus 0x20, the titlebar slot. Each inner block
        // rereads one observable when its own bit, the model bit 0x200 or the full-refresh bit
        // 0x800 is set.
        if ((dirtyFlags & 0xfdfL) != 0) {


            if ((dirtyFlags & 0xa01L) != 0) {
                    if (xmlModel != null) {
                        // read xmlModel.isGroup
                        xmlModelIsGroup = xmlModel.isGroup();
                    }
                    // Registration comes before the null check, so a changed or missing observable
                    // replaces the old listener in slot 0.
                    updateRegistration(0, xmlModelIsGroup);


                    if (xmlModelIsGroup != null) {
                        // read xmlModel.isGroup.get()
                        xmlModelIsGroupGetVal = xmlModelIsGroup.get();
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(xmlModelIsGroupGetVal) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read xmlModel.isGroup.get() ? View.GONE : View.VISIBLE
                    xmlModelIsGroupViewGONEViewVISIBLE = ((xmlModelIsGroupGetVal) ? (View.GONE) : (View.VISIBLE));
            }
            // Click listeners are not observable, so they are read only for a new model or a full
            // refresh (0xa00).
            if ((dirtyFlags & 0xa00L) != 0) {



                if (xmlModel != null) {
                    // read xmlModel.stopClick
                    xmlModelStopClick = xmlModel.getStopClick();
                    // read xmlModel.littleDownClick
                    xmlModelLittleDownClick = xmlModel.getLittleDownClick();
                    // read xmlModel.closeClick
                    xmlModelCloseClick = xmlModel.getCloseClick();
                    // read xmlModel.openClick
                    xmlModelOpenClick = xmlModel.getOpenClick();
                    // read xmlModel.littleUpClick
                    xmlModelLittleUpClick = xmlModel.getLittleUpClick();
                }
            }
            // Slot 1 holds the travel count, which later drives the seek bar's main progress.
            if ((dirtyFlags & 0xa02L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.percentCnt
                        xmlModelPercentCnt = xmlModel.getPercentCnt();
                    }
                    updateRegistration(1, xmlModelPercentCnt);


                    if (xmlModelPercentCnt != null) {
                        // read xmlModel.percentCnt.get()
                        xmlModelPercentCntInt0 = xmlModelPercentCnt.get();
                    }
            }
            // With a null state, all three flags stay false and none of the open, close or stop
            // buttons is shown as selected. The comparisons are exact and case-sensitive.
            if ((dirtyFlags & 0xa04L) != 0) {

                        if (xmlModel != null) {
                            // read xmlModel.state
                            xmlModelState = xmlModel.getState();
                        }
                        updateRegistration(2, xmlModelState);


                        if (xmlModelState != null) {
                            // read xmlModel.state.get()
                            xmlModelStateGetVal = xmlModelState.get();
                        }


                    if (xmlModelStateGetVal != null) {
                        // read xmlModel.state.get().equals("stop")
                        xmlModelStateEqualsStop = xmlModelStateGetVal.equals("stop");
                        // read xmlModel.state.get().equals("close")
                        xmlModelStateEqualsClose = xmlModelStateGetVal.equals("close");
                        // read xmlModel.state.get().equals("open")
                        xmlModelStateEqualsOpen = xmlModelStateGetVal.equals("open");
                    }
            }
            // Slot 4 holds the angle, which later feeds the seek bar's second progress.
            if ((dirtyFlags & 0xa10L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.angle
                        xmlModelAngle = xmlModel.getAngle();
                    }
                    updateRegistration(4, xmlModelAngle);


                    if (xmlModelAngle != null) {
                        // read xmlModel.angle.get()
                        xmlModelAngleInt0 = xmlModelAngle.get();
                    }
            }
            // 0xa98 also covers the percent (0x8) and angle (0x10) bits because the status text
            // uses them only through the branch chosen here. true sets 0x20000 for the
            // percent-plus-angle text, and false sets 0x10000 for the percent-only text.
            if ((dirtyFlags & 0xa98L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.isVenetianBlind
                        xmlModelIsVenetianBlind = xmlModel.isVenetianBlind();
                    }
                    updateRegistration(7, xmlModelIsVenetianBlind);


                    if (xmlModelIsVenetianBlind != null) {
                        // read xmlModel.isVenetianBlind.get()
                        xmlModelIsVenetianBlindGetVal = xmlModelIsVenetianBlind.get();
                    }
                if((dirtyFlags & 0xa98L) != 0) {
                    if(xmlModelIsVenetianBlindGetVal) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // When control mode is true, the bottom bar and seek bar are shown and the direction
            // layout is hidden; when false, the reverse happens. A null model falls into the false
            // case.
            if ((dirtyFlags & 0xb00L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.getControlMode()
                        xmlModelControlMode = xmlModel.getControlMode();
                    }
                    updateRegistration(8, xmlModelControlMode);


                    if (xmlModelControlMode != null) {
                        // read xmlModel.getControlMode().get()
                        xmlModelControlModeGet = xmlModelControlMode.get();
                    }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(xmlModelControlModeGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read xmlModel.getControlMode().get() ? View.GONE : View.VISIBLE
                    xmlModelControlModeViewGONEViewVISIBLE = ((xmlModelControlModeGet) ? (View.GONE) : (View.VISIBLE));
                    // read xmlModel.getControlMode().get() ? View.VISIBLE : View.GONE
                    xmlModelControlModeViewVISIBLEViewGONE = ((xmlModelControlModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe42 covers slots 1, 6 and 10 because the count text picks either the travel count
            // or the angle count by this flag. true sets 0x200000 to read the angle count, and
            // false sets 0x100000 to read the travel count. The narrower 0xe00 governs only the
            // plus and minus buttons.
            if ((dirtyFlags & 0xe42L) != 0) {


                    if (xmlModel != null) {
                        // read xmlModel.isAngleControl()
                        xmlModelAngleControl = xmlModel.isAngleControl();
                    }
                    updateRegistration(10, xmlModelAngleControl);


                    if (xmlModelAngleControl != null) {
                        // read xmlModel.isAngleControl().get()
                        xmlModelAngleControlGet = xmlModelAngleControl.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(xmlModelAngleControlGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xe42L) != 0) {
                    if(xmlModelAngleControlGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read xmlModel.isAngleControl().get() ? View.INVISIBLE : View.VISIBLE
                    xmlModelIsAngleControlViewINVISIBLEViewVISIBLE = ((xmlModelAngleControlGet) ? (View.INVISIBLE) : (View.VISIBLE));
                    // unit sign: '°' (176) for the angle, '%' (37) for the travel
                    xmlModelAngleControlUnit = ((xmlModelAngleControlGet) ? (176) : (37));
            }
        }
        // This block runs when angle control is off. The travel count may already have been read
        // in the 0xa02 block, and reading it again gives the same value.
        if ((dirtyFlags & 0x100000L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.percentCnt
                    xmlModelPercentCnt = xmlModel.getPercentCnt();
                }
                updateRegistration(1, xmlModelPercentCnt);


                if (xmlModelPercentCnt != null) {
                    // read xmlModel.percentCnt.get()
                    xmlModelPercentCntInt0 = xmlModelPercentCnt.get();
                }
        }
        // Both venetian branches need the percent, so either branch bit (0x30000) reads it. Only
        // the false branch builds the percent-only text here.
        if ((dirtyFlags & 0x30000L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.percent
                    xmlModelPercent = xmlModel.getPercent();
                }
                updateRegistration(3, xmlModelPercent);


                if (xmlModelPercent != null) {
                    // read xmlModel.percent.get()
                    xmlModelPercentInt0 = xmlModelPercent.get();
                }
            if((dirtyFlags & 0x10000L) != 0) {
                // read @string/cur_xc
                xmlModelPercentInt0AndroidStringCurXc = mboundView2.getResources().getString(R.string.cur_xc, Integer.valueOf(xmlModelPercentInt0), Character.valueOf('%'));
            }
        }
        // This depends on the 0x30000 block having read xmlModelPercentInt0 first. For example,
        // percent 40 and angle 15 are passed to cur_xc_jd as 40, '%', 15.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.angle
                    xmlModelAngle = xmlModel.getAngle();
                }
                updateRegistration(4, xmlModelAngle);


                if (xmlModelAngle != null) {
                    // read xmlModel.angle.get()
                    xmlModelAngleInt0 = xmlModelAngle.get();
                }
                // read @string/cur_xc_jd
                mboundView2AndroidStringCurXcJd = mboundView2.getResources().getString(R.string.cur_xc_jd, Integer.valueOf(xmlModelPercentInt0), Character.valueOf('%'), Integer.valueOf(xmlModelAngleInt0));
        }
        // In the angle-control branch, this reads the angle count and moves the slot 6 listener.
        // When angle control is off, slot 6 is not touched in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {


                if (xmlModel != null) {
                    // read xmlModel.getAngleCnt()
                    xmlModelAngleCnt = xmlModel.getAngleCnt();
                }
                updateRegistration(6, xmlModelAngleCnt);


                if (xmlModelAngleCnt != null) {
                    // read xmlModel.getAngleCnt().get()
                    xmlModelAngleCntInt0 = xmlModelAngleCnt.get();
                }
        }
            // This picks whichever text the branch built; the other one is still null.
            if ((dirtyFlags & 0xa98L) != 0) {
                    // xmlModel.isVenetianBlind.get() ? @string/cur_xc_jd : @string/cur_xc
                    xmlModelIsVenetianBlindCurXcJdCurXc = ((xmlModelIsVenetianBlindGetVal) ? (mboundView2AndroidStringCurXcJd) : (xmlModelPercentInt0AndroidStringCurXc));
            }
        // For example, with angle control on and an angle count of 30, moto_xc is formatted with
        // 30 and the angle sign. With it off and a travel count of 55, moto_xc is formatted with
        // 55 and '%'.
        if ((dirtyFlags & 0xe42L) != 0) {

                    // read @string/moto_xc with the angle count or the travel count
                    mboundView4AndroidStringMotoXc = mboundView4.getResources().getString(R.string.moto_xc, Integer.valueOf((xmlModelAngleControlGet) ? (xmlModelAngleCntInt0) : (xmlModelPercentCntInt0)), Character.valueOf((char) xmlModelAngleControlUnit));
        }

        // Each button's selected state shows whether the state string names that button's action.
        if ((dirtyFlags & 0xa04L) != 0) {

            this.closeIv.setSelected(xmlModelStateEqualsClose);
            this.openIv.setSelected(xmlModelStateEqualsOpen);
            this.stopIv.setSelected(xmlModelStateEqualsStop);
        }
        // The buttons get the model's listeners, and null clears them. The bottom and direction
        // layouts receive the same model so they can bind from it.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.closeIv.setOnClickListener(xmlModelCloseClick);
            this.mboundView01.setXmlModel(xmlModel);
            this.mboundView02.setXmlModel(xmlModel);
            this.openIv.setOnClickListener(xmlModelOpenClick);
            this.stopIv.setOnClickListener(xmlModelStopClick);
            this.xcMinusIv.setOnClickListener(xmlModelLittleDownClick);
            this.xcPlusIv.setOnClickListener(xmlModelLittleUpClick);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The travel count is passed to the seek bar through the project's progress adapter.
            ViewBindingAdapterKt.setCurtainProgress(this.curtainSeekbar, xmlModelPercentCntInt0);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // The angle is passed to the seek bar's second progress through the project adapter.
            ViewBindingAdapterKt.setSecondCurtainProgress(this.curtainSeekbar, xmlModelAngleInt0);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // The two visibility values are opposites, so the direction layout is visible exactly
            // when the bottom bar and seek bar are gone.
            this.mboundView01.getRoot().setVisibility(xmlModelControlModeViewVISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(xmlModelControlModeViewGONEViewVISIBLE);
            this.seekBarLayout.setVisibility(xmlModelControlModeViewVISIBLEViewGONE);
        }
            if ((dirtyFlags & 0xa98L) != 0) {

                // The text is rewritten even when only the percent or the angle changed, because
                // both feed into it.
                TextViewBindingAdapter.setText(this.mboundView2, xmlModelIsVenetianBlindCurXcJdCurXc);
            }
        if ((dirtyFlags & 0xa01L) != 0) {

            // For a group, the status text is GONE, so it takes no space.
            this.mboundView2.setVisibility(xmlModelIsGroupViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe42L) != 0) {

            // This shows the count and unit built from the angle-control branch.
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringMotoXc);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // INVISIBLE keeps the plus and minus buttons' space while angle control is on, so the
            // row does not shift.
            this.xcMinusIv.setVisibility(xmlModelIsAngleControlViewINVISIBLEViewVISIBLE);
            this.xcPlusIv.setVisibility(xmlModelIsAngleControlViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // This runs only on a full refresh (0x800), which happens at construction and after
            // invalidateAll, and never on ordinary field changes.
            this.closeIv.setUseDefaultPressEffect(false);
            this.openIv.setUseDefaultPressEffect(false);
            this.stopIv.setUseDefaultPressEffect(false);
        }
        // The included bindings run last so they see the model passed to them earlier in this same
        // pass.
        executeBindingsOn(titlebarLayout);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
}
