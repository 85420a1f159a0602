// Stand-in for the Getui push SDK (com.igexin.sdk.GTIntentService): the app's receiver of push
// events; events come as intents whose extra "event" names the callback to call.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Only the clientId, message and online events reach a callback here, while the Getui SDK
        // also calls onReceiveServicePid, onReceiveCommandResult and both notification callbacks.
        String event = intent.getStringExtra("event");
        if ("clientId".equals(event)) {
            onReceiveClientId(this, intent.getStringExtra("clientId"));
        } else if ("message".equals(event)) {
            onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra("message"));
        } else if ("online".equals(event)) {
            onReceiveOnlineState(this, intent.getBooleanExtra("online", false));
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
