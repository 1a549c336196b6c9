/*
 * Stores rows in a table with http, aeskey, pn, data and time columns; writes of ContentValues go
 * to a DBCache, and reads go through the inherited mDBHelper. builder() must run before inserts:
 * it runs the base setup, creates and starts a RepeatDBTableOperator, and only then wraps that
 * operator and mDBHelper in the DBCache that insert(ContentValues) uses. Each operation checks
 * isEnabled() first. When the table is disabled, the insert overloads that return long and query()
 * give -1, the list queries give null, and void calls return silently. onDestory() tears down the
 * base first and then the operator.
 */
package cn.draritro.wakanda.db.tables;

import android.content.ContentValues;
import android.content.Context;

import cn.draritro.wakanda.db.DBCache;
import cn.draritro.wakanda.db.entity.DBData;
import cn.draritro.wakanda.db.entity.DBDataHolder;
import cn.draritro.wakanda.db.entity.RepeatDBData;
import cn.draritro.wakanda.db.operators.RepeatDBTableOperator;
import cn.draritro.wakanda.db.pools.BasePool;

import java.util.List;

public class RepeatDBTable extends BaseDBTable {
	private List<String> staticIPS = null;
	/**
	 * Stays null until builder() runs, which is why onDestory() checks it before use.
	 */
	private RepeatDBTableOperator mOperator = null;

	public RepeatDBTable(Context context, TableConfig config) {
		super(context, config);
	}

	@Override
	public long insert(String data, String pn) {
		if (!isEnabled())
			return -1;
		return 0;
	}

	@Override
	public void insert(ContentValues values) {
		// The null check comes before the enabled check, so null values throw even when the table
		// is disabled.
		if (values == null)
			throw new IllegalArgumentException("values object can't be null...");
		if (!isEnabled())
			return;
		// The holder tags the values with this table's name, so the cache knows which table the
		// row belongs to.
		DBDataHolder holder = new DBDataHolder(values,
				this.getTableName());
		// 转交给缓存器去保存
		this.mDBCache.saveDataToDB(holder);
	}
	
	@Override
	public long insert(String data, String pn, LevelType levelType) {
		if (!isEnabled())
			return -1;
		return 0;
	}
	
	@Override
	public long insert(String http, String data, String pn, LevelType levelType) {
		if (!isEnabled())
			return -1;
		return 0;
	}

	@Override
	public int query() {
		// An uninitialised helper throws here even when the table is disabled, because this check
		// runs first.
		if (mDBHelper == null)
			throw new RuntimeException("invoke query, 尚未正常初始化数据库操作类DBHelper...");
		if (!isEnabled())
			return -1;
		return this.mDBHelper.query(this);
	}

	@Override
	public void deleteOverSingle(List<DBData> repeatDatas) {
		if (!isEnabled())
			return;
	}

	@Override
	public void delete(String id) {
		if (mDBHelper == null)
			throw new RuntimeException("delete insert, 尚未正常初始化数据库操作类DBHelper...");
		if (!isEnabled())
			return;
		this.mDBHelper.deleteFromById(this, id);
	}

	/**
	 * 以限制的方式查询数据 <br>
	 * 最多查询 {@link TableConfig#postMaxNum}<br>
	 * 条数据
	 * 
	 * @return
	 */
	public List<RepeatDBData> queryRepeatDataWithLimit() {
		// Returns null when disabled; otherwise at most postMaxNum rows.
		if (!isEnabled())
			return null;
		// The limit comes from the table config, so at most postMaxNum rows come back per call.
		return this.mDBHelper.queryRepeatDataWithLimit(this,
				mTableConfig.postMaxNum);
	}

	@Override
	public RepeatDBTable createSQL() {
		// Only builds the statement into sqlSentence; nothing is executed here. Returning this
		// lets the call chain continue, and _id numbers rows automatically.
		sqlSentence = "CREATE TABLE IF NOT EXISTS " + mTableConfig.tableName
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "http TEXT, "
				+ "aeskey TEXT, "
				+ "pn TEXT, "
				+ "data TEXT, "
				+ "time INTEGER);";
		return this;
	}

	@Override
	public void onDestory() {
		super.onDestory();
		if(mOperator != null) mOperator.onDestory();
	}

	public List<String> getStaticIPS() {
		return staticIPS;
	}

	public void setStaticIPS(List<String> staticIPS) {
		this.staticIPS = staticIPS;
	}
	
	@Override
	public BasePool obtainPool() {
		// Hands out the inherited domainPool as this table's pool.
		return domainPool;
	}
	
	@Override
	public List<DBData> queryWithLimit() {
		if (mDBHelper == null)
			throw new RuntimeException(
					"invoke queryWithLimit, 尚未正常初始化数据库操作类DBHelper...");
		if (!isEnabled())
			return null;
		return this.mDBHelper.queryWithLimit(this,
				mTableConfig.postMaxNum);
	}
	
	@Override
	public RepeatDBTable builder() {
		super.builder();
		// The operator must exist and be running before the DBCache is built around it.
		// super.builder() runs first, so the cache receives whatever mDBHelper the base holds
		// after its setup.
		this.mOperator = new RepeatDBTableOperator(this);
		this.mOperator.run();
		this.mDBCache = new DBCache(mOperator, mDBHelper);
		return this;
	}

}
