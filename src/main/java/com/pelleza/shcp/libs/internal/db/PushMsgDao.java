/*
 * Stores, trims and reads back push messages in the "pushmsgs" table, keyed by a host id string,
 * through the shared DataBaseManager.db handle. Both insert overloads run inside one database
 * transaction: they first cap the host's stored rows at about 200 by deleting the lowest ids
 * through delete(), then write the new rows. findAll reads a host's rows back newest-id-first into
 * PushMsgBean objects. Every method returns early, doing nothing or returning an empty list, when
 * the host id is empty or DataBaseManager.checkNull() reports true.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.PushMsgBean;

import java.util.ArrayList;

public class PushMsgDao
{
    public PushMsgDao()
    {
    }

    /**
     * Adds one message for the host, first removing the host's lowest-id row when 200 or more are
     * already stored.
     */
    public void insert(String hostId, PushMsgBean pushMsgBean)
    {
    	if (TextUtils.isEmpty(hostId)) return;
    	if ( DataBaseManager.checkNull() ) return;
        DataBaseManager.db.beginTransaction();

        // if the count of push messages reaches 200, delete one stored message
        Cursor cursor = DataBaseManager.db.rawQuery("select * from pushmsgs where hostId = ? order by id", new String[]{hostId});
        // The query is ordered by id, so the first row is the oldest id; with 200 stored, one is
        // removed and one added, leaving 200.
        if( cursor.getCount() >= 200 ){
        	if( cursor.moveToFirst() ){
        		long id = cursor.getLong(cursor.getColumnIndex("id"));
        		// delete() runs on the same db handle, so the removal is part of this method's
        		// open transaction.
        		delete(hostId, id);
        	}
        }
        cursor.close();
        
        ContentValues values = new ContentValues();
        // The row id comes from the bean's push id rather than being generated by the table.
        values.put("id", pushMsgBean.getPushId());
        values.put("message", pushMsgBean.getPushMsg());
        values.put("msgType", pushMsgBean.getMsgType());
        values.put("msgId", pushMsgBean.getMsgId());
        values.put("msgLang", pushMsgBean.getMsgLang());
        values.put("msgContent", pushMsgBean.getMsgContent());
        values.put("hostId", hostId);
        DataBaseManager.db.insert("pushmsgs", null, values);
        
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * Adds a whole list for the host in one transaction, after trimming the host's stored rows
     * down to 200.
     */
    public void insert(String hostId, ArrayList<PushMsgBean> pushMsgList)
    {
    	if ( DataBaseManager.checkNull() ) return;
    	if (TextUtils.isEmpty(hostId)) return;
    	DataBaseManager.db.beginTransaction();
    	
    	// if the count of push messages is over 200, delete stored messages
    	Cursor cursor = DataBaseManager.db.rawQuery("select * from pushmsgs where hostId = ? order by id", new String[]{hostId});
    	if( cursor.getCount() >= 200 ){
    		// Example: with 205 stored rows this is 5, so the five lowest ids are deleted and 200
    		// remain.
    		int dealortd_count = cursor.getCount() - 200;
    		// A fresh cursor sits before the first row, so the first moveToNext lands on the
    		// lowest id.
    		while ( cursor.moveToNext() && dealortd_count > 0) {
            	long id = cursor.getLong(cursor.getColumnIndex("id"));
            	delete(hostId, id);
            	dealortd_count--;
    		}
        }
    	cursor.close();
    	
    	// The list is added in full after trimming, with no further cap.
    	for (PushMsgBean pushMsgBean : pushMsgList)
        {
            ContentValues values = new ContentValues();
            values.put("id", pushMsgBean.getPushId());
            values.put("message", pushMsgBean.getPushMsg());
            values.put("msgType", pushMsgBean.getMsgType());
            values.put("msgId", pushMsgBean.getMsgId());
            values.put("msgLang", pushMsgBean.getMsgLang());
            values.put("msgContent", pushMsgBean.getMsgContent());
            values.put("hostId", hostId);
            DataBaseManager.db.insert("pushmsgs", null, values);
        }
    	
    	DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * Returns the host's messages as beans, or an empty list on an empty host id or when
     * checkNull() is true.
     */
    public ArrayList<PushMsgBean> findAll(String hostId)
    {
        ArrayList<PushMsgBean> pushMsgList = new ArrayList<PushMsgBean>();
        if (TextUtils.isEmpty(hostId)) return pushMsgList;
        if ( DataBaseManager.checkNull() ) return pushMsgList;
        Cursor cursor = DataBaseManager.db.rawQuery("select * from pushmsgs where hostId = ? order by id", new String[]{ hostId });
        if (cursor.moveToFirst())
        {
            do
            {
                PushMsgBean pushMsgBean = new PushMsgBean();
                pushMsgBean.setPushId(cursor.getLong(cursor.getColumnIndex("id")));
                pushMsgBean.setPushMsg(cursor.getString(cursor.getColumnIndex("message")));
                pushMsgBean.setMsgType(cursor.getInt(cursor.getColumnIndex("msgType")));
                pushMsgBean.setMsgId(cursor.getString(cursor.getColumnIndex("msgId")));
                pushMsgBean.setMsgLang(cursor.getInt(cursor.getColumnIndex("msgLang")));
                pushMsgBean.setMsgContent(cursor.getString(cursor.getColumnIndex("msgContent")));
                pushMsgBean.setHostId(cursor.getString(cursor.getColumnIndex("hostId")));
                // Inserting each bean at index 0 reverses the ascending query order: rows with ids
                // 5, 7 and 9 come back as 9, 7, 5.
                pushMsgList.add(0, pushMsgBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pushMsgList;
    }

    public void delete(String hostId, long id)
    {
    	if (TextUtils.isEmpty(hostId)) return;
    	if ( DataBaseManager.checkNull() ) return;
        // The numeric id is turned into a string so it can go into the bind-argument array.
        DataBaseManager.db.execSQL("delete from pushmsgs where id = ? and hostId = ? ", new String[]{ id+"", hostId });
    }
    
    /**
     * Removes every push message stored for this host id.
     */
    public void deleteAll(String hostId)
    {
    	if (TextUtils.isEmpty(hostId)) return;
    	if ( DataBaseManager.checkNull() ) return;
        DataBaseManager.db.delete("pushmsgs", "hostId = ? ", new String[]{ hostId });
    }
}
