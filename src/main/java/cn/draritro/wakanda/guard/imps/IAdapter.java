package cn.draritro.wakanda.guard.imps;

import org.json.JSONException;
import org.json.JSONObject;

public interface IAdapter {
	void filter(JSONObject json) throws JSONException;
}
