/*
 * Base for operators that drain a table on their own background thread. run starts a HandlerThread
 * whose Handler calls bowlData for each MSG_DATA_POST, and it posts the first one at once;
 * subclasses decide how to send data and when to queue the next message. When a pass finds nothing
 * to send, the subclass sets isSleepStatus, and notifyBowl wakes the thread by posting
 * MSG_DATA_POST again. onDestory quits the looper and drops the handler, so notifyBowl sends
 * nothing afterwards.
 */
package cn.draritro.wakanda.db.operators;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.draritro.hawkeye.net.imps.INetCallBack;
import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.db.imps.IData;
import cn.draritro.wakanda.db.imps.IDataBaseCallback;
import cn.draritro.wakanda.db.tables.BaseDBTable;

/**<br>
 * Description : 最基本的数据操作辅助<br>
 */
public abstract class BaseOperator implements IData {

    /**
     * The only message code the handler acts on; any other what value is ignored.
     */
    protected static final int MSG_DATA_POST 	   = 0;

    /**
     * Retry delay in milliseconds; it is still 0 when the constructor logs it, and subclasses set
     * it before each delayed post.
     */
    protected long 	 		 cyclePostTime 	   = 0l;

    /**
     * 数据库表
     */
    protected BaseDBTable     mDBTable    		   = null;

    /**
     * 后台线程
     */
    protected HandlerThread   mHandlerThread 	   = null;

    /**
     * 后台线程handler
     */
    protected Handler 	  	  mHandler     		   = null;

    /**
     * 发送网络请求回调结果
     */
    protected INetCallBack 	  mINetCallback		   = null;
    
    /**
     * 数据库取出的回调
     */
    protected IDataBaseCallback mIDataBaseCallback = null;
    /**
     * 数据发送完毕后判断是否进入休眠状态
     */
    protected volatile boolean  isSleepStatus      = false; 
    
    
    /**
     * 统计数据发送--> 需要发送的数据条数
     */
    protected int totalNeedSendNum	  = 0;
    
    /**
     * Count of finished posts in the current per-row round; it is compared with totalNeedSendNum
     * to know when to queue the next pass.
     */
    protected int currentHadSendNum   = 0;
    
    
    public BaseOperator(BaseDBTable baseTable) {
        if(baseTable == null) {
            throw new IllegalArgumentException(
                    "DBTable object can't be null...");
        }
        this.mDBTable = baseTable;
        JLog.d(this, "Wakanda", this.getClass().getSimpleName() + ":cyclePostTime : " + cyclePostTime);
    }

    /**
     * The thread's looper is quit, then the references are dropped.
     */
    @Override
    public void onDestory() {
        if(mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }

        if(mHandler != null) {
            mHandler = null;
        }
    }

    public boolean hasValuesInTable(BaseDBTable table) {
        int count = table.query();
        JLog.d(this, "Wakanda", " hasValuesInTable invoke, count : " + count);
        return (count > 0);
    }

    /**
     * 初始化线程并投放第一次处理<br>
     */
    public void initHandlerThread() {
        mHandlerThread = new HandlerThread(this.getClass().getSimpleName());
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == MSG_DATA_POST) {
                	bowlData();
                } 
                
            }
        };
        
        mHandler.sendEmptyMessage(MSG_DATA_POST);
    }
    
    /**
     * 将处理的主要内容<br>
     */
    public abstract void bowlData();

    /**
     * 启动线程
     */
    public void run() {
        initHandlerThread();
    }
    
    /**
     * 通知处理
     */
    public void notifyBowl() {
		// Only a sleeping operator is woken, so inserts made while a pass is running queue no
		// extra message.
		if(isSleepStatus && mHandler != null){
			synchronized (mHandler) {
				isSleepStatus = false;
				if(mHandler != null){
					JLog.d(this, "Wakanda", " 有数据插入,唤醒发送线程");
					mHandler.sendEmptyMessage(MSG_DATA_POST);
				}
			}
		}
	}
    
    public abstract String filter(String http, String aesKey, String pn);
    
    public void setINetCallback(INetCallBack callback){
    	this.mINetCallback = callback;
    }
    
    public void setIDataBaseCallback(IDataBaseCallback callback){
    	this.mIDataBaseCallback = callback;
    }
}
