/*
 * Keeps the about screen in sync with an AboutXmlModel. It observes the model and its versionInfo
 * and buildInfo observable strings, and copies their values and the model's four click listeners
 * into the views. setXmlmodel, invalidateAll and the onFieldChange handlers only set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose masks match. The registration slots 0 to 2 passed to updateRegistration must
 * agree with the cases in onFieldChange and with the 3 given to the superclass constructor.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions; mapBindings stores them after the
     * bound views, at indexes 9, 10 and 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleName, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.version_statement, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-slot array: tagged bound views go to 0
        // through 8 and the id-only views go to 9 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots (the model, versionInfo and buildInfo). The array
        // indexes cast here must follow the field order of the superclass constructor; for
        // example, bindings[7] becomes buildInfo and bindings[1] becomes titleBack.
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UITextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.elneria.smarthome.view.UITextView) bindings[8]
            , (com.elneria.smarthome.view.UITextView) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[9]
            , (com.elneria.smarthome.view.UITextView) bindings[6]
            , (com.elneria.smarthome.view.UITextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags used to locate the bound views are cleared once each view is found. ivLogo,
        // titleName and versionStatement were found by id, so their tags are left alone.
        this.buildInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otaCheck.setTag(null);
        this.privateInfo.setTag(null);
        this.titleBack.setTag(null);
        this.versionInfo.setTag(null);
        this.viewFeatures.setTag(null);
        this.viewLogUpload.setTag(null);
        this.viewVersion.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // same binding.
        setRootTag(root);
        // Forces a first full pass. With no model yet, that pass clears all six click listeners
        // and sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no property behind it, and every mask tested in executeBindings (0xf,
                // 0x9, 0xb, 0xd) contains it, so this single bit makes every branch run. The value
                // is assigned rather than ORed because a full refresh already covers the other
                // bits.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a recorded change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the BR id used for xmlmodel. Any other id is reported as unhandled by returning
        // false, and an object of the wrong type fails the cast.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.AboutXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.setting.xmlmodel.AboutXmlModel Xmlmodel) {
        // Slot 0 observes the model object itself, so its change notifications reach onFieldChange
        // case 0; passing null stops observing the previous model.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so a new model refreshes all listeners
            // and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, 1 is its
        // versionInfo field and 2 is its buildInfo field. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.setting.xmlmodel.AboutXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelBuildInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.setting.xmlmodel.AboutXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the model dirty; a notification for any
        // specific property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelVersionInfo(androidx.databinding.ObservableField<java.lang.String> XmlmodelVersionInfo, int fieldId) {
        // ObservableField.set reports fieldId 0, and this handler then marks only the versionInfo
        // text dirty (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelBuildInfo(androidx.databinding.ObservableField<java.lang.String> XmlmodelBuildInfo, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.setting.xmlmodel.AboutXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelVersionInfoGet = null;
        java.lang.String xmlmodelBuildInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelVersionInfo = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelBuildInfo = null;
        android.view.View.OnClickListener viewBackClick = null;
        android.view.View.OnClickListener viewLogUploadClick = null;
        android.view.View.OnClickListener viewOtaCheckClick = null;
        android.view.View.OnClickListener viewPrivateClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means a new model or a full refresh. The click listeners depend only on the
            // model reference, so a change in an observable field does not reread them.
            if ((dirtyFlags & 0x9L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel::backClick
                    viewBackClick = xmlmodel.getBackClick();
                    // read xmlmodel::logUploadClick
                    viewLogUploadClick = xmlmodel.getLogUploadClick();
                    // read xmlmodel::otaClick
                    viewOtaCheckClick = xmlmodel.getOtaClick();
                    // read xmlmodel::privateClick
                    viewPrivateClick = xmlmodel.getPrivateClick();
                }
            }
            // 0xb means the model, versionInfo or a full refresh. For example,
            // versionInfo.set("1.2") sets only 0x2, so this branch runs while the 0x9 and 0xd
            // branches do not, and only the versionInfo text changes.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel::versionInfo
                        xmlmodelVersionInfo = xmlmodel.getVersionInfo();
                    }
                    // Registering slot 1 again, even with null, moves observation to the model's
                    // current field, so after a model swap the old field no longer triggers
                    // rebinds.
                    updateRegistration(1, xmlmodelVersionInfo);


                    if (xmlmodelVersionInfo != null) {
                        // read xmlmodel.versionInfo.get()
                        xmlmodelVersionInfoGet = xmlmodelVersionInfo.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel::buildInfo
                        xmlmodelBuildInfo = xmlmodel.getBuildInfo();
                    }
                    updateRegistration(2, xmlmodelBuildInfo);


                    if (xmlmodelBuildInfo != null) {
                        // read xmlmodel.buildInfo.get()
                        xmlmodelBuildInfoGet = xmlmodelBuildInfo.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask that reread the value. A null model or field sets null
            // text, and TextViewBindingAdapter.setText skips text equal to what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildInfo, xmlmodelBuildInfoGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // viewVersion shares the OTA listener with otaCheck, and viewFeatures shares the
            // private listener with privateInfo. A null model sets all six listeners to null.
            this.otaCheck.setOnClickListener(viewOtaCheckClick);
            this.privateInfo.setOnClickListener(viewPrivateClick);
            this.titleBack.setOnClickListener(viewBackClick);
            this.viewFeatures.setOnClickListener(viewPrivateClick);
            this.viewLogUpload.setOnClickListener(viewLogUploadClick);
            this.viewVersion.setOnClickListener(viewOtaCheckClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionInfo, xmlmodelVersionInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.versionInfo
        flag 2 (0x4L): xmlmodel.buildInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
