package cn.draritro.wakanda.db.imps;

/**<br>
 * Description : 数据回收<br>
 */
public interface IData {
    //数据清空
    void onDestory();
}
