package cn.draritro.data;

/**
 * Event kinds for outside reporting, passed with a DataOutsideEntity to the three-argument
 * postOutsideData.
 */
public enum DataOutsideEvent {

    INTL_SDK_GAME_LAUNCH,//游戏启动事件
    INTL_SDK_GAME_INIT_START,//游戏初始化开始
    INTL_SDK_GAME_INIT_FINISH,//游戏初始化完成
    INTL_SDK_GAME_LOGIN_OK,//游戏登录成功事件
    INTL_SDK_KEEPALIVE,
    INTL_SDK_NET_ANALYSIS,//网络分析事件

}
