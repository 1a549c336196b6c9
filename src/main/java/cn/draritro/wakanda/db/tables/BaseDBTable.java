/*
 * Base class for the upload tables kept in the shared database. The constructor stores the
 * TableConfig, opens the QuiverDBHelper singleton and builds the CREATE TABLE statement. builder
 * then creates the table and fills domainPool from the config's domainHttps and http. TableConfig
 * holds the table name, batch size, endpoints, retry delay and flags. onDestory releases the
 * cache, the config and the pool; after it mTableConfig is null, so getTableName, getHttp and
 * createSQL throw NullPointerException.
 */
package cn.draritro.wakanda.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.Const;
import cn.draritro.wakanda.db.DBCache;
import cn.draritro.wakanda.db.QuiverDBHelper;
import cn.draritro.wakanda.db.imps.IData;
import cn.draritro.wakanda.db.imps.IDataBaseCallback;
import cn.draritro.wakanda.db.imps.IDatabase;
import cn.draritro.wakanda.db.imps.ITable;
import cn.draritro.wakanda.db.pools.BasePool;

import java.util.List;
import java.util.Map;

/** 
 * @ClassName: BaseDBTable 
 * @Description: 数据库操作表基类 
 * 
 */
public abstract class BaseDBTable implements ITable,IDatabase {
	
	/**
	 * level is the value written to the level column.
	 */
	public enum LevelType{
		LEVEL_1(1),
		LEVEL_2(2),
		LEVEL_3(3);
		/**
		 * The initializer value 1 is always overwritten by the constructor argument.
		 */
		public int level = 1;
		private LevelType(int level) {
			this.level = level;
		}
	}
	
	/**
	 * postMaxNum caps the rows returned by one limited query, and restPostTime is the back-off in
	 * milliseconds: 2*60*1000 = 120000 ms, two minutes.
	 */
	public static class TableConfig implements IData {
		public String tableName = "";
		public int postMaxNum = 6;
		
		public String http = null;
		
		public List<String> ipHttp = null;
		public List<String> domainHttps = null;
		public Map<String, String> attribMap = null;
		
		public boolean isOpenObtainDomain = true;
		public boolean isDomestic = true;	//默认国内的域名池接口
		public boolean isAutoFillUrlIndex = true;
		public boolean isOpenAPMStatus = true;
		public long restPostTime = 2*60*1000;
		public boolean isNeedRepeatTable = true;
		
		/**
		 * Empties the map and then drops it, so later readers of attribMap must expect null.
		 */
		public void clearAttribMap() {
			if(attribMap != null) {
				attribMap.clear();
				attribMap = null;
			}
		}
		
		/**
		 * clear() empties the list objects themselves, so a caller that still holds the same lists
		 * sees them emptied.
		 */
		@Override
		public void onDestory() {
			if(ipHttp != null) {
				ipHttp.clear();
				ipHttp = null;
			}
			
			if(domainHttps != null){
				domainHttps.clear();
				domainHttps = null;
			}
			
			this.clearAttribMap();
		}
	}
	
	/**
	 * volatile so that a change made through setEnabled on one thread is seen by insert and query
	 * on another.
	 */
	protected volatile boolean enabled = true;

	protected QuiverDBHelper mDBHelper = null;
	
	protected String sqlSentence = "";
	
	protected BasePool<String> domainPool = null;
	
	protected TableConfig mTableConfig = null;
	
	protected DBCache mDBCache = null;
	
	/**
	 * tableConfig must not be null; calling createSQL here fills sqlSentence before builder checks
	 * it.
	 */
	protected BaseDBTable(Context context, TableConfig tableConfig) {
		this.mTableConfig = tableConfig;
		JLog.d(this, "Wakanda", "BaseDBTable Constructor invoke : "+tableConfig.tableName);
		this.mDBHelper = QuiverDBHelper.getInstance(context);
		this.mDBHelper.open();
		this.createSQL();
	}
	
	@Override
	public void update(String tableName, ContentValues values, String id) {
		this.mDBHelper.update(tableName, values, id);
	};
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * mTableConfig is nulled here, but domainPool keeps pointing at the destroyed pool.
	 */
	@Override
	public void onDestory() {
		if(this.mDBCache != null) {
			mDBCache.destory();
			mDBCache = null;
		}
		if(this.mTableConfig != null) {
			mTableConfig.onDestory();
			this.mTableConfig = null;
		}
		if(domainPool != null) domainPool.onDestory();
	}
	
	/**
	 * Does nothing in this class; DBTable overrides it to forward the callback to its operator.
	 */
	public void setIDataBaseCallback(IDataBaseCallback callback) {
		
	}

	@Override
	public BaseDBTable createSQL() {
		// Every table gets the same columns; tableName is concatenated into the SQL as it is.
		this.sqlSentence = "CREATE TABLE IF NOT EXISTS "+this.mTableConfig.tableName+"(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "http TEXT, "
				+ "data TEXT, "
				+ "data_size INTEGER, "
				+ "pn TEXT, "
				+ "time INTEGER, "
				+ "level INTEGER);";
		return this;
	}

	@Override
	public String getTableName() {
		return mTableConfig.tableName;
	}

	@Override
	public String getDBName() {
		return Const.DB.DBName;
	}

	@Override
	public String getSQLSentence() {
		return this.sqlSentence;
	}

	public TableConfig getTableConfig() {
		return mTableConfig;
	}

	public void setTableConfig(TableConfig mTableConfig) {
		this.mTableConfig = mTableConfig;
	}

	@Override
	public String getHttp() {
		return this.mTableConfig.http;
	}

	@Override
	public BaseDBTable builder() {
		// Relies on createSQL having filled sqlSentence, which the constructor does.
		if(TextUtils.isEmpty(this.sqlSentence)) {throw new RuntimeException("创建数据库表的语句 sqlSentence 不能为空,建议再调用此接口前先调用createSql接口");}
			
		if(this.mDBHelper == null) {throw new RuntimeException("尚未正常初始化数据库操作类DBHelper...");}
		
		this.mDBHelper.open();
		this.mDBHelper.createNewTableInDB(this.sqlSentence);
		
		// Each builder call replaces the pool; domainHttps are added first, then http, with
		// duplicates skipped.
		this.domainPool = new BasePool<String>();
		if(mTableConfig.domainHttps != null && mTableConfig.domainHttps.size() > 0)
			domainPool.addElement(mTableConfig.domainHttps);
		if(!TextUtils.isEmpty(mTableConfig.http))
			domainPool.addElement(mTableConfig.http);
		return this;
	};
}
