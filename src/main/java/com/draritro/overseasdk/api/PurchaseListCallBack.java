package com.draritro.overseasdk.api;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * 商品信息数据集合回调接口
 */
public interface PurchaseListCallBack {

    /**
     * 数据集合返回成功执行此方法
     * @param purchaseDetails 商品对象数据集合
     */
    void onFinish(List<SkuDetails> purchaseDetails);

    /**
     * 数据集合返回失败执行此方法
     * @param errMsg 错误信息
     */
    void onError(String errMsg);
}
