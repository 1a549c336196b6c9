package cn.draritro.vision.factorys;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.vision.BasePlugin;
import cn.draritro.vision.Const;
import cn.draritro.vision.tools.AssetsTool;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/**
 * 插件工厂: reads the plugin list from the asset avenger_plugins_config.xml, entries of the form
 * {@code <plugin key="DataSDK" class="cn.draritro.data.DataSdkPluginSdk" />}, and creates each
 * plugin by its class name on first request, one instance per key.
 */
public class PluginFactory {
    private static PluginFactory instance;

    private final Map<String, String> pluginClasses = new HashMap<String, String>();
    private final Map<String, BasePlugin> plugins = new HashMap<String, BasePlugin>();

    private PluginFactory() {
    }

    public static synchronized PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    /**
     * Reads the key and class of every plugin entry. A missing or broken file leaves no plugins.
     */
    public synchronized void loadPlugin(Context context) {
        String config = AssetsTool.getAssetsConfigs(context, Const.PluginConst.PLUGIN_CONFIG_FILE);
        if (TextUtils.isEmpty(config)) {
            JLog.e(this, Const.LOG_TAG, "插件配置文件读取失败: " + Const.PluginConst.PLUGIN_CONFIG_FILE);
            return;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(config));
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "plugin".equals(parser.getName())) {
                    String key = parser.getAttributeValue(null, "key");
                    String className = parser.getAttributeValue(null, "class");
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(className)) {
                        pluginClasses.put(key, className);
                    }
                }
            }
        } catch (Exception e) {
            JLog.e(this, Const.LOG_TAG, "插件配置文件解析失败", e);
        }
    }

    /**
     * The plugin configured under key, created once; null when the key is not configured or the
     * class can't be created.
     */
    public synchronized BasePlugin getPluginEntity(String key) {
        BasePlugin plugin = plugins.get(key);
        if (plugin != null) {
            return plugin;
        }
        String className = pluginClasses.get(key);
        if (className == null) {
            return null;
        }
        try {
            plugin = (BasePlugin) Class.forName(className).newInstance();
            plugins.put(key, plugin);
        } catch (Exception e) {
            JLog.e(this, Const.LOG_TAG, "插件创建失败: " + className, e);
        }
        return plugin;
    }
}
