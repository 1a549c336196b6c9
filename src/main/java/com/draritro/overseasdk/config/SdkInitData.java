/*
 * Holds the SDK's init settings in one shared instance and fills it from the server's init reply.
 * parseInitData takes the reply's "data" object and has decodeData decrypt it into a JSON string.
 * It then copies the service url, switches, product and bind lists, login keys and an optional
 * notice into the instance through the setters. Integer flags and "1"-string flags are turned into
 * booleans on the way in. Getters return what the last successful parse left, or the constructor
 * defaults before any parse.
 */
package com.draritro.overseasdk.config;

import com.draritro.overseasdk.utils.CryptoUtils;
import com.draritro.overseasdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkInitData {
	private String serviceUrl;
	private String googleLoginKey;
	private String lineId;
	private String twitterKey;
	private boolean startGame;
	private NoticeEntry notice;
	private List<String> productIds;
	private List<String> bindCfg;
	private boolean networkNat;
	private boolean passwdLogin;
	private boolean buoySwitch;
	private String omPrompt;
	private String tag;

	/**
	 * Login keys start as empty strings and startGame as true until a reply supplies them; the
	 * url, the prompt and both lists stay null.
	 */
	private SdkInitData() {
		this.googleLoginKey = "";
		this.lineId = "";
		this.twitterKey = "";
		this.startGame = true;
		this.tag= "InitData";
	}

	/**
	 * Decrypts the "d" field with a key derived from the "ts" field: the md5 of ts is written
	 * twice in a row, passed to CryptoUtils.thirdCharsKey, and the result is used as the AES key.
	 * Any exception is printed and makes the result an empty string. This includes a null
	 * jsonObject when the reply has no "data".
	 */
	public static String decodeData(JSONObject jsonObject) {
		String result;
		try {
			result = jsonObject.optString("d");

			String keySource = jsonObject.optString("ts");
			String keyMd5 = CryptoUtils.md5(keySource);

			keySource = keyMd5 + keyMd5;

			String responseKey = CryptoUtils.thirdCharsKey(keySource);

			result = CryptoUtils.decryptAes(result, responseKey);
		} catch (Exception e) {
			e.printStackTrace();
			result = "";
		}
		return result;
	}

	private static SdkInitData instance;
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static SdkInitData getInstance() {
		if (instance == null) {
			synchronized (SdkInitData.class) {
				instance = new SdkInitData();
			}
		}
		return instance;
	}

	/**
	 * Writes into the shared instance from getInstance. If decoding fails, the empty string makes
	 * new JSONObject throw, and the JSONException is printed before any setter runs, so earlier
	 * values survive.
	 */
	public void parseInitData(JSONObject jsonObject) {
		SdkInitData initData = SdkInitData.getInstance();
		try {
			JSONObject jsonData = jsonObject.optJSONObject("data");
			String initResultStr = decodeData(jsonData);
			// the decoded result carries login keys, so it is not written to the log
			Logger.log(tag, "initialize result received");

			jsonData = new JSONObject(initResultStr);

			// A missing key gives an empty string, and setBuoySwitch treats anything other than
			// exactly "1" as off.
			initData.setServiceUrl(jsonData.optString("service_url"));
			initData.setOmPrompt(jsonData.optString("om_prompt"));
			initData.setBuoySwitch(jsonData.optString("buoy_switch"));

			// start_game defaults to 1, so a reply without it leaves startGame true, while the two
			// switches below default to 0, which means off.
			initData.setStartGame(jsonData.optInt("start_game", 1));
			//网络NAT开关
			initData.setNetworkNat(jsonData.optInt("enableNetworkNat", 0));
			//密码登录状态
			initData.setPasswdLoginStatus(jsonData.optInt("passwd_login_status", 0));


			// Each parse builds fresh lists that replace the old ones. A missing array yields an
			// empty list, and each element is stored in its string form.
			ArrayList<String> productIds = new ArrayList();
			ArrayList<String> bindCfg = new ArrayList();
			JSONArray itemCfg = jsonData.optJSONArray("item_cfg");
			if (itemCfg != null) {
				for (int i = 0; i < itemCfg.length(); i++) {
					String pid = itemCfg.optString(i);
					productIds.add(pid);
				}
			}
			initData.setProductIds(productIds);
			JSONArray bindCfgArray = jsonData.optJSONArray("bind_cfg");
			if (bindCfgArray != null) {
				for (int i = 0; i < bindCfgArray.length(); i++) {
					bindCfg.add(bindCfgArray.optString(i));
				}
			}
			initData.setBindCfg(bindCfg);

			// Without package_cfg, the three login keys keep their previous values, which are
			// empty strings before any reply supplies them.
			JSONObject packageCfg = jsonData.optJSONObject("package_cfg");
			if (packageCfg != null) {
				initData.setGoogleLoginKey(packageCfg.optString("google_login_key"));
				initData.setLineId(packageCfg.optString("line_id"));
				initData.setTwitterKey(packageCfg.optString("twitter_key"));
			}

			// Only the notice this init sends is shown; none clears an earlier one.
			initData.setNotice(null);
			JSONObject noticeObj = jsonData.optJSONObject("notice");
			if (noticeObj != null) {
				// is_update reads as 0 when absent, and the other missing fields read as empty
				// strings.
				NoticeEntry noticeEntry = new NoticeEntry();
				noticeEntry.setBtnText(noticeObj.optString("button"))
						.setContent(noticeObj.optString("content"))
						.setId(noticeObj.optString("id"))
						.setTitle(noticeObj.optString("title"))
						.setUrl(noticeObj.optString("url"))
						.setUpdate(noticeObj.optInt("is_update"));
				initData.setNotice(noticeEntry);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setLineId(String lineId) {
		this.lineId = lineId;
	}

	public String getLineId() {
		return this.lineId;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	public void setTwitterKey(String twitterKey) {
		this.twitterKey = twitterKey;
	}

	/**
	 * Null until the first parse gets past decoding; after that it is the list set by the latest
	 * parse. getBindCfg behaves the same way.
	 */
	public List<String> getProductIds() {
		return productIds;
	}

	public String getTwitterKey() {
		return this.twitterKey;
	}
	public boolean isNetworkNat() {
		return this.networkNat;
	}
	public boolean isPasswdLogin() {
		return this.passwdLogin;
	}
	public boolean isStartGame() {
		return this.startGame;
	}

	@Override
	public String toString() {
		return "InitData{" +
				"serviceUrl='" + serviceUrl + '\'' +
				", googleLoginKey='" + googleLoginKey + '\'' +
				", lineId='" + lineId + '\'' +
				", twitter_key='" + twitterKey + '\'' +
				", noticeEntry=" + notice +
				", productIds=" + productIds +
				", bindCfg=" + bindCfg +
				'}';
	}

	public boolean isBuoySwitch() {
		return buoySwitch;
	}

	public void setOmPrompt(String omPrompt) {
		this.omPrompt = omPrompt;
	}

	public NoticeEntry getNotice() {
		return this.notice;
	}

	public String getOmPrompt() {
		return this.omPrompt;
	}

	/**
	 * Only 1 means true; 0 or any other number gives false. setPasswdLoginStatus and setNetworkNat
	 * follow the same rule.
	 */
	public void setStartGame(int startGame) {
		this.startGame = startGame == 1;
	}

	public String getGoogleLoginKey() {
		return this.googleLoginKey;
	}

	public void setProductIds(List<String> productIds) {
		this.productIds = productIds;
	}

	public void setBuoySwitch(String buoySwitch) {
		this.buoySwitch = "1".equals(buoySwitch);
	}

	public void setPasswdLoginStatus(int passwdLoginStatus) {
		this.passwdLogin = passwdLoginStatus == 1;
	}

	public void setGoogleLoginKey(String googleLoginKey) {
		this.googleLoginKey = googleLoginKey;
	}

	public void setNotice(NoticeEntry notice) {
		this.notice = notice;
	}

	public List<String> getBindCfg() {
		return bindCfg;
	}

	public void setBindCfg(List<String> bindCfg) {
		this.bindCfg = bindCfg;
	}

	public void setNetworkNat(int enableNetworkNat) {
		this.networkNat = enableNetworkNat == 1;
	}
}
