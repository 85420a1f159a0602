// Stand-in for the Tuya family biz bundle (not served by the registry): AbsBizBundleFamilyService, the service that
// tells the bundles which home is current; the app implements it (BizBundleFamilyServiceImpl).
package com.tuya.smart.commonbiz.bizbundle.family.api;

import com.tuya.smart.api.service.MicroService;

public abstract class AbsBizBundleFamilyService extends MicroService {
    public abstract long getCurrentHomeId();

    public abstract void setCurrentHomeId(long currentHomeId);

    public abstract void shiftCurrentFamily(long homeId, String name);
}
