/*
 * Plugin entry point for the data SDK. It is a lazily obtained singleton that forwards lifecycle
 * callbacks and data posts to InsideFactory, OutsideFactory and ExpandFactory. Each post or
 * options call swaps the given context for its application context first, so a null context throws
 * before any factory runs.
 */
package cn.draritro.data;

import android.content.Context;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.vision.Avenger;
import cn.draritro.vision.AvengerConfig;
import cn.draritro.vision.BasePlugin;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class DataSdkPluginSdk extends BasePlugin<DataSdkPluginSdk> {

    /**
     * Name reported by getPluginName; it is the same text as Cons.TAG.
     */
    private static final String PLUGIN_NAME = "datasdk";
    private static DataSdkPluginSdk mDataSdkPluginSdk;

    /**
     * Returns null, and logs why, when Avenger is missing or its config is not yet initialised;
     * these checks run on every call, so a caller can still get null after the plugin is cached.
     */
    public static synchronized DataSdkPluginSdk getInstance() {
        if (Avenger.getInstance() == null) {
            JLog.d(Cons.TAG, "Avenger is null");
            return null;
        }
        if (!Avenger.getInstance().getAvengerConfig().isInited()){
            JLog.d(Cons.TAG, "AvengerConfig init is false");
            return null;
        }
        if (mDataSdkPluginSdk == null) {
            // The plugin object is obtained from Avenger under the DataSDK sub-plugin key and
            // cached for later calls.
            mDataSdkPluginSdk = (DataSdkPluginSdk)Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.DataSDK);
        }
        return mDataSdkPluginSdk;
    }

    @Override
    public String getPluginName() {
        return PLUGIN_NAME;
    }

    @Override
    public void onDestroy() {
        JLog.d(Cons.TAG, Cons.TAG+" onDestroy");
        // Each lifecycle callback reaches InsideFactory first, then OutsideFactory.
        InsideFactory.onDestroy();
        OutsideFactory.onDestroy();
    }
    public void onResume() {
        InsideFactory.onResume();
        OutsideFactory.onResume();
    }
    public void onPause() {
        InsideFactory.onPause();
        OutsideFactory.onPause();
    }
    public void onRestart() {
        InsideFactory.onRestart();
        OutsideFactory.onRestart();
    }
    public void onStop() {
        InsideFactory.onStop();
        OutsideFactory.onStop();
    }


    public void postInsideData(Context context, DataInsideEntity insideDataEntity) {
        InsideFactory.postInsideData(context.getApplicationContext(), insideDataEntity);
    }
    public void postOutsideData(Context context, DataOutsideEntity outsideDataEntity) {
        OutsideFactory.postOutsideData(context.getApplicationContext(), outsideDataEntity);
    }
    public void postInsideData(Context context, DataInsideEntity insideDataEntity, DataInsideEvent insideEvent) {
        InsideFactory.postInsideData(context.getApplicationContext(), insideDataEntity, insideEvent);
    }
    public void postOutsideData(Context context, DataOutsideEntity outsideDataEntity, DataOutsideEvent outsideEvent) {
        OutsideFactory.postOutsideData(context.getApplicationContext(), outsideDataEntity, outsideEvent);
    }

    /**
     * 游戏扩展方法，将传入的Json数据按pn存入扩展表
     * @param context 上下文
     * @param pn 渠道包名
     * @param jsonObject 传入的Json数据
     * @param http 未使用
     */
    public void expand(Context context, String pn, JSONObject jsonObject, String http) {
        ExpandFactory.expand(context.getApplicationContext(), pn, jsonObject, http);
    }

    /**
     * Passes three fixed string arguments; an UnsupportedEncodingException from the call is
     * printed and swallowed, so callers get no failure signal.
     */
    public void getOptions(Context context) {
        try {
            InsideFactory.getOptions(context.getApplicationContext(),
                    "3k",
                    "1",
                    "533");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
