/*
 * Receives callbacks from the Getui push SDK and passes pass-through messages to PellezaSdk on the
 * thread of its Handler. onReceiveClientId stores the client id in SdkConfig. onReceiveMessageData
 * acknowledges each message and posts the raw payload text with what 10 for a registered
 * GeTuiPushCallback. Only when no callback is registered does it parse the JSON payload into a
 * PushMsgBean, posted with what 0 for pushMessage_add. The other callbacks only log or do nothing.
 */
package com.pelleza.shcp.libs.getui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.bean.PushMsgBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *此为消息处理类Service PushDataIntentService extends GTIntentService,消息处理会回调入 GTIntentService 以下四个函数
 * onReceiveMessageData 收到透传消息
 * onReceiveClientId 收到 cid
 * onReceiveOnlineState 判断 cid是 否 有效
 * onReceiveCommandResult 操作结果，例如发送透传消息发送结果，绑定别名，设置标签结果
 */

public class PushDataIntentService extends GTIntentService {
    /**
     * Static, so the last arrival time and the burst counter are shared by every instance of the
     * service.
     */
    private static long lasttime = 0;
    private static int count;

    public enum NotifyType {
        /** 报警 */
        WARN,
        /** 未知 */
        UNKNOW,
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.i("GetuiSdk,ServicePid = %s", pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Kept in a static SdkConfig field so other code can read the current client id.
        SdkConfig.clientId = clientid;
        Logger.i("推送--PushDataIntentService-获取clientid  =" + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        msg.getPkgName();
        msg.getClientId();
        // Reports the message as received to Getui with feedback action id 90001; the result is
        // only logged.
        boolean sendWesult = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Logger.v("推送-PushDataIntentService-第三方回执接口调用" + (sendWesult ? "成功" : "失败"));
        PellezaSdk sdk = PellezaSdk.getSharedInstance();
        if (payload == null) {
            return;
        } else {
            String data = new String(payload);
            Logger.d("推送-PushDataIntentService-receiver payload:" + data);
            // Posted whenever a payload exists; if no callback is registered by the time the
            // handler runs, handleMessage drops it.
            Message.obtain(handler, 10, data).sendToTarget();
        }
        // With a callback registered, the raw text is its only delivery, so the PushMsgBean path
        // below runs only without one.
        if (PellezaSdk.getSharedInstance().getGetuiPushCallback() != null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Arrivals 1000 ms or less apart increase count, and a longer gap resets it; from count 0,
        // arrivals at 0, 400 and 1600 ms give 0, 1, 0.
        if (now - lasttime > 1000) {
            count = 0;
        } else {
            count++;
        }
        lasttime = now;
        String payload_String = new String(payload);
        try {
            JSONObject json = new JSONObject(payload_String);
            String transmsg = null;
            String alertMsg = null;
            if (json.has("alertMsg")) {
                alertMsg = (String) json.get("alertMsg");
            }
            if (json.has("transmissionMsg")) {
                transmsg = (String) json.get("transmissionMsg");
            }
            Logger.v("推送-PushDataIntentService-transmsg:" + transmsg);
            Logger.v("推送-PushDataIntentService-alertMsg::" + alertMsg);
            // Only payloads with an alertMsg produce a PushMsgBean; a transmissionMsg alone is
            // logged and ignored.
            if (sdk != null && alertMsg != null) {
                PushMsgBean alarm = new PushMsgBean();
                // The current time in milliseconds serves as the push id.
                long pushId = System.currentTimeMillis();
                alarm.setPushId(pushId);
                alarm.setPushMsg(alertMsg);
                if (transmsg != null) {
                    JSONObject trans = new JSONObject(transmsg);
                    if (trans.has("msgType"))
                    {
                        alarm.setMsgType(trans.getInt("msgType"));
                    }
                    // Checked after msgType, so when both keys are present the msgTpye value wins.
                    if (trans.has("msgTpye"))
                    {
                        alarm.setMsgType(trans.getInt("msgTpye"));
                    }
                    if (trans.has("msgId")) {
                        alarm.setMsgId(trans.getString("msgId"));
                    }
                    if (trans.has("msgLang")) {
                        alarm.setMsgLang(trans.getInt("msgLang"));
                    }
                    if (trans.has("infoType")) {
                        alarm.setInfoType(trans.getInt("infoType"));
                    }
                    // Without msgContent, the whole transmissionMsg JSON text becomes the content.
                    if (trans.has("msgContent")) {
                        alarm.setMsgContent(trans.getString("msgContent"));
                    } else {
                        alarm.setMsgContent(transmsg);
                    }
                }
                // obtainMessage leaves what at 0, which routes the bean to the pushMessage_add
                // branch of handleMessage.
                Message m = handler.obtainMessage();
                m.obj = alarm;
                handler.sendMessage(m);
            }
        } catch (JSONException e) {
            // A malformed payload or transmissionMsg ends processing here, so no bean is posted.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.i("推送-PushDataIntentService-OnlineState = %b", online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that constructs
     * the service.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 10 carries the raw payload string; any other what carries a PushMsgBean.
            if (msg.what == 10) {
                GeTuiPushCallback cb = PellezaSdk.getSharedInstance().getGetuiPushCallback();
                if (cb != null) {
                    cb.messageReceived((String) msg.obj);
                }
            } else {
                if (msg.obj != null) {
                    PellezaSdk.getSharedInstance().pushMessage_add((PushMsgBean) msg.obj);
                }

            }
        }
    };

}
