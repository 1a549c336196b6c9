/*
 * Holds a version number and the domains and ip2area string lists read from the domain reply, and
 * records the device's timezone and language when constructed. Subclasses implement the
 * area-specific filtering, using fillLists to append one area's arrays to both lists.
 * randomDomain() picks from the domains list. onDestory() empties both lists and then sets them to
 * null, after which the list getters return null and randomDomain() returns null.
 */
package cn.draritro.wakanda.guard.entity;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.jarvis.tools.DeviceUtil;
import cn.draritro.wakanda.guard.imps.IAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEntity implements IAdapter {
	protected int ver = 0;
	protected String timezone = "";
	protected String systemLanguage = "";
	protected List<String> domains = new ArrayList<String>();
	protected List<String> ip2area = new ArrayList<String>();

	public BaseEntity() {
		// Stores the value from DeviceUtil.getTimeZone() with "GMT" in front of it.
		timezone = "GMT" + DeviceUtil.getTimeZone();
		systemLanguage = DeviceUtil.getLanguage();
		JLog.d(BaseEntity.this, "Wakanda", "timezone : " + timezone
				+ "; systemLanguage : " + systemLanguage);
	}

	public int getVer() {
		return ver;
	}

	public List<String> getDomains() {
		return domains;
	}

	public List<String> getIp2area() {
		return ip2area;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getSystemLanguage() {
		return systemLanguage;
	}

	public void setSystemLanguage(String systemLanguage) {
		this.systemLanguage = systemLanguage;
	}

	/**
	 * 获取制定ip地区的域名
	 * 
	 * @return
	 */
	public List<String> obtainIp2area() {
		return this.ip2area;
	}

	public void clearIp2area() {
		if (ip2area != null) {
			// The list is emptied before the reference is dropped, so any list a caller got
			// earlier from getIp2area() becomes empty too.
			ip2area.clear();
			ip2area = null;
		}
	}

	public void clearDomains() {
		if (domains != null) {
			domains.clear();
			domains = null;
		}
	}

	public void onDestory() {
		clearDomains();
		clearIp2area();
	}

	@Override
	public void filter(JSONObject rootObj) throws JSONException {
		if (rootObj == null)
			return;
		if (rootObj.has("ver")) {
			// optInt leaves 0 when the value is not numeric, and an absent "ver" keeps the
			// previous value.
			ver = rootObj.optInt("ver");
		}
	}
	
	/**
	 * Fills domains and ip2area from the string arrays of those names in one area object of the
	 * /ep.gif reply; a missing array is a JSONException.
	 */
	protected void fillLists(JSONObject area) throws JSONException {
		// getJSONArray throws when the key is missing or not an array. Entries are appended, so
		// filling twice duplicates them.
		JSONArray domainArray = area.getJSONArray("domains");
		for (int i = 0; i < domainArray.length(); i++) {
			domains.add(domainArray.getString(i));
		}
		JSONArray ip2areaArray = area.getJSONArray("ip2area");
		for (int i = 0; i < ip2areaArray.length(); i++) {
			ip2area.add(ip2areaArray.getString(i));
		}
	}

	/**
	 * 随机获取一个域名
	 * @return
	 */
	public String randomDomain() {
		if (domains != null && domains.size() > 0) {
			// A single domain is returned directly, without drawing a random number or logging.
			if (domains.size() == 1) {
				return domains.get(0);
			}
			// nextInt gives an index from 0 to size minus 1; with three domains, that is 0, 1 or 2
			// with equal chance.
			int index = new Random().nextInt(domains.size());
			JLog.d(BaseEntity.this, "Hawkeye", "获取到的随机域名 : " + domains.get(index));
			return domains.get(index);
		}
		return null;
	}
}
