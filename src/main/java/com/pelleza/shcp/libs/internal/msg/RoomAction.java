/*
 * Builds the byte packets for creating, editing and deleting floors and rooms. Each public method
 * returns null when a required input is missing. Otherwise it clears the shared dataFieldList,
 * appends typed DataFieldBean entries in a fixed order and returns what MsgExecte.doMessage
 * produces from that list with the arguments 4 and 9. The first entry is always type 0x10 holding
 * one byte that differs per method, followed by the ids, names and paths the method needs.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.data.MsgDataRecode;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 楼层、房间编辑：添加、修改、删除、返回数据包类型
 */
public class RoomAction {

    /**
     * Encoder supplied by the constructor; every builder hands its finished field list to it.
     */
    public MsgExecte msgAction;
    /**
     * Reused by every builder. Each builder clears it before filling it, so it holds only the
     * fields of the most recent call that built a packet.
     */
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<>();

    public RoomAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }

    /**
     * Both arguments must be non-empty, or null is returned. The name goes under 0x9a as UTF-8 and
     * the trimmed path goes under 0x9b, after the 0x10 entry holding 0x29.
     */
    public byte[] floor_add(String floor_name, String floor_img_path) {
        if (TextUtils.isEmpty(floor_name) || TextUtils.isEmpty(floor_img_path)) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x29});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x9a);
        // UTF-8 is always available in Java, so this catch does not run in practice.
        try {
            dataFieldBean.setDataValue(floor_name.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x9b);
        // Trimming drops surrounding spaces, and getBytes() uses the platform default charset
        // rather than an explicit one.
        dataFieldBean.setDataValue(floor_img_path.trim().getBytes());
        dataFieldList.add(dataFieldBean);

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * Same layout as floor_add, but with 0x2a in the 0x10 entry and the floor id inserted under
     * 0x99 before the name. All three arguments must be non-empty.
     */
    public byte[] floor_edit(String floor_id, String floor_name, String floor_img_path) {
        if (TextUtils.isEmpty(floor_id) || TextUtils.isEmpty(floor_name) || TextUtils.isEmpty(floor_img_path)) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x2a});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x99);
        // Floor ids go through StringToByte16.HexStringtoBytes here, in floor_del and for 0x99 in
        // both room builders.
        dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(floor_id));
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x9a);
        try {
            dataFieldBean.setDataValue(floor_name.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x9b);
        dataFieldBean.setDataValue(floor_img_path.trim().getBytes());
        dataFieldList.add(dataFieldBean);

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] floor_del(String floor_id) {
        if (TextUtils.isEmpty(floor_id)) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x2b});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x99);
        dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(floor_id));
        dataFieldList.add(dataFieldBean);

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * Only a null room is rejected. The name and image path are read unchecked, so a null in
     * either throws NullPointerException from getBytes or trim.
     */
    public byte[] room_add(RoomBean room) {
        if (room == null) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x12});
        dataFieldList.add(dataFieldBean);

        // An empty room id leaves out the 0x30 entry instead of returning null; room_edit writes
        // it unconditionally.
        if (!TextUtils.isEmpty(room.getObjItemId())) {
            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(0x30);
            dataFieldBean.setDataValue(MsgDataRecode.toRoomDspBytes(room.getObjItemId()));
            dataFieldList.add(dataFieldBean);
        }

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x36);
        try {
            dataFieldBean.setDataValue(room.getName().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x37);
        dataFieldBean.setDataValue(room.getImagePath().trim().getBytes());
        dataFieldList.add(dataFieldBean);

        // The floor link is added only when VersionUtil.isMoreThanVersion225 is set and the floor
        // id is non-null. An empty but non-null id still passes this check.
        if (VersionUtil.isMoreThanVersion225 && room.getFloorId() != null) {
            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(0x99);
            dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(room.getFloorId()));
            dataFieldList.add(dataFieldBean);
        }

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * Same fields and order as room_add, with 0x11 in the 0x10 entry.
     */
    public byte[] room_edit(RoomBean room) {
        if (room == null) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x11});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x30);
        dataFieldBean.setDataValue(MsgDataRecode.toRoomDspBytes(room.getObjItemId()));
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x36);
        try {
            dataFieldBean.setDataValue(room.getName().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x37);
        dataFieldBean.setDataValue(room.getImagePath().trim().getBytes());
        dataFieldList.add(dataFieldBean);

        if (VersionUtil.isMoreThanVersion225 && room.getFloorId() != null) {
            dataFieldBean = new DataFieldBean();
            dataFieldBean.setDataType(0x99);
            dataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(room.getFloorId()));
            dataFieldList.add(dataFieldBean);
        }

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * Room ids are converted by MsgDataRecode.toRoomDspBytes, as in the other room builders, not
     * by the hex helper used for floor ids.
     */
    public byte[] room_del(String room_id) {
        if (TextUtils.isEmpty(room_id)) {
            return null;
        }
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x10);
        dataFieldBean.setDataValue(new byte[]{0x13});
        dataFieldList.add(dataFieldBean);

        dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(0x30);
        dataFieldBean.setDataValue(MsgDataRecode.toRoomDspBytes(room_id));
        dataFieldList.add(dataFieldBean);

        return msgAction.doMessage(4, 9, dataFieldList);
    }
}
