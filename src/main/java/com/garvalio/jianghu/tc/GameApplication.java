package com.garvalio.jianghu.tc;

import android.app.Application;

import com.draritro.overseasdk.CommonOverSdkManger;

/**
 * The game's Application: starts the SDK's application part (Adjust, VK, Bugly, the Avenger
 * plugins, the game-launch report and the heartbeat) once per process.
 */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CommonOverSdkManger.getInstance().initApplication(this);
    }
}
