/*
 * Moves the SDK's in-memory DataSet state to and from storage in two ways. The first path copies
 * every static field of DataSet into a DataRepo by matching field names and Java-serializes it to
 * one cache file. The reverse path reads that file and writes the values back into DataSet, and a
 * bundled asset can seed the same file. The second path turns parts of DataSet (sort orders,
 * favorites, folders, scene rooms, usage habits, IP cameras) into per-host, per-user backup models
 * and hands each to its own toFile. The customer data directory that getCustomerDataDir resolves
 * under the app cache can be zipped into a Base64 string, and such a string can be unpacked back
 * into it before DataSetUtils.useUserConfigFile reloads the data. Paired switch methods translate
 * the numeric codes for categories, sort types and data types, and every public save method does
 * nothing unless the context is non-null and the host and user strings are non-empty.
 */
package com.pelleza.shcp.libs.internal.data.backup.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Base64;

import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.bean.DirBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.DataSetUtils;
import com.pelleza.shcp.libs.internal.data.backup.DataRepo;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.AutomationSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.BlindSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.DataBase;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Favorite;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.FloorRoomSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Floorsort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Folder;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.FolderControlSelfSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.IpCamera;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.RemoteSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.RoomControlFreqSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.RoomControlRecentSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.RoomControlSelfSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Roomsort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.SceneRoom;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.SceneSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.SequenceRoom;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.Timersort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.UserSort;
import com.pelleza.shcp.libs.internal.data.backup.datamodule.WirelessSort;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.util.FileUtils;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.internal.util.ZipUtils;
import com.noveogroup.android.log.Log;
import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static helpers only, with no fields of their own. The data they work on lives in DataSet's
 * static fields, in files under the app cache and in the app's private files.
 */
public class BackupUtils {

    /**
     * Deletes each direct child of the customer data directory with File.delete, which removes
     * files and empty folders only. A non-empty subfolder, such as the backup folder used by
     * useUserConfigFileContent, survives. Does nothing when host or user is empty, or when the
     * path is missing or is not a directory.
     */
    private static void clearCustomerDataDir(Context context, String hostMac, String userId){
        if (!TextUtils.isEmpty(hostMac) && !TextUtils.isEmpty(userId)){
            String dir = getCustomerDataDir(context, hostMac, userId);
            File customDir = new File(dir);
            if (customDir.exists() && customDir.isDirectory()){
                for (File item : customDir.listFiles()) {
                    item.delete();
                }
            }
        }
    }

    /**
     * Guard in front of DataBase.toFile that skips the write when host or user is empty. The
     * context is passed through unchecked, so the public callers test it themselves first.
     */
    private static void saveDataBaseToFile(Context context, String hostmac, String userId, com.pelleza.shcp.libs.internal.data.backup.datamodule.DataBase dataBase){
        if (!TextUtils.isEmpty(hostmac) && !TextUtils.isEmpty(userId)){
            dataBase.toFile(context, hostmac, userId);
        }
    }

    /**
     * Seeds the serialized host data file with the bundled asset demo/currentHostData.bin, so that
     * a later deserializeFileToDataSet loads that state. The whole asset is read into memory by
     * FileUtils.readFileBytes. The FileOutputStream is opened before that read and truncates the
     * cache file, so a null read leaves it at zero bytes. Any I/O error is logged and ignored.
     */
    public static void copyAssetDemoData(){
        Context context = PellezaSdk.getSharedInstance().getAppContext();
        if(context != null){
            AssetManager assetManager = context.getAssets();
            try {
                InputStream inputStream = assetManager.open("demo/currentHostData.bin");
                File outFile = getHostDataStoreFile();
                if(outFile != null){
                    FileOutputStream outputStream = new FileOutputStream(outFile);
                    byte[] clipData = FileUtils.readFileBytes(inputStream);
                    if (clipData != null){
                        outputStream.write(clipData);
                    }
                    outputStream.close();
                    inputStream.close();
                }
            }catch (Exception e){
                Log.e("copyAssetDemoData", e);
            }
        }
    }

    /**
     * Rebuilds DataSet from the serialized DataRepo in the cache file. getHostDataStoreFile
     * creates that file empty when it is missing, and an empty file makes the ObjectInputStream
     * constructor throw EOFException. A first run therefore only logs and leaves DataSet as it
     * was. A stream holding another class fails the cast and is logged the same way.
     */
    public static void deserializeFileToDataSet() {
        File file = getHostDataStoreFile();
        if(null == file){
            return;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
            // restoreDataSetFromRepo returns at once on null, so a serialized null also changes
            // nothing.
            restoreDataSetFromRepo((DataRepo) ois.readObject());
            ois.close();
        } catch (Exception e) {
            Log.e("deserializeFileToDataSet", e.toString());
        }
    }

    /**
     * Resolves, and creates if needed, <cache>/customerdata/<hostMac>/<userId>, preferring the
     * external cache dir. Example: an external cache of /ext/cache, host AA11 and user 7 give
     * /ext/cache/customerdata/AA11/7. Returns null when the context is null, host or user is
     * empty, no cache dir exists, or neither location can be created.
     */
    public static String getCustomerDataDir(Context context, String hostMac, String userId){
        String baseDir = null;
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){
            boolean dirFlag = false;
			File basePath = null;
			basePath = context.getExternalCacheDir();
			// getExternalCacheDir returns null when shared storage is not available, so the
			// internal cache dir is used instead.
			if (basePath == null) {
				basePath = context.getCacheDir();
			}
			if (basePath != null){
				String cacheDir = basePath.getAbsolutePath() + File.separatorChar + "customerdata"
						+ File.separatorChar + hostMac + File.separatorChar + userId;
	            
	            File cacheFile = new File(cacheDir);
	            // exists() is tested first because mkdirs() returns false for a directory that is
	            // already there.
	            dirFlag = cacheFile.exists() || cacheFile.mkdirs();
	            
	            // If the chosen path could not be created, the same layout is tried under the
	            // internal cache dir. When basePath already was the internal dir, this simply
	            // repeats the attempt.
	            if (!dirFlag){
	                cacheDir = context.getCacheDir().getAbsolutePath() + File.separatorChar + "customerdata"
	                        + File.separatorChar + hostMac + File.separatorChar + userId;
	                cacheFile = new File(cacheDir);
	                dirFlag = cacheFile.exists() || cacheFile.mkdirs();
	            }
	            
	            if (dirFlag){
	                baseDir = cacheFile.getAbsolutePath();
	            }
			}
        }
        return baseDir;
    }

    /**
     * Maps a backup file name to the numeric data category that getSortType and saveSortType use
     * to pick a SortInfo field. Two pairs share a category: RoomSort.json and FloorRoomSort.json
     * both give 3, and RoomControlFreq.json and RoomControlRecent.json both give 6. Matching is
     * exact and case-sensitive. An empty, null or unlisted name gives -1, which getSortType then
     * treats as Normal.
     */
    public static int getDataCategoryByFileName(String fileName){
        int datacategory = -1;
        if (TextUtils.isEmpty(fileName)){
            return datacategory;
        }

        switch (fileName){
            case "Favorite.json":
                datacategory = 2;
                break;
            case "SceneSort.json":
                datacategory = 1;
                break;
            case "RoomSort.json":
            case "FloorRoomSort.json":
                datacategory = 3;
                break;
            case "RemoteSort.json":
                datacategory = 4;
                break;
            case " BlindSort.json":
                datacategory = 5;
                break;
            case "RoomControlFreq.json":
            case "RoomControlRecent.json":
                datacategory = 6;
                break;
            case "WirelessSort.json":
                datacategory = 7;
                break;
            case "UserSort.json":
                datacategory = 8;
                break;
            case "RoomControlSelf.json":
                datacategory = 9;
                break;
            case "FolderControlSelf.json":
                datacategory = 10;
                break;
            case "Automation.json":
                datacategory = 11;
                break;
            case "FloorSort.json":
                datacategory = 12;
                break;
            case "TimerSort.json":
                datacategory = 13;
                break;
        }
        return datacategory;
    }
    
    /**
     * Decodes a numeric type id parsed from a key such as "abc-2" into a DataBase.DataType. Both 1
     * and 6 give Device, 2 gives Scene, 4 gives Sequence and 11 gives Folder. Any other value
     * gives Unknow, including the 0 that callers keep when parsing fails.
     */
    public static DataBase.DataType getDataType(int type){
        
        DataBase.DataType dataType = DataBase.DataType.Unknow;
        
        switch (type) {
        
        case 1:
        case 6:
            dataType = DataBase.DataType.Device;
            break;
        case 2:
            dataType = DataBase.DataType.Scene;
            break;
        case 4:
            dataType = DataBase.DataType.Sequence;
            break;
        case 11:
            dataType = DataBase.DataType.Folder;
            break;
        }
        
        return dataType;
    }

    /**
     * Decodes a stored camera code: 2 gives DAHUA, 3 gives BEWARD and 4 gives BEWARD_VOICE. Both 1
     * and any unlisted code give HIKVISION, so the result is never null.
     */
    public static IpCameraBean.CameraType getIpCameraType(int type){
        IpCameraBean.CameraType cameraType = IpCameraBean.CameraType.HIKVISION;

        switch (type) {

            case 1:
                cameraType = IpCameraBean.CameraType.HIKVISION;
                break;
            case 2:
                cameraType = IpCameraBean.CameraType.DAHUA;
                break;
            case 3:
                cameraType = IpCameraBean.CameraType.BEWARD;
                break;
            case 4:
                cameraType = IpCameraBean.CameraType.BEWARD_VOICE;
                break;
        }

        return cameraType;
    }

    /**
     * Looks up the stored sort code for one data category and converts it to the public SortType.
     * The code stays -1 when fromFile yields null, SortInfo is null or the category is unlisted
     * (such as -1), and getSortType(int) turns -1 into Normal. Example: category 2 with favorite
     * set to 5 reads 5 and returns LastUsing.
     */
    public static SortType getSortType(Context context, String hostMac, String userId, int datacategory){
        SortType sortType = SortType.Normal;
        if (context != null
            && !TextUtils.isEmpty(hostMac)
            && !TextUtils.isEmpty(userId)){
            // fromFile is called on a throwaway instance and its result is cast, so it has to
            // return this model type or null.
            com.pelleza.shcp.libs.internal.data.backup.datamodule.SortType sortTypedata =
                    (com.pelleza.shcp.libs.internal.data.backup.datamodule.SortType) new com.pelleza.shcp.libs.internal.data.backup.datamodule.SortType()
                            .fromFile(context, hostMac, userId);

            if (sortTypedata != null){
                int type = -1;
                DataBase.SortInfo sortInfo = sortTypedata.getSortInfo();
                if (sortInfo != null){
                    // These category numbers match saveSortType's table numbers one for one, so a
                    // code saved for a category is read back from the same SortInfo field; for
                    // example 11 is automate in both.
                    switch (datacategory){
                        case 11:
                            type = sortInfo.automate;
                            break;
                        case 5:
                            type = sortInfo.blind;
                            break;
                        case 2:
                            type = sortInfo.favorite;
                            break;
                        case 12:
                            type = sortInfo.floor;
                            break;
                        case 6:
                            type = sortInfo.habit;
                            break;
                        case 4:
                            type = sortInfo.remote;
                            break;
                        case 9:
                            type = sortInfo.roomCtrl;
                            break;
                        case 10:
                            type = sortInfo.folderCtrl;
                            break;
                        case 3:
                            type = sortInfo.room;
                            break;
                        case 1:
                            type = sortInfo.scene;
                            break;
                        case 13:
                            type = sortInfo.timer;
                            break;
                        case 8:
                            type = sortInfo.user;
                            break;
                        case 7:
                            type = sortInfo.wireless;
                            break;
                    }
                }
                sortType = getSortType(type);
            }
        }
        return sortType;
    }

    /**
     * Decodes a stored sort code: 2 Name, 3 Time, 4 Frequency, 5 LastUsing, 6 TriggerTimeAsc, 7
     * TriggerTimeDesc. Every other value gives Normal, including 1 and the -1 used for a missing
     * entry.
     */
    public static SortType getSortType(int type){
        SortType sortType = SortType.Normal;
        switch (type){
            case 2:
                sortType = SortType.Name;
                break;
            case 3:
                sortType = SortType.Time;
                break;
            case 4:
                sortType = SortType.Frequency;
                break;
            case 5:
                sortType = SortType.LastUsing;
                break;
            case 6:
                sortType = SortType.TriggerTimeAsc;
                break;
            case 7:
                sortType = SortType.TriggerTimeDesc;
                break;
        }
        return sortType;
    }

    // Maps the enum position to the stored sort code; 1 is the default (normal) order.
    public static int getSortType(SortType sortType){
        int ret = 1;
        if (sortType != null){
            // Worked values: ordinals 2 and 3 both become code 2, which getSortType(int) reads
            // back as Name. Ordinal 0 and a null argument both fall through to 1, which is read
            // back as Normal.
            switch (sortType.ordinal()){
                case 1:
                    ret = 3;
                    break;
                case 2:
                case 3:
                    ret = 2;
                    break;
                case 4:
                    ret = 4;
                    break;
                case 5:
                    ret = 5;
                    break;
                case 6:
                    ret = 6;
                    break;
                case 7:
                    ret = 7;
                    break;
            }
        }
        return ret;
    }

    /**
     * Encodes a DataType by enum position: ordinal 1 gives 2, ordinal 2 gives 4, ordinal 3 gives
     * 11, and every other position gives 1. The switch dereferences dataType, so a null argument
     * throws NullPointerException instead of returning the default.
     */
    public static int getDataType(DataBase.DataType dataType){
        int type = 1;

        switch (dataType.ordinal()) {

            case 1:
                type = 2;
                break;
            case 2:
                type = 4;
                break;
            case 3:
                type = 11;
                break;
        }

        return type;
    }

    /**
     * Packs the whole customer data directory into one Base64 string. ZipUtils.toZip writes the
     * archive to a private file named <hostMac>_<userId>. That file is read back into memory
     * through a 1 KB buffer and deleted, so only the encoded text leaves the method. Any exception
     * is logged and gives the empty string, which is also the result for a null context or an
     * empty host or user.
     */
    public static String getUserConfigFileContent(Context context, String hostMac, String userId){
        String content = "";
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){
            String dataDirPath = getCustomerDataDir(context, hostMac, userId);

            try {
                String targetName = String.format("%s_%s", hostMac, userId);
                // MODE_PRIVATE without append replaces any earlier file of the same name, so a
                // leftover from an earlier failed call is overwritten.
                FileOutputStream fos = context.openFileOutput(targetName, Context.MODE_PRIVATE);
                ZipUtils.toZip(dataDirPath, fos, false);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                BufferedInputStream bis = new BufferedInputStream(context.openFileInput(targetName));
                while ((len = bis.read(buffer, 0, 1024)) > 0){
                    baos.write(buffer, 0, len);
                }
                // The temporary archive is deleted as soon as its bytes are in memory.
                context.deleteFile(targetName);

                baos.close();
                fos.close();
                bis.close();

                // Base64.DEFAULT output contains line breaks. useUserConfigFileContent decodes
                // with the same flag, so both ends use one format.
                content = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            } catch (Exception e) {
                Logger.e("getUserConfigFileContent:%s ", e.getMessage()); 
            }
        }
        return content;
    }

    /**
     * Packs like getUserConfigFileContent, but the archive holds only the .json files that
     * listCustomerDataFiles returns with onlyNormalSort set, that is, files whose category
     * currently sorts as Normal. If that listing returns null, Arrays.asList throws, the catch
     * logs it and the result is the empty string.
     */
    public static String getUserConfigFileContentBySortType(Context context, String hostMac, String userId){
        String content = "";
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){

            try {
                String targetName = String.format("%s_%s", hostMac, userId);
                File[] files = listCustomerDataFiles(context, hostMac, userId, true);
                FileOutputStream fos = context.openFileOutput(targetName, Context.MODE_PRIVATE);
                ZipUtils.toZip(Arrays.asList(files), fos);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                BufferedInputStream bis = new BufferedInputStream(context.openFileInput(targetName));
                while ((len = bis.read(buffer, 0, 1024)) > 0){
                    baos.write(buffer, 0, len);
                }
                context.deleteFile(targetName);

                baos.close();
                fos.close();
                bis.close();

                content = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            } catch (Exception e) {
                Logger.e("getUserConfigFileContentBySortType:%s ", e.getMessage());
            }
        }
        return content;
    }

    /**
     * Rebuilds the blind sort model from DataSet.sortInParentMaps, using only the parent keys that
     * Utils.isKeyMatchTailNumber accepts for 101. Each inner entry becomes one BlindSortInfo
     * holding the item id before the first dash, its order, and the parent id before the outer
     * key's first dash. Example: parent "r5-101" holding "d9-1" mapped to 3 gives ("d9", 3, "r5").
     * The model is built from memory on each call and is not merged with stored data.
     */
    public static void saveBlindSortInfoInRoom(Context context, String hostMac, String userId){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){

            Set<String> keys = DataSet.sortInParentMaps.keySet();
            Iterator<String> iterator = keys.iterator();

            BlindSort sortData = new BlindSort();
            List<BlindSort.BlindSortInfo> blindSortInfos = new ArrayList<>();
            while (iterator.hasNext()){
                String floorOrRoomId = iterator.next();
                if (!TextUtils.isEmpty(floorOrRoomId)){
                    if (Utils.isKeyMatchTailNumber(floorOrRoomId, 101)){
                        Map<String, Integer> sortIdMap = DataSet.sortInParentMaps.get(floorOrRoomId);
                        if (sortIdMap != null){
                            Set<Map.Entry<String, Integer>> entries = sortIdMap.entrySet();
                            Iterator<Map.Entry<String, Integer>> sortIterator = entries.iterator();

                            while (sortIterator.hasNext()){
                                Map.Entry<String, Integer> curIt = sortIterator.next();
                                // Only the part before the first dash is kept, so the type suffix
                                // of the inner key is dropped for blind entries.
                                String[] strIds = curIt.getKey().split("-");
                                Integer sort = curIt.getValue();
                                sort = sort != null ? sort : 0;
                                BlindSort.BlindSortInfo blindSortInfo = new BlindSort.BlindSortInfo(
                                        strIds[0], sort, floorOrRoomId.substring(0, floorOrRoomId.indexOf("-")));
                                blindSortInfos.add(blindSortInfo);
                            }
                        }
                    }
                }
            }
            // With no matching parents the array is empty, and the model is still handed to
            // toFile.
            sortData.setBlind(blindSortInfos.toArray(new BlindSort.BlindSortInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, sortData);
        }
    }

    /**
     * Saves the global emitter order from the "sortEmitters" entry of sortByTypeMaps.
     * saveSortByTypeInfo gives each of those entries a null parent, which differs from
     * saveEmitterSortInfoInRoom.
     */
    public static void saveEmitterSortInfo(Context context, String hostMac, String userId){
        saveSortByTypeInfo(context, hostMac, userId, "sortEmitters");
    }

    /**
     * Walks the maps the same way as saveBlindSortInfoInRoom, but over the parent keys accepted
     * for 100. It produces RemoteSortInfo entries whose third value is the parent id.
     */
    public static void saveEmitterSortInfoInRoom(Context context, String hostMac, String userId){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){

            Set<String> keys = DataSet.sortInParentMaps.keySet();
            Iterator<String> iterator = keys.iterator();

            RemoteSort sortData = new RemoteSort();
            List<RemoteSort.RemoteSortInfo> remoteSortInfos = new ArrayList<>();
            while (iterator.hasNext()){
                String floorOrRoomId = iterator.next();
                if (!TextUtils.isEmpty(floorOrRoomId)){

                    if (Utils.isKeyMatchTailNumber(floorOrRoomId, 100)){
                        Map<String, Integer> sortIdMap = DataSet.sortInParentMaps.get(floorOrRoomId);
                        if (sortIdMap != null){
                            Set<Map.Entry<String, Integer>> entries = sortIdMap.entrySet();
                            Iterator<Map.Entry<String, Integer>> sortIterator = entries.iterator();

                            while (sortIterator.hasNext()){
                                Map.Entry<String, Integer> curIt = sortIterator.next();
                                String[] strIds = curIt.getKey().split("-");
                                Integer sort = curIt.getValue();
                                sort = sort != null ? sort : 0;
                                RemoteSort.RemoteSortInfo remoteSortInfo = new RemoteSort.RemoteSortInfo(
                                        strIds[0], sort, floorOrRoomId.substring(0, floorOrRoomId.indexOf("-")));
                                remoteSortInfos.add(remoteSortInfo);
                            }
                        }
                    }
                }
            }
            sortData.setRemote(remoteSortInfos.toArray(new RemoteSort.RemoteSortInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, sortData);
        }
    }

    /**
     * Updates the per-category sort settings by reading, changing and writing them back. The
     * stored model is loaded, a SortInfo is created if absent, one field chosen by table is set to
     * sorttype, and the model is saved, so the other categories keep their stored codes. For
     * example, table 13 sets timer. An unlisted table still rewrites the model unchanged. sorttype
     * is read back later by getSortType(int), so it should use that encoding.
     */
    public static void saveSortType(Context context, String hostMac, String userId, int table, int sorttype){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){
            com.pelleza.shcp.libs.internal.data.backup.datamodule.SortType sortTypedata =
                    new com.pelleza.shcp.libs.internal.data.backup.datamodule.SortType();
            com.pelleza.shcp.libs.internal.data.backup.datamodule.SortType sortTypeTmp =
                    (com.pelleza.shcp.libs.internal.data.backup.datamodule.SortType) sortTypedata.fromFile(context, hostMac, userId);
            // If fromFile yields null, the empty instance created above is used, so the first save
            // starts from defaults.
            if (sortTypeTmp != null){
                sortTypedata = sortTypeTmp;
            }

            DataBase.SortInfo sortinfo = sortTypedata.getSortInfo();
            if (sortinfo == null){
                sortinfo = new DataBase.SortInfo();
                sortTypedata.setSortInfo(sortinfo);
            }
            switch (table){
                case 11:
                    sortinfo.automate = sorttype;
                    break;
                case 5:
                    sortinfo.blind = sorttype;
                    break;
                case 2:
                    sortinfo.favorite = sorttype;
                    break;
                case 12:
                    sortinfo.floor = sorttype;
                    break;
                case 6:
                    sortinfo.habit = sorttype;
                    break;
                case 4:
                    sortinfo.remote = sorttype;
                    break;
                case 9:
                    sortinfo.roomCtrl = sorttype;
                    break;
                case 10:
                    sortinfo.folderCtrl = sorttype;
                    break;
                case 3:
                    sortinfo.room = sorttype;
                    break;
                case 1:
                    sortinfo.scene = sorttype;
                    break;
                case 13:
                    sortinfo.timer = sorttype;
                    break;
                case 8:
                    sortinfo.user = sorttype;
                    break;
                case 7:
                    sortinfo.wireless = sorttype;
                    break;
            }
            saveDataBaseToFile(context, hostMac, userId, sortTypedata);

        }
    }

    /**
     * Saves the user account order from the "sortUsers" map as a UserSort model. Nothing is
     * written when that map is absent.
     */
    public static void saveUserAccountOrderInfo(Context context, String hostMac, String userId){
        saveSortByTypeInfo(context, hostMac, userId, "sortUsers");
    }

    /**
     * Saves the automation order from the "sortSecuritys" map as an AutomationSort model. Nothing
     * is written when that map is absent.
     */
    public static void saveUserAutomationOrderInfo(Context context, String hostMac, String userId){
        saveSortByTypeInfo(context, hostMac, userId, "sortSecuritys");
    }

    /**
     * Builds the Favorite model with one entry per key of DataSet.favoriteMaps, taking each order
     * from a merged map. The merge starts from the global "sortFavos" order and then overlays
     * every per-parent map whose key is accepted for 103. When a favorite appears in several
     * parents, the one visited last wins, and the map's iteration order decides which that is.
     * Favorites with no order get 0.
     */
    public static void saveUserFavoiteInfo(Context context, String hostMac, String userId){

        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){
            Set<String> ids = DataSet.favoriteMaps.keySet();
            Iterator<String> iterator = ids.iterator();
            Map<String, Integer> favoMaps = DataSet.sortByTypeMaps.get("sortFavos");
            // With no global map, the merge starts empty, so only the per-parent orders apply.
            if (favoMaps == null){
                favoMaps = new ConcurrentHashMap<>();
            } else {
                favoMaps = new HashMap<>(favoMaps);
            }

            Set<Map.Entry<String, Map<String, Integer>>> entrySet = DataSet.sortInParentMaps.entrySet();
            Iterator<Map.Entry<String, Map<String, Integer>>> floorIt = entrySet.iterator();
            while (floorIt.hasNext()){
                Map.Entry<String, Map<String, Integer>> cur = floorIt.next();
                if (Utils.isKeyMatchTailNumber(cur.getKey(), 103)){
                    // This writes into a copy, so the shared "sortFavos" map keeps only the global
                    // order.
                    favoMaps.putAll(cur.getValue());
                }
            }

            Favorite favoData = new Favorite();
            // Keyed by the full favorite key, so each favorite appears once even though only its
            // id part is stored.
            Map<String, Favorite.FavoriteInfo> favoriteInfoMap = new HashMap<>();
            while (iterator.hasNext()){
                String key = iterator.next();
                // Keys have the form "id-typeId". For example, "k4-2" gives id k4 and type 2,
                // which getDataType turns into Scene. A key without a dash leaves one element,
                // keyArr[1] throws, the empty catch keeps typeId 0, and the entry is saved as
                // Unknow.
                String[] keyArr = key.split("-");
                int typeId = 0;
                try {
                    typeId = Integer.valueOf(keyArr[1]);
                }catch (Exception e){}
                Integer sort = favoMaps.get(key);
                sort = sort != null ? sort : 0;

                Favorite.FavoriteInfo favoriteInfo = new Favorite.FavoriteInfo(keyArr[0],
                        getDataType(typeId).getValue(),
                        sort);
                favoriteInfoMap.put(key, favoriteInfo);
            }
            favoData.setFavorite(favoriteInfoMap.values().toArray(new Favorite.FavoriteInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, favoData);
        }
    }

    /**
     * Saves the room order inside each floor. Each parent key accepted for 7 yields one
     * FloorRoomSortInfo. It holds the floor id (the text before the key's first dash) and one
     * DataInfo per inner entry, built from the id part and its order, with null orders stored as
     * 0.
     */
    public static void saveUserFloorInDataOrderInfo(Context context, String hostMac, String userId){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){

            Set<String> keys = DataSet.sortInParentMaps.keySet();
            Iterator<String> iterator = keys.iterator();

            FloorRoomSort sortData = new FloorRoomSort();
            List<FloorRoomSort.FloorRoomSortInfo> floorRoomSortInfos = new ArrayList<>();
            while (iterator.hasNext()){
                String floorOrRoomId = iterator.next();
                if (!TextUtils.isEmpty(floorOrRoomId)){

                    if (Utils.isKeyMatchTailNumber(floorOrRoomId, 7)){
                        Map<String, Integer> sortIdMap = DataSet.sortInParentMaps.get(floorOrRoomId);
                        if (sortIdMap != null){
                            FloorRoomSort.FloorRoomSortInfo floorRoomSortInfo = new FloorRoomSort.FloorRoomSortInfo();
                            // Added to the list before it is filled. The list holds the reference,
                            // so the later setRoom still reaches the output.
                            floorRoomSortInfos.add(floorRoomSortInfo);
                            floorRoomSortInfo.setFloorId(floorOrRoomId.substring(0, floorOrRoomId.indexOf("-")));

                            Set<Map.Entry<String, Integer>> entries = sortIdMap.entrySet();
                            Iterator<Map.Entry<String, Integer>> sortIterator = entries.iterator();

                            List<DataBase.DataInfo> dataInfos = new ArrayList<>();
                            while (sortIterator.hasNext()){
                                Map.Entry<String, Integer> curIt = sortIterator.next();
                                String[] strIds = curIt.getKey().split("-");
                                Integer sort = curIt.getValue();
                                sort = sort != null ? sort : 0;
                                DataBase.DataInfo dataInfo = new DataBase.DataInfo(strIds[0], sort);
                                dataInfos.add(dataInfo);
                            }
                            floorRoomSortInfo.setRoom(dataInfos.toArray(new DataBase.DataInfo[0]));
                        }
                    }
                }
            }
            sortData.setFloor(floorRoomSortInfos.toArray(new FloorRoomSort.FloorRoomSortInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, sortData);
        }
    }

    public static void saveUserFloorOrderInfo(Context context, String hostMac, String userId){
        saveSortByTypeInfo(context, hostMac, userId, "sortFloors");
    }

    /**
     * Saves folder definitions together with their members. DataSet.folderMaps1 maps a folder type
     * name to folders. Each folder becomes a FolderInfo, except the one whose id is "$$$" and
     * those whose room is PUBLIC_ROOM_ID. Members are found by scanning a membership map for
     * entries that point at the folder id. Their order comes from sortInParentMaps under
     * "<folderId>-<mainType>". Each folder rescans a whole membership map, so cost grows with
     * folders times members.
     */
    public static void saveUserFolderDataInfo(Context context, String hostMac, String userId){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){

            Set<Map.Entry<String, Map<String, FolderBean>>> folderMaps = DataSet.folderMaps1.entrySet();
            Iterator<Map.Entry<String, Map<String, FolderBean>>> folderEntryIt = folderMaps.iterator();
            Folder folderData = new Folder();
            List<Folder.FolderInfo> folderInfoList = new ArrayList<>();

            while (folderEntryIt.hasNext()){
                Map.Entry<String, Map<String, FolderBean>> cur = folderEntryIt.next();
                String folderEntryKey = cur.getKey();
                // Each value of folderMaps1 is used directly, so it must be non-null.
                Collection<FolderBean> folderBeans= cur.getValue().values();
                for (FolderBean item : folderBeans) {
                    if ("$$$".equals(item.getObjItemId())
                            || "PUBLIC_ROOM_ID".equals(item.getRoomId())){
                        continue;
                    }

                    Folder.FolderInfo folderItem = new Folder.FolderInfo(item.getObjItemId(), item.getName(), item.getRoomId());
                    folderInfoList.add(folderItem);

                    FolderBean.FolderType entryFolderKey = null;
                    // An unknown type name makes valueOf throw IllegalArgumentException, and a
                    // null name throws NullPointerException. Both are caught, and the folder is
                    // then treated as a Room folder.
                    try {
                        entryFolderKey = FolderBean.FolderType.valueOf(folderEntryKey);
                    }catch(Exception e){
                        entryFolderKey = FolderBean.FolderType.Room;
                    }
                    List<String> cache = null;
                    String folderId = item.getObjItemId();
                    if (!TextUtils.isEmpty(folderId)){
                        cache = new ArrayList<>();
                        // Favorite and Scene folders find their members in favoFolderMaps or
                        // sceneFolderMaps, whose values are folder ids. Every other type scans
                        // roomFolderMaps by DirBean.getFolderId. The collected member keys keep
                        // their "id-typeId" form.
                        switch (entryFolderKey){
                            case Favorite:
                            case Scene:
                                Set<Map.Entry<String, String>> folderMaps2 = (entryFolderKey == FolderBean.FolderType.Favorite) ?
                                        DataSet.favoFolderMaps.entrySet() : DataSet.sceneFolderMaps.entrySet();
                                Iterator<Map.Entry<String, String>> curIt2 = folderMaps2.iterator();
                                while (curIt2.hasNext()){
                                    Map.Entry<String, String> cur2 = curIt2.next();
                                    if (folderId.equals(cur2.getValue())){
                                        cache.add(cur2.getKey());
                                    }
                                }
                                break;
                            default:
                                Set<Map.Entry<String, DirBean>> entries = DataSet.roomFolderMaps.entrySet();
                                Iterator<Map.Entry<String, DirBean>> curIt = entries.iterator();
                                while (curIt.hasNext()){
                                    Map.Entry<String, DirBean> entry = curIt.next();
                                    DirBean dirItem = entry.getValue();
                                    if (folderId.equals(dirItem.getFolderId())){
                                        cache.add(entry.getKey());
                                    }
                                }
                                break;
                        }
                    }
                    // Example: folder f1 with main type 11 reads the map stored under "f1-11". If
                    // that map does not exist, every member keeps sort 0.
                    Map<String, Integer> sortIdMap = DataSet.sortInParentMaps.get(String.format("%s-%d", item.getObjItemId(), item.getMainType()));

                    // cache is null only when the folder id is empty, and such a folder is saved
                    // without member info.
                    if (cache != null){
                        List<Folder.FolderDataInfo> dataInfos = new ArrayList<>();
                        for (String idTmp : cache){
                            String[] strIds = idTmp.split("-");
                            int sort = 0;
                            int typeId = 0;
                            try {
                                typeId = Integer.valueOf(strIds[1]);
                            }catch (Exception e){}
                            Folder.FolderDataInfo folderDataInfo = new Folder.FolderDataInfo(strIds[0],
                                    getDataType(typeId).getValue(),
                                    0);
                            if (sortIdMap != null){
                                Integer value = sortIdMap.get(idTmp);
                                // A member missing from an existing order map also gets 0.
                                value = value != null ? value : 0;
                                sort = value;
                                folderDataInfo.setSort(sort);
                            }
                            dataInfos.add(folderDataInfo);
                        }
                        folderItem.setInfo(dataInfos.toArray(new Folder.FolderDataInfo[0]));
                    }
                }
            }

            folderData.setFolder(folderInfoList.toArray(new Folder.FolderInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, folderData);
        }
    }

    /**
     * Saves the control order inside each folder. Parent keys accepted for 11 yield
     * ControlSelfSortInfo entries holding the item id, the decoded data type, the order, and the
     * parent id before the first dash. An inner key without a dash is saved with type Unknow.
     */
    public static void saveUserFolderInDataOrderInfo(Context context, String hostMac, String userId){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){

            Set<String> keys = DataSet.sortInParentMaps.keySet();
            Iterator<String> iterator = keys.iterator();

            FolderControlSelfSort sortData = new FolderControlSelfSort();
            List<FolderControlSelfSort.ControlSelfSortInfo> controlSelfSortInfos = new ArrayList<>();
            while (iterator.hasNext()){
                String floorOrRoomId = iterator.next();
                if (!TextUtils.isEmpty(floorOrRoomId)){

                    if (Utils.isKeyMatchTailNumber(floorOrRoomId, 11)){
                        Map<String, Integer> sortIdMap = DataSet.sortInParentMaps.get(floorOrRoomId);
                        if (sortIdMap != null){
                            Set<Map.Entry<String, Integer>> entries = sortIdMap.entrySet();
                            Iterator<Map.Entry<String, Integer>> sortIterator = entries.iterator();
                            while (sortIterator.hasNext()){
                                Map.Entry<String, Integer> curIt = sortIterator.next();
                                String[] strIds = curIt.getKey().split("-");
                                Integer sort = curIt.getValue();
                                sort = sort != null ? sort : 0;
                                int typeId = 0;
                                try {
                                    typeId = Integer.valueOf(strIds[1]);
                                }catch (Exception e){}
                                FolderControlSelfSort.ControlSelfSortInfo controlSelfSortInfo = new FolderControlSelfSort.ControlSelfSortInfo(
                                        strIds[0],
                                        getDataType(typeId).getValue(),
                                        sort,
                                        floorOrRoomId.substring(0, floorOrRoomId.indexOf("-")));
                                controlSelfSortInfos.add(controlSelfSortInfo);
                            }
                        }
                    }
                }
            }
            sortData.setInfo(controlSelfSortInfos.toArray(new FolderControlSelfSort.ControlSelfSortInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, sortData);
        }
    }

    /**
     * Writes two usage models from DataSet. RoomControlFreqSort comes from clickCountMaps, with
     * each value passed through as the count. RoomControlRecentSort comes from lastUseMaps, with
     * its string values stored unchanged. Only keys that split into exactly two dash-separated
     * parts are kept, so "d3-1" is saved as id d3 with type Device while "a-b-1" and "a" are
     * skipped. The frequency model is saved before the recent map is read, so an exception in the
     * second loop leaves the first save already done.
     */
    public static void saveUserHabitSorts(Context context, String hostMac, String userId){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){
            Set<Map.Entry<String, Integer>> entrySet = DataSet.clickCountMaps.entrySet();
            Iterator<Map.Entry<String, Integer>> it = entrySet.iterator();

            RoomControlFreqSort freqSortData = new RoomControlFreqSort();
            List<RoomControlFreqSort.ControlFreqSortInfo> controlFreqSortInfos = new ArrayList<>();
            while (it.hasNext()){
                Map.Entry<String, Integer> next = it.next();
                String key = next.getKey();
                Integer vid = next.getValue();
                String[] keys = key.split("-");

                int typeId = 0;
                try {
                    // Parsing runs before the length check, so a key without a dash throws here.
                    // The empty catch swallows it, and the check below then drops the key.
                    typeId = Integer.valueOf(keys[1]);
                }catch (Exception e){}
                if (keys != null && keys.length == 2){

                    RoomControlFreqSort.ControlFreqSortInfo controlFreqSortInfo = new RoomControlFreqSort.ControlFreqSortInfo(keys[0],
                            getDataType(typeId).getValue(),
                            vid);
                    controlFreqSortInfos.add(controlFreqSortInfo);
                }
            }
            freqSortData.setInfo(controlFreqSortInfos.toArray(new RoomControlFreqSort.ControlFreqSortInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, freqSortData);

            Set<Map.Entry<String, String>> entrySet2 = DataSet.lastUseMaps.entrySet();
            Iterator<Map.Entry<String, String>> it2 = entrySet2.iterator();

            RoomControlRecentSort recentSortData = new RoomControlRecentSort();
            List<RoomControlRecentSort.ControlRecentSortInfo> controlRecentSortInfos = new ArrayList<>();
            while (it2.hasNext()){
                Map.Entry<String, String> next = it2.next();
                String key = next.getKey();
                String values = next.getValue();
                String[] keys = key.split("-");

                int typeId = 0;
                try {
                    typeId = Integer.valueOf(keys[1]);
                }catch (Exception e){}
                if (keys != null && keys.length == 2){

                    RoomControlRecentSort.ControlRecentSortInfo controlRecentSortInfo = new RoomControlRecentSort.ControlRecentSortInfo(keys[0],
                            getDataType(typeId).getValue(),
                            values);
                    controlRecentSortInfos.add(controlRecentSortInfo);
                }
            }
            recentSortData.setInfo(controlRecentSortInfos.toArray(new RoomControlRecentSort.ControlRecentSortInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, recentSortData);
        }
    }

    /**
     * Exports the camera rows, queried with SdkConfig.hostmac and userId, into the IpCamera model.
     * The camera type is encoded by enum position: ordinal 1 gives 2, ordinal 2 gives 3, ordinal 3
     * gives 4, and anything else gives 1. Each entry also carries the name, address, port, user
     * name, password and channel.
     */
    public static void saveUserIpCameraInfo(Context context, String hostMac, String userId){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){
            ArrayList<IpCameraBean> cameraBeans = DataBaseManager.getIstance().getTalbeIpCamera()
                    .queryAll(SdkConfig.hostmac, userId);

            IpCamera ipCameraData = new IpCamera();
            List<IpCamera.IpCameraInfo> remoteSortInfos = new ArrayList<>();

            for (IpCameraBean item : cameraBeans) {
                // The numeric id is stored as text, like the string ids used in the other models.
                String id = String.valueOf(item.getId());
                int type = 1;
                switch (item.getCameraType().ordinal()){
                    case 1:
                        type = 2;
                        break;
                    case 2:
                        type = 3;
                        break;
                    case 3:
                        type = 4;
                        break;
                }
                String name = item.getName();
                String ip = item.getIp();
                int port = item.getPort();
                String userName = item.getUserName();
                String password = item.getPassword();
                short channel = item.getChannel();

                IpCamera.IpCameraInfo RemoteSortInfo = new IpCamera.IpCameraInfo(id, type, name, ip, port, userName, password, channel);
                remoteSortInfos.add(RemoteSortInfo);
            }
            ipCameraData.setCamera(remoteSortInfos.toArray(new IpCamera.IpCameraInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, ipCameraData);
        }
    }

    /**
     * Saves the control order inside each room. It works like saveUserFolderInDataOrderInfo but
     * takes the parent keys accepted for 3 and writes a RoomControlSelfSort model.
     */
    public static void saveUserRoomInDataOrderInfo(Context context, String hostMac, String userId){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){

            Set<String> keys = DataSet.sortInParentMaps.keySet();
            Iterator<String> iterator = keys.iterator();

            RoomControlSelfSort sortData = new RoomControlSelfSort();
            List<RoomControlSelfSort.ControlSelfSortInfo> controlSelfSortInfos = new ArrayList<>();
            while (iterator.hasNext()){
                String floorOrRoomId = iterator.next();
                if (!TextUtils.isEmpty(floorOrRoomId)){

                    if (Utils.isKeyMatchTailNumber(floorOrRoomId, 3)){
                        Map<String, Integer> sortIdMap = DataSet.sortInParentMaps.get(floorOrRoomId);
                        if (sortIdMap != null){
                            Set<Map.Entry<String, Integer>> entries = sortIdMap.entrySet();
                            Iterator<Map.Entry<String, Integer>> sortIterator = entries.iterator();
                            while (sortIterator.hasNext()){
                                Map.Entry<String, Integer> curIt = sortIterator.next();
                                String[] strIds = curIt.getKey().split("-");
                                Integer sort = curIt.getValue();
                                sort = sort != null ? sort : 0;
                                int typeId = 0;
                                try {
                                    typeId = Integer.valueOf(strIds[1]);
                                }catch (Exception e){}
                                RoomControlSelfSort.ControlSelfSortInfo controlSelfSortInfo = new RoomControlSelfSort.ControlSelfSortInfo(
                                        strIds[0],
                                        getDataType(typeId).getValue(),
                                        sort,
                                        floorOrRoomId.substring(0, floorOrRoomId.indexOf("-")));
                                controlSelfSortInfos.add(controlSelfSortInfo);
                            }
                        }
                    }
                }
            }
            sortData.setInfo(controlSelfSortInfos.toArray(new RoomControlSelfSort.ControlSelfSortInfo[0]));
            saveDataBaseToFile(context, hostMac, userId, sortData);
        }
    }

    /**
     * Saves the global room order from the "sortRooms" map as a Roomsort model.
     */
    public static void saveUserRoomSortOrderInfo(Context context, String hostMac, String userId){
        saveSortByTypeInfo(context, hostMac, userId, "sortRooms");
    }

    /**
     * Saves the combined scene and sequence order from "sortScenesAndSequences", and each entry
     * also records its decoded data type.
     */
    public static void saveUserSceneAndSequenceOrderInfo(Context context, String hostMac, String userId){
        saveSortByTypeInfo(context, hostMac, userId, "sortScenesAndSequences");
    }

    /**
     * Saves which room each scene or sequence belongs to, from DataSet.sceneRoomMaps (member key
     * to room id). Entries with an empty room or PUBLIC_ROOM_ID are skipped. Only keys whose type
     * is 2 or 4 and matches isSequence are kept. Example: "s7-4" mapped to "r2" is written only
     * when isSequence is true, as ("s7", "r2"). Both SequenceRoom and SceneRoom are filled from
     * the same SceneRoomInfo array type.
     */
    public static void saveUserSceneRoomInfo(Context context, String hostMac, String userId, boolean isSequence){
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){

            Set<Map.Entry<String, String>> entries = DataSet.sceneRoomMaps.entrySet();
            Iterator<Map.Entry<String, String>> entryIterator = entries.iterator();
            DataBase sceneRoomData = isSequence ? new SequenceRoom() : new SceneRoom();
            List<SceneRoom.SceneRoomInfo> sceneRoomInfos = new ArrayList<>();
            while (entryIterator.hasNext()){
                Map.Entry<String, String> next = entryIterator.next();
                String[] key = next.getKey().split("-");
                String value = next.getValue();
                if (TextUtils.isEmpty(value)
                        || "PUBLIC_ROOM_ID".equals(value)){
                    continue;
                }
                int type = 0;
                try {
                    type = Integer.valueOf(key[1]);
                }catch (Exception e){}

                // 2 = scene, 4 = sequence
                if (type != 2
                        && type != 4){
                    continue;
                }
                // Type 2 is dropped for sequences and type 4 for scenes, so the two calls never
                // write the same entry.
                if ((isSequence && type == 2)
                        || (!isSequence && type == 4)){
                    continue;
                }

                SceneRoom.SceneRoomInfo info = new SceneRoom.SceneRoomInfo(key[0], value);
                sceneRoomInfos.add(info);
            }
            SceneRoom.SceneRoomInfo[] infos = sceneRoomInfos.toArray(new SceneRoom.SceneRoomInfo[0]);
            // The cast matches the constructor chosen above from the same flag, so it cannot fail.
            if (isSequence){
                ((SequenceRoom) sceneRoomData).setSequence(infos);
            }else {
                ((SceneRoom) sceneRoomData).setScene(infos);
            }
            saveDataBaseToFile(context, hostMac, userId, sceneRoomData);
        }
    }

    /**
     * Saves the global timer order from the "sortTimers" map as a Timersort model.
     */
    public static void saveUserTimerOrderInfo(Context context, String hostMac, String userId){
        saveSortByTypeInfo(context, hostMac, userId, "sortTimers");
    }

    /**
     * Saves the global wireless device order from the "sortWirelessDevice" map as a WirelessSort
     * model.
     */
    public static void saveWirelessDeviceSortInfo(Context context, String hostMac, String userId){
        saveSortByTypeInfo(context, hostMac, userId, "sortWirelessDevice");
    }

    /**
     * Snapshots DataSet into the cache file. Each declared DataSet field is read statically and
     * stored into the DataRepo field of the same name, and the DataRepo is then written with Java
     * serialization. The repo holds references to the live DataSet objects, not copies. Every
     * object reached from it must be Serializable, or the whole write fails and is only logged.
     */
    public static void serializeAllDataToFile(){
        File file = getHostDataStoreFile();
        if(null == file){
            return;
        }
        try {
            DataRepo dataRepo = new DataRepo();
            Class<?> dataSetClass = DataSet.class;
            // getDeclaredFields returns private and static fields but not inherited ones, so only
            // fields declared on DataSet itself are copied.
            Field[] declaredFields = dataSetClass.getDeclaredFields();
            for (Field dataSetField : declaredFields) {
                dataSetField.setAccessible(true);
                try {
                    // Matching is by name only. A missing counterpart, a type that cannot be
                    // assigned, or an instance field that get(null) rejects is logged and skipped,
                    // and the loop goes on.
                    Field declaredField = DataRepo.class.getDeclaredField(dataSetField.getName());
                    declaredField.setAccessible(true);
                    declaredField.set(dataRepo, dataSetField.get(null));
                } catch (Exception e) {
                    Log.w("dataSetToDataRepo", e);
                }
            }
            // Opening the stream truncates the file first. If writeObject throws, the file holds
            // part of a stream, and the next deserializeFileToDataSet logs a read error.
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(dataRepo);
            oos.close();
        } catch (Exception e) {
            Log.e("serializeAllDataToFile", e.toString());
        }
    }

    /**
     * Restores a user's configuration from a string made by getUserConfigFileContent or
     * getUserConfigFileContentBySortType. An empty string clears the directory's files, reloads
     * through DataSetUtils.useUserConfigFile and returns true. Otherwise the Base64 text is
     * decoded into a private <hostMac>_<userId>.zip and unzipped into a backup subfolder. Only
     * after that succeeds are the old files cleared and the unpacked files moved up. Returns false
     * on bad arguments, a failed unzip or any exception, and a failed unzip leaves the old files
     * untouched.
     */
    public static boolean useUserConfigFileContent(Context context, String hostMac, String userId, String content){
        boolean ret = false;
        if (context != null
                && !TextUtils.isEmpty(hostMac)
                && !TextUtils.isEmpty(userId)){
            if (TextUtils.isEmpty(content)){
            	clearCustomerDataDir(context, hostMac, userId);
        		DataSetUtils.useUserConfigFile(context, hostMac, userId);
            	ret = true;
            }else {
            	try {
                    // Base64.decode throws IllegalArgumentException on malformed text, and the
                    // catch below turns that into false.
                    byte[] contentByte = Base64.decode(content, Base64.DEFAULT);
                    String targetName = String.format("%s_%s.zip", hostMac, userId);
                    // The .zip suffix keeps this name apart from the temporary file used when
                    // packing.
                    FileOutputStream fos = context.openFileOutput(targetName, Context.MODE_PRIVATE);
                    fos.write(contentByte);
                    fos.flush();
                    fos.close();

                    File file = context.getFileStreamPath(targetName);
                    String oldpath = getCustomerDataDir(context, hostMac, userId);
                    String bakPath = oldpath + File.separator + "backup";
                    File bakFile = new File(bakPath);

                    // Unzipping into a subfolder first keeps the current data intact if the
                    // archive is bad. clearCustomerDataDir calls File.delete on each entry, which
                    // cannot remove the non-empty backup folder, so the new files survive the
                    // clear and are then passed to FileUtils.move.
                    if (ZipUtils.UnZipFolder(file.getAbsolutePath(), bakPath)){
                    	clearCustomerDataDir(context, hostMac, userId);
                    	FileUtils.move(bakFile, new File(oldpath));
	                    FileUtils.delete(bakFile);
	                    // The temporary zip is removed only on this success path.
	                    context.deleteFile(targetName);
	                    DataSetUtils.useUserConfigFile(context, hostMac, userId);
	                    ret = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.w("useUserConfigFileContent file error : %s", e);
                }
            }
        }
        return ret;
    }

    /**
     * Lists the .json files directly inside the customer data directory. With onlyNormalSort set,
     * a file stays only if getSortType for its category returns Normal. A name that
     * getDataCategoryByFileName does not know gives -1 and is therefore always kept. Returns null
     * for an empty host or user, when listFiles returns null, or on any exception.
     */
    private static File[] listCustomerDataFiles(Context context, String hostMac, String userId, boolean onlyNormalSort){
        if (TextUtils.isEmpty(hostMac)
                || TextUtils.isEmpty(userId)){
            return null;
        }
        // getCustomerDataDir creates the directory when it is missing, so the listing sees an
        // empty directory rather than a missing one.
        String dataDirPath = getCustomerDataDir(context, hostMac, userId);
        File[] files = null;
        try {
            File dataDir = new File(dataDirPath);
            // listFiles returns null if the path is not a readable directory, and with
            // onlyNormalSort that null is passed through unchanged.
            files = dataDir.listFiles(file -> isJsonFile(file));
            if (onlyNormalSort){
                if (files != null){
                    List<File> filelList = new ArrayList<>();

                    for (File file : files) {
                        String fileName = file.getName();
                        // fromFile is called once for each listed file, because every getSortType
                        // call loads the sort settings again.
                        SortType sortType = BackupUtils.getSortType(context, hostMac, userId, getDataCategoryByFileName(fileName));
                        if (sortType == SortType.Normal){
                            filelList.add(file);
                        }
                    }
                    files = filelList.toArray(new File[filelList.size()]);
                }
            }
        } catch (Exception e) {
            Logger.e("getUserConfigFiles:%s ", e.getMessage());
            files = null;
        }
        return files;
    }

    /**
     * The suffix match is case-sensitive, so a file ending in .JSON is left out.
     */
    private static boolean isJsonFile(File file){
        return file.getName().endsWith(".json");
    }
    
	/**
	 * Turns one named map from DataSet.sortByTypeMaps (item key "id-typeId" to order) into a
	 * backup model. The first switch picks the entry class: the four scene names make
	 * SceneSortInfo with a decoded data type, "sortEmitters" makes RemoteSortInfo with a null
	 * parent, and the rest make plain DataInfo. The second switch picks the container. A name it
	 * does not list leaves database null, and nothing is saved. A missing map also saves nothing.
	 */
	private static void saveSortByTypeInfo(Context context, String hostMac, String userId, String fileName){
		if (context != null
				&& !TextUtils.isEmpty(hostMac) 
				&& !TextUtils.isEmpty(userId)){
			Map<String, Integer> map = DataSet.sortByTypeMaps.get(fileName);
			if (map != null){
				List<DataBase.DataInfo> data = new ArrayList<>();
				Set<Map.Entry<String, Integer>> entrySet = map.entrySet();
				Iterator<Map.Entry<String, Integer>> iterator = entrySet.iterator();
				while (iterator.hasNext()){
					Map.Entry<String, Integer> item = iterator.next();
					String[] keys = item.getKey().split("-");
					Integer vid = item.getValue();
					int dataTypeId = 0;
					try {
						// A key without a dash makes keys[1] throw, and the empty catch keeps 0,
						// which decodes as Unknow.
						dataTypeId = Integer.valueOf(keys[1]);
					}catch (Exception e){}
					// Both switches must group the names the same way. The list holds DataInfo
					// references and is later copied into a subtype array, where an element of
					// another class raises ArrayStoreException.
					switch (fileName) {
					case "sortScenesAndSequences":
					case "sortSequences":
					case "sortScenes":
					case "sortScenesAndSeqNotInRoom":
						SceneSort.SceneSortInfo sceneSortInfo = new SceneSort.SceneSortInfo(keys[0],
								getDataType(dataTypeId).getValue(),
								vid);
						data.add(sceneSortInfo);
						break;
					case "sortEmitters":
						RemoteSort.RemoteSortInfo RemoteSortInfo = new RemoteSort.RemoteSortInfo(keys[0], vid, null);
						data.add(RemoteSortInfo);
						break;
					default:
						DataBase.DataInfo dataInfo = new DataBase.DataInfo(keys[0], vid);
						data.add(dataInfo);
					}
				}
				DataBase database = null;
				switch (fileName) {
				case "sortScenesAndSequences":
				case "sortSequences":
				case "sortScenes":
				case "sortScenesAndSeqNotInRoom":
					SceneSort sceneSortData = new SceneSort();
					sceneSortData.setScene(data.toArray(new SceneSort.SceneSortInfo[data.size()]));
					database = sceneSortData;
					break;
				case "sortEmitters":
					RemoteSort remoteSortData = new RemoteSort();
					remoteSortData.setRemote(data.toArray(new RemoteSort.RemoteSortInfo[data.size()]));
					database = remoteSortData;
					break;
				case "sortUsers":
					UserSort userSortData = new UserSort();
					userSortData.setUser(data.toArray(new DataBase.DataInfo[0]));
					database = userSortData;
					break;
				case "sortWirelessDevice":
					WirelessSort wirelessSortData = new WirelessSort();
					wirelessSortData.setWireless(data.toArray(new DataBase.DataInfo[0]));
					database = wirelessSortData;
					break;
				case "sortFloors":
					Floorsort floorsortData = new Floorsort();
					floorsortData.setFloor(data.toArray(new DataBase.DataInfo[0]));
					database = floorsortData;
					break;
				case "sortRooms":
					Roomsort roomsortData = new Roomsort();
					roomsortData.setRoom(data.toArray(new DataBase.DataInfo[0]));
					database = roomsortData;
					break;
				case "sortSecuritys":
					AutomationSort automationSortData = new AutomationSort();
					automationSortData.setAutomation(data.toArray(new DataBase.DataInfo[0]));
					database = automationSortData;
					break;
				case "sortTimers":
					Timersort timersortData = new Timersort();
					timersortData.setTimer(data.toArray(new DataBase.DataInfo[0]));
					database = timersortData;
					break;
				}
				if (database != null){
					saveDataBaseToFile(context, hostMac, userId, database);
				}
			}
		}
	}

	/**
	 * 指定目录下创建数据存储文件
	 */
	private static File getHostDataStoreFile(){
	    // Returns <cacheDir>/currentHostData.bin and creates it empty when absent, which the
	    // serializer, the deserializer and the demo copy all use. An existing file is returned
	    // with its contents kept. Returns null when the SDK has no app context or creation throws.
	    Context appContext = PellezaSdk.getSharedInstance().getAppContext();
	    if(appContext != null){
	        File directory = appContext.getCacheDir();
	        File file = new File(directory, "currentHostData.bin");
	        try{
	            if (!file.exists()){
	                file.createNewFile();
	            }
	            return file;
            } catch (Exception e){
                Log.e("getHostDataStoreFile", e);
            }
        }
        return null;
    }

    /**
     * Copies each non-null DataRepo field back into the DataSet static field of the same name.
     * Null repo fields are skipped, so DataSet keeps its current value for them. A field that
     * DataSet does not declare is logged and skipped.
     */
    private static void restoreDataSetFromRepo(DataRepo dataRepo) {
        if(null == dataRepo){
            return;
        }
        Class<?> dataRepoClass = dataRepo.getClass();
        // Only fields declared on the runtime class of the repo are visited, not inherited ones.
        Field[] declaredFields = dataRepoClass.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);

            try{
                Object repoValue = field.get(dataRepo);
                if(null != repoValue){
                    Field declaredField = DataSet.class.getDeclaredField(field.getName());
                    declaredField.setAccessible(true);
                    // Collections and maps are refilled in place, so the container DataSet already
                    // holds, and any reference to it held elsewhere, sees the restored content.
                    // clear runs first, so only the repo's elements remain. If the DataSet field
                    // itself is null, the call throws and only that field is logged.
                    if(repoValue instanceof  Collection){
                        ((Collection)(declaredField.get(null))).clear();
                        ((Collection)(declaredField.get(null))).addAll((Collection)repoValue);
                    } else if (repoValue instanceof  Map){
                        ((Map)(declaredField.get(null))).clear();
                        ((Map)(declaredField.get(null))).putAll((Map)repoValue);
                    } else {
                        // Non-container values, including arrays, are assigned directly. For set
                        // to succeed, the target has to be a non-final static field of a
                        // compatible type.
                        declaredField.set(null, repoValue);
                    }
                }
            } catch (Exception e){
                Log.w("dataRepoToDataSet", e);
            }

        }
    }
}
