/*
 * Tests the member screens of one shared home. Before each test the owner creates a home, a second
 * user joins it with an invitation code, and the owner signs back in. The owner and member strings
 * returned by signIn() are then used both to sign in again and as the member names shown on screen
 * and stored as nicknames. Helpers query invitations and members through the member instance after
 * idle(), so each assertion reads stored state, not the screen.
 */
package com.elneria.smarthome.module.family;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.R;
import com.elneria.smarthome.module.device.DeviceAddTypeListActivity;
import com.elneria.smarthome.module.home.MainActivity;
import com.elneria.smarthome.module.setting.HomeSetActivity;
import com.elneria.smarthome.module.setting.InviteSetActivity;
import com.elneria.smarthome.module.setting.MemberSetActivity;
import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Family jobs F1-F5: invite, member settings, pending invitation, ownership transfer, control permission. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MemberTest {
    /**
     * These identities come from signIn(), and member is also looked up by nickname in memberOf().
     */
    private String owner;
    private String member;
    /**
     * The shared home that every test opens in settings.
     */
    private HomeBean home;

    @Before
    public void setUp() {
        JobSetup.keepCallsLocal();
        owner = JobSetup.signIn();
        home = JobSetup.createHome("Lake house", 0, 0, "Hall");
        // The code must be made while the owner is signed in, before signIn() switches to the new
        // member.
        String code = invite();
        member = JobSetup.signIn();
        TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(code, JobSetup.ok());
        idle();
        // Signing back in as the owner makes every test start from the owner's side.
        JobSetup.signInAs(owner);
    }

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    /** F1 + F3: "+" makes an invitation and offers it to share (copy); the pending invitation is cancelled from its row. */
    @Test
    public void inviteSharesACodeAndThePendingInvitationIsCancelled() {
        HomeSetActivity set = settings();
        // Child 1 of the member view is the "+" that makes an invitation and opens the share
        // sheet.
        set.getBinding().viewMember.getChildAt(1).performClick();
        idle();
        Families.sheet(set).findViewById(R.id.iv_share_copy).performClick();
        idle();
        ClipboardManager clip = (ClipboardManager) set.getSystemService(Context.CLIPBOARD_SERVICE);
        String shared = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The code is taken as the last word of the shared text, after its last space; for
        // example, a text ending "... code 123456" gives "123456".
        String code = shared.substring(shared.lastIndexOf(' ') + 1);
        assertTrue(shared, shared.contains("Lake house"));
        // Exactly one pending invitation must now exist for the home.
        assertEquals(1, invitations().size());

        // The pending invitation shows as a "New member" row, and its screen offers the cancel.
        JobSetup.tap(set, "New member");
        InviteSetActivity invite = JobSetup.start(shadowOf(set).getNextStartedActivity());
        idle();
        JobSetup.tap(invite, "Cancel invitation");
        assertTrue(invite.isFinishing());
        assertTrue(invitations().isEmpty());

        // A fresh user tries the cancelled code and must get the INVITATION_CODE_INVALID error
        // code.
        JobSetup.signIn();
        String[] error = new String[1];
        // onError records only the error code; onSuccess leaves error[0] null, which then fails
        // the assertion.
        TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(code, new com.tuya.smart.sdk.api.IResultCallback() {
            public void onSuccess() { }
            public void onError(String c, String e) { error[0] = c; }
        });
        idle();
        assertEquals("INVITATION_CODE_INVALID", error[0]);
    }

    /** F1: the sheet's WeChat choice hands the invitation to the WeChat SDK's request; the invitation stays listed. */
    @Test
    public void inviteSharesToWeChat() {
        HomeSetActivity set = settings();
        set.getBinding().viewMember.getChildAt(1).performClick();
        idle();
        JobSetup.tap(JobSetup.findText(Families.sheet(set), JobSetup.str(R.string.layout_b_share_wechat)));
        // The share is proven by a log line from that tag that starts with sendReq.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        assertEquals(1, invitations().size());
        // The pending row stays in the settings screen.
        assertNotNull(JobSetup.findText(set.getWindow().getDecorView(), "New member"));
    }

    /** F2: the owner makes a member an administrator, then removes them. */
    @Test
    public void memberSettingsChangeRoleAndRemove() {
        HomeSetActivity set = settings();
        // The member's row is found by its text, which is the string signIn() returned.
        JobSetup.tap(set, member);
        MemberSetActivity screen = JobSetup.start(shadowOf(set).getNextStartedActivity());
        idle();
        JobSetup.tap(screen, "Role");
        View sheet = Families.sheet(screen);
        sheet.findViewById(R.id.viewAdmin).performClick();
        idle(2500);
        // Role 1 is what the admin choice stores, and the screen also names the role.
        assertEquals(1, memberOf(member).getRole());
        assertTrue(JobSetup.texts(screen.getWindow().getDecorView()).contains("Administrator"));

        JobSetup.tap(screen, "Remove member");
        // Confirming removal closes the screen, and the member is no longer listed.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertNull(memberOf(member));
    }

    /** F4: the owner hands the home over to a member and becomes an administrator, who may then only leave. */
    @Test
    public void ownerHandsTheHomeOver() {
        HomeSetActivity set = settings();
        // After Transfer ownership is tapped, tapping the member picks the new owner.
        JobSetup.tap(set, "Transfer ownership");
        JobSetup.tap(set, member);
        // The roles swap: the member becomes 2 and the old owner 1, the administrator role seen
        // above, and settings now offer Leave home.
        assertEquals(2, memberOf(member).getRole());
        assertEquals(1, memberOf(owner).getRole());
        assertTrue(JobSetup.texts(set.getWindow().getDecorView()).contains("Leave home"));
    }

    /** F5: the owner's "+" opens device adding; a plain member's "+" says there is no permission. */
    @Test
    public void onlyMembersWithControlMayAddDevices() {
        MainActivity main = JobSetup.startMain();
        main.getRoomFragment().getBinding().roomTitle.titleAdd.performClick();
        // The owner's "+" starts the device-add type list.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceAddTypeListActivity.class.getName(), next.getComponent().getClassName());
        // Screens are closed before switching user, so the next main screen is built afresh for
        // the member.
        JobSetup.closeAll();

        JobSetup.signInAs(member);
        main = JobSetup.startMain();
        main.getRoomFragment().getBinding().roomTitle.titleAdd.performClick();
        // For a plain member nothing is started, and a dialog titled No permission appears.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No permission",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
    }

    private HomeSetActivity settings() {
        HomeSetActivity set = JobSetup.start(new Intent(RuntimeEnvironment.getApplication(), HomeSetActivity.class)
                .putExtra("object", String.valueOf(home.getHomeId())));
        idle();
        return set;
    }

    /**
     * Asks for a new invitation code for the shared home as the signed-in user; any error fails
     * the test.
     */
    private String invite() {
        String[] code = new String[1];
        TuyaHomeSdk.getMemberInstance().getInvitationMessage(home.getHomeId(), new ITuyaDataCallback<InviteMessageBean>() {
            public void onSuccess(InviteMessageBean m) { code[0] = m.getInvitationCode(); }
            public void onError(String c, String e) { throw new AssertionError(c + " " + e); }
        });
        idle();
        return code[0];
    }

    /**
     * Collects the pending invitations by casting the callback's Object to a List and copying it,
     * so an empty list or a callback that never ran both give an empty result.
     */
    private List<Object> invitations() {
        List<Object> out = new ArrayList<>();
        TuyaHomeSdk.getMemberInstance().getInvitationList(home.getHomeId(), new ITuyaDataCallback<Object>() {
            public void onSuccess(Object list) { out.addAll((List<?>) list); }
            public void onError(String c, String e) { throw new AssertionError(c + " " + e); }
        });
        idle();
        return out;
    }

    /**
     * Finds the member whose nickname equals the given string; returns null when none matches, and
     * the last match when several do.
     */
    private MemberBean memberOf(String phone) {
        MemberBean[] found = new MemberBean[1];
        TuyaHomeSdk.getMemberInstance().queryMemberList(home.getHomeId(), new ITuyaGetMemberListCallback() {
            public void onSuccess(List<MemberBean> list) {
                for (MemberBean m : list) {
                    if (phone.equals(m.getNickName())) {
                        found[0] = m;
                    }
                }
            }
            public void onError(String c, String e) { throw new AssertionError(c + " " + e); }
        });
        idle();
        return found[0];
    }
}
