// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): a popup that fills the window
// below its anchor view (popupInfo.atView), shading only that part; the part above stays clear.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context, true);
    }
}
