/*
 * Carries one network or payment report as a flat set of values on top of BaseEntity: DNS results,
 * ping and traceroute figures, request and response details, and role, order and SDK callback
 * data. Getters return fields directly, and every setter stores its argument and returns this, so
 * values are filled by chaining, for example new
 * NetEntity(ctx).setDomain_name(d).setAvg_delay(12.3). Only package_id, game_id and platform_id
 * start as ""; the other Strings start as null and the numbers as 0, so readers must expect null
 * for unset text.
 */
package cn.draritro.networknat;

import android.content.Context;

import cn.draritro.vision.BaseEntity;

public class NetEntity extends BaseEntity {

	/**
	 * Delays are doubles, so values such as 12.345 keep their decimals; 0 is both the starting
	 * value and a possible measured value.
	 */
	private double min_delay;
	private double max_delay;
	private String domain_name; 						// 域名
	/**
	 * The address lists are single Strings, and how several addresses are joined is left to the
	 * caller.
	 */
	private String domain_ip4; 							// dns解析的ipv4地址列表
	private String domain_ip6; 							// dns解析的ipv6地址列表
	private String req_domain; 							// 请求域名
	/**
	 * The local request addresses are separate from the DNS-resolved ones above, and no setter
	 * fills one from the other.
	 */
	private String req_ip4; 							// 客户端所在网络的局部ipv4地址
	private String req_ip6; 							// 客户端所在网络的局部ipv6地址
	private String req_url; 							// 请求url
	private String package_id = ""; 					// 包标识
	private String ac; 									// app包渠道标识
	private String ct; 									// 渠道包接口版本号
	/**
	 * Stored as an int flag; the setter only ever writes 1 or 0, taken from a boolean.
	 */
	private int dns_resolved; 							// dns是否解析了域名 1 解析了，0 没有解析
	private String user_id; 							// cp用户标识
	private String server_id; 							// 游戏服标
	private String server_name; 						// 游戏服务器名称
	private String role_id; 							// 角色id
	private String role_name; 							// 角色名称
	private int role_level; 							// 角色等级
	/**
	 * Money-like values such as balance and amount are kept as text, so a value like "9.90" keeps
	 * its exact formatting.
	 */
	private String balance; 							// 角色余额
	private String tr_info; 							// traceroute/ping 命令行返回文本
	private double avg_delay; 							// ping 命令的平均延时结果
	private String msg; 								// 错误消息
	private String game_id = ""; 						// 游戏id
	private String platform_id = ""; 					// 平台标识

	/**
	 * The payment fields from pay_type to order_id are all independent text, and none is checked
	 * against another.
	 */
	private String pay_type; 							// pay_type
	private String cp_product_id; 						// cp_product_id
	private String amount; 								// amount
	private String amount_type; 						// amount_type
	private String order_id; 							// order_id
	/**
	 * resp_data_len is set separately from resp_data, and nothing here keeps the two in step, so
	 * the caller must.
	 */
	private int resp_data_len; 							// response len
	private String req_data; 							// request data
	private String resp_data; 							// response
	/**
	 * Request, response and client times are Strings, so their format and unit come from the
	 * caller; client_ts could be String.valueOf(System.currentTimeMillis()).
	 */
	private String req_time; 							// request time
	private String resp_time; 							// response time
	private String client_ts; 							// client unix time
	private String sdk_version; 						// sdk版本
	private String callback_info; 						// 回调信息
	private String pn; 									// pn
	private String product_name; 						// 产品名称
	private String sdk_callback_info; 					// 游戏加载sdk数据初始化完成 消息
	private String sdk_callback_error; 					// SDKCallback 回调信息
	private String notify_url; 							// 通知CP游戏服务器通知URL
	private String game_language; 						// 游戏语言
	/**
	 * Init time is text, not a number, so "350" is kept as written and must be parsed by any
	 * reader that does arithmetic on it.
	 */
	private String game_init_spent; 					// 游戏加载sdk数据初始化 耗时 毫秒
	private String advertising_id; 						// 谷歌广告id
	/**
	 * Whole percent as an int, so a fractional loss must be rounded or cut before setLoss_percent.
	 */
	private int loss_percent; 							// 丢包率

	/**
	 * The context goes only to BaseEntity's constructor; no field here keeps it.
	 */
	public NetEntity(Context context) {
		super(context);
	}
	
	public String getAc() {
		return ac;
	}
	
	public String getAdvertising_id() {
		return advertising_id;
	}

	public String getAmount() {
		return amount;
	}

	public String getAmount_type() {
		return amount_type;
	}

	/**
	 * Getters hand back the stored value with no defaults applied.
	 */
	public double getAvg_delay() {
		return avg_delay;
	}

	public String getBalance() {
		return balance;
	}

	public String getCallback_info() {
		return callback_info;
	}

	public String getClient_ts() {
		return client_ts;
	}

	public String getCp_product_id() {
		return cp_product_id;
	}
	
	public String getCt() {
		return ct;
	}
	
	/**
	 * Returns 0 both before setDns_resolved is called and after setDns_resolved(false).
	 */
	public int getDns_resolved() {
		return dns_resolved;
	}
	
	public String getDomain_ip4() {
		return domain_ip4;
	}
	
	public String getDomain_ip6() {
		return domain_ip6;
	}
	
	public String getDomain_name() {
		return domain_name;
	}
	
	public String getGame_id() {
		return game_id;
	}

	public String getGame_init_spent() {
		return game_init_spent;
	}

	public String getGame_language() {
		return game_language;
	}

	public int getLoss_percent() {
		return loss_percent;
	}

	public double getMax_delay() {
		return max_delay;
	}

	public double getMin_delay() {
		return min_delay;
	}
	
	public String getMsg() {
		return msg;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getPackage_id() {
		return package_id;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String getPlatform_id() {
		return platform_id;
	}

	public String getPn() {
		return pn;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getReq_data() {
		return req_data;
	}

	public String getReq_domain() {
		return req_domain;
	}

	public String getReq_ip4() {
		return req_ip4;
	}

	public String getReq_ip6() {
		return req_ip6;
	}

	public String getReq_time() {
		return req_time;
	}

	public String getReq_url() {
		return req_url;
	}

	public String getResp_data() {
		return resp_data;
	}

	public int getResp_data_len() {
		return resp_data_len;
	}

	public String getResp_time() {
		return resp_time;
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

	public String getSdk_callback_error() {
		return sdk_callback_error;
	}

	public String getSdk_callback_info() {
		return sdk_callback_info;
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
	
	public String getTr_info() {
		return tr_info;
	}

	public String getUser_id() {
		return user_id;
	}

	/**
	 * app包渠道标识
	 * 
	 * @return NetEntity
	 */
	public NetEntity setAc(String ac) {
		this.ac = ac;
		// Every setter follows this pattern: assign, then return this so that the next setter can
		// be called on the result.
		return this;
	}
	
	public NetEntity setAdvertising_id(String advertising_id) {
		this.advertising_id = advertising_id;
		return this;
	}

	public NetEntity setAmount(String amount) {
		this.amount = amount;
		return this;
	}

	public NetEntity setAmount_type(String amount_type) {
		this.amount_type = amount_type;
		return this;
	}

	public NetEntity setAvg_delay(double avg_delay) {
		this.avg_delay = avg_delay;
		return this;
	}

	public NetEntity setBalance(String balance) {
		this.balance = balance;
		return this;
	}

	public NetEntity setCallback_info(String callback_info) {
		this.callback_info = callback_info;
		return this;
	}

	public NetEntity setClient_ts(String client_ts) {
		this.client_ts = client_ts;
		return this;
	}

	public NetEntity setCp_product_id(String cp_product_id) {
		this.cp_product_id = cp_product_id;
		return this;
	}
	
	public NetEntity setCt(String ct) {
		this.ct = ct;
		return this;
	}
	
	public NetEntity setDns_resolved(boolean dns_resolved) {
		// Maps the boolean to the stored flag: true gives 1 and false gives 0.
		this.dns_resolved = dns_resolved ? 1 : 0;
		return this;
	}
	
	public NetEntity setDomain_ip4(String domain_ip4) {
		this.domain_ip4 = domain_ip4;
		return this;
	}
	
	public NetEntity setDomain_ip6(String domain_ip6) {
		this.domain_ip6 = domain_ip6;
		return this;
	}
	
	public NetEntity setDomain_name(String domain_name) {
		this.domain_name = domain_name;
		return this;
	}

	public NetEntity setGame_id(String game_id) {
		this.game_id = game_id;
		return this;
	}

	public NetEntity setGame_init_spent(String game_init_spent) {
		this.game_init_spent = game_init_spent;
		return this;
	}

	public NetEntity setGame_language(String game_language) {
		this.game_language = game_language;
		return this;
	}

	public NetEntity setLoss_percent(int loss_percent) {
		// Any int is accepted, and values outside 0 to 100 are stored as given.
		this.loss_percent = loss_percent;
		return this;
	}

	/**
	 * ping 命令的最大延时结果
	 * 
	 * @return NetEntity
	 */
	public NetEntity setMax_delay(double max_delay) {
		// There is no check that max_delay is not below min_delay or avg_delay.
		this.max_delay = max_delay;
		return this;
	}

	/**
	 * ping 命令的最小延时结果
	 * 
	 * @return NetEntity
	 */
	public NetEntity setMin_delay(double min_delay) {
		this.min_delay = min_delay;
		return this;
	}

	/**
	 * 错误消息
	 * 
	 * @param msg
	 * @return NetEntity
	 */
	public NetEntity setMsg(String msg) {
		this.msg = msg;
		return this;
	}

	public NetEntity setNotify_url(String notify_url) {
		this.notify_url = notify_url;
		return this;
	}

	public NetEntity setOrder_id(String order_id) {
		this.order_id = order_id;
		return this;
	}

	public NetEntity setPackage_id(String package_id) {
		this.package_id = package_id;
		// Passing null to this, setGame_id or setPlatform_id replaces the "" starting value, so
		// the matching getter then returns null.
		return this;
	}

	public NetEntity setPay_type(String pay_type) {
		this.pay_type = pay_type;
		return this;
	}

	public NetEntity setPlatform_id(String platform_id) {
		this.platform_id = platform_id;
		return this;
	}

	public NetEntity setPn(String pn) {
		// pn has no starting value here, unlike in HeartBeatEntity, so it stays null until set.
		this.pn = pn;
		return this;
	}

	public NetEntity setProduct_name(String product_name) {
		this.product_name = product_name;
		return this;
	}

	public NetEntity setReq_data(String req_data) {
		this.req_data = req_data;
		return this;
	}

	public NetEntity setReq_domain(String req_domain) {
		this.req_domain = req_domain;
		return this;
	}

	public NetEntity setReq_ip4(String req_ip4) {
		this.req_ip4 = req_ip4;
		return this;
	}

	public NetEntity setReq_ip6(String req_ip6) {
		this.req_ip6 = req_ip6;
		return this;
	}

	public NetEntity setReq_time(String req_time) {
		this.req_time = req_time;
		return this;
	}

	public NetEntity setReq_url(String req_url) {
		this.req_url = req_url;
		return this;
	}

	public NetEntity setResp_data(String resp_data) {
		this.resp_data = resp_data;
		return this;
	}

	public NetEntity setResp_data_len(int resp_data_len) {
		this.resp_data_len = resp_data_len;
		return this;
	}

	public NetEntity setResp_time(String resp_time) {
		this.resp_time = resp_time;
		return this;
	}

	public NetEntity setRole_id(String role_id) {
		this.role_id = role_id;
		return this;
	}

	public NetEntity setRole_level(int role_level) {
		// role_level starts at 0, the same as a level explicitly set to 0.
		this.role_level = role_level;
		return this;
	}

	public NetEntity setRole_name(String role_name) {
		this.role_name = role_name;
		return this;
	}

	public NetEntity setSdk_callback_error(String sdk_callback_error) {
		this.sdk_callback_error = sdk_callback_error;
		return this;
	}

	public NetEntity setSdk_callback_info(String sdk_callback_info) {
		this.sdk_callback_info = sdk_callback_info;
		return this;
	}

	public NetEntity setSdk_version(String sdk_version) {
		this.sdk_version = sdk_version;
		return this;
	}

	public NetEntity setServer_id(String server_id) {
		this.server_id = server_id;
		return this;
	}

	public NetEntity setServer_name(String server_name) {
		this.server_name = server_name;
		return this;
	}

	public NetEntity setTr_info(String tr_info) {
		// Stores the full text as given, without trimming or parsing; the delay and loss fields
		// are not filled from it here.
		this.tr_info = tr_info;
		return this;
	}
	
	public NetEntity setUser_id(String user_id) {
		this.user_id = user_id;
		return this;
	}
}
