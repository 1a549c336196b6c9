/*
 * Records network diagnostics into a table from the Wakanda library, either on demand through
 * logApiInfo, logEvent and logPing, or on each tick of a timer that turns Wakanda's report
 * counters into a heartbeat entry. Every public entry point first checks isCanWork and returns
 * quietly when it is false. The shared table is created lazily on the first insert that finds it
 * null, from string values in Avenger's local config map and integer meta-data in the app
 * manifest. onDestroy stops the timer and releases Wakanda's database.
 */
package cn.draritro.networknat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;

import cn.draritro.jarvis.hourglass.Hourglass;
import cn.draritro.jarvis.hourglass.imps.IHourglassCallback;
import cn.draritro.jarvis.log.JLog;
import cn.draritro.vision.Avenger;
import cn.draritro.vision.BasePlugin;
import cn.draritro.wakanda.Wakanda;
import cn.draritro.wakanda.db.tables.BaseDBTable;
import cn.draritro.wakanda.db.tables.DBTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NetWorkNatPluginSDK extends BasePlugin<NetWorkNatPluginSDK> {

    /**
     * 插件名称,用于获取该插件实例
     */
    private static final String PLUGIN_NAME = "networknat";

    private String TAG = "NetworkNat";
    /**
     * Shared by the heartbeat and all three log methods. It stays null until createTable runs, and
     * createTable throws when the HTTP or IP path config is empty.
     */
    private DBTable table;

    /**
     * 心跳实体
     */
    private HeartBeatEntity mHeartBeatEntity = null;

    /**
     * 心跳定时器, 每个时间点投递一次心跳数据
     */
    private final Hourglass hourglass = new Hourglass("hour").setCallback(new IHourglassCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void pointOfTime() {
            // Runs bowlHeartBeat on every tick once startHeartBeat has started the timer.
            bowlHeartBeat();
        }

        @Override
        public void onStop() {

        }
    }).builder();

    /**
     * 发射心跳
     */
    private void bowlHeartBeat() {
        if (!isCanWork()) {
            JLog.i(this, TAG, "模块功能已禁用");
            return;
        }
        if (table == null) {
            JLog.i(this, TAG, "投递心跳数据失败，table对象为空");

            // Uses the plugin's own mContext, because the timer callback has no caller context to
            // pass.
            createTable(mContext);

        }
        // Built only when nothing exists yet. The same entity, whether built here or set by the
        // host, is reused and overwritten on every tick.
        if (mHeartBeatEntity == null) {
            mHeartBeatEntity = new HeartBeatEntity(mContext);
        }
        // getReportData() is called again for each field, so the values come from separate reads
        // rather than one snapshot.
        mHeartBeatEntity.setRecords(Wakanda.getInstance().getReportData().records);
        // The cast to int narrows the value, and the same happens to avg_req_time and max_req_time
        // below.
        mHeartBeatEntity.setTotalbytes((int) Wakanda.getInstance().getReportData().totalbytes);
        mHeartBeatEntity.setRequest_succ(Wakanda.getInstance().getReportData().request_success);
        mHeartBeatEntity.setRequest_fail(Wakanda.getInstance().getReportData().request_fail);
        mHeartBeatEntity.setAvg_req_time((int) Wakanda.getInstance().getReportData().avg_req_time);
        mHeartBeatEntity.setMax_req_time((int) Wakanda.getInstance().getReportData().max_req_time);
        mHeartBeatEntity.setReport_ip(Wakanda.getInstance().getReportData().report_ip);

        // When conversion gives null, the tick is only logged and nothing is inserted.
        JSONObject jsonObject = mHeartBeatEntity.entityParamToJSONObject();
        if (jsonObject == null) {
            JLog.e(this, TAG, "参数转换错误");
            return;
        }

        table.insert(jsonObject.toString(), mHeartBeatEntity.getPn());
    }

    @SuppressWarnings("unchecked")
    private void createTable(Context context) {
        BaseDBTable.TableConfig tableConfig = new BaseDBTable.TableConfig();
        // Each value is cast to String, so a non-String entry in the local map throws
        // ClassCastException.
        String networkSdkHttpPath = (String) Avenger.getInstance().getAvengerConfig().getLocalMap().get("Network_sdk_http_path");
        String isDomestic = (String) Avenger.getInstance().getAvengerConfig().getLocalMap().get("isDomestic");
        String networkSdkIpPath = (String) Avenger.getInstance().getAvengerConfig().getLocalMap().get("Network_sdk_ip_path");
        String debug = (String) Avenger.getInstance().getAvengerConfig().getLocalMap().get("debug");
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing or null
        // value turns off both domestic and debug mode.
        boolean domestic = Boolean.parseBoolean(isDomestic);
        boolean debugMode = Boolean.parseBoolean(debug);
        // These exceptions reach whoever triggered the lazy creation, whether the timer tick or a
        // log method.
        if (TextUtils.isEmpty(networkSdkHttpPath)) {
            throw new IllegalArgumentException("读取到的Network_sdk_http_path值为空");
        }
        if (TextUtils.isEmpty(networkSdkIpPath)) {
            throw new IllegalArgumentException("读取到的Network_sdk_ip_path值为空");
        }

        // 多个地址以"|"分隔
        List<String> httpPaths = null;
        List<String> ipPaths = null;

        //network_sdk
        if (networkSdkHttpPath != null && networkSdkHttpPath.contains("|")) {

            // The "|" is escaped because split takes a regex. For example, "a|b" gives ["a", "b"].
            String[] array = networkSdkHttpPath.split("\\|");
            httpPaths = new ArrayList<>(Arrays.asList(array));
        }
        //ip
        if (networkSdkIpPath != null) {

            // The IP path is split even without "|", so a single address gives a one-entry list;
            // the list becomes ipHttp.
            String[] array = networkSdkIpPath.split("\\|");
            ipPaths = new ArrayList<>(Arrays.asList(array));
        }

        // When there is no "|", httpPaths stays null and the raw string is used as the single
        // address. Otherwise the first entry becomes http and the full list becomes domainHttps,
        // so "a|b" gives http "a".
        if (httpPaths == null || httpPaths.size() == 0) {
            tableConfig.http = networkSdkHttpPath;
        } else {
            tableConfig.http = httpPaths.get(0);
            tableConfig.domainHttps = httpPaths;

        }


        // 参数
        HashMap<String, String> map = new HashMap<>();
        map.put("bus", "1");
        map.put("sys", "android");
        map.put("dsver", "1.1.1");
        // An absent manifest key gives the string "-1", because getInteger returns its default.
        map.put("gameid", getGameID(context)+"");
        map.put("packageid", getPackageId(context)+"");
        // Always sent empty. The channel id read from the manifest goes under "packageid" instead.
        map.put("channelid", "");
        tableConfig.attribMap = map;
        // ip
        tableConfig.ipHttp = ipPaths;
        //sdk name
        tableConfig.tableName = NetWorkNatPluginSDK.class.getSimpleName();
        tableConfig.isDomestic = domestic;
        // Debug mode is applied before obtainDBTable, so the new table is created with it already
        // set.
        Wakanda.getInstance().setDebug(debugMode);
        table = Wakanda.getInstance().obtainDBTable(context, tableConfig);
    }

    /**
     * 获取游戏id
     */
    private int getGameID(Context context) {
        return getInteger(context, "3KWAN_GAME_ID", -1);
    }


    /**
     * 获取游戏平台id
     */
    private int getGamePlatformID(Context context) {
        return getInteger(context, "3KWAN_Platform_Id", -1);
    }

    /**
     * Reads an int from this app's own manifest meta-data. It returns defaultId when metaData is
     * null, the key is absent, or any exception is thrown. Bundle.getInt gives 0 when the key
     * holds a value that is not an int.
     */
    private int getInteger(Context context, String key, int defaultId) {
        PackageManager pm = context.getPackageManager();

        try {
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(key)) {
                defaultId = info.metaData.getInt(key);

            }
        } catch (NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultId;
    }

    private int getPackageId(Context context) {
        // Takes the "3KWAN_ChannelId" meta-data, which createTable sends as "packageid".
        return getInteger(context, "3KWAN_ChannelId", -1);
    }

    @Override
    public String getPluginName() {
        return PLUGIN_NAME;
    }

    /**
     * 宿主可以设置心跳实体
     * 仅影响心跳投递的内容
     */
    public void setHeartBeatEntity(HeartBeatEntity entity) {
        // Replaces the reused entity. bowlHeartBeat still writes Wakanda's counters into it on
        // each tick, so only its other fields stay as the host set them.
        mHeartBeatEntity = entity;
    }

    /**
     * 启动心跳
     */
    public void startHeartBeat() {
        if (!isCanWork()) {
            JLog.i(this, TAG, "模块功能已禁用");
            return;
        }

        if (hourglass != null) {
            // The timer calls bowlHeartBeat on each point of time until onDestroy stops it.
            hourglass.start();
        }
    }

    /**
     * 存储api调用的信息
     */
    public void logApiInfo(Context context, NetEntity entity) {
        if (!isCanWork()) {
            JLog.i(this, TAG, "模块功能已禁用");
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context不能为空");
        }
        if (entity == null) {
            throw new IllegalArgumentException("entity不能为空");
        }

        JSONObject jsonObject = entity.entityParamToJSONObject();
        if (jsonObject == null) {
            JLog.e(this, TAG, "参数转换错误");
            return;
        }
        // Conversion is checked before the table is created, so a bad entity never triggers table
        // creation.
        if (table == null) {
            createTable(context);
        }
        table.insert(jsonObject.toString(), entity.getPn());
    }

    /**
     * 存储事件节点信息
     */
    public void logEvent(Context context, NetEntity entity) {
        if (!isCanWork()) {
            JLog.i(this, TAG, "模块功能已禁用");
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context不能为空");
        }
        if (entity == null) {
            throw new IllegalArgumentException("entity不能为空");
        }

        JSONObject jsonObject = entity.entityParamToJSONObject();
        if (jsonObject == null) {
            JLog.e(this, TAG, "参数转换错误");
            return;
        }
        if (table == null) {
            createTable(context);
        }
        table.insert(jsonObject.toString(), entity.getPn());
    }

    /**
     * 存储ping结果
     */
    public void logPing(Context context, NetEntity entity) {
        if (!isCanWork()) {
            JLog.i(this, TAG, "模块功能已禁用");
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context不能为空");
        }
        if (entity == null) {
            throw new IllegalArgumentException("entity不能为空");
        }

        JSONObject jsonObject = entity.entityParamToJSONObject();
        if (jsonObject == null) {
            JLog.e(this, TAG, "参数转换错误");
            return;
        }
        if (table == null) {
            createTable(context);
        }
        table.insert(jsonObject.toString(), entity.getPn());
    }


    /*====================================  生命周期  ====================================*/

    @Override
    public void onDestroy() {
        // The timer is stopped before Wakanda's database is released, so later ticks are stopped
        // before the database is released.
        if (hourglass != null) {
            hourglass.stop();
        }
        // 回收wakanda数据库
        Wakanda.getInstance().onDestory();
    }
}
