/*
 * Robolectric tests for the curtain motor and venetian blind screens, opened from a ControlHome
 * built with two product keys. Commands go through view-model listeners or touch events, and the
 * results are read from ControlHome's dp map and the view model. The direction test reports dp 5
 * first, then starts ActivityMotoCurtain through Companion.start, launches the intent recorded on
 * the launching Activity and presses the title's Done view. It then checks that dp 5 still holds
 * the reported direction.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.click;
import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.control.moto.ActivityMotoCurtain;
import com.elneria.smarthome.module.device.control.moto.ActivityVenetianBlind;
import com.tuya.smart.home.sdk.internal.Cloud;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/** Job C8: curtain motors (open/stop/close, position steps) and the venetian blind's blade angle. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MotoControlTest {
    static final String CURTAIN = "xnptjhuk";
    static final String VENETIAN = "dig05pky";

    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    private ControlHome home;
    private Activity from;

    @Before
    public void setUp() {
        home = ControlHome.create(CURTAIN, VENETIAN);
        from = JobSetup.track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @Test
    public void curtainOpensAndStepsItsPosition() {
        ActivityMotoCurtain screen = home.open(from, CURTAIN);
        click(screen, screen.getViewModel().getOpenClick());
        // Open is sent as the string "open" on dp 1, and the view model's state takes the same
        // value.
        assertEquals("open", home.dps(CURTAIN).get("1"));
        assertEquals("open", screen.getViewModel().getState().get());
        // three quick taps on the small "up" step send the position once, after the pause
        JobSetup.bound(screen.getWindow().getDecorView(), screen.getViewModel().getLittleUpClick()).performClick();
        JobSetup.bound(screen.getWindow().getDecorView(), screen.getViewModel().getLittleUpClick()).performClick();
        JobSetup.bound(screen.getWindow().getDecorView(), screen.getViewModel().getLittleUpClick()).performClick();
        idle(1000);
        // Three steps give 3 in dp 2, so each tap adds one to the position.
        assertEquals(3, ((Number) home.dps(CURTAIN).get("2")).intValue());
    }

    /** The direction screen's Save keeps the motor's direction: the replies to the start requests carry no direction. */
    @Test
    public void curtainDirectionSaveKeepsTheReportedDirection() {
        // The direction is reported before the screen starts, so the screen opens with "forward"
        // already in place.
        Cloud.get().applyDps(home.devId(CURTAIN), Collections.singletonMap("5", "forward"));
        idle();
        // The two boolean flags are passed through unchanged; the screen is not started here but
        // recorded as the next started activity on from.
        ActivityMotoCurtain.Companion.start(from, home.devId(CURTAIN), true, false);
        ActivityMotoCurtain screen = JobSetup.startIdle(shadowOf(from).getNextStartedActivity());
        screen.findViewById(R.id.titleDone).performClick();
        idle();
        // Save must leave dp 5 at the reported "forward".
        assertEquals("forward", home.dps(CURTAIN).get("5"));
    }

    @Test
    public void venetianBladeAngleStepsUp() {
        ActivityVenetianBlind screen = home.open(from, VENETIAN);
        View plus = screen.findViewById(R.id.bottomAngleId);
        long t = SystemClock.uptimeMillis();
        // Down at (0,0) and up 50 ms later with no move: a single tap on the angle "+" view.
        plus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(500);
        // One tap steps the blade angle to 1, written on dp 21 and shown in the view model's
        // angle.
        assertEquals(1, ((Number) home.dps(VENETIAN).get("21")).intValue());
        assertEquals(1, screen.getViewModel().getAngle().get());
    }
}
