/*
 * Runs a GET request on the calling thread. It opens the connection, uses 15000 ms timeouts for
 * URLs containing any of three markers and 5000 ms otherwise, then sets the method and TLS
 * context. getResponseCode then dispatches the result. Unlike the POST task, it does not set the
 * default headers.
 */
package cn.draritro.hawkeye.net.runnable;

import cn.draritro.hawkeye.log.JLog;
import cn.draritro.hawkeye.net.imps.INetCallBack;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public class GetRunnable extends BaseRunnable{

	public GetRunnable(String url, INetCallBack callBack) {
		super(url, callBack);
	}

	@Override
	public void run() {
		JLog.d(this, "Hawkeye", "======== GET Request Begin ==========");
		JLog.d(this, "Hawkeye", "Request url : "+ mURL);
		try {
			createHttpURLConnection();
			// 上报数据接口使用更长的超时时间
			if (mURL.contains("kkkvenus") || mURL.contains("kkkzeus") || mURL.contains("kkkathena")) {
				setRequestLimit(15000, 15000);
			} else {
				setRequestLimit(5000, 5000);
			}
			conn.setRequestMethod("GET");
			trustHttps(conn);
			int responseCode = getResponseCode();
			JLog.d(this, "Hawkeye", " request code : "+responseCode);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onFailure(203, e.getLocalizedMessage());
			}
		} catch(IOException e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onFailure(203, e.getLocalizedMessage());
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onFailure(203, e.getLocalizedMessage());
			}
		} catch (KeyManagementException e) {
			e.printStackTrace();
			if (mCallBack != null) {
				mCallBack.onFailure(203, e.getLocalizedMessage());
			}
		}finally{
			// conn stays null when the URL could not be parsed, so only an opened connection is
			// disconnected.
			if(conn!=null){
				conn.disconnect();
			}
		}
	}
}
