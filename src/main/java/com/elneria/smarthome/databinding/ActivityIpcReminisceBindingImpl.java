/*
 * Binds a camera playback screen's views to an IPCRemXmlModel, so that button backgrounds, enabled
 * states, click listeners, texts, visibilities and the camera area height all follow the model's
 * observable fields. Setting the model, or a change in any observed field, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, re-reads only the fields whose bits are set, and writes the results to the views.
 * Bits 0 to 12 track the observable fields, bit 13 the model itself and bit 14 a full
 * invalidation. Higher bits are set only in executeBindings' local copy, where they record which
 * side of each condition was chosen, so a field behind a false condition is not read. The included
 * title bar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.elneria.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.BR;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCRemXmlModel;
import com.elneria.smarthome.utils.ViewBindingAdapterKt;
import com.elneria.smarthome.view.UIImageView;
import com.elneria.smarthome.view.UITextView;
import com.tuya.smart.android.camera.timeline.TuyaTimelineView;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

/**
 * Holds references to the bound views that the parent binding class does not expose. The parent's
 * own fields (buttons, camera view, timelines, progress bar, layouts and title bar) are filled
 * through the super constructor from the same mapped array, so both sets of references come from
 * one mapping pass.
 */
public class ActivityIpcReminisceBindingImpl extends ActivityIpcReminisceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count: indices 0 to 23 are tagged views with binding expressions,
        // 24 holds the included title bar binding, and 25 to 27 are the id-only views registered
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 0 is the layout root. Its child built from layout_titlebar is bound by its own
        // binding object, placed at index 24, which the constructor passes to the parent as
        // layoutTitle.
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {24},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // Views that carry an id but no binding expression are found by id and given the fixed
        // slots 25 to 27: the camera view and the two timeline views. They are handed to the
        // parent as they are, and the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_video_view, 25);
        sViewsWithIds.put(R.id.timelineViewFull, 26);
        sViewsWithIds.put(R.id.timelineView, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shown only in full-screen mode, VISIBLE when isFullScreenMode is true and GONE otherwise.
     * This is the opposite of the title bar, mboundView2, mboundView4 and mboundView18.
     */
    @NonNull
    private final ConstraintLayout mboundView10;
    /**
     * Its only binding is the model's fullBackClick listener.
     */
    @NonNull
    private final UIImageView mboundView11;
    /**
     * Shows recordingTime and is VISIBLE only while isVideoRecording is true, in step with
     * mboundView3.
     */
    @NonNull
    private final UITextView mboundView12;
    /**
     * Tapping it runs the same playClick listener that btnPlay receives.
     */
    @NonNull
    private final FrameLayout mboundView13;
    /**
     * Mirrors btnPlay: it gets the same play or pause background from isPlaybackPause and the same
     * enabled state from isPlaying, but no click listener is set on it.
     */
    @NonNull
    private final Button mboundView14;
    /**
     * Hidden in full-screen mode and shown otherwise.
     */
    @NonNull
    private final ConstraintLayout mboundView18;
    /**
     * Hidden in full-screen mode and shown otherwise.
     */
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Displays the model's date text. The dateClick listener goes to layoutDate, not to this view.
     */
    @NonNull
    private final UITextView mboundView23;
    /**
     * Recording-time label for the normal layout. It gets the same text and visibility as
     * mboundView12.
     */
    @NonNull
    private final UITextView mboundView3;
    /**
     * Hidden in full-screen mode and shown otherwise.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    /**
     * VISIBLE only while isMaskVis is true, and GONE when the model or the field is null.
     */
    @NonNull
    private final FrameLayout mboundView7;
    /**
     * Shows hintDes and is GONE while isLoadingVis is true, which is the inverse of pbLoading.
     */
    @NonNull
    private final UITextView mboundView9;

    /**
     * Maps the inflated root into a 28-slot array using the layout tags, the include table and the
     * id table. It then hands that array to the private constructor, which casts each slot to its
     * view type.
     */
    public ActivityIpcReminisceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The index-to-type pairs here must match the mapped layout. A slot holding a different view
     * type fails at its cast with ClassCastException.
     */
    private ActivityIpcReminisceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding can register: local field ids 0 to 13,
        // as used by updateRegistration and onFieldChange. The casts that follow fill the parent's
        // view fields in the parent constructor's parameter order.
        super(bindingComponent, root, 14
            , (Button) bindings[20]
            , (Button) bindings[19]
            , (Button) bindings[17]
            , (Button) bindings[21]
            , (Button) bindings[15]
            , (Button) bindings[5]
            , (Button) bindings[16]
            , (TuyaCameraView) bindings[25]
            , (UIImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[22]
            , (LayoutTitlebarBinding) bindings[24]
            , (ProgressBar) bindings[8]
            , (TuyaTimelineView) bindings[27]
            , (TuyaTimelineView) bindings[26]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view, so it is
        // not left on the view. Each bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (UIImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (UITextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (UITextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (UITextView) bindings[9];
        this.mboundView9.setTag(null);
        this.btnPlay.setTag(null);
        this.btnScreenShot.setTag(null);
        this.btnScreenShotFull.setTag(null);
        this.btnVideoRecord.setTag(null);
        this.btnVideoRecordFull.setTag(null);
        this.btnVolume.setTag(null);
        this.btnVolumeFull.setTag(null);
        this.ivScreenControl.setTag(null);
        this.layoutCamera.setTag(null);
        this.layoutDate.setTag(null);
        // Registers the title bar binding as contained in this one, so rebind requests from the
        // title bar are routed through this binding.
        setContainedBinding(this.layoutTitle);
        this.pbLoading.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view even before
        // a model is set. With no model, each view gets the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. Bit 0x4000 alone is enough, because every mask built from base
        // bits in executeBindings includes 0x4000, so all expressions are recomputed.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately.
        layoutTitle.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here, or if the title bar still has changes it
        // has not applied. The lock keeps this read from overlapping a setter's write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted, the same id that setXmlModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. A
        // non-model object passed with id 2 fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCRemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCRemXmlModel XmlModel) {
        // Slot 13 swaps the observed model: the listener on the previous model is dropped and one
        // is added to the new model. Later whole-model notifications then reach onChangeXmlModel.
        updateRegistration(13, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // Bit 0x2000 makes every model-dependent expression be read again, including the click
            // listeners. A null model is allowed: after the rebind every listener and text is null
            // and every boolean is false. As a result the mask goes GONE and the play, screenshot,
            // record and volume buttons are all disabled.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that property id 2, the model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title bar binding gets the same lifecycle owner, so both bindings observe under one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable fires. localFieldId is the slot
        // that was given to updateRegistration, and it decides both the cast and the handler that
        // updates mDirtyFlags. Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsMaskVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModelHintDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.elneria.smarthome.databinding.LayoutTitlebarBinding) object, fieldId);
            case 3 :
                return onChangeXmlModelIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlModelCameraLayoutHeight((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeXmlModelVideoRecordEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlModelIsPlaybackPause((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlModelIsVideoRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlModelIsLoadingVis((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeXmlModelRecordingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeXmlModelIsFullScreenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeXmlModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                // Slot 13 is the model itself, registered in setXmlModel.
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCRemXmlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an observable field sends when its whole value
     * changes, for example through ObservableBoolean.set. Any other property id returns false and
     * triggers nothing. Here bit 0x1 makes executeBindings recompute the mask visibility.
     */
    private boolean onChangeXmlModelIsMaskVis(androidx.databinding.ObservableBoolean XmlModelIsMaskVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the hint text in mboundView9.
     */
    private boolean onChangeXmlModelHintDes(androidx.databinding.ObservableField<java.lang.String> XmlModelHintDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.elneria.smarthome.databinding.LayoutTitlebarBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 picks the mute or volume-on background for both volume buttons.
     */
    private boolean onChangeXmlModelIsMute(androidx.databinding.ObservableBoolean XmlModelIsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the date text in mboundView23.
     */
    private boolean onChangeXmlModelDate(androidx.databinding.ObservableField<java.lang.String> XmlModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to mask 0x6820, so a height change still causes a rebind. The value is used
     * only outside full-screen mode.
     */
    private boolean onChangeXmlModelCameraLayoutHeight(androidx.databinding.ObservableFloat XmlModelCameraLayoutHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of mask 0x70c0, which recomputes the enabled state of both record buttons.
     */
    private boolean onChangeXmlModelVideoRecordEnable(androidx.databinding.ObservableBoolean XmlModelVideoRecordEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the play backgrounds and, through the branch bits, the enabled states of the
     * volume and record buttons.
     */
    private boolean onChangeXmlModelIsPlaybackPause(androidx.databinding.ObservableBoolean XmlModelIsPlaybackPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 changes the record backgrounds, the visibility of the recording labels and,
     * through mask 0x7180, the volume enabled state.
     */
    private boolean onChangeXmlModelIsVideoRecording(androidx.databinding.ObservableBoolean XmlModelIsVideoRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 switches between the hint view and the progress bar.
     */
    private boolean onChangeXmlModelIsLoadingVis(androidx.databinding.ObservableBoolean XmlModelIsLoadingVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates the recording time on both labels.
     */
    private boolean onChangeXmlModelRecordingTime(androidx.databinding.ObservableField<java.lang.String> XmlModelRecordingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 toggles the full-screen visibilities and, through mask 0x6820, the camera area
     * height.
     */
    private boolean onChangeXmlModelIsFullScreenMode(androidx.databinding.ObservableBoolean XmlModelIsFullScreenMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 belongs to masks 0x7000, 0x70c0, 0x7180 and 0x71c0. A change in isPlaying
     * therefore recomputes the enabled state of the play, screenshot, record and volume buttons.
     */
    private boolean onChangeXmlModelIsPlaying(androidx.databinding.ObservableBoolean XmlModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-model notification marks bit 0x2000. A notification naming a single model
     * property returns false and changes nothing.
     */
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCRemXmlModel XmlModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the rest of the pass works only on
        // the local copy. A field that changes during the pass sets a new bit in mDirtyFlags and
        // causes another pass, so the change is not lost. The pass reads dirty fields first, then
        // derives the combined enabled states, and finally writes each view under the mask that
        // could have changed it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on the same model even if setXmlModel
        // runs during it.
        IPCRemXmlModel xmlModel = mXmlModel;
        // Every value starts at a default (null, false, 0 or 0f). With a null model or a null
        // observable, the views receive these defaults.
        View.OnClickListener xmlModelVolumeClick = null;
        View.OnClickListener xmlModelDateClick = null;
        View.OnClickListener xmlModelFullBackClick = null;
        View.OnClickListener xmlModelFullScreenClick = null;
        View.OnClickListener xmlModelPlayClick = null;
        View.OnClickListener xmlModelScreenShotClick = null;
        View.OnClickListener xmlModelVideoRecordClick = null;
        ObservableBoolean xmlModelIsMaskVis = null;
        boolean xmlModelIsMaskVisGet = false;
        int xmlModelIsMaskVisViewVisibleViewGone = 0;
        ObservableField<String> xmlModelHintDes = null;
        String xmlModelHintDesGet = null;
        ObservableBoolean xmlModelIsMute = null;
        boolean xmlModelIsMuteGet = false;
        Drawable btnVolumeDrawable = null;
        Drawable btnVolumeFullDrawable = null;
        ObservableField<String> xmlModelDate = null;
        String xmlModelDateGet = null;
        ObservableBoolean xmlModelIsPlaybackPause = null;
        boolean xmlModelIsPlaybackPauseGet = false;
        Drawable btnPlayDrawable = null;
        Drawable mboundView14Drawable = null;
        ObservableBoolean xmlModelIsVideoRecording = null;
        boolean xmlModelIsVideoRecordingGet = false;
        Drawable btnVideoRecordDrawable = null;
        Drawable btnVideoRecordFullDrawable = null;
        int xmlModelIsVideoRecordingViewVisibleViewGone = 0;
        ObservableBoolean xmlModelIsLoadingVis = null;
        boolean xmlModelIsLoadingVisGet = false;
        int xmlModelIsLoadingVisViewGoneViewVisible = 0;
        int xmlModelIsLoadingVisViewVisibleViewGone = 0;
        ObservableField<String> xmlModelRecordingTime = null;
        String xmlModelRecordingTimeGet = null;
        ObservableBoolean xmlModelIsFullScreenMode = null;
        boolean xmlModelIsFullScreenModeGet = false;
        int xmlModelIsFullScreenModeViewGoneViewVisible = 0;
        int xmlModelIsFullScreenModeViewVisibleViewGone = 0;
        ObservableBoolean xmlModelIsPlaying = null;
        boolean xmlModelIsPlayingGet = false;
        boolean xmlModelIsPlayingEnabled = false;
        ObservableFloat xmlModelCameraLayoutHeight = null;
        float xmlModelCameraLayoutHeightGet = 0f;
        ObservableBoolean xmlModelVideoRecordEnable = null;
        boolean xmlModelVideoRecordEnableGet = false;
        boolean volumeEnabled = false;
        boolean videoRecordEnabled = false;
        float layoutCameraHeight = 0f;

        // 0x7ffb covers every base bit from 0 to 14 except bit 2, the title bar. A pass marked
        // only by bit 0x4 therefore skips all model reads.
        if ((dirtyFlags & 0x7ffbL) != 0) {

            // Click listeners are read through plain getters, not observables. They are read again
            // only when the model is replaced (0x2000) or everything is invalidated (0x4000).
            if ((dirtyFlags & 0x6000L) != 0 && xmlModel != null) {
                // read xmlModel.volumeClick
                xmlModelVolumeClick = xmlModel.getVolumeClick();
                // read xmlModel.dateClick
                xmlModelDateClick = xmlModel.getDateClick();
                // read xmlModel.fullBackClick
                xmlModelFullBackClick = xmlModel.getFullBackClick();
                // read xmlModel.fullScreenClick
                xmlModelFullScreenClick = xmlModel.getFullScreenClick();
                // read xmlModel.playClick
                xmlModelPlayClick = xmlModel.getPlayClick();
                // read xmlModel.screenShotClick
                xmlModelScreenShotClick = xmlModel.getScreenShotClick();
                // read xmlModel.videoRecordClick
                xmlModelVideoRecordClick = xmlModel.getVideoRecordClick();
            }
            // The mask pattern used throughout is 0x4000 (invalidate all) plus 0x2000 (new model)
            // plus the field's own bit, here 0x1 for isMaskVis.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isMaskVis
                        xmlModelIsMaskVis = xmlModel.isMaskVis();
                    }
                    // Registers the observable in slot 0 and replaces whatever that slot held
                    // before. A null observable only clears the slot, so an old observable no
                    // longer reaches this binding.
                    updateRegistration(0, xmlModelIsMaskVis);


                    if (xmlModelIsMaskVis != null) {
                        // read xmlModel.isMaskVis.get()
                        xmlModelIsMaskVisGet = xmlModelIsMaskVis.get();
                    }
                if((dirtyFlags & 0x6001L) != 0) {
                        // Bits above 14 are set only in this local copy. They record which side of
                        // a condition was taken, and later steps test them to decide whether a
                        // field on that side needs reading.
                        dirtyFlags |= xmlModelIsMaskVisGet ? 0x400000000L : 0x200000000L;
                }


                    // read xmlModel.isMaskVis.get() ? View.VISIBLE : View.GONE
                    xmlModelIsMaskVisViewVisibleViewGone = xmlModelIsMaskVisGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    // A null model or a null hintDes field leaves the text null.
                    if (xmlModel != null) {
                        // read xmlModel.hintDes
                        xmlModelHintDes = xmlModel.getHintDes();
                    }
                    updateRegistration(1, xmlModelHintDes);


                    if (xmlModelHintDes != null) {
                        // read xmlModel.hintDes.get()
                        xmlModelHintDesGet = xmlModelHintDes.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isMute
                        xmlModelIsMute = xmlModel.isMute();
                    }
                    // Mute state chooses between two drawables. Both volume buttons get the same
                    // choice, each loaded with its own view's context.
                    updateRegistration(3, xmlModelIsMute);


                    if (xmlModelIsMute != null) {
                        // read xmlModel.isMute.get()
                        xmlModelIsMuteGet = xmlModelIsMute.get();
                    }
                if((dirtyFlags & 0x6008L) != 0) {
                    if(xmlModelIsMuteGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read xmlModel.isMute.get() ? @drawable/ic_volume_mute_selector : @drawable/ic_volume_on_selector
                    btnVolumeDrawable = xmlModelIsMuteGet ? AppCompatResources.getDrawable(this.btnVolume.getContext(), R.drawable.ic_volume_mute_selector) : AppCompatResources.getDrawable(this.btnVolume.getContext(), R.drawable.ic_volume_on_selector);
                    // read xmlModel.isMute.get() ? @drawable/ic_volume_mute_selector : @drawable/ic_volume_on_selector
                    btnVolumeFullDrawable = xmlModelIsMuteGet ? AppCompatResources.getDrawable(this.btnVolumeFull.getContext(), R.drawable.ic_volume_mute_selector) : AppCompatResources.getDrawable(this.btnVolumeFull.getContext(), R.drawable.ic_volume_on_selector);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    // Date text for mboundView23. It is null when the model or the field is null.
                    if (xmlModel != null) {
                        // read xmlModel.date
                        xmlModelDate = xmlModel.getDate();
                    }
                    updateRegistration(4, xmlModelDate);


                    if (xmlModelDate != null) {
                        // read xmlModel.date.get()
                        xmlModelDateGet = xmlModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    // The pause state picks the play icon when paused and the pause icon
                    // otherwise, for both btnPlay and mboundView14.
                    if (xmlModel != null) {
                        // read xmlModel.isPlaybackPause
                        xmlModelIsPlaybackPause = xmlModel.isPlaybackPause();
                    }
                    updateRegistration(7, xmlModelIsPlaybackPause);


                    if (xmlModelIsPlaybackPause != null) {
                        // read xmlModel.isPlaybackPause.get()
                        xmlModelIsPlaybackPauseGet = xmlModelIsPlaybackPause.get();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(xmlModelIsPlaybackPauseGet) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                        dirtyFlags |= xmlModelIsPlaybackPauseGet ? 0x1000000000000L :  0x800000000000L;
                }
                if((dirtyFlags & 0x40000L) != 0) {
                        dirtyFlags |= xmlModelIsPlaybackPauseGet ? 0x4000000000000L :  0x2000000000000L;
                }


                    // read xmlModel.isPlaybackPause.get() ? @drawable/ic_play_selector : @drawable/ic_play_pause_selector
                    btnPlayDrawable = xmlModelIsPlaybackPauseGet ? AppCompatResources.getDrawable(this.btnPlay.getContext(), R.drawable.ic_play_selector) : AppCompatResources.getDrawable(this.btnPlay.getContext(), R.drawable.ic_play_pause_selector);
                    // read xmlModel.isPlaybackPause.get() ? @drawable/ic_play_selector : @drawable/ic_play_pause_selector
                    mboundView14Drawable = xmlModelIsPlaybackPauseGet ? AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.ic_play_selector) : AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.ic_play_pause_selector);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    // Recording state sets both record backgrounds and the visibility of both
                    // recording-time labels.
                    if (xmlModel != null) {
                        // read xmlModel.isVideoRecording
                        xmlModelIsVideoRecording = xmlModel.isVideoRecording();
                    }
                    updateRegistration(8, xmlModelIsVideoRecording);


                    if (xmlModelIsVideoRecording != null) {
                        // read xmlModel.isVideoRecording.get()
                        xmlModelIsVideoRecordingGet = xmlModelIsVideoRecording.get();
                    }
                if((dirtyFlags & 0x6100L) != 0) {
                    if(xmlModelIsVideoRecordingGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x2000000000000L) != 0) {
                        dirtyFlags |= xmlModelIsVideoRecordingGet ? 0x40000000000L :  0x20000000000L;
                }


                    // read xmlModel.isVideoRecording.get() ? @drawable/ic_video_recording_full_selector : @drawable/ic_video_record_white_selector
                    btnVideoRecordFullDrawable = xmlModelIsVideoRecordingGet ? AppCompatResources.getDrawable(this.btnVideoRecordFull.getContext(), R.drawable.ic_video_recording_full_selector) : AppCompatResources.getDrawable(this.btnVideoRecordFull.getContext(), R.drawable.ic_video_record_white_selector);
                    // read xmlModel.isVideoRecording.get() ? View.VISIBLE : View.GONE
                    xmlModelIsVideoRecordingViewVisibleViewGone = xmlModelIsVideoRecordingGet ? View.VISIBLE : View.GONE;
                    // read xmlModel.isVideoRecording.get() ? @drawable/ic_video_recording_selector : @drawable/ic_video_record_selector
                    btnVideoRecordDrawable = xmlModelIsVideoRecordingGet ? AppCompatResources.getDrawable(this.btnVideoRecord.getContext(), R.drawable.ic_video_recording_selector) : AppCompatResources.getDrawable(this.btnVideoRecord.getContext(), R.drawable.ic_video_record_selector);
            }
            // Loading state drives two opposite visibilities from one boolean. When loading is
            // true, pbLoading is VISIBLE and mboundView9 is GONE; when false, it is the reverse.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isLoadingVis
                        xmlModelIsLoadingVis = xmlModel.isLoadingVis();
                    }
                    updateRegistration(9, xmlModelIsLoadingVis);


                    if (xmlModelIsLoadingVis != null) {
                        // read xmlModel.isLoadingVis.get()
                        xmlModelIsLoadingVisGet = xmlModelIsLoadingVis.get();
                    }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(xmlModelIsLoadingVisGet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read xmlModel.isLoadingVis.get() ? View.GONE : View.VISIBLE
                    xmlModelIsLoadingVisViewGoneViewVisible = xmlModelIsLoadingVisGet ? View.GONE : View.VISIBLE;
                    // read xmlModel.isLoadingVis.get() ? View.VISIBLE : View.GONE
                    xmlModelIsLoadingVisViewVisibleViewGone = xmlModelIsLoadingVisGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    // The recording time text is shared by mboundView12 and mboundView3.
                    if (xmlModel != null) {
                        // read xmlModel.recordingTime
                        xmlModelRecordingTime = xmlModel.getRecordingTime();
                    }
                    updateRegistration(10, xmlModelRecordingTime);


                    if (xmlModelRecordingTime != null) {
                        // read xmlModel.recordingTime.get()
                        xmlModelRecordingTimeGet = xmlModelRecordingTime.get();
                    }
            }
            // 0x6820 includes cameraLayoutHeight's bit 0x20 because the camera height depends on
            // both fields. The visibilities further down depend only on 0x6800.
            if ((dirtyFlags & 0x6820L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isFullScreenMode
                        xmlModelIsFullScreenMode = xmlModel.isFullScreenMode();
                    }
                    updateRegistration(11, xmlModelIsFullScreenMode);


                    if (xmlModelIsFullScreenMode != null) {
                        // read xmlModel.isFullScreenMode.get()
                        xmlModelIsFullScreenModeGet = xmlModelIsFullScreenMode.get();
                    }
                if((dirtyFlags & 0x6820L) != 0) {
                    // 0x800000 marks not full screen, the only case in which cameraLayoutHeight is
                    // read later. 0x1000000 marks full screen, where the height comes from a
                    // dimension resource instead.
                    if(xmlModelIsFullScreenModeGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(xmlModelIsFullScreenModeGet) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // In full screen the normal-layout views are GONE and mboundView10 is VISIBLE.
                // Outside full screen it is the reverse.
                if((dirtyFlags & 0x6800L) != 0) {
                    // read xmlModel.isFullScreenMode.get() ? View.GONE : View.VISIBLE
                    xmlModelIsFullScreenModeViewGoneViewVisible = xmlModelIsFullScreenModeGet ? View.GONE : View.VISIBLE;
                    // read xmlModel.isFullScreenMode.get() ? View.VISIBLE : View.GONE
                    xmlModelIsFullScreenModeViewVisibleViewGone = xmlModelIsFullScreenModeGet ? View.VISIBLE : View.GONE;
                }
            }
            // 0x71c0 combines isPlaying (0x1000) with isPlaybackPause (0x80), isVideoRecording
            // (0x100) and videoRecordEnable (0x40). The enabled states derived from isPlaying also
            // depend on those fields.
            if ((dirtyFlags & 0x71c0L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isPlaying
                        xmlModelIsPlaying = xmlModel.isPlaying();
                    }
                    updateRegistration(12, xmlModelIsPlaying);


                    if (xmlModelIsPlaying != null) {
                        // read xmlModel.isPlaying.get()
                        xmlModelIsPlayingGet = xmlModelIsPlaying.get();
                    }
                // For the volume buttons (mask 0x7180), 0x40000 marks playing and 0x20000 marks
                // not playing.
                if((dirtyFlags & 0x7180L) != 0) {
                    if(xmlModelIsPlayingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // For the record buttons (mask 0x70c0), 0x4000000 marks playing and 0x2000000
                // marks not playing.
                if((dirtyFlags & 0x70c0L) != 0) {
                    if(xmlModelIsPlayingGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x7000L) != 0) {
                        dirtyFlags |= xmlModelIsPlayingGet ? 0x100000000000L :  0x80000000000L;
                }
                // The play, screenshot and mboundView14 buttons are enabled exactly when isPlaying
                // is true.
                if((dirtyFlags & 0x7000L) != 0) {
                        xmlModelIsPlayingEnabled = xmlModelIsPlayingGet;
                }
            }
        }
        // Second stage: reads fields that matter on only one branch chosen above. 0x800000 means
        // not full screen, and 0x40000 and 0x4000000 are the playing marks.
        if ((dirtyFlags & 0x4840000L) != 0) {
            // The camera height observable is read and registered only outside full screen. In
            // full screen it stays at 0f here and is not used.
            if ((dirtyFlags & 0x800000L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.cameraLayoutHeight
                        xmlModelCameraLayoutHeight = xmlModel.getCameraLayoutHeight();
                    }
                    updateRegistration(5, xmlModelCameraLayoutHeight);


                    if (xmlModelCameraLayoutHeight != null) {
                        // read xmlModel.cameraLayoutHeight.get()
                        xmlModelCameraLayoutHeightGet = xmlModelCameraLayoutHeight.get();
                    }
            }
            // isPlaybackPause is read again here because the playing marks 0x40000 and 0x4000000
            // were set only after the first pause block. With those marks present, the lines below
            // can record the playing-and-not-paused case.
            if ((dirtyFlags & 0x4040000L) != 0) {

                    if (xmlModel != null) {
                        // read xmlModel.isPlaybackPause
                        xmlModelIsPlaybackPause = xmlModel.isPlaybackPause();
                    }
                    updateRegistration(7, xmlModelIsPlaybackPause);


                    if (xmlModelIsPlaybackPause != null) {
                        // read xmlModel.isPlaybackPause.get()
                        xmlModelIsPlaybackPauseGet = xmlModelIsPlaybackPause.get();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(xmlModelIsPlaybackPauseGet) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // For the record buttons while playing, 0x800000000000 marks not paused, which
                // gates the videoRecordEnable read below. 0x1000000000000 marks paused.
                if((dirtyFlags & 0x4000000L) != 0) {
                        dirtyFlags |= xmlModelIsPlaybackPauseGet ? 0x1000000000000L :  0x800000000000L;
                }
                // The same holds for volume while playing: 0x2000000000000 marks not paused and
                // gates the isVideoRecording read that decides volumeEnabled.
                if((dirtyFlags & 0x40000L) != 0) {
                        dirtyFlags |= xmlModelIsPlaybackPauseGet ? 0x4000000000000L :  0x2000000000000L;
                }
            }
        }
        // Camera area height: full screen uses the margin0 dimension in pixels, otherwise the
        // model's cameraLayoutHeight. The latter stays 0f when the model or the field is null.
        if ((dirtyFlags & 0x6820L) != 0) {
                // read xmlModel.isFullScreenMode.get() ? @dimen/margin0 : xmlModel.cameraLayoutHeight.get()
                layoutCameraHeight = xmlModelIsFullScreenModeGet ? layoutCamera.getResources().getDimension(R.dimen.margin0) : xmlModelCameraLayoutHeightGet;
        }
        // videoRecordEnable is read only while playing and not paused; otherwise it keeps its
        // default of false.
        if ((dirtyFlags & 0x800000000000L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.videoRecordEnable
                    xmlModelVideoRecordEnable = xmlModel.getVideoRecordEnable();
                }
                updateRegistration(6, xmlModelVideoRecordEnable);


                if (xmlModelVideoRecordEnable != null) {
                    // read xmlModel.videoRecordEnable.get()
                    xmlModelVideoRecordEnableGet = xmlModelVideoRecordEnable.get();
                }
        }
        // Reached only while playing and not paused. In that case volume is enabled unless a
        // recording is in progress.
        if ((dirtyFlags & 0x2000000000000L) != 0) {

                if (xmlModel != null) {
                    // read xmlModel.isVideoRecording
                    xmlModelIsVideoRecording = xmlModel.isVideoRecording();
                }
                updateRegistration(8, xmlModelIsVideoRecording);


                if (xmlModelIsVideoRecording != null) {
                    // read xmlModel.isVideoRecording.get()
                    xmlModelIsVideoRecordingGet = xmlModelIsVideoRecording.get();
                }
            if((dirtyFlags & 0x6100L) != 0) {
                if(xmlModelIsVideoRecordingGet) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x2000000000000L) != 0) {
                    dirtyFlags |= xmlModelIsVideoRecordingGet ? 0x40000000000L :  0x20000000000L;
            }
                // Example: playing true, paused false and recording true gives volumeEnabled
                // false. The same with recording false gives true.
                volumeEnabled = !xmlModelIsVideoRecordingGet;
        }
        // recording needs playback running, not paused, and recording allowed
        if ((dirtyFlags & 0x4000000L) == 0 || xmlModelIsPlaybackPauseGet) {
            // Example: with playing true and paused true, the playing mark is present but the
            // pause check clears the value, so both record buttons end up disabled.
            xmlModelVideoRecordEnableGet = false;
        }
        // volume needs playback running, not paused, and no recording in progress
        if ((dirtyFlags & 0x40000L) == 0 || xmlModelIsPlaybackPauseGet) {
            // Example: with playing true and paused true, volumeEnabled stays false whatever the
            // recording state.
            volumeEnabled = false;
        }
        if ((dirtyFlags & 0x7180L) == 0 || !xmlModelIsPlayingGet) {
            // Clears volume when isPlaying is false, or when none of 0x4000, 0x2000, 0x1000, 0x100
            // and 0x80 is dirty. In the second case the volume buttons are not written below.
            volumeEnabled = false;
        }
        if ((dirtyFlags & 0x70c0L) != 0) {
            // The record buttons are enabled only when playing and when the value left by the
            // checks above is still true.
            videoRecordEnabled = xmlModelIsPlayingGet ? xmlModelVideoRecordEnableGet : false;
        }
        // Applies the play and pause backgrounds computed in the isPlaybackPause block, using the
        // same drawable choice for both views.
        if ((dirtyFlags & 0x6080L) != 0) {

            ViewBindingAdapter.setBackground(this.btnPlay, btnPlayDrawable);
            ViewBindingAdapter.setBackground(this.mboundView14, mboundView14Drawable);
        }
        // Writes the isPlaying result to the play button, both screenshot buttons and
        // mboundView14.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.btnPlay.setEnabled(xmlModelIsPlayingEnabled);
            this.btnScreenShot.setEnabled(xmlModelIsPlayingEnabled);
            this.btnScreenShotFull.setEnabled(xmlModelIsPlayingEnabled);
            this.mboundView14.setEnabled(xmlModelIsPlayingEnabled);
        }
        // Listeners are reassigned only on a new model or a full invalidation. btnPlay and
        // mboundView13 share playClick, and each normal and full-screen button pair shares its
        // listener.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.btnPlay.setOnClickListener(xmlModelPlayClick);
            this.btnScreenShot.setOnClickListener(xmlModelScreenShotClick);
            this.btnScreenShotFull.setOnClickListener(xmlModelScreenShotClick);
            this.btnVideoRecord.setOnClickListener(xmlModelVideoRecordClick);
            this.btnVideoRecordFull.setOnClickListener(xmlModelVideoRecordClick);
            this.btnVolume.setOnClickListener(xmlModelVolumeClick);
            this.btnVolumeFull.setOnClickListener(xmlModelVolumeClick);
            this.ivScreenControl.setOnClickListener(xmlModelFullScreenClick);
            this.layoutDate.setOnClickListener(xmlModelDateClick);
            this.mboundView11.setOnClickListener(xmlModelFullBackClick);
            this.mboundView13.setOnClickListener(xmlModelPlayClick);
        }
        // Recording backgrounds, plus the visibility of both recording-time labels from the same
        // boolean.
        if ((dirtyFlags & 0x6100L) != 0) {

            ViewBindingAdapter.setBackground(this.btnVideoRecord, btnVideoRecordDrawable);
            ViewBindingAdapter.setBackground(this.btnVideoRecordFull, btnVideoRecordFullDrawable);
            this.mboundView12.setVisibility(xmlModelIsVideoRecordingViewVisibleViewGone);
            this.mboundView3.setVisibility(xmlModelIsVideoRecordingViewVisibleViewGone);
        }
        // Both record buttons share one enabled value.
        if ((dirtyFlags & 0x70c0L) != 0) {

            this.btnVideoRecord.setEnabled(videoRecordEnabled);
            this.btnVideoRecordFull.setEnabled(videoRecordEnabled);
        }
        // The volume backgrounds follow isMute.
        if ((dirtyFlags & 0x6008L) != 0) {

            ViewBindingAdapter.setBackground(this.btnVolume, btnVolumeDrawable);
            ViewBindingAdapter.setBackground(this.btnVolumeFull, btnVolumeFullDrawable);
        }
        // Both volume buttons share the volumeEnabled result worked out above.
        if ((dirtyFlags & 0x7180L) != 0) {

            this.btnVolume.setEnabled(volumeEnabled);
            this.btnVolumeFull.setEnabled(volumeEnabled);
        }
        if ((dirtyFlags & 0x6820L) != 0) {

            // Passes the float computed for the camera area to setLayoutHeight.
            ViewBindingAdapterKt.setLayoutHeight(this.layoutCamera, layoutCameraHeight);
        }
        // Full-screen switching: the title bar root, mboundView18, mboundView2 and mboundView4
        // hide while mboundView10 shows, and the reverse when leaving full screen.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.layoutTitle.getRoot().setVisibility(xmlModelIsFullScreenModeViewGoneViewVisible);
            this.mboundView10.setVisibility(xmlModelIsFullScreenModeViewVisibleViewGone);
            this.mboundView18.setVisibility(xmlModelIsFullScreenModeViewGoneViewVisible);
            this.mboundView2.setVisibility(xmlModelIsFullScreenModeViewGoneViewVisible);
            this.mboundView4.setVisibility(xmlModelIsFullScreenModeViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Both labels show the same recording time.
            TextViewBindingAdapter.setText(this.mboundView12, xmlModelRecordingTimeGet);
            TextViewBindingAdapter.setText(this.mboundView3, xmlModelRecordingTimeGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, xmlModelDateGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Overlay visibility from isMaskVis.
            this.mboundView7.setVisibility(xmlModelIsMaskVisViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // A null hint text passes null to setText.
            TextViewBindingAdapter.setText(this.mboundView9, xmlModelHintDesGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // mboundView9 and pbLoading get opposite visibilities from the same boolean.
            this.mboundView9.setVisibility(xmlModelIsLoadingVisViewGoneViewVisible);
            this.pbLoading.setVisibility(xmlModelIsLoadingVisViewVisibleViewGone);
        }
        // Lets the included title bar apply its own pending bindings within this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.isMaskVis
        flag 1 (0x2L): xmlModel.hintDes
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): xmlModel.isMute
        flag 4 (0x10L): xmlModel.date
        flag 5 (0x20L): xmlModel.cameraLayoutHeight
        flag 6 (0x40L): xmlModel.videoRecordEnable
        flag 7 (0x80L): xmlModel.isPlaybackPause
        flag 8 (0x100L): xmlModel.isVideoRecording
        flag 9 (0x200L): xmlModel.isLoadingVis
        flag 10 (0x400L): xmlModel.recordingTime
        flag 11 (0x800L): xmlModel.isFullScreenMode
        flag 12 (0x1000L): xmlModel.isPlaying
        flag 13 (0x2000L): xmlModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
