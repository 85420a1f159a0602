/*
 * Keeps the business bundles' current home id in memory only, starting at 0 until one is set.
 */
package com.elneria.smarthome.app;

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;

public class BizBundleFamilyServiceImpl extends AbsBizBundleFamilyService {
    private long mHomeId;

    @Override
    public long getCurrentHomeId() {
        return mHomeId;
    }

    @Override
    public void setCurrentHomeId(long currentHomeId) {
        mHomeId = currentHomeId;
    }

    @Override
    public void shiftCurrentFamily(long homeId, String name) {
        // The name is ignored; switching family only replaces the stored id.
        mHomeId = homeId;
    }
}
