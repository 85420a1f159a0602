// Stand-in for the Tuya home SDK (not served by the registry): ITuyaUser, the sign-in service. Accounts live in the
// stand-in cloud (com.tuya.smart.home.sdk.internal.Cloud); verification codes are made here and written to the log, as
// an SMS would bring them. Only the members the app calls.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.ICheckAccountCallback;
import com.tuya.smart.android.user.api.IGetQRDeviceInfoCallBack;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.QRDeviceInfoBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.internal.Cloud;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ITuyaUser {
    /** Code types the app sends. */
    private static final int TYPE_REGISTER = 1;
    private static final int TYPE_RESET = 3;
    private static final int TYPE_BIND = 4;

    private final Cloud cloud = Cloud.get();

    public User getUser() {
        User u = cloud.currentUser();
        return u == null ? null : (User) Cloud.cloneSerializable(u);
    }

    public boolean isLogin() {
        return cloud.signedIn();
    }

    /**
     * Checks only that someone is signed in and refreshes nothing, where the real SDK fetches the
     * user's details from its server.
     */
    public void updateUserInfo(IResultCallback callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        cloud.post(callback::onSuccess);
    }

    /**
     * Clears only the local session and always reports success, where the real SDK signs out with
     * its server.
     */
    public void logout(ILogoutCallback callback) {
        cloud.state().sessionUid = null;
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    /**
     * Copies the picture into a local folder and sets headPic to that file's URI, where the real
     * SDK uploads the picture to its server.
     */
    public void uploadUserAvatar(File file, IBooleanCallback callback) {
        User u = cloud.currentUser();
        if (u == null) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        if (file == null || !file.isFile()) {
            cloud.post(() -> callback.onError("FILE_NOT_FOUND", "no picture at " + file));
            return;
        }
        try {
            File dir = new File(cloud.app() != null ? cloud.app().getFilesDir() : file.getParentFile(), "tuya-standin");
            dir.mkdirs();
            File dest = new File(dir, "avatar-" + u.getUid() + "-" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            u.setHeadPic(dest.toURI().toString());
            cloud.save();
            cloud.post(callback::onSuccess);
        } catch (Exception e) {
            cloud.post(() -> callback.onError("UPLOAD_FAILED", String.valueOf(e.getMessage())));
        }
    }

    public void cancelAccount(IResultCallback callback) {
        User u = cloud.currentUser();
        if (u == null) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        String uid = u.getUid();
        Iterator<Cloud.Account> it = cloud.state().accounts.values().iterator();
        while (it.hasNext()) {
            if (uid.equals(it.next().user.getUid())) {
                it.remove();
            }
        }
        // Leave every home; homes with nobody left go away with their devices.
        for (HomeBean h : new ArrayList<>(cloud.state().homes.values())) {
            List<MemberBean> members = cloud.members(h.getHomeId());
            members.removeIf(m -> uid.equals(m.getUid()));
            if (members.isEmpty()) {
                cloud.state().homes.remove(h.getHomeId());
                cloud.state().devices.values().removeIf(d -> d.getHomeId() == h.getHomeId());
                cloud.state().groups.values().removeIf(g -> g.getHomeId() == h.getHomeId());
            }
        }
        cloud.state().sessionUid = null;
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    public void reRickName(String name, IReNickNameCallback callback) {
        User u = cloud.currentUser();
        if (u == null) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty nickname"));
            return;
        }
        u.setNickName(name.trim());
        for (List<MemberBean> list : cloud.state().members.values()) {
            for (MemberBean m : list) {
                if (u.getUid().equals(m.getUid())) {
                    m.setNickName(name.trim());
                }
            }
        }
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    // ------------------------------------------------------------ sign in

    public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback callback) {
        login(Cloud.phoneKey(countryCode, phone), password, callback);
    }

    public void loginWithEmail(String countryCode, String email, String password, ILoginCallback callback) {
        login(Cloud.emailKey(email), password, callback);
    }

    private void login(String key, String password, ILoginCallback callback) {
        Cloud.Account a = cloud.account(key);
        if (a == null) {
            cloud.post(() -> callback.onError("USER_NOT_EXISTS", "no account " + key));
            return;
        }
        if (password == null || !password.equals(a.password)) {
            cloud.post(() -> callback.onError("USER_PASSWD_WRONG", "wrong password"));
            return;
        }
        cloud.state().sessionUid = a.user.getUid();
        a.user.setSid(cloud.randomHex(32));
        cloud.save();
        User copy = (User) Cloud.cloneSerializable(a.user);
        cloud.post(() -> callback.onSuccess(copy));
    }

    // ------------------------------------------------------------ register, reset

    public void registerAccountWithPhone(String countryCode, String phone, String password, String code,
                                         IRegisterCallback callback) {
        register(countryCode, Cloud.phoneKey(countryCode, phone), phone, null, password, code, callback);
    }

    public void registerAccountWithEmail(String countryCode, String email, String password, String code,
                                         IRegisterCallback callback) {
        register(countryCode, Cloud.emailKey(email), null, email, password, code, callback);
    }

    private void register(String countryCode, String key, String phone, String email, String password, String code,
                          IRegisterCallback callback) {
        if (cloud.account(key) != null) {
            cloud.post(() -> callback.onError("USER_NAME_IS_EXIST", "account already registered"));
            return;
        }
        if (!cloud.checkCode(key, -1, code)) {
            cloud.post(() -> callback.onError("IVALID_VALIDATE_CODE", "wrong verification code"));
            return;
        }
        if (password == null || password.isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty password"));
            return;
        }
        cloud.consumeCode(key);
        String cc = countryCode == null ? "" : countryCode.replace("+", "");
        User u = new User();
        u.setUid("ay" + cloud.randomDigits(12));
        u.setPhoneCode(cc);
        if (phone != null) {
            u.setMobile(cc + "-" + phone);
            u.setUserName(phone);
            u.setNickName(phone);
            u.setUserType(1);
        } else {
            u.setEmail(email);
            u.setUserName(email);
            u.setNickName(email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
            u.setUserType(2);
        }
        u.setHeadPic("");
        Cloud.Account a = new Cloud.Account();
        a.key = key;
        a.password = password;
        a.user = u;
        cloud.state().accounts.put(key, a);
        cloud.save();
        User copy = (User) Cloud.cloneSerializable(u);
        cloud.post(() -> callback.onSuccess(copy));
    }

    public void resetPhonePassword(String countryCode, String phone, String code, String newPassword,
                                   IResetPasswordCallback callback) {
        reset(Cloud.phoneKey(countryCode, phone), code, newPassword, callback);
    }

    public void resetEmailPassword(String countryCode, String email, String code, String newPassword,
                                   IResetPasswordCallback callback) {
        reset(Cloud.emailKey(email), code, newPassword, callback);
    }

    private void reset(String key, String code, String password, IResetPasswordCallback callback) {
        Cloud.Account a = cloud.account(key);
        if (a == null) {
            cloud.post(() -> callback.onError("USER_NOT_EXISTS", "no account " + key));
            return;
        }
        if (!cloud.checkCode(key, -1, code)) {
            cloud.post(() -> callback.onError("IVALID_VALIDATE_CODE", "wrong verification code"));
            return;
        }
        if (password == null || password.isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty password"));
            return;
        }
        cloud.consumeCode(key);
        a.password = password;
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    // ------------------------------------------------------------ verification codes

    public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type,
                                           IResultCallback callback) {
        // The region argument is ignored, and the code goes to cloud.sendCode rather than out by
        // SMS or email as in the real SDK.
        String key = Cloud.accountKey(countryCode, userName);
        if (userName == null || userName.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty account"));
            return;
        }
        if (type == TYPE_REGISTER && cloud.account(key) != null) {
            cloud.post(() -> callback.onError("USER_NAME_IS_EXIST", "account already registered"));
            return;
        }
        if (type != TYPE_REGISTER && cloud.account(key) == null) {
            cloud.post(() -> callback.onError("USER_NOT_EXISTS", "no account " + key));
            return;
        }
        cloud.sendCode(key, type);
        cloud.post(callback::onSuccess);
    }

    public void checkCodeWithUserName(String userName, String region, String countryCode, String code, int type,
                                      IResultCallback callback) {
        String key = Cloud.accountKey(countryCode, userName);
        if (cloud.checkCode(key, type, code)) {
            cloud.post(callback::onSuccess);
        } else {
            cloud.post(() -> callback.onError("IVALID_VALIDATE_CODE", "wrong verification code"));
        }
    }

    public void getRegisterEmailValidateCode(String countryCode, String email, IResultCallback callback) {
        String key = Cloud.emailKey(email);
        if (cloud.account(key) != null) {
            cloud.post(() -> callback.onError("USER_NAME_IS_EXIST", "account already registered"));
            return;
        }
        cloud.sendCode(key, TYPE_REGISTER);
        cloud.post(callback::onSuccess);
    }

    public void getEmailValidateCode(String countryCode, String email, IValidateCallback callback) {
        String key = Cloud.emailKey(email);
        if (cloud.account(key) == null) {
            cloud.post(() -> callback.onError("USER_NOT_EXISTS", "no account " + key));
            return;
        }
        cloud.sendCode(key, TYPE_RESET);
        cloud.post(callback::onSuccess);
    }

    /** Sends a code to a phone number that the signed-in user wants to bind. */
    public void sendBindVerifyCode(String countryCode, String phone, IResultCallback callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        String key = Cloud.phoneKey(countryCode, phone);
        Cloud.Account other = cloud.account(key);
        if (other != null && !other.user.getUid().equals(cloud.uid())) {
            cloud.post(() -> callback.onError("USER_NAME_IS_EXIST", "number belongs to another account"));
            return;
        }
        cloud.sendCode(key, TYPE_BIND);
        cloud.post(callback::onSuccess);
    }

    /**
     * Checks a phone code for the signed-in user. A bind code moves the account to that number; any other code (such
     * as the one sent before cancelling the account) is just checked.
     */
    public void checkPhoneCode(String countryCode, String phone, String code, ICheckAccountCallback callback) {
        String key = Cloud.phoneKey(countryCode, phone);
        User u = cloud.currentUser();
        if (u == null) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        if (cloud.checkCode(key, TYPE_BIND, code)) {
            Cloud.Account a = cloud.accountByUid(u.getUid());
            cloud.state().accounts.remove(a.key);
            a.key = key;
            String cc = countryCode == null ? "" : countryCode.replace("+", "");
            u.setPhoneCode(cc);
            u.setMobile(cc + "-" + phone);
            u.setUserName(phone);
            cloud.state().accounts.put(key, a);
            cloud.consumeCode(key);
            cloud.save();
            cloud.post(callback::onSuccess);
        } else if (cloud.checkCode(key, -1, code)) {
            cloud.consumeCode(key);
            cloud.post(callback::onSuccess);
        } else {
            cloud.post(() -> callback.onError("IVALID_VALIDATE_CODE", "wrong verification code"));
        }
    }

    // ------------------------------------------------------------ QR sign-in of another device

    /** Authorises the sign-in that a device showed as a QR code token, into the given home. */
    public void QRcodeAuth(String countryCode, long homeId, String token, IBooleanCallback callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        if (token == null || token.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty token"));
            return;
        }
        if (cloud.home(homeId) == null) {
            cloud.post(() -> callback.onError("HOME_NOT_EXIST", "no home " + homeId));
            return;
        }
        cloud.state().settings.put("qrAuth:" + token.trim(), homeId);
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    public void getQRDeviceAppInfo(String countryCode, String token, IGetQRDeviceInfoCallBack callback) {
        if (token == null || token.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty token"));
            return;
        }
        QRDeviceInfoBean b = new QRDeviceInfoBean();
        String app = cloud.app() != null ? String.valueOf(cloud.app().getApplicationInfo().loadLabel(cloud.app().getPackageManager())) : null;
        b.setApplicationName(app);
        cloud.post(() -> callback.onSuccess(b));
    }
}
