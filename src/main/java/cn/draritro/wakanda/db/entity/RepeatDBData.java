/*
 * Carries one row's _id, http, JSON data, AES key string, pn and time as public fields set once by
 * the constructor; unlike DBData it has no size or level, and its onDestory releases nothing.
 */
package cn.draritro.wakanda.db.entity;

import cn.draritro.wakanda.db.imps.IData;

import org.json.JSONObject;

/**
 * Description:重复使用的数据载体<br>
 */

public class RepeatDBData implements IData {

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
     * 加密后的AESKey
     */
    public String aesKey;
    
    
    /**
     * 本次数据产生的基本信息
     */
    public String pn;

    /**
     * 时间
     */
    public long time;
    
    
    /**
     * Argument order differs from field order: aesKey and pn come before data.
     */
    public RepeatDBData(int _id, String http, String aesKey, String pn, JSONObject data, long time) {
        this._id = _id;
        this.http = http;
        this.data = data;
        this.time = time;
        this.aesKey = aesKey;
        this.pn = pn;
    }
	
	@Override
	public void onDestory() {
		
	}

}
