// Stand-in for the Tuya home SDK (not served by the registry): the callback ISubDevListener, written from the app's callers only.
package com.tuya.smart.sdk.api;

import java.util.List;

public interface ISubDevListener {
    void onSubDevDpUpdate(String nodeId, String dpStr);
    void onSubDevRemoved(String devId);
    void onSubDevAdded(String devId);
    void onSubDevInfoUpdate(String devId);
    void onSubDevStatusChanged(List<String> onlines, List<String> offlines);
}
