/*
 * Connects the voice-listen screen's layout to a VoiceXmlModel. setXmlModel stores the model,
 * marks it dirty and asks for a rebind; executeBindings later reads the model's observable fields
 * and sets text and visibility on the views. Each observable field is registered under a local id
 * from 0 to 6, and when one changes, onFieldChange sets the matching bit in mDirtyFlags so that
 * only the views that depend on it are refreshed. mDirtyFlags is the shared state, and every read
 * and write of it is guarded by synchronized(this). The included title-bar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.elneria.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneria.smarthome.R;

public class ActivityVoiceListenBindingImpl extends ActivityVoiceListenBinding  {

    /**
     * Describes 13 binding slots; slot 8 receives the included layout_titlebar binding, which sits
     * inside the view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {8},
            new int[] {R.layout.layout_titlebar});
        // Views that have an id but no bound value are mapped to slots 9 to 12 so mapBindings can
        // find them by id; they go straight to the superclass constructor and are never updated
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_btn, 9);
        sViewsWithIds.put(R.id.press_text, 10);
        sViewsWithIds.put(R.id.down_arrow, 11);
        sViewsWithIds.put(R.id.press_btn, 12);
    }
    // views
    @Nullable
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;

    public ActivityVoiceListenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, which the private
        // constructor then reads by slot index and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceListenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable slots, matching the ids 0 to 6 used by
        // updateRegistration and onFieldChange. The cast slots must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (com.elneria.smarthome.view.UIImageView) bindings[11]
            , (com.elneria.smarthome.view.UIImageView) bindings[12]
            , (com.elneria.smarthome.view.UITextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.elneria.smarthome.view.UITextView) bindings[6]
            , (com.elneria.smarthome.view.UIImageView) bindings[9]
            );
        this.mboundView0 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[8];
        // Attaches the included title-bar binding to this one as a child binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup during mapBindings; the binding now
        // holds a direct reference to the view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.elneria.smarthome.view.UITextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind(view) call on the same root can
        // find it.
        setRootTag(root);
        // Sets the full-rebind flag so the first executeBindings applies every value, even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every mask tested in executeBindings (0x91, 0x92, 0x94, 0x98,
                // 0xb0, 0xd0) contains 0x80, so every block runs. Assigning instead of OR-ing is
                // enough because a full rebind covers all other bits.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included title bar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted. Any other id returns false, so the caller can tell that
        // this binding did not take the value.
        boolean variableSet = true;
        // 2 is the id of the xmlModel variable
        if (2 == variableId) {
            setXmlModel((com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlModel(@Nullable com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceXmlModel XmlModel) {
        // Listens to the model itself under local id 4, replacing any listener held on the
        // previous model.
        updateRegistration(4, XmlModel);
        this.mXmlModel = XmlModel;
        synchronized(this) {
            // 0x10 is flag 4, and every mask in executeBindings contains it, so a new model,
            // including null, refreshes every bound view.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 2, the xmlModel variable, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title-bar binding gets the same lifecycle owner so both bindings observe
        // the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true means a dirty bit
        // was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlModelIsListenPage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlModelTitleTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlModelIsHelpPage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlModel((com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceXmlModel) object, fieldId);
            case 5 :
                return onChangeXmlModelIsListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeXmlModelIsTipTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlModelIsListenPage(androidx.databinding.ObservableBoolean XmlModelIsListenPage, int fieldId) {
        // Only fieldId 0, which signals that the whole observable changed, marks the flag; any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTitle(androidx.databinding.ObservableField<java.lang.String> XmlModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelTitleTip(androidx.databinding.ObservableField<java.lang.String> XmlModelTitleTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsHelpPage(androidx.databinding.ObservableBoolean XmlModelIsHelpPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModel(com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceXmlModel XmlModel, int fieldId) {
        // Only a whole-object change notification on the model marks flag 4. Notifications for a
        // single property id of the model fall through to false here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsListVisible(androidx.databinding.ObservableBoolean XmlModelIsListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlModelIsTipTextVisible(androidx.databinding.ObservableBoolean XmlModelIsTipTextVisible, int fieldId) {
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
        // These defaults are what the views receive when the model or a field is null. For
        // example, a null model gives null text and takes the false branch of every visibility
        // test.
        long dirtyFlags = 0;
        int xmlModelIsListenPageViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean xmlModelIsListVisible = null;
        int xmlModelIsListenPageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelTitle = null;
        int xmlModelIsTipTextVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> xmlModelTitleTip = null;
        java.lang.String xmlModelTitleTipGet = null;
        int xmlModelIsHelpPageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean xmlModelIsListenPage = null;
        java.lang.String xmlModelTitleGet = null;
        androidx.databinding.ObservableBoolean xmlModelIsHelpPage = null;
        int xmlModelIsHelpPageViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean xmlModelIsTipTextVisible = null;
        boolean xmlModelIsHelpPageGet = false;
        boolean xmlModelIsListenPageGet = false;
        int xmlModelIsListVisibleViewVISIBLEViewGONE = 0;
        boolean xmlModelIsListVisibleGet = false;
        boolean xmlModelIsTipTextVisibleGet = false;

        // Taking a snapshot and clearing the flags under the lock means that a change arriving
        // while the views are being set raises fresh bits and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceXmlModel xmlModel = mXmlModel;

        // 0xff covers flags 0 to 7, that is, any field change, a new model or a full rebind.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x91 is isListenPage (0x1), the model (0x10) or a full rebind (0x80).
            if ((dirtyFlags & 0x91L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.isListenPage
                    xmlModelIsListenPage = xmlModel.isListenPage();
                }
                // Re-registers slot 0 on whatever field object the current model returns, so an
                // old ObservableBoolean from a replaced model stops triggering rebinds.
                updateRegistration(0, xmlModelIsListenPage);
                if (xmlModelIsListenPage != null) {
                    // read xmlModel.isListenPage.get()
                    xmlModelIsListenPageGet = xmlModelIsListenPage.get();
                }
                if(xmlModelIsListenPageGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                // read isListenPage ? View.VISIBLE : View.GONE
                xmlModelIsListenPageViewVISIBLEViewGONE = ((xmlModelIsListenPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isListenPage ? View.GONE : View.VISIBLE
                xmlModelIsListenPageViewGONEViewVISIBLE = ((xmlModelIsListenPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x92 is title (0x2), the model or a full rebind.
            if ((dirtyFlags & 0x92L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.title
                    xmlModelTitle = xmlModel.getTitle();
                }
                updateRegistration(1, xmlModelTitle);
                if (xmlModelTitle != null) {
                    // read xmlModel.title.get()
                    xmlModelTitleGet = xmlModelTitle.get();
                }
            }
            // 0x94 is titleTip (0x4), the model or a full rebind.
            if ((dirtyFlags & 0x94L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.titleTip
                    xmlModelTitleTip = xmlModel.getTitleTip();
                }
                updateRegistration(2, xmlModelTitleTip);
                if (xmlModelTitleTip != null) {
                    // read xmlModel.titleTip.get()
                    xmlModelTitleTipGet = xmlModelTitleTip.get();
                }
            }
            // 0x98 is isHelpPage (0x8), the model or a full rebind.
            if ((dirtyFlags & 0x98L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.isHelpPage
                    xmlModelIsHelpPage = xmlModel.isHelpPage();
                }
                updateRegistration(3, xmlModelIsHelpPage);
                if (xmlModelIsHelpPage != null) {
                    // read xmlModel.isHelpPage.get()
                    xmlModelIsHelpPageGet = xmlModelIsHelpPage.get();
                }
                if(xmlModelIsHelpPageGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                // read isHelpPage ? View.VISIBLE : View.GONE
                xmlModelIsHelpPageViewVISIBLEViewGONE = ((xmlModelIsHelpPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isHelpPage ? View.GONE : View.VISIBLE
                xmlModelIsHelpPageViewGONEViewVISIBLE = ((xmlModelIsHelpPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xb0 is isListVisible (0x20), the model or a full rebind.
            if ((dirtyFlags & 0xb0L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.isListVisible
                    xmlModelIsListVisible = xmlModel.isListVisible();
                }
                updateRegistration(5, xmlModelIsListVisible);
                if (xmlModelIsListVisible != null) {
                    // read xmlModel.isListVisible.get()
                    xmlModelIsListVisibleGet = xmlModelIsListVisible.get();
                }
                if(xmlModelIsListVisibleGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read isListVisible ? View.VISIBLE : View.GONE
                xmlModelIsListVisibleViewVISIBLEViewGONE = ((xmlModelIsListVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is isTipTextVisible (0x40), the model or a full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (xmlModel != null) {
                    // read xmlModel.isTipTextVisible
                    xmlModelIsTipTextVisible = xmlModel.isTipTextVisible();
                }
                updateRegistration(6, xmlModelIsTipTextVisible);
                if (xmlModelIsTipTextVisible != null) {
                    // read xmlModel.isTipTextVisible.get()
                    xmlModelIsTipTextVisibleGet = xmlModelIsTipTextVisible.get();
                }
                if(xmlModelIsTipTextVisibleGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read isTipTextVisible ? View.VISIBLE : View.GONE
                xmlModelIsTipTextVisibleViewVISIBLEViewGONE = ((xmlModelIsTipTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x91L) != 0) {
            // mboundView1 and mboundView2 always take opposite states. For example, isListenPage
            // true gives mboundView1 VISIBLE and mboundView2 GONE, while a null model gives the
            // reverse.
            this.mboundView1.setVisibility(xmlModelIsListenPageViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(xmlModelIsListenPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // When isHelpPage is true, mboundView3 is shown and title is hidden; when it is false
            // or the model is null, the reverse holds.
            this.mboundView3.setVisibility(xmlModelIsHelpPageViewVISIBLEViewGONE);
            this.title.setVisibility(xmlModelIsHelpPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Both mboundView4 and title show the same title string.
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, xmlModelTitleGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // mboundView7 takes its text from titleTip and its visibility from isTipTextVisible,
            // and each is refreshed only under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlModelTitleTipGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView7.setVisibility(xmlModelIsTipTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.recyclerView.setVisibility(xmlModelIsListVisibleViewVISIBLEViewGONE);
        }
        // Runs the included title bar's pending bindings after this binding's own views have been
        // updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlModel.isListenPage
        flag 1 (0x2L): xmlModel.title
        flag 2 (0x4L): xmlModel.titleTip
        flag 3 (0x8L): xmlModel.isHelpPage
        flag 4 (0x10L): xmlModel
        flag 5 (0x20L): xmlModel.isListVisible
        flag 6 (0x40L): xmlModel.isTipTextVisible
        flag 7 (0x80L): full rebind
        flag 8 (0x100L), flag 10 (0x400L): isListenPage is false
        flag 9 (0x200L), flag 11 (0x800L): isListenPage is true
        flag 12 (0x1000L), flag 18 (0x40000L): isHelpPage is false
        flag 13 (0x2000L), flag 19 (0x80000L): isHelpPage is true
        flag 14 (0x4000L): isListVisible is false
        flag 15 (0x8000L): isListVisible is true
        flag 16 (0x10000L): isTipTextVisible is false
        flag 17 (0x20000L): isTipTextVisible is true
    flag mapping end*/
}
