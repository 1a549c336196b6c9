package cn.draritro.wakanda.guard;

import cn.draritro.wakanda.utils.StringUtil;

import org.json.JSONObject;

/**
 * Reads the body as a JSON object; null when it is empty or not JSON.
 */
public class DefaultParse implements Parse {
	@Override
	public JSONObject onParse(String content) {
		return StringUtil.stringToJSONObject(content);
	}
}
