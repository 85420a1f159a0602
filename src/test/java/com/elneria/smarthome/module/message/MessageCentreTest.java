/*
 * Checks the message centre against SDK data made by running a scene: notifyingSceneRunTwice
 * creates a tap-to-run scene whose only task is a push message and runs it twice, leaving two
 * alarm messages named after it. Tests then open MainActivity, switch to main tab 2 and follow the
 * messages row into MessageListActivity, tapping views found by their text. SDK callbacks run only
 * when idle drains the paused looper, so every helper idles before reading the array its callback
 * fills. cloudMessages, pushOn and the getPushStatus call read SDK state back, proving that a
 * screen action reached it.
 */
package com.elneria.smarthome.module.message;

import static com.elneria.smarthome.JobSetup.done;
import static com.elneria.smarthome.JobSetup.findText;
import static com.elneria.smarthome.JobSetup.follow;
import static com.elneria.smarthome.JobSetup.idle;
import static com.elneria.smarthome.JobSetup.str;
import static com.elneria.smarthome.JobSetup.tap;
import static com.elneria.smarthome.JobSetup.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.scene.SceneSettingActivity;
import com.google.android.material.tabs.TabLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.message.MessageListBean;
import com.tuya.smart.sdk.bean.message.MessageType;
import com.tuya.smart.sdk.bean.push.PushType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** M1-M6: the unread dot, the message centre's tabs, detail, deleting in edit mode, opening a scene, push settings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageCentreTest {
    @After
    public void closeScreens() {
        JobSetup.closeAll();
    }


    /** A tap-to-run scene that sends a notification, run twice: two alarm messages from one source. */
    private static SceneBean notifyingSceneRunTwice(long home) {
        // A one-element array lets the anonymous callback hand back the scene; it is filled only
        // once idle runs the callback.
        SceneBean[] out = new SceneBean[1];
        List<SceneTask> tasks = new ArrayList<>(Collections.singletonList(
                TuyaHomeSdk.getSceneManagerInstance().createPushMessage()));
        // Any error becomes an AssertionError carrying the SDK code, so a broken setup fails here
        // and not in a later check.
        TuyaHomeSdk.getSceneManagerInstance().createScene(home, "Doorbell", false, "", null, tasks, new ArrayList<>(), 1,
                new ITuyaResultCallback<SceneBean>() {
                    public void onSuccess(SceneBean s) {
                        out[0] = s;
                    }

                    public void onError(String code, String msg) {
                        throw new AssertionError(code);
                    }
                });
        idle();
        // Two runs give two messages from one source, which the detail test counts.
        for (int i = 0; i < 2; i++) {
            TuyaHomeSdk.newSceneInstance(out[0].getId()).executeScene(new IResultCallback() {
                public void onError(String code, String error) {
                    throw new AssertionError(code);
                }

                public void onSuccess() {
                }
            });
            idle();
        }
        // out[0] is still null if idle has not run the success callback.
        return out[0];
    }

    private static List<com.tuya.smart.sdk.bean.message.MessageBean> cloudMessages(MessageType type) {
        List<com.tuya.smart.sdk.bean.message.MessageBean> out = new ArrayList<>();
        // Asks for up to 100 messages of the type starting at 0; the list is filled only when idle
        // runs the callback.
        TuyaHomeSdk.getMessageInstance().getMessageListByMsgType(0, 100, type, new ITuyaDataCallback<MessageListBean>() {
            public void onSuccess(MessageListBean b) {
                out.addAll(b.getDatas());
            }

            public void onError(String c, String m) {
                throw new AssertionError(c);
            }
        });
        idle();
        return out;
    }

    static MessageListActivity messageCentre() {
        // Main tab 2 holds the messages row; after following into the list, idle(500) gives it
        // time before tests read it.
        MainActivity main = JobSetup.track(Robolectric.buildActivity(MainActivity.class)).setup().get();
        idle();
        JobSetup.mainTab(main, 2);
        tap(main, str(R.string.layout_b_messages));
        MessageListActivity list = follow(main, MessageListActivity.class);
        idle(500);
        return list;
    }

    @Test
    public void myTabShowsTheUnreadDotAndTheCentreListsTheAlarms() {
        notifyingSceneRunTwice(JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId());
        MainActivity main = JobSetup.track(Robolectric.buildActivity(MainActivity.class)).setup().get();
        idle();
        JobSetup.mainTab(main, 2);
        // The row is the parent of the messages label; its child 1 is the unread dot, visible
        // because the scene runs left unread messages.
        ViewGroup row = (ViewGroup) findText(main.getWindow().getDecorView(), str(R.string.layout_b_messages)).getParent();
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
        tap(row);
        MessageListActivity list = follow(main, MessageListActivity.class);
        idle(500);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Doorbell"));
        assertTrue(shown.toString(), shown.contains("The scene \"Doorbell\" ran."));
    }

    @Test
    public void alarmDetailListsItsSourceAndOpensTheScene() {
        SceneBean doorbell = notifyingSceneRunTwice(JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId());
        MessageListActivity list = messageCentre();
        tap(list, "Doorbell");
        MessageDetailActivity detail = follow(list, MessageDetailActivity.class);
        idle(500);
        List<String> shown = texts(detail.getWindow().getDecorView());
        // Both runs appear in the detail, so the text occurs exactly twice.
        assertEquals(shown.toString(), 2, Collections.frequency(shown, "The scene \"Doorbell\" ran."));
        tap(detail, "The scene \"Doorbell\" ran.");
        // Tapping a message records a start of SceneSettingActivity carrying the scene id in extra
        // object.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(SceneSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(doorbell.getId(), next.getStringExtra("object"));
    }

    @Test
    public void editModeDeletesTheSelectedAlarmsInTheCloud() {
        notifyingSceneRunTwice(JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId());
        MessageListActivity list = messageCentre();
        // Order matters: edit mode first, then selecting the Doorbell entry, then delete;
        // afterwards the cloud list of MSG_REPORT must be empty and the row gone.
        tap(list, str(R.string.edit));
        tap(list, "Doorbell");
        tap(list, str(R.string.message_delete));
        assertTrue(cloudMessages(MessageType.MSG_REPORT).isEmpty());
        assertFalse(texts(list.getWindow().getDecorView()).contains("Doorbell"));
    }

    @Test
    public void settingsSwitchTurnsAlarmPushOffAndLeavesTheOthers() {
        JobSetup.signedInHome("London", 51.51, -0.13, "Living room").getHomeId();
        MessageListActivity list = messageCentre();
        // done(list) is what leads to MessageSettingActivity here.
        done(list);
        MessageSettingActivity settings = follow(list, MessageSettingActivity.class);
        // The alarm row is the parent of its label; the first CompoundButton in it is the switch
        // clicked.
        ViewGroup alarmRow = (ViewGroup) findText(settings.getWindow().getDecorView(), str(R.string.alarm)).getParent();
        JobSetup.first(alarmRow, android.widget.CompoundButton.class, null).performClick();
        idle();
        // Only the alarm type turns off: family push stays on, and the overall push status still
        // reads 1.
        assertFalse(pushOn(PushType.PUSH_ALARM));
        assertTrue(pushOn(PushType.PUSH_FAMILY));
        Boolean[] all = new Boolean[1];
        TuyaHomeSdk.getPushInstance().getPushStatus(new ITuyaResultCallback<com.tuya.smart.sdk.bean.push.PushStatusBean>() {
            public void onSuccess(com.tuya.smart.sdk.bean.push.PushStatusBean b) {
                // The overall flag arrives as a string and counts as on only when it equals 1.
                all[0] = "1".equals(b.getIsPushEnable());
            }

            public void onError(String c, String m) {
            }
        });
        idle();
        assertTrue(all[0]);
    }

    private static boolean pushOn(PushType type) {
        // Set by the callback while idle runs.
        Boolean[] on = new Boolean[1];
        TuyaHomeSdk.getPushInstance().getPushStatusByType(type, new ITuyaDataCallback<Boolean>() {
            public void onSuccess(Boolean b) {
                on[0] = b;
            }

            public void onError(String c, String m) {
            }
        });
        idle();
        return on[0];
    }
}
