/*
 * Connects an IPCXmlModel's observable fields to the views of the camera screen layout, which also
 * includes a title bar layout with its own binding. Each observable the model exposes is watched
 * under a local slot from 0 to 17, and a change sets the bit of the same number in mDirtyFlags;
 * bit 18 means "refresh everything". executeBindings takes and clears both masks under the lock,
 * reads only the observables whose bits (or the model bit 16, or bit 18) are set, and computes
 * drawables, colors, visibilities and enabled states. It then applies each group of results under
 * the same mask it was computed under. The included title bar binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel;
import com.elneria.smarthome.utils.ViewBindingAdapterKt;

/**
 * Holds references to the views that have binding expressions but no id (the mboundView fields),
 * while the views with ids live in the superclass. Also holds two dirty masks that the change
 * callbacks write and executeBindings drains, always while synchronized on this object.
 */
public class ActivityIpcBindingImpl extends ActivityIpcBinding {

    /**
     * Describes the include at the root (slot 0): the layout_titlebar layout is inflated there and
     * its binding object is stored in slot 51 of the 57-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings finds them by id and stores them
     * in slots 52 to 56, and the private constructor casts them to the camera view, the two
     * circular menus and the two control containers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 57 must match the count passed to mapBindings in the public constructor,
        // because both describe the same slot array indexed 0 to 56.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {51},
            new int[] {R.layout.layout_titlebar});
        // Each put maps a layout id to the slot its view gets. For example, R.id.circularMenu goes
        // to slot 55, which the constructor passes to the superclass as a CircularMenu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_video_view, 52);
        sViewsWithIds.put(R.id.circularMenuFull, 53);
        sViewsWithIds.put(R.id.layout_top_control, 54);
        sViewsWithIds.put(R.id.circularMenu, 55);
        sViewsWithIds.put(R.id.layout_bottom_control, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field is the view found in slot N of the bindings array. Its number is
     * therefore fixed by the slot order, and the same number is used by the local variables in
     * executeBindings that compute its drawable, color or visibility.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView10;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    /**
     * Loading indicator; its visibility follows isLoadingVisible, which is watched under slot 15.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.FrameLayout mboundView25;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Scroll container of the menu rows; it is shown only while isMenuListVisible is true and is
     * GONE otherwise.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView32;
    /**
     * First of five menu rows (33, 36, 39, 42, 45). Each row is followed by an icon and a label
     * view, and all five are greyed out and made non-clickable while the preview is off.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView34;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView37;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    /**
     * Shows the ipcTemp text; mboundView9 receives the same text and the same visibility.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView40;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView43;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView46;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    /**
     * Its visibility follows isControlPanelVisible through slot 10, separately from the control
     * panel button background, which uses slot 11.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView49;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final com.elneria.smarthome.view.UIImageView mboundView8;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;

    /**
     * Bits 0 to 17 mark that the observable in the same local slot changed. Bit 16 is also set by
     * setXmlModel, and bit 18 by invalidateAll. Higher bits appear only in the local copy inside
     * executeBindings, where they record which side of a condition was taken. Starting at -1L (all
     * bits set) means anything that checks before the constructor's invalidateAll sees pending
     * work.
     */
    private long mDirtyFlags = -1L;
    /**
     * No change callback writes this second mask; invalidateAll zeroes it. executeBindings uses
     * its local copy only for branch bits that do not fit in the first long.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * mapBindings walks the inflated root and fills 57 slots from the views' binding tags, the
     * include description and the id table. The private constructor then consumes those slots.
     */
    public ActivityIpcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed up is the number of local observable slots, matching localFieldIds 0 to 17 in
     * onFieldChange. The superclass receives the views with ids and the title bar binding from
     * fixed slots.
     */
    private ActivityIpcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[20]
            , (com.tuya.smart.camera.middleware.widget.TuyaCameraView) bindings[52]
            , (com.elneria.smarthome.view.CircularMenu) bindings[55]
            , (com.elneria.smarthome.view.CircularMenu) bindings[53]
            , (com.elneria.smarthome.view.UIImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.elneria.smarthome.view.RippleButton) bindings[26]
            , (com.elneria.smarthome.view.UITextView) bindings[13]
            , (com.elneria.smarthome.view.UITextView) bindings[19]
            , (com.elneria.smarthome.view.UITextView) bindings[50]
            );
        // Clears the layout tag each bound view carried for mapBindings, now that every view is
        // held in a field.
        this.btnControlPanel.setTag(null);
        this.btnIntercom.setTag(null);
        this.btnIntercomFull.setTag(null);
        this.btnMusic.setTag(null);
        this.btnScreenShot.setTag(null);
        this.btnScreenShotFull.setTag(null);
        this.btnVideoRecord.setTag(null);
        this.btnVideoRecordFull.setTag(null);
        this.btnVolume.setTag(null);
        this.btnVolumeFull.setTag(null);
        this.ivScreenControl.setTag(null);
        this.layoutCamera.setTag(null);
        this.layoutControl.setTag(null);
        // Ties the included title bar binding to this one as its container, so that a rebind
        // requested by the title bar goes through this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (androidx.core.widget.NestedScrollView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.elneria.smarthome.view.UIImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.elneria.smarthome.view.UITextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.elneria.smarthome.view.UIImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.elneria.smarthome.view.UITextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (com.elneria.smarthome.view.UIImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.elneria.smarthome.view.UITextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (com.elneria.smarthome.view.UIImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (com.elneria.smarthome.view.UITextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.elneria.smarthome.view.UIImageView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (com.elneria.smarthome.view.UITextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.FrameLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UIImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rippleView.setTag(null);
        this.tvClarity.setTag(null);
        this.tvClarityFull.setTag(null);
        this.tvSettings.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass with bit 18 set, so every group is computed and applied once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the xmlModel variable, the only one this layout declares. Any other id
     * returns false so the caller knows nothing was applied. For id 2, a value of another type
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(16, ...) moves the watch in slot 16 to the new model, or drops it on
     * null, so the model's own notifications arrive through onChangeXmlModel. Bit 16 is part of
     * every model-dependent group mask, so a new model recomputes the whole screen. With a null
     * model all reads stay null, and each ternary falls to its "off" side.
     */
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel XmlModel) {
        updateRegistration(16, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsStartPreview((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModelIpcTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModelIpcSignal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModelIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlModelCameraLayoutHeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeXmlModelVideoRecordEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlModelIsVideoRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlModelIsMenuListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlModelIsFullScreenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlModelClarityDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeXmlModelIsControlPanelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeXmlModelIsControlPanelVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeLayoutTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
            case 13 :
                return onChangeXmlModelIsTalking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeXmlModelRecordingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeXmlModelIsLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel) object, fieldId);
            case 17 :
                return onChangeXmlModelIpcTalkBackMode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that ObservableBoolean, ObservableField, ObservableInt
     * and ObservableFloat report when set. Any other id returns false and marks nothing. Each
     * handler sets the bit equal to its slot, for example slot 0 sets 0x1 and slot 17 sets
     * 0x20000.
     */
    private boolean onChangeXmlModelIsStartPreview(androidx.databinding.ObservableBoolean XmlModelIsStartPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: the temperature string, which feeds both the temperature text and its visibility.
     */
    private boolean onChangeXmlModelIpcTemp(androidx.databinding.ObservableField<java.lang.String> XmlModelIpcTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: the signal string, whose emptiness also decides whether the signal views show.
     */
    private boolean onChangeXmlModelIpcSignal(androidx.databinding.ObservableField<java.lang.String> XmlModelIpcSignal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsMute(androidx.databinding.ObservableBoolean XmlModelIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: the camera area height, used only when full screen mode is off.
     */
    private boolean onChangeXmlModelCameraLayoutHeight(androidx.databinding.ObservableFloat XmlModelCameraLayoutHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: videoRecordEnable. It is read during a pass only when the preview is on, because
     * with the preview off the record buttons are disabled regardless.
     */
    private boolean onChangeXmlModelVideoRecordEnable(androidx.databinding.ObservableBoolean XmlModelVideoRecordEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsVideoRecording(androidx.databinding.ObservableBoolean XmlModelIsVideoRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsMenuListVisible(androidx.databinding.ObservableBoolean XmlModelIsMenuListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsFullScreenMode(androidx.databinding.ObservableBoolean XmlModelIsFullScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelClarityDes(androidx.databinding.ObservableField<java.lang.String> XmlModelClarityDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 and slot 11 observe the same isControlPanelVisible but set different bits (0x400 and
     * 0x800), so each of their groups runs on its own mask.
     */
    private boolean onChangeXmlModelIsControlPanelVisible(androidx.databinding.ObservableBoolean XmlModelIsControlPanelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsControlPanelVisible1(androidx.databinding.ObservableBoolean XmlModelIsControlPanelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is left out of 0x7efff, the guard of the whole compute section. A title bar
     * change alone therefore computes nothing here and only reaches executeBindingsOn at the end
     * of the pass.
     */
    private boolean onChangeLayoutTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsTalking(androidx.databinding.ObservableBoolean XmlModelIsTalking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelRecordingTime(androidx.databinding.ObservableField<java.lang.String> XmlModelRecordingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsLoadingVisible(androidx.databinding.ObservableBoolean XmlModelIsLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the model object notifies a change with id 0. It sets the same 0x10000 bit as
     * setXmlModel, so the whole screen is recomputed as if the model had been replaced.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel XmlModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: the talk back mode. Mode 1 drives the intercom buttons and the ripple, and mode 2
     * drives the call buttons.
     */
    private boolean onChangeXmlModelIpcTalkBackMode(androidx.databinding.ObservableInt XmlModelIpcTalkBackMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The model is read once into a local, so the whole pass works from one model reference.
        IPCXmlModel xmlModel = mXmlModel;
        // Every local starts at null, false or 0. When the model or an observable is null these
        // defaults remain, so each ternary below picks its "off" result, for example GONE or a
        // grey color.
        ObservableField<String> xmlModelIpcTemp = null;
        ObservableBoolean xmlModelIsTalking = null;
        ObservableBoolean xmlModelIsVideoRecording = null;
        ObservableBoolean xmlModelIsStartPreview = null;
        boolean videoRecordingValue = false;
        boolean fullScreenModeValue = false;
        boolean talkingValue = false;
        boolean startPreviewValue = false;
        boolean startPreviewEnabled = false;
        boolean isTalkBackModeTwo = false;
        boolean isTalkBackModeOne = false;
        View.OnClickListener controlPanelClick = null;
        View.OnClickListener albumClick = null;
        View.OnClickListener musicClick = null;
        View.OnClickListener fullBackClick = null;
        View.OnClickListener setClick = null;
        View.OnClickListener fullScreenClick = null;
        View.OnClickListener reminisceClick = null;
        View.OnClickListener feedReminderClick = null;
        View.OnClickListener tempSettingClick = null;
        View.OnClickListener lightControlClick = null;
        View.OnClickListener starLightsClick = null;
        View.OnTouchListener intercomTouch = null;
        View.OnClickListener screenShotClick = null;
        View.OnClickListener videoRecordClick = null;
        View.OnClickListener volumeClick = null;
        View.OnClickListener intercomClick = null;
        View.OnClickListener clarityClick = null;
        Drawable btnVideoRecordFullBackground = null;
        Drawable btnVolumeFullBackground = null;
        Drawable btnVolumeBackground = null;
        Drawable btnVideoRecordBackground = null;
        Drawable btnIntercomBackground = null;
        Drawable btnIntercomFullBackground = null;
        Drawable btnControlPanelBackground = null;
        Drawable mboundView16Background = null;
        Drawable mboundView22Background = null;
        Drawable mboundView34Drawable = null;
        Drawable mboundView37Drawable = null;
        Drawable mboundView40Drawable = null;
        Drawable mboundView43Drawable = null;
        Drawable mboundView46Drawable = null;
        int mboundView35TextColor = 0;
        int mboundView38TextColor = 0;
        int mboundView41TextColor = 0;
        int mboundView44TextColor = 0;
        int mboundView47TextColor = 0;
        int mboundView25Visibility = 0;
        int mboundView32Visibility = 0;
        int mboundView49Visibility = 0;
        int mboundView2Visibility = 0;
        int btnIntercomVisibility = 0;
        int callButtonVisibility = 0;
        int recordingTimeVisibility = 0;
        int halfScreenVisibility = 0;
        int fullScreenVisibility = 0;
        int ipcSignalVisibility = 0;
        String ipcSignalText = null;
        String recordingTimeText = null;
        String ipcTempText = null;
        String clarityDesText = null;

        // 0x7efff covers bits 0 to 11 and 13 to 18, which is every source bit except the title
        // bar's bit 12.
        if ((dirtyFlags & 0x7efffL) != 0) {
            // 0x50063 is the model and invalidate bits plus startPreview (0), ipcTemp (1),
            // videoRecordEnable (5) and isVideoRecording (6). Each of those results is gated by
            // the preview, so a change in any of them needs the preview value. For example, if
            // only ipcTemp changes (0x2), the preview is still read to decide the temperature
            // visibility.
            if ((dirtyFlags & 0x50063L) != 0) {
                if (xmlModel != null) {
                    xmlModelIsStartPreview = xmlModel.isStartPreview();
                }
                // Re-registering on every pass keeps slot 0 watching the observable that the
                // current model returns, and on a null observable it drops the old watch.
                updateRegistration(0, xmlModelIsStartPreview);
                if (xmlModelIsStartPreview != null) {
                    startPreviewEnabled = xmlModelIsStartPreview.get();
                }
                // Records the chosen side of the preview condition as high bits in the local
                // masks. Bits that later code tests decide which dependent observables are read
                // lazily.
                if ((dirtyFlags & 0x50001L) != 0) {
                    if (startPreviewEnabled) {
                        dirtyFlags |= 0x4000000L | 0x1000000000L | 0x1000000000000L | 0x100000000000000L
                                | 0x400000000000000L | 0x4000000000000000L;
                        dirtyFlags_1 |= 0x100000000L | 0x400000000L | 0x4000000000L | 0x10000000000L
                                | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x800000000L | 0x800000000000L | 0x80000000000000L
                                | 0x200000000000000L | 0x2000000000000000L;
                        dirtyFlags_1 |= 0x80000000L | 0x200000000L | 0x2000000000L | 0x8000000000L
                                | 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x50001L) != 0 || (dirtyFlags_1 & 0x41000000L) != 0) {
                    dirtyFlags |= startPreviewEnabled ? 0x10000000L : 0x8000000L;
                }
                // Bit 40 is set only when the preview is on. Only under that bit is ipcTemp
                // checked for emptiness further down, because with the preview off the temperature
                // is hidden whatever its text.
                if ((dirtyFlags & 0x50003L) != 0) {
                    dirtyFlags |= startPreviewEnabled ? 0x10000000000L : 0x8000000000L;
                }
                // With the preview on, bits 44 and 50 and second-mask bit 28 make the later block
                // read isVideoRecording, which decides the clarity colors and the volume and
                // clarity enabled state. With the preview off, a later step forces them disabled
                // and grey without reading it.
                if ((dirtyFlags & 0x50041L) != 0) {
                    if (startPreviewEnabled) {
                        dirtyFlags |= 0x100000000000L | 0x4000000000000L;
                        dirtyFlags_1 |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L | 0x2000000000000L;
                        dirtyFlags_1 |= 0x8000000L;
                    }
                }
                // Second-mask bit 8 (0x100) is set only when the preview is on, so
                // videoRecordEnable is read only then. The record buttons end up enabled only when
                // both values are true.
                if ((dirtyFlags & 0x50021L) != 0) {
                    dirtyFlags_1 |= startPreviewEnabled ? 0x100L : 0x80L;
                }
                // Sets the five menu rows' icons to the colored or the gray variant and their
                // labels to textBlackColor or blackTrans30, and shows mboundView25 only while the
                // preview runs. For example, preview off gives ic_light_gray and blackTrans30 on
                // the light row.
                if ((dirtyFlags & 0x50001L) != 0) {
                    mboundView37Drawable = AppCompatResources.getDrawable(mboundView37.getContext(),
                            startPreviewEnabled ? R.drawable.ic_light_2213 : R.drawable.ic_light_gray);
                    mboundView47TextColor = getColorFromResource(mboundView47,
                            startPreviewEnabled ? R.color.textBlackColor : R.color.blackTrans30);
                    mboundView38TextColor = getColorFromResource(mboundView38,
                            startPreviewEnabled ? R.color.textBlackColor : R.color.blackTrans30);
                    mboundView35TextColor = getColorFromResource(mboundView35,
                            startPreviewEnabled ? R.color.textBlackColor : R.color.blackTrans30);
                    mboundView25Visibility = startPreviewEnabled ? View.VISIBLE : View.GONE;
                    mboundView34Drawable = AppCompatResources.getDrawable(mboundView34.getContext(),
                            startPreviewEnabled ? R.drawable.ic_sensor_temp_humidity : R.drawable.ic_sensor_temp_humidity_gray);
                    mboundView40Drawable = AppCompatResources.getDrawable(mboundView40.getContext(),
                            startPreviewEnabled ? R.drawable.ic_star_lights : R.drawable.ic_star_lights_gray);
                    mboundView41TextColor = getColorFromResource(mboundView41,
                            startPreviewEnabled ? R.color.textBlackColor : R.color.blackTrans30);
                    mboundView43Drawable = AppCompatResources.getDrawable(mboundView43.getContext(),
                            startPreviewEnabled ? R.drawable.ic_feed_reminder : R.drawable.ic_feed_reminder_gray);
                    mboundView44TextColor = getColorFromResource(mboundView44,
                            startPreviewEnabled ? R.color.textBlackColor : R.color.blackTrans30);
                    mboundView46Drawable = AppCompatResources.getDrawable(mboundView46.getContext(),
                            startPreviewEnabled ? R.drawable.ic_delay : R.drawable.ic_delay_gray);
                    startPreviewValue = startPreviewEnabled;
                } else {
                    startPreviewValue = startPreviewEnabled;
                    startPreviewEnabled = false;
                }
            }
            // No observable slot covers these listeners, so they are re-read only when the model
            // is replaced or everything is invalidated. A null model leaves them null, and null
            // listeners are then applied.
            if ((dirtyFlags & 0x50000L) != 0 && xmlModel != null) {
                volumeClick = xmlModel.getVolumeClick();
                controlPanelClick = xmlModel.getControlPanelClick();
                albumClick = xmlModel.getAlbumClick();
                musicClick = xmlModel.getMusicClick();
                screenShotClick = xmlModel.getScreenShotClick();
                intercomTouch = xmlModel.getIntercomTouch();
                intercomClick = xmlModel.getIntercomClick();
                clarityClick = xmlModel.getClarityClick();
                fullBackClick = xmlModel.getFullBackClick();
                setClick = xmlModel.getSetClick();
                fullScreenClick = xmlModel.getFullScreenClick();
                videoRecordClick = xmlModel.getVideoRecordClick();
            }
            // The temperature text goes to mboundView4 and mboundView9; its visibility is decided
            // separately, because it also needs the preview.
            if ((dirtyFlags & 0x50002L) != 0) {
                if (xmlModel != null) {
                    xmlModelIpcTemp = xmlModel.getIpcTemp();
                }
                updateRegistration(1, xmlModelIpcTemp);
                if (xmlModelIpcTemp != null) {
                    ipcTempText = xmlModelIpcTemp.get();
                }
            }
            // TextUtils.isEmpty is true for both null and "". A null or empty signal therefore
            // hides mboundView10 and mboundView5, and any other text shows them.
            if ((dirtyFlags & 0x50004L) != 0) {
                ObservableField<String> xmlModelIpcSignal = null;
                if (xmlModel != null) {
                    xmlModelIpcSignal = xmlModel.getIpcSignal();
                }
                updateRegistration(2, xmlModelIpcSignal);
                if (xmlModelIpcSignal != null) {
                    ipcSignalText = xmlModelIpcSignal.get();
                }
                boolean ipcSignalEmpty = TextUtils.isEmpty(ipcSignalText);
                dirtyFlags_1 |= ipcSignalEmpty ? 0x400L : 0x200L;
                ipcSignalVisibility = ipcSignalEmpty ? View.GONE : View.VISIBLE;
            }
            // Mute picks the mute or volume-on selector for both volume buttons; a null observable
            // counts as not muted.
            if ((dirtyFlags & 0x50008L) != 0) {
                ObservableBoolean xmlModelIsMute = null;
                if (xmlModel != null) {
                    xmlModelIsMute = xmlModel.isMute();
                }
                updateRegistration(3, xmlModelIsMute);
                boolean muteValue = false;
                if (xmlModelIsMute != null) {
                    muteValue = xmlModelIsMute.get();
                }
                if (muteValue) {
                    dirtyFlags_1 |= 0x4000L | 0x1000000000L;
                } else {
                    dirtyFlags_1 |= 0x2000L | 0x800000000L;
                }
                btnVolumeBackground = AppCompatResources.getDrawable(btnVolume.getContext(),
                        muteValue ? R.drawable.ic_volume_mute_selector : R.drawable.ic_volume_on_selector);
                btnVolumeFullBackground = AppCompatResources.getDrawable(btnVolumeFull.getContext(),
                        muteValue ? R.drawable.ic_volume_mute_selector : R.drawable.ic_volume_on_selector);
            }
            // Runs after the preview block, so that the branch bits that block set in this same
            // pass are already present when they are tested here.
            if ((dirtyFlags & 0x50040L) != 0) {
                if (xmlModel != null) {
                    xmlModelIsVideoRecording = xmlModel.isVideoRecording();
                }
                updateRegistration(6, xmlModelIsVideoRecording);
                if (xmlModelIsVideoRecording != null) {
                    videoRecordingValue = xmlModelIsVideoRecording.get();
                }
                if ((dirtyFlags_1 & 0x10000000L) != 0) {
                    dirtyFlags |= videoRecordingValue ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    dirtyFlags |= videoRecordingValue ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= videoRecordingValue ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x50040L) != 0) {
                    if (videoRecordingValue) {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags_1 |= 0x10L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 0x8L | 0x800L;
                    }
                }
                // Recording swaps both record button backgrounds. The recording time views
                // mboundView11 and mboundView6 are shown only while recording and are GONE
                // otherwise.
                btnVideoRecordBackground = AppCompatResources.getDrawable(btnVideoRecord.getContext(),
                        videoRecordingValue ? R.drawable.ic_video_recording_selector : R.drawable.ic_video_record_selector);
                btnVideoRecordFullBackground = AppCompatResources.getDrawable(btnVideoRecordFull.getContext(),
                        videoRecordingValue ? R.drawable.ic_video_recording_full_selector : R.drawable.ic_video_record_white_selector);
                recordingTimeVisibility = videoRecordingValue ? View.VISIBLE : View.GONE;
            }
            // The menu list container is VISIBLE only while isMenuListVisible is true.
            if ((dirtyFlags & 0x50080L) != 0) {
                ObservableBoolean xmlModelIsMenuListVisible = null;
                if (xmlModel != null) {
                    xmlModelIsMenuListVisible = xmlModel.isMenuListVisible();
                }
                updateRegistration(7, xmlModelIsMenuListVisible);
                boolean menuListVisibleValue = false;
                if (xmlModelIsMenuListVisible != null) {
                    menuListVisibleValue = xmlModelIsMenuListVisible.get();
                }
                dirtyFlags_1 |= menuListVisibleValue ? 0x10000L : 0x8000L;
                mboundView32Visibility = menuListVisibleValue ? View.VISIBLE : View.GONE;
            }
            // 0x50110 includes the camera height bit 4 as well as full screen bit 8, because the
            // final height depends on both. Bit 29 (0x20000000) is set only when full screen is
            // off, and only then is the model's height read.
            if ((dirtyFlags & 0x50110L) != 0) {
                ObservableBoolean xmlModelIsFullScreenMode = null;
                if (xmlModel != null) {
                    xmlModelIsFullScreenMode = xmlModel.isFullScreenMode();
                }
                updateRegistration(8, xmlModelIsFullScreenMode);
                if (xmlModelIsFullScreenMode != null) {
                    fullScreenModeValue = xmlModelIsFullScreenMode.get();
                }
                dirtyFlags |= fullScreenModeValue ? 0x40000000L : 0x20000000L;
                if ((dirtyFlags & 0x50100L) != 0) {
                    if (fullScreenModeValue) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags_1 |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags_1 |= 0x2000000L;
                    }
                }
                // Half screen and full screen visibilities are always opposite. For example, full
                // screen mode gives GONE for the half screen set and VISIBLE for the full screen
                // set.
                if ((dirtyFlags & 0x50100L) != 0) {
                    halfScreenVisibility = fullScreenModeValue ? View.GONE : View.VISIBLE;
                    fullScreenVisibility = fullScreenModeValue ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x50200L) != 0) {
                ObservableField<String> xmlModelClarityDes = null;
                if (xmlModel != null) {
                    xmlModelClarityDes = xmlModel.getClarityDes();
                }
                updateRegistration(9, xmlModelClarityDes);
                if (xmlModelClarityDes != null) {
                    clarityDesText = xmlModelClarityDes.get();
                }
            }
            // These row listeners are also re-read under bit 0, because they are applied together
            // with the clickable flag that follows the preview.
            if ((dirtyFlags & 0x50001L) != 0 && xmlModel != null) {
                feedReminderClick = xmlModel.getFeedReminderClick();
                tempSettingClick = xmlModel.getTempSettingClick();
                reminisceClick = xmlModel.getReminisceClick();
                lightControlClick = xmlModel.getLightControlClick();
                starLightsClick = xmlModel.getStarLightsClick();
            }
            // Slot 10 decides only mboundView49's visibility.
            if ((dirtyFlags & 0x50400L) != 0) {
                ObservableBoolean xmlModelIsControlPanelVisible = null;
                if (xmlModel != null) {
                    xmlModelIsControlPanelVisible = xmlModel.isControlPanelVisible();
                }
                updateRegistration(10, xmlModelIsControlPanelVisible);
                boolean controlPanelVisibleValue = false;
                if (xmlModelIsControlPanelVisible != null) {
                    controlPanelVisibleValue = xmlModelIsControlPanelVisible.get();
                }
                dirtyFlags |= controlPanelVisibleValue ? 0x100000000L : 0x80000000L;
                mboundView49Visibility = controlPanelVisibleValue ? View.VISIBLE : View.GONE;
            }
            // Slot 11 decides only the control panel button background: the visible-state drawable
            // while the panel shows, the selector otherwise.
            if ((dirtyFlags & 0x50800L) != 0) {
                ObservableBoolean xmlModelIsControlPanelVisible = null;
                if (xmlModel != null) {
                    xmlModelIsControlPanelVisible = xmlModel.isControlPanelVisible();
                }
                updateRegistration(11, xmlModelIsControlPanelVisible);
                boolean controlPanelVisibleValue = false;
                if (xmlModelIsControlPanelVisible != null) {
                    controlPanelVisibleValue = xmlModelIsControlPanelVisible.get();
                }
                dirtyFlags_1 |= controlPanelVisibleValue ? 0x40L : 0x20L;
                btnControlPanelBackground = AppCompatResources.getDrawable(btnControlPanel.getContext(),
                        controlPanelVisibleValue ? R.drawable.ic_control_panel_visible : R.drawable.ic_control_panel_selector);
            }
            // Talking switches the two intercom buttons to the talking drawable and the two call
            // buttons (mboundView16, mboundView22) to the calling drawable.
            if ((dirtyFlags & 0x52000L) != 0) {
                if (xmlModel != null) {
                    xmlModelIsTalking = xmlModel.isTalking();
                }
                updateRegistration(13, xmlModelIsTalking);
                if (xmlModelIsTalking != null) {
                    talkingValue = xmlModelIsTalking.get();
                }
                if (talkingValue) {
                    dirtyFlags |= 0x400000L | 0x40000000000L | 0x400000000000L;
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x20000000000L | 0x200000000000L;
                    dirtyFlags_1 |= 0x200000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags_1 |= talkingValue ? 0x4L : 0x2L;
                }
                btnIntercomBackground = AppCompatResources.getDrawable(btnIntercom.getContext(),
                        talkingValue ? R.drawable.ic_voice_talking : R.drawable.ic_voice_intercom_selector);
                btnIntercomFullBackground = AppCompatResources.getDrawable(btnIntercomFull.getContext(),
                        talkingValue ? R.drawable.ic_voice_talking : R.drawable.ic_voice_intercom_selector);
                mboundView22Background = AppCompatResources.getDrawable(mboundView22.getContext(),
                        talkingValue ? R.drawable.ic_voice_calling : R.drawable.ic_voice_call_selector);
                mboundView16Background = AppCompatResources.getDrawable(mboundView16.getContext(),
                        talkingValue ? R.drawable.ic_voice_calling : R.drawable.ic_voice_call_selector);
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                ObservableField<String> xmlModelRecordingTime = null;
                if (xmlModel != null) {
                    xmlModelRecordingTime = xmlModel.getRecordingTime();
                }
                updateRegistration(14, xmlModelRecordingTime);
                if (xmlModelRecordingTime != null) {
                    recordingTimeText = xmlModelRecordingTime.get();
                }
            }
            // The progress bar is VISIBLE only while isLoadingVisible is true.
            if ((dirtyFlags & 0x58000L) != 0) {
                ObservableBoolean xmlModelIsLoadingVisible = null;
                if (xmlModel != null) {
                    xmlModelIsLoadingVisible = xmlModel.isLoadingVisible();
                }
                updateRegistration(15, xmlModelIsLoadingVisible);
                boolean loadingVisibleValue = false;
                if (xmlModelIsLoadingVisible != null) {
                    loadingVisibleValue = xmlModelIsLoadingVisible.get();
                }
                if (loadingVisibleValue) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
                mboundView2Visibility = loadingVisibleValue ? View.VISIBLE : View.GONE;
            }
            // The mode is read when it changes (bit 17), when talking (13) or the preview (0)
            // changes, or on model replacement or invalidation. The ripple depends on mode and
            // talking, and the enabled states depend on mode and preview.
            if ((dirtyFlags & 0x72001L) != 0) {
                ObservableInt xmlModelIpcTalkBackMode = null;
                if (xmlModel != null) {
                    xmlModelIpcTalkBackMode = xmlModel.getIpcTalkBackMode();
                }
                updateRegistration(17, xmlModelIpcTalkBackMode);
                int talkBackMode = 0;
                if (xmlModelIpcTalkBackMode != null) {
                    talkBackMode = xmlModelIpcTalkBackMode.get();
                }
                // Mode 2 shows the call buttons, and second-mask bit 24 then asks for a preview
                // re-read below, because the call buttons also need the preview to be enabled.
                if ((dirtyFlags & 0x70001L) != 0) {
                    isTalkBackModeTwo = talkBackMode == 2;
                    if ((dirtyFlags & 0x70000L) != 0) {
                        dirtyFlags_1 |= isTalkBackModeTwo ? 0x40000L : 0x20000L;
                    }
                    dirtyFlags_1 |= isTalkBackModeTwo ? 0x1000000L : 0x800000L;
                    if ((dirtyFlags & 0x70000L) != 0) {
                        callButtonVisibility = isTalkBackModeTwo ? View.VISIBLE : View.GONE;
                    }
                }
                // Mode 1 shows the intercom buttons; any other mode makes them INVISIBLE, which
                // keeps their space in the layout. Mode 1 also sets first-mask bit 24, so talking
                // is read for the ripple, and second-mask bit 30, so the preview is re-read.
                isTalkBackModeOne = talkBackMode == 1;
                if ((dirtyFlags & 0x72000L) != 0) {
                    dirtyFlags |= isTalkBackModeOne ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                    dirtyFlags |= isTalkBackModeOne ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x70001L) != 0) {
                    dirtyFlags_1 |= isTalkBackModeOne ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                    btnIntercomVisibility = isTalkBackModeOne ? View.VISIBLE : View.INVISIBLE;
                }
            }
        }
        // start preview is re-read when the talk back mode changed without it
        if ((dirtyFlags_1 & 0x41000000L) != 0) {
            // Uses the model's observable, or the one already fetched when the model is null (in
            // which case it is null as well), and keeps slot 0 registered. For example, if only
            // the mode changes from 0 to 1 while the preview is on, this reads true, and the
            // intercom buttons become enabled.
            ObservableBoolean startPreviewObservable = xmlModel != null ? xmlModel.isStartPreview() : xmlModelIsStartPreview;
            updateRegistration(0, startPreviewObservable);
            if (startPreviewObservable != null) {
                startPreviewValue = startPreviewObservable.get();
            }
            // Repeats the preview branch bits so that the lazy reads below see them; this matters
            // whenever the first preview block was skipped.
            if ((dirtyFlags & 0x50001L) != 0) {
                if (startPreviewValue) {
                    dirtyFlags |= 0x4000000L | 0x1000000000L | 0x1000000000000L | 0x100000000000000L
                            | 0x400000000000000L | 0x4000000000000000L;
                    dirtyFlags_1 |= 0x100000000L | 0x400000000L | 0x4000000000L | 0x10000000000L
                            | 0x40000000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x800000000L | 0x800000000000L | 0x80000000000000L
                            | 0x200000000000000L | 0x2000000000000000L;
                    dirtyFlags_1 |= 0x80000000L | 0x200000000L | 0x2000000000L | 0x8000000000L
                            | 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x50001L) != 0 || (dirtyFlags_1 & 0x41000000L) != 0) {
                dirtyFlags |= startPreviewValue ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x50003L) != 0) {
                dirtyFlags |= startPreviewValue ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x50041L) != 0) {
                if (startPreviewValue) {
                    dirtyFlags |= 0x100000000000L | 0x4000000000000L;
                    dirtyFlags_1 |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x80000000000L | 0x2000000000000L;
                    dirtyFlags_1 |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x50021L) != 0) {
                dirtyFlags_1 |= startPreviewValue ? 0x100L : 0x80L;
            }
            // From here startPreviewEnabled holds the fresh preview value, which the call and
            // intercom enabled states need.
            startPreviewEnabled = startPreviewValue;
        }
        float cameraLayoutHeightValue = 0f;
        // Reached only when full screen is off, so the model's camera height is read only when it
        // will actually be used.
        if ((dirtyFlags & 0x20000000L) != 0) {
            ObservableFloat xmlModelCameraLayoutHeight = null;
            if (xmlModel != null) {
                xmlModelCameraLayoutHeight = xmlModel.getCameraLayoutHeight();
            }
            updateRegistration(4, xmlModelCameraLayoutHeight);
            if (xmlModelCameraLayoutHeight != null) {
                cameraLayoutHeightValue = xmlModelCameraLayoutHeight.get();
            }
        }
        int rippleViewVisibility = 0;
        // Talking is re-read only when the mode is 1. The ripple is VISIBLE while talking and GONE
        // otherwise.
        if ((dirtyFlags & 0x1000000L) != 0) {
            ObservableBoolean talkingObservable = xmlModel != null ? xmlModel.isTalking() : xmlModelIsTalking;
            updateRegistration(13, talkingObservable);
            if (talkingObservable != null) {
                talkingValue = talkingObservable.get();
            }
            if ((dirtyFlags & 0x52000L) != 0) {
                if (talkingValue) {
                    dirtyFlags |= 0x400000L | 0x40000000000L | 0x400000000000L;
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x20000000000L | 0x200000000000L;
                    dirtyFlags_1 |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags_1 |= talkingValue ? 0x4L : 0x2L;
            }
            rippleViewVisibility = talkingValue ? View.VISIBLE : View.GONE;
        }
        // Forces the ripple to GONE unless the mode is 1. For example, mode 2 while talking still
        // gives GONE.
        if ((dirtyFlags & 0x72000L) != 0) {
            if (!isTalkBackModeOne) {
                rippleViewVisibility = View.GONE;
            }
        } else {
            rippleViewVisibility = 0;
        }
        // Full screen replaces the model's height with the margin0 dimension. For example, with
        // full screen on, the camera layout gets margin0 whatever cameraLayoutHeight holds.
        if ((dirtyFlags & 0x50110L) != 0) {
            if (fullScreenModeValue) {
                cameraLayoutHeightValue = layoutCamera.getResources().getDimension(R.dimen.margin0);
            }
        } else {
            cameraLayoutHeightValue = 0f;
        }
        boolean intercomEnabled = false;
        boolean callEnabled = false;
        // An intercom or call button is enabled only when its mode matches and the preview runs.
        // For example, mode 2 with the preview off leaves the call buttons visible but disabled.
        if ((dirtyFlags & 0x70001L) != 0) {
            callEnabled = isTalkBackModeTwo && startPreviewEnabled;
            intercomEnabled = isTalkBackModeOne && startPreviewEnabled;
        }
        int ipcTempEmptyVisibility = 0;
        // Runs only with the preview on (bit 40): an empty or null temperature gives GONE, any
        // other text gives VISIBLE.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            ObservableField<String> ipcTempObservable = xmlModel != null ? xmlModel.getIpcTemp() : xmlModelIpcTemp;
            updateRegistration(1, ipcTempObservable);
            if (ipcTempObservable != null) {
                ipcTempText = ipcTempObservable.get();
            }
            boolean ipcTempEmpty = TextUtils.isEmpty(ipcTempText);
            dirtyFlags_1 |= ipcTempEmpty ? 0x100000L : 0x80000L;
            ipcTempEmptyVisibility = ipcTempEmpty ? View.GONE : View.VISIBLE;
        }
        boolean videoRecordEnableValue = false;
        // Runs only with the preview on (second-mask bit 8). With the preview off,
        // videoRecordEnableValue stays false.
        if ((dirtyFlags_1 & 0x100L) != 0) {
            ObservableBoolean videoRecordEnableObservable = xmlModel != null ? xmlModel.getVideoRecordEnable() : null;
            updateRegistration(5, videoRecordEnableObservable);
            if (videoRecordEnableObservable != null) {
                videoRecordEnableValue = videoRecordEnableObservable.get();
            }
        }
        boolean volumeAndClarityEnabled = false;
        int tvClarityFullTextColor = 0;
        int tvClarityTextColor = 0;
        // Reached only with the preview on. While recording, both clarity labels turn to C30D9D9D9
        // and volume and clarity are disabled; otherwise the labels are white and the controls are
        // enabled.
        if ((dirtyFlags & 0x4100000000000L) != 0 || (dirtyFlags_1 & 0x10000000L) != 0) {
            ObservableBoolean videoRecordingObservable = xmlModel != null ? xmlModel.isVideoRecording() : xmlModelIsVideoRecording;
            updateRegistration(6, videoRecordingObservable);
            if (videoRecordingObservable != null) {
                videoRecordingValue = videoRecordingObservable.get();
            }
            if ((dirtyFlags_1 & 0x10000000L) != 0) {
                dirtyFlags |= videoRecordingValue ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                dirtyFlags |= videoRecordingValue ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= videoRecordingValue ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                if (videoRecordingValue) {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags_1 |= 0x10L | 0x1000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                    dirtyFlags_1 |= 0x8L | 0x800L;
                }
            }
            if ((dirtyFlags_1 & 0x10000000L) != 0) {
                tvClarityTextColor = getColorFromResource(tvClarity,
                        videoRecordingValue ? R.color.C30D9D9D9 : R.color.white);
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                tvClarityFullTextColor = getColorFromResource(tvClarityFull,
                        videoRecordingValue ? R.color.C30D9D9D9 : R.color.white);
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                volumeAndClarityEnabled = !videoRecordingValue;
            }
        }
        int ipcTempVisibility = 0;
        // Temperature views show only when the preview runs and the text is not empty. For
        // example, preview on with "" gives GONE, and preview off with any text gives GONE.
        if ((dirtyFlags & 0x50003L) != 0) {
            ipcTempVisibility = !startPreviewValue ? View.GONE : ipcTempEmptyVisibility;
        }
        // With the preview off, volume and clarity are disabled and both labels turn grey without
        // reading the recording state. Outside this mask the values are not applied, because the
        // apply step uses the same mask.
        if ((dirtyFlags & 0x50041L) != 0) {
            if (!startPreviewValue) {
                volumeAndClarityEnabled = false;
                tvClarityFullTextColor = getColorFromResource(tvClarityFull, R.color.C30D9D9D9);
                tvClarityTextColor = getColorFromResource(tvClarity, R.color.C30D9D9D9);
            }
        } else {
            volumeAndClarityEnabled = false;
            tvClarityTextColor = 0;
            tvClarityFullTextColor = 0;
        }
        boolean videoRecordEnabled = false;
        // For example, preview on with videoRecordEnable false disables both record buttons, as
        // does preview off.
        if ((dirtyFlags & 0x50021L) != 0) {
            videoRecordEnabled = startPreviewValue && videoRecordEnableValue;
        }

        // The apply phase starts here. Each group runs under the same mask as its computation, so
        // a view is written only when its inputs changed or everything was invalidated.
        if ((dirtyFlags & 0x50800L) != 0) {
            ViewBindingAdapter.setBackground(this.btnControlPanel, btnControlPanelBackground);
        }
        // ViewBindingAdapter.setOnClick sets the listener first and then the clickable flag. The
        // preview flag therefore wins over the clickable state that setting a listener turns on,
        // and the rows react to taps only while the preview runs.
        if ((dirtyFlags & 0x50001L) != 0) {
            this.btnControlPanel.setEnabled(startPreviewEnabled);
            this.btnMusic.setEnabled(startPreviewEnabled);
            this.btnScreenShot.setEnabled(startPreviewEnabled);
            this.btnScreenShotFull.setEnabled(startPreviewEnabled);
            this.mboundView25.setVisibility(mboundView25Visibility);
            this.mboundView33.setFocusable(startPreviewValue);
            ViewBindingAdapter.setOnClick(this.mboundView33, tempSettingClick, startPreviewValue);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView34, mboundView34Drawable);
            this.mboundView35.setTextColor(mboundView35TextColor);
            this.mboundView36.setFocusable(startPreviewValue);
            ViewBindingAdapter.setOnClick(this.mboundView36, lightControlClick, startPreviewValue);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView37, mboundView37Drawable);
            this.mboundView38.setTextColor(mboundView38TextColor);
            this.mboundView39.setFocusable(startPreviewValue);
            ViewBindingAdapter.setOnClick(this.mboundView39, starLightsClick, startPreviewValue);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView40, mboundView40Drawable);
            this.mboundView41.setTextColor(mboundView41TextColor);
            this.mboundView42.setFocusable(startPreviewValue);
            ViewBindingAdapter.setOnClick(this.mboundView42, feedReminderClick, startPreviewValue);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView43, mboundView43Drawable);
            this.mboundView44.setTextColor(mboundView44TextColor);
            this.mboundView45.setFocusable(startPreviewValue);
            ViewBindingAdapter.setOnClick(this.mboundView45, reminisceClick, startPreviewValue);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView46, mboundView46Drawable);
            this.mboundView47.setTextColor(mboundView47TextColor);
        }
        // Each normal-screen button shares one listener with its full-screen twin, for example
        // screenShotClick for btnScreenShot and btnScreenShotFull.
        if ((dirtyFlags & 0x50000L) != 0) {
            this.btnControlPanel.setOnClickListener(controlPanelClick);
            // The intercom buttons get a touch listener rather than a click listener, passed
            // through the project's ViewBindingAdapterKt adapter; the call buttons use
            // intercomClick instead.
            ViewBindingAdapterKt.setOnTouchListener(this.btnIntercom, intercomTouch);
            ViewBindingAdapterKt.setOnTouchListener(this.btnIntercomFull, intercomTouch);
            this.btnMusic.setOnClickListener(musicClick);
            this.btnScreenShot.setOnClickListener(screenShotClick);
            this.btnScreenShotFull.setOnClickListener(screenShotClick);
            this.btnVideoRecord.setOnClickListener(videoRecordClick);
            this.btnVideoRecordFull.setOnClickListener(videoRecordClick);
            this.btnVolume.setOnClickListener(volumeClick);
            this.btnVolumeFull.setOnClickListener(volumeClick);
            this.ivScreenControl.setOnClickListener(fullScreenClick);
            this.mboundView16.setOnClickListener(intercomClick);
            this.mboundView22.setOnClickListener(intercomClick);
            this.mboundView48.setOnClickListener(albumClick);
            this.mboundView8.setOnClickListener(fullBackClick);
            this.tvClarity.setOnClickListener(clarityClick);
            this.tvClarityFull.setOnClickListener(clarityClick);
            this.tvSettings.setOnClickListener(setClick);
        }
        if ((dirtyFlags & 0x52000L) != 0) {
            ViewBindingAdapter.setBackground(this.btnIntercom, btnIntercomBackground);
            ViewBindingAdapter.setBackground(this.btnIntercomFull, btnIntercomFullBackground);
            ViewBindingAdapter.setBackground(this.mboundView16, mboundView16Background);
            ViewBindingAdapter.setBackground(this.mboundView22, mboundView22Background);
        }
        // Enabled states use 0x70001, the mask under which intercomEnabled and callEnabled were
        // computed.
        if ((dirtyFlags & 0x70001L) != 0) {
            this.btnIntercom.setEnabled(intercomEnabled);
            this.btnIntercomFull.setEnabled(intercomEnabled);
            this.mboundView16.setEnabled(callEnabled);
            this.mboundView22.setEnabled(callEnabled);
        }
        // Visibility uses 0x70000 only: it depends on the mode alone, not on the preview.
        if ((dirtyFlags & 0x70000L) != 0) {
            this.btnIntercom.setVisibility(btnIntercomVisibility);
            this.btnIntercomFull.setVisibility(btnIntercomVisibility);
            this.mboundView16.setVisibility(callButtonVisibility);
            this.mboundView22.setVisibility(callButtonVisibility);
        }
        // Record backgrounds and the recording time visibility change together whenever the
        // recording state is re-read.
        if ((dirtyFlags & 0x50040L) != 0) {
            ViewBindingAdapter.setBackground(this.btnVideoRecord, btnVideoRecordBackground);
            ViewBindingAdapter.setBackground(this.btnVideoRecordFull, btnVideoRecordFullBackground);
            this.mboundView11.setVisibility(recordingTimeVisibility);
            this.mboundView6.setVisibility(recordingTimeVisibility);
        }
        if ((dirtyFlags & 0x50021L) != 0) {
            this.btnVideoRecord.setEnabled(videoRecordEnabled);
            this.btnVideoRecordFull.setEnabled(videoRecordEnabled);
        }
        // Both volume buttons take the drawable chosen from the mute state.
        if ((dirtyFlags & 0x50008L) != 0) {
            ViewBindingAdapter.setBackground(this.btnVolume, btnVolumeBackground);
            ViewBindingAdapter.setBackground(this.btnVolumeFull, btnVolumeFullBackground);
        }
        // Volume and clarity share one enabled flag, and the clarity labels also take the grey or
        // white color computed with it.
        if ((dirtyFlags & 0x50041L) != 0) {
            this.btnVolume.setEnabled(volumeAndClarityEnabled);
            this.btnVolumeFull.setEnabled(volumeAndClarityEnabled);
            this.tvClarity.setEnabled(volumeAndClarityEnabled);
            this.tvClarity.setTextColor(tvClarityTextColor);
            this.tvClarityFull.setEnabled(volumeAndClarityEnabled);
            this.tvClarityFull.setTextColor(tvClarityFullTextColor);
        }
        // Hands the chosen height, margin0 in full screen or the model's height otherwise, to the
        // project's setLayoutHeight adapter for the camera container.
        if ((dirtyFlags & 0x50110L) != 0) {
            ViewBindingAdapterKt.setLayoutHeight(this.layoutCamera, cameraLayoutHeightValue);
        }
        // In full screen the control layout, the title bar root and the other half screen views
        // are hidden, and the full screen views are shown.
        if ((dirtyFlags & 0x50100L) != 0) {
            this.layoutControl.setVisibility(halfScreenVisibility);
            this.layoutTitle.getRoot().setVisibility(halfScreenVisibility);
            this.mboundView12.setVisibility(halfScreenVisibility);
            this.mboundView18.setVisibility(fullScreenVisibility);
            this.mboundView3.setVisibility(halfScreenVisibility);
            this.mboundView7.setVisibility(fullScreenVisibility);
        }
        // The signal text and its visibility are applied to both signal views together.
        if ((dirtyFlags & 0x50004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, ipcSignalText);
            this.mboundView10.setVisibility(ipcSignalVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, ipcSignalText);
            this.mboundView5.setVisibility(ipcSignalVisibility);
        }
        // The recording time text is written even while its views are GONE, so it is current when
        // recording starts.
        if ((dirtyFlags & 0x54000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, recordingTimeText);
            TextViewBindingAdapter.setText(this.mboundView6, recordingTimeText);
        }
        if ((dirtyFlags & 0x58000L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            this.mboundView32.setVisibility(mboundView32Visibility);
        }
        // The temperature text uses 0x50002, while its visibility uses 0x50003 because it also
        // depends on the preview bit 0.
        if ((dirtyFlags & 0x50002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ipcTempText);
            TextViewBindingAdapter.setText(this.mboundView9, ipcTempText);
        }
        if ((dirtyFlags & 0x50003L) != 0) {
            this.mboundView4.setVisibility(ipcTempVisibility);
            this.mboundView9.setVisibility(ipcTempVisibility);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            this.mboundView49.setVisibility(mboundView49Visibility);
        }
        // The ripple mask matches the mask under which the ripple visibility was finally decided.
        if ((dirtyFlags & 0x72000L) != 0) {
            this.rippleView.setVisibility(rippleViewVisibility);
        }
        // Both clarity labels show the same clarity description text.
        if ((dirtyFlags & 0x50200L) != 0) {
            TextViewBindingAdapter.setText(this.tvClarity, clarityDesText);
            TextViewBindingAdapter.setText(this.tvClarityFull, clarityDesText);
        }
        // Runs the included title bar's pending bindings at the end of every pass, whether or not
        // bit 12 was set.
        executeBindingsOn(layoutTitle);
    }

}
