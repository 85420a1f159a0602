package com.elneria.smarthome.view;

import static org.junit.Assert.*;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.view.ContextThemeWrapper;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.ipc.AlbumCoverVideo;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ScratchTmpTest {
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
    static void draw(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        v.draw(new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
    }
    @Test public void drawAll() throws Exception {
        draw(new SeekBarVertical(ctx), 300, 600);
        ColorSeekVerticalBar c = new ColorSeekVerticalBar(ctx); c.setCTProgressColor(ctx); c.setProgress(50); draw(c, 100, 400);
        System.out.println("ct color 0 " + Integer.toHexString(c.getColor(ctx, true, 0f)) + " 1 " + Integer.toHexString(c.getColor(ctx, true, 1f)) + " .5 " + Integer.toHexString(c.getColor(ctx, true, .5f)));
        draw(new CircularMenu(ctx), 300, 300);
        draw(new VerificationCodeInput(ctx), 480, 100);
        draw(new SearchBarView(ctx), 480, 80);
        UIEditText et = new UIEditText(ctx); new FrameLayout(ctx).addView(et, 300, 60); et.setText("abc"); et.setClearIconVisible(true); draw(et, 300, 60);
        assertNotNull(et.getCompoundDrawablesRelative()[2]);
        System.out.println("w=" + et.getWidth() + " tpe=" + et.getTotalPaddingEnd() + " dir=" + et.getLayoutDirection() + " d2=" + et.getCompoundDrawablesRelative()[2]);
        long t = android.os.SystemClock.uptimeMillis();
        et.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 295, 30, 0));
        et.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 295, 30, 0));
        assertEquals("", et.getText().toString());
        assertNull(et.getCompoundDrawablesRelative()[2]);
        FrameLayout f = new FrameLayout(ctx); f.setBackgroundColor(0xFF123456);
        RoundRectDrawableWithShadow.createRound(f); draw(f, 200, 100);
        RoundRectDrawableWithShadow.createRoundClick(f); draw(f, 200, 100);
        RoundRectDrawableWithShadow.createBottom(f); draw(f, 200, 100);
        RoundRectDrawableWithShadow.createRound(f, 0x40000000); draw(f, 200, 100);
        MaterialProgressDrawable d = new MaterialProgressDrawable(ctx, new ImageView(ctx)); d.updateSizes(0); d.setBackgroundColor(0); d.setColorSchemeColors(0xFFFF0000); d.setAlpha(255); d.start();
        ImageView iv = new ImageView(ctx); iv.setImageDrawable(d); draw(iv, 48, 48);
        AlbumCoverVideo v = new AlbumCoverVideo(ctx); draw(v, 300, 200); v.loadCoverImage("/nonexistent.jpg", R.color.trans);
        Bitmap b = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888); b.eraseColor(0xFFFF0000);
        for (RoundedCornersTransformation.CornerType ct : RoundedCornersTransformation.CornerType.values()) {
            RoundedCornersTransformation tr = new RoundedCornersTransformation(20f, 0, ct, 200);
            java.lang.reflect.Method m = RoundedCornersTransformation.class.getDeclaredMethod("transform", com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool.class, Bitmap.class, int.class, int.class);
            m.setAccessible(true);
            Bitmap r = (Bitmap) m.invoke(tr, new BitmapPoolAdapter(), b, 100, 50);
            System.out.println(ct + " " + r.getWidth() + "x" + r.getHeight() + " TL=" + Integer.toHexString(r.getPixel(0,0)) + " TR=" + Integer.toHexString(r.getPixel(99,0)) + " mid=" + Integer.toHexString(r.getPixel(50,25)));
        }
        for (String name : new String[]{"layout_titlebar_main", "activity_validate_code", "activity_ctlight", "item_layout_data_del", "item_room_manager", "activity_ipc_monitor_area", "item_ipc_album_detail", "item_scene_manager", "activity_temperature", "activity_sign_in"}) {
            int id = ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
            try { View root = LayoutInflater.from(ctx).inflate(id, null); System.out.println("inflated " + name + " " + root.getClass().getSimpleName()); }
            catch (Throwable e) { System.out.println("FAILED " + name + " " + e); }
        }
    }
}
