/*
 * Shared constants: the log tag, plugin asset file names and integer plugin type codes.
 * AVENGER_LOCAL_CONFIG is the properties asset that AvengerConfig.loadLocalConfig reads.
 */
package cn.draritro.vision;

public class Const {

    /**
     * 全局日志Key
     */
    public static final String LOG_TAG = "Avenger";

    public static final class PluginConst {
        /**
         * 插件配置文件名
         */
        public static final String PLUGIN_CONFIG_FILE = "avenger_plugins_config.xml";

        /**
         * 系统本地配置文件
         */
        public static final String AVENGER_LOCAL_CONFIG = "avenger_local_local.properties";
        /**
         * NetWorkNat插件类型 - 1
         */
        public static final int PLUGIN_TYPE_NETWORKNAT = 1;
        /**
         * DataSDK插件类型 - 2
         */
        public static final int PLUGIN_TYPE_DATASDK = 2;
    }
}
