/*
 * Keeps the views of a camera control screen (intercom and call buttons, screenshot, record,
 * volume, clarity, full-screen toggle, alarm and reminisce rows) in step with the observable state
 * of an IPCXmlModel. setXmlModel and the onChange handlers only raise bits in two dirty-flag words
 * and request a rebind. executeBindings later snapshots and clears those words and re-reads only
 * the observables whose bits are set, or all of them when the model bit 0x8000 or the
 * invalidate-all bit 0x20000 is set. It registers each observable it reads under a local id, so
 * that its next change comes back through onFieldChange, and then writes the results to the views.
 * The included title bar binding shares invalidation, lifecycle owner, pending-work checks and
 * rebinding with this one.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel;
import com.elneria.smarthome.utils.ViewBindingAdapterKt;

/**
 * Holds two dirty-flag words and the views that carry no layout id; the model sits in the
 * inherited mXmlModel, and the id-carrying views are inherited fields filled by the private
 * constructor.
 */
public class ActivityIpc1BindingImpl extends ActivityIpc1Binding  {

    /**
     * Describes the single included layout: the root at binding index 0 contains layout_titlebar,
     * whose binding goes to index 39 of the 46-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expressions to slots 40 to 45 of the bindings
     * array, so mapBindings can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {39},
            new int[] {R.layout.layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_video_view, 40);
        sViewsWithIds.put(R.id.space_intercom, 41);
        sViewsWithIds.put(R.id.circularMenuFull, 42);
        sViewsWithIds.put(R.id.layout_top_control, 43);
        sViewsWithIds.put(R.id.circularMenu, 44);
        sViewsWithIds.put(R.id.layout_bottom_control, 45);
    }
    /**
     * First dirty-flag word. Bit 1 << n is raised by the handler for local id n, 0 to 16, and
     * 0x8000 is also raised by setXmlModel. 0x20000 is set by invalidateAll, and higher bits are
     * set only inside executeBindings to record which side of a condition was taken. The -1L start
     * value is overwritten when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty-flag word. Nothing outside executeBindings sets it, and invalidateAll zeroes
     * it. Inside a pass it carries further branch bits, such as 0x2 when preview has started,
     * which lets videoRecordEnable be read, and 0x20000 or 0x800000 when the talk-back mode is 2
     * or 1.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container shown only in normal, non-full-screen mode, together with mboundView3,
     * layoutControl and the title bar root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Shown only in full-screen mode, like mboundView6.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView14;
    /**
     * Call button. It takes intercomClick and an ic_voice_call or ic_voice_calling background
     * chosen by isTalking. It is visible only in talk-back mode 2, and enabled only in mode 2
     * while preview has started.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Loading indicator whose visibility follows isLoadingVisible: VISIBLE when true, GONE when
     * false or when the observable is missing.
     */
    @Nullable
    private final android.widget.ProgressBar mboundView2;
    /**
     * VISIBLE while isStartPreview is true, GONE otherwise.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView21;
    /**
     * Solid variant of the call button, bound like mboundView18 but with the solid call drawables.
     */
    @NonNull
    private final android.widget.Button mboundView27;
    /**
     * Menu list container, VISIBLE only while isMenuListVisible is true.
     */
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView29;
    /**
     * Shown in normal mode and hidden with GONE in full-screen mode.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView3;
    /**
     * Row bound to reminisceClick; its focusable and clickable state follow isStartPreview.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView30;
    /**
     * Icon of the reminisce row: ic_delay while previewing, ic_delay_gray otherwise.
     */
    @Nullable
    private final com.elneria.smarthome.view.UIImageView mboundView31;
    /**
     * Label of the reminisce row: textBlackColor while previewing, blackTrans30 otherwise.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView32;
    /**
     * Row bound to alarmClick; its focusable and clickable state follow isStartPreview.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView33;
    /**
     * Icon of the alarm row: ic_alarm1 while previewing, ic_alarm1_gray otherwise.
     */
    @Nullable
    private final com.elneria.smarthome.view.UIImageView mboundView34;
    /**
     * Label of the alarm row: textBlackColor while previewing, blackTrans30 otherwise.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView35;
    /**
     * Receives albumClick and has no other binding.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView36;
    /**
     * Control panel container, VISIBLE only while the isControlPanelVisible observable registered
     * under local id 9 is true.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView37;
    /**
     * Signal label for normal mode; it is hidden with GONE when the ipcSignal string is null or
     * empty.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    /**
     * Recording-time label for normal mode; it shows recordingTime and is visible only while
     * isVideoRecording is true.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    /**
     * Shown only in full-screen mode.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView6;
    /**
     * Back control of the full-screen layout, receiving fullBackClick.
     */
    @Nullable
    private final com.elneria.smarthome.view.UIImageView mboundView7;
    /**
     * Signal label for full-screen mode, bound with the same text and visibility as mboundView4.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    /**
     * Recording-time label for full-screen mode, bound like mboundView5.
     */
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;

    /**
     * Entry point for an inflated root: mapBindings collects the bound, included and id-carrying
     * views under root into a 46-element array for the private constructor.
     */
    public ActivityIpc1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings. Each cast must match the view type found at that
     * index in the layout, or a ClassCastException is thrown.
     */
    private ActivityIpc1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids, 0 to 16, used by onFieldChange and
        // updateRegistration; the remaining arguments are the id-carrying views taken from their
        // binding slots.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[16]
            , (com.tuya.smart.camera.middleware.widget.TuyaCameraView) bindings[40]
            , (com.elneria.smarthome.view.CircularMenu) bindings[44]
            , (com.elneria.smarthome.view.CircularMenu) bindings[42]
            , (com.elneria.smarthome.view.UIImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.elneria.smarthome.view.RippleButton) bindings[22]
            , (androidx.legacy.widget.Space) bindings[41]
            , (com.elneria.smarthome.view.UITextView) bindings[11]
            , (com.elneria.smarthome.view.UITextView) bindings[15]
            , (com.elneria.smarthome.view.UITextView) bindings[38]
            );
        // The binding tags used to locate each bound view are cleared once the view is stored.
        this.btnControlPanel.setTag(null);
        this.btnIntercom.setTag(null);
        this.btnIntercomFull.setTag(null);
        this.btnScreenShot.setTag(null);
        this.btnScreenShotFull.setTag(null);
        this.btnVideoRecord.setTag(null);
        this.btnVideoRecordFull.setTag(null);
        this.btnVolume.setTag(null);
        this.btnVolumeFull.setTag(null);
        this.ivScreenControl.setTag(null);
        this.layoutCamera.setTag(null);
        this.layoutControl.setTag(null);
        // Marks the included title bar binding as contained in this one; its pending work is
        // flushed by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutTitle);
        // Views without a layout id are held only in these private fields, taken from their slots
        // in the same array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (androidx.core.widget.NestedScrollView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.elneria.smarthome.view.UIImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.elneria.smarthome.view.UITextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.elneria.smarthome.view.UIImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.elneria.smarthome.view.UITextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.FrameLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UIImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rippleView.setTag(null);
        this.tvClarity.setTag(null);
        this.tvClarityFull.setTag(null);
        this.tvSettings.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with the invalidate-all bit set, so that pass computes and
        // writes every value.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Both flag words are reset to just the invalidate-all bit 0x20000,
     * which is part of each per-observable mask in executeBindings, and the title bar is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags_1 = 0x0L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word still holds bits or the included title bar has its
     * own; the lock is released before the title bar is asked.
     */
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
     * Generic setter called with numeric variable ids. Only id 2, the xmlModel variable and the id
     * that setXmlModel notifies, is accepted; false tells the caller that any other id is unknown
     * here. A non-null value of another type for id 2 fails the cast with ClassCastException.
     */
    @Override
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
     * Replaces the model. The previous registration under local id 15 is dropped and the new
     * model, or null, is registered, the model bit 0x8000 is raised, and a rebind is requested.
     * 0x8000 is in each per-observable mask, so the next pass re-reads every observable and
     * listener from the new model. With null, every read value falls back to null, false or 0.
     */
    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel XmlModel) {
        updateRegistration(15, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to read and clear the flags, so
            // a change made while a pass runs survives for the next pass.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the included title bar observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local id the observable was registered under in executeBindings
     * or setXmlModel. Each case only raises a dirty bit and returns whether the change matters;
     * the superclass requests a rebind when true comes back.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeXmlModelIsStartPreview((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeXmlModelIpcSignal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeXmlModelIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeXmlModelCameraLayoutHeight((androidx.databinding.ObservableFloat) object, fieldId);
            }
            case 4: {
                return onChangeXmlModelVideoRecordEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeXmlModelIsVideoRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeXmlModelIsMenuListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onChangeXmlModelIsFullScreenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 8: {
                return onChangeXmlModelClarityDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 9: {
                return onChangeXmlModelIsControlPanelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            // Id 10 holds the same isControlPanelVisible observable as id 9, since both are read
            // through xmlModel.isControlPanelVisible(). Its bit drives the btnControlPanel
            // background, while id 9's bit drives the panel's visibility.
            case 10: {
                return onChangeXmlModelIsControlPanelVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            // Id 11 is the included title bar binding, not a model observable.
            case 11: {
                return onChangeLayoutTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
            }
            case 12: {
                return onChangeXmlModelIsTalking((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 13: {
                return onChangeXmlModelRecordingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 14: {
                return onChangeXmlModelIsLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 15: {
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel) object, fieldId);
            }
            case 16: {
                return onChangeXmlModelIpcTalkBackMode((androidx.databinding.ObservableInt) object, fieldId);
            }
        }
        // Unknown local ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Every handler below follows one pattern. Only fieldId 0, the id carried by whole-value
     * change notifications of these observable types, marks the bit, and any other field id is
     * ignored. The bit is the local id shifted into place: here 1 << 0 = 0x1.
     */
    private boolean onChangeXmlModelIsStartPreview(androidx.databinding.ObservableBoolean XmlModelIsStartPreview, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeXmlModelIpcSignal(androidx.databinding.ObservableField<java.lang.String> XmlModelIpcSignal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsMute(androidx.databinding.ObservableBoolean XmlModelIsMute, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeXmlModelCameraLayoutHeight(androidx.databinding.ObservableFloat XmlModelCameraLayoutHeight, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeXmlModelVideoRecordEnable(androidx.databinding.ObservableBoolean XmlModelVideoRecordEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsVideoRecording(androidx.databinding.ObservableBoolean XmlModelIsVideoRecording, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsMenuListVisible(androidx.databinding.ObservableBoolean XmlModelIsMenuListVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsFullScreenMode(androidx.databinding.ObservableBoolean XmlModelIsFullScreenMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeXmlModelClarityDes(androidx.databinding.ObservableField<java.lang.String> XmlModelClarityDes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsControlPanelVisible(androidx.databinding.ObservableBoolean XmlModelIsControlPanelVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsControlPanelVisible1(androidx.databinding.ObservableBoolean XmlModelIsControlPanelVisible1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * The title bar bit 0x800 is left out of the outer model mask 0x3f7ff, so a title bar change
     * on its own skips all model work in executeBindings.
     */
    private boolean onChangeLayoutTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsTalking(androidx.databinding.ObservableBoolean XmlModelIsTalking, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeXmlModelRecordingTime(androidx.databinding.ObservableField<java.lang.String> XmlModelRecordingTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeXmlModelIsLoadingVisible(androidx.databinding.ObservableBoolean XmlModelIsLoadingVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Only a whole-model notification with fieldId 0 counts, and it raises the same bit as
     * setXmlModel. Property-level notifications from the model carry non-zero ids and are dropped;
     * the views react to the model's observable fields instead.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel XmlModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Bit 0x10000 feeds the talk-back masks 0x38000, 0x38001, 0x39000 and 0x39001.
     */
    private boolean onChangeXmlModelIpcTalkBackMode(androidx.databinding.ObservableInt XmlModelIpcTalkBackMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Runs one binding pass: snapshot the flags, compute each value whose inputs are dirty while
     * reading and registering the observables it needs, then write to the views. Values that were
     * not computed keep placeholders of null, 0 or false; the writes at the end test the same
     * masks, so those placeholders are not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Flags are copied and cleared together under the lock; notifications that arrive after
        // this point set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The model is read once, and every expression below uses this local copy.
        IPCXmlModel xmlModel = mXmlModel;
        // Stays null; it serves only as a fallback in the later videoRecordEnable read, which uses
        // the model's own observable whenever xmlModel is non-null.
        ObservableBoolean xmlModelVideoRecordEnable = null;
        Drawable alarmIcon;
        boolean isVideoRecording;
        boolean isFullScreenMode;
        ObservableBoolean xmlModelIsTalking;
        boolean isTalking;
        View.OnClickListener fullBackClick;
        View.OnClickListener setClick;
        View.OnClickListener fullScreenClick;
        Drawable videoRecordBackground;
        int menuListVisibility;
        Drawable videoRecordFullBackground;
        Drawable intercomFullBackground;
        Drawable callSolidBackground;
        Drawable callBackground;
        boolean talkBackModeIsTwo;
        ObservableBoolean xmlModelIsVideoRecording;
        View.OnClickListener alarmClick;
        View.OnClickListener reminisceClick;
        int previewOnlyVisibility;
        int reminisceTextColor;
        Drawable volumeBackground;
        Drawable intercomBackground;
        int alarmTextColor;
        Drawable reminisceIcon;
        boolean startPreviewGet;
        boolean talkBackModeIsOne;
        int controlPanelVisibility;
        Drawable controlPanelBackground;
        View.OnClickListener albumClick;
        ObservableBoolean xmlModelIsStartPreview;
        Drawable volumeFullBackground;
        int loadingVisibility;
        boolean startPreviewEnabled;
        View.OnClickListener controlPanelClick;
        View.OnTouchListener intercomTouch;
        View.OnClickListener screenShotClick;
        View.OnClickListener videoRecordClick;
        View.OnClickListener volumeClick;
        View.OnClickListener intercomClick;
        View.OnClickListener clarityClick;
        int intercomVisibility;
        int callVisibility;
        int recordingVisibility;
        int normalModeVisibility;
        int fullScreenVisibility;
        String ipcSignalText;
        int ipcSignalVisibility;
        String recordingTimeText;
        String clarityDesText;

        // 0x3f7ff covers bits 0x1 to 0x20000 except the title bar bit 0x800. If none of them is
        // set, every model-derived value takes its default in the else branch below and only the
        // title bar is rebound.
        if ((dirtyFlags & 0x3f7ffL) != 0) {
            // 0x28001 shows the pattern used for the masks: the observable's own bit (here 0x1,
            // isStartPreview), plus the model bit 0x8000 and the invalidate-all bit 0x20000.
            long startPreviewDirty = dirtyFlags & 0x28001L;
            // These two listeners are plain getters rather than observables. They are re-read when
            // isStartPreview, the model or everything changed, because the rows that use them are
            // rebound in exactly those cases.
            if (startPreviewDirty != 0 && xmlModel != null) {
                // read xmlModel.alarmClick
                alarmClick = xmlModel.getAlarmClick();
                // read xmlModel.reminisceClick
                reminisceClick = xmlModel.getReminisceClick();
            }
            else {
                alarmClick = null;
                reminisceClick = null;
            }

            // isStartPreview is needed for its own views and also for record enablement (0x10) and
            // the recording-dependent controls (0x20), hence the wider mask 0x28031.
            if ((dirtyFlags & 0x28031L) != 0) {
                // read xmlModel.isStartPreview
                xmlModelIsStartPreview = (xmlModel != null) ? (xmlModel.isStartPreview()) : (null);
                // Registering under local id 0 makes a later set() on this observable reach
                // onChangeXmlModelIsStartPreview.
                updateRegistration(0, xmlModelIsStartPreview);
                startPreviewGet = (xmlModelIsStartPreview != null) ? (xmlModelIsStartPreview.get()) : (false);

                if (startPreviewDirty != 0 || (dirtyFlags_1 & 0x820000L) != 0) {
                    if(startPreviewGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // These blocks record the side of the isStartPreview condition that was taken in
                // extra bits. Later blocks test 0x800000000, 0x20000000000 and dirtyFlags_1
                // 0x200000, which are set only on the true side, to decide whether
                // isVideoRecording must be read for the volume and clarity controls.
                if ((dirtyFlags & 0x28021L) != 0) {
                    if(startPreviewGet) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags_1 |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags_1 |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x28001L) != 0) {
                    if(startPreviewGet) {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags_1 |= 0x8L;
                        dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags_1 |= 0x4L;
                        dirtyFlags_1 |= 0x4000L;
                    }
                }
                // dirtyFlags_1 0x2 is set only when preview has started, and it is what causes
                // videoRecordEnable to be read later; with preview off that observable is neither
                // read nor registered.
                if ((dirtyFlags & 0x28011L) != 0) {
                    if(startPreviewGet) {
                        dirtyFlags_1 |= 0x2L;
                    }
                    else {
                        dirtyFlags_1 |= 0x1L;
                    }
                }
                // Example: with isStartPreview true the reminisce row gets ic_delay, the alarm row
                // ic_alarm1, both labels textBlackColor, and mboundView21 becomes VISIBLE. With
                // false they get the _gray icons, blackTrans30 and GONE.
                if ((dirtyFlags & 0x28001L) != 0) {
                    reminisceIcon = AppCompatResources.getDrawable(mboundView31.getContext(),
                            startPreviewGet ? R.drawable.ic_delay : R.drawable.ic_delay_gray);
                    alarmTextColor = (startPreviewGet) ? (getColorFromResource(mboundView35, R.color.textBlackColor)) : (getColorFromResource(mboundView35, R.color.blackTrans30));
                    previewOnlyVisibility = (startPreviewGet) ? (View.VISIBLE) : (View.GONE);
                    alarmIcon = AppCompatResources.getDrawable(mboundView34.getContext(),
                            startPreviewGet ? R.drawable.ic_alarm1 : R.drawable.ic_alarm1_gray);
                    reminisceTextColor = (startPreviewGet) ? (getColorFromResource(mboundView32, R.color.textBlackColor)) : (getColorFromResource(mboundView32, R.color.blackTrans30));
                    startPreviewEnabled = startPreviewGet;
                }
                else {
                    // Reached when only videoRecordEnable or isVideoRecording changed. The preview
                    // value is kept in startPreviewEnabled and startPreviewGet is cleared; after
                    // the talk-back section, isStartPreview takes the kept value and
                    // startPreviewEnabled takes the cleared one.
                    alarmIcon = null;
                    reminisceIcon = null;
                    startPreviewEnabled = startPreviewGet;
                    reminisceTextColor = 0;
                    alarmTextColor = 0;
                    previewOnlyVisibility = 0;
                    startPreviewGet = false;
                }
            }
            else {
                // None of the three inputs changed, so no preview-dependent value is computed.
                xmlModelIsStartPreview = null;
                alarmIcon = null;
                reminisceIcon = null;
                reminisceTextColor = 0;
                startPreviewEnabled = false;
                alarmTextColor = 0;
                previewOnlyVisibility = 0;
                startPreviewGet = false;
            }

            // These eleven listeners are re-read only when the model is replaced or everything is
            // invalidated (mask 0x28000). Swapping a listener inside the same model takes effect
            // only after setXmlModel or invalidateAll.
            if ((dirtyFlags & 0x28000L) != 0 && xmlModel != null) {
                volumeClick = xmlModel.getVolumeClick();
                controlPanelClick = xmlModel.getControlPanelClick();
                albumClick = xmlModel.getAlbumClick();
                screenShotClick = xmlModel.getScreenShotClick();
                intercomTouch = xmlModel.getIntercomTouch();
                intercomClick = xmlModel.getIntercomClick();
                clarityClick = xmlModel.getClarityClick();
                fullBackClick = xmlModel.getFullBackClick();
                setClick = xmlModel.getSetClick();
                fullScreenClick = xmlModel.getFullScreenClick();
                videoRecordClick = xmlModel.getVideoRecordClick();
            }
            else {
                // With a null model these nulls are written to the views, detaching the previous
                // listeners.
                volumeClick = null;
                controlPanelClick = null;
                albumClick = null;
                screenShotClick = null;
                intercomTouch = null;
                intercomClick = null;
                clarityClick = null;
                fullBackClick = null;
                setClick = null;
                fullScreenClick = null;
                videoRecordClick = null;
            }

            long ipcSignalDirty = dirtyFlags & 0x28002L;
            if (ipcSignalDirty != 0) {
                // read xmlModel.ipcSignal
                ObservableField<String> xmlModelIpcSignal = (xmlModel != null) ? (xmlModel.getIpcSignal()) : (null);
                updateRegistration(1, xmlModelIpcSignal);
                ipcSignalText = (xmlModelIpcSignal != null) ? (xmlModelIpcSignal.get()) : (null);
                // Example: a null or empty signal string gives GONE for both signal labels, and
                // any non-empty string makes them VISIBLE.
                boolean ipcSignalEmpty = TextUtils.isEmpty(ipcSignalText);
                if (ipcSignalDirty != 0) {
                    dirtyFlags_1 |= (ipcSignalEmpty) ? (0x20L) : (0x10L);
                }
                // read TextUtils.isEmpty(xmlModel.ipcSignal.get()) ? View.GONE : View.VISIBLE
                ipcSignalVisibility = (ipcSignalEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            else {
                ipcSignalText = null;
                ipcSignalVisibility = 0;
            }

            long muteDirty = dirtyFlags & 0x28004L;
            if (muteDirty != 0) {
                // read xmlModel.isMute
                ObservableBoolean xmlModelIsMute = (xmlModel != null) ? (xmlModel.isMute()) : (null);
                updateRegistration(2, xmlModelIsMute);
                boolean isMute = (xmlModelIsMute != null) ? (xmlModelIsMute.get()) : (false);
                if (muteDirty != 0) {
                    if(isMute) {
                        dirtyFlags_1 |= 0x200L;
                        dirtyFlags_1 |= 0x2000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x100L;
                        dirtyFlags_1 |= 0x1000000L;
                    }
                }
                // isMute selects the mute or the on selector for both volume buttons; a missing
                // observable counts as not muted.
                volumeBackground = AppCompatResources.getDrawable(btnVolume.getContext(),
                        isMute ? R.drawable.ic_volume_mute_selector : R.drawable.ic_volume_on_selector);
                volumeFullBackground = AppCompatResources.getDrawable(btnVolumeFull.getContext(),
                        isMute ? R.drawable.ic_volume_mute_selector : R.drawable.ic_volume_on_selector);
            }
            else {
                volumeFullBackground = null;
                volumeBackground = null;
            }

            // isVideoRecording drives the record button drawables and whether the recording-time
            // labels mboundView5 and mboundView9 are shown.
            if ((dirtyFlags & 0x28020L) != 0) {
                // read xmlModel.isVideoRecording
                xmlModelIsVideoRecording = (xmlModel != null) ? (xmlModel.isVideoRecording()) : (null);
                updateRegistration(5, xmlModelIsVideoRecording);
                isVideoRecording = (xmlModelIsVideoRecording != null) ? (xmlModelIsVideoRecording.get()) : (false);
                if ((dirtyFlags_1 & 0x200000L) != 0) {
                    dirtyFlags |= (isVideoRecording) ? (0x80000L) : (0x40000L);
                }
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    dirtyFlags |= (isVideoRecording) ? (0x20000000L) : (0x10000000L);
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    dirtyFlags |= (isVideoRecording) ? (0x800000000000L) : (0x400000000000L);
                }
                if ((dirtyFlags & 0x28020L) != 0) {
                    if(isVideoRecording) {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags_1 |= 0x40L;
                    }
                }
                // Example: recording true gives ic_video_recording_selector,
                // ic_video_recording_full_selector and VISIBLE time labels. False gives
                // ic_video_record_selector, ic_video_record_white_selector and GONE.
                videoRecordBackground = AppCompatResources.getDrawable(btnVideoRecord.getContext(),
                        isVideoRecording ? R.drawable.ic_video_recording_selector : R.drawable.ic_video_record_selector);
                videoRecordFullBackground = AppCompatResources.getDrawable(btnVideoRecordFull.getContext(),
                        isVideoRecording ? R.drawable.ic_video_recording_full_selector : R.drawable.ic_video_record_white_selector);
                recordingVisibility = (isVideoRecording) ? (View.VISIBLE) : (View.GONE);
            }
            else {
                videoRecordFullBackground = null;
                xmlModelIsVideoRecording = null;
                videoRecordBackground = null;
                isVideoRecording = false;
                recordingVisibility = 0;
            }

            // Menu list: true gives VISIBLE; false or a missing observable gives GONE.
            long menuListDirty = dirtyFlags & 0x28040L;
            if (menuListDirty != 0) {
                // read xmlModel.isMenuListVisible
                ObservableBoolean xmlModelIsMenuListVisible = (xmlModel != null) ? (xmlModel.isMenuListVisible()) : (null);
                updateRegistration(6, xmlModelIsMenuListVisible);
                boolean isMenuListVisible = (xmlModelIsMenuListVisible != null) ? (xmlModelIsMenuListVisible.get()) : (false);
                if (menuListDirty != 0) {
                    dirtyFlags_1 |= (isMenuListVisible) ? (0x800L) : (0x400L);
                }
                menuListVisibility = (isMenuListVisible) ? (View.VISIBLE) : (View.GONE);
            }
            else {
                menuListVisibility = 0;
            }

            // 0x28088 includes the cameraLayoutHeight bit 0x8 as well as the full-screen bit 0x80,
            // because the camera height depends on both.
            long fullScreenDirty = dirtyFlags & 0x28088L;
            if (fullScreenDirty != 0) {
                // read xmlModel.isFullScreenMode
                ObservableBoolean xmlModelIsFullScreenMode = (xmlModel != null) ? (xmlModel.isFullScreenMode()) : (null);
                updateRegistration(7, xmlModelIsFullScreenMode);
                isFullScreenMode = (xmlModelIsFullScreenMode != null) ? (xmlModelIsFullScreenMode.get()) : (false);
                // 0x1000000 is raised only in normal mode, and it is what lets cameraLayoutHeight
                // be read further down; in full-screen mode that observable is not read.
                if (fullScreenDirty != 0) {
                    if(isFullScreenMode) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x28080L) != 0) {
                    if(isFullScreenMode) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags_1 |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags_1 |= 0x40000L;
                    }
                }
                // The visibility pair is computed only when the full-screen bit, the model or
                // everything changed. A height change alone leaves both at 0, and they are not
                // written, since the write also tests 0x28080.
                if ((dirtyFlags & 0x28080L) != 0) {
                    normalModeVisibility = (isFullScreenMode) ? (View.GONE) : (View.VISIBLE);
                    fullScreenVisibility = (isFullScreenMode) ? (View.VISIBLE) : (View.GONE);
                }
                else {
                    normalModeVisibility = 0;
                    fullScreenVisibility = 0;
                }
            }
            else {
                isFullScreenMode = false;
                normalModeVisibility = 0;
                fullScreenVisibility = 0;
            }

            // clarityDes goes unchanged, null included, to both clarity labels.
            if ((dirtyFlags & 0x28100L) != 0) {
                // read xmlModel.clarityDes
                ObservableField<String> xmlModelClarityDes = (xmlModel != null) ? (xmlModel.getClarityDes()) : (null);
                updateRegistration(8, xmlModelClarityDes);
                clarityDesText = (xmlModelClarityDes != null) ? (xmlModelClarityDes.get()) : (null);
            }
            else {
                clarityDesText = null;
            }

            // Local id 9 controls the visibility of the control panel container mboundView37.
            long controlPanelDirty = dirtyFlags & 0x28200L;
            if (controlPanelDirty != 0) {
                // read xmlModel.isControlPanelVisible
                ObservableBoolean xmlModelIsControlPanelVisible = (xmlModel != null) ? (xmlModel.isControlPanelVisible()) : (null);
                updateRegistration(9, xmlModelIsControlPanelVisible);
                boolean isControlPanelVisible = (xmlModelIsControlPanelVisible != null) ? (xmlModelIsControlPanelVisible.get()) : (false);
                if (controlPanelDirty != 0) {
                    dirtyFlags |= (isControlPanelVisible) ? (0x8000000L) : (0x4000000L);
                }
                controlPanelVisibility = (isControlPanelVisible) ? (View.VISIBLE) : (View.GONE);
            }
            else {
                controlPanelVisibility = 0;
            }

            // Local id 10 reads the same isControlPanelVisible observable again, so one set()
            // raises both bits. This one selects ic_control_panel_visible or
            // ic_control_panel_selector for btnControlPanel.
            long controlPanel1Dirty = dirtyFlags & 0x28400L;
            if (controlPanel1Dirty != 0) {
                // read xmlModel.isControlPanelVisible
                ObservableBoolean xmlModelIsControlPanelVisible1 = (xmlModel != null) ? (xmlModel.isControlPanelVisible()) : (null);
                updateRegistration(10, xmlModelIsControlPanelVisible1);
                boolean isControlPanelVisible1 = (xmlModelIsControlPanelVisible1 != null) ? (xmlModelIsControlPanelVisible1.get()) : (false);
                if (controlPanel1Dirty != 0) {
                    dirtyFlags |= (isControlPanelVisible1) ? (0x2000000000000000L) : (0x1000000000000000L);
                }
                controlPanelBackground = AppCompatResources.getDrawable(btnControlPanel.getContext(),
                        isControlPanelVisible1 ? R.drawable.ic_control_panel_visible : R.drawable.ic_control_panel_selector);
            }
            else {
                controlPanelBackground = null;
            }

            // isTalking switches the two intercom buttons and the two call buttons between their
            // talking and idle drawables.
            long talkingDirty = dirtyFlags & 0x29000L;
            if (talkingDirty != 0) {
                // read xmlModel.isTalking
                xmlModelIsTalking = (xmlModel != null) ? (xmlModel.isTalking()) : (null);
                updateRegistration(12, xmlModelIsTalking);
                isTalking = (xmlModelIsTalking != null) ? (xmlModelIsTalking.get()) : (false);
                if (talkingDirty != 0) {
                    if(isTalking) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    dirtyFlags |= (isTalking) ? (0x200000000000000L) : (0x100000000000000L);
                }
                // Example: talking true gives ic_voice_talking and ic_voice_talking_solid for the
                // intercom buttons and ic_voice_calling and ic_voice_calling_solid for the call
                // buttons. False gives the matching selector drawables.
                intercomFullBackground = AppCompatResources.getDrawable(btnIntercomFull.getContext(),
                        isTalking ? R.drawable.ic_voice_talking : R.drawable.ic_voice_intercom_selector);
                intercomBackground = AppCompatResources.getDrawable(btnIntercom.getContext(),
                        isTalking ? R.drawable.ic_voice_talking_solid : R.drawable.ic_voice_intercom_solid_selector);
                callSolidBackground = AppCompatResources.getDrawable(mboundView27.getContext(),
                        isTalking ? R.drawable.ic_voice_calling_solid : R.drawable.ic_voice_call_solid_selector);
                callBackground = AppCompatResources.getDrawable(mboundView18.getContext(),
                        isTalking ? R.drawable.ic_voice_calling : R.drawable.ic_voice_call_selector);
            }
            else {
                intercomFullBackground = null;
                callBackground = null;
                intercomBackground = null;
                xmlModelIsTalking = null;
                callSolidBackground = null;
                isTalking = false;
            }

            // recordingTime goes to both recording-time labels; 0x2a000 is its bit 0x2000 plus the
            // model and invalidate-all bits.
            if ((dirtyFlags & 0x2a000L) != 0) {
                // read xmlModel.recordingTime
                ObservableField<String> xmlModelRecordingTime = (xmlModel != null) ? (xmlModel.getRecordingTime()) : (null);
                updateRegistration(13, xmlModelRecordingTime);
                recordingTimeText = (xmlModelRecordingTime != null) ? (xmlModelRecordingTime.get()) : (null);
            }
            else {
                recordingTimeText = null;
            }

            // The loading indicator follows isLoadingVisible under mask 0x2c000.
            long loadingDirty = dirtyFlags & 0x2c000L;
            if (loadingDirty != 0) {
                // read xmlModel.isLoadingVisible
                ObservableBoolean xmlModelIsLoadingVisible = (xmlModel != null) ? (xmlModel.isLoadingVisible()) : (null);
                updateRegistration(14, xmlModelIsLoadingVisible);
                boolean isLoadingVisible = (xmlModelIsLoadingVisible != null) ? (xmlModelIsLoadingVisible.get()) : (false);
                if (loadingDirty != 0) {
                    dirtyFlags |= (isLoadingVisible) ? (0x80000000000000L) : (0x40000000000000L);
                }
                loadingVisibility = (isLoadingVisible) ? (View.VISIBLE) : (View.GONE);
            }
            else {
                loadingVisibility = 0;
            }

            // The talk-back mode is read when the mode, the model, isTalking (0x1000) or
            // isStartPreview (0x1) changed, since intercom enablement and the ripple depend on
            // those too. A missing observable reads as mode 0.
            if ((dirtyFlags & 0x39001L) != 0) {
                // read xmlModel.ipcTalkBackMode
                ObservableInt xmlModelIpcTalkBackMode = (xmlModel != null) ? (xmlModel.getIpcTalkBackMode()) : (null);
                updateRegistration(16, xmlModelIpcTalkBackMode);
                int ipcTalkBackMode = (xmlModelIpcTalkBackMode != null) ? (xmlModelIpcTalkBackMode.get()) : (0);
                // 0x38001, which includes isStartPreview, governs enablement of the call buttons.
                // 0x38000, which leaves it out, governs visibility, so a preview change alone does
                // not touch visibility.
                long talkBackModeDirty = dirtyFlags & 0x38001L;
                if (talkBackModeDirty != 0) {
                    // read xmlModel.ipcTalkBackMode.get() == 2
                    talkBackModeIsTwo = (ipcTalkBackMode == 2);
                    long talkBackModeOnlyDirty = dirtyFlags & 0x38000L;
                    if (talkBackModeOnlyDirty != 0) {
                        dirtyFlags_1 |= (talkBackModeIsTwo) ? (0x2000L) : (0x1000L);
                    }
                    // dirtyFlags_1 0x20000, raised for mode 2, is one of the two bits that make
                    // the section after this block re-read isStartPreview.
                    if (talkBackModeDirty != 0) {
                        dirtyFlags_1 |= (talkBackModeIsTwo) ? (0x20000L) : (0x10000L);
                    }
                    if (talkBackModeOnlyDirty != 0) {
                        // Example: mode 2 shows the call buttons; mode 0, 1 or any other value
                        // hides them with GONE.
                        callVisibility = (talkBackModeIsTwo) ? (View.VISIBLE) : (View.GONE);
                    }
                    else {
                        callVisibility = 0;
                    }
                }
                else {
                    talkBackModeIsTwo = false;
                    callVisibility = 0;
                }
                // read xmlModel.ipcTalkBackMode.get() == 1
                talkBackModeIsOne = (ipcTalkBackMode == 1);
                // 0x200000, set for mode 1 under 0x39000, is what later lets isTalking be read for
                // the ripple view.
                if ((dirtyFlags & 0x39000L) != 0) {
                    if(talkBackModeIsOne) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                    dirtyFlags |= (talkBackModeIsOne) ? (0x80000000000L) : (0x40000000000L);
                }
                // dirtyFlags_1 0x800000 for mode 1 is the other bit tested by the isStartPreview
                // re-read below.
                if ((dirtyFlags & 0x38001L) != 0) {
                    if(talkBackModeIsOne) {
                        dirtyFlags_1 |= 0x800000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x400000L;
                    }
                }
                // Mode 1 shows the intercom buttons; other modes make them INVISIBLE rather than
                // GONE, so they keep their space in the layout.
                if ((dirtyFlags & 0x38000L) != 0) {
                    intercomVisibility = (talkBackModeIsOne) ? (View.VISIBLE) : (View.INVISIBLE);
                }
                else {
                    intercomVisibility = 0;
                }
            }
            else {
                // Nothing talk-back related changed, so both mode tests are false and no
                // visibility is computed.
                talkBackModeIsTwo = false;
                intercomVisibility = 0;
                talkBackModeIsOne = false;
                callVisibility = 0;
            }
        }
        else {
            // Only the title bar changed, or nothing did: every value keeps a placeholder and the
            // model-guarded writes below are skipped.
            screenShotClick = null;
            intercomTouch = null;
            videoRecordClick = null;
            controlPanelBackground = null;
            alarmClick = null;
            alarmIcon = null;
            reminisceClick = null;
            reminisceIcon = null;
            controlPanelClick = null;
            xmlModelIsStartPreview = null;
            clarityDesText = null;
            recordingTimeText = null;
            ipcSignalText = null;
            xmlModelIsVideoRecording = null;
            volumeFullBackground = null;
            volumeBackground = null;
            videoRecordFullBackground = null;
            callBackground = null;
            intercomFullBackground = null;
            intercomBackground = null;
            albumClick = null;
            volumeClick = null;
            xmlModelIsTalking = null;
            intercomClick = null;
            clarityClick = null;
            fullBackClick = null;
            setClick = null;
            fullScreenClick = null;
            videoRecordBackground = null;
            callSolidBackground = null;
            alarmTextColor = 0;
            previewOnlyVisibility = 0;
            reminisceTextColor = 0;
            talkBackModeIsOne = false;
            controlPanelVisibility = 0;
            talkBackModeIsTwo = false;
            menuListVisibility = 0;
            loadingVisibility = 0;
            fullScreenVisibility = 0;
            normalModeVisibility = 0;
            recordingVisibility = 0;
            startPreviewEnabled = false;
            callVisibility = 0;
            intercomVisibility = 0;
            isVideoRecording = false;
            startPreviewGet = false;
            isFullScreenMode = false;
            isTalking = false;
            ipcSignalVisibility = 0;
        }

        // the talk back mode needs the start preview state
        long startPreviewDirty_1 = dirtyFlags_1 & 0x820000L;
        boolean isStartPreview;
        // Set only for talk-back mode 1 or 2 after the talk-back block ran. Example: if only
        // ipcTalkBackMode changes to 1, the preview block above is skipped and startPreviewGet is
        // false. This block reads isStartPreview again, so with preview on intercomEnabled becomes
        // true.
        if (startPreviewDirty_1 != 0) {
            // Falls back to the earlier local, which is also null when the model is null; a null
            // observable leaves startPreviewEnabled as it was.
            ObservableBoolean startPreviewObservable = (xmlModel != null) ? (xmlModel.isStartPreview()) : (xmlModelIsStartPreview);
            updateRegistration(0, startPreviewObservable);
            if (startPreviewObservable != null) {
                startPreviewEnabled = startPreviewObservable.get();
            }
            // The branch bits are raised again from the re-read value, in the same way as in the
            // first preview block.
            if ((dirtyFlags & 0x28001L) != 0 || startPreviewDirty_1 != 0) {
                if(startPreviewEnabled) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x28021L) != 0) {
                if(startPreviewEnabled) {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags_1 |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags_1 |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x28001L) != 0) {
                if(startPreviewEnabled) {
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlags_1 |= 0x8L;
                    dirtyFlags_1 |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags_1 |= 0x4L;
                    dirtyFlags_1 |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x28011L) != 0) {
                if(startPreviewEnabled) {
                    dirtyFlags_1 |= 0x2L;
                }
                else {
                    dirtyFlags_1 |= 0x1L;
                }
            }
            // From here on, isStartPreview holds the preview state for the record and control
            // checks, and startPreviewEnabled holds the value used to enable buttons.
            isStartPreview = startPreviewEnabled;
        }
        else {
            // Without the re-read, isStartPreview takes what the first block stored.
            // startPreviewEnabled becomes startPreviewGet, which is the preview value when 0x28001
            // was dirty and false otherwise.
            isStartPreview = startPreviewEnabled;
            startPreviewEnabled = startPreviewGet;
        }

        float cameraLayoutHeight;
        // Only in normal mode, marked by 0x1000000 from the full-screen block, is the model's
        // camera height read and registered under local id 3.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read xmlModel.cameraLayoutHeight
            ObservableFloat xmlModelCameraLayoutHeight = (xmlModel != null) ? (xmlModel.getCameraLayoutHeight()) : (null);
            updateRegistration(3, xmlModelCameraLayoutHeight);
            // A missing observable gives 0.0F.
            cameraLayoutHeight = (xmlModelCameraLayoutHeight != null) ? (xmlModelCameraLayoutHeight.get()) : (0.0F);
        }
        else {
            cameraLayoutHeight = 0.0F;
        }

        int talkingVisibility;
        // Reached only for talk-back mode 1; isTalking is re-read here because the visibility of
        // rippleView depends on it in that mode.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableBoolean talkingObservable = (xmlModel != null) ? (xmlModel.isTalking()) : (xmlModelIsTalking);
            updateRegistration(12, talkingObservable);
            if (talkingObservable != null) {
                isTalking = talkingObservable.get();
            }
            if ((dirtyFlags & 0x29000L) != 0) {
                if(isTalking) {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x8000000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= (isTalking) ? (0x200000000000000L) : (0x100000000000000L);
            }
            talkingVisibility = (isTalking) ? (View.VISIBLE) : (View.GONE);
        }
        else {
            talkingVisibility = 0;
        }

        int rippleVisibility;
        // Example: mode 1 while talking shows rippleView; mode 1 without talking, or any other
        // mode, gives GONE.
        if ((dirtyFlags & 0x39000L) != 0) {
            rippleVisibility = (talkBackModeIsOne) ? (talkingVisibility) : (View.GONE);
        }
        else {
            rippleVisibility = 0;
        }

        // In full-screen mode the model's height is replaced by the R.dimen.margin0 dimension in
        // pixels. Example: in normal mode a model height of 600.0F stays 600.0F.
        if ((dirtyFlags & 0x28088L) != 0) {
            if (isFullScreenMode) {
                cameraLayoutHeight = layoutCamera.getResources().getDimension(R.dimen.margin0);
            }
        }
        else {
            cameraLayoutHeight = 0.0F;
        }

        boolean intercomEnabled;
        boolean callEnabled;
        // Each talk button is enabled only when its mode matches and preview has started. Example:
        // mode 2 with preview on enables the call buttons and leaves the intercom buttons
        // disabled; mode 1 with preview off disables both.
        if ((dirtyFlags & 0x38001L) != 0) {
            callEnabled = (talkBackModeIsTwo) ? (startPreviewEnabled) : (false);
            intercomEnabled = (talkBackModeIsOne) ? (startPreviewEnabled) : (false);
        }
        else {
            intercomEnabled = false;
            callEnabled = false;
        }

        boolean videoRecordEnable;
        // dirtyFlags_1 0x2 is present only when preview has started, so with preview off
        // videoRecordEnable stays false without being read.
        if ((dirtyFlags_1 & 0x2L) != 0) {
            // read xmlModel.videoRecordEnable
            ObservableBoolean videoRecordEnableObservable = (xmlModel != null) ? (xmlModel.getVideoRecordEnable()) : (xmlModelVideoRecordEnable);
            updateRegistration(4, videoRecordEnableObservable);
            // A missing videoRecordEnable observable counts as false.
            videoRecordEnable = (videoRecordEnableObservable != null) ? (videoRecordEnableObservable.get()) : (false);
        }
        else {
            videoRecordEnable = false;
        }

        boolean controlEnabled;
        int clarityTextColor;
        int clarityFullTextColor;
        // Entered only when the preview block saw preview started, through bits 0x800000000,
        // 0x20000000000 or dirtyFlags_1 0x200000; otherwise the control values stay at their
        // defaults.
        if ((dirtyFlags & 0x20800000000L) == 0 && (dirtyFlags_1 & 0x200000L) == 0) {
            controlEnabled = false;
            clarityTextColor = 0;
            clarityFullTextColor = 0;
        }
        else {
            // Reads and registers isVideoRecording again under local id 5, so this path still sees
            // a current value when the recording block above was skipped.
            ObservableBoolean videoRecordingObservable = (xmlModel != null) ? (xmlModel.isVideoRecording()) : (xmlModelIsVideoRecording);
            updateRegistration(5, videoRecordingObservable);
            if (videoRecordingObservable != null) {
                isVideoRecording = videoRecordingObservable.get();
            }
            if ((dirtyFlags_1 & 0x200000L) != 0) {
                dirtyFlags |= (isVideoRecording) ? (0x80000L) : (0x40000L);
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                dirtyFlags |= (isVideoRecording) ? (0x20000000L) : (0x10000000L);
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                dirtyFlags |= (isVideoRecording) ? (0x800000000000L) : (0x400000000000L);
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                if(isVideoRecording) {
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= 0x800000000000000L;
                    dirtyFlags_1 |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags |= 0x400000000000000L;
                    dirtyFlags_1 |= 0x40L;
                }
            }
            if ((dirtyFlags_1 & 0x200000L) != 0) {
                // Clarity text turns R.color.C30D9D9D9 while recording and white otherwise; the
                // full-screen label is decided by its own bit 0x20000000000.
                clarityTextColor = getColorFromResource(tvClarity, isVideoRecording ? R.color.C30D9D9D9 : R.color.white);
            }
            else {
                clarityTextColor = 0;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                clarityFullTextColor = getColorFromResource(tvClarityFull, isVideoRecording ? R.color.C30D9D9D9 : R.color.white);
            }
            else {
                clarityFullTextColor = 0;
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                // Volume and clarity controls stay usable only while nothing is being recorded.
                controlEnabled = !isVideoRecording;
            }
            else {
                controlEnabled = false;
            }
        }

        // without preview the controls are disabled and greyed
        long controlDirty = dirtyFlags & 0x28021L;
        // When preview is off, controlEnabled becomes false and both clarity colours become
        // R.color.C30D9D9D9 whatever the recording state. Example: preview on and not recording
        // gives enabled controls in white; preview on and recording gives disabled controls in
        // R.color.C30D9D9D9.
        if (controlDirty != 0) {
            if (!isStartPreview) {
                controlEnabled = false;
                clarityFullTextColor = getColorFromResource(tvClarityFull, R.color.C30D9D9D9);
                clarityTextColor = getColorFromResource(tvClarity, R.color.C30D9D9D9);
            }
        }
        else {
            controlEnabled = false;
            clarityTextColor = 0;
            clarityFullTextColor = 0;
        }

        long videoRecordEnableDirty = dirtyFlags & 0x28011L;
        boolean videoRecordButtonEnabled;
        // Example: preview on with videoRecordEnable true enables both record buttons; preview off
        // disables them whatever videoRecordEnable holds.
        if (videoRecordEnableDirty != 0) {
            videoRecordButtonEnabled = (isStartPreview) ? (videoRecordEnable) : (false);
        }
        else {
            videoRecordButtonEnabled = false;
        }

        // The writes below test the same masks used above, so only views whose inputs changed are
        // touched.
        if ((dirtyFlags & 0x28400L) != 0) {
            ViewBindingAdapter.setBackground(btnControlPanel, controlPanelBackground);
        }
        // Preview-dependent writes: the screenshot and control-panel buttons follow
        // startPreviewEnabled, and the reminisce and alarm rows become focusable and clickable
        // only while preview runs.
        if ((dirtyFlags & 0x28001L) != 0) {
            btnControlPanel.setEnabled(startPreviewEnabled);
            btnScreenShot.setEnabled(startPreviewEnabled);
            btnScreenShotFull.setEnabled(startPreviewEnabled);
            mboundView21.setVisibility(previewOnlyVisibility);
            mboundView30.setFocusable(isStartPreview);
            // setOnClick sets the listener together with the clickable flag, so the row keeps its
            // listener but does not handle taps while preview is off.
            ViewBindingAdapter.setOnClick(mboundView30, reminisceClick, isStartPreview);
            ImageViewBindingAdapter.setImageDrawable(mboundView31, reminisceIcon);
            mboundView32.setTextColor(reminisceTextColor);
            mboundView33.setFocusable(isStartPreview);
            ViewBindingAdapter.setOnClick(mboundView33, alarmClick, isStartPreview);
            ImageViewBindingAdapter.setImageDrawable(mboundView34, alarmIcon);
            mboundView35.setTextColor(alarmTextColor);
        }
        // Each listener goes to both the normal and the full-screen variant of its control. Both
        // call buttons receive intercomClick, and the intercom buttons receive intercomTouch
        // through the project's ViewBindingAdapterKt helper.
        if ((dirtyFlags & 0x28000L) != 0) {
            btnControlPanel.setOnClickListener(controlPanelClick);
            ViewBindingAdapterKt.setOnTouchListener(btnIntercom, intercomTouch);
            ViewBindingAdapterKt.setOnTouchListener(btnIntercomFull, intercomTouch);
            btnScreenShot.setOnClickListener(screenShotClick);
            btnScreenShotFull.setOnClickListener(screenShotClick);
            btnVideoRecord.setOnClickListener(videoRecordClick);
            btnVideoRecordFull.setOnClickListener(videoRecordClick);
            btnVolume.setOnClickListener(volumeClick);
            btnVolumeFull.setOnClickListener(volumeClick);
            ivScreenControl.setOnClickListener(fullScreenClick);
            mboundView18.setOnClickListener(intercomClick);
            mboundView27.setOnClickListener(intercomClick);
            mboundView36.setOnClickListener(albumClick);
            mboundView7.setOnClickListener(fullBackClick);
            tvClarity.setOnClickListener(clarityClick);
            tvClarityFull.setOnClickListener(clarityClick);
            tvSettings.setOnClickListener(setClick);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            ViewBindingAdapter.setBackground(btnIntercom, intercomBackground);
            ViewBindingAdapter.setBackground(btnIntercomFull, intercomFullBackground);
            ViewBindingAdapter.setBackground(mboundView18, callBackground);
            ViewBindingAdapter.setBackground(mboundView27, callSolidBackground);
        }
        // Enablement under 0x38001 and visibility under 0x38000 are written separately, matching
        // how they were computed.
        if ((dirtyFlags & 0x38001L) != 0) {
            btnIntercom.setEnabled(intercomEnabled);
            btnIntercomFull.setEnabled(intercomEnabled);
            mboundView18.setEnabled(callEnabled);
            mboundView27.setEnabled(callEnabled);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            btnIntercom.setVisibility(intercomVisibility);
            btnIntercomFull.setVisibility(intercomVisibility);
            mboundView18.setVisibility(callVisibility);
            mboundView27.setVisibility(callVisibility);
        }
        // Record drawables and recording-time visibility change together with isVideoRecording or
        // the model.
        if ((dirtyFlags & 0x28020L) != 0) {
            ViewBindingAdapter.setBackground(btnVideoRecord, videoRecordBackground);
            ViewBindingAdapter.setBackground(btnVideoRecordFull, videoRecordFullBackground);
            mboundView5.setVisibility(recordingVisibility);
            mboundView9.setVisibility(recordingVisibility);
        }
        if (videoRecordEnableDirty != 0) {
            btnVideoRecord.setEnabled(videoRecordButtonEnabled);
            btnVideoRecordFull.setEnabled(videoRecordButtonEnabled);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            ViewBindingAdapter.setBackground(btnVolume, volumeBackground);
            ViewBindingAdapter.setBackground(btnVolumeFull, volumeFullBackground);
        }
        // Volume and clarity controls share one enabled flag, and the clarity labels also take
        // their computed text colour.
        if (controlDirty != 0) {
            btnVolume.setEnabled(controlEnabled);
            btnVolumeFull.setEnabled(controlEnabled);
            tvClarity.setEnabled(controlEnabled);
            tvClarity.setTextColor(clarityTextColor);
            tvClarityFull.setEnabled(controlEnabled);
            tvClarityFull.setTextColor(clarityFullTextColor);
        }
        // The height chosen above, the model's in normal mode or margin0 in full-screen mode, is
        // applied through the ViewBindingAdapterKt.setLayoutHeight helper.
        if ((dirtyFlags & 0x28088L) != 0) {
            ViewBindingAdapterKt.setLayoutHeight(layoutCamera, cameraLayoutHeight);
        }
        // The normal-mode views, the title bar root among them, are shown when the full-screen
        // views are hidden, and the reverse.
        if ((dirtyFlags & 0x28080L) != 0) {
            layoutControl.setVisibility(normalModeVisibility);
            layoutTitle.getRoot().setVisibility(normalModeVisibility);
            mboundView10.setVisibility(normalModeVisibility);
            mboundView14.setVisibility(fullScreenVisibility);
            mboundView3.setVisibility(normalModeVisibility);
            mboundView6.setVisibility(fullScreenVisibility);
        }
        if ((dirtyFlags & 0x2c000L) != 0) {
            mboundView2.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            mboundView29.setVisibility(menuListVisibility);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            mboundView37.setVisibility(controlPanelVisibility);
        }
        // Both signal labels receive the same text and visibility.
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, ipcSignalText);
            mboundView4.setVisibility(ipcSignalVisibility);
            TextViewBindingAdapter.setText(mboundView8, ipcSignalText);
            mboundView8.setVisibility(ipcSignalVisibility);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, recordingTimeText);
            TextViewBindingAdapter.setText(mboundView9, recordingTimeText);
        }
        // rippleView is rewritten whenever the mode, the talking state, the model or everything
        // changed.
        if ((dirtyFlags & 0x39000L) != 0) {
            rippleView.setVisibility(rippleVisibility);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            TextViewBindingAdapter.setText(tvClarity, clarityDesText);
            TextViewBindingAdapter.setText(tvClarityFull, clarityDesText);
        }
        // Flushes the included title bar binding after this binding's own views have been updated.
        executeBindingsOn(layoutTitle);
    }
}
