/*
 * Device bean of main type 6 that keeps emitter button items both as an array and as a list. Raw
 * parameter bytes set through setParalData are handed at once to BeanUtils, and getData asks
 * BeanUtils to build the configuration bytes from this bean. The shake-channel getters map the two
 * known button layouts to fixed channel numbers.
 */
package com.pelleza.shcp.libs.bean;

import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.util.BeanUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class EmitterBean extends DeviceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private EmitterItemBean[] emitterItemList = null;
    private ArrayList<EmitterItemBean> emitterItemArrayList = new ArrayList<EmitterItemBean>();

    public EmitterBean() {
        mainType = 6;
    }

    private void setEmitterList() {
        // Called on every setParalData, after paralData has been replaced.
        BeanUtils.emmiterDataTransEmitterBeanItems(this);
    }

    public byte[] getData() {
        return BeanUtils.getEmmiterConfigData(this);
    }

    public int getDownShakeChannel() {
        // Channels follow the button count. A 54-button emitter uses 55 to 58 and a 42-button one
        // uses 43 to 46; down is count + 3 (57 or 45). Any other type gives 0.
        if (getType() == CmdTools.DeviceType.EMITTER_54BUTTONS) {
            return 57;
        } else if (getType() == CmdTools.DeviceType.EMITTER_42BUTTONS) {
            return 45;
        }
        return 0;
    }

    public ArrayList<EmitterItemBean> getEmitterItemArrayList() {
        return emitterItemArrayList;
    }

    public EmitterItemBean[] getEmitterItemList() {
        return emitterItemList;
    }

    /**
     * Returns the same array as getEmitterItemList.
     */
    public EmitterItemBean[] getEmitterItemListFromCmdData() {
        return emitterItemList;
    }

    public int getLeftShakeChannel() {
        // Left is button count + 1 (55 or 43); other types give 0.
        if (getType() == CmdTools.DeviceType.EMITTER_54BUTTONS) {
            return 55;
        } else if (getType() == CmdTools.DeviceType.EMITTER_42BUTTONS) {
            return 43;
        }
        return 0;
    }

    public int getRightShakeChannel() {
        // Right is button count + 2 (56 or 44); other types give 0.
        if (getType() == CmdTools.DeviceType.EMITTER_54BUTTONS) {
            return 56;
        } else if (getType() == CmdTools.DeviceType.EMITTER_42BUTTONS) {
            return 44;
        }
        return 0;
    }

    public int getUpShakeChannel() {
        // Up is button count + 4 (58 or 46); other types give 0.
        if (getType() == CmdTools.DeviceType.EMITTER_54BUTTONS) {
            return 58;
        } else if (getType() == CmdTools.DeviceType.EMITTER_42BUTTONS) {
            return 46;
        }
        return 0;
    }

    public void setEmitterItemArrayList(ArrayList<EmitterItemBean> emitterItemArrayList) {
        // Copies the elements into this bean's own list instead of keeping the caller's list.
        // Passing null just empties it.
        this.emitterItemArrayList.clear();
        if (emitterItemArrayList != null) {
            this.emitterItemArrayList.addAll(emitterItemArrayList);
        }
    }

    public void setEmitterItemList(EmitterItemBean[] emitterItemList) {
        this.emitterItemList = emitterItemList;
    }

    @Override
    public void setParalData(byte[] data) {
        // paralData must be set before setEmitterList runs, because that step works from the new
        // bytes.
        this.paralData = data;
        setEmitterList();
    }

}
