/*
 * Keeps the state Avenger builds during initSystem: the application context, the local properties
 * read from assets, an inited flag and a cache of plugins keyed by sub-plugin name. obtainPlugin
 * serves cached plugins and asks PluginFactory only on a miss. onDestory empties the caches, drops
 * the context and clears the flag.
 */
package cn.draritro.vision;

import android.content.Context;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.vision.factorys.PluginFactory;
import cn.draritro.vision.tools.AssetsTool;

import java.util.HashMap;
import java.util.Map;

/**
 * Avenger Config
 * <p/>
 * 1- 维护所有Plugin管理核心类. 当内存有值时, 直接从内存取值, 提升效率.<br>
 * 2- 维护Config配置文件内容, Config在Local时, 从Local里获取......
 */
public class AvengerConfig {
    // Context
    private Context mContext = null;
    // 标识是否启动成功
    private boolean isInited = false;
    // 本地配置文件
    private Map<String, String> localMap = null;
    // 所有可被使用的SDK
    private Map<String, BasePlugin> basePluginMap = null;

    public AvengerConfig() {
        basePluginMap = new HashMap<String, BasePlugin>();
    }

    /**
     * 获取Context
     *
     * @return mContext
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取本地配置文件
     *
     * @return Map or null
     */
    public Map<String, String> getLocalMap() {
        // The map is loaded lazily, so a map that was never loaded or was dropped by onDestory is
        // read again through the stored context. The result stays null when the asset cannot be
        // read.
        if (localMap == null) {
            loadLocalConfig();
        }
        return localMap;
    }

    /**
     * 标记系统是否初始化
     *
     * @return
     */
    public boolean isInited() {
        return isInited;
    }

    /**
     * 保存配置文件
     */
    public void loadLocalConfig() {
        localMap = AssetsTool.getAssetPropConfig(mContext, Const.PluginConst.AVENGER_LOCAL_CONFIG);
    }

    /**
     * 获取插件
     * <p/>
     * 如果当前plugin不为空<br>
     * 则直接返回该插件. 反之 调用PluginFactory 获取插件 并 保存插件.<br>
     *
     * @param subPlugin
     * @return
     */
    public BasePlugin obtainPlugin(AvengerSubPlugin subPlugin) {
        // A key mapped to null is removed and treated as a miss, so the factory gets another try.
        // A hit returns the cached object without calling the factory.
        if (basePluginMap.containsKey(subPlugin.subPlugin)) {
            BasePlugin basePlugin = basePluginMap.get(subPlugin.subPlugin);
            if (basePlugin != null) {
                return basePlugin.obtain();
            } else {
                // 之前的有问题,删除插件信息
                basePluginMap.remove(subPlugin.subPlugin);
            }
        }

        // 获取对应的插件
        BasePlugin plugin = PluginFactory.getInstance().getPluginEntity(subPlugin.subPlugin);
        // Only non-null factory results are cached, so a failed lookup is tried again on the next
        // call while this caller gets null.
        if (plugin != null) {
            basePluginMap.put(subPlugin.subPlugin, plugin);
            return plugin.obtain();
        } else {
            JLog.d(this, Const.LOG_TAG, "无法初始化" + subPlugin + "插件,请确保已配置Avenger系统支持" + subPlugin + "插件");
            return null;
        }
    }

    /**
     * 系统销毁
     */
    public void onDestory() {
        // 初始化状态
        // 清空配置文件
        if (localMap != null && localMap.size() > 0) {
            localMap.clear();
            localMap = null;
        }
        // 清空基础配置
        if (basePluginMap != null && basePluginMap.size() > 0) {
            // The cache is only cleared, so obtainPlugin works again after the next initSystem.
            basePluginMap.clear();
        }
        // 进行资源回收操作
        isInited = false;
        // After this, getContext returns null until setContext runs again, so plugins built in
        // between get no context.
        mContext = null;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setInited(boolean inited) {
        isInited = inited;
    }

    /**
     * Avenger SubPlugin
     */
    public enum AvengerSubPlugin {
        /**
         * The string passed in is the key for both the cache and PluginFactory lookups. Here it
         * equals the constant's own name.
         */
        DataSDK("DataSDK"),
        NetWorkNat("NetWorkNat");

        private AvengerSubPlugin(String subPlugin) {
            this.subPlugin = subPlugin;
        }

        private String subPlugin;
    }
}
