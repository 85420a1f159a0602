// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): a popup in the middle of the
// window over a full-window shade.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    ViewGroup contentContainer() {
        return centerPopupContainer;
    }

    @Override
    void placeContent(ViewGroup layer, PopupInfo info) {
        // The shade is set at once in this stub, while XPopup fades it in as the popup shows.
        setBackgroundColor(info.shadowBgColor);
    }
}
