// Stand-in for the Tuya biz-bundle framework (not served by the registry): MicroService, the base of the services that
// MicroServiceManager hands out by interface name.
package com.tuya.smart.api.service;

public abstract class MicroService {
}
