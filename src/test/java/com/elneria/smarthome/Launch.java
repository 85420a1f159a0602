/*
 * Boots the app the way the launcher would and records what the user first sees. The manifest's
 * launcher activity is resolved through the package manager and started through JobSetup.start.
 * The paused main looper's clock is then advanced so the splash's delayed start runs, and any
 * screen that start names replaces the launcher screen. The final screen's decor view supplies
 * both the printed text list and a full-window bitmap written as a PNG under target.
 */
package com.elneria.smarthome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.List;

/**
 * Starts the app as Android would, with Robolectric as the host: the manifest's Application, then its launcher
 * activity. It lets the splash's 3 s pass, follows the screen the splash opens, prints that screen and its
 * visible texts, and saves a screenshot as target/screen.png. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Launch {

    @Test
    public void start() throws Exception {
        // Limiting the query to this app's own package keeps other launcher entries out, so get(0)
        // is this app's launcher activity; an empty result would throw there.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        Activity screen = JobSetup.start(main);
        System.out.println("launcher: " + screen.getClass().getSimpleName());
        // The looper is paused, so delayed tasks run only as this clock advances; 3 s reaches the
        // splash's timed start.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null means the splash started nothing, and the launcher screen stays the one reported.
        if (next != null) {
            screen = JobSetup.start(next);
        }
        // One more second lets the new screen's posted layout and loading work run before its
        // views are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = screen.getWindow().getDecorView();
        List<String> texts = JobSetup.texts(root);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("texts: " + texts);
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
