/*
 * Ordinary upload table: inserts go through DBCache to the database, and the DBTableOperator
 * created in builder reads them back to send. The insert overloads narrow down in steps. The
 * two-argument form uses LEVEL_1, the three-argument form drops oversize data and uses the
 * config's http, and the four-argument form stores http in the config and builds the row. builder
 * must run before any insert, since mDBCache is created there. While the table is disabled,
 * operations return early.
 */
package cn.draritro.wakanda.db.tables;

import android.content.ContentValues;
import android.content.Context;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.Const;
import cn.draritro.wakanda.db.DBCache;
import cn.draritro.wakanda.db.entity.DBData;
import cn.draritro.wakanda.db.entity.DBDataHolder;
import cn.draritro.wakanda.db.imps.IDataBaseCallback;
import cn.draritro.wakanda.db.operators.DBTableOperator;
import cn.draritro.wakanda.db.pools.BasePool;

import java.util.List;

/** 
 * @ClassName: DBTable 
 * @Description: 普通数据表
 * 
 */
public class DBTable extends BaseDBTable {

	private DBTableOperator mOperator = null;
	
	public DBTable(Context context, TableConfig tableConfig) {
		super(context, tableConfig);
	}
	
	@Override
	public void setIDataBaseCallback(IDataBaseCallback callback) {
		if(this.mOperator != null)	this.mOperator.setIDataBaseCallback(callback);
	}

	@Override
	public TableConfig getTableConfig() {
		return mTableConfig;
	}

	@Override
	public long insert(String jsonData, String pn) {
		// Returns 0 while enabled whatever the inner insert does, and -1 when disabled.
		if(isEnabled()) {
			this.insert(jsonData, pn, LevelType.LEVEL_1);
			return 0;
		}
		return -1;
	}

	@Override
	public long insert(String jsonData, String pn, LevelType levelType) {
		if(this.mDBHelper == null) {throw new RuntimeException("invoke insert, 尚未正常初始化数据库操作类DBHelper...");}
		if(!isEnabled()) return -1;
		
		// Data longer than SINGLE_MAX_SIZE bytes, counted in the platform default charset, is
		// dropped while still returning 0.
		if(jsonData.getBytes().length > Const.DB.SINGLE_MAX_SIZE) return 0;
		this.insert(this.mTableConfig.http, jsonData, pn, levelType);
		return 0;
	}

	@Override
	public long insert(final String http, String jsonData, String pn, LevelType levelType) {
		if(!isEnabled()) return -1;
		
		// Overwrites the config's http with the argument, so getHttp later returns the host of the
		// last insert.
		this.mTableConfig.http = http;
		ContentValues values = new ContentValues();
		values.put("http", http);
		values.put("data", jsonData);
		values.put("data_size", jsonData.getBytes().length);
		values.put("pn", pn);
		values.put("time", System.currentTimeMillis());
		values.put("level", levelType.level);
		
		// The row goes to DBCache rather than straight to the helper.
		DBDataHolder dbDataHolder = new DBDataHolder(values, this.getTableName());
		this.mDBCache.saveDataToDB(dbDataHolder);
		return 0;
	}

	/**
	 * Apart from the enabled check this does nothing.
	 */
	@Override
	public void insert(ContentValues values) {
		if(!isEnabled()) return;
	}

	@Override
	public int query() {
		if(this.mDBHelper == null) {throw new RuntimeException("invoke query, 尚未正常初始化数据库操作类DBHelper...");}
		if(!isEnabled()) return -1;
		return this.mDBHelper.query(this);
	}

	@Override
	public void delete(String id) {
		if(this.mDBHelper == null) {throw new RuntimeException("delete insert, 尚未正常初始化数据库操作类DBHelper...");}
		if(!isEnabled()) return;
		
		this.mDBHelper.deleteFromById(this, id);
	}

	@Override
	public void deleteOverSingle(List<DBData> list) {
		if(this.mDBHelper == null) {throw new RuntimeException("deleteOverSingle insert, 尚未正常初始化数据库操作类DBHelper...");}
		// enabled is checked once before the loop and again inside each delete.
		if(list != null && list.size()>0) {
			if(!isEnabled()) return;
			for(DBData data : list) {
				JLog.d(this, "Wakanda", "开始删除id为:"+data._id+"的数据库记录");
				this.delete(data._id+"");
			}
		}
	}

	@Override
	public List<DBData> queryWithLimit() {
		if(this.mDBHelper == null) {throw new RuntimeException("invoke queryWithLimit, 尚未正常初始化数据库操作类DBHelper...");}
		if(!isEnabled()) return null;
		// Returns at most postMaxNum rows per call, 6 unless the config sets another value.
		return this.mDBHelper.queryWithLimit(this, this.mTableConfig.postMaxNum);
	}

	@Override
	public BasePool obtainPool() {
		return domainPool;
	}
	
	@Override
	public void onDestory() {
		super.onDestory();
		if(this.mOperator != null) this.mOperator.onDestory();
	}

	/**
	 * The context argument is ignored; only the config reference is replaced.
	 */
	public void setTableConfig(Context context, TableConfig tableConfig) {
		this.mTableConfig = tableConfig;
	}
	
	@Override
	public DBTable builder() {
		// Order matters: the base builder creates the table and the pool, then the operator is
		// created and started, then DBCache wraps that operator and the helper.
		super.builder();
		this.mOperator = new DBTableOperator(this);
		this.mOperator.run();
		this.mDBCache = new DBCache(mOperator, mDBHelper);
		return this;
	}
}
