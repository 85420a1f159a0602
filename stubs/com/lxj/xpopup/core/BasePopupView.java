// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): a popup drawn as a full-window
// layer on top of the activity's decor view. The first show() adds the content (addInnerContent:
// the getImplLayoutId layout by default) and calls onCreate(); dismiss() removes the layer, tells
// the callback and then runs the dismissWith action. A touch outside the content or the back key
// dismisses it unless the options say not to.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    /** The layout the popup shows; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The container the content goes in. */
    abstract ViewGroup contentContainer();

    /** Places the container (and sets the shade) in the layer, before each show. */
    abstract void placeContent(ViewGroup layer, PopupInfo info);

    /** Puts the content in the container; by default, inflates getImplLayoutId(). */
    protected void addInnerContent() {
        int layout = getImplLayoutId();
        if (layout != 0) {
            ViewGroup container = contentContainer();
            container.addView(LayoutInflater.from(getContext()).inflate(layout, container, false));
        }
    }

    /** Called once, after the content is added, before the popup shows the first time. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        ViewGroup layer = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        placeContent(layer, popupInfo);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The layer is added at once with no show animation, unlike XPopup, which animates the
        // popup in; onShow is then only posted to the next frame and does not wait for an
        // animation.
        layer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        post(new Runnable() {
            @Override
            public void run() {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (showing && callback != null) {
                    callback.onShow(BasePopupView.this);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    /** Dismisses the popup, then runs the action. */
    public void dismissWith(Runnable afterDismiss) {
        if (showing) {
            showing = false;
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            PopupInfo info = popupInfo;
            if (info != null && info.isDestroyOnDismiss) {
                contentContainer().removeAllViews();
                created = false;
            }
            XPopupCallback callback = info != null ? info.xPopupCallback : null;
            if (callback != null) {
                callback.onDismiss(this);
            }
        }
        // The action runs straight away here, since nothing animates, whereas XPopup runs it only
        // after its dismiss animation has ended.
        if (afterDismiss != null) {
            afterDismiss.run();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showing && popupInfo.dismissOnTouchOutside) {
            View container = contentContainer();
            Rect bounds = new Rect();
            container.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    /** Top-left corner and size of the anchor within the layer, or null without one. */
    static Rect anchorRect(ViewGroup layer, View anchor) {
        if (anchor == null || !anchor.isAttachedToWindow()) {
            return null;
        }
        int[] a = new int[2];
        int[] l = new int[2];
        anchor.getLocationInWindow(a);
        layer.getLocationInWindow(l);
        int left = a[0] - l[0];
        int top = a[1] - l[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
