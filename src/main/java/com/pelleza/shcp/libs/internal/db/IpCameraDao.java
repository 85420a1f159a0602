/*
 * Stores IP camera records in the SQLite table IpCameras through the shared DataBaseManager.db
 * handle, with every row scoped to a host MAC and host user name pair. The insert path splits one
 * multi-channel camera into one row per channel, giving each row its own channel number and name.
 * The delete, update and query methods all match on hostMac and hostUserName, so rows written for
 * one host pair are never seen or changed by calls for another. Camera type is stored as the enum
 * constant's name() and read back with valueOf, so the two must stay in step.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.noveogroup.android.log.Log;

import java.util.ArrayList;

public class IpCameraDao {

    /**
     * Returns true when the channel count is zero or negative, because the loop never runs;
     * otherwise result ends up holding only the outcome of the last channel's insert.
     */
    public boolean insert(IpCameraBean cameraBean, String hostMac, String hostUserName) {
        if (cameraBean == null) {
            return false;
        }
        // Channels are numbered from 0 for the two Beward types and from 1 for every other type.
        short cameraId = 1;
        //八维摄像头通道从0开始计数,其他厂商摄像头通道从1开始计数
        if (cameraBean.getCameraType() == IpCameraBean.CameraType.BEWARD || cameraBean.getCameraType() == IpCameraBean.CameraType.BEWARD_VOICE) {
            cameraId = 0;
        }

        ArrayList<IpCameraBean> cameraBeans = new ArrayList<IpCameraBean>();
        boolean result = true;
        short channel = cameraBean.getChannel();
        // Example: a non-Beward camera named "Door" with channel 3 becomes rows with channels 1,
        // 2, 3 named "Door1", "Door2", "Door3"; a Beward one becomes channels 0, 1, 2 named
        // "Door0" to "Door2". A camera with one channel keeps its plain name.
        for (int i = 0; i < channel; i++) {
            // Each row is built from a clone, so the caller's bean keeps its original channel
            // count and name.
            IpCameraBean bean = cameraBean.clone();
            bean.setChannel(cameraId++);
            //如果摄像头有多个通道，摄像头名称依次加通道号
            bean.setName(channel > 1 ? String.format("%s%d", cameraBean.getName(), cameraId - 1) : cameraBean.getName());
            cameraBeans.add(bean);
            result = insertCamera(bean, hostMac, hostUserName);
        }

        return result;
    }

    /**
     * A null bean counts as success, so null entries in a list passed to insertIpCameraBeans are
     * skipped without failing the batch.
     */
    private boolean insertCamera(IpCameraBean cameraBean, String hostMac, String hostUserName) {
        if (cameraBean == null) {
            return true;
        }
        // Returns false without touching the database when DataBaseManager.checkNull() reports
        // true.
        if (DataBaseManager.checkNull()) {
            return false;
        }
        ContentValues values = new ContentValues();
        // name() is stored here; the readers rebuild the enum with CameraType.valueOf on this
        // string.
        values.put("camera_type", cameraBean.getCameraType().name());
        values.put("user_name", cameraBean.getUserName());
        values.put("password", cameraBean.getPassword());
        values.put("ip", cameraBean.getIp());
        values.put("port", cameraBean.getPort());
        values.put("subtype", cameraBean.getSubtype());
        values.put("codec", cameraBean.getCodec());
        values.put("camera_name", cameraBean.getName());
        values.put("pinyin", cameraBean.getPinyin());
        values.put("channel", cameraBean.getChannel());
        //记录宿主mac和userName
        values.put("hostMac", hostMac);
        values.put("hostUserName", hostUserName);

        boolean result = false;
        try {
            DataBaseManager.db.beginTransaction();
            long rowId = DataBaseManager.db.insert("IpCameras", null, values);
            DataBaseManager.db.setTransactionSuccessful();
            // SQLiteDatabase.insert returns -1 when the row could not be written.
            result = rowId == -1 ? false : true;
        } catch (Exception e) {
            // On an exception the transaction ends without being marked successful, so nothing is
            // committed and false is returned.
            Log.w("insert,error:%s", e.toString());
        } finally {
            DataBaseManager.db.endTransaction();
        }

        return result;
    }

    /**
     * An empty or null list returns true with no database work; as in insert, the returned value
     * reflects only the last camera in the list.
     */
    public boolean insertIpCameraBeans(ArrayList<IpCameraBean> cameraList, String hostMac, String hostUserName) {
        if (cameraList == null || cameraList.isEmpty()) {
            return true;
        }
        if (DataBaseManager.checkNull()) {
            return false;
        }

        boolean result = true;
        // This outer transaction wraps the per-row transactions that insertCamera opens, so they
        // run nested inside it.
        DataBaseManager.db.beginTransaction();
        for (IpCameraBean cameraBean : cameraList) {
            result = insertCamera(cameraBean, hostMac, hostUserName);
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

        return result;
    }

    /**
     * Deletes by id, but only when the row also belongs to the given host pair; returns true if at
     * least one row was removed.
     */
    public boolean delete(IpCameraBean cameraBean, String hostMac, String hostUserName) {
        if (DataBaseManager.checkNull()) {
            return false;
        }
        if (cameraBean == null) {
            return false;
        }
        boolean result = false;
        if (DataBaseManager.db == null) {
            return false;
        }
        DataBaseManager.db.beginTransaction();
        try {
            int rowId = DataBaseManager.db.delete("IpCameras", "id = ? and hostMac = ? and hostUserName = ?",
                    new String[]{cameraBean.getId() + "", hostMac, hostUserName});
            DataBaseManager.db.setTransactionSuccessful();

            result = rowId > 0 ? true : false;
        } catch (Exception e) {
            Log.w("delete,error:%s", e.toString());
        } finally {
            DataBaseManager.db.endTransaction();
        }

        return result;
    }

    /**
     * Removes every camera row for the given host pair; a failure is only logged.
     */
    public void deleteAll(String hostMac, String hostUserName) {
        if (DataBaseManager.checkNull()) {
            return;
        }
        DataBaseManager.db.beginTransaction();
        try {
            DataBaseManager.db.delete("IpCameras", "hostMac = ? and hostUserName = ? ",
                    new String[]{hostMac, hostUserName});
            DataBaseManager.db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.w("delete,error:%s", e.toString());
        } finally {
            DataBaseManager.db.endTransaction();
        }
    }

    /**
     * hostMac and hostUserName are used only in the WHERE clause and are not written, so an update
     * never moves a row to another host.
     */
    public boolean update(IpCameraBean cameraBean, String hostMac, String hostUserName) {
        if (cameraBean == null) {
            return false;
        }

        ContentValues values = new ContentValues();
        boolean result = false;
        values.put("camera_type", cameraBean.getCameraType().name());
        values.put("user_name", cameraBean.getUserName());
        values.put("password", cameraBean.getPassword());
        values.put("ip", cameraBean.getIp());
        values.put("port", cameraBean.getPort());
        values.put("subtype", cameraBean.getSubtype());
        // The channel is written as it is on the bean, so the per-channel numbering and names that
        // insert assigned are replaced by whatever the caller passes.
        values.put("channel", cameraBean.getChannel());
        values.put("codec", cameraBean.getCodec());
        values.put("camera_name", cameraBean.getName());
        values.put("pinyin", cameraBean.getPinyin());

        String where = "id= ? and hostMac = ? and hostUserName = ? ";
        int count = DataBaseManager.db.update("IpCameras", values, where,
                new String[]{cameraBean.getId() + "", hostMac, hostUserName});
        // Zero matched rows, meaning a wrong id or wrong host pair, gives false.
        if (count > 0) {
            result = true;
        }
        return result;
    }

    /**
     * Never returns null: with no matches the list is empty, and if reading fails part way the
     * rows read before the error are returned.
     */
    public ArrayList<IpCameraBean> queryAll(String hostMac, String hostUserName) {
        ArrayList<IpCameraBean> cameraList = new ArrayList<IpCameraBean>();

        Cursor cursor = null;
        try {
            // Ordering by id returns cameras in insertion order, so channels of one camera come
            // back in sequence.
            cursor = DataBaseManager.db.rawQuery("select * from IpCameras where  hostMac = ? and  hostUserName = ?  order by id",
                    new String[]{hostMac, hostUserName});
            if (cursor.moveToFirst()) {
                do {
                    IpCameraBean cameraBean = new IpCameraBean();
                    cameraBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    cameraBean.setName(cursor.getString(cursor
                            .getColumnIndex("camera_name")));
                    cameraBean.setPinyin(cursor.getString(cursor
                            .getColumnIndex("pinyin")));
                    cameraBean.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                    cameraBean.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                    cameraBean.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                    cameraBean.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                    // An unknown type string makes valueOf throw; the catch below then stops the
                    // loop at that row.
                    cameraBean.setCameraType(IpCameraBean.CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                    cameraBean.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                    cameraBean.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                    cameraBean.setCodec(cursor.getString(cursor.getColumnIndex("codec")));

                    cameraList.add(cameraBean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.w("queryAll,error:%s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return cameraList;
    }

    /**
     * Returns null for an empty name, when no row matches, or when the query fails; if several
     * rows share the name, only the first one returned is used.
     */
    public IpCameraBean getCamera(String cameraName, String hostMac, String hostUserName) {
        if (TextUtils.isEmpty(cameraName)) {
            return null;
        }

        IpCameraBean cameraBean = null;
        Cursor cursor = null;
        try {
            // Because insert appends a channel number to multi-channel names, a name here selects
            // one channel row rather than the whole camera.
            cursor = DataBaseManager.db.rawQuery("select * from IpCameras where camera_name = ? and hostMac = ? and hostUserName = ? ",
                    new String[]{cameraName, hostMac, hostUserName});
            if (cursor.moveToFirst()) {
                cameraBean = new IpCameraBean();
                // Only this lookup sets other to 1 on the bean it returns; the id lookup and
                // queryAll leave it unset.
                cameraBean.setOther(1);
                cameraBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
                cameraBean.setName(cursor.getString(cursor.getColumnIndex("camera_name")));
                cameraBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                cameraBean.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                cameraBean.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                cameraBean.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                cameraBean.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                cameraBean.setCameraType(IpCameraBean.CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                cameraBean.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                cameraBean.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                cameraBean.setCodec(cursor.getString(cursor.getColumnIndex("codec")));
            }
        } catch (Exception e) {
            Log.w("isSongFavoriteExist,error:%s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return cameraBean;
    }

    /**
     * Looks up one row by its id within the host pair; returns null when none matches or on an
     * error.
     */
    public IpCameraBean getCamera(int sid, String hostMac, String hostUserName) {
        IpCameraBean cameraBean = null;
        Cursor cursor = null;
        try {
            cursor = DataBaseManager.db.rawQuery("select * from IpCameras where id = ? and hostMac = ? and hostUserName = ? ",
                    new String[]{sid + "", hostMac, hostUserName});
            if (cursor.moveToFirst()) {
                cameraBean = new IpCameraBean();
                cameraBean.setId(cursor.getInt(cursor.getColumnIndex("id")));
                cameraBean.setName(cursor.getString(cursor.getColumnIndex("camera_name")));
                cameraBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                cameraBean.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                cameraBean.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                cameraBean.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                cameraBean.setPort(cursor.getInt(cursor.getColumnIndex("port")));
                cameraBean.setCameraType(IpCameraBean.CameraType.valueOf(cursor.getString(cursor.getColumnIndex("camera_type"))));
                cameraBean.setSubtype(cursor.getShort(cursor.getColumnIndex("subtype")));
                cameraBean.setChannel(cursor.getShort(cursor.getColumnIndex("channel")));
                cameraBean.setCodec(cursor.getString(cursor.getColumnIndex("codec")));
            }
        } catch (Exception e) {
            Log.w("isSongFavoriteExist,error:%s", e.toString());
        } finally {
            // The cursor is closed here whether or not a row was found or an exception was thrown.
            if (cursor != null) {
                cursor.close();
            }
        }

        return cameraBean;
    }

}
