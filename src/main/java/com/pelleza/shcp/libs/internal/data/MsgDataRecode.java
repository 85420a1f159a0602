package com.pelleza.shcp.libs.internal.data;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.ProtocolBean;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 类的描述：
 *     业务层的数据录取
 */
public class MsgDataRecode {
    private static Logger logger = LoggerManager.getLogger(MsgDataRecode.class);
    private static String downloadTag = "DATA_DOWNLOAD";


    /**
     * Fields are read in order. A 0x04 field starts a new device, and the fields after it fill
     * that device until the next 0x04. Fields that come before the first 0x04 are dropped.
     */
    private static void parseDeviceConfig(ProtocolBean protocolBean) {
        logger.d("拉数据-收到设备配置数据（DATA_RSP_DEVICE_CONFIG）");
        ArrayList<DataFieldBean> dataField = protocolBean.getDataField();
        DeviceBean deviceBean = null;
        for (int i = 0; i < dataField.size(); i++) {
            DataFieldBean dataFieldBean = dataField.get(i);
            //数据绪类型
            int datatype = dataFieldBean.getDataType();
            //拉到的值
            byte[] dataValue = dataFieldBean.getDataValue();
            // Empty values are skipped here, so the dataValue[0] reads below never hit an empty
            // array.
            if (dataValue == null || dataValue.length <= 0) {
                continue;
            }
            switch (datatype) {
                //datatype:0x30 房间dataValue
                case 0x30:
                    if (null != deviceBean) {
                        deviceBean.setRoom(getRoomDsp(dataValue));
                    }
                    break;
                //datatype:0x06
                case 0x06:
                    if (null != deviceBean) {
                        //设备名称
                        try {
                            String deviceName = new String(dataValue, "UTF-8");
                            deviceBean.setName(deviceName);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                //设备编号  (datatype:0x04)
                case 0x04:
                    //设备编号
                    deviceBean = new DeviceBean();
                    //这个id是字符串
                    deviceBean.setObjItemId(StringToByte16.toHexString(dataValue).toLowerCase());
                    logger.d("字段-设备配置deviceid(DATATYPE_Device_Mac)：" + deviceBean.getObjItemId());
                    break;
                //datatype:0x68
                case 0x68:
                    if (dataValue.length > 0) {
                        int[] multyFunc = new int[dataValue.length];
                        for (int j = 0; j < multyFunc.length; j++) {
                            // Masking with 0xFF keeps each entry unsigned, in the range 0..255.
                            multyFunc[j] = dataValue[j] & 0xFF;
                        }
                        if (null != deviceBean) {
                            deviceBean.setDeviceMultyFunc(multyFunc);
                        }
                    }
                    break;
                //datatype:0x94
                case 0x94:
                    // 0x94 marks the end of the config pull. It is only logged and does not change
                    // the device.
                    logger.d("拉数据-请求设备配置数据请求结束");
                    break;
                //datatype:0x31
                case 0x31:
                    if (null != deviceBean) {
                        int deviceFunc;
                        //多个类型功能
                        if (dataValue.length >= 2) {
                            int h = dataValue[0] & 0xFF;
                            // Byte 1 is the high byte and byte 0 the low byte. The int cast keeps
                            // the sign, so the 0xFFFF mask clears the sign extension: {0x00, 0x80}
                            // gives 0x8000, not a negative value, and {0x34, 0x12} gives 0x1234.
                            int l = ((int) dataValue[1]) << 8;
                            deviceFunc = (h | l) & 0xFFFF;
                        } else {
                            deviceFunc = dataValue[0] & 0xFF;
                        }

                        deviceBean.setDeviceFunc(deviceFunc);
                    }
                    break;
                //datatype:0x32
                case 0x32:
                    if (null != deviceBean) {
                        deviceBean.setDeviceSeq(dataValue[0] & 0xFF);
                    }
                    break;
                //datatype:0x33设备数量
                case 0x33:
                    if (null != deviceBean) {
                        deviceBean.setDeviceNum(dataValue[0] & 0xFF);
                        logger.d("字段-设备数量(DATATYPE_DeviceNumber):" + deviceBean.getDeviceNum());
                    }
                    break;
                //datatype:0x34
                case 0x34:
                    int multiChannel = dataValue[0] & 0xFF;
                    // A channel count of 0 is stored as 1, so a device always has at least one
                    // channel.
                    multiChannel = multiChannel > 0 ? multiChannel : 1;
                    if (null != deviceBean) {
                        deviceBean.setMultiChannel(multiChannel);
                    }
                    break;
                //datatype:0x61
                case 0x61:
                    if (null != deviceBean) {
                        deviceBean.setMaxChannel(dataValue[0] & 0xFF);
                    }
                    break;
            }
        }
    }

}
