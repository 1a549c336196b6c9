package cn.draritro.wakanda.guard.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overseas lists: the "global" object of the /ep.gif reply.
 */
public class Global extends BaseEntity {
	@Override
	public void filter(JSONObject rootObj) throws JSONException {
		super.filter(rootObj);
		if (rootObj != null) {
			fillLists(rootObj.getJSONObject("global"));
		}
	}
}
