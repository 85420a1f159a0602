/*
 * Shows a blocking progress dialog whose layout is built in code, with a spinner above an optional
 * message, and can dismiss itself after a countdown. onCreate builds the views from the message
 * and drawable set beforehand, and getContentViewLayPara sizes the box by whether a message
 * exists. show(int) starts a once-per-second tick on the handler. When the tick count reaches the
 * limit, the dialog closes and the TimeOutListener is told. Dismissing the dialog clears pending
 * ticks and resets the count, and detaching from the window drops every queued message.
 */
package com.elneria.smarthome.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.elneria.smarthome.R;
import com.elneria.smarthome.app.App;
import com.tuya.smart.android.common.utils.TuyaUtil;

public class LoadingDialog extends ProgressDialog {
    private static final int HANDLE_TIMER_OUT = 2;
    private int width;
    private int height;
    private Context context;
    private Drawable progressDrawable;
    private TextView textView;
    private String message;
    private View contentView;
    /**
     * Limit counted in handler ticks, one per second, so the default 70 means roughly 70 seconds.
     */
    private int timeOut = 70;
    /**
     * Ticks elapsed in the current countdown; show, show(int) and the dismiss listener all reset
     * it to 0.
     */
    private int timer = 0;
    private TimeOutListener timeOutListener;

    public LoadingDialog(Context context) {
        this(context, R.style.CommonDialog);
        this.context = context;
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog, so
     * ticks and the timeout callback run there. Each tick either fires the timeout or counts up
     * and schedules the next tick one second later.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLE_TIMER_OUT) {
                // Trace with timeOut 3: the ticks at 0 s, 1 s and 2 s raise timer to 1, 2 and 3,
                // and the tick at 3 s finds 3 >= 3 and fires the timeout. A timeOut of 0 fires on
                // the very first tick.
                if (timer >= timeOut) {
                    if (isShowing()) {
                        dismiss();
                    }
                    if (timeOutListener != null) {
                        timeOutListener.timeOutConnectError();
                    }
                } else {
                    timer++;
                    sendEmptyMessageDelayed(HANDLE_TIMER_OUT, 1000);
                }
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Dropping pending ticks ends any running countdown. The handler is kept, so a later
            // show(int) starts a new one.
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Builds the whole content tree once, from the message and loading drawable set before the
     * first show; a drawable set later is never read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIShadowLayout relativeLayout = new UIShadowLayout(getContext());
        relativeLayout.setBackgroundResource(R.drawable.bg_loadingdialog);
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        relativeLayout.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        //动画图片
        ImageView imageView;

        LinearLayout.LayoutParams params;
        int padding = TuyaUtil.dip2px(getContext(), 16);
        // This one test decides three things: whether the text is hidden, the spinner's bottom
        // margin, and the dialog's overall size.
        boolean isEmpty = TextUtils.isEmpty(message);
        //文字
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);

        textView.setPadding(padding, 0, padding, 0);
        textView.setMinHeight(TuyaUtil.dip2px(getContext(), 44));

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.alibaba_puhuiti_b);
        textView.setTypeface(typeface);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setText(message);
        container.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        int padding48 = TuyaUtil.dip2px(getContext(), 48);
        // The spinner is a 48 dp square with 32 dp above it. Below it is 32 dp when it stands
        // alone, or 8 dp when the text follows.
        params = new LinearLayout.LayoutParams(padding48, padding48);
        params.topMargin = TuyaUtil.dip2px(getContext(), 32);
        params.bottomMargin = TuyaUtil.dip2px(getContext(), isEmpty ? 32 : 8);
        if (isEmpty) {
            textView.setVisibility(View.GONE);
        }
        //动画图片
        if (progressDrawable != null) {
            imageView = new ImageView(getContext());
            imageView.setImageDrawable(progressDrawable);
            // Index 0 puts the spinner above the text view, which was added first.
            container.addView(imageView, 0, params);
            //角度旋转
            RotateAnimation rotate = new RotateAnimation(0f, 360 * 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setFillAfter(true);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setDuration(1700);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setRepeatMode(Animation.RESTART);
            imageView.startAnimation(rotate);
            // Each branch installs its own dismiss listener, and each one stops the countdown so a
            // later show(int) starts from zero.
            setOnDismissListener(dialog -> {
                if (handler != null) {
                    handler.removeMessages(HANDLE_TIMER_OUT);
                }
                timer = 0;
            });
            // Starts the spin again every time the dialog is shown, not only on the first show.
            setOnShowListener(dialog -> imageView.startAnimation(rotate));

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            imageView = new ImageView(getContext());
            MaterialProgressDrawable drawable = new MaterialProgressDrawable(getContext(), imageView);
            drawable.updateSizes(0);
            drawable.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            drawable.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
            imageView.setImageDrawable(drawable);
            drawable.setAlpha(255);
            drawable.start();
            container.addView(imageView, 0, params);
            setOnDismissListener(dialog -> {
                if (handler != null) {
                    handler.removeMessages(HANDLE_TIMER_OUT);
                }
                timer = 0;
            });
            setOnShowListener(dialog -> drawable.start());
        } else {
            // Otherwise the platform ProgressBar is used, and it animates by itself, so no show
            // listener is set.
            ProgressBar bar = new ProgressBar(getContext());
            bar.setInterpolator(new LinearInterpolator());
            container.addView(bar, 0, params);
            setOnDismissListener(dialog -> {
                if (handler != null) {
                    handler.removeMessages(HANDLE_TIMER_OUT);
                }
                timer = 0;
            });


        }
        // Kept so setMessage can resize the box after creation.
        contentView = relativeLayout;
        setContentView(relativeLayout, getContentViewLayPara());
    }

    /**
     * Picks a fixed size in dp, 134×108 with no message or 231×164 with one, and writes it into
     * width and height before returning centred layout params.
     */
    private FrameLayout.LayoutParams getContentViewLayPara() {
        if (TextUtils.isEmpty(message)) {
            width = TuyaUtil.dip2px(getContext(), 134);
            height = TuyaUtil.dip2px(getContext(), 108);
        } else {
            width = TuyaUtil.dip2px(getContext(), 231);
            height = TuyaUtil.dip2px(getContext(), 164);

        }
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }


    public LoadingDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public LoadingDialog setHeight(int height) {
        this.height = height;
        return this;
    }


    public LoadingDialog setLoadingDrawable(Drawable drawable) {
        this.progressDrawable = drawable;
        return this;
    }

    /**
     * Before onCreate this only stores the text. Afterwards it also shows or hides the text view
     * and resizes the box, but the spinner margins chosen in onCreate stay as they were.
     */
    public LoadingDialog setMessage(String message) {
        this.message = message;
        if (textView != null) {
            if (TextUtils.isEmpty(message)) {
                textView.setVisibility(View.GONE);

            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(message);
            }
        }
        if (contentView != null) {
            contentView.setLayoutParams(getContentViewLayPara());
        }
        return this;
    }

    @Override
    public void show() {
        // A plain show resets the counter but sends no tick, so it starts no countdown of its own.
        timer = 0;
        if (getContext() instanceof Activity) {
            App.Companion.autoSizeConvert((Activity) getContext());
        }
        super.show();

    }

    /**
     * The first tick is queued before the window is shown, and it arrives at the handler's next
     * turn of its looper.
     */
    public void show(int timeOut) {
        timer = 0;
        this.timeOut = timeOut;
        if (handler != null) {
            handler.sendEmptyMessage(HANDLE_TIMER_OUT);
        }
        show();
    }

    public LoadingDialog setTimeOutListener(TimeOutListener timeOutListener) {
        this.timeOutListener = timeOutListener;
        return this;
    }

    public interface TimeOutListener {
        void timeOutConnectError();
    }


}
