/*
 * Builds the byte payloads for user account requests: querying a user, adding, editing, changing a
 * password and deleting. Each method clears the shared dataFieldList, appends typed fields and
 * passes the list to msgAction.doMessage. Add and the edit variants go through buildUserData,
 * which varies by command byte and by whether the password is hashed first. When
 * SdkConfig.isEncrypt is set, the password is AES-encrypted with SdkConfig.randomKey, so that key
 * must be in place before these calls.
 */
package com.pelleza.shcp.libs.internal.msg;

import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.MsgDataRecode;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.pelleza.shcp.libs.util.MD5Encrypt;
import com.pelleza.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 用户相关的消息
 */
public class UserAction {
    public MsgExecte msgAction;
    public UserAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }

    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<DataFieldBean>();

    /**
     * The query uses code 3/7 and sends the name in the default charset, while the write
     * operations use UTF-8 and code 4/9.
     */
    public byte[] requestUserDetail(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        dataFieldList.clear();
        // 查询操作
        DataFieldBean field1 = new DataFieldBean();
        field1.setDataType(15);
        field1.setDataLength(1);
        field1.setDataValue(new byte[] { 37 });
        dataFieldList.add(field1);

        DataFieldBean field2 = new DataFieldBean();
        field2.setDataType(12);
        field2.setDataValue(name.getBytes());
        dataFieldList.add(field2);

        return msgAction.doMessage(3, 7, dataFieldList);
    }

    public byte[] user_add(String name, String password, int permission) {
        // Passing true means the password is MD5-hashed before AES encryption when encryption is
        // on.
        return buildUserData(name, password, permission, (byte) 12, true, null);
    }

    public byte[] user_add(String name, String password, int permission, ArrayList<MainBean> mainList) {
        return buildUserData(name, password, permission, (byte) 12, true, mainList);
    }

    public byte[] user_del(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        dataFieldList.clear();

        DataFieldBean field1 = new DataFieldBean();
        field1.setDataType(16);
        field1.setDataValue(new byte[] { 13 });
        dataFieldList.add(field1);

        DataFieldBean field2 = new DataFieldBean();
        field2.setDataType(12);
        try {
            field2.setDataValue(name.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dataFieldList.add(field2);

        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] user_edit(String name, String password, int permission) {
        return buildUserData(name, password, permission, (byte) 14, false, null);
    }

    public byte[] user_edit(String name, String password, int permission, ArrayList<MainBean> mainList) {
        // With a resource list, the edit is sent with command byte 44 instead of 14.
        return buildUserData(name, password, permission, (byte) 44, false, mainList);
    }

    /**
     * Uses the same command byte as the plain edit but, unlike user_edit, hashes the supplied
     * password first in encrypted mode.
     */
    public byte[] user_psw_edit(String name, String password, int permission) {
        return buildUserData(name, password, permission, (byte) 14, true, null);
    }

    // 内部函数  --------------------------------
    private byte[] buildUserData(String name, String password, int permission, byte userCmd, boolean isRePsw, ArrayList<MainBean> mainList) {
        // Both name and password must be non-empty, or null is returned before the list is
        // cleared.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            return null;
        }

        dataFieldList.clear();

        DataFieldBean field1 = new DataFieldBean();
        field1.setDataType(16);
        field1.setDataValue(new byte[] { userCmd });
        dataFieldList.add(field1);

        DataFieldBean field2 = new DataFieldBean();
        field2.setDataType(12);
        try {
            field2.setDataValue(name.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dataFieldList.add(field2);

        DataFieldBean field3 = new DataFieldBean();
        field3.setDataType(13);

        if (!SdkConfig.isEncrypt) {
            if ((password == null) || (password.length() == 0)) {
                password = "123456";
            }
            // Without encryption, the password is sent as raw bytes in the default charset.
            field3.setDataValue(password.getBytes());
        } else {
            if (isRePsw) {
                // MD5对密码加密, 并转换为16进制字符串
                password = StringToByte16.toHexString1(MD5Encrypt.encrypt(password));
            }

            // 使用16字节随机密钥对密码进行AES加密
            byte[] randomKey = SdkConfig.randomKey;
            // If the key is missing or not 16 bytes long, the password field is still added but no
            // value is set on it.
            if ((randomKey != null) && (randomKey.length == 16)) {
                byte[] aesPsw = AesEncrypt.encrypt(randomKey, password.getBytes());
                field3.setDataValue(aesPsw);
            }
        }
        dataFieldList.add(field3);

        DataFieldBean field4 = new DataFieldBean();
        field4.setDataType(14);
        // The permission is cut to its low byte, so 256 sends 0.
        field4.setDataValue(new byte[] { (byte)permission });
        dataFieldList.add(field4);

        // Resources are sent only when VersionUtil allows them and the list is non-empty. Rooms
        // use MsgDataRecode.toRoomDspBytes, and the other bean types use their hex ids.
        if (VersionUtil.isSupportUserResources() && (mainList != null) && (mainList.size() > 0)) {
            for (MainBean bean : mainList) {
                DataFieldBean field = new DataFieldBean();
                if (bean instanceof RoomBean) {
                    field.setDataType(48);
                    field.setDataValue(MsgDataRecode.toRoomDspBytes(bean.getObjItemId()));
                } else if (bean instanceof SceneBean) {
                    field.setDataType(2);
                    field.setDataValue(StringToByte16.HexStringtoBytes(bean.getObjItemId()));
                } else if (bean instanceof SequenceBean) {
                    field.setDataType(138);
                    field.setDataValue(StringToByte16.HexStringtoBytes(bean.getObjItemId()));
                } else if (bean instanceof TimerBean) {
                    field.setDataType(20);
                    field.setDataValue(StringToByte16.HexStringtoBytes(bean.getObjItemId()));
                } else if (bean instanceof SecurityBean) {
                    field.setDataType(82);
                    field.setDataValue(StringToByte16.HexStringtoBytes(bean.getObjItemId()));
                }
                // A bean of any other class still adds a field, with no type or value set.
                dataFieldList.add(field);
            }
        }

        return msgAction.doMessage(4, 9, dataFieldList);
    }
}
