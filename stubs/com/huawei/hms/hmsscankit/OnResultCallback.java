// Stand-in for HMS Scan Kit (com.huawei.hms:scan, not served by the registry): the listener a
// scanner view calls with the codes it has read.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
