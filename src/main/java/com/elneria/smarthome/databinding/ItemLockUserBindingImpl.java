/*
 * Binds an ItemUserXmlModel to a user row: an icon image, title and subtitle texts, a status text,
 * visibility for the subtitle and the status, and a click listener on the root RelativeLayout.
 * setXmlmodel and the onChange handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads the model parts whose bits
 * are set, and writes only the matching views. Slots 0 to 6 hold listener registrations for the
 * model and its six observables, each feeding one bit through onFieldChange.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ItemLockUserBindingImpl extends ItemLockUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow view gets fixed index 5 in the bindings array; the other views at indexes 0 to
        // 4 are located through the tags the constructor clears.
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView2;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView3;

    public ItemLockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array for indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6); bindings[5] is the arrow, bindings[1] the
        // image and bindings[4] the status text held by the superclass.
        super(bindingComponent, root, 7
            , (com.elneria.smarthome.view.UIImageView) bindings[5]
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UITextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elneria.smarthome.view.UITextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusText.setTag(null);
        // Links the root view to this binding before the first bind is scheduled.
        setRootTag(root);
        // Schedules a full bind so every view is set even before a model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit; every view mask below (0x83, 0x85, 0x89, 0x91,
                // 0x81, 0xa1, 0xc1) contains it, so the next pass rewrites all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids change nothing and return false.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel) {
        // Moves listener slot 0 to the new model so its changes arrive as localFieldId 0.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model, or null, forces every value to be
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 model 0x1, 1 dataIco 0x2, 2 stateVisible 0x4, 3 itemTitle 0x8, 4
        // itemState 0x10, 5 subTitleVisible 0x20, 6 itemSubtitle 0x40. Unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelDataIco((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeXmlmodelStateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeXmlmodelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelItemState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelSubTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlmodelItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0 marks the model dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelDataIco(androidx.databinding.ObservableField<java.lang.Object> XmlmodelDataIco, int fieldId) {
        // Each observable handler reacts only to fieldId 0 and sets just its own bit, so a change
        // re-runs one branch of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStateVisible(androidx.databinding.ObservableBoolean XmlmodelStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemState(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSubTitleVisible(androidx.databinding.ObservableBoolean XmlmodelSubTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelItemSubtitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelItemSubtitle, int fieldId) {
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
        long dirtyFlags = 0;
        int xmlmodelSubTitleVisibleIntVisibleGone = 0;
        boolean xmlmodelSubTitleVisibleGet = false;
        android.view.View.OnClickListener xmlmodelItemClickGetDelClick = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemTitle = null;
        int xmlmodelStateVisibleIntVisibleGone = 0;
        boolean xmlmodelStateVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Object> xmlmodelDataIco = null;
        java.lang.String xmlmodelItemStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemState = null;
        androidx.databinding.ObservableBoolean xmlmodelStateVisible = null;
        java.lang.String xmlmodelItemTitleGet = null;
        java.lang.Object xmlmodelDataIcoGet = null;
        java.lang.String xmlmodelItemSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelItemSubtitle = null;
        androidx.databinding.ObservableBoolean xmlmodelSubTitleVisible = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass sets fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so all branches use the same instance.
        com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel xmlmodel = mXmlmodel;

        // 0xff covers bits 0 to 7; with none set, no value is read and no view is written.
        if ((dirtyFlags & 0xffL) != 0) {

            // The icon depends on the model (0x1), the dataIco observable (0x2) or a full refresh
            // (0x80).
            if ((dirtyFlags & 0x83L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getDataIco()
                        xmlmodelDataIco = xmlmodel.getDataIco();
                }
                // Slot 1 now follows the current icon observable, or nothing when it is null,
                // leaving the icon value null.
                updateRegistration(1, xmlmodelDataIco);

                if (xmlmodelDataIco != null) {
                        // read xmlmodelDataIco.get()
                        xmlmodelDataIcoGet = xmlmodelDataIco.get();
                }
            }
            // Example: stateVisible turns false, so bit 0x4 is set; 0x4 & 0x85 is nonzero, the
            // value is re-read, and statusText becomes GONE, while the other masks give zero and
            // leave their views alone.
            if ((dirtyFlags & 0x85L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getStateVisible()
                        xmlmodelStateVisible = xmlmodel.getStateVisible();
                }
                updateRegistration(2, xmlmodelStateVisible);

                // A null model or null observable leaves the boolean false, so the status text is
                // GONE.
                if (xmlmodelStateVisible != null) {
                        // read xmlmodel.getStateVisible().get()
                        xmlmodelStateVisibleGet = xmlmodelStateVisible.get();
                }
                if(xmlmodelStateVisibleGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read xmlmodelStateVisible.get() ? View.VISIBLE : View.GONE
                xmlmodelStateVisibleIntVisibleGone = ((xmlmodelStateVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getItemTitle()
                        xmlmodelItemTitle = xmlmodel.getItemTitle();
                }
                updateRegistration(3, xmlmodelItemTitle);

                if (xmlmodelItemTitle != null) {
                        // read xmlmodel.getItemTitle().get()
                        xmlmodelItemTitleGet = xmlmodelItemTitle.get();
                }
            }
            // Example: itemState changes, setting 0x10; only the 0x91 branch runs, so the status
            // text is rewritten but its visibility (0x85) is not.
            if ((dirtyFlags & 0x91L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getItemState()
                        xmlmodelItemState = xmlmodel.getItemState();
                }
                updateRegistration(4, xmlmodelItemState);

                if (xmlmodelItemState != null) {
                        // read xmlmodel.getItemState().get()
                        xmlmodelItemStateGet = xmlmodelItemState.get();
                }
            }
            // Only getItemClick is read in this row, and only when the model or a full refresh is
            // dirty; a null model leaves the listener null.
            if ((dirtyFlags & 0x81L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.getItemClick()
                    xmlmodelItemClickGetDelClick = xmlmodel.getItemClick();
                }
            }
            // Subtitle visibility uses mask 0xa1, that is model, subTitleVisible or full refresh;
            // false or missing values give GONE.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getSubTitleVisible()
                        xmlmodelSubTitleVisible = xmlmodel.getSubTitleVisible();
                }
                updateRegistration(5, xmlmodelSubTitleVisible);

                if (xmlmodelSubTitleVisible != null) {
                        // read xmlmodel.getSubTitleVisible().get()
                        xmlmodelSubTitleVisibleGet = xmlmodelSubTitleVisible.get();
                }
                if(xmlmodelSubTitleVisibleGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read xmlmodelSubTitleVisible.get() ? View.VISIBLE : View.GONE
                xmlmodelSubTitleVisibleIntVisibleGone = ((xmlmodelSubTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Subtitle text uses mask 0xc1; a missing observable leaves it null.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (xmlmodel != null) {
                        // read xmlmodel.getItemSubtitle()
                        xmlmodelItemSubtitle = xmlmodel.getItemSubtitle();
                }
                updateRegistration(6, xmlmodelItemSubtitle);

                if (xmlmodelItemSubtitle != null) {
                        // read xmlmodel.getItemSubtitle().get()
                        xmlmodelItemSubtitleGet = xmlmodelItemSubtitle.get();
                }
            }
        }
        // Apply phase: each view is written only when its own mask matched.
        if ((dirtyFlags & 0x83L) != 0) {

            // Passes the icon value to imageUri, with true and nulls for the remaining arguments.
            com.elneria.smarthome.utils.ViewBindingAdapterKt.imageUri(this.image, xmlmodelDataIcoGet, (null), (true), (null), (null), (null));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The whole row root takes the item click listener; a null listener clears it.
            this.mboundView0.setOnClickListener(xmlmodelItemClickGetDelClick);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelItemTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelItemSubtitleGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Visibility is applied after the subtitle text, in the same pass.
            this.mboundView3.setVisibility(xmlmodelSubTitleVisibleIntVisibleGone);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, xmlmodelItemStateGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The status text's visibility follows stateVisible, independent of the subtitle's.
            this.statusText.setVisibility(xmlmodelStateVisibleIntVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.dataIco
        flag 2 (0x4L): xmlmodel.stateVisible
        flag 3 (0x8L): xmlmodel.itemTitle
        flag 4 (0x10L): xmlmodel.itemState
        flag 5 (0x20L): xmlmodel.subTitleVisible
        flag 6 (0x40L): xmlmodel.itemSubtitle
        flag 7 (0x80L): null
        flag 8 (0x100L): xmlmodel.subTitleVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): xmlmodel.subTitleVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): xmlmodel.stateVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): xmlmodel.stateVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
