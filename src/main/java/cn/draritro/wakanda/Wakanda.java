/*
 * Process-wide entry point of the reporting library, built lazily as a singleton. It keeps one
 * table factory per table name; obtainDBTable creates the factory on the first call for a name and
 * reuses it afterwards, so setStaticIPArray and clear only find tables that obtainDBTable
 * registered first. onDestory tears down every factory, the shared thread pool and logging, then
 * drops the singleton so the next getInstance builds a fresh object.
 */
package cn.draritro.wakanda;

import android.content.Context;
import android.text.TextUtils;

import cn.draritro.hawkeye.Hawkeye;
import cn.draritro.hawkeye.ReportData;
import cn.draritro.hawkeye.net.ThreadPoolTask;
import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.db.Factorys.DBTableFactory;
import cn.draritro.wakanda.db.imps.ITableFactory;
import cn.draritro.wakanda.db.tables.BaseDBTable;
import cn.draritro.wakanda.db.tables.DBTable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明：通过单例模式返回数据统计对象
 */
public class Wakanda {
	
	/**
	 * Declared volatile so the double-checked locking in getInstance publishes a fully built
	 * object.
	 */
	private static volatile Wakanda instance = null;
	
	private Context mContext = null;
	
	// Table的管理类
	private Map<String, ITableFactory> tableFactoryMap = null;
	
	/**
	 * This object is what obtainReportData returns, while getReportData returns Hawkeye's object
	 * instead.
	 */
	private ReportData mReportData = null;
	
	private boolean isDebug = false;

	private Wakanda(){
		mReportData = new ReportData();
		tableFactoryMap = new HashMap<String, ITableFactory>();
		// Building the singleton turns Hawkeye logging on as a side effect.
		Hawkeye.getInstance().openLog();
	}

	public static Wakanda getInstance() {
		if (instance == null) {
			synchronized (Wakanda.class) {
				if (instance == null) {
					instance = new Wakanda();
				}
			}
		}
		return instance;
	}

	/**
	 * 清除一个TAG所对应的表管理对象
	 * @param tag tag是关系标识
	 */
	public int clear(String tag){
		// Returns -1 for an empty tag, an empty map or an unknown tag. It returns 0 only after the
		// factory has been removed and its onDestory called.
		if (TextUtils.isEmpty(tag)){
			return -1;
		}
		if (tableFactoryMap == null || tableFactoryMap.size() <= 0){return -1;}
		if (!tableFactoryMap.containsKey(tag)){return -1;}
		tableFactoryMap.remove(tag).onDestory();
		return 0;
	}

	public void closeLog() {
		JLog.init(false);
		JLog.destory();
		Hawkeye.getInstance().closeLog();
	}

	public Context getContext() {
		return mContext;
	}

	public boolean getDebug() {
		return isDebug;
	}

	public ReportData getReportData() {
		return Hawkeye.getInstance().obtainReportData();
	}

	/**
	 * 返回数据库操作类
	 * @return 表名对应的数据库操作类
	 */
	public DBTable obtainDBTable(Context context, BaseDBTable.TableConfig tableConfig) {
		if (context == null) throw new IllegalArgumentException("context can't be null...");
		if (tableConfig == null) throw new IllegalArgumentException("tableConfig can't be null...");
		// Only the application context is stored, so an Activity passed in is not held on to.
		mContext = context.getApplicationContext();
		ITableFactory tableFactory = null;
		// The key is tableConfig.tableName only. A later call with the same name returns the
		// existing factory's table, even if the rest of the config differs.
		if (tableFactoryMap.containsKey(tableConfig.tableName)){
			tableFactory = tableFactoryMap.get(tableConfig.tableName);
		} else {
			tableFactory = new DBTableFactory(mContext, tableConfig);
			if (!tableFactoryMap.containsKey(tableConfig.tableName) && !tableFactoryMap.containsValue(tableFactory)){
				tableFactoryMap.put(tableConfig.tableName, tableFactory);
			}
		}
		return (DBTable)tableFactory.getTable();
	}

	public ReportData obtainReportData() {
		return mReportData;
	}

	public void onDestory(){
		closeLog();
		if (tableFactoryMap != null && tableFactoryMap.size() > 0){
			for (Map.Entry<String, ITableFactory> entry : tableFactoryMap.entrySet()){
				if (entry != null){
					entry.getValue().onDestory();
				}
			}
			tableFactoryMap.clear();
		}
		tableFactoryMap = null;
		// Also shuts down the thread pool shared through ThreadPoolTask.
		ThreadPoolTask.getInstance().destory();
		mContext = null;
		// After this, getInstance builds a new object with an empty factory map.
		instance = null;
	}

	public void openLog() {
		JLog.init(true);
	}

	public void setDebug(boolean isDebug) {
		this.isDebug = isDebug;
	}

	/**
	 * 设置表对应的重发IP集合
	 * @param tag tag是表的TAG
	 * @param ips 重发的静态IP集合
	 */
	public void setStaticIPArray(Context context, String tag, List<String> ips) {
		if (context == null) throw new IllegalArgumentException("context can't be null...");
		if (TextUtils.isEmpty(tag)) throw new IllegalArgumentException("table name 不能为空");
		if (ips == null) throw new IllegalArgumentException("ips 不能为空");
		mContext = context.getApplicationContext();
		// Only tags registered through obtainDBTable have a factory; for any other tag the IPs are
		// only logged as not found.
		if (tableFactoryMap.containsKey(tag)){
			ITableFactory tableFactory = tableFactoryMap.get(tag);
			JLog.i(this,"Hawkeye","设置重发静态IP集群");
			tableFactory.setIPSToRepeatDBTable(ips);
		} else {
			JLog.i(this,"Hawkeye","找不到对应TAG : " + tag + "; 的DBTableManagement对象");
		}
	}

}
