// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by the registry):
// asks Android for permissions and answers through OnPermissionCallback.
// Runtime permissions go through Activity.requestPermissions (from a small headless fragment that
// receives the result); the special permissions MANAGE_EXTERNAL_STORAGE and
// REQUEST_INSTALL_PACKAGES open their settings screen and are checked again when it returns.
// Storage permissions that the running Android version no longer uses (WRITE_EXTERNAL_STORAGE from
// Android 11, READ_EXTERNAL_STORAGE from Android 13) count as granted.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class XXPermissions {

    /** Request code of the settings screen opened by startPermissionActivity. */
    private static final int SETTINGS_REQUEST_CODE = 1025;

    private final Context context;
    private final LinkedHashSet<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                permission(p);
            }
        }
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        // Nothing is checked against the manifest here; XXPermissions, in debug mode, throws when
        // an asked permission is not declared.
        final List<String> asked = new ArrayList<>(permissions);
        final Handler main = new Handler(Looper.getMainLooper());
        // The callback always runs later on the main thread here, while XXPermissions calls
        // onGranted at once when all are already granted.
        if (asked.isEmpty() || denied(context, asked).isEmpty()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onGranted(asked, true);
                    }
                }
            });
            return;
        }
        // XXPermissions also finds an activity behind a ContextWrapper; here the context itself
        // must be an Activity.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            // Only an activity can show Android's permission dialog.
            main.post(new Runnable() {
                @Override
                public void run() {
                    answer(context, asked, false, callback);
                }
            });
            return;
        }
        Activity activity = (Activity) context;
        RequestFragment fragment = new RequestFragment();
        fragment.asked = asked;
        fragment.callback = callback;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, "XXPermissions-" + System.identityHashCode(fragment)).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return denied(context, permissions).isEmpty();
    }

    /** Opens the settings screen where the user can grant the given permissions by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        Intent intent;
        if (permissions != null && permissions.size() == 1 && isSpecial(permissions.get(0))) {
            intent = specialSettings(permissions.get(0), pkg);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
        }
        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, SETTINGS_REQUEST_CODE);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(details, SETTINGS_REQUEST_CODE);
            } else {
                context.startActivity(details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    // ---- checks ----

    private static boolean isSpecial(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    private static Intent specialSettings(String permission, Uri pkg) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= 26) {
            return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, pkg);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
    }

    private static boolean granted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && sdk >= 30) {
            return true;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && sdk >= 33) {
            return true;
        }
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (sdk >= 30) {
                return Environment.isExternalStorageManager();
            }
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return sdk < 26 || context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!granted(context, p)) {
                denied.add(p);
            }
        }
        return denied;
    }

    /** Reports the state of the asked permissions; never marks refusals Android won't ask again. */
    static void answer(Context context, List<String> asked, boolean never, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            (granted(context, p) ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Headless fragment that asks Android and receives the answers. */
    public static final class RequestFragment extends Fragment {

        private static final int RUNTIME_REQUEST_CODE = 1024;
        private static final int SPECIAL_REQUEST_CODE = 1023;

        List<String> asked;
        OnPermissionCallback callback;
        private final List<String> specialsLeft = new ArrayList<>();
        private String specialAsked;
        private boolean specialRefused;
        private boolean started;

        public RequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                // Re-created by the system without its request: nothing to ask.
                finish();
                return;
            }
            if (started) {
                return;
            }
            started = true;
            for (String p : asked) {
                if (isSpecial(p) && !granted(getActivity(), p)) {
                    specialsLeft.add(p);
                }
            }
            next();
        }

        private void next() {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (!specialsLeft.isEmpty()) {
                String p = specialsLeft.remove(0);
                specialAsked = p;
                try {
                    startActivityForResult(specialSettings(p, Uri.parse("package:" + activity.getPackageName())),
                            SPECIAL_REQUEST_CODE);
                } catch (ActivityNotFoundException e) {
                    specialRefused = true;
                    next();
                }
                return;
            }
            List<String> runtime = new ArrayList<>();
            for (String p : asked) {
                if (!isSpecial(p) && !granted(activity, p)) {
                    runtime.add(p);
                }
            }
            if (runtime.isEmpty()) {
                done(specialRefused);
            } else {
                requestPermissions(runtime.toArray(new String[0]), RUNTIME_REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != SPECIAL_REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            if (specialAsked != null && activity != null && !granted(activity, specialAsked)) {
                // Refused on its settings screen: only that screen can grant it later.
                specialRefused = true;
            }
            specialAsked = null;
            next();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != RUNTIME_REQUEST_CODE) {
                return;
            }
            boolean never = specialRefused;
            Activity activity = getActivity();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && activity != null && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    never = true;
                }
            }
            done(never);
        }

        private void done(boolean never) {
            Activity activity = getActivity();
            OnPermissionCallback cb = callback;
            callback = null;
            finish();
            if (activity != null) {
                answer(activity, asked, never, cb);
            }
        }

        private void finish() {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
