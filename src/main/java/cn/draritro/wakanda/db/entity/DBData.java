/*
 * Holds one row read from the table: its _id, target http, JSON payload, byte size, pn, time and a
 * level. DBTableOperator sums data_size across a batch to choose between one batch post and one
 * post per row, and deletes rows by _id once a post returns.
 */
package cn.draritro.wakanda.db.entity;

import cn.draritro.wakanda.db.imps.IData;

import org.json.JSONObject;

/**<br>
 * Description : 查询出的单条数据<br>
 */
public class DBData implements IData {

    /**
     * _id
     */
    public int _id;

    /**
     * 配置网址
     */
    public String http;

    /**
     * 数据 例如 : {"key1": "value1", "key2": "value2"...}
     */
    public JSONObject data;

    /**
     * 本次数据大小(bytes)
     */
    public long data_size;

    /**
     * 本次数据产生的基本信息
     */
    public String pn;

    /**
     * 时间
     */
    public long time;

    /**
     * 数据级别
     */
    public int level = 1;

    /**
     * The level argument replaces the field's default of 1.
     */
    public DBData(int _id, String http, JSONObject data, long data_size, String pn, long time, int level) {
        this._id = _id;
        this.http = http;
        this.data = data;
        this.data_size = data_size;
        this.pn = pn;
        this.time = time;
        this.level = level;
    }

    /**
     * Builds a debug line of name : value pairs, with time written before pn.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("_id : ").append(_id).append(";");
        builder.append("http : ").append(http).append(";");
        builder.append("data : ").append(data).append(";");
        builder.append("data_size : ").append(data_size).append(";");
        builder.append("time : ").append(time).append(";");
        builder.append("pn : ").append(pn);
        builder.append("level : ").append(level);
        return builder.toString();
    }

    /**
     * Holds no resources, so the IData release hook does nothing.
     */
    @Override
    public void onDestory() {

    }
}
