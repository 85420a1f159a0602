// Stand-in for the Tuya home SDK (not served by the registry): the home manager (list, create, join, change
// listeners) over the stand-in cloud. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A concrete class in this stub, whereas in the Tuya SDK ITuyaHomeManager is an interface that
 * apps get from TuyaHomeSdk rather than create with new.
 */
public class ITuyaHomeManager {
    private final Cloud cloud = Cloud.get();

    public void queryHomeList(ITuyaGetHomeListCallback callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        List<HomeBean> list = new ArrayList<>();
        for (HomeBean h : cloud.myHomes()) {
            list.add(cloud.refreshHome(h.getHomeId()));
        }
        cloud.post(() -> callback.onSuccess(list));
    }

    public void createHome(String name, double lon, double lat, String geoName, List<String> rooms,
                           ITuyaHomeResultCallback callback) {
        User u = cloud.currentUser();
        if (u == null) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            cloud.post(() -> callback.onError("PARAM_ERROR", "empty home name"));
            return;
        }
        HomeBean h = new HomeBean();
        h.setHomeId(cloud.nextId());
        h.setName(name.trim());
        h.setLon(lon);
        h.setLat(lat);
        h.setGeoName(geoName);
        h.setRooms(new ArrayList<>());
        h.setDeviceList(new ArrayList<>());
        h.setGroupList(new ArrayList<>());
        h.setSharedDeviceList(new ArrayList<>());
        h.setSharedGroupList(new ArrayList<>());
        h.setAdmin(true);
        h.setRole(2);
        if (rooms != null) {
            for (String r : rooms) {
                if (r == null || r.trim().isEmpty()) {
                    continue;
                }
                RoomBean rb = new RoomBean();
                rb.setRoomId(cloud.nextId());
                rb.setName(r.trim());
                rb.setDisplayOrder(h.getRooms().size());
                rb.setDeviceList(new ArrayList<>());
                rb.setGroupList(new ArrayList<>());
                h.getRooms().add(rb);
            }
        }
        cloud.state().homes.put(h.getHomeId(), h);
        cloud.members(h.getHomeId()).add(memberOf(u, h.getHomeId(), 2));
        cloud.save();
        cloud.post(() -> callback.onSuccess(h));
        cloud.fireHomeAdded(h.getHomeId());
    }

    static MemberBean memberOf(User u, long homeId, int role) {
        MemberBean m = new MemberBean();
        m.setMemberId(Cloud.get().nextId());
        m.setHomeId(homeId);
        m.setUid(u.getUid());
        m.setNickName(u.getNickName());
        m.setAccount(u.getMobile() != null ? u.getMobile() : u.getEmail());
        m.setMobile(u.getMobile());
        m.setUserName(u.getUserName());
        m.setHeadPic(u.getHeadPic());
        m.setCountryCode(u.getPhoneCode());
        m.setRole(role);
        m.setAdmin(role >= 1);
        m.setMemberStatus(2);
        return m;
    }

    public void queryHomeInfo(long homeId, ITuyaHomeResultCallback callback) {
        if (cloud.home(homeId) == null || cloud.member(homeId, cloud.uid()) == null) {
            cloud.post(() -> callback.onError("HOME_NOT_EXIST", "no home " + homeId + " for this user"));
            return;
        }
        HomeBean h = cloud.refreshHome(homeId);
        cloud.post(() -> callback.onSuccess(h));
    }

    /** Joins the home that an invitation code (see ITuyaHomeMember.getInvitationMessage) was made for. */
    public void joinHomeByInviteCode(String code, IResultCallback callback) {
        User u = cloud.currentUser();
        if (u == null) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        Long homeId = code == null ? null : cloud.state().inviteCodes.get(code.trim());
        if (homeId == null || cloud.home(homeId) == null) {
            cloud.post(() -> callback.onError("INVITATION_CODE_INVALID", "unknown invitation code"));
            return;
        }
        if (cloud.member(homeId, u.getUid()) != null) {
            cloud.post(() -> callback.onError("ALREADY_MEMBER", "already a member of this home"));
            return;
        }
        cloud.members(homeId).add(memberOf(u, homeId, 0));
        cloud.state().inviteCodes.remove(code.trim());
        if (cloud.state().invitations.get(homeId) != null) {
            cloud.state().invitations.get(homeId).removeIf(i -> code.trim().equals(i.getInvitationCode()));
        }
        cloud.save();
        com.tuya.smart.home.sdk.internal.Scenes.addMessage(com.tuya.smart.sdk.bean.message.MessageType.MSG_FAMILY,
                null, cloud.home(homeId).getName(), u.getNickName() + " joined the home.", homeId);
        cloud.post(callback::onSuccess);
        cloud.fireHomeAdded(homeId);
    }

    public void registerTuyaHomeChangeListener(ITuyaHomeChangeListener listener) {
        if (!cloud.homeChangeListeners.contains(listener)) {
            cloud.homeChangeListeners.add(listener);
            // the SDK's connection to the cloud comes up for a signed-in user's listener
            if (cloud.signedIn()) {
                cloud.post(listener::onServerConnectSuccess);
            }
        }
    }

    public void unRegisterTuyaHomeChangeListener(ITuyaHomeChangeListener listener) {
        cloud.homeChangeListeners.remove(listener);
    }
}
