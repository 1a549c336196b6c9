/*
 * Pairs the ContentValues of a pending insert with the name of its target table; onDestory clears
 * the values and drops both references, so the holder cannot be used afterwards.
 */
package cn.draritro.wakanda.db.entity;

import android.content.ContentValues;

import cn.draritro.wakanda.db.imps.IData;

import java.io.Serializable;

/**<br>
 * Description : 数据容器(用于数据库插入)<br>
 */
public class DBDataHolder implements Serializable, IData {

    public ContentValues values;
    public String tableName;

    public DBDataHolder(ContentValues values, String tableName) {
        this.values = values;
        this.tableName = tableName;
    }

    @Override
    public void onDestory() {
        if (values != null) {
            values.clear();
            values = null;
        }
        tableName = null;
    }
}
