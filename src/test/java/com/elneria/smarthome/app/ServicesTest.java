/*
 * Exercises two manifest components without a running system. A JPEG written to the app's external
 * pictures folder is turned into a content Uri by CommonExtKt.fromFile. It is read back through
 * the content resolver to check scheme, authority, MIME type, display name and size. The push test
 * registers a callback on the SDK's shared instance and feeds PushDataIntentService a client-id
 * event, then a message event. It polls through waitFor because each result only becomes visible
 * some time after the service has taken the start command.
 */
package com.elneria.smarthome.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;

import com.elneria.smarthome.utils.CommonExtKt;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.getui.PushDataIntentService;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The services and the provider Android starts from the manifest (jobs.md section 14): the file provider shares a
 * camera picture by a content Uri, and the push receiver takes the push client's id and passes a pushed message on to
 * the SDK's push callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void providerSharesACameraPicture() throws Exception {
        File picture = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The seven UTF-8 bytes of "picture" are what the SIZE column must report below.
            out.write("picture".getBytes(StandardCharsets.UTF_8));
        }
        Uri uri = CommonExtKt.fromFile(app, picture);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // The type follows from the .jpg ending of the file name.
        assertEquals("image/jpeg", app.getContentResolver().getType(uri));
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("avatar.jpg", c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(7, c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void pushReceiverTakesTheClientIdAndPassesMessagesOn() throws Exception {
        List<String> received = new ArrayList<>();
        // Every message the SDK passes on is appended here, in arrival order.
        PellezaSdk.getSharedInstance().setGetuiPushCallback(received::add);
        deliver(new Intent().putExtra("event", "clientId").putExtra("clientId", "cid-42"));
        waitFor(() -> "cid-42".equals(SdkConfig.clientId));
        String payload = "{\"alertMsg\":\"Door opened\"}";
        // The message carries the payload as bytes; the callback must hand back the same JSON
        // text, which the last assertion compares.
        deliver(new Intent().putExtra("event", "message").putExtra("message",
                new GTTransmitMessage("app", "task-1", "msg-1", payload.getBytes(StandardCharsets.UTF_8), app.getPackageName(), "cid-42")));
        waitFor(() -> !received.isEmpty());
        assertEquals(payload, received.get(0));
    }

    /** Android starts the push receiver service with an event of the push client. */
    private void deliver(Intent event) {
        // The explicit component makes the intent name PushDataIntentService itself, as the
        // manifest start would.
        event.setComponent(new ComponentName(app, PushDataIntentService.class));
        // create followed by startCommand with flags 0 and start id 1 runs the service's
        // onStartCommand once for this intent.
        Robolectric.buildService(PushDataIntentService.class, event).create().startCommand(0, 1);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of a 20 ms sleep plus a main-looper idle, about two seconds, then one
        // last check that fails the test if the condition still does not hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, done.getAsBoolean());
    }
}
