/*
 * Builds the byte payloads for timer requests: fetching one timer's details, adding, editing,
 * switching on or off, and deleting. Each builder clears the shared dataFieldList and appends
 * typed DataFieldBean entries in a fixed order. It then hands the list to msgAction.doMessage with
 * a message code pair and returns the bytes that call produces. Add and edit share buildTimerData
 * and differ only in their command byte, while switch and delete build short lists of their own.
 * Every call reuses and clears the same list, so one request must be fully built before the next
 * one starts.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.text.TextUtils;
import android.util.Log;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class TimerAction {
    public MsgExecte msgAction;
    public TimerAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }
    /**
     * Shared scratch list reused by every builder; its contents hold only until the next builder
     * clears it.
     */
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<DataFieldBean>();

    /**
     * Returns null for a null or empty id without touching the list. Otherwise it sends the fixed
     * query byte plus the hex-decoded timer id under message code 3/7, unlike the 4/9 used by the
     * write operations.
     */
    public byte[] requestTimerDetail(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        dataFieldList.clear();
        DataFieldBean field = new DataFieldBean();
        // This query field sets its length explicitly to match its one-byte value.
        field.setDataType(15);
        field.setDataLength(1);
        field.setDataValue(new byte[] {52});
        dataFieldList.add(field);

        DataFieldBean field2 = new DataFieldBean();
        field2.setDataType(20);
        // The id is a hex string, so "0A1B" becomes the two bytes 0x0A, 0x1B.
        field2.setDataValue(StringToByte16.HexStringtoBytes(id));
        dataFieldList.add(field2);

        return msgAction.doMessage(3, 7, dataFieldList);
    }

    /**
     * Add and edit build the same field list and differ only in the command byte: 9 here and 11 in
     * timer_edit.
     */
    public byte[] timer_add(TimerBean timerBean) {
        return buildTimerData(timerBean, (byte) 9);
    }

    public byte[] timer_del(String timerId) {
        if (TextUtils.isEmpty(timerId)) {
            return null;
        }
        dataFieldList.clear();

        DataFieldBean field1 = new DataFieldBean();
        field1.setDataType(16);
        field1.setDataValue(new byte[] {10});
        dataFieldList.add(field1);

        DataFieldBean field2 = new DataFieldBean();
        field2.setDataType(20);
        field2.setDataValue(StringToByte16.HexStringtoBytes(timerId));
        dataFieldList.add(field2);

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] timer_edit(TimerBean timerBean) {
        return buildTimerData(timerBean, (byte) 11);
    }

    /**
     * Sends only the id and the current isOn flag, so none of the timer's other settings are
     * included.
     */
    public byte[] timer_switch(TimerBean timerBean) {
        if (timerBean == null) {
            return null;
        }
        dataFieldList.clear();

        DataFieldBean field1 = new DataFieldBean();
        field1.setDataType(16);
        field1.setDataValue(new byte[] {45});
        dataFieldList.add(field1);

        DataFieldBean field2 = new DataFieldBean();
        field2.setDataType(20);
        field2.setDataValue(StringToByte16.HexStringtoBytes(timerBean.getObjItemId()));
        dataFieldList.add(field2);

        DataFieldBean field3 = new DataFieldBean();
        field3.setDataType(22);
        field3.setDataValue(new byte[] { timerBean.isOn() ? (byte)1 : (byte)0 });
        dataFieldList.add(field3);

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    // 内部函数  -------------------------------------
    @SuppressWarnings("unused")
    private byte[] buildTimerData(TimerBean timerBean, byte timerCmd) {
        // A null bean yields null, and the shared list keeps its previous contents because the
        // clear comes after this check.
        if (timerBean == null) {
            return null;
        }

        dataFieldList.clear();

        // 定时器执行命令
        final DataFieldBean fieldAction = new DataFieldBean();
        fieldAction.setDataType(16);
        fieldAction.setDataValue(new byte[] {timerCmd});
        dataFieldList.add(fieldAction);

        // 定时器主键id
        if (!TextUtils.isEmpty(timerBean.getObjItemId())) {
            // The id field is left out entirely when the bean has no id.
            final DataFieldBean fieldId = new DataFieldBean();
            fieldId.setDataType(20);
            fieldId.setDataValue(StringToByte16.HexStringtoBytes(timerBean.getObjItemId()));
            dataFieldList.add(fieldId);
        }

        if (!TextUtils.isEmpty(timerBean.getName())) {
            final DataFieldBean fieldName = new DataFieldBean();
            fieldName.setDataType(21);
            try {
                // The name is encoded as UTF-8, so non-ASCII names keep their characters.
                fieldName.setDataValue(timerBean.getName().getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            dataFieldList.add(fieldName);
        }

        // 定时器开关
        {
            final DataFieldBean field = new DataFieldBean();
            field.setDataType(22);
            field.setDataValue(new byte[] { timerBean.isOn() ? (byte)1 : (byte)0 });
            dataFieldList.add(field);
        }

        // 重复
        int repeat = timerBean.isRepeat() ? 1 : 0;
        {
            // The repeat flag is always sent, as 1 or 0.
            final DataFieldBean field = new DataFieldBean();
            field.setDataType(23);
            field.setDataValue(new byte[] { (byte)repeat });
            dataFieldList.add(field);
        }

        // 日程
        if (!TextUtils.isEmpty(timerBean.getTimerbegin())) {
            DataFieldBean field = new DataFieldBean();
            field.setDataType(25);
            // The begin string is sent in the platform default charset, unlike the name, which is
            // forced to UTF-8.
            field.setDataValue(timerBean.getTimerbegin().getBytes());
            dataFieldList.add(field);
            Log.v("", ""+timerBean.getTimerbegin());
        }

        {
            // Type 18 is always sent with the value 1, whatever the bean holds.
            DataFieldBean field = new DataFieldBean();
            field.setDataType(18);
            field.setDataValue(new byte[] { 1 });
            dataFieldList.add(field);
        }

        // 执行目标
        if (VersionUtil.isTimerSupportMultiExecuteTarget()) {
            // When VersionUtil reports multi-target support, each item is encoded in list order.
            // Otherwise only one scene or sequence id, taken from getSceneId, is sent.
            for (MainBean item : timerBean.getItems()) {
                // Main types 1 and 6 are cast to DeviceBean, 2 to SceneBean and 4 to SequenceBean;
                // any other type adds nothing.
                switch (item.getMainType()) {
                case 1:
                case 6: {
                    DeviceBean device = (DeviceBean)item;
                    String states = device.getParal();
                    if (states == null) {
                        break;
                    }
                    // getParal holds a comma-separated list of states, and each state becomes its
                    // own id-plus-state group, so "on,50" yields two groups.
                    String[] stateList = states.split(",");
                    byte[] stateExtData = device.getParalData();
                    if ((stateList == null) || (stateList.length <= 0)) {
                        break;
                    }
                    for (int i = 0; i < stateList.length; i++) {
                        DataFieldBean field = new DataFieldBean();
                        field.setDataType(4);
                        String deviceId = device.getObjItemId();
                        // The first 16 hex characters are the device id proper, so the id must be
                        // at least 16 characters long or substring throws.
                        field.setDataValue(StringToByte16.HexStringtoBytes(deviceId.substring(0, 16)));
                        dataFieldList.add(field);
                        // An 18-character id carries two trailing characters parsed as a decimal
                        // byte, so an id ending in "03" sends sub-id 3 under type 95.
                        if (deviceId.length() == 18) {
                            String subDeviceId = deviceId.substring(16, 18);
                            byte[] subIdValue = new byte[] { Byte.valueOf(subDeviceId) };
                            DataFieldBean field1 = new DataFieldBean();
                            field1.setDataType(95);
                            field1.setDataValue(subIdValue);
                            dataFieldList.add(field1);
                        }

                        // The delay goes only before a device's first state, so later states of
                        // the same device carry none.
                        if (i == 0) {
                            DataFieldBean delayTime = new DataFieldBean();
                            delayTime.setDataType(80);
                            int delay = device.getActionDelay();
                            // The delay is sent as two little-endian bytes: 300 gives 0x2C then
                            // 0x01, and any bits above 16 are dropped.
                            delayTime.setDataValue(new byte[] {(byte) (delay & 0xFF), (byte) (delay >> 8)});
                            dataFieldList.add(delayTime);
                        }
                        String state = stateList[i];
                        DataFieldBean stateValue = new DataFieldBean();
                        stateValue.setDataType(9);
                        stateValue.setDataValue(state.getBytes());
                        dataFieldList.add(stateValue);
                        // 一个状态添加一个附加参数，如果附加参数的不为空则添加
                        if ((stateExtData != null) && (stateExtData.length > 0)) {
                            // With several states, state i (from 1) takes ext byte i-1 if it
                            // exists and is non-negative, and state 0 takes none. For example,
                            // states "a,b,c" with ext {5,-1} give b the 5 and skip a and c. With
                            // only one state, the whole ext array follows it.
                            if (stateList.length > 1) {
                                if ((i > 0) && (stateExtData.length > (i - 1))) {
                                    if (stateExtData[(i - 1)] >= 0) {
                                        DataFieldBean stateExtDataValue = new DataFieldBean();
                                        stateExtDataValue.setDataType(10);
                                        stateExtDataValue.setDataValue(new byte[] { stateExtData[(i - 1)] });
                                        dataFieldList.add(stateExtDataValue);
                                    }
                                }
                            } else {
                                DataFieldBean stateExtDataValue = new DataFieldBean();
                                stateExtDataValue.setDataType(10);
                                stateExtDataValue.setDataValue(stateExtData);
                                dataFieldList.add(stateExtDataValue);
                            }
                        }
                    }
                    break;
                }
                case 2: {
                    final SceneBean scene = (SceneBean)item;
                    final DataFieldBean field = new DataFieldBean();
                    field.setDataType(2);
                    field.setDataValue(StringToByte16.HexStringtoBytes(scene.getObjItemId()));
                    dataFieldList.add(field);

                    final DataFieldBean delayTime = new DataFieldBean();
                    delayTime.setDataType(80);
                    // Scenes and sequences each get one id field and one delay, with the delay
                    // encoded the same way as for devices.
                    int delay = scene.getDelay();
                    delayTime.setDataValue(new byte[] {(byte) (delay & 0xFF), (byte) (delay >> 8)});
                    dataFieldList.add(delayTime);
                    break;
                }
                case 4: {
                    final SequenceBean sequence = (SequenceBean)item;
                    final DataFieldBean field = new DataFieldBean();
                    field.setDataType(138);
                    field.setDataValue(StringToByte16.HexStringtoBytes(sequence.getObjItemId()));
                    dataFieldList.add(field);
                    final DataFieldBean delayTime = new DataFieldBean();
                    delayTime.setDataType(80);
                    int delay = sequence.getDelay();
                    delayTime.setDataValue(new byte[] {(byte) (delay & 0xFF), (byte) (delay >> 8)});
                    dataFieldList.add(delayTime);
                    break;
                }
                default:
                    break;
                }
            }
        } else if (timerBean.getType() == 2) {
            // 执行场景id
            DataFieldBean fieldSceneId = new DataFieldBean();
            // Type 2 timers send the scene id. Every other type is treated as a sequence, whose id
            // also comes from getSceneId.
            fieldSceneId.setDataType(2);
            fieldSceneId.setDataValue(StringToByte16.HexStringtoBytes(timerBean.getSceneId()));
            dataFieldList.add(fieldSceneId);
        } else {
            // 执行序列id
            DataFieldBean fieldSequenceId = new DataFieldBean();
            fieldSequenceId.setDataType(138);
            fieldSequenceId.setDataValue(StringToByte16.HexStringtoBytes(timerBean.getSceneId()));
            dataFieldList.add(fieldSequenceId);
        }

        // Every timer write uses message code 4/9, whatever the command byte.
        return msgAction.doMessage(4, 9, dataFieldList);
    }
}
