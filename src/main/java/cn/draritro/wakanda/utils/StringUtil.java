/*
 * Builds request URLs from parts, parses strings into JSON objects (returning null for empty or
 * malformed input), and joins the distinct pn values of records with "|".
 */
package cn.draritro.wakanda.utils;

import android.text.TextUtils;

import cn.draritro.wakanda.db.entity.DBData;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

	public static String spliceURL(String action, String server,
			Map<String, String> params) {
		StringBuilder builder = new StringBuilder();
		// Server and action are joined with no separator added, and values are not URL-encoded.
		// For example, server "s", action "/x" and params {k=v} give "s/x?k=v"; pairs follow the
		// map's iteration order.
		builder.append(server);
		builder.append(action);
		if (params != null && params.size() > 0) {
			builder.append("?");
			Set<Map.Entry<String, String>> entries = params.entrySet();
			for (Map.Entry<String, String> entry : entries) {
				builder.append(entry.getKey() + "=" + entry.getValue() + "&");
			}
			// Removes the trailing "&" left after the last pair.
			builder = builder.deleteCharAt(builder.length() - 1);
		}
		System.out.println("Wakanda spliceURL : " + builder.toString());
		return builder.toString();
	}

	/**
	 * @return 非空检测
	 */
	public static JSONObject stringToJSONObject(String content) {
		if (TextUtils.isEmpty(content))
			return null;
		try {
			return (new JSONObject(content));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String assemblePN(List<DBData> datas) {
		if (datas.size() <= 0)
			return "";
		// 采用set方式 去除重复
		HashSet<String> pns = new HashSet<String>();
		// The HashSet drops duplicate pn values, and a null pn is kept once and appended as the
		// text "null".
		for (DBData dbData : datas) {
			pns.add(dbData.pn);
		}
		// 用"|"拼接去重后的pn
		Iterator<String> iterator = pns.iterator();
		StringBuilder sb = new StringBuilder();
		while (iterator.hasNext()) {
			// The order follows HashSet iteration, not list order, so pn values a, b, a give "a|b"
			// or "b|a".
			sb.append(iterator.next());
			sb.append("|");
		}
		pns.clear();
		// Cuts the final "|" after the last value.
		return sb.substring(0, sb.length() - 1);
	}

}
