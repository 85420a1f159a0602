// Stand-in for Umeng push (com.umeng.umsdk:push; its native code can't load on the JVM): a plain
// push-service client kept on this device. register() gives the app a device token (made once,
// then kept in SharedPreferences "umeng_push"); addAlias/deleteAlias keep the aliases the app ties
// to that token and answer through the callback. Every answer is delivered on the main thread.
// It also plays the push server's side: sendToAlias (a sender such as the Tuya cloud stand-in pushing to the alias the
// app registered) delivers the message to the app's message handler when the app bound that alias on this device.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.security.SecureRandom;

public class PushAgent {

    private static final String PREFS = "umeng_push";
    private static final String KEY_TOKEN = "device_token";
    private static final String KEY_LAUNCHES = "app_starts";
    private static final String KEY_LAST_START = "last_app_start";
    private static final String ALIAS_PREFIX = "alias.";

    private static volatile PushAgent instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UmengMessageHandler messageHandler = new UmengMessageHandler();

    /** The answer to addAlias / deleteAlias. */
    public interface AliasCallback {
        void onMessage(boolean isSuccess, String message);
    }

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** One client per application (a new application, as in a new process, gets its own). */
    public static PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            synchronized (PushAgent.class) {
                if (instance == null || instance.context != context.getApplicationContext()) {
                    instance = new PushAgent(context);
                }
            }
        }
        return instance;
    }

    /** Counts the app's starts, as the push service's statistics do. */
    public void onAppStart() {
        prefs.edit()
                .putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1)
                .putLong(KEY_LAST_START, System.currentTimeMillis())
                .apply();
    }

    /**
     * Unlike Umeng, whose device token is issued by its push server and whose registration can
     * fail, this stub makes the token on the device, keeps it, and never calls onFailure.
     */
    public void register(final IUmengRegisterCallback callback) {
        final String token = deviceToken();
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /** The push server sends a message to an alias: it reaches the app when the alias is bound on this device. */
    public static void sendToAlias(String alias, String aliasType, final UMessage message) {
        final PushAgent agent = instance;
        if (agent == null || alias == null || !alias.equals(agent.prefs.getString(ALIAS_PREFIX + aliasType, null))) {
            return;
        }
        agent.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                agent.messageHandler.handleMessage(agent.context, message);
            }
        });
    }

    public void addAlias(String alias, String aliasType, AliasCallback callback) {
        boolean ok;
        String message;
        if (alias == null || alias.isEmpty() || aliasType == null || aliasType.isEmpty()) {
            ok = false;
            message = "alias and alias type must not be empty";
        } else {
            prefs.edit().putString(ALIAS_PREFIX + aliasType, alias).apply();
            ok = true;
            message = "alias " + alias + " (" + aliasType + ") bound to " + deviceToken();
        }
        answer(callback, ok, message);
    }

    public void deleteAlias(String alias, String aliasType, AliasCallback callback) {
        boolean ok;
        String message;
        String key = ALIAS_PREFIX + aliasType;
        if (alias != null && alias.equals(prefs.getString(key, null))) {
            prefs.edit().remove(key).apply();
            ok = true;
            message = "alias " + alias + " (" + aliasType + ") removed";
        } else {
            ok = false;
            message = "alias " + alias + " (" + aliasType + ") is not bound";
        }
        answer(callback, ok, message);
    }

    private void answer(final AliasCallback callback, final boolean ok, final String message) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMessage(ok, message);
            }
        });
    }

    private synchronized String deviceToken() {
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[22];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            token = sb.toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
