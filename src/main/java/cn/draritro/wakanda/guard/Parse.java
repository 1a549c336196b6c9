package cn.draritro.wakanda.guard;

import org.json.JSONObject;

/**
 * Turns a reply body into JSON for Guard.
 */
public interface Parse {
	JSONObject onParse(String content);
}
