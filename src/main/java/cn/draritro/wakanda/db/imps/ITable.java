/*
 * Describes a table: builder and createSQL return an ITable for chained setup, and the getters
 * expose name, SQL, database, http and pool.
 */
package cn.draritro.wakanda.db.imps;

import cn.draritro.wakanda.db.pools.BasePool;

/**<br>
 * Description : 数据库表接口<br>
 */
public interface ITable extends IData {
    public ITable builder();

    public ITable createSQL();

    public String getTableName();

    public String getSQLSentence();

    public String getDBName();
    
    public String getHttp();

    public BasePool obtainPool();
}
