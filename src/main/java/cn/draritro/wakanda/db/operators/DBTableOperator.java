/*
 * Sends the rows of a DBTable to its http address from the background thread set up by
 * BaseOperator. Each bowlData pass reads a limited batch, reports its count and byte total,
 * assembles and encrypts it, and posts it through Hawkeye with a URL built by filter. A batch
 * within Const.DB.TOTAL_MAX_SIZE goes as one post; a larger batch goes as one post per row, and a
 * shared counter decides when the last row has finished. Every callback deletes its rows, and the
 * last completion of a batch queues the next pass.
 */
package cn.draritro.wakanda.db.operators;

import android.text.TextUtils;

import cn.draritro.hawkeye.Hawkeye;
import cn.draritro.hawkeye.net.imps.INetCallBack;
import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.Const;
import cn.draritro.wakanda.db.entity.DBData;
import cn.draritro.wakanda.db.tables.DBTable;
import cn.draritro.wakanda.utils.DataUtil;
import cn.draritro.wakanda.utils.NetWorkUtil;
import cn.draritro.wakanda.utils.StringUtil;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

/**<br>
 * Description : 辅助数据库操作类(用于定时发送网络数据使用)<br>
 */
public class DBTableOperator extends BaseOperator {


    public DBTableOperator(DBTable base) {
        super(base);
    }

    /**
     * 清空list
     * @param list
     */
    private void clearList(List<DBData> list){
    	// Clears only a non-null, non-empty list; null is ignored.
    	if(list != null && list.size() > 0){
    		//清空数据集合
    		list.clear();
    	}
    }
    
    
    /**
     * One pass works like this. Offline or a full pool: retry after restPostTime. Empty table:
     * sleep. Otherwise send one batch; its callbacks queue the next pass.
     */
    @Override
	public void bowlData() {
    	JLog.d(this, "Wakanda", DBTableOperator.class.getSimpleName() + " bowlData...");
    	//先检查是否有网络
    	if(Hawkeye.getInstance().getContext() != null && !NetWorkUtil.isNetworkConnected(Hawkeye.getInstance().getContext())){
    		JLog.d(this, "Wakanda", "当前处于无网络，休眠2分钟");
    		//无网络时延后重试
    		cyclePostTime = mDBTable.getTableConfig().restPostTime;
    		// Each retry reschedules itself, so while offline a pass runs once per restPostTime.
    		mHandler.sendEmptyMessageDelayed(MSG_DATA_POST, cyclePostTime);
    		return ;
    	}
    	//确认数据库中有数据
    	if(hasValuesInTable(mDBTable)){
    		//唤醒非休眠
    		isSleepStatus = false;
        	JLog.d(this, "Wakanda", "非休眠状态");
        	//确保线程池状态正常
        	if(Hawkeye.getInstance().isMaxWorkNumInThreadPool()) {
                // When the work queue is full, back off by restPostTime instead of adding more
                // posts.
                JLog.d(this, "Wakanda", "线程池workQueue剩余空间不足,稍后在投放...");
                cyclePostTime = mDBTable.getTableConfig().restPostTime;
                mHandler.sendEmptyMessageDelayed(MSG_DATA_POST, cyclePostTime);
                return;
            }
        	//查询指定条数数据数据库数据
        	List<DBData> dataList = mDBTable.queryWithLimit();
        	JLog.d(this, "Wakanda", "查询出" + dataList.size() + "条数据...");
        	//检查集合是否正常
        	if(dataList != null && dataList.size() > 0){
        		//查询出数据集合数据大小
        		long totalSize = 0;
        		//上报统计内容
                for (DBData data : dataList) {
                	// Sum of data_size; for example, rows of 1000 and 2500 bytes give 3500, which
                	// is reported and compared with TOTAL_MAX_SIZE.
                	totalSize += data.data_size;
				 }
                // Counts are reported when rows are read, before any post succeeds or fails.
                Hawkeye.getInstance().obtainReportData().incrementRecords(dataList.size());
                Hawkeye.getInstance().obtainReportData().incrementTotalbytes(totalSize);
                //发送网络定义
        		boolean couldZip = false;
        		
    			//检查http中是否包含LogPoint
    			String http = "";
    			// An http containing LogPoint is posted to as is and allows compression in
    			// encryptData; any other http gets REPORT_URL_INDEX appended, and couldZip stays
    			// false.
    			if(mDBTable.getHttp().contains("LogPoint")) {
    				http = mDBTable.getHttp();
    				couldZip = true;
    			} else {
    				http = mDBTable.getHttp() + Const.URLIndex.REPORT_URL_INDEX;
    			}
        		
        		//超过4MB时逐条发送
                if(totalSize > Const.DB.TOTAL_MAX_SIZE) {
                    //将集合中数据全部逐个发送一次
                	Iterator<DBData> iterator = dataList.iterator();
                	//记录本次发送前需要发送的总条数
                	totalNeedSendNum = dataList.size();
                    // Example: three rows set totalNeedSendNum to 3; each finished post or skipped
                    // row raises currentHadSendNum, and the third resets it to 0 and queues the
                    // next pass.
                    while (iterator.hasNext()) {
                        final DBData dbData = iterator.next();
                        //执行组装和加密操作
                    	String assemble = DataUtil.assembleSingleData(dbData.data);
                    	JLog.d(this, "Wakanda", "组装后的数据 : " + assemble);
                    	//加密
                    	Object[] objs = DataUtil.encryptData(assemble,couldZip);
                    	// If encryption returns null, this row is not posted. It stays in the
                    	// table for a later pass and counts as finished in this one.
                    	if(objs == null) {
                    		//跳过加密失败的数据
                    		synchronized (DBTableOperator.class) {
                    			if(++currentHadSendNum >= totalNeedSendNum){
                    				mHandler.sendEmptyMessage(MSG_DATA_POST);
                    				currentHadSendNum = 0;
                    			}
                    		}
                    		continue;
                    	}
                    	//存储AESKey
                        final String aesKey = (String) objs[0];
                        //加密后的数据
                        byte[] aesEncrypted = (byte[]) objs[1];
                        
                        // The key also goes into the URL through filter, which returns null if the
                        // key is empty.
                        JLog.d(this, "Wakanda", "加密后AESKey : " + aesKey);
                    	JLog.d(this, "Wakanda", "加密后的数据 : " + objs[1]);
                    	
                        //发送网络请求
                    	Hawkeye.getInstance().post(filter(http, aesKey, dbData.pn), aesEncrypted,  new INetCallBack() {
							
							// Success, failure and exception each delete the row by _id, report it
							// and count it as finished.
							@Override
							public void onSuccess(int state, String response) {
								//数据库中删除数据
								mDBTable.delete(String.valueOf(dbData._id));
								
								//接口回调
								if(mIDataBaseCallback != null){
									mIDataBaseCallback.onSuccess(state, response);
								}
								
								// The increment, the check and the reset happen under one lock, so
								// only the callback that reaches the total queues the next pass.
								synchronized (DBTableOperator.class) {
									++currentHadSendNum;
									if(currentHadSendNum >= totalNeedSendNum){
										//本次数据条数全部发送完毕
										mHandler.sendEmptyMessage(MSG_DATA_POST);
										//清空条数
										currentHadSendNum = 0;
									}
								}
							}

							@Override
							public void onFailure(int state, String response){
								
								JLog.d(this, "Wakanda", "single code : " + state + ";errorMsg : " +  response);
								//数据库中删除数据
								mDBTable.delete(String.valueOf(dbData._id));
								//接口回调
								if(mIDataBaseCallback != null){
									mIDataBaseCallback.onFailure(state, response);
								}

								synchronized (DBTableOperator.class) {
									++currentHadSendNum;
									if(currentHadSendNum >= totalNeedSendNum){
										//本次数据条数全部发送完毕
										mHandler.sendEmptyMessage(MSG_DATA_POST);
										//清空条数
										currentHadSendNum = 0;
									}
								}
							}
							
							// Besides deleting and reporting the row, this replaces the table
							// config's http with a random pool entry before counting the row as
							// finished.
							@Override
							public void onException(int state, String response, String url,
									String key,  byte[] data, long time){
								//删除数据
								mDBTable.delete(String.valueOf(dbData._id));
								//接口回调
								if(mIDataBaseCallback != null){
									// The per-row exception callback gets the row itself plus the
									// key and pn used for this post.
									mIDataBaseCallback.onExceptionForSingle(state, response, aesKey, dbData.pn, dbData, time);
								}
								
								//随机一个新的ip
								mDBTable.getTableConfig().http = (String) mDBTable.obtainPool().random();
								
								synchronized (DBTableOperator.class) {
									++currentHadSendNum;
									if(currentHadSendNum >= totalNeedSendNum){
										//本次数据条数全部发送完毕
										mHandler.sendEmptyMessage(MSG_DATA_POST);
										//清空条数
										currentHadSendNum = 0;
									}
								}
							}

							
						});
                      
                        // Removes the row from dataList after posting. The callbacks hold dbData
                        // itself, not the list.
                        iterator.remove();
                        
                    }
                } else {
                	//执行组装和加密操作
                	String assemble = DataUtil.assembleMuchData(dataList);
                	JLog.d(this, "Wakanda", "assemble : " + assemble);
                	//加密
                	Object[] objs = DataUtil.encryptData(assemble,couldZip);
                	// If encryption fails, no rows are deleted and the next pass is queued at
                	// once.
                	if(objs == null) {
                		//继续下一次发送
                    	mHandler.sendEmptyMessage(MSG_DATA_POST);
                		return;
                	}
                	
                	// objs[0] is the AES key string and objs[1] the encrypted payload, the same
                	// layout as in the per-row path.
                	final String aesKey = (String) objs[0];
                	final byte[] encrypted = (byte[]) objs[1];
                	
                	JLog.d(this, "Wakanda", "加密后AESKey : " + aesKey);
                	JLog.d(this, "Wakanda", "加密后的数据 : " + encrypted);
                	
                	// StringUtil builds a single pn value from all rows, which filter then sends
                	// as mpn.
                	final String pnVal = StringUtil.assemblePN(dataList);
                	JLog.d(this, "Wakanda", "批量pnVal : " + pnVal);
                	
                	//发送网络请求
                	Hawkeye.getInstance().post(filter(http, aesKey, pnVal), encrypted, new INetCallBack() {
						
						// Deletes every row of the batch, reports, then clears dataList; clearing
						// comes after deleteOverSingle, which takes the same list.
						@Override
						public void onSuccess(int state, String response) {
							//删除数据
							mDBTable.deleteOverSingle(dataList);
							//接口回调
							if(mIDataBaseCallback != null){
								mIDataBaseCallback.onSuccess(state, response);
							}
							//清空集合,释放引用
							clearList(dataList);
							//直接发送
							mHandler.sendEmptyMessage(MSG_DATA_POST);
						}

						// A failed post is handled like a success: the batch is deleted and the
						// next pass queued; only the callback differs.
						@Override
						public void onFailure(int state, String response) {
							JLog.d(this, "Wakanda", "批量code : " + state + ";errorMsg : " +  response);
							//删除数据
							mDBTable.deleteOverSingle(dataList);
							//接口回调
							if(mIDataBaseCallback != null){
								mIDataBaseCallback.onFailure(state, response);
							}
							//清空集合,释放引用
							clearList(dataList);
							//直接发送
							mHandler.sendEmptyMessage(MSG_DATA_POST);
							
						}
						
						// Deletes the batch, hands dataList uncleared to onException, then points
						// the table config's http at a random pool entry before queuing the next
						// pass.
						@Override
						public void onException(int state, String response, String url, String key, byte[] data, long time) {
							//删除数据
							mDBTable.deleteOverSingle(dataList);
							//接口回调
							if(mIDataBaseCallback != null){
								mIDataBaseCallback.onException(state, response, aesKey, pnVal, dataList, time);
							}
							//随机一个ip
							mDBTable.getTableConfig().http = (String) mDBTable.obtainPool().random();
							
							//直接发送
							mHandler.sendEmptyMessage(MSG_DATA_POST);
						}
						
					});
                }
        	}
        } else {
        	// Sleep: pending posts are removed, so no pass runs until notifyBowl sees
        	// isSleepStatus and posts again.
        	JLog.d(this, "Wakanda", "当前处于休眠状态");
			//添加休眠
			isSleepStatus = true;
			// Uses the handler as the lock shared with notifyBowl.
			synchronized (mHandler) {
				if(mHandler.hasMessages(MSG_DATA_POST)){
					//注销掉防止休眠冲突任务
					mHandler.removeMessages(MSG_DATA_POST);
				}
			}
    	}
		
	}
    
    /**
     * 拼接请求网址参数
     * @param http
     * @param aesKey
     * @param pn
     * @return
     */
    @Override
    public String filter(String http, String aesKey, String pn){
    	// Returns null when http or aesKey is empty; the caller passes that to Hawkeye.post
    	// unchanged.
    	if(TextUtils.isEmpty(http)) return null;
    	if(TextUtils.isEmpty(aesKey)) return null;
    	//get请求参数传递
    	StringBuffer urlBuffer = new StringBuffer(http);
    	// Example: an http of a/b?x=1 gives a/b?x=1&mpn=..., while a/b gives a/b?mpn=...; the
    	// fixed ver, enc, encmask and cmpr parameters follow either way.
    	if(urlBuffer.indexOf("?") != -1){
			urlBuffer.append("&mpn=").append(URLEncoder.encode(pn));
		} else {
			urlBuffer.append("?mpn=").append(URLEncoder.encode(pn));
		}
    	
    	urlBuffer.append("&ver=").append(1);
		urlBuffer.append("&enc=").append("r");
		//AESKey
		urlBuffer.append("&encmask=").append(URLEncoder.encode(aesKey));
		//gzip压缩标志
		urlBuffer.append("&cmpr=").append("gzip");

    	return urlBuffer.toString();
    }
}
