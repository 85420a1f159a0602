/*
 * Builds byte packets for scene deletion, execution, single-step execution, content packing and
 * sharing, and for detail and sharing-list requests. Every builder clears the shared
 * dataFieldList, appends typed DataFieldBean entries and passes the list to MsgExecte.doMessage.
 * requestSceneDetail and packSceneSharingListRequest are led by a 0x0F entry and use the arguments
 * 3 and 7. The rest are led by a 0x10 entry whose byte differs per operation and use 4 and 9. The
 * four scene-content builders share packSceneBody, whose command byte decides which header fields
 * and item entries are written, and the list-based sharing builders share packSceneSharingPayload.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.data.MsgDataRecode;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 情景基本操作：更新，添加，删除，执行，分享，请求情景详情，返回数据包类型
 */
public class ScenceAction {

    /**
     * Encoder supplied by the constructor; it turns each finished field list into the returned
     * bytes.
     */
    public MsgExecte msgAction;
    /**
     * Shared by all builders and cleared at the start of each, after its null checks, so it holds
     * only the fields of the latest call that built a packet.
     */
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<>();

    public ScenceAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }

    /**
     * Sends the 0x10 entry with 0x07 and the scene id under 0x02. scene_exe uses the same
     * two-entry layout with 0x05.
     */
    public byte[] scene_del(String scene_id) {
        if (TextUtils.isEmpty(scene_id)) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x07});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x02);
        dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(scene_id));
        dataFieldList.add(dataFieldBean);

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] scene_exe(String scene_id) {
        if (TextUtils.isEmpty(scene_id)) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x05});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x02);
        dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(scene_id));
        dataFieldList.add(dataFieldBean);

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * 情景单步执行
     */
    public byte[] scene_exe_step(SceneBean scene) {
        // Sends the same 0x10 value 0x05 as scene_exe. The only difference is the extra 0x26 entry
        // holding 0x10, appended when isSingleExec is true. Only a null scene is rejected; its id
        // is not checked for emptiness.
        if (scene == null) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x05});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x02);
        dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(scene.getObjItemId()));
        dataFieldList.add(dataFieldBean);

        if (scene.isSingleExec()) {
            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(0x26);
            dataFieldBean.setDataValue(new byte[]{0x10});
            dataFieldList.add(dataFieldBean);
        }


        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] scene_exe_preview(SceneBean scene) {
        // 0x40 makes packSceneBody skip the name, image, mode and room entries, so only the
        // optional id, the item count and the items are sent.
        return packSceneBody(scene, 0x40);
    }

    public byte[] scene_exe_add(SceneBean scene) {
        return packSceneBody(scene, 0x06);
    }

    public byte[] scene_exe_update(SceneBean scene) {
        return packSceneBody(scene, 0x08);
    }

    public byte[] scene_basic_info_update(SceneBean scene) {
        // 0x37 makes packSceneBody send the id and header entries but no item count or items.
        return packSceneBody(scene, 0x37);
    }

    public byte[] requestSceneDetail(String scene_id) {
        if (TextUtils.isEmpty(scene_id)) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x0F);
        // Only this entry and the count entries in packSceneBody set an explicit length; the other
        // entries set none.
        dataFieldBean.setDataLength(0x01);
        dataFieldBean.setDataValue(new byte[]{0x13});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x02);
        dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(scene_id));
        dataFieldList.add(dataFieldBean);

        // Uses 3 and 7 instead of the 4 and 9 used by the other builders, as
        // packSceneSharingListRequest does.
        return msgAction.doMessage(3, 7, dataFieldList);
    }

    public byte[] packSceneSharingRequest(List<MainBean> selectedObjects, List<UserBean> selectedUsers) {
        return packSceneSharingPayload(selectedObjects, selectedUsers, 0x45);
    }

    /**
     * Each key that is a SceneBean or SequenceBean yields its id, an optional room id and a
     * one-byte flag, in that order and in the map's iteration order. Other keys are skipped. A
     * true value becomes 0x01 and false becomes 0x02; a null value throws NullPointerException
     * when unboxed.
     */
    public byte[] packSceneSharingAcceptRequest(Map<MainBean, Boolean> selectedObjects) {
        if (selectedObjects == null) {
            return null;
        }
        dataFieldList.clear();

        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x47});
        dataFieldList.add(dataFieldBean);

        Iterator<Map.Entry<MainBean, Boolean>> iterator = selectedObjects.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<MainBean, Boolean> entry = iterator.next();
            MainBean mainBean = entry.getKey();
            Boolean b = entry.getValue();
            boolean isScene = mainBean instanceof SceneBean;
            if (!isScene && !(mainBean instanceof SequenceBean)) {
                continue;
            }
            dataFieldBean = new DataFieldBean();
            // Scenes and sequences use the same id conversion but different field types: 0x02 for
            // a scene, 0x8a for a sequence.
            dataFieldBean.setDataType(isScene ? 0x02 : 0x8a);
            dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(mainBean.getObjItemId()));
            dataFieldList.add(dataFieldBean);

            String roomId;
            if (isScene) {
                roomId = ((SceneBean) mainBean).getRoomId();
            } else {
                roomId = ((SequenceBean) mainBean).getRoomId();
            }
            // Same rule packSceneBody applies: the room goes out only when
            // VersionUtil.isSupportSceneRoom() holds and the id is neither empty nor the literal
            // "PUBLIC_ROOM_ID".
            if (VersionUtil.isSupportSceneRoom() && !TextUtils.isEmpty(roomId) && !roomId.equals("PUBLIC_ROOM_ID")) {
                dataFieldBean = new DataFieldBean();
                dataFieldBean.setDataType(0x30);
                dataFieldBean.setDataValue(MsgDataRecode.toRoomDspBytes(roomId));
                dataFieldList.add(dataFieldBean);
            }

            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(0x0206);
            dataFieldBean.setDataValue(new byte[]{b ? (byte) 0x01 : (byte) 0x02});
            dataFieldList.add(dataFieldBean);
        }

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] packSceneSharingCancelRequest(MainBean selectedObject, UserBean selectedUser) {
        // A null object is skipped by the instanceof test in packSceneSharingPayload, while a null
        // user throws NullPointerException in its user loop.
        return packSceneSharingPayload(Arrays.asList(selectedObject), Arrays.asList(selectedUser), 0x46);
    }

    public byte[] packSceneSharingCancelRequest(List<MainBean> selectedObjects, List<UserBean> selectedUsers) {
        return packSceneSharingPayload(selectedObjects, selectedUsers, 0x46);
    }

    /**
     * Takes no input and has no null check: it always sends one 0x0F entry holding 0x40, with 3
     * and 7.
     */
    public byte[] packSceneSharingListRequest() {
        dataFieldList.clear();

        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x0F);
        dataFieldBean.setDataValue(new byte[]{0x40});
        dataFieldList.add(dataFieldBean);

        return msgAction.doMessage(3, 7, dataFieldList);
    }

    /**
     * The command byte fills the 0x10 entry and also selects the layout. 0x40 writes the optional
     * id, the count and the items. 0x37 writes the id and the header entries without count or
     * items. Any other value writes everything. For example, 0x37 for a named scene in a private
     * room with an image gives the entries 0x10, 0x02, 0x01, 0x5E and 0x30, plus 0x26 when in
     * all-device mode.
     */
    private byte[] packSceneBody(SceneBean scene, int command) {
        if (scene == null) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{(byte) command});
        dataFieldList.add(dataFieldBean);

        // An empty id leaves out the 0x02 entry instead of returning null, unlike scene_del and
        // scene_exe.
        if (!TextUtils.isEmpty(scene.getObjItemId())) {
            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(0x02);
            dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(scene.getObjItemId()));
            dataFieldList.add(dataFieldBean);
        }

        if (command != 0x40) {
            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(0x01);
            try {
                // The name is required for every command except 0x40; a null name throws
                // NullPointerException here.
                dataFieldBean.setDataValue(scene.getName().getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            dataFieldList.add(dataFieldBean);

            if (scene.getImagePath() != null) {
                dataFieldBean = new DataFieldBean();
                dataFieldBean.setDataType(0x5E);
                // The image path is sent untrimmed in the platform default charset, unlike the
                // room image paths, which are trimmed.
                dataFieldBean.setDataValue(scene.getImagePath().getBytes());
                dataFieldList.add(dataFieldBean);
            }

            // Written only when true, as 0x26 holding 0x01; nothing is written otherwise.
            if (scene.isAllDeviceMode()) {
                dataFieldBean = new DataFieldBean();
                dataFieldBean.setDataType(0x26);
                dataFieldBean.setDataValue(new byte[]{0x01});
                dataFieldList.add(dataFieldBean);
            }

            if (VersionUtil.isSupportSceneRoom() && !TextUtils.isEmpty(scene.getRoomId()) && !scene.getRoomId().equals("PUBLIC_ROOM_ID")) {
                dataFieldBean = new DataFieldBean();
                dataFieldBean.setDataType(0x30);
                dataFieldBean.setDataValue(MsgDataRecode.toRoomDspBytes(scene.getRoomId()));
                dataFieldList.add(dataFieldBean);
            }
        }

        if (command != 0x37) {
            // getBeanList() must return a non-null list, since size() is called on it directly.
            ArrayList<MainBean> list = scene.getBeanList();
            // The first pass counts action entries. Each SecurityBean or TimerBean counts one. A
            // DeviceBean counts one per comma-separated piece of paral, or one if paral is null.
            // Other beans count nothing. For example, "on,dim" counts 2, and "on,," counts 1
            // because String.split drops trailing empty strings.
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                MainBean bean = list.get(i);
                if (bean instanceof SecurityBean || bean instanceof TimerBean) {
                    count++;
                } else if (bean instanceof DeviceBean) {
                    String paral = ((DeviceBean) bean).getParal();
                    if (paral != null) {
                        String[] paral_list = paral.split(",");
                        for (int j = 0; j < paral_list.length; j++) {
                            count++;
                        }
                    } else {
                        count++;
                    }
                }
            }

            // With VersionUtil.isMoreThanVersion100 the count is two bytes, low byte first;
            // otherwise it is one byte. A count of 300 becomes 0x2C 0x01 in the first form and
            // only 0x2C in the second. The two-byte form holds at most 65535.
            if (VersionUtil.isMoreThanVersion100) {
                dataFieldBean = new DataFieldBean();
                dataFieldBean.setDataType(0x11);
                dataFieldBean.setDataLength(0x02);
                dataFieldBean.setDataValue(new byte[]{(byte) (count & 0xFF), (byte) (count >> 8)});
                dataFieldList.add(dataFieldBean);
            } else {
                dataFieldBean = new DataFieldBean();
                dataFieldBean.setDataType(0x11);
                dataFieldBean.setDataLength(0x01);
                dataFieldBean.setDataValue(new byte[]{(byte) (count & 0x00ff)});
                dataFieldList.add(dataFieldBean);
            }

            // The second pass writes each item's group in list order. A security item writes its
            // id under 0x52, on/off under 0x54 and its delay under 0x50. A timer writes its id
            // under 0x14, on/off under 0x16 and its delay under 0x50. A device with a paral writes
            // the entries below for each of its pieces.
            for (int i = 0; i < list.size(); i++) {
                MainBean bean = list.get(i);
                if (bean instanceof SecurityBean) {
                    SecurityBean securityBean = (SecurityBean) bean;
                    dataFieldBean = new DataFieldBean();
                    dataFieldBean.setDataType(0x52);
                    dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(securityBean.getObjItemId()));
                    dataFieldList.add(dataFieldBean);

                    dataFieldBean = new DataFieldBean();
                    dataFieldBean.setDataType(0x54);
                    dataFieldBean.setDataValue(securityBean.isOnoff() ? new byte[]{0x01} : new byte[]{0x00});
                    dataFieldList.add(dataFieldBean);

                    dataFieldBean = new DataFieldBean();
                    dataFieldBean.setDataType(0x50);
                    int actionDelay = securityBean.getActionDelay();
                    // Delays use the same two-byte, low-first form as the count, so 1000 becomes
                    // 0xE8 0x03, and only 0 to 65535 survive unchanged.
                    dataFieldBean.setDataValue(new byte[]{(byte) (actionDelay & 0xFF), (byte) (actionDelay >> 8)});
                    dataFieldList.add(dataFieldBean);
                } else if (bean instanceof TimerBean) {
                    TimerBean timerBean = (TimerBean) bean;
                    dataFieldBean = new DataFieldBean();
                    dataFieldBean.setDataType(0x14);
                    dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(timerBean.getObjItemId()));
                    dataFieldList.add(dataFieldBean);

                    dataFieldBean = new DataFieldBean();
                    dataFieldBean.setDataType(0x16);
                    dataFieldBean.setDataValue(timerBean.isOn() ? new byte[]{0x01} : new byte[]{0x00});
                    dataFieldList.add(dataFieldBean);

                    dataFieldBean = new DataFieldBean();
                    dataFieldBean.setDataType(0x50);
                    int delay = timerBean.getDelay();
                    dataFieldBean.setDataValue(new byte[]{(byte) (delay & 0xFF), (byte) (delay >> 8)});
                    dataFieldList.add(dataFieldBean);
                } else if (bean instanceof DeviceBean) {
                    DeviceBean deviceBean = (DeviceBean) bean;
                    String paral = deviceBean.getParal();
                    if (paral != null) {
                        String[] paral_list = paral.split(",");
                        byte[] paralData = deviceBean.getParalData();
                        if (paral_list != null && paral_list.length > 0) {
                            for (int j = 0; j < paral_list.length; j++) {
                                dataFieldBean = new DataFieldBean();
                                dataFieldBean.setDataType(0x04);
                                String objItemId = deviceBean.getObjItemId();
                                // Only the first 16 characters go through HexStringtoBytes. An id
                                // shorter than 16 characters makes substring throw
                                // StringIndexOutOfBoundsException.
                                dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(objItemId.substring(0, 16)));
                                dataFieldList.add(dataFieldBean);
                                //To judge the dev_nub
                                if (objItemId.length() == 18) {
                                    // Byte.valueOf parses the two trailing characters as a decimal
                                    // number, so "07" gives 7, while "0A" throws
                                    // NumberFormatException. Values must lie between -128 and 127.
                                    byte[] dev_nbu = {Byte.valueOf(objItemId.substring(16, 18))};
                                    dataFieldBean = new DataFieldBean();
                                    dataFieldBean.setDataType(0x5F);
                                    dataFieldBean.setDataValue(dev_nbu);
                                    dataFieldList.add(dataFieldBean);
                                }

                                // The delay is written only before the first piece, so all pieces
                                // of one device share a single delay.
                                if (j == 0) {
                                    dataFieldBean = new DataFieldBean();
                                    dataFieldBean.setDataType(0x50);
                                    int actionDelay = deviceBean.getActionDelay();
                                    dataFieldBean.setDataValue(new byte[]{(byte) (actionDelay & 0xFF), (byte) (actionDelay >> 8)});
                                    dataFieldList.add(dataFieldBean);
                                }

                                String cmd = paral_list[j];
                                dataFieldBean = new DataFieldBean();
                                dataFieldBean.setDataType(0x09);
                                dataFieldBean.setDataValue(paral_list[j].getBytes());
                                dataFieldList.add(dataFieldBean);
                                // Without paralData, no piece of this device gets a 0x0A entry.
                                if (paralData == null || paralData.length <= 0) {
                                    continue;
                                }
                                // With several pieces, each piece j from 1 upward takes the single
                                // byte paralData[j-1] when that index exists and the byte is
                                // non-negative, and piece 0 gets none. With one piece, the whole
                                // array is sent. Example: paral "a,b,c" with paralData {5, -1}
                                // writes 0x0A {5} after "b" and nothing after "a" or "c".
                                if (paral_list.length > 1) {
                                    if (j > 0 && paralData.length > (j - 1) && paralData[j - 1] >= 0) {
                                        dataFieldBean = new DataFieldBean();
                                        dataFieldBean.setDataType(0x0A);
                                        dataFieldBean.setDataValue(new byte[]{paralData[j - 1]});
                                        dataFieldList.add(dataFieldBean);
                                    }
                                } else {
                                    dataFieldBean = new DataFieldBean();
                                    dataFieldBean.setDataType(0x0A);
                                    dataFieldBean.setDataValue(paralData);
                                    dataFieldList.add(dataFieldBean);
                                }
                            }
                        }
                    }
                }
            }
        }

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * Both lists must be non-null, or null is returned. All scene and sequence ids are written
     * first, then one 0x0C entry per user, each group keeping its list order; objects of other
     * types are skipped.
     */
    private byte[] packSceneSharingPayload(List<MainBean> selectedObjects, List<UserBean> selectedUsers, int command) {
        if (selectedObjects == null || selectedUsers == null) {
            return null;
        }

        dataFieldList.clear();

        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{(byte) command});
        dataFieldList.add(dataFieldBean);

        for (MainBean mainBean : selectedObjects) {
            boolean isScene = mainBean instanceof SceneBean;
            if (!isScene && !(mainBean instanceof SequenceBean)) {
                continue;
            }
            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(isScene ? 0x02 : 0x8a);
            dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(mainBean.getObjItemId()));
            dataFieldList.add(dataFieldBean);
        }

        for (UserBean userBean : selectedUsers) {
            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(0x0C);
            try {
                dataFieldBean.setDataValue(userBean.getObjItemId().getBytes("UTF-8"));
                // The add sits inside the try, so a user whose id fails to encode is logged and
                // left out rather than sent without a value.
                dataFieldList.add(dataFieldBean);
            } catch (UnsupportedEncodingException e) {
                Log.e("scene_share_create ", e);
            }
        }
        return msgAction.doMessage(4, 9, dataFieldList);
    }
}
