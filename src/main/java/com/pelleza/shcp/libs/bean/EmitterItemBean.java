/*
 * Describes one emitter button: its channel number, what it triggers (item type plus object id),
 * how it is pressed (action type), an optional command, and extra display data (name, icon,
 * function, scene execute mode). Unset extra fields are marked with -1 or an empty name;
 * copyExtendData and havingExtendData rely on that marker. The clean-mode setter changes type,
 * object id and function together. The clone gives the copy its own command with a separate data
 * array.
 */
package com.pelleza.shcp.libs.bean;

import android.text.TextUtils;

import com.pelleza.shcp.libs.cmd.Cmd;
import com.orhanobut.logger.Logger;

import java.io.Serializable;

/**
 * 扩展按钮时 type = ItemType.Extend(7) objID->null
 * 清除扩展按钮) -> type=ItemType.Default(-1)
 */
public class EmitterItemBean implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    private int channelno;// 发送键值
    private String objId;

    public enum ActionType {
        SingleTap(0x01), DoubleTap(0x02), LongPressStart(0x03), LongPressEnd(
                0x04), LeftRotate(0x05), RightRotate(0x06), Stop(0x07), WaggleHorizontal(
                0x08), WaggleVertical(0x09), UNKNOW(-1);
        private int type;

        /**
         * @param type int
         */
        ActionType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Linear search by code; for example, 0x05 gives LeftRotate. Codes not listed, such as
         * 0x10, give UNKNOW instead of throwing.
         */
        public static ActionType valueOf(int type) {
            for (ActionType tempType : values()) {
                if (tempType.getType() == type) {
                    return tempType;
                }
            }
            return UNKNOW;
        }
    }

    public enum ItemType {
        Device(0x01), Scene(0x02), Sequence(0x03), ExtendDevice(0x04), ExtendScene(
                0x05), ExtendSequence(0x06), Extend(0x07), ExtendDeviceData(0x08), Default(
                -1);
        private int type;

        /**
         * @param type int
         */
        ItemType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Codes not listed map to Default (-1) rather than throwing; for example, 0x04 gives
         * ExtendDevice.
         */
        public static ItemType valueOf(int type) {
            for (ItemType tempType : values()) {
                if (tempType.getType() == type) {
                    return tempType;
                }
            }
            return Default;
        }
    }

    private ItemType type;
    private ActionType actionType;
    private Cmd cmd;
    private String buttonName;// 按钮名称
    private int buttonIco = -1;// 按钮图标
    private int buttonFunc = -1;// -1、0 正常:1:清洁模式
    private int sceneExecuteMode = -1;

    public int getSceneExecuteMode() {
        return sceneExecuteMode;
    }

    public void setSceneExecuteMode(int sceneExecuteMode) {
        this.sceneExecuteMode = sceneExecuteMode;
    }

    /**
     * Copies only the fields that are set in item (values above -1 or a non-empty name); fields
     * left unset there keep this bean's values. A null item changes nothing.
     */
    public void copyExtendData(EmitterItemBean item) {
        if (item != null) {
            if (item.buttonIco > -1) {
                buttonIco = item.buttonIco;
            }
            if (item.buttonFunc > -1) {
                buttonFunc = item.buttonFunc;
            }
            if (item.sceneExecuteMode > -1) {
                sceneExecuteMode = item.sceneExecuteMode;
            }
            if (!TextUtils.isEmpty(item.buttonName)) {
                buttonName = item.buttonName;
            }
        }

    }

    public ActionType getActionType() {
        // A missing action type is stored as SingleTap on first read, so later calls return the
        // same value.
        if (null == actionType) {
            actionType = ActionType.SingleTap;
        }
        return actionType;
    }

    public int getButtonFunc() {
        return buttonFunc;
    }

    public int getButtonIco() {
        return buttonIco;
    }

    public String getButtonName() {
        return buttonName;
    }

    public int getChannelno() {
        return channelno;
    }

    public Cmd getCmd() {
        return cmd;
    }

    public String getObjId() {
        return objId;
    }

    public ItemType getType() {
        return type;
    }

    public boolean havingExtendData() {
        // True as soon as any one of the four extra fields differs from its unset marker.
        return !TextUtils.isEmpty(buttonName) || buttonFunc > -1
                || buttonIco > -1 || sceneExecuteMode > -1;
    }

    public boolean isCleanMode() {
        return buttonFunc == 1;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setButtonFunc(int buttonFunc) {
        this.buttonFunc = buttonFunc;
    }

    public void setButtonIco(int buttonIco) {
        this.buttonIco = buttonIco;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setChannelno(int channelno) {
        this.channelno = channelno;
    }

    public void setCleanMode(boolean isChecked) {
        // Checking turns the button into an Extend item with no object and function 1. Unchecking
        // sets Default and function -1 but keeps objId. The name is cleared in both cases.
        if (isChecked) {
            type = ItemType.Extend;
            objId = null;
            buttonFunc = 1;
        } else {
            type = ItemType.Default;
            buttonFunc = -1;
        }
        buttonName = null;
    }

    public void setCmd(Cmd cmd) {
        this.cmd = cmd;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    @Override
    public EmitterItemBean clone() {
        try {
            // super.clone is shallow, so the command is rebuilt below to keep the two beans from
            // sharing data bytes.
            EmitterItemBean clone = (EmitterItemBean) super.clone();
            if (this.cmd != null) {
                byte[] data = cmd.getData();
                if (data != null) {
                    data = data.clone();
                }
                // The new command keeps the same command name and number and gets the copied data
                // array.
                clone.setCmd(Cmd.Factory.createCmd(cmd.getCmd(), cmd.getCmdNo(), data));
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            Logger.e(
                    "EmitterItemBean.clone():%s", e);
        }
        // Reached only after the exception is logged; callers then get null.
        return null;
    }
}
