/*
 * Drives four custom controls under Robolectric and checks what their listeners report. Each test
 * sets progress by a call, lays the view out at a fixed size, then sends a down, move and up touch
 * sequence. The shared reports list turns every listener call into a string: "start", "stop", or
 * the truncated progress followed by "user" or "call". This lets the order and origin of the
 * reports be compared as a list. Drags are sent only after layOut, so the touch coordinates fall
 * inside a view that has been measured and drawn.
 */
package com.pelleza.curtain.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The curtain position bar and the blind angle bar report the progress a call or a drag gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurtainSeekBarTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test; tests
     * still clear it after setup calls that report.
     */
    private final List<String> reports = new ArrayList<>();

    /**
     * EXACTLY specs force the view to exactly width by height. It is then placed at the origin and
     * drawn once onto a bitmap of the same size, so anything the view computes while drawing is in
     * place before touches arrive.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    /**
     * All three events share downTime t, with the move at t+10 and the up at t+20 both at the
     * target point, so passing equal from and to points makes a tap.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Progress is truncated by the int cast, so 99.7 from a drag would be recorded as "99 user".
     */
    private void record(CurtainSeekBar bar) {
        bar.setOnProgressChangedListener(new CurtainSeekBar.OnProgressChangedListener() {
            @Override public void onProgressChanged(CurtainSeekBar seekBar, float progress, boolean fromUser) {
                reports.add((int) progress + (fromUser ? " user" : " call"));
            }
            @Override public void onStartTrackingTouch(CurtainSeekBar seekBar) { reports.add("start"); }
            @Override public void onStopTrackingTouch(CurtainSeekBar seekBar) { reports.add("stop"); }
        });
    }

    @Test
    public void curtainBarReportsCallsClampedAndDragsAsUser() {
        CurtainSeekBar bar = new CurtainSeekBar(RuntimeEnvironment.getApplication());
        record(bar);
        // 150 lies above the range; the expected single "100 call" shows it is clamped to 100 and
        // reported as not from the user.
        bar.setProgress(150f);
        assertEquals(List.of("100 call"), reports);
        // Starts from 0, so getProgress() > 0 after the drag shows the drag itself moved the bar.
        bar.setProgress(0f);
        layOut(bar, 120, 400);
        // setProgress(0) reported a call; clearing lets the drag's reports start at index 0.
        reports.clear();
        // Vertical drag down the centre line of the 120 by 400 bar, from y 200 to y 300.
        drag(bar, 60, 200, 60, 300);
        assertEquals("start", reports.get(0));
        // The report itself is the failure message, so a wrong origin prints what actually
        // arrived.
        assertTrue(reports.get(1), reports.get(1).endsWith(" user") && bar.getProgress() > 0);
        assertEquals("stop", reports.get(2));
    }

    @Test
    public void windowViewsKeepProgressSetBeforeLayout() {
        SlidingWindowView window = new SlidingWindowView(RuntimeEnvironment.getApplication());
        // Progress set before the view has a size must be kept as given, and may drift by at most
        // half a point once layout runs.
        window.setProgress(40f);
        assertEquals(40f, window.getProgress(), 0f);
        layOut(window, 1000, 400);
        assertEquals(40f, window.getProgress(), 0.5f);

        SunShadeView shade = new SunShadeView(RuntimeEnvironment.getApplication());
        record(shade);
        shade.setProgress(100);
        layOut(shade, 900, 720);
        // A tap at x 876 of the 900-wide view, at half height, while progress is already 100:
        // exactly one "100 user" must appear between start and stop.
        drag(shade, 876, 360, 876, 360);
        assertEquals(List.of("start", "100 user", "stop"), reports);
    }

    @Test
    public void bladeAngleBarReportsCallsClampedAndDragsAsUser() {
        AmSeekBar bar = new AmSeekBar(RuntimeEnvironment.getApplication());
        bar.setOnProgressChangedListnter(new AmSeekBar.OnProgressChangedListener() {
            @Override public void onStartTrackingTouch(AmSeekBar seekBar) { reports.add("start"); }
            @Override public void onStopTrackingTouch(AmSeekBar seekBar) { reports.add("stop"); }
            @Override public void onProgressChanged(AmSeekBar seekBar, float progress, boolean fromUser) {
                reports.add((int) progress + (fromUser ? " user" : " call"));
            }
        });
        // -5 lies below the range and is clamped to 0, reported as a call.
        bar.setProgress(-5f);
        assertEquals(List.of("0 call"), reports);
        layOut(bar, 400, 120);
        reports.clear();
        // Horizontal drag along y 96 of the 400 by 120 bar, from x 100 to x 250.
        drag(bar, 100, 96, 250, 96);
        assertEquals("start", reports.get(0));
        assertTrue(reports.get(1), reports.get(1).endsWith(" user") && bar.getProgress() > 0);
        // Reads the last entry instead of index 2, because a drag may report more than one
        // progress change before stop.
        assertEquals("stop", reports.get(reports.size() - 1));
    }

    @Test
    public void pushWindowTapOffTheThumbReportsTheAngleTheSashJumpsTo() {
        PushWindowView view = new PushWindowView(RuntimeEnvironment.getApplication());
        record(view);
        view.setProgress(0f);
        layOut(view, 900, 765);
        reports.clear();
        // A tap with no movement at x 190 must still move the sash. The report list must be start,
        // one user report of the final truncated progress, and stop.
        drag(view, 190, 400, 190, 400);
        assertTrue(view.getProgress() > 0);
        assertEquals(List.of("start", (int) view.getProgress() + " user", "stop"), reports);
    }
}
