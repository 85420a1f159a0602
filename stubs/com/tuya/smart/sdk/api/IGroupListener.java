// Stand-in for the Tuya home SDK (not served by the registry): the callback IGroupListener, written from the app's callers only.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface IGroupListener {
    void onDpUpdate(long groupId, String dps);
    void onGroupInfoUpdate(long groupId);
    void onGroupRemoved(long groupId);
    void onDpCodeUpdate(long groupId, Map<String, Object> dpCodeMap);
}
