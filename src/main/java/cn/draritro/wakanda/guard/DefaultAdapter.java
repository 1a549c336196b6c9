/*
 * Guard installs this adapter by default; its filter only defers to the no-op base.
 */
package cn.draritro.wakanda.guard;

import org.json.JSONObject;

public class DefaultAdapter extends Adapter {
	public DefaultAdapter(Guard guard) {
		super(guard);
	}

	@Override
	public void filter(JSONObject json) {
		super.filter(json);
	}
}
