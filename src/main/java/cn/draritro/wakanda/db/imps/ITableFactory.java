/*
 * Supplies a BaseDBTable and accepts a list of ip strings for the repeat table; as an IData it can
 * be released.
 */
package cn.draritro.wakanda.db.imps;

import cn.draritro.wakanda.db.tables.BaseDBTable;

import java.util.List;

/**<br>
 * Description : BaseTable简单的工厂<br>
 * PackageName : cn.draritro.wakanda.db.imps<br>
 */
public interface ITableFactory extends IData {
    public BaseDBTable getTable();

    public void setIPSToRepeatDBTable(List<String> ips);

}
