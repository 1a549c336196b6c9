/*
 * Builds the local cache table described by a TableConfig and, when configured, a second repeat
 * table whose name adds the _repeat suffix. It wires the two together so that a batch the main
 * table reports as failed is copied row by row into the repeat table. A Guard is started from the
 * first configured address and, on each failure, is retried with the next address until the list
 * runs out. The domains it returns are fed into the tables' pools. When the APM switch request is
 * enabled, its answer turns both tables on or off.
 */
package cn.draritro.wakanda.db.Factorys;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.Const;
import cn.draritro.wakanda.db.entity.DBData;
import cn.draritro.wakanda.db.imps.IDataBaseCallback;
import cn.draritro.wakanda.db.imps.ITableFactory;
import cn.draritro.wakanda.db.tables.BaseDBTable;
import cn.draritro.wakanda.db.tables.BaseDBTable.TableConfig;
import cn.draritro.wakanda.db.tables.DBTable;
import cn.draritro.wakanda.db.tables.RepeatDBTable;
import cn.draritro.wakanda.guard.Guard;
import cn.draritro.wakanda.guard.imps.IGuardCallback;
import cn.draritro.wakanda.guard.imps.IOptionsCallback;
import cn.draritro.wakanda.utils.StringUtil;

import java.util.List;

/**
 * 
 * @ClassName: DBTableFactory  
 * @Description: 用户直接通过该方法对不同数据表进行增删改操作
 */
public class DBTableFactory implements ITableFactory {

	private static final String REPEAT_TABLE_SUFFIX_NAME = "_repeat";
	
	/**
	 * 获取到直接sender，通过guard获取到最优接口
	 */
	private Guard mGuard = null;
	
	/**
	 * 本地缓存数据库表对象
	 */
	private DBTable mDBTable = null;
	
	/**
	 * 国内还是国外
	 */
	private boolean isDomestic = true;
	/**
	 * 重发数据库表对象
	 */
	private RepeatDBTable mRepeatDBTable = null;
	
	/**
	 * 用于获取优选接口的 ip 列表
	 */
	private List<String> ipList = null;
	
	public DBTableFactory(Context context,TableConfig config) {
		// The main table's upload address is mandatory; a null or empty http aborts construction
		// with IllegalArgumentException before any table is built.
		if(TextUtils.isEmpty(config.http)){
			throw new IllegalArgumentException("TableConfig http can't be null...");
		}
		mDBTable = new DBTable(context, config).builder();
		// The Guard must exist before createRepeatTable runs, because that method may send the APM
		// options request through it.
		mGuard =  new Guard();
		if(config.isNeedRepeatTable){
			createRepeatTable(context, config);
		}
		if(config.isOpenObtainDomain){
			if(config.ipHttp != null && config.ipHttp.size() > 0){
				// ipList keeps the config's own list object, so addresses consumed by
				// obtainDomainHttp are also removed from config.ipHttp.
				ipList = config.ipHttp;
				isDomestic = config.isDomestic;
				mGuard.obtain(obtainDomainHttp(), isDomestic, new DefaultGuardCallback());
			}
		}
	}

	private void createRepeatTable(Context context,TableConfig config) {
		TableConfig repeatConfig = new TableConfig();
		// For example, a table named events gets a repeat table named events_repeat, which reuses
		// the main config's upload address, domains and post limit.
		repeatConfig.tableName = config.tableName + REPEAT_TABLE_SUFFIX_NAME;
		repeatConfig.http = config.http;
		repeatConfig.isDomestic = config.isDomestic;
		repeatConfig.domainHttps = config.domainHttps;
		repeatConfig.isOpenObtainDomain = config.isOpenObtainDomain;
		repeatConfig.postMaxNum = config.postMaxNum;
		//重发数据中心的发送间隔时间为 300000
		repeatConfig.restPostTime = Const.DB.REPEAT_THREAD_POST_TIME;
		mRepeatDBTable = new RepeatDBTable(context,repeatConfig).builder();
		// The failure callback is installed only when a repeat table exists, so failed batches are
		// redirected only in that case; mDBTable must already be built here.
		mDBTable.setIDataBaseCallback(new DefaultManagementDataBaseCallback());
		if(config.isOpenAPMStatus){
			if(config.attribMap != null && config.attribMap.size() > 0){
				// mRepeatDBTable is assigned just above, so DefaultOptionsCallback.success can
				// reach both tables; the attribute map is cleared once the request URL has been
				// built.
				mGuard.obtainAPMOptions(StringUtil.spliceURL(Const.URLIndex.OBTAIN_SWITCH_INDEX, config.http, config.attribMap), new DefaultOptionsCallback());
				config.clearAttribMap();
			}
		}
	}
	
	private String obtainDomainHttp() {
		// Pops the head of the list. With [a, b] the first call returns a and leaves [b], the next
		// returns b, and the third returns null, which ends the retry chain in
		// DefaultGuardCallback.
		if(ipList != null && ipList.size() > 0){
			String http = ipList.get(0);
			ipList.remove(0);
			return http;
		}
		return null;
	}

	/**
	 * 
	 * @ClassName: DefaultOptionsCallback  
	 * @Description: 埋点采集参数配置初始化，采集开关初始化
	 */
	public class DefaultOptionsCallback implements IOptionsCallback{

		@Override
		public void success(boolean enabled) {
			// The server's collection switch applies to the main table and its repeat table alike.
			mDBTable.setEnabled(enabled);
			mRepeatDBTable.setEnabled(enabled);
		}

		@Override
		public void failure() {
			
		}
		
	}
	
	private class DefaultGuardCallback implements IGuardCallback{
		
		@Override
		public void onException(int statusCode, String message) {
			JLog.d(this, "Wakanda","DefaultGuardCallback onException");
			// Each failure moves on to the next unused address, so every address is tried at most
			// once, and each new request gets a fresh callback.
			String http = obtainDomainHttp();
			if(http == null){
				return;
			}
			mGuard.obtain(http, isDomestic, new DefaultGuardCallback());
		}

		@Override
		public void onFailure(int statusCode, String message) {
			JLog.d(this, "Wakanda","DefaultGuardCallback onFailure");
			String http = obtainDomainHttp();
			if(http == null){
				return;
			}
			mGuard.obtain(http, isDomestic, new DefaultGuardCallback());
		}

		@Override
		public void onSuccess(int statusCode, List<String> domains,List<String> ip2area) {
			JLog.d(this, "Wakanda","DefaultGuardCallback onSuccess");
			// Both lists must be present. The main table gets only domains, while the repeat table
			// also gets ip2area.
			if(domains == null || ip2area == null){
				return;
			}
			if(mDBTable != null){
				mDBTable.obtainPool().addElement(domains);
			}
			if(mRepeatDBTable != null){
				mRepeatDBTable.obtainPool().addElement(domains);
				mRepeatDBTable.obtainPool().addElement(ip2area);
			}
		}
		
	}
	
	private class DefaultManagementDataBaseCallback implements IDataBaseCallback{
		
		@Override
		public void onSuccess(int statusCode, String message) {}

		@Override
		public void onFailure(int statusCode, String message) {}

		/**
		 * 发送异常时，将这批数据存入重发数据表
		 */
		@Override
		public void onException(int statusCode, String message,String aeskey,String pn,List<DBData> dataList,long time) {
			// Without a repeat table, the failed batch is left untouched in the caller's list.
			if(mRepeatDBTable == null){
				return;
			}
			if(dataList != null && dataList.size() > 0){
				for(DBData dbdata : dataList){
					ContentValues values = new ContentValues();
					// Each row stores the repeat table's own upload address, while time, aeskey
					// and pn are shared by every item of the batch.
					values.put("http", mRepeatDBTable.getTableConfig().http);
					values.put("data", dbdata.data.toString());
					values.put("time", time);
					values.put("aeskey", aeskey);
					values.put("pn", pn);
					mRepeatDBTable.insert(values);
				}
				// Clearing empties the caller's list, so after this call the batch exists only in
				// the repeat table.
				dataList.clear();
			}
		}

		/**
		 * 如果发现这条log是个单薄log，直接存入重发中心
		 */
		@Override
		public void onExceptionForSingle(int statusCode, String message,String aeskey,String pn, DBData data,long time) {
			if(mRepeatDBTable == null){
				return;
			}
			if(data == null){
				return;
			}
			ContentValues values = new ContentValues();
			values.put("http", mRepeatDBTable.getTableConfig().http);
			values.put("data", data.data.toString());
			values.put("time", time);
			values.put("aeskey", aeskey);
			values.put("pn", pn);
			mRepeatDBTable.insert(values);
		}
		
	}

	@Override
	public BaseDBTable getTable() {
		return mDBTable;
	}

	@Override
	public void onDestory() {
		// Releases both tables and the Guard; clearing ipList also empties config.ipHttp, so any
		// later Guard callback finds no address and stops.
		if(mDBTable != null){
			mDBTable.onDestory();
		}
		if(mRepeatDBTable!= null){
			mRepeatDBTable.onDestory();
		}
		if(mGuard != null){
			mGuard.onDestory();
		}
		if(ipList != null){
			ipList.clear();
			ipList = null;
		}
	}

	@Override
	public void setIPSToRepeatDBTable(List<String> ips) {
		if(mDBTable == null){
			JLog.d(this, "Wakanda", "DBTable对象不能为空");
			return;
		}
		// Static addresses only go to the repeat table, so factories built without
		// isNeedRepeatTable just log and ignore them.
		if(mRepeatDBTable == null){
			JLog.d(this, "Wakanda", "此DBTable不支持重发数据功能");
			return;
		}
		mRepeatDBTable.setStaticIPS(ips);
	}

}
