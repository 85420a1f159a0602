/*
 * Binds an SOSXmlModel to the layout_sos views: four texts come from the model's observable string
 * fields, three views get its click listeners, and one view's visibility follows an observable
 * boolean. setXmlmodel and each observed change set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the parts of the
 * model whose bits are set, re-registers on the observables it read and pushes the values to the
 * views. Bit meanings are listed in the flag mapping at the end. Bit 6 (0x40) marks a full
 * invalidation and is part of every mask.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class LayoutSosBindingImpl extends LayoutSosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the container with id linear is found by id, into slot 8. mapBindings fills slots 0
        // to 7 from the views' binding tags, and the constructor clears those tags with
        // setTag(null).
        sViewsWithIds.put(R.id.linear, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public LayoutSosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can watch, as local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6, replacing the all-ones starting value. Because 0x40 is in every
                // mask tested in executeBindings, one pass refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Id 3 is the same property id that setXmlmodel passes to notifyPropertyChanged. Any other
        // id returns false and sets nothing.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel Xmlmodel) {
        // Moves the listener for local field 2 from the old model to the new one, or drops it when
        // the new model is null. A replaced model can then no longer dirty this binding.
        updateRegistration(2, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x4 is in every view mask, so swapping the model refreshes all views. The pass
            // also re-registers the nested observables from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules the pass instead of running it at once, so several setter calls
        // in a row lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 homeName, 1 type, 2 the model,
        // 3 deviceName, 4 hasMore, 5 time. Returning true makes the library request a rebind. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelHomeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel) object, fieldId);
            case 3 :
                return onChangeXmlmodelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelHasMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelHomeName(androidx.databinding.ObservableField<java.lang.String> XmlmodelHomeName, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField sends from set. Any other
        // id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelType(androidx.databinding.ObservableField<java.lang.String> XmlmodelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel Xmlmodel, int fieldId) {
        // For the model itself, only a notification for all properties (fieldId 0) sets bit 0x4. A
        // change reported for one named property returns false and does not dirty any view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDeviceName(androidx.databinding.ObservableField<java.lang.String> XmlmodelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHasMore(androidx.databinding.ObservableBoolean XmlmodelHasMore, int fieldId) {
        // Bit 0x10 is part of mask 0x54, which drives only the visibility of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A change that arrives while the views
        // are being set raises new bits and a later pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null or false, are what the views receive when the model or one of its
        // fields is null.
        java.lang.String XmlmodelHomeNameGet = null;
        java.lang.String XmlmodelTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelDeviceName = null;
        java.lang.String XmlmodelDeviceNameGet = null;
        android.view.View.OnClickListener XmlmodelMoreClick = null;
        android.view.View.OnClickListener XmlmodelDetailClick = null;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelHomeName = null;
        androidx.databinding.ObservableBoolean XmlmodelHasMore = null;
        com.elneria.smarthome.module.device.control.sensor.xmlmodel.SOSXmlModel Xmlmodel = mXmlmodel;
        android.view.View.OnClickListener XmlmodelCloseClick = null;
        java.lang.String XmlmodelTimeGet = null;
        boolean XmlmodelHasMoreGet = false;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelTime = null;
        androidx.databinding.ObservableField<java.lang.String> XmlmodelType = null;

        // 0x7f covers bits 0 to 6. With none set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x45 is homeName (0x1), the model (0x4) and full invalidation (0x40). Example:
            // after homeName.set the flags are 0x1, so this block and the text of mboundView3 run,
            // while masks 0x44, 0x46, 0x4c, 0x54 and 0x64 all test false.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (Xmlmodel != null) {
                        // read XmlmodelHomeName
                        XmlmodelHomeName = Xmlmodel.getHomeName();
                    }
                    // Registering the field just read, even when null, replaces the listener on
                    // the one read before. A new homeName object from a new model is then watched
                    // and the old one is not.
                    updateRegistration(0, XmlmodelHomeName);


                    if (XmlmodelHomeName != null) {
                        // read XmlmodelHomeName.get()
                        XmlmodelHomeNameGet = XmlmodelHomeName.get();
                    }
            }
            // The listeners depend only on the model, so no field bit is in this mask. They are
            // re-read only on a model swap or a full invalidation.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (Xmlmodel != null) {
                        // read XmlmodelMoreClick
                        XmlmodelMoreClick = Xmlmodel.getMoreClick();
                        // read XmlmodelCloseClick
                        XmlmodelCloseClick = Xmlmodel.getCloseClick();
                        // read XmlmodelDetailClick
                        XmlmodelDetailClick = Xmlmodel.getDetailClick();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (Xmlmodel != null) {
                        // read XmlmodelType
                        XmlmodelType = Xmlmodel.getType();
                    }
                    updateRegistration(1, XmlmodelType);


                    if (XmlmodelType != null) {
                        // read XmlmodelType.get()
                        XmlmodelTypeGet = XmlmodelType.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (Xmlmodel != null) {
                        // read XmlmodelDeviceName
                        XmlmodelDeviceName = Xmlmodel.getDeviceName();
                    }
                    updateRegistration(3, XmlmodelDeviceName);


                    if (XmlmodelDeviceName != null) {
                        // read XmlmodelDeviceName.get()
                        XmlmodelDeviceNameGet = XmlmodelDeviceName.get();
                    }
            }
            // Mask 0x54 is hasMore (0x10), the model, or full invalidation.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (Xmlmodel != null) {
                        // read XmlmodelHasMore
                        XmlmodelHasMore = Xmlmodel.getHasMore();
                    }
                    updateRegistration(4, XmlmodelHasMore);


                    if (XmlmodelHasMore != null) {
                        // read XmlmodelHasMore.get()
                        XmlmodelHasMoreGet = XmlmodelHasMore.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if (XmlmodelHasMoreGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Mask 0x64 adds bit 0x20 for time.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Xmlmodel != null) {
                        // read XmlmodelTime
                        XmlmodelTime = Xmlmodel.getTime();
                    }
                    updateRegistration(5, XmlmodelTime);


                    if (XmlmodelTime != null) {
                        // read XmlmodelTime.get()
                        XmlmodelTimeGet = XmlmodelTime.get();
                    }
            }
        }
        // Each view update tests the same mask as the read that produced its value. A view is
        // touched only when its value was recomputed in this pass, and is otherwise left as it
        // was.
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, XmlmodelDeviceNameGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, XmlmodelTypeGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, XmlmodelHomeNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, XmlmodelTimeGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // All three listeners are set together. With a null model each is set to null, which
            // removes any earlier listener.
            this.mboundView5.setOnClickListener(XmlmodelDetailClick);
            this.mboundView6.setOnClickListener(XmlmodelMoreClick);
            this.mboundView7.setOnClickListener(XmlmodelCloseClick);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // False, including a null model or a null hasMore field, gives GONE, so the view takes
            // no space in the layout.
            this.mboundView6.setVisibility(XmlmodelHasMoreGet ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.homeName
        flag 1 (0x2L): xmlmodel.type
        flag 2 (0x4L): xmlmodel
        flag 3 (0x8L): xmlmodel.deviceName
        flag 4 (0x10L): xmlmodel.hasMore
        flag 5 (0x20L): xmlmodel.time
        flag 6 (0x40L): null
    flag mapping end*/
}
