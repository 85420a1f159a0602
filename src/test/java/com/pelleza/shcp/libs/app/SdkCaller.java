/*
 * Starts the SDK once per test on Robolectric and turns its callbacks into strings a test can wait
 * for. start builds ShService and registers its binder for the SDK's bindService. It then calls
 * init, setSdkCallback and startService in that order and blocks on sdkInitSuccess(true); login,
 * await and stop are used only after it. events is filled from whatever thread the SDK calls back
 * on and read by await, which runs the main looper between reads.
 */
package com.pelleza.shcp.libs.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: starts the SDK the way an app does (init, startService, callback) and records every
 * PellezaSdkInterface callback as "name(arg, ...)". Robolectric plays the host: it hands the bound ShService
 * to the SDK's bindService and runs the main looper while a test waits.
 */
final class SdkCaller {
    final Application app = RuntimeEnvironment.getApplication();
    final PellezaSdk sdk = PellezaSdk.getSharedInstance();
    /**
     * A copy-on-write list lets callbacks add from other threads while await iterates it.
     */
    final List<String> events = new CopyOnWriteArrayList<>();

    SdkCaller start() {
        Intent intent = new Intent(app, ShService.class);
        ShService service = Robolectric.buildService(ShService.class, intent).create().get();
        // Registering the service's binder before init means the SDK's bindService is answered
        // with this service instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ShService.class), service.onBind(intent));
        sdk.init(app);
        sdk.setSdkCallback((PellezaSdkInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PellezaSdkInterface.class}, (proxy, method, args) -> {
                    // Object methods called on the proxy are not recorded: equals is identity on
                    // the proxy, and hashCode or toString run on this SdkCaller.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
                    }
                    String a = args == null ? "" : Arrays.deepToString(args);
                    // deepToString wraps the arguments in brackets, which are cut off: (true, 3)
                    // becomes "[true, 3]" and the event loginResult(true, 3); "[]" or the empty
                    // string for no arguments gives "()", since the bounds clamp to the string.
                    events.add(method.getName() + "(" + a.substring(Math.min(1, a.length()), Math.max(0, a.length() - 1)) + ")");
                    return null;
                }));
        sdk.startService(app);
        await("sdkInitSuccess(true)");
        return this;
    }

    /** Points the SDK at a gateway on this machine (the host/port setting) and logs in. */
    SdkCaller login(int port, String user, String password) {
        ShConfig config = sdk.getConfig(app);
        config.setHost("127.0.0.1");
        config.setPort(port);
        config.saveConfig();
        sdk.login(user, password);
        return this;
    }

    String await(String prefix) {
        // Matches on a prefix, so a test can wait for loginResult(true, 3 without naming the rest
        // of the arguments.
        return await(e -> e.startsWith(prefix), prefix);
    }

    String await(Predicate<String> match, String what) {
        // Waits up to 20 seconds, running the main looper each round so callbacks posted there
        // reach events, and returns the first match in arrival order; an event recorded before the
        // call matches too, which is why a test clears events first.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String e : events) {
                if (match.test(e)) {
                    return e;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On time-out the message lists every event seen.
        throw new AssertionError("no " + what + " in " + events);
    }

    /** Names of the threads ShService starts for one link (connect, receive, frame handling, send, data sync). */
    private static final Set<String> LINK_THREADS =
            Set.of("createSocketThread", "TcpReceiveThread", "DataHandleThread", "SendThread", "sendRequest");

    /**
     * Stops the link, waits for the service's link threads to end and runs what they posted to the main looper.
     * The socket the SDK keeps is one per process: a report left for the next test would stop that test's link.
     */
    void stop() {
        sdk.stopConnection();
        // Every live thread with one of those names is joined for up to 5 seconds, including
        // threads of an earlier link still ending.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (LINK_THREADS.contains(t.getName())) {
                try {
                    t.join(5000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Idling afterwards runs their last posts now, inside this test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
