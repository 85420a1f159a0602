/*
 * Holds one device's state as a MainBean with main type 1: identity, room, channel data, status
 * bytes, the command pair paral/paralData, security parameter bytes, lock users, learned IR keys,
 * movie items and panel button groups. A few setters decode raw input: setParameter merges an
 * offset/length patch into a growing buffer, setTransEventList splits id/length/UTF-8 records, and
 * setMovieString parses a JSON movie array. getType and getDeviceStatus cache objects derived from
 * deviceType, status and paralData. Equality rests on objItemId, and SensorBean, EmitterBean and
 * SecurityBean may match a DeviceBean. clone replaces the event and button lists and the paralData
 * and rsaPublicKey arrays with copies.
 */
package com.pelleza.shcp.libs.bean;

import android.text.TextUtils;

import com.pelleza.shcp.libs.cmd.Cmd;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.cmd.Tools;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 设备类
 */
public class DeviceBean extends MainBean implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    private int version;// 设备版本
    /**
     * 设备名称
     **/
    private String deviceDesc;
    /**
     * demo下的设备使用哪一个通道（默认一通道或由其他指定）
     */
    private int demoChannel;
    /**
     * 安防功能参数
     **/
    private byte[] parameter = null;
    /**
     * 区域名称
     **/
    private String roomName;
    /**
     * room id
     **/
    private String room = "PUBLIC_ROOM_ID";
    /**
     * 网络id
     **/
    private int netwayChannel;
    /**
     * 多通道
     **/
    private int multiChannel;
    /**
     * 设备类型
     */
    private int deviceType;
    /**
     * mac 地址
     */
    private String netwayMac;

    /**
     * demo 模式下的mac
     */
    private String demoRealMac;

    /**
     * 默认的设备id(通过匹配之后的设备id)
     **/
    private int deviceId;
    /**
     * 设备状态
     **/
    private int status;
    /**
     * 设备状态数据
     **/
    protected byte[] paralData;
    /**
     * Cache returned by getDeviceStatus. It is created once and then refreshed from status and
     * paralData on every call, or replaced outright by setDeviceStatus.
     */
    private DeviceStatus dvcStatus;
    /**
     * 最大通道数,
     */
    private int maxChannel;
    /**
     * 通道数
     **/
    private int channelSum;
    private String movieString;
    private int deviceSeq;
    private int deviceFunc;
    private String settingTime;

    // IRDA Data
    /**
     * 学习完的你字段
     **/
    private ArrayList<String> learnKeyName;
    /**
     * 学习完的值字段
     **/
    private ArrayList<Integer> learnKeyValue;
    private int[] deviceMultyFunc;

    /**
     * 窗帘参数
     **/
    protected byte[] panelStatus;
    /**
     * Enum form of deviceType. getType fills it lazily, and both setDeviceType overloads update
     * it, so it stays in step with deviceType when deviceType is set through them.
     */
    private CmdTools.DeviceType type;
    /**
     * Command text that pairs with paralData: setCmd fills both, and getCmd turns them back into a
     * Cmd for the current type.
     */
    private String paral;
    private byte[] timerPin;
    /**
     * 是否收藏
     **/
    private String isFavorite;

    private int deviceNum;
    /**
     * 转发事件列表
     */
    private HashMap<Integer, String> transEventList;
    /**
     * 安安定布防 是 true, 撤防 false
     **/
    private boolean alarmFlag;
    /**
     * 安防允许设置
     **/
    private boolean alarmAble;
    /**
     * 用户自定义的设备型号（可空）
     **/
    private String modelType;

    /**
     * device udn
     */
    private String backMusicUdn;
    /**
     * RSA公钥
     */
    private byte[] rsaPublicKey;
    /**
     * 激活码
     */
    private String activateCode;
    /**
     * 激活方式
     */
    private String activateUrl;
    private byte[] powerStr;

    /**
     * 电视宝支持空调码的数量
     */
    private int airconN_code;
    /**
     * 电视宝空调品牌
     */
    private int airconN_brand;

    /**
     * 是否是学习模式，做学习模式的抗反加密
     */
    public boolean antiLearn = false;

    /**
     * 设备备份字段
     */
    private int deviceBak;

    /**
     * 配置参数
     */
    private int[] configData = new int[]{0, 0, 0};

    /**
     * 延时执行时间
     */
    private int actionDelay = 0;

    /**
     * 电影列表
     */
    private ArrayList<MovieItem> movieItemList = new ArrayList<>();

    /*******************
     * 以下是虚拟面板UI显示相关的参数*************
     ******************/
    private int deviceUICode = -1;
    /**
     * Virtual-panel button groups; clone swaps this list for one holding a clone of each group.
     */
    private ArrayList<DeviceBtnListBean> btnGroupList = new ArrayList<>();

    private int pushWindowMaxAngle = 60;
    /**
     * 窗帘和门锁接入方式
     */
    private int busType = 2;

    /**
     * 界面显示要求
     */
    private int uiDisplaySpec = 0;

    /**
     * 锁用户列表
     */
    private ArrayList<LockUser> lockUsers = new ArrayList<>();

    /**
     * 是否被门锁强制禁用
     * true: disable, false: enable
     */
    private boolean isForbidByLock;

    /**
     * 是否在线
     */
    private boolean isOnline = true;

    /**
     * 是否虚拟设备
     */
    private boolean isVirtual = false;

    /**
     * 报警事件列表
     */
    private ArrayList<DeviceEventBean> alarmEventList = new ArrayList<>();

    /**
     * Marks the bean as a device by setting MainBean's mainType to 1, the value getMainType
     * reports.
     */
    public DeviceBean() {
        super();
        mainType = 1;
    }

    /**
     * Decides which classes may compare equal before ids are checked. A SensorBean, EmitterBean or
     * SecurityBean on either side matches a DeviceBean, so a plain DeviceBean and a SensorBean
     * with the same objItemId are equal. In every other case both runtime classes must be
     * identical. obj must be non-null, which equals checks first.
     */
    private boolean isEqualClass(Object obj) {
        if (this instanceof SensorBean && obj instanceof DeviceBean) {
            return true;
        } else if (obj instanceof SensorBean) {
            return true;
        } else if (obj instanceof EmitterBean) {
            return true;
        } else if (this instanceof EmitterBean && obj instanceof DeviceBean) {
            return true;
        } else if (this instanceof SecurityBean && obj instanceof DeviceBean) {
            return true;
        } else if (obj instanceof SecurityBean) {
            return true;
        }
        return getClass() == obj.getClass();
    }

    /**
     * Inserts or updates a lock user, matched through LockUser.equals; null users and user id 0
     * are ignored. With pos 0 or more the user is moved: any equal entry is removed first, then
     * the user is inserted at pos. For example, [A, B, C] with B at 0 becomes [B, A, C], and a pos
     * beyond the shortened list's size throws IndexOutOfBoundsException. With a negative pos an
     * equal entry is replaced in place, or else the user is appended.
     */
    public void addLockUser(LockUser user, int pos) {
        if (user == null || user.getUserId() == 0) {
            return;
        }
        if (pos > -1) {
            int index = lockUsers.indexOf(user);
            if (index > -1) {
                lockUsers.remove(index);
            }
            lockUsers.add(pos, user);
        } else {
            int index = lockUsers.indexOf(user);
            if (index > -1) {
                lockUsers.set(index, user);
            } else {
                lockUsers.add(user);
            }
        }
    }

    public void clearLockUser() {
        lockUsers.clear();
    }

    /**
     * 删除锁用户
     *
     * @param user 用户
     */
    public void delLockUser(LockUser user) {
        if (user == null || user.getUserId() == 0) {
            return;
        }
        lockUsers.remove(user);
    }

    /**
     * Two distinct beans are equal only when their classes pass isEqualClass and both objItemId
     * values are non-null and equal. So two different beans whose ids are null are never equal,
     * while the same reference always is.
     */
    @Override
    public boolean equals(Object object) {
        if (null == object) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (!isEqualClass(object)) {
            return false;
        }
        MainBean device = (MainBean) object;
        if (getObjItemId() == null || device.getObjItemId() == null) {
            return false;
        }
        if (!getObjItemId().equals(device.getObjItemId())) {
            return false;
        }
        return true;
    }

    public int getActionDelay() {
        return actionDelay;
    }

    public String getActivateCode() {
        return activateCode;
    }

    public String getActivateUrl() {
        return activateUrl;
    }

    public int getAirconN_brand() {
        return airconN_brand;
    }

    public int getAirconN_code() {
        return airconN_code;
    }

    public ArrayList<DeviceEventBean> getAlarmEventList() {
        return alarmEventList;
    }

    @Deprecated
    public String getBackMusicUdn() {
        return backMusicUdn;
    }

    public ArrayList<DeviceBtnListBean> getBtnGroupList() {
        return btnGroupList;
    }

    public int getBusType() {
        return busType;
    }

    /**
     * The lock check runs before the gateway version check, so locks report 15 even where the
     * version flag would force 8; the stored channelSum is used only when neither case applies.
     */
    public int getChannelSum() {
        //门锁支持的最大通道数为 15
        if (CmdTools.DeviceType.isLock(getType())) {
            return 15;
        }
        // 不是新版本的网关默认 8 路
        if (!VersionUtil.isMoreThanVersion100) {
            return 8;
        }
        return channelSum;
    }

    /**
     * Rebuilds a Cmd from the cached type plus paral and paralData through Tools, the reverse of
     * setCmd.
     */
    public Cmd getCmd() {
        return Tools.INSTANCE.stringToCmd(getType(), paral, paralData);
    }

    public int[] getConfigData() {
        return configData;
    }

    public int getDemoChannel() {
        return demoChannel;
    }

    public String getDemoRealMac() {
        return demoRealMac;
    }

    public int getDeviceBak() {
        return deviceBak;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public int getDeviceFunc() {
        return deviceFunc;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int[] getDeviceMultyFunc() {
        return deviceMultyFunc;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public int getDeviceSeq() {
        return deviceSeq;
    }

    public DeviceStatus getDeviceStatus() {
        // The remap writes back into the status field, so it persists: after one call, getStatus
        // returns 19 instead of 16. The first byte is masked with 0xff so that 0xff compares as
        // 255 rather than -1.
        if (CmdTools.DeviceType.isXCMotor(getType()) && paralData != null && paralData.length > 0 && (0xff & paralData[0]) == 255) {
            // 首字节为 0xff 时，状态 16/17/18 映射为 19/20/21
            if (status == 16) {
                status = 19;
            } else if (status == 17) {
                status = 20;
            } else if (status == 18) {
                status = 21;
            }
        }
        // The same DeviceStatus object is reused and overwritten on each call, so a caller holding
        // an earlier result sees it change. Its statusData is the paralData array itself, not a
        // copy.
        if (dvcStatus == null) {
            dvcStatus = new DeviceStatus(status);
        }
        dvcStatus.status = status;
        dvcStatus.statusData = getParalData();
        return dvcStatus;
    }

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * 获取设备界面代码
     */
    public int getDeviceUICode() {
        return deviceUICode;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public ArrayList<String> getLearnKeyName() {
        return learnKeyName;
    }

    public ArrayList<Integer> getLearnKeyValue() {
        return learnKeyValue;
    }

    public ArrayList<LockUser> getLockUsers() {
        // Returns a new list, so callers cannot reorder or resize the internal list through it;
        // the LockUser objects themselves are shared.
        return new ArrayList<>(lockUsers);
    }

    @Override
    public int getMainType() {
        return mainType;
    }

    public int getMaxChannel() {
        return maxChannel;
    }

    public String getModelType() {
        return modelType;
    }

    public ArrayList<MovieItem> getMovieItems() {
        // Returns the live list that setMovieString clears and refills.
        return movieItemList;
    }

    public String getMovieString() {
        return movieString;
    }

    public int getMultiChannel() {
        return multiChannel;
    }

    public int getNetwayChannel() {
        return netwayChannel;
    }

    public String getNetwayMac() {
        return netwayMac;
    }

    public byte[] getPanelStatus() {
        return panelStatus;
    }

    public String getParal() {
        return paral;
    }

    public byte[] getParalData() {
        return paralData;
    }

    public byte[] getParameter() {
        return parameter;
    }

    public byte[] getPowerStr() {
        return powerStr;
    }

    public int getPushWindowMaxAngle() {
        return pushWindowMaxAngle;
    }

    public String getRoom() {
        return room;
    }

    public String getRoomName() {
        return roomName;
    }

    public byte[] getRsaPublicKey() {
        return rsaPublicKey;
    }

    public String getSettingTime() {
        return settingTime;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getTimerPin() {
        return timerPin;
    }

    public HashMap<Integer, String> getTransEventList() {
        // Created on first access, so callers get an empty map rather than null.
        if (transEventList == null) {
            transEventList = new HashMap<>();
        }
        return transEventList;
    }

    public CmdTools.DeviceType getType() {
        // Resolved lazily from deviceType and cached. A null result from valueOf is not cached, so
        // it is looked up again on the next call.
        if (type == null) {
            type = CmdTools.DeviceType.valueOf(deviceType);
        }
        return type;
    }

    /**
     * Reads the same field as the deprecated getBackMusicUdn.
     */
    public String getUdn() {
        return backMusicUdn;
    }

    public int getUiDisplaySpec() {
        return uiDisplaySpec;
    }

    public int getVersion() {
        return version;
    }

    public boolean isForbidByLock() {
        return isForbidByLock;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setActionDelay(int actionDelay) {
        this.actionDelay = actionDelay;
    }

    public void setActivateCode(String activateCode) {
        this.activateCode = activateCode;
    }

    public void setActivateUrl(String activateUrl) {
        this.activateUrl = activateUrl;
    }

    public void setAirconN_brand(int airconN_brand) {
        this.airconN_brand = airconN_brand;
    }

    public void setAirconN_code(int airconN_code) {
        this.airconN_code = airconN_code;
    }

    public void setAlarmEventList(ArrayList<DeviceEventBean> alarmEventList) {
        this.alarmEventList = alarmEventList;
    }

    public void setBtnGroupList(ArrayList<DeviceBtnListBean> btnGroupList) {
        this.btnGroupList = btnGroupList;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public void setChannelSum(int channelSum) {
        this.channelSum = channelSum;
    }

    public void setCmd(Cmd cmd) {
        // A null cmd leaves paral and paralData untouched. When the command text is empty, the
        // numeric cmdNo is packed by Utils.longToByteArray and those bytes are turned into a
        // String using the platform default charset. paralData is taken from cmd in either case,
        // even when it is null.
        if (cmd != null) {
            if (TextUtils.isEmpty(cmd.getCmd())) {
                int cmdNo = cmd.getCmdNo();
                paral = new String(Utils.longToByteArray(cmdNo));
            } else {
                paral = cmd.getCmd();
            }
            paralData = cmd.getData();
        }
    }

    public void setConfigData(int[] configData) {
        this.configData = configData;
    }

    public void setDemoChannel(int demoChannel) {
        this.demoChannel = demoChannel;
    }

    public void setDemoRealMac(String demoRealMac) {
        this.demoRealMac = demoRealMac;
    }

    public void setDeviceBak(int deviceBak) {
        this.deviceBak = deviceBak;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public void setDeviceFunc(int deviceFunc) {
        this.deviceFunc = deviceFunc;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMultyFunc(int[] multiFunc) {
        this.deviceMultyFunc = multiFunc;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setDeviceSeq(int deviceSeq) {
        this.deviceSeq = deviceSeq;
    }

    public void setDeviceStatus(DeviceStatus status) {
        // Adopts the caller's object as the cache, so later getDeviceStatus calls write into it.
        // status must not be null, and paralData becomes its statusData array.
        dvcStatus = status;
        this.status = status.status;
        paralData = dvcStatus.getStatusData();
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        // Resolves the enum at once, so the cached type matches the new number.
        type = CmdTools.DeviceType.valueOf(deviceType);
    }

    public void setDeviceUICode(int deviceUICode) {
        this.deviceUICode = deviceUICode;
    }

    public void setForbidByLock(boolean isForbidByLock) {
        this.isForbidByLock = isForbidByLock;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLearnKeyName(ArrayList<String> learnKeyName) {
        this.learnKeyName = learnKeyName;
    }

    public void setLearnKeyValue(ArrayList<Integer> learnKeyValue) {
        this.learnKeyValue = learnKeyValue;
    }

    public void setMaxChannel(int maxChannel) {
        this.maxChannel = maxChannel;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setMovieItemList(ArrayList<MovieItem> movieItems) {
        movieItemList = movieItems;
    }

    public void setMovieString(String movieString) {
        // Reparses only when a non-null string differs from the stored one; null input keeps the
        // old string and items. Old items are cleared only if the new "movie" array is non-empty,
        // so an empty array leaves them in place. For {"movie":[{"id":"1","name":"A"}]} the list
        // ends as one item with id "1" and name "A". On a JSONException the items parsed so far
        // stay, and the string is still stored, so the same input is not parsed again.
        if ((movieString != null && this.movieString != null && !this.movieString.equals(movieString)) || (this.movieString == null && movieString != null)) {
            try {
                JSONObject json = new JSONObject(movieString);
                JSONArray array = json.getJSONArray("movie");
                if (array.length() > 0) {
                    movieItemList.clear();
                }
                for (int i = 0; i < array.length(); i++) {
                    MovieItem item = new MovieItem();
                    JSONObject json1 = (JSONObject) array.get(i);
                    item.setId(json1.getString("id"));
                    item.setName(json1.getString("name"));
                    movieItemList.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.movieString = movieString;
        }
    }

    public void setMultiChannel(int multiChannel) {
        this.multiChannel = multiChannel;
    }

    public void setNetwayChannel(int netwayChannel) {
        this.netwayChannel = netwayChannel;
    }

    public void setNetwayMac(String netwayMac) {
        this.netwayMac = netwayMac;
    }

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setPanelStatus(byte[] panelStatus) {
        this.panelStatus = panelStatus;
    }

    public void setParal(String paral) {
        this.paral = paral;
    }

    public void setParalData(byte[] paralData) {
        this.paralData = paralData;
    }

    public void setParameter(byte[] parameter) {
        if (parameter == null) {
            return;
        }
        if (parameter.length < 2) {
            Logger.w("setParameter error for (%s type = %s) , para = %s ", objItemId, type, Arrays.toString(parameter));
            return;
        }
        // The buffer must hold offset + length + 2 bytes, and here it only grows, keeping its old
        // bytes. For [3, 2, 10, 11] on an empty buffer, arrLen = 3 + 2 + 2 = 7. The loop then
        // writes 10 and 11 to indexes 4 and 5, because data lands at offset + 1 + i.
        int arrLen = (0xff & parameter[0]) + (0xff & parameter[1]) + 2;
        if (this.parameter == null || this.parameter.length < arrLen) {
            byte[] arr = new byte[arrLen];
            if (this.parameter != null) {
                System.arraycopy(this.parameter, 0, arr, 0, this.parameter.length);
            }
            this.parameter = arr;
        }
        try {
            // Input of exactly two bytes only sizes the buffer. Bytes declared by the length but
            // missing from the input are skipped, which leaves the old values at those indexes.
            if (parameter.length > 2) {
                // 第一字节为写入偏移，第二字节为数据长度
                for (int i = 0; i < (parameter[1] & 0xff); i++) {
                    int index = (parameter[0] & 0xff) + 1 + i;
                    if (index < this.parameter.length && i + 2 < parameter.length) {
                        this.parameter[index] = parameter[i + 2];
                    }
                }
            }
        } catch (Exception e) {
            Logger.w("setParameter error %s , type = %s , para = %s ", e, type, Arrays.toString(parameter));
        }
    }

    public void setParameter(byte[] parameter, boolean parse) {
        // With parse false the array, even a null one, replaces the buffer as it is, header bytes
        // included, and no length check runs.
        if (parse) {
            setParameter(parameter);
        } else {
            this.parameter = parameter;
        }
    }

    public void setPowerStr(byte[] powerStr) {
        this.powerStr = powerStr;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRsaPublicKey(byte[] rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    public void setSettingTime(String settingTime) {
        this.settingTime = settingTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimerPin(byte[] timerPin) {
        this.timerPin = timerPin;
    }

    /**
     * Decodes records made of one id byte, one unsigned length byte and that many UTF-8 bytes.
     * They are added to the existing map without clearing it, so a repeated id keeps its last
     * text. For [5, 2, 'o', 'k'] the map gains 5 -> "ok". Null input changes nothing except
     * creating the map.
     */
    public void setTransEventList(byte[] transData) {
        if (transEventList == null) {
            transEventList = new HashMap<>();
        }
        if (transData != null) {
            int startIndex = 0;
            int restLength = transData.length;
            // The loop needs more than two bytes left, so a final two-byte record with zero length
            // is not read: [5, 2, 'o', 'k', 7, 0] adds only id 5.
            while (restLength > 2) {
                // id is read as a signed byte, so values from 0x80 up come out negative. len is
                // read unsigned.
                int id = transData[startIndex];
                startIndex += 1;
                int len = 0xff & transData[startIndex];
                byte[] event = new byte[len];
                startIndex += 1;
                restLength = (transData.length - startIndex);
                // A record whose length runs past the end stops parsing, and the records read
                // before it are kept.
                if (restLength < len) {
                    break;
                }
                try {
                    System.arraycopy(transData, startIndex, event, 0, len);
                    transEventList.put(id, new String(event, "utf-8"));
                    startIndex = startIndex + len;
                    restLength = transData.length - startIndex;
                } catch (Exception e) {
                    // 忽略无法解析的事件
                }
            }
        }
    }

    public void setUdn(String udn) {
        this.backMusicUdn = udn;
    }

    public void setUiDisplaySpec(int uiDisplaySpec) {
        this.uiDisplaySpec = uiDisplaySpec;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    @Override
    public String toString() {
        // Lists only room, id and name, not status or command data.
        return "{" +
                "roomName='" + roomName + '\'' +
                ", room='" + room + '\'' +
                ", objItemId='" + objItemId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public DeviceBean clone() {
        // super.clone gives the base copy. This method then replaces the alarm events and button
        // groups with per-element clones, copies both learned-key lists into new lists, and clones
        // paralData and rsaPublicKey. Other fields, such as parameter, lockUsers, movieItemList
        // and dvcStatus, are not replaced here, so they stay as super.clone set them.
        DeviceBean bean = (DeviceBean) super.clone();
        ArrayList<DeviceEventBean> list = bean.getAlarmEventList();
        ArrayList<DeviceEventBean> eventList = new ArrayList<>();
        for (DeviceEventBean e : list) {
            eventList.add(e.clone());
        }
        bean.setAlarmEventList(eventList); // 设置为深度克隆
        ArrayList<DeviceBtnListBean> btnList = bean.getBtnGroupList();
        ArrayList<DeviceBtnListBean> newList = new ArrayList<>();
        for (DeviceBtnListBean e : btnList) {
            newList.add(e.clone());
        }
        bean.setBtnGroupList(newList);
        ArrayList<String> learnKeyName = bean.getLearnKeyName();
        if (learnKeyName != null) {
            ArrayList<String> laneKeyName = new ArrayList<>();
            for (String e : learnKeyName) {
                laneKeyName.add(e);
            }
            bean.setLearnKeyName(laneKeyName);
            // learnKeyValue is copied only inside this branch, and it must be non-null whenever
            // learnKeyName is, or the loop below throws.
            ArrayList<Integer> learnKeyValue = bean.getLearnKeyValue();
            ArrayList<Integer> laneKeyValue = new ArrayList<>();
            for (Integer e : learnKeyValue) {
                laneKeyValue.add(e);
            }
            bean.setLearnKeyValue(laneKeyValue);
        }
        // Strings are immutable, so paral can be shared, while the byte arrays are cloned so that
        // edits to one bean's bytes do not reach the other.
        if (paral != null) {
            bean.paral = paral;
        }
        if (paralData != null) {
            bean.paralData = paralData.clone();
        }
        if (rsaPublicKey != null) {
            bean.rsaPublicKey = rsaPublicKey.clone();
        }
        return bean;
    }

    public void setDeviceType(CmdTools.DeviceType type) {
        // A null type is ignored; otherwise the number and the cached enum are set together.
        if (type != null) {
            this.deviceType = type.getType();
            this.type = type;
        }
    }

    /**
     * 设备状态，通常包含status和statusData
     */
    public static class DeviceStatus implements Serializable, Cloneable {

        private static final long serialVersionUID = 1L;

        /**
         * Status code and its raw bytes; DeviceBean.getDeviceStatus assigns these fields directly.
         */
        private int status;
        private byte[] statusData;

        public DeviceStatus(int status) {
            super();
            this.status = status;
        }

        /**
         * Keeps the given array by reference, not as a copy.
         */
        public DeviceStatus(int status, byte[] statusData) {
            this.status = status;
            this.statusData = statusData;
        }

        public int getStatus() {
            return status;
        }

        public byte[] getStatusData() {
            return statusData;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusData(byte[] statusData) {
            this.statusData = statusData;
        }

        @Override
        public DeviceStatus clone() {
            try {
                // Object.clone throws CloneNotSupportedException only for classes that don't
                // implement Cloneable, so the Error branch can't be reached while this class does.
                // statusData is cloned so the copy's bytes are independent.
                DeviceStatus copy = (DeviceStatus) super.clone();
                if (statusData != null) {
                    copy.statusData = statusData.clone();
                }
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new Error("DeviceStatus.clone()", e);
            }
        }
    }

    /**
     * One entry of the "movie" array parsed by setMovieString, holding its id and name strings.
     */
    public static class MovieItem implements Serializable, Cloneable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
