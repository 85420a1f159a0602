// Stand-in for the Tuya biz-bundle framework (not served by the registry): MicroServiceManager, a plain registry of
// services by interface (class) name. The app registers its own services (such as BizBundleFamilyServiceImpl) with
// registerService; the panel caller service is there from the start.
package com.tuya.smart.api.service;

import com.tuya.smart.panelcaller.api.AbsPanelCallerService;

import java.util.HashMap;
import java.util.Map;

public class MicroServiceManager {
    private static final MicroServiceManager INSTANCE = new MicroServiceManager();

    private final Map<String, MicroService> services = new HashMap<>();

    private MicroServiceManager() {
        services.put(AbsPanelCallerService.class.getName(), new AbsPanelCallerService());
    }

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerService(String interfaceName, MicroService service) {
        services.put(interfaceName, service);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends MicroService> T findServiceByInterface(String interfaceName) {
        return (T) services.get(interfaceName);
    }
}
