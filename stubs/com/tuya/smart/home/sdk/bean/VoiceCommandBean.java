// Stand-in for the Tuya home SDK (not served by the registry): the bean VoiceCommandBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

/**
 * Holds three strings, each null until set, with plain accessors.
 */
public class VoiceCommandBean implements Serializable {
    private String asrText;
    private String dmText;
    private String category;

    public String getAsrText() { return asrText; }
    public void setAsrText(String asrText) { this.asrText = asrText; }
    public String getDmText() { return dmText; }
    public void setDmText(String dmText) { this.dmText = dmText; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
}
