// Stand-in for the Tuya home SDK (not served by the registry): the bean FeedbackTypeRespBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.sdk.bean.feedback;

import java.io.Serializable;
import java.util.List;

public class FeedbackTypeRespBean implements Serializable {
    private String type;
    private String title;
    private List<String> list;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<String> getList() { return list; }
    public void setList(List<String> list) { this.list = list; }
}
