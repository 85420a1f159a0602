/*
 * Binds the views of the layout to a FeedbackPairXmlModel. Three check boxes mirror the model's
 * questionChecked flags, and the close image, three question rows and the submit view take its
 * click listeners. The submit view's enabled state follows btnEnable, and the edit field shows
 * deviceInfo. Model swaps and observable callbacks only mark bits in mDirtyFlags under the object
 * lock and ask for a rebind; executeBindings later takes and clears those bits and updates only
 * the views whose bits are set. Text typed into the edit field flows the other way through
 * deviceInfoChanged, which writes it into the model's deviceInfo field; that field's change then
 * marks bit 0x8 for the next pass.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elneria.smarthome.view.UIEditText;
import com.elneria.smarthome.view.UITextView;

public class LayoutPairFeedbackBindingImpl extends LayoutPairFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings finds every bound
        // view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView closeImage;
    @NonNull
    private final UIEditText deviceInfoEdit;
    @NonNull
    private final android.widget.LinearLayout questionLayout1;
    @NonNull
    private final android.widget.LinearLayout questionLayout2;
    @NonNull
    private final android.widget.LinearLayout questionLayout3;
    @NonNull
    private final UITextView submitView;
    // listeners
    private InverseBindingListener deviceInfoChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has installed it as the edit field's text
        // watcher. It reads mXmlmodel at call time, so it follows whichever model is currently
        // set.
        @Override
        public void onChange() {
            // Writes the edited text back into xmlmodel.deviceInfo
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(deviceInfoEdit);
            // xmlmodel.deviceInfo
            androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceInfo = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.elneria.smarthome.module.feedback.xmlmodel.FeedbackPairXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.deviceInfo != null
            boolean xmlmodelDeviceInfoJavaLangObjectNull = false;

            // If the model or its deviceInfo field is null, the typed text is dropped and no field
            // is created for it.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {

                xmlmodelDeviceInfo = xmlmodel.getDeviceInfo();
                xmlmodelDeviceInfoJavaLangObjectNull = (xmlmodelDeviceInfo) != (null);
                if (xmlmodelDeviceInfoJavaLangObjectNull) {

                    // Setting the field fires its change callback, which reaches onFieldChange
                    // with local id 3 and marks 0x8, so the value goes back to the view in the
                    // next executeBindings pass.
                    xmlmodelDeviceInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 10-slot array by binding tag; the private
     * constructor's casts depend on that slot order.
     */
    public LayoutPairFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPairFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves registration ids 0 to 5, one for each observable
        // dispatched in onFieldChange. The three check boxes at slots 3, 5 and 7 go to the base
        // class, and the other views are kept here.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings.
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.questionLayout1 = (android.widget.LinearLayout) bindings[2];
        this.questionLayout1.setTag(null);
        this.questionLayout2 = (android.widget.LinearLayout) bindings[4];
        this.questionLayout2.setTag(null);
        this.questionLayout3 = (android.widget.LinearLayout) bindings[6];
        this.questionLayout3.setTag(null);
        this.deviceInfoEdit = (com.elneria.smarthome.view.UIEditText) bindings[8];
        this.deviceInfoEdit.setTag(null);
        this.submitView = (com.elneria.smarthome.view.UITextView) bindings[9];
        this.submitView.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // Field initializers have already run at this point, so invalidateAll replaces the
        // all-ones initial mDirtyFlags with just 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no model property but is in every mask in executeBindings. One
                // pass therefore refreshes every view, and it also installs the text watcher,
                // which only this bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit added by a callback after the
            // last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the xmlmodel variable
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.feedback.xmlmodel.FeedbackPairXmlModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.elneria.smarthome.module.feedback.xmlmodel.FeedbackPairXmlModel xmlmodel) {
        // The model itself is registered under local id 1, so a whole-object change on it marks
        // 0x2. Bit 0x2 is in every mask except 0x40, so after a swap the next pass rereads every
        // property and moves ids 0 and 2 to 5 onto the new model's observables.
        updateRegistration(1, xmlmodel);
        this.mXmlmodel = xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that its xmlmodel property (id 3) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases are the ids given to updateRegistration, and true means a dirty bit was set.
        // Example: questionChecked2, registered as id 4, changes; case 4 sets 0x10, and the next
        // pass runs only the 0x52 branch and updates checkbox2.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelQuestionChecked1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.elneria.smarthome.module.feedback.xmlmodel.FeedbackPairXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 : {
                return onChangeXmlmodelDeviceInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4 :
                return onChangeXmlmodelQuestionChecked2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelQuestionChecked3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelQuestionChecked1(androidx.databinding.ObservableBoolean Xmlmodel_questionChecked1, int fieldId) {
        // Only a change reported with field id 0, the whole-value notification of an
        // ObservableBoolean, marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.feedback.xmlmodel.FeedbackPairXmlModel Xmlmodel, int fieldId) {
        // For the model object only a field id 0 notification marks 0x2, and changes reported for
        // single property ids are ignored here.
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
    private boolean onChangeXmlmodelDeviceInfo(androidx.databinding.ObservableField<java.lang.String> Xmlmodel_deviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelQuestionChecked2(androidx.databinding.ObservableBoolean Xmlmodel_questionChecked2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelQuestionChecked3(androidx.databinding.ObservableBoolean Xmlmodel_questionChecked3, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets a
        // fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With no model, every box ends unchecked, every
        // click listener is cleared, the text is set to null and submit is disabled.
        androidx.databinding.ObservableBoolean xmlmodelQuestionChecked2 = null;
        androidx.databinding.ObservableBoolean xmlmodelQuestionChecked3 = null;
        androidx.databinding.ObservableBoolean xmlmodelQuestionChecked1 = null;
        boolean xmlmodelBtnEnableGet = false;
        android.view.View.OnClickListener xmlmodelQuestionClick1 = null;
        java.lang.String xmlmodelDeviceInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDeviceInfo = null;
        boolean xmlmodelQuestionChecked1Get = false;
        android.view.View.OnClickListener xmlmodelCloseClick = null;
        com.elneria.smarthome.module.feedback.xmlmodel.FeedbackPairXmlModel xmlmodel = mXmlmodel;
        boolean xmlmodelQuestionChecked3Get = false;
        androidx.databinding.ObservableBoolean xmlmodelBtnEnable = null;
        android.view.View.OnClickListener xmlmodelQuestionClick2 = null;
        boolean xmlmodelQuestionChecked2Get = false;
        android.view.View.OnClickListener xmlmodelSubmitClick = null;
        android.view.View.OnClickListener xmlmodelQuestionClick3 = null;

        // 0x7f covers bits 0 to 6. Reads happen only if one of them is set, and each branch below
        // rereads just the property whose mask matches.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x42 is a model swap or a full refresh; the click listeners have no observable of
            // their own, so only those two bits reread them.
            if ((dirtyFlags & 0x42L) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.questionClick1
                        xmlmodelQuestionClick1 = xmlmodel.getQuestionClick1();
                        // read xmlmodel.questionClick2
                        xmlmodelQuestionClick2 = xmlmodel.getQuestionClick2();
                        // read xmlmodel.submitClick
                        xmlmodelSubmitClick = xmlmodel.getSubmitClick();
                        // read xmlmodel.closeClick
                        xmlmodelCloseClick = xmlmodel.getCloseClick();
                        // read xmlmodel.questionClick3
                        xmlmodelQuestionClick3 = xmlmodel.getQuestionClick3();
                    }
            }
            // 0x43 adds questionChecked1's own bit 0x1 to the model and full-refresh bits.
            if ((dirtyFlags & 0x43L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.questionChecked1
                        xmlmodelQuestionChecked1 = xmlmodel.getQuestionChecked1();
                    }
                    // Re-registering id 0 moves the listener onto the current observable, or drops
                    // it when there is none, so an observable from a replaced model stops marking
                    // bits.
                    updateRegistration(0, xmlmodelQuestionChecked1);


                    if (xmlmodelQuestionChecked1 != null) {
                        // read xmlmodel.questionChecked1.get()
                        xmlmodelQuestionChecked1Get = xmlmodelQuestionChecked1.get();
                    }
            }
            // 0x46 pairs btnEnable's bit 0x4 with the model and full-refresh bits; a null
            // btnEnable leaves the value false, which disables submit.
            if ((dirtyFlags & 0x46L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.btnEnable
                        xmlmodelBtnEnable = xmlmodel.getBtnEnable();
                    }
                    updateRegistration(2, xmlmodelBtnEnable);


                    if (xmlmodelBtnEnable != null) {
                        // read xmlmodel.btnEnable.get()
                        xmlmodelBtnEnableGet = xmlmodelBtnEnable.get();
                    }
            }
            // 0x4a pairs deviceInfo's bit 0x8 with the same two bits.
            if ((dirtyFlags & 0x4aL) != 0) {



                    if (xmlmodel != null) {
                        // read xmlmodel.deviceInfo
                        xmlmodelDeviceInfo = xmlmodel.getDeviceInfo();
                    }
                    updateRegistration(3, xmlmodelDeviceInfo);


                    if (xmlmodelDeviceInfo != null) {
                        // read xmlmodel.deviceInfo.get()
                        xmlmodelDeviceInfoGet = xmlmodelDeviceInfo.get();
                    }
            }
            // 0x52 and 0x62 follow the same pattern for questionChecked2 (0x10) and
            // questionChecked3 (0x20).
            if ((dirtyFlags & 0x52L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.questionChecked2
                        xmlmodelQuestionChecked2 = xmlmodel.getQuestionChecked2();
                    }
                    updateRegistration(4, xmlmodelQuestionChecked2);


                    if (xmlmodelQuestionChecked2 != null) {
                        // read xmlmodel.questionChecked2.get()
                        xmlmodelQuestionChecked2Get = xmlmodelQuestionChecked2.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.questionChecked3
                        xmlmodelQuestionChecked3 = xmlmodel.getQuestionChecked3();
                    }
                    updateRegistration(5, xmlmodelQuestionChecked3);


                    if (xmlmodelQuestionChecked3 != null) {
                        // read xmlmodel.questionChecked3.get()
                        xmlmodelQuestionChecked3Get = xmlmodelQuestionChecked3.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as the read that
        // computed its value.
        if ((dirtyFlags & 0x43L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox1, xmlmodelQuestionChecked1Get);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox2, xmlmodelQuestionChecked2Get);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox3, xmlmodelQuestionChecked3Get);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.closeImage.setOnClickListener(xmlmodelCloseClick);
            this.questionLayout1.setOnClickListener(xmlmodelQuestionClick1);
            this.questionLayout2.setOnClickListener(xmlmodelQuestionClick2);
            this.questionLayout3.setOnClickListener(xmlmodelQuestionClick3);
            this.submitView.setOnClickListener(xmlmodelSubmitClick);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.deviceInfoEdit, xmlmodelDeviceInfoGet);
        }
        // Only a full refresh installs the watcher; setXmlmodel's 0x2 does not, because the
        // listener reads mXmlmodel when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.deviceInfoEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, deviceInfoChanged);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Tracks btnEnable, so submit becomes clickable only while that observable holds true.
            this.submitView.setEnabled(xmlmodelBtnEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.questionChecked1
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.btnEnable
        flag 3 (0x8L): xmlmodel.deviceInfo
        flag 4 (0x10L): xmlmodel.questionChecked2
        flag 5 (0x20L): xmlmodel.questionChecked3
        flag 6 (0x40L): null
    flag mapping end*/
}
