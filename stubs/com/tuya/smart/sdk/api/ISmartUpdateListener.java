// Stand-in for the Tuya home SDK (not served by the registry): the callback ISmartUpdateListener, written from the app's callers only.
package com.tuya.smart.sdk.api;

public interface ISmartUpdateListener {
    void onSmartUpdateListener();

    void onCollectionsUpdateListener();
}
