/*
 * Shared builder for the SDK's database tables. It fills a BaseDBTable.TableConfig from the
 * caller's address, table name and region flag, adds two switches read from Avenger's local config
 * map, and hands the config to Wakanda to get the table.
 */
package cn.draritro.data;

import android.content.Context;
import android.text.TextUtils;

import cn.draritro.vision.Avenger;
import cn.draritro.wakanda.Wakanda;
import cn.draritro.wakanda.db.tables.BaseDBTable;
import cn.draritro.wakanda.db.tables.DBTable;

import java.util.List;

public class CommonFactory {

    /**
     * 数据表工厂
     * @return 创建的数据表
     */
    protected static DBTable createTable(Context context, String http, String tableName, boolean isDomestic, List<String> ipHttp){
        BaseDBTable.TableConfig tableConfig = new BaseDBTable.TableConfig();
        tableConfig.http = http;//http地址
        tableConfig.tableName = tableName;//表名称
        tableConfig.isDomestic = isDomestic;//是否国内
        // A null list leaves the config's own ipHttp value untouched.
        if (ipHttp != null) {
            tableConfig.ipHttp = ipHttp;//ip地址
        }

        String isAutoFillUrlIndex = (String) Avenger.getInstance().getAvengerConfig().getLocalMap().get("isAutoFillUrlIndex");
        String isOpenAPMStatus = (String) Avenger.getInstance().getAvengerConfig().getLocalMap().get("isOpenAPMStatus");

        // Each switch is true when its key is absent or empty; otherwise Boolean.parseBoolean
        // decides, so "TRUE" gives true while "yes" or "1" gives false.
        if (TextUtils.isEmpty(isAutoFillUrlIndex)) {
            tableConfig.isAutoFillUrlIndex = true;
        } else {
            tableConfig.isAutoFillUrlIndex = Boolean.parseBoolean(isAutoFillUrlIndex);
        }
        if (TextUtils.isEmpty(isOpenAPMStatus)) {
            tableConfig.isOpenAPMStatus = true;
        } else {
            tableConfig.isOpenAPMStatus = Boolean.parseBoolean(isOpenAPMStatus);
        }

        return Wakanda.getInstance().obtainDBTable(context, tableConfig);
    }
}
