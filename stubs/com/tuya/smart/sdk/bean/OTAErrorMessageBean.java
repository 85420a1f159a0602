// Stand-in for the Tuya home SDK (not served by the registry): the bean OTAErrorMessageBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class OTAErrorMessageBean implements Serializable {
    private String text;
    private String title;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
