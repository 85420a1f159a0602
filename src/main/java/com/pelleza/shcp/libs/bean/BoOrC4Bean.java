/*
 * Decodes a gateway's raw parameter bytes into a list of key bindings, each tying a channel number
 * to a device command, a scene or a sequence. setParalData keeps the bytes and queues
 * getTransConfigs on an executor shared by every instance, and that method rebuilds the list in
 * place. getEmitterItemArrayList hands out a snapshot of the list. Both list methods synchronize
 * on the instance, so a reader sees either the old list or a fully rebuilt one.
 */
package com.pelleza.shcp.libs.bean;

import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.cmd.Tools;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.util.ExecutorFactory;
import com.pelleza.shcp.libs.internal.util.StringToByte16;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * BO/C4 网关设备<br>
 * 存储作为按键的设备、场景与时序列表. <br>
 *
 */
public class BoOrC4Bean extends DeviceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Result of the latest parse; getTransConfigs clears and refills this same list, which is why
     * the public getter returns a copy instead.
     */
    private ArrayList<EmitterItemBean> emitterItemArrayList = new ArrayList<EmitterItemBean>();
    /**
     * Static, so one executor runs the parses for all instances; it is created on the first call
     * to setParalData.
     */
    private static ExecutorService executor;

    /**
     * Walks records laid out as channel byte, type byte, then a type-specific body. A truncated
     * record or an unknown type ends the parse and returns the items found so far. Items whose
     * channel byte is zero or negative (the byte is signed, so 0x80 and up) are consumed but not
     * kept.
     */
    private synchronized ArrayList<EmitterItemBean> getTransConfigs(byte[] paralData) {
        emitterItemArrayList.clear();
        if (paralData != null && paralData.length > 0) {
            int nLen = paralData.length;
            int ncur = 0;
            while (nLen > 0) {
                if (nLen > 1) {
                    byte nType = paralData[ncur + 1];
                    EmitterItemBean emitterItemBean = new EmitterItemBean();
                    int nSize = 0;
                    switch (nType) {
                    case 1: // 设备
                    {
                        emitterItemBean.setType(EmitterItemBean.ItemType.Device);
                        // Needs more than the 11-byte header: channel, type, the 8-byte device id
                        // and the command-name length byte.
                        if (nLen > 10) {
                            byte[] bId = new byte[8];
                            System.arraycopy(paralData, ncur + 2, bId, 0, 8);
                            String deviceid = StringToByte16.toHexString(bId).toLowerCase();

                            emitterItemBean.setObjId(deviceid);
                            emitterItemBean.setChannelno(paralData[ncur]);
                            // Masked so the length reads as 0 to 255 instead of a negative byte
                            // value.
                            int prelen = paralData[ncur + 10] & 0xFF;
                            if (nLen < prelen + 11) {
                                return emitterItemArrayList;
                            }
                            byte[] bcmd = new byte[prelen];
                            System.arraycopy(paralData, ncur + 11, bcmd, 0, prelen);
                            // Decoded with the platform default charset.
                            String cmdname = new String(bcmd);

                            // When DataSet knows the id, its device type is passed on so
                            // stringToCmd can build the command for that type; an unknown id
                            // passes null.
                            DeviceBean deviceBean = DataSet.getDevice(deviceid);
                            CmdTools.DeviceType dt = null;
                            byte[] data = null;
                            if (deviceBean != null) {
                                dt = deviceBean.getType();
                            }

                            nSize = prelen + 11;
                            // Any byte after the name is taken as a parameter length, followed by
                            // that many bytes. Example: a name length of 3 and a parameter length
                            // of 2 give nSize = 3 + 11 + 1 + 2 = 17.
                            if (nLen > nSize) {
                                int datalen = paralData[ncur + 2 + 8 + prelen + 1] & 0xFF;
                                if (nLen < nSize + 1 + datalen) {
                                    return emitterItemArrayList;
                                }
                                int len = 0;
                                if (datalen > 0) {
                                    data = new byte[datalen];
                                    System.arraycopy(paralData, ncur + 2 + 8 + prelen + 2, data, len, datalen);
                                    len += datalen;
                                }
                                // With a parameter length of 0, only the length byte is consumed
                                // and data stays null.
                                nSize += 1 + len;
                            }

                            emitterItemBean.setCmd(Tools.INSTANCE.stringToCmd(dt, cmdname, data));
                        }
                    }
                        break;
                    case 2: // 场景
                    {
                        emitterItemBean.setType(EmitterItemBean.ItemType.Scene);
                        if (nLen > 3) {
                            // Scene body: one length byte, then that many id bytes, rendered as
                            // hex without the lowercasing applied to device ids.
                            int scenenamelen = paralData[ncur + 2] & 0xFF;
                            if (nLen < scenenamelen + 3) {
                                return emitterItemArrayList;
                            }
                            byte[] bSceneId = new byte[scenenamelen];
                            System.arraycopy(paralData, ncur + 3, bSceneId, 0, scenenamelen);
                            String sceneId = StringToByte16.toHexString(bSceneId);
                            emitterItemBean.setChannelno(paralData[ncur]);
                            emitterItemBean.setObjId(sceneId);
                            nSize = scenenamelen + 3;
                        }
                    }
                        break;
                    case 3: // 时序
                    {
                        emitterItemBean.setType(EmitterItemBean.ItemType.Sequence);
                        // Same layout as a scene: one length byte followed by the id bytes.
                        if (nLen > 3) {
                            int sequencelen = paralData[ncur + 2] & 0xFF;
                            if (nLen < sequencelen + 3) {
                                return emitterItemArrayList;
                            }
                            byte[] bSequenceId = new byte[sequencelen];
                            System.arraycopy(paralData, ncur + 3, bSequenceId, 0, sequencelen);
                            String sequenceId = StringToByte16.toHexString(bSequenceId);
                            emitterItemBean.setChannelno(paralData[ncur]);
                            emitterItemBean.setObjId(sequenceId);
                            nSize = sequencelen + 3;
                        }
                    }
                        break;
                    default:
                        return emitterItemArrayList;
                    }

                    // nSize stays 0 when the body header did not fit, and the check below uses
                    // that to stop.
                    nLen -= nSize;
                    ncur += nSize;
                    if (0 < emitterItemBean.getChannelno())
                        emitterItemArrayList.add(emitterItemBean);
                    // 剩余数据不足一项时停止解析
                    if (nSize == 0)
                        break;
                } else {
                    break;
                }
            }
        }
        return emitterItemArrayList;
    }

    /**
     * Returns a copy of the items from the most recently completed parse.
     */
    public synchronized ArrayList<EmitterItemBean> getEmitterItemArrayList() {
        return new ArrayList<EmitterItemBean>(emitterItemArrayList);
    }

    @Override
    public void setParalData(final byte[] paralData) {
        // Stored before the parse is queued, so the field already holds the new bytes while
        // parsing is still pending.
        this.paralData = paralData;
        if (executor == null) {
            executor = ExecutorFactory.getSingleThreadExecutor();
        }
        // The parse runs off the caller's thread; until it finishes, getEmitterItemArrayList still
        // returns the previous result.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                getTransConfigs(paralData);
            }
        });
    }
}
