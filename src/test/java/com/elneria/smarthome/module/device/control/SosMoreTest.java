/*
 * Checks the SOS popup's "more" entry on MainActivity. It must appear only when a second alarm
 * arrives while the popup is showing. Tapping it must remove the entry and start
 * MessageListActivity. The first alarm reaches the screen as a push string in the launch intent's
 * "extra", and the second as the same string posted on the default EventBus.
 */
package com.elneria.smarthome.module.device.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.message.MessageListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** SOS: a second alarm while the popup shows offers "more", which opens the message list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SosMoreTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }

    @Test
    public void secondAlarmOffersMoreWhichOpensTheMessageList() {
        ControlHome home = ControlHome.create("trqoesc6");
        // The device link is nested in the message link's link parameter. Uri.encode keeps its own
        // ? and = from splitting the outer query. It names the push button's device id.
        String push = "push://message?ts=1700000000000&link="
                + Uri.encode("push://device?devId=" + home.devId("trqoesc6"));
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra", push);
        MainActivity main = JobSetup.track(Robolectric.buildActivity(MainActivity.class, tapped)).setup().get();
        JobSetup.idle(1000);
        View decor = main.getWindow().getDecorView();
        String more = main.getString(R.string.layout_b_sos_more);
        // After the launch push alone the popup has no "more" entry.
        assertNull(JobSetup.findText(decor, more));

        // Posting the identical string through the EventBus counts as a second alarm for the
        // popup.
        EventBus.getDefault().post(push);
        JobSetup.idle(1000);
        assertNotNull(JobSetup.findText(decor, main.getString(R.string.layout_b_sos_detail)));
        JobSetup.findText(decor, more).performClick();
        JobSetup.idle(1000);
        // The tap takes the entry away, and the next started activity must be the message list.
        assertNull(JobSetup.findText(decor, more));
        assertEquals(MessageListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
