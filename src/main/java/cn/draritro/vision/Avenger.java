/*
 * Holds one process-wide Avenger whose AvengerConfig carries the application context, the local
 * properties and the plugin cache. Callers must run initSystem before obtainPlugin, which throws
 * until the inited flag is set. onDestory clears that state, so initSystem is needed again
 * afterwards.
 */
package cn.draritro.vision;

import android.content.Context;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.vision.factorys.PluginFactory;

/**
 * 复仇者联盟系统.
 * <p/>
 * 日志标签：Avenger Log:V
 */
public final class Avenger {

    // System Instance
    private static volatile Avenger instance;

    // Avenger Config
    private AvengerConfig avengerConfig = null;

    private Avenger() {
        // Init
        avengerConfig = new AvengerConfig();
    }

    /**
     * 提供对外获取System的方法
     * getInstance
     *
     * @return instance
     */
    public static Avenger getInstance() {
        // This is double-checked locking. The volatile field lets the unlocked first check see a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (Avenger.class) {
                if (instance == null) {
                    instance = new Avenger();
                }
            }
        }
        return instance;
    }

    /**
     * 对外提供获取Config 的方法
     *
     * @return
     */
    public AvengerConfig getAvengerConfig() {
        return avengerConfig;
    }

    /**
     * 第一步
     * 初始化Avenger System          -- *必调*
     * <p/>
     * 构建默认Config, 保存配置文件
     *
     * @param context
     */
    public void initSystem(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context Argument can't not be null...");
        }
        // 1. 加载配置文件
        avengerConfig.setContext(context.getApplicationContext());
        // The context is stored before loadLocalConfig because that call opens the asset through
        // it. The inited flag is set last, so obtainPlugin keeps failing until both the config and
        // the plugins are loaded.
        JLog.init(true);
        avengerConfig.loadLocalConfig();

        // 2. 初始化插件工厂
        PluginFactory.getInstance().loadPlugin(context.getApplicationContext());

        // 3. 标记初始化完成
        avengerConfig.setInited(true);
    }

    /**
     * 第二步 首先初始化系统
     *
     * @param subPlugin
     * @return
     */
    public BasePlugin obtainPlugin(AvengerConfig.AvengerSubPlugin subPlugin) {
        // This check also throws after onDestory, since onDestory resets the flag.
        if (!avengerConfig.isInited()) {
            throw new RuntimeException("Avenger System 开没有初始化,请在调用此方法前先调用initSystem接口进行初始化工作");
        }
        return avengerConfig.obtainPlugin(subPlugin);
    }

    public void onDestory() {
        avengerConfig.onDestory();
    }
}
