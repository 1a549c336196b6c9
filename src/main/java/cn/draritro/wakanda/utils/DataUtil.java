/*
 * Wraps records into a JSON string of the form {"rows":"N","data":[...]} and turns a log string
 * into an encrypted key and a compressed body. For example, a single object becomes rows "1" with
 * a one-element data array. encryptData URL-encodes the log, takes its UTF-8 bytes and passes them
 * to EncryptLog. It returns a two-element array: the first item from encryptLog2Base64, the second
 * from GZIPUtils.compress. If any of the four caught exceptions occurs, the method returns null.
 */
package cn.draritro.wakanda.utils;

import cn.draritro.hulk.EncryptLog;
import cn.draritro.hulk.gzip.GZIPUtils;
import cn.draritro.wakanda.db.entity.DBData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据处理工具类
 * 
 */
public class DataUtil {

	/**
	 * 单份数据
	 * 
	 * @param json
	 * @return
	 */
	public static String assembleSingleData(JSONObject json) {
		JSONArray dataArray = new JSONArray();
		dataArray.put(json);
		return assembleData(dataArray);
	}
	
	/**
	 * 合并多份数据
	 * 
	 * @return
	 */
	public static String assembleMuchData(List<DBData> datas) {
		// An empty list yields null rather than an object with rows "0".
		if (datas.size() <= 0)
			return null;
		JSONArray dataArray = new JSONArray();
		for (DBData data : datas) {
			// Each record's data field is put into the array as it is, and list order is kept.
			dataArray.put(data.data);
		}
		return assembleData(dataArray);
	}

	private static String assembleData(JSONArray dataArray) {
		JSONObject json = new JSONObject();
		try {
			// The count is stored as a string, so three records give "3" rather than 3.
			json.put("rows", "" + dataArray.length());
			json.put("data", dataArray);
			return json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 对数据进行位移后,加密和压缩
	 * @param log 原始数据
	 * @param isProduction EncryptLog的构造参数
	 * @return
	 */
	public static Object[] encryptData(String log,boolean isProduction) {
		//1.先把log经过UrlEncoder encode一次
		String logUrlEncode= URLEncoder.encode(log);
		//2.做位移
		try {
			byte[] logBytes = logUrlEncode.getBytes("utf-8");
			EncryptLog encryptor = new EncryptLog(isProduction);
			// Element 0 of the result is treated as the key bytes and element 1 as the payload
			// bytes; the casts rely on both being byte arrays.
			Object[] encryptLog = encryptor.encryptLog(logBytes,0,logBytes.length);
			//3.做Base64, 4.做压缩, 5.构造object[]返回
			Object[] keyAndData = new Object[2];
			keyAndData[0] = encryptor.encryptLog2Base64((byte[]) encryptLog[0]);
			keyAndData[1] = GZIPUtils.compress((byte[]) encryptLog[1]);
			return keyAndData;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		return null;
	}
}
