/*
 * Drains a retry table in rounds: bowlData reads a limited batch of rows, encrypts each one and
 * posts it, then hands control back through mHandler. A round backs off for restPostTime when the
 * network is down, the table is empty, the thread pool queue is full or the query returns nothing.
 * Each finished row's callback raises currentHadSendNum under a class-wide lock. The callback that
 * brings it to totalNeedSendNum sends MSG_DATA_POST at once and resets the count. Success and
 * failure both delete the row; an exception keeps the row and re-points its http at a random pool
 * host. filter builds the request URL with its query parameters.
 */
package cn.draritro.wakanda.db.operators;

import android.content.ContentValues;
import android.text.TextUtils;

import cn.draritro.hawkeye.Hawkeye;
import cn.draritro.hawkeye.net.ThreadPoolTask;
import cn.draritro.hawkeye.net.imps.INetCallBack;
import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.Const;
import cn.draritro.wakanda.Wakanda;
import cn.draritro.wakanda.db.entity.RepeatDBData;
import cn.draritro.wakanda.db.tables.RepeatDBTable;
import cn.draritro.wakanda.utils.DataUtil;
import cn.draritro.wakanda.utils.NetWorkUtil;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

/** 
 * @ClassName: RepeatDBTableOperator 
 * @Description: 负责管理操作数据重发表
 * 
 */
public class RepeatDBTableOperator extends BaseOperator {
	
	/**
	 * Hands the table to the base operator, which keeps it as the mDBTable that every round reads
	 * and deletes from.
	 */
	public RepeatDBTableOperator(RepeatDBTable dbTable) {
		super(dbTable);
	}


	/**
	 * Does nothing here, so rounds are driven by the MSG_DATA_POST messages that bowlData sends.
	 */
	@Override
	public void notifyBowl() {
	}
	
	/**
	 * Runs one send round. Every early exit reschedules itself on mHandler after restPostTime;
	 * otherwise the next round starts only after the callbacks for the whole batch have arrived
	 * (a row that fails encryption counts at once).
	 */
	@Override
	public void bowlData() {
		JLog.d(this, "Wakanda", "bowlData invoke");
		// When the context is null the network check is skipped and the round goes on as if
		// connected.
		if(Wakanda.getInstance().getContext() != null && !NetWorkUtil.isNetworkConnected(Wakanda.getInstance().getContext())) {	//没网,无须操作,下次操作时间cyclePostTime后再试
			cyclePostTime = mDBTable.getTableConfig().restPostTime;
			JLog.d(this, "Wakanda", "当前处于无网络，休眠"+cyclePostTime+"毫秒");
			this.mHandler.sendEmptyMessageDelayed(MSG_DATA_POST, cyclePostTime);
			return;
		}
		
		if(!this.hasValuesInTable(this.mDBTable))	{
			cyclePostTime = mDBTable.getTableConfig().restPostTime;
			JLog.d(this, "Wakanda", "当前重发池没有更多数据,重发循环时间:"+cyclePostTime);
			this.mHandler.sendEmptyMessageDelayed(MSG_DATA_POST, cyclePostTime);
			return;
		}
		
		// MAX_QUEUE_NUM minus the pending task count is the room left in the pool's queue; once
		// pending tasks reach the limit the difference is zero or less and the round is postponed.
		long taskCount = ThreadPoolTask.getInstance().getTaskCount();
		if(Const.ThreadPool.MAX_QUEUE_NUM-taskCount <= 0L) {	//转存到workQueue数量超过工作线程的最大队列数
			JLog.d(this, "Wakanda", "线程池workQueue剩余空间不足,稍后在投放...");
			cyclePostTime = mDBTable.getTableConfig().restPostTime;
			this.mHandler.sendEmptyMessageDelayed(MSG_DATA_POST, cyclePostTime);
			return;
		}
		// The cast requires mDBTable to be a RepeatDBTable; the batch size is decided by that
		// table's limited query.
		List<RepeatDBData> datas = ((RepeatDBTable) mDBTable).queryRepeatDataWithLimit();
		if(datas == null || datas.size() <= 0) {
			cyclePostTime = mDBTable.getTableConfig().restPostTime;
			this.mHandler.sendEmptyMessageDelayed(MSG_DATA_POST, cyclePostTime);
			return;
		}
		
		//对检索出来的data进行拼装处理并进行加密处理
		String realHttp = null;
		boolean isLogPoint = false;
		// A base http containing "LogPoint" is used unchanged and also switches encryptData into
		// its LogPoint mode; any other base gets REPORT_URL_INDEX appended.
		if(this.mDBTable.getHttp().contains("LogPoint")) {
			realHttp = this.mDBTable.getHttp();
			isLogPoint = true;
		} else {	//其他情况都默认采用a.gif
			realHttp = this.mDBTable.getHttp()+Const.URLIndex.REPORT_URL_INDEX;
		}
		
		Iterator<RepeatDBData> iterator = null;
        // totalNeedSendNum is set to the batch size before any post, so callbacks compare against
        // the full count; with a batch of 3 rows, the third callback starts the next round.
        for(iterator=datas.iterator(),totalNeedSendNum=datas.size();iterator.hasNext();) {
        	RepeatDBData data = iterator.next();
        	// Each row goes to its own http, which onException re-points at a host of the pool.
        	realHttp = isLogPoint ? data.http : data.http + Const.URLIndex.REPORT_URL_INDEX;
        	//拼装
        	String assembleData = DataUtil.assembleSingleData(data.data);
        	JLog.d(this, "Wakanda", "组装后的数据 : "+assembleData);
        	Object[] objs = DataUtil.encryptData(assembleData, isLogPoint);
        	// A row that fails encryption is not posted and stays in the table; it counts as done.
        	if(objs == null) {
        		// Locked on the class because the same counter is also raised inside the network
        		// callbacks.
        		synchronized (RepeatDBTableOperator.class) {
        			if(++currentHadSendNum >= totalNeedSendNum) {
        				mHandler.sendEmptyMessage(MSG_DATA_POST);
        				currentHadSendNum = 0;
        			}
        		}
        		continue;
        	}
        	
        	String aesKey = (String) objs[0];
        	byte[] sendBytes = (byte[]) objs[1];
        	JLog.d(this, "Wakanda", "加密后AESKey : "+objs[0]);
        	JLog.d(this, "Wakanda", "加密后的数据 : "+objs[1]);
        	
        	final RepeatDBData row = data;
        	// filter puts the row's pn, URL-encoded, into the query string together with the AES
        	// key returned by encryptData.
        	Hawkeye.getInstance().post(filter(realHttp, aesKey, data.pn), sendBytes,
					new INetCallBack() {
						@Override
						public void onSuccess(int code, String body) {
							// On success the retried row is removed, so the next round does not
							// send it again.
							if (mDBTable != null) 
								mDBTable.delete(String.valueOf(row._id));
							
							if (mIDataBaseCallback != null) {
								mIDataBaseCallback.onSuccess(code, body);
							}
							
							synchronized (RepeatDBTableOperator.class) {
								++currentHadSendNum;
								JLog.d(this, "Wakanda", "currentHadSendNum : "+currentHadSendNum);
								if(currentHadSendNum >= totalNeedSendNum) {
									JLog.d(this, "Wakanda", "totalNeedSendNum : "+totalNeedSendNum);
									mHandler.sendEmptyMessage(MSG_DATA_POST);
									currentHadSendNum = 0;
								}
							}
						}
						
						@Override
						public void onFailure(int code, String message) {
							// A failure response also deletes the row, so the row is not retried.
							if (mDBTable != null) 
								mDBTable.delete(String.valueOf(row._id));
							
							if (mIDataBaseCallback != null) {
								mIDataBaseCallback.onFailure(code, message);
							}
							
							synchronized (RepeatDBTableOperator.class) {
								++currentHadSendNum;
								if(currentHadSendNum >= totalNeedSendNum) {
									mHandler.sendEmptyMessage(MSG_DATA_POST);
									currentHadSendNum = 0;
								}
							}
						}
						
						
						
						@Override
						public void onException(int code, String exception, String msg, String body, byte[] data,
								long time) {
							// The row stays in the table with its http replaced by a random host
							// from the pool, so the next round tries it there; an empty pool
							// yields a null http.
							ContentValues values = new ContentValues();
							values.put("http", (String)mDBTable.obtainPool().random());
							mDBTable.update(mDBTable.getTableName(), values, String.valueOf(row._id));
							
							synchronized (RepeatDBTableOperator.class) {
								++currentHadSendNum;
								if(currentHadSendNum >= totalNeedSendNum) {
									mHandler.sendEmptyMessage(MSG_DATA_POST);
									currentHadSendNum = 0;
								}
							}
						}
					});
        	// Removes the row only from the local batch list; the database row is changed by the
        	// callbacks.
        	iterator.remove();
        } 
	}
	
	/**
	 * Appends mpn, ver, enc, encmask and cmpr to realHttp, returning null when realHttp or aesKey
	 * is empty; "h/a?x=1" with pn "p" becomes "h/a?x=1&mpn=p&ver=1&enc=r&encmask=…&cmpr=gzip".
	 */
	@Override
	public String filter(String realHttp, String aesKey, String pn) {
		//实现组装参数拼装http过程
		if(TextUtils.isEmpty(realHttp))
			return null;
		if(TextUtils.isEmpty(aesKey)) 
			return null;
		
		StringBuffer buffer = new StringBuffer(realHttp);
		// If realHttp already carries a query string the first parameter is joined with "&",
		// otherwise with "?".
		if(buffer.indexOf("?")!=-1) buffer.append("&mpn="+URLEncoder.encode(pn));
		else buffer.append("?mpn="+URLEncoder.encode(pn));
		buffer.append("&ver=1");
		buffer.append("&enc=r");	//加密算法
		buffer.append("&encmask="+URLEncoder.encode(aesKey));	//加密的网络安全策略
		buffer.append("&cmpr=gzip");	//压缩算法  				
		return buffer.toString();
	}
}
