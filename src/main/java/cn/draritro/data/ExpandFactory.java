/*
 * Stores game-supplied JSON records, keyed by pn, in a single data_expand table that is created on
 * first use and shared by all callers.
 */
package cn.draritro.data;

import android.content.Context;
import android.text.TextUtils;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.vision.Avenger;
import cn.draritro.wakanda.db.tables.DBTable;

import org.json.JSONObject;

public class ExpandFactory extends CommonFactory{

    /**
     * Created on the first expand and reused; it stays null if creation throws, so the next expand
     * tries again.
     */
    private static DBTable mExpandDBTable;

    private static DBTable createExpandTable(Context context) {
        final String DATA_SDK_EXPAND_HTTP_PATH = "DataSDK_Expand_Http_Path";
        String http = (String) Avenger.getInstance().getAvengerConfig().getLocalMap().get(DATA_SDK_EXPAND_HTTP_PATH);
        // A missing or empty DataSDK_Expand_Http_Path entry in the local config map aborts with
        // IllegalArgumentException.
        if (TextUtils.isEmpty(http)){
            throw new IllegalArgumentException("avenger_local_local.properties 未配置 "+DATA_SDK_EXPAND_HTTP_PATH);
        }
        String tableName = "data_expand";
        boolean isDomestic = true;

        return createTable(context, http, tableName, isDomestic, null);
    }

    /**
     * 游戏扩展方法，将传入的Json数据按pn存入扩展表
     * @param context 上下文
     * @param pn 渠道包名
     * @param jsonObject 传入的Json数据
     * @param http 未使用
     */
    public static void expand(Context context, String pn, JSONObject jsonObject, String http) {
        JLog.d(Cons.TAG, "------- expand 拓展函数 --------");
        JLog.d(Cons.TAG, "pn = " + pn);
        // A null jsonObject throws here, before any table is created.
        JLog.d(Cons.TAG, "jsonObject = " + jsonObject.toString());


        if (mExpandDBTable == null) {
            mExpandDBTable = ExpandFactory.createExpandTable(context);
        }
        // The record is stored as its JSON text, with pn alongside.
        mExpandDBTable.insert(jsonObject.toString(), pn);
    }
}
