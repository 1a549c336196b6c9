package cn.draritro.wakanda.db.imps;

import android.content.ContentValues;

import cn.draritro.wakanda.db.entity.DBData;
import cn.draritro.wakanda.db.tables.BaseDBTable;

import java.util.List;

/**<br>
 * Description : 数据库操作方法接口<br>
 */
public interface IDatabase {


    /**
     * 插入数据
     *
     * @param data
     * @param pn
     * @return 数据插入的索引
     */
    public long insert(String data, String pn);

    /**
     * 插入数据
     *
     * @param http
     * @param data
     * @return
     */
    public long insert(String http, String data, String pn, BaseDBTable.LevelType level);


    /**
     * 插入数据
     *
     * @param data  插入的数据
     * @param pn
     * @param level 数据优先级
     * @return 插入数据时候后的索引值
     */
    public long insert(String data, String pn, BaseDBTable.LevelType level);

    /**
     * 插入数据
     *
     * @param valuesHolder
     */
    public void insert(ContentValues valuesHolder);

    /**
     * 获取所有数据库条数
     *
     * @return
     */
    public int query();

    /**
     * 查询指定条数的数据
     *
     * @return
     */
    public List<DBData> queryWithLimit();

    /**
     * 数据库更新操作
     *
     * @param tableName 表名
     * @param values    更新参数
     * @param id        索引
     */
    public void update(String tableName, ContentValues values, String id);

    /**
     * 删除数据
     */
    public void delete(String id);
    
    /**
     * 删除集合中所有数据
     */
    public void deleteOverSingle(List<DBData> datas);
}
