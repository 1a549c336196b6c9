/*
 * Carries the values of one network report from the caller to NetReporter. Each reporter reads
 * only the getters it needs, so an entity built for a ping, a traceroute, an API call or a custom
 * event fills only that subset and leaves the rest at null, 0 or false. Every setter stores its
 * argument as given and returns the same instance, so calls can be chained. The role and server
 * fields are read only by reportApiCall; the other reporters take role data from the stored
 * roleInfo preference instead.
 */
package com.draritro.overseasdk.netreport;

import org.json.JSONObject;

/**
 * 记录接口信息
 */


public class ApiLogEntity {

//    非通用字段 无效时填0或空字符
    private int lossPercent;
    /**
     * Filled by setMinDelay from a double. Together with maxDelay, avgDelay, lossPercent and
     * dnsResolved, this value is read only by reportPing.
     */
    private int minDelay;
    private int maxDelay;
    private int avgDelay;
    /**
     * Stays false unless it is set, so a ping entity built without setDnsResolved reports the
     * domain as unresolved.
     */
    private boolean dnsResolved;
    /**
     * A traceroute entity gets only one of domainIp4 and domainIp6, chosen by the result's address
     * family. A ping entity gets both, straight from the ping result.
     */
    private String domainIp4;
    private String domainIp6;
    private String domainName;
    /**
     * Traceroute text produced by the probe and read only by reportTraceroute.
     */
    private String trInfo;
    //角色和区服信息
    private String roleId;
    /**
     * These role and server values reach a report only through reportApiCall. Nothing in the probe
     * path sets them.
     */
    private int roleLevel;
    private String roleName;
    private String serverId;
    private String serverName;
    //请求时间
    private String reqTime;
    private String respTime;
    private String callType; //"ct", // 1-app 2-h5 3-arpg 4-cpy

//    通用字段
    private String pn; //功能号
    private String reqUrl; //"req_url", //请求域名
    private String action; //行为
    /**
     * Kept by reference and turned into text with toString only when reportApiCall runs. Edits
     * made to the object before that call therefore show up in the report. Its advertising_id key
     * also supplies the report's advertising id.
     */
    private JSONObject reqData; //请求参数
    private String amount; //总金额 以元单位
    private String amountType; //"amount_type", //币种
    private String orderId; //订单号
    private String sdkCallbackInfo;
//    支付异常时server填充 如服务器未响应、处理异常、返回状态错误、参数错误等
    private String sdkCallbackError;
    private String payType; //支付类型
    private String cpProductId; //道具Id
    private String productName; //道具名
    private String notifyUrl; //回调地址
    private String callbackInfo; //cp透传回来的数据
    private String respData; //返回参数信息
    private String msg; //提示消息
    /**
     * Set separately from respData. Nothing here derives one value from the other.
     */
    private int respDataLen;
    private String balance; //当前余额
//    游戏初始化耗时
    private String gameInitSpent;

    public String getRespTime() {
        return respTime;
    }

    public String getRoleId() {
        return roleId;
    }

    /**
     * Like every setter here, it accepts null and returns this for chaining.
     */
    public ApiLogEntity setTrInfo(String trInfo) {
        this.trInfo = trInfo;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSdkCallbackError() {
        return sdkCallbackError;
    }

    public String getSdkCallbackInfo() {
        return sdkCallbackInfo;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getTrInfo() {
        return trInfo;
    }

    public boolean isDnsResolved() {
        return dnsResolved;
    }

    public String getAction() {
        return action;
    }

    public ApiLogEntity setRespDataLen(int respDataLen) {
        this.respDataLen = respDataLen;
        return this;
    }

    public String getAmountType() {
        return amountType;
    }

    public int getAvgDelay() {
        return avgDelay;
    }

    public ApiLogEntity setCallbackInfo(String callbackInfo) {
        this.callbackInfo = callbackInfo;
        return this;
    }

    public ApiLogEntity setCpProductId(String cpProductId) {
        this.cpProductId = cpProductId;
        return this;
    }

    public ApiLogEntity setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public String getCallType() {
        return callType;
    }

    public String getDomainIp4() {
        return domainIp4;
    }

    public ApiLogEntity setDomainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    public ApiLogEntity setGameInitSpent(String gameInitSpent) {
        this.gameInitSpent = gameInitSpent;
        return this;
    }

    public ApiLogEntity setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public ApiLogEntity setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
        return this;
    }

    public ApiLogEntity setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ApiLogEntity setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ApiLogEntity setPn(String pn) {
        this.pn = pn;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public ApiLogEntity setReqTime(String reqTime) {
        this.reqTime = reqTime;
        return this;
    }

    public String getPn() {
        return pn;
    }

    public ApiLogEntity setRespData(String respData) {
        this.respData = respData;
        return this;
    }

    public JSONObject getReqData() {
        return reqData;
    }

    public String getReqTime() {
        return reqTime;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public String getRespData() {
        return respData;
    }

    public int getRespDataLen() {
        return respDataLen;
    }

    public ApiLogEntity setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public ApiLogEntity setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public ApiLogEntity setAction(String action) {
        this.action = action;
        return this;
    }

    public String getAmount() {
        return amount;
    }

	public ApiLogEntity setAmountType(String amountType) {
		this.amountType = amountType;
		return this;
	}

	public ApiLogEntity setBalance(String balance) {
		this.balance = balance;
		return this;
	}

	public String getBalance() {
		return balance;
	}

	public String getCallbackInfo() {
		return callbackInfo;
	}

	public String getCpProductId() {
		return cpProductId;
	}

	public String getDomainIp6() {
		return domainIp6;
	}

	public String getDomainName() {
		return domainName;
	}

	public String getGameInitSpent() {
		return gameInitSpent;
	}

	public int getLossPercent() {
		return lossPercent;
	}

	public int getMaxDelay() {
		return maxDelay;
	}

	public int getMinDelay() {
		return minDelay;
	}

    public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getPayType() {
		return payType;
	}

	public ApiLogEntity setProductName(String productName) {
		this.productName = productName;
		return this;
	}

	public String getProductName() {
		return productName;
	}

	public ApiLogEntity setReqUrl(String reqUrl) {
		this.reqUrl = reqUrl;
		return this;
	}

	public ApiLogEntity setRespTime(String respTime) {
		this.respTime = respTime;
		return this;
	}

	public ApiLogEntity setRoleId(String roleId) {
		this.roleId = roleId;
		return this;
	}

	public ApiLogEntity setRoleName(String roleName) {
		this.roleName = roleName;
		return this;
	}

	public ApiLogEntity setSdkCallbackError(String sdkCallbackError) {
		this.sdkCallbackError = sdkCallbackError;
		return this;
	}

	public ApiLogEntity setSdkCallbackInfo(String sdkCallbackInfo) {
		this.sdkCallbackInfo = sdkCallbackInfo;
		return this;
	}

	public ApiLogEntity setReqData(JSONObject reqData) {
		this.reqData = reqData;
		return this;
	}

	public ApiLogEntity setAmount(String amount) {
		this.amount = amount;
		return this;
	}

	public ApiLogEntity setDomainIp4(String domainIp4) {
		this.domainIp4 = domainIp4;
		return this;
	}

	public ApiLogEntity setDomainIp6(String domainIp6) {
		this.domainIp6 = domainIp6;
		return this;
	}

	public ApiLogEntity setLossPercent(int lossPercent) {
        this.lossPercent = lossPercent;
        return this;
    }

    public ApiLogEntity setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    /**
     * The cast truncates toward zero: 45.9 becomes 45 and -0.5 becomes 0. NaN becomes 0, and
     * values past the int range saturate at Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public ApiLogEntity setMinDelay(double minDelay) {
        this.minDelay = (int) minDelay;
        return this;
    }

    /**
     * Uses the same truncating cast. NetworkProbe compares the raw double against 460.0, so a max
     * delay of 460.7 triggers a traceroute while the ping report carries 460.
     */
    public ApiLogEntity setMaxDelay(double maxDelay) {
        this.maxDelay = (int) maxDelay;
        return this;
    }

    public ApiLogEntity setAvgDelay(double avgDelay) {
        this.avgDelay = (int) avgDelay;
        return this;
    }

    public ApiLogEntity setDnsResolved(boolean dnsResolved) {
        this.dnsResolved = dnsResolved;
        return this;
    }

    /**
     * Ignores its argument and changes no field. It only returns this, so it can sit in a chain
     * without effect.
     */
    public ApiLogEntity setPlaceholder(String placeholder) {
        return this;
    }
}
