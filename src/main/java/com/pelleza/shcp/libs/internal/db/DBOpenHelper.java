/*
 * Creates and migrates the app's SQLite database file through Android's SQLiteOpenHelper
 * callbacks. On a fresh database onCreate builds every table with its current column set. On a
 * version change onUpgrade stores the database and target version in fields, drops legacy tables
 * when the old version is 6 or below, re-runs the same create-if-not-exists steps, migrates the
 * folders table step by step, then adds columns according to old-version thresholds. The
 * table-creating methods write through the db field, so they work only after onCreate or onUpgrade
 * has set it. Downgrades reuse the upgrade path.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

public class DBOpenHelper extends SQLiteOpenHelper {

    private static final Logger log = LoggerManager.getLogger(DBOpenHelper.class);

    /**
     * Target version of the latest onUpgrade call, read by FolderOnUpdate as its upper bound;
     * being static, it is shared by every instance and stays 0 until an upgrade has run in this
     * process.
     */
    private static int upgradeVersion;
    /**
     * Database handed to the latest onCreate or onUpgrade; every create and alter helper below
     * executes its SQL on it.
     */
    private SQLiteDatabase db;
    /**
     * Tag for MapOnCreate's direct android Log call and the onCreate log line.
     */
    private String tag = "DBOpenHelper";

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param factory 工厂
     */
    public DBOpenHelper(Context context, SQLiteDatabase.CursorFactory factory) {

        // The version comes from DataBaseManager.DB_VERSION, so raising that constant is what
        // makes Android call onUpgrade on the existing 12sh.db file the next time it is opened.
        super(context, "12sh.db", factory, DataBaseManager.DB_VERSION);
        log.d("DataBaseManager.DB_VERSION:" + DataBaseManager.DB_VERSION);

    }

    /**
     * When folders already has hostId, SQLite rejects the ALTER and the exception is only logged,
     * so cases 19 and 20 of FolderOnUpdate can call this on any pass.
     */
    private void addHostIdColumn(){
        String string = "ALTER TABLE folders ADD COLUMN hostId VARCHAR";
        try {
            // 新加hostId字段
            db.execSQL(string);
            log.d("db.execSQL " + string);
        } catch (Exception e) {
            log.w("FolderOnUpate19,", e);
        }
    }


    /**
     * 创建Dlna 收藏音乐 数据表.
     */
    public void DlnaFavSongTableOnCreate() {
        // SQLite accepts the typeless columns; the autoincrement id makes SQLite track this
        // table's counter in sqlite_sequence.
        String string = "create table if not exists DlnaPlayerFavorite(id integer primary key autoincrement NOT NULL,udn,songid,title,albumid,album,albumArtURI,artist,duration,source,url)";
        // 创建dlna 收藏音乐表
        db.execSQL(string);
        log.d("db.execSQL " + string);

    }

    /**
     * 创建收藏信息表
     */
    public void FavoriteOnCreate() {
        String string = "create table if not exists FavoriteInfo(id integer primary key autoincrement NOT NULL,itemUser,itemDesc,itemType,itemTime,itemName,itemIcon,roomName)";
        // 创建收藏信息表
        db.execSQL(string);
        log.d("db.execSQL " + string);
    }


    /**
     * 更新文件夹表格.
     */
    public void FolderOnUpdate() {
        // upgradeVersion is assigned only in onUpgrade, so before any upgrade this method does
        // nothing.
        if (upgradeVersion == 0) {
            return;
        }

        // Steps are keyed to the target version, not the old one, so each upgrade replays every
        // step from 6 up to upgradeVersion, and each step has to tolerate tables and columns that
        // already exist. Example: an upgrade to 20 runs cases 6, 7, 16, 19 and 20, while versions
        // with no case fall through to default.
        for (int version = 6; version <= upgradeVersion; version++) {
            switch (version) {
                case 6:
                    // Legacy folders layout without the later columns; on an existing table this
                    // is a no-op because of if not exists.
                    String string = "create table if not exists folders (folderId,name,picNo,roomId,user)";
                    // 如果文件夹表不存在，则新建文件夹表
                    db.execSQL(string);
                    log.d("db.execSQL: " + string);
                    break;
                case 7:
                    string = "ALTER TABLE folders ADD COLUMN folderType VARCHAR";
                    // Wrapped in try because a replayed pass finds the column already present,
                    // which makes the ALTER throw.
                    try {
                        // 新加字段文件夹标识，插入场景，触发等其他类型图标
                        db.execSQL(string);
                        log.d("db.execSQL " + string);
                    } catch (Exception e) {
                        log.w("FolderOnUpate7,", e);
                    }

                    break;
                case 16:
                    string = "ALTER TABLE folders ADD COLUMN pinyin VARCHAR";
                    try {
                        // 新加拼音字段
                        db.execSQL(string);
                        log.d("db.execSQL " + string);
                        string = "ALTER TABLE folders ADD COLUMN createTime VARCHAR";
                        // 新加创建时间字段
                        db.execSQL(string);
                        log.d("db.execSQL " + string);
                    } catch (Exception e) {
                        log.w("FolderOnUpate16,", e);
                    }

                    break;
                case 19:
                    // Version 19 adds hostId unconditionally and relies on the catch inside
                    // addHostIdColumn when the column is already there.
                    addHostIdColumn();
                    break;
                case 20:
                    //folders表格没加hostId字段，则添加hostId字段
                    if (!TextUtils.isEmpty("folders") && !TextUtils.isEmpty("hostId")) {
                        boolean isColumnExist;
                        String sql = "PRAGMA table_info(" + "folders" + ")";
                        Cursor cursor = db.rawQuery(sql, null);
                        do {
                            if (!cursor.moveToNext()) {
                                cursor.close();
                                isColumnExist = false;
                                break;
                            }
                            String currentColumn = cursor.getString(cursor.getColumnIndex("name"));
                            if ("hostId".equals(currentColumn)) {
                                isColumnExist = true;
                                break;
                            }
                        } while (true);
                        // Example: upgrading to 20 after case 19 has already added hostId finds
                        // the column here and skips the ALTER.
                        if(!isColumnExist){
                            addHostIdColumn();
                        }
                    } else {
                        addHostIdColumn();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 创建摄像头 表.
     */
    public void IpCameraTableOnCreate() {
        // The fresh IpCameras layout already holds pinyin, createTime, hostMac and hostUserName,
        // which onUpgrade adds to older copies by ALTER.
        String string = "create table if not exists IpCameras(id integer primary key autoincrement NOT NULL,camera_type,camera_name,pinyin,user_name,password,ip,port,codec,channel,subtype,createTime,hostMac,hostUserName)";
        // 创建摄像头表
        db.execSQL(string);
        log.d("db.execSQL " + string);

    }


    /**
     * 主手控板房间关联列表.
     */
    public void MapOnCreate() {
        String string = "create table if not exists maps (itemUser,beanId,roomId,folderId,itemTime,itemType)";
        // 创建关联表
        db.execSQL(string);
        // Logs through android Log at warning level under tag instead of through the shared
        // logger.
        Log.w(tag, "db.execSQL " + string);
    }

    /**
     * 创建推送数据表格.
     */
    public void PushMsgOnCreate() {
        // pushmsgs here already has the msgType through hostId columns that the
        // oldVersion-below-10 block adds to older tables.
        String string = "create table if not exists pushmsgs (id, message,msgType,msgId,msgLang,msgContent,hostId)";
        // 创建推送消息表
        db.execSQL(string);
        log.d("db.execSQL " + string);
    }

    /**
     * 创建场景触发排序信息表.
     */
    public void SortOnCreate() {
        String string = "create table if not exists sorts (sortType,roomId,beanId,sortNo,user,beanType)";
        // 创建触发类型排序表
        db.execSQL(string);
        log.d("db.execSQL " + string);
    }

    /**
     * 设备（房间属性）
     */
    public void deviceCreat() {
        // 创建设备表
        db.execSQL("create table if not exists device (hostMac, id, name,pinyin, picture, sortId, status,statusData, roomId, deviceType, yodarUdn, isOnline, movieString,description, fatherId,createTime,hide,version)");
    }

    /**
     * 执行命令数据表
     */
    public void deviceInSecurityCreat() {
        String string = "create table if not exists deviceInSecurity(hostMac, id, itemType, cmd, cmddata, securiytId, equalValues, biggerValues,smallerValues)";
        // 创建安全项目执行命令数据表
        db.execSQL(string);
        log.d("db.execSQL " + string);
    }

    /**
     * 执行命令数据表
     */
    public void devicesInSceneCreat() {
        // 创建场景执行命令数据表
        db.execSQL("create table if not exists devicesInScene (hostMac, id, sceneId, cmd, cmddata, delay)");
    }

    /**
     * 创建楼层表
     */
    public void floorCreat() {
        // 创建楼层表格
        db.execSQL("create table if not exists floor (hostMac, id, name,pinyin, sortId, createTime)");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        log.d(tag, "onCreate onUpgrade:" + DataBaseManager.DB_VERSION);
        // Stored before the helpers run, since each of them executes its SQL through this field.
        this.db = db;
        DlnaFavSongTableOnCreate();
        IpCameraTableOnCreate();
        // A fresh folders table gets every column that FolderOnUpdate otherwise adds by ALTER:
        // folderType, pinyin, createTime and hostId.
        String string = "create table if not exists folders (folderId,name,pinyin,folderType,picNo,roomId,user,createTime,hostId)";
        // 创建文件夹表
        db.execSQL(string);
        log.d("db.execSQL " + string);
        // 主手控板房间关联列表
        MapOnCreate();
        // 排序
        SortOnCreate();
        // 推送消息
        PushMsgOnCreate();
        // 创建收藏信息表
        FavoriteOnCreate();
        // 创建楼层
        floorCreat();
        // 创建房间
        roomCreat();
        // 创建设备
        deviceCreat();
        // 设备，场景，组件共用
        sceneAndSequenceCreat();
        // 场景控制命令
        devicesInSceneCreat();
        // 组件中的场景
        sceneInSequenceCreat();
        // 定时
        timerCreat();
        // 安全防护
        securityCreat();
        // 安全防护项命令等信息
        deviceInSecurityCreat();
        // 创建用户表
        userCreat();
        // 用户习惯
        userHabitOnCreate();
    }

    /**
     * Overriding this keeps SQLiteOpenHelper's default, which throws on a version decrease, from
     * running; the create-if-not-exists and folder steps of onUpgrade are replayed instead.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Going from 21 to 20 calls onUpgrade with old 21 and new 20, so no column step for a
        // version above the stored one runs again.
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * 用户习惯.
     */
    public void userHabitOnCreate() {
        // 创建用户习惯表
        db.execSQL("create table if not exists userHabit (hostMac, itemId, itemType, habitType, belongId, sortNo, clickCount)");
        log.d("db.execSQL create table if not exists userHabit (hostMac, itemId, itemType, habitType, belongId, sortNo, clickCount)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.db = db;
        // Must be set before FolderOnUpdate runs below, because that method reads it as its upper
        // bound.
        upgradeVersion = newVersion;
        // Opens a transaction around every drop, create and alter below; it is ended at the close
        // of this method.
        db.beginTransaction();
        // A database at version 6 or below loses its legacy tables first, so the create calls that
        // follow build the current ones fresh.
        log.d("onUpgrade oldVersion:" + oldVersion + " newVersion:" + newVersion);
        // 6版本及以下删库
        if (oldVersion <= 6) {
            //删库
            db.execSQL("drop table if exists users");
            db.execSQL("drop table if exists deviceInfo");
            db.execSQL("drop table if exists RoomInfo");
            db.execSQL("drop table if exists scenceInfo");
            db.execSQL("drop table if exists scenceDevice");
            db.execSQL("drop table if exists timerInfo");
            db.execSQL("drop table if exists RoomDict");
            db.execSQL("drop table if exists DeviceSetting");
            db.execSQL("drop table if exists RoomInfo");
            db.execSQL("drop table if exists DeviceSetting");
            db.execSQL("drop table if exists DeviceTypeDict");
            db.execSQL("drop table if exists DeviceFuncDict");
            db.execSQL("drop table if exists android_metadata");
            // Emptying sqlite_sequence resets every autoincrement counter that SQLite tracks in
            // this database.
            db.execSQL(" DELETE FROM sqlite_sequence");
        }


        // Dlna 收藏音乐表 生成数据表
        DlnaFavSongTableOnCreate();
        // 创建摄像头信息表
        IpCameraTableOnCreate();
        // 更新文件夹表
        FolderOnUpdate();
        // 创建关联表
        MapOnCreate();
        // 创建排序表
        SortOnCreate();
        // 创建推送消息表
        PushMsgOnCreate();
        // 创建收藏信息表
        FavoriteOnCreate();
        // 创建楼层
        floorCreat();
        // 创建房间
        roomCreat();
        // 创建设备
        deviceCreat();
        // 设备，场景，组件共用
        sceneAndSequenceCreat();
        // 场景控制命令
        devicesInSceneCreat();
        // 组件中的场景
        sceneInSequenceCreat();
        // 定时
        timerCreat();
        // 安全防护
        securityCreat();
        // 安全防护项目的触发条件数据表
        deviceInSecurityCreat();
        // 创建用户表
        userCreat();
        // 升级增加用户习惯
        userHabitOnCreate();
        // 增加设备的父设备字段
        if (oldVersion == 7) {
            // fatherId is added only when upgrading from exactly version 7.
            db.execSQL("alter table device add column fatherId text");
        }
        // The create calls above leave existing tables untouched, so the blocks below add the
        // columns that older schemas lack, each block running when oldVersion is below its
        // threshold. Example: oldVersion 14 upgraded to 21 runs the blocks for 15, 16, 17, 18 and
        // 21 and skips the rest.
        if (oldVersion < 9) {
            db.execSQL("alter table sorts add column beanType int");
        }

        if (oldVersion < 10) {
            db.execSQL("alter table pushmsgs add column msgType int");
            db.execSQL("alter table pushmsgs add column msgId text");
            db.execSQL("alter table pushmsgs add column msgLang int");
            db.execSQL("alter table pushmsgs add column msgContent text");
            db.execSQL("alter table pushmsgs add column hostId text");
        }

        if (oldVersion < 11) {
            db.execSQL("alter table sceneAndSequence add column clickNumber int");
        }
        if (oldVersion < 12) {
            db.execSQL("alter table room add column floorId String");
        }
        if (oldVersion < 13) {
            // 添加楼层创建时间
            if (oldVersion >= 12) {
                // Floor createTime, and pinyin further down, are added only when oldVersion is at
                // least 12; below that the ALTER is skipped and floor keeps the columns floorCreat
                // gave it.
                db.execSQL("alter table floor add column createTime String");
            }
            // 添加房间创建时间
            db.execSQL("alter table room add column createTime String");
            // 添加设备创建时间
            db.execSQL("alter table device add column createTime String");
            // 设备，场景，组件共用创建时间
            db.execSQL("alter table sceneAndSequence add column createTime String");
            // 定时创建时间
            db.execSQL("alter table timer add column createTime String");
            // 安全防护创建时间
            db.execSQL("alter table security add column createTime String");
            // 创建用户表创建时间
            db.execSQL("alter table user add column createTime String");
            // 创建增加IP 摄像头时间字段
            db.execSQL("alter table IpCameras add column createTime String");
        }
        if (oldVersion < 15) {
            db.execSQL("alter table device add column version int");
        }
        if (oldVersion < 16) {
            // 添加楼层拼音
            if (oldVersion >= 12) {
                db.execSQL("alter table floor add column pinyin String");
            }
            // 添加房间拼音
            db.execSQL("alter table room add column pinyin String");
            // 添加设备拼音
            db.execSQL("alter table device add column pinyin String");
            // 设备，场景，组件共用拼音
            db.execSQL("alter table sceneAndSequence add column pinyin String");
            // 定时拼音
            db.execSQL("alter table timer add column pinyin String");
            // 安全防护拼音
            db.execSQL("alter table security add column pinyin String");
            // 用户表拼音
            db.execSQL("alter table user add column pinyin String");
            // IP 摄像头拼音
            db.execSQL("alter table IpCameras add column pinyin String");
        }
        if (oldVersion < 17) {
            db.execSQL("alter table IpCameras add column hostMac String");
        }
        if (oldVersion < 18) {
            db.execSQL("alter table IpCameras add column hostUserName String");
        }
        // hide is the newest column; a database already at 21 or above skips every threshold
        // block.
        if (oldVersion < 21) {
            db.execSQL("alter table device add column hide int");
        }
        db.setTransactionSuccessful();
        // The transaction commits only because setTransactionSuccessful ran just before; without
        // that call the whole upgrade would be rolled back here.
        db.endTransaction();
    }

    /**
     * 房间（房间属性）
     */
    public void roomCreat() {
        // 创建房间表
        db.execSQL("create table if not exists room (hostMac, id, name,pinyin, picture, floorId, sortId, createTime)");
    }

    /**
     * 设备场景组件（房间属性）
     */
    public void sceneAndSequenceCreat() {
        // 创建场景和组件共用的数据表
        String cmd = "create table if not exists sceneAndSequence (hostMac, id, name,pinyin, picture, sortId, roomId, isScene, clickNumber, createTime)";
        // clickNumber, createTime and pinyin here are the columns that the 11, 13 and 16 blocks of
        // onUpgrade add to an older sceneAndSequence table.
        db.execSQL(cmd);
    }

    /**
     * 组件中的场景
     */
    public void sceneInSequenceCreat() {
        // 创建组件中的场景表
        db.execSQL("create table if not exists sceneInSequence (hostMac, id, sequenceId, delay)");
        log.d("db.execSQL create table if not exists sceneInSequence (hostMac, id, sequenceId, delay)");
    }

    /**
     * 安全防护（房间属性）
     */
    public void securityCreat() {
        String cmd = "create table if not exists security (hostMac, id, name,pinyin, picture, sortId, isOn, isPushOn, pushContent,startTime, endTime, createTime)";
        // 创建安全防护 表
        db.execSQL(cmd);
        log.d("db.execSQL " + cmd);
    }

    /**
     * 定时决策
     */
    public void timerCreat() {
        // timer already includes createTime and pinyin, the columns that onUpgrade's 13 and 16
        // blocks add to older timer tables.
        String cmd = "create table if not exists timer (hostMac, id, name,pinyin, picture, sortId, isOn, isRepeat, repeats,hour, minute, sceneId, isScene, createTime)";
        // 创建定时信息表
        db.execSQL(cmd);
        log.d("db.execSQL " + cmd);
    }

    /**
     * 创建用户表格
     */
    public void userCreat() {
        // user already includes createTime and pinyin, matching what onUpgrade's 13 and 16 blocks
        // add to older user tables.
        String cmd = "create table if not exists user (hostMac, username,pinyin, password, authRight, createTime)";
        // 创建用户表
        db.execSQL(cmd);
        log.d("db.execSQL " + cmd);
    }


}
