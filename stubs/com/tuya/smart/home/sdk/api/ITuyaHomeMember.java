// Stand-in for the Tuya home SDK (not served by the registry): the home member service (members, roles, invitations)
// over the stand-in cloud. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.sdk.home.bean.InviteListResponseBean;
import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.MemberWrapperBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A concrete class in this stub, whereas in the Tuya SDK ITuyaHomeMember is an interface that apps
 * get from TuyaHomeSdk rather than create with new.
 */
public class ITuyaHomeMember {
    /** An invitation stays valid this many hours. */
    private static final long VALID_HOURS = 72;

    private final Cloud cloud = Cloud.get();

    public void queryMemberList(long homeId, ITuyaGetMemberListCallback callback) {
        if (cloud.member(homeId, cloud.uid()) == null) {
            cloud.post(() -> callback.onError("HOME_NOT_EXIST", "no home " + homeId + " for this user"));
            return;
        }
        List<MemberBean> list = new ArrayList<>(cloud.members(homeId));
        cloud.post(() -> callback.onSuccess(list));
    }

    private boolean canManage(long homeId) {
        MemberBean me = cloud.member(homeId, cloud.uid());
        return me != null && (me.getRole() >= 2 || me.isAdmin());
    }

    private long homeOf(MemberBean m) {
        return m.getHomeId();
    }

    public void updateMember(long memberId, String name, boolean admin, IResultCallback callback) {
        MemberBean m = cloud.memberById(memberId);
        if (m == null) {
            cloud.post(() -> callback.onError("MEMBER_NOT_EXIST", "no member " + memberId));
            return;
        }
        if (!canManage(homeOf(m)) && !m.getUid().equals(cloud.uid())) {
            cloud.post(() -> callback.onError("PERMISSION_DENIED", "not an admin of this home"));
            return;
        }
        if (name != null && !name.trim().isEmpty()) {
            m.setNickName(name.trim());
        }
        if (m.getRole() < 2) {
            m.setAdmin(admin);
            m.setRole(admin ? 1 : 0);
        }
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    /** Changes a member; role 2 hands the home over to that member, and the old owner becomes an admin. */
    public void updateMember(MemberWrapperBean wrapper, IResultCallback callback) {
        MemberBean m = cloud.memberById(wrapper.getMemberId());
        if (m == null) {
            cloud.post(() -> callback.onError("MEMBER_NOT_EXIST", "no member " + wrapper.getMemberId()));
            return;
        }
        long homeId = homeOf(m);
        MemberBean me = cloud.member(homeId, cloud.uid());
        if (wrapper.getRole() == 2) {
            if (me == null || me.getRole() < 2) {
                cloud.post(() -> callback.onError("PERMISSION_DENIED", "only the owner can hand the home over"));
                return;
            }
            me.setRole(1);
            me.setAdmin(true);
            m.setRole(2);
            m.setAdmin(true);
        } else {
            if (!canManage(homeId)) {
                cloud.post(() -> callback.onError("PERMISSION_DENIED", "not an admin of this home"));
                return;
            }
            if (wrapper.getRole() >= 0) {
                m.setRole(wrapper.getRole());
                m.setAdmin(wrapper.getRole() >= 1);
            }
            if (wrapper.getAdmin() != null) {
                m.setAdmin(wrapper.getAdmin());
            }
        }
        if (wrapper.getNickName() != null) {
            m.setNickName(wrapper.getNickName());
        }
        cloud.save();
        cloud.post(callback::onSuccess);
        cloud.fireHomeInfoChanged(homeId);
    }

    public void updateMemberRole(long memberId, boolean admin, IResultCallback callback) {
        MemberBean m = cloud.memberById(memberId);
        if (m == null) {
            cloud.post(() -> callback.onError("MEMBER_NOT_EXIST", "no member " + memberId));
            return;
        }
        if (!canManage(homeOf(m)) || m.getRole() >= 2) {
            cloud.post(() -> callback.onError("PERMISSION_DENIED", "can't change this member's role"));
            return;
        }
        m.setAdmin(admin);
        m.setRole(admin ? 1 : 0);
        cloud.save();
        cloud.post(callback::onSuccess);
    }

    /** Removes a member; a member may always remove themself (leave the home). The owner can't be removed. */
    public void removeMember(long memberId, IResultCallback callback) {
        MemberBean m = cloud.memberById(memberId);
        if (m == null) {
            cloud.post(() -> callback.onError("MEMBER_NOT_EXIST", "no member " + memberId));
            return;
        }
        long homeId = homeOf(m);
        boolean self = m.getUid() != null && m.getUid().equals(cloud.uid());
        if (m.getRole() >= 2 && cloud.members(homeId).size() > 1) {
            cloud.post(() -> callback.onError("PERMISSION_DENIED", "hand the home over before the owner leaves"));
            return;
        }
        if (!self && !canManage(homeId)) {
            cloud.post(() -> callback.onError("PERMISSION_DENIED", "not an admin of this home"));
            return;
        }
        cloud.members(homeId).remove(m);
        if (cloud.members(homeId).isEmpty()) {
            cloud.state().homes.remove(homeId);
            cloud.state().devices.values().removeIf(d -> d.getHomeId() == homeId);
            cloud.state().groups.values().removeIf(g -> g.getHomeId() == homeId);
        }
        cloud.save();
        cloud.post(callback::onSuccess);
        if (self) {
            cloud.fireHomeRemoved(homeId);
        } else {
            cloud.fireHomeInfoChanged(homeId);
        }
    }

    /** Makes an invitation code for the home; whoever signs in and types it joins the home. */
    public void getInvitationMessage(long homeId, ITuyaDataCallback<InviteMessageBean> callback) {
        HomeBean h = cloud.home(homeId);
        if (h == null || !canManage(homeId)) {
            cloud.post(() -> callback.onError("PERMISSION_DENIED", "can't invite to home " + homeId));
            return;
        }
        InviteListResponseBean inv = new InviteListResponseBean();
        inv.setInvitationId(cloud.nextId());
        inv.setInvitationCode(cloud.randomDigits(8));
        inv.setHomeId(homeId);
        inv.setName(h.getName());
        inv.setValidTime(System.currentTimeMillis() + VALID_HOURS * 3600_000L);
        List<InviteListResponseBean> list = cloud.state().invitations.get(homeId);
        if (list == null) {
            list = new ArrayList<>();
            cloud.state().invitations.put(homeId, list);
        }
        list.add(inv);
        cloud.state().inviteCodes.put(inv.getInvitationCode(), homeId);
        cloud.save();
        InviteMessageBean msg = message(inv);
        cloud.post(() -> callback.onSuccess(msg));
    }

    private InviteMessageBean message(InviteListResponseBean inv) {
        InviteMessageBean msg = new InviteMessageBean();
        msg.setInvitationId(inv.getInvitationId());
        msg.setInvitationCode(inv.getInvitationCode());
        msg.setInvitationMsgContent("Join my home \"" + inv.getName() + "\" with the invitation code " + inv.getInvitationCode());
        return msg;
    }

    /** The home's open invitations; validTime is given as the hours left (0 = expired). */
    public void getInvitationList(long homeId, ITuyaDataCallback<Object> callback) {
        if (cloud.member(homeId, cloud.uid()) == null) {
            cloud.post(() -> callback.onError("HOME_NOT_EXIST", "no home " + homeId + " for this user"));
            return;
        }
        ArrayList<InviteListResponseBean> out = new ArrayList<>();
        List<InviteListResponseBean> list = cloud.state().invitations.get(homeId);
        if (list != null) {
            long now = System.currentTimeMillis();
            for (InviteListResponseBean inv : list) {
                InviteListResponseBean b = new InviteListResponseBean();
                b.setInvitationId(inv.getInvitationId());
                b.setInvitationCode(inv.getInvitationCode());
                b.setHomeId(inv.getHomeId());
                b.setName(inv.getName());
                b.setValidTime(Math.max(0, (inv.getValidTime() - now) / 3600_000L));
                out.add(b);
            }
        }
        cloud.post(() -> callback.onSuccess(out));
    }

    private InviteListResponseBean invitation(long invitationId) {
        for (List<InviteListResponseBean> list : cloud.state().invitations.values()) {
            for (InviteListResponseBean inv : list) {
                if (inv.getInvitationId() == invitationId) {
                    return inv;
                }
            }
        }
        return null;
    }

    /** Renews an invitation and answers its message again. */
    public void reInviteMember(long invitationId, ITuyaDataCallback<Object> callback) {
        InviteListResponseBean inv = invitation(invitationId);
        if (inv == null) {
            cloud.post(() -> callback.onError("INVITATION_NOT_EXIST", "no invitation " + invitationId));
            return;
        }
        inv.setValidTime(System.currentTimeMillis() + VALID_HOURS * 3600_000L);
        cloud.save();
        InviteMessageBean msg = message(inv);
        cloud.post(() -> callback.onSuccess(msg));
    }

    public void cancelMemberInvitationCode(long invitationId, IResultCallback callback) {
        InviteListResponseBean inv = invitation(invitationId);
        if (inv == null) {
            cloud.post(() -> callback.onError("INVITATION_NOT_EXIST", "no invitation " + invitationId));
            return;
        }
        cloud.state().invitations.get(inv.getHomeId()).remove(inv);
        cloud.state().inviteCodes.remove(inv.getInvitationCode());
        cloud.save();
        cloud.post(callback::onSuccess);
    }
}
