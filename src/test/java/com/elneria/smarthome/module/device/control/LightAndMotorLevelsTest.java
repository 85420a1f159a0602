/*
 * Robolectric tests for the light and motor screens, all opened from one ControlHome built with
 * eight product keys and one bare launching Activity. Each test drives a screen through view-model
 * click listeners or synthetic touch drags, then reads ControlHome's per-product dp map to see
 * what was written. Device reports go back in through Cloud.applyDps, and the test checks that the
 * screen's text, bar progress or view-model fields follow them. The helpers work out touch points
 * from the bar's padding or from the curtain thumb's bounds. The looper is paused, so every step
 * idles before asserting.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.appliance.light.CTLightActivity;
import com.elneria.smarthome.module.device.control.appliance.light.LightActivity;
import com.elneria.smarthome.module.device.control.appliance.light.tb2213.TB2213Activity;
import com.elneria.smarthome.module.device.control.appliance.light.tb2213.TB2213LightActivity;
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel;
import com.elneria.smarthome.module.device.control.moto.ActivityMotoPushW;
import com.elneria.smarthome.module.device.control.moto.ActivityMotoRoller;
import com.elneria.smarthome.module.device.control.moto.ActivityNoneRouteRoller;
import com.elneria.smarthome.module.device.control.moto.ActivityVenetianXcBlind;
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel;
import com.elneria.smarthome.view.ColorSeekVerticalBar;
import com.elneria.smarthome.view.SeekBarVertical;
import com.pelleza.curtain.controls.CurtainSeekBar;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.internal.Cloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * Jobs C2-C4 and C8: the dimmable and colour-temperature lights switched on, their brightness bar and +/- steps (dp at
 * ten times the percent) and colour temperature, a TB2213 channel, and the roller, window-pusher, no-route and XC-blind
 * motor screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LightAndMotorLevelsTest {
    static final String DIMMABLE = "lwjunpqv";
    static final String TB2209 = "npiphbzp";
    static final String CT = "ubi53ooa";
    static final String TB2213 = "uu7xz2zp";
    static final String ROLLER = "cddudg9a";
    static final String PUSHER = "gzgkoeaz";
    static final String NO_ROUTE = "cvoqxuvw";
    /**
     * Not passed to ControlHome.create; one test only sets it as the product id on NO_ROUTE's
     * device bean.
     */
    static final String NO_ROUTE_BLADES = "y7shsacx";
    static final String XC_BLIND = "5nhuem5f";

    /**
     * Rebuilt in setUp for every test, so each test gets its own home and launching Activity.
     */
    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(DIMMABLE, TB2209, CT, TB2213, ROLLER, PUSHER, NO_ROUTE, XC_BLIND);
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    /**
     * Returns the raw value held for that dp of the product, with no conversion.
     */
    private Object dp(String product, String dp) {
        return home.dps(product).get(dp);
    }

    private int level(String product, String dp) {
        // Casting to Number lets an Integer, Long or Double all compare as an int; a String or
        // Boolean value would throw ClassCastException here.
        return ((Number) dp(product, dp)).intValue();
    }

    /** The device reports a dp. */
    private void report(String product, String dp, Object value) {
        // The value goes in as a one-entry map keyed by the device id from devId, and idle then
        // lets the screen's listeners run before the caller asserts.
        Cloud.get().applyDps(home.devId(product), Collections.singletonMap(dp, value));
        idle();
    }

    /** A finger goes down on the view, moves and lifts. */
    private static void drag(View v, float x, float fromY, float toY) {
        // One uptime value serves as the down time of all three events; the move comes 20 ms after
        // the down and the up 40 ms after, all at the same x and with metaState 0.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, toY, 0));
        idle();
    }

    /** Drags a light's brightness bar from its middle down to a quarter of its height (25%). */
    private static void dragToQuarter(SeekBarVertical bar) {
        // Usable track height is the view height less top and bottom padding; the assert catches a
        // bar that has not been laid out (height 0 or less).
        float height = bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom();
        assertTrue("bar laid out", height > 0);
        // The drag runs from the track's middle to three quarters of the way down, and the bar
        // reads 25% there, so its value counts up from the bottom. Example: height 400 and top
        // padding 10 give a drag from y=210 to y=310.
        drag(bar, bar.getWidth() / 2f, bar.getPaddingTop() + height / 2, bar.getPaddingTop() + height * 3 / 4);
    }

    /** Drags a curtain bar's thumb far down: the position clamps to its end, 100. */
    private static void dragCurtainToEnd(Activity screen, CurtainSeekBar bar) {
        // Thirty-two frames are run before the private curtainThumbBarBounds field is read through
        // ReflectionHelpers, so the thumb rectangle exists when the drag starts from its centre.
        JobSetup.frames(screen, 32);
        Rect thumb = ReflectionHelpers.getField(bar, "curtainThumbBarBounds");
        // Ending 5000 px below the thumb lies far past the bar's end, so the position clamps at
        // 100 whatever the bar's real height.
        drag(bar, thumb.exactCenterX(), thumb.exactCenterY(), thumb.exactCenterY() + 5000);
    }

    /** Open, stop and close each write the dp with these values. */
    private void openStopClose(Activity screen, MotoCurtainXmlModel m, String product, String dp, String... sent) {
        // Each click is checked before the next, so sent must hold at least three values, in open,
        // stop, close order; fewer would throw ArrayIndexOutOfBoundsException.
        click(screen, m.getOpenClick());
        assertEquals(sent[0], dp(product, dp));
        click(screen, m.getStopClick());
        assertEquals(sent[1], dp(product, dp));
        click(screen, m.getCloseClick());
        assertEquals(sent[2], dp(product, dp));
    }

    @Test
    public void dimmableLightBarAndStepsWriteTenfoldBrightnessAndShowReports() {
        LightActivity screen = home.open(from, DIMMABLE);
        LightXmlModel m = screen.getViewModel();
        // Before switching on, the screen shows the "closed" label.
        assertTrue(JobSetup.texts(screen).contains(screen.getString(R.string.light_close)));
        click(screen, m.getOnoffClick());
        assertEquals(true, dp(DIMMABLE, "1"));
        assertEquals(screen.getString(R.string.light_open), m.getLightStatus().get());
        // Right after switching on, the brightness reads 50%.
        assertTrue(JobSetup.texts(screen).contains("50%"));
        SeekBarVertical bar = screen.findViewById(R.id.curtainSeekbar);
        dragToQuarter(bar);
        // The 25% drag gives 250 in dp 3, ten times the percent.
        assertEquals(250, level(DIMMABLE, "3"));
        // two quick "+" taps send once, after the pause; "-" steps back
        click(screen, m.getLittleUpClick());
        click(screen, m.getLittleUpClick());
        idle(1000);
        // Each "+" is one percent: 25% plus two steps is 27%, written as 270.
        assertEquals(270, level(DIMMABLE, "3"));
        click(screen, m.getLittleDownClick());
        idle(1000);
        // One "-" from 27% gives 26%, written as 260.
        assertEquals(260, level(DIMMABLE, "3"));
        // A reported 730 is divided by ten for display: the label shows 73% and the bar moves to
        // 73.
        report(DIMMABLE, "3", 730);
        assertEquals("73%", m.getPercentCnt().get());
        assertEquals(73, (int) bar.getProgress());

        // TB2209 keeps its brightness in dp 2
        LightActivity tb2209 = home.open(from, TB2209);
        click(tb2209, tb2209.getViewModel().getOnoffClick());
        click(tb2209, tb2209.getViewModel().getLittleUpClick());
        idle(1000);
        // Switched on at 50%, one "+" step gives 51%, so 510 in dp 2.
        assertEquals(510, level(TB2209, "2"));
    }

    @Test
    public void ctLightTemperatureBarWritesCtDp() {
        CTLightActivity screen = home.open(from, CT);
        click(screen, screen.getViewModel().getOnoffClick());
        assertEquals(true, dp(CT, "1"));
        assertTrue(JobSetup.texts(screen).contains(screen.getString(R.string.light_open)));
        ColorSeekVerticalBar ct = screen.findViewById(R.id.light_seekBar);
        // r is 12 dp in pixels; it is taken off the track at both ends, so the colour bar's usable
        // height excludes 2r beside the padding.
        float r = 12 * screen.getResources().getDisplayMetrics().density;
        float height = ct.getHeight() - ct.getPaddingTop() - ct.getPaddingBottom() - 2 * r;
        assertTrue("bar laid out", height > 0);
        // Example: padding 0, r 24 and height 400 put y at 24 + 100 = 124, a quarter of the way
        // down the usable track.
        float y = ct.getPaddingTop() + r + height / 4; // three quarters up the bar: 75
        // Down, move and up all land on the same y, so this is a tap at that point rather than a
        // slide.
        drag(ct, ct.getWidth() / 2f, y, y);
        assertEquals(750, level(CT, "4"));
        // Changing colour temperature leaves brightness in dp 3 at the 500 it started with.
        assertEquals(500, level(CT, "3"));
        report(CT, "4", 300);
        // A reported 300 puts the colour bar at 30, again one tenth of the dp.
        assertEquals(30, ct.getProgress());
    }

    @Test
    public void tb2213SecondChannelWritesDps7And8() {
        TB2213Activity panel = home.open(from, TB2213);
        // The "two" button on the panel starts TB2213LightActivity, and follow picks up that
        // started screen.
        click(panel, panel.getViewModel().getTwoClick());
        TB2213LightActivity screen = JobSetup.follow(panel, TB2213LightActivity.class);
        LightXmlModel m = screen.getViewModel();
        click(screen, m.getOnoffClick());
        assertEquals(true, dp(TB2213, "7"));
        // Switching on the second channel writes dp 7 only; the first channel's dp 1 stays false.
        assertEquals(false, dp(TB2213, "1"));
        assertEquals("50%", m.getPercentCnt().get());
        dragToQuarter(screen.findViewById(R.id.curtainSeekbar));
        assertEquals(250, level(TB2213, "8"));
        // The brightness drag writes dp 8 and leaves dp 2 at 500.
        assertEquals(500, level(TB2213, "2"));
        report(TB2213, "8", 730);
        assertEquals("73%", m.getPercentCnt().get());
    }

    @Test
    public void rollerMovesOnDp1AndDragWritesPosition() {
        ActivityMotoRoller screen = home.open(from, ROLLER);
        MotoCurtainXmlModel m = screen.getViewModel();
        // The roller takes its commands on dp 1, the drag position on dp 2, and reports its
        // position on dp 3.
        openStopClose(screen, m, ROLLER, "1", "open", "stop", "close");
        dragCurtainToEnd(screen, screen.getBinding().curtainSeekbar);
        assertEquals(100, level(ROLLER, "2"));
        report(ROLLER, "3", 40);
        // The percent field holds an Integer here, so it is compared with the int 40, not with a
        // string.
        assertEquals(40, m.getPercentCnt().get());
        assertEquals(40, (int) screen.getBinding().curtainSeekbar.getProgress());
    }

    @Test
    public void windowPusherMovesOnDp2AndDragWritesDp7() {
        ActivityMotoPushW screen = home.open(from, PUSHER);
        MotoCurtainXmlModel m = screen.getViewModel();
        // The window pusher uses dp 2 for commands, dp 7 for the dragged position and dp 8 for its
        // reported position.
        openStopClose(screen, m, PUSHER, "2", "open", "stop", "close");
        dragCurtainToEnd(screen, screen.getBinding().curtainSeekbar);
        assertEquals(100, level(PUSHER, "7"));
        report(PUSHER, "8", 40);
        assertEquals(40, m.getPercentCnt().get());
    }

    @Test
    public void noRouteRollerButtonsFollowTheirArrowsAndShowState() {
        ActivityNoneRouteRoller screen = home.open(from, NO_ROUTE);
        MotoCurtainXmlModel m = screen.getViewModel();
        // a roller blind: the down-arrow button closes it, the up-arrow one opens it
        openStopClose(screen, m, NO_ROUTE, "1", "close", "stop", "open");
        // A "close" report sets the state description to the close string.
        report(NO_ROUTE, "1", "close");
        assertEquals(screen.getString(R.string.close), m.getStateDesc().get());
    }

    /** The no-route blind with blades: a state report without the angle leaves the angle bar where it is. */
    @Test
    public void noRouteBladeBlindKeepsItsAngleOnStateReports() {
        // The device bean's product id is replaced before the screen opens, so this NO_ROUTE
        // device is opened as the bladed variant that has an angle bar.
        TuyaHomeSdk.getDataInstance().getDeviceBean(home.devId(NO_ROUTE)).setProductId(NO_ROUTE_BLADES);
        ActivityNoneRouteRoller screen = home.open(from, NO_ROUTE);
        // The angle is reported first, on dp 21; the state report that follows carries only dp 1.
        report(NO_ROUTE, "21", 90);
        report(NO_ROUTE, "1", "close");
        assertEquals(90, (int) screen.getAngleSeekBar().getProgress());
    }

    @Test
    public void xcBlindMovesOnDp1DragWritesDp9AndAngleDp17() {
        ActivityVenetianXcBlind screen = home.open(from, XC_BLIND);
        MotoCurtainXmlModel m = screen.getViewModel();
        openStopClose(screen, m, XC_BLIND, "1", "open", "stop", "close");
        dragCurtainToEnd(screen, screen.getBinding().curtainSeekbar);
        // The XC blind writes its dragged position to dp 9, not to dp 2.
        assertEquals(100, level(XC_BLIND, "9"));
        View plus = screen.findViewById(R.id.bottomAngleId);
        // A touch with no movement on the angle "+" view steps the angle by one, written to dp 17.
        drag(plus, 0, 0, 0);
        assertEquals(1, level(XC_BLIND, "17"));
        // Position reports arrive on dp 8 and angle reports on dp 17; both show in the view model.
        report(XC_BLIND, "8", 40);
        report(XC_BLIND, "17", 90);
        assertEquals(40, m.getPercentCnt().get());
        assertEquals(90, m.getAngle().get());
    }
}
