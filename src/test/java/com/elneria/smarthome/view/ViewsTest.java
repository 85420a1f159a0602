/*
 * Builds custom views directly, lays them out at fixed sizes and feeds them synthetic touch
 * events. Each listener callback is recorded as a string in reports, so the order and values of
 * callbacks are asserted as one list. layOut, touch and swipe are the shared path: a view is
 * measured and laid out before it is touched, so touch positions map against a known size. Tests
 * whose views scroll or post delayed work idle the main looper afterwards, so that work runs
 * before the assertions.
 */
package com.elneria.smarthome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.view.croplayout.EditPhotoView;
import com.elneria.smarthome.view.croplayout.EditableImage;
import com.elneria.smarthome.view.croplayout.ScalableBox;
import com.elneria.smarthome.view.swipelayout.EasySwipeMenuLayout;
import com.elneria.smarthome.view.swipelayout.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The touch and value rules the screens rest on: the vertical bar reports a drag, the code input
 * completes, a swipe opens a list row and a scene row, the direction pad maps touches to
 * directions, the search bar passes on its search, the area box reports its moves in image pixels,
 * the loading dialog times out on each show, an image view takes the touch area its layout sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsTest {

    /**
     * The application serves as context for views built outside any window; the loading dialog and
     * image view tests build an activity instead.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<String> reports = new ArrayList<>();

    /**
     * Exact measure specs force the given size. Laying out at the origin makes the view's and its
     * parent's coordinates the same, so the touch positions below are in the view's own pixels.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now. The event is recycled after dispatch so it goes
        // back to the pool.
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Sends down, a move to the midpoint, a move to the end, then up, and idles one second so the
     * settle scroll finishes. Example: swipe(list, 400, 200, 50) moves 200 px left through x 300.
     */
    private static void swipe(View view, float fromX, float toX, float y) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, y);
        touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y);
        touch(view, MotionEvent.ACTION_MOVE, toX, y);
        touch(view, MotionEvent.ACTION_UP, toX, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void seekBarReportsDragAsUserAndKeepsCallsQuiet() {
        SeekBarVertical bar = new SeekBarVertical(context);
        bar.setOnProgressChangedListener(new SeekBarVertical.OnProgressChangedListener() {
            @Override public void onProgressChanged(SeekBarVertical seekBar, float progress, boolean fromUser) {
                reports.add(Math.round(progress) + (fromUser ? " user" : " call"));
            }
            @Override public void onStartTrackingTouch(SeekBarVertical seekBar) { reports.add("start"); }
            @Override public void onStopTrackingTouch(SeekBarVertical seekBar) { reports.add("stop"); }
        });
        // With a range of 5 to 40, setting 50 clamps to 40. Setting the value in code makes no
        // callback.
        bar.initRange(5, 40);
        bar.setProgress(50f);
        assertEquals(40f, bar.getProgress(), 0f);
        assertTrue(reports.isEmpty());
        // On a 350 px tall bar the bottom edge is the minimum and the value grows upward.
        layOut(bar, 200, 350);
        // Down at y 350 gives 5; up at y 175, half way up, gives 5 + 0.5 × 35 = 22.5, reported
        // rounded as 23, with start before and stop after.
        touch(bar, MotionEvent.ACTION_DOWN, 100, 350);
        touch(bar, MotionEvent.ACTION_UP, 100, 175);
        assertEquals(List.of("start", "5 user", "23 user", "stop"), reports);
        assertEquals(22.5f, bar.getProgress(), 0.01f);
        // With dragging off, a touch at the top, which would give 40, leaves the value at 22.5.
        bar.setDragEnable(false);
        touch(bar, MotionEvent.ACTION_DOWN, 100, 0);
        assertEquals(22.5f, bar.getProgress(), 0.01f);
    }

    @Test
    public void codeInputCompletesWhenTheSixthDigitIsTyped() {
        // Six digit boxes: the listener must fire once, with all six digits joined, when the sixth
        // is filled.
        VerificationCodeInput input = new VerificationCodeInput(context);
        input.setOnCompleteListener(content -> reports.add(content));
        for (int i = 0; i < 6; i++) {
            ((EditText) input.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        assertEquals(List.of("123456"), reports);
        // After clear, filling only the last box adds no report.
        input.clear();
        assertEquals("", ((EditText) input.getChildAt(5)).getText().toString());
        ((EditText) input.getChildAt(5)).setText("9");
        assertEquals(1, reports.size());
    }

    @Test
    public void leftSwipeOpensAListRowAndATouchElsewhereClosesIt() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row has content 100 px tall and a 120 px menu beside it; scrolling the row
                // shows the menu.
                SwipeItemLayout row = new SwipeItemLayout(context);
                row.addView(new FrameLayout(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                row.addView(new View(context), new ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.MATCH_PARENT));
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
        });
        // The item touch listener routes the list's swipes and taps to its rows.
        list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        layOut(list, 480, 600);
        View row = list.getChildAt(0);
        // A 200 px left swipe on the first row (y 50) opens it only as far as its menu: scroll
        // 120, not 200.
        swipe(list, 400, 200, 50);
        assertEquals(120, row.getScrollX());
        // A tap on the second row (y 150) closes the open first row.
        touch(list, MotionEvent.ACTION_DOWN, 100, 150);
        touch(list, MotionEvent.ACTION_UP, 100, 150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, row.getScrollX());
        ((SwipeItemLayout) row).setCanTouch(false);
        swipe(list, 400, 200, 50);
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void sceneRowReportsRightOpenAfterALeftSwipe() {
        EasySwipeMenuLayout row = new EasySwipeMenuLayout(context);
        row.addView(new FrameLayout(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // The menu is 150 px wide, and left swipes are enabled before layout.
        row.addView(new View(context), new ViewGroup.LayoutParams(150, ViewGroup.LayoutParams.MATCH_PARENT));
        row.setStateChangeListener(state -> reports.add(String.valueOf(state)));
        row.setCanLeftSwipe(true);
        layOut(row, 480, 100);
        // A left swipe reports RIGHTOPEN once and scrolls the menu's full 150 px; a tap on the
        // content then reports CLOSE.
        swipe(row, 400, 200, 50);
        assertEquals(List.of(String.valueOf(State.RIGHTOPEN)), reports);
        assertEquals(150, row.getScrollX());
        touch(row, MotionEvent.ACTION_DOWN, 100, 50);
        touch(row, MotionEvent.ACTION_UP, 100, 50);
        assertEquals(String.valueOf(State.CLOSE), reports.get(1));
    }

    @Test
    public void directionPadMapsQuartersToUpLeftDownRight() {
        CircularMenu pad = new CircularMenu(context);
        pad.setOnItemClickListener(new CircularMenu.OnItemClickListener() {
            @Override public void onCenterClick() { reports.add("center"); }
            @Override public void onItemClick(int position) { reports.add("click " + position); }
            @Override public void onItemTouchDown(int position) { reports.add("down " + position); }
            @Override public void onItemTouchUp(int position) { reports.add("up " + position); }
        });
        layOut(pad, 300, 300);
        // The pad is a 300 px square centred at (150, 150). Points near its top, left, bottom and
        // right give positions 0 to 3, each reporting down, up, then click. A touch at the centre
        // reports only center.
        float[][] points = {{150, 20}, {20, 150}, {150, 280}, {280, 150}};
        for (float[] p : points) {
            touch(pad, MotionEvent.ACTION_DOWN, p[0], p[1]);
            touch(pad, MotionEvent.ACTION_UP, p[0], p[1]);
        }
        touch(pad, MotionEvent.ACTION_DOWN, 150, 150);
        touch(pad, MotionEvent.ACTION_UP, 150, 150);
        assertEquals(List.of("down 0", "up 0", "click 0", "down 1", "up 1", "click 1", "down 2", "up 2", "click 2",
                "down 3", "up 3", "click 3", "center"), reports);
    }

    @Test
    public void searchBarStartsPassesOnAndCancelsASearch() {
        SearchBarView bar = new SearchBarView(context);
        bar.setOnSearchBarStateChnagedListener(new SearchBarView.SimpleSearchBarStateChangedListener() {
            @Override public void onPrepareSearch(EditText searchEdit) { reports.add("prepare"); }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { reports.add("text " + s); }
            @Override public void onCancel(EditText searchEdit) { reports.add("cancel"); }
        });
        // Child 0 is the text field and child 1 the cancel control, which is shown while text is
        // present.
        EditText field = (EditText) bar.getChildAt(0);
        // Focusing reports prepare, and the typed text then reports text lamp.
        field.requestFocus();
        field.setText("lamp");
        assertEquals(View.VISIBLE, bar.getChildAt(1).getVisibility());
        // Cancel clears the field, which reports empty text, then reports cancel and hides itself.
        bar.getChildAt(1).performClick();
        assertEquals(List.of("prepare", "text lamp", "text ", "cancel"), reports);
        assertEquals(View.GONE, bar.getChildAt(1).getVisibility());
    }

    @Test
    public void areaBoxMovesAndResizesInImagePixels() {
        // The image is 1000 by 500, with one box covering its top-left quarter, 500 by 250.
        EditableImage image = new EditableImage(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888));
        image.setBoxes(new ArrayList<>(List.of(new ScalableBox(0, 0, 500, 250))));
        EditPhotoView view = new EditPhotoView(context);
        view.initView(context, image);
        view.setOnBoxChangedListener((x1, y1, x2, y2) -> reports.add(x1 + "," + y1 + "," + x2 + "," + y2));
        layOut(view, 500, 500);
        // Scale 0.5, image from y 125 to 375: the box's centre (250, 125) sits at (125, 187.5).
        touch(view, MotionEvent.ACTION_DOWN, 125, 187);
        touch(view, MotionEvent.ACTION_MOVE, 175, 400);
        touch(view, MotionEvent.ACTION_UP, 175, 400);
        // The move is (50, 213) view px, or (100, 426) image px. The box's top would reach 426 but
        // stops at 250, so that its 250 px height ends at the image's bottom edge, 500.
        assertEquals("100,250,600,500", reports.get(reports.size() - 1));
        // The bottom right corner, now at (300, 375), is dragged up and left.
        touch(view, MotionEvent.ACTION_DOWN, 300, 375);
        touch(view, MotionEvent.ACTION_MOVE, 250, 325);
        touch(view, MotionEvent.ACTION_UP, 250, 325);
        // 50 view px is 100 image px, so the corner goes from (600, 500) to (500, 400) while the
        // top left stays at (100, 250).
        assertEquals("100,250,500,400", reports.get(reports.size() - 1));
    }

    @Test
    public void loadingDialogTimesOutAgainWhenShownASecondTime() {
        // The dialog needs an activity window to show in. Each show(1), followed by three seconds
        // of idling, must produce its own timeout, so a second show starts the timer again.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity).setTimeOutListener(() -> reports.add("timeout"));
        dialog.show(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        dialog.show(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("timeout", "timeout"), reports);
    }

    @Test
    public void imageViewTakesTouchesInTheLeftAreaItsLayoutSets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The attribute widens the view's left touch area to 40 px; the view itself is 48 px
        // square at (100, 100).
        UIImageView image = new UIImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(com.elneria.smarthome.R.attr.ti_touchAdditionLeft, "40px").build());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(48, 48);
        params.leftMargin = 100;
        params.topMargin = 100;
        parent.addView(image, params);
        image.setOnClickListener(v -> reports.add("click"));
        activity.setContentView(parent, new ViewGroup.LayoutParams(300, 300));
        // Idling lets the content view lay out before it is touched.
        shadowOf(Looper.getMainLooper()).idle();
        // 30 px left of the image: inside the 40 px set, outside the 20 px default.
        touch(parent, MotionEvent.ACTION_DOWN, 70, 124);
        touch(parent, MotionEvent.ACTION_UP, 70, 124);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("click"), reports);
    }
}
