// Stand-in for the Tuya home SDK (not served by the registry): the callback IGwSearchListener, written from the app's callers only.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.hardware.bean.HgwBean;

public interface IGwSearchListener {
    void onDevFind(HgwBean bean);
}
