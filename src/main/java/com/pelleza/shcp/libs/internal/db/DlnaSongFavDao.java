/*
 * Keeps favourite songs of DLNA players in their own table, one row per song per player udn.
 * insert and delete each run inside a transaction on the shared DataBaseManager.db, while
 * isSongFavoriteExist and queryAll only read. When matching a song, a null artist or album counts
 * as an empty string on both sides. Exceptions raised in the try blocks are logged and reported as
 * false or null instead of being thrown.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelleza.shcp.libs.dlna.music.SongInfo;
import com.pelleza.shcp.libs.dlna.music.SongListInfo;
import com.noveogroup.android.log.Log;

/**
 * dlna歌曲收藏数据库操作类
 *
 */
public class DlnaSongFavDao {
	
	/**
	 * 是否插入dlna歌曲收藏
	 * @param udn	dlna设备udn
	 * @param info	歌曲bean
	 * @return true成功
	 */
	public boolean insert(String udn, SongInfo info){
		if(info == null) return false;
		if(TextUtils.isEmpty(udn)) return false;
		if(DataBaseManager.db == null) return false;
		ContentValues values = new ContentValues();
		values.put(DbColumnName.DLAN_SONG.PLAYER_UDN, udn);
		// Stored as text, the form in which delete and isSongFavoriteExist compare it.
		values.put(DbColumnName.DLAN_SONG.SONG_ID, "" + info.songID);
		values.put(DbColumnName.DLAN_SONG.SONG_TITLE, info.title);
		values.put(DbColumnName.DLAN_SONG.SONG_ALBUM_ID, info.albumId);
		values.put(DbColumnName.DLAN_SONG.SONG_ALBUM, info.album);
		values.put(DbColumnName.DLAN_SONG.SONG_ARTIST, info.creator);
		values.put(DbColumnName.DLAN_SONG.SONG_DURATION, info.duration);
		values.put(DbColumnName.DLAN_SONG.SONG_SOURCE, info.source);
		values.put(DbColumnName.DLAN_SONG.SONG_URL, info.url);
		values.put(DbColumnName.DLAN_SONG.SONG_ALBUM_PIC_URL, info.albumArtURI);
		try{
			DataBaseManager.db.beginTransaction();
			long result = DataBaseManager.db.insert(DbColumnName.DLAN_SONG.TABLE_NAME, null, values);
			// Marked successful before the result is checked; SQLiteDatabase.insert reports a
			// failed insert as -1 rather than throwing, so that case commits an empty transaction
			// and falls through to false.
			DataBaseManager.db.setTransactionSuccessful();
			if(result != -1) return true;
		}catch (Exception e) {
			// This Log takes a format pattern first and fills it with the exception text.
			Log.w("insert,error:%s", e.toString());
		}finally{
			// Runs on every path, including the return inside try: it commits when
			// setTransactionSuccessful was reached and rolls back otherwise.
			DataBaseManager.db.endTransaction();
		}
		return false;
	}
	
	/**
	 * 是否删除dlna歌曲收藏
	 * @param udn	dlna设备udn
	 * @param info	歌曲bean
	 * @return true成功
	 */
	public boolean delete(String udn, SongInfo info){
		if(DataBaseManager.db == null) return false;
		if(info == null) return false;
		
		// ifnull turns a stored NULL into '' so it can equal the '' sent for a null field; a row
		// saved with artist NULL and a SongInfo whose creator is null both compare as '' and
		// match, while a plain = never matches NULL.
		String where = DbColumnName.DLAN_SONG.PLAYER_UDN + " = ? and "
						+ DbColumnName.DLAN_SONG.SONG_ID + " = ? and "
						+ "ifnull(" + DbColumnName.DLAN_SONG.SONG_ARTIST + ", '') = ? and "
						+ "ifnull(" + DbColumnName.DLAN_SONG.SONG_ALBUM + ", '') = ?";
		// Called before the try, so a failure to begin the transaction is not caught here.
		DataBaseManager.db.beginTransaction();
		try{
			String[] wherevalue = new String[]{udn, "" + info.songID, info.creator == null ? "" : info.creator,
					info.album == null ? "" : info.album};
			int result = DataBaseManager.db.delete(DbColumnName.DLAN_SONG.TABLE_NAME, where, wherevalue);
			DataBaseManager.db.setTransactionSuccessful();
			// True only when at least one row was removed; 0 means no favourite matched.
			return result > 0;
		}catch (Exception e) {
			Log.w("delete,error:%s", e.toString());
		}finally{
			DataBaseManager.db.endTransaction();
		}
		return false;
	}
	
	/**
	 * 从数据库中检查是否收藏了歌曲
	 * @param udn 对应dlna设备的udn
	 * @param info 歌曲信息
	 * @return 如果是收藏了的则返回true,否则返回false
	 */
	public boolean isSongFavoriteExist(String udn, SongInfo info) {
		// There is no db null check here; a null handle throws inside the try and ends up as
		// false.
		if(TextUtils.isEmpty(udn)) return false;
		if(info == null) return false;
		String sql = "select * from " + DbColumnName.DLAN_SONG.TABLE_NAME 
				+ " where " + DbColumnName.DLAN_SONG.PLAYER_UDN + " = ? and "
				+ DbColumnName.DLAN_SONG.SONG_ID + " = ? and "
				+ "ifnull(" + DbColumnName.DLAN_SONG.SONG_ARTIST + ", '') = ? and "
				+ "ifnull(" + DbColumnName.DLAN_SONG.SONG_ALBUM + ", '') = ?";
		Cursor cursor = null;
		try {
			cursor = DataBaseManager.db.rawQuery(sql, new String[]{udn, "" + info.songID,
					info.creator == null ? "" : info.creator, info.album == null ? "" : info.album});
			// True when at least one matching row exists.
			return cursor.moveToFirst();
		}catch (Exception e) {
			Log.w("isSongFavoriteExist,error:%s", e.toString());
		}finally{
			if(cursor != null) cursor.close();
		}
		return false;
	}
	
	/**
	 * 查询所有dlna收藏歌曲
	 * @param udn	dlna设备udn
	 * @return SongListInfo
	 */
	public SongListInfo queryAll(String udn){
		// Returns null here and on any exception, but returns an empty favourited list when the
		// udn has no rows, so callers must handle both outcomes.
		if(TextUtils.isEmpty(udn)) return null;
		String sql = "select * from " + DbColumnName.DLAN_SONG.TABLE_NAME 
				+ " where " + DbColumnName.DLAN_SONG.PLAYER_UDN + " = ?" +
				" order by " + DbColumnName.DLAN_SONG.SONG_ID;
		Cursor cursor = null;
		try{
			SongListInfo list = new SongListInfo();
			// Every list built here is flagged as favourited, even when it stays empty.
			list.isFavorited = true;
			cursor = DataBaseManager.db.rawQuery(sql, new String[]{udn});
			if(cursor.moveToFirst()){
				do{
					SongInfo info = new SongInfo();
					// Read back as an int, although insert stored the song id's text form.
					info.songID = cursor.getInt(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ID));
					info.title = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_TITLE));
					info.album = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ALBUM));
					info.albumId = cursor.getInt(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ALBUM_ID));
					info.albumArtURI = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ALBUM_PIC_URL));
					info.creator = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ARTIST));
					info.duration = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_DURATION));
					info.source = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_SOURCE));
					info.url = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_URL));
					list.addSongInfo(info);
				}while(cursor.moveToNext());
			}
			return list;
		}catch (Exception e) {
			Log.w("queryAll,error:%s", e.toString());
		}finally{
			if(cursor != null) cursor.close();
		}
		return null;
	}
}
