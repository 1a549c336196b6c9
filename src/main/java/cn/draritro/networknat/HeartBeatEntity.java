/*
 * Holds the fields of a keepalive report as plain values on top of BaseEntity. Strings start as ""
 * and counters as 0, and pn starts as "intl_sdk_keepalive". Each field has a getter and a setter
 * that stores the argument as given with no checks, so null or negative values are kept. The
 * setters return nothing, so unlike NetEntity's they cannot be chained.
 */
package cn.draritro.networknat;

import android.content.Context;

import cn.draritro.vision.BaseEntity;

public class HeartBeatEntity extends BaseEntity {

	private String package_id = ""; 		// 包标识
	/**
	 * Only the starting value is fixed; setPn can replace it.
	 */
	private String pn = "intl_sdk_keepalive";					// 固定值, intl_sdk_keepalive
	private String user_id = "";			// cp用户标识
	private String server_id = ""; 			// 游戏服标
	private String server_name = ""; 		// 游戏服名称
	private String role_id = ""; 			// 角色id
	private String role_name = "";			// 角色名
	private int role_level = 0;			// 角色等级
	private String game_id = ""; 			// 游戏id
	private String platform_id = "";		// 平台标识
	private String game_language = "";		// 渠道包语言
	private String advertising_id = "";		// 谷歌广告id
	private String sdk_version = "";		// android渠道包sdk版本号
	/**
	 * Kept as text, so the caller formats the time, for example
	 * String.valueOf(System.currentTimeMillis()).
	 */
	private String client_ts = ""; 			// unix时间戳，毫秒
	private int records = 0; 			// 数据的总条数
	/**
	 * As an int, the byte total holds at most 2147483647.
	 */
	private int totalbytes = 0; 		// 数据的总数据量
	/**
	 * request_succ and request_fail are separate counters, and records is not derived from them.
	 */
	private int request_succ = 0; 	// 请求成功数
	private int request_fail = 0; 	// 请求失败次数
	/**
	 * Nothing here ties avg_req_time to max_req_time or to the request counts; the caller computes
	 * them and keeps them consistent.
	 */
	private int avg_req_time = 0; 	// 请求平均时长，单位毫秒
	private int max_req_time = 0; 	// 请求最大时长，单位毫秒
	private String report_ip = ""; 		// 上报请求ip

	
	/**
	 * The context goes only to BaseEntity's constructor; no field of this class keeps it.
	 */
	public HeartBeatEntity(Context context) {
		super(context);
	}

	/**
	 * Getters return the stored value, so a String getter yields "" rather than null until a
	 * setter stores null.
	 */
	public String getAdvertising_id() {
		return advertising_id;
	}

	public int getAvg_req_time() {
		return avg_req_time;
	}

	public String getClient_ts() {
		return client_ts;
	}

	public String getGame_id() {
		return game_id;
	}

	public String getGame_language() {
		return game_language;
	}

	public int getMax_req_time() {
		return max_req_time;
	}

	public String getPackage_id() {
		return package_id;
	}

	public String getPlatform_id() {
		return platform_id;
	}

	public String getPn() {
		return pn;
	}

	public int getRecords() {
		return records;
	}

	public String getReport_ip() {
		return report_ip;
	}

	public int getRequest_fail() {
		return request_fail;
	}

	public int getRequest_succ() {
		return request_succ;
	}

	public String getRole_id() {
		return role_id;
	}

	public int getRole_level() {
		return role_level;
	}

	public String getRole_name() {
		return role_name;
	}

	public String getSdk_version() {
		return sdk_version;
	}

	public String getServer_id() {
		return server_id;
	}

	public String getServer_name() {
		return server_name;
	}

	public int getTotalbytes() {
		return totalbytes;
	}
	
	public String getUser_id() {
		return user_id;
	}
	
	/**
	 * No setter trims, validates or converts its argument.
	 */
	public void setAdvertising_id(String advertising_id) {
		this.advertising_id = advertising_id;
	}

	public void setAvg_req_time(int avg_req_time) {
		this.avg_req_time = avg_req_time;
	}

	public void setClient_ts(String client_ts) {
		this.client_ts = client_ts;
	}

	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}

	public void setGame_language(String game_language) {
		this.game_language = game_language;
	}

	public void setMax_req_time(int max_req_time) {
		this.max_req_time = max_req_time;
	}
	
	public void setPackage_id(String package_id) {
		this.package_id = package_id;
	}

	public void setPlatform_id(String platform_id) {
		this.platform_id = platform_id;
	}

	public void setPn(String pn) {
		this.pn = pn;
	}

	public void setRecords(int records) {
		this.records = records;
	}

	public void setReport_ip(String report_ip) {
		this.report_ip = report_ip;
	}

	public void setRequest_fail(int request_fail) {
		this.request_fail = request_fail;
	}

	public void setRequest_succ(int request_succ) {
		this.request_succ = request_succ;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	/**
	 * Any int is accepted; 0 is also the starting value, so it cannot tell an unset role from
	 * level 0.
	 */
	public void setRole_level(int role_level) {
		this.role_level = role_level;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public void setSdk_version(String sdk_version) {
		this.sdk_version = sdk_version;
	}
	
	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}
	
	public void setServer_name(String server_name) {
		this.server_name = server_name;
	}
	
	public void setTotalbytes(int totalbytes) {
		this.totalbytes = totalbytes;
	}
	
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
