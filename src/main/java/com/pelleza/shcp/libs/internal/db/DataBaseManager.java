/*
 * Holds one process-wide SQLite handle and a set of lazily created DAOs, and wraps their writes in
 * transactions. Callers get the singleton through getIstance(), and nearly every public method
 * first calls checkNull(). When the static db is still null, checkNull() opens the database
 * through init() with the SDK's application context, and the method returns early if that fails.
 * Bulk list updates delete an app user's rows in one table and reinsert the given list. Most
 * single-bean updates try an update and insert when it returns 0. getAllSorts reads ordering,
 * habit, folder, map and favorite data for a host, and fills DataSet with the folders itself.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class DataBaseManager {

    public static int DB_VERSION = 21;
    public static String DB_PATH = "";
    public static final String DB_NAME = "12sh.db";

    /**
     * volatile so that a thread passing the unlocked outer test in getIstance() sees a fully
     * constructed instance.
     */
    private static volatile DataBaseManager instance;
    /**
     * Static and shared by every method here. close() sets it to null, and checkNull() treats null
     * as not ready and reopens through init().
     */
    public static SQLiteDatabase db;
    public Context context;

    /**
     * Replaced by init() whenever it is null, db is null or db has been closed.
     */
    static DBOpenHelper dbOpenHelper;

    private FloorDao floorDao;

    private RoomDao roomDao;

    private SceneDao sceneDao;

    private DeviceDao deviceDao;

    private TimerDao timerDao;

    private SecuriytDao securityDao;

    private UserDao userDao;

    private MapDao mapDao;

    private FolderDao folderDao;

    private FavoriteDao favoriteDao;

    private PushMsgDao pushMsgDao;

    private DlnaSongFavDao dlnaSongFavDao;

    private IpCameraDao ipCameraDao;

    private UserHabitDao userHabitDao;
    /**
     * 房间、设备、场景、序列 等 单独的表
     */
    private SortsDao sortsDao;

    private DataBaseManager() {
    }

    /**
     * Returns true when callers must stop because the database cannot be used, and false when db
     * is set. It creates the singleton without the lock that getIstance() takes. It then takes the
     * SDK's app context if none was stored and runs init(). Only a null db triggers this path,
     * which is why close() nulls db.
     */
    public static boolean checkNull() {
        if (instance == null) {
            instance = new DataBaseManager();
        }
        if (db == null) {
            // app context 为空则 返回，防止数据库初始化
            if (instance.context == null) {
                instance.context = PellezaSdk.getSharedInstance().getAppContext();
            }
            // With no context at all nothing can be opened, so the caller is told to stop.
            if (instance.context == null) {
                return true;
            }
            instance.init(instance.context);
            if (db == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return instance
     */
    public static DataBaseManager getIstance() {
        // Double-checked locking. The outer test avoids the lock once the instance exists, and the
        // inner test keeps two threads that both passed the outer one from building two instances.
        // Getting the instance does not open the database; checkNull() or init() does that.
        if (instance == null) {
            synchronized (DataBaseManager.class) {
                if (instance == null) {
                    instance = new DataBaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Nulls db after closing it so that the next checkNull() or init() reopens it. The helper is
     * closed but the field is kept, and init() replaces it because db is then null.
     */
    public void close() {
        if (db != null) {
            db.close();
            db = null;
        }
        if (dbOpenHelper != null) {
            dbOpenHelper.close();
        }
    }

    /**
     * Clears one app user's rows in the floor, room, device, scene, sequence, security, timer and
     * user tables. This method does not call checkNull(), so init() must already have set db and
     * the DAO fields.
     */
    public void deleteAllTableData(String appUserId) {
        if (appUserId == null) {
            return;
        }
        // All eight deletes run inside one transaction, which endTransaction() commits because it
        // was marked successful first.
        db.beginTransaction();
        floorDao.deleteAll(appUserId);
        roomDao.deleteAll(appUserId);
        deviceDao.deleteAll(appUserId);
        sceneDao.deleteAllScence(appUserId);
        sceneDao.deleteAllSequence(appUserId);
        securityDao.deleteAll(appUserId);
        timerDao.deleteAll(appUserId);
        userDao.deleteAll(appUserId);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Removes only the ordering and map entries that point at the bean's id, not the bean's own
     * row, choosing the branch by the bean's runtime type. Security and timer beans match a branch
     * but nothing is removed for them. No transaction is opened here, so callers that need the
     * deletes together wrap this, as deleteBeanAllInfo and deleteBeansAllInfo do.
     */
    public void deleteBean(String appUserId, MainBean bean) {
        if (checkNull()) {
            return;
        }
        if (bean instanceof RoomBean) {
            // For a room, three steps run in order: its entry in the room order list, then the
            // in-room order entries filed under this room id, then every map entry inside the
            // room.
            int result = getIstance().getTableSort().deleteIdInType(appUserId, bean.getObjItemId(),
                    "sortRooms");
            Logger.v("database--删除排序(房间)  name:" + bean.getName() + " result:" + result);
            result = getIstance().getTableSort().deleteInRoom(appUserId, bean.getObjItemId(), "sortInRoom");
            Logger.v("database--删除排序 房内(房间)  name:" + bean.getName() + " result:" + result);
            result = getIstance().getTableMap().deleteInRoom(appUserId, bean.getObjItemId());
            Logger.v("database--删除 房内all maps(房间) name:" + bean.getName() + " result:" + result);
        } else if (bean instanceof DeviceBean) {
            // A device has one entry in the in-room order and one map entry, both found by its own
            // id.
            int result = getIstance().getTableSort().deleteIdInType(appUserId, bean.getObjItemId(),
                    "sortInRoom");
            Logger.v("database--删除排序（设备）  name:" + bean.getName() + " result:" + result);
            result = getIstance().getTableMap().delete(appUserId, bean.getObjItemId());
            Logger.v("database--删除 map in room(设备) name:" + bean.getName() + " result:" + result);
        } else if (bean instanceof SceneBean || bean instanceof SequenceBean) {
            // Scenes and sequences share one order list, so both types take this branch with the
            // same list name.
            int result = getIstance().getTableSort().deleteIdInType(appUserId, bean.getObjItemId(),
                    "sortScenesAndSequences");
            Logger.v("database--删除排序（场或序） name:" + bean.getName() + " result:" + result);
        } else if (bean instanceof SecurityBean) {

        } else if (bean instanceof TimerBean) {

        }
    }

    /**
     * Runs deleteBean inside a transaction so the sort and map deletes for the one bean commit
     * together.
     */
    public void deleteBeanAllInfo(String appUserId, MainBean bean, String flag) {
        if (checkNull()) {
            return;
        }
        db.beginTransaction();
        deleteBean(appUserId, bean);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * The whole batch shares one transaction and commits at once. deleteBean's own checkNull()
     * runs again for each bean but finds db already set.
     */
    public void deleteBeansAllInfo(String appUserId, ArrayList<MainBean> beans) {
        if (checkNull()) {
            return;
        }
        db.beginTransaction();
        for (MainBean mainBean : beans) {
            deleteBean(appUserId, mainBean);
        }
        db.setTransactionSuccessful();
        db.endTransaction();

    }

    /**
     * Deletes the scene's row by its id without a transaction. Its entry in the
     * sortScenesAndSequences order is handled by deleteBean, not here.
     */
    public void deleteScene(SceneBean scene, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (scene == null || appUserId == null) {
            return;
        }
        sceneDao.deleteScence(appUserId, scene.getObjItemId());
    }

    /**
     * Same as deleteScene but for a sequence row. The shared scene DAO holds both kinds.
     */
    public void deleteSequence(SequenceBean sequence, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (sequence == null || appUserId == null) {
            return;
        }
        sceneDao.deleteSequence(appUserId, sequence.getObjItemId());
    }

    /**
     * Loads one host's sort, habit, folder, map and favorite data in that order. An unusable
     * database or an empty hostId returns before anything is read, and the elapsed milliseconds
     * are logged at the end.
     */
    public void getAllSorts(String hostId) {
        if (checkNull()) {
            return;
        }
        if (TextUtils.isEmpty(hostId)) {
            return;
        }
        long time = System.currentTimeMillis();
        Logger.d("database 查询所有排序开始");

        getIstance().getTableSort().queryAll(hostId);
        getIstance().getUserHabitDao().queryAll(hostId);

        // Called only so folderDao exists; the folder rows themselves are read directly below.
        getIstance().getTableFolder();
        // 读取属于当前主机或当前用户的文件夹
        if (!checkNull()) {
            String userId = UserIdResolver.getCurrentUserId();
            Cursor cursor = null;
            try {
                // Both placeholders get hostId, so the query returns rows whose hostId column or
                // user column equals the host id. The loop then keeps only rows whose user is the
                // current user id or the host id. Example: for host H and current user U, a row
                // with hostId H and user V is returned but skipped, while a row with hostId H and
                // user U is kept.
                cursor = db.rawQuery("select * from folders where hostId = ? or user= ? ",
                        new String[]{hostId, hostId});
                Logger.v("database 读出的文件夹数量：" + cursor.getCount());
                // Cleared before any row is read, so entries loaded earlier are dropped even when
                // the query returns nothing or throws.
                DataSet.folderMaps1.clear();
                if (cursor.moveToFirst()) {
                    do {
                        String user = cursor.getString(cursor.getColumnIndex("user"));
                        if (user != null && (user.equals(userId) || user.equals(hostId))) {
                            FolderBean folder = new FolderBean();
                            folder.setOther(1);
                            folder.setObjItemId(cursor.getString(cursor.getColumnIndex("folderId")));
                            // valueOf throws when the stored text is null or not a FolderType
                            // constant name. The catch below then logs the exception, and the
                            // remaining rows are not read.
                            folder.setFolderType(FolderBean.FolderType.valueOf(
                                    cursor.getString(cursor.getColumnIndex("folderType"))));
                            folder.setName(cursor.getString(cursor.getColumnIndex("name")));
                            folder.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                            folder.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                            folder.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
                            folder.setPic(cursor.getInt(cursor.getColumnIndex("picNo")));
                            if (folder.getFolderType() != null) {
                                DataSet.updateFolder(folder, false);
                            }
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                Logger.w("findAllByFolderType", e);
            } finally {
                // The cursor is closed whether the loop finishes or throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        getIstance().getTableMap().queryAll(hostId);
        getIstance().getTableFavorite().queryAll(hostId);
        Logger.d("database  查询所有排序结束, time used : %d", (System.currentTimeMillis() - time));
    }

    /**
     * Each getTable getter creates its DAO on first call and returns that same object afterwards.
     * init() fills the same fields only when they are null, so a DAO built here is kept when
     * init() runs later.
     */
    public DeviceDao getTableDevice() {
        if (deviceDao == null) {
            deviceDao = new DeviceDao();
        }
        return deviceDao;
    }

    public DlnaSongFavDao getTableDlnaSongFav() {
        if (dlnaSongFavDao == null)
            dlnaSongFavDao = new DlnaSongFavDao();
        return dlnaSongFavDao;
    }

    public FavoriteDao getTableFavorite() {
        if (favoriteDao == null)
            favoriteDao = new FavoriteDao();
        return favoriteDao;
    }

    public FloorDao getTableFloor() {
        if (floorDao == null) {
            floorDao = new FloorDao();
        }
        return floorDao;
    }

    public FolderDao getTableFolder() {
        if (folderDao == null) {
            folderDao = new FolderDao();
        }
        return folderDao;
    }

    public MapDao getTableMap() {
        if (mapDao == null) {
            mapDao = new MapDao();
        }
        return mapDao;
    }

    public PushMsgDao getTablePushMsg() {
        if (pushMsgDao == null)
            pushMsgDao = new PushMsgDao();
        return pushMsgDao;
    }

    public RoomDao getTableRoom() {
        if (roomDao == null) {
            roomDao = new RoomDao();
        }
        return roomDao;
    }

    public SceneDao getTableScene() {
        if (sceneDao == null) {
            sceneDao = new SceneDao();
        }
        return sceneDao;
    }

    public SecuriytDao getTableSecuriy() {
        if (securityDao == null) {
            securityDao = new SecuriytDao();
        }
        return securityDao;
    }

    public SortsDao getTableSort() {
        if (sortsDao == null)
            sortsDao = new SortsDao();
        return sortsDao;
    }

    public TimerDao getTableTimer() {
        if (timerDao == null) {
            timerDao = new TimerDao();
        }
        return timerDao;
    }

    public UserDao getTableUser() {
        if (userDao == null) {
            userDao = new UserDao();
        }
        return userDao;
    }

    public IpCameraDao getTalbeIpCamera() {
        if (ipCameraDao == null) {
            ipCameraDao = new IpCameraDao();
        }
        return ipCameraDao;
    }

    public UserHabitDao getUserHabitDao() {
        if (userHabitDao == null) {
            userHabitDao = new UserHabitDao();
        }
        return userHabitDao;
    }

    /**
     * 初始化 数据库及各数据表
     *
     * @param context
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        // Stored so that a later checkNull() can call init() again without fetching the SDK
        // context.
        this.context = context;

        // The helper and handle are rebuilt when either is missing or the handle was closed. The
        // application context is passed so that the helper does not keep the caller's context,
        // such as an activity, alive.
        if (dbOpenHelper == null || db == null || !db.isOpen()) {
            dbOpenHelper = new DBOpenHelper(context.getApplicationContext(), null);
            db = dbOpenHelper.getWritableDatabase();

        }
        // DAOs are created only when missing, so repeated init() calls keep the existing objects.
        if (floorDao == null) {
            floorDao = new FloorDao();
        }
        if (roomDao == null) {
            roomDao = new RoomDao();
        }
        if (deviceDao == null) {
            deviceDao = new DeviceDao();
        }
        if (sceneDao == null) {
            sceneDao = new SceneDao();
        }
        if (timerDao == null) {
            timerDao = new TimerDao();
        }

        if (securityDao == null) {
            securityDao = new SecuriytDao();
        }

        if (userDao == null) {
            userDao = new UserDao();
        }
        if (mapDao == null) {
            mapDao = new MapDao();
        }
        if (folderDao == null) {
            folderDao = new FolderDao();
        }
        if (favoriteDao == null) {
            favoriteDao = new FavoriteDao();
        }
        if (sortsDao == null) {
            sortsDao = new SortsDao();
        }
        if (pushMsgDao == null) {
            pushMsgDao = new PushMsgDao();
        }
        if (dlnaSongFavDao == null)
            dlnaSongFavDao = new DlnaSongFavDao();
        if (ipCameraDao == null) {
            ipCameraDao = new IpCameraDao();
        }

        if (userHabitDao == null) {
            userHabitDao = new UserHabitDao();
        }
    }

    public void saveAllFolders(final String hostId) {
        if (checkNull()) {
            return;
        }
        // Both the database check and a non-null, non-empty hostId are needed before the folder
        // DAO is asked to save everything for that host.
        if (TextUtils.isEmpty(hostId)) {
            return;
        }
        Logger.v("database--保存所有文件夹开始");
        getIstance().getTableFolder().saveAllFolder(hostId);
        Logger.v("database--保存所有文件夹结束");
    }

    public void saveAllMaps(final String hostId) {
        if (checkNull()) {
            return;
        }
        // Same guards as saveAllFolders, then the map DAO saves all maps for the host.
        if (TextUtils.isEmpty(hostId)) {
            return;
        }
        Logger.v("database--保存maps开始");
        getIstance().getTableMap().saveAll(hostId);
        Logger.v("database--保存maps结束");
    }

    public void saveAllSorts(final String hostId) {
        if (checkNull()) {
            return;
        }
        // Same guards, then the sort DAO saves every ordering list for the host.
        if (TextUtils.isEmpty(hostId)) {
            return;
        }
        Logger.v("database--保存所有排序开始");

        getIstance().getTableSort().saveAll(hostId);
        Logger.v("database--保存所有排序结束");
    }

    public void saveUserHabitSorts(final String hostId, final String userId) {
        if (checkNull()) {
            return;
        }
        // Only hostId is checked. userId is passed on as given, null included.
        if (TextUtils.isEmpty(hostId)) {
            return;
        }
        Logger.v("database--保存用户习惯开始");
        getIstance().getUserHabitDao().saveAll(hostId, userId);
        Logger.v("database--保存用户习惯结束");
    }

    /************************************
     * 以下功能为具体 单个 bean 更新 插入
     ***************************************/
    public void updateDevice(String appUserId, DeviceBean bean) {
        if (checkNull()) {
            return;
        }
        if (bean == null || appUserId == null) {
            return;
        }
        // Unlike the other single-bean updates, there is no insert when the update matches
        // nothing, so a device without a stored row is not added here.
        db.beginTransaction();
        deviceDao.update(bean, appUserId);

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * 全部更新设备
     *
     * @param devicebeans
     * @param appUserId   用户ID
     */
    public void updateDevices(ArrayList<DeviceBean> devicebeans, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (devicebeans == null || appUserId == null) {
            return;
        }
        db.beginTransaction();
        // Replace-all: every device row for the user is deleted, then the list is inserted in
        // order, all in one transaction. An empty list therefore leaves the user with no device
        // rows.
        int result = deviceDao.deleteAll(appUserId);
        Logger.v("database", "需要插入的数据 size：" + devicebeans.size() + " result:" + result);
        for (int i = 0; i < devicebeans.size(); i++) {
            DeviceBean labelBean = devicebeans.get(i);
            deviceDao.insert(labelBean, appUserId);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateFloor(String appUserId, FloorBean floor) {
        if (checkNull()) {
            return;
        }
        if (floor == null || appUserId == null) {
            return;
        }

        db.beginTransaction();
        // The update result is read as a count of matched rows. For a floor id not yet stored it
        // is 0 and the floor is inserted, while any non-zero result skips the insert.
        long result = floorDao.update(floor, appUserId);
        if (result == 0)
            floorDao.insert(floor, appUserId);

        db.setTransactionSuccessful();
        db.endTransaction();

    }

    /**
     * Same replace-all pattern as updateDevices: the user's floor rows are deleted and the list
     * inserted in one transaction.
     */
    public void updateFloors(ArrayList<FloorBean> floorbeans, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (floorbeans == null || appUserId == null) {
            return;
        }
        db.beginTransaction();

        floorDao.deleteAll(appUserId);
        for (int i = 0; i < floorbeans.size(); i++) {
            FloorBean labelBean = floorbeans.get(i);

            floorDao.insert(labelBean, appUserId);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateRoom(String appUserId, RoomBean roomBean) {
        if (checkNull()) {
            return;
        }
        if (roomBean == null || appUserId == null) {
            return;
        }
        db.beginTransaction();

        // Same update-then-insert rule as updateFloor, applied to the room table.
        long response = 0;
        response = roomDao.update(roomBean, appUserId);
        if (response == 0)
            roomDao.insert(roomBean, appUserId);

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateRooms(ArrayList<RoomBean> roombeans, String appUserId) {
        if (checkNull()) {
            return;
        }
        // An empty list returns here, so the stored rooms stay as they are. The other list updates
        // clear their table when given an empty list.
        if (roombeans == null || roombeans.size() == 0 || appUserId == null)
            return;
        db.beginTransaction();

        roomDao.deleteAll(appUserId);
        for (int i = 0; i < roombeans.size(); i++) {
            RoomBean labelBean = roombeans.get(i);
            roomDao.insert(labelBean, appUserId);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateSceneList(ArrayList<SceneBean> scenes, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (scenes == null || appUserId == null) {
            return;
        }
        db.beginTransaction();
        // Only scene rows are cleared; sequence rows stay. The same insert method serves both
        // kinds, and updateSequenceList clears the sequence rows instead.
        sceneDao.deleteAllScence(appUserId);
        for (int i = 0; i < scenes.size(); i++) {
            MainBean labelBean = scenes.get(i);
            sceneDao.insertSceneOrSequence(labelBean, appUserId);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateSceneOrSequence(String appUserId, MainBean scene) {
        if (checkNull()) {
            return;
        }
        if (scene == null || appUserId == null) {
            return;
        }
        // Runs without a transaction, unlike the other single-bean updates. A result of 0 again
        // leads to an insert, logged with the bean's name and id.
        long result = sceneDao.updataSceneOrSequence(scene, appUserId);
        Logger.v("database updateSceneOrSequence result:" + result + " name:" + scene.getName()
                + " id:" + scene.getObjItemId());
        if (result == 0) {
            Logger.v("database insert name:" + scene.getName() + " id:" + scene.getObjItemId());
            sceneDao.insertSceneOrSequence(scene, appUserId);
        }
    }

    public void updateSecurity(String appUserId, SecurityBean bean) {
        if (checkNull()) {
            return;
        }
        if (bean == null || appUserId == null) {
            return;
        }
        db.beginTransaction();
        // A security bean is inserted only when the update reports 0 matched rows.
        long result = securityDao.update(bean, appUserId);
        if (result == 0)
            securityDao.insert(bean, appUserId);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateSecuritys(ArrayList<SecurityBean> beans, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (beans == null || appUserId == null) {
            return;
        }
        db.beginTransaction();

        // Replace-all for the user's security rows: delete, then insert each bean in list order.
        securityDao.deleteAll(appUserId);
        for (int i = 0; i < beans.size(); i++) {
            SecurityBean labelBean = beans.get(i);
            securityDao.insert(labelBean, appUserId);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateSequenceList(ArrayList<SequenceBean> sequences, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (sequences == null || appUserId == null) {
            return;
        }
        db.beginTransaction();
        // Mirror of updateSceneList: only sequence rows are cleared before the list is inserted.
        sceneDao.deleteAllSequence(appUserId);
        for (int i = 0; i < sequences.size(); i++) {
            MainBean labelBean = sequences.get(i);
            sceneDao.insertSceneOrSequence(labelBean, appUserId);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateTimer(String appUserId, TimerBean bean) {
        if (checkNull()) {
            return;
        }
        if (bean == null || appUserId == null) {
            return;
        }
        db.beginTransaction();
        // A timer is inserted only when the update reports 0 matched rows, inside one transaction.
        long result = timerDao.update(bean, appUserId);
        if (result == 0)
            timerDao.insert(bean, appUserId);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateTimers(ArrayList<TimerBean> beans, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (beans == null || appUserId == null) {
            return;
        }
        db.beginTransaction();
        // Replace-all for the user's timer rows. An empty list leaves none.
        timerDao.deleteAll(appUserId);
        for (int i = 0; i < beans.size(); i++) {
            TimerBean labelBean = beans.get(i);
            timerDao.insert(labelBean, appUserId);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateUser(String appUserId, UserBean bean) {
        if (checkNull()) {
            return;
        }
        if (bean == null || appUserId == null) {
            return;
        }
        db.beginTransaction();
        // A user bean is inserted only when the update reports 0 matched rows.
        long result = userDao.update(bean, appUserId);
        if (result == 0)
            userDao.insert(bean, appUserId);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public void updateUsers(ArrayList<UserBean> beans, String appUserId) {
        if (checkNull()) {
            return;
        }
        if (beans == null || appUserId == null) {
            return;
        }
        db.beginTransaction();
        // Replace-all for the app user's user rows: delete all, then insert each bean in order in
        // one transaction.
        userDao.deleteAll(appUserId);
        for (int i = 0; i < beans.size(); i++) {
            UserBean labelBean = beans.get(i);
            userDao.insert(labelBean, appUserId);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
