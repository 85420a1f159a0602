/*
 * Answers feature-support questions for devices and emitters by pairing a device type with its
 * firmware version. Most checks reject null, then match either a CmdTools.DeviceType category
 * predicate or specific enum ordinal positions, and compare the version against a fixed minimum.
 * Because cases are ordinal positions, reordering the DeviceType constants changes which types
 * match. The methods are static and share no state. Two of them defer to BeanUtils and
 * EmitterActionSupportMap, and the motor loop check also depends on VersionUtil's global switch.
 */
package com.pelleza.shcp.libs.util;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.EmitterItemBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType;
import com.pelleza.shcp.libs.internal.util.BeanUtils;
import com.pelleza.shcp.libs.internal.util.EmitterActionSupportMap;

/**
 *   设备相关的其他功能
 */
public class DeviceUtil {

    /**
     * 判断设备是否支持禁用功能
     * @param deviceBean
     * @return
     */
    public static boolean isDeviceSupportForbidden(DeviceBean deviceBean){
        // A null bean yields false rather than an exception.
        if(null == deviceBean){
            return false;
        }
        // Category checks run before the ordinal switch. A light at version 35 returns true here,
        // while a light at 34 falls through and returns false unless its ordinal is listed below.
        if(CmdTools.DeviceType.isLight(deviceBean.getType()) && deviceBean.getVersion() >=35){
            return true;
        }else if(CmdTools.DeviceType.isMotor(deviceBean.getType()) && deviceBean.getVersion() >= 36){
            return true;
        }
        // Requires a non-null type. Ordinals 95–99 and 195 share the minimum 69, so ordinal 97 at
        // version 68 gives false and at 69 gives true.
        switch (deviceBean.getType().ordinal()){
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 195:
                return deviceBean.getVersion() >= 69;
        }
        return false;
    }


    /**
     * 判断设备版本是否支持参数请求
     * @param deviceBean
     * @return
     */
    public static boolean isDeviceSupportParaRequest(DeviceBean deviceBean){

        if(null != deviceBean){
            final DeviceType deviceType = deviceBean.getType();
            final int version = deviceBean.getVersion();
            // For ordinal 99, a version of 70 or more returns at once. Otherwise it falls into the
            // 98 branch, so version 69 still passes and version 68 fails.
            switch (deviceType.ordinal()){
                case 99:
                    if (version >= 70) {
                        return true;
                    }
                    // falls through
                case 98:
                    return version >= 69;
                // Ordinal 97 has a higher minimum, 107, than its neighbours.
                case 97:
                    return version >= 107;
            }
        }
        return false;
    }
    /**
     *判断遥控器是否支持按键启用/禁用
     * @param deviceType
     * @param version
     * @return
     */
    public static boolean isEmitterSupportKeyEnable(DeviceType deviceType,int version){
        if(null == deviceType) {
            return false;
        }

        // True when the type belongs to any of the three emitter categories.
        boolean b = CmdTools.DeviceType.isEmitterWireless(deviceType)
                || CmdTools.DeviceType.isEmitterPanel(deviceType)
                || CmdTools.DeviceType.isFourKeyEmitter(deviceType);

        return b;
    }

    public static boolean isLightSupportDelayExecute(DeviceType deviceType, DeviceBean deviceBean) {
        if (deviceType != null && deviceBean != null) {
            // The category is read from deviceType, and only the version comes from deviceBean.
            // Both must be non-null.
            if (CmdTools.DeviceType.isLight(deviceType) && deviceBean.getVersion() >= 41) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTftPanelSupportGroupOrKnxDevice(DeviceType deviceType, DeviceBean deviceBean) {
        if (deviceType != null && deviceBean != null) {
            // TFT panels qualify from version 38, with the type taken from the separate deviceType
            // argument.
            if (CmdTools.DeviceType.isTftPanel(deviceType) && deviceBean.getVersion() >= 38) {
                return true;
            }
        }
        return false;
    }

      /**
       * 判断是否支持空调精确调节风向。
     * @param deviceBean
     * @return
     */
    public static boolean isHavcSupportWindDiretionFineControl(DeviceBean deviceBean) {
        if(null == deviceBean){
            return false;
        }
        final int version = deviceBean.getVersion();
        // Ordinals 97–99 need version 107. Any other type is false.
        switch (deviceBean.getType().ordinal()){
            case 97:
            case 98:
            case 99:
                return version >= 107;
            default:
                return false;

        }
    }
/**
        * 判断是否支持空调背景灯开关场景命令
        * @param deviceBean
        * @return
 */
    public static boolean isHavcSupportBacklightOnOffSceneCmd(DeviceBean deviceBean){
        if (null == deviceBean){
            return false;
        }
        final int version = deviceBean.getVersion();
        // Same ordinals as the wind-direction check but with minimum 106, so a version 106 device
        // passes here yet fails that check.
        switch (deviceBean.getType().ordinal()){
            case 97:
            case 98:
            case 99:
                return version >= 106;
            default:
                return false;

        }
    }

    /**
     * 判断遥控器是否使用新协议,返回true的话就不用处理场景里面的动作了
     * @param deviceType
     * @return
     */
    public static boolean isNewProtocolEmitter(DeviceType deviceType){
        return BeanUtils.isNeedDealwithEmmiterActionInfo(deviceType);
    }
    /**
     * 判断旋转遥控器是否支持场景
     * @param deviceBean
     * @return
     */
    public static boolean isRotateEmmiterSupportScene(DeviceBean deviceBean){
        if(null != deviceBean){
            final DeviceType deviceType = deviceBean.getType();
            final int version = deviceBean.getVersion();
            // Only four-key emitters are considered, from version 34. Any other type is false.
            if(CmdTools.DeviceType.isFourKeyEmitter(deviceType)){
                return version >= 34;
            }
        }
        return false;
    }

    /**
     * 判断设备指定型号以及指定版本是否支持左右摇晃和上下摇晃
     * @param deviceBean
     * @return
     */
    public static boolean isEmmiterSupportWaggleHorizoatalAndVertical(DeviceBean deviceBean){
        if(null == deviceBean){
            return false;
        }
        final int version = deviceBean.getVersion();
        // Ordinals 58 and 60 need version 34, and ordinal 62 passes at any version.
        switch (deviceBean.getType().ordinal()){
            case 58:
            case 60:
                return version >= 34;
            case 62:
                return true;
        }
        return false;
    }

    /**
     * 判断是否支持精确调节空调温度，每一步0.5度的那种
     * @param deviceBean
     * @return
     */
    public static boolean isDeviceSupportTempStepControl(DeviceBean deviceBean){
        if(null == deviceBean){
            return false;
        }
       final int version = deviceBean.getVersion();
       final DeviceType deviceType = deviceBean.getType();
       switch (deviceType.ordinal()) {
           case 97:
           case 98:
               // Only the low five bits of the version are compared. Version 41 (0x29) masks to 9
               // and passes; version 40 (0x28) masks to 8 and fails.
               return (version & 0x1f) >= 9;
           default:
               return false;
       }
    }

    /**
     * 设备是否支持电机闭环功能（电机开关调节）
     * @param deviceBean
     */
    public static boolean isMotoLoopControlSupport(DeviceBean deviceBean){
        // The global VersionUtil switch is checked first. When it is off, every device, including
        // a null one, gets false.
        if(!VersionUtil.isSupportMotoLoopControl()){
            return false;
        }
        if(null != deviceBean){
            final DeviceType deviceType = deviceBean.getType();
            final int version = deviceBean.getVersion();

            // Motor types need version 37. Non-motors are false.
            if(CmdTools.DeviceType.isMotor(deviceType)){
                return version >= 37;
            }
        }

        return false;
    }

    public static boolean isEmitterMultiActionSupported(EmitterBean emitter){
        // Both emitter checks defer to the shared EmitterActionSupportMap singleton.
        return EmitterActionSupportMap.INSTANCE.isSupportMultiAction(emitter);
    }

    public static boolean isEmitterSupportedAction(EmitterBean emitter, EmitterItemBean.ActionType actionType) {
        return EmitterActionSupportMap.INSTANCE.isSupportedAction(emitter, actionType);
    }


    /**
     * Yodar 是否需要发送情景模式方向
     * @param sceneDir
     * @return
     */
    public static boolean isYodarSupportDirInScene(int sceneDir) {
        // Threshold 0x10 is 16, so 15 gives false and 16 gives true.
        if (sceneDir >= 0x10) return true;
        else return false;
    }


    /**
     * 判断设备是否支持四键遥控器
     * @param deviceType
     * @return
     */
    public static boolean isFourKeyEmitterSupportDevice(DeviceType deviceType) {
        if(deviceType == null){
            return false;
        }
        // Listed ordinals pass regardless of version. Any other type passes only if it is a motor.
        switch (deviceType.ordinal()) {
            case 1:
            case 3:
            case 43:
            case 44:
            case 45:
            case 47:
            case 184:
            case 185:
            case 187:
            case 188:
            case 189:
            case 198:
            case 201:
                return true;
        }

        if(CmdTools.DeviceType.isMotor(deviceType)){
            return true;
        }

        return false;
    }
    /**
     * 判断灯是否支持RGB
     * @param deviceType
     * @param version
     * @return
     */
    public static boolean isColorLightSupportRGB(DeviceType deviceType,int version){
        if(null == deviceType){
            return false;
        }
        // Ordinal 3 needs version 37 (36 gives false), while ordinals 4 and 185 pass at any
        // version.
        switch (deviceType.ordinal()){
            case 3:
                return version >= 37;
            case 4:
            case 185:
                return true;
        }

        return false;
    }

    /**
     * 判断灯是否支持RGB
     * @param deviceBean
     * @return
     */
    public static boolean isColorLightSupportRGB(DeviceBean deviceBean){
        if(null == deviceBean){
            return false;
        }

        final DeviceType deviceType = deviceBean.getType();
        final int version = deviceBean.getVersion();

        // A null bean returns false here. A null type from the bean returns false in the other
        // overload.
        return isColorLightSupportRGB(deviceType,version);
    }

 }
