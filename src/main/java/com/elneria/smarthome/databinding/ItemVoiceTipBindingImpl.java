/*
 * Keeps the icon and text of item_voice_tip in step with the bound VoiceItemXmlModel. The model
 * and its text and url fields each own an observable slot and a dirty bit. setXmlmodel or a change
 * callback sets these bits and asks for a rebind. executeBindings copies and clears the bits under
 * the lock, then re-reads and re-registers only the fields whose mask matches. As a result, a url
 * change reloads the image without touching the text, and a text change leaves the image alone.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceItemXmlModel;

public class ItemVoiceTipBindingImpl extends ItemVoiceTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVoiceTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views collected: the root at 0, icon at 1 and ivStatu at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVoiceTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts observable slots: 0 is text, 1 is the model and 2 is url.
        super(bindingComponent, root, 3
            , (com.elneria.smarthome.view.UIImageView) bindings[1]
            , (com.elneria.smarthome.view.UITextView) bindings[2]
            );
        // Clears the markers that mapBindings used to locate the views.
        this.icon.setTag(null);
        this.ivStatu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on the root view find this instance.
        setRootTag(root);
        // Queues a first pass that writes both views even if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit alone matches both 0xb and 0xe in executeBindings, so both views are
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable handled; other ids return false with no side effects.
        if (3 == variableId) {
            setXmlmodel((VoiceItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable VoiceItemXmlModel Xmlmodel) {
        // Slot 1 watches the model's own notifications.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // 0x2 is in both the 0xb and 0xe masks, so a new model refreshes both the text and the
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from any case makes the base class schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((VoiceItemXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelText(androidx.databinding.ObservableField<java.lang.String> XmlmodelText, int fieldId) {
        // Only the whole-object notification, id 0, which is sent when the field is set, marks the
        // text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(VoiceItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelUrl(androidx.databinding.ObservableField<java.lang.String> XmlmodelUrl, int fieldId) {
        // Likewise, only id 0 marks url dirty, and that later reloads the image.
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
        synchronized(this) {
            // Clearing inside the lock lets changes made during this pass set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelText = null;
        java.lang.String xmlmodelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelText1 = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelUrl = null;
        VoiceItemXmlModel xmlmodel = mXmlmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines the text, model and invalidate-all bits; a url-only change (0x4) gives
            // 0x4 & 0xb = 0 and skips this block.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.text
                        xmlmodelText1 = xmlmodel.getText();
                    }
                    // Points slot 0 at the current text field, so an old model's field no longer
                    // triggers rebinds.
                    updateRegistration(0, xmlmodelText1);


                    if (xmlmodelText1 != null) {
                        // read xmlmodel.text.get()
                        xmlmodelText = xmlmodelText1.get();
                    }
            }
            // 0xe combines the model, url and invalidate-all bits; a text-only change (0x1) gives
            // 0x1 & 0xe = 0 and skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.url
                        xmlmodelUrl = xmlmodel.getUrl();
                    }
                    // Points slot 2 at the current url field for the same reason.
                    updateRegistration(2, xmlmodelUrl);


                    if (xmlmodelUrl != null) {
                        // read xmlmodel.url.get()
                        xmlmodelUrlGet = xmlmodelUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same 0xe test, so the image is reloaded only when the url could have
            // changed; a null model passes a null url.
            com.elneria.smarthome.utils.BindingAdapterEx.imageUrl(this.icon, xmlmodelUrlGet, 0, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or null text field passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivStatu, xmlmodelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.text
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.url
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
