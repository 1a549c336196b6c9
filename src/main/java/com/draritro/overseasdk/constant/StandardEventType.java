/*
 * Numbers the standard log events from 1 to 13, in the same order as StandardEventString, so 0
 * names no event here. The annotation is kept only in source, while its int constants are compiled
 * into the code that uses them.
 */
package com.draritro.overseasdk.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StandardEventType {
    /**
     * 1.达成某个关卡成绩;
     */
    int TYPE_LEVEL_ACHIEVED = 1;
    /**
     * 2.在支付/结账页面添加了支付信息;
     */
    int TYPE_ADD_PAYMENT_INFO = 2;
    /**
     * 3.点击“添加至购物车”按钮;
     */
    int TYPE_ADD_TO_CARD = 3;
    /**
     * 4.点击“添加至愿望清单”按钮;
     */
    int TYPE_ADD_TO_WISHLIST = 4;
    /**
     * 5.点击游戏体验过程中的「注册」按钮时；
     */
    int TYPE_COMPLETE_REGISTRATION = 5;
    /**
     * 6.用户完成游戏引导;
     */
    int TYPE_COMPLETED_TUTORIAL = 6;
    /**
     * 7.开始购物流程;
     */
    int TYPE_INITIATED_CHECKOUT = 7;
    /**
     * 8.支付表单看起来回事成功付款;
     */
    int TYPE_PURCHASE = 8;
    /**
     * 9.对游戏评分;
     */
    int TYPE_RATE = 9;
    /**
     * 10.搜索行为;
     */
    int TYPE_SEARCH = 10;
    /**
     * 11.使用游戏内货币消费;
     */
    int TYPE_SPENT_CREDITS = 11;
    /**
     * 12.玩家解锁一个成就;
     */
    int TYPE_UNLOCKED_ACHIEVEMENT = 12;
    /**
     * 13.页面浏览时;
     */
    int TYPE_CONTENT_VIEW = 13;
}
