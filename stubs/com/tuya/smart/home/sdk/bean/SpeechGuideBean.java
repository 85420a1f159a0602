// Stand-in for the Tuya home SDK (not served by the registry): the bean SpeechGuideBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a description and string list, null until set.
 */
public class SpeechGuideBean implements Serializable {
    private String desc;
    private List<String> voiceList;

    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public List<String> getVoiceList() { return voiceList; }
    public void setVoiceList(List<String> voiceList) { this.voiceList = voiceList; }
}
