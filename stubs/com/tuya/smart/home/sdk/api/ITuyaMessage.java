// Stand-in for the Tuya home SDK (not served by the registry): the message centre (alarm reports, family and notice
// messages) over the stand-in cloud; messages are made by the stand-in cloud (Cloud.addMessage) when scenes push
// and homes change. Only the members the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.home.sdk.bean.MessageHasNew;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.tuya.smart.sdk.bean.message.MessageListBean;
import com.tuya.smart.sdk.bean.message.MessageType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ITuyaMessage is a concrete class with local bodies here, whereas the SDK declares it as an
 * interface whose implementation is obtained from TuyaHomeSdk.
 */
public class ITuyaMessage {
    private final Cloud cloud = Cloud.get();

    private List<MessageBean> mine() {
        List<MessageBean> list = new ArrayList<>();
        for (MessageBean m : cloud.state().messages) {
            if (m.getHomeId() == null || cloud.member(Long.parseLong(m.getHomeId()), cloud.uid()) != null) {
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public void requestMessageNew(ITuyaDataCallback<MessageHasNew> callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        MessageHasNew n = new MessageHasNew();
        for (MessageBean m : mine()) {
            if (!m.isHasNotRead()) {
                continue;
            }
            if (m.getMsgType() == MessageType.MSG_REPORT.getValue()) {
                n.setAlarm(true);
            } else if (m.getMsgType() == MessageType.MSG_FAMILY.getValue()) {
                n.setFamily(true);
            } else {
                n.setNotification(true);
            }
        }
        cloud.post(() -> callback.onSuccess(n));
    }

    /**
     * A page of messages of one kind. Alarm reports are given one per source (the newest), as the list screen shows
     * them; reading a page marks its messages read.
     */
    public void getMessageListByMsgType(int offset, int limit, MessageType type, ITuyaDataCallback<MessageListBean> callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        List<MessageBean> all = new ArrayList<>();
        Map<String, MessageBean> bySource = new LinkedHashMap<>();
        for (MessageBean m : mine()) {
            if (m.getMsgType() != type.getValue()) {
                continue;
            }
            if (type == MessageType.MSG_REPORT && m.getMsgSrcId() != null) {
                bySource.putIfAbsent(m.getMsgSrcId(), m);
            } else {
                all.add(m);
            }
        }
        if (type == MessageType.MSG_REPORT) {
            all.addAll(0, bySource.values());
        }
        cloud.post(() -> callback.onSuccess(page(all, offset, limit, type != MessageType.MSG_REPORT)));
    }

    public void getMessageListByMsgSrcId(int offset, int limit, MessageType type, String msgSrcId, boolean isGroup,
                                         ITuyaDataCallback<MessageListBean> callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        List<MessageBean> all = new ArrayList<>();
        for (MessageBean m : mine()) {
            if (m.getMsgType() == type.getValue() && msgSrcId != null && msgSrcId.equals(m.getMsgSrcId())) {
                all.add(m);
            }
        }
        cloud.post(() -> callback.onSuccess(page(all, offset, limit, true)));
    }

    private MessageListBean page(List<MessageBean> all, int offset, int limit, boolean markRead) {
        List<MessageBean> page = new ArrayList<>();
        for (int i = Math.max(0, offset); i < all.size() && page.size() < Math.max(0, limit); i++) {
            MessageBean m = all.get(i);
            page.add((MessageBean) Cloud.cloneSerializable(m));
            if (markRead) {
                m.setHasNotRead(false);
            }
        }
        if (markRead) {
            cloud.save();
        }
        MessageListBean b = new MessageListBean();
        b.setDatas(page);
        b.setTotalCount(all.size());
        return b;
    }

    /** Deletes messages by id, or every message of the given sources. */
    public void deleteMessageWithType(int type, List<String> msgIds, List<String> msgSrcIds, IBooleanCallback callback) {
        if (!cloud.signedIn()) {
            cloud.post(() -> callback.onError(Cloud.NOT_LOGGED_IN, "not signed in"));
            return;
        }
        cloud.state().messages.removeIf(m -> m.getMsgType() == type
                && ((msgIds != null && msgIds.contains(m.getId()))
                || (msgSrcIds != null && m.getMsgSrcId() != null && msgSrcIds.contains(m.getMsgSrcId()))));
        cloud.save();
        cloud.post(callback::onSuccess);
    }
}
