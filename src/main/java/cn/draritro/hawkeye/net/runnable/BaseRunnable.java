/*
 * Base for the HTTP request tasks. A subclass's run opens the connection with
 * createHttpURLConnection and configures it with the setters here. It then writes any body with
 * sendRequestData and calls getResponseCode, which reads the reply and reports to the callback.
 * The steps share the protected connection, reader, post data and start time, so every setter must
 * run after createHttpURLConnection. Timings and success or failure counts go to the Hawkeye
 * singleton's report data.
 */
package cn.draritro.hawkeye.net.runnable;

import cn.draritro.hawkeye.Hawkeye;
import cn.draritro.hawkeye.log.JLog;
import cn.draritro.hawkeye.net.imps.INetCallBack;
import cn.draritro.hawkeye.net.imps.IRunnable;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * 异步接口实现抽象类
 */
public abstract class BaseRunnable implements IRunnable {
	protected String mURL;
	protected INetCallBack mCallBack;
	protected HttpURLConnection conn;
	protected BufferedReader bReader;
	protected byte[] mPostData;
	protected long connectionTime;

	/**
	 * 异步接口请求基类
	 * @param url
	 * @param callBack
	 */

	public BaseRunnable(String url, INetCallBack callBack) {
		super();
		mURL = url;
		mCallBack = callBack;
	}

	@Override
	public void run() {
	}

	/**
	 * Resolves the URL's host and returns its textual address, or an empty string when the host
	 * cannot be resolved.
	 */
	private String parseURLToIPv4(URL acturl) {
		String addressStr = "";
		InetAddress address = null;
		try {
			address = InetAddress.getByName(acturl.getHost());
			addressStr = address.getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return addressStr;
	}

	public void createHttpURLConnection() throws IOException {
		URL actUrl = new URL(mURL);
		// The address is stored before the connection opens, so a failed lookup leaves it empty
		// instead of stopping the request.
		Hawkeye.getInstance().obtainReportData().report_ip = parseURLToIPv4(actUrl);
		connectionTime = System.currentTimeMillis();
		conn = (HttpURLConnection) actUrl.openConnection();
	}

	protected int getResponseCode() throws IOException {
		// Asking for the input stream is what sends the request. The reader must exist before
		// readResponseData runs.
		bReader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		int responseCode = conn.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_OK) {
			// Only a 200 is timed against the moment the connection was opened. For example,
			// opened at 1000 ms and answered at 1350 ms, 350 is added to the request time and
			// offered as the maximum delay.
			long useTime = System.currentTimeMillis() - connectionTime;
			Hawkeye.getInstance().obtainReportData().incrementReqTime(useTime);
			Hawkeye.getInstance().obtainReportData().incrementMaxDelay(useTime);
			Hawkeye.getInstance().obtainReportData().incrementRequestSuccess();
			readResponseData();
		} else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR || responseCode == HttpURLConnection.HTTP_BAD_GATEWAY) {
			// 500/502 不回调失败，也不计入失败次数
		} else {
			// Any other status is reported with code 201, the status goes into the message, and
			// the request counts as failed.
			if (mCallBack != null) {
				mCallBack.onFailure(201, "request callback code : " + responseCode);
			}
			Hawkeye.getInstance().obtainReportData().incrementRequestFail();
		}
		return responseCode;
	}

	protected void readResponseData() throws IOException {
		if (bReader == null) {
			return;
		}
		String line;
		StringBuilder response = new StringBuilder();
		while ((line = bReader.readLine()) != null) {
			response.append(line);
		}

		// Lines are joined without separators, and an empty body reaches the callback as null
		// rather than an empty string.
		if (response.toString().equals("")) {
			if (mCallBack != null) {
				mCallBack.onSuccess(HttpURLConnection.HTTP_OK, null);
			}
		} else {
			JLog.d(this, "Hawkeye", "reponse result : "+response.toString());
			if (mCallBack != null) {
				mCallBack.onSuccess(HttpURLConnection.HTTP_OK, response.toString());
			}
		}
	}

	protected void sendRequestData(byte[] data) throws IOException {
		// Writes only a non-empty body on a POST connection, so setRequestMethod must already have
		// run.
		if (data != null && data.length > 0 && conn.getRequestMethod().equals("POST")) {
			JLog.d(this, "Hawkeye", "Request data : \n"+data);
			conn.setDoOutput(true);
			DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
			dos.write(data);
			dos.flush();
			dos.close();
		}
	}

	@Override
	public void setRequestLimit(int connectTimeOut, int readTimeOut) {
		// A non-positive value falls back to 5000 ms. For example, (0, 8000) gives a 5000 ms
		// connect timeout and an 8000 ms read timeout.
		if (connectTimeOut <= 0) {
			conn.setConnectTimeout(5000);
		} else {
			conn.setConnectTimeout(connectTimeOut);
		}
		if (readTimeOut <= 0) {
			conn.setReadTimeout(5000);
		} else {
			conn.setReadTimeout(readTimeOut);
		}
	}

	@Override
	public void setRequestMethod(String method) throws ProtocolException {
		conn.setRequestMethod(method);
	}

	@Override
	public void setRequestProperties() {
		conn.setRequestProperty("accept", "*/*");
		conn.setRequestProperty("connection", "Keep-Alive");
		conn.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		conn.addRequestProperty("Accept-Charset", "UTF-8");
	}

	@Override
	public void trustHttps(HttpURLConnection conn) throws KeyManagementException, NoSuchAlgorithmException {
		// 处理证书认证，使用系统默认的信任证书校验
		if (conn instanceof HttpsURLConnection) {
			// Passing null for the key managers, trust managers and randomness makes init use the
			// defaults; plain HTTP connections are left unchanged.
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, null, null);
			((HttpsURLConnection) conn).setSSLSocketFactory(sc.getSocketFactory());
		}

	}
}
