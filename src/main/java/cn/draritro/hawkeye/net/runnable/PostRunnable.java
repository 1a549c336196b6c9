/*
 * Runs a POST that sends a fixed byte body. It sets the default headers, a Content-Length matching
 * the body, fixed-length streaming and the same 15000 or 5000 ms timeout choice as the GET task.
 * It then writes the body and lets getResponseCode handle the reply. Failures go to onException
 * with the URL, body and current time rather than onFailure, so the caller receives the data that
 * was not delivered.
 */
package cn.draritro.hawkeye.net.runnable;

import cn.draritro.hawkeye.log.JLog;
import cn.draritro.hawkeye.net.imps.INetCallBack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * Hawkeye 默认请求POST方式
 */
public class PostRunnable extends BaseRunnable{

	/**
	 * POST请求任务
	 * @param url 
	 *        请求URL
	 * @param postData 
	 *        请求发送数据
	 * @param callBack 
	 * 		  请求回调接口
	 */
	
	public PostRunnable(String url, byte[] postData, INetCallBack callBack) {
		super(url, callBack);
		mPostData = postData;
	}

	@Override
	public void run() {
		super.run();
		JLog.d(this, "Hawkeye", "======== POST Request Begin ===========");
		JLog.d(this, "Hawkeye", "Request url : "+ mURL);
		try {
			createHttpURLConnection();
			setRequestProperties();
			// mPostData must be non-null; a null array throws a NullPointerException here, which
			// none of the catches below handles.
			conn.setRequestProperty("Content-Length", String.valueOf(mPostData.length));
			conn.setFixedLengthStreamingMode(mPostData.length);
			if (mURL.contains("kkkvenus") || mURL.contains("kkkzeus") || mURL.contains("kkkathena")) {
				setRequestLimit(15000, 15000);
			} else {
				setRequestLimit(5000, 5000);				
			}
			// The method must be POST before sendRequestData runs, since it writes nothing
			// otherwise.
			setRequestMethod("POST");
			trustHttps(conn);
			sendRequestData(mPostData);
			//get response
			int responseCode = getResponseCode();
			// getResponseCode makes no callback for a 500, so it is reported here; a 502 still
			// gets no callback at all.
			if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
				if (mCallBack != null) {
					mCallBack.onException(203, mURL, null, null, mPostData, System.currentTimeMillis());
				}
			}
			JLog.d(this, "Hawkeye", " request code : "+responseCode);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onException(203, mURL, null, null, mPostData, System.currentTimeMillis());
			}
		} catch(IOException e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onException(203, mURL, null, null, mPostData, System.currentTimeMillis());
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onException(203, mURL, null, null, mPostData, System.currentTimeMillis());
			}
		} catch (KeyManagementException e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onException(203, mURL, null, null, mPostData, System.currentTimeMillis());
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onException(203, mURL, null, null, mPostData, System.currentTimeMillis());
			}
		} finally{
			if(conn!=null){
				conn.disconnect();
			}
		}
	}

}
