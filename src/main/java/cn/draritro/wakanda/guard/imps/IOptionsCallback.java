package cn.draritro.wakanda.guard.imps;

/**
 * Result of Guard.obtainAPMOptions: the "enable.report" switch, or failure when it is absent or
 * the request fails.
 */
public interface IOptionsCallback {
	void success(boolean enabled);

	void failure();
}
