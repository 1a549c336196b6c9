package cn.draritro.wakanda.db.imps;

import cn.draritro.wakanda.db.entity.DBData;

import java.util.List;

/**
 * Description : 数据库取出的数据信息结果反馈<br> 
 */
public interface IDataBaseCallback {
	/**
	 * 结果反馈
	 * @param state
	 * @param response
	 */
	public void onSuccess(int state, String response);
		
	
	/**
	 * 失败回调
	 * @param state
	 * @param response
	 */
	public void onFailure(int state, String response);
	
	/**
	 * 异常发生(批量)
	 * @param state
	 * @param errormsg
	 * @param aesKey
	 * @param pn
	 * @param dbDatas
	 * @param time
	 */
	public void onException(int state, String errormsg, String aesKey, String pn, List<DBData> dbDatas, long time);
	
	/**
	 * 异常发生(单条)
	 * @param state
	 * @param errormsg
	 * @param aesKey
	 * @param pn
	 * @param dbData
	 * @param time
	 */
	public void onExceptionForSingle(int state, String errormsg, String aesKey, String pn, DBData dbData, long time);

	
}
