package cn.draritro.hawkeye.net.imps;

import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * Contract for a request task: the connection must exist before these setters are called, since
 * each one configures it in place.
 */
public interface IRunnable extends Runnable{
	/**
	 * 设置请求限制时间
	 * @param connectTimeOut
	 * @param readTimeOut
	 */
	void setRequestLimit(int connectTimeOut, int readTimeOut);
	/**
	 * 设置请求方法
	 * @param method
	 * @throws ProtocolException
	 */
	void setRequestMethod(String method) throws ProtocolException;
	/**
	 * 设置默认的 Http Header
	 */
	void setRequestProperties();
	/**
	 * 设置HTTPS连接的SSL配置
	 * @param conn
	 * @throws NoSuchAlgorithmException 
	 * @throws KeyManagementException 
	 */
	void trustHttps(HttpURLConnection conn) throws KeyManagementException, NoSuchAlgorithmException;
}
