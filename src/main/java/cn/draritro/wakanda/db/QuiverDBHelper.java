/*
 * Keeps one process-wide SQLite connection to the cache database, shared by every table object,
 * and offers synchronized insert, delete, update, count and bounded-read helpers on it. Callers
 * must call open before any other operation and pair each open with a close. An open counter keeps
 * the handle alive until the last matching close. The open helper creates no schema; each table
 * issues its own CREATE statement through createNewTableInDB. Both read methods purge rows whose
 * JSON cannot be parsed, and the repeat read also purges rows past their storage age.
 */
package cn.draritro.wakanda.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.Const;
import cn.draritro.wakanda.db.entity.DBData;
import cn.draritro.wakanda.db.entity.RepeatDBData;
import cn.draritro.wakanda.db.tables.BaseDBTable;
import cn.draritro.wakanda.db.tables.RepeatDBTable;
import cn.draritro.wakanda.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 
 * @ClassName: QuiverDBHelper  
 * @Description: 本地缓存中心
 */
public class QuiverDBHelper {
	
	/**
	 * 当前数据库版本
	 */
	final int VERSION = 1;
	
	private Context mContext;
	private DBHelper mDBHelper;
	private SQLiteDatabase mSQLiteDatabase;
	/**
	 * Number of open calls not yet matched by close; the shared handle is closed only when this
	 * drops back to zero.
	 */
	private AtomicInteger openCounter;
	
	private QuiverDBHelper(){
	}
	
	private QuiverDBHelper(Context context){
		mContext = context;
		mDBHelper = new DBHelper(context);
		openCounter = new AtomicInteger();
	}
	
	
	//饱汉单例模式
	private static volatile QuiverDBHelper mInstance;
	/**
	 * The context is used only by the call that creates the instance; later calls return the same
	 * object and ignore their argument.
	 */
	public static QuiverDBHelper getInstance(Context context){
		if(mInstance == null){
			synchronized (QuiverDBHelper.class) {
				// The second check inside the lock stops two threads racing on the first call from
				// creating two instances, and volatile makes the finished instance visible to
				// other threads.
				if(mInstance == null){
					mInstance = new QuiverDBHelper(context);
				}
			}
		}
		return mInstance;
	}
	
	/**
	 * 
	  * @Description: 打开数据库，默认调用getWritableDatabase()方法
	  * @return SQLiteDatabase
	 */
	public synchronized SQLiteDatabase open(){
		// Every open is counted, so close shuts the shared handle only after the last user's close.
		if(mSQLiteDatabase != null && mSQLiteDatabase.isOpen()){
			openCounter.incrementAndGet();
			JLog.w(this, "Wakanda" ,"Database was opened!");
			return mSQLiteDatabase;
		}
		// Only a count of exactly 1 fetches a new writable handle; otherwise the current field is
		// returned as it is.
		if(openCounter.incrementAndGet() == 1){
			mSQLiteDatabase = mDBHelper.getWritableDatabase();
		}else{
			JLog.w(this, "Wakanda" ,"Database was already opened!");
		}
		return mSQLiteDatabase;
	}
	
	/**
	 * 
	 * @Description: 关闭数据库
	 */
	public synchronized void close(){
		if(mSQLiteDatabase != null && mSQLiteDatabase.isOpen()){
			// The handle closes only when this call brings the counter to zero; after three opens,
			// for example, only the third close shuts it.
			if(openCounter.decrementAndGet() == 0){
				mSQLiteDatabase.close();				
			}
		}else{
			JLog.w(this, "Wakanda" ,"Database was closed!");
		}
	}
	
	/**
	 * 
	 * @ClassName: DBHelper  
	 * @Description: 数据库初始化
	 */
	private class DBHelper extends SQLiteOpenHelper{
		
		public DBHelper(Context context) {
			// Opens the database named by Const.DB.DBName. Because onCreate and onUpgrade do
			// nothing, tables come from createNewTableInDB, and raising VERSION runs no migration.
			super(context, Const.DB.DBName, null, VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}
		
	}
	
	/**
	 * 
	  * @Description: 创建新数据库表
	  * @param sentence 完整数据库表创建SQL语句
	 */
	public synchronized void createNewTableInDB(String sentence){
		if(TextUtils.isEmpty(sentence)){
			throw new IllegalArgumentException("sentence param IllegalArgument...");
		}
		// Requires a prior open, since it runs directly on the shared handle.
		mSQLiteDatabase.execSQL(sentence);
	}
	
	/**
	 * 
	  * @Description: 删除本地缓存数据
	  * @param table cn.draritro.wakanda.db.tables.BaseDBTable type
	  * @param whereClause  
	  * @param whereArgs  
	 */
	public synchronized void delete(BaseDBTable table, String whereClause, String[] whereArgs) {
		if(mContext == null){
			JLog.w(this, "Wakanda" ,"mContext is Null when delete data from database");
			return;
		}
		if(mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()){
			JLog.w(this, "Wakanda" ,"Did you call method 'open' before you call this method?");
			return;
		}
		// A database opened read-only refuses writes, so the delete is skipped with only a log
		// line.
		if(mSQLiteDatabase.isReadOnly()){
			JLog.w(this, "Wakanda" ,"Your memory is not enough!");
			return;
		}
		mSQLiteDatabase.delete(table.getTableName(), whereClause, whereArgs);
	}

	/**
	 * 
	 * @Description: 根据主键删除数据
	 * @param table
	 * @param id
	 */
	public void deleteFromById(BaseDBTable table, String id) {
		String whereClause = "_id=?";
		String[] whereArgs = {id};
		// delete is synchronized, and calling it from inside the query methods does not block,
		// because Java monitors are reentrant for the thread that already holds the lock.
		delete(table, whereClause, whereArgs);
	}
	
	/**
	 * 
	 * @Description: 根据主键批量删除数据（从小到大）
	 * @param table
	 * @param id
	 */
	public void deleteMuchDataFromById(BaseDBTable table, String id) {
		// Removes every row whose _id is at most the given id; id 50, for example, clears rows 1
		// through 50 in one statement.
		String whereClause = "_id<=?";
		String[] whereArgs = {id};
		delete(table, whereClause, whereArgs);
	}
	
	/**
	 * 
	  * @Description: 插入本地缓存数据
	  * @param table cn.draritro.wakanda.db.tables.BaseDBTable type
	  * @param values android.content.ContentValues type
	  * @return long num
	 */
	public synchronized long insert(BaseDBTable table, ContentValues values){
		if(mContext == null){
			JLog.w(this, "Wakanda" ,"mContext is Null when insert data to database");
			return -1;
		}
		if(mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()){
			JLog.w(this, "Wakanda" ,"Did you call method 'open' before you call this method?");
			return -1;
		}
		if(mSQLiteDatabase.isReadOnly()){
			JLog.w(this, "Wakanda" ,"Your memory is not enough!");
			return -1;
		}
		// Returns the new row id, or -1 on error as SQLiteDatabase.insert does, which matches the
		// -1 of the guard paths above.
		return mSQLiteDatabase.insert(table.getTableName(), null, values);
	}
	
	/**
	 * 
	  * @Description: 根据上限获取按 level降序 的本地缓存数据
	  * @param table BaseDBTable type
	  * @param count  
	  * @return List<DBData> type
	 */
	public synchronized List<DBData> queryWithLimit(BaseDBTable table, int count){
		if(mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()){
			JLog.w(this, "Wakanda" ,"mSQLiteDatabase is Null when delete data from database");
			return null;
		}
		if(count <= 0){
			JLog.w(this, "Wakanda" ,"count 只能大于 0");
			return null;
		}
		// Returns at most count rows, highest level first; the table name is concatenated into the
		// SQL rather than bound.
		String query = "select * from " + table.getTableName() + " order by level DESC limit 0," + count;
		Cursor cursor = mSQLiteDatabase.rawQuery(query, null);
		if(cursor == null){
			return null;
		}
		List<DBData> list = null;
		try{	
			long totalSize = 0;
			list = new ArrayList<DBData>();
			while(cursor.moveToNext()){
				int _id = cursor.getInt(cursor.getColumnIndex("_id"));
				String data = cursor.getString(cursor.getColumnIndex("data"));
				long data_size = cursor.getInt(cursor.getColumnIndex("data_size"));
				String pn = cursor.getString(cursor.getColumnIndex("pn"));
				String http = cursor.getString(cursor.getColumnIndex("http"));
				long time = cursor.getLong(cursor.getColumnIndex("time"));
				int level = cursor.getInt(cursor.getColumnIndex("level"));
				JSONObject jsonObject = StringUtil.stringToJSONObject(data);
				// A row whose data is not valid JSON is deleted on the spot and left out of both
				// the result and totalSize.
				if(jsonObject == null){
					//删除
					deleteFromById(table, _id + "");	
				}else{
					list.add(new DBData(_id,http,jsonObject,data_size,pn,time,level));	
					//上传数据数量控制在 4M 以内
					totalSize += data_size;
				}
			}
			
			// When the summed data_size exceeds the limit, the list is cut once to its first half,
			// keeping the higher-level rows: 10 rows keep indices 0 to 4, and 7 rows keep 0 to 2.
			// The halved list is not measured again.
			if(totalSize > Const.DB.TOTAL_MAX_SIZE){
				int size = list.size();
				for(int i = size - 1; i > size / 2 - 1; i --){
					list.remove(i);
				}
			}
 		}catch(Exception e){
 			e.printStackTrace();
 		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return list;			
	}
	
	/**
	 * 
	  * @Description: 根据上限获取按 _id 升序 的重发数据
	  * @param table RepeatDBTable type
	  * @param count  
	  * @return List<RepeatDBData> type
	 */
	public synchronized List<RepeatDBData> queryRepeatDataWithLimit(RepeatDBTable table, int count){
		if(!(table instanceof RepeatDBTable)){
			return null;
		}
		if(mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()){
			JLog.w(this, "Wakanda" ,"mSQLiteDatabase is Null when delete data from database");
			return null;
		}
		if(count <= 0){
			return null;
		}
		// Oldest rows come first by _id, at most count of them, so resends go out in insertion
		// order.
		String query = "select * from " + table.getTableName() + " order by _id limit 0," + count;
		Cursor cursor = mSQLiteDatabase.rawQuery(query, null);
		if(cursor == null){
			return null;
		}
		List<RepeatDBData> list = null;
		try{		
			list = new ArrayList<RepeatDBData>();	
			while(cursor.moveToNext()){
				int _id = cursor.getInt(cursor.getColumnIndex("_id"));
				String http = cursor.getString(cursor.getColumnIndex("http"));
				String data = cursor.getString(cursor.getColumnIndex("data"));
				long time = cursor.getLong(cursor.getColumnIndex("time"));
				String aeskey = cursor.getString(cursor.getColumnIndex("aeskey"));
				String pn = cursor.getString(cursor.getColumnIndex("pn"));
				//如果数据时间已经超过 3 天
				if(System.currentTimeMillis() - time > Const.DB.LIMIT_SAVE_TIME){
					//删除
					deleteFromById(table, _id + "");
					// Expired rows are deleted and skipped before their data is parsed.
					continue;
				}
				
				JSONObject jsonObject = StringUtil.stringToJSONObject(data);
				if(jsonObject == null){
					//删除
					deleteFromById(table, _id + "");	
				}else{
					list.add(new RepeatDBData(_id,http,aeskey,pn,jsonObject,time));					
				}
			}
 		}catch(Exception e){
 			e.printStackTrace();
 		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return list;			
	}
	
	/**
	 * 
	  * @Description: 更新本地缓存数据
	  * @param tableName
	  * @param values
	  * @param id 
	 */
	public synchronized void update(String tableName,ContentValues values,String id){
		if(mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()){
			JLog.w(this, "Wakanda" ,"mSQLiteDatabase is Null when delete data from database");
			return;
		}
		// A null values or an empty table name does nothing; otherwise only the row whose _id
		// equals id is updated.
		if(values == null){
			return;
		}
		if(TextUtils.isEmpty(tableName)){
			return;
		}
		String whereClause = "_id=?";
		String[] whereArgs= {String.valueOf(id)};
		mSQLiteDatabase.update(tableName, values, whereClause, whereArgs);
	}
	
	/**
	 * 
	  * @Description: 获取数据总量
	  * @param table BaseDBTable type
	  * @return int type
	 */
	public synchronized int query(BaseDBTable table){
		if(mSQLiteDatabase == null || !mSQLiteDatabase.isOpen()){
			JLog.w(this, "Wakanda" ,"mSQLiteDatabase is Null when delete data from database");
			return -1;
		}
		// Counts rows by running a full select and reading the cursor's count; -1 means the
		// database is not open or no cursor came back.
		String query = "select * from " + table.getTableName();
		Cursor cursor = mSQLiteDatabase.rawQuery(query, null);
		if(cursor == null){
			return -1;
		}
		try{		
			return cursor.getCount();
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
	}
	
}
