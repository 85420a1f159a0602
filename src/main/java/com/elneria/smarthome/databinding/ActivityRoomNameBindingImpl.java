/*
 * Keeps the room name screen in step with a RoomNameXmlModel. setXmlmodel registers the model in
 * observable slot 0, and executeBindings registers its tip, name, hint and isRecommendVis fields
 * in slots 1 to 4 as it reads them. A change to any of them reaches onFieldChange, which sets one
 * bit in mDirtyFlags so that a rebind is requested. The next executeBindings takes the flags and
 * redoes only the views whose mask holds those bits, and it always passes the included title bar
 * along. Text typed in the name field flows back into the model through
 * mboundView2androidTextAttrChanged.
 */
package com.elneria.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a RoomNameXmlModel to the name screen. The name field is bound both ways, its hint and the
 * tip above it come from the model, and each recommended name takes its own click listener.
 */
public class ActivityRoomNameBindingImpl extends ActivityRoomNameBinding  {

    /**
     * Fourteen slots; the title bar layout included under the root (slot 0) lands in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_titlebar"},
            new int[] {13},
            new int[] {com.elneria.smarthome.R.layout.layout_titlebar});
        // No view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView1;
    @NonNull
    private final com.elneria.smarthome.view.UIEditText mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView4;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView5;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView6;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView7;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView8;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView9;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView10;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView11;
    @NonNull
    private final com.elneria.smarthome.view.UITextView mboundView12;
    @NonNull
    private final com.elneria.smarthome.databinding.LayoutTitlebarBinding mboundView013;
    /**
     * Inverse listener for the name field, attached in executeBindings, which copies the field
     * text into xmlmodel.name. If the model or its name field is null, the typed text is dropped
     * and kept nowhere. Setting name fires onChangeXmlmodelName, which rebinds the text;
     * TextViewBindingAdapter.setText skips text that has not changed, so the two directions do not
     * loop.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.name.get(): the typed text goes back into the model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel xmlmodel = mXmlmodel;
            if (xmlmodel != null) {
                androidx.databinding.ObservableField<java.lang.String> xmlmodelName = xmlmodel.getName();
                if (xmlmodelName != null) {
                    xmlmodelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRoomNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-entry array indexed by binding tag,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRoomNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots: 0 model, 1 tip, 2 name, 3 hint and 4 isRecommendVis,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view has been captured; every view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView013 = (com.elneria.smarthome.databinding.LayoutTitlebarBinding) bindings[13];
        // Registers the title bar binding as a child so that lifecycle and rebind calls reach it.
        setContainedBinding(this.mboundView013);
        this.mboundView1 = (com.elneria.smarthome.view.UITextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.elneria.smarthome.view.UITextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elneria.smarthome.view.UITextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.elneria.smarthome.view.UITextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.elneria.smarthome.view.UIEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elneria.smarthome.view.UITextView) bindings[4];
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
        // Stores this binding on the root so that a later lookup of the view's binding finds it.
        setRootTag(root);
        // Schedules the first full bind; without it, no view would show the model until something
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask in executeBindings contains, so a full pass
                // reruns every block and also attaches the text watcher. For example, 0x20 & 0x29
                // is nonzero, so the hint is set again.
                mDirtyFlags = 0x20L;
        }
        mboundView013.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending when the title bar has work, even if this binding's own
        // flags are clear.
        if (mboundView013.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the xmlmodel variable; any other id is refused with false and nothing
        // changes.
        if (3 == variableId) {
            setXmlmodel((com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel Xmlmodel) {
        // Moves the change listener in slot 0 from the old model to this one, or simply removes it
        // when the argument is null.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model rebinds all views, listeners included.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that property 3, the model, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title bar observes with the same lifecycle.
        mboundView013.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result tells the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelIsRecommendVis((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel Xmlmodel, int fieldId) {
        // Only field id 0, a notice that the whole object changed, marks the model dirty; notices
        // for single properties of the model are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTip(androidx.databinding.ObservableField<java.lang.String> XmlmodelTip, int fieldId) {
        // A tip change sets 0x2, which only the 0x23 blocks test, so just the tip text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        // A name change sets 0x4; the 0x25 block rewrites the field text, which also runs after
        // the inverse listener has written the typed text back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelHint(androidx.databinding.ObservableField<java.lang.String> XmlmodelHint, int fieldId) {
        // A hint change sets 0x8 and redoes only setHint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsRecommendVis(androidx.databinding.ObservableBoolean XmlmodelIsRecommendVis, int fieldId) {
        // 0x10 toggles only the container of recommended names.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTip = null;
        java.lang.String xmlmodelTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        java.lang.String xmlmodelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelHint = null;
        java.lang.String xmlmodelHintGet = null;
        androidx.databinding.ObservableBoolean xmlmodelIsRecommendVis = null;
        boolean xmlmodelIsRecommendVisGet = false;
        android.view.View.OnClickListener xmlmodelDefault1Click = null;
        android.view.View.OnClickListener xmlmodelDefault2Click = null;
        android.view.View.OnClickListener xmlmodelDefault3Click = null;
        android.view.View.OnClickListener xmlmodelDefault4Click = null;
        android.view.View.OnClickListener xmlmodelDefault5Click = null;
        android.view.View.OnClickListener xmlmodelDefault6Click = null;
        android.view.View.OnClickListener xmlmodelDefault7Click = null;
        android.view.View.OnClickListener xmlmodelDefault8Click = null;
        android.view.View.OnClickListener xmlmodelDefault9Click = null;

        // Mask 0x23 means model, tip or full pass. updateRegistration runs even when xmlmodelTip
        // is null, which drops the listener on any tip field the old model had.
        if ((dirtyFlags & 0x23L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.tip
                    xmlmodelTip = xmlmodel.getTip();
                }
                updateRegistration(1, xmlmodelTip);
                if (xmlmodelTip != null) {
                    // read xmlmodel.tip.get()
                    xmlmodelTipGet = xmlmodelTip.get();
                }
        }
        // The name follows the same pattern with mask 0x25; a null model or name leaves
        // xmlmodelNameGet null, and setText then receives that.
        if ((dirtyFlags & 0x25L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
                updateRegistration(2, xmlmodelName);
                if (xmlmodelName != null) {
                    // read xmlmodel.name.get()
                    xmlmodelNameGet = xmlmodelName.get();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.hint
                    xmlmodelHint = xmlmodel.getHint();
                }
                updateRegistration(3, xmlmodelHint);
                if (xmlmodelHint != null) {
                    // read xmlmodel.hint.get()
                    xmlmodelHintGet = xmlmodelHint.get();
                }
        }
        // A null model or field leaves xmlmodelIsRecommendVisGet false, so the container is
        // hidden.
        if ((dirtyFlags & 0x31L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.isRecommendVis
                    xmlmodelIsRecommendVis = xmlmodel.isRecommendVis();
                }
                updateRegistration(4, xmlmodelIsRecommendVis);
                if (xmlmodelIsRecommendVis != null) {
                    // read xmlmodel.isRecommendVis.get()
                    xmlmodelIsRecommendVisGet = xmlmodelIsRecommendVis.get();
                }
        }
        // The nine click listeners are plain getters, read only on a model swap or a full pass
        // (0x21). Replacing a listener inside the same model is not seen until one of those
        // happens.
        if ((dirtyFlags & 0x21L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.default1Click
                    xmlmodelDefault1Click = xmlmodel.getDefault1Click();
                    // read xmlmodel.default2Click
                    xmlmodelDefault2Click = xmlmodel.getDefault2Click();
                    // read xmlmodel.default3Click
                    xmlmodelDefault3Click = xmlmodel.getDefault3Click();
                    // read xmlmodel.default4Click
                    xmlmodelDefault4Click = xmlmodel.getDefault4Click();
                    // read xmlmodel.default5Click
                    xmlmodelDefault5Click = xmlmodel.getDefault5Click();
                    // read xmlmodel.default6Click
                    xmlmodelDefault6Click = xmlmodel.getDefault6Click();
                    // read xmlmodel.default7Click
                    xmlmodelDefault7Click = xmlmodel.getDefault7Click();
                    // read xmlmodel.default8Click
                    xmlmodelDefault8Click = xmlmodel.getDefault8Click();
                    // read xmlmodel.default9Click
                    xmlmodelDefault9Click = xmlmodel.getDefault9Click();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTipGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setHint(xmlmodelHintGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE, not INVISIBLE, so the hidden container takes no space.
            this.mboundView3.setVisibility(xmlmodelIsRecommendVisGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Name views 4 to 12 get default1Click to default9Click in the same order; a null model
        // clears them all.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView4.setOnClickListener(xmlmodelDefault1Click);
            this.mboundView5.setOnClickListener(xmlmodelDefault2Click);
            this.mboundView6.setOnClickListener(xmlmodelDefault3Click);
            this.mboundView7.setOnClickListener(xmlmodelDefault4Click);
            this.mboundView8.setOnClickListener(xmlmodelDefault5Click);
            this.mboundView9.setOnClickListener(xmlmodelDefault6Click);
            this.mboundView10.setOnClickListener(xmlmodelDefault7Click);
            this.mboundView11.setOnClickListener(xmlmodelDefault8Click);
            this.mboundView12.setOnClickListener(xmlmodelDefault9Click);
        }
        // Only a full pass sets 0x20, so the watcher is attached on the first bind and after
        // invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Lets the included title bar run its own pending bindings in the same pass.
        executeBindingsOn(mboundView013);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.tip
        flag 2 (0x4L): xmlmodel.name
        flag 3 (0x8L): xmlmodel.hint
        flag 4 (0x10L): xmlmodel.isRecommendVis
        flag 5 (0x20L): null
    flag mapping end*/
}
