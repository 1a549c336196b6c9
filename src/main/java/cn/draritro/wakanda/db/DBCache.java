/*
 * Batches row inserts and writes them to SQLite on a dedicated background thread. saveDataToDB
 * posts each holder to that thread's handler, which queues it and chooses between a delayed flush
 * and an immediate one. A flush drains the queue inside one transaction and wakes the operator
 * after each successful insert. All queue work runs on the single looper thread, so flushes never
 * overlap. destory clears the queue, cancels pending messages and quits the looper.
 */
package cn.draritro.wakanda.db;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.Const;
import cn.draritro.wakanda.db.entity.DBDataHolder;
import cn.draritro.wakanda.db.operators.BaseOperator;

import java.util.concurrent.ConcurrentLinkedQueue;

public class DBCache {

    /**
     * Holds the holders waiting for the next flush. handleData fills it and
     * readFromQueueAndWriteToDB drains it, both on the handler thread.
     */
    private ConcurrentLinkedQueue<DBDataHolder> mQueue = null;
    /**
     * Time the last flush started, first set at construction; handleData measures its interval
     * from this.
     */
    private long     		mLastTime = 0;
    private QuiverDBHelper  mDBHelper = null;
    private BaseOperator mOperator = null;

    private Handler		mHandler = null;

    public DBCache(BaseOperator operator, QuiverDBHelper dbHelper){
        mLastTime = System.currentTimeMillis();
        mDBHelper = dbHelper;
        mOperator = operator;
        mQueue    = new ConcurrentLinkedQueue<DBDataHolder>();
        // Each DBCache starts and owns one handler thread, which lives until destory.
        execDBInChildThread();
    }

    private void execDBInChildThread(){
        HandlerThread thread = new HandlerThread(DBCache.class.getSimpleName());
        thread.start();
        mHandler = new Handler(thread.getLooper()){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case Const.DBCache.MSG_WHAT_PRE_WRITE_DB:
                        DBDataHolder holder = (DBDataHolder) msg.obj;
                        if (holder != null) {
                            handleData(holder);
                        }else{
                            JLog.d(this, Const.TAG, "holder is null");
                        }
                        break;
                    case Const.DBCache.MSG_WHAT_WRITE_DB:
                        // The time is updated before draining, so the next handleData measures
                        // from the start of this flush.
                        updateTime(System.currentTimeMillis());
                        readFromQueueAndWriteToDB();
                        break;
                    case Const.DBCache.MSG_WHAT_TIME_OUT:
                        // Turns any pending delayed flush into an immediate one.
                        if (mHandler.hasMessages(Const.DBCache.MSG_WHAT_WRITE_DB)){mHandler.removeMessages(Const.DBCache.MSG_WHAT_WRITE_DB);}
                        mHandler.sendEmptyMessage(Const.DBCache.MSG_WHAT_WRITE_DB);
                        break;
                }
            }
        };
    }

    private void handleData(DBDataHolder holder){
        int size = 0;
        synchronized (mQueue){
            // ConcurrentLinkedQueue.contains uses equals, so an equal holder that is already
            // queued is not added twice.
            if (!mQueue.contains(holder)){
                mQueue.add(holder);
            }
            size = mQueue.size();
        }
        long intervalTime = System.currentTimeMillis() - mLastTime;
        JLog.d(this, Const.TAG, "时间间隔为: " + intervalTime);
        if (mHandler.hasMessages(Const.DBCache.MSG_WHAT_TIME_OUT)) {
            mHandler.removeMessages(Const.DBCache.MSG_WHAT_TIME_OUT);
        }
        // Example: a holder arriving 120 ms after the last flush with 5 queued schedules a flush
        // in 300 ms. At 350 ms, or with 100 queued, the flush is sent at once. A delayed send does
        // not remove earlier pending flushes; later ones find the queue empty and return early.
        if (intervalTime < Const.DBCache.SAVE_DB_INTERVAL && size < Const.DBCache.SAVE_DB_MAX_COUNT) {
            mHandler.sendEmptyMessageDelayed(Const.DBCache.MSG_WHAT_WRITE_DB, Const.DBCache.SAVE_DB_INTERVAL);
        }else{
            JLog.d(this, Const.TAG, "saveDataToDB To db size = " + size);
            // Drops the pending delayed flushes so that only the immediate flush runs.
            if (mHandler.hasMessages(Const.DBCache.MSG_WHAT_WRITE_DB)) {
                mHandler.removeMessages(Const.DBCache.MSG_WHAT_WRITE_DB);
            }
            mHandler.sendEmptyMessage(Const.DBCache.MSG_WHAT_WRITE_DB);
        }
    }

    private void readFromQueueAndWriteToDB(){
        if (mQueue == null || mQueue.size() <= 0) return;
        // When open returns null nothing is written, and the holders stay queued for the next
        // flush.
        SQLiteDatabase db = mDBHelper.open();
        if (db == null) return;
        long rowId = 0;
        boolean isBeginTransaction = false;
        try {
            db.beginTransaction();
            isBeginTransaction = true;
            while (!mQueue.isEmpty()) {
                DBDataHolder holder = mQueue.poll();
                if (holder == null) continue;
                rowId = db.insert(holder.tableName, null, holder.values);
                JLog.d(this, Const.TAG, holder.tableName + "插入数据成功,rowId : " +rowId);
                // The operator is notified once for each inserted row, on this thread, while the
                // transaction is still open.
                if (rowId != -1  &&
                        mOperator != null){
                    JLog.d(this, Const.TAG, "尝试着去唤醒发送操作者 : " + mOperator.getClass().getSimpleName());
                    mOperator.notifyBowl();
                }
                // 插入失败时停止写入
                if (rowId == -1){break;}
            }
            // This is reached after the queue empties or after a failed insert breaks the loop.
            // Rows inserted so far are committed; the failed holder has already been polled, and
            // any holders left wait for the next flush.
            db.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an exception while
            // inserting rolls back every insert of this flush.
            if (isBeginTransaction){
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateTime(long time){
        mLastTime = time;
    }

    public void destory() {
        if (mQueue != null) {
            mQueue.clear();
            mQueue = null;
        }

        if (mHandler != null) {
            if (mHandler.hasMessages(Const.DBCache.MSG_WHAT_PRE_WRITE_DB)){
                mHandler.removeMessages(Const.DBCache.MSG_WHAT_PRE_WRITE_DB);
            }
            if (mHandler.hasMessages(Const.DBCache.MSG_WHAT_WRITE_DB)){
                mHandler.removeMessages(Const.DBCache.MSG_WHAT_WRITE_DB);
            }
            if (mHandler.hasMessages(Const.DBCache.MSG_WHAT_TIME_OUT)){
                mHandler.removeMessages(Const.DBCache.MSG_WHAT_TIME_OUT);
            }
            // Quitting the looper ends the thread started in the constructor.
            mHandler.getLooper().quit();
            mHandler = null;
        }

        mLastTime = 0;
    }

    public void saveDataToDB(DBDataHolder holder){
        // Only posts the holder; queueing and the flush decision happen in handleData on the
        // handler thread. It must not be called after destory, because mHandler is then null.
        Message msg = mHandler.obtainMessage();
        msg.what = Const.DBCache.MSG_WHAT_PRE_WRITE_DB;
        msg.obj  = holder;
        mHandler.sendMessage(msg);
    }

}
