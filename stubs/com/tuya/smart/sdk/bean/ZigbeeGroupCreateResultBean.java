// Stand-in for the Tuya home SDK (not served by the registry): the bean ZigbeeGroupCreateResultBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class ZigbeeGroupCreateResultBean implements Serializable {
    private List<String> failureList;
    private List<String> successList;

    public List<String> getFailureList() { return failureList; }
    public void setFailureList(List<String> failureList) { this.failureList = failureList; }
    public List<String> getSuccessList() { return successList; }
    public void setSuccessList(List<String> successList) { this.successList = successList; }
}
