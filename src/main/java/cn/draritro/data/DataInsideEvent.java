package cn.draritro.data;

/**
 * Event kinds for inside reporting, passed with a DataInsideEntity to the three-argument
 * postInsideData.
 */
public enum DataInsideEvent {

    //安装
    SDK_INSTALL,
    //sdk展示闪屏页
    SDK_EVENT_SPLASH,
    //sdk的初始化
    SDK_INIT,
    SDK_EVENT_SDK_INIT_OK,
    //玩家新增
    SDK_USER_ADD,
    //用户登录
    SDK_USER_LOGIN,
    SDK_ROLE_LOGIN,
    SDK_ROLE_ADD,
    //角色升级
    SDK_ROLE_LEVEL,
    //渠道的相关错误
    SDK_ERROR,
    //游戏初始化前
    SDK_EVENT_GAME_INIT_BEFORE,
    //游戏初始化后
    SDK_EVENT_GAME_INIT_OK,
    //调用游戏登录前
    SDK_EVENT_LOGIN_SHOW_BEFORE,
    //调用游戏登录后
    SDK_EVENT_LOGIN_SHOW_OK,
    //游戏登录成功
    SDK_EVENT_GAME_LOGIN_OK,
    //sdk的保活
    SDK_KEEPALIVE,
    //sdk 的统计服务
    SDK_STATICS,
    //按钮点击
    SDK_EVENT_GAME_BTN,

}
