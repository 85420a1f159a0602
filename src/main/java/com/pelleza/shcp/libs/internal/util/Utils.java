/*
 * Static helpers for a smart-home client: byte-order conversion between integers and byte arrays,
 * TLV packing, timestamp strings, and classification, filtering and sorting of MainBean items such
 * as devices, scenes, sequences and folders. Many methods read or update the static maps and lists
 * in DataSet, so their results depend on what DataSet currently holds. Folder membership is
 * tracked in DataSet.roomFolderMaps under keys built by getBeanHashKey, in the form
 * "<objItemId>-<mainType>"; updateFolderMaps writes these records and the isBeanInFolder family
 * reads them. Where a room id is needed, VersionUtil.isSupportSceneRoom decides whether a scene or
 * sequence's own room id is used or the one DataSet.getSceneRoomId resolves.
 */
package com.pelleza.shcp.libs.internal.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.pelleza.shcp.libs.R;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DirBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.internal.DataFieldBean;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Log;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Utils {
    /**
     * Orders map entries by their String keys in natural (lexicographic) order; sortMainBeanList
     * uses it to order its room groups, so the empty-key group comes first.
     */
    private static int compareEntriesByKey(Map.Entry<String, ?> entry1, Map.Entry<String, ?> entry2){
        String key1 = entry1.getKey();
        String key2 = entry2.getKey();

        return key1.compareTo(key2);
    }

    /**
     * Reads a little-endian int from the start of the array and uses at most the first 4 bytes, so
     * a 6-byte array yields only its first 4. A null array gives 0.
     */
    public static int byteArrayToInt(byte[] array) {

        if (array == null) {
            return 0;
        }

        int size = array.length;
        // Caps the count at 4 so the full-range overload gets a count that fits in an int.
        int numBytes = (size > 4) ? 4 : size;

        return byteArrayToInt(array, 0, numBytes);
    }

    /**
     * Big-endian counterpart of byteArrayToInt: the first byte in range is the most significant.
     * Example: {0x12, 0x34} with offset 0 and numBytes 2 gives 0x1234. A null array gives 0.
     */
    public static int byteArrayToIntBigEndian(byte[] array, int offset, int numBytes){
        if(numBytes > 4){
            numBytes = 4;
        }

        int value = 0;
        if (array == null)
            return value;

        // Unlike the little-endian overload, which returns 0 here, this one shrinks the count to
        // the bytes that remain and decodes those.
        if(offset + numBytes > array.length){
            numBytes = array.length - offset;
        }

        for(int i = offset; (i < array.length) && (i < offset + numBytes); i ++){
            // The shift counts down from the top byte, so with numBytes 3 the bytes at offset,
            // offset+1 and offset+2 shift by 16, 8 and 0.
            int shift = (numBytes - 1 - (i - offset)) * 8;
            value |= (array[i] & 0x00FF) << shift;
        }

        return value;
    }

    /**
     * Reads a little-endian long from the start of the array, using at most the first 8 bytes; a
     * null array gives 0.
     */
    public static long byteArrayToLong(byte[] array) {
        if (array == null) {
            return 0L;
        }

        int size = array.length;
        int numBytes = (size > 8) ? 8 : size;

        return byteArrayToLong(array, 0, numBytes);
    }

    /**
     * Encodes the value little-endian in the fewest of 1, 2, 4 or 8 bytes that hold it. Example:
     * 0x1234 goes past 0xFF but not 0xFFFF, so it gives 2 bytes {0x34, 0x12}; 0x12345 gives 4
     * bytes.
     */
    public static byte[] longToByteArray(long number){
        int numOfBytes = 1;


        if(number > 0xFF){
            numOfBytes = 2;
        }

        if(number > 0xFFFF){
            numOfBytes = 4;
        }

        if(number > 0xFFFFFFFFL){
            numOfBytes = 8;
        }

        byte[] bytes = new byte[numOfBytes];

        // Byte i takes bits 8*i through 8*i+7, so the least significant byte comes first.
        for(int i = 0; i< numOfBytes; i++){
            bytes[i] = (byte)((number >> (i * 8)) & 0xFF);
        }

        return bytes;
    }

    /**
     * Same width rule as longToByteArray, but the most significant byte comes first. Example:
     * 0x1234 gives {0x12, 0x34}.
     */
    public static byte[] longToByteArrayBigEndian(long number){
        int numOfBytes = 1;
        if(number > 0xFF){
            numOfBytes = 2;
        }

        if(number > 0xFFFF){
            numOfBytes = 4;
        }

        if(number > 0xFFFFFFFFL){
            numOfBytes = 8;
        }

        byte[] bytes = new byte[numOfBytes];

        // i walks the shift from the top byte down while j fills the output from index 0 up.
        for(int i = numOfBytes - 1, j = 0; (i >= 0) && (j < numOfBytes); i--, j++){
            bytes[j] = (byte)((number >> (i * 8)) & 0xFF);
        }

        return bytes;
    }

    /**
     * Builds a string of the given length, each character drawn on its own from the 62 ASCII
     * digits and letters. A length of 0 gives an empty string.
     */
    public static String generateRandomString(int length) {
        StringBuilder randomStringBuilder = new StringBuilder(length);
        String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

        // SecureRandom gives cryptographically strong draws, not the predictable sequence of
        // java.util.Random.
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            randomStringBuilder.append(chars.charAt(random.nextInt(chars.length())));
        }

        return randomStringBuilder.toString();
    }

    /**
     * Returns the folder id stored for this bean in roomFolderMaps, but only when that record's
     * room id equals roomId. It gives null when there is no record, the record has no room, or the
     * record belongs to another room.
     */
    public static String getBeanFolderId(MainBean mainBean, String roomId){
        DirBean dirBean = DataSet.roomFolderMaps.get(getBeanHashKey(mainBean));
        String folderId = null;
        if(dirBean != null && !TextUtils.isEmpty(dirBean.getRoomId())){
            if(dirBean.getRoomId().equals(roomId)){
                folderId = dirBean.getFolderId();
            }
        }

        return folderId;
    }

    /**
     * Builds the key used by roomFolderMaps and sceneRoomMaps, for example objItemId "12" with
     * main type 2 gives "12-2". updateFolderMaps builds the same format by string concatenation
     * for the favorite and scene maps, so both forms must stay in step.
     */
    public static String getBeanHashKey(MainBean mainBean){
        return String.format("%s-%d", mainBean.getObjItemId(), mainBean.getMainType());
    }

    /**
     * Resolves the room a bean belongs to. A device gives its own room field. A scene or sequence
     * gives its stored room id or the DataSet mapping, depending on the version check. A null bean
     * or any other type gives "".
     */
    public static String getBeanRoomId(MainBean mainBean){
        if(mainBean == null){
            return "";
        }

        if (mainBean instanceof DeviceBean){
            DeviceBean deviceBean = (DeviceBean) mainBean;
            return deviceBean.getRoom();
        }else if(mainBean instanceof SceneBean || mainBean instanceof SequenceBean){
            // With scene-room support the bean carries its room id; without it the room comes from
            // DataSet's scene-room lookup.
            if(VersionUtil.isSupportSceneRoom()){
                String roomId = null;
                if(mainBean instanceof SceneBean){
                    roomId = ((SceneBean)mainBean).getRoomId();
                }else if(mainBean instanceof SequenceBean){
                    roomId = ((SequenceBean) mainBean).getRoomId();
                }

                return roomId;
            }else{
                return DataSet.getSceneRoomId(mainBean);
            }
        }

        return "";
    }

    /**
     * Parses a create time stored as a decimal number string. A null or unparsable string gives 0,
     * so such beans sort as if created at time 0.
     */
    public static long getCreateTime(String timeStr){
        try{
            if(timeStr != null){
                long rel = Long.parseLong(timeStr);
                return rel;
            }
        }catch (Exception e){
            // an unparsable time counts as 0
        }

        return 0;
    }

    /**
     * Formats the current moment as a 17-digit timestamp (year to milliseconds) in the default
     * time zone, the same pattern the timer start-time helpers use.
     */
    public static String getCurTimeString(){
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(System.currentTimeMillis());
    }

    /**
     * Refills destList from srcList according to the params flags and returns destList. Index 0
     * set means keep everything but wireless emitters. Otherwise index 1 keeps scenes and
     * sequences, 2 to 8 keep device categories and 9 keeps folders, so params must then hold at
     * least 10 entries. A null srcList leaves destList untouched.
     */
    public static ArrayList<MainBean> getDataFromList(ArrayList<MainBean> destList, ArrayList<MainBean> srcList, boolean[] params){
        if(srcList == null){
            return destList;
        }

        // The clear comes after the null check, so a null source keeps the old contents, while
        // null or empty params leave destList empty.
        destList.clear();

        if(params != null && params.length > 0){
            // Non-device items of every type pass this branch; only devices whose type is a
            // wireless emitter are dropped.
            if(params[0]){
                //Wireless emitter not displayed.
                for(int i = 0; i < srcList.size(); i++){
                    MainBean mainBean = srcList.get(i);

                    if(mainBean instanceof DeviceBean){
                        DeviceBean deviceBean = (DeviceBean) mainBean;
                        if(!CmdTools.DeviceType.isEmitterWireless(deviceBean.getType())){
                            destList.add(mainBean);
                        }
                    }else{
                        destList.add(mainBean);
                    }
                }
            }else{
                // The two branches differ only in the security test: from this version on it uses
                // isSecurityTypeDevice, before it accepts locks and EYE_HOLE_EQUES.
                if(VersionUtil.isMoreThanVersion220){
                    for(int i = 0; i < srcList.size(); i++){
                        MainBean mainBean = srcList.get(i);

                        // Items classed as Room, Security, Timer, Floor or Unknow match no case,
                        // so this filter never adds them.
                        switch (getHostType(mainBean)){
                            case Emmiter:
                            case Device:{
                                DeviceBean bean = (DeviceBean) mainBean;
                                // The category tests run in a fixed order and the first match
                                // decides, so a device is added once even if it fits several
                                // enabled categories.
                                if(params[2] && CmdTools.DeviceType.isMotor(bean.getType())){
                                    //窗帘
                                    destList.add(mainBean);
                                }else if(params[3] && CmdTools.DeviceType.isLight(bean.getType())){
                                    //灯
                                    destList.add(mainBean);
                                }else if(params[4] && CmdTools.DeviceType.isAmuse(bean.getType())){
                                    //视音频
                                    destList.add(mainBean);
                                }else if(params[5] && (CmdTools.DeviceType.isAppliance(bean.getType()) || CmdTools.DeviceType.isCommen(bean.getType()))){
                                    //家电
                                    destList.add(mainBean);
                                }else if(params[6] && CmdTools.DeviceType.isSecurityTypeDevice(bean.getType())){
                                    //安防
                                    destList.add(mainBean);
                                }else if(params[7] && CmdTools.DeviceType.isSensor(bean.getType())){
                                    //传感器
                                    destList.add(mainBean);
                                }else if(params[8] && isVisibleEmitterInRoom(bean.getType())){
                                    //面板类
                                    destList.add(mainBean);
                                }
                            }
                            break;

                            case Scene:
                            case Sequence:{
                                //情景、序列
                                if(params[1]){
                                    destList.add(mainBean);
                                }
                            }
                            break;

                            case Directory:{
                                //文件夹
                                if(params[9]){
                                    destList.add(mainBean);
                                }
                            }
                            break;
                        }
                    }
                }else{
                    // Legacy branch with the same flag layout as above; a device whose type
                    // matches no enabled category is left out.
                    for(int i = 0; i < srcList.size(); i++){
                        MainBean mainBean = srcList.get(i);

                        switch (getHostType(mainBean)){
                            case Emmiter:
                            case Device:{
                                DeviceBean bean = (DeviceBean) mainBean;
                                // In this branch the security flag at index 6 accepts lock types
                                // and EYE_HOLE_EQUES, the same rule getMainBeanFolderTypeId uses.
                                if(params[2] && CmdTools.DeviceType.isMotor(bean.getType())){
                                    //窗帘
                                    destList.add(mainBean);
                                }else if(params[3] && CmdTools.DeviceType.isLight(bean.getType())){
                                    //灯
                                    destList.add(mainBean);
                                }else if(params[4] && CmdTools.DeviceType.isAmuse(bean.getType())){
                                    //视音频
                                    destList.add(mainBean);
                                }else if(params[5] && (CmdTools.DeviceType.isAppliance(bean.getType()) || CmdTools.DeviceType.isCommen(bean.getType()))){
                                    //家电
                                    destList.add(mainBean);
                                }else if(params[6] && (CmdTools.DeviceType.isLock(bean.getType()) || bean.getType() == CmdTools.DeviceType.EYE_HOLE_EQUES)){
                                    //安防
                                    destList.add(mainBean);
                                }else if(params[7] && CmdTools.DeviceType.isSensor(bean.getType())){
                                    //传感器
                                    destList.add(mainBean);
                                }else if(params[8] && isVisibleEmitterInRoom(bean.getType())){
                                    //面板类
                                    destList.add(mainBean);
                                }
                            }
                            break;

                            case Scene:
                            case Sequence:{
                                //情景、序列
                                if(params[1]){
                                    destList.add(mainBean);
                                }
                            }
                            break;

                            case Directory:{
                                //文件夹
                                if(params[9]){
                                    destList.add(mainBean);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }

        return destList;
    }

    /**
     * Gives the key a folder is filed under: the enum name for Favorite and Scene folders, the
     * room id for Room folders, and null for any other type. updateFolderMaps tells the first two
     * apart from room ids by comparing against these enum names.
     */
    public static String getFolderMapKey(FolderBean folderBean){
        if(folderBean.getFolderType() == FolderBean.FolderType.Favorite || folderBean.getFolderType() == FolderBean.FolderType.Scene){
            return folderBean.getFolderType().name();
        }else if(folderBean.getFolderType() == FolderBean.FolderType.Room){
            return folderBean.getRoomId();
        }

        return null;
    }

    /**
     * Maps the fixed folder ids from getMainBeanFolderTypeId to localized folder names. An empty
     * or unrecognized id gives "".
     */
    public static String getFolderTypeName(Context context, String folderId){
        String folderName = "";
        if(TextUtils.isEmpty(folderId)){
            return folderName;
        }

        switch (folderId) {
            case "scene_folder_id":
                folderName = context.getString(R.string.scene_folder);
                break;
            case "moto_folder_id":
                folderName = context.getString(R.string.moto_folder);
                break;
            case "light_folder_id":
                folderName = context.getString(R.string.light_folder);
                break;
            // The security folder id shows the lock_folder string resource.
            case "security_folder_id":
                folderName = context.getString(R.string.lock_folder);
                break;
            case "sensor_folder_id":
                folderName = context.getString(R.string.sensor_folder);
                break;
            case "appliance_folder_id":
                folderName = context.getString(R.string.commen_folder);
                break;
            case "ave_folder_id":
                folderName = context.getString(R.string.amuse_folder);
                break;
            case "panel_folder_id":
                folderName = context.getString(R.string.panel_folder);
                break;
        }

        return folderName;
    }

    /**
     * Joins the parts between colons, so "AA:BB:CC" becomes "AABBCC". A null mac throws from
     * split.
     */
    public static String getHostMacStr(String mac){
        String[] strs = mac.split(":");
        StringBuilder str = new StringBuilder();
        for(int i = 0; i< strs.length; i++){
            str.append(strs[i]);
        }

        return str.toString();
    }

    /**
     * Classes a bean by its runtime type and returns one of ten HostType values; null or an
     * unmatched type gives Unknow.
     */
    public static HostType getHostType(MainBean mainBean){
        HostType type = HostType.Unknow;
        if(mainBean == null){
            return type;
        }

        // The instanceof checks run in this order and the first match wins, so a class that fits
        // two branches is classed by the earlier one.
        if(mainBean instanceof RoomBean){
            type = HostType.Room;
        }else if(mainBean instanceof SceneBean){
            type = HostType.Scene;
        }else if(mainBean instanceof SecurityBean){
            type = HostType.Security;
        }else if(mainBean instanceof DeviceBean){
            type = HostType.Device;
            // Emmiter is given only to beans that are also DeviceBeans, which is what lets callers
            // cast both Emmiter and Device to DeviceBean.
            if (mainBean instanceof EmitterBean){
                type =  HostType.Emmiter;
            }
        }else if(mainBean instanceof TimerBean){
            type = HostType.Timer;
        }else if(mainBean instanceof FolderBean){
            type = HostType.Directory;
        }else if(mainBean instanceof SequenceBean){
            type = HostType.Sequence;
        }else if(mainBean instanceof FloorBean){
            type = HostType.Floor;
        }

        return type;
    }

    /**
     * Only a String is parsed, as getCreateTime does; null and any other type give 0.
     */
    public static long getLastTime(Object object){
        if(object == null){
            return 0;
        }

        if(object instanceof String){
            return getCreateTime((String)object);
        }

        return 0;
    }

    /**
     * Picks the fixed category folder id for a device by the same first-match order as the legacy
     * filter in getDataFromList, and "scene_folder_id" for scenes and sequences. Devices that
     * match no category and all other bean types give null.
     */
    public static String getMainBeanFolderTypeId(MainBean mainBean){
        switch (getHostType(mainBean)){
            case Emmiter:
            case Device:{
                DeviceBean bean = (DeviceBean) mainBean;

                CmdTools.DeviceType type = bean.getType();

                if(CmdTools.DeviceType.isMotor(type)){
                    return "moto_folder_id";
                }else if(CmdTools.DeviceType.isLight(type)){
                    return "light_folder_id";
                }else if(CmdTools.DeviceType.isAmuse(type)){
                    return "ave_folder_id";
                }else if(CmdTools.DeviceType.isAppliance(type) || CmdTools.DeviceType.isCommen(type)){
                    return "appliance_folder_id";
                }else if(CmdTools.DeviceType.isLock(type) || bean.getType() == CmdTools.DeviceType.EYE_HOLE_EQUES){
                    return "security_folder_id";
                }else if(CmdTools.DeviceType.isSensor(type)){
                    return "sensor_folder_id";
                }else if(isVisibleEmitterInRoom(bean.getType())){
                    return "panel_folder_id";
                }
            }
            break;

            case Scene:
            case Sequence:{
                return "scene_folder_id";
            }
        }

        return null;
    }

    /**
     * A null context gives "" instead of throwing.
     */
    public static String getPackageName(Context context){
        if(context != null){
            return context.getPackageName();
        }

        return "";
    }

    /**
     * Collects scenes and then sequences whose resolved room equals roomId, tested with
     * isBeanInRoom(bean, roomId).
     */
    public static ArrayList<MainBean> getScenesAndSequencesInRoom(String roomId){
        ArrayList<MainBean> outList = new ArrayList<>();

        // Iterates over a copy of the map values so the loop does not walk DataSet.sceneMap
        // itself.
        ArrayList<SceneBean> allScenes = new ArrayList<>(DataSet.sceneMap.values());
        for(SceneBean bean : allScenes){
            if(isBeanInRoom(bean, roomId)){
                // Each matched bean has roomId written onto it, so after this call even a bean
                // that was matched through DataSet's scene-room lookup carries the room id itself.
                bean.setRoomId(roomId);
                outList.add(bean);
            }
        }

        ArrayList<SequenceBean> allSequences = new ArrayList<>(DataSet.sequenceMap.values());
        for(SequenceBean bean : allSequences){
            if(isBeanInRoom(bean, roomId)){
                bean.setRoomId(roomId);
                outList.add(bean);
            }
        }

        return outList;
    }

    /**
     * Collects scenes and then sequences that count as outside every room: no room id, the
     * "PUBLIC_ROOM_ID" marker, or an id not among the rooms in DataSet.roomlist. With scene-room
     * support the stored id "48" also counts as outside.
     */
    public static ArrayList<MainBean> getScenesAndSequencesNotInRoom(){
        ArrayList<MainBean> outList = new ArrayList<>();

        ArrayList<SceneBean> allScenes = new ArrayList<>(DataSet.sceneList);
        ArrayList<RoomBean> allRooms = new ArrayList<>(DataSet.roomlist);
        // Room ids come from objItemId of each RoomBean in DataSet.roomlist, and scene room ids
        // are checked against this list.
        ArrayList<String> allRoomIds = new ArrayList<>();
        for(RoomBean bean : allRooms){
            allRoomIds.add(bean.getObjItemId());
        }

        for(SceneBean bean : allScenes){
            if(VersionUtil.isSupportSceneRoom()){
                // This test is on the bean's own room id; the legacy branch below uses
                // DataSet.getSceneRoomId and does not check for "48".
                if(TextUtils.isEmpty(bean.getRoomId()) || bean.getRoomId().equals("48") || bean.getRoomId().equals("PUBLIC_ROOM_ID")){
                    outList.add(bean);
                }else if(!allRoomIds.contains(bean.getRoomId())){
                    outList.add(bean);
                }
            }else{
                String roomId = DataSet.getSceneRoomId(bean);
                if(TextUtils.isEmpty(roomId) || roomId.equals("PUBLIC_ROOM_ID")){
                    outList.add(bean);
                }else if(!allRoomIds.contains(roomId)){
                    outList.add(bean);
                }
            }
        }

        // Sequences follow the same rules as scenes, so a change to one loop belongs in both.
        ArrayList<SequenceBean> allSequences = new ArrayList<>(DataSet.sequenceList);
        for(SequenceBean bean : allSequences){
            if(VersionUtil.isSupportSceneRoom()){
                if(TextUtils.isEmpty(bean.getRoomId()) || bean.getRoomId().equals("48") || bean.getRoomId().equals("PUBLIC_ROOM_ID")){
                    outList.add(bean);
                }else if(!allRoomIds.contains(bean.getRoomId())){
                    outList.add(bean);
                }
            }else{
                String roomId = DataSet.getSceneRoomId(bean);
                if(TextUtils.isEmpty(roomId) || roomId.equals("PUBLIC_ROOM_ID")){
                    outList.add(bean);
                }else if(!allRoomIds.contains(roomId)){
                    outList.add(bean);
                }
            }
        }

        return outList;
    }

    /**
     * Maps a sort-context name to its numeric tail code. An empty or unknown name gives -1. The
     * int overload below is its inverse and must stay in step with it.
     */
    public static int getSortsInParentKeyTail(String key){
        if(TextUtils.isEmpty(key)){
            return -1;
        }

        switch (key){
            case "sortRoomsInFloor":{
                //楼层中房间排序
                return 7;
            }

            case "sortInFolder":{
                //文件夹
                return 11;
            }

            case "sortInRoom":{
                //房间
                return 3;
            }

            case "sortEmmiterInRoom":{
                //房间面板
                return 100;
            }

            case "sortFavosInRoom":{
                //房间收藏夹
                return 103;
            }

            case "sortMotoInRoom":{
                //房间窗帘
                return 101;
            }
        }

        return -1;
    }

    /**
     * Inverse of the String overload: the six known tail codes map back to their names and any
     * other code gives "".
     */
    public static String getSortsInParentKeyTail(int tail){
        switch (tail){
            case 3:
                return "sortInRoom";
            case 7:
                return "sortRoomsInFloor";
            case 11:
                return "sortInFolder";
            case 103:
                return "sortFavosInRoom";
            case 100:
                return "sortEmmiterInRoom";
            case 101:
                return "sortMotoInRoom";
        }

        return "";
    }

    /**
     * Formats the given date and time with the same 17-digit pattern as getCurTimeString. month
     * follows Calendar's 0-based numbering, so 0 is January.
     */
    public static String getTimerStartTimeString(int year,int month, int day, int hour, int minute){
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar ca = Calendar.getInstance();
        // This set leaves seconds and milliseconds as Calendar.getInstance read them from the
        // current time, so they show in the output.
        ca.set(year, month, day, hour, minute);

        return format.format(ca.getTime());
    }

    /**
     * Returns the app's versionName from PackageManager; a null context or any exception gives "".
     */
    public static String getVersion(Context context) {
        if(context == null){
            return "";
        }

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only when the bean's roomFolderMaps record has the folder id "$$$"; whether that folder
     * exists is not checked.
     */
    public static boolean isBeanHasFolderRecord(MainBean mainBean){
        DirBean dirBean = DataSet.roomFolderMaps.get(getBeanHashKey(mainBean));
        if(dirBean != null && "$$$".equals(dirBean.getFolderId())){
            return true;
        }

        return false;
    }

    /**
     * True when the bean's record points to a folder DataSet.isFolderExist confirms and the folder
     * id is not "$$$". A missing record gives false.
     */
    public static boolean isBeanInFolder(MainBean mainBean){
        DirBean dirBean = DataSet.roomFolderMaps.get(getBeanHashKey(mainBean));
        boolean isIn = false;
        if(dirBean != null){
            String folderId = dirBean.getFolderId();
            // Existence is checked first, so a record that still names a deleted folder counts as
            // not in a folder.
            if(DataSet.isFolderExist(dirBean.getRoomId(), folderId)){
                isIn = !"$$$".equals(folderId);
            }
        }

        return isIn;
    }

    /**
     * Room-scoped check: the record's folder must exist, its room must equal roomId, and its
     * folder id must not be "$$$". A null bean gives false.
     */
    public static boolean isBeanInFolder(MainBean mainBean, String roomId){
        if(mainBean != null){
            String key = getBeanHashKey(mainBean);
            DirBean dirBean = DataSet.roomFolderMaps.get(key);
            if(dirBean != null){
                String dirRoomId = dirBean.getRoomId();
                String folderId = dirBean.getFolderId();
                // Existence is checked here with DataSet.getFolder instead of isFolderExist.
                if(DataSet.getFolder(dirRoomId, folderId) != null && !TextUtils.isEmpty(dirRoomId) && dirRoomId.equals(roomId) && !"$$$".equals(folderId)){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True only when the bean's record names this exact room and folder and DataSet.isFolderExist
     * confirms that folder; empty room or folder ids never match.
     */
    public static boolean isBeanInFolder(MainBean mainBean, String roomId, String folderId){
        if(mainBean != null){
            String key = getBeanHashKey(mainBean);
            DirBean dirBean = DataSet.roomFolderMaps.get(key);
            if(dirBean != null){
                String dirRoomId = dirBean.getRoomId();
                String dirFolderId = dirBean.getFolderId();
                // roomId and folderId are compared with equals on the record's values, so a null
                // argument never matches a non-empty record.
                if(DataSet.isFolderExist(dirRoomId, dirFolderId) && !TextUtils.isEmpty(dirRoomId) && dirRoomId.equals(roomId) && !TextUtils.isEmpty(dirFolderId) && dirFolderId.equals(folderId)){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when the bean resolves to a non-empty room id and DataSet.getRoomBeanByDesc finds a
     * room for it. Only devices, scenes and sequences can be in a room; null and other types give
     * false.
     */
    public static boolean isBeanInRoom(MainBean roomMainBean){
        String roomId = null;
        if(roomMainBean == null){
            return false;
        }

        if (roomMainBean instanceof DeviceBean){
            roomId = ((DeviceBean)roomMainBean).getRoom();

            if(!TextUtils.isEmpty(roomId)){
                // A device that names a room that no longer exists counts as not in a room.
                return (DataSet.getRoomBeanByDesc(roomId) != null);
            }else{
                return false;
            }
        }else if(roomMainBean instanceof SceneBean || roomMainBean instanceof SequenceBean){
            if(VersionUtil.isSupportSceneRoom()){
                if(roomMainBean instanceof SceneBean){
                    roomId = ((SceneBean)roomMainBean).getRoomId();
                }else if(roomMainBean instanceof SequenceBean){
                    roomId = ((SequenceBean) roomMainBean).getRoomId();
                }
            }else{
                roomId = DataSet.getSceneRoomId(roomMainBean);
            }

            if(!TextUtils.isEmpty(roomId)){
                return (DataSet.getRoomBeanByDesc(roomId) != null);
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * Compares the bean's resolved room id with roomId and does not check that the room exists.
     * Empty ids and types other than device, scene or sequence give false.
     */
    public static boolean isBeanInRoom(MainBean mainBean, String roomId){
        if(mainBean instanceof DeviceBean){
            DeviceBean deviceBean = (DeviceBean) mainBean;
            return !TextUtils.isEmpty(deviceBean.getRoom()) && deviceBean.getRoom().equals(roomId);
        }else if(mainBean instanceof SceneBean || mainBean instanceof SequenceBean){
            String beanRoomId = null;
            if(VersionUtil.isSupportSceneRoom()){
                if(mainBean instanceof SceneBean){
                    beanRoomId = ((SceneBean) mainBean).getRoomId();
                }else if(mainBean instanceof SequenceBean){
                    beanRoomId = ((SequenceBean) mainBean).getRoomId();
                }
            }else{
                beanRoomId = DataSet.getSceneRoomId(mainBean);
            }

            return !TextUtils.isEmpty(beanRoomId) && beanRoomId.equals(roomId);
        }

        return false;
    }

    /**
     * Derives the bind alias of alias through the other Utils class and compares it with
     * bindAlias, ignoring case. An empty bindAlias gives false without deriving anything.
     */
    public static boolean isBindAliasSame(String alias, String bindAlias){
        if(TextUtils.isEmpty(bindAlias)){
            return false;
        }

        // This is com.pelleza.shcp.libs.util.Utils, a different class from this one.
        String bindAlias1 = com.pelleza.shcp.libs.util.Utils.getBindAlias(alias);

        return bindAlias.equalsIgnoreCase(bindAlias1);
    }

    /**
     * Checks the number after the first "-" of a folder-map key against tailNumber, for example
     * "12-4" matches 4. Keys without a "-" give false.
     */
    public static boolean isKeyMatchTailNumber(String key, int tailNumber){
        if(TextUtils.isEmpty(key)){
            return false;
        }

        // Only the second piece is used, so in "a-4-x" the tail read is 4.
        String[] ss = key.split("-");
        if(ss != null && ss.length > 1){
            // -100 is the fallback when the tail is not a number, so such a key matches only when
            // -100 is asked for.
            int tail = -100;
            try{
                tail = Integer.parseInt(ss[1]);
            }catch (NumberFormatException e){
                // a non-numeric tail never matches
            }

            return (tail == tailNumber);
        }

        return false;
    }

    /**
     * A device is shown in a room only when it is not hidden and its type is none of virtual,
     * invisible sensor, invisible emitter, adapter or group. A null device gives false.
     */
    public static boolean isVisibleDeviceInRoom(DeviceBean deviceBean){
        if(deviceBean == null){
            return false;
        }

        CmdTools.DeviceType type = deviceBean.getType();
        return !deviceBean.isHidden() &&
                !CmdTools.DeviceType.isVirtualDevice(type) &&
                !CmdTools.DeviceType.isInvisibleSensorDevice(type) &&
                !CmdTools.DeviceType.isInvisibleEmitter(type) &&
                !CmdTools.DeviceType.isAdapterDevice(type) &&
                !CmdTools.DeviceType.isGroupDevice(type);
    }

    /**
     * True for emitter-panel types and for the one extra type below; null gives false.
     */
    public static boolean isVisibleEmitterInRoom(CmdTools.DeviceType deviceType){
        if(deviceType == null){
            return false;
        }

        // the device type at ordinal 79 is always shown as an emitter
        if(deviceType.ordinal() == 79){
            return true;
        }

        // ordinal() depends on where the constant is declared in CmdTools.DeviceType, so
        // reordering that enum changes which type the check above picks.
        return CmdTools.DeviceType.isEmitterPanel(deviceType);
    }

    /**
     * Returns the full printed stack trace of e as a string, or "" when e is null or printing
     * fails.
     */
    public static String peakThrowableCallStack(Throwable e){
        String result = "";
        try {
            if(e != null){
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The trace is written as UTF-8 bytes into an in-memory buffer, and the
                // PrintStream flushes on each write so the buffer is complete before it is read.
                e.printStackTrace(new PrintStream(outputStream, true, "utf-8"));
                result = outputStream.toString();
            }
        } catch (Exception ee) {
            Log.e("peakThrowableCallStack, error %s", ee);
        }

        return result;
    }

    /**
     * Removes null entries and beans already filed in the folder map: those with a "$$$" record or
     * in an existing folder. It works in place through the iterator, so the list shrinks during
     * the call; a null or empty list is left as is.
     */
    public static void removeDataFromListThatAlreadyInFolder(ArrayList<MainBean> dataList){
        if(dataList != null && !dataList.isEmpty()){
            Iterator<MainBean> iterator = dataList.iterator();
            while (iterator.hasNext()){
                MainBean mainBean = iterator.next();
                if(mainBean != null){
                    if(isBeanHasFolderRecord(mainBean) || isBeanInFolder(mainBean)){
                        iterator.remove();
                    }
                }else{
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Fills a favorite's item name from the device, scene or sequence it points to, chosen by
     * favoBeanType: 1 or 6 device, 2 scene, 4 sequence. A favorite with no object id is left
     * untouched.
     */
    public static void setFavoriteItemName(FavoriteBean favoriteBean){
        if(favoriteBean != null && !TextUtils.isEmpty(favoriteBean.getObjItemId())){
            MainBean mainBean = null;
            if(favoriteBean.getFavoBeanType() == 1 || favoriteBean.getFavoBeanType() == 6){
                mainBean = DataSet.getDevice(favoriteBean.getObjItemId());
            }else if(favoriteBean.getFavoBeanType() == 2){
                mainBean = DataSet.getScene(favoriteBean.getObjItemId());
            }else if(favoriteBean.getFavoBeanType() == 4){
                mainBean = DataSet.getSequence(favoriteBean.getObjItemId());
            }

            if(mainBean != null){
                favoriteBean.setItemName(mainBean.getName());
            }else{
                // An unknown favoBeanType or a target no longer in DataSet both blank the name, so
                // a stale name never stays.
                favoriteBean.setItemName("");
            }
        }
    }

    /**
     * Sorts ascending for every sort type except Time, which sorts newest-first by default.
     */
    public static ArrayList<? extends MainBean> sortMainBeanList(ArrayList<? extends MainBean> inList, SortType sortType){
        return sortMainBeanList(inList, sortType, sortType != SortType.Time);
    }

    /**
     * Makes one array slot per separator character, and each slot holds the text between the
     * previous separator and that one. Example: "a,,b," with ',' gives {"a", null, "b"}, since a
     * zero-length piece leaves its slot null.
     */
    public static String[] splitChar(String sourStr, char splitStr, int maxSplit)
    {
        char[] decollator = new char[sourStr.length()];
        sourStr.getChars(0, sourStr.length(), decollator, 0);// 将字符串转换为字符序列
        // 依次判断每个字符是否相等，然后记录下相等的
        int recDollatorCounter = 0;
        for (int i = 0; i < sourStr.length(); i++) {
            if (decollator[i] == splitStr) {
                recDollatorCounter++;
            }
        }
        // 声明字符串数组
        String[] subStr = new String[recDollatorCounter];
        // nowCounter moves on at every separator, even for empty pieces, so slot indexes line up
        // with separator positions.
        int nowCounter = 0;// 记录当前读取到的子字符串数组元素
        int startChar = 0;// 起始字符
        for (int i = 0; i < sourStr.length(); i++) {
            if (decollator[i] == splitStr) {
                // 子字符串的长度
                if (startChar + 1 <= i) {
                    // The piece runs from just after the previous separator up to this one,
                    // excluding both.
                    subStr[nowCounter] = new String(decollator, startChar, i
                            - startChar);
                }
                startChar = i + 1;// 起始字符，跳过了分隔符
                nowCounter++;// 子字符串数组元素后移
            }
        }
        return subStr;
    }

    /**
     * Packs each field as a 2-byte little-endian type, a 2-byte little-endian length, then the
     * value bytes. Example: type 0x0102 with value {0xAA} gives 02 01 01 00 AA. A null list gives
     * null and an empty list gives an empty array.
     */
    public static byte[] tlvsToByteArray(List<DataFieldBean> dataFieldBeans){
        if(dataFieldBeans != null){
            int len = 0;
            ByteArrayOutputStream os = new ByteArrayOutputStream(100);
            for(DataFieldBean bean : dataFieldBeans){
                int type = -1;
                type = bean.getDataType();
                byte[] value = bean.getDataValue();
                len = 0;
                if(value != null)
                    len = value.length;

                // Only the low 16 bits of type and length are written, so larger values are cut
                // down to 16 bits.
                os.write((byte) ((type) & 0xFF));
                os.write((byte) ((type >> 8) & 0xFF));

                os.write((byte) ((len) & 0xFF));
                os.write((byte) ((len >> 8) & 0xFF));

                // A null value is written as length 0 with no value bytes.
                if(value != null)
                    os.write(value, 0, value.length);
            }

            return os.toByteArray();
        }

        return null;
    }

    /**
     * Copies the map's values into a new list in the map's iteration order; a null map throws.
     */
    public static ArrayList<RoomBean> transMapToList(Map<String, RoomBean> roomMap){
        Iterator<RoomBean> iterator = roomMap.values().iterator();
        ArrayList<RoomBean> rooms = new ArrayList<>();
        while (iterator.hasNext()){
            RoomBean r = iterator.next();
            rooms.add(r);
        }

        return rooms;
    }

    /**
     * Records that items now belong to folderId. For the Favorite and Scene folder types it writes
     * the favorite or scene folder map. For a room it replaces every roomFolderMaps entry for that
     * folder and, without scene-room support, keeps DataSet.sceneRoomMaps in step. A null list or
     * empty roomId changes nothing.
     */
    public static void updateFolderMaps(ArrayList<MainBean> items, String roomId, String folderId){
        if(items == null){
            return;
        }

        if(!TextUtils.isEmpty(roomId)){
            // roomId here is either a FolderBean.FolderType name from getFolderMapKey or a real
            // room id, and the enum names are checked first.
            if(roomId.equals(FolderBean.FolderType.Favorite.name())){
                for(MainBean bean : items){
                    if(bean != null){
                        DataSet.favoFolderMaps.put(bean.getObjItemId() + "-" + bean.getMainType(), folderId);
                    }
                }
            }else if(roomId.equals(FolderBean.FolderType.Scene.name())){
                for(MainBean bean : items){
                    if(bean != null){
                        DataSet.sceneFolderMaps.put(bean.getObjItemId() + "-" + bean.getMainType(), folderId);
                    }
                }
            }else{
                // First pass: every entry already filed under folderId is removed and its key
                // kept, so the folder ends up holding exactly the items passed in.
                Iterator<Map.Entry<String, DirBean>> iterator = DataSet.roomFolderMaps.entrySet().iterator();
                ArrayList<String> keysToRemove = new ArrayList<>();
                // Default for the room a removed folder belonged to; it is replaced by the room of
                // each removed entry.
                String removedFolderRoomId = "PUBLIC_ROOM_ID";
                DirBean dirbBean = null;
                while (iterator.hasNext()){
                    Map.Entry<String, DirBean> entry = iterator.next();
                    dirbBean = entry.getValue();
                    if(!TextUtils.isEmpty(dirbBean.getFolderId())){
                        if(dirbBean.getFolderId().equals(folderId)){
                            keysToRemove.add(entry.getKey());
                            removedFolderRoomId = dirbBean.getRoomId();
                            iterator.remove();
                        }
                    }
                }

                // Second pass: each item is filed under the new room and folder, and its key is
                // dropped from keysToRemove, so the list ends up holding only beans taken out of
                // the folder.
                for(MainBean bean : items){
                    if(bean != null){
                        String key = getBeanHashKey(bean);
                        // Example: the folder held "5-2" and "6-2" and items hold only "5-2", so
                        // "6-2" is left to handle below.
                        keysToRemove.remove(key);

                        DataSet.roomFolderMaps.put(key, new DirBean(roomId, folderId));

                        String sceneRoomId = DataSet.sceneRoomMaps.get(key);
                        // Without scene-room support, a tail-2 or tail-4 key that already has a
                        // scene room different from roomId is moved to roomId; keys with no
                        // sceneRoomMaps entry are not added.
                        if(!VersionUtil.isSupportSceneRoom() && (isKeyMatchTailNumber(key, 4) || isKeyMatchTailNumber(key, 2)) && sceneRoomId != null && !roomId.equals(sceneRoomId)){
                            DataSet.sceneRoomMaps.put(key, roomId);
                        }
                    }
                }

                if(keysToRemove.size() > 0){
                    for(String key : keysToRemove){
                        // Beans taken out of the folder get the room of the removed folder entries
                        // as their scene room, so they stay listed in that room.
                        if(!VersionUtil.isSupportSceneRoom() && (isKeyMatchTailNumber(key, 4) || isKeyMatchTailNumber(key, 2))){
                            DataSet.sceneRoomMaps.put(key, removedFolderRoomId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders by pinyin, treating null or empty as "", so beans without pinyin come first.
     */
    private static int comparePinyin(MainBean bean1, MainBean bean2){
        String pinyinA = bean1.getPinyin();
        pinyinA = TextUtils.isEmpty(pinyinA) ? "" : pinyinA;

        String pinyinB = bean2.getPinyin();
        pinyinB = TextUtils.isEmpty(pinyinB) ? "" : pinyinB;

        return pinyinA.compareTo(pinyinB);
    }

    /**
     * FavoriteBean variant of the map key: "<objItemId>-<favoBeanType>", for example "7-2".
     */
    public static String getBeanHashKey(FavoriteBean favoriteBean){
        return String.format("%s-%d", favoriteBean.getObjItemId(), favoriteBean.getFavoBeanType());
    }

    public static byte[] getIpCameraIpAddress(String ipAddress, int port){
        try {
            byte[] result = new byte[8];
            byte[] ipArray = InetAddress.getByName(ipAddress).getAddress();
            // InetAddress.getByName can perform a DNS lookup when given a host name, which blocks
            // the calling thread.
            System.arraycopy(ipArray, 0, result, 0, 4);

            // This is this class's own intToByteArrayBigEndian.
            byte[] portArray = Utils.intToByteArrayBigEndian(port);
            System.arraycopy(portArray, 0, result, 4, 4);

            return result;
        }catch (Exception e){
            Logger.e("getIpCameraIpAddress,%s", e.toString());
        }

        return null;
    }

    /**
     * Sorts devices, scenes and other beans. Auto builds and returns a new list grouped by room.
     * Every other type sorts inList in place with compareBeansByType and returns it. A null or
     * empty list or a null sortType returns inList unchanged.
     */
    public static ArrayList<? extends MainBean> sortMainBeanList(ArrayList<? extends MainBean> inList, SortType sortType, boolean isAsc){
        if(inList != null && !inList.isEmpty() && sortType != null){
            // In Auto mode isAsc is ignored: room groups and the beans in them are always in
            // ascending pinyin order.
            if(sortType == SortType.Auto){
                //create a map used for storage
                ConcurrentHashMap<String, ArrayList<MainBean>> itemMaps = new ConcurrentHashMap<>();
                ArrayList<MainBean> outList = new ArrayList<>();
                Iterator<? extends MainBean> inIterator = inList.iterator();

                while (true) {
                    if (!inIterator.hasNext()){
                        break;
                    }

                    MainBean bean = inIterator.next();
                    String roomId = getBeanRoomId(bean);
                    MainBean roomBean = DataSet.getRoomBeanByDesc(roomId);
                    // Beans without a room, in the public room or in a room DataSet cannot find
                    // share the "" group, which sorts before every named room.
                    String pinyin = TextUtils.isEmpty(roomId) || roomId.equals("PUBLIC_ROOM_ID") || roomBean == null ? "" : roomBean.getPinyin();
                    pinyin = TextUtils.isEmpty(pinyin) ? "" : pinyin;

                    ArrayList<MainBean> pinList = itemMaps.get(pinyin);
                    if(pinList == null){
                        pinList = new ArrayList<>();
                        itemMaps.put(pinyin, pinList);
                    }

                    pinList.add(bean);
                }

                // The map's entries are copied to a list because a map has no order of its own;
                // the groups are then ordered by room pinyin key.
                ArrayList<Map.Entry<String, ArrayList<MainBean>>> entryList = new ArrayList<>(itemMaps.entrySet());
                //按照拼音表顺寻排列
                Collections.sort(entryList, (entry1, entry2) -> compareEntriesByKey(entry1, entry2));

                for (Map.Entry<String, ArrayList<MainBean>> entry : entryList) {
                    ArrayList<MainBean> mainbeans = entry.getValue();
                    // Inside each room group, beans are ordered by their own pinyin before being
                    // appended.
                    Collections.sort(mainbeans, (bean1, bean2) -> comparePinyin(bean1, bean2));
                    outList.addAll(mainbeans);
                }

                return outList;
            }else{
                Comparator<MainBean> beanComparator = (bean1, bean2) -> compareBeansByType(sortType, isAsc, bean1, bean2);
                // Collections.sort is stable, so beans the comparator rates equal keep their order
                // in the input.
                Collections.sort(inList, beanComparator);
            }
        }

        return inList;
    }

    /**
     * Encodes all 4 bytes little-endian, so 0x01020304 gives {04, 03, 02, 01}; negative values
     * keep their two's-complement bytes.
     */
    public static byte[] intToByteArray(int number) {
        int numOfBytes = 4;
        byte[] bytes = new byte[numOfBytes];

        for (int i = 0; i < numOfBytes; i++) {
            bytes[i] = (byte) ((number >> (i * 8)) & 0xFF);
        }

        return bytes;
    }

    /**
     * Encodes all 4 bytes big-endian, so 0x01020304 gives {01, 02, 03, 04}.
     */
    public static byte[] intToByteArrayBigEndian(int number){
        int numOfBytes = 4;
        byte[] bytes = new byte[numOfBytes];

        for(int i = numOfBytes - 1, j = 0; (i >= 0) && (j < numOfBytes); i--, j++){
            // The unsigned shift >>> keeps the sign bit from spreading into the byte, though the
            // 0xFF mask would drop it anyway.
            bytes[j] = (byte) ((number >>> (i * 8)) & 0xFF);
        }

        return bytes;
    }

    /**
     * Formats a timer's hour and minute with the 17-digit pattern; a null timer gives the current
     * time.
     */
    public static String getTimerStartTimeString(TimerBean timerBean){
        if(timerBean == null){
            return getCurTimeString();
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar ca = Calendar.getInstance();
        // Year, month and day are set to 0 and Calendar's default lenient mode normalizes them, so
        // only hour and minute come from the timer.
        ca.set(0,0, 0, timerBean.getHour(), timerBean.getMinute());

        return format.format(ca.getTime());
    }

    /**
     * Decodes numBytes (at most 4) bytes starting at start, little-endian. Example: {0x34, 0x12}
     * gives 0x1234. A null array gives 0.
     */
    public static int byteArrayToInt(byte[] array, int start, int numBytes) {
        if(numBytes > 4){
            numBytes = 4;
        }

        int value = 0;
        if (array == null)
            return value;

        // A range that runs past the end gives 0 instead of a partial value.
        if(start + numBytes > array.length){
            return 0;
        }

        for(int i = start; (i < array.length) && (i < start + numBytes); i ++){
            // The byte at start is the least significant and each later byte moves 8 bits higher.
            int shift = (i - start) * 8;
            value |= (array[i] & 0x00FF) << shift;
        }

        return value;
    }

    /**
     * Long version of byteArrayToInt with a cap of 8 bytes; a null array or a range past the end
     * gives 0.
     */
    public static long byteArrayToLong(byte[] array, int start, int numBytes) {
        if(numBytes > 8){
            numBytes = 8;
        }

        long value = 0;
        if (array == null)
            return value;

        if(start + numBytes > array.length){
            return 0;
        }

        for(int i = start; (i < array.length) && (i < start + numBytes); i ++){
            int shift = (i - start) * 8;
            // The byte is widened to long before shifting, which lets shifts of 32 and up reach
            // the high bytes.
            value |= ((long) (array[i] & 0x00FF)) << shift;
        }

        return value;
    }

    /**
     * Comparator behind sortMainBeanList for every type except Auto. Create-time comparisons
     * return -1, 0 or 1 from the sign of the long difference, so large times cannot wrap when
     * narrowed to int.
     */
    private static int compareBeansByType(SortType sortType, boolean isAsc, MainBean bean1, MainBean bean2){
        // cases are the declaration positions of the SortType constants
        switch (sortType.ordinal()){
            // Orders by sortId in the direction given by isAsc. Equal sortIds put the newer create
            // time first whatever the direction: with times 100 and 200, diff is 100 and bean1,
            // the older, sorts after bean2.
            case 0:{
                if (bean1.getSortId() == bean2.getSortId()) {
                    long diff = getCreateTime(bean2.getCreateTime()) - getCreateTime(bean1.getCreateTime());
                    if(diff > 0){
                        return 1;
                    }else if(diff < 0){
                        return -1;
                    }else{
                        return 0;
                    }
                }

                if (isAsc) {
                    return bean1.getSortId() - bean2.getSortId();
                } else {
                    return bean2.getSortId() - bean1.getSortId();
                }
            }

            // Orders by pinyin, with null or empty treated as "", ascending or descending by
            // isAsc.
            case 2: {
                String pinA = bean1.getPinyin();
                if (TextUtils.isEmpty(pinA)) {
                    pinA = "";
                }

                String pinB = bean2.getPinyin();
                if (TextUtils.isEmpty(pinB)) {
                    pinB = "";
                }

                if (isAsc) {
                    //正序
                    return pinA.compareTo(pinB);
                } else {
                    //逆序
                    return pinB.compareTo(pinA);
                }
            }

            // These three sort types order by parsed create time, with unparsable times as 0.
            // Swapping the operands when isAsc is false reverses the order.
            case 1:
            case 6:
            case 7: {
                long valueA = 0;
                long valueB = 0;

                if (isAsc) {
                    valueA = getCreateTime(bean1.getCreateTime());
                    valueB = getCreateTime(bean2.getCreateTime());
                } else {
                    valueA = getCreateTime(bean2.getCreateTime());
                    valueB = getCreateTime(bean1.getCreateTime());
                }

                long diff = valueA - valueB;
                if(diff > 0){
                    return 1;
                }else if(diff < 0){
                    return -1;
                }else{
                    return 0;
                }
            }

            // Any other sort type falls back to sortId order in the isAsc direction.
            default: {
                if (isAsc) {
                    return bean1.getSortId() - bean2.getSortId();
                } else {
                    return bean2.getSortId() - bean1.getSortId();
                }
            }
        }
    }

    /**
     * Categories getHostType assigns to beans; the other helpers branch on them with switches.
     * Only the ten values getHostType returns ever reach those switches.
     */
    private enum HostType {
        Unknow, Floor, Security, Device, Room, Scene, Sequence, SceneAndSequence, SceneArray, Timer, Favorite, Directory,
        SensorTrigger, SensorTriggerLogic, SensorTriggerEvent, EditDeviceInScene, EditDeviceSceneInTimer, Emmiter, HostBox,
        EmmiterOnOff, EmmiterNormal, EmmiterSecne, EmmiterSecneArray
    }
}
