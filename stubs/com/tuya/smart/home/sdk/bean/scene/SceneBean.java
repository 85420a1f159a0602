// Stand-in for the Tuya home SDK (not served by the registry): the bean SceneBean, a plain data bean with the members the app's callers use.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable scene holder with unchecked accessors: the conditions, actions and preConditions
 * lists start null and are stored as given, numbers start at 0, flags false, so a new bean has no
 * id and is disabled until setId and setEnabled run.
 */
public class SceneBean implements Serializable {
    private String id;
    private String name;
    private String code;
    private boolean enabled;
    private String background;
    private String coverIcon;
    private String displayColor;
    private List<SceneCondition> conditions;
    private List<SceneTask> actions;
    private List<PreCondition> preConditions;
    private int matchType;
    private long homeId;
    private boolean stickyOnTop;
    private boolean newLocalScene;
    private boolean localLinkage;
    private long disableTime;
    private int orderWeight;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getBackground() { return background; }
    public void setBackground(String background) { this.background = background; }
    public String getCoverIcon() { return coverIcon; }
    public void setCoverIcon(String coverIcon) { this.coverIcon = coverIcon; }
    public String getDisplayColor() { return displayColor; }
    public void setDisplayColor(String displayColor) { this.displayColor = displayColor; }
    public List<SceneCondition> getConditions() { return conditions; }
    public void setConditions(List<SceneCondition> conditions) { this.conditions = conditions; }
    public List<SceneTask> getActions() { return actions; }
    public void setActions(List<SceneTask> actions) { this.actions = actions; }
    public List<PreCondition> getPreConditions() { return preConditions; }
    public void setPreConditions(List<PreCondition> preConditions) { this.preConditions = preConditions; }
    public int getMatchType() { return matchType; }
    public void setMatchType(int matchType) { this.matchType = matchType; }
    public long getHomeId() { return homeId; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
    public boolean isStickyOnTop() { return stickyOnTop; }
    public void setStickyOnTop(boolean stickyOnTop) { this.stickyOnTop = stickyOnTop; }
    public boolean isNewLocalScene() { return newLocalScene; }
    public void setNewLocalScene(boolean newLocalScene) { this.newLocalScene = newLocalScene; }
    public boolean isLocalLinkage() { return localLinkage; }
    public void setLocalLinkage(boolean localLinkage) { this.localLinkage = localLinkage; }
    public long getDisableTime() { return disableTime; }
    public void setDisableTime(long disableTime) { this.disableTime = disableTime; }
    public int getOrderWeight() { return orderWeight; }
    public void setOrderWeight(int orderWeight) { this.orderWeight = orderWeight; }
}
