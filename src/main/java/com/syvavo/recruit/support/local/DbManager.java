/*
 * Gives read access to a bundled SQLite database of province, city and county rows. The single
 * instance is created on the first getInstance call and opens the database file at the app's
 * database path. Before opening, it copies the file from assets if the version stored in default
 * SharedPreferences differs from DB_VERSION or if the existing file cannot be opened read-only.
 * After a successful copy the version is stored, so later launches reuse the file. Every query
 * method reads the citys_china table through the shared db handle and returns code/name maps or an
 * AddressInfo.
 */
package com.syvavo.recruit.support.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.preference.PreferenceManager;

import com.syvavo.recruit.support.base.ContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 数据库管理
 * 
 */

public class DbManager {
	
	/**
	 * Volatile, so the double-checked locking in getInstance sees a fully constructed instance.
	 */
	private static volatile DbManager instance;
	/**
	 * Raising this above the stored value makes checkDbIsExit return false, which forces a fresh
	 * copy from assets on the next construction.
	 */
	private static final int DB_VERSION = 1;
	/**
	 * 数据名称
	 */
	
	private static String DB_NAME = "syvavo.db";
	
	private static String ASSETS_NAME = "syvavo.db";
	
	private static String TABLE_CITYS = "citys_china";
	
	
	/**
	 * SharedPreferences key for the version of the copied database; getInt returns 0 when it was
	 * never stored.
	 */
	private final String VERSION = "version";
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	/**
	 * Read once in the constructor and compared against nowVersion in checkDbIsExit.
	 */
	private int old_version;
	private int nowVersion;

	private Context myContext;
	
	/**
	 * Opened in getDataBase and shared by all query methods; it stays null if openDatabase throws.
	 */
	private SQLiteDatabase db;//数据库操作实例
	
	/**
	 * old_version must be read before getDataBase runs, because checkDbIsExit compares it with
	 * nowVersion.
	 */
	private DbManager() {
		myContext = ContextHolder.getContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(myContext);
		old_version = preferences.getInt(VERSION, 0);
		nowVersion = DB_VERSION;
		getDataBase();
	}
	
	/**
	 * The lock is taken only while instance is still null, and the inner check stops a second
	 * waiting thread from building another instance.
	 */
	public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }


     /**
      * Uses a distinct query, so each province/province_id pair appears once even when many rows
      * share it. Each map holds "code" for the id and "name"; the list is empty when the table has
      * no rows.
      */
     public ArrayList<HashMap<String, String>> queryAllProvince() {
    	 ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
    	Cursor cursor = db.query(true, TABLE_CITYS,new String[] {"province","province_id"}, 
    			null, null, 
                null, null, null, null);
        while(cursor.moveToNext()){
  			HashMap<String, String> map = new HashMap<String, String>();
  			String name = cursor.getString(cursor.getColumnIndexOrThrow("province"));
  			String code = cursor.getString(cursor.getColumnIndexOrThrow("province_id"));
  			map.put("code", code);
  			map.put("name", name);
  			list.add(map);
  		}
  		cursor.close();
  		return list;  
      }

	/**
	 * Returns the distinct cities under the given province id, in the same map shape, with the id
	 * bound as a selection argument.
	 */
	public ArrayList<HashMap<String, String>> queryCitysByProvince(String provice_id) {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
        Cursor cursor = db.query(true, TABLE_CITYS,new String[] {"city","city_id"}, 
        		 "province_id=?",new String[] {provice_id}, null, null, null, null);
        while(cursor.moveToNext()){
  			HashMap<String, String> map = new HashMap<String, String>();
  			String name = cursor.getString(cursor.getColumnIndexOrThrow("city"));
  			String code = cursor.getString(cursor.getColumnIndexOrThrow("city_id"));
  			map.put("code", code);
  			map.put("name", name);
  			list.add(map);
  		}
  		cursor.close();
  		return list;  
	}

	/**
	 * Not distinct, so this yields one map per matching row.
	 */
	public ArrayList<HashMap<String, String>> queryCountyByCity(String city_id) {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
        Cursor cursor = db.query(TABLE_CITYS,new String[] {"county","county_id"}, 
        		 "city_id=?",new String[] {city_id}, null, null, null);
        while(cursor.moveToNext()){
  			HashMap<String, String> map = new HashMap<String, String>();
  			String name = cursor.getString(cursor.getColumnIndexOrThrow("county"));
  			String code = cursor.getString(cursor.getColumnIndexOrThrow("county_id"));
  			map.put("code", code);
  			map.put("name", name);
  			list.add(map);
  		}
  		cursor.close();
  		return list; 
	}

	/**
	 * Only the first matching row fills the info. With no match, the AddressInfo comes back
	 * without any setter called.
	 */
	public AddressInfo queryAddressInfoByCountyId(String countyId) {
		AddressInfo info = new AddressInfo();
		Cursor cursor = db.query(TABLE_CITYS,new String[] {"county","county_id","city","city_id","province","province_id"}, 
       		 "county_id=?",new String[] {countyId}, null, null, null);
		if(cursor.moveToNext()){
			info.setCountyId(countyId);
			info.setCountyName(cursor.getString(cursor.getColumnIndexOrThrow("county")));
			info.setCityId(cursor.getString(cursor.getColumnIndexOrThrow("city_id")));
			info.setCityName(cursor.getString(cursor.getColumnIndexOrThrow("city")));
			info.setProvincesId(cursor.getString(cursor.getColumnIndexOrThrow("province_id")));
			info.setProvincesName(cursor.getString(cursor.getColumnIndexOrThrow("province")));
		}
		cursor.close();
		return info;
	}
	
	/**
	 * 根据名称查询编号
	 * @param cityName
	 * @return
	 */
	public String queryCityCodeByName(String cityName) {
		// Returns an empty string when no city matches, and the first row's city_id when several
		// match.
		Cursor cursor = db.query(TABLE_CITYS,new String[] {"city","city_id"}, 
       		 "city=?",new String[] {cityName}, null, null, null);
		String city_id = "";
		if(cursor.moveToNext()){
			city_id = cursor.getString(cursor.getColumnIndexOrThrow("city_id"));
		}
		cursor.close();
		return city_id;
	}
	

	/**
	 * 创建数据库
	 * @param DATABASE_PATH2
	 * @throws IOException
	 */
	private void createDataBase(String DATABASE_PATH2) throws IOException {
		File file = new File(DATABASE_PATH2);
		File mDbPath = file.getParentFile(); // 获取父路径（不包含文件名）
		if (mDbPath != null && !mDbPath.exists())
			mDbPath.mkdirs(); // 创建父文件  
		if(file.exists()){
			file.delete();
		}
		copyDataBase(DATABASE_PATH2);
		editor = preferences.edit();
		editor.putInt(VERSION, nowVersion);
		editor.commit();
	}
	
	/**
	 * An IOException from the copy is only logged, and opening is still attempted. A failed open
	 * is logged and leaves db null.
	 */
	private void getDataBase(){
		String path =  myContext.getDatabasePath(DB_NAME).getAbsolutePath(); 
		if(!checkDbIsExit(path)){
			try {
				createDataBase(path);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}	
		try {
			db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 检查数据库是否存在 
	 * @return
	 */
	private boolean checkDbIsExit(String dbserViceCatalogPath) {
		// A version mismatch returns false without touching the file. For example, a first install
		// has stored 0 against DB_VERSION 1, so a copy runs. Otherwise the file counts as present
		// only if a read-only open succeeds; that handle is closed immediately.
		SQLiteDatabase checkDb = null;
		if (nowVersion != old_version) {  
			return false;
		}else{
			try {
				checkDb = SQLiteDatabase.openDatabase(dbserViceCatalogPath, null,
						SQLiteDatabase.OPEN_READONLY);
			} catch (SQLiteException e) {
				e.printStackTrace();
			}
			if (checkDb != null) {
				checkDb.close();
			}
			return checkDb != null ? true : false;
		}
	}
	
	/**
	 * 从assets复制数据库到数据库路径
	 * @param DATABASE_PATH2
	 * @throws IOException
	 */
	private void copyDataBase(String DATABASE_PATH2) throws IOException {
		InputStream inputStream = myContext.getAssets().open(ASSETS_NAME);
		try {
			OutputStream outputStream = new FileOutputStream(DATABASE_PATH2);
			try {
				byte[] buffer = new byte[1024];
				int length;
				// Copies in 1024-byte chunks until read returns -1 at end of stream.
				while ((length = inputStream.read(buffer)) > 0) {
					outputStream.write(buffer, 0, length);
				}
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} finally {
			inputStream.close();
		}
	}
}
