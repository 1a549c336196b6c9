/*
 * Base for Guard's JSON filters: keeps the owning Guard for subclasses and leaves filter() as a
 * no-op unless overridden.
 */
package cn.draritro.wakanda.guard;

import cn.draritro.wakanda.guard.imps.IAdapter;

import org.json.JSONObject;

public abstract class Adapter implements IAdapter {
	protected Guard mGuard = null;

	public Adapter(Guard guard) {
		this.mGuard = guard;
	}
	
	/**
	 * default do nothing...
	 */
	@Override
	public void filter(JSONObject json) {
	}
}
