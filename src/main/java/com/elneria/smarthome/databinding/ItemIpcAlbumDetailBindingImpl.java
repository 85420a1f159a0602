/*
 * Shows either a still image or a video for one album entry by toggling two views. mBigImage is
 * VISIBLE while the model's isImage is true and videoPlayer is VISIBLE while isVideo is true, and
 * each is GONE otherwise. Setting a model, or a change in either observable boolean, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and applies
 * visibility only where they match. The two flags are handled on their own, so nothing here stops
 * both views from being shown or both from being hidden.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIpcAlbumDetailBindingImpl extends ItemIpcAlbumDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemIpcAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 of the bindings array is the big image, slot 2 the video player and slot 0 the root
     * layout.
     */
    private ItemIpcAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.github.piasy.biv.view.BigImageView) bindings[1]
            , (com.elneria.smarthome.module.device.control.ipc.AlbumCoverVideo) bindings[2]
            );
        this.mBigImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xd and 0xe, so it refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "xmlmodel" variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel Xmlmodel) {
        // Listener slot 2 is the model. Bit 0x4 is likewise in both masks, so a new model
        // re-evaluates both visibilities.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is isImage (bit 0x1), 1 is isVideo (bit 0x2) and 2 is the model (bit 0x4). An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIsImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodelIsVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelIsImage(androidx.databinding.ObservableBoolean XmlmodelIsImage, int fieldId) {
        // Only field id 0, the whole-value notification, marks the flag dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsVideo(androidx.databinding.ObservableBoolean XmlmodelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes that arrive mid-pass are kept for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean xmlmodelIsImageGet = false;
        // With a null model, both booleans stay false and both views end up GONE.
        com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel xmlmodel = mXmlmodel;
        int xmlmodelIsImageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean xmlmodelIsVideo = null;
        androidx.databinding.ObservableBoolean xmlmodelIsImage = null;
        int xmlmodelIsVideoViewVISIBLEViewGONE = 0;
        boolean xmlmodelIsVideoGet = false;

        // 0xf covers the four source bits. The branch bits 0x10 to 0x80 are only written below.
        if ((dirtyFlags & 0xfL) != 0) {


            // Worked example: if only isVideo changed, dirtyFlags is 0x2. 0x2 & 0xd is zero, so
            // mBigImage is untouched, and 0x2 & 0xe is nonzero, so videoPlayer is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isImage
                    xmlmodelIsImage = xmlmodel.isImage();
                }
                // Registers slot 0 again on the model's current isImage object, so a replaced
                // ObservableBoolean is the one observed.
                updateRegistration(0, xmlmodelIsImage);


                if (xmlmodelIsImage != null) {
                    // read xmlmodel.isImage.get()
                    xmlmodelIsImageGet = xmlmodelIsImage.get();
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(xmlmodelIsImageGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read xmlmodel.isImage.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsImageViewVISIBLEViewGONE = ((xmlmodelIsImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isVideo
                    xmlmodelIsVideo = xmlmodel.isVideo();
                }
                updateRegistration(1, xmlmodelIsVideo);


                if (xmlmodelIsVideo != null) {
                    // read xmlmodel.isVideo.get()
                    xmlmodelIsVideoGet = xmlmodelIsVideo.get();
                }

                if((dirtyFlags & 0xeL) != 0) {
                    if(xmlmodelIsVideoGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read xmlmodel.isVideo.get() ? View.VISIBLE : View.GONE
                    xmlmodelIsVideoViewVISIBLEViewGONE = ((xmlmodelIsVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The visibility is View.VISIBLE or View.GONE, never INVISIBLE, so a hidden image
            // takes no layout space.
            this.mBigImage.setVisibility(xmlmodelIsImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.videoPlayer.setVisibility(xmlmodelIsVideoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): xmlmodel.isImage
        flag 1 (0x2L): xmlmodel.isVideo
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): xmlmodel.isImage.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): xmlmodel.isImage.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.isVideo.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): xmlmodel.isVideo.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
