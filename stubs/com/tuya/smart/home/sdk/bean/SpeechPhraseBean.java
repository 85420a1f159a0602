// Stand-in for the Tuya home SDK (not served by the registry): the bean SpeechPhraseBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds title, url and a string list, null until set.
 */
public class SpeechPhraseBean implements Serializable {
    private String title;
    private String url;
    private List<String> dics;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public List<String> getDics() { return dics; }
    public void setDics(List<String> dics) { this.dics = dics; }
}
