/*
 * Binds a DeviceAddWifiXmlModel to a progress screen: a next button, a GIF and a static image, a
 * title, a description and a column of step labels whose text, color and visibility follow the
 * model's progress flags. Setting the model, or changing any observable field it exposes, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes the mask, reads only the
 * model values whose bits are set, re-subscribes to each observable it reads and writes the
 * results into the views. The included title bar has its own binding, which is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel;

/**
 * mDirtyFlags uses 0x1 for des, 0x2 for the model itself, 0x4 for btnEnable, 0x8 for isBindDevice,
 * 0x10 for progressDes, 0x20 and 0x80 for isFindDevice (watched in two slots), 0x40 for
 * isConfigDevice, 0x100 for title and 0x200 for a full invalidation. Bits above 0x200 are set only
 * on the local copy inside executeBindings, to record which side of a condition was taken.
 */
public class ActivityHubAddProgressBindingImpl extends ActivityHubAddProgressBinding {

    /**
     * Records that the title bar layout is included inside the root view (index 0) and that its
     * binding is stored at index 15 of the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {15},
            new int[] {R.layout.layout_titlebar});
        // linear_progress has an id but no binding expressions, so it is only looked up and stored
        // at index 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_progress, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text views at binding indices 5 to 13 are recolored from the model's flags in
     * executeBindings; 7, 10 and 13 also get their text and visibility from it.
     */
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView10;
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView11;
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView12;
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView13;
    /**
     * Binding of the included title bar, taken from index 15 rather than index 2.
     */
    @Nullable
    private final LayoutTitlebarBinding mboundView2;
    /**
     * Shown while btnEnable is false and hidden once it becomes true, the opposite of mboundView4.
     */
    @NonNull
    private final pl.droidsonroids.gif.GifImageView mboundView3;
    @Nullable
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView8;
    @Nullable
    private final com.elneria.smarthome.view.UITextView mboundView9;

    // all bits set: everything needs binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHubAddProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 17-slot array with the tagged views,
        // the id-only view and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHubAddProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, 0 to 8, used by updateRegistration and
        // onFieldChange. The button, progress layout, description and title views go to public
        // fields of the base class.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate each view.
        this.btNext.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.elneria.smarthome.view.UITextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.elneria.smarthome.view.UITextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (LayoutTitlebarBinding) bindings[15];
        // Makes the title bar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (pl.droidsonroids.gif.GifImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elneria.smarthome.view.UITextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.elneria.smarthome.view.UITextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.elneria.smarthome.view.UITextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full binding; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is part of every mask tested in executeBindings, so the next pass recomputes and
        // writes every view. Assigning it, rather than OR-ing it, also drops any single-field bits
        // already pending, since they are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the xmlmodel variable. Any other id returns false so the caller
        // knows this layout has no such variable.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel) {
        // Moves the slot-1 listener to the new model, so onChangeXmlmodel fires for it; passing
        // null only drops the old listener.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the xmlmodel variable itself was replaced.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelIsBindDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelProgressDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelIsFindDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsConfigDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeXmlmodelIsFindDevice1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_des, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send on
        // set. Any other id leaves the flags as they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel Xmlmodel, int fieldId) {
        // For the model only a whole-object notification counts. A notification naming a single
        // property of the model triggers no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBtnEnable(androidx.databinding.ObservableBoolean Xmlmodel_btnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsBindDevice(androidx.databinding.ObservableBoolean Xmlmodel_isBindDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgressDes(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_progressDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 5 and 7 both watch what isFindDevice() returned when last read. If both slots hold the
     * same object, one change sets both 0x20 and 0x80, which reruns view 10's visibility and the
     * colors of views 5 to 7.
     */
    private boolean onChangeXmlmodelIsFindDevice(androidx.databinding.ObservableBoolean Xmlmodel_isFindDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsConfigDevice(androidx.databinding.ObservableBoolean Xmlmodel_isConfigDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsFindDevice1(androidx.databinding.ObservableBoolean Xmlmodel_isFindDevice1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or one of its fields is null: texts become null and flags
        // false. A null model, for example, leaves the button disabled with no listener, shows the
        // GIF and hides the image.
        java.lang.String xmlmodelDes = null;
        android.view.View.OnClickListener xmlmodelNextClick = null;
        java.lang.String xmlmodelProgressDes = null;
        java.lang.String xmlmodelTitle1 = null;
        boolean xmlmodelIsConfigDevice = false;
        boolean xmlmodelIsFindDeviceSecond = false;
        ObservableField<String> xmlmodelProgressDes1 = null;
        boolean xmlmodelIsBindDevice = false;
        ObservableField<String> xmlmodelTitle = null;
        boolean xmlmodelBtnEnable = false;
        ObservableField<String> xmlmodelDes1 = null;
        ObservableBoolean xmlmodelIsFindDevice1 = null;
        ObservableBoolean xmlmodelIsFindDevice2 = null;
        ObservableBoolean xmlmodelBtnEnable1 = null;
        ObservableBoolean xmlmodelIsBindDevice1 = null;
        boolean xmlmodelIsFindDevice = false;
        ObservableBoolean xmlmodelIsConfigDevice2 = null;
        DeviceAddWifiXmlModel xmlmodel = mXmlmodel;
        int mboundView8TextColor = 0;
        int mboundView9TextColor = 0;
        int mboundView10TextColor = 0;
        int mboundView11TextColor = 0;
        int mboundView12TextColor = 0;
        int mboundView13TextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;
        int xmlmodelBtnEnableViewVISIBLEViewGONE = 0;
        int xmlmodelBtnEnableViewGONEViewVISIBLE = 0;
        int xmlmodelIsConfigDeviceViewVISIBLEViewGONE = 0;
        int xmlmodelIsConfigDeviceViewGONEViewVISIBLE = 0;
        int mboundView7Visibility = 0;
        int mboundView10Visibility = 0;

        // 0x3ff covers every field bit plus 0x200, so this outer block is skipped only when no
        // observed value changed.
        if ((dirtyFlags & 0x3ffL) != 0) {
        // Each block's mask is its own field bit plus 0x2 for a new model and 0x200 for
        // invalidateAll. For example, 0x203 runs this block for a des change, a new model or a
        // full invalidation.
        if ((dirtyFlags & 0x203L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.des
                    xmlmodelDes1 = xmlmodel.getDes();
                }
                // Registering after each read points slot 0 at the des field of the current model
                // and drops the watch on a previous one. Reads below repeat this pattern for their
                // own slots.
                updateRegistration(0, xmlmodelDes1);


                if (xmlmodelDes1 != null) {
                    // read xmlmodel.des.get()
                    xmlmodelDes = xmlmodelDes1.get();
                }
        }
        if ((dirtyFlags & 0x206L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.btnEnable
                    xmlmodelBtnEnable1 = xmlmodel.getBtnEnable();
                }
                updateRegistration(2, xmlmodelBtnEnable1);


                if (xmlmodelBtnEnable1 != null) {
                    // read xmlmodel.btnEnable.get()
                    xmlmodelBtnEnable = xmlmodelBtnEnable1.get();
                }
            if((dirtyFlags & 0x206L) != 0) {
                if(xmlmodelBtnEnable) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read xmlmodel.btnEnable.get() ? View.VISIBLE : View.GONE
                xmlmodelBtnEnableViewVISIBLEViewGONE = ((xmlmodelBtnEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read xmlmodel.btnEnable.get() ? View.GONE : View.VISIBLE
                xmlmodelBtnEnableViewGONEViewVISIBLE = ((xmlmodelBtnEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24aL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isBindDevice
                    xmlmodelIsBindDevice1 = xmlmodel.isBindDevice();
                }
                updateRegistration(3, xmlmodelIsBindDevice1);


                if (xmlmodelIsBindDevice1 != null) {
                    // read xmlmodel.isBindDevice.get()
                    xmlmodelIsBindDevice = xmlmodelIsBindDevice1.get();
                }
            if((dirtyFlags & 0x20aL) != 0) {
                if(xmlmodelIsBindDevice) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // 0x10000 marks that isBindDevice was false. It is tested later, together with
            // 0x100000 for isFindDevice false, to decide whether isConfigDevice must be read for a
            // fallback visibility.
            if((dirtyFlags & 0x24aL) != 0) {
                if(xmlmodelIsBindDevice) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Views 8, 9 and 10 turn textBlackColor once isBindDevice is true and stay
            // blackTrans30 otherwise.
            if((dirtyFlags & 0x20aL) != 0) {
                    // read xmlmodel.isBindDevice.get() ? @color/textBlackColor : @color/blackTrans30
                    mboundView9TextColor = ((xmlmodelIsBindDevice) ? (getColorFromResource(this.mboundView9, R.color.textBlackColor)) : (getColorFromResource(this.mboundView9, R.color.blackTrans30)));
                    mboundView10TextColor = ((xmlmodelIsBindDevice) ? (getColorFromResource(this.mboundView10, R.color.textBlackColor)) : (getColorFromResource(this.mboundView10, R.color.blackTrans30)));
                    mboundView8TextColor = ((xmlmodelIsBindDevice) ? (getColorFromResource(this.mboundView8, R.color.textBlackColor)) : (getColorFromResource(this.mboundView8, R.color.blackTrans30)));
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.progressDes
                    xmlmodelProgressDes1 = xmlmodel.getProgressDes();
                }
                updateRegistration(4, xmlmodelProgressDes1);


                if (xmlmodelProgressDes1 != null) {
                    // read xmlmodel.progressDes.get()
                    xmlmodelProgressDes = xmlmodelProgressDes1.get();
                }
        }
        // The slot-5 read of isFindDevice drives only view 10's visibility; 0x100000 records the
        // false side.
        if ((dirtyFlags & 0x262L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isFindDevice
                    xmlmodelIsFindDevice1 = xmlmodel.isFindDevice();
                }
                updateRegistration(5, xmlmodelIsFindDevice1);


                if (xmlmodelIsFindDevice1 != null) {
                    // read xmlmodel.isFindDevice.get()
                    xmlmodelIsFindDevice = xmlmodelIsFindDevice1.get();
                }
            if((dirtyFlags & 0x262L) != 0) {
                if(xmlmodelIsFindDevice) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // isConfigDevice sets view 13's visibility and the colors of views 11 to 13 directly.
        if ((dirtyFlags & 0x242L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isConfigDevice
                    xmlmodelIsConfigDevice2 = xmlmodel.isConfigDevice();
                }
                updateRegistration(6, xmlmodelIsConfigDevice2);


                if (xmlmodelIsConfigDevice2 != null) {
                    // read xmlmodel.isConfigDevice.get()
                    xmlmodelIsConfigDevice = xmlmodelIsConfigDevice2.get();
                }
            if((dirtyFlags & 0x242L) != 0) {
                if(xmlmodelIsConfigDevice) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // The isBindDevice and isFindDevice blocks ran earlier in this pass, so their
            // false-side bits are already known here.
            if((dirtyFlags & 0x110000L) != 0) {
                if(xmlmodelIsConfigDevice) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read xmlmodel.isConfigDevice.get() ? View.VISIBLE : View.GONE
                xmlmodelIsConfigDeviceViewVISIBLEViewGONE = ((xmlmodelIsConfigDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read xmlmodel.isConfigDevice.get() ? @color/textBlackColor : @color/blackTrans30
                mboundView11TextColor = ((xmlmodelIsConfigDevice) ? (getColorFromResource(this.mboundView11, R.color.textBlackColor)) : (getColorFromResource(this.mboundView11, R.color.blackTrans30)));
                mboundView12TextColor = ((xmlmodelIsConfigDevice) ? (getColorFromResource(this.mboundView12, R.color.textBlackColor)) : (getColorFromResource(this.mboundView12, R.color.blackTrans30)));
                mboundView13TextColor = ((xmlmodelIsConfigDevice) ? (getColorFromResource(this.mboundView13, R.color.textBlackColor)) : (getColorFromResource(this.mboundView13, R.color.blackTrans30)));
        }
        // The slot-7 read of isFindDevice drives only the colors of views 5, 6 and 7.
        if ((dirtyFlags & 0x282L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isFindDevice
                    xmlmodelIsFindDevice2 = xmlmodel.isFindDevice();
                }
                updateRegistration(7, xmlmodelIsFindDevice2);


                if (xmlmodelIsFindDevice2 != null) {
                    // read xmlmodel.isFindDevice.get()
                    xmlmodelIsFindDeviceSecond = xmlmodelIsFindDevice2.get();
                }
            if((dirtyFlags & 0x282L) != 0) {
                if(xmlmodelIsFindDeviceSecond) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
                // read xmlmodel.isFindDevice.get() ? @color/textBlackColor : @color/blackTrans30
                mboundView5TextColor = ((xmlmodelIsFindDeviceSecond) ? (getColorFromResource(this.mboundView5, R.color.textBlackColor)) : (getColorFromResource(this.mboundView5, R.color.blackTrans30)));
                mboundView7TextColor = ((xmlmodelIsFindDeviceSecond) ? (getColorFromResource(this.mboundView7, R.color.textBlackColor)) : (getColorFromResource(this.mboundView7, R.color.blackTrans30)));
                mboundView6TextColor = ((xmlmodelIsFindDeviceSecond) ? (getColorFromResource(this.mboundView6, R.color.textBlackColor)) : (getColorFromResource(this.mboundView6, R.color.blackTrans30)));
        }
        // nextClick is not observable, so it is read again only for a new model or a full
        // invalidation.
        if ((dirtyFlags & 0x202L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel::nextClick
                    xmlmodelNextClick = xmlmodel.getNextClick();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                }
                updateRegistration(8, xmlmodelTitle);


                if (xmlmodelTitle != null) {
                    // read xmlmodel.title.get()
                    xmlmodelTitle1 = xmlmodelTitle.get();
                }
        }
        }
        // isConfigDevice is only needed when isBindDevice or isFindDevice is false
        if ((dirtyFlags & 0x110000L) != 0) {
                // If the 0x242 block already ran, this repeats the same read and slot-6
                // registration with the same result. It matters when only isBindDevice or
                // isFindDevice changed and one of them is false, because the fallback visibility
                // then needs a fresh isConfigDevice value.
                if (xmlmodel != null) {
                    // read xmlmodel.isConfigDevice
                    xmlmodelIsConfigDevice2 = xmlmodel.isConfigDevice();
                }
                updateRegistration(6, xmlmodelIsConfigDevice2);


                if (xmlmodelIsConfigDevice2 != null) {
                    // read xmlmodel.isConfigDevice.get()
                    xmlmodelIsConfigDevice = xmlmodelIsConfigDevice2.get();
                }
            if((dirtyFlags & 0x242L) != 0) {
                if(xmlmodelIsConfigDevice) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x110000L) != 0) {
                if(xmlmodelIsConfigDevice) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read xmlmodel.isConfigDevice.get() ? View.GONE : View.VISIBLE
                xmlmodelIsConfigDeviceViewGONEViewVISIBLE = ((xmlmodelIsConfigDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: isBindDevice true gives GONE. With isBindDevice false, isConfigDevice
        // true gives GONE, and with both false the view is VISIBLE.
        if ((dirtyFlags & 0x24aL) != 0) {
                // read xmlmodel.isBindDevice.get() ? View.GONE : (xmlmodel.isConfigDevice.get() ? View.GONE : View.VISIBLE)
                mboundView7Visibility = ((xmlmodelIsBindDevice) ? (android.view.View.GONE) : (xmlmodelIsConfigDeviceViewGONEViewVISIBLE));
        }
        // View 10 follows the same rule keyed on isFindDevice. isFindDevice false and
        // isConfigDevice false give VISIBLE; any true flag gives GONE.
        if ((dirtyFlags & 0x262L) != 0) {
                // read xmlmodel.isFindDevice.get() ? View.GONE : (xmlmodel.isConfigDevice.get() ? View.GONE : View.VISIBLE)
                mboundView10Visibility = ((xmlmodelIsFindDevice) ? (android.view.View.GONE) : (xmlmodelIsConfigDeviceViewGONEViewVISIBLE));
        }
        // btnEnable enables the button and swaps the GIF for the image in a single step, so
        // exactly one of the two is visible.
        if ((dirtyFlags & 0x206L) != 0) {
                this.btNext.setEnabled(xmlmodelBtnEnable);
                this.mboundView3.setVisibility(xmlmodelBtnEnableViewGONEViewVISIBLE);
                this.mboundView4.setVisibility(xmlmodelBtnEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // A null listener from a null model clears any click handler set before.
            this.btNext.setOnClickListener(xmlmodelNextClick);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // The same progressDes text goes to views 10, 13 and 7; their visibility is decided
            // separately, so usually only some of them show it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, xmlmodelProgressDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, xmlmodelProgressDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlmodelProgressDes);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
                this.mboundView10.setTextColor(mboundView10TextColor);
                this.mboundView8.setTextColor(mboundView8TextColor);
                this.mboundView9.setTextColor(mboundView9TextColor);
        }
        if ((dirtyFlags & 0x262L) != 0) {
                this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x242L) != 0) {
                this.mboundView11.setTextColor(mboundView11TextColor);
                this.mboundView12.setTextColor(mboundView12TextColor);
                this.mboundView13.setTextColor(mboundView13TextColor);
                // View 13 is visible only while isConfigDevice is true.
                this.mboundView13.setVisibility(xmlmodelIsConfigDeviceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x282L) != 0) {
                this.mboundView5.setTextColor(mboundView5TextColor);
                this.mboundView6.setTextColor(mboundView6TextColor);
                this.mboundView7.setTextColor(mboundView7TextColor);
        }
        if ((dirtyFlags & 0x24aL) != 0) {
                this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, xmlmodelDes);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelTitle1);
        }
        // Runs the included title bar's pending bindings after this binding's own views are
        // written.
        executeBindingsOn(mboundView2);
    }
}
