/*
 * Carries the settings a caller fills in before SDK initialization: debug and landscape flags, a
 * service address, a channel payment flag, local currency values, a channel game name and id,
 * Google product ids, and Google login and payment key strings. It is a plain mutable holder with
 * no validation. Some values are public fields read and written directly, while the rest go
 * through getters and setters.
 */
package com.draritro.overseasdk.entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化入参
 */
public class CommonSdkInitInfo {
    /** 是否为Debug 模式 */
    private boolean isTestDebug;

    /** 是否为横屏 */
    private boolean isLandScape;

    /** 所有google商品id数组 */
    @Deprecated
    public List<String> listProductIds;

    /** 服务地址*/
    public String serviceUrl;

    /** 是否为mmpay 渠道*/
    private boolean isMMPay;

    /** 本地货币单位数值*/
    private int rate;
    /** 本地货币的单位*/
    private int location;
    /** 渠道的游戏名字*/
    private String productName;

    /** 分配给渠道的游戏id */
    private int fromId3k = -1;

    /**
     * Starts as an empty list, so the getter returns non-null until a caller passes null to the
     * setter. The setter stores the caller's list reference itself, so later changes to that list
     * show through here.
     */
    private List<String> googleProductIds = new ArrayList<>();
    /**
     * google平台的登录Key值
     */
    public String googleLoginKey = "";

    /**
     * google平台的支付Key值
     */
    public String googlePayKey = "";


    /**
     * Reads -1 until setFromId3k is called, because that is the field's initial value.
     */
    public int getFromId3k() {
        return fromId3k;
    }

    public List<String> getGoogleProductIds() {
        return googleProductIds;
    }

    public int getLocation() {
        return location;
    }

    public String getProductName() {
        return productName;
    }

    public int getRate() {
        return rate;
    }

    /**
     * Reads the flag that only the deprecated setDebug writes, so it stays false unless that
     * setter is used.
     */
    public boolean isDebug() {
        return isTestDebug;
    }

    public boolean isLandScape() {
        return isLandScape;
    }

    public boolean isMMPay() {
        return isMMPay;
    }

    @Deprecated
    public void setDebug(boolean testDebug) {
        isTestDebug = testDebug;
    }

    public void setFromId3k(int fromId3k) {
        this.fromId3k = fromId3k;
    }

    public void setGoogleProductIds(List<String> googleProductIds) {
        this.googleProductIds = googleProductIds;
    }

    public void setLandScape(boolean landScape) {
        isLandScape = landScape;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setMMPay(boolean MMPay) {
        isMMPay = MMPay;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
