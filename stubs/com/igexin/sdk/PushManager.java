// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager): a local push client that keeps
// its client id, aliases and on/off state in the app's preferences; no push server is contacted.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {

    private static final PushManager instance = new PushManager();
    private static final String PREFS = "getui_push";

    private Class<? extends Service> pushService;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void initialize(Context context, Class<? extends Service> serviceClass) {
        // The class is only stored; this stub never starts it, and no server is contacted.
        pushService = serviceClass;
        SharedPreferences p = prefs(context);
        if (p.getString("clientId", null) == null) {
            p.edit().putString("clientId", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        p.edit().putBoolean("on", true).apply();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        // Only stored: this stub delivers no events to the registered class on its own.
        intentService = serviceClass;
    }

    /** The client id, or null before initialize. */
    public String getClientid(Context context) {
        return prefs(context).getString("clientId", null);
    }

    /**
     * The result is known at once from the local preferences, whereas the SDK reports the outcome
     * of alias commands later through onReceiveCommandResult.
     */
    public boolean bindAlias(Context context, String alias) {
        if (alias == null || getClientid(context) == null) {
            return false;
        }
        Set<String> aliases = new HashSet<>(prefs(context).getStringSet("aliases", new HashSet<String>()));
        aliases.add(alias);
        prefs(context).edit().putStringSet("aliases", aliases).apply();
        return true;
    }

    /**
     * isSelf is ignored here; the alias is dropped from the local set only.
     */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        Set<String> aliases = new HashSet<>(prefs(context).getStringSet("aliases", new HashSet<String>()));
        boolean removed = aliases.remove(alias);
        prefs(context).edit().putStringSet("aliases", aliases).apply();
        return removed;
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("on", false).apply();
    }

    /** Records the feedback action for a received message. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (taskId == null || messageId == null) {
            return false;
        }
        prefs(context).edit().putInt("feedback_" + taskId + "_" + messageId, actionId).apply();
        return true;
    }
}
