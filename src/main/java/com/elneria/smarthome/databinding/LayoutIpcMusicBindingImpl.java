/*
 * Keeps a music-control layout's views in step with a LayoutMusicXmlModel. The model's click
 * listeners go to seven clickable views, and its observable progress, range, description, play
 * state and mode drawable go to the seek bar, text and image views. Setting the model, or a change
 * in any observed child field, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes the flags under the lock, reads only the fields whose bits are set, re-registers the
 * observable children it read and pushes values to the views. Bit 0x80 is set only by
 * invalidateAll, and it matches every mask in executeBindings.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;
import com.elneria.smarthome.view.UITextView;

@SuppressWarnings("unchecked")
public class LayoutIpcMusicBindingImpl extends LayoutIpcMusicBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; mapBindings fills all ten slots from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the model's minus click listener in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the progressDes text, or null text when the model or that field is null.
     */
    @NonNull
    private final UITextView mboundView2;
    /**
     * Receives the model's plus click listener in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutIpcMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots; the private constructor reads indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutIpcMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields: slot 0 is the model and slots 1 to 6 are its observable
        // children, matching the cases in onFieldChange. Indexes 4 to 9 become the seek bar and
        // the five UIImageView buttons.
        super(bindingComponent, root, 7
            , (com.elneria.smarthome.view.UIImageView) bindings[5]
            , (com.elneria.smarthome.view.UIImageView) bindings[8]
            , (com.elneria.smarthome.view.UIImageView) bindings[7]
            , (com.elneria.smarthome.view.UIImageView) bindings[6]
            , (com.elneria.smarthome.view.UIImageView) bindings[9]
            , (com.pelleza.curtain.controls.AmSeekBar) bindings[4]
            );
        // Clears the binding tags left on each view by the layout so the views keep no leftover
        // tag values.
        this.ivMode.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivPrevious.setTag(null);
        this.ivSongList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.seekBar.setTag(null);
        // Links this binding to the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // The first pass fills every view even before a model is set; with no model each value
        // falls back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has values to push.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id changes nothing and returns false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutMusicXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutMusicXmlModel Xmlmodel) {
        // Slot 0 now listens to the new model; a null argument leaves slot 0 with nothing to
        // observe.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model causes every field
            // and listener to be re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Each handler sets its
        // own bit, and a true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutMusicXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeXmlmodelProgressDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelModeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeXmlmodelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeXmlmodelMinProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutMusicXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; a change reported under any other property id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgress(androidx.databinding.ObservableInt XmlmodelProgress, int fieldId) {
        // An ObservableInt reports its value change with fieldId 0, which maps to bit 0x2 here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgressDes(androidx.databinding.ObservableField<java.lang.String> XmlmodelProgressDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsPlaying(androidx.databinding.ObservableBoolean XmlmodelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelModeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelModeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMaxProgress(androidx.databinding.ObservableInt XmlmodelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelMinProgress(androidx.databinding.ObservableInt XmlmodelMinProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, or one of its observable
        // fields, is null.
        android.view.View.OnClickListener xmlmodelPlayClick = null;
        java.lang.String xmlmodelProgressDesGet = null;
        android.view.View.OnClickListener xmlmodelModeClick = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxXmlmodelModeDrawable = null;
        android.view.View.OnClickListener xmlmodelSongListClick = null;
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutMusicXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelPreviousClick = null;
        androidx.databinding.ObservableInt xmlmodelProgress1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelProgressDes1 = null;
        androidx.databinding.ObservableBoolean xmlmodelIsPlaying1 = null;
        android.view.View.OnClickListener xmlmodelPlusClick = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelModeDrawable1 = null;
        android.view.View.OnClickListener xmlmodelMinusClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsPlaying = false;
        androidx.databinding.ObservableInt xmlmodelMaxProgress1 = null;
        androidx.databinding.ObservableInt xmlmodelMinProgress1 = null;
        int xmlmodelProgressJavaLangObjectNull = 0;
        int xmlmodelMinProgressJavaLangObjectNull = 0;
        android.graphics.drawable.Drawable xmlmodelIsPlayingIsPlayingGetXmlmodelIsPlayingDrawable = null;
        int xmlmodelMaxProgressJavaLangObjectNull = 0;

        // 0xff covers bits 0 to 7; bits 0x100 and 0x200 are only ever set later in this local
        // copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners are read through plain getters and are not observed, so they are re-read
            // only on a new model (0x1) or a full invalidate (0x80).
            if ((dirtyFlags & 0x81L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.playClick
                    xmlmodelPlayClick = xmlmodel.getPlayClick();
                    // read xmlmodel.modeClick
                    xmlmodelModeClick = xmlmodel.getModeClick();
                    // read xmlmodel.songListClick
                    xmlmodelSongListClick = xmlmodel.getSongListClick();
                    // read xmlmodel.previousClick
                    xmlmodelPreviousClick = xmlmodel.getPreviousClick();
                    // read xmlmodel.plusClick
                    xmlmodelPlusClick = xmlmodel.getPlusClick();
                    // read xmlmodel.nextClick
                    xmlmodelNextClick = xmlmodel.getNextClick();
                    // read xmlmodel.minusClick
                    xmlmodelMinusClick = xmlmodel.getMinusClick();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.progress
                    xmlmodelProgress1 = xmlmodel.getProgress();
                }
                // The registration is updated even when the value is null. This way a slot that
                // observed the old model's progress is moved to the current value. For example,
                // after setXmlmodel(null) the slot gets null and the seek bar progress becomes 0.
                updateRegistration(1, xmlmodelProgress1);

                if (xmlmodelProgress1 != null) {
                    // read xmlmodel.progress.get()
                    xmlmodelProgressJavaLangObjectNull = xmlmodelProgress1.get();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.progressDes
                    xmlmodelProgressDes1 = xmlmodel.getProgressDes();
                }
                // Same pattern as progress: slot 2 follows the current progressDes field, and a
                // null field gives null text.
                updateRegistration(2, xmlmodelProgressDes1);

                if (xmlmodelProgressDes1 != null) {
                    // read xmlmodel.progressDes.get()
                    xmlmodelProgressDesGet = xmlmodelProgressDes1.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isPlaying
                    xmlmodelIsPlaying1 = xmlmodel.isPlaying();
                }
                // Slot 3 follows the current isPlaying field; a null field or model leaves the
                // unboxed value false.
                updateRegistration(3, xmlmodelIsPlaying1);

                if (xmlmodelIsPlaying1 != null) {
                    // read xmlmodel.isPlaying.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsPlaying = xmlmodelIsPlaying1.get();
                }
                // Records the branch taken in the local flags: 0x200 for playing, 0x100 otherwise.
                // For example, true loads ic_play_pause_selector and false loads ic_play_selector,
                // both through ivPlayPause's context.
                if(androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsPlaying) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }

                    // read isPlaying ? R.drawable.ic_play_pause_selector : R.drawable.ic_play_selector
                    xmlmodelIsPlayingIsPlayingGetXmlmodelIsPlayingDrawable = ((androidxDatabindingViewDataBindingSafeUnboxXmlmodelIsPlaying) ? (AppCompatResources.getDrawable(ivPlayPause.getContext(), R.drawable.ic_play_pause_selector)) : (AppCompatResources.getDrawable(ivPlayPause.getContext(), R.drawable.ic_play_selector)));
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.modeDrawable
                    xmlmodelModeDrawable1 = xmlmodel.getModeDrawable();
                }
                // Slot 4 follows modeDrawable; a null field leaves the drawable null, which clears
                // the ivMode image.
                updateRegistration(4, xmlmodelModeDrawable1);

                if (xmlmodelModeDrawable1 != null) {
                    // read xmlmodel.modeDrawable.get()
                    androidxDatabindingViewDataBindingSafeUnboxXmlmodelModeDrawable = xmlmodelModeDrawable1.get();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.maxProgress
                    xmlmodelMaxProgress1 = xmlmodel.getMaxProgress();
                }
                // Slot 5 follows maxProgress; a null model or field yields 0.
                updateRegistration(5, xmlmodelMaxProgress1);

                if(xmlmodelMaxProgress1 != null) {
                    // read xmlmodel.maxProgress.get()
                    xmlmodelMaxProgressJavaLangObjectNull = xmlmodelMaxProgress1.get();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.minProgress
                    xmlmodelMinProgress1 = xmlmodel.getMinProgress();
                }
                // Slot 6 follows minProgress; a null model or field yields 0.
                updateRegistration(6, xmlmodelMinProgress1);

                if(xmlmodelMinProgress1 != null) {
                    // read xmlmodel.minProgress.get()
                    xmlmodelMinProgressJavaLangObjectNull = xmlmodelMinProgress1.get();
                }
            }
        }
        // A null model sets all seven listeners to null, so those views stop reacting to taps.
        if ((dirtyFlags & 0x81L) != 0) {

            this.ivMode.setOnClickListener(xmlmodelModeClick);
            this.ivNext.setOnClickListener(xmlmodelNextClick);
            this.ivPlayPause.setOnClickListener(xmlmodelPlayClick);
            this.ivPrevious.setOnClickListener(xmlmodelPreviousClick);
            this.ivSongList.setOnClickListener(xmlmodelSongListClick);
            this.mboundView1.setOnClickListener(xmlmodelMinusClick);
            this.mboundView3.setOnClickListener(xmlmodelPlusClick);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMode, androidxDatabindingViewDataBindingSafeUnboxXmlmodelModeDrawable);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlayPause, xmlmodelIsPlayingIsPlayingGetXmlmodelIsPlayingDrawable);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelProgressDesGet);
        }
        // Max, then min, then progress are written in this order, so a pass that changes all three
        // gives the seek bar its range before its value.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMaxProgress(this.seekBar, xmlmodelMaxProgressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setMinProgress(this.seekBar, xmlmodelMinProgressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.elneria.smarthome.utils.ViewBindingAdapterKt.setProgress(this.seekBar, xmlmodelProgressJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.progress
        flag 2 (0x4L): xmlmodel.progressDes
        flag 3 (0x8L): xmlmodel.isPlaying
        flag 4 (0x10L): xmlmodel.modeDrawable
        flag 5 (0x20L): xmlmodel.maxProgress
        flag 6 (0x40L): xmlmodel.minProgress
        flag 7 (0x80L): null
        flag 8 (0x100L): xmlmodel.isPlaying.get() ? R.drawable.ic_play_pause_selector : R.drawable.ic_play_selector
        flag 9 (0x200L): xmlmodel.isPlaying.get() ? R.drawable.ic_play_pause_selector : R.drawable.ic_play_selector
    flag mapping end*/
}
